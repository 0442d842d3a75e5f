/*
 * Exercises ShoppingCartAdapter on a RecyclerView inside a bare Robolectric activity and reads
 * what the adapter posts on the default EventBus. onEvent keeps each posted List<String>, in
 * order, in posted. Quantity taps post ChangeShopNum with the cart id, the count asked for and add
 * or sub. Totals post PriceAll with the sum, the piece count and an all-ticked flag of 0 or 1.
 * Each test sets its rows with setData before bind first builds the list.
 */
package com.i500m.royalmall.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.i500m.i500social.Tap;
import com.i500m.royalmall.fragment.ShoppingCartFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cart rows' quantity buttons and the totals the cart posts. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartAdapterTest {

    /**
     * A new test instance starts it empty, so it holds only this test's posts.
     */
    private final List<List<String>> posted = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();
    private ShoppingCartAdapter adapter;
    private RecyclerView list;

    /**
     * EventBus matches on the parameter type, so any List posted on the default bus lands here.
     */
    @Subscribe
    public void onEvent(List<String> msg) {
        posted.add(msg);
    }

    @Before
    public void setUp() {
        // Registered before the adapter exists so no post is missed; tearDown unregisters because
        // the default bus outlives this instance.
        EventBus.getDefault().register(this);
        adapter = new ShoppingCartAdapter(context);
        adapter.setFragment(new ShoppingCartFragment());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a cart line; an empty error is a normal row, and 2201 and 2202 bring the off-shelf
     * and low-stock hints the tests check.
     */
    private static BuyItemBeen item(String id, int num, double total, String error, boolean checked) {
        BuyItemBeen b = new BuyItemBeen();
        b.id = id;
        b.num = num;
        b.total = total;
        b.error = error;
        b.is_check = checked;
        b.image = "";
        return b;
    }

    /** The row at position of the cart list laid out on a screen. */
    private ShoppingCartAdapter.ViewHolder bind(int position) {
        // Built on the first call of each test and reused afterwards, so the data must already be
        // set by then.
        if (list == null) {
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            list = new RecyclerView(screen);
            list.setLayoutManager(new LinearLayoutManager(screen));
            list.setAdapter(adapter);
            screen.setContentView(list);
            // Runs the pending layout so that view holders exist for the visible positions.
            ShadowLooper.idleMainLooper();
        }
        return (ShoppingCartAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void plusAndMinusAskForOneMoreOrOneLess() throws InterruptedException {
        adapter.setData(new ArrayList<>(Arrays.asList(item("7", 3, 30, "", false))));
        ShoppingCartAdapter.ViewHolder holder = bind(0);
        Thread.sleep(850); // past the double-tap window of any earlier tap

        Tap.on(holder.tv_add);
        Tap.on(holder.tv_add); // a quick second tap is dropped
        Tap.on(holder.tv_sub);

        // Both requests count from the unchanged 3 pieces: add asks for 4 and sub asks for 2.
        assertEquals(Arrays.asList(
                Arrays.asList("ChangeShopNum", "7", "4", "add"),
                Arrays.asList("ChangeShopNum", "7", "2", "sub")), posted);
        assertEquals(0, adapter.sele_position);
        assertEquals(3, adapter.getData().get(0).num); // the row changes only when the server answers
    }

    @Test
    public void minusStopsAtOneAndBlockedRowsLoseTheirButtons() {
        adapter.setData(new ArrayList<>(Arrays.asList(
                item("1", 1, 10, "", false), item("2", 2, 20, "2201", false), item("3", 2, 20, "2202", false))));

        // At 1 piece, minus refuses with a toast and posts nothing.
        Tap.on(bind(0).tv_sub);
        assertEquals("已经不能再少了!", ShadowToast.getTextOfLatestToast());

        ShoppingCartAdapter.ViewHolder offShelf = bind(1);
        assertEquals("该商品已下架", offShelf.tv_hint.getText().toString());
        // On the off-shelf row, minus posts nothing either, as the empty posted list below shows.
        Tap.on(offShelf.tv_sub);
        Tap.on(offShelf.checkBox); // an off-shelf row cannot be ticked outside edit mode
        assertFalse(adapter.getData().get(1).is_check);

        ShoppingCartAdapter.ViewHolder lowStock = bind(2);
        assertEquals("库存不足，不可以再购买啦!", lowStock.tv_hint.getText().toString());
        Tap.on(lowStock.tv_add);
        assertTrue(posted.isEmpty());
        // A low-stock row can still go down, from 2 to 1.
        Tap.on(lowStock.tv_sub);
        assertEquals(Arrays.asList("ChangeShopNum", "3", "1", "sub"), posted.get(0));
    }

    @Test
    public void totalCountsTickedRowsAndFlagsAllTicked() {
        List<BuyItemBeen> rows = new ArrayList<>(Arrays.asList(
                item("1", 1, 12.5, "", true), item("2", 2, 3.0, "", true),
                item("3", 5, 100, "", false), item("4", 1, 9, "2201", false)));
        adapter.setData(rows);

        // Rows 1 and 2 are ticked: 12.5 + 3.0 = 15.5 and 1 + 2 = 3 pieces, with flag 0 because row
        // 3 is unticked.
        adapter.countNum(rows);
        assertEquals(Arrays.asList("PriceAll", "15.5", "3", "0"), posted.get(0));

        // Ticking the last sellable row completes the selection; the off-shelf row does not count.
        Tap.on(bind(2).checkBox);
        // 15.5 + 100 = 115.5 and 3 + 5 = 8 pieces; the flag is 1 because every row without an
        // error is now ticked.
        assertEquals(Arrays.asList("PriceAll", "115.5", "8", "1"), posted.get(1));
        assertEquals(3, adapter.getSeleData().size());
    }
}

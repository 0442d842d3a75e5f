/*
 * Walks the royal mall screens end to end: opening the privilege with a code, the home list, the
 * detail page's add-to-cart popup, checkout from the cart tab, and search. The static helpers
 * imported from Shop set up the signed-in account, seed goods and cart rows, start activities and
 * fragments, and read the Intent that a screen launches. Each test therefore checks navigation by
 * the target class name or the id extra. Each test signs in with a different number. until is used
 * wherever a screen fills in after a request.
 */
package com.i500m.royalmall;

import static com.i500m.royalmall.Shop.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.i500m.i500social.Tap;
import com.garrolia.library.entries.royal_mall.ShopCartEntry;
import com.i500m.royalmall.activity.MainSearch;
import com.i500m.royalmall.activity.MallDetailActivity;
import com.i500m.royalmall.activity.MallMainActivity;
import com.i500m.royalmall.activity.MallSaleActivity;
import com.i500m.royalmall.activity.OpenPrivilegeActivity;
import com.i500m.royalmall.activity.PrivilegeActivity;
import com.i500m.royalmall.fragment.ShoppingCartFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.server.StandInServer;

/** The shop from the square's 天降享惠 to the cart's checkout, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MallJobsTest {

    /**
     * Runs once for the whole class, before any test, so every test uses the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Test
    public void privilegeIsOpenedWithACodeBeforeTheMall() throws Exception {
        login("13940000001");
        // HX-1 is the only seeded code. HX-2 is refused with a toast, while HX-1 typed with spaces
        // around it is accepted, so the surrounding spaces must not count.
        StandInServer.seed("privilegecode", map("code", "HX-1"));
        Activity square = start(Activity.class, null);
        // Before the privilege is opened, the jump leads to the intro screen, not the mall.
        PrivilegeActivity.JumpPrivilegeActivity(square);
        Intent intro = next(square);
        assertEquals(PrivilegeActivity.class.getName(), intro.getComponent().getClassName());
        PrivilegeActivity privilege = start(PrivilegeActivity.class, intro);
        Tap.on(privilege.findViewById(R.id.open_privilege_button));
        OpenPrivilegeActivity open = start(OpenPrivilegeActivity.class, next(privilege));
        EditText code = open.findViewById(R.id.edit_text);
        code.setText("HX-2");
        Tap.on(open.findViewById(R.id.start_button));
        until(() -> "邀请码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(" HX-1 ");
        Tap.on(open.findViewById(R.id.start_button));
        assertEquals(MallMainActivity.class.getName(), next(open).getComponent().getClassName());

        PrivilegeActivity.JumpPrivilegeActivity(square); // once open, the mall comes straight up
        assertEquals(MallMainActivity.class.getName(), next(square).getComponent().getClassName());
    }

    @Test
    public void homeListsTheGoodsUnderTheRecommendedOnesAndOpensTheirDetail() throws Exception {
        login("13940000002");
        // The tray is created and then changed to recommend 1, and the id returned by that change
        // is kept. The teapot is added afterwards as ordinary goods.
        Object tray = StandInServer.change("goods", "id", (String) goods("茶盘", "66", "5").get("id"), map("recommend", "1")).get("id");
        Object id = goods("紫砂壶", "88", "5").get("id");
        MallMainActivity mall = start(MallMainActivity.class, null);
        RecyclerView list = mall.findViewById(R.id.recyclerView);
        // The first row of the list is a header holding a nested RecyclerView of recommended
        // goods, and its first child is the tray.
        View recommended = row(row(list, 0).findViewById(R.id.recyclerView), 0);
        assertEquals("66", text(recommended, R.id.price_tv));
        Tap.on(recommended);
        assertEquals(tray, next(mall).getStringExtra("id"));
        View newest = row(list, 1); // after the header
        // The newest goods comes first, so the teapot just added leads the list.
        assertEquals("紫砂壶", text(newest, R.id.name_tv));
        assertEquals("88", text(newest, R.id.price_tv));
        Tap.on(newest);
        assertEquals(id, next(mall).getStringExtra("id"));
    }

    @Test
    public void homeSaysSoWhenItsGoodsCannotBeLoaded() throws Exception {
        login("13790000001");
        // setProperty returns the previous value, which finally restores so that later tests reach
        // the usual server again.
        String server = System.setProperty("i500.server", "http://127.0.0.1:9/"); // nothing answers there
        try {
            start(MallMainActivity.class, null);
            until(() -> ShadowToast.showedToast("网络异常，请稍后重试"));
        } finally {
            System.setProperty("i500.server", server);
        }
    }

    @Test
    public void detailAddsTheChosenNumberToTheCart() throws Exception {
        login("13940000003");
        Map<String, Object> jar = goods("茶叶罐", "25", "3");
        // One unit is put in the cart beforehand, so the detail page starts at 1.
        service().shopCartAdd(param("s_id", jar.get("s_id"), "num", "1")).toBlocking().first();
        MallDetailActivity detail = start(MallDetailActivity.class, new Intent().putExtra("id", (String) jar.get("id")));
        until(() -> "茶叶罐".equals(text(detail, R.id.title_tv)));
        assertEquals("1", text(detail, R.id.shopping_num)); // one already in the cart
        Tap.on(detail.findViewById(R.id.addCarts_layout));
        View popup = popup();
        // The popup counts from 1, so the taps reach 2 and then 3, and the third tap is refused
        // because only 3 are in stock. Minus then leaves 2.
        for (int n = 0; n < 3; n++) {
            Tap.on(popup.findViewById(R.id.add_iv));
        }
        assertEquals("库存不足，请重新选择", ShadowToast.getTextOfLatestToast()); // 3 in stock
        Tap.on(popup.findViewById(R.id.del_iv));
        assertEquals("2", text(popup, R.id.saleNum));
        Tap.on(popup.findViewById(R.id.confirmBtn));
        until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The 1 already in the cart plus the 2 added make 3, and 3 x 25 gives a cart price_all of
        // 75.0.
        assertEquals("3", text(detail, R.id.shopping_num));
        ShopCartEntry cart = service().getShoppingCarList(param()).toBlocking().first().getData().get(0);
        assertEquals(3, cart.getList().get(0).num);
        assertEquals(75.0, cart.getPrice_all(), 0);
    }

    @Test
    public void cartTabSavesTheNumberAndChecksOutTheTickedRows() throws Exception {
        login("13940000004");
        // Two bars of soap at 6.5 each are put in the cart before the mall opens.
        service().shopCartAdd(param("s_id", goods("香皂", "6.5", "10").get("s_id"), "num", "2")).toBlocking().first();
        MallMainActivity mall = start(MallMainActivity.class, null);
        // Tab 1 is the cart; tapping its custom view brings up ShoppingCartFragment, whose view is
        // looked up next.
        Tap.on(((TabLayout) mall.findViewById(R.id.appTab)).getTabAt(1).getCustomView());
        View cart = fragment(mall, ShoppingCartFragment.class, null);
        View line = row(cart.findViewById(R.id.shopcart_list), 0);
        // Checking out with no row ticked is refused with a toast.
        Tap.on(cart.findViewById(R.id.to_clear));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        Thread.sleep(850); // past the double-tap window of any earlier tap
        Tap.on(line.findViewById(R.id.add));
        CheckBox all = cart.findViewById(R.id.check);
        Tap.on(all); // too quick after "+": undone
        assertFalse(all.isChecked());
        until(() -> "去结算(3件)".equals(text(cart, R.id.to_clear))); // "+" is saved and ticks the row
        // Raising 2 to 3 units at 6.5 each gives 19.5.
        assertEquals("19.5", text(cart, R.id.tv_price_all));

        Tap.on(cart.findViewById(R.id.to_clear));
        Intent sale = next(mall);
        // Checkout launches MallSaleActivity with the cart type and the ticked rows as BuyItemBeen
        // parcels, each carrying its own total.
        assertEquals(MallSaleActivity.SHOPPING_CART, sale.getIntExtra("type", 0));
        BuyItemBeen bought = sale.<BuyItemBeen>getParcelableArrayListExtra("data").get(0);
        assertEquals("香皂", bought.title);
        assertEquals(19.5, bought.total, 0);
    }

    @Test
    public void searchListsTheGoodsWhoseTitleHoldsTheWord() throws Exception {
        login("13940000005");
        goods("青花瓷碗", "30", "9");
        goods("竹编篮", "20", "9");
        // Only the two goods whose titles contain 青花 should match. The plate, saved last, is
        // expected at the top of the list.
        Object plate = goods("青花瓷盘", "40", "9").get("id");
        MainSearch search = start(MainSearch.class, null);
        ((EditText) search.findViewById(R.id.search_edit)).setText("青花");
        Tap.on(search.findViewById(R.id.search_button));
        ListView list = search.findViewById(R.id.search_list);
        // Waits for the adapter count and for laid-out rows, because the tap needs a child view.
        until(() -> list.getAdapter().getCount() == 2 && list.getChildCount() > 0);
        Tap.on(list.getChildAt(0));
        assertEquals(plate, next(search).getStringExtra("id"));
    }

    @Test
    public void searchingTheWordAgainWhileItLoadsListsEachGoodsOnce() throws Exception {
        login("13940000006");
        goods("汝窑杯", "30", "9");
        for (int n = 0; n < 100; n++) {
            goods("素胎" + n, "10", "9"); // newer: five pages before the cup
        }
        MainSearch search = start(MainSearch.class, null);
        ((EditText) search.findViewById(R.id.search_edit)).setText("汝窑");
        Tap.on(search.findViewById(R.id.search_button));
        Tap.on(search.findViewById(R.id.search_button)); // again, the first search still reading pages
        long end = System.currentTimeMillis() + 2000;
        // Here until only waits out a fixed 2 s. The cup must then be listed exactly once, even
        // though the two searches overlapped.
        until(() -> System.currentTimeMillis() > end); // both have read all pages
        assertEquals(1, ((ListView) search.findViewById(R.id.search_list)).getAdapter().getCount());
    }
}

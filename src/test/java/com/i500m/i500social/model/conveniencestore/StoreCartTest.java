/*
 * Checks the store screen's cart badge and total against cart rows written straight into
 * I500Social.db. It also checks that a tap on minus for a product changes only the current shop's
 * row in that database. row builds each CartCommodityItem with the same mobile number that
 * shop1Store signs in with. Each test saves its rows first and only then builds StoreInfoActivity,
 * because the assertions made right after setup expect the screen to have already counted those
 * rows.
 */
package com.i500m.i500social.model.conveniencestore;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;
import com.i500m.i500social.model.conveniencestore.bean.CommodityItem;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.db.sqlite.Selector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The convenience-store cart: rows in the local database are kept per account and shop; the store
 * screen counts only its own shop's rows, and a reduction changes only that shop's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoreCartTest {

    /**
     * num is the unit count, price the unit price and sum their product written as a string, for
     * example 2 units at 2.5 give 5.0. The mobile set here matches the one shop1Store stores for
     * the signed-in account.
     */
    private static CartCommodityItem row(String shop, String product, String num, String price, String sum) {
        CartCommodityItem item = new CartCommodityItem();
        item.setMobile("13800000000");
        item.setShop_id(shop);
        item.setProduct_id(product);
        item.setOrigin_num(num);
        item.setPrice(price);
        item.setPriceSum(sum);
        return item;
    }

    /** Shop 1's store screen, opened by the signed-in account whose cart rows these are. */
    private static StoreInfoActivity shop1Store(Application app) {
        // The uid, mobile and token are stored before the activity is built, so the screen starts
        // as a signed-in account.
        SharedPreferencesUtil.setUid(app, "7");
        SharedPreferencesUtil.setMobile(app, "13800000000");
        SharedPreferencesUtil.setToken(app, "t");
        Intent intent = new Intent(app, StoreInfoActivity.class)
                .putExtra("shopId", "1").putExtra("shopName", "便利店");
        // setup() takes the activity through create, start and resume, so its views are ready to
        // read.
        return Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
    }

    @Test
    public void storeCountsAndReducesOnlyItsOwnShopsCartRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DbUtils db = DbUtils.create(app, "I500Social.db");
        db.save(row("1", "p1", "2", "2.5", "5.0"));
        db.save(row("1", "p2", "1", "3", "3"));
        db.save(row("2", "p1", "4", "2.5", "10.0"));

        StoreInfoActivity activity = shop1Store(app);
        TextView badge = (TextView) activity.findViewById(R.id.storeInfoActivity_tv_CartCommodityNum);
        TextView total = (TextView) activity.findViewById(R.id.storeInfoActivity_tv_CartCommodityTotal);
        // Only shop 1's rows are counted: 2 + 1 units give 3, and 5.0 + 3 give 8.0. Shop 2's 4
        // units and 10.0 are left out.
        assertEquals("3", badge.getText().toString());
        assertEquals("8.0", total.getText().toString());

        CommodityItem p1 = new CommodityItem();
        p1.setProduct_id("p1");
        TextView number = new TextView(activity);
        // The ImageView and TextView passed in stand for the product row's minus button and count,
        // and the method updates them directly.
        activity.setOnReductionCommodityClick(new ImageView(activity), p1, number);

        // p1 in shop 1 drops from 2 units to 1, and its sum drops from 5.0 to 2.5.
        assertEquals("1", number.getText().toString());
        CartCommodityItem shop1 = db.findFirst(Selector.from(CartCommodityItem.class)
                .where("shop_id", "=", "1").and("product_id", "=", "p1"));
        assertEquals("1", shop1.getOrigin_num());
        assertEquals("2.5", shop1.getPriceSum());
        // Shop 2 holds a row with the same product id p1, and it must still have its 4 units.
        CartCommodityItem shop2 = db.findFirst(Selector.from(CartCommodityItem.class)
                .where("shop_id", "=", "2").and("product_id", "=", "p1"));
        assertEquals("4", shop2.getOrigin_num());
    }

    @Test
    public void reducingOneOfTwoUnitsKeepsTheCountAndLowersBadgeAndTotal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A single row with 2 units of p1 at 2.5 each, so the badge starts at 2 and the total at
        // 5.0.
        DbUtils.create(app, "I500Social.db").save(row("1", "p1", "2", "2.5", "5.0"));

        StoreInfoActivity activity = shop1Store(app);
        CommodityItem p1 = new CommodityItem();
        p1.setProduct_id("p1");
        ImageView minus = new ImageView(activity);
        TextView number = new TextView(activity);
        activity.setOnReductionCommodityClick(minus, p1, number);

        // With one unit left, the minus button and the count stay visible. The badge falls from 2
        // to 1 and the total from 5.0 to 2.5.
        assertEquals(View.VISIBLE, minus.getVisibility());
        assertEquals(View.VISIBLE, number.getVisibility());
        assertEquals("1", ((TextView) activity.findViewById(R.id.storeInfoActivity_tv_CartCommodityNum)).getText().toString());
        assertEquals("2.5", ((TextView) activity.findViewById(R.id.storeInfoActivity_tv_CartCommodityTotal)).getText().toString());
    }
}

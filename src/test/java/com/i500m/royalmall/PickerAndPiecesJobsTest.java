/*
 * Two Robolectric tests run against the server that Shop.server starts. One opens the address
 * form's region picker and records the strings its wheels draw. The other confirms two cart lines
 * as a single order and checks the piece count on the order detail screen.
 */
package com.i500m.royalmall;

import static com.i500m.royalmall.Shop.address;
import static com.i500m.royalmall.Shop.goods;
import static com.i500m.royalmall.Shop.login;
import static com.i500m.royalmall.Shop.param;
import static com.i500m.royalmall.Shop.region;
import static com.i500m.royalmall.Shop.service;
import static com.i500m.royalmall.Shop.start;
import static com.i500m.royalmall.Shop.text;
import static com.i500m.royalmall.Shop.until;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.entries.royal_mall.BuyItemBeen;
import com.i500m.i500social.Tap;
import com.i500m.royalmall.activity.AddAddressActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.WheelView;

/** The address form's region picker and an order's piece count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PickerAndPiecesJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test, so the server is set before any screen builds its requests.
        Shop.server();
    }

    /** The picker's wheels show the province, city and district by name. */
    @Test
    public void pickerShowsTheRegionsNames() throws Exception {
        login("13940000301");
        region();
        AddAddressActivity add = start(AddAddressActivity.class, null);
        // The picker can open only once the regions have loaded, so the tap is repeated until
        // btnOk appears.
        until(() -> {
            Tap.on(add.findViewById(R.id.select_ads)); // once the regions have come
            return add.findViewById(R.id.btnOk) != null;
        });
        List<WheelView> wheels = new ArrayList<>();
        // Collects the shown WheelViews under the form's window.
        wheels(add.getWindow().getDecorView(), wheels);
        List<String> drawn = new ArrayList<>();
        // The Canvas subclass records the text of each drawText call instead of painting it, so
        // the test sees exactly which labels the wheels draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String t, float x, float y, Paint paint) {
                drawn.add(t);
            }
        };
        for (WheelView w : wheels) {
            w.draw(canvas);
        }
        // On failure, the message lists every string that was drawn.
        assertTrue(drawn.toString(), drawn.containsAll(Arrays.asList("浙江", "杭州", "西湖区")));
    }

    /** An order of two lines, 1 and 2 pieces, counts 3 pieces. */
    @Test
    public void orderDetailCountsAllPieces() throws Exception {
        login("13940000302");
        // Cart lines of 1 and 2 pieces; their prices play no part in the count.
        service().shopCartAdd(param("s_id", goods("茶杯", "8", "9").get("s_id"), "num", "1")).toBlocking().first();
        service().shopCartAdd(param("s_id", goods("茶壶", "30", "9").get("s_id"), "num", "2")).toBlocking().first();
        // Joins the cart line ids with commas, e.g. "a,b", with no comma before the first.
        StringBuilder ids = new StringBuilder();
        for (BuyItemBeen line : service().getShoppingCarList(param()).toBlocking().first().getData().get(0).getList()) {
            ids.append(ids.length() == 0 ? "" : ",").append(line.getId());
        }
        // Confirms both lines as one order to a new address and keeps its order number.
        String sn = service().goBuyConfirm(param("ids", ids.toString(), "ad_id", address("钱八"))).toBlocking().first().getData().get(0).getOrder_sn();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("order_sn", sn));
        // 1 + 2 = 3 pieces.
        until(() -> "共3件商品".equals(text(detail, R.id.goods_sum)));
    }

    /**
     * Depth-first walk that adds each WheelView for which isShown holds, meaning it and its
     * ancestors are visible; the loop condition ends at once on views that are not groups.
     */
    private static void wheels(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.isShown()) {
            out.add((WheelView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            wheels(((ViewGroup) v).getChildAt(i), out);
        }
    }
}

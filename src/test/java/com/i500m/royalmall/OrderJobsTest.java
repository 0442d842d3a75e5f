/*
 * Drives the mall's order and address screens under Robolectric against the server that
 * Shop.server starts, with each test logging in under its own mobile number. Screens are built
 * with Shop.start, and network answers are awaited with Shop.until, which idles the main looper
 * until a check holds. When a screen would open another, the test reads that Intent back with
 * Shop.next and starts the next screen itself. Data is seeded either through the app's own service
 * calls (goods, address, order) or by rewriting records directly with StandInServer.change.
 */
package com.i500m.royalmall;

import static com.i500m.royalmall.Shop.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.garrolia.library.entries.royal_mall.MyGoodsListEntry;
import com.i500m.i500social.Tap;
import com.i500m.royalmall.activity.AddAddressActivity;
import com.i500m.royalmall.activity.AddressListActivity;
import com.i500m.royalmall.activity.CompileAddressActivity;
import com.i500m.royalmall.activity.MallDetailActivity;
import com.i500m.royalmall.activity.MallMainActivity;
import com.i500m.royalmall.activity.MallSaleActivity;
import com.i500m.royalmall.activity.MyOrderActivity;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.i500m.royalmall.activity.WuliuDetailActivity;
import com.i500m.royalmall.fragment.MyGoodsListFragment;
import com.i500m.royalmall.fragment.MyOrderFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import standin.server.StandInServer;

/** Orders (confirmation, my orders, detail, tracking) and shipping addresses, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class OrderJobsTest {

    /**
     * Runs once before any test, so the i500.server property names the started server before any
     * screen is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server();
    }

    @Test
    public void confirmationNeedsAnAddressThenCreatesAnUnpaidOrder() throws Exception {
        login("13940000011");
        // Seeds goods priced 120 with stock 4 and opens their detail screen by the seeded record's
        // id.
        MallDetailActivity detail = start(MallDetailActivity.class, new Intent().putExtra("id", (String) goods("围巾", "120", "4").get("id")));
        // The title appears only once the detail request has answered, so the buy tap below waits
        // for it.
        until(() -> "围巾".equals(text(detail, R.id.title_tv)));
        Tap.on(detail.findViewById(R.id.sale_layout)); // 立即购买, one piece
        Tap.on(popup().findViewById(R.id.confirmBtn));
        MallSaleActivity sale = start(MallSaleActivity.class, next(detail));
        // One piece at 120 shows as ￥120.00.
        assertEquals("￥120.00", text(sale, R.id.price_count_tv));
        // The shopper has no address yet, so buying must be refused with a toast instead of
        // opening payment.
        until(() -> "（暂无地址，请添加收货地址）".equals(text(sale, R.id.adds_tv)));
        Tap.on(sale.findViewById(R.id.buy_button));
        until(() -> "请添加收货地址".equals(ShadowToast.getTextOfLatestToast()));

        // The address is added through the service after the sale screen has loaded, so the screen
        // learns of it only by picking from the list.
        address("王五");
        Tap.on(sale.findViewById(R.id.adds_layout));
        Intent pick = next(sale);
        AddressListActivity list = start(AddressListActivity.class, pick);
        Tap.on(row(list.findViewById(R.id.address_list), 0));
        // Robolectric does not hand results back between activities by itself, so the list's
        // result code and intent are fed to the sale screen by hand.
        Shadows.shadowOf(sale).receiveResult(pick, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        until(() -> "王五".equals(text(sale, R.id.name)));
        Tap.on(sale.findViewById(R.id.buy_button));
        Intent pay = next(sale);
        // With an address, buying opens the payment screen by its action, and its idsn extra must
        // be the new order's number.
        assertEquals("pay.intent.action.payActivity", pay.getAction());
        // Status 1 asks for unpaid orders; the first entry of the first page is the order just
        // made.
        MyGoodsListEntry.ListBean unpaid = service().getMyOrdersList(param("status", "1")).toBlocking().first().getData().get(0).getList().get(0);
        assertEquals(pay.getStringExtra("idsn"), unpaid.getOrder_sn());
        assertEquals("围巾", unpaid.getDetails().get(0).getTitle());
    }

    @Test
    public void ordersTabListsTheUnpaidOrderAndOpensItsDetail() throws Exception {
        login("13940000012");
        // order buys two pieces of new goods at 35, so the row's total is 2 × 35 = 70, shown as
        // 70.0.
        String sn = order("台灯");
        MallMainActivity mall = start(MallMainActivity.class, null);
        // Selects the third tab, after which MyOrderFragment's view must be present.
        Tap.on(((TabLayout) mall.findViewById(R.id.appTab)).getTabAt(2).getCustomView());
        View tab = fragment(mall, MyOrderFragment.class, null);
        // The badge reads 1 only after the order counts have loaded.
        until(() -> "1".equals(text(tab, R.id.order_point1))); // one unpaid
        Tap.on(tab.findViewById(R.id.iv_daizhifu));
        MyOrderActivity orders = start(MyOrderActivity.class, next(mall));
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda hand back what it found; the fragment with status
        // "1" may have no view or list until the pager builds it, so the lookup is repeated.
        until(() -> (list[0] = find(fragment(orders, MyGoodsListFragment.class, "1"), RecyclerView.class)) != null);
        View row = row(list[0], 0);
        assertEquals("待支付", text(row, R.id.item_goods_state));
        assertEquals("合计: 70.0元", text(row, R.id.item_goods_sum));
        Tap.on(row.findViewById(R.id.item_goods_state)); // the row's head: the goods list in it takes its own taps
        // The detail screen would open with the tapped row's order number.
        assertEquals(sn, next(orders).getStringExtra("order_sn"));
    }

    @Test
    public void orderDetailShowsTheUnpaidOrderAndCancelsIt() throws Exception {
        login("13940000013");
        // order's address is named 赵六, which is why the receiver line shows that name.
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("order_sn", order("花瓶")));
        until(() -> "等待付款".equals(text(detail, R.id.trade_state1)));
        assertEquals("收货人: 赵六", text(detail, R.id.recivior_tv));
        assertEquals("合计: 70.0元", text(detail, R.id.sum_tv));
        Tap.on(detail.findViewById(R.id.cancel_order));
        // Cancelling asks for confirmation in a popup; only its submit button sends the cancel,
        // after which the state text changes.
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        until(() -> "交易关闭".equals(text(detail, R.id.trade_state1)));
    }

    @Test
    public void shippedOrderShowsItsTracking() throws Exception {
        login("13940000014");
        String sn = order("书架");
        // Rewrites the order on the server to status 3 with a carrier, a tracking number and two
        // steps, newest first, so that the detail screen treats it as shipped.
        StandInServer.change("shoporder", "order_sn", sn, map("status", "3", "com", "顺丰", "nu", "SF1001",
                "list", Arrays.asList(map("context", "已到达杭州", "time", "05-02"), map("context", "已揽件", "time", "05-01"))));
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("order_sn", sn));
        until(() -> "卖家已发货".equals(text(detail, R.id.trade_state1)));
        Tap.on(detail.findViewById(R.id.check_wuliu));
        WuliuDetailActivity track = start(WuliuDetailActivity.class, next(detail));
        until(() -> "承运快递: 顺丰".equals(text(track, R.id.kuaidi_company)));
        assertEquals("快递单号: SF1001", text(track, R.id.kuaidi_num));
        ListView steps = track.findViewById(R.id.wiliu_info_lv);
        until(() -> steps.getChildCount() > 0);
        // The first row is the first list entry (05-02), so the screen keeps the server's order of
        // steps.
        assertEquals("已到达杭州", text(steps.getChildAt(0), R.id.wuliu_info));
    }

    @Test
    public void addressIsAddedWithThePickedRegionListedAndEdited() throws Exception {
        login("13940000015");
        // Seeds the only province, city and district the picker can offer.
        region();
        AddAddressActivity add = start(AddAddressActivity.class, null);
        ((EditText) add.findViewById(R.id.name)).setText("钱七");
        ((EditText) add.findViewById(R.id.tel)).setText("13940000999");
        ((EditText) add.findViewById(R.id.address)).setText("文三路");
        // The picker can open only after the regions have loaded, so select_ads is tapped again on
        // each pass until btnOk exists.
        until(() -> {
            Tap.on(add.findViewById(R.id.select_ads)); // once the regions have come
            return add.findViewById(R.id.btnOk) != null;
        });
        // With a single region on offer, confirming takes its only province, city and district.
        Tap.on(add.findViewById(R.id.btnOk));
        assertEquals("浙江 杭州 西湖区", text(add, R.id.ads));
        Tap.on(add.findViewById(R.id.save));
        // 文三路 has 3 characters, under the 5 the toast asks for, so saving is refused; 文三路90号 has 6
        // and passes.
        assertEquals("详细地址不得少于5个字", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.address)).setText("文三路90号");
        Tap.on(add.findViewById(R.id.save));
        // The form finishes only once the save has gone through.
        until(add::isFinishing);

        // Built with a controller rather than Shop.start, so the same list can be paused and
        // resumed later.
        ActivityController<AddressListActivity> list = Robolectric.buildActivity(AddressListActivity.class, new Intent().putExtra("tag", 1)).setup();
        RecyclerView rows = list.get().findViewById(R.id.address_list);
        // The row joins province, city, district and street without the spaces the picker field
        // shows.
        assertEquals("浙江杭州西湖区文三路90号", text(row(rows, 0), R.id.address));
        Tap.on(row(rows, 0).findViewById(R.id.compile));
        CompileAddressActivity edit = start(CompileAddressActivity.class, next(list.get()));
        assertEquals("钱七", text(edit, R.id.name));
        ((EditText) edit.findViewById(R.id.name)).setText("钱八");
        Tap.on(edit.findViewById(R.id.save));
        until(edit::isFinishing);
        // Pausing and resuming the list acts as coming back to it from the edit screen; the row
        // must then show the edited name.
        list.pause().resume(); // back on the list
        until(() -> "钱八".equals(text(row(rows, 0), R.id.name)));
    }

    @Test
    public void cartCheckoutWithoutAnAddressSaysSo() throws Exception {
        login("13940000016");
        service().shopCartAdd(param("s_id", goods("茶杯", "15", "9").get("s_id"), "num", "1")).toBlocking().first();
        // ids is a JSON array holding the one cart line's id.
        String ids = "[\"" + service().getShoppingCarList(param()).toBlocking().first().getData().get(0).getList().get(0).id + "\"]";
        // The intent carries the cart line ids together with the lines that gobuy returns for
        // them.
        Intent cart = new Intent().putExtra("type", MallSaleActivity.SHOPPING_CART).putExtra("ids", ids).putParcelableArrayListExtra("data",
                new ArrayList<>(service().gobuy(param("ids", ids)).toBlocking().first().getData().get(0).getList())); // as the cart tab sends it
        MallSaleActivity sale = start(MallSaleActivity.class, cart);
        // The cart path must refuse a purchase without an address, just as the single-goods path
        // does.
        until(() -> "（暂无地址，请添加收货地址）".equals(text(sale, R.id.adds_tv)));
        Tap.on(sale.findViewById(R.id.buy_button));
        until(() -> "请添加收货地址".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingAnOrderLeavesNoGoodsOnTheOrderWithoutThem() throws Exception {
        login("13940000661");
        // Empties the first order's details on the server, so that order has no goods lines.
        StandInServer.change("shoporder", "order_sn", order("茶杯"), map("details", Arrays.asList()));
        order("台灯"); // the newest, on top
        // State 1 opens the orders screen on the unpaid list.
        MyOrderActivity orders = start(MyOrderActivity.class, new Intent().putExtra("state", "1"));
        RecyclerView[] list = new RecyclerView[1];
        until(() -> (list[0] = find(fragment(orders, MyGoodsListFragment.class, "1"), RecyclerView.class)) != null);
        Tap.on(row(list[0], 0).findViewById(R.id.delete_order)); // 取消订单 on the lamp's order
        Tap.on(popup().findViewById(R.id.promptBox_tv_submit));
        // After the cancel, only the order without goods is left, and its row's goods list must
        // count 0.
        until(() -> list[0].getAdapter().getItemCount() == 1);
        assertEquals(0, ((ListView) row(list[0], 0).findViewById(R.id.list_goods)).getCount());
    }
}

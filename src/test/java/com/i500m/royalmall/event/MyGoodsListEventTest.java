/*
 * Builds the order screen's tab list with MyGoodsListEvent and checks, through
 * MyOrderViewPagerAdapter, that each of its four pages carries its title and passes its status in
 * the fragment's arguments. The statuses are 0, 1, 2 and 4; none of the tabs asks for 3.
 */
package com.i500m.royalmall.event;

import static org.junit.Assert.assertEquals;

import com.i500m.royalmall.Model.OrderBean;
import com.i500m.royalmall.adapter.MyOrderViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The order screen's tabs and the status each tab's list asks for. */
@RunWith(RobolectricTestRunner.class)
public class MyGoodsListEventTest {

    @Test
    public void tabsCarryTheirOrderStatus() {
        List<OrderBean> tabs = new MyGoodsListEvent(RuntimeEnvironment.getApplication()).initList();
        MyOrderViewPagerAdapter pages = new MyOrderViewPagerAdapter(null, tabs);

        assertEquals(4, pages.getCount());
        String[] names = {"全部", "待支付", "进行中", "已完成"};
        String[] status = {"0", "1", "2", "4"};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], pages.getPageTitle(i));
            assertEquals(status[i], pages.getItem(i).getArguments().getString("status"));
        }
    }
}

/*
 * Builds the fixed set of order-status tabs as OrderBean entries: all, awaiting payment, in
 * progress and completed. The constructor keeps the context and a layout inflater, and initList
 * alone produces the data.
 */
package com.i500m.royalmall.event;

import android.content.Context;
import android.view.LayoutInflater;

import com.i500m.royalmall.Model.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class MyGoodsListEvent {

    private List<OrderBean> list;
    private Context context;
    private LayoutInflater inflate;

    public MyGoodsListEvent(Context context) {
        this.context = context;
        inflate = LayoutInflater.from(context);
    }

    /**
     * Replaces the field with a fresh list on each call and returns it; the ids are 0, 1, 2 and 4
     * in insertion order, each paired with its Chinese label.
     */
    public List<OrderBean> initList() {

        list = new ArrayList<>();
        OrderBean orderBean = new OrderBean();
        orderBean.setId("0");
        orderBean.setName("全部");
        list.add(orderBean);

        OrderBean orderBean1 = new OrderBean();
        orderBean1.setId("1");
        orderBean1.setName("待支付");
        list.add(orderBean1);

        OrderBean orderBean2 = new OrderBean();
        orderBean2.setId("2");
        orderBean2.setName("进行中");
        list.add(orderBean2);

        OrderBean orderBean3 = new OrderBean();
        orderBean3.setId("4");
        orderBean3.setName("已完成");
        list.add(orderBean3);
        return list;
    }

}

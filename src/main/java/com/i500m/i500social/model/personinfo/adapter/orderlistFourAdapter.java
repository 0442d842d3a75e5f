/*
 * Turns after-sales records into list rows, one item per row, using the same row layout as the
 * regular order list. Text and picture come from each record's F-prefixed fields. The status line
 * is the same fixed text for every row. The caller supplies a list with setOrderListFours or
 * appends records with addOrderListfour.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.bean.OrderListFour;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换/售后订单列表：每行一件商品，显示订单号、商品图片、名称和数量、下单时间、金额。
 */
public class orderlistFourAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Starts empty so addOrderListfour works before any list is set. setOrderListFours replaces it
     * with the caller's list object itself.
     */
    private List<OrderListFour> mOrderListFours = new ArrayList<OrderListFour>();
    private BitmapUtils bitmapUtils;

    public orderlistFourAdapter(Context context) {
        mContext = context;
        bitmapUtils = new BitmapUtils(context);
    }

    public List<OrderListFour> getOrderListFours() {
        return mOrderListFours;
    }

    public void setOrderListFours(List<OrderListFour> orderListFours) {
        mOrderListFours = orderListFours;
    }

    public void addOrderListfour(OrderListFour order) {
        mOrderListFours.add(order);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mOrderListFours == null ? 0 : mOrderListFours.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrderListFours.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // There is no view holder: each bind looks every view up by id on the row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        }
        OrderListFour order = mOrderListFours.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_sn)).setText("订单号：" + order.getForder_sn());
        ((TextView) convertView.findViewById(R.id.tv_order_status)).setText("退换/售后");
        ((TextView) convertView.findViewById(R.id.tv_order_goods_name)).setText(order.getFproduct_name() + " x" + order.getFnum());
        ((TextView) convertView.findViewById(R.id.tv_order_time)).setText(order.getFcreate_time());
        ((TextView) convertView.findViewById(R.id.tv_order_total)).setText("合计：￥" + order.getFtotal());
        // Only the first image is used. With a null or empty image list the picture is cleared, so
        // a recycled row does not keep the last record's image.
        if (order.getFproduct_img() != null && !order.getFproduct_img().isEmpty()) {
            bitmapUtils.display((ImageView) convertView.findViewById(R.id.iv_order_goods), order.getFproduct_img().get(0));
        } else {
            ((ImageView) convertView.findViewById(R.id.iv_order_goods)).setImageDrawable(null);
        }
        return convertView;
    }
}

/*
 * Turns the orders of one status tab into list rows and opens the detail page for a tapped row.
 * The caller sets the current tab with fun and supplies a list with setOrderList or appends orders
 * with addOrderList. The status text on every row comes from that tab, not from the order. A row's
 * goods are joined into one line of names with quantities, and its picture is the first image of
 * the first item.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.OrderDetailsAcitvity;
import com.i500m.i500social.model.personinfo.bean.OrderCommodity;
import com.i500m.i500social.model.personinfo.bean.OrderList;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单列表（待支付/待收货/已完成）：每行订单号、状态、第一件商品的图片和全部商品名、下单时间、合计。
 * 点一行打开订单详情，带上当前标签（topid："0" 待支付，"1" 待收货，"2" 已完成）和订单号。
 */
public class orderlistAdapter extends BaseAdapter {
    /**
     * Labels indexed by tab number. The text of each tab is given in the class comment.
     */
    private static final String[] STATUS = {"待支付", "待收货", "已完成"};

    private Context mContext;
    /**
     * Starts as an empty list so addOrderList works before any setOrderList call. setOrderList
     * replaces it with the caller's list object itself.
     */
    private List<OrderList> mOrderList = new ArrayList<OrderList>();
    /**
     * Read by getView for the status text and again by each row's click handler at the moment of
     * the tap, so the value current when a row is tapped is the one sent.
     */
    private int mTab;
    private BitmapUtils bitmapUtils;

    public orderlistAdapter(Context context) {
        mContext = context;
        bitmapUtils = new BitmapUtils(context);
    }

    /**
     * 记下当前的状态标签（订单页顶部的第几个）。
     */
    public void fun(int tab) {
        mTab = tab;
    }

    public List<OrderList> getOrderList() {
        return mOrderList;
    }

    public void setOrderList(List<OrderList> orderList) {
        mOrderList = orderList;
    }

    public void addOrderList(OrderList order) {
        mOrderList.add(order);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return mOrderList == null ? 0 : mOrderList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
            holder = new ViewHolder();
            holder.tv_order_sn = (TextView) convertView.findViewById(R.id.tv_order_sn);
            holder.tv_order_status = (TextView) convertView.findViewById(R.id.tv_order_status);
            holder.iv_order_goods = (ImageView) convertView.findViewById(R.id.iv_order_goods);
            holder.tv_order_goods_name = (TextView) convertView.findViewById(R.id.tv_order_goods_name);
            holder.tv_order_time = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.tv_order_total = (TextView) convertView.findViewById(R.id.tv_order_total);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderList order = mOrderList.get(position);
        holder.tv_order_sn.setText("订单号：" + order.getOrder_sn());
        // Tab 1 shows the second label; any tab at or beyond the array length shows an empty
        // status.
        holder.tv_order_status.setText(mTab < STATUS.length ? STATUS[mTab] : "");
        holder.tv_order_time.setText(order.getCreate_time());
        holder.tv_order_total.setText("合计：￥" + order.getTotal());
        // Example: good A with num 2 and good B with num 1 give "A x2，B x1", joined by a
        // full-width comma.
        StringBuilder names = new StringBuilder();
        List<OrderCommodity> goods = order.getGoods_info();
        if (goods != null && !goods.isEmpty()) {
            for (OrderCommodity commodity : goods) {
                if (names.length() > 0) {
                    names.append("，");
                }
                names.append(commodity.getProduct_name()).append(" x").append(commodity.getNum());
            }
            // Only the first good's first image is shown.
            bitmapUtils.display(holder.iv_order_goods, goods.get(0).getProduct_img().get(0));
        } else {
            // Clearing the picture stops a recycled row from keeping the previous order's image.
            holder.iv_order_goods.setImageDrawable(null);
        }
        holder.tv_order_goods_name.setText(names.toString());
        // A new listener is set on every bind, so the captured order always matches this position,
        // even on a recycled view.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailsAcitvity.class);
                intent.putExtra("topid", String.valueOf(mTab));
                // The detail page receives only the tab index as text and the order number, not
                // the order object itself.
                intent.putExtra("morder_sn", order.getOrder_sn());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView tv_order_sn;
        TextView tv_order_status;
        ImageView iv_order_goods;
        TextView tv_order_goods_name;
        TextView tv_order_time;
        TextView tv_order_total;
    }
}

/*
 * Binds order goods to list rows with a view holder. The first bind of a row inflates it and
 * caches its four child views in the row's tag; later binds reuse them. Each row shows the image,
 * title, price and quantity of the goods entry at that position.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.entries.royal_mall.OrderDetailEntry;
import com.garrolia.library.utils.GlideUtils;
import com.i500m.royalmall.R;

import java.util.List;

/**
 * 订单详情里的商品列表。getItem 返回商品 id，点击一行打开该商品的详情
 */
public class OrderDetailListAdapter extends BaseAdapter {
    /**
     * May be null. getCount treats null as empty, but getItem and getView index into the list.
     */
    private List<OrderDetailEntry.ItemBean.GoodsBean> mList;
    private Context mContext;

    public OrderDetailListAdapter(List<OrderDetailEntry.ItemBean.GoodsBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the goods id string instead of the entry, so click handlers can read the id from
        // the adapter.
        return mList.get(position).g_id;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the row root's layout_ attributes are not applied and
            // the list supplies its own.
            convertView = View.inflate(mContext, R.layout.item_good_list, null);
            holder.item_goods_image = (ImageView) convertView.findViewById(R.id.item_goods_image);
            holder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            holder.item_goods_price = (TextView) convertView.findViewById(R.id.item_goods_price);
            holder.item_goods_howMuch = (TextView) convertView.findViewById(R.id.item_goods_howMuch);
            // The tag holds the holder, so a recycled row skips the findViewById calls.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderDetailEntry.ItemBean.GoodsBean goods = mList.get(position);
        GlideUtils.displayImage(mContext, goods.image, holder.item_goods_image);
        holder.goods_name.setText(goods.title);
        // Example: price "12.5" and num 2 show as "¥ 12.5" and "×2".
        holder.item_goods_price.setText("¥ " + goods.price);
        holder.item_goods_howMuch.setText("×" + goods.num);
        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    private static class ViewHolder {
        private ImageView item_goods_image;
        private TextView goods_name;
        private TextView item_goods_price;
        private TextView item_goods_howMuch;
    }
}

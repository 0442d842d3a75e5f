/*
 * Fills the order confirmation's gift rows using the product row layout. Each row shows the gift
 * name, an "x" followed by the count, and a fixed gift label in the price slot. Rows are recycled
 * through a ViewHolder kept in the view's tag.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.bean.GoodGiftInfo;

import java.util.List;

/**
 * 确认订单中的赠品列表：每行显示赠品名称和数量，与商品行同一布局。
 */
public class GiftListAdapter extends BaseAdapter {

    private List<GoodGiftInfo> giftList;
    private LayoutInflater inflater;

    public GiftListAdapter(Context context, List<GoodGiftInfo> giftList) {
        this.giftList = giftList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null; the adapter keeps the caller's own list object, so changes to
        // it show up after notifyDataSetChanged.
        return giftList.size();
    }

    @Override
    public Object getItem(int position) {
        return giftList.get(position);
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
            // Inflated with a null parent, so the row's root layout params from the XML are not
            // applied.
            convertView = inflater.inflate(R.layout.item_confirm_order_good_list, null);
            holder.giftName = (TextView) convertView.findViewById(R.id.good_name);
            holder.giftNum = (TextView) convertView.findViewById(R.id.good_buy_num);
            holder.giftPrice = (TextView) convertView.findViewById(R.id.good_total_price);
            // Stores the holder in the tag so that recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodGiftInfo gift = giftList.get(position);
        holder.giftName.setText(gift.getGiftName());
        // The count gets an x prefix; for example, a giftNum of "2" shows as x2.
        holder.giftNum.setText("x" + gift.getGiftNum());
        // The price column always shows the gift label instead of an amount.
        holder.giftPrice.setText("赠品");
        return convertView;
    }

    class ViewHolder {
        private TextView giftName;
        private TextView giftNum;
        private TextView giftPrice;
    }
}

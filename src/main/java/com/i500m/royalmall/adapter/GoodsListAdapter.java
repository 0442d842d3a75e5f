/*
 * Backs a ListView of goods lines, each showing an image, a title, a price prefixed with "¥ " and
 * a quantity prefixed with "×". The list passed to the constructor is kept by reference, so
 * changes made to it show after the caller notifies the adapter. Rows reuse recycled views through
 * a ViewHolder stored as the view's tag.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.i500m.royalmall.R;
import com.garrolia.library.entries.royal_mall.MyGoodsListEntry;
import com.garrolia.library.utils.GlideUtils;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter{
    private List<MyGoodsListEntry.ListBean.DetailsBean> mList;
    private Context mContext;
    /**
     * Overwritten on each getView call, so it only ever holds the row being bound at that moment.
     */
    MyGoodsListEntry.ListBean.DetailsBean listEntry;

    public GoodsListAdapter(List<MyGoodsListEntry.ListBean.DetailsBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        listEntry = mList.get(position);
        // A new row is inflated with no parent, and its holder is saved as the tag so recycled
        // rows skip the findViewById lookups.
        if (convertView == null) {
            holder=new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_good_list, null);
            holder.item_goods_image = (ImageView) convertView.findViewById(R.id.item_goods_image);
            holder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            holder.item_goods_price = (TextView) convertView.findViewById(R.id.item_goods_price);
            holder.item_goods_howMuch = (TextView) convertView.findViewById(R.id.item_goods_howMuch);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mList.size()>0&& listEntry != null) {
            // Null or empty fields clear this row's views.
            if (listEntry.getImage() != null && !listEntry.getImage().equals("")) {
                GlideUtils.displayImage(mContext,listEntry.getImage(),holder.item_goods_image);
            } else {
                // Cancelling any pending Glide load keeps a recycled view from later receiving the
                // previous row's image; the drawable is then cleared so the row shows no picture.
                Glide.clear(holder.item_goods_image);
                holder.item_goods_image.setImageDrawable(null);
            }
            if (listEntry.getTitle() != null && !listEntry.getTitle().equals("")) {
                  holder.goods_name.setText(mList.get(position).getTitle());
               } else {
                holder.goods_name.setText("");
            }
            if (listEntry.getPrice() != null && !listEntry.getPrice().equals("")) {
                // A price of "12.50" is shown as "¥ 12.50"; a num of "3" is shown as "×3" below.
                holder.item_goods_price.setText( "¥ "+mList.get(position).getPrice());
            } else {
                holder.item_goods_price.setText("");
            }
            if (listEntry.getNum() != null && !listEntry.getNum().equals("")) {
                holder.item_goods_howMuch.setText( "×"+mList.get(position).getNum());
            } else {
                holder.item_goods_howMuch.setText("");
            }
        }
        return convertView;
    }

    private static class ViewHolder{

        private ImageView item_goods_image;
        private TextView goods_name;
        private TextView item_goods_price;
        private TextView item_goods_howMuch;
    }


}

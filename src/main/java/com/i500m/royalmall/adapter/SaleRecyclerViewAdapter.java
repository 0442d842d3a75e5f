/*
 * Shows the goods being bought, with a summary row after them. Each goods row shows an image, a
 * title, "x" plus the quantity and the unit price with two decimals. The summary row shows how
 * many entries there are and the total of quantity times price. Positions below the list size are
 * goods rows, and the position equal to the list size is the summary.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.royalmall.R;
import com.garrolia.library.entries.royal_mall.BuyItemBeen;

import java.text.DecimalFormat;
import java.util.List;

public class SaleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The summary row's view type; it is kept apart from the goods row type 1.
     */
    private static final int BOTTOM = -1;
    private LayoutInflater layoutInflater;
    private List<BuyItemBeen> listBeen;
    private Context mContext;

    public SaleRecyclerViewAdapter(List<BuyItemBeen> list, Context context) {
        layoutInflater = LayoutInflater.from(context);
        mContext = context;
        listBeen = list;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        // With 3 goods, positions 0 to 2 are type 1 and position 3 is the summary.
        if (position < dataItemCount) {
            return 1;
        } else {
            return BOTTOM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new mViewHolder(layoutInflater.inflate(R.layout.sale_item_layout, parent, false));
        } else if (viewType == BOTTOM) {
            return new bottomViewHolder(layoutInflater.inflate(R.layout.sale_item_layout_bottom, parent, false));
        }
        // Only types 1 and -1 are ever produced by getItemViewType, so this path does not run.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Formats with at least one integer digit and exactly two decimals, so 3.5 becomes "3.50"
        // and 0.456 becomes "0.46".
        DecimalFormat df = new DecimalFormat("######0.00");
        if (holder instanceof mViewHolder) {
            GlideUtils.displayImage220x220(mContext,listBeen.get(position).getImage(),((mViewHolder) holder).photo);
            ((mViewHolder) holder).name.setText( listBeen.get(position).getTitle());
            ((mViewHolder) holder).num.setText( "x" + listBeen.get(position).getNum());
            ((mViewHolder) holder).price.setText( "￥" + df.format(listBeen.get(position).getPrice()));

        } else if (holder instanceof bottomViewHolder) {
            double price = 0.00;
            ((bottomViewHolder) holder).numCount.setText("" + getContentItemCount());
            for (int i = 0; i < getContentItemCount(); i++) {
                double price1 = listBeen.get(i).getPrice();
                // Quantities 2 at 10.5 and 3 at 4.0 give 21.0 + 12.0 = 33.0, shown as "￥33.00".
                price += listBeen.get(i).getNum() * price1;
            }
            ((bottomViewHolder) holder).price.setText("￥" + df.format(price));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the summary, so an empty list still shows a summary of 0 entries and
        // "￥0.00".
        return listBeen.size() + 1;
    }

    public int getContentItemCount() {
        return listBeen.size();
    }

    class mViewHolder extends RecyclerView.ViewHolder {
        TextView name,price,num;
        ImageView photo;
        public mViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.goods_name);
            price = (TextView) itemView.findViewById(R.id.price);
            num = (TextView) itemView.findViewById(R.id.num);
            photo = (ImageView) itemView.findViewById(R.id.photo);
        }

    }

    class bottomViewHolder extends RecyclerView.ViewHolder {
        TextView numCount,price;
        public bottomViewHolder(View itemView) {
            super(itemView);
            numCount = (TextView) itemView.findViewById(R.id.numCount);
            price=(TextView) itemView.findViewById(R.id.price);
        }
    }

}

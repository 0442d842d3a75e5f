/*
 * Fills the horizontal strip of recommended goods in the home page header. Each cell shows a
 * price, a sales count and an image, and tapping it opens MallDetailActivity with that item's id.
 * The list is held by reference and its size alone sets the cell count.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.MallDetailActivity;
import com.garrolia.library.entries.royal_mall.GoodsListEntry;
import com.garrolia.library.utils.GlideUtils;

import java.util.List;

public class HomeHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<GoodsListEntry.RecommendListBean> headerData;
    private Context context;
  
    public HomeHeaderAdapter(Context context, List<GoodsListEntry.RecommendListBean> headerData) {
        mLayoutInflater = LayoutInflater.from(context);
        this.headerData = headerData;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        
        // Inflated into the parent but not attached, as RecyclerView attaches it itself.
        return  new ViewHolder(mLayoutInflater.inflate(R.layout.header_item_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        
        ((ViewHolder)holder).price.setText(headerData.get(position).getPrice());
        ((ViewHolder)holder).num.setText(headerData.get(position).getSales_num());
        // The literal suffix ".176x195.png" is appended to the image URL, so "a.jpg" is requested
        // as "a.jpg.176x195.png".
        GlideUtils.displayImage(context,headerData.get(position).getImage()+".176x195.png", ((ViewHolder) holder).icon);
        ((ViewHolder)holder).setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item id is read when the cell is tapped, using the position captured at bind
                // time.
                MallDetailActivity.JumpMallDetailActivity(context,headerData.get(position).getId());
            }
        });
  
    }


    @Override
    public int getItemCount() {
        return headerData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView price;
        TextView num;
        ImageView icon;
        public ViewHolder(View itemView) {
            super(itemView);
            price = (TextView) itemView.findViewById(R.id.price_tv);
            num = (TextView) itemView.findViewById(R.id.num_tv);
            icon = (ImageView) itemView.findViewById(R.id.icon_iv);
        }

        /**
         * Makes the whole cell clickable rather than a single child view.
         */
        public void setClick(View.OnClickListener onClickListener){
            itemView.setOnClickListener(onClickListener);
        }
    }
}

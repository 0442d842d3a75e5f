/*
 * Lists service rows the same way as PolicyAdapter: data.size() content rows followed by one
 * footer row, with getItemViewType giving the footer type to every position at or beyond
 * data.size(). Content rows show the banner0 image and the name. A tap opens UnionWebActivity with
 * 2 and the item's id. The footer is inflated hidden and kept in the public bottomViewHolder
 * field, so callers can show or hide it with changeBottom.
 */
package com.i500m.i500social.components.union.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.union.activity.UnionWebActivity;
import com.garrolia.library.entries.union.ServiceList;
import com.garrolia.library.utils.GlideUtils;

import java.util.List;


public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;

    public static final int ITEM_TYPE_CONTENT = 1;

    public static final int ITEM_TYPE_BOTTOM = 2;
    private Context mContext;
    /**
     * Fixed at 1. With an empty list, getItemCount is still 1 and position 0 is the footer.
     */
    private int mBottomCount = 1;
    private List<ServiceList.ListBean> data;
    public BottomViewHolder bottomViewHolder;

    public ServiceAdapter(Context context, List<ServiceList.ListBean> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType only ever returns types 1 and 2, so this null start value is always
        // replaced.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_TYPE_CONTENT) {
            viewHolder = new ViewHolder(mLayoutInflater
                    .inflate(R.layout.item_union_service_layout, viewGroup, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            // Each footer inflation overwrites bottomViewHolder, so it always refers to the latest
            // footer holder.
            bottomViewHolder = new BottomViewHolder(mLayoutInflater
                    .inflate(R.layout.item_footer, viewGroup, false));
            viewHolder = bottomViewHolder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            GlideUtils.displayImage(mContext , data.get(position).getBanner0() , ((ViewHolder) viewHolder).icon);
            ((ViewHolder) viewHolder).setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes 2 where PolicyAdapter passes 1. The id is read from data when the tap
                    // happens, using the position captured at bind.
                    UnionWebActivity.JumpUnionWebActivity( mContext , 2,data.get(position).getId() );
                }
            });
            ((ViewHolder) viewHolder).name.setText( data.get(position).getName() );
        } else if (viewHolder instanceof BottomViewHolder) {
        }
    }

    /**
     * True only for the footer position; with 4 items, only position 4 qualifies.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= getContentItemCount();
    }


    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentItemCount();
        return mBottomCount != 0 && position >= dataItemCount ? ITEM_TYPE_BOTTOM : ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        return getContentItemCount() + mBottomCount;
    }

    public int getContentItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon;
        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameTv);
            icon = itemView.findViewById(R.id.itemImg);
        }

        public void setOnClick(View.OnClickListener onClick){
            itemView.setOnClickListener(onClick);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        View view = null;

        public BottomViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // The footer starts gone and stays gone until changeBottom(false) is called.
            view.setVisibility(View.GONE);
        }

        public void changeBottom(Boolean isSusses){
            if (view!=null) {
                if (isSusses) {
                    view.setVisibility(View.GONE);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}

/*
 * Feeds a RecyclerView with policy rows followed by one footer row. The row count is the data size
 * plus mBottomCount, and getItemViewType gives the footer type to every position past the data, so
 * onCreateViewHolder inflates either a policy row or the footer layout. Each policy row shows the
 * item's image, name and creation time. A tap opens UnionWebActivity with 1 and that item's id.
 * The footer starts hidden; callers reach it through the public bottomViewHolder field and call
 * changeBottom to show or hide it.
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
import com.garrolia.library.entries.union.PolicyList;
import com.garrolia.library.utils.GlideUtils;

import java.util.List;


public class PolicyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int ITEM_TYPE_CONTENT = 1;

    public static final int ITEM_TYPE_BOTTOM = 2;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * This is always 1, so getItemCount is data.size() + 1. With 3 items, positions 0–2 are
     * content and position 3 is the footer.
     */
    private int mBottomCount = 1;

    /**
     * The list passed in is kept as is, so changes the caller makes to it appear after a notify
     * call.
     */
    private List<PolicyList.ListBean> data;
    /**
     * Points to the most recently created footer holder and stays null until the footer is first
     * inflated.
     */
    public BottomViewHolder bottomViewHolder;

    public PolicyAdapter(Context context, List<PolicyList.ListBean> data) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_TYPE_CONTENT) {
            viewHolder = new ViewHolder(mLayoutInflater
                    .inflate(R.layout.item_union_policy_layout, viewGroup, false));
            return viewHolder;
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            // The footer holder is also kept in bottomViewHolder so outside code can toggle it
            // later.
            bottomViewHolder = new BottomViewHolder(mLayoutInflater
                    .inflate(R.layout.item_footer, viewGroup, false));
            viewHolder = bottomViewHolder;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            GlideUtils.displayImage(mContext , data.get(position).getImage() , ((ViewHolder) viewHolder).titleIv);
            ((ViewHolder) viewHolder).nameTv.setText(data.get(position).getName());
            ((ViewHolder) viewHolder).timeTv.setText(data.get(position).getCreate_time());
            ((ViewHolder) viewHolder).setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time, and data.get(position) is read only when
                    // the row is tapped.
                    UnionWebActivity.JumpUnionWebActivity( mContext , 1,data.get(position).getId() );
                }
            });
        } else if (viewHolder instanceof BottomViewHolder) {
        }
    }


    /**
     * Uses the same test as getItemViewType: true for any position at or past data.size() while a
     * footer is counted.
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
        TextView timeTv;
        TextView nameTv;
        ImageView titleIv;

        public ViewHolder(View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.timeTv);
            nameTv = itemView.findViewById(R.id.titleTv);
            titleIv = itemView.findViewById(R.id.titleImg);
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
            // The footer is hidden from creation, so it takes no space until changeBottom(false)
            // is called.
            view.setVisibility(View.GONE);
        }

        /**
         * true hides the footer and false shows it. A null argument throws NullPointerException on
         * unboxing.
         */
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

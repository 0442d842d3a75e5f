/*
 * Recycler adapter that places a header row before a list of interest maps and a footer row after
 * it. getItemViewType and onBindViewHolder use the same position layout: 0 is the header,
 * list.size()+1 is the footer, and everything in between is a list entry. onCreateViewHolder
 * builds the matching holder for each type. onBindViewHolder casts the holder by position alone,
 * so the three methods must keep this layout in step.
 */
package com.i500m.i500social.components.register.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.viewholder.InterestFootViewHolder;
import com.i500m.i500social.components.register.viewholder.InterestHeadViewHolder;
import com.i500m.i500social.components.register.viewholder.InterestViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class InterestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    private List<Map<String, Object>> list = new ArrayList();
    private static final int TYPE_HEADER = 0;
    private static final int Item_Type = 1;
    private static final int TYPE_FOOTER = 2;

    private Context context;
    private LayoutInflater mLayoutInflater;

    public InterestAdapter(Context context) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference without notifying the RecyclerView. The caller must trigger a
     * refresh.
     */
    public void addList(List<Map<String, Object>> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new InterestHeadViewHolder(mLayoutInflater.inflate(R.layout.item_interest_head, parent, false), context);
        } else if (viewType == TYPE_FOOTER) {
            return new InterestFootViewHolder(mLayoutInflater.inflate(R.layout.item_interest_foot, parent, false), context);
        } else {
            return new InterestViewHolder(mLayoutInflater.inflate(R.layout.item_interest_list, parent, false), context);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are shifted by one for the header. With 3 entries, positions 1 to 3 bind
        // entries 0 to 2 and position 4 is the footer.
        if (position == 0) {
            ((InterestHeadViewHolder) holder).bindHolder("");
        } else if (position == list.size() + 1) {
            ((InterestFootViewHolder) holder).bindHolder("");
        } else {
            ((InterestViewHolder) holder).bindHolder(list.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == list.size() + 1) {
            return TYPE_FOOTER;
        }
        return Item_Type;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the header and footer. An empty list still gives 2: the header at 0
        // and the footer at 1.
        return list.size() + 2;
    }


    private OnItemClickListener mOnItemClickListener;

    /**
     * Callback receiving the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}

/*
 * RecyclerView adapter showing search record strings in item_encyclopedia_search_record rows.
 * setData appends to an internal list, onBindViewHolder cuts long entries down for display, and a
 * tap on a row's layout is passed with its position to an optional listener. getItem returns the
 * full, uncut string for that position.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

public class EncyclopediasSearchRecordAdaper extends RecyclerView.Adapter<EncyclopediasSearchRecordAdaper.ViewHolder> {
    /**
     * Owned by the adapter; setData appends into it rather than keeping the caller's list.
     */
    private List<String> data = new ArrayList<>();
    private Context context;

    /**
     * Receives the tapped view and the position it was bound at.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.record_content);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
        }

    }

    public EncyclopediasSearchRecordAdaper(Context context) {
        this.context = context;
    }

    /**
     * Appends without clearing or notifying, so calling it twice doubles entries, and the caller
     * must call notifyDataSetChanged for new rows to show.
     */
    public void setData(List<String> lis) {
        data.addAll(lis);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the current activity's inflater from AppHook, not the stored context, so
        // an activity must be current when rows are created.
        View v = AppHook.get().currentActivity().getLayoutInflater().inflate(R.layout.item_encyclopedia_search_record, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Strings up to 8 characters show whole; longer ones show the first 8 plus "...", e.g. a
        // 10-character record shows its first 8 followed by "...".
        if (data.get(position).length() < 9) {
            viewHolder.textView.setText(data.get(position));
        } else {
            viewHolder.textView.setText(data.get(position).substring(0, 8) + "...");
        }

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the untruncated record, unlike the text shown in the row.
     */
    public String getItem(int position) {
        return data.get(position);
    }
}

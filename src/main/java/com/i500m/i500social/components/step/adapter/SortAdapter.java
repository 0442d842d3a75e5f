/*
 * A RecyclerView adapter over step team beans. Each row shows its letter header only when it is
 * the first row in the list with that first letter, and its checkbox mirrors bean.selected. Taps
 * are passed to the listener with the position at tap time; the adapter itself never changes the
 * selection. getPositionForSection gives the row to scroll to for a letter.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.step.StepTeamListEntry;

import java.util.List;

/**
 * 暴走团列表：按首字母分组，每组第一行上方显示字母，选中的团打勾
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private LayoutInflater inflater;
    private List<StepTeamListEntry.ListBean> list;
    private OnItemClickListener onItemClickListener;

    public SortAdapter(Context context, List<StepTeamListEntry.ListBean> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the given list itself (not a copy).
     */
    public void updateList(List<StepTeamListEntry.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public StepTeamListEntry.ListBean getItem(int position) {
        return list.get(position);
    }

    /**
     * First row whose letter is the given one, or -1 when no row has it.
     */
    public int getPositionForSection(int section) {
        // A linear scan from the top. When rows are grouped by letter this finds the group's first
        // row; in an ungrouped list, later rows that repeat a letter get no header.
        for (int i = 0; i < list.size(); i++) {
            if (letterOf(i) == section) {
                return i;
            }
        }
        return -1;
    }

    private char letterOf(int position) {
        String letter = list.get(position).getFirst_letter();
        // A null or empty first_letter becomes '#'. The first character is upper-cased, so "a" and
        // "A" share one header.
        return letter == null || letter.isEmpty() ? '#' : Character.toUpperCase(letter.charAt(0));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_stepteam_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        StepTeamListEntry.ListBean bean = list.get(position);
        // Example: letters "a", "A", "b" give header "A" on row 0 and "B" on row 2, while row 1
        // maps back to row 0 and hides its header. Each bind scans from the top, so the cost grows
        // with position.
        if (position == getPositionForSection(letterOf(position))) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(String.valueOf(letterOf(position)));
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(bean.getName());
        holder.selected.setChecked(bean.selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read when the row is tapped, so inserts and removals
                    // since binding are accounted for; during a pending layout it can be
                    // RecyclerView.NO_POSITION (-1). With no listener set, taps are ignored.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;
        TextView name;
        CheckBox selected;

        ViewHolder(View itemView) {
            super(itemView);
            letter = (TextView) itemView.findViewById(R.id.tv_letter);
            name = (TextView) itemView.findViewById(R.id.tv_team_name);
            selected = (CheckBox) itemView.findViewById(R.id.cb_selected);
        }
    }
}

/*
 * Fills a ListView with administrator entries, one item_manger_add row per SetAdminstratorEntry,
 * showing avatar, nickname and a remove control. getView reuses rows through a tagged ViewHolder
 * and styles each row by the list's size and the row's place in it. A tap on the remove area goes
 * to ManagerActivity.removeManager with the entry's mobile and position, so the adapter must be
 * built with a ManagerActivity as its context.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.ManagerActivity;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.personinfo.SetAdminstratorEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员adapter
 *
 */

public class ManagerAdapter extends BaseAdapter {

    public ManagerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until addList runs, and getCount reads its size, so addList must come first.
     */
    private List<SetAdminstratorEntry> list;

    /**
     * Stores the given list itself, or an empty list for null. It does not call
     * notifyDataSetChanged, so the caller must.
     */
    public void addList(List<SetAdminstratorEntry> items) {
        if (items != null) {
            this.list = (List<SetAdminstratorEntry>) items;
        } else {
            this.list = new ArrayList<>();
        }

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and its views found only when no recycled view is passed in;
        // otherwise the holder saved with setTag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_manger_add, null);
            holder = new ViewHolder();
            holder.iv_friend_head = (HeadFrameView) convertView.findViewById(R.id.iv_friend_head);
            holder.tv_friend_nickname = (TextView) convertView.findViewById(R.id.tv_friend_nickname);
            holder.ll_add_neifriends = (LinearLayout) convertView.findViewById(R.id.ll_add_neifriends);
            holder.iv_line = (ImageView) convertView.findViewById(R.id.manger_botton_line);
            holder.content = (RelativeLayout) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // With one row, it gets sharp_29 and no line. With two, row 0 gets sharp_27 with its
        // bottom line and row 1 gets sharp_28 without. With three, rows 0, 1 and 2 get sharp_27,
        // sharp_29 and sharp_28, and only the last hides the line. For any other size nothing here
        // runs, so a recycled row keeps its earlier background and line.
        switch (list.size()) {
            case 1:
                holder.content.setBackgroundResource(R.drawable.button_corner_sharp_29);
                holder.iv_line.setVisibility(View.GONE);
                break;
            case 2:
                if (position == 0) {
                    holder.content.setBackgroundResource(R.drawable.button_corner_sharp_27);
                    holder.iv_line.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    holder.content.setBackgroundResource(R.drawable.button_corner_sharp_28);
                    holder.iv_line.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (position == 0) {
                    holder.content.setBackgroundResource(R.drawable.button_corner_sharp_27);
                    holder.iv_line.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    holder.content.setBackgroundResource(R.drawable.button_corner_sharp_29);
                    holder.iv_line.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    holder.content.setBackgroundResource(R.drawable.button_corner_sharp_28);
                    holder.iv_line.setVisibility(View.GONE);
                }
                break;
        }

        GlideUtils.displayHead(context,list.get(position).getAvatar(),holder.iv_friend_head);

        // Appending an empty string makes a null nickname show as the text "null" instead of
        // throwing.
        holder.tv_friend_nickname.setText(list.get(position).getNickname() + "");
        // A new listener is set on every getView call, capturing this call's position so
        // removeManager gets the row that was drawn.
        holder.ll_add_neifriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ManagerActivity) context).removeManager(list.get(position).getMobile(), position);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        public HeadFrameView iv_friend_head;
        public TextView tv_friend_nickname;
        private LinearLayout ll_add_neifriends;
        private ImageView iv_line;
        private RelativeLayout content;
    }
}

/*
 * Draws tracking entries as a vertical timeline in a ListView: each row has a circle icon between
 * a top and a bottom connector line, with the entry text and time beside it. The row flagged isTop
 * is drawn highlighted with no line above it, and the last position has no line below it. Row
 * views are recycled through a tag-held holder, so every call resets colours and the icon before
 * styling the row.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.garrolia.library.entries.royal_mall.WuliuDetailEntry;

import java.util.List;

public class WuliuAdapter extends BaseAdapter {
    private List<WuliuDetailEntry.ListBean> mList;
    private Context mContext;
    private WuliuDetailEntry.ListBean entry;
    public WuliuAdapter(List<WuliuDetailEntry.ListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null; its size is the row count.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh view gets its children looked up once and stored as its tag; a recycled view
        // reuses them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_wuliu_info, null);
            viewHolder.top_line = (TextView) convertView.findViewById(R.id.top_line);
            viewHolder.circle = (ImageView) convertView.findViewById(R.id.circle);
            viewHolder.bottom_line = (TextView) convertView.findViewById(R.id.bottom_line);
            viewHolder.wuliu_info = (TextView) convertView.findViewById(R.id.wuliu_info);
            viewHolder.wuliu_time = (TextView) convertView.findViewById(R.id.wuliu_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //控件会复用，每次先重置颜色和图标
        viewHolder.wuliu_info.setTextColor(mContext.getResources().getColor(R.color.a333333));
        viewHolder.wuliu_time.setTextColor(mContext.getResources().getColor(R.color.a333333));
        viewHolder.circle.setImageResource(R.mipmap.icon_no_confirm);
        // isTop is checked before the last-position case, so in a one-entry list flagged isTop the
        // top line is hidden but the bottom line stays visible.
        if (mList.get(position).isTop) {
            //最新一条：隐藏顶部线并高亮显示
            viewHolder.top_line.setVisibility(View.INVISIBLE);
            viewHolder.bottom_line.setVisibility(View.VISIBLE);
            viewHolder.circle.setImageResource(R.mipmap.icon_has_confirm);
            viewHolder.wuliu_info.setTextColor(mContext.getResources().getColor(R.color.fd9941));
            viewHolder.wuliu_time.setTextColor(mContext.getResources().getColor(R.color.fd9941));
        } else if (position == mList.size() - 1) {
            //最后一条：隐藏底部线
            viewHolder.top_line.setVisibility(View.VISIBLE);
            viewHolder.bottom_line.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.top_line.setVisibility(View.VISIBLE);
            viewHolder.bottom_line.setVisibility(View.VISIBLE);
        }
        // Text is filled only when the list is non-empty.
        if (mList.size() > 0) {
            viewHolder.wuliu_info.setText(mList.get(position).getContext());
            viewHolder.wuliu_time.setText(mList.get(position).getTime());
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView top_line, bottom_line, wuliu_info, wuliu_time;
        private ImageView circle;
    }

}

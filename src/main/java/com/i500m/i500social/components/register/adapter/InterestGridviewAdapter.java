/*
 * Shows one category's label names as TextViews built in code. Selection lives in the static
 * InterestActivity.list_interest, which every instance of this adapter shares, so choices from all
 * categories collect in one list. names and ids are parallel: position i of each describes the
 * same label. A cell's colors are recomputed from list_interest on every bind, so recycled views
 * never carry an old state.
 */
package com.i500m.i500social.components.register.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.ui.InterestActivity;

import java.util.List;

/**
 * 兴趣标签: the labels of one interest category. Tapping a label selects or deselects it; the ids
 * of the selected labels are kept in InterestActivity.list_interest, which the footer submits.
 */
public class InterestGridviewAdapter extends BaseAdapter {
    private Context context;
    private List names;
    private List ids;

    public InterestGridviewAdapter(Context context, List names, List ids) {
        this.context = context;
        this.names = names;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TextView textView;
        // Cells are created once and then reused; only the text, colors and click listener change
        // per bind.
        if (convertView == null) {
            textView = new TextView(context);
            // 8dp of padding, e.g. 16 px at density 2.0.
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            textView = (TextView) convertView;
        }
        textView.setText(String.valueOf(names.get(position)));
        showSelected(textView, InterestActivity.list_interest.contains(ids.get(position)));
        // The listener is set again on each bind so that it captures the current position and
        // view; a recycled cell would otherwise toggle another label's id.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object id = ids.get(position);
                // contains uses equals, so a stored id matches only a value of the same type.
                boolean selected = !InterestActivity.list_interest.contains(id);
                if (selected) {
                    InterestActivity.list_interest.add(id);
                } else {
                    // id is typed Object, so this calls remove(Object) and deletes the matching id
                    // rather than removing by index.
                    InterestActivity.list_interest.remove(id);
                }
                showSelected(textView, selected);
            }
        });
        return textView;
    }

    private void showSelected(TextView textView, boolean selected) {
        textView.setBackgroundColor(context.getResources().getColor(selected ? R.color.ff9f5e : R.color.white));
        textView.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.text_gray1));
    }
}

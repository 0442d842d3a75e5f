/*
 * Shows a list of ChoiceClassificationSon items as toggleable chips in a grid. Each item's
 * selection lives on the item itself (is_checked / isCheck), so a recycled view is restyled from
 * the model every time getView runs. Tapping a chip flips both flags between "1" and "0", recolors
 * it at once, and then passes the item to the owning ChoiceClassificationActivity through
 * choiceType.
 */
package com.i500m.i500social.model.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.login.activity.ChoiceClassificationActivity;
import com.i500m.i500social.model.login.bean.ChoiceClassificationSon;

import java.util.List;

/**
 * GridView适配器
 */
public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<ChoiceClassificationSon> mList;

    private ChoiceClassificationActivity mCca;

    private boolean count = true;

    int i = 0;

    /**
     * The list is kept by reference, so later changes to it show through getCount and getItem.
     */
    public GridViewAdapter(ChoiceClassificationActivity cca, Context mContext, List<ChoiceClassificationSon> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mCca = cca;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ChoiceClassificationSon getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; the holder stored in its
        // tag spares repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_no_scroll_gridview, null, false);
            holder.tv_name = (TextView) convertView.findViewById(R.id.gridview_item_name);
            convertView.setTag(holder);
            holder.tv_name.setTag(position);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ChoiceClassificationSon son = mList.get(position);
        holder.tv_name.setText(son.getName());
        // Null or empty is treated as unselected; only the exact text "1" gets the highlighted
        // style.
        if (!TextUtils.isEmpty(son.getIs_checked())) {
            if (son.getIs_checked().equals("1")) {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.new_text_color));
                holder.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button_orange);
            } else {
                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_btn_color));
                holder.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button);
            }
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_btn_color));
            holder.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button);
        }
        // A final copy, so the click listener can reach this holder's TextView.
        final ViewHolder holder1 = holder;
        // The listener is set again on every getView call, so a recycled view always acts on the
        // item at its current position.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null, empty or "0" become "1"; any other value becomes "0", so "1" turns off and
                // an unexpected "2" also becomes "0".
                if (TextUtils.isEmpty(son.getIs_checked()) || son.getIs_checked().equals("0")) {
                    son.setIs_checked("1");
                    // Both flags are always written with the same value.
                    son.setIsCheck("1");
                    holder1.tv_name.setTextColor(mContext.getResources().getColor(R.color.new_text_color));
                    holder1.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button_orange);
                } else {
                    son.setIsCheck("0");
                    son.setIs_checked("0");
                    holder1.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_btn_color));
                    holder1.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button);
                }
                // Called after the flags change, so the activity receives the new state.
                mCca.choiceType(son);
            }
        });
        return convertView;
    }

    /**
     * Caches the single TextView of a row.
     */
    private class ViewHolder {
        TextView tv_name;
    }
}

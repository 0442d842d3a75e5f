/*
 * Lays out child categories as toggle cells in a grid, colouring each cell by its checked flag and
 * letting a tap flip it. The tap writes the new state into the item itself, so a recycled cell
 * shows the right state on its next bind. It then reports the item and this grid's index back to
 * the owning ReleaseDemandSelectionCellActivity through myCallback. The index is fixed at
 * construction, so one adapter instance serves one group.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.login.bean.ChoiceClassificationSon;
import com.i500m.i500social.model.personinfo.activity.ReleaseDemandSelectionCellActivity;

import java.util.List;

public class ReleaseDemandSelectionCellGridViewAdapter extends BaseAdapter {
    private List<ChoiceClassificationSon> mList;
    private Context mContext;
    /**
     * Group index given at construction and passed back unchanged with every toggle, so the
     * activity can tell which grid a tap came from.
     */
    private int mIndex;
    private ReleaseDemandSelectionCellActivity mRdsca;

    public ReleaseDemandSelectionCellGridViewAdapter(ReleaseDemandSelectionCellActivity rdsca, Context context, List<ChoiceClassificationSon> list, int index) {
        mContext = context;
        mList = list;
        mRdsca = rdsca;
        mIndex = index;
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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_gridview_release_demand, null, false);
            holder.tv_name = (TextView) convertView
                    .findViewById(R.id.gridview_item_name);
            convertView.setTag(holder);
            holder.tv_name.setTag(position);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ChoiceClassificationSon son = mList.get(position);

        holder.tv_name.setText(son.getName());
        // "0" means unchecked and gets the plain style. Any other value, including null, gets the
        // orange selected style.
        if ("0".equals(son.getIs_checked())) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_btn_color));
            holder.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button);
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.new_text_color));
            holder.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button_orange);
        }
        // Copied into a final local so the anonymous listener can reach this cell's view.
        final ViewHolder holder1 = holder;
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two checked fields on the item are set together, both to "1" or both to "0",
                // so code reading either one sees the same state.
                if (son.getIs_checked().equals("0")) {
                    son.setIs_checked("1");
                    son.setIsCheck("1");
                    holder1.tv_name.setTextColor(mContext.getResources().getColor(R.color.new_text_color));
                    holder1.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button_orange);
                } else {
                    son.setIsCheck("0");
                    son.setIs_checked("0");
                    holder1.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_btn_color));
                    holder1.tv_name.setBackgroundResource(R.drawable.text_corner_shape_button);
                }

                // The callback runs after both the item and the cell have been updated, so the
                // activity sees the new state.
                mRdsca.myCallback(son, mIndex);
            }
        });


        return convertView;
    }

    private class ViewHolder {
        TextView tv_name;
    }
}

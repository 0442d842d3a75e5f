/*
 * Shows AllConditionEntry grade items as checkable rows and keeps the IDs of checked items as
 * strings in a list, which it stores in a caller-supplied map under the key "GRADE". setList feeds
 * the items, and each item's flag holds whether it is checked, so a recycled row can be redrawn
 * correctly. Toggling a checkbox updates that flag and adds or removes the item's ID, and the
 * caller reads the selection from the map.
 */
package com.i500m.i500social.components.aplan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.aplan.AllConditionEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepareSubjectsAdapter extends BaseAdapter {
    private List<AllConditionEntry.ResultBean.NianjiBean> mList;
    private Context mContext;
    private AllConditionEntry.ResultBean.NianjiBean entry;
    private Map<String, List<String>> gradeMap;
    /**
     * Selected IDs. Each toggle puts this same object back into the map, so the map entry and this
     * field always refer to one list.
     */
    private List<String> gradeList;

    public PrepareSubjectsAdapter() {
    }

    /**
     * Both lists are created here only. With the empty constructor they stay null and getCount
     * would fail, so callers need this constructor.
     */
    public PrepareSubjectsAdapter(Map<String, List<String>> selectMap, Context mContext) {
        this.mList = new ArrayList<AllConditionEntry.ResultBean.NianjiBean>();
        this.mContext = mContext;
        this.gradeMap = selectMap;
        gradeList = new ArrayList<>();
    }

    /**
     * Adds to whatever is already listed. Repeated calls accumulate rows, and the caller must
     * refresh the view itself.
     */
    public void setList(List<AllConditionEntry.ResultBean.NianjiBean> list) {
        mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_prepare_grade, null);
            holder.tv_grade = (TextView) convertView.findViewById(R.id.tv_grade);
            holder.tv_select = (CheckBox) convertView.findViewById(R.id.tv_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Cleared first so that setChecked, while restoring a reused row, cannot trigger the old
        // listener and change the flag or ID list of a different position.
        holder.tv_select.setOnCheckedChangeListener(null);
        if(mList.get(position).isFlag()) {
            holder.tv_select.setChecked(true);
        }else {
            holder.tv_select.setChecked(false);
        }
        holder.tv_grade.setText(mList.get(position).getTitle());

        holder.tv_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    mList.get(position).setFlag(true);
                    gradeList.add(mList.get(position).getId()+"");
                    gradeMap.put("GRADE",gradeList);
                }else {
                    mList.get(position).setFlag(false);
                    // Deletes all matching entries, not just the first. The i-- rechecks the slot
                    // that the next element moved into; for example, ["7","7"] becomes empty
                    // instead of keeping one "7".
                    for(int i = 0;i<gradeList.size();i++){
                        if((mList.get(position).getId()+"").equals(gradeList.get(i))){
                            gradeList.remove(i);
                            i--;
                        }
                    }
                    gradeMap.put("GRADE",gradeList);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private TextView tv_grade;
        private CheckBox tv_select;

    }
}

/*
 * Drives a ListView of checkable subject beans and mirrors the checked ids into a caller-supplied
 * map under the key SUBJECTS. The flag on each bean is the source of truth for its box: getView
 * applies it while the listener is off, then installs a listener bound to that position. Check
 * events append an id and uncheck events remove it, and each event puts subjectList back into the
 * shared map.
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

public class PrepareKindsAdapter extends BaseAdapter {
    private Context mContext;
    private List<AllConditionEntry.ResultBean.KemuBean> mList;
    private AllConditionEntry.ResultBean.KemuBean entry;
    private Map<String, List<String>> subjectMap;
    private List<String> subjectList;

    /**
     * All fields stay null here. Only the constructor that takes the map sets up the lists the
     * other methods use.
     */
    public PrepareKindsAdapter(){

    }

    public PrepareKindsAdapter(Map<String, List<String>> selectMap, Context mContext) {
        mList = new ArrayList<>();
        this.mContext = mContext;
        this.subjectMap = selectMap;
        subjectList = new ArrayList<>();
    }

    /**
     * Each call appends, so the caller must pass only new entries and then notify the list.
     */
    public void setList(List<AllConditionEntry.ResultBean.KemuBean> list) {
        this.mList.addAll(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_prepare_grade, null);
            holder.tv_grade = (TextView) view.findViewById(R.id.tv_grade);
            holder.tv_select = (CheckBox) view.findViewById(R.id.tv_select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Removing the old listener first keeps setChecked on a recycled view from editing
        // subjectList on behalf of the row it showed before.
        holder.tv_select.setOnCheckedChangeListener(null);
        if (mList.get(i).isFlag()) {
            holder.tv_select.setChecked(true);
        } else {
            holder.tv_select.setChecked(false);
        }

        holder.tv_grade.setText(mList.get(i).getTitle());

        holder.tv_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck) {
                    mList.get(i).setFlag(true);
                    // The string form of the id is stored, so id 4 is kept as "4".
                    subjectList.add(mList.get(i).getId() + "");
                    // Always maps SUBJECTS to this same subjectList object rather than a copy.
                    subjectMap.put("SUBJECTS",subjectList);
                } else {
                    mList.get(i).setFlag(false);
                    // Drops all copies of the id. The j-- step re-examines the index after each
                    // removal, so adjacent duplicates such as ["4","4"] are both removed.
                    for (int j = 0; j < subjectList.size(); j++) {
                        if ((mList.get(i).getId() + "").equals(subjectList.get(j))) {
                            subjectList.remove(j);
                            j--;
                        }
                    }
                    subjectMap.put("SUBJECTS", subjectList);
                }
            }
        });
        return view;
    }

    private static class ViewHolder {
        private TextView tv_grade;
        private CheckBox tv_select;
    }
}

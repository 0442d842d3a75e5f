/*
 * Backs a ListView of checkable rows, each showing a bean's title beside a check box. It records
 * the checked ids in a map supplied by the caller. The map is shared: every check or uncheck
 * stores this adapter's id list under the key BOOKSNUM, and the caller reads the current selection
 * from there. Each bean's flag holds its own checked state, so the state survives row recycling,
 * and getView restores it before attaching a new listener.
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

public class PrepareBooksNumAdapter extends BaseAdapter {
    private Context mContext;
    private List<AllConditionEntry.ResultBean.CeshuBean> mList;
    private AllConditionEntry.ResultBean.CeshuBean entry;
    private Map<String, List<String>> numMap;
    private List<String> numList;

    /**
     * Leaves every field null. setList, getCount and getView all need the two-argument
     * constructor.
     */
    public PrepareBooksNumAdapter(){

    }

    public PrepareBooksNumAdapter(Map<String, List<String>> selectMap, Context mContext) {
        mList = new ArrayList<>();
        this.mContext = mContext;
        this.numMap = selectMap;
        numList = new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same entries twice lists them twice. The caller
     * must notify the adapter afterwards.
     */
    public void setList(List<AllConditionEntry.ResultBean.CeshuBean> list) {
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

        // Detaching first matters. On a recycled row, setChecked would otherwise fire the listener
        // left from the row's previous position and add or remove that other entry's id.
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
                    // Ids are stored as strings through concatenation, so id 12 becomes "12".
                    numList.add(mList.get(i).getId() + "");
                    // Stores the same list object every time, so the map entry and numList stay
                    // one shared list.
                    numMap.put("BOOKSNUM",numList);
                } else {
                    mList.get(i).setFlag(false);
                    // Removes every copy of the id. The j-- step rechecks the slot that the next
                    // element shifts into. For example, unchecking 3 in ["3","5","3"] removes
                    // index 0, keeps "5", and then removes the last "3", leaving ["5"].
                    for (int j = 0; j < numList.size(); j++) {
                        if ((mList.get(i).getId() + "").equals(numList.get(j))) {
                            numList.remove(j);
                            j--;
                        }
                    }
                    numMap.put("BOOKSNUM", numList);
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

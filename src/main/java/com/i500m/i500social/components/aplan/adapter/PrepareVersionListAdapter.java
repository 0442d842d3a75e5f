/*
 * Lists AllConditionEntry version items as checkable rows, reusing the grade row layout, and keeps
 * the IDs of checked items as strings in a list stored in a caller-supplied map under the key
 * "VERSION". setList loads the items, and each item's flag remembers its checked state so getView
 * can redraw reused rows. A check change updates the flag and the ID list together, and the caller
 * reads the chosen versions from the map.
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

public class PrepareVersionListAdapter extends BaseAdapter {
    private List<AllConditionEntry.ResultBean.BanbenBean> mList;
    private Context mContext;
    private AllConditionEntry.ResultBean.BanbenBean entry;
    private Map<String, List<String>> versionMap;
    /**
     * Checked version IDs. The map holds this same list object, so later edits are visible through
     * the map even between puts.
     */
    private List<String> versionList;

    public PrepareVersionListAdapter() {
    }

    /**
     * The item list and versionList are only created here; the no-argument constructor leaves them
     * null, so this constructor must be used.
     */
    public PrepareVersionListAdapter(Map<String, List<String>> selectMap, Context mContext) {
        this.mList = new ArrayList<AllConditionEntry.ResultBean.BanbenBean>();
        this.mContext = mContext;
        this.versionMap = selectMap;
        versionList = new ArrayList<>();
    }

    /**
     * Appends to existing rows. Giving the same list twice duplicates entries, and no refresh is
     * triggered here.
     */
    public void setList(List<AllConditionEntry.ResultBean.BanbenBean> list) {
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

        // Removing the listener before setting the checked state prevents a recycled view's old
        // listener from firing and editing selections for another position.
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
                    versionList.add(mList.get(position).getId()+"");
                    versionMap.put("VERSION",versionList);
                }else {
                    mList.get(position).setFlag(false);
                    // Removes each copy of the ID. Stepping i back after a removal re-examines the
                    // element that slid into that index, so adjacent duplicates such as ["4","4"]
                    // are both removed.
                    for(int i = 0;i<versionList.size();i++){
                        if((mList.get(position).getId()+"").equals(versionList.get(i))){
                            versionList.remove(i);
                            i--;
                        }
                    }
                    versionMap.put("VERSION",versionList);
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

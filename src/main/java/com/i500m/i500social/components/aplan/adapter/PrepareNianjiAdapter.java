/*
 * Backs a list of checkable rows, each showing an item's title, and records the IDs of checked
 * items as strings in a list that it publishes into a caller-supplied map under the key
 * "GRADEGAME". Items arrive through setList, and each item's flag stores its checked state so
 * getView can restore a recycled row. The check listener updates both the flag and the ID list,
 * and the caller reads the selection back from the shared map.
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
import com.garrolia.library.entries.aplan.GamesSelectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PrepareNianjiAdapter extends BaseAdapter {
    private List<GamesSelectEntry.ResultBean.NianjiBean> mList;
    private Context mContext;
    private GamesSelectEntry.ResultBean.NianjiBean entry;
    private Map<String, List<String>> gradeMap;
    /**
     * IDs of checked items. The same list object is put into the map on every change, so a
     * reference the caller already holds stays current.
     */
    private List<String> gradeList;

    public PrepareNianjiAdapter() {
    }

    /**
     * Only this constructor creates the item and ID lists. The no-argument constructor leaves them
     * null, so this one must be used before the adapter is attached to a view.
     */
    public PrepareNianjiAdapter(Map<String,List<String>> selectMap, Context mContext) {
        this.mList = new ArrayList<GamesSelectEntry.ResultBean.NianjiBean>();
        this.mContext = mContext;
        gradeMap = selectMap;
        gradeList= new ArrayList<>();
    }

    /**
     * Appends rather than replaces, so passing the same data twice shows each item twice. Nothing
     * here calls notifyDataSetChanged; the caller has to do that after adding.
     */
    public void setList(List<GamesSelectEntry.ResultBean.NianjiBean> list) {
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
        // The listener is detached before setChecked. Otherwise restoring a recycled row's state
        // would fire the previous row's listener and add or remove IDs for the wrong item.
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
                    gradeMap.put("GRADEGAME",gradeList);
                }else {
                    mList.get(position).setFlag(false);
                    // Removes every copy of the ID. The i-- keeps the element that shifted into
                    // slot i from being skipped: with ["3","3"], removing index 0 leaves ["3"],
                    // and i returns to 0 so that copy is removed too.
                    for(int i = 0;i<gradeList.size();i++){
                        if((mList.get(position).getId()+"").equals(gradeList.get(i))){
                           gradeList.remove(i);
                           i--;
                        }
                    }
                    gradeMap.put("GRADEGAME",gradeList);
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

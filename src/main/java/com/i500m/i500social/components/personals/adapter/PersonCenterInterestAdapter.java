/*
 * Shows a user's interests as one row per category, each row a title above a grid of the labels
 * checked in that category. The data is a list of category maps, each with a "name" and a "lable"
 * list of label maps holding "name", "id" and "is_checked". getCount finds the categories with at
 * least one checked label and records their indexes in IntList. getView reads IntList to turn a
 * row position into a category, so it relies on a getCount call made after the latest addMap.
 */
package com.i500m.i500social.components.personals.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PersonCenterInterestAdapter extends ArrayAdapter{
    private List<Map<String, Object>> list = new ArrayList<>();
    private List<Integer> IntList = new ArrayList<>();

    private Context mContext;
    private LayoutInflater mInflater;

    public PersonCenterInterestAdapter(Context context) {
        super(context, 0);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void addMap(List<Map<String, Object>> map) {
        // Keeps the caller's list itself and does not call notifyDataSetChanged.
        list = map;
    }
    @Override
    public int getCount() {
        int k = 0;
        // IntList maps each shown row to the index of its category in list
        IntList.clear();
        // With three categories where only the first and third have a checked label, the count is
        // 2 and IntList becomes [0, 2], so row 1 shows the third category.
        for (int i = 0; i < list.size(); i++) {
            List<Map<String, Object>> lableBeen = (List<Map<String, Object>>) list.get(i).get("lable");
            ArrayList<String> stringArrayList = new ArrayList<>();
            for (int j = 0; j < lableBeen.size(); j++) {
                // Each label map must hold a non-null is_checked, since equals is called on it.
                if (lableBeen.get(j).get("is_checked").equals("1")){
                    stringArrayList.add((String) lableBeen.get(j).get("name"));
                }
            }
            if (stringArrayList.size() > 0){
                k++;
                IntList.add(i);
            }
        }
        return k;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, not a category map.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        PersonCenterInterestAdapter.ViewHolder holder;
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.holder_personalcenter_three,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (PersonCenterInterestAdapter.ViewHolder) convertView.getTag();
        }


        // Row i is the i-th category that has a checked label, found through IntList.
        List<Map<String, Object>> lableBeen = (List<Map<String, Object>>) list.get(IntList.get(i)).get("lable");

        ArrayList<String> stringArrayList = new ArrayList<>();
        ArrayList<String> interestlist = new ArrayList<>();

        // Names and ids of checked labels are added in the same order, so the two lists stay
        // index-aligned for the grid adapter.
        for (int j = 0; j< lableBeen.size(); j++){
            if (lableBeen.get(j).get("is_checked").equals("1")){
                stringArrayList.add((String) lableBeen.get(j).get("name"));
                interestlist.add((String) lableBeen.get(j).get("id"));
            }
        }


        holder.tv_title.setText(list.get(IntList.get(i)).get("name").toString());
        // A new grid adapter is built on every getView call, including for recycled rows.
        InterestGridviewAdapter1 sim_adapter = new InterestGridviewAdapter1(mContext,stringArrayList,interestlist);
        holder.gridView.setAdapter(sim_adapter);
        return convertView;
    }



    class ViewHolder {
        private LinearLayout mLinearLayout;
        private TextView tv_title;
        private GridView gridView;
        public ViewHolder(View convertView) {
            tv_title = (TextView) convertView.findViewById(R.id.personalcenter_ititle);
            gridView = (GridView) convertView.findViewById(R.id.personalcenter_igridview);
            mLinearLayout = (LinearLayout) convertView.findViewById(R.id.linear_item);
        }
    }

}

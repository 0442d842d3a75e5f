/*
 * List adapter for a list of communities in which at most one row is marked as selected. Each row
 * shows the community's name as the title and its address below it. The selected index is kept in
 * the adapter and set from outside, and getView shows the marker image only on that row. Rows are
 * reused through a tag-stored holder.
 */
package com.i500m.i500social.components.register.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.register.Community;

import java.util.List;

public class ConfirmResiQuarAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutinflater;
    /**
     * Index of the marked row. It starts at -1, which matches no row, so nothing is marked until a
     * caller sets it.
     */
    private int isSelectedPosition;
    private List<Community> confirmlist;

    public ConfirmResiQuarAdapter(Context context, List<Community> confirmlist) {
        this.context = context;
        layoutinflater = LayoutInflater.from(context);
        this.confirmlist=confirmlist;
        isSelectedPosition = -1;
    }

    public int getIsSelectedPosition() {
        return isSelectedPosition;
    }

    public void setIsSelectedPosition(int isSelectedPosition) {
        this.isSelectedPosition = isSelectedPosition;
    }
    public List<Community> getconfirmlist(){
        return confirmlist;
    }

    /**
     * Only the list reference is replaced. The caller has to call notifyDataSetChanged for the
     * list to redraw.
     */
    public void setConfirmDataItemList(List<Community> confirmlist){
        this.confirmlist =confirmlist;
    }


    @Override
    public int getCount() {
        return confirmlist.size();
    }

    @Override
    public Object getItem(int i) {
        return confirmlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // A new row is inflated only when there is no view to reuse. Otherwise the holder stored
        // in its tag saves the findViewById lookups.
        if (view==null){

            view=layoutinflater.inflate(R.layout.item_search1,null);
            holder = new ViewHolder();
            holder.tv_search = (TextView) view.findViewById(R.id.tv_search);
            holder.tv_title= (TextView) view.findViewById(R.id.tv_title);
            holder.item_search_Location_iv_isSelected = (ImageView) view.findViewById(R.id.item_search_Location_iv_isSelected);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        Community ConfirmData=confirmlist.get(i);
        String name=ConfirmData.getName().toString();
        String address=ConfirmData.getAddress().toString();
        holder.tv_title.setText(name);
        holder.tv_search.setText(address);
        // With the selected index set to 2, only row 2 shows the marker. INVISIBLE keeps the
        // icon's space, so titles line up whether or not a row is selected.
        if (isSelectedPosition == i) {
            holder.item_search_Location_iv_isSelected.setVisibility(View.VISIBLE);
        } else {
            holder.item_search_Location_iv_isSelected.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    class ViewHolder {

        private TextView tv_search;
        private TextView tv_title;
        private ImageView item_search_Location_iv_isSelected;
    }
}

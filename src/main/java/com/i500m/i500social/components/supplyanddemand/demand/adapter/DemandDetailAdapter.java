/*
 * Data-binding list adapter for DemandDetailEntry items. The constructor passes the context to
 * SimpleDataBindingListAdapter and also keeps it; the item layout hook returns 0 and the bind hook
 * leaves the holder as it is.
 */
package com.i500m.i500social.components.supplyanddemand.demand.adapter;

import android.content.Context;

import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.entries.supplyanddemand.DemandDetailEntry;

public class DemandDetailAdapter extends SimpleDataBindingListAdapter<DemandDetailEntry> {


    private Context context;

    public DemandDetailAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected int getItemLayout() {
        return 0;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position) {

    }

}

/*
 * Shows second-level service categories as a list of item_two_stage_classify rows, each showing
 * the category name, and reports taps to NewServicePiazzaActivity. setTwoStageClassifyList must be
 * called before the adapter is attached, since getCount and getView read the list directly.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.home.activity.NewServicePiazzaActivity;

import java.util.ArrayList;

public class TwoStageClassifyAdapter extends BaseAdapter{

	private LayoutInflater inFlater;
	private ArrayList<ServiceTopCategroyEntity> twoStageClassifyList;
	private NewServicePiazzaActivity newServicePiazzaActivity;
	private Context context;
	
	public TwoStageClassifyAdapter(NewServicePiazzaActivity newServicePiazzaActivity,Context context) {
		this.newServicePiazzaActivity = newServicePiazzaActivity;
		inFlater = LayoutInflater.from(context);
		this.context = context;
	}
	
	public void setTwoStageClassifyList(
			ArrayList<ServiceTopCategroyEntity> twoStageClassifyList) {
		// Keeps the caller's list by reference; changes to it show only after
		// notifyDataSetChanged.
		this.twoStageClassifyList = twoStageClassifyList;
	}

	@Override
	public int getCount() {
		
		return twoStageClassifyList.size();
	}

	@Override
	public Object getItem(int position) {
		return twoStageClassifyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = inFlater.inflate(R.layout.item_two_stage_classify, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final ServiceTopCategroyEntity serviceTopCategroyEntity = twoStageClassifyList.get(position);
		
		holder.TSC_Text.setText(serviceTopCategroyEntity.getName());
		
		// A final copy so that the click listener can capture this row's holder.
		final ViewHolder holder1 = holder;
		// Set on every bind, replacing the listener a recycled row had, so a tap always reports
		// the item now shown. The activity receives the category and the row's name TextView.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				newServicePiazzaActivity.selectedTwoStageClassify(serviceTopCategroyEntity,holder1.TSC_Text);
			}
		});
		
		return convertView;
	}
	
	/**
	 * Holds the name TextView so that getView skips findViewById on recycled rows.
	 */
	class ViewHolder{
		private TextView TSC_Text;
		
		public ViewHolder(View convertView){
			TSC_Text = (TextView) convertView.findViewById(R.id.TSC_Text);
		}
		
	}

}

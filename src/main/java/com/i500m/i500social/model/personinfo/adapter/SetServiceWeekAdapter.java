/*
 * Shows one row per ServiceTimeShowDateEntity with its week label, keeps one row marked as
 * selected, and reports the chosen week to SetServiceTimeActivity. setStsdList must be called
 * before the list widget asks for getCount, because the list field is set only there. getView
 * reuses rows through a ViewHolder stored in the view tag and paints each row by comparing its
 * position with selectedPosition. Each row's click listener unpaints the views held in lastContent
 * and lastWeek, paints its own row, records the new position and calls dateSwitch with the row's
 * week.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.ServiceTimeShowDateEntity;
import com.i500m.i500social.model.personinfo.activity.SetServiceTimeActivity;

import java.util.List;

public class SetServiceWeekAdapter extends BaseAdapter {
	private List<ServiceTimeShowDateEntity> stsdList;
	private Context context;
	private LayoutInflater inflater;
	private SetServiceTimeActivity setServiceTimeActivity;
	/**
	 * Views currently painted as selected; a click resets these two directly instead of rebinding
	 * the whole list.
	 */
	private LinearLayout lastContent;
	private TextView lastWeek;
	/**
	 * Starts at 0, so the first row shows as selected on first display.
	 */
	private int selectedPosition=0;
	
	public List<ServiceTimeShowDateEntity> getStsdList() {
		return stsdList;
	}
	public void setStsdList(List<ServiceTimeShowDateEntity> stsdList) {
		this.stsdList = stsdList;
	}	
	public SetServiceWeekAdapter(Context context,SetServiceTimeActivity setServiceTimeActivity) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.setServiceTimeActivity = setServiceTimeActivity;
	}
	@Override
	public int getCount() {
		return stsdList.size();
	}

	@Override
	public Object getItem(int position) {
		return stsdList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so an id names a place in the list rather than a particular entity.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A row is inflated and its holder attached only when no recycled view is offered;
		// otherwise the holder from the tag saves repeated findViewById lookups.
		if(convertView==null){
			convertView=inflater.inflate(R.layout.item_set_service_week, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else{
			holder=(ViewHolder)convertView.getTag();
		}
		// Only the view bound to the selected position gets the selected look. This sets
		// lastContent and lastWeek before any click handler reads them.
		if(position==selectedPosition){
			holder.ItemSetServiceWeek_ll_DateContent.setBackgroundResource(R.drawable.catime_selected);
			lastContent=holder.ItemSetServiceWeek_ll_DateContent;
			lastWeek=holder.ItemSetServiceWeek_tv_Week;
			holder.ItemSetServiceWeek_tv_Week.setTextColor(context.getResources().getColor(R.color.background));
		}else{
			holder.ItemSetServiceWeek_ll_DateContent.setBackgroundResource(R.drawable.catime_unselected);
			holder.ItemSetServiceWeek_tv_Week.setTextColor(context.getResources().getColor(R.color.title_bar_color));
		}
		final ServiceTimeShowDateEntity stsdEntity=stsdList.get(position);
		holder.ItemSetServiceWeek_tv_Week.setText(stsdEntity.getWeek());
		// A new listener is set on every bind, so a recycled row always acts on the position and
		// entity it shows now.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unpainting runs before painting, so tapping the already selected row leaves it
				// selected.
				lastContent.setBackgroundResource(R.drawable.catime_unselected);
				lastWeek.setTextColor(context.getResources().getColor(R.color.title_bar_color));

				holder.ItemSetServiceWeek_ll_DateContent.setBackgroundResource(R.drawable.catime_selected);
				lastContent=holder.ItemSetServiceWeek_ll_DateContent;
				holder.ItemSetServiceWeek_tv_Week.setTextColor(context.getResources().getColor(R.color.background));
				lastWeek=holder.ItemSetServiceWeek_tv_Week;
				// Storing the position keeps later rebinds, such as scrolling back, painting the
				// right row.
				selectedPosition=position;

				setServiceTimeActivity.dateSwitch(stsdEntity.getWeek());
			}
		});
		return convertView;
	}
	class ViewHolder{
		private TextView ItemSetServiceWeek_tv_Week;
		private LinearLayout ItemSetServiceWeek_ll_DateContent;
		public ViewHolder(View convertView) {
			ItemSetServiceWeek_tv_Week=(TextView) convertView.findViewById(R.id.ItemSetServiceWeek_tv_Week);
			ItemSetServiceWeek_ll_DateContent=(LinearLayout) convertView.findViewById(R.id.ItemSetServiceWeek_ll_DateContent);
		}
	}
}

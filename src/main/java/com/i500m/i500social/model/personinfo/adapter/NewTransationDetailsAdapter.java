/*
 * Lists transaction records, showing per row the water type, the remark, the price and the date
 * part of the creation time. Rows are recycled through a ViewHolder stored as the view tag. Each
 * bind also writes the row's remark to the log. getNewTransactionDetails replaces the backing list
 * without refreshing the view.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.bean.NewTransactionDetails;
import com.i500m.i500social.utils.LogUtils;

import java.util.List;

public class NewTransationDetailsAdapter extends BaseAdapter{

	private List<NewTransactionDetails> newTransactionDetails;
	private Context mcontext;
	/**
	 * Only a scratch value for getView, overwritten on every bind with the current row's creation
	 * time.
	 */
	private String create_time;
    
	public NewTransationDetailsAdapter(List<NewTransactionDetails> mDatas,Context context) {
		this.mcontext = context;
		this.newTransactionDetails =  mDatas;
		
	}
	/**
	 * Despite the getter-style name this is a setter. It replaces the list reference, and the
	 * caller must still notify the list view.
	 */
	public void getNewTransactionDetails(List<NewTransactionDetails> newTransactionDetails){
		this.newTransactionDetails = newTransactionDetails;
	}
	
	@Override
	public int getCount() {
		return newTransactionDetails.size();
	}

	@Override
	public Object getItem(int position) {
		return newTransactionDetails.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			
			// Inflated with a null parent, so the list view supplies default layout params when it
			// adds the row.
			convertView =  LayoutInflater.from(mcontext).inflate(R.layout.item_new_transaction_details, null);
			
			holder.tv_water_type = (TextView) convertView.findViewById(R.id.tv_water_type);
			holder.tv_water_type_d = (TextView) convertView.findViewById(R.id.tv_water_type_d);
			holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.tv_create_time = (TextView) convertView.findViewById(R.id.tv_create_time);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Logs the remark of each bound row on every getView call, including while the list
		// scrolls.
		LogUtils.e("log", "Water_type------"+newTransactionDetails.get(position).getRemark());
		create_time = newTransactionDetails.get(position).getCreate_time();
		// Keeps the text before the first space, so "D T" shows as "D". A value with no space is
		// shown whole.
		String getCreate_timeStr = create_time.split(" ")[0];
		holder.tv_water_type.setText(newTransactionDetails.get(position).getWater_type());
		holder.tv_water_type_d.setText(newTransactionDetails.get(position).getRemark());
		holder.tv_price.setText(newTransactionDetails.get(position).getPrice());
		holder.tv_create_time.setText(getCreate_timeStr);
		return convertView;
	}
	
	/**
	 * Plain field holder, filled once per inflated row and reused through the view tag.
	 */
	class ViewHolder{
		private TextView tv_water_type; 
		private TextView tv_water_type_d; 
		private TextView tv_price; 
		private TextView tv_create_time;
		
		
	}

}

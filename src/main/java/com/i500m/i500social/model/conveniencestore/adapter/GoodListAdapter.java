/*
 * Shows the goods of an order as rows of the item_confirm_order_good_list layout, one per
 * GoodListInfo, with its name, buy count and price. Each row's three TextViews are looked up once,
 * when the row is inflated, and kept in a ViewHolder set as the row's tag, so a recycled row only
 * gets new text.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.bean.GoodListInfo;

import java.util.List;

public class GoodListAdapter extends BaseAdapter {

	/**
	 * Held by reference as passed in; a null list makes getCount throw a NullPointerException.
	 */
	private List<GoodListInfo> goodListInfoList;
	@SuppressWarnings("unused")
	private Context context;
	private LayoutInflater inflater;
	
	public GoodListAdapter(Context context,List<GoodListInfo> goodListInfoList) {
		this.context = context;
		this.goodListInfoList = goodListInfoList;
		inflater = LayoutInflater.from(this.context);
	}
	
	@Override
	public int getCount() {
		return goodListInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return goodListInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A null convertView means no recycled row is available, so a new one is inflated and its
		// holder built; otherwise the holder comes back from the tag.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_confirm_order_good_list, null);
			holder.goodName = (TextView) convertView.findViewById(R.id.good_name);
			holder.goodBuyNum = (TextView) convertView.findViewById(R.id.good_buy_num);
			holder.goodPrice = (TextView) convertView.findViewById(R.id.good_total_price);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.goodName.setText(goodListInfoList.get(position).getProductName());
		// A buy count of 3 shows as "x3", and a price of 12.50 shows as "￥12.50", with the value
		// printed exactly as the bean returns it.
		holder.goodBuyNum.setText("x"+goodListInfoList.get(position).getProductBuyNum());
		holder.goodPrice.setText("￥"+goodListInfoList.get(position).getProductPrice());
		return convertView;
	}
	
	class ViewHolder{
		private TextView goodName;
		private TextView goodBuyNum;
		private TextView goodPrice;
	}

}

/*
 * Shows coupons in a list and picks which Coupon fields to display by the static
 * CouponActivity.code. The values 1003 and 1001 each have their own layout rules; any other value
 * leaves recycled rows as they were. In the 1003 mode a coupon's status picks between a greyed
 * card with a label and a normal card with a date range. Rows are recycled through a ViewHolder,
 * so the branches set colours and visibility explicitly rather than relying on the inflated
 * defaults.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.CouponActivity;
import com.i500m.i500social.model.personinfo.bean.Coupon;
import com.i500m.i500social.utils.LogUtils;

import java.util.List;

/**
 * 优惠劵Adapter
 */
public class CouponAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater mInflater;
	private List<Coupon> mDatas;


	public CouponAdapter(Context ctx, List<Coupon> datas) {
		context = ctx;
		mInflater = LayoutInflater.from(ctx);
		mDatas = datas;
		
	}
	/**
	 * Only swaps the list reference; the list view shows the new data once notifyDataSetChanged is
	 * called.
	 */
	public void setData(List<Coupon> list) {
		this.mDatas = list;
		
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if(convertView==null){
			// Passing parent with attachToRoot false lets the row take layout params from the list
			// without being added to it; the ListView adds the row itself.
			convertView = mInflater.inflate(R.layout.item_coupon, parent, false);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.tv_coupon_name);
			holder.amount = (TextView) convertView.findViewById(R.id.tv_coupon_money);
			holder.start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
			holder.end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
			holder.ll_background = convertView.findViewById(R.id.ll_background);
			holder.symbol = (TextView) convertView.findViewById(R.id.symbol);
			holder.coupon_to = (TextView) convertView.findViewById(R.id.tv_coupon_to);
			holder.coupon_desc = (TextView) convertView.findViewById(R.id.tv_coupon_desc);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Coupon cou = mDatas.get(position);
		LogUtils.e("tag", CouponActivity.code+"是多少?");
		// The mode is read from CouponActivity on every bind, so changing it affects only rows
		// bound afterwards.
		if(CouponActivity.code == 1003){
			holder.name.setText(cou.getName());
			holder.amount.setText(cou.getAmount());
			//只取日期部分
			String startDateStr = cou.getStart_time().split(" ")[0];
			holder.start_time.setText(startDateStr);
			// Same date-only cut as the start time; a value without a space is kept whole.
			String endDateStr = cou.getEnd_time().split(" ")[0];
			holder.end_time.setText(endDateStr);
			holder.coupon_desc.setText(cou.getRemark());
			LogUtils.e("-fanhuijieguo---------------", cou.getStatus());
			// Status "2" and "1" both grey the card, replace the start date with a label, and hide
			// the "to" text and end date. The constant-first compare sends a null status to the
			// else branch.
			if("2".equals(cou.getStatus()))
			{
				holder.ll_background.setBackgroundResource(R.drawable.coupon_false);
				holder.name.setTextColor(context.getResources().getColor(R.color.text_btn_color));
				holder.amount.setTextColor(context.getResources().getColor(R.color.text_btn_color));
				holder.symbol.setTextColor(context.getResources().getColor(R.color.text_btn_color));
				holder.start_time.setText("已过期");
				holder.coupon_to.setVisibility(View.GONE);
				holder.end_time.setVisibility(View.GONE);
			}
			else if("1".equals(cou.getStatus()))
			{
				holder.ll_background.setBackgroundResource(R.drawable.coupon_false);
				holder.name.setTextColor(context.getResources().getColor(R.color.text_btn_color));
				holder.amount.setTextColor(context.getResources().getColor(R.color.text_btn_color));
				holder.symbol.setTextColor(context.getResources().getColor(R.color.text_btn_color));
				holder.start_time.setText("已使用");
				holder.coupon_to.setVisibility(View.GONE);
				holder.end_time.setVisibility(View.GONE);
			}
			else
			{
				// Any other status restores the active look and visibility, because this row may
				// have been greyed for another coupon before being recycled.
				holder.ll_background.setBackgroundResource(R.drawable.coupon_true);
				holder.name.setTextColor(Color.parseColor("#fc6a68"));
				holder.amount.setTextColor(context.getResources().getColor(R.color.line_color));
				holder.symbol.setTextColor(context.getResources().getColor(R.color.line_color));
				holder.end_time.setVisibility(View.VISIBLE);
				holder.coupon_to.setVisibility(View.VISIBLE);
				holder.coupon_desc.setVisibility(View.VISIBLE);
			}
		}else if(CouponActivity.code == 1001){
			// This mode uses type_name, par_value and expired_time instead, puts the expiry in the
			// start-time slot and hides the range parts.
			holder.name.setText(cou.getType_name());
			holder.amount.setText(cou.getPar_value());
			holder.start_time.setText(cou.getExpired_time());
			holder.coupon_desc.setText(cou.getRemark());
			holder.ll_background.setBackgroundResource(R.drawable.coupon_true);
			holder.name.setTextColor(Color.parseColor("#fc6a68"));
			holder.amount.setTextColor(context.getResources().getColor(R.color.line_color));
			holder.symbol.setTextColor(context.getResources().getColor(R.color.line_color));
			holder.end_time.setVisibility(View.GONE);
			holder.coupon_to.setVisibility(View.GONE);
			holder.coupon_desc.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated.
	 */
	private class ViewHolder{
		TextView name;
		TextView amount;
		TextView start_time;
		TextView end_time;
		TextView coupon_desc;
		View  ll_background;
		TextView coupon_to;
		TextView symbol;
	}
}

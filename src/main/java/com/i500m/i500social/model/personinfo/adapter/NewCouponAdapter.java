/*
 * Displays coupons in item_fragment_coupon rows, styling every row the same way according to an
 * is_fragment code fixed at construction. Each bind fills in the type name, the face value, the
 * minimum spend text and the date part of the expiry time. The switch then picks the background
 * and text colours. setData replaces the list but leaves refreshing to the caller.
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
import com.i500m.i500social.model.personinfo.bean.NewCoupon;

import java.util.List;

public class NewCouponAdapter extends BaseAdapter {
	private List<NewCoupon> mDatas;
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * 0 selects the red not_used_img style, 1 the grey has_been_used_img style and 2 the grey
	 * expired_img style. Any other value leaves the colours and background from the layout.
	 */
	private int is_fragment;

	public NewCouponAdapter(Context context,List<NewCoupon> mDatas,int is_fragment) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.mDatas = mDatas;
		this.is_fragment = is_fragment;
	}

	public void setData(List<NewCoupon> mDatas) {
		this.mDatas = mDatas;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		
		if (convertView == null) {
			
			// Passing the parent with attach set to false gives the row layout params from the
			// ListView without adding it to the parent, which the adapter must not do.
			convertView = mInflater.inflate(R.layout.item_fragment_coupon, parent, false);
			
			holder = new ViewHolder();
			
			holder.ll_background_img = (LinearLayout) convertView.findViewById(R.id.ll_background_img);
			holder.tv_id_money = (TextView) convertView.findViewById(R.id.tv_id_money);
			holder.tv_id_description = (TextView) convertView.findViewById(R.id.tv_id_description);
			holder.tv_id_effective_time = (TextView) convertView.findViewById(R.id.tv_id_effective_time);
			holder.tv_text_ = (TextView) convertView.findViewById(R.id.tv_text_);
			holder.red_bao = (TextView) convertView.findViewById(R.id.red_bao);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The expiry time is split on spaces and only the first piece is kept, so "D T" shows as
		// "D". A value with no space is shown whole.
		NewCoupon mCoupon = mDatas.get(position);
		String endTime [] = mCoupon.getExpired_time().split(" ");
		String endDateStr = endTime[0];
		
		holder.red_bao.setText(mCoupon.getType_name());//代金券 还是红包
		holder.tv_id_money.setText(mCoupon.getPar_value());// 多少额度
		holder.red_bao.setText(mCoupon.getType_name());//代金券 还是红包
		// The minimum amount is inserted as given, so a minimum of "20" reads "仅限消费20元以上使用".
		holder.tv_id_description.setText("仅限消费"+mCoupon.getMin_amount()+"元以上使用");  //多少额度使用
		holder.tv_id_effective_time.setText("有限期截止"+endDateStr); //有效期时间
		
		// All rows in one adapter share the same is_fragment, so a recycled row is always restyled
		// the same way it was first styled.
		switch (is_fragment) {
		// Unlike the other cases, this one leaves the description colour as defined in the layout.
		case 0: //未使用
			holder.ll_background_img.setBackgroundResource(R.drawable.not_used_img); //背景图片
			holder.tv_id_money.setTextColor(context.getResources().getColor(R.color.coupon_text_red));
			holder.red_bao.setTextColor(context.getResources().getColor(R.color.coupon_text_red));
			holder.tv_text_.setTextColor(context.getResources().getColor(R.color.coupon_text_red));
			
			break;
		case 1: //已使用
			holder.ll_background_img.setBackgroundResource(R.drawable.has_been_used_img);
			holder.tv_id_money.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			holder.red_bao.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			holder.tv_text_.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			holder.tv_id_description.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			break;
		case 2: //已过期
			holder.ll_background_img.setBackgroundResource(R.drawable.expired_img);
			holder.tv_id_money.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			holder.red_bao.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			holder.tv_text_.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			holder.tv_id_description.setTextColor(context.getResources().getColor(R.color.coupon_text_8f));
			break;
		default:
			break;
		}

		return convertView;
	}

	/**
	 * Holds one row's looked-up views so findViewById runs only when the row is first inflated.
	 */
	private class ViewHolder {

		LinearLayout ll_background_img;       //优惠券背景图片
		TextView red_bao;                     //红包
		TextView tv_id_money;                 //多少额度
		TextView tv_text_;                    // 元红包
		TextView tv_id_description;           //优惠券使用描述信息
		TextView tv_id_effective_time;        //有效时间 
		
	}

}

/*
 * Binds OrderEntity rows from a caller-supplied list into reusable item_order_list_new views for
 * the purchased-orders list. Each row shows price, unit, time, category and content, and loads the
 * category image. It then picks the text and enabled state of its pay and cancel buttons from the
 * pay_status and status strings. Button taps are handled by reloading the entity at the row's
 * position and handing it, an action code and both buttons to PurchasedOrderFragment.myClick.
 */
package com.i500m.i500social.model.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.order.bean.OrderEntity;
import com.i500m.i500social.model.order.fragment.PurchasedOrderFragment;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;

public class PurchasedOrderAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<OrderEntity> mDatas; // 数据源
	private LayoutInflater mInflater; // 处理layout
	private BitmapUtils mBitmap;
	/**
	 * Shared by getView and the click handlers; each of them overwrites it with the entity at its
	 * own position before using it.
	 */
	private OrderEntity orderEntity;
	private String status, pay_status;
	private PurchasedOrderFragment mPurchasedOrderFragment;

	public PurchasedOrderAdapter(ArrayList<OrderEntity> datas,
			PurchasedOrderFragment purchased) {
		// Uses the application context of the fragment's activity, so the fragment must be
		// attached to an activity when the adapter is built.
		mContext = purchased.getActivity().getApplicationContext();
		mDatas = datas;
		mInflater = LayoutInflater.from(mContext);
		mBitmap = new BitmapUtils(mContext);
		mPurchasedOrderFragment = purchased;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	/**
	 * Swaps the list reference only; rows show the new data once the adapter is next notified of a
	 * change.
	 */
	public void setmDatas(ArrayList<OrderEntity> datas) {
		mDatas = datas;
	}

	public ArrayList<OrderEntity> getDatas() {
		return mDatas;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Views are inflated and looked up only when no recycled row is given; a recycled row
		// carries its holder in its tag.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_order_list_new,
					parent, false);
			holder = new ViewHolder();
			holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.tv_tiem = (TextView) convertView.findViewById(R.id.tv_tiem);
			holder.tv_describe = (TextView) convertView
					.findViewById(R.id.tv_describe);
			holder.tv_money = (TextView) convertView
					.findViewById(R.id.tv_money);
			holder.tv_company = (TextView) convertView
					.findViewById(R.id.tv_company);
			holder.tv_pay_but = (TextView) convertView
					.findViewById(R.id.tv_pay_but);
			holder.tv_cancel_but = (TextView) convertView
					.findViewById(R.id.tv_cancel_but);
			holder.iv_type_img = (ImageView) convertView
					.findViewById(R.id.iv_type_img);
			holder.tv_pay_but.setTag(position);
			holder.tv_cancel_but.setTag(position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		orderEntity = mDatas.get(position);

		holder.tv_money.setText("￥" + orderEntity.getPrice());
		holder.tv_company.setText(orderEntity.getUnit());
		holder.tv_tiem.setText(orderEntity.getCreate_time());
		holder.tv_type.setText(orderEntity.getCategory_name());
		holder.tv_describe.setText(orderEntity.getContent());

		// Button state is reset before the status switch because a recycled row may still carry
		// the cancelled or completed look of an earlier order.
		holder.tv_pay_but.setBackgroundResource(R.drawable.order_2_shape);
		holder.tv_cancel_but.setVisibility(View.VISIBLE);
		holder.tv_pay_but.setEnabled(true);
		mBitmap.display(holder.iv_type_img, orderEntity.getCategory_image());

		status = orderEntity.getStatus();
		pay_status = orderEntity.getPay_status();
		// pay_status must be non-null, since a String switch on null throws NullPointerException,
		// and status must be non-null in the branches that call equals. For example, "0" with
		// status "3" hides cancel and shows a disabled 已取消 button, and "1" with "2" gives a
		// disabled 已完成. Pairs that are not listed keep the reset defaults, except for the button
		// text.
		switch (pay_status) {
		case "0":
			if (status.equals("1") || status.equals("0")) {
				holder.tv_cancel_but.setText("取消");
				holder.tv_pay_but.setText("去支付");
				holder.tv_pay_but.setEnabled(true);
				holder.tv_cancel_but.setEnabled(true);
			} else if (status.equals("3")) { // 订单已经取消
				holder.tv_cancel_but.setVisibility(View.GONE);
				holder.tv_pay_but.setText("已取消");
				holder.tv_pay_but.setEnabled(false);
				holder.tv_pay_but
						.setBackgroundResource(R.drawable.order_3_shape_d);
			}
			break;
		case "1":
			if (status.equals("1")) { // 待完成订单
				holder.tv_pay_but.setEnabled(true);
				holder.tv_cancel_but.setVisibility(View.GONE);
				holder.tv_pay_but.setText("待完成");
			} else if (status.equals("2")) { // 完成订单
				holder.tv_cancel_but.setVisibility(View.GONE);
				holder.tv_pay_but.setText("已完成");
				holder.tv_pay_but.setEnabled(false);
			}
			break;

		default:
			break;
		}

		// Final copy so the anonymous listeners can pass this row's two buttons to myClick.
		final ViewHolder holder1 = holder;

		holder.tv_cancel_but.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// position is the value bound when getView ran. The entity is fetched again at tap
				// time because the shared orderEntity field may hold another row by then.
				orderEntity = mDatas.get(position);
				// Cancel taps pass action code 101.
				mPurchasedOrderFragment.myClick(orderEntity, 101,
						holder1.tv_pay_but, holder1.tv_cancel_but);
			}
		});
		
		holder.tv_pay_but.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				orderEntity = mDatas.get(position);
				// Pay taps pass action code 103 and are dropped whenever
				// ButtontimeUtil.isFastDoubleClick() returns true.
				if (!ButtontimeUtil.isFastDoubleClick()) {
					mPurchasedOrderFragment.myClick(orderEntity, 103,
							holder1.tv_pay_but, holder1.tv_cancel_but);
				}
			}
		});
		
		return convertView;
	}

	class ViewHolder {
		TextView tv_type, tv_describe, tv_tiem, tv_money, tv_company,
				tv_pay_but, tv_cancel_but;
		ImageView iv_type_img;
	}

}

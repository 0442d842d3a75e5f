/*
 * Binds OrderEntity rows into item_order_list_new views for the sold-orders list. Price, unit,
 * time, category, content and category image are filled the same way as in the purchased list.
 * Here the cancel button is always hidden and the pay button always disabled, so it serves only as
 * a status label chosen from pay_status and status. No click listeners are attached to the rows.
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
import com.i500m.i500social.model.order.fragment.SoldOrderFragment;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;

public class SoldOrderAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<OrderEntity> mDatas; // 数据源
	private LayoutInflater mInflater; // 处理layout
	private BitmapUtils mBitmap;
	private String status, pay_status;

	public SoldOrderAdapter(ArrayList<OrderEntity> datas, Context context,
			SoldOrderFragment sold) {
		// This context is used both for inflating rows and for the BitmapUtils image loader.
		mContext = context;
		mDatas = datas;
		LogUtils.e("adap");
		mInflater = LayoutInflater.from(mContext);
		mBitmap = new BitmapUtils(mContext);
	}

	public ArrayList<OrderEntity> getDatas() {
		return mDatas;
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
		ViewHolder holder;

		// Views are looked up only on first inflation; recycled rows reuse the holder stored in
		// their tag.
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
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		OrderEntity orderEntity = mDatas.get(position);
		holder.tv_money.setText("￥" + orderEntity.getPrice());
		holder.tv_company.setText(orderEntity.getUnit());
		holder.tv_tiem.setText(orderEntity.getCreate_time());
		holder.tv_type.setText(orderEntity.getCategory_name());
		holder.tv_describe.setText(orderEntity.getContent());
		mBitmap.display(holder.iv_type_img, orderEntity.getCategory_image());

		// Reset on every bind because rows are recycled; the branches below change only the button
		// text and background.
		holder.tv_cancel_but.setVisibility(View.GONE);
		holder.tv_pay_but.setBackgroundResource(R.drawable.order_2_shape);
		holder.tv_pay_but.setEnabled(false);
		status = orderEntity.getStatus();
		pay_status = orderEntity.getPay_status();
		// pay_status must be non-null, and so must status in each branch. For example, "0" with
		// status "3" gives 已取消 on order_3_shape_d, "0" with "0" or "1" gives 待支付, "1" with "2"
		// gives 已完成, and "1" with "1" gives 待完成. Any other pair leaves the button text as it was.
		switch (pay_status) {
		case "0":
			if (status.equals("3")) {
				holder.tv_pay_but.setText("已取消");
				holder.tv_pay_but
						.setBackgroundResource(R.drawable.order_3_shape_d);
			} else if (status.equals("1") || status.equals("0")) {
				holder.tv_pay_but.setText("待支付");
			}
			break;
		case "1":
			if (status.equals("2")) {
				holder.tv_pay_but.setText("已完成");
			} else if (status.equals("1")) {
				holder.tv_pay_but.setText("待完成");

			}
		// Case "1" has no break and falls into default, which does nothing.
		default:
			break;
		}

		return convertView;
	}

	class ViewHolder {
		TextView tv_type, tv_describe, tv_tiem, tv_money, tv_company,
				tv_pay_but, tv_cancel_but;
		ImageView iv_type_img;
	}
}

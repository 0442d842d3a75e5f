/*
 * Supplies rows for a list of service entries. Each row shows a category name, creation time,
 * description, a price prefixed with a yuan sign, its unit and a category image. The data list is
 * set at construction, and the adapter has no setter for it. The activity passed in supplies the
 * application context used for inflating and image loading. That activity also receives a call
 * with the row's entry whenever a row's pay button is tapped.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.activity.IndividualServiceListActivity;
import com.i500m.i500social.model.home.bean.IndividualServiceListEntity;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;

/**
 * 个人服务适配器
 */
public class IndividualServiceListAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private ArrayList<IndividualServiceListEntity> mDatas;
	private BitmapUtils mBitmap;
	private IndividualServiceListActivity mServiceListActivity;
	public IndividualServiceListAdapter(ArrayList<IndividualServiceListEntity> datas, IndividualServiceListActivity serviceListActivity) {
		super();
		// Inflation and image loading use the application context; the activity reference is kept
		// separately for click callbacks.
		this.mContext = serviceListActivity.getApplicationContext();
		this.mDatas = datas;
		this.mInflater = LayoutInflater.from(mContext);
		this.mBitmap = new BitmapUtils(mContext);
		this.mServiceListActivity=serviceListActivity;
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
		// Position is used as the id.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Passing the parent with attachToRoot false applies the parent's layout params to the
			// row's root without adding it; the list adds the row itself.
			convertView = mInflater.inflate(R.layout.item_individual_service_list, parent, false);
			holder = new ViewHolder();
			holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.tv_tiem = (TextView) convertView.findViewById(R.id.tv_tiem);
			holder.tv_describe = (TextView) convertView.findViewById(R.id.tv_describe);
			holder.tv_money = (TextView) convertView.findViewById(R.id.tv_money);
			holder.tv_company = (TextView) convertView.findViewById(R.id.tv_company);
			holder.tv_pay_but = (TextView) convertView.findViewById(R.id.tv_pay_but);
			holder.iv_type_img=(ImageView)convertView.findViewById(R.id.iv_type_img);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final IndividualServiceListEntity serviceListEntity = mDatas.get(position);
		holder.tv_type.setText(serviceListEntity.getCategory_child_name());
		holder.tv_tiem.setText(serviceListEntity.getCreate_time());
		holder.tv_describe.setText(serviceListEntity.getService_description());
		// The yuan sign is prepended to whatever getPrice returns, so a price of 25 reads ￥25.
		holder.tv_money.setText("￥"+serviceListEntity.getPrice());
		holder.tv_company.setText(serviceListEntity.getUnit());

		// With no image URL the view is cleared, so a recycled row does not keep the image of its
		// previous item.
		if(serviceListEntity.getCategory_image() != null){
			mBitmap.display(holder.iv_type_img, serviceListEntity.getCategory_image());
		} else {
			holder.iv_type_img.setImageDrawable(null);
		}

		// The listener sits on the pay button only, not the whole row. It is rebound on each call
		// so it refers to the entry now shown.
		holder.tv_pay_but.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mServiceListActivity.click(serviceListEntity);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView tv_type;
		TextView tv_tiem;
		TextView tv_describe;
		TextView tv_money;
		TextView tv_company;
		TextView tv_pay_but;
		ImageView iv_type_img;
	}

}

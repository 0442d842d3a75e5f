/*
 * Shows a user's demand entries as rows with category icon, category name, description and publish
 * time, and handles row taps in two modes chosen by the public showAction flag. In normal mode a
 * tap is forwarded to MyDemandListActivity.itemOnClick with the row's entity. In selection mode
 * the checkbox container is shown, and a tap flips the entity's isChecked between "0" and "1". The
 * list comes from setMyDemandList, and the share icon on every row calls the activity's shared
 * method.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.MyDemandListActivity;
import com.i500m.i500social.model.personinfo.bean.MyDemandEntity;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

public class MyDemandAdapter extends BaseAdapter {
	private ArrayList<MyDemandEntity> myDemandList;

	private Context context;
	private MyDemandListActivity myDemandListActivity;
	private LayoutInflater myInflater;
	private BitmapUtils bitmapUtils;
	public  boolean showAction = false;
	private BitmapDisplayConfig bitmapDisplayConfig;

	public MyDemandAdapter(Context context,MyDemandListActivity myDemandListActivity) {
		this.context = context;
		this.myDemandListActivity = myDemandListActivity;
		this.myInflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig();
		// RGB_565 stores two bytes per pixel instead of four, halving the memory of decoded
		// images. The same default picture shows while an image loads and when loading fails. The
		// loader also gets six threads and a disk cache.
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);  
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
	}

	/**
	 * 设置数据源
	 * 
	 * @param myDemandList
	 */
	public void setMyDemandList(ArrayList<MyDemandEntity> myDemandList) {
		// Keeps the caller's list reference, which must be set before the adapter is queried since
		// getCount reads it without a null check. Taps in selection mode write isChecked into
		// these same entity objects, so the caller can read the selections back from its own list.
		this.myDemandList = myDemandList;
	}

	@Override
	public int getCount() {
		return myDemandList.size();
	}

	@Override
	public Object getItem(int position) {
		return myDemandList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.item_skill_or_demand,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		  // The flag is read on each bind, so a change reaches a row only when getView runs for
		  // that row again.
		  if(showAction){
			  holder.ItemSkillOrDemand_ll_CheckBoxContainer.setVisibility(View.VISIBLE);
		  }else{
			  
			  holder.ItemSkillOrDemand_ll_CheckBoxContainer.setVisibility(View.GONE);
		  }
		final MyDemandEntity myDemandEntity = myDemandList.get(position);
		// Only the exact string "1" shows the checked image; any other value shows the unchecked
		// one.
		if(myDemandEntity != null && myDemandEntity.getIsChecked().equals("1")){
			holder.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.check);
		}else{
			holder.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.not_check);
		}
		// 设置数据
		bitmapUtils.display(holder.ItemSkillOrDemand_iv_ServiceClassIcon, myDemandEntity.getCategory_image(), bitmapDisplayConfig);
		holder.ItemSkillOrDemand_tv_ServiceClass.setText(myDemandEntity
				.getCategory_child_name());
		holder.ItemSkillOrDemand_tv_ServiceInformation.setText(myDemandEntity
				.getSeeks_description());
		holder.ItemSkillOrDemand_tv_TimeDistance.setText("发布于  "
				+ myDemandEntity.getLove_time());
		

		// The holder and entity are captured in final locals for the anonymous listeners. Because
		// a fresh listener is set on every bind, a recycled row always acts on the entity it
		// currently shows.
		final ViewHolder holder1 = holder;
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// showAction is read at tap time, not bind time. A value of "0" becomes "1", and
				// any other value, including "1", becomes "0". The checkbox image is updated
				// directly, without rebinding the list.
				if(showAction){
					if (myDemandEntity != null && myDemandEntity.getIsChecked().equals("0")) {
						myDemandEntity.setIsChecked("1");
						holder1.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.check);
					}else {
						myDemandEntity.setIsChecked("0");
						holder1.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.not_check);
					} 
				}else{
					myDemandListActivity.itemOnClick(myDemandEntity);
				}
			}
		});
		// The share listener passes no row data, so every row's share icon makes the same call to
		// the activity.
		holder.ItemSkillOrDemand_iv_Share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myDemandListActivity.shared();
			}
		});

		return convertView;
	}

	/**
	 * Holds a row's child views, looked up once per inflated row so that rebinding avoids repeated
	 * findViewById calls.
	 */
	class ViewHolder {
		private LinearLayout ItemSkillOrDemand_ll_CheckBoxContainer;
		private ImageView ItemSkillOrDemand_iv_CheckBox;
		/** 图片 */
		private ImageView ItemSkillOrDemand_iv_ServiceImage;
		/** 类别图标 */
		private ImageView ItemSkillOrDemand_iv_ServiceClassIcon;
		/** 分享图标 */
		private ImageView ItemSkillOrDemand_iv_Share;

		private TextView ItemSkillOrDemand_tv_ReleaseTime;
		private TextView ItemSkillOrDemand_tv_ServiceTitle;
		private TextView ItemSkillOrDemand_tv_ServiceClass;
		private TextView ItemSkillOrDemand_tv_ServiceInformation;
		private TextView ItemSkillOrDemand_tv_TimeDistance;

		public ViewHolder(View convertView) {
			ItemSkillOrDemand_ll_CheckBoxContainer = (LinearLayout) convertView
					.findViewById(R.id.ItemSkillOrDemand_ll_CheckBoxContainer);
			ItemSkillOrDemand_iv_CheckBox = (ImageView) convertView
					.findViewById(R.id.ItemSkillOrDemand_iv_CheckBox);
			ItemSkillOrDemand_iv_CheckBox = (ImageView) convertView
					.findViewById(R.id.ItemSkillOrDemand_iv_CheckBox);
			ItemSkillOrDemand_iv_ServiceImage = (ImageView) convertView
					.findViewById(R.id.ItemSkillOrDemand_iv_ServiceImage);
			ItemSkillOrDemand_iv_ServiceClassIcon = (ImageView) convertView
					.findViewById(R.id.ItemSkillOrDemand_iv_ServiceClassIcon);
			ItemSkillOrDemand_iv_Share = (ImageView) convertView
					.findViewById(R.id.ItemSkillOrDemand_iv_Share);
			ItemSkillOrDemand_tv_ServiceClass = (TextView) convertView
					.findViewById(R.id.ItemSkillOrDemand_tv_ServiceClass);
			ItemSkillOrDemand_tv_ReleaseTime = (TextView) convertView
					.findViewById(R.id.ItemSkillOrDemand_tv_ReleaseTime);
			ItemSkillOrDemand_tv_ServiceTitle = (TextView) convertView
					.findViewById(R.id.ItemSkillOrDemand_tv_ServiceTitle);
			ItemSkillOrDemand_tv_ServiceInformation = (TextView) convertView
					.findViewById(R.id.ItemSkillOrDemand_tv_ServiceInformation);
			ItemSkillOrDemand_tv_TimeDistance = (TextView) convertView
					.findViewById(R.id.ItemSkillOrDemand_tv_TimeDistance);
		}

	}
}

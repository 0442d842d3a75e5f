/*
 * Turns a list of MyServiceEntity items into item_service rows for MyServiceListActivity, reusing
 * recycled rows through a ViewHolder stored as the row's tag. The list field starts null, so
 * setMyServiceList must run before the list view asks for getCount. The public showAction flag is
 * read on every bind and every tap. In selection mode a tap flips the entity's isChecked string
 * between "0" and "1". Otherwise a tap is passed to the activity's itemOnClick. Category icons
 * load through one BitmapUtils instance set up in the constructor, with a single shared display
 * config.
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
import com.i500m.i500social.model.personinfo.activity.MyServiceListActivity;
import com.i500m.i500social.model.personinfo.bean.MyServiceEntity;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

public class MyServiceAdapter extends BaseAdapter {

	/**
	 * One config serves every category icon: RGB_565 pixels, and the same placeholder drawable
	 * while loading and after a failed load.
	 */
	private BitmapDisplayConfig bitmapDisplayConfig;
	/**
	 * Checked at bind time for the check-box container's visibility, but at tap time for the click
	 * branch. Rows already on screen only show the new container state once they are bound again.
	 */
	public boolean showAction = false;
	private Context context;
	private LayoutInflater myInflater;
	/**
	 * Holds the caller's list object rather than a copy, so the isChecked changes made by taps are
	 * visible to whoever else holds this list.
	 */
	private ArrayList<MyServiceEntity> myServiceList;
	private MyServiceListActivity myServiceListActivity;
	private BitmapUtils bitmapUtils;
	

	/**
	 * Everything the image loading needs is set up here, once per adapter, so each getView call
	 * only has to call display.
	 */
	public MyServiceAdapter(Context context,
			MyServiceListActivity myServiceListActivity) {
		super();
		this.context = context;
		this.myServiceListActivity = myServiceListActivity;
		myInflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig(); 
		// RGB_565 stores two bytes per pixel instead of the four of ARGB_8888, which halves the
		// memory used by each decoded icon.
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));  
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));  
		bitmapUtils.configThreadPoolSize(6);    
		bitmapUtils.configDiskCacheEnabled(true);
	}

	/**
	 * Only swaps the reference and does not refresh the list; the caller has to trigger a refresh
	 * for the new data to appear.
	 */
	public void setMyServiceList(ArrayList<MyServiceEntity> myServiceList) {
		this.myServiceList = myServiceList;
	}

	@Override
	public int getCount() {
		return myServiceList.size();
	}

	@Override
	public Object getItem(int position) {
		return myServiceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = myInflater.inflate(R.layout.item_service, null);
			
			holder = new ViewHolder(convertView);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		//判断多选框的状态
		if(showAction){
			holder.ItemService_ll_CheckBoxContainer.setVisibility(View.VISIBLE);
		} else {
			holder.ItemService_ll_CheckBoxContainer.setVisibility(View.GONE);
		}

		// The check icon is set on both branches, so a recycled row that showed a checked item is
		// reset to not_check for an unchecked one.
		final MyServiceEntity myServiceEntity = myServiceList.get(position);
		if(myServiceEntity != null && myServiceEntity.getIsChecked().equals("1")){
			holder.ItemService_iv_CheckBox.setBackgroundResource(R.drawable.check);
		} else {
			holder.ItemService_iv_CheckBox.setBackgroundResource(R.drawable.not_check);
		}
		
		// Called on every bind so that a recycled ImageView is pointed at this item's image URL,
		// with the placeholder shown until the image arrives.
		bitmapUtils.display(holder.ItemService_iv_ServiceClassIcon,myServiceEntity.getCategory_image(),bitmapDisplayConfig);
		
		holder.ItemService_tv_ServiceClass.setText(myServiceEntity.getCategory_child_name());
		holder.ItemService_tv_ReleaseTime.setText(myServiceEntity.getCreate_time());
		holder.ItemService_tv_ServiceInformation.setText(myServiceEntity.getService_description());
		// The yuan sign is prepended to the raw price string, so a price of "50" is shown as
		// "￥50".
		holder.ItemService_tv_TimeDistance.setText("￥" + myServiceEntity.getPrice());
		
		holder.ItemServiceClass_tv_Standard.setText(myServiceEntity.getUnit());
		
		// A final copy of the holder lets the anonymous listener below capture it.
		final ViewHolder holder1 = holder;
		// The listener is replaced on each bind, so a recycled row always acts on the entity at
		// its current position, not on the one it showed before.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(showAction){
					// Any value other than "0" falls to the else branch and becomes "0". A tap
					// therefore moves "0" to "1", and "1" or any other value to "0".
					if(myServiceEntity != null && myServiceEntity.getIsChecked().equals("0")){
						myServiceEntity.setIsChecked("1");
						holder1.ItemService_iv_CheckBox.setBackgroundResource(R.drawable.check);
					} else {
						myServiceEntity.setIsChecked("0");
						holder1.ItemService_iv_CheckBox.setBackgroundResource(R.drawable.not_check);
					}
				} else {
					// Outside selection mode the activity receives the tapped entity itself.
					myServiceListActivity.itemOnClick(myServiceEntity);
				}
			}
		});
		
		// The share button calls shared() with no item argument, so what is shared does not depend
		// on which row was tapped.
		holder.ItemService_iv_Share.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myServiceListActivity.shared();
			}
		});
		
		return convertView;
	}
	
	/**
	 * Built once per inflated row so that findViewById is not repeated when the row is recycled.
	 */
	class ViewHolder {
		private ImageView ItemService_iv_CheckBox;              // 多选框（默认选中：R.drawable.check  默认没选中：R.drawable.not_check）
		private ImageView ItemService_iv_ServiceImage;          // 服务内容图片
		private ImageView ItemService_iv_ServiceClassIcon;      // 服务分类图标
		private ImageView ItemService_iv_Share;                 // 分享按钮
		private TextView ItemService_tv_ServiceClass;           // 服务类型
		private TextView ItemService_tv_ReleaseTime;            // 发布时间
		private TextView ItemService_tv_ServiceTitle;           // 服务标题
		private TextView ItemService_tv_ServiceInformation;     // 服务详情
		private TextView ItemService_tv_TimeDistance;           // 时间距离
		private LinearLayout ItemService_ll_CheckBoxContainer;  // 多选框的容器
		private TextView ItemServiceClass_tv_Standard;          // 规格
		
		
		public ViewHolder(View convertView) {
			ItemService_ll_CheckBoxContainer = (LinearLayout) convertView.findViewById(R.id.ItemService_ll_CheckBoxContainer);
			ItemService_iv_CheckBox = (ImageView) convertView.findViewById(R.id.ItemService_iv_CheckBox);
			ItemService_iv_CheckBox = (ImageView) convertView.findViewById(R.id.ItemService_iv_CheckBox);
			ItemService_iv_ServiceImage = (ImageView) convertView.findViewById(R.id.ItemService_iv_ServiceImage);
			ItemService_iv_ServiceClassIcon = (ImageView) convertView.findViewById(R.id.ItemService_iv_ServiceClassIcon);
			ItemService_iv_Share = (ImageView) convertView.findViewById(R.id.ItemService_iv_Share);
			ItemService_tv_ServiceClass = (TextView) convertView.findViewById(R.id.ItemService_tv_ServiceClass);
			ItemService_tv_ReleaseTime = (TextView) convertView.findViewById(R.id.ItemService_tv_ReleaseTime);
			ItemService_tv_ServiceTitle = (TextView) convertView.findViewById(R.id.ItemService_tv_ServiceTitle);
			ItemService_tv_ServiceInformation = (TextView) convertView.findViewById(R.id.ItemService_tv_ServiceInformation);
			ItemService_tv_TimeDistance = (TextView) convertView.findViewById(R.id.ItemService_tv_TimeDistance);
			ItemServiceClass_tv_Standard = (TextView) convertView.findViewById(R.id.ItemServiceClass_tv_Standard);
		}
	}
}

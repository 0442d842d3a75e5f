/*
 * Feeds a fragment's list of demand posts. Each row shows a category icon, category name,
 * description, poster nickname and a time value. The list is not passed to the constructor: it
 * starts null and must be set with setNewDemandList before the adapter is attached, because
 * getCount reads its size. Images go through a loader configured once in the constructor, with one
 * placeholder drawable for loading and for failure. Row taps go back to the fragment's
 * goTargetDemandDetail along with the row's entry.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.NewDemandEntity;
import com.i500m.i500social.model.home.fragment.NewServicePiazzaDemandFragment;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

/**
 * 服务广场(需求)适配器
 *
 */
public class NewServicePiazzaDemandAdapter extends BaseAdapter {

	private NewServicePiazzaDemandFragment NSPDFragment;
	/**
	 * Null until setNewDemandList is called; getCount, getItem and getView all index into it.
	 */
	private ArrayList<NewDemandEntity> newDemandList;
	private Context context;
	private LayoutInflater myInflater;
	private BitmapUtils bitmapUtils ;
	/**
	 * Shared by every image request this adapter makes.
	 */
	private BitmapDisplayConfig bitmapDisplayConfig;
	
	public NewServicePiazzaDemandAdapter(NewServicePiazzaDemandFragment NSPDFragment, Context context) {
		super();
		this.NSPDFragment = NSPDFragment;
		this.context = context;
		this.myInflater = LayoutInflater.from(context);
		this.bitmapUtils = new BitmapUtils(context);
		this.bitmapDisplayConfig = new BitmapDisplayConfig();
		// RGB_565 stores 2 bytes per pixel instead of ARGB_8888's 4, halving decoded bitmap memory
		// but dropping alpha; a 200×200 icon takes 80,000 bytes instead of 160,000.
		this.bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		// The same placeholder serves while loading and after a failed load. Rows without an image
		// URL also show it, below.
		this.bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		this.bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		// Allows six loader threads and turns on the disk cache for these images.
		this.bitmapUtils.configThreadPoolSize(6);
		this.bitmapUtils.configDiskCacheEnabled(true);
	}

	public ArrayList<NewDemandEntity> getNewDemandList() {
		return newDemandList;
	}

	/**
	 * Replaces the reference only, with no refresh.
	 */
	public void setNewDemandList(ArrayList<NewDemandEntity> newDemandList) {
		this.newDemandList = newDemandList;
	}

	@Override
	public int getCount() {
		return newDemandList.size();
	}

	@Override
	public Object getItem(int position) {
		return newDemandList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = myInflater.inflate(R.layout.item_demand_info_new, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		final NewDemandEntity newDemandEntity = newDemandList.get(position);
		if(newDemandEntity != null ){
			// A null or empty URL skips the loader and sets the placeholder directly. This also
			// overwrites any image a recycled row kept from its previous entry.
			if(!TextUtils.isEmpty(newDemandEntity.getCategory_image())){
				bitmapUtils.display(holder.itemDemand_iv_ClassIcon, newDemandEntity.getCategory_image(), bitmapDisplayConfig);
			}else {
				holder.itemDemand_iv_ClassIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
			}
		}else {
			holder.itemDemand_iv_ClassIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		}
		holder.itemDemand_tv_DemandClass.setText(newDemandEntity.getCategory_child_name());
		holder.itemDemand_tv_Information.setText(newDemandEntity.getSeeks_description());
		holder.itemDemand_tv_ProviderName.setText(newDemandEntity.getNick_name());
		holder.itemDemand_tv_TimeDistance.setText(newDemandEntity.getLove_time());
		// The listener is replaced on each bind so it captures the entry now shown.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NSPDFragment.goTargetDemandDetail(newDemandEntity);
			}
		});
		return convertView;
	}

	class ViewHolder{
		private LinearLayout itemDemand_ll_Container;//容器
		private ImageView itemDemand_iv_ClassIcon;//需求服务类型图标
		private TextView itemDemand_tv_DemandClass;//需求服务类型
		private TextView itemDemand_tv_Information;//需求信息
		private TextView itemDemand_tv_ProviderName;//发布者人名
		private TextView itemDemand_tv_TimeDistance;//服务时长
		private TextView itemDemand_tv_Distance;//发布者距离
		private TextView itemDemand_tv_ReleaseTime;//发布时间
		/**
		 * Looks up the child views once when the row is inflated; later binds reuse them through
		 * the tag.
		 */
		public ViewHolder(View convertView) {
			itemDemand_ll_Container = (LinearLayout)convertView.findViewById(R.id.ItemDemand_ll_Container);
			itemDemand_iv_ClassIcon = (ImageView)convertView.findViewById(R.id.ItemDemand_iv_ClassIcon);
			itemDemand_tv_DemandClass = (TextView)convertView.findViewById(R.id.ItemDemand_tv_DemandClass);
			itemDemand_tv_Information = (TextView)convertView.findViewById(R.id.ItemDemand_tv_Information);
			itemDemand_tv_ProviderName = (TextView)convertView.findViewById(R.id.ItemDemand_tv_ProviderName);
			itemDemand_tv_TimeDistance = (TextView)convertView.findViewById(R.id.ItemDemand_tv_TimeDistance);
		}
	}
}

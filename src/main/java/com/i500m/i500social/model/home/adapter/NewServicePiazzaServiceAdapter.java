/*
 * Feeds a fragment's list of service providers. Each row shows an avatar in a head frame view, the
 * provider's nickname and their personal signature. The list starts null and must be supplied
 * through setNewServiceList before the adapter is attached, because getCount reads its size. The
 * constructor sets up an image loader with RGB_565 decoding, a placeholder for loading and for
 * failed loads, six loader threads and a disk cache. Tapping a row calls the fragment's
 * goTargetServiceDetail with that row's entry.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.bean.NewServiceEntity;
import com.i500m.i500social.model.home.fragment.NewServicePiazzaServiceFragment;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

/**
 * 服务广场(服务)适配器
 *
 */
public class NewServicePiazzaServiceAdapter extends BaseAdapter {
	private NewServicePiazzaServiceFragment NSPSFragment;
	/**
	 * Null until setNewServiceList is called; getCount, getItem and getView all index into it.
	 */
	private ArrayList<NewServiceEntity> newServiceList;
	private Context context;
	private LayoutInflater myInflater;
	private BitmapUtils bitmapUtils ;
	private BitmapDisplayConfig bitmapDisplayConfig;
	public NewServicePiazzaServiceAdapter(NewServicePiazzaServiceFragment NSPSFragment, Context context) {
		super();
		this.NSPSFragment = NSPSFragment;
		this.context = context;
		this.myInflater = LayoutInflater.from(context);
		this.bitmapUtils = new BitmapUtils(context);
		this.bitmapDisplayConfig = new BitmapDisplayConfig();
		// Two bytes per pixel rather than four, so a 120×120 avatar decodes to 28,800 bytes
		// instead of 57,600, at the cost of transparency.
		this.bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		this.bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		this.bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		this.bitmapUtils.configThreadPoolSize(6);
		this.bitmapUtils.configDiskCacheEnabled(true);
	}
	public ArrayList<NewServiceEntity> getNewServiceList() {
		return newServiceList;
	}
	/**
	 * Swaps the reference only; the list redraws once the adapter is refreshed.
	 */
	public void setNewServiceList(ArrayList<NewServiceEntity> newServiceList) {
		this.newServiceList = newServiceList;
	}
	@Override
	public int getCount() {
		return newServiceList.size();
	}
	@Override
	public Object getItem(int position) {
		return newServiceList.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A holder is created and cached only when no recycled row is offered.
		if(convertView == null){
			convertView = myInflater.inflate(R.layout.item_service_info_new, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		final NewServiceEntity newServiceEntity = newServiceList.get(position);
		if(newServiceEntity != null ){
			// A null or empty avatar URL sets the placeholder directly instead of calling the
			// loader, so a recycled row does not keep the previous provider's avatar.
			if(!TextUtils.isEmpty(newServiceEntity.getAvatar())){
				bitmapUtils.display(holder.itemServiceClass_iv_ServiceClassIcon, newServiceEntity.getAvatar(), bitmapDisplayConfig);
			}else {
				holder.itemServiceClass_iv_ServiceClassIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
			}
		}else {
			holder.itemServiceClass_iv_ServiceClassIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		}
		holder.itemServiceClass_tv_ServiceChapman.setText(newServiceEntity.getNickname());
		holder.itemServiceClass_tv_Information.setText(newServiceEntity.getPersonal_sign());
		// A fresh listener on each bind captures the entry for this position.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NSPSFragment.goTargetServiceDetail(newServiceEntity);
			}
		});
		return convertView;
	}

	class ViewHolder{
		private HeadFrameView itemServiceClass_iv_ServiceClassIcon;//头像
		private TextView itemServiceClass_tv_ServiceChapman;//服务人名
		private TextView itemServiceClass_tv_Information;//服务文字信息
		private TextView itemServiceClass_tv_Distance;//距离
		/**
		 * Resolves the four child views once at inflation; the holder is then reached through the
		 * row's tag.
		 */
		public ViewHolder(View convertView) {
			itemServiceClass_iv_ServiceClassIcon =(HeadFrameView)convertView.findViewById(R.id.ItemServiceClass_iv_ServiceClassIcon);
			itemServiceClass_tv_ServiceChapman = (TextView)convertView.findViewById(R.id.ItemServiceClass_tv_ServiceChapman);
			itemServiceClass_tv_Information = (TextView)convertView.findViewById(R.id.ItemServiceClass_tv_Information);
			itemServiceClass_tv_Distance = (TextView)convertView.findViewById(R.id.ItemServiceClass_tv_Distance);
		}
	}
}

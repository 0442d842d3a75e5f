/*
 * Binds service entries for a HomeFragment to list rows. Each row shows a service picture sized to
 * a stored height, the provider's avatar, and the entry's title, address and price. Tapping a row
 * calls goServiceDetail with that entry's id. The list comes in through setServiceList or grows
 * through addServiceListItem. getView recycles rows and keeps a ViewHolder in each row's tag, so
 * the child lookups run once per inflated row.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.HomeFragment;
import com.i500m.i500social.model.fragment.bean.ServiceInfoEntity;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.List;

public class ServiceListAdapter  extends BaseAdapter{

	private Context context;
	private HomeFragment homeFragment;
	private List<ServiceInfoEntity> serviceList;
	
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;
	/**
	 * One shared instance applied to every row's picture. It gives full width and the height read
	 * from preferences in the constructor.
	 */
	private RelativeLayout.LayoutParams layoutParams ;
	
	public ServiceListAdapter(Context context,HomeFragment homeFragment){
		this.homeFragment = homeFragment;
		this.context = context;
		inflater = LayoutInflater.from(context);
		
		// A non-numeric stored height makes parseInt throw NumberFormatException, and the adapter
		// cannot be built.
		int pictureHeight = Integer.parseInt(SharedPreferencesUtil.getPictureProportionHeight(context));
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pictureHeight);
		
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		// The launcher icon serves as both placeholder and failure image for loads that use this
		// config. Here that is only the provider avatar.
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapUtils.configDiskCacheEnabled(true);
	}
	
	/**
	 * Requires setServiceList to have been called first. The new item appears once
	 * notifyDataSetChanged is called.
	 */
	public void addServiceListItem(ServiceInfoEntity serviceInfoEntity){
		serviceList.add(serviceInfoEntity);
	}

	public List<ServiceInfoEntity> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<ServiceInfoEntity> serviceList) {
		this.serviceList = serviceList;
	}

	@Override
	public int getCount() {
		// Assumes setServiceList has already supplied a list.
		return serviceList.size();
	}

	@Override
	public Object getItem(int position) {
		return serviceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh ;
		
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_service_info, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		
		final ServiceInfoEntity serviceInfoEntity = serviceList.get(position);
		// Reapplying the params on every bind fixes the picture height, whatever the recycled row
		// had before.
		vh.serviceInfoItem_iv_picture.setLayoutParams(layoutParams);
		// A non-empty image URL is loaded with the loader's default settings. An empty one shows
		// the rectangular default background with the launcher icon on top.
		if(!TextUtils.isEmpty(serviceInfoEntity.getImage())){
			bitmapUtils.display(vh.serviceInfoItem_iv_picture, serviceInfoEntity.getImage());
		}else{
			vh.serviceInfoItem_iv_picture.setBackgroundResource(R.drawable.rectangular_default_picture);
			vh.serviceInfoItem_iv_picture.setImageResource(R.drawable.ic_launcher);
		}
		// Without a URL, only the round default head background is set. With one, the avatar loads
		// with bitmapDisplayConfig, so it shows the launcher icon while loading or after a
		// failure.
		if(TextUtils.isEmpty(serviceInfoEntity.getUser_avatar())){
			vh.serviceInfoItem_hfv_serviceProvider.setBackgroundResource(R.drawable.default_round_head_picture);
		}else{
			bitmapUtils.display(vh.serviceInfoItem_hfv_serviceProvider,serviceInfoEntity.getUser_avatar(),bitmapDisplayConfig);
		}
		vh.serviceInfoItem_tv_serviceName.setText(serviceInfoEntity.getTitle());
		vh.serviceInfoItem_tv_serviceAddress.setText(serviceInfoEntity.getSearch_address());
		vh.serviceInfoItem_tv_commodityPrice.setText(serviceInfoEntity.getPrice());
		
		// Rebound on each call, so a recycled row passes the id of the entry it now shows and not
		// an earlier one.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				homeFragment.goServiceDetail(serviceInfoEntity.getId());
			}
		});
		
		return convertView;
	}
	
	class ViewHolder{
		private ImageView serviceInfoItem_iv_picture; //服务图片
		private HeadFrameView serviceInfoItem_hfv_serviceProvider; //服务提供者头像
		private TextView serviceInfoItem_tv_serviceName; //服务名称
		private TextView serviceInfoItem_tv_serviceAddress; //服务地址名称
		private TextView serviceInfoItem_tv_commodityPrice; //服务商品价格
		
		/**
		 * Looks up the five child views once. The casts assume the layout declares these ids with
		 * these view types.
		 */
		public ViewHolder(View convertView){
			serviceInfoItem_iv_picture = (ImageView)convertView.findViewById(R.id.serviceInfoItem_iv_picture);
			serviceInfoItem_hfv_serviceProvider = (HeadFrameView)convertView.findViewById(R.id.serviceInfoItem_hfv_serviceProvider);
			serviceInfoItem_tv_serviceName = (TextView)convertView.findViewById(R.id.serviceInfoItem_tv_serviceName);
			serviceInfoItem_tv_serviceAddress = (TextView)convertView.findViewById(R.id.serviceInfoItem_tv_serviceAddress);
			serviceInfoItem_tv_commodityPrice = (TextView)convertView.findViewById(R.id.serviceInfoItem_tv_commodityPrice);
		}
	}
	
}

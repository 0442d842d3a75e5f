/*
 * Binds a list of Servicehomepage items to rows of item_personalkills for a list view. The
 * constructor fixes the shared picture height and the avatar image settings once.
 * setServicehomepage must supply the list before the adapter is attached, since getCount and
 * getView read it directly. getView reuses recycled rows through ViewHolder, loads images through
 * BitmapUtils, and shows one of two service-way labels chosen by the item's code.
 */
package com.i500m.i500social.model.home.adapter;

import android.annotation.SuppressLint;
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
import com.i500m.i500social.model.home.bean.Servicehomepage;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.List;

@SuppressLint("InflateParams")
public class ServicehomepageAdapter extends BaseAdapter {
	
	/**
	 * Held by reference, not copied: the list passed to setServicehomepage is the same one
	 * addServicehomepageItem appends to. It stays null until set.
	 */
	private List<Servicehomepage> servicehomepageList;
	private LayoutInflater inflater;
	private HomeFragment homeFragment;
	private Context context;
	/**
	 * One params object is shared by every row's picture view, so each picture gets full width and
	 * the height read in the constructor.
	 */
	private RelativeLayout.LayoutParams layoutParams;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;

	public ServicehomepageAdapter(Context context, HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
		this.context  = context;
		inflater = LayoutInflater.from(context);
		
		//控制图片等比例缩放
		int proportionHeight = Integer.parseInt(SharedPreferencesUtil.getPictureProportionHeight(context));
		// The stored proportion is parsed as an int and used as a pixel height. A stored value
		// that is not a decimal integer makes parseInt throw NumberFormatException, and the
		// constructor fails.
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,proportionHeight);
		
		bitmapUtils = new BitmapUtils(context);
		// This config is passed only to the avatar load in getView; the main picture uses
		// BitmapUtils' defaults. RGB_565 stores two bytes per pixel and no alpha, half the memory
		// of ARGB_8888.
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		//设置默认加载图片和加载失败后显示的图片的展示
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapUtils.configDiskCacheEnabled(true);
		 
	}
	
	/**
	 * Appends without notifying the view, so the caller must call notifyDataSetChanged for the row
	 * to appear. setServicehomepage must have been called first.
	 */
	public void addServicehomepageItem(Servicehomepage servicehomepage) {
		servicehomepageList.add(servicehomepage);
	}

	public List<Servicehomepage> getServicehomepage() {
		return servicehomepageList;
	}

	public void setServicehomepage(List<Servicehomepage> servicehomepage) {
		this.servicehomepageList = servicehomepage;
	}

	@Override
	public int getCount() {
		
		return servicehomepageList.size();
	}

	@Override
	public Object getItem(int position) {
		return servicehomepageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids do not stay with an item when items are inserted
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row is inflated and its holder stored as the tag; a recycled row returns that
		// holder, so findViewById runs once per row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_personalkills, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Servicehomepage servicehomepage = servicehomepageList.get(position);
		holder.serviceInfoItem_iv_picture.setLayoutParams(layoutParams);
		// A null or empty image URL falls back to the launcher icon.
		if (!TextUtils.isEmpty(servicehomepage.getImage())) {
			bitmapUtils.display(holder.serviceInfoItem_iv_picture, servicehomepage.getImage());
		} else {
			holder.serviceInfoItem_iv_picture.setImageResource(R.drawable.ic_launcher);
		}
		
		if(TextUtils.isEmpty(servicehomepage.getImage())){
			bitmapUtils.display(holder.serviceInfoItem_hfv_serviceProvider,
					this.context.getResources().getResourceName(R.drawable.ic_launcher));
		}else{
			bitmapUtils.display(holder.serviceInfoItem_hfv_serviceProvider,servicehomepage.getImage(),bitmapDisplayConfig);
		}
		
		String service_way = servicehomepage.getService_way();
		// A null service_way throws NullPointerException in a string switch. Values other than "1"
		// and "2" leave both labels hidden.
		holder.tv_personalkills_service_way_the_door.setVisibility(View.GONE);
		holder.tv_personalkills_service_way.setVisibility(View.GONE);
		// Both labels were hidden just above, so a recycled row never keeps the label from its
		// previous item. Code "1" shows the door label and "2" shows the other one.
		switch (service_way) {
		case "1":
			holder.tv_personalkills_service_way_the_door.setVisibility(View.VISIBLE);
			
			break;
		case "2":
			holder.tv_personalkills_service_way.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
		//服务名称
		holder.serviceInfoItem_tv_serviceName.setText(servicehomepage.getTitle());
		//服务描述
		holder.serviceInfoItem_tv_serviceAddress.setText(servicehomepage.getService_description());
		
		holder.serviceInfoItem_tv_commodityPrice.setText(servicehomepage.getPrice());
		
		
		return convertView;
	}

	/**
	 * Caches the seven child views of one inflated row. It is built once in getView and kept as
	 * the row's tag.
	 */
	class ViewHolder {

		private ImageView serviceInfoItem_iv_picture;
		// 服务提供者头像
		private HeadFrameView serviceInfoItem_hfv_serviceProvider;
		// 服务名称
		private TextView serviceInfoItem_tv_serviceName;
		// 服务描述
		private TextView serviceInfoItem_tv_serviceAddress;

		private TextView serviceInfoItem_tv_commodityPrice;
		//上门服务
		private TextView tv_personalkills_service_way_the_door;
		//到店服务
		private TextView tv_personalkills_service_way;


		public ViewHolder(View convertView) {
			serviceInfoItem_iv_picture = (ImageView) convertView
					.findViewById(R.id.serviceInfoItem_iv_picture);

			serviceInfoItem_hfv_serviceProvider = (HeadFrameView) convertView
					.findViewById(R.id.serviceInfoItem_hfv_serviceProvider);

			serviceInfoItem_tv_serviceName = (TextView) convertView
					.findViewById(R.id.serviceInfoItem_tv_serviceName);

			serviceInfoItem_tv_serviceAddress = (TextView) convertView
					.findViewById(R.id.serviceInfoItem_tv_serviceAddress);

			serviceInfoItem_tv_commodityPrice = (TextView) convertView
					.findViewById(R.id.serviceInfoItem_tv_commodityPrice);
			tv_personalkills_service_way_the_door=(TextView) convertView
					.findViewById(R.id.tv_personalkills_service_way_the_door);
			tv_personalkills_service_way = (TextView) convertView
					.findViewById(R.id.tv_personalkills_service_way);
		}
	}

}

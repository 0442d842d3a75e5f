/*
 * Backs a list of nearby stores. The caller hands in a list of NearbyStroe items through
 * setNearbyStoreList, and getView turns each item into a row with an image, name, distance,
 * address and a five-star rating. Rows are recycled through a ViewHolder kept in each row's tag.
 * Images load through one BitmapUtils instance that the constructor configures. Tapping a row
 * hands that store's details to the ConvenienceFragment given at construction, through
 * searchNearbyStoreInfo.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.ConvenienceFragment;
import com.i500m.i500social.model.fragment.bean.NearbyStroe;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

public class NearbyStoreAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<NearbyStroe> nearbyStoreList;
	/**
	 * Receives row taps, because each row's listener calls back into this fragment.
	 */
	private ConvenienceFragment convenienceFragment;
	
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;
	
	/**
	 * Sets up one image loader shared by every row. RGB_565 uses two bytes per pixel instead of
	 * the four of ARGB_8888, which halves the memory of each decoded bitmap. The disk cache lets
	 * rows that scroll back into view reload without a new download.
	 */
	public NearbyStoreAdapter(Context context,ConvenienceFragment convenienceFragment){
		this.context = context;
		this.convenienceFragment = convenienceFragment;
		inflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
	}

	public ArrayList<NearbyStroe> getNearbyStoreList() {
		return nearbyStoreList;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to it show once the list view is
	 * notified. Call this before the adapter is attached, because getCount and getItem read the
	 * list without a null check.
	 */
	public void setNearbyStoreList(ArrayList<NearbyStroe> nearbyStoreList) {
		this.nearbyStoreList = nearbyStoreList;
	}

	@Override
	public int getCount() {
		return nearbyStoreList.size();
	}

	@Override
	public Object getItem(int position) {
		return nearbyStoreList.get(position);
	}

	/**
	 * The id is just the position, so ids do not stay stable when items are inserted or removed.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		if (convertView == null) {
			vh = new ViewHolder();
			// Inflated with a null parent, so the inflater does not apply layout_ attributes on
			// the row's root.
			convertView = inflater.inflate(R.layout.item_store_info, null);
			vh.StoreItem_iv_Icon = (ImageView)convertView.findViewById(R.id.StoreItem_iv_Icon);
			vh.StoreItem_tv_StoreName = (TextView)convertView.findViewById(R.id.StoreItem_tv_StoreName);
			vh.StoreItem_tv_StoreDistance = (TextView)convertView.findViewById(R.id.StoreItem_tv_StoreDistance);
			vh.StoreItem_tv_StoreAddress = (TextView)convertView.findViewById(R.id.StoreItem_tv_StoreAddress);
			vh.StoreItem_iv_StoreLevel1 = (ImageView)convertView.findViewById(R.id.StoreItem_iv_StoreLevel1);
			vh.StoreItem_iv_StoreLevel2 = (ImageView)convertView.findViewById(R.id.StoreItem_iv_StoreLevel2);
			vh.StoreItem_iv_StoreLevel3 = (ImageView)convertView.findViewById(R.id.StoreItem_iv_StoreLevel3);
			vh.StoreItem_iv_StoreLevel4 = (ImageView)convertView.findViewById(R.id.StoreItem_iv_StoreLevel4);
			vh.StoreItem_iv_StoreLevel5 = (ImageView)convertView.findViewById(R.id.StoreItem_iv_StoreLevel5);
			// Storing the holder in the tag means the findViewById lookups run only when a row is
			// first created, not each time it is recycled.
			convertView.setTag(vh);
		} else 
			vh = (ViewHolder) convertView.getTag();
		
		final NearbyStroe nearbyStroe = nearbyStoreList.get(position);
		
		// A non-empty URL is loaded asynchronously. An empty one clears any drawable left from the
		// row's previous store and shows the default square picture instead.
		if(nearbyStroe.getShop_img().length() > 0){
			bitmapUtils.display(vh.StoreItem_iv_Icon, nearbyStroe.getShop_img(),bitmapDisplayConfig);
		} else {
			vh.StoreItem_iv_Icon.setImageDrawable(null);
			vh.StoreItem_iv_Icon.setBackgroundResource(R.drawable.square_default_picture);
		}
		
		vh.StoreItem_tv_StoreName.setText(nearbyStroe.getShop_name());
		vh.StoreItem_tv_StoreDistance.setText(nearbyStroe.getDistance());
		vh.StoreItem_tv_StoreAddress.setText(nearbyStroe.getAddress());
		
		// Every case sets all five stars, because a recycled row still carries the previous
		// store's stars. For example, a star value of "3" paints stars 1 to 3 red and leaves 4 and
		// 5 plain. Any number outside 1 to 5 leaves all five plain, while a non-numeric string
		// throws NumberFormatException.
		switch (Integer.parseInt(nearbyStroe.getStar())){
		case 1:
			vh.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 2:
			vh.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 3:
			vh.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 4:
			vh.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 5:
			vh.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star_red);
			vh.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star_red);
			break;
		default:
			vh.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			vh.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		}
		
		// A new listener is attached on every bind so that a recycled row reports the store it now
		// shows. The captured final item supplies shop_id, shop_name, sent_fee, free_money and
		// freight to the fragment.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				convenienceFragment.searchNearbyStoreInfo(nearbyStroe.getShop_id(),nearbyStroe.getShop_name(),nearbyStroe.getSent_fee(),nearbyStroe.getFree_money(),nearbyStroe.getFreight());
			}
		});
		
		return convertView;
	}
	
	/**
	 * Caches a row's child views so that binding only has to set their content.
	 */
	class ViewHolder{
		ImageView StoreItem_iv_Icon; //图标
		TextView StoreItem_tv_StoreName; //店名
		TextView StoreItem_tv_StoreDistance; //距离
		TextView StoreItem_tv_StoreAddress; //地址
		//等级星星
		ImageView StoreItem_iv_StoreLevel1,StoreItem_iv_StoreLevel2,StoreItem_iv_StoreLevel3,StoreItem_iv_StoreLevel4,StoreItem_iv_StoreLevel5;  
	}
}

/*
 * Binds nearby stores to rows with picture, name, distance, address and a five-star rating, and
 * hands a tapped store's id, name and fee fields to ConvenienceActivity. Pictures load through
 * BitmapUtils in RGB_565, and a store with no picture path gets a placeholder background instead.
 * The rating string is parsed and mapped to how many of the five star views get the red drawable.
 * The list arrives through setNearbyStoreList and must be set before the list asks for a count.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.activity.ConvenienceActivity;
import com.i500m.i500social.model.fragment.bean.NearbyStroe;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

/**
 * 描述：便民生活商店信息列表适配器
 * 
 * 
 */
public class ConvenienceAdapter extends BaseAdapter {

	private Context context;
	
	private LayoutInflater inflater;
	
	private BitmapUtils bitmapUtils;
	
	private BitmapDisplayConfig bitmapDisplayConfig;
	
	/**
	 * Null until setNearbyStoreList runs; getCount, getItem and getView dereference it directly.
	 */
	private ArrayList<NearbyStroe> nearbyStoreList;
	
	private ConvenienceActivity convenienceActivity;
	
	/**
	 * 便民生活商店列表适配器构造函数
	 */
	public ConvenienceAdapter(Context context,
			ConvenienceActivity convenienceActivity) {
		super();
		this.context = context;
		this.convenienceActivity=convenienceActivity;
		inflater=LayoutInflater.from(context);
		
		// Each adapter builds its own loader, with six loading threads and disk caching set below.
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
	 * Keeps the caller's list reference as given, so later changes to that list appear on the next
	 * redraw.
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

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order rather than the store.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		// Child views are found only on first inflation; recycled rows get their holder back from
		// the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_store_info, null);
			holder.StoreItem_iv_Icon=(ImageView) convertView.findViewById(R.id.StoreItem_iv_Icon);
			holder.StoreItem_tv_StoreName=(TextView) convertView.findViewById(R.id.StoreItem_tv_StoreName);
			holder.StoreItem_tv_StoreDistance=(TextView) convertView.findViewById(R.id.StoreItem_tv_StoreDistance);
			holder.StoreItem_tv_StoreAddress=(TextView) convertView.findViewById(R.id.StoreItem_tv_StoreAddress);
			holder.StoreItem_iv_StoreLevel1=(ImageView) convertView.findViewById(R.id.StoreItem_iv_StoreLevel1);
			holder.StoreItem_iv_StoreLevel2=(ImageView) convertView.findViewById(R.id.StoreItem_iv_StoreLevel2);
			holder.StoreItem_iv_StoreLevel3=(ImageView) convertView.findViewById(R.id.StoreItem_iv_StoreLevel3);
			holder.StoreItem_iv_StoreLevel4=(ImageView) convertView.findViewById(R.id.StoreItem_iv_StoreLevel4);
			holder.StoreItem_iv_StoreLevel5=(ImageView) convertView.findViewById(R.id.StoreItem_iv_StoreLevel5);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		final NearbyStroe nearbyStroe = nearbyStoreList.get(position);
		
		// An empty path clears the drawable before setting the placeholder background, so a
		// recycled row does not keep showing the previous store's picture.
		if(nearbyStroe.getShop_img().length()>0){
			bitmapUtils.display(holder.StoreItem_iv_Icon, nearbyStroe.getShop_img(), bitmapDisplayConfig);	
		}else {
			holder.StoreItem_iv_Icon.setImageDrawable(null);
			holder.StoreItem_iv_Icon.setBackgroundResource(R.drawable.square_default_picture);
		}//商店图标
		// Name, distance and address are shown exactly as the store object holds them, with no
		// formatting.
		holder.StoreItem_tv_StoreName.setText(nearbyStroe.getShop_name());//商店名字
		holder.StoreItem_tv_StoreDistance.setText(nearbyStroe.getDistance());//商店距离
		holder.StoreItem_tv_StoreAddress.setText(nearbyStroe.getAddress());//商店地址
		// 星级
		switch (Integer.parseInt(nearbyStroe.getStar())) {
		// The rating must parse as an integer, or NumberFormatException is thrown. Every case sets
		// all five views, because a recycled row still carries the backgrounds of the store it
		// showed before; for example "3" gives star_red on views 1 to 3 and star on views 4 and 5.
		case 1:
			holder.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 2:
			holder.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 3:
			holder.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 4:
			holder.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		case 5:
			holder.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star_red);
			holder.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star_red);
			break;

		// Ratings outside 1 to 5, such as 0, show all five views with the plain star.
		default:
			holder.StoreItem_iv_StoreLevel1.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel2.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel3.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel4.setBackgroundResource(R.drawable.star);
			holder.StoreItem_iv_StoreLevel5.setBackgroundResource(R.drawable.star);
			break;
		}
		
		// nearbyStroe is final and captured, so each listener passes the store bound on this call,
		// not the one the recycled view showed first.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Five fields go in a fixed order, shop id, shop name, sent_fee, free_money and
				// freight, which the activity method's parameters must match.
				convenienceActivity.searchNearbyStoreInfo(nearbyStroe.getShop_id(),nearbyStroe.getShop_name(),nearbyStroe.getSent_fee(),
						nearbyStroe.getFree_money(),nearbyStroe.getFreight());
			}
		});
		
		
		return convertView;
	}
	
	/**
	 * Caches one row's picture, five star views and three text views, stored in that row's tag.
	 */
	class ViewHolder {
		ImageView StoreItem_iv_Icon,StoreItem_iv_StoreLevel1,StoreItem_iv_StoreLevel2,StoreItem_iv_StoreLevel3,
		StoreItem_iv_StoreLevel4,StoreItem_iv_StoreLevel5;//商店图标  ,商店星级图标x5
		TextView StoreItem_tv_StoreName,StoreItem_tv_StoreDistance,
		StoreItem_tv_StoreAddress;//商店名字,商店距离,商店地址
	}

}

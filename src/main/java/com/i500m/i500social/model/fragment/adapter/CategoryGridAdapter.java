/*
 * Feeds a grid of service categories by inflating each cell once, keeping its child views in a
 * ViewHolder stored as the view's tag, and refilling it per position with the category's name and
 * an icon that BitmapUtils loads asynchronously. The owning NewHomeFragment handles navigation,
 * since tapping a cell passes that cell's entity to its goCategroyServiceDetail method. The list
 * must be set through setGridList before the grid asks for a count.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.NewHomeFragment;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.view.RoundImage;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

public class CategoryGridAdapter extends BaseAdapter {

	private NewHomeFragment homeFragment;
	private Context context;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private ArrayList<ServiceTopCategroyEntity> gridList;
	private BitmapDisplayConfig bitmapDisplayConfig;

	/**
	 * One BitmapDisplayConfig is shared by every cell. RGB_565 uses two bytes per pixel instead of
	 * ARGB_8888's four, and the same placeholder drawable shows while an icon loads and after a
	 * load fails. The loader runs up to six threads and caches to disk.
	 */
	public CategoryGridAdapter(Context context, NewHomeFragment homeFragment) {
		super();
		this.context = context;
		this.homeFragment = homeFragment;
		inflater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
	}
	
	public ArrayList<ServiceTopCategroyEntity> getGridList() {
		return gridList;
	}

	public void setGridList(ArrayList<ServiceTopCategroyEntity> gridList) {
		this.gridList = gridList;
	}

	@Override
	public int getCount() {
		// Reads gridList directly, so asking for a count before setGridList has supplied a list
		// throws NullPointerException.
		return gridList.size();
	}

	@Override
	public Object getItem(int position) {
		return gridList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a fresh cell inflates the layout; a recycled cell takes its holder from the tag and
		// skips the findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_service_class, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Declared final so the click listener below can capture this row's entity. A new listener
		// replaces the old one on every bind, so a recycled cell always reports the entity it
		// currently shows.
		final ServiceTopCategroyEntity serviceTopCategroyEntity = gridList.get(position);
		bitmapUtils.display(holder.itemServiceClass_ri_serviceIcon,
				serviceTopCategroyEntity.getImage(), bitmapDisplayConfig);
		holder.itemServiceClass_tv_serviceName
				.setText(serviceTopCategroyEntity.getName());
		holder.itemServiceClass_ll_Item
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						homeFragment.goCategroyServiceDetail(serviceTopCategroyEntity);
					}
				});

		return convertView;
	}

	class ViewHolder {
		private LinearLayout itemServiceClass_ll_Item;
		private RoundImage itemServiceClass_ri_serviceIcon;
		private TextView itemServiceClass_tv_serviceName;

		public ViewHolder(View convertView) {
			itemServiceClass_ll_Item = (LinearLayout) convertView
					.findViewById(R.id.itemServiceClass_ll_Item);
			itemServiceClass_ri_serviceIcon = (RoundImage) convertView
					.findViewById(R.id.itemServiceClass_ri_serviceIcon);
			itemServiceClass_tv_serviceName = (TextView) convertView
					.findViewById(R.id.itemServiceClass_tv_serviceName);
		}

	}

}

/*
 * Backs the focus advertisement list, where each row is a map holding a title and a classifyID.
 * The title picks a fixed drawable for the row image, and a tap hands the classifyID to
 * NewHomeFragment.goTargetPage. Rows are inflated once and reused through a ViewHolder kept as the
 * view's tag. The data list comes from setEAList and must be set before getCount runs.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.NewHomeFragment;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;
import java.util.Map;

/** 
 * 焦点广告位Adapter
 */
public class EmphasesAdvertisementAdapter extends BaseAdapter {
	 
	private NewHomeFragment  newHomeFragment;
	private ArrayList<Map<String, String>> EAList;
	private LayoutInflater layoutInFlater;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;

	public EmphasesAdvertisementAdapter(NewHomeFragment newHomeFragment,Context context) {
		this.newHomeFragment = newHomeFragment;
		layoutInFlater = LayoutInflater.from(context);
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.square_default_picture));
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
	}
	
	/**
	 * 设置数据源
	 * @param eAList
	 */
	public void setEAList(ArrayList<Map<String, String>> eAList) {
		EAList = eAList;
	}

	@Override
	public int getCount() {
		// Reads EAList directly, so calling this before setEAList throws NullPointerException.
		return EAList.size();
	}

	@Override
	public Object getItem(int position) {
		return EAList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = layoutInFlater.inflate(R.layout.item_home_page_emphases, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Each map is read for two keys, and a key the map lacks yields null.
		Map<String, String> map = EAList.get(position);
		String title = map.get("title");
		final String classifyID = map.get("classifyID");
		// A switch on a String calls title.hashCode(), so a null title throws
		// NullPointerException. A title matching none of the five cases leaves the image
		// background as it was.
		switch (title) {
		case "基点":
			viewHolder.item_HPE_iv_Image.setBackgroundResource(R.drawable.jidian);

			break;
		case "燃点":
			viewHolder.item_HPE_iv_Image.setBackgroundResource(R.drawable.randian);
			break;
		case "痒点":
			viewHolder.item_HPE_iv_Image.setBackgroundResource(R.drawable.yangdian);
			break;
		case "痛点":
			viewHolder.item_HPE_iv_Image.setBackgroundResource(R.drawable.tongdian);
			break;
		case "硬点":
			viewHolder.item_HPE_iv_Image.setBackgroundResource(R.drawable.yingdian);

			break;

		default:
			break;
		}
		// The listener is replaced on every bind, so a recycled row navigates with its current
		// classifyID, which the closure captures as a final local.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				newHomeFragment.goTargetPage(classifyID);
			}
		});
		return convertView;
	}
	 
    class ViewHolder {
    	private ImageView item_HPE_iv_Image;

		public ViewHolder(View view) {
			item_HPE_iv_Image = (ImageView) view.findViewById(R.id.Item_HPE_iv_Image);
			
		}
    }

}

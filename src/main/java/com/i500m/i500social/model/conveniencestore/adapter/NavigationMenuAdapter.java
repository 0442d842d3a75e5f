/*
 * Lists NavigationMenu entries as menu rows and draws one of them, chosen by position, as
 * selected. Selection is shared with StoreInfoActivity: getView points the activity's beforeItem
 * and beforePrompt fields at the row views now showing the selected position. A click stores the
 * new position and hands the row views, the entry's id and its type to
 * setOnNavigationMenuItemClick. setNavigationMenuList must be called before the adapter is asked
 * for rows, since getCount, getItem and getView read the list directly.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.conveniencestore.bean.NavigationMenu;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.List;

public class NavigationMenuAdapter extends BaseAdapter {

	private List<NavigationMenu> navigationMenuList;
	private Context context;
	private LayoutInflater inflater;
	private StoreInfoActivity storeInfoActivity;
	private BitmapUtils bitmapUtils;
	@SuppressWarnings("unused")
	private BitmapDisplayConfig bitmapDisplayConfig;
	/**
	 * Only a row click changes it; setNavigationMenuList leaves it untouched.
	 */
	private int selectedPosition;//选中的位置
	
	public NavigationMenuAdapter(Context context,StoreInfoActivity storeInfoActivity) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.storeInfoActivity = storeInfoActivity;
		// The image loader gets six threads and disk caching below, and the display config is set
		// to show the original image in RGB_565, with the launcher icon shown while loading and on
		// failure.
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);
		// The first entry, which the activity loads first, takes the selected look.
		selectedPosition = 0;
	}

	public List<NavigationMenu> getNavigationMenuList() {
		return navigationMenuList;
	}

	/**
	 * Stores the given list itself, not a copy.
	 */
	public void setNavigationMenuList(List<NavigationMenu> navigationMenuList) {
		this.navigationMenuList = navigationMenuList;
	}

	@Override
	public int getCount() {
		return navigationMenuList.size();
	}

	@Override
	public Object getItem(int position) {
		return navigationMenuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(null == convertView){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_navigation_menu, null);
			holder.NavigationMenuItem_rl_Item = (RelativeLayout) convertView.findViewById(R.id.NavigationMenuItem_rl_Item);
			holder.NavigationMenuItem_tv_Name = (TextView) convertView.findViewById(R.id.NavigationMenuItem_tv_Name);
			holder.NavigationMenuItem_v_Prompt = (View) convertView.findViewById(R.id.NavigationMenuItem_v_Prompt);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// The row bound to the selected position takes the selected look and the activity points
		// at it; a recycled row that had it is set back and the activity lets go of it.
		if(position == selectedPosition){
			storeInfoActivity.beforeItem = holder.NavigationMenuItem_rl_Item;
			holder.NavigationMenuItem_rl_Item.setBackgroundResource(R.color.background);
			storeInfoActivity.beforePrompt = holder.NavigationMenuItem_v_Prompt;
			holder.NavigationMenuItem_v_Prompt.setBackgroundResource(R.color.line_color);
		}else if(storeInfoActivity.beforeItem == holder.NavigationMenuItem_rl_Item){
			holder.NavigationMenuItem_rl_Item.setBackgroundResource(R.color.background_login);
			holder.NavigationMenuItem_v_Prompt.setBackgroundResource(R.color.background_login);
			storeInfoActivity.beforeItem = null;
			storeInfoActivity.beforePrompt = null;
		}
		holder.NavigationMenuItem_tv_Name.setText(navigationMenuList.get(position).getName());
		// A final copy lets the anonymous listener capture the holder.
		final ViewHolder holder1 = holder;
		holder.NavigationMenuItem_rl_Item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The position is stored before the activity is called, so the next getView pass
				// draws this position as selected; the clicked row's own views go to the activity
				// together with the entry's id and type.
				selectedPosition = position;
				storeInfoActivity.setOnNavigationMenuItemClick(holder1.NavigationMenuItem_rl_Item,holder1.NavigationMenuItem_v_Prompt,navigationMenuList.get(position).getId(),navigationMenuList.get(position).getType());
			}
		});
		return convertView;
	}
	/**
	 * Row views are kept in the tag so that a recycled row skips findViewById.
	 */
	class ViewHolder{
		RelativeLayout NavigationMenuItem_rl_Item;
		TextView NavigationMenuItem_tv_Name;
		View NavigationMenuItem_v_Prompt;
	}
}

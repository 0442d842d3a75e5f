/*
 * Adapter for service entries shown by a NewHomeFragment. The list comes in through
 * setNewServiceList and can grow through addServiceListItem. getView inflates an
 * item_service_info_new row, or reuses a recycled one, and keeps a ViewHolder in the row's tag.
 * The constructor prepares the image settings and the row picture size once.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.NewHomeFragment;
import com.i500m.i500social.model.fragment.bean.NewServiceInfoEntity;
import com.i500m.i500social.view.HeadFrameView;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.List;

/**
 * 服务
 *
 */
public class NewServiceListAdapter extends BaseAdapter{

	private Context context;
	private NewHomeFragment homeFragment;
	private List<NewServiceInfoEntity> newServiceList;
	
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;
	/**
	 * Full-width layout parameters whose height comes from the stored picture-height preference.
	 */
	private RelativeLayout.LayoutParams layoutParams ;
	
	public NewServiceListAdapter(Context context,NewHomeFragment homeFragment){
		this.homeFragment = homeFragment;
		this.context = context;
		inflater = LayoutInflater.from(context);
		
		// The height is stored as a string. A non-numeric value makes parseInt throw
		// NumberFormatException, and construction fails.
		int pictureHeight = Integer.parseInt(SharedPreferencesUtil.getPictureProportionHeight(context));
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pictureHeight);
		
		bitmapUtils = new BitmapUtils(context);
		bitmapDisplayConfig = new BitmapDisplayConfig();
		bitmapDisplayConfig.setShowOriginal(true);
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		// The launcher icon is both the loading placeholder and the failure image for any load
		// that uses this config. A view shows that icon until its image arrives, or for good if
		// loading fails.
		bitmapDisplayConfig.setLoadingDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources().getDrawable(R.drawable.ic_launcher));
		bitmapUtils.configDiskCacheEnabled(true);
	}
	
	/**
	 * Appends to the list given to setNewServiceList, so that setter must be called first. The
	 * list view shows the new item only after notifyDataSetChanged is called on this adapter.
	 */
	public void addServiceListItem(NewServiceInfoEntity newServiceInfoEntity){
		newServiceList.add(newServiceInfoEntity);
	}

	public List<NewServiceInfoEntity> getNewServiceList() {
		return newServiceList;
	}

	/**
	 * Stored by reference, not copied. getCount and getItem read it without a null check.
	 */
	public void setNewServiceList(List<NewServiceInfoEntity> newServiceList) {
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
		ViewHolder vh ;
		
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_service_info_new, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}else{
			vh = (ViewHolder) convertView.getTag();
		}
		
		return convertView;
	}
	
	/**
	 * Holds the child views of one row, one field for each displayed value.
	 */
	class ViewHolder{
		private ImageView itemServiceClass_iv_ServiceClassIcon; //服务图片
		private HeadFrameView itemServiceClass_hfv_ServiceProvider; //服务提供者头像
		private TextView itemServiceClass_tv_ProviderName; //服务提供者名称
		private TextView itemServiceClass_tv_Information; //信息
		private TextView itemServiceClass_tv_TimeDistance; //时间距离
		private TextView itemServiceClass_tv_Distance; //距离
		private TextView itemServiceClass_tv_ReleaseTime; //发布时间
		private TextView itemServiceClass_tv_ServiceClass; //服务分类
		private TextView itemServiceClass_tv_ServiceStandard; //服务标准
		private TextView itemServiceClass_tv_ServiceAddress; //服务地址
		private TextView itemServiceClass_tv_ServicePrice; //服务价格
		
		public ViewHolder(View convertView){
			
		}
	}
}

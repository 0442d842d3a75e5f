/*
 * Binds service category entries to a grid of items, each showing an icon loaded from the entry's
 * image URL above its name. An entry's check flag drives a highlight background behind the icon.
 * Clicks are not resolved here: each tap passes the entry and this adapter instance to the
 * activity's selectedTarget. The list is shared by reference through getmGridList and
 * setmGridList, so whoever holds it sees the same entries the grid reads.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.home.activity.NewServicePiazzaActivity;
import com.i500m.i500social.view.RoundImage;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;

public class NewServicePiazzaCategroyAdapter extends BaseAdapter {

	private ArrayList<ServiceTopCategroyEntity> mGridList;
	private Context mContext;
	private LayoutInflater mInflater;
	private BitmapUtils mBitmapUtils;
	private NewServicePiazzaActivity newServicePiazzaActivity;
	public NewServicePiazzaCategroyAdapter(NewServicePiazzaActivity newServicePiazzaActivity, Context context, ArrayList<ServiceTopCategroyEntity> gridList) {
		super();
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mGridList = gridList;
		this.mBitmapUtils = new BitmapUtils(context);
		this.newServicePiazzaActivity=newServicePiazzaActivity;
	}

	public ArrayList<ServiceTopCategroyEntity> getmGridList() {
		return mGridList;
	}

	/**
	 * Replaces the reference only; the grid shows the new list once the adapter is refreshed.
	 */
	public void setmGridList(ArrayList<ServiceTopCategroyEntity> mGridList) {
		this.mGridList = mGridList;
	}

	@Override
	public int getCount() {
		return mGridList.size();
	}

	@Override
	public Object getItem(int position) {
		return mGridList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if(convertView==null){
			convertView=mInflater.inflate(R.layout.item_service_class, null);
			holder=new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{	
			holder=(ViewHolder) convertView.getTag();
		}
		final ServiceTopCategroyEntity serviceTopCategroyEntity = mGridList.get(position);//拿到分类对象。
		
		// Recycled items need both branches, because setBackgroundResource(0) removes any
		// highlight left by the entry that last used this view.
		if (serviceTopCategroyEntity.isCheck()) {
			holder.itemServiceClass_ri_serviceIcon.setBackgroundResource(R.drawable.classify_check);
		} else {
			holder.itemServiceClass_ri_serviceIcon.setBackgroundResource(0);
		}
		
		// The icon is requested by URL on every bind, including for recycled items.
		mBitmapUtils.display(holder.itemServiceClass_ri_serviceIcon, serviceTopCategroyEntity.getImage());
		holder.itemServiceClass_tv_serviceName.setText(serviceTopCategroyEntity.getName());
		convertView.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {							
				// NewServicePiazzaCategroyAdapter.this is required here, since a plain this would
				// be the anonymous listener.
				newServicePiazzaActivity.selectedTarget(serviceTopCategroyEntity,NewServicePiazzaCategroyAdapter.this);
			}
		});
		
		return convertView;
	}
	
	/**
	 * Looks up the child views once per inflated item; the holder is then reached through the
	 * item's tag.
	 */
	class ViewHolder{
		private LinearLayout itemServiceClass_ll_Item;//整布局
		private RoundImage itemServiceClass_ri_serviceIcon;//图片
		private TextView itemServiceClass_tv_serviceName;//名称
		public ViewHolder(View convertView){
			itemServiceClass_ll_Item = (LinearLayout)convertView.findViewById(R.id.itemServiceClass_ll_Item);
			itemServiceClass_ri_serviceIcon = (RoundImage)convertView.findViewById(R.id.itemServiceClass_ri_serviceIcon);
			itemServiceClass_tv_serviceName = (TextView)convertView.findViewById(R.id.itemServiceClass_tv_serviceName);
		}
	}
}

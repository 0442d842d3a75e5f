/*
 * Binds MySkillEntity items into item_skill_or_demand rows, caching view lookups in a ViewHolder
 * that is kept as the row's tag. The list stays null until setMySkillList is called. The adapter
 * keeps the caller's list object, so taps that rewrite isChecked change the caller's entities
 * directly. Binding only sets selection state; no skill text or image is filled in.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.MySkillListActivity;
import com.i500m.i500social.model.personinfo.bean.MySkillEntity;

import java.util.ArrayList;

/**
 * Adapter for the user's skills. Each bind sets the visibility of the check-box container, the
 * check icon and the tap toggle; while showAction is false, a tap does nothing.
 */
public class MySkillAdapter extends BaseAdapter {

	/**
	 * Public so the owning screen can switch selection mode on and off. Container visibility only
	 * follows the change once rows are bound again, while taps read the current value.
	 */
	public boolean showAction = false;
	private Context context;
	private LayoutInflater myInflater;
	/**
	 * Null until setMySkillList runs; getCount on a null list would fail, so the setter must be
	 * called before the adapter is attached.
	 */
	private ArrayList<MySkillEntity> mySkillList;
	private MySkillListActivity mySkillListActivity;
	

	public MySkillAdapter(Context context,
			MySkillListActivity mySkillListActivity) {
		super();
		this.context = context;
		this.mySkillListActivity = mySkillListActivity;
		myInflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the reference without refreshing the list view; the caller has to notify the list
	 * itself.
	 */
	public void setMySkillList(ArrayList<MySkillEntity> mySkillList) {
		this.mySkillList = mySkillList;
	}

	@Override
	public int getCount() {
		return mySkillList.size();
	}

	@Override
	public Object getItem(int position) {
		return mySkillList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			// A new row is inflated only when the list offers no recycled view.
			convertView = myInflater.inflate(R.layout.item_skill_or_demand, null);
			
			holder = new ViewHolder(convertView);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		//判断多选框的状态
		if(showAction){
			holder.ItemSkillOrDemand_ll_CheckBoxContainer.setVisibility(View.VISIBLE);
		} else {
			holder.ItemSkillOrDemand_ll_CheckBoxContainer.setVisibility(View.GONE);
		}

		// Written as "1".equals(...) so that a null isChecked is shown as not_check instead of
		// being dereferenced. Both branches set the icon, which clears what a recycled row showed
		// before.
		final MySkillEntity mySkillEntity = mySkillList.get(position);
		if(mySkillEntity != null && "1".equals(mySkillEntity.getIsChecked())){
			holder.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.check);
		} else {
			holder.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.not_check);
		}
		
		final ViewHolder holder1 = holder;
		// A new listener is attached on each bind so it captures the entity at this position
		// rather than the row's earlier item.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(showAction){
					// Only the value "0" becomes "1"; every other value, including "1", becomes
					// "0", so repeated taps alternate the icon between check and not_check.
					if(mySkillEntity != null && mySkillEntity.getIsChecked().equals("0")){
						mySkillEntity.setIsChecked("1");
						holder1.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.check);
					} else {
						mySkillEntity.setIsChecked("0");
						holder1.ItemSkillOrDemand_iv_CheckBox.setBackgroundResource(R.drawable.not_check);
					}
				} 
			}
		});
		
		return convertView;
	}
	
	/**
	 * Looks up the row's child views once per inflated row; getView reuses them through the row's
	 * tag.
	 */
	class ViewHolder {
		private ImageView ItemSkillOrDemand_iv_CheckBox;              // 多选框（默认选中：R.drawable.check  默认没选中：R.drawable.not_check）
		private ImageView ItemSkillOrDemand_iv_ServiceImage;          // 服务内容图片
		private ImageView ItemSkillOrDemand_iv_ServiceClassIcon;      // 服务分类图标
		private ImageView ItemSkillOrDemand_iv_Share;                 // 分享按钮
		private TextView ItemSkillOrDemand_tv_ServiceClass;           // 服务类型
		private TextView ItemSkillOrDemand_tv_ReleaseTime;            // 发布时间
		private TextView ItemSkillOrDemand_tv_ServiceTitle;           // 服务标题
		private TextView ItemSkillOrDemand_tv_ServiceInformation;     // 服务详情
		private TextView ItemSkillOrDemand_tv_TimeDistance;           // 时间距离
		private LinearLayout ItemSkillOrDemand_ll_CheckBoxContainer;  // 多选框的容器
		
		
		public ViewHolder(View convertView) {
			ItemSkillOrDemand_ll_CheckBoxContainer = (LinearLayout) convertView.findViewById(R.id.ItemSkillOrDemand_ll_CheckBoxContainer);
			ItemSkillOrDemand_iv_CheckBox = (ImageView) convertView.findViewById(R.id.ItemSkillOrDemand_iv_CheckBox);
			ItemSkillOrDemand_iv_CheckBox = (ImageView) convertView.findViewById(R.id.ItemSkillOrDemand_iv_CheckBox);
			ItemSkillOrDemand_iv_ServiceImage = (ImageView) convertView.findViewById(R.id.ItemSkillOrDemand_iv_ServiceImage);
			ItemSkillOrDemand_iv_ServiceClassIcon = (ImageView) convertView.findViewById(R.id.ItemSkillOrDemand_iv_ServiceClassIcon);
			ItemSkillOrDemand_iv_Share = (ImageView) convertView.findViewById(R.id.ItemSkillOrDemand_iv_Share);
			ItemSkillOrDemand_tv_ServiceClass = (TextView) convertView.findViewById(R.id.ItemSkillOrDemand_tv_ServiceClass);
			ItemSkillOrDemand_tv_ReleaseTime = (TextView) convertView.findViewById(R.id.ItemSkillOrDemand_tv_ReleaseTime);
			ItemSkillOrDemand_tv_ServiceTitle = (TextView) convertView.findViewById(R.id.ItemSkillOrDemand_tv_ServiceTitle);
			ItemSkillOrDemand_tv_ServiceInformation = (TextView) convertView.findViewById(R.id.ItemSkillOrDemand_tv_ServiceInformation);
			ItemSkillOrDemand_tv_TimeDistance = (TextView) convertView.findViewById(R.id.ItemSkillOrDemand_tv_TimeDistance);
		}
	}
}

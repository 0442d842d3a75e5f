/*
 * Adapter for a list of top titles in which one row is marked selected. clearSelection records the
 * chosen position in a static field and returns that item's id. getView then paints the selected
 * row's title red and every other title dark grey. Rows reuse a ViewHolder kept in the tag.
 */
package com.i500m.i500social.model.communityforums.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.communityforums.bean.ForumsTopInfo;

import java.util.List;

public class SurroundingTopAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The list shown by this adapter instance.
	 */
	private List<ForumsTopInfo> topInfoList;
	private LayoutInflater inflater;
	/**
	 * Static, so a new adapter starts with whatever position the last instance recorded; getView
	 * compares each row's position with it.
	 */
	private static int selectedPosition = 0;

	public SurroundingTopAdapter(Context context,
			List<ForumsTopInfo> topInfoList) {
		this.context = context;
		this.topInfoList = topInfoList;
		inflater = LayoutInflater.from(context);
	}

	private ViewHolder holder = null;

	@Override
	public int getCount() {

		return topInfoList.size();
	}

	@Override
	public Object getItem(int position) {

		return topInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Records position as selected and returns that item's topId. A position outside the list
	 * makes List.get throw.
	 */
	public String clearSelection(int position) {
		selectedPosition = position;
		return topInfoList.get(position).getTopId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_find_top,
					null);
			holder = new ViewHolder();
			holder.titleLayout = (RelativeLayout) convertView
					.findViewById(R.id.title_layout);
			holder.title = (TextView) convertView
					.findViewById(R.id.find_top_title_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		holder.title.setText(topInfoList.get(position).getTopTitle());
		// 控制列表的选中项
		holder.title.setTextColor(context.getResources().getColor(
				R.color.text_btn_color));;
		// Resetting the background on every bind keeps a recycled row from carrying another row's
		// colour.
		holder.titleLayout.setBackgroundColor(context.getResources().getColor(
				R.color.background_login));
		ForumsTopInfo topInfo = topInfoList.get(position);
		// Only the current item's isClick changes, and the last list entry decides its value. With
		// ids a, b, c, row c gets 1 while rows a and b get 0.
		for (ForumsTopInfo topinfoone : topInfoList) {
			if (topInfo.getTopId().equals(topinfoone.getTopId())) {
				topInfo.setIsClick(1);
			} else {
				topInfo.setIsClick(0);
			}
		}
		// This colour overrides the one set above: "#fa040a" for the selected row and "#404040"
		// for every other row.
		if (selectedPosition == position) {

			holder.title.setTextColor(Color.parseColor("#fa040a"));
		} else {
			holder.title.setTextColor(Color.parseColor("#404040"));
		}
		return convertView;
	}

	class ViewHolder {
		private TextView title;
		private RelativeLayout titleLayout;

	}
}

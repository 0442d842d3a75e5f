/*
 * Adapter that shows community entries, each with a title, a description, a post count followed by
 * "条信息" and an image loaded by BitmapUtils. Each row's view references live in a ViewHolder stored
 * as the row tag, so recycled rows skip the lookups.
 */
package com.i500m.i500social.model.communityforums.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.communityforums.bean.ForumsCommunityInfo;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.List;

public class SurroundingCommunityAdapter extends BaseAdapter {
	private Context context;
	private List<ForumsCommunityInfo> CommunityInfo;
	private LayoutInflater inflater;
	/**
	 * Static, so one value is shared by every instance of this adapter and outlives any single
	 * list.
	 */
	private static int selectedPosition = 0;

	public SurroundingCommunityAdapter(Context context,
			List<ForumsCommunityInfo> CommunityInfo) {
		this.context = context;
		this.CommunityInfo = CommunityInfo;
		inflater = LayoutInflater.from(context);
	}
	/**
	 * Reassigned to the current row's holder on every getView call, so it only refers to the row
	 * being built.
	 */
	private ViewHolder holder = null;

	@Override
	public int getCount() {

		return CommunityInfo.size();
	}

	@Override
	public Object getItem(int position) {

		return CommunityInfo.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	/**
	 * Stores the given position in the static field shared by all instances.
	 */
	public static void clearSelection(int position) {
		selectedPosition = position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_community_list,
					null);
			holder = new ViewHolder();
			holder.CY_forum_img_iv = (ImageView) convertView.findViewById(R.id.CY_forum_img_iv);
			holder.CY_title_tv = (TextView) convertView
					.findViewById(R.id.CY_title_tv);
			holder.CY_describe_tv = (TextView) convertView
					.findViewById(R.id.CY_describe_tv);
			holder.CY_forum_number_TV = (TextView) convertView
					.findViewById(R.id.CY_forum_number_TV);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();

		}
		// 每次都绑定当前项的数据，复用的视图也要刷新
		holder.CY_title_tv.setText(CommunityInfo.get(position)
				.getTitle());

		holder.CY_describe_tv.setText(CommunityInfo.get(position)
				.getDescribe());
		// The count is joined as text: a forum number of 12 is shown as "12条信息".
		holder.CY_forum_number_TV.setText(CommunityInfo.get(position)
				.getForum_number()
				+ "条信息");
		// A new BitmapUtils is created on each getView call.
		BitmapUtils mBitmapUtils = new BitmapUtils(context);
		mBitmapUtils.display(holder.CY_forum_img_iv, CommunityInfo.get(position)
						.getForum_img());
		return convertView;
	}

	class ViewHolder {
		private TextView CY_title_tv;
		private TextView CY_describe_tv;
		private ImageView CY_forum_img_iv;
		private TextView CY_forum_number_TV;
		

	}

}

/*
 * ListView adapter over a caller-supplied list of comment beans. getView inflates
 * item_forum_details_said once per recycled view, caches its text views in a ViewHolder kept as
 * the view's tag, and writes each comment as one line whose format depends on the comment type.
 * Each row is then passed through AutoUtils for AutoLayout sizing.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CommentsListAdapter extends BaseAdapter {
	/**
	 * Kept as the caller's list itself, so changes the caller makes show up only after
	 * notifyDataSetChanged.
	 */
	private List<ItemBean.CommentsListBean> mDatas;
	private LayoutInflater inflater;
	private Context context;

	public CommentsListAdapter(List<ItemBean.CommentsListBean> mData, Context context) {
		mDatas = mData;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return mDatas.size();
	}
	@Override
	public Object getItem(int position) {

		return mDatas.get(position);
	}
	@Override
	public long getItemId(int position) {
		// Uses the position as the id, so ids are not stable across inserts or removals.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A null convertView means no recycled row is available, so a new one is inflated and its
		// views looked up once; later calls reuse the tagged holder.
		if(convertView == null)
		{
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_forum_details_said, null);
			viewHolder.tv_name = (TextView) convertView.findViewById(R.id.forum_details2_tv_name);
			viewHolder.tv_content = (TextView) convertView.findViewById(R.id.forum_details2_tv_detils);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		ItemBean.CommentsListBean obj = mDatas.get(position);

		// Type "1" is a plain comment, e.g. nickname A with content "hi" shows "A:hi"; type "2" is
		// a reply, e.g. A replying to B shows "A:回复B:hi".
		if(obj.getType().equals("1")){
			viewHolder.tv_content.setText(obj.getUser_nickname()+":"+obj.getContent());
		}else if(obj.getType().equals("2")){
			viewHolder.tv_content.setText(obj.getUser_nickname()+":回复"+obj.getUser_comment_nickname()+":"+obj.getContent());
		}


		// Applies AutoLayout's scaling to the row after its text is set, including rows that were
		// reused.
		AutoUtils.autoSize(convertView);
		return convertView;
	}

	class ViewHolder{
		private TextView tv_name;
		private TextView tv_content;
	}

}

/*
 * Binds a list of image URLs to square ImageViews for a post's detail view, loading each image
 * through BitmapUtils. Every row's ImageView is sized through the one LayoutParams object held by
 * the adapter, with the edge chosen from the total number of images. The ViewHolder kept in the
 * row tag lets recycled rows skip inflation and the view lookup.
 */
package com.i500m.i500social.model.communityforums.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.PixelUtil;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.ArrayList;

//详情里面图片
public class PostImageAdapter extends BaseAdapter {
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 图片地址列表
	 */
	private ArrayList<String> postImageList;
	/**
	 * 图片尺寸参数
	 */
	private  LinearLayout.LayoutParams layoutParams;
	private LayoutInflater inflater;
	private BitmapUtils bitmapUtils;
	
	/**
	 * The list is stored as given and read again by getCount and getView, so it must not be null.
	 */
	public PostImageAdapter(Context context, ArrayList<String> postImageList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		bitmapUtils=new BitmapUtils(context);
		this.postImageList = postImageList;
		layoutParams= new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getCount() {
		return postImageList.size();
	}

	@Override
	public Object getItem(int position) {
		return postImageList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Sizing happens only when a view is inflated; a recycled convertView is given the image of
		// its new position.
		if(null == convertView){//检查convertView是否为空，如果是则调用inflate方法加载布局并设置各个控件的对象，并建立相应控件和ViewHolder的关联
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_post_detail_imageitem, null);
			viewHolder.PostImageAdapter_iv_image = (ImageView) convertView.findViewById(R.id.PostImageAdapter_iv_image);
			// A single image is shown at 240dp square.
			if (postImageList != null&&postImageList.size()==1) {
				
				int width=PixelUtil.dp2px(240, context);
				int height=PixelUtil.dp2px(240, context);
				layoutParams.width = width;
				layoutParams.height = height;
				viewHolder.PostImageAdapter_iv_image.setLayoutParams(layoutParams);
				
				bitmapUtils.display(viewHolder.PostImageAdapter_iv_image, postImageList.get(position));
			}else if(postImageList != null&&postImageList.size()>1) {
				int width=0;
				int height=0;
				width=PixelUtil.dp2px(80, context);
				height=PixelUtil.dp2px(80, context);
				// The image count picks the edge. Two or four images give 130dp. Three, five, six
				// or more than six give 80dp; counts above six keep the 80dp set just above.
				switch (postImageList.size()) {
				case 2:
					width=PixelUtil.dp2px(130, context);
					height=PixelUtil.dp2px(130, context);
					break;
				case 3:
					width=PixelUtil.dp2px(80, context);
					height=PixelUtil.dp2px(80, context);
					break;
				case 4:
					width=PixelUtil.dp2px(130, context);
					height=PixelUtil.dp2px(130, context);
					break;
				case 5:
					width=PixelUtil.dp2px(80, context);
					height=PixelUtil.dp2px(80, context);
					break;
				case 6:
					width=PixelUtil.dp2px(80, context);
					height=PixelUtil.dp2px(80, context);
					break;
				default:
					break;
				}
				// Because layoutParams is shared, this assignment also changes the object that
				// every earlier row already holds.
				layoutParams.width = width;
				layoutParams.height = height;
				viewHolder.PostImageAdapter_iv_image.setLayoutParams(layoutParams);
				
				bitmapUtils.display(viewHolder.PostImageAdapter_iv_image, postImageList.get(position));
			}
			convertView.setTag(viewHolder);//然后将ViewHolder和控件关联
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
			// Every row shares layoutParams, so a recycled row keeps the size; only its image changes.
			bitmapUtils.display(viewHolder.PostImageAdapter_iv_image, postImageList.get(position));
		}
		return convertView;
	}
	class ViewHolder{
		private ImageView PostImageAdapter_iv_image;
	}
}

/*
 * Binds home-page posts to list rows, each showing the author's avatar, nickname, creation time,
 * title, two counters and up to three post images. A row is inflated once, its views are looked up
 * and stored in a ViewHolder set as the tag, and every later bind reuses that holder. All images
 * load asynchronously through one BitmapUtils with six threads. The list comes from the
 * constructor or setHomePageAdapterItemList, and getCount reads it directly, so it must not be
 * null when the list view queries the adapter.
 */
package com.i500m.i500social.model.fragment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.fragment.bean.HomePage;
import com.i500m.i500social.view.RoundImage;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.ArrayList;

public class HomePageAdapter extends BaseAdapter{

	private BitmapUtils bitmapUtils;
	private LayoutInflater layoutinflater;
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<HomePage.HomePageData> homePageDatalist;
	private BitmapDisplayConfig bigPicDisplayConfig;

	/**
	 * The list is kept by reference, so later changes to it by the caller show up here once the
	 * adapter is notified.
	 */
	public HomePageAdapter(Context context, ArrayList<HomePage.HomePageData> homepageDatalist) {
		this.context = context;
		layoutinflater = LayoutInflater.from(context);
		this.homePageDatalist = homepageDatalist;
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configThreadPoolSize(6); }
	

	public ArrayList<HomePage.HomePageData> getHomePageAdapterList() {
		
		return homePageDatalist;
	}


	/**
	 * Only swaps the reference and does not call notifyDataSetChanged, so the caller must do that
	 * for the list to redraw.
	 */
	public void setHomePageAdapterItemList(
			ArrayList<HomePage.HomePageData> homepageDatalist) {
		this.homePageDatalist = homepageDatalist;
		
	}


	@Override
	public int getCount() {
		
		return  homePageDatalist.size();
	}

	@Override
	public Object getItem(int position) {
		return  homePageDatalist.get(position);
		
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

 
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		// Every child view is looked up once here, while the else branch takes an already filled
		// holder from the tag.
		if (convertView == null) {
			convertView = layoutinflater.inflate(R.layout.item_home_page_context,
					null);
			viewholder = new ViewHolder();
			viewholder.user_avatar = (RoundImage) convertView.findViewById(R.id.user_avatar);
			viewholder.tv_user_nickname =  (TextView) convertView.findViewById(R.id.tv_user_nickname);
			viewholder.tv_create_time =(TextView) convertView.findViewById(R.id.tv_create_time);
			viewholder.tv_title =(TextView)convertView.findViewById(R.id.tv_title);
			viewholder.praise_people_number  =(TextView)convertView.findViewById(R.id.praise_people_number);
			viewholder.eye_people_number =(TextView)convertView.findViewById(R.id.eye_people_number);
			viewholder.iv_home_list_img1 =(ImageView)convertView.findViewById(R.id.iv_home_list_img1);
			viewholder.iv_home_list_img2 =(ImageView)convertView.findViewById(R.id.iv_home_list_img2);
			viewholder.iv_home_list_img3 =(ImageView)convertView.findViewById(R.id.iv_home_list_img3);
			viewholder.ll_image =(LinearLayout)convertView.findViewById(R.id.ll_image);
			convertView.setTag(viewholder);
		} else {
			viewholder = (ViewHolder) convertView.getTag();
		}
		// Each text field is rewritten on every bind because the row may be a recycled view still
		// showing another post.
		viewholder.tv_user_nickname.setText(homePageDatalist.get(position).getUser_nickname());
		viewholder.tv_create_time.setText(homePageDatalist.get(position).getCreate_time());
		 viewholder.tv_title.setText(homePageDatalist.get(position).getTitle());
		 viewholder.praise_people_number.setText(homePageDatalist.get(position).getThumbs());
		 viewholder.eye_people_number.setText(homePageDatalist.get(position).getViews());
		
		// The avatar is loaded only for a non-empty URL. With an empty URL the avatar view is
		// cleared.
		if(!TextUtils.isEmpty( homePageDatalist.get(position).getUser_avatar())){
			bitmapUtils.display(viewholder.user_avatar, homePageDatalist.get(position).getUser_avatar());
		}else{
			// Clearing matters for recycled rows, since otherwise a post without an avatar would
			// keep the previous row's picture.
			viewholder.user_avatar.setImageDrawable(null);
		}
		// getPost_img may return null, and the check below treats null the same as an empty list.
		ArrayList<String> imageList = homePageDatalist.get(position).getPost_img();
		// For 1 to 3 images, that many image views are shown and the rest set GONE. For example, 2
		// URLs fill img1 and img2 and hide img3. Larger counts show the first three images.
		if(imageList!=null&&imageList.size()>0){
			viewholder.ll_image.setVisibility(View.VISIBLE);
			// Every case sets the visibility of all three views, because a recycled row may have
			// hidden some of them for an earlier post.
			switch (imageList.size()) {
			case 1:
				viewholder.iv_home_list_img1.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img2.setVisibility(View.GONE);
				viewholder.iv_home_list_img3.setVisibility(View.GONE);
				bitmapUtils.display(viewholder.iv_home_list_img1, imageList.get(0));
				LogUtils.i("tag", "AAAdkfdsfd");
				break;
			case 2:
				viewholder.iv_home_list_img1.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img2.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img3.setVisibility(View.GONE);
				bitmapUtils.display(viewholder.iv_home_list_img1, imageList.get(0));
				bitmapUtils.display(viewholder.iv_home_list_img2, imageList.get(1));
				LogUtils.i("tag", "bbbisfjfdsfld");
				break;
			case 3:
				 LogUtils.i("tag", "ccc");
				viewholder.iv_home_list_img1.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img2.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img3.setVisibility(View.VISIBLE);
				bitmapUtils.display(viewholder.iv_home_list_img1, imageList.get(0));
				LogUtils.i("tag", imageList.get(0));
				bitmapUtils.display(viewholder.iv_home_list_img2, imageList.get(1));
				LogUtils.i("tag", imageList.get(1));
				bitmapUtils.display(viewholder.iv_home_list_img3, imageList.get(2));
				LogUtils.i("tag", imageList.get(2));
				LogUtils.i("tag", "ccckdfdkfjlf");
				break;
			default:
				viewholder.iv_home_list_img1.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img2.setVisibility(View.VISIBLE);
				viewholder.iv_home_list_img3.setVisibility(View.VISIBLE);
				bitmapUtils.display(viewholder.iv_home_list_img1, imageList.get(0));
				bitmapUtils.display(viewholder.iv_home_list_img2, imageList.get(1));
				bitmapUtils.display(viewholder.iv_home_list_img3, imageList.get(2));
				break;
			}
		}else{
			LogUtils.i("tag", "fhdfhakashsaldkasd");
			// INVISIBLE hides the image row but keeps its space in the layout, unlike the GONE
			// used for single images above. Child visibility is left as it is and gets reset by
			// the switch when a later post has images.
			viewholder.ll_image.setVisibility(View.INVISIBLE);
			LogUtils.i("tag", "ffjdfksdfjdsjfdkfjkd");
		}
		return convertView;
	}

	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated.
	 */
	class ViewHolder {
        private RoundImage user_avatar;//用户头像
        private TextView tv_user_nickname;//用户昵称
        private TextView tv_create_time;//发布时间
        private TextView tv_title;//文章标题
        private TextView praise_people_number;//赞人数
        private TextView eye_people_number;//眼睛人数
        //帖子图片
        private ImageView iv_home_list_img1;
        private ImageView iv_home_list_img2; 
        private ImageView iv_home_list_img3;
        private LinearLayout ll_image;
    }

}

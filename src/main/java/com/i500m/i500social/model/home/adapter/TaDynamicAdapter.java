/*
 * Feeds a list of TaDynamic posts into item_ta_dynamic rows for a list view. setTaDynamic must
 * supply the list before the adapter is attached, because getCount and getView read it directly
 * and addTaDynamic appends to that same list. Each getView call reuses a recycled row through
 * ViewHolder. It turns the post's time_ago text into a month label and a day label, or a single 今天
 * when the text matches today's date. It shows up to three post images through a BitmapUtils
 * loader with a six-thread pool.
 */
package com.i500m.i500social.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.home.activity.TaDynamicActivity;
import com.i500m.i500social.model.home.bean.TaDynamic;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class TaDynamicAdapter extends BaseAdapter{


	private Context context;
	private LayoutInflater inflater;
	private TaDynamicActivity taDynamicActivity;
	private int ago_time;
	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bigPicDisplayConfig;
	/**
	 * Null until setTaDynamic is called; after that it refers to the caller's list, not a copy.
	 */
	private ArrayList<TaDynamic> taDynamic;
	
	
	public ArrayList<TaDynamic> getTaDynamic() {
		return taDynamic;
	}
	
	public TaDynamicAdapter(Context context, TaDynamicActivity taDynamicActivity) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.taDynamicActivity = taDynamicActivity;
		bitmapUtils = new BitmapUtils(context);
		//参数配置，当前设置图片加载线程池大小为6
		bitmapUtils.configThreadPoolSize(6);
	}
	
	public void setTaDynamic(ArrayList<TaDynamic> taDynamic) {
		this.taDynamic = taDynamic;
	}
	
	//向适配器中添加数据。
	public void addTaDynamic(TaDynamic taDynamic) {
		// Appends without calling notifyDataSetChanged, so the caller must do so for the new row
		// to appear.
		this.taDynamic.add(taDynamic);
	}
	
	@Override
	public int getCount() {
		return taDynamic.size();
	}

	@Override
	public Object getItem(int position) {
		return taDynamic.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.item_ta_dynamic, null);
			holder = new ViewHolder();
			holder.tv_time_ago = (TextView) convertView.findViewById(R.id.tv_time_ago);
			holder.tv_time_ago_day = (TextView) convertView.findViewById(R.id.tv_time_ago_day);
			holder.tv_create_time = (TextView) convertView.findViewById(R.id.tv_create_time);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.iv_post_img1 = (ImageView) convertView.findViewById(R.id.iv_post_img1);
			// The picture's size from the layout is recorded once here, before case 1 below can
			// overwrite it, so later binds can restore it.
			holder.img1Width = holder.iv_post_img1.getLayoutParams().width;
			holder.img1Height = holder.iv_post_img1.getLayoutParams().height;
			holder.iv_post_img2 = (ImageView) convertView.findViewById(R.id.iv_post_img2);
			holder.iv_post_img3 = (ImageView) convertView.findViewById(R.id.iv_post_img3);
			holder.tv_thumbs = (TextView) convertView.findViewById(R.id.tv_thumbsed);
			holder.ll_imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_imageLayout);
			
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		
		//判断是否是今天的日期
		SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日");
		// Today's date is formatted the same way as time_ago, for example 03月15日, in the device's
		// default time zone. A plain string match then decides the 今天 case.
		Date curDate = new Date(System.currentTimeMillis());
		String time = formatter.format(curDate);
		String time_agoStr = taDynamic.get(position).getTime_ago();
		
		// Worked example for time_ago 03月15日: splitting on 日 and then on 月 gives [03, 15], and
		// splitting on 月 alone gives [03, 15日]. The else branch below then shows 03月 and 15/. That
		// branch needs a 月 with day text after it; otherwise index 1 is out of bounds.
		String[] spStr_time_agoDay = time_agoStr.split("日")[0].split("月");
		String[] spStr_time_agoApril = time_agoStr.split("月");
		// This exact value blanks both labels with a single space and does not change their
		// visibility.
		if(time_agoStr.equals("20月20日")){
			holder.tv_time_ago.setText(" ");
			holder.tv_time_ago_day.setText(" ");
		}
		else if(time_agoStr.equals(time)){
			holder.tv_time_ago_day.setText("今天");
			holder.tv_time_ago.setVisibility(View.GONE);
		}else{
			// Made visible again because the today branch hides it and this row may be recycled
			// from such a post.
			holder.tv_time_ago.setVisibility(View.VISIBLE);
			holder.tv_time_ago.setText(spStr_time_agoApril[0]+"月");
			holder.tv_time_ago_day.setText(spStr_time_agoDay[1] + "/");
		}
		holder.tv_title.setText(taDynamic.get(position).getTitle());
		holder.tv_thumbs.setText(taDynamic.get(position).getThumbs());
		
		holder.tv_create_time.setText(taDynamic
				.get(position).getCreate_time());
		ArrayList<String> imageList = taDynamic.get(position).getPost_img();
		
		//布局中的图片的显示，暂时最多显示3张。
		if(imageList != null && imageList.size()>0){
			holder.ll_imageLayout.setVisibility(View.VISIBLE);
			// Restores the size recorded at inflate time, undoing the 400 by 400 that case 1 set
			// when this row last showed a single image.
			ViewGroup.LayoutParams img1Params = holder.iv_post_img1.getLayoutParams();
			img1Params.width = holder.img1Width;
			img1Params.height = holder.img1Height;
			holder.iv_post_img1.setLayoutParams(img1Params);
			LogUtils.i("tag", imageList.size() + "");
			// Capped at three because the row has three image views; a post with five images shows
			// its first three.
			switch(Math.min(imageList.size(), 3)){
			case 1:
				holder.iv_post_img1.setVisibility(View.VISIBLE);
				holder.iv_post_img2.setVisibility(View.GONE);
				holder.iv_post_img3.setVisibility(View.GONE);
				bitmapUtils.display(holder.iv_post_img1, imageList.get(0));
				// The cast requires iv_post_img1 to sit directly inside a LinearLayout.
				LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.iv_post_img1.getLayoutParams(); //取控件当前的布局参数  
				// These are pixel values, not dp. The change is made on the view's own params
				// object; a recycled row gets the layout's size back above.
				linearParams.height = 400;// 控件的高强制设成400  
				linearParams.width = 400;// 控件的宽强制设成400  
				
				holder.iv_post_img1.setLayoutParams(linearParams);
				break;
			case 2:
				holder.iv_post_img1.setVisibility(View.VISIBLE);
				holder.iv_post_img2.setVisibility(View.VISIBLE);
				holder.iv_post_img3.setVisibility(View.GONE);
				bitmapUtils.display(holder.iv_post_img1, imageList.get(0));
				bitmapUtils.display(holder.iv_post_img2, imageList.get(1));
				break;
			case 3:
				holder.iv_post_img1.setVisibility(View.VISIBLE);
				holder.iv_post_img2.setVisibility(View.VISIBLE);
				holder.iv_post_img3.setVisibility(View.VISIBLE);
				bitmapUtils.display(holder.iv_post_img1, imageList.get(0));
				LogUtils.i("tag", imageList.get(0));
				bitmapUtils.display(holder.iv_post_img2, imageList.get(1));
				LogUtils.i("tag", imageList.get(1));
				bitmapUtils.display(holder.iv_post_img3, imageList.get(2));
				LogUtils.i("tag", imageList.get(2));
				
				break;
			default:break;
			
			}
		}else{
			// With no images the whole image strip is hidden, so pictures from a recycled row's
			// earlier post are not shown.
			holder.ll_imageLayout.setVisibility(View.GONE);
		}
		
		return convertView;
	}


	class ViewHolder{
		private TextView tv_time_ago;
		private TextView tv_time_ago_day;
		private TextView tv_create_time;
		private TextView tv_title;
		private ImageView iv_post_img1;
		/**
		 * The layout-defined size of iv_post_img1, captured when the row is inflated.
		 */
		private int img1Width;
		private int img1Height;
		private ImageView iv_post_img2;
		private ImageView iv_post_img3;
		private TextView tv_thumbs;
		private LinearLayout ll_imageLayout;
		
	}
	
}

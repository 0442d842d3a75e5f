/*
 * Fills a list of order items for after-sales service, one row per item with name, quantity, first
 * image and a button. The button opens AfterSalesDetailsAcitvity for that row's item and passes
 * the item's fields as intent extras. Rows are recycled through a ViewHolder. The button's tag
 * carries the position, so a click looks up the item the row currently shows.
 */
package com.i500m.i500social.model.personinfo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.personinfo.activity.AfterSalesDetailsAcitvity;
import com.i500m.i500social.model.personinfo.bean.OrderDetailsGinfo;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.xutils.BitmapUtils;

import java.util.List;

/**
 * 售后服务列表Adapter
 */
public class AftersaleslistAdapter extends BaseAdapter {

	/**
	 * Item of the row being bound; getView and the click handler both overwrite it, so it only
	 * holds the last item touched.
	 */
	private OrderDetailsGinfo mOrder;
	private List<String> images;
	private Context context;
	private List<OrderDetailsGinfo> OrderList;
	/**
	 * The list is kept by reference, not copied; changes to it show after the list view is told to
	 * refresh.
	 */
	public AftersaleslistAdapter(Context ctx, List<OrderDetailsGinfo> list) {
		this.context = ctx;
		this.OrderList = list;
		LogUtils.e("log", "!!!"+OrderList.size());
	}

	@Override
	public int getCount() {
		return OrderList.size();
	}

	@Override
	public Object getItem(int position) {
		return OrderList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_aftersales_list, null);
			holder = new ViewHolder();
			holder.iv_aftersales_image = (ImageView) convertView
					.findViewById(R.id.iv_aftersales_image);
			holder.tv_aftersales_Title = (TextView) convertView
					.findViewById(R.id.tv_aftersales_Title);
			holder.tv_Number = (TextView) convertView
					.findViewById(R.id.tv_Number);
			holder.btn_aftersales = (Button) convertView
					.findViewById(R.id.btn_aftersales);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 复用的行也要记录当前位置
		holder.btn_aftersales.setTag(position);
		// 当前商品
		mOrder = OrderList.get(position);
		holder.tv_aftersales_Title.setText(mOrder.getProduct_name());
		LogUtils.e("adap--!!!!!!!!!!---", "name =  "+mOrder.getProduct_name());
		holder.tv_Number.setText(mOrder.getNum());
		images = mOrder.getProduct_img();
		// Only the first image is displayed, and only when the item has an image list.
		if(images!=null)
		{
			BitmapUtils bitmapUtils = new BitmapUtils(context);
			bitmapUtils.display(holder.iv_aftersales_image, images.get(0));
		}
		// Final copy so the anonymous listener can reach the holder; each bind replaces the
		// button's previous listener with a new one.
		final ViewHolder clickHolder = holder;
		holder.btn_aftersales.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				
				if(clickHolder.btn_aftersales.getTag()!=null)
				{
				// Reads the position from the tag at click time, so a recycled row opens the item
				// it now shows, e.g. a row rebound from position 2 to 9 opens item 9.
				mOrder = OrderList.get((Integer)clickHolder.btn_aftersales.getTag());
				Intent intent=new Intent(context,AfterSalesDetailsAcitvity.class);
				intent.putExtra("order_sn", mOrder.getOrder_sn());
				intent.putExtra("shop_id", mOrder.getShop_id());
				intent.putExtra("product_id", mOrder.getProduct_id());
				intent.putExtra("price", mOrder.getPrice());
				intent.putExtra("product_name", mOrder.getProduct_name());
				intent.putExtra("num", mOrder.getNum());
				List<String> orderImages = mOrder.getProduct_img();
				// Only the first image URL is passed on, or null when the item has none.
				intent.putExtra("product_img", orderImages != null ? orderImages.get(0) : null);
				context.startActivity(intent);
				}
			
			}
		});

		return convertView;
	}

	class ViewHolder {
		private ImageView iv_aftersales_image;
		private TextView tv_aftersales_Title;
		private TextView tv_Number;
		private Button btn_aftersales;
	}
}

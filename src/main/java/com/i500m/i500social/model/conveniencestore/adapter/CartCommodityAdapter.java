/*
 * Binds cart lines to rows that show name, price and quantity, and hands plus and minus taps to
 * StoreInfoActivity together with the row's position and views, so the activity does the actual
 * change. The list comes in through setCartCommodityList and must be set before the list view asks
 * for a count, since getCount and getView dereference it directly. Rows reuse their inflated views
 * through a ViewHolder kept in each view's tag.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.conveniencestore.bean.CartCommodityItem;

import java.util.List;

/**
 * 描述：购物车商品适配器
 */
public class CartCommodityAdapter extends BaseAdapter {
	/**
	 * 购物车实体类
	 */
	private List<CartCommodityItem> cartCommodityList;

	private LayoutInflater inflater;
	
	private Context context;
	
	private StoreInfoActivity storeInfoActivity;

	public CartCommodityAdapter(Context context,
			StoreInfoActivity storeInfoActivity) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.storeInfoActivity = storeInfoActivity;
	}

	

	public List<CartCommodityItem> getCartCommodityList() {
		return cartCommodityList;
	}

	/**
	 * Keeps the caller's list reference as given, so later changes to that list appear on the next
	 * redraw.
	 */
	public void setCartCommodityList(List<CartCommodityItem> cartCommodityList) {
		this.cartCommodityList = cartCommodityList;
	}

	public int getCount() {
		return cartCommodityList.size();
	}

	public Object getItem(int position) {
		return cartCommodityList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		// Child views are looked up only when a row is first inflated; recycled rows get them back
		// from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_cart_commodity, null);
			holder.CartItem_tv_CommodityName=(TextView) convertView.findViewById(R.id.CartItem_tv_CommodityName);
			holder.CartItem_tv_CommodityPrice=(TextView) convertView.findViewById(R.id.CartItem_tv_CommodityPrice);
			holder.CartItem_iv_reduction=(ImageView) convertView.findViewById(R.id.CartItem_iv_reduction);
			holder.CartItem_tv_Number=(TextView) convertView.findViewById(R.id.CartItem_tv_Number);
			holder.CartItem_iv_Add=(ImageView) convertView.findViewById(R.id.CartItem_iv_Add);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final CartCommodityItem cartCommodityItem = cartCommodityList.get(position);
		
		holder.CartItem_tv_CommodityName.setText(cartCommodityItem.getName());
		holder.CartItem_tv_CommodityPrice.setText("￥"+cartCommodityItem.getPrice());
		holder.CartItem_tv_Number.setText(cartCommodityItem.getOrigin_num());
		// Final copy so the anonymous listeners below can reach this row's views.
		final ViewHolder holder1=holder;
		// Listeners are set again on every bind, so a recycled row reports its current position,
		// not the one it was built for.
		holder.CartItem_iv_reduction.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				storeInfoActivity.cartOperation_Reduction(position,holder1.CartItem_tv_Number,holder1.CartItem_iv_reduction);//进行减商品操作
			}
		});
		holder.CartItem_iv_Add.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				storeInfoActivity.cartOperation_Add(position,holder1.CartItem_tv_Number,holder1.CartItem_iv_Add);//进行加商品操作
			}
		});
		
		return convertView;
	}
	
	/**
	 * Caches one row's child views, stored in that row's tag.
	 */
	class ViewHolder {
		TextView CartItem_tv_CommodityName,CartItem_tv_CommodityPrice,CartItem_tv_Number;//商品名字，  商品价格,商品数量
		ImageView CartItem_iv_reduction,CartItem_iv_Add;//减商品图标，加商品图标


	}
}

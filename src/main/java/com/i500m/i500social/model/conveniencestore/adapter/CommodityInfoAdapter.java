/*
 * Binds a store's product list to rows with picture, name, spec, price and quantity, and loads
 * pictures through BitmapUtils with a placeholder while loading and on failure. The minus control
 * and the quantity show only when the item's quantity parses above zero. Taps on minus, plus and
 * the row itself go to StoreInfoActivity with the item and this row's views, and the activity
 * performs the change. The list arrives through setCommodityItemList and must be set before
 * addCommodityItem or any count request.
 */
package com.i500m.i500social.model.conveniencestore.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.conveniencestore.bean.CommodityItem;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.bitmap.BitmapDisplayConfig;

import java.util.List;

/**
 * 描述：商品列表适配器
 * 
 */
public class CommodityInfoAdapter extends BaseAdapter {

	/**
	 * 商品实体类列表
	 */
	private List<CommodityItem> commodityItemList;

	private Context context;

	private LayoutInflater inflater;

	private StoreInfoActivity storeInfoActivity;

	private BitmapUtils bitmapUtils;
	private BitmapDisplayConfig bitmapDisplayConfig;

	public CommodityInfoAdapter(Context context,
			StoreInfoActivity storeInfoActivity) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.storeInfoActivity = storeInfoActivity;

		// Each adapter builds its own loader, configured below for six loading threads and disk
		// caching.
		bitmapUtils = new BitmapUtils(context);

		/**
		 * 设置一下默认的图片
		 */
		bitmapDisplayConfig = new BitmapDisplayConfig();
		// RGB_565 stores two bytes per pixel instead of four, halving the memory of each decoded
		// picture.
		bitmapDisplayConfig.setBitmapConfig(Bitmap.Config.RGB_565);
		bitmapDisplayConfig.setLoadingDrawable(context.getResources()
				.getDrawable(R.drawable.square_default_picture));
		bitmapDisplayConfig.setLoadFailedDrawable(context.getResources()
				.getDrawable(R.drawable.square_default_picture));

		bitmapUtils.configThreadPoolSize(6);
		bitmapUtils.configDiskCacheEnabled(true);

	}

	/**
	 * Appends to the current list; setCommodityItemList must have run first, because the field
	 * starts null.
	 */
	public void addCommodityItem(CommodityItem commodityItem) {
		this.commodityItemList.add(commodityItem);
	}

	public List<CommodityItem> getCommodityItemList() {
		return commodityItemList;
	}

	public void setCommodityItemList(List<CommodityItem> commodityItemList) {
		this.commodityItemList = commodityItemList;
	}

	public int getCount() {
		return commodityItemList.size();
	}

	public Object getItem(int position) {
		return commodityItemList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_commodity_info, null);

			holder.Item_Commodity_iv_Icon = (ImageView) convertView.findViewById(R.id.Item_Commodity_iv_Icon);
			holder.Item_Commodity_iv_reduction = (ImageView) convertView.findViewById(R.id.Item_Commodity_iv_reduction);
			holder.Item_Commodity_iv_Add = (ImageView) convertView.findViewById(R.id.Item_Commodity_iv_Add);
			holder.Item_Commodity_tv_Name = (TextView) convertView.findViewById(R.id.Item_Commodity_tv_Name);
			holder.Item_Commodity_tv_Specifications = (TextView) convertView.findViewById(R.id.Item_Commodity_tv_Specifications);
			holder.Item_Commodity_tv_Price = (TextView) convertView.findViewById(R.id.Item_Commodity_tv_Price);
			holder.Item_Commodity_tv_Number = (TextView) convertView.findViewById(R.id.Item_Commodity_tv_Number);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final CommodityItem commodityItem = commodityItemList.get(position);

		// An empty image path skips the loader and shows the placeholder straight away.
		if (commodityItem.getImage().length() > 0) {
			bitmapUtils.display(holder.Item_Commodity_iv_Icon,
					commodityItem.getImage(), bitmapDisplayConfig);
		} else {
			holder.Item_Commodity_iv_Icon.setImageResource(R.drawable.square_default_picture);
		}
		
		holder.Item_Commodity_tv_Name.setText(commodityItem.getName());
		holder.Item_Commodity_tv_Specifications.setText(commodityItem.getAttr_value());
		holder.Item_Commodity_tv_Price.setText("￥" + commodityItem.getPrice());
		
		// The quantity string must parse as an integer: "2" shows the minus control and the text
		// "2", "0" hides both, and non-numeric text throws NumberFormatException.
		if (Integer.parseInt(commodityItem.getOrigin_num()) > 0) {
			holder.Item_Commodity_tv_Number.setText(commodityItem
					.getOrigin_num());
			holder.Item_Commodity_iv_reduction.setVisibility(View.VISIBLE);//显示减号
			holder.Item_Commodity_tv_Number.setVisibility(View.VISIBLE);//显示购买的数量
		}else {
			// INVISIBLE rather than GONE keeps the space these views take in the layout.
			holder.Item_Commodity_iv_reduction.setVisibility(View.INVISIBLE);//不显示
			holder.Item_Commodity_tv_Number.setVisibility(View.INVISIBLE);//不显示
		}
		
		holder.Item_Commodity_iv_reduction
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The activity gets this row's minus and quantity views along with the
						// item.
						storeInfoActivity.setOnReductionCommodityClick(holder.Item_Commodity_iv_reduction,
								commodityItem,holder.Item_Commodity_tv_Number);
					}
				});

		holder.Item_Commodity_iv_Add
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Plus hands over the minus view as well as the quantity and plus views,
						// all from this row.
						storeInfoActivity.setOnAddCommodityClick(holder.Item_Commodity_iv_reduction,
								commodityItem,holder.Item_Commodity_tv_Number,holder.Item_Commodity_iv_Add);
					}
				});
		
		// A tap elsewhere on the row opens the product's detail by its product id.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				storeInfoActivity.seeCommodityDetail(commodityItem.getProduct_id());
			}
		});
		
		
		return convertView;
	}

	/**
	 * Caches one row's child views, stored in that row's tag.
	 */
	class ViewHolder {
		ImageView Item_Commodity_iv_Icon, Item_Commodity_iv_reduction,
				Item_Commodity_iv_Add;// 商品图标，减，加
		TextView Item_Commodity_tv_Name, Item_Commodity_tv_Specifications,
				Item_Commodity_tv_Price, Item_Commodity_tv_Number;// 商品名称，规格,价格,数量
	}
}

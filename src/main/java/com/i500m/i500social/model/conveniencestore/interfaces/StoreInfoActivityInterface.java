/*
 * Declares the callbacks a store screen supplies to its item views: raising or lowering a
 * commodity's cart count, opening a commodity's detail by id, and wiring a navigation layout to a
 * shop's coordinates given as strings.
 */
package com.i500m.i500social.model.conveniencestore.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.model.conveniencestore.bean.CommodityItem;

public interface StoreInfoActivityInterface {

    /**
     * The count text view and the reduction image are passed along with the list position so the
     * implementation can update that row's display itself.
     */
    void cartOperation_Add(int position, TextView add_commodity_number, ImageView convenience_iv_commodity_Reduction);
    void cartOperation_Reduction(int position, TextView reduction_commodity_number, ImageView convenience_iv_commodity_Reduction);


    /**
     * 添加商品
     */
    void setOnAddCommodityClick(ImageView imageView,CommodityItem Item, TextView convenience_iv_commodity_number,ImageView convenience_iv_commodity_Reduction);

    /**
     * 减少商品
     */
    void setOnReductionCommodityClick(ImageView imageView,CommodityItem Item, TextView convenience_iv_commodity_number);

    /**
     * 商品详情
     * @param id
     */
    void seeCommodityDetail(String id);

    /**
     * 设置导航按钮的点击监听
     * @param goShopLayout
     * @param parent
     * @param shopLat
     * @param shopLon
     */
    void setOnNavigationMenuItemClick(RelativeLayout goShopLayout, View parent,
                                      String shopLat, String shopLon);
}

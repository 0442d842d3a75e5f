/*
 * Gives a pager at most one page: a full-size, centre-cropped image loaded from the stored advert
 * address by GlideUtils.
 */
package com.i500m.i500social.components.supplyanddemand.supply.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrolia.library.utils.GlideUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

/**
 * 服务广场顶部的广告图：接口给一张图片地址，有地址时显示一页
 */
public class SupplyAdvertAdapter extends StaticPagerAdapter {
    private Context context;
    private String advert;

    public SupplyAdvertAdapter(Context context, String advert) {
        this.context = context;
        this.advert = advert;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // A new view is made on each call, and the adapter keeps no reference to it.
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.displayImage(context, advert, view);
        return view;
    }

    @Override
    public int getCount() {
        // TextUtils.isEmpty is true for both null and an empty string, so a missing address yields
        // zero pages and an empty pager.
        return TextUtils.isEmpty(advert) ? 0 : 1;
    }
}

/*
 * Supplies one CENTER_CROP ImageView per advert for a rolling banner and hands each image address
 * to GlideUtils.displayImage. The list is the caller's own object, so entries added to it appear
 * once the pager is notified.
 */
package com.i500m.i500social.components.step.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.utils.GlideUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * 暴走活动顶部的轮播图：每张广告图一页。列表由活动界面持有，填好后通知刷新
 */
public class StepActionBannerAdapter extends StaticPagerAdapter {
    private Context context;
    private List<StepActionEntry.AdvBean> list;

    public StepActionBannerAdapter(Context context, List<StepActionEntry.AdvBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.displayImage(context, list.get(position).getImage(), view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return list == null ? 0 : list.size();
    }
}

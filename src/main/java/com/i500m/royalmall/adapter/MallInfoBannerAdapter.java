/*
 * Supplies banner pages for a rolling view pager, one full-size image per photo, each loaded from
 * that photo's image path.
 */
package com.i500m.royalmall.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrolia.library.entries.royal_mall.MallDetailEntry;
import com.garrolia.library.utils.GlideUtils;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * 商品详情顶部轮播图，每张商品图片一页
 */
public class MallInfoBannerAdapter extends StaticPagerAdapter {
    private Context context;
    private List<MallDetailEntry.ItemBean.PhotoBean> photos;

    public MallInfoBannerAdapter(Context context, List<MallDetailEntry.ItemBean.PhotoBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // Builds a new ImageView for every page request instead of reusing one, sized to fill the
        // container.
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP keeps the aspect ratio, fills the whole page and cuts off whatever
        // overflows.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.displayImage(context, photos.get(position).getImage(), view);
        return view;
    }

    @Override
    public int getCount() {
        // A null photo list gives zero pages.
        return photos == null ? 0 : photos.size();
    }
}

/*
 * Feeds a rolling banner. The library asks getView for a page position, and each call builds a new
 * centre-cropped ImageView and has Glide load that banner entry's image into it.
 */
package i500social.i500m.com.component.pageview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrolia.library.entries.topline.TopLine;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/**
 * 头条的轮播图：每页一张图片。
 */
public class BannerAdapter extends StaticPagerAdapter {

    private final Context context;
    private final List<TopLine.BannerBean> list;

    public BannerAdapter(Context context, List<TopLine.BannerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide ties the request to the context given to the constructor, not to the container's
        // context.
        Glide.with(context).load(list.get(position).getImage()).into(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty banner, so nothing is drawn and no element is read.
        return list == null ? 0 : list.size();
    }
}

/*
 * Shows a list of image addresses as swipeable full-screen pages. The static jump methods pack the
 * addresses and a start index into the intent. onCreate reads them, prefers the page saved in the
 * instance state, and builds an adapter that creates one Glide-loaded ImageView per page. It also
 * keeps a current-of-total indicator in step with page changes, and onSaveInstanceState stores the
 * current page for recreation.
 */
package i500social.i500m.com.component.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

import i500social.i500m.com.component.R;

/**
 * 左右翻看一组大图。extras：EXTRA_IMAGE_URLS 图片地址列表，EXTRA_IMAGE_INDEX 先显示的序号。点击图片关闭。
 */
public class ImagePagerActivity extends FragmentActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    private static final String STATE_POSITION = "STATE_POSITION";

    private HackyViewPager pager;

    public static void jumpImagePagerActivity(Context context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGE_URLS, urls);
        intent.putExtra(EXTRA_IMAGE_INDEX, position);
        // NEW_TASK lets callers start the viewer from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 同上，地址为数组；type 为调用处给出的来源，不影响显示。
     */
    public static void jumpImagePagerActivity(Context context, String[] urls, int position, int type) {
        // The array is copied into an ArrayList because the intent extra takes an ArrayList; type
        // is not passed on.
        jumpImagePagerActivity(context, new ArrayList<>(Arrays.asList(urls)), position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        // A missing list gives zero pages instead of a null list being read in getCount.
        final int count = urls == null ? 0 : urls.size();
        // After recreation, the saved page wins over the index the caller asked for.
        int position = savedInstanceState != null ? savedInstanceState.getInt(STATE_POSITION)
                : getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        final TextView indicator = (TextView) findViewById(R.id.indicator);
        pager = (HackyViewPager) findViewById(R.id.pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so an identity comparison
                // matches them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be added to the container here, and destroyItem removes the same
                // object.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                Glide.with(ImagePagerActivity.this).load(urls.get(position)).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so page 0 of 3 is shown with the numbers 1 and 3.
                indicator.setText(getString(R.string.viewpager_indicator, position + 1, count));
            }
        });
        // Set directly so the indicator is filled before any page change. min keeps the number in
        // range: index 5 with 3 images shows 3, and an empty list shows 0.
        indicator.setText(getString(R.string.viewpager_indicator, Math.min(position + 1, count), count));
        pager.setCurrentItem(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, pager.getCurrentItem());
    }
}

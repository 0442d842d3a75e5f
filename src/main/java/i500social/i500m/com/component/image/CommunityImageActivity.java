/*
 * Shows a full-screen, swipeable pager of community images, passed in as a serialized list with a
 * start index and a type string, with the current image's author, time and praise count above it.
 * Page changes refresh the indicator and the header through showPage. Praise, download and
 * confirmed delete are passed to a static OnItemClickListener, so a caller must register one with
 * setOnItemClickListener before these actions do anything. Delete only works when type is "2", and
 * its confirm popup lives in a static field that onDestroy clears.
 */
package i500social.i500m.com.component.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import i500social.i500m.com.component.ImageCommunityDetailFragment;
import i500social.i500m.com.component.R;

import java.util.ArrayList;

/**
 * 社区图片查看页面
 */

public class CommunityImageActivity extends BaseRxActivity {

    private static final String STATE_POSITION = "STATE_POSITION";
    public static final String EXTRA_IMAGE_INDEX = "image_index";
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    /**
     * Because this field is static, the listener outlives any one activity and is shared by every
     * instance. While it is null, download and praise do nothing, and confirming a delete only
     * closes the popup.
     */
    private static CommunityImageActivity.OnItemClickListener mOnItemClickListener=null;

    private HackyViewPager mPager;
    private int pagerPosition;
    private TextView indicator, name, creat_time, praise;
    private ImageView praise_ic, download, delete;
    private String type;
    /**
     * This field is static, so the popup from one instance can still be referenced after another
     * instance starts; onDestroy checks which instance owns it.
     */
    public static PopupWindow promptBoxPopupWindow;
    public static TextView promptBox_tv_content;

    public static void setOnItemClickListener(CommunityImageActivity.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void initTitleBar() {

    }

    /**
     * The type goes as a separate "type" extra. The NEW_TASK flag lets callers that are not
     * activities start this screen.
     */
    public static void jumpCommunityImageActivity(Context context, ArrayList<CommunityImageEnity.ListBean> urls, int position, String type){
        Intent intent = new Intent(context, CommunityImageActivity.class);
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CommunityImageActivity.EXTRA_IMAGE_URLS, urls);
        bundle.putInt(CommunityImageActivity.EXTRA_IMAGE_INDEX, position);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail_pager);
        //初始化图片控件
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);
        // A position saved on rotation wins over the start index from the intent, which defaults
        // to 0.
        pagerPosition = savedInstanceState != null ? savedInstanceState.getInt(STATE_POSITION) : getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        type = getIntent().getStringExtra("type");
        final ArrayList<CommunityImageEnity.ListBean> urls = (ArrayList<CommunityImageEnity.ListBean>) getIntent().getExtras().getSerializable(EXTRA_IMAGE_URLS);

        name = (TextView) findViewById(R.id.name);
        creat_time = (TextView) findViewById(R.id.creat_time);
        praise = (TextView) findViewById(R.id.praise);
        praise_ic = (ImageView) findViewById(R.id.praise_ic);
        download = (ImageView) findViewById(R.id.download);
        // The header is filled from the start item, so position must be a valid index into urls.
        name.setText(urls.get(pagerPosition).getNickname());
        creat_time.setText(urls.get(pagerPosition).getCreate_time());

        praise.setText(urls.get(pagerPosition).getThumbs_num());
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the pager's current item rather than pagerPosition, so the image on screen
                // is the one downloaded.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.download(urls.get(mPager.getCurrentItem()).getImgurl());

            }
        });

        praise_ic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise is sent once per image, and only when a listener exists. The count is
                // raised locally from the shown text, for example "12" becomes "13". The bean is
                // updated as well, so showPage shows the praised state when the user swipes back.
                if (urls.get(mPager.getCurrentItem()).getThumbs_is() != 1) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.priase(urls.get(mPager.getCurrentItem()).getId());
                        praise.setText((Integer.valueOf(praise.getText().toString()) + 1) + "");
                        urls.get(mPager.getCurrentItem()).thumbs_is = 1;
                        urls.get(mPager.getCurrentItem()).thumbs_num = praise.getText().toString();
                        praise_ic.setBackgroundResource(R.mipmap.e_c_zan_orange);
                    }
                }
            }
        });

        if (urls.get(pagerPosition).getThumbs_is() == 1) {
            praise_ic.setBackgroundResource(R.mipmap.e_c_zan_orange);
        } else {
            praise_ic.setBackgroundResource(R.mipmap.comment_pic_zan);
        }
        mPager = (HackyViewPager) findViewById(R.id.pager);
        // The adapter shares this same list, so removing from urls changes what the pager shows.
        final ImagePagerAdapter mAdapter = new ImagePagerAdapter(getSupportFragmentManager(), urls);
        mPager.setAdapter(mAdapter);
        indicator = (TextView) findViewById(R.id.indicator);
        // The indicator starts at 1. When the start index is not 0, setCurrentItem below moves the
        // pager and the page listener rewrites it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(final int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // arg0 counts from zero, so page index 2 is shown as 3.
                CharSequence text = CommunityImageActivity.this.getString(R.string.viewpager_indicator, arg0 + 1, mPager.getAdapter().getCount());
                indicator.setText(text);
                showPage(urls.get(mPager.getCurrentItem()));
            }

        });
        if (savedInstanceState != null) {
            pagerPosition = savedInstanceState.getInt(STATE_POSITION);
        }
        mPager.setCurrentItem(pagerPosition);
        delete = (ImageView) findViewById(R.id.delete);
        // INVISIBLE keeps the button's layout space, and setEnabled(false) stops clicks for any
        // type other than "2".
        if (!type.equals("2")) {
            delete.setVisibility(View.INVISIBLE);
            delete.setEnabled(false);
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View prompt_box = LayoutInflater.from(CommunityImageActivity.this).inflate(R.layout.popupwindow_prompt_box1, null);
                // The popup fills the screen. Tapping its content outside the buttons dismisses it
                // through the prompt_box listener.
                promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
                TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
                TextView promptBox_tv_cancel = (TextView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
                promptBox_tv_content.setText("确定删除该图片？");
                prompt_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        promptBoxPopupWindow.dismiss();
                    }
                });
                //删除
                promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            // The listener is told before the removal, so the list it receives
                            // still holds the deleted image at that position.
                            mOnItemClickListener.onItemClick(mPager.getCurrentItem(), urls, urls.get(mPager.getCurrentItem()).getId());
                            urls.remove(mPager.getCurrentItem());
                            // Together with POSITION_NONE in the adapter, this rebuilds every
                            // page. ViewPager keeps the current index within range, so deleting
                            // index 2 of 3 leaves index 1 current and the indicator reads 2 of 2.
                            mAdapter.notifyDataSetChanged();
                            CharSequence text = getString(R.string.viewpager_indicator, mPager.getCurrentItem() + 1, mPager.getAdapter().getCount());
                            indicator.setText(text);
                            // An empty list closes the screen. Otherwise the header is refreshed
                            // directly, because the index may not change and then onPageSelected
                            // does not fire.
                            if (urls.size() == 0) {
                                finish();
                            } else {
                                showPage(urls.get(mPager.getCurrentItem()));
                            }
                        }
                        promptBoxPopupWindow.dismiss();
                    }
                });
                //取消
                promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        promptBoxPopupWindow.dismiss();
                    }
                });
                promptBoxPopupWindow.setFocusable(true);
                promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
                ColorDrawable dw = new ColorDrawable(0x32000000);
                promptBoxPopupWindow.setBackgroundDrawable(dw);
                promptBoxPopupWindow.setOutsideTouchable(true);
                promptBoxPopupWindow.showAtLocation(CommunityImageActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    /** Shows the author, time and praise of the image on the current page. */
    private void showPage(CommunityImageEnity.ListBean item) {
        name.setText(item.getNickname());
        creat_time.setText(item.getCreate_time());
        praise.setText(item.getThumbs_num());
        if (item.getThumbs_is() == 1) {
            praise_ic.setBackgroundResource(R.mipmap.e_c_zan_orange);
        } else {
            praise_ic.setBackgroundResource(R.mipmap.comment_pic_zan);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the visible page so that onCreate can reopen it after recreation.
        outState.putInt(STATE_POSITION, mPager.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        // Only a popup created by this instance is closed and cleared, so a newer instance's popup
        // in the shared static field survives.
        if (promptBoxPopupWindow != null && promptBoxPopupWindow.getContentView() != null
                && promptBoxPopupWindow.getContentView().getContext() == this) {
            promptBoxPopupWindow.dismiss();
            promptBoxPopupWindow = null;
            promptBox_tv_content = null;
        }
        super.onDestroy();
    }

    private class ImagePagerAdapter extends FragmentStatePagerAdapter {

        public ArrayList<CommunityImageEnity.ListBean> fileList;

        public ImagePagerAdapter(FragmentManager fm, ArrayList<CommunityImageEnity.ListBean> fileList) {
            super(fm);
            this.fileList = fileList;
        }

        @Override
        public int getCount() {
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            CommunityImageEnity.ListBean url = fileList.get(position);
            return ImageCommunityDetailFragment.newInstance(url);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop and recreate every fragment after
            // notifyDataSetChanged, so a deleted image's page does not linger.
            return POSITION_NONE;
        }
    }

    public interface OnItemClickListener {

        /**
         * Called after a delete is confirmed, with the current index, the whole list and the id of
         * the image about to be removed.
         */
        void onItemClick(int position, ArrayList<CommunityImageEnity.ListBean> listBeens, String id);

        /**
         * Called with the image id only when the image was not already praised.
         */
        void priase(String id);

        void download(String imgUrl);

    }


}

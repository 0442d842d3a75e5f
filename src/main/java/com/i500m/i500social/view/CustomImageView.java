/*
 * A horizontally scrolling strip of remote images. setList stores the URL list, and initView
 * rebuilds a single horizontal LinearLayout child holding one RatioImageView per URL, each loaded
 * through GlideUtils. A single URL gets the single-image params; several URLs get the same square
 * size plus a right gap, and both sizes come from the px160 dimension. Clicking an image reports
 * its index to the registered OnItemClickListener, and onMeasure lets AutoLayoutHelper rescale the
 * children before measuring.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.DensityUtil;
import com.i500m.i500social.utils.GlideUtils;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.List;

public class CustomImageView extends HorizontalScrollView {
    /**
     * Used in onMeasure to rescale child layout params to the screen before the scroll view
     * measures them.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    private List<String> imagesList;
    private LinearLayout.LayoutParams moreParaColumnFirst;
    private int pxOneMaxWandH;
    private int pxMoreWandH = 0;// 多张图片的宽高
    public static int MAX_WIDTH = 0;// 多张图片时的宽度
    /**
     * 22dp converted to pixels and used as the right margin after each image in multi-image mode.
     * getContext() already works here because field initializers run after the super constructor.
     */
    private int pxImagePadding = DensityUtil.dip2px(getContext(),22);// 图片间的间
    private LinearLayout linearLayout;
    private FrameLayout.LayoutParams onePicPara;
    private LinearLayout.LayoutParams morePara;
    private FrameLayout.LayoutParams rowPara;
    private Context context;
    public CustomImageView(Context context) {
        super(context);
        this.context = context;
    }
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
    /**
     * 图片点击事件
     */
    private class ImageOnClickListener implements View.OnClickListener {
        /**
         * Fixed when the view is created, so it matches the image's index in imagesList at that
         * moment.
         */
        private int position;
        public ImageOnClickListener(int position) {
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            // Clicks are ignored until setOnItemClickListener has been called.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, position);
            }
        }
    }
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    /**
     * 设置url集合，并确定显示布局
     * @param lists
     * @throws IllegalArgumentException
     */
    public void setList(List<String> lists) throws IllegalArgumentException {
        // A null list is rejected, whereas an empty list is accepted and leaves the strip empty.
        if (lists == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        imagesList = lists;
        this.setHorizontalScrollBarEnabled(false);
        initView();
    }

    /**
     * Returns the number of URLs, or 0 before setList has been called.
     */
    public int getList() {
        if(imagesList != null){
            return imagesList.size();
        }
        return 0;
    }
    /**
     * 测量view的宽
     * @param widthMeasureSpec
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);// 得到模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);// 得到尺寸
        switch (widthMode) {
            /**
             * mode共有三种情况，取值分别为MeasureSpec.UNSPECIFIED,
             * MeasureSpec.EXACTLY,MeasureSpec.AT_MOST。
             *
             * MeasureSpec.EXACTLY是精确尺寸， 当我们将控件的layout_width或layout_height指定为具体数值时
             * 如andorid:layout_width="50dip"，或者为FILL_PARENT是，都是控件大小已经确定的情况，都是精确尺寸。
             *
             * MeasureSpec.AT_MOST是最大尺寸，
             * 当控件的layout_width或layout_height指定为WRAP_CONTENT时
             * ，控件大小一般随着控件的子空间或内容进行变化，此时控件尺寸只要不超过父控件允许的最大尺寸即可。
             * 因此，此时的mode是AT_MOST，size给出了父控件允许的最大尺寸
             *
             * MeasureSpec.UNSPECIFIED是未指定尺寸， 这种情况不多，一般都是父控件是AdapterView，
             * 通过measure方法传入的模式，此时的view希望多大就多大
             */
            /**
             * MeasureSpec.AT_MOST:大小是由父控件决定 可以为增长 设置多大就是多大
             */
            case MeasureSpec.AT_MOST:
                /**
                 * MeasureSpec.UNSPECIFIED:父布局没有给子布局任何约束, 子布局可以得到任意尺寸
                 */
            case MeasureSpec.UNSPECIFIED:
                result = Math.min(result, widthSize);
                break;
            /**
             * MeasureSpec.EXACTLY:精确尺寸
             */
            case MeasureSpec.EXACTLY:
                /**
                 * 精确尺寸,不需要经过计算
                 */
                result = widthSize;
                break;
        }
        return result;
    }
    /**
     * 初始化图片LayoutParams
     */
    private void initImageLayoutParams() {
        int oneTwoWidth =  (int)getResources().getDimension(R.dimen.px160);
        int oneTwoHeight =  (int)getResources().getDimension(R.dimen.px160);
        onePicPara = new FrameLayout.LayoutParams(oneTwoWidth, oneTwoHeight);
        int oneImageWidth = (int)getResources().getDimension(R.dimen.px160);//宽
        int oneImageHeight = (int)getResources().getDimension(R.dimen.px160);//高
        // Same square size as the single image; only the right margin differs.
        morePara = new LinearLayout.LayoutParams(oneImageWidth, oneImageWidth);
        morePara.setMargins(0,0, pxImagePadding, 0);
    }
    /**
     * 初始化View
     */
    private void initView() {
        // HorizontalScrollView allows only one direct child, so the old strip is removed first. A
        // repeated setList therefore replaces the content rather than adding a second child.
        removeAllViews();
        initImageLayoutParams();
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.removeAllViews();
        // Returns after the old content has been removed, so an empty list clears the view.
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        if (imagesList.size() == 1) {
            // Index 0 with isMultiImage false selects onePicPara.
            linearLayout.addView(createImageView(0, false));
            addView(linearLayout);
        } else {
            for (int i = 0; i < imagesList.size(); i++) {
                // Each image is inserted at its list index, so the order on screen follows
                // imagesList.
                linearLayout.addView(createImageView(i, true), i);
            }
            addView(linearLayout);
        }
    }
    /**
     * 初始化ImageView
     * @param position
     * @return
     */
    private RatioImageView createImageView(int position, boolean isMultiImage) {
        String url = imagesList.get(position);
        RatioImageView imageView = new RatioImageView(getContext());
        if (isMultiImage) {
            imageView.setLayoutParams(morePara);
        } else {
            imageView.setLayoutParams(onePicPara);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);// 设置居中裁剪，显示样式
        // The id comes from the URL's hash, so duplicate URLs produce views with the same id.
        imageView.setId(url.hashCode());
        // The listener carries the list index that is passed to onItemClick.
        imageView.setOnClickListener(new ImageOnClickListener(position));
        GlideUtils.displayImage(imageView,url);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Layout previews skip the autolayout adjustment; in the running app it happens before
        // super measures, so the rescaled params are used.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

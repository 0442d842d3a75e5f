/*
 * Shows up to nine photos in a grid: setList rebuilds one RatioImageView child per photo,
 * onMeasure gives every child the same square cell and sums the rows, and onLayout places them
 * left to right using that cell and gap. Four photos use two columns, others three. Each child's
 * click reports its index to the listener.
 */
package com.i500m.i500social.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garrolia.library.entries.CircleLift.ItemBean;
import com.i500m.i500social.utils.GlideUtils;

import java.util.List;

/**
 * 九宫格图片：每行 3 张（4 张时每行 2 张），1 张时显示为宽度 2/3 的方图。点击图片回调它的序号。
 */
public class NineOldImageView extends ViewGroup {

    /**
     * Spacing between cells, 4 dp converted to pixels once at construction.
     */
    private final int gap;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public NineOldImageView(Context context) {
        this(context, null);
    }

    public NineOldImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<ItemBean.PhotoBean> list) {
        // Old children are removed first, so repeated calls replace rather than append; a null
        // list leaves the grid empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size() && i < 9; i++) {
            // Copied into a final local so each click listener captures its own index.
            final int position = i;
            ImageView imageView = new RatioImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            addView(imageView);
            GlideUtils.displayImage(imageView, list.get(i).getPhoto());
        }
        requestLayout();
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : 3;
    }

    private int cellSize(int width) {
        if (getChildCount() == 1) {
            return width * 2 / 3;
        }
        // Except for a single photo, cells use a three-column width, so a four-photo grid covers
        // two thirds of the row; 300 px with a 12 px gap gives 92 px cells.
        return (width - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // No photos give a zero height, hiding the grid.
        if (count == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cell = cellSize(width);
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Ceiling division: 5 photos in 3 columns need 2 rows, so the height is 2 × 92 + 12 plus
        // padding.
        int rows = (count + columns() - 1) / columns();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns()) * (cell + gap);
            int top = getPaddingTop() + (i / columns()) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}

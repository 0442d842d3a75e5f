/*
 * Binds a ranked row of the happy index list, view type 2: rank number, community name, a movement
 * arrow with its count, and three text figures. Holders are recycled, so onCreateViewDataBinding
 * records the num1 text colors and rlayout background of a freshly inflated layout.
 * onBindViewHolder restores them before it applies the changes for that row. The rows at positions
 * 3 and 9 get their own rounded backgrounds, and position 9 also swaps its divider for a spacer.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.databinding.ItemHappyindexBodyBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.HappyIndexEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class HappyIndexBodyModel extends BaseAdapterModel<HappyIndexEntry> {
    private Context context;
    private CommentsListAdapter commentsListAdapter;
    private TopLineEvent topLineEvent;
    /**
     * The colors num1 has in the layout, put back for rows whose sort_up is not negative. Each new
     * holder overwrites this with the same layout values.
     */
    private ColorStateList num1Colors;
    /**
     * ConstantState of the layout background, or null if the layout has none. newDrawable gives
     * each row its own drawable instead of one shared instance.
     */
    private Drawable.ConstantState rlayoutBackground;

    public HappyIndexBodyModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        topLineEvent = new TopLineEvent();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_happyindex_body, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        // Read before any bind changes the view, so these are the layout's default values.
        num1Colors = ((ItemHappyindexBodyBinding) mBinding).num1.getTextColors();
        Drawable background = ((ItemHappyindexBodyBinding) mBinding).rlayout.getBackground();
        rlayoutBackground = background == null ? null : background.getConstantState();
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        HappyIndexEntry happyIndexEntry = adapter.getItem(position);
        ItemHappyindexBodyBinding mBinding = (ItemHappyindexBodyBinding) holder.getBinding();
        // The shown rank is position + 1, so the row at position 3 shows 4.
        mBinding.number.setText((position + 1) + "");
        mBinding.name.setText(happyIndexEntry.community_name);
        // The sign of sort_up chooses the arrow and the magnitude is shown, so -2 shows a down
        // arrow with "2". At 0 a flat arrow is shown and num1 is left empty.
        if (happyIndexEntry.sort_up > 0) {
            mBinding.jt.setBackgroundResource(R.mipmap.up_jt);
            mBinding.num1.setText(Math.abs(happyIndexEntry.sort_up) + "");
            mBinding.num1.setTextColor(num1Colors);
        } else if (happyIndexEntry.sort_up < 0) {
            mBinding.jt.setBackgroundResource(R.mipmap.dw_jt);
            mBinding.num1.setText(Math.abs(happyIndexEntry.sort_up) + "");
            // Negative moves use the c3ea715 color. The other branches set num1Colors again
            // because a recycled row may still carry this color.
            mBinding.num1.setTextColor(context.getResources().getColor(R.color.c3ea715));
        } else {
            mBinding.jt.setBackgroundResource(R.mipmap.ping_jt);
            mBinding.num1.setText("");
            mBinding.num1.setTextColor(num1Colors);
        }
        mBinding.huanju.setText(happyIndexEntry.huanju);
        mBinding.aixin.setText(happyIndexEntry.aixin);
        mBinding.fenxiang.setText(happyIndexEntry.fenxiang);
        // Any other row has the layout's own background, the divider and no spacer, also in a
        // recycled row that was bound at position 3 or 9 before.
        mBinding.rlayout.setBackgroundDrawable(rlayoutBackground == null ? null : rlayoutBackground.newDrawable());
        mBinding.line.setVisibility(View.VISIBLE);
        mBinding.kongbai.setVisibility(View.GONE);
        if (position == 3) {
            // Applied after the default background, so for position 3 it replaces that background.
            mBinding.rlayout.setBackgroundResource(R.drawable.angle_white_half_t);
        }

        if (position == 9) {
            // At position 9 the divider is hidden, the spacer is shown and the background is
            // rounded at the bottom.
            mBinding.line.setVisibility(View.GONE);
            mBinding.kongbai.setVisibility(View.VISIBLE);
            mBinding.rlayout.setBackgroundResource(R.drawable.angle_white_half_b);
        }
    }
}

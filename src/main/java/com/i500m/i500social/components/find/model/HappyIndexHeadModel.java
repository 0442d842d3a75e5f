/*
 * Binds the head block of the happy index list, view type 1, which shows the first three entries
 * side by side. At whatever position it is bound, it reads items 0, 1 and 2 from the adapter, so
 * the adapter must hold at least three entries when this row is bound. For each of the three it
 * sets the community name, an arrow and count derived from sort_up, and the huanju, aixin and
 * fenxiang texts.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.find.adapter.CommentsListAdapter;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.databinding.ItemHappyIndexHeadBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.find.HappyIndexEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class HappyIndexHeadModel extends BaseAdapterModel<HappyIndexEntry> {
    private Context context;
    private CommentsListAdapter commentsListAdapter;
    private TopLineEvent topLineEvent;

    /**
     * context is used only to resolve the color for negative moves.
     */
    public HappyIndexHeadModel(LayoutInflater mLayoutInflater, Context context) {
        super(mLayoutInflater);
        this.context = context;
        topLineEvent = new TopLineEvent();
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.item_happy_index_head, container, false);
        AutoUtils.autoSize(mBinding.getRoot());
        return mBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // Fixed type 1 for every row of this model.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<HappyIndexEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        // The position argument is not used; the three entries always come from indices 0, 1 and
        // 2.
        HappyIndexEntry happyIndexEntry1 = adapter.getItem(0);
        HappyIndexEntry happyIndexEntry2 = adapter.getItem(1);
        HappyIndexEntry happyIndexEntry3 = adapter.getItem(2);
        ItemHappyIndexHeadBinding mBinding = (ItemHappyIndexHeadBinding) holder.getBinding();
        mBinding.name1.setText(happyIndexEntry1.community_name);
        mBinding.name2.setText(happyIndexEntry2.community_name);
        mBinding.name3.setText(happyIndexEntry3.community_name);

        // The same rule holds for each of the three entries. A positive sort_up shows the up arrow
        // and its value. A negative one shows the down arrow, its magnitude and the c3ea715 color,
        // so -4 shows 4. Zero only sets the flat arrow.
        if (happyIndexEntry1.sort_up > 0) {
            mBinding.jt1.setBackgroundResource(R.mipmap.up_jt);
            mBinding.num1.setText(Math.abs(happyIndexEntry1.sort_up) + "");
        } else if (happyIndexEntry1.sort_up < 0) {
            mBinding.jt1.setBackgroundResource(R.mipmap.dw_jt);
            mBinding.num1.setText(Math.abs(happyIndexEntry1.sort_up) + "");
            mBinding.num1.setTextColor(context.getResources().getColor(R.color.c3ea715));
        } else {
            mBinding.jt1.setBackgroundResource(R.mipmap.ping_jt);
        }

        // Second entry, same rule, using jt2 and num2.
        if (happyIndexEntry2.sort_up > 0) {
            mBinding.jt2.setBackgroundResource(R.mipmap.up_jt);
            mBinding.num2.setText(Math.abs(happyIndexEntry2.sort_up) + "");
        } else if (happyIndexEntry2.sort_up < 0) {
            mBinding.jt2.setBackgroundResource(R.mipmap.dw_jt);
            mBinding.num2.setText(Math.abs(happyIndexEntry2.sort_up) + "");
            mBinding.num2.setTextColor(context.getResources().getColor(R.color.c3ea715));
        } else {
            mBinding.jt2.setBackgroundResource(R.mipmap.ping_jt);
        }

        // Third entry, same rule, using jt3 and num3.
        if (happyIndexEntry3.sort_up > 0) {
            mBinding.jt3.setBackgroundResource(R.mipmap.up_jt);
            mBinding.num3.setText(Math.abs(happyIndexEntry3.sort_up) + "");
        } else if (happyIndexEntry3.sort_up < 0) {
            mBinding.jt3.setBackgroundResource(R.mipmap.dw_jt);
            mBinding.num3.setText(Math.abs(happyIndexEntry3.sort_up) + "");
            mBinding.num3.setTextColor(context.getResources().getColor(R.color.c3ea715));
        } else {
            mBinding.jt3.setBackgroundResource(R.mipmap.ping_jt);
        }

        // The huanju, aixin and fenxiang strings are set exactly as they come in the entries, with
        // no formatting.
        mBinding.huanju1.setText(happyIndexEntry1.huanju);
        mBinding.huanju2.setText(happyIndexEntry2.huanju);
        mBinding.huanju3.setText(happyIndexEntry3.huanju);

        mBinding.aixin1.setText(happyIndexEntry1.aixin);
        mBinding.aixin2.setText(happyIndexEntry2.aixin);
        mBinding.aixin3.setText(happyIndexEntry3.aixin);

        mBinding.fenxiang1.setText(happyIndexEntry1.fenxiang);
        mBinding.fenxiang2.setText(happyIndexEntry2.fenxiang);
        mBinding.fenxiang3.setText(happyIndexEntry3.fenxiang);
    }

}

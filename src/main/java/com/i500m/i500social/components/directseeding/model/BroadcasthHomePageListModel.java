/*
 * Inflates and binds one streamer card in the live grid. The fragment registers one instance with
 * its adapter. Because getItemViewType returns 0, every row uses this single layout. Each bind
 * sets the entry on the item binding so layout expressions can read it, writes the audience count
 * by hand, and passes the cover address and an external-storage cache folder to TCUtils.getObject.
 */
package com.i500m.i500social.components.directseeding.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.chatlib.zhibo.utils.TCUtils;
import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.components.directseeding.event.BroadcasthHomePageListEVent;
import com.i500m.i500social.databinding.ItemsBroadcasthhomepagelistBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class BroadcasthHomePageListModel extends
        BaseAdapterModel<BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean> {
    private Context context;
    private BroadcasthHomePageListEVent bhplevent;

    public BroadcasthHomePageListModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
        bhplevent = new BroadcasthHomePageListEVent(context);
    }


    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup viewgroup) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ViewDataBinding itemBinding = DataBindingUtil.inflate(inflater,
                R.layout.items_broadcasthhomepagelist, viewgroup, false);
        // Rescales the inflated layout's fixed sizes to the screen before the binding is handed
        // back.
        AutoUtils.autoSize(itemBinding.getRoot());
        return itemBinding;
    }

    @Override
    public int getItemViewType(RecyclerAdapter<BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean, ViewHolderCompat.BaseBindViewHolder> adapter) {
        // One view type for all rows, so onCreateViewDataBinding is the only layout source.
        return 0;
    }

    @Override

    public void onBindViewHolder(final RecyclerAdapter<BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean, ViewHolderCompat.BaseBindViewHolder> adapter, int position,
                                 @NonNull final ViewHolderCompat.BaseBindViewHolder holder) {
        final ItemsBroadcasthhomepagelistBinding binding = (ItemsBroadcasthhomepagelistBinding) holder.getBinding();
        // Layout expressions read fields from this entry, but the audience count is set explicitly
        // below.
        binding.setPusherlistbean(adapter.getItem(position));
        // Appending "" turns the count into text, so setText shows the value as a string.
        binding.audienceNum.setText(adapter.getItem(position).viewercount+"");
        // Runs on every bind, including when a row scrolls back into view. getUserinfo() must be
        // non-null or binding fails.
        TCUtils.getObject(context, adapter.getItem(position).getUserinfo().getFrontcover(), Environment
                .getExternalStorageDirectory().getAbsolutePath() + "/cache/");
    }


}

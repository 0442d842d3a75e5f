/*
 * Binds a list of people entries to RecyclerView rows, each row showing a nickname and an avatar
 * loaded through GlideUtils. The caller's list is read directly on every bind and count call, so
 * it must be non-null and stay in step with any notify calls.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.entries.find.PeopleCountEntry;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

//当前活动角色列表
public class PeopleCoundAdapter extends RecyclerView.Adapter<PeopleCoundAdapter.PeopleCoundViewHolder>  {
    private Context context;
    private List<PeopleCountEntry> myOrderList;
    private ImageLoader imageLoader;

    /**
     * The list is stored by reference, so later changes made by the caller show up on the next
     * bind.
     */
    public PeopleCoundAdapter(Context context, List<PeopleCountEntry> myOrderList) {
        this.context = context;
        this.myOrderList = myOrderList;
    }



    @Override
    public PeopleCoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the inflater does not apply the layout_ attributes on the
        // item's root view.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_people_count_list_view_item,null);
        PeopleCoundViewHolder holder = new PeopleCoundViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PeopleCoundViewHolder holder, int position) {
        // Position indexes straight into the list; row 0 binds the first entry.
        final PeopleCountEntry dataBean = myOrderList.get(position);
        holder.textView.setText(dataBean.getNickname());
        GlideUtils.displayImage(holder.imageView, dataBean.getAvatar());
    }

    @Override
    public int getItemCount() {
        return myOrderList.size();
    }

    public class PeopleCoundViewHolder extends RecyclerView.ViewHolder {
        public HeadFrameView imageView;
        public TextView textView;
        public PeopleCoundViewHolder(View view) {
            super(view);
            // AutoUtils sizes the row before the child views are looked up.
            AutoUtils.autoSize(view);
            imageView = (HeadFrameView) view.findViewById(R.id.people_count_item_ima);
            textView = (TextView) view.findViewById(R.id.people_count_item_tv);

        }
    }
}

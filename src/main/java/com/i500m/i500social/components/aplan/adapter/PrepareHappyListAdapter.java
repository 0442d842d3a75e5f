/*
 * Shows study entries in a RecyclerView using item_prepare_contents rows. Each row has a subject
 * icon, the entry title, and a line of three name values. Tapping a row opens that entry's address
 * in AplanWebActivity. setList swaps in a new page of entries for the caller to announce.
 * onBindViewHolder fills a cached holder and attaches the tap listener for that position.
 */
package com.i500m.i500social.components.aplan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.aplan.ui.activity.AplanWebActivity;
import com.garrolia.library.entries.aplan.PrepareHappyListBean;

import java.util.ArrayList;
import java.util.List;

public class PrepareHappyListAdapter extends RecyclerView.Adapter<PrepareHappyListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setList runs.
     */
    private List<PrepareHappyListBean.StudylistBean> list = new ArrayList<>();
    private Context context;

    public PrepareHappyListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and then copies, so the adapter holds exactly the new entries and ignores later edits
     * to the caller's list. Nothing is notified, so the caller must refresh the RecyclerView.
     */
    public void setList(List<PrepareHappyListBean.StudylistBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prepare_contents, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Maps the subject name to its icon. A null name throws here. An unlisted name shows no
        // icon.
        if (list.get(position).getKemuName().equals("语文")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_yuwen);
        } else if (list.get(position).getKemuName().equals("综合")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_zonghe);
        } else if (list.get(position).getKemuName().equals("地理")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_dili);
        } else if (list.get(position).getKemuName().equals("化学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_huaxue);
        } else if (list.get(position).getKemuName().equals("科学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_kexue);
        } else if (list.get(position).getKemuName().equals("历史")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_lishi);
        } else if (list.get(position).getKemuName().equals("生物")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_shengwu);
        } else if (list.get(position).getKemuName().equals("数学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_shuxue);
        } else if (list.get(position).getKemuName().equals("物理")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_wuli);
        } else if (list.get(position).getKemuName().equals("英语")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_yingyu);
        } else if (list.get(position).getKemuName().equals("政治")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_zhengzhi);
        } else {
            // Recycled holders keep their last image, so an unlisted subject must clear it here or
            // it would show another row's icon.
            holder.iv_prepare_subjects.setImageDrawable(null);
        }

        holder.title.setText(list.get(position).getTitle());
        // Joins getNianjiName, getBanbenName and getCeshuName with single spaces, so "A", "B" and
        // "C" show as "A B C".
        holder.Contents.setText(list.get(position).getNianjiName() + " " + list.get(position)
                .getBanbenName() + " " + list.get(position).getCeshuName());

        // Replaces any listener a recycled holder already had, so a tap always refers to the
        // position of this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is read when the row is tapped, using the position from the most
                // recent bind.
                String url = list.get(position).getDizhi();
                // Passes the address under the extra key "url", which AplanWebActivity must read
                // under that same key. No new-task flag is set, so context has to be an Activity
                // for this start to work.
                context.startActivity(new Intent(context, AplanWebActivity.class).putExtra("url", url));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's three views once, so each rebind only sets their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView Contents;
        ImageView iv_prepare_subjects;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_prepare_subject_name);
            Contents = (TextView) itemView.findViewById(R.id.tv_prepare_subject_info);
            iv_prepare_subjects = (ImageView) itemView.findViewById(R.id.iv_prepare_subjects);
        }
    }
}

/*
 * Binds class entries to item_prepare_contents rows in a RecyclerView. Each row shows a subject
 * icon, the entry name, and a line joining grade and edition. setList copies a new set of entries
 * in and the caller then notifies the adapter. onBindViewHolder fills a cached ViewHolder from the
 * entry at each position. The held list is the only state, and getItemCount reports its size.
 */
package com.i500m.i500social.components.aplan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.aplan.AsynClassEntry;

import java.util.ArrayList;
import java.util.List;

public class AsynClassAdapter extends RecyclerView.Adapter<AsynClassAdapter.ViewHolder> {

    /**
     * Never null, so the count is 0 until entries arrive.
     */
    private List<AsynClassEntry.TongBuKeTangsBean> list = new ArrayList<>();
    private Context context;

    public AsynClassAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears before copying, so each call replaces the rows instead of appending. It fires no
     * change event, so the screen updates only once the caller notifies. A null argument throws
     * from addAll after the old rows are already gone.
     */
    public void setList(List<AsynClassEntry.TongBuKeTangsBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same row layout as PrepareHappyListAdapter, so both holders look up the same
        // view ids.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prepare_contents, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Maps the subject name to its icon. A null subject throws here. An unlisted name shows no
        // icon.
        if (list.get(position).getSubjectStr().equals("语文")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_yuwen);
        } else if (list.get(position).getSubjectStr().equals("综合")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_zonghe);
        } else if (list.get(position).getSubjectStr().equals("地理")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_dili);
        } else if (list.get(position).getSubjectStr().equals("化学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_huaxue);
        } else if (list.get(position).getSubjectStr().equals("科学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_kexue);
        } else if (list.get(position).getSubjectStr().equals("历史")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_lishi);
        } else if (list.get(position).getSubjectStr().equals("生物")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_shengwu);
        } else if (list.get(position).getSubjectStr().equals("数学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_shuxue);
        } else if (list.get(position).getSubjectStr().equals("物理")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_wuli);
        } else if (list.get(position).getSubjectStr().equals("英语")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_yingyu);
        } else if (list.get(position).getSubjectStr().equals("政治")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_zhengzhi);
        } else {
            // Needed because holders are recycled. Otherwise a row with an unlisted subject would
            // keep the icon of the row this holder showed before.
            holder.iv_prepare_subjects.setImageDrawable(null);
        }

        holder.title.setText(list.get(position).getName());
        // Joins the two values with one space, so "A" and "B" show as "A B". A null value appears
        // as the text "null", because string concatenation converts it that way.
        holder.Contents.setText(list.get(position).getGradeStr() + " " + list.get(position)
                .getEditionStr());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the three views once per inflated row, so rebinding only sets text and images.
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

/*
 * Displays answer-homework entries in a RecyclerView, one item_answer_homework row each, with a
 * subject icon and two text views. The caller copies a page of entries in with setList and then
 * notifies the adapter. onCreateViewHolder inflates a row and wraps it in a ViewHolder that finds
 * the row's views once. onBindViewHolder then fills those views from the entry at the given
 * position. The held list is the only state, and getItemCount reads its size, so the row count is
 * whatever setList last stored.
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
import com.garrolia.library.entries.aplan.AnswerHomeworkEntry;

import java.util.ArrayList;
import java.util.List;

public class AnswerHomeworkAdapter extends RecyclerView.Adapter<AnswerHomeworkAdapter.ViewHolder> {

    /**
     * Created empty rather than null, so getItemCount returns 0 before the first setList. Entries
     * are copied in, so later changes to the caller's list do not reach the adapter.
     */
    private List<AnswerHomeworkEntry.ResultBean> list = new ArrayList<>();
    private Context context;

    public AnswerHomeworkAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows held, as each reply is a whole first page. It does not notify, so the
     * caller must call notifyDataSetChanged().
     */
    public void setList(List<AnswerHomeworkEntry.ResultBean> list) {
        this.list.clear();
        this.list.addAll(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Runs only when RecyclerView has no spare holder to reuse. The holder made here is later
        // rebound to many different positions.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_answer_homework, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Maps the subject name to its icon. A null subject string throws here. A name not listed
        // clears the image.
        if (list.get(position).getKemuStr().equals("语文")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_yuwen);
        } else if (list.get(position).getKemuStr().equals("综合")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_zonghe);
        } else if (list.get(position).getKemuStr().equals("地理")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_dili);
        } else if (list.get(position).getKemuStr().equals("化学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_huaxue);
        } else if (list.get(position).getKemuStr().equals("科学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_kexue);
        } else if (list.get(position).getKemuStr().equals("历史")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_lishi);
        } else if (list.get(position).getKemuStr().equals("生物")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_shengwu);
        } else if (list.get(position).getKemuStr().equals("数学")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_shuxue);
        } else if (list.get(position).getKemuStr().equals("物理")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_wuli);
        } else if (list.get(position).getKemuStr().equals("英语")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_yingyu);
        } else if (list.get(position).getKemuStr().equals("政治")) {
            holder.iv_prepare_subjects.setImageResource(R.mipmap.icon_prepare_zhengzhi);
        } else {
            // The reset is needed because holders are reused. Without it, a row whose subject is
            // not listed would keep the icon last set on that holder.
            holder.iv_prepare_subjects.setImageDrawable(null);
        }

        // Despite the field names, title shows the getNianjiStr value in view tv_grade, and
        // Contents shows the getUser_addtimeStr value in view tv_time.
        holder.title.setText(list.get(position).getNianjiStr());
        holder.Contents.setText(list.get(position).getUser_addtimeStr());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views by id, so each bind sets text and images without searching the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView Contents;
        ImageView iv_prepare_subjects;
        TextView answer;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_grade);
            Contents = (TextView) itemView.findViewById(R.id.tv_time);
            iv_prepare_subjects = (ImageView) itemView.findViewById(R.id.iv_subjects);
            answer = (TextView) itemView.findViewById(R.id.tv_answer_or_no);
        }
    }
}

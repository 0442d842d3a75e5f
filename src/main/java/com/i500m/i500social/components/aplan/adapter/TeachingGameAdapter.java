/*
 * Keeps its own copy of the games, which setList refills. Each row inflates item_prepare_contents
 * and shows the game's title and grade. A tap starts AplanWebActivity with the game's address
 * under the extra "url", using the context given at construction.
 */
package com.i500m.i500social.components.aplan.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.aplan.ui.activity.AplanWebActivity;
import com.garrolia.library.entries.aplan.TeachingGamesEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学游戏列表：每行一个游戏，点开在 AplanWebActivity 里打开它的地址
 */
public class TeachingGameAdapter extends RecyclerView.Adapter<TeachingGameAdapter.ViewHolder> {

    /**
     * Owned here and never null, so getItemCount works before setList is called.
     */
    private List<TeachingGamesEntry.GamelistBean> list = new ArrayList<>();
    private Context context;

    public TeachingGameAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows; the caller notifies the change.
     */
    public void setList(List<TeachingGamesEntry.GamelistBean> list) {
        // A null argument leaves the list empty, and later changes to the caller's list do not
        // show here.
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prepare_contents, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeachingGamesEntry.GamelistBean game = list.get(position);
        holder.title.setText(game.getTitle());
        // The second text view shows the grade.
        holder.contents.setText(game.getGrade());
        // Set again on every bind, so a recycled row opens the game it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, AplanWebActivity.class).putExtra("url", game.getUrl()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView contents;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            title = (TextView) itemView.findViewById(R.id.tv_prepare_subject_name);
            contents = (TextView) itemView.findViewById(R.id.tv_prepare_subject_info);
        }
    }
}

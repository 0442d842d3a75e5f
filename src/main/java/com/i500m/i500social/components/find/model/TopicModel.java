/*
 * Renders hot-topic entries as item_topic rows and keeps exactly one of them highlighted as the
 * selected topic. The first bind captures the adapter and, if no entry is selected, selects entry
 * 0. Each bind records that row's name TextView in a shared list. A tap recolors every recorded
 * name view grey, rewrites the selection flags so only the tapped position is true, highlights the
 * tapped name, and posts the position as an EventMsg on the default EventBus.
 */
package com.i500m.i500social.components.find.model;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.BaseAdapterModel;
import com.i500m.i500social.databinding.ItemTopicBinding;
import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.receiver.EventMsg;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicModel extends BaseAdapterModel<NewHotTopicEntry> {
    private ItemTopicBinding itemPosttypeBinding;
    /**
     * Null until the first onBindViewHolder, which uses that null state as its once-only setup
     * trigger; click handlers read selection through this field rather than the bind-time
     * parameter.
     */
    private RecyclerAdapter<NewHotTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter;
   /**
    * Name views of every holder bound so far, one per view; it is never cleared, so it grows to
    * the number of holders the RecyclerView creates.
    */
   private List<View> list ;
   private int po;
   private Context context;
    public TopicModel(LayoutInflater mLayoutInflater) {
        super(mLayoutInflater);
        context = mLayoutInflater.getContext();
    }

    /**
     * Every topic row reports view type 0.
     */
    @Override
    public int getItemViewType(RecyclerAdapter<NewHotTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself;
        // AutoUtils.autoSize runs on the root before the binding is returned.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topic, container, false);
        AutoUtils.autoSize(binding.getRoot());
        return binding;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<NewHotTopicEntry, ViewHolderCompat.BaseBindViewHolder> adapter, final int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        if (this.adapter == null) {
            this.adapter = adapter;
            list = new ArrayList<>();
            // Select the first entry when none is selected
            for (int i=0; i<adapter.getItemCount(); i++){
                if (!adapter.getItem(i).getSelect()){
                    // Example with three entries and none selected: i=0 and i=1 fall through, i=2
                    // is the last index, so entry 0 is selected; if entry 1 were already selected
                    // the loop breaks at i=1 and nothing changes. An empty adapter skips the loop.
                    if (i ==(adapter.getItemCount()-1)){
                        adapter.getItem(0).setSelect(true);
                    }
                }else {
                    break;
                }
            }
        }

        NewHotTopicEntry itempostbean = adapter.getItem(position);
        itemPosttypeBinding = (ItemTopicBinding) holder.getBinding();
        itemPosttypeBinding.setNewHotTopicEntry(itempostbean);
        // Each holder's name view is kept once, so the click handler can reset every row's color.
        final TextView nameView = itemPosttypeBinding.newHotTopicEntryName;
        // A recycled holder returns the same TextView, so this check keeps the list at one entry
        // per holder.
        if (!list.contains(nameView)) {
            list.add(nameView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every recorded view, including rows scrolled off screen, so no stale
                // highlight remains on a recycled view.
                for (int i=0; i<list.size();i++){
                    TextView textView = (TextView) list.get(i);
                    textView.setTextColor(context.getResources().getColor(R.color.c777d91));
                }
                // position is the value captured when this holder was last bound, so after this
                // loop exactly that index is selected.
                for (int i = 0; i < TopicModel.this.adapter.getItemCount(); i++) {
                    TopicModel.this.adapter.getItem(i).setSelect(i == position);
                }
                nameView.setTextColor(context.getResources().getColor(R.color.fd9941));
                // The message text is the position in decimal, e.g. "3" for the fourth row.
                EventMsg eventMsg =  new EventMsg(position+"");
                EventBus.getDefault().post(eventMsg);
            }
        });
        // Color is re-derived from the selection flag on every bind, so a recycled view shows the
        // current selection rather than the color it had before.
        if (itempostbean.getSelect()){
            itemPosttypeBinding.newHotTopicEntryName.setTextColor(context.getResources().getColor(R.color.fd9941));

        }else {
            itemPosttypeBinding.newHotTopicEntryName.setTextColor(context.getResources().getColor(R.color.c777d91));

        }
    }

    /**
     * Returns the binding from the most recent onBindViewHolder call only, or null before any
     * bind.
     */
    public ItemTopicBinding getItemTopicBinding() {
        return itemPosttypeBinding;
    }
    public void setItemTopicBindingName(int position){

    }
}

/*
 * Grid of chosen media paths for a new neighbor post, followed by one extra "add" cell while fewer
 * than maxPosition paths are held. Content cells load their path with Glide and show a delete
 * button. Tapping it removes that path, posts an EventMsg holding the position and passes the grid
 * and shortened list to PublishNeighborSayEvent.gridviewInits. setResults replaces the whole path
 * list and notifies the grid.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.bumptech.glide.Glide;
import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.databinding.ItemNewPublishedGridaBinding;
import com.garrolia.library.component.SimpleDataBindingListAdapter;
import com.garrolia.library.receiver.EventMsg;

import i500social.i500m.com.component.photo.MediaFile;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 新发表邻居说 展示图片
 */

public class NewPhotoGridViewAdapter extends SimpleDataBindingListAdapter<String> {
    private int selectedPosition = -1;// 选中的位置
    /**
     * The adapter's own copy of the paths; the constructor and setResults copy into it instead of
     * keeping the caller's list.
     */
    private ArrayList<String> result = new ArrayList<String>();
    /**
     * Upper bound on paths before the add cell disappears; the constructor replaces the default 9
     * with its position argument.
     */
    private int maxPosition = 9;
    private int flag;
    private Context context;
    PublishNeighborSayEvent event;
    GridView gridView;

    public NewPhotoGridViewAdapter(ArrayList<String> results, Context context, PublishNeighborSayEvent event, GridView gridView,int position) {
        super(context);
        this.result.addAll(results);
        this.maxPosition = position;
        this.context = context;
        this.event = event;
        this.gridView = gridView;
    }

    /**
     * Clears and refills the same list rather than swapping it, so a null argument leaves the grid
     * empty.
     */
    public void setResults(ArrayList<String> results) {
        if (result != null && result.size() > 0) {
            result.clear();
        }
        if (results != null) {
            result.addAll(results);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one slot for the add cell below the limit, e.g. max 9 with 3 paths gives 4 cells,
        // while 9 paths give exactly 9 with no add cell.
        return result.size() < maxPosition ? result.size() + 1 : result.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_new_published_grida;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder vh, final int position) {
        ItemNewPublishedGridaBinding binding = (ItemNewPublishedGridaBinding) vh.getDataBinding();
        // The slot just past the last path is the add cell.
        if (position == result.size()) {
            if (result.size() > 0) {
                // When the first path is a video file, the add image is hidden, so no more can be
                // added next to a video.
                if (MediaFile.isVideoFileType(result.get(0))) {
                    binding.itemGridaImage.setVisibility(View.GONE);
                }
            }
            binding.itemGridaImage.setBackgroundResource(R.drawable.icon_addpic_unfocused);
            binding.itemGridaBt.setVisibility(View.GONE);
            if (position == maxPosition) {
                binding.itemGridaImage.setVisibility(View.GONE);
            }
            if (result.size() == 0 && position == 0) {
                binding.itemGridaImage.setBackgroundResource(R.drawable.icon_addpic_unfocused);
            }
        } else {
            // Reset here because reused cells may come from the add cell, which hid the button or
            // image and set the add icon as background.
            binding.itemGridaImage.setVisibility(View.VISIBLE);
            binding.itemGridaImage.setBackgroundResource(0);
            binding.itemGridaBt.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(result.get(position))
                    .into(binding.itemGridaImage);
            binding.itemGridaBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time, then posts the event and
                    // hands the shortened list to gridviewInits, in that order.
                    result.remove(position);
                    EventBus.getDefault().post(new EventMsg("" + position));
                    event.gridviewInits(gridView, result);
                }
            });
        }
    }

}

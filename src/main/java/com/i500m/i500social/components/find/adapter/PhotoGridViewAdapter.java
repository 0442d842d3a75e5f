/*
 * Shows chosen photo paths as a grid of square thumbnails, each with a delete button. The adapter
 * copies the paths into its own list; deleting one removes it there and, by the same index, from
 * the static result list of one of two publishing activities. It then hands the shortened list to
 * the PublishNeighborSayEvent, which rebuilds the grid.
 */
package com.i500m.i500social.components.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.PublishNeighborSayEvent;
import com.i500m.i500social.components.find.ui.activity.PublishNeighborSayActivity;
import com.i500m.i500social.components.find.ui.activity.PublishToplineActivity;
import com.i500m.i500social.databinding.ItemPublishedGridaBinding;
import com.i500m.i500social.utils.selectPhoto.utils.ImageLoader;
import com.garrolia.library.component.SimpleDataBindingListAdapter;

import java.util.ArrayList;

/**
 * 图片选择适配器
 */
public class PhotoGridViewAdapter extends SimpleDataBindingListAdapter<String> {

    /**
     * A copy of the paths passed in, so removals here never change the caller's list.
     */
    private ArrayList<String> result = new ArrayList<String>();
    PublishNeighborSayEvent event;
    GridView gridView;
    private Context context;
    private int flag;
    /**
     * Set only through setSelectedPosition; it stays -1 until that is called.
     */
    private int selectedPosition = -1;
    public PhotoGridViewAdapter(ArrayList<String> results, Context con,
                                PublishNeighborSayEvent events, GridView gridView) {
        super(con);
        this.result.addAll(results);
        this.context = con;
        this.event = events;
        this.gridView = gridView;


    }

    @Override
    public int getCount() {
        return result.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_published_grida;
    }

    @Override
    protected void onBindViewHolder(ViewHolder viewHolder, final int position) {
        ItemPublishedGridaBinding binding = (ItemPublishedGridaBinding) viewHolder.getDataBinding();
        // Width and height both come from px162, so each thumbnail is decoded to the same square
        // size.
        ImageLoader.getInstance().display(result.get(position),
                binding.itemGridaImage,
                (int)context.getResources().getDimension(R.dimen.px162),
                (int)context.getResources().getDimension(R.dimen.px162));
        binding.itemGridaBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when this row was bound is used as the index to remove.
                result.remove(position);
                // The NeighborSay list is checked first, and the Topline list is touched only when
                // that one is empty. Both are indexed with the same position, so they must keep
                // the same order as this adapter's list.
                if(PublishNeighborSayActivity.result.size()>0){
                    PublishNeighborSayActivity.result.remove(position);
                }else if(PublishToplineActivity.result.size()>0){
                    PublishToplineActivity.result.remove(position);
                }
                // Rebuilding the grid with the shortened list makes every row rebind with its new
                // index.
                event.gridviewInit(gridView, result);
            }
        });
    }

}

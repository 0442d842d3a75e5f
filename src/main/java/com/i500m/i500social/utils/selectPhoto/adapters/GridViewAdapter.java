/*
 * Backs a photo-picker grid. Each path in the shared list becomes a thumbnail cell with a delete
 * button. While fewer than maxSize photos are held, one extra trailing cell shows the add-picture
 * icon. Deleting removes the path from the same list the caller passed in and refreshes the grid;
 * when flag is 3 it also asks the hosting activity to rebuild its grid through gridviewInit.
 * selectedPosition is only stored and returned for callers.
 */
package com.i500m.i500social.utils.selectPhoto.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.MakeCommentActivity;
import com.i500m.i500social.components.personals.uis.activity.SuggestionsActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyCommentActivity;
import com.i500m.i500social.utils.selectPhoto.utils.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's own list, so removals made here are visible
     * to the caller and the reverse.
     */
    private ArrayList<String> result = new ArrayList<String>();
    private Context context;
    private LayoutInflater listContainer;
    private int selectedPosition = -1;
    /**
     * Default cap of 9; setMaxSize changes the count at which the add cell stops appearing.
     */
    private int maxSize = 9;
    private int flag;

    public GridViewAdapter(ArrayList<String> result, Context context, int flag) {
        this.result = result;
        this.context = context;
        this.flag = flag;
        listContainer = LayoutInflater.from(context);
    }

    public void setMaxSize(int count) {
        this.maxSize = count;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // Example with maxSize 9: 3 paths give 4 cells, the last being the add cell; 9 paths give
        // 9 cells and no add cell.
        if (result.size() < maxSize) {
            return result.size() + 1;
        } else {
            return result.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fixes the index this cell was bound to for the delete listener; notifyDataSetChanged
        // rebinds every cell, so later clicks use updated indices.
        final int sign = position;
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = listContainer.inflate(R.layout.item_published_grida, null);
            holder.image = (ImageView) convertView.findViewById(R.id.item_grida_image);
            // The image is made non-clickable so it does not consume touches meant for the grid
            // cell.
            holder.image.setClickable(false);
            holder.image.setLongClickable(false);
            holder.bt = (Button) convertView.findViewById(R.id.item_grida_bt);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The index one past the last path is the add cell. A recycled view may still carry a
        // photo, so the drawable is cleared and the delete button hidden.
        if (position == result.size()) {
            holder.image.setBackgroundResource(R.drawable.icon_addpic_unfocused);
            holder.image.setImageDrawable(null);
            holder.bt.setVisibility(View.GONE);
            // At index 9 the add cell is hidden entirely; in SuggestionsActivity the same happens
            // at index 3.
            if (position == 9) {
                holder.image.setVisibility(View.GONE);
            }
            if (position == 3&&context instanceof SuggestionsActivity){
                holder.image.setVisibility(View.GONE);
                holder.image.setClickable(false);
                holder.image.setLongClickable(false);
            }
        } else {
            // A recycled view may come from an add cell that hid these, so both are made visible
            // again.
            holder.image.setVisibility(View.VISIBLE);
            holder.bt.setVisibility(View.VISIBLE);
            // The thumbnail is loaded at the px81 dimension for both width and height.
            ImageLoader.getInstance().display(result.get(position), holder.image,
                    (int) context.getResources().getDimension(R.dimen.px81),
                    (int) context.getResources().getDimension(R.dimen.px81));
            holder.bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    result.remove(sign);
                    notifyDataSetChanged();
                    // Only flag 3 reaches the activity callback, which is dispatched on the
                    // context's concrete type; any other context gets no callback.
                    if (flag == 0) {
                    } else if (flag == 1) {
                    } else if (flag == 2) {
                    } else if (flag == 3) {
                        if (context instanceof SuggestionsActivity) {
                            ((SuggestionsActivity) context).gridviewInit();
                        } else if (context instanceof MakeCommentActivity) {
                            ((MakeCommentActivity) context).gridviewInit();
                        }else if (context instanceof SupplyCommentActivity) {
                            ((SupplyCommentActivity) context).gridviewInit();
                        }
                    }
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public Button bt;
    }
}

// Stand-in for the appshelf toolkit's list adapter base: holds the rows and replaces or appends
// them.
package com.x91tec.appshelf.v7;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BuildRecyclerAdapter<D, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<D> mData = new ArrayList<>();

    public List<D> getListData() {
        return mData;
    }

    public D getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * append false replaces the rows with srcData, true adds srcData after them; a null srcData
     * adds nothing.
     */
    public void changeDataSet(boolean append, List<? extends D> srcData) {
        if (!append) {
            mData.clear();
        }
        int start = mData.size();
        if (srcData != null) {
            mData.addAll(srcData);
        }
        if (append) {
            notifyItemRangeInserted(start, mData.size() - start);
        } else {
            notifyDataSetChanged();
        }
    }

    /** Adds srcData after the rows. */
    public void addData(List<? extends D> srcData) {
        changeDataSet(true, srcData);
    }

    /** Redraws every row after the rows were changed in place through getListData(). */
    public void notifyDataSetRefreshed() {
        notifyDataSetChanged();
    }
}

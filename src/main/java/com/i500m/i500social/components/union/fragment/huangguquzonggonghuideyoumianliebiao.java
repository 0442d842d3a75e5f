/*
 * Shows, as a vertical list, the names of the entries in whatever group the caller passes to
 * setData. The RecyclerView adapter reads mDatas directly for both count and rows, so setData only
 * swaps that reference and notifies the adapter; when setData runs before onViewCreated there is
 * no adapter yet, and the stored list appears once the view is built.
 */
package com.i500m.i500social.components.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.garrolia.library.entries.Huangguquliebiaodeshitilei;

import java.util.ArrayList;
import java.util.List;

/**
 * 右边的列表：显示左边选中的那一组里的工会
 */
public class huangguquzonggonghuideyoumianliebiao extends Fragment {
    /**
     * Never null: it starts empty and setData puts an empty list in place of null.
     */
    private List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> mDatas = new ArrayList<>();
    private RecyclerView.Adapter<NameHolder> mAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.huangguquzonggonghuiyoumiandeliebiaodexmlwenjian, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_right);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter = new RecyclerView.Adapter<NameHolder>() {
            @Override
            public NameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new NameHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home, parent, false));
            }

            @Override
            public void onBindViewHolder(NameHolder holder, int position) {
                // Position indexes mDatas directly; getItemCount reports the size of that same
                // list, which keeps the index in range.
                holder.tv.setText(mDatas.get(position).getName());
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });
    }

    /**
     * Shows the given group; a null group shows an empty list.
     */
    public void setData(List<Huangguquliebiaodeshitilei.ListBeanX.ListBean> data) {
        mDatas = data == null ? new ArrayList<Huangguquliebiaodeshitilei.ListBeanX.ListBean>() : data;
        // mAdapter is only set in onViewCreated; before that the list is kept and picked up when
        // the adapter is first created.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    static class NameHolder extends RecyclerView.ViewHolder {
        TextView tv;

        NameHolder(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.name_guangguquname);
        }
    }
}

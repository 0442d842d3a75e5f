/*
 * Sets up a list of MyPublishEntry rows and reads a "status" argument, but performs no network
 * request. Every onLoadingPage call hands six default-constructed entries to onLoadingCompleted
 * with the caller's refresh flag. The status branches are empty, and the item-click handler has an
 * empty body.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.MyPublishAdapter;
import com.i500m.i500social.components.supplyanddemand.demand.model.MyNeedsModel;
import com.i500m.i500social.components.supplyanddemand.demand.model.MyServiceModel;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.MyPublishEntry;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MyPublishFragment extends BasePullRefreshRecyclerFragment<MyPublishAdapter, MyPublishEntry> {
    private MyPublishAdapter adapter;
    /**
     * Read from the arguments in onCreate; the inline note gives "1" for supply and "2" for
     * demand.
     */
    private String status;//1供应，2需求

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getString("status");
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        adapter = new MyPublishAdapter(getActivity());
        new MyServiceModel(LayoutInflater.from(getContext()));
        new MyNeedsModel(LayoutInflater.from(getContext()));
        // This second instance is the one that the divider setup and setAdapter below act on.
        adapter = new MyPublishAdapter(getActivity());
        if (status.equals("1")) {
        } else if (status.equals("2")) {
        }
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
            }
        });

    }

    /**
     * 生成Horizontal View样式的分割线
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        // The px18 dimension sets both the divider thickness and its margin.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px18);

        return new LinearDecoration.Builder().color(getResources().getColor(R.color.f0f0f0)).size
                (dividerHeight).margin(dividerHeight).build();
    }


    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        // Neither pageIndex nor pageCount is read. Whatever page is asked for, the result is the
        // same six empty entries.
        final List<MyPublishEntry> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            MyPublishEntry myPublishEntry = new MyPublishEntry();
            list.add(myPublishEntry);
        }

        onLoadingCompleted(list, refresh);

    }

}

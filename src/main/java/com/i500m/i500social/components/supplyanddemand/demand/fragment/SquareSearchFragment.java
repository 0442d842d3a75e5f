/*
 * Sets up a recycler screen backed by a SquareSearchAdapter, with an item click listener that
 * takes no action. onLoadingPage receives a search string, returns at once if initComponentsData
 * has not yet set an adapter, and otherwise has no further steps.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.components.supplyanddemand.demand.adapter.SquareSearchAdapter;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.supplyanddemand.SquareSearchEntry;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.List;

public class SquareSearchFragment extends BaseRecyclerViewFragment<SquareSearchAdapter> {
    SquareSearchAdapter adapter;
    private List<SquareSearchEntry> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The adapter is built from the host activity and kept in the field as well as passed to
        // setAdapter, so getAdapter() is non-null once this has run.
        adapter = new SquareSearchAdapter(getActivity());
        setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {

            }
        });
    }

    public void onLoadingPage(String search) {
        // This is null before initComponentsData has run, so callers can reach this method early
        // without a dereference.
        if (getAdapter() == null) {
            return;
        }

    }
}

/*
 * Adds a header above the rows of the pull-to-refresh list that BasePullRefreshRecyclerFragment
 * builds. After the parent builds its content, a fresh SizeLayout is handed to the subclass to
 * fill and is then set as the XRecyclerView's header.
 */
package com.garrolia.library.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.x91tec.appshelf.v7.BuildRecyclerAdapter;
import com.x91tec.appshelf.v7.SizeLayout;

/**
 * Pull-to-refresh list with a header above its rows that scrolls with them; the subclass fills
 * the header in onCreateRecyclerHeaderLayout.
 */
public abstract class PullRefreshFragmentWithHeader<Adapter extends BuildRecyclerAdapter<D, ?>, D>
        extends BasePullRefreshRecyclerFragment<Adapter, D> {

    public abstract void onCreateRecyclerHeaderLayout(LayoutInflater inflater, SizeLayout sizeLayout);

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called first, so the XRecyclerView exists when the header is set.
        View content = super.onCreateContentView(inflater, container, savedInstanceState);
        SizeLayout header = new SizeLayout(getContext());
        // The header is filled before it is attached.
        onCreateRecyclerHeaderLayout(inflater, header);
        getXRecyclerView().setHeaderView(header);
        return content;
    }
}

// Stand-in for the appshelf toolkit's paged list fragment: a recycler (id recyclerView, from the
// app's resources) that asks for page 1 first and for the next page when scrolled to its end,
// with a loading footer while a next page is on its way.
package com.x91tec.appshelf.v7.support;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrolia.library.R;
import com.x91tec.appshelf.v4.SupportAppFragmentWrapper;
import com.x91tec.appshelf.v7.BuildRecyclerAdapter;
import com.x91tec.appshelf.v7.SizeLayout;
import com.x91tec.appshelf.v7.XRecyclerView;

import java.util.List;

public abstract class SupportLoadingRecyclerFragment<T extends Activity, Adapter extends BuildRecyclerAdapter<D, ?>, D>
        extends SupportAppFragmentWrapper<T> {

    private static final int PAGE_COUNT = 10;

    private XRecyclerView mRecyclerView;
    private SizeLayout mFooter;
    private Adapter mAdapter;
    private int mCurrentPage = 1;
    /** The page a load-more asked for, or 0 when none is on its way. */
    private int mLoadingPage;
    private boolean mLastPageAttached;
    private boolean mLastPage;

    /** Loads one page; the result comes back through onLoadingCompleted or onLoadingError. */
    public abstract void onLoadingPage(int pageIndex, int pageCount, boolean refresh);

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        mRecyclerView = new XRecyclerView(getContext());
        mRecyclerView.setId(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration decoration = generateDecoration();
        if (decoration != null) {
            mRecyclerView.addItemDecoration(decoration);
        }
        root.addView(mRecyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFooter = new SizeLayout(getContext());
        onCreateLoadingFooterView(inflater, mFooter);
        mFooter.setVisibility(View.GONE);
        mRecyclerView.setFooterView(mFooter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (dy > 0 && mAdapter != null && mAdapter.getItemCount() > 0
                        && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    // Not from inside the scroll callback, where the recycler may not change.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadNextPage();
                        }
                    });
                }
            }
        });
        return root;
    }

    private void loadNextPage() {
        if (mLoadingPage != 0 || mLastPageAttached) return;
        mLoadingPage = mCurrentPage + 1;
        mRecyclerView.setFooterVisible(true);
        onLoadingPage(mLoadingPage, getPageCount(), false);
    }

    protected RecyclerView.ItemDecoration generateDecoration() {
        return null;
    }

    protected void onCreateLoadingFooterView(LayoutInflater inflater, SizeLayout container) {
    }

    @Override
    public void onShowToUserFirst() {
        getStateController().showLoading(true);
        setCurrentPage(1);
        onLoadingPage(1, getPageCount(), false);
    }

    /**
     * A next page asked for by scrolling is added after the rows; any other result replaces
     * them. An empty list shows the empty state.
     */
    protected void onLoadingCompleted(List<D> serviceData, boolean isRefresh) {
        boolean append = mLoadingPage != 0 && !isRefresh;
        if (append) {
            mCurrentPage = mLoadingPage;
        } else {
            mLastPageAttached = false;
        }
        mLoadingPage = 0;
        mRecyclerView.setFooterVisible(false);
        mAdapter.changeDataSet(append, serviceData);
        if (isLastPage(serviceData)) {
            onLastPageAttached();
        }
        if (mAdapter.getItemCount() == 0) {
            showOnEmpty(true);
        } else {
            showOnBindData(true);
        }
    }

    protected void onLoadingError(boolean isRefresh) {
        boolean loadingMore = mLoadingPage != 0;
        mLoadingPage = 0;
        mRecyclerView.setFooterVisible(false);
        if (!loadingMore && (mAdapter == null || mAdapter.getItemCount() == 0)) {
            showOnLoadFail(0, true);
        }
    }

    /** No further page is asked for until the next refresh. */
    protected void onLastPageAttached() {
        mLastPageAttached = true;
        mLoadingPage = 0;
        mRecyclerView.setFooterVisible(false);
    }

    protected boolean isLastPage(List<D> serviceData) {
        return mLastPage || serviceData == null || serviceData.size() < getPageCount();
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }

    protected void showOnBindData(boolean needDataBind) {
        getStateController().showContent(true);
    }

    protected void showOnEmpty(boolean needEmptyTint) {
        getStateController().showEmpty(needEmptyTint);
    }

    protected void showOnLoadFail(int errorCode, boolean needErrorTint) {
        getStateController().showError(needErrorTint);
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public XRecyclerView getXRecyclerView() {
        return mRecyclerView;
    }

    public int getPageCount() {
        return PAGE_COUNT;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int page) {
        mCurrentPage = page;
    }
}

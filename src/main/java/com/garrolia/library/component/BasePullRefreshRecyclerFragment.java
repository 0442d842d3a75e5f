/*
 * Abstract paged-list fragment that moves the inherited recycler view into a SwipeRefreshLayout,
 * reloads page 1 on pull or retry, and maps numeric state keys to blank-page layouts.
 * onCreateContentView builds the wrapper and gives it R.id.swipeRefreshLayout; initComponents then
 * finds it by that id and registers this fragment as its listener, so the two must run in that
 * order. A refresh calls onLoadingPage with page 1, and the end of data is known only through
 * setLastPage. onLoadingCompleted and onLoadingError stop the spinner for refresh loads. Lifecycle
 * binding and page tracking work as in BaseFragment.
 */
package com.garrolia.library.component;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrolia.library.R;
import com.garrolia.library.rx.FragmentLifecyclerProvider;
import com.garrolia.library.rx.LifecycleTransformer;
import com.garrolia.library.rx.RxLifecycle;
import com.garrolia.library.rx.UntilCorrespondingEventObservableTransformer;
import com.garrolia.library.view.interfce.test;
import com.tencent.stat.StatService;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.ui.MultiStateLayout;
import com.x91tec.appshelf.v7.BuildRecyclerAdapter;
import com.x91tec.appshelf.v7.SizeLayout;
import com.x91tec.appshelf.v7.XRecyclerView;
import com.x91tec.appshelf.v7.support.SupportLoadingRecyclerFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class BasePullRefreshRecyclerFragment<Adapter extends BuildRecyclerAdapter<D, ?>, D> extends SupportLoadingRecyclerFragment<BaseActivity, Adapter, D> implements SwipeRefreshLayout.OnRefreshListener, FragmentLifecyclerProvider<Integer>, test {
    private final BehaviorSubject<Integer> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Starts false and changes only through setLastPage; refreshing to page 1 does not clear it,
     * so the page loader must set it for each result. AtomicBoolean keeps reads and writes visible
     * across threads.
     */
    private final AtomicBoolean mLastPage = new AtomicBoolean(false);
    /**
     * Found in initComponents and null before that; onLoadingCompleted and onLoadingError
     * dereference it whenever isRefresh is true.
     */
    private SwipeRefreshLayout mLayout;
    /**
     * Set by YaoyanGetView to the layout wrapping the state-18 blank page; each call replaces it.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    private XRecyclerView xRecyclerView;

    @Override
    public void setLastPage(boolean lastPage) {
        this.mLastPage.set(lastPage);
    }


    @Override
    protected boolean isLastPage(List<D> serviceData) {
        // The answer comes only from the flag; serviceData plays no part.
        return this.mLastPage.get();
    }

    @Override
    protected View onCreateErrorView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_error_layout, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowToUserFirst();
            }
        });
        return view;
    }

    @Override
    protected View onCreateEmptyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_empty_layout, container, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowToUserFirst();
            }
        });
        return view;
    }

    @Override
    protected View onCreateLoadingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_loading_layout, container, false);
    }

    @Override
    @NonNull
    public Observable<Integer> lifecycle() {
        return mLifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Integer event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @Override
    @NonNull
    public <T> UntilCorrespondingEventObservableTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindLifeCycle(mLifecycleSubject);
    }

    @Override
    public BehaviorSubject<Integer> getBehaviorSubject() {
        return mLifecycleSubject;
    }

    @Override
    public void onRefresh() {
        System.out.println("BasePullRefreshRecyclerFragment.onRefresh");
        // Passing isRefresh as true is what makes onLoadingCompleted and onLoadingError stop the
        // spinner afterwards.
        setCurrentPage(1);
        onLoadingPage(1, getPageCount(), true);
    }

    @Override
    protected void onCreateLoadingFooterView(LayoutInflater inflater, SizeLayout container) {
        // attachToRoot is true, so the inflated views go straight into the SizeLayout footer.
        inflater.inflate(R.layout.merge_loading_layout, container, true);
    }


    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup superView = (ViewGroup) super.onCreateContentView(inflater, container, savedInstanceState);
        SwipeRefreshLayout mRefreshLayout = new SwipeRefreshLayout(getContext());
        mRefreshLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This id lets initComponents find the wrapper; without it findViewById would return null
        // and setOnRefreshListener would throw.
        mRefreshLayout.setId(R.id.swipeRefreshLayout);

        xRecyclerView = (XRecyclerView) superView.findViewById(R.id.recyclerView);
        // The padding hook runs before the move. The cast that follows assumes a
        // SimpleItemAnimator and throws a ClassCastException for any other animator.
        setRecyclerViewPadding(xRecyclerView);
        ((SimpleItemAnimator) xRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        //取消局部刷新的闪动
        xRecyclerView.getItemAnimator().setChangeDuration(0);
        // The recycler must be removed before addView, because a view that already has a parent
        // cannot be added elsewhere. Reusing its index puts the wrapper exactly where the recycler
        // stood among its siblings.
        int indexOfChild = superView.indexOfChild(xRecyclerView);
        superView.removeViewAt(indexOfChild);
        mRefreshLayout.addView(xRecyclerView);
        superView.addView(mRefreshLayout, indexOfChild);
        return superView;
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        // Relies on onCreateContentView having already added the wrapper with this id.
        mLayout = (SwipeRefreshLayout) createView.findViewById(R.id.swipeRefreshLayout);
        mLayout.setOnRefreshListener(this);
        mLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_primary_color));
        // Paging starts at 1, the same page that onRefresh and onShowToUserFirst rewind to.
        setCurrentPage(1);
    }

    protected void setRecyclerViewPadding(RecyclerView xRecyclerView) {

    }

    public SwipeRefreshLayout getRefreshLayout() {
        return mLayout;
    }

    protected void showOnBindData(boolean needDataBind) {
        // The cast requires a BaseActivity host; any other Context throws a ClassCastException.
        getStateController().showContent(((BaseActivity) getContext()).isActivityFont());
    }

    protected void showOnEmpty(boolean needEmptyTint) {
        getStateController().showEmpty(needEmptyTint);
    }

    protected void showOnLoading(boolean foregroundTint) {
        getStateController().showLoading(true);
    }

    protected void showstate(int errorCode) {
        // Shows the layout attached under errorCode in supportStateController; for example,
        // showstate(5) shows black_no_friends and showstate(18) the refreshable supply-list blank.
        getStateController().showState(errorCode,false);
    }

    protected void showOnLoadFail(int errorCode, boolean needErrorTint) {
        getStateController().showError(needErrorTint);
    }

    @Override
    protected void onLoadingCompleted(List<D> serviceData, boolean isRefresh) {
        // Refresh loads stop the spinner and always reach super, even when the list is empty. A
        // later page with no items calls onLastPageAttached and returns without reaching super, as
        // when page 3 returns 0 items. serviceData must be non-null for non-refresh loads, since
        // size() is called on it.
        if (isRefresh) {
            getRefreshLayout().setRefreshing(false);
        } else if (serviceData.size() == 0) {
            onLastPageAttached();
            return;
        }
        super.onLoadingCompleted(serviceData, isRefresh);
    }

    @Override
    protected void onLoadingError(boolean isRefresh) {
        // Only refresh loads touch the spinner; a failed load-more leaves the refresh layout as it
        // is.
        if (isRefresh)
            getRefreshLayout().setRefreshing(false);
        super.onLoadingError(isRefresh);
    }


    @Override
    public void onShowToUserFirst() {

        //强制重新加载
        getStateController().showLoading(true);
        // The error and empty views call this method on tap. It reloads page 1 with isRefresh
        // false, so an empty first page takes the onLastPageAttached branch of onLoadingCompleted
        // instead of reaching super.
        setCurrentPage(1);
        onLoadingPage(getCurrentPage(), getPageCount(), false);
    }

    public void click(int state) {
        // Forwards to clicklistener, which is empty here, so subclasses override clicklistener to
        // react to the state value.
        clicklistener(state);
    }

    @Override
    public void clicklistener(int state) {

    }

    @Override
    protected MultiStateLayout supportStateController(View contentView, @Nullable Bundle savedInstanceState) {
        // With no content view, no controller is built and null is returned.
        if (contentView == null) return null;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        MultiStateLayout controller = MultiStateLayout.newInstance(contentView);
        // Keys 0, 1 and 2 hold the loading, empty and error views, and 4 to 24 hold the blank
        // pages that showstate picks by key. Key 18 is wrapped by YaoyanGetView, so a pull on that
        // blank page also triggers onRefresh.
        return controller.attachLayout(0, onCreateLoadingView(layoutInflater, controller, savedInstanceState))
                .attachLayout(1, onCreateEmptyView(layoutInflater, controller, savedInstanceState))
                .attachLayout(2, onCreateErrorView(layoutInflater, controller, savedInstanceState))
                .attachLayout(4, R.layout.black_no_neigbor)
                .attachLayout(5, R.layout.black_no_friends)
                .attachLayout(6, R.layout.black_no_search)
                .attachLayout(7, R.layout.black_no_visitor)
                .attachLayout(8, R.layout.black_no_campagin)
                .attachLayout(11, R.layout.black_no_campagin_other)
                .attachLayout(9, R.layout.balck_no_post)
                .attachLayout(12, R.layout.black_no_heimingdan)
                .attachLayout(10, R.layout.black_no_apply)
                .attachLayout(13, R.layout.black_no_picture)
                .attachLayout(14, R.layout.black_no_synopsis)
                .attachLayout(15, R.layout.black_no_baike_synopsis)
                .attachLayout(16, R.layout.black_no_baike_picture)
                .attachLayout(17, R.layout.black_no_secondary)
                .attachLayout(18, YaoyanGetView(layoutInflater, controller, R.layout.black_no_supplylist))
                .attachLayout(19, R.layout.activity_my_appeal_supply_blank)
                .attachLayout(20, R.layout.activity_my_appeal_demand_blank)
                .attachLayout(21, R.layout.black_no_demande)
                .attachLayout(22, R.layout.back_no_wallet)
                .attachLayout(23, R.layout.rank_no_data)
                .attachLayout(24, R.layout.activity_no_order);
    }

    public View YaoyanGetView(LayoutInflater inflater, ViewGroup containers, int id) {
        // With attachToRoot false, the view takes its layout params from the container without
        // being attached, so it can go into the new SwipeRefreshLayout instead.
        View inflate = inflater.inflate(id, containers, false);
        swipeRefreshLayout = new SwipeRefreshLayout(getContext());
        swipeRefreshLayout.setId(R.id.swip);
        // This fragment is the listener, so a pull on the blank page runs onRefresh just as on the
        // main list.
        swipeRefreshLayout.setOnRefreshListener(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRefreshLayout.setLayoutParams(layoutParams);
        swipeRefreshLayout.addView(inflate);
        return swipeRefreshLayout;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Page tracking works as in BaseFragment, named after AppHook's current activity.
        Log.e("onResume", AppHook.get().currentActivity().getLocalClassName());
        StatService.trackBeginPage(getActivity(), AppHook.get().currentActivity().getLocalClassName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", AppHook.get().currentActivity().getLocalClassName());
        StatService.trackEndPage(getActivity(), AppHook.get().currentActivity().getLocalClassName());
    }


}

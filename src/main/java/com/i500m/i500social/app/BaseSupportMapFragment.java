package com.i500m.i500social.app;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.garrolia.library.component.BaseActivity;
import com.garrolia.library.rx.FragmentLifecyclerProvider;
import com.garrolia.library.rx.LifecycleTransformer;
import com.garrolia.library.rx.RxLifecycle;
import com.garrolia.library.rx.UntilCorrespondingEventObservableTransformer;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Adds an Rx lifecycle subject and data-binding content to the map fragment, and uses app layouts
 * for the loading, empty and error states.
 */
public class BaseSupportMapFragment  extends BaseRxSupportMapFragment<BaseActivity> implements FragmentLifecyclerProvider<Integer> {

    /**
     * BehaviorSubject replays its latest value, so a subscriber that joins late still sees the
     * current lifecycle event.
     */
    private final BehaviorSubject<Integer> mLifecycleSubject = BehaviorSubject.create();
    private ViewDataBinding mViewDataBinding;

    @Override
    protected View onCreateErrorView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        View view = inflater.inflate(R.layout.app_error_layout,container,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowToUserFirst();
            }
        });
        return view;
    }

    @Override
    protected View onCreateEmptyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        View view = inflater.inflate(R.layout.app_empty_layout,container,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowToUserFirst();
            }
        });
        return view;
    }

    @Override
    protected View onCreateLoadingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        return inflater.inflate(R.layout.app_loading_layout,container,false);
    }

    @NonNull
    @Override
    public Observable<Integer> lifecycle() {
        return mLifecycleSubject.asObservable();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Integer event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> UntilCorrespondingEventObservableTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindLifeCycle(mLifecycleSubject);
    }

    @Override
    public BehaviorSubject<Integer> getBehaviorSubject() {
        return mLifecycleSubject;
    }


    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Subclasses must override onCreateContentDataBinding to return a non-null binding;
        // getRoot() is called on it directly.
        mViewDataBinding = onCreateContentDataBinding(layoutInflater,viewGroup,bundle);
        return mViewDataBinding.getRoot();
    }

    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater,ViewGroup viewGroup,Bundle bundle){
        return null;
    }

    @Override
    protected void initComponents(View view, Bundle bundle) {

    }

    protected  <T extends ViewDataBinding> T getReferenceDataBinding(){
        // Unchecked cast: a mismatched type fails at the caller's assignment, not here.
        return mViewDataBinding == null ? null : (T)mViewDataBinding;
    }

    @Override
    protected void initComponentsData(Bundle bundle) {
    }

    /**
     * show on you has binding some data into the view or
     * view components group
     *
     * */
    protected void showOnBindData(boolean isDataQuery){
        // The argument is not read; the transition flag comes from getContext().isActivityFont().
        // Like the other show methods, this needs a non-null state controller, which exists only
        // if a content view was created.
        getStateController().showContent(getContext().isActivityFont());
    }

    /**
     * if you has call {@link #showOnBindData(boolean)},maybe you will not necessary to call
     * that method
     * show on data is empty when you has binding some data into the view or
     * view components group
     *
     * @param fromDataQuery if this event where comes from query data */
    protected void showOnEmpty(boolean fromDataQuery){
        getStateController().showEmpty(fromDataQuery);
    }

    /**
     * show the loading state
     *
     * @param fromDataQuery if this event where comes from query data */
    protected void showOnLoading(boolean fromDataQuery){
        // Always passes true, whatever fromDataQuery is.
        getStateController().showLoading(true);
    }


    /**
     * show the error state
     *
     * @param errorType  the error type
     * @param fromDataQuery if this event where comes from query data */
    protected void showOnLoadFail(int errorType,boolean fromDataQuery){
        // errorType is not passed on; only fromDataQuery reaches the controller.
        getStateController().showError(fromDataQuery);
    }
}

/*
 * Base fragment that builds its content view from a data binding supplied by subclasses, keeps a
 * lifecycle event subject for Rx binding, and supplies loading, empty and error views. Tapping the
 * empty or error view retries through onShowToUserFirst. The show helpers forward to the inherited
 * state controller. On resume and pause it logs and reports page begin and end to StatService
 * under the current activity's class name. Subclasses must override onCreateContentDataBinding
 * before the content view is created.
 */
package com.garrolia.library.component;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.R;
import com.garrolia.library.rx.FragmentLifecyclerProvider;
import com.garrolia.library.rx.LifecycleTransformer;
import com.garrolia.library.rx.RxLifecycle;
import com.garrolia.library.rx.UntilCorrespondingEventObservableTransformer;
import com.tencent.stat.StatService;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v4.SupportAppFragmentWrapper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class BaseFragment extends SupportAppFragmentWrapper<BaseActivity> implements FragmentLifecyclerProvider<Integer> {
    private ViewDataBinding mViewDataBinding;
    /**
     * A BehaviorSubject replays its latest event to new subscribers; this class never emits into
     * it, so events come from code given the subject through getBehaviorSubject.
     */
    private final BehaviorSubject<Integer> mLifecycleSubject = BehaviorSubject.create();


    @Override
    public void onAttach(Activity activity) {
        Log.e("FragmentName", activity.getLocalClassName());
        super.onAttach(activity);
    }

    @Override
    @NonNull
    public Observable<Integer> lifecycle() {
        // asObservable hides the subject, so callers of lifecycle() can observe events but cannot
        // push them.
        return mLifecycleSubject.asObservable();
    }

    @Override
    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Integer event) {
        // Both transformers are built over the same subject, so they react to the same lifecycle
        // events.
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
    protected View onCreateErrorView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_error_layout, container, false);
        // Tapping the error view reruns onShowToUserFirst as a retry; the empty view below does
        // the same.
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
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The default onCreateContentDataBinding returns null, which would make getRoot throw a
        // NullPointerException, so subclasses must override it.
        mViewDataBinding = onCreateContentDataBinding(layoutInflater, viewGroup, bundle);
        System.out.println("mViewDataBinding = " + mViewDataBinding);
        return mViewDataBinding.getRoot();
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {

    }

    protected <T extends ViewDataBinding> T getReferenceDataBinding() {
        // Null until onCreateContentView has run. The cast is unchecked, so asking for the wrong
        // binding type fails with a ClassCastException where the caller assigns the result.
        return mViewDataBinding == null ? null : (T) mViewDataBinding;
    }

    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {

    }

    protected void showOnBindData(boolean needDataBind) {
        // The flag handed to showContent comes from the host's isActivityFont.
        getStateController().showContent(getContext().isActivityFont());
    }

    protected void showOnEmpty(boolean needEmptyTint) {
        getStateController().showEmpty(needEmptyTint);
    }

    protected void showOnLoading(boolean foregroundTint) {
        getStateController().showLoading(true);
    }

    protected void showOnLoadFail(int errorCode, boolean needErrorTint) {
        getStateController().showError(needErrorTint);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", AppHook.get().currentActivity().getLocalClassName());
        // Pages are named after AppHook's current activity, so every fragment reports under that
        // activity's class name; trackEndPage in onPause uses the same lookup.
        StatService.trackBeginPage(getActivity(), AppHook.get().currentActivity().getLocalClassName());
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", AppHook.get().currentActivity().getLocalClassName());
        StatService.trackEndPage(getActivity(), AppHook.get().currentActivity().getLocalClassName());
    }


}

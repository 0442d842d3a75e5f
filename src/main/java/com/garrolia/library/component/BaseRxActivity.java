package com.garrolia.library.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.garrolia.library.R;
import com.garrolia.library.rx.LifecycleTransformer;
import com.garrolia.library.rx.RxLifecycle;
import com.garrolia.library.rx.UntilCorrespondingEventObservableTransformer;
import com.x91tec.appshelf.components.AppEmptySessions;
import com.x91tec.appshelf.ui.MultiStateLayout;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Activity with a data-bound content view and an Rx lifecycle: its events
 * (RxLifecycle.ACTIVITY_*) go to a BehaviorSubject, and bindToLifecycle ends a request at the event
 * closing the one current when it started. After onCreate, initTitleBar, initComponents and
 * initComponentsData run in that order. A binding set as content view sits in a state layout
 * (0 loading, 1 empty, 2 error) switched through getStateController(). The static context is
 * the activity created or resumed last.
 */
public class BaseRxActivity extends BaseActivity {
    protected static Context context;
    private final BehaviorSubject<Integer> lifecycleSubject = BehaviorSubject.create();
    private MultiStateLayout.StateController stateController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        lifecycleSubject.onNext(RxLifecycle.ACTIVITY_CREATE);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initComponents();
        initComponentsData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(RxLifecycle.ACTIVITY_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        context = this;
        lifecycleSubject.onNext(RxLifecycle.ACTIVITY_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(RxLifecycle.ACTIVITY_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(RxLifecycle.ACTIVITY_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(RxLifecycle.ACTIVITY_DESTROY);
        super.onDestroy();
    }

    public void initComponents() {
    }

    public void initComponentsData() {
    }

    /** Inflates layoutId as a data binding, not yet attached to the window. */
    public <T extends ViewDataBinding> T getDataBinding(int layoutId) {
        return DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
    }

    public void setContentView(ViewDataBinding binding) {
        MultiStateLayout layout = MultiStateLayout.newInstance(binding.getRoot())
                .attachLayout(0, R.layout.app_loading_layout)
                .attachLayout(1, R.layout.app_empty_layout)
                .attachLayout(2, R.layout.app_error_layout);
        stateController = AppEmptySessions.fromEmptyNullable(layout);
        setContentView(layout);
    }

    /** The content's state controller, or null when the content view is no binding. */
    public MultiStateLayout.StateController getStateController() {
        return stateController;
    }

    @NonNull
    public Observable<Integer> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @NonNull
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Integer event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    public <T> UntilCorrespondingEventObservableTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindLifeCycle(lifecycleSubject);
    }
}

/*
 * A map fragment base that forwards every lifecycle callback to the default
 * FragmentLifecycleDispatcher. It dispatches after super on the way up and before super on the way
 * down. onCreateView wraps the subclass content in a MultiStateLayout with loading, empty and
 * error views and keeps its state controller for subclasses. onActivityCreated runs
 * initComponentsData and then calls onShowToUserFirst once. The default error and empty views call
 * onShowToUserFirst again on click, acting as a retry.
 */
package com.i500m.i500social.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.SupportMapFragment;
import com.i500m.i500social.R;
import com.x91tec.appshelf.components.AppEmptySessions;
import com.x91tec.appshelf.components.fragments.FragmentLifecycleDispatcher;
import com.x91tec.appshelf.ui.MultiStateLayout;
import com.x91tec.appshelf.v4.FragmentApi;

public abstract class BaseRxSupportMapFragment<T extends Activity> extends SupportMapFragment implements
        FragmentApi {

    /**
     * Set in onCreate and returned by getContext, so it is null before onCreate and while detached
     * from any earlier creation.
     */
    private T context;

    /**
     * Makes the call from onActivityCreated happen once per fragment instance, even if
     * onActivityCreated runs again for the same instance.
     */
    private boolean hasCalledFirst = false;

    public BaseRxSupportMapFragment() {
        super();
        FragmentLifecycleDispatcher.getDefault().onConstructed(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentLifecycleDispatcher.getDefault().onAttach(this, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast to the type parameter; because getContext returns this field, the
        // inflater and view factories used in onCreateView rely on onCreate having run first.
        context = (T) super.getActivity();

        FragmentLifecycleDispatcher.getDefault().onCreate(this, savedInstanceState);
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View content = onCreateContentView(inflater, container, savedInstanceState);
        // A null from the subclass falls back to the map's own view.
        if (content == null) {
            content = super.onCreateView(inflater, container, savedInstanceState);
        }
        MultiStateLayout layout = supportStateController(content, savedInstanceState);

        View returned = content;
        // The state layout is returned only when the content is inside it or there is no content;
        // otherwise the content view itself is returned.
        if (layout != null && (content == null || layout.indexOfChild(content) >= 0)) {
            returned = layout;
        }
        // Reassigned on each onCreateView; until the first call the field keeps its default null.
        this.mStateController = AppEmptySessions.fromEmptyNullable(layout);

        return returned;
    }

    private MultiStateLayout.StateController mStateController;

    public abstract View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initComponents runs before the dispatcher's onViewCreated, so dispatcher listeners see
        // views the subclass has already set up.
        super.onViewCreated(view, savedInstanceState);
        initComponents(view, savedInstanceState);
        FragmentLifecycleDispatcher.getDefault().onViewCreated(this,
                view, savedInstanceState);
    }

    protected abstract void initComponents(View view, Bundle savedInstanceStage);

    @Override
    public void onStart() {
        super.onStart();
        FragmentLifecycleDispatcher.getDefault().onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentLifecycleDispatcher.getDefault().onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentLifecycleDispatcher.getDefault().onPause(this);
    }

    @Override
    public void onStop() {
        // Teardown callbacks notify the dispatcher before super, the reverse of the setup
        // callbacks.
        FragmentLifecycleDispatcher.getDefault().onStop(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        FragmentLifecycleDispatcher.getDefault().onDestroyView(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        FragmentLifecycleDispatcher.getDefault().onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        FragmentLifecycleDispatcher.getDefault().onDetach(this);
        super.onDetach();
    }

    /**
     * @param contentView    the content view
     * @param saveInstances saved instances
     * @return if has a support of state controller,return that,otherwise return null
     */
    @SuppressWarnings("unused")
    protected MultiStateLayout supportStateController(View contentView, @Nullable Bundle saveInstances) {
        // With no content there is nothing to wrap, so onCreateView returns the null content and
        // no state views are built.
        if (contentView == null) return null;

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each factory receives the new layout as its container, so overriding one factory changes
        // only that state's view.
        MultiStateLayout layout = MultiStateLayout.newInstance(contentView);
        // 0: loading, 1: empty, 2: error
        return layout
                .attachLayout(0,
                        onCreateLoadingView(inflater, layout, saveInstances))
                .attachLayout(1,
                        onCreateEmptyView(inflater, layout, saveInstances))
                .attachLayout(2,
                        onCreateErrorView(inflater, layout, saveInstances));
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every onActivityCreated and always before the first onShowToUserFirst, so data
        // setup precedes the first load request.
        initComponentsData(savedInstanceState);
        if (!hasCalledFirst) {
            hasCalledFirst = true;
            onShowToUserFirst();
        }
        FragmentLifecycleDispatcher.getDefault().onActivityCreated(this);
    }

    /**
     * 首次在onActivityCreated中调用,也在点击错误页或空页面时调用,
     * 需要加载数据时重写该方法.
     */
    @Override
    public void onShowToUserFirst() {
    }

    @SuppressWarnings("unused")
    protected View onCreateErrorView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstances) {
        // Default error view: centered text whose click re-enters onShowToUserFirst to load again.
        TextView textView = new TextView(getContext());
        textView.setText(R.string.error_happened);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowToUserFirst();
            }
        });
        return textView;
    }

    @SuppressWarnings("unused")
    protected View onCreateEmptyView(LayoutInflater inflater,
                                     ViewGroup container,
                                     Bundle savedInstances) {
        // Default empty view, built the same way as the error view and also retrying on click.
        TextView textView = new TextView(getContext());
        textView.setText(R.string.empty_tip);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        textView.setLayoutParams(params);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShowToUserFirst();
            }
        });
        return textView;
    }

    @SuppressWarnings("unused")
    protected View onCreateLoadingView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstances) {
        // Default loading view: a centered ProgressBar with no layout resource.
        ProgressBar progressBar = new ProgressBar(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(params);
        progressBar.setIndeterminate(false);
        return progressBar;
    }

    @Override
    public T getContext() {
        return context;
    }

    protected abstract void initComponentsData(Bundle bundle);

    /**
     * get state controller,if this object returns null,
     * It means that that has no a state
     * controller.
     *
     * @return the state controller
     */
    @Override
    public MultiStateLayout.StateController getStateController() {
        // Null until onCreateView has run.
        return mStateController;
    }
}

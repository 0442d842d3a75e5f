// Stand-in for the appshelf toolkit's support fragment base: wraps the content view in a
// loading/empty/error state layout and calls initComponents, initComponentsData and, the first
// time only, onShowToUserFirst.
package com.x91tec.appshelf.v4;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.x91tec.appshelf.components.AppEmptySessions;
import com.x91tec.appshelf.ui.MultiStateLayout;

public abstract class SupportAppFragmentWrapper<T extends Activity> extends Fragment implements FragmentApi {

    private MultiStateLayout.StateController mStateController;
    private boolean hasCalledFirst = false;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = onCreateContentView(inflater, container, savedInstanceState);
        MultiStateLayout layout = supportStateController(content, savedInstanceState);
        mStateController = AppEmptySessions.fromEmptyNullable(layout);
        return layout != null ? layout : content;
    }

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The state layout around contentView, or null for none. Keys 0 loading, 1 empty, 2 error. */
    protected MultiStateLayout supportStateController(View contentView, @Nullable Bundle savedInstanceState) {
        if (contentView == null) return null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        MultiStateLayout layout = MultiStateLayout.newInstance(contentView);
        return layout.attachLayout(0, onCreateLoadingView(inflater, layout, savedInstanceState))
                .attachLayout(1, onCreateEmptyView(inflater, layout, savedInstanceState))
                .attachLayout(2, onCreateErrorView(inflater, layout, savedInstanceState));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponents(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initComponentsData(savedInstanceState);
        if (!hasCalledFirst) {
            hasCalledFirst = true;
            onShowToUserFirst();
        }
    }

    protected void initComponents(View createView, Bundle savedInstanceState) {
    }

    protected void initComponentsData(Bundle savedInstanceState) {
    }

    @Override
    public void onShowToUserFirst() {
    }

    protected View onCreateLoadingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View onCreateEmptyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected View onCreateErrorView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The host activity, as the type the fragment is declared for. */
    @SuppressWarnings("unchecked")
    @Override
    public T getContext() {
        return (T) getActivity();
    }

    @Override
    public MultiStateLayout.StateController getStateController() {
        return mStateController;
    }
}

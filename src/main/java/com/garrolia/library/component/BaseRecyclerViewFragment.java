/*
 * Fragment whose content is a single vertical RecyclerView built in code. A subclass may add one
 * item decoration through generateDecoration, and it supplies the adapter with setAdapter. The
 * state layout from BaseFragment gains blank screens under codes 7 and 12 to 18. showstate
 * switches to one of them, and click passes a state code to the clicklistener hook, which does
 * nothing here.
 */
package com.garrolia.library.component;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.R;
import com.garrolia.library.view.interfce.test;
import com.x91tec.appshelf.ui.MultiStateLayout;

/**
 * Fragment showing one unpaged list. Besides loading, empty and error it has the blank screens a
 * list shows when it has no rows, chosen with showstate; click(state) then lets the subclass wire
 * that screen's buttons in clicklistener.
 */
public class BaseRecyclerViewFragment<Adapter extends RecyclerView.Adapter> extends BaseFragment implements test {
    private RecyclerView recyclerView;
    private Adapter adapter;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id lets the view be found and its state restored.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setId(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null decoration, the default, adds nothing.
        RecyclerView.ItemDecoration decoration = generateDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        return recyclerView;
    }

    protected RecyclerView.ItemDecoration generateDecoration() {
        return null;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Must be called after onCreateContentView, since recyclerView is null before then.
        recyclerView.setAdapter(adapter);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    protected void showstate(int state) {
        // Switches the state layout to the screen attached under this code.
        getStateController().showState(state, false);
    }

    public void click(int state) {
        clicklistener(state);
    }

    @Override
    public void clicklistener(int state) {
    }

    @Override
    protected MultiStateLayout supportStateController(View contentView, @Nullable Bundle savedInstanceState) {
        MultiStateLayout controller = super.supportStateController(contentView, savedInstanceState);
        // When the base fragment supplies no state layout, none of the extra screens exist.
        if (controller == null) return null;
        // Codes 7 and 15 show the same layout.
        return controller.attachLayout(7, R.layout.black_no_friend)
                .attachLayout(12, R.layout.black_no_heimingdan)
                .attachLayout(13, R.layout.black_no_family)
                .attachLayout(14, R.layout.black_no_family_apply)
                .attachLayout(15, R.layout.black_no_friend)
                .attachLayout(16, R.layout.black_no_guest)
                .attachLayout(17, R.layout.black_no_happy)
                .attachLayout(18, R.layout.black_no_bank);
    }
}

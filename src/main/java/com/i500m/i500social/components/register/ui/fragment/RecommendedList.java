/*
 * Loads recommended friends into a recycler view. initComponents creates the adapter, registers a
 * RecommendedModel view type and sets the adapter on the list. Then initComponentsData calls
 * onLoadingPage, which requests recommendFriend with the mobile and token and hands the returned
 * entries to the adapter. The subscription is stored so that onDestroy can unsubscribe before the
 * base class tears down, which stops a late response from reaching this fragment.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.adapter.RecommendedFriendsAdapter;
import com.i500m.i500social.components.register.model.RecommendedModel;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.register.RecommendedFriendsEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecommendedList extends BaseRecyclerViewFragment<RecommendedFriendsAdapter> {
    private RecommendedFriendsAdapter adapter;
    private RecommendedModel model;
    /**
     * Holds only the most recent request; each onLoadingPage call overwrites it, so onDestroy
     * cancels just that one.
     */
    private Subscription subscription;

    @Override
    public void onDestroy() {
        // Null when no request has been started yet.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initComponents(View contentView, Bundle savedInstanceState) {
        super.initComponents(contentView, savedInstanceState);
        adapter = new RecommendedFriendsAdapter(getContext());

        model = new RecommendedModel(LayoutInflater.from(getContext()), getContext());
        // The view type is registered before setAdapter, so the adapter already knows its model
        // when the list first binds.
        adapter.registerViewType(model);
        setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {


            }

        });
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Loading starts only here, after initComponents has created the adapter that
        // onHttpSuccess fills through getAdapter.
        onLoadingPage();
    }

    public void onLoadingPage() {
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        params.put("token", SharedPreferencesUtil.getToken(getContext()));

        Observable<ApiResponseWraper<RecommendedFriendsEntry>> homeInfo = SocialApplication.service().recommendFriend(params);

        subscription = homeInfo.compose(RxFactory.<ApiResponseWraper<RecommendedFriendsEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<RecommendedFriendsEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Shows the HTTP status message and also calls
                        // ProgressDialogUtils.dismissDialog.
                        ShowUtil.showToast(getContext(), response.message());
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<RecommendedFriendsEntry> community) {

                        // A null response, null data or an empty list leaves the current rows
                        // untouched; one or more entries replace them.
                        if (community != null && community.getData() != null
                                &&  community.getData().size() >=1) {

                            getAdapter().changeDataSet(false, community.getData());

                        }
                    }
                });

    }


}

/*
 * Lists incoming friend applications for the current user and reloads them on request. The
 * fragment is registered with EventBus from onCreate to onDestroy, so an EventMsg carrying
 * REFRESH_FRIEND_APPLY triggers a fresh request while it is alive. onLoadingPage posts the stored
 * mobile and token, then either fills the adapter or switches to empty state 7. In that state, the
 * find-friend image posts a jump request on the bus.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.FriendApplyAdapter;
import com.i500m.i500social.components.message.model.FriendApplyModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.message.FriendApplyEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class FriendApplyFragment extends BaseRecyclerViewFragment<FriendApplyAdapter> {


    private FriendApplyAdapter adapter;
    private FriendApplyModel model;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without this registration the refresh events
        // never reach onEventMainThread.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);


        adapter = new FriendApplyAdapter(getContext());
        model = new FriendApplyModel(LayoutInflater.from(getContext()),getContext());
        adapter.registerViewType(model);
        setAdapter(adapter);

    }

    @Subscribe
    public void onEventMainThread(EventMsg events) {
        // Messages other than REFRESH_FRIEND_APPLY are ignored.
        switch (events.getMsg())

        {
            case "REFRESH_FRIEND_APPLY":

                onLoadingPage();

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }




    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        showOnLoading(true);
        onLoadingPage();

    }

    public void onLoadingPage() {

        RequestParam param = new RequestParam();
        // Credentials are read on every call, so each reload uses the currently stored mobile and
        // token.
        param.put("mobile", SharedPreferencesUtil.getMobile( getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<FriendApplyEntry>> httpInterface = SocialApplication.service().friendApplyList(param);
        // Identity mapping: the response passes through unchanged.
        httpInterface.map(new Func1<ApiResponseWraper<FriendApplyEntry>, ApiResponseWraper<FriendApplyEntry>>() {
            @Override
            public ApiResponseWraper<FriendApplyEntry> call(ApiResponseWraper<FriendApplyEntry> campaignListEntry) {
                return campaignListEntry;
            }
        })
                .compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<FriendApplyEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        getStateController().showError(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<FriendApplyEntry> campaignListEntry) {
                        // The null check comes first so getData is never called on a missing
                        // response; an empty list leads to the same state 7 as a null response.
                        if (campaignListEntry == null || campaignListEntry.getData().isEmpty()) {
                            showstate(7);
                            click(7);
                        } else {
                            getAdapter().changeDataSet(false, campaignListEntry.getData());
                            getStateController().showContent(true);

                        }
                    }
                });
    }

    @Override
    public void clicklistener(int index) {
        switch (index) {
            case 7:
                // Looks up the findfriend image inside the view of state 7, the same index
                // onHttpSuccess shows for an empty list.
                ImageView imageView = (ImageView) getStateController().getStateView(7).findViewById(R.id.findfriend);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Posts a plain String rather than an EventMsg, so only subscribers taking
                        // a String receive it; the EventMsg handler above does not.
                        EventBus.getDefault().post("newJump");
                    }
                });
                break;

        }
    }
}

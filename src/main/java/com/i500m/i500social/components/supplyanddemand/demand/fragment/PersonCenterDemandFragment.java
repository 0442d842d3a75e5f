/*
 * Lists the demands published by the user whose mobile number was given to setUserMobile, using
 * RewardSquareList one page at a time. A local copy of the loaded rows is kept for click lookups.
 * On code "200" an empty first page shows state view 20. If the profile is not the signed-in
 * user's, that view's publish button is hidden and its text is changed. Any other code just shows
 * the content view.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.AppealDetailActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.PublishAppealActivity;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.RewardSquareAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.RewardListEntry;
import com.garrolia.library.entries.supplyanddemand.RewardSquareEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class PersonCenterDemandFragment extends BasePullRefreshRecyclerFragment<RewardSquareAdapter, RewardSquareEntry> {
    private RewardSquareAdapter rewardSquareAdapter;
    private RequestParam param;
    /**
     * Mirrors every row loaded so far across pages, cleared on page 1; the click handler indexes
     * this list by adapter position.
     */
    private List<RewardSquareEntry> list = new ArrayList<>();
    /**
     * Sent as "user_mobile" with each request and compared with the signed-in mobile on an empty
     * first page. setUserMobile must be called before the first load to target a user.
     */
    private String userMobile = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        rewardSquareAdapter = new RewardSquareAdapter(getContext());
        setAdapter(rewardSquareAdapter);
        rewardSquareAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The is_queshengye flag of the first loaded row decides whether any click opens a
                // detail page. When it is false, the row at the clicked position is opened, with
                // an empty third argument.
                if (!list.get(0).is_queshengye)
                    AppealDetailActivity.jumpAppealDetailActivity(getActivity(), list.get(position).getId() ,"");
            }
        });
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", pageIndex + "");
        param.put("user_mobile", userMobile);
        Observable<ApiResponseWraper<RewardListEntry>> httpInterface = SocialApplication.service().RewardSquareList(param);

        // The map returns its input unchanged in both branches of the conditional.
        Observable<ApiResponseWraper<RewardListEntry>> mapObservable = httpInterface.
                map(new Func1<ApiResponseWraper<RewardListEntry>, ApiResponseWraper<RewardListEntry>>() {
                    @Override
                    public ApiResponseWraper<RewardListEntry> call(ApiResponseWraper<RewardListEntry> response) {
                        return response == null ? null : response;
                    }
                });
        mapObservable.doOnNext(new Action1<ApiResponseWraper<RewardListEntry>>() {
            @Override
            public void call(ApiResponseWraper<RewardListEntry> item) {
            }
        }).
                compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseWraper<RewardListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<RewardListEntry> result) {
                        // Only code "200" touches the list; any other code skips loading and shows
                        // the content view.
                        if (result.getCode().equals("200")) {
                            // the first page replaces the click lookup list instead of appending to it
                            if (pageIndex == 1) {
                                list.clear();
                            }
                            // A null row list is skipped for the local copy, so the copy stays
                            // consistent with what was added.
                            if (result.getData().get(0).getList() != null) {
                                list.addAll(result.getData().get(0).getList());
                            }
                            // A first page with a null or empty list counts as empty, showing
                            // state view 20 and wiring its button via click(20).
                            if (pageIndex == 1 && (result.getData().get(0).getList() == null || result.getData().get(0).getList().size() < 1)) {
                                showstate(20);
                                click(20);
                                // If userMobile was never set, it stays "", which differs from any
                                // non-empty stored mobile. The empty view is then treated as
                                // another user's profile.
                                if (!userMobile.equals(com.example.chatlib.app.utils.SharedPreferencesUtil.getMobile(getContext()))) {
                                    ImageView imageView = (ImageView) PersonCenterDemandFragment.this.getStateController().getStateView(20).findViewById(com.i500m.i500social.R.id.appealDemand);
                                    imageView.setVisibility(View.GONE);
                                    TextView tv_content = (TextView) PersonCenterDemandFragment.this.getStateController().getStateView(20).findViewById(com.i500m.i500social.R.id.tv_mySupply);
                                    tv_content.setText("他还没有发布过服务哦！");
                                }
                            } else {
                                // Non-empty pages and every later page go to the base list with
                                // the caller's refresh flag.
                                onLoadingCompleted(result.getData().get(0).getList(), refresh);
                            }
                        } else {
                            // A non-200 code shows the content view instead of the error state.
                            PersonCenterDemandFragment.this.getStateController().showContent(true);
                        }
                    }
                });


    }

    @Override
    public void clicklistener(int state) {
        switch (state) {
            case 20:
                // The appealDemand image in state view 20 opens the demand publishing screen.
                ImageView imageView = (ImageView) getStateController().getStateView(20).findViewById(com.i500m.i500social.R.id.appealDemand);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The static demand type is set to 2 right before PublishAppealActivity is
                        // launched.
                        HomeActivity.send_demand_type = 2;
                        PublishAppealActivity.jumpPubishAppealActivity(getContext());
                    }
                });
                break;
        }
    }


}

/*
 * Shows one paged team ranking list, loaded from the teamNumList endpoint. The base
 * pull-to-refresh fragment calls onLoadingPage for each page, which sends token, mobile and page
 * and returns rows through onLoadingCompleted or onLoadingError. The page-1 response is stored in
 * entry. Each later page copies its hasmore value into that stored entry, so page 1 must have
 * loaded before any later page arrives.
 */
package com.i500m.i500social.components.step.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.RankTeamAdapter;
import com.i500m.i500social.components.step.model.RankTeamModel;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.step.StepRankTeamEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 排行榜 团队排行列表
 */

public class StepTeamItem1Fragment extends BasePullRefreshRecyclerFragment<RankTeamAdapter,StepRankTeamEntry.ListBean> {
    private  RankTeamAdapter teamAdapter;
    private RankTeamModel teamModel;
    /**
     * Set from page 1 and then updated in place: later pages change only its hasmore value, not
     * its list.
     */
    private StepRankTeamEntry entry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View root, Bundle savedInstanceState) {
        super.initComponents(root, savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // Both the adapter and the model get 2, where StepTeamItemFragment passes 1 to the same
        // two constructors.
        teamAdapter =new RankTeamAdapter(getContext(),2);
        teamModel = new RankTeamModel(getContext(),2);
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(teamAdapter);
        // Runs after the adapter and decoration are in place.
        super.initComponentsData(savedInstanceState);
    }

    /**
     * Builds a transparent row gap; its thickness and margin are both R.dimen.px10 rounded down to
     * whole pixels.
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        int height = getResources().getDimensionPixelOffset(R.dimen.px10);
        return new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.transparent)).size(height).margin(height).build();
    }

    @Override
    public void onLoadingPage(int page, int pageSize, final  boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page",page);
        Observable<ApiResponseWraper<StepRankTeamEntry>> httpInterface = SocialApplication.service().teamNumList(param);
        // The subscription is bound to the fragment lifecycle and scheduled through RxFactory;
        // HttpAction calls onHttpError or onHttpSuccess.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<StepRankTeamEntry>>(getContext()) {
            public void onHttpError(Response response) {
                // Passes the refresh flag of the failed request back to the base class.
                onLoadingError(refresh);
            }
            public void onHttpSuccess(ApiResponseWraper<StepRankTeamEntry> liftCircleEntry) {
                // Success is only the exact string "200".
                if(liftCircleEntry.getCode().equals("200" )){
                    if (page!=1){
                        // Copies hasmore from this page into the entry saved from page 1; entry
                        // must already be set by an earlier page-1 load.
                        entry.setHasmore(liftCircleEntry.getData().get(0).getHasmore());
                        // The new page's list is forwarded without a null or empty check.
                        onLoadingCompleted(liftCircleEntry.getData().get(0).getList(), refresh);
                    }else {
                        entry = liftCircleEntry.getData().get(0);
                        // Page 1 with a null or empty list shows the empty state instead.
                        if (entry.getList() != null && entry.getList().size() != 0) {
                            onLoadingCompleted(entry.getList(), refresh);
                        } else {
                            showstate(23);
                        }
                    }

                }else if(!liftCircleEntry.getCode().equals("200")){
                    // Any code other than "200" shows the same state as an empty first page.
                    showstate(23);
                }else {
                    ShowUtil.showToast(getContext(),liftCircleEntry.getMessage());
                }
            }
        });

    }


}

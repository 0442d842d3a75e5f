/*
 * Shows a paged list of personal step rankings. For each page the base pull-to-refresh fragment
 * calls onLoadingPage, which sends the stored token, mobile and page number to the personList
 * endpoint. The result goes back through onLoadingCompleted or onLoadingError. The first page is
 * kept in entry and shows an empty state when it has no rows; later pages are forwarded without
 * that test.
 */
package com.i500m.i500social.components.step.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.RankPersonAdapter;
import com.i500m.i500social.components.step.model.RankPersonModel;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.step.StepRankPersonEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 排行榜 个人排行列表
 */

public class StepRankPersonFragment extends BasePullRefreshRecyclerFragment<RankPersonAdapter,StepRankPersonEntry.ListBean> {
    private RankPersonAdapter personAdapter;
    private RankPersonModel personModel;
    /**
     * Holds the first data element from the most recent page-1 response.
     */
    private StepRankPersonEntry entry;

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
        personAdapter =new RankPersonAdapter(getContext());
        personModel = new RankPersonModel(getContext());
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(personAdapter);
        // The base initComponentsData runs only after the adapter is set and the decoration is
        // added.
        super.initComponentsData(savedInstanceState);
    }

    /**
     * Returns a transparent spacer whose size and margin both come from R.dimen.px10 as an integer
     * pixel offset, so fractions are dropped.
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        int height = getResources().getDimensionPixelOffset(R.dimen.px10);
        return new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.transparent)).size(height).margin(height).build();
    }

    @Override
    public void onLoadingPage(int page, int pageSize, final boolean refresh) {
        RequestParam  param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page",page);
        Observable<ApiResponseWraper<StepRankPersonEntry>> httpInterface = SocialApplication.service().personList(param);
        // The call is tied to the fragment lifecycle and scheduled by RxFactory; HttpAction splits
        // the outcome into the two callbacks below.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<StepRankPersonEntry>>(getContext()) {
                public void onHttpError(Response response) {
                    // Hands the error back to the base class with the original refresh flag.
                    onLoadingError(refresh);
                }

            public void onHttpSuccess(ApiResponseWraper<StepRankPersonEntry> liftCircleEntry) {
                    // Only the string code "200" counts as success here.
                    if(liftCircleEntry.getCode().equals("200" )){
                        // Captures the page parameter, which is effectively final because the
                        // method never reassigns it.
                        if (page!=1){
                            // For pages after the first, the list of data element 0 is forwarded
                            // directly; an empty list is not turned into the empty state.
                            onLoadingCompleted(liftCircleEntry.getData().get(0).getList(), refresh);
                        }else {
                            entry = liftCircleEntry.getData().get(0);
                            // Both a null list and a zero-length list on page 1 lead to the empty
                            // state.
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

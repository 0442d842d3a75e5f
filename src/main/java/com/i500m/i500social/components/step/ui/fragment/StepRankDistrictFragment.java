/*
 * Shows a paged district ranking list. The base pull-to-refresh fragment asks for each page
 * through onLoadingPage, which posts the saved token, mobile and page number to the districtList
 * endpoint. It then hands the returned rows to onLoadingCompleted, or reports failure with
 * onLoadingError. Page 1 is kept in entry and checked for an empty list; later pages are passed on
 * without that check.
 */
package com.i500m.i500social.components.step.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.RankDistrictAdapter;
import com.i500m.i500social.components.step.model.RankDistrictModel;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.step.StepRankDistrictEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 排行榜区域列表
 */

public class StepRankDistrictFragment extends BasePullRefreshRecyclerFragment<RankDistrictAdapter,StepRankDistrictEntry.ListBean> {
    private RankDistrictAdapter districtAdapter;
    private RankDistrictModel districtModel;
    /**
     * First data element of the latest page-1 response; it is replaced on each page-1 load and
     * left alone by later pages.
     */
    private StepRankDistrictEntry entry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View root, Bundle savedInstanceState) {
        super.initComponents(root, savedInstanceState);

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        districtAdapter =new RankDistrictAdapter(getContext());
        districtModel = new RankDistrictModel(getContext());
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(districtAdapter);
        // Called last, so the adapter and the row decoration are already set when the base class's
        // own setup runs.
        super.initComponentsData(savedInstanceState);
    }

    /**
     * Rows are spaced by a transparent divider whose thickness and margin both equal R.dimen.px10,
     * truncated to whole pixels (a 10.5px dimension gives 10).
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        int height = getResources().getDimensionPixelOffset(R.dimen.px10);
        return new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.transparent)).size(height).margin(height).build();
    }

    @Override
    public void onLoadingPage(int page, int pageSize, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page",page);
        Observable<ApiResponseWraper<StepRankDistrictEntry>> httpInterface = SocialApplication.service().districtList(param);
        // The request is bound to the fragment lifecycle and run through RxFactory's schedulers;
        // HttpAction then routes the result to onHttpError or onHttpSuccess.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(Schedulers.newThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<StepRankDistrictEntry>>(getContext()) {
            public void onHttpError(Response response) {
                // Reports the failure with the refresh flag of the request that failed.
                onLoadingError(refresh);
            }

            public void onHttpSuccess(ApiResponseWraper<StepRankDistrictEntry> liftCircleEntry) {
                // The code is compared as the string "200"; any other value goes to the next
                // branch.
                if(liftCircleEntry.getCode().equals("200" )){
                    // page can be read inside this anonymous class because the parameter is never
                    // reassigned, so it is effectively final.
                    if (page!=1){
                        // Later pages pass the first data element's list as it is, with no null or
                        // empty check.
                        onLoadingCompleted(liftCircleEntry.getData().get(0).getList(), refresh);
                    }else {
                        entry = liftCircleEntry.getData().get(0);
                        // A missing or empty list on page 1 shows the empty state instead of
                        // completing the load.
                        if (entry.getList() != null && entry.getList().size() != 0) {
                            onLoadingCompleted(entry.getList(), refresh);
                        } else {
                            showstate(23);
                        }
                    }

                }else if(!liftCircleEntry.getCode().equals("200")){
                    // A non-200 code shows the same state as an empty first page.
                    showstate(23);
                }else {
                    ShowUtil.showToast(getContext(),liftCircleEntry.getMessage());
                }
            }
        });

    }


}

/*
 * Shows a paged list of NumberDetailEntry rows for the logged-in user, fetched 15 per page through
 * getNumberDetail. BasePullRefreshRecyclerFragment calls onLoadingPage with the page index and the
 * refresh flag. The request is bound to the fragment lifecycle and its result is handed back to
 * the base class through onLoadingCompleted or onLoadingError. State 4 is shown when the first
 * page is empty or the server code is not "200".
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.util.Log;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.NumberDetailAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.Campaign.NumberDetailEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class NumberDetailFragment extends BasePullRefreshRecyclerFragment<NumberDetailAdapter, NumberDetailEntry> {
  private NumberDetailAdapter          adapter;

    public NumberDetailFragment() {
    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // The adapter is created here and passed to setAdapter; later pages are added through
        // onLoadingCompleted rather than through this field.
        adapter = new NumberDetailAdapter(getActivity());
        setAdapter(adapter);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", "" + pageIndex);
        // Page size is fixed at 15 whatever pageCount the base class passes in.
        param.put("page_size", 15 + "");

        Observable<ApiResponseWraper<NumberDetailEntry>> httpInterface = SocialApplication.service().getNumberDetail(param);
        httpInterface.map(new Func1<ApiResponseWraper<NumberDetailEntry>, ApiResponseWraper<NumberDetailEntry>>() {
            @Override
            public ApiResponseWraper<NumberDetailEntry> call(ApiResponseWraper<NumberDetailEntry> allNeighborFriendsItem) {
                return allNeighborFriendsItem == null ? null : allNeighborFriendsItem;
            }
        })
                .compose(this.<ApiResponseWraper<NumberDetailEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<NumberDetailEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<NumberDetailEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // The refresh flag goes with the error so the base class knows which kind
                        // of load failed.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<NumberDetailEntry> advInfos) {
                        // Any code other than the string "200" leads to state 4 on any page, and
                        // onLoadingCompleted is not called.
                        if (advInfos.getCode().equals("200")) {
                            if (pageIndex == 1) {
                                // Only the first page can trigger the empty state. For example,
                                // page 1 with 0 entries shows state 4 and returns, while page 3
                                // with 0 entries still reaches onLoadingCompleted.
                                if (advInfos.getData() == null || advInfos.getData().size() == 0) {
                                    showstate(4);
                                    return;
                                }
                            }
                            Log.e("refresh", String.valueOf(refresh));
                            // Non-empty first pages and all later pages are handed to the base
                            // class together with the refresh flag.
                            onLoadingCompleted(advInfos.getData(), refresh);
                        } else {
                            showstate(4);
                        }

                    }
                });

    }


}

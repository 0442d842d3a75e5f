/*
 * Shows a paged pull-to-refresh ranking of communities for the signed-in user. The base class
 * calls onLoadingPage for each page; the first page's entry is kept in the entry field, and later
 * pages only update its hasmore value while their rows go to onLoadingCompleted. A
 * StepRankCommunityEntry delivered through EventBus replaces that entry and reloads its rows as a
 * refresh. An empty first page or a non-"200" code shows state 23.
 */
package com.i500m.i500social.components.step.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.RankCommunityAdapter;
import com.i500m.i500social.components.step.model.RankCommunityModel;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.step.StepRankCommunityEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 群排名
 */
public class StepRankCommunityFragment extends BasePullRefreshRecyclerFragment<RankCommunityAdapter, StepRankCommunityEntry.ListBean> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
    }

    private RankCommunityAdapter communityAdapter;
    private RankCommunityModel communityModel;
    /**
     * Entry from the first page or the latest EventBus delivery; later pages write their hasmore
     * value into it.
     */
    private StepRankCommunityEntry entry;

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        communityAdapter = new RankCommunityAdapter(getContext());
        communityModel = new RankCommunityModel(getContext());
        // Adds the transparent spacing from generateDecoration1 between rows before the adapter is
        // set.
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(communityAdapter);
        super.initComponentsData(savedInstanceState);
    }

    protected RecyclerView.ItemDecoration generateDecoration1() {
        // Thickness and margin are both R.dimen.px10, in a transparent colour, so rows are
        // separated by empty space only.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px10);
        RecyclerView.ItemDecoration decoration = new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.transparent))
                .size(dividerHeight)
                .margin(dividerHeight)
                .build();
        return decoration;
    }

    @Subscribe
    public void onEventMainThread(StepRankCommunityEntry communityEntry) {
        // The delivered entry becomes the stored one, so a later page's hasmore is written into
        // it, and its list replaces the rows as a refresh.
        entry=communityEntry;
        this.onLoadingCompleted(entry.getList(),true);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // page carries the base class's index, and page 1 is handled below as a fresh start.
        param.put("page", pageIndex);
        Observable<ApiResponseWraper<StepRankCommunityEntry>> httpInterface = SocialApplication.service().communityList(param);
        httpInterface.compose(this.<ApiResponseWraper<StepRankCommunityEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<StepRankCommunityEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepRankCommunityEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        // HTTP failures report a load error with the same refresh flag.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepRankCommunityEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            if (pageIndex == 1) {
                                // Only the first element of data is used; on page 1 it replaces
                                // the stored entry.
                                entry = liftCircleEntry.getData().get(0);
                                if (entry.getList() != null && entry.getList().size() != 0) {
                                    onLoadingCompleted(entry.getList(), refresh);
                                } else {
                                    // A null or empty first page shows state 23 instead of calling
                                    // onLoadingCompleted.
                                    showstate(23);
                                }
                            } else {
                                // Later pages rely on entry having been set by page 1 or an event;
                                // they copy the new hasmore onto it and hand over only the new
                                // rows.
                                entry.setHasmore(liftCircleEntry.getData().get(0).getHasmore());
                                onLoadingCompleted(liftCircleEntry.getData().get(0).getList(), refresh);
                            }

                        } else if (!liftCircleEntry.getCode().equals("200")) {
                            // Any code other than "200" also shows state 23.
                            showstate(23);

                        } else {
                            ShowUtil.showToast(getContext(), liftCircleEntry.getMessage());

                        }
                    }
                });
    }


}

/*
 * Loads the community's campaigns a page at a time, using the mobile, token and community id kept
 * in shared preferences, and hands each page to the pull-refresh base class, which fills the
 * CampaignListAdapter. Before a page is shown, the first photo of each entry is copied into its
 * photos field. A tap opens the campaign's detail screen with its id, and an EventBus message
 * reloads from page 1. The fragment registers on EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.CampaignListAdapter;
import com.i500m.i500social.components.find.model.CampaignListModel;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.Campaign.CampaignListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 社区活动列表，分页加载；报名成功后（"REFRSH_CAMPAIGN_LIST"）从第一页重新加载
 */
public class CampaignListFragment extends BasePullRefreshRecyclerFragment<CampaignListAdapter, CampaignListEntry> {
    private CampaignListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate on one instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if ("REFRSH_CAMPAIGN_LIST".equals(event.getMsg())) {
            // Starts over at page 1 with refresh set to true, and that flag is passed on to
            // onLoadingCompleted or onLoadingError.
            onLoadingPage(1, 10, true);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new CampaignListAdapter(getContext());
        adapter.setHasStableIds(false);
        adapter.registerViewType(new CampaignListModel(LayoutInflater.from(getContext())));
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter recyclerAdapter, View view, int position) {
                // The position indexes the adapter's own list, so the id opened is the id of the
                // tapped row.
                CampaignDetailsActivity.jumpAllHomeRange(getActivity(), adapter.getHomenerborList().get(position).getId());
            }
        });
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void onLoadingPage(final int page, int pageSize, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("page", "" + page);
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));
        // The filter always returns true, so it never drops a response; its only work is filling
        // photos before the subscriber sees the data.
        Observable<ApiResponseWraper<CampaignListEntry>> campaignListObservable = SocialApplication.service().getCampaignList(param)
                .filter(new Func1<ApiResponseWraper<CampaignListEntry>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponseWraper<CampaignListEntry> campaignList) {
                        // The first photo of each campaign is its cover image.
                        if (campaignList.getData() != null) {
                            for (CampaignListEntry entry : campaignList.getData()) {
                                // Entries with a null or empty photo list keep whatever photos
                                // value they already had.
                                if (entry.photo != null && entry.photo.size() > 0) {
                                    entry.photos = entry.photo.get(0).image;
                                }
                            }
                        }
                        return true;
                    }
                })
                .compose(this.<ApiResponseWraper<CampaignListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<CampaignListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread());
        campaignListObservable.subscribe(new HttpAction<ApiResponseWraper<CampaignListEntry>>(getActivity()) {
            @Override
            public void onHttpError(Response errorRsp) {
                onLoadingError(refresh);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<CampaignListEntry> campaignResponse) {
                if (campaignResponse.getCode().equals("200")) {
                    // A successful but empty first page means there are no campaigns at all. The
                    // refresh spinner is stopped by hand and showstate is called instead of
                    // onLoadingCompleted. An empty later page still reaches onLoadingCompleted.
                    if (page == 1 && campaignResponse.getData() != null && campaignResponse.getData().size() == 0) {
                        if (refresh) {
                            getRefreshLayout().setRefreshing(false);
                        }
                        showstate(8);
                        return;
                    }
                } else {
                    // For any code other than "200" the server's message is toasted, and the data,
                    // if present, still falls through to be shown.
                    getStateController().showContent(true);
                    ShowUtil.showToast(getContext(), campaignResponse.getMessage());
                }
                // Null data is treated as a failed load whatever the code was.
                if (campaignResponse.getData() == null) {
                    onLoadingError(refresh);
                    return;
                }
                onLoadingCompleted(campaignResponse.getData(), refresh);
            }
        });
    }
}

package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.i500m.i500social.components.find.adapter.CampaignDetailsAdapter;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.components.find.model.CampaignDetailsCommentModel;
import com.i500m.i500social.components.find.model.CampaignDetailsCorrelationModel;
import com.i500m.i500social.components.find.model.CampaignDetailsMinuteModel;
import com.i500m.i500social.components.find.model.CampaignDetailsTopModel;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.Campaign.CampaignDetailsListBean;
import com.garrolia.library.receiver.EventMsg;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 活动详情列表：详情、相关活动、评论头和评论。
 * ActivityCampaignDetailsEvent loads the pages into its static list and posts
 * "SHOW_CAMPAIGN_DETAILS"; this fragment then shows that list.
 */
public class CampaignDetalisFragment extends BasePullRefreshRecyclerFragment<CampaignDetailsAdapter, CampaignDetailsListBean> {

    private CampaignDetailsAdapter adapter;
    /**
     * The page asked for last and the rows shown before it, so a later page that adds no comment
     * ends the paging.
     */
    private int requestedPage = 1;
    private int shownCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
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
        adapter = new CampaignDetailsAdapter(getContext());
        adapter.setHasStableIds(false);
        adapter.registerViewType(new CampaignDetailsTopModel(LayoutInflater.from(getContext()), getContext()));
        adapter.registerViewType(new CampaignDetailsCorrelationModel(LayoutInflater.from(getContext()), getContext()));
        adapter.registerViewType(new CampaignDetailsCommentModel(LayoutInflater.from(getContext()), getContext()));
        adapter.registerViewType(new CampaignDetailsMinuteModel(LayoutInflater.from(getContext()), getContext()));
        setAdapter(adapter);
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, boolean refresh) {
        requestedPage = pageIndex;
        if (pageIndex == 1) {
            setLastPage(false);
        }
        // Read from the intent: the first page is asked for before the activity's initComponents
        // copies the id into CampaignDetailsActivity.activity_id.
        ActivityCampaignDetailsEvent.onLoadingPage(getActivity().getIntent().getStringExtra("activity_id"), pageIndex);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if ("SHOW_CAMPAIGN_DETAILS".equals(event.getMsg()) && ActivityCampaignDetailsEvent.campaignDetailsListBean != null) {
            List<CampaignDetailsListBean> list = ActivityCampaignDetailsEvent.campaignDetailsListBean;
            if (requestedPage > 1 && list.size() == shownCount) {
                setLastPage(true);
            }
            shownCount = list.size();
            // The whole list replaces the rows, since later pages were appended to it.
            onLoadingCompleted(new ArrayList<>(list), true);
        }
    }
}

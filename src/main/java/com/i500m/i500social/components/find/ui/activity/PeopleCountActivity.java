/*
 * Lists the people who joined an activity, one page at a time. onCreate reads activity_id and init
 * wires the recycler's load-more and pull-to-refresh callbacks to this class before loading page
 * 1. The page counter and the list are shared state. onMoreAsked advances page, onRefresh resets
 * it to 1 and empties the list, and getData requests the current page, appends the results and
 * steps page back on an HTTP error.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.PeopleCoundAdapter;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.find.PeopleCountEntry;
import com.garrolia.library.rx.RxFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 活动参与人员列表页面
 */

public class PeopleCountActivity extends BaseRxActivity implements View.OnClickListener, OnMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private Context context;
    private ImageView backIma;
    private SuperRecyclerView superRecyclerView;
    private PeopleCoundAdapter peopleCoundAdapter;
    /**
     * Read once in onCreate and sent with every page request.
     */
    private String activity_id = "";
    private int page = 1;
    /**
     * The same list instance is handed to the adapter on first creation, so later changes only
     * need notifyDataSetChanged.
     */
    private List<PeopleCountEntry> list = new ArrayList<>();

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_count);
        context = this;
        activity_id = getIntent().getStringExtra("activity_id");
        init();
    }

    private void init() {
        superRecyclerView = (SuperRecyclerView) findViewById(R.id.people_count_listView);
        superRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        superRecyclerView.setupMoreListener(this, 1);
        superRecyclerView.setRefreshListener(this);
        backIma = (ImageView) findViewById(R.id.people_cound_back_ima);
        backIma.setOnClickListener(this);
        getData();
    }

    /**
     * A non-empty "200" reply is appended to list and shown through the adapter. An empty page leaves the
     * previous contents on screen.
     */
    private void getData() {
        RequestParam param = new RequestParam();
        param.put("activity_id", activity_id);
        // The page is sent as a decimal string. For example, two load-more calls after the first
        // load send "3".
        param.put("page", page + "");
        Observable httpInterface = SocialApplication.service().campaignJoinNumber(param);
        httpInterface.map(new Func1<ApiResponseWraper<PeopleCountEntry>, ApiResponseWraper<PeopleCountEntry>>() {
            @Override
            public ApiResponseWraper<PeopleCountEntry> call(ApiResponseWraper<PeopleCountEntry> blackListEntry) {
                return blackListEntry;
            }
        }).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PeopleCountEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // The rollback is bounded at 1, so page never drops below 1. For example,
                        // a failed request for page 3 leaves page at 2, and the next onMoreAsked
                        // asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        superRecyclerView.getMoreProgressView().setVisibility(View.GONE);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PeopleCountEntry> systemMsgEntry) {
                        if (systemMsgEntry.getCode().equals("200")) {
                            if (systemMsgEntry.getData().size() > 0) {

                                list.addAll(systemMsgEntry.getData());
                                // The adapter is built on the first non-empty page. Later pages,
                                // and reloads after a refresh, only notify the existing adapter.
                                if (peopleCoundAdapter == null) {
                                    peopleCoundAdapter = new PeopleCoundAdapter(context, list);
                                    superRecyclerView.setAdapter(peopleCoundAdapter);
                                } else {
                                    peopleCoundAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // The load-more spinner is hidden after any successful HTTP reply,
                        // whatever its code. It is also hidden on HTTP errors.
                        superRecyclerView.getMoreProgressView().setVisibility(View.GONE);
                    }
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.people_cound_back_ima:
                finish();
                break;

        }
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The page number advances before the request; a failed load steps it back.
        page++;
        getData();
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1 and empties the list before reloading.
        page = 1;
        list.clear();
        getData();
    }
}

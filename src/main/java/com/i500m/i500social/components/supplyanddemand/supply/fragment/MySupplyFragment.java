/*
 * Shows one page of the user's supply orders, filtered by the status string passed in the fragment
 * arguments. onCreate reads that status and registers for EventBus events, and onDestroy
 * unregisters. initComponentsData sets up the adapter and item clicks. onLoadingPage runs for
 * pull-to-refresh, paging and the refresh event: it requests a page from the server and passes the
 * result to the base fragment's loading callbacks. An empty first page switches to state view 18,
 * whose image opens the supply square.
 */
package com.i500m.i500social.components.supplyanddemand.supply.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyOrderDetailActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.MySupplyAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.MyOrderListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MySupplyFragment extends BasePullRefreshRecyclerFragment<MySupplyAdapter, MyOrderListEntry.ListBean> {
    private MySupplyAdapter adapter;
    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle, as ViewPagerAdapter does, and
        // this status string is sent unchanged with every page request.
        status = getArguments().getString("status");

        // The isRegistered check stops a second onCreate from registering again, because EventBus
        // throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Any EventMsg whose text equals REFRESH_MYSUPPLYLIST reloads this list from page 1 as a
     * refresh.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if (event.getMsg().equals("REFRESH_MYSUPPLYLIST")) {

            onLoadingPage(1,10,true);
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();


        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        adapter = new MySupplyAdapter(getActivity());
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {
                // The clicked position indexes the adapter's rows, and the order's idsn is passed
                // on with an empty second argument.
                SupplyOrderDetailActivity.jumpSupplyOrderDetailActivity(getActivity(), adapter.getHomenerborList().get(position).idsn,"");
            }
        });

    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("status", status);
        param.put("page", pageIndex + "");

        Observable<ApiResponseWraper<MyOrderListEntry>> httpInterface = SocialApplication.service().myOrderList(param);
        httpInterface
                .compose(this.<ApiResponseWraper<MyOrderListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyOrderListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyOrderListEntry>>(getContext()) {


                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyOrderListEntry> advInfos) {
                        // There are three cases, and all of them read only the first data element.
                        // If page 1 has no rows, state view 18 is shown, its image is wired up and
                        // the refresh spinner is stopped here. If a later page has no rows,
                        // completion is reported with an empty list and refresh false. Otherwise
                        // the rows are passed on with the caller's refresh flag. For example, an
                        // empty page 3 goes to the second branch.
                        if (pageIndex == 1 && advInfos.getData().get(0).getList().size() < 1) {
                            showstate(18);
                            click(18);
                            swipeRefreshLayout.setRefreshing(false);
                        } else if (advInfos.getData().get(0).getList().size() < 1) {
                            onLoadingCompleted(new ArrayList<MyOrderListEntry.ListBean>(), false);
                        } else {
                            onLoadingCompleted(advInfos.getData().get(0).getList(), refresh);
                        }


                    }
                });
    }

    private Handler h = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            swipeRefreshLayout.setRefreshing(false);

        }
    };

    @Override
    public void clicklistener(int i) {
        switch (i) {
            case 18:
                ImageView imageView = (ImageView) getStateController().getStateView(18).findViewById(R.id.findfriend);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SupplySquareActivity.jumpSupplySquareActivity(MySupplyFragment.this.getContext());
                    }
                });
                break;
        }

    }

    /**
     * Pull-to-refresh always restarts at page 1 with refresh true, the same call the
     * REFRESH_MYSUPPLYLIST event makes.
     */
    @Override
    public void onRefresh() {
        onLoadingPage(1, 10, true);
    }
}

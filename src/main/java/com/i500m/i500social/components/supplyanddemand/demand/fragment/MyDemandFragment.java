/*
 * Lists the user's demands, filtered by the "status" value passed in the fragment's arguments, one
 * page per request to getMyDemandList. A "REFRESH_MYDEMANDLIST" event reloads page 1. EventBus
 * registration is made in onCreate and again in onViewCreated, each guarded by isRegistered. It is
 * dropped in onDestroyView, so no refresh events are handled while the view is torn down. An empty
 * first page shows state view 21, whose button opens the reward square.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.supplyanddemand.demand.activity.OrderConfirmActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.RewardSquareActivity;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.MyDemandAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MyDemandFragment extends BasePullRefreshRecyclerFragment<MyDemandAdapter, MyDemandEntry.ListBean> {
    /**
     * Also referenced inside the click listener, where row ids come from its getHomenerborList
     * rather than getAdapter().getItem.
     */
    public MyDemandAdapter adapter;
    /**
     * Read from the arguments in onCreate and sent unchanged with every page request. The fragment
     * must therefore be created with an arguments bundle, or getArguments() returns null and
     * onCreate fails.
     */
    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getString("status");
        // EventBus rejects registering the same subscriber twice, hence the guard; onViewCreated
        // repeats this same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if (event.getMsg().equals("REFRESH_MYDEMANDLIST")) {
            onLoadingPage(1, 10, true);
        }
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // The base setup runs first here, before the adapter exists, unlike MineSupplyFragment,
        // which calls it last.
        super.initComponentsData(savedInstanceState);

        adapter = new MyDemandAdapter(getActivity());
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {
                // The id is taken from the adapter's own list at the clicked position.
                OrderConfirmActivity.jumpOrderConfirmActivity(getActivity(), adapter.getHomenerborList().get(position).id);
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Re-registers after a view is recreated, because onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 生成Horizontal View样式的分割线
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        // Same divider style as the other list fragments, but using the px20 dimension for both
        // thickness and margin.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px20);

        return new LinearDecoration.Builder().color(getResources().getColor(R.color.f0f0f0)).size
                (dividerHeight).margin(dividerHeight).build();
    }


    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("status", status);
        param.put("page", pageIndex + "");
        Observable<ApiResponseWraper<MyDemandEntry>> httpInterface = SocialApplication.service().getMyDemandList(param);
        // bindToLifecycle is applied before the scheduler transformer, so the lifecycle binding
        // wraps the raw request.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseWraper<MyDemandEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyDemandEntry> result) {
                        // The first data element is read without a null or size check; an empty
                        // first page shows state view 21 and wires its button via click(21).
                        if (pageIndex == 1 && result.getData().get(0).getList().size() < 1) {
                            MyDemandFragment.this.showstate(21);
                            MyDemandFragment.this.click(21);
                        } else if (result.getData().get(0).getList().size() < 1) {
                            // An empty later page always completes with refresh false, whatever
                            // the caller passed.
                            MyDemandFragment.this.onLoadingCompleted(new ArrayList<>(), false);
                        } else {
                            MyDemandFragment.this.onLoadingCompleted(result.getData().get(0).getList(), refresh);
                        }
                    }
                });
    }

    @Override
    public void clicklistener(int state) {
        switch (state) {
            case 21:
                // The findfriend image in state view 21 opens RewardSquareActivity.
                ImageView imageView = (ImageView) getStateController().getStateView(21).findViewById(R.id.findfriend);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RewardSquareActivity.jumpRewardSquareActivity(getContext());
                    }
                });
                break;
        }
    }
}

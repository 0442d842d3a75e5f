/*
 * Shows the signed-in user's prizes as a paged pull-to-refresh list and opens a detail screen for
 * a tapped prize. initComponentsData builds the adapter and row spacing and installs the click
 * handler before handing over to the base class. The base class calls onLoadingPage with a page
 * index, and each response is passed to onLoadingCompleted or turned into an empty or content
 * state.
 */
package com.i500m.i500social.components.step.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.adapter.MyPrizesListAdapter;
import com.i500m.i500social.components.step.model.MyPrizesListModel;
import com.i500m.i500social.components.step.ui.activity.MyPrizesDetailActivity;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.step.MyPrizesListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

//我的战利品列表
public class MyPrizesListFragment extends BasePullRefreshRecyclerFragment<MyPrizesListAdapter,MyPrizesListEntry.ListBean> {
    private MyPrizesListAdapter adapter;
    private MyPrizesListModel model;
    /**
     * Accumulates the data of every successful page response, refreshes included, since nothing
     * here clears it.
     */
    private List<MyPrizesListEntry> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new MyPrizesListAdapter(getContext());

        model =new MyPrizesListModel(LayoutInflater.from((getContext())));
        // Adds the transparent spacing from generateDecoration1 between rows.
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The outer adapter field, not the callback's adapter parameter, supplies the
                // tapped prize; its id goes to MyPrizesDetailActivity as the "id" extra.
                MyPrizesListEntry.ListBean myPrizesListEntry =MyPrizesListFragment.this.adapter.getItem(position);
                Intent intent=new Intent(getActivity(),MyPrizesDetailActivity.class);
                intent.putExtra("id",myPrizesListEntry.id);
                getActivity().startActivity(intent);
            }
        });
        // The base call comes last, once the decoration, adapter and click listener are set up.
        super.initComponentsData(savedInstanceState);
    }
    /**
     * Builds a transparent divider whose thickness and margin are both R.dimen.px20 in pixels, so
     * rows are separated only by empty space.
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px20);
        RecyclerView.ItemDecoration decoration = new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.transparent))
                .size(dividerHeight)
                .margin(dividerHeight)
                .build();
        return decoration;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks isRegistered first, so unregister only runs for a fragment that EventBus actually
        // holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {


        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        // page carries the base class's page index; pageIndex 1 is treated below as the first
        // page.
        param.put("page", pageIndex);

        Observable<ApiResponseWraper<MyPrizesListEntry>> httpInterface =SocialApplication.service().getMyPrizesList(param);
        httpInterface
                .map(new Func1<ApiResponseWraper<MyPrizesListEntry>, ApiResponseWraper<MyPrizesListEntry>>() {
                    @Override
                    public ApiResponseWraper<MyPrizesListEntry> call(ApiResponseWraper<MyPrizesListEntry> MyPrizesListEntry) {
                        return MyPrizesListEntry;
                    }
                })
                .compose(this.bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyPrizesListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // HTTP failures go to the base class's error handling with the refresh
                        // flag this load was started with.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyPrizesListEntry> campaignListEntry) {
                        if(campaignListEntry.getCode().equals("200")) {
                            list.addAll(campaignListEntry.getData());
                            // An empty or null first page shows state 2 instead of the list. An
                            // empty later page still goes to onLoadingCompleted. Only data.get(0)
                            // is read, and empty data counts as an empty page.
                            if(pageIndex==1&&(campaignListEntry.getData().isEmpty()||campaignListEntry.getData().get(0).getList() == null||campaignListEntry.getData().get(0).getList().size()<1)){
                                getStateController().showState(2,true);
                            }else {
                                // Empty data passes an empty list, so the base class still
                                // receives a completed load for this page.
                                onLoadingCompleted(campaignListEntry.getData().isEmpty() ? new ArrayList<MyPrizesListEntry.ListBean>() : campaignListEntry.getData().get(0).getList(), refresh);
                            }
                        }else{
                            // A non-"200" code only shows the content view, leaving the list
                            // unchanged and giving no message.
                            getStateController().showContent(true);
                        }

                    }
                });

    }
}

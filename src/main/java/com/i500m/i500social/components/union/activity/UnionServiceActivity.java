/*
 * Shows a paged, scrolling list of service entries from the serviceList service, in the same way
 * as the policy list. onCreate calls load(), which fetches page 1 and, on a "200" code, wraps the
 * returned list in a ServiceAdapter. The scroll listener tracks the last visible position and,
 * when scrolling stops on the final adapter item, calls loadMore(). loadMore fetches page+1 and
 * appends the results to that same list. The page counter advances only when a non-empty page
 * comes back, and mLoadingMore keeps one paging request in flight at a time.
 */
package com.i500m.i500social.components.union.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.union.adapter.ServiceAdapter;
import com.i500m.i500social.databinding.ActivityUnionServiceBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.union.ServiceList;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UnionServiceActivity extends BaseRxActivity {
    ActivityUnionServiceBinding binding;
    private ServiceAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<ServiceList.ListBean> data;
    /**
     * Last visible adapter position, updated by onScrolled and checked when the scroll state turns
     * idle.
     */
    private int mLastVisibleItemPosition;
    /**
     * Last page merged into data; the next request asks for this value plus one.
     */
    private int page = 1;
    /**
     * Set when loadMore sends a request and cleared by doOnTerminate when it completes or fails.
     */
    private boolean mLoadingMore;
    @Override
    public void initTitleBar() {

    }

    /**
     * Takes no extras; the screen fetches everything it shows itself.
     */
    public static void JumpUnionServiceActivity(Context context){
        Intent intent=new Intent(context, UnionServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = getDataBinding(R.layout.activity_union_service));
        // Fires the first-page request; the adapter appears only when its success callback runs.
        load();
        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        mLayoutManager= new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 21 adapter items and a last visible position of 20, the sum
                // matches and loadMore runs once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItemPosition + 1 == mAdapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept in a field because the state-change callback gets no position information.
                mLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    private void loadMore(){
        // A pending request makes extra bottom-of-list triggers return here instead of duplicating
        // the same page.
        if (mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        // page is not incremented yet; a failed or empty reply leaves it unchanged, so the same
        // page number is requested next time.
        param.put("page", page+1);
        Observable<ApiResponseWraper<ServiceList>> httpInterface = SocialApplication.service().serviceList(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mLoadingMore = false;
                    }
                })
                .subscribe(new HttpAction<ApiResponseWraper<ServiceList>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                        mAdapter.bottomViewHolder.changeBottom(false);

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ServiceList> liftCircleEntry) {
                        // Any code other than the string "200" shows the server message and calls
                        // changeBottom(false) on the footer holder.
                        if (liftCircleEntry.getCode().equals("200")){
                            // Only the first data element is read; a non-empty list advances page
                            // and calls changeBottom(true), while a null or empty one calls
                            // changeBottom(false) and keeps page.
                            if (liftCircleEntry.getData().get(0).getList()!=null&&liftCircleEntry.getData()
                                    .get(0).getList().size()>0) {
                                page++;
                                // Appends into the list instance the adapter already holds, so
                                // notifyDataSetChanged is enough to show the rows.
                                data.addAll(liftCircleEntry.getData().get(0).getList());
                                mAdapter.notifyDataSetChanged();
                                mAdapter.bottomViewHolder.changeBottom(true);
                            }else {
                                mAdapter.notifyDataSetChanged();
                                mAdapter.bottomViewHolder.changeBottom(false);
                            }
                        }else {
                            ShowUtil.showToast(context,liftCircleEntry.getMessage());
                            mAdapter.bottomViewHolder.changeBottom(false);
                        }


                    }
                });
    }

    private void load(){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        // First load is always page 1, the field's starting value.
        param.put("page", 1);
        Observable<ApiResponseWraper<ServiceList>> httpInterface = SocialApplication.service().serviceList(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ServiceList>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ServiceList> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")){
                            // The returned list becomes the shared data list that loadMore appends
                            // to later.
                            data = liftCircleEntry.getData().get(0).getList();
                            mAdapter=new ServiceAdapter(context, data);
                            binding.recyclerView.setAdapter(mAdapter);
                        }else {
                            ShowUtil.showToast(context,liftCircleEntry.getMessage());
                        }


                    }
                });
    }
}

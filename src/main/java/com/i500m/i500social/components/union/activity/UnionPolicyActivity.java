/*
 * Shows a paged, scrolling list of policy entries fetched from the policyList service. onCreate
 * starts load(), which requests page 1 and, on a "200" code, builds a PolicyAdapter over the
 * returned list and installs it on the RecyclerView. A scroll listener records the last visible
 * position. When scrolling comes to rest on the final adapter item, it calls loadMore(), which
 * requests page+1 and appends the items to the same list the adapter holds. The page counter and
 * the loadingMore flag are state shared between these calls: page advances only after a non-empty
 * page arrives, and the flag blocks a second request while one is pending.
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
import com.i500m.i500social.components.union.adapter.PolicyAdapter;
import com.i500m.i500social.databinding.ActivityUnionPolicyBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.union.PolicyList;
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

public class UnionPolicyActivity extends BaseRxActivity {
    ActivityUnionPolicyBinding binding;
    private PolicyAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private List<PolicyList.ListBean> data;
    /**
     * Adapter position of the last visible row, refreshed on every scroll event and compared with
     * the adapter's item count once scrolling stops.
     */
    private int mLastVisibleItemPosition;
    /**
     * Number of the last page merged into data. loadMore asks for page+1, so after the first load
     * the next request is for 2, and page becomes 2 only when that request returns items.
     */
    private int page = 1;
    /** True while a loadMore() request is still waiting for its answer. */
    private boolean loadingMore;
    @Override
    public void initTitleBar() {

    }

    /**
     * Starts the screen; onCreate sets its own fixed title text rather than reading the title
     * extra placed here.
     */
    public static void JumpUnionPolicyActivity(Context context , String title){
        Intent intent=new Intent(context, UnionPolicyActivity.class);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = getDataBinding(R.layout.activity_union_policy));
        binding.title.setText("工会政策");
        // The request runs asynchronously; its success callback is what creates and installs the
        // adapter, after the layout manager below is already set.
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
                // Pages only when the list comes to rest with its last row visible: for example,
                // with 11 adapter items and a last visible position of 10, 10 + 1 == 11 and the
                // next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItemPosition + 1 == mAdapter.getItemCount()) {
                    loadMore();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved here because onScrollStateChanged receives only the new state, not the
                // visible positions.
                mLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
            }
        });

    }

    private void loadMore(){
        // Repeated idle events at the bottom return here until doOnTerminate clears the flag, so
        // requests never overlap.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(this));
        param.put("mobile", SharedPreferencesUtil.getMobile(this));
        // Asks for the page after the last merged one; page itself is left unchanged until items
        // actually arrive.
        param.put("page", page+1);
        Observable<ApiResponseWraper<PolicyList>> httpInterface = SocialApplication.service().policyList(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        loadingMore = false;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PolicyList>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                        mAdapter.bottomViewHolder.changeBottom(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PolicyList> liftCircleEntry) {
                        // The code is compared as a string; any other value shows the server's
                        // message and calls changeBottom(false) on the footer holder, as the
                        // network-error path does.
                        if (liftCircleEntry.getCode().equals("200")){
                            // Only the first element of getData() is read. A null or empty list
                            // leaves page as is and calls changeBottom(false), while a non-empty
                            // list advances page and calls changeBottom(true).
                            if (liftCircleEntry.getData().get(0).getList()!=null&&liftCircleEntry.getData()
                                    .get(0).getList().size()>0) {
                                page++;
                                // Appends into the very list instance the adapter was built with
                                // in load(), so notifyDataSetChanged alone shows the new rows.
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
        // The first request is always page 1, matching the initial value of the page field.
        param.put("page", 1);
        Observable<ApiResponseWraper<PolicyList>> httpInterface = SocialApplication.service().policyList(param);
        httpInterface.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PolicyList>>(this) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"网络异常");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PolicyList> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")){
                            // Keeps a reference to the returned list so later pages can be
                            // appended to it in place.
                            data = liftCircleEntry.getData().get(0).getList();
                            // A fresh adapter is built over that list on each successful load and
                            // replaces any adapter already set.
                            mAdapter=new PolicyAdapter(context, data);
                            binding.recyclerView.setAdapter(mAdapter);
                        }else {
                            ShowUtil.showToast(context,liftCircleEntry.getMessage());
                        }


                    }
                });
    }
}

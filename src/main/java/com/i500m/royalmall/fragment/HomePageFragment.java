/*
 * Shows a home screen with the user's nickname and avatar above a two-column grid of goods loaded
 * from the service, and adds later pages to the grid as the user scrolls near its end. loadDate
 * fetches page 1 and, only when the response code is "200", builds the grid, adapter, span rules
 * and scroll listener. From then on the listener decides when to call loadNextPage, which appends
 * rows to the shared listBeen list. The page/lastPage pair, isloading and previousTotal are shared
 * between the listener and the request callbacks, which keep them in step.
 */
package com.i500m.royalmall.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.MainSearch;
import com.i500m.royalmall.adapter.HomeRecyclerAdpater;
import com.i500m.royalmall.databinding.FragmentHomePageBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.royal_mall.GoodsListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomePageFragment extends BaseFragment {

    FragmentHomePageBinding binding;
    private GridLayoutManager mgr;
    private HomeRecyclerAdpater adapter;
    private List<GoodsListEntry> data;
    /**
     * The adapter gets this list reference, and loadNextPage appends to it and then calls
     * notifyDataSetChanged, so new rows appear only if the adapter reads from this same list.
     */
    private List<GoodsListEntry.ListBean> listBeen;
    /**
     * While a next-page request is outstanding, page runs one ahead of lastPage. The two are equal
     * again once the request ends, and that equality is what allows the next request.
     */
    private int page;
    private int lastPage;
    //判断是否加载下一页数据
    private boolean isloading = false;
    //用于储存上一次的数量
    private int previousTotal = 0;
    //可见数量，总数量,第一项Item的下标
    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding is kept so initComponents and
        // the request callbacks can reach the views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        return binding;
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        // Stays hidden until the scroll listener sees a last visible position above 10.
        binding.fab.hide();
        binding.userNameTv.setText(SharedPreferencesUtil.getNickname(getContext()));
        GlideUtils.display(getContext(), SharedPreferencesUtil.getAvatar(getContext()), binding.headerImg);
        // loadDate always sends page 1 and does not read the fields set below.
        loadDate();
        page = 1;
        lastPage = 1;
        RxViewEvent.rxEvent(binding.searchJump, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                MainSearch.jumpMyPublishActivity(getActivity());
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//回到第一项
                // Expands the collapsing header with animation before jumping back, so the top of
                // the screen is shown in full again.
                binding.title.setExpanded(true, true);
                binding.recyclerView.scrollToPosition(0);
                binding.fab.hide();
            }
        });

    }

    private void loadDate() {
        //获取服务器数据
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page", 1);
        Observable<ApiResponseWraper<GoodsListEntry>> httpInterface = AbstractAppContext.service().getgoodslist(param);
        // Passes each response through unchanged.
        httpInterface.map(new Func1<ApiResponseWraper<GoodsListEntry>, ApiResponseWraper<GoodsListEntry>>() {
            @Override
            public ApiResponseWraper<GoodsListEntry> call(ApiResponseWraper<GoodsListEntry> listEntry) {
                return listEntry;
            }
        }).compose(this.<ApiResponseWraper<GoodsListEntry>>bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<GoodsListEntry>>callerSchedulers()).subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<GoodsListEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After a failure no adapter or scroll listener exists, so nothing loads
                        // again until the fragment reinitialises.
                        ShowUtil.showToast(getContext(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<GoodsListEntry> listEntry) {
                        // Any other code is dropped silently: no list or adapter is set up.
                        if (listEntry.getCode().equals("200")) {
                            data = listEntry.getData();
                            // Only the first element of the response data is used, and it must
                            // exist, or get(0) throws.
                            listBeen = data.get(0).getList();
                            mgr = new GridLayoutManager(getActivity(), 2);
                            binding.recyclerView.setLayoutManager(mgr);
                            binding.recyclerView.setAdapter(adapter = new HomeRecyclerAdpater(getActivity(), data, listBeen));
                            // Header and bottom rows take all 2 spans, so they fill the width;
                            // every other row takes 1 span, which gives two goods per line.
                            mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    if (adapter.isHeaderView(position) || adapter.isBottomView(position)) {
                                        return mgr.getSpanCount();
                                    }
                                    return 1;
                                }
                            });
                            // Attached only here, so paging can never start before the first page
                            // has set up listBeen and adapter.
                            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    // The counts are read only when the scroll state changes, not
                                    // on each onScrolled call, so the paging check runs when
                                    // scrolling starts or stops.
                                    visibleItemCount = recyclerView.getChildCount();
                                    totalItemCount = mgr.getItemCount();
                                    firstVisibleItem = mgr.findFirstVisibleItemPosition();
                                    if (mgr.findLastVisibleItemPosition() > 10) {
                                        binding.fab.show();
                                    } else {
                                        binding.fab.hide();
                                    }
                                    if (isloading) {
                                        // Example: previousTotal 0 and a first page giving 21
                                        // items makes totalItemCount 21, which clears isloading
                                        // and stores 21 as the new baseline.
                                        if (totalItemCount > previousTotal) {//说明数据已经加载完成
                                            isloading = false;
                                            previousTotal = totalItemCount;
                                        } else if (totalItemCount < previousTotal) {//说明没数据了
                                            previousTotal = totalItemCount;
                                            isloading = true;
                                        }
                                    }
                                    // Loads when no more than two rows sit below the visible
                                    // window. Example: total 20, visible 6, first visible 12 gives
                                    // 20 - 6 = 14, which is not above 12 + 2 = 14, so a load
                                    // starts.
                                    if (!isloading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 2)) {
                                        // Only one page request at a time. page is bumped here
                                        // before the call, and loadNextPage brings the two level
                                        // again once the request ends.
                                        if (page == lastPage) {
                                            page = page + 1;
                                            loadNextPage();
                                            // The footer holder may not be bound yet, so each
                                            // change to it is guarded by a null check.
                                            if (adapter.bottomViewHolder != null) {
                                                adapter.bottomViewHolder.changeBottom(true);
                                            }
                                            isloading = true;
                                        } else {
                                            if (adapter.bottomViewHolder != null) {
                                                adapter.bottomViewHolder.changeBottom(false);
                                            }
                                            isloading = false;
                                        }
                                    } else {
                                        // Not near the end, or already loading, so the flag is
                                        // reset and the footer is switched with false.
                                        isloading = false;
                                        if (adapter.bottomViewHolder != null) {
                                            adapter.bottomViewHolder.changeBottom(false);
                                        }
                                    }
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);

                                }
                            });
                        }
                    }
                });
    }

    private void loadNextPage() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // Sends the page value already bumped by the scroll listener.
        param.put("page", page);
        Observable<ApiResponseWraper<GoodsListEntry>> httpInterface = AbstractAppContext.service().getgoodslist(param);
        httpInterface.compose(this.<ApiResponseWraper<GoodsListEntry>>bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<GoodsListEntry>>callerSchedulers()).subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<GoodsListEntry>>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Rolls page back so it equals lastPage again, letting the next scroll
                        // near the end retry the same page.
                        page = lastPage;
                    }

                    @Override
                    public void onNext(ApiResponseWraper<GoodsListEntry> listEntry) {
                        if(listEntry.getCode().equals("200")){
                            // Example: a request for page 2 has page 2 and lastPage 1; success
                            // makes both 2, which allows a request for page 3.
                            lastPage++;
                            page=lastPage;
                            // Only the first entry's list is added, as on the first page.
                            listBeen.addAll(listEntry.getData().get(0).getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A code other than "200" rolls back the same way as a network error,
                            // so the page is asked for again later.
                            page = lastPage;
                        }
                    }
                });
    }
}

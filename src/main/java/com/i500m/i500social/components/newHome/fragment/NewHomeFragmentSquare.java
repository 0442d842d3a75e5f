/*
 * Shows the square feed as a paged list with pull to refresh, plus a search button, a fold-out
 * menu and a shortcut to the journalist recruiting screen. initComponents wires the buttons, sets
 * up the adapter and layout manager, installs the refresh and scroll listeners and then calls
 * loadData for the first page. loadData always asks for page 1 and passes the items to
 * SquareAdapter.changeDataSet with true. loadMore asks for page + 1 and passes false. The scroll
 * listener uses isloading and previousTotal to decide when loadMore may start, and page holds the
 * last page that returned items.
 */
package com.i500m.i500social.components.newHome.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.aplan.ui.activity.RecruitJournalistsActivity;
import com.i500m.i500social.components.newHome.adapter.SquareAdapter;
import com.i500m.i500social.components.newHome.ui.NewHomeSearchActivity;
import com.i500m.i500social.components.newHome.view.NewHomeLinearlayoutMag;
import com.i500m.i500social.databinding.FragmentNewHomeSquareBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class NewHomeFragmentSquare extends BaseFragment {

    /**
     * Last page number that returned items. loadData resets it to 1 and loadMore requests page +
     * 1, so starting from 1 the first loadMore asks for page 2.
     */
    private int page = 1;

    private FragmentNewHomeSquareBinding binding;

    private SquareAdapter mAdapter;

    /**
     * Gets the items of each non-empty page that loadMore receives. loadData never writes to it.
     */
    private List<ItemBean> data = new ArrayList<>();

    private NewHomeLinearlayoutMag mLayoutManager;

    /**
     * Adapter position of the last visible row. It is updated on every onScrolled and compared
     * with the adapter count when scrolling stops.
     */
    private int mLastVisibleItemPosition;

    //当前页面是否正有网络请求操作
    private boolean isloading = false;

    //统计条目 用于自动分页
    private int previousTotal = 0;
    /**
     * Item count from the layout manager, read at each scroll-state change and compared with
     * previousTotal.
     */
    private int totalItemCount;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_home_square, container, false);
        return binding;
    }

    @Override
    protected void initComponents(View contentView, Bundle savedInstanceState) {
        RxViewEvent.rxEvent(binding.searchIv, new Action1<Void>() {
            @Override
            public void call(Void v) {
                NewHomeSearchActivity.JumpNewHomeSearchActivity(getContext());
            }
        });
        // Each tap reads isOpen and does the opposite, so taps alternate between expand and
        // collapse.
        RxViewEvent.rxEvent(binding.cameraIv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (binding.plusItem.isOpen()) {
                    binding.plusItem.collapse(); // 收起功能菜单
                } else {
                    binding.plusItem.expand(); // 展开功能菜单
                }
            }
        });
        RxViewEvent.rxEvent(binding.newserIcon, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                RecruitJournalistsActivity.jumpRecruitJournalistsActivity(getContext());
            }
        });

        // The adapter must exist before the first loadData at the end of this method, because its
        // reply handlers use mAdapter.
        mAdapter = new SquareAdapter(getContext());
        binding.recyclerView.setAdapter(mAdapter);

        // 刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // 刷新waves的色彩
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.app_primary_color));
        // The scroll listener reads the item count and last visible position from this same
        // manager, so it has to stay the list's layout manager.
        mLayoutManager = new NewHomeLinearlayoutMag(getContext(), NewHomeLinearlayoutMag.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Tapping the empty-state view tries the first page again through loadData.
        binding.groupNoPeopleBlackPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (data != null) {

//                    判断是否需要加载更多的分页标志
                    totalItemCount = mLayoutManager.getItemCount();
                    // Example: with previousTotal at 10, a loadMore that added 10 rows makes the
                    // count 20, so the flag clears and previousTotal becomes 20. If a refresh
                    // leaves fewer rows than previousTotal, the smaller count is stored and the
                    // flag stays set.
                    if (isloading) {
                        if (totalItemCount > previousTotal) {
                            //加载完毕后 重置下一页加载的 操作标志
                            isloading = false;
                            previousTotal = totalItemCount;
                        } else if (totalItemCount < previousTotal) {
                            //刷新完成后 重置分页计数、准备下一页操作
                            previousTotal = totalItemCount;
                            isloading = true;
                        }
                    }

                    // Paging starts only when no request is pending, scrolling has stopped, and
                    // the last visible position is the adapter's final item. For example, with 20
                    // adapter items the last visible position must be 19.
                    if (!isloading && newState == RecyclerView.SCROLL_STATE_IDLE && mLastVisibleItemPosition + 1 == mAdapter.getItemCount()) {
                        loadMore();
                        // Set after the request starts. It is cleared by any reply or error in
                        // loadMore or by the count growing in the block above.
                        isloading = true;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stored here because onScrollStateChanged needs the position at the moment
                // scrolling goes idle.
                mLastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
            }
        });
        loadData();
    }

    /**
     * Fetches the first page for the stored community, city and user. The first call, pull to
     * refresh and a tap on the empty-state view all call it, and isloading does not gate it.
     */
    private void loadData() {
        RequestParam param = new RequestParam();
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("community_city_id", SharedPreferencesUtil.getCityId(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // Always page 1, sent as a string; loadMore sends page + 1 as an int.
        param.put("page", "1");
        final Observable<ApiResponseNoDataWraper<LiftCircleEntry>> httpInterface = SocialApplication.service().getNewPostList(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        return liftCircleEntry == null ? null : liftCircleEntry;
                    }
                }).doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {

                    @Override
                    public void call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                    }
                })
                .compose(this.<ApiResponseNoDataWraper<LiftCircleEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<LiftCircleEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<LiftCircleEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // A network error shows the default page with a tap-to-reload message,
                        // stops the refresh spinner and shows a toast.
                        binding.defaultpage.setVisibility(View.VISIBLE);
                        binding.tv.setText("网络异常，点击重新加载");
                        binding.swipeRefreshLayout.setRefreshing(false);
                        ShowUtil.showToast(getContext(), "网络异常，请检查网络");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // changeDataSet gets true for the first page and returns a position
                            // that the list then scrolls to. These items are not added to data.
                            int insertPosition = mAdapter.changeDataSet(true, liftCircleEntry.getData().getItem());
                            binding.recyclerView.scrollToPosition(insertPosition);
                            binding.defaultpage.setVisibility(View.GONE);
                            // The refresh spinner stops on every reply and on a network error.
                            // On other codes the toast also shows.
                            binding.swipeRefreshLayout.setRefreshing(false);
                            // Resets paging so that after a refresh the next loadMore asks for
                            // page 2 again.
                            page = 1;
                            mAdapter.bottomViewHolder.changeBottom(true);
                        } else {
                            ShowUtil.showToast(getContext(), liftCircleEntry.getMessage());
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Fetches the next page with the same parameters as loadData except the page number. Only the
     * scroll listener calls it, and that listener sets isloading right after the call.
     */
    private void loadMore() {
        RequestParam param = new RequestParam();
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("community_city_id", SharedPreferencesUtil.getCityId(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page", page + 1);
        final Observable<ApiResponseNoDataWraper<LiftCircleEntry>> httpInterface = SocialApplication.service().getNewPostList(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        return liftCircleEntry == null ? null : liftCircleEntry;
                    }
                }).doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {

                    @Override
                    public void call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                    }
                })
                .compose(this.<ApiResponseNoDataWraper<LiftCircleEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<LiftCircleEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<LiftCircleEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Clearing the flag lets the next idle scroll at the end of the list try
                        // again, and because page has not changed it asks for the same page.
                        isloading = false;
                        ShowUtil.showToast(getContext(), "网络异常，请检查网络");
                        mAdapter.bottomViewHolder.changeBottom(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            isloading = false;
                            // Example: with page at 2, the request asks for page 3, and a reply
                            // with 10 items raises page to 3, adds them to data and passes them to
                            // changeDataSet with false. An empty or null list keeps page at 2, so
                            // the next attempt asks for page 3 again.
                            if (liftCircleEntry.getData().getItem() != null && liftCircleEntry.getData().getItem().size() > 0) {
                                page++;
                                data.addAll(liftCircleEntry.getData().getItem());
                                int insertPosition = mAdapter.changeDataSet(false, liftCircleEntry.getData().getItem());
                                binding.recyclerView.scrollToPosition(insertPosition);
                                // bottomViewHolder gets true only after items were added. An empty
                                // page, a non-200 code and a network error all pass false.
                                mAdapter.bottomViewHolder.changeBottom(true);
                            } else {
                                mAdapter.bottomViewHolder.changeBottom(false);
                            }
                        } else {
                            // A code other than "200" also clears the flag and shows the server
                            // message as a toast, so paging can be tried again.
                            isloading = false;
                            ShowUtil.showToast(getContext(), liftCircleEntry.getMessage());
                            mAdapter.bottomViewHolder.changeBottom(false);
                        }
                    }
                });
    }
}

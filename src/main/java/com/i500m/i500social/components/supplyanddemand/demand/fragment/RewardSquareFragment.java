/*
 * Shows a paged list of reward entries below a header that holds a rotating advert banner, and
 * pull-to-refresh paging comes from the base class. onLoadingPage builds a request from the stored
 * mobile and token, the page number and any search word held in SearchActivity. When the response
 * code is "200" it appends that page's items to the field list, rebuilds the banner adapter and
 * hands the page to onLoadingCompleted. The fragment registers with the default EventBus in
 * onCreate and unregisters in onDestroy. A posted List<String> whose first string is
 * "REFRESH_SUPPLYLIST3" clears the list and reloads, and onResume posts its own one-string list to
 * the same bus.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.supplyanddemand.demand.activity.AppealDetailActivity;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.RewardAdvertAdapter;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.RewardSquareAdapter;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SearchActivity;
import com.i500m.i500social.databinding.ItemRewardSquareHeaderBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.PullRefreshFragmentWithHeader;
import com.garrolia.library.entries.supplyanddemand.RewardListEntry;
import com.garrolia.library.entries.supplyanddemand.RewardSquareEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.SizeLayout;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class RewardSquareFragment extends PullRefreshFragmentWithHeader<RewardSquareAdapter, RewardSquareEntry> {
    /**
     * Header binding, set in onCreateRecyclerHeaderLayout; goneHead and the banner updates in
     * onLoadingPage dereference it, so the header must have been created before they run.
     */
    private ItemRewardSquareHeaderBinding binding;
    private RewardSquareAdapter rewardSquareAdapter;
    private RewardAdvertAdapter advertAdapter;
    /**
     * Running copy of the entries loaded since the last refresh. The item click listener uses only
     * its size, as a check that a page has loaded; the tapped item itself is read from the
     * adapter.
     */
    private List<RewardSquareEntry> list = new ArrayList<>();
    /**
     * Replaced on each onLoadingPage call, so it holds only the latest request's parameters.
     */
    private RequestParam param;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check skips a second register call for the same instance, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Receives every List<String> posted on the default bus, including the one this fragment posts
     * in onResume, and compares only the first string.
     */
    @Subscribe
    public void onEventMainThread(List<String> str) {
        if (str.get(0).equals("REFRESH_SUPPLYLIST3")) {
            // The field list is emptied here before reloading, so no entries from before the
            // reload stay in it while the new results are pending.
            list.clear();
            onRefresh();
        }
    }
    /**
     * Asks for page 1 with refresh set, so a successful response replaces the field list; the 10
     * passed as page size is not put into the request that onLoadingPage builds.
     */
    public void refresh() {
        onLoadingPage(1, 10, true);
    }

    /**
     * Hides only the header row, through binding, so it needs the header to have been inflated.
     */
    public void goneHead() {
        binding.getRoot().setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // "REWADRFRAGMENT_SUCCESS" does not match "REFRESH_SUPPLYLIST3", so this fragment's own
        // onEventMainThread ignores the post.
        List<String> list1 = new ArrayList<>();
        list1.add("REWADRFRAGMENT_SUCCESS");
        EventBus.getDefault().post(list1);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        rewardSquareAdapter = new RewardSquareAdapter(getContext());
        // The adapter is passed to the base class here, so getAdapter() inside the click listener
        // returns this same instance.
        setAdapter(rewardSquareAdapter);
        rewardSquareAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Opens the detail screen with the tapped adapter item's id and an empty second
                // argument. Taps do nothing until at least one page has put entries into the field
                // list.
                if (list.size() > 0) {
                    AppealDetailActivity.jumpAppealDetailActivity(getActivity(), getAdapter().getItem(position).getId(), "");
                }
            }
        });
    }


    @Override
    public void onCreateRecyclerHeaderLayout(LayoutInflater inflater, SizeLayout root) {
        // Inflated without attaching and then added to root by hand, so the binding stays
        // available for the banner updates after each load.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_reward_square_header, root, false);
        // The header's data-binding variable receives an event handler built from this fragment's
        // context.
        RewardSquareEnvent e = new RewardSquareEnvent(getContext());
        binding.setRewardSquareEnvent(e);
        AutoUtils.autoSize(binding.getRoot());
        root.addView(binding.getRoot());
        binding.getRoot().requestFocus();

    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        // A fresh parameter map on each call keeps an earlier request's keywords from carrying
        // over after the search word is cleared.
        param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", pageIndex + "");
        // keywords is sent only when SearchActivity's static search_word is non-empty, and
        // search_word must be non-null because equals is called on it.
        if (!SearchActivity.search_word.equals("")) {
            param.put("keywords", SearchActivity.search_word);
        }
        Observable<ApiResponseWraper<RewardListEntry>> observable = SocialApplication.service().RewardSquareList(param);

        // The chain passes each response through unchanged, binds the subscription to this
        // fragment through bindToLifecycle, applies the schedulers from
        // RxFactory.callerSchedulers, and delivers the result to the HttpAction subscriber below.
        observable
                .map(new Func1<ApiResponseWraper<RewardListEntry>, ApiResponseWraper<RewardListEntry>>() {
                    @Override
                    public ApiResponseWraper<RewardListEntry> call(ApiResponseWraper<RewardListEntry> integralGoodsEntryApiResponseWraper) {
                        if (null == integralGoodsEntryApiResponseWraper) {
                            return null;
                        }
                        return integralGoodsEntryApiResponseWraper;
                    }
                })
                .doOnNext(new Action1<ApiResponseWraper<RewardListEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<RewardListEntry> entryApiResponseWraper) {
                    }
                })
                .compose(this.<ApiResponseWraper<RewardListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<RewardListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<RewardListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response httpError) {
                        // An HTTP error hands control back to the base class, together with
                        // whether this load was a refresh.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<RewardListEntry> advInfos) {
                        // Any code other than "200" only shows the content state;
                        // onLoadingCompleted is not called and the field list is left as it was.
                        if (advInfos.getCode().equals("200")) {
                            // Only the first element of data is read. It carries both this page's
                            // items and the banner adverts. A refresh drops the earlier pages'
                            // entries.
                            if (refresh) {
                                list.clear();
                            }
                            if (advInfos.getData().get(0).getList() != null) {
                                list.addAll(advInfos.getData().get(0).getList());
                            }
                            // The banner adapter is rebuilt from the adverts on every successful
                            // page, not only on page 1, and the banner is given a play delay of
                            // 2000 ms.
                            advertAdapter = new RewardAdvertAdapter(getActivity(), advInfos.getData().get(0).getAdvert());
                            binding.topIv.setPlayDelay(2000);
                            binding.topIv.setAdapter(advertAdapter);
                            // On page 1, a null or empty item list is replaced by a single entry
                            // flagged is_queshengye, so the adapter receives one row carrying that
                            // flag. Later pages pass their list through as it is. For example,
                            // page 1 with 0 items gives a one-entry list, while page 2 with 0
                            // items gives the empty list.
                            if (pageIndex == 1 && (advInfos.getData().get(0).getList() == null || advInfos.getData().get(0).getList().size() < 1)) {
                                getStateController().showContent(true);
                                // This local list shadows the field, so the placeholder never
                                // enters the field list. The click guard therefore still sees size
                                // 0, and tapping the placeholder opens nothing.
                                List<RewardSquareEntry> list = new ArrayList<>();
                                RewardSquareEntry entry = new RewardSquareEntry();
                                entry.is_queshengye = true;
                                list.add(entry);
                                onLoadingCompleted(list, refresh);
                            } else {
                                onLoadingCompleted(advInfos.getData().get(0).getList(), refresh);
                            }

                        } else {
                            getStateController().showContent(true);

                        }
                    }
                });


    }
}

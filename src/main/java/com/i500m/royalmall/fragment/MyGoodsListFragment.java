/*
 * Lists the user's orders for one status, one page per request, in a pull-to-refresh list supplied
 * by BasePullRefreshRecyclerFragment. The status is read from the fragment arguments in onCreate.
 * onLoadingPage fetches a page and hands the rows back through onLoadingCompleted or
 * onLoadingError. An "ORDER_LIST" EventMsg reloads page 1, and tapping a row opens the order
 * detail screen for that row's order number.
 */
package com.i500m.royalmall.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.royalmall.R;
import com.i500m.royalmall.activity.OrderDetailActivity;
import com.i500m.royalmall.adapter.MyGoodsListAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.royal_mall.MyGoodsListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyGoodsListFragment extends BasePullRefreshRecyclerFragment<MyGoodsListAdapter,MyGoodsListEntry.ListBean> {


    public MyGoodsListAdapter adapter;
    /**
     * Read from the "status" argument and sent unchanged as the request's "status" parameter;
     * without arguments, getArguments() is null and onCreate throws.
     */
    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getString("status");
        // Registered here and again after each view creation, and unregistered in onDestroyView,
        // so a fragment whose view is rebuilt starts receiving events again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * With no threadMode, EventBus calls this on the posting thread. Messages other than
     * "ORDER_LIST" are ignored; that one reloads page 1 as a refresh, passing 10 as the page
     * count.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if (event.getMsg().equals("ORDER_LIST")) {
            onLoadingPage(1,10,true);
        }
    }
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        adapter = new MyGoodsListAdapter(getActivity());
        getRecyclerView().addItemDecoration(generateDecoration1());
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The position indexes the base adapter's items, and that item's order_sn is what
                // the detail screen receives.
                OrderDetailActivity.JumpOrderDetailActivity(getContext(),getAdapter().getItem(position).getOrder_sn());
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
     * 设置ItemDecoration
     */
    protected RecyclerView.ItemDecoration generateDecoration1() {
        // The px20 dimension sets both the divider thickness and its margin, and the divider is
        // drawn in the f0f0f0 color resource.
        int space = getResources().getDimensionPixelOffset(R.dimen.px20);
        return new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.f0f0f0))
                .size(space)
                .margin(space).build();
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("status", status);
        // The page number is sent as a string; page 1 is the first page, which the empty-result
        // check below relies on.
        param.put("page", pageIndex + "");
        Observable<ApiResponseWraper<MyGoodsListEntry>> httpInterface = AbstractAppContext.service().getMyOrdersList(param);
        httpInterface
                .compose(this.<ApiResponseWraper<MyGoodsListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyGoodsListEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<MyGoodsListEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes close the progress dialog first; an error then reports
                        // failure to the base class with the same refresh flag.
                        getContext().dismissProgressDialog();
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onNext(ApiResponseWraper<MyGoodsListEntry> listEntry) {
                        getContext().dismissProgressDialog();
                        // Rows come from the first element of data. Example: page 1 with a null or
                        // empty list calls showstate(24) instead of filling the list; page 3 with
                        // zero rows still passes that empty or null list to onLoadingCompleted, as
                        // does any non-empty list.
                        if (listEntry.getData().get(0).getList() == null || listEntry.getData().get(0).getList().size() < 1) {
                            if (pageIndex == 1) {
                                showstate(24);
                            } else {
                                onLoadingCompleted(listEntry.getData().get(0).getList(), refresh);
                            }
                        } else {
                            onLoadingCompleted(listEntry.getData().get(0).getList(), refresh);
                        }


                    }
                });
    }
}

/*
 * Loads a user's posts page by page through getMyPostList into a pull-to-refresh list with
 * dividers between rows. Each request carries the viewed user's mobile from the arguments plus the
 * logged-in mobile and token. A code-200 response with items goes to onLoadingCompleted; an empty
 * first page or any other code shows state 9. The row model gets this fragment as its
 * LiftCircleThempView and calls back into refreshItem to redraw. A "REFRESH_MY_LIFE" bus event
 * reloads from page 1.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.LifeCircleAdapter;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.personals.modle.MyPostListModel;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Paged list of posts for the user_mobile passed to newInstance. MyPostListModel calls back through
 * LiftCircleThempView to redraw rows.
 */
public class MyLiftCircleFragment extends BasePullRefreshRecyclerFragment<LifeCircleAdapter, ItemBean> implements LiftCircleThempView {

    private LifeCircleAdapter adapter;
    private MyPostListModel postListModel;
    /**
     * This field is static and shared by every instance; newInstance also keeps the mobile in the
     * instance's arguments, which onLoadingPage reads, so each instance loads its own user's posts.
     */
    private static String user_mobile;//用别人的手机号访问主页的手机号


    public static MyLiftCircleFragment newInstance(String user_mobiles) {
        MyLiftCircleFragment homeNeighborFragment = new MyLiftCircleFragment();
        // newInstance writes the shared static value and also stores the mobile in this instance's
        // arguments under "user_mobile".
        user_mobile=user_mobiles;
        Bundle args = new Bundle();
        args.putString("user_mobile", user_mobiles);
        homeNeighborFragment.setArguments(args);
        return homeNeighborFragment;
    }


    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        super.initComponents(rootView, savedInstanceState);
        // Registration happens here rather than in onCreate and is undone in onDestroy.
        EventBus.getDefault().register(this);
        adapter = new LifeCircleAdapter(getContext());
        // The model receives this fragment as its callback, which is how refreshItem gets called.
        postListModel = new MyPostListModel(LayoutInflater.from(getContext()), getContext() , this);

        adapter.setHasStableIds(false);
        adapter.registerViewType(postListModel);
        setAdapter(adapter);

    }
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            case "REFRESH_MY_LIFE":
                // A pageSize of 0 has no effect, because onLoadingPage sends only the page number.
                onLoadingPage(1, 0, true);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
    }

    @Override
    public void onLoadingPage(int page, int pageSize, boolean refresh) {
        RequestParam param = new RequestParam();
        // Whenever arguments exist their value is used, even if the key is absent, which sends
        // null. The static field is used only when the fragment has no arguments.
        param.put("user_mobile", getArguments() != null ? getArguments().getString("user_mobile") : user_mobile);
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page",""+page);
        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> liftCircleObservable =
                SocialApplication.service().getMyPostList(param)
                        .map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
                            @Override
                            public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {

                                // Both branches return the input unchanged, so this map and the
                                // empty doOnNext leave the response as it is.
                                return liftCircleEntry == null ? null : liftCircleEntry;
                            }
                        })
                        .doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {
                            @Override
                            public void call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                            }
                        })
                        .compose(bindToLifecycle())
                        .compose(RxFactory.callerSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread());
        liftCircleObservable.subscribe(new HttpAction<ApiResponseNoDataWraper<LiftCircleEntry>>(getActivity()) {
            @Override
            public void onHttpError(Response errorRsp) {
                onLoadingError(refresh);
            }
            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                if (liftCircleEntry.getCode().equals("200")) {
                    // Only page 1 with zero items shows state 9; an empty later page still goes to
                    // onLoadingCompleted.
                    if (page == 1&&liftCircleEntry.getData().getItem().size()==0) {
                        showstate(9);
                        return;
                    }else {
                        onLoadingCompleted(liftCircleEntry.getData().getItem(), refresh);
                    }
                }else {
                    // A non-200 code also shows state 9 and does not call onLoadingError, so the
                    // refresh flag isn't reported here.
                    showstate(9);
                }

            }

        });
    }

    @Override
    public void refreshItem() {
        // Redraws every row, not just the one the model changed.
        getAdapter().notifyDataSetChanged();

    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }
    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // The divider thickness is also used as its margin, so a 2px height gives 2px margins.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.recycler_divider_height);
        return new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.ececee))
                .size(dividerHeight)
                .margin(dividerHeight)
                .build();
    }
}

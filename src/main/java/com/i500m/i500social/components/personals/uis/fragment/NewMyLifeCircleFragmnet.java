/*
 * Shows a paged, pull-to-refresh list of posts for one user mobile, with post and video items
 * rendered by two view-type models. newInstance stores the mobile both in the arguments and in a
 * static field, and currentUserMobile reads it back from the arguments first. initComponentsData
 * builds the adapter and turns on delete controls when the shown mobile matches the logged-in one.
 * The base class drives onLoadingPage, which calls getMyPostList. For page 1 it posts
 * SHOW_MYLIFE_QUESHENG or DIS_MYLIFE_QUESHENG on the EventBus so other subscribers can react to an
 * empty or non-empty list. A REFRESH_MY_LIFE message or a call to refresh reloads page 1.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.LifeCircleAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.model.NewPostListModel;
import com.i500m.i500social.components.find.model.NewPostVideoListModel;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.PullRefreshFragmentWithHeader;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.SizeLayout;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class NewMyLifeCircleFragmnet extends PullRefreshFragmentWithHeader<LifeCircleAdapter, ItemBean>implements LiftCircleThempView {


    /**
     * Created in initComponents with this fragment as its LiftCircleThempView.
     */
    private LiftCircleEvents events;
    private NewPostListModel postListModel;
    private LifeCircleAdapter adapter;
    private List<ItemBean> list;
    /**
     * This is static, so all instances share it. Each newInstance call overwrites it, but
     * instances created through newInstance keep their own value in their arguments.
     */
    public static String user_mobile = "";

    /**
     * Builds a fragment for the given mobile; the value goes into the arguments so a fragment
     * recreated from its arguments still knows whose posts to load.
     */
    public static NewMyLifeCircleFragmnet newInstance(String user_mobiles) {
        NewMyLifeCircleFragmnet myLiftCircleFragment = new NewMyLifeCircleFragmnet();
        user_mobile = user_mobiles;
        Bundle args = new Bundle();
        args.putString("user_mobile", user_mobiles);
        myLiftCircleFragment.setArguments(args);
        return myLiftCircleFragment;
    }

    /**
     * Prefers the per-instance argument over the shared static value. For example, if A is created
     * for mobile X and B later for mobile Y, the static field holds Y, but A still reads X from
     * its arguments. A fragment built with the plain constructor and no arguments falls back to
     * the static field.
     */
    private String currentUserMobile() {
        Bundle args = getArguments();
        return args != null && args.containsKey("user_mobile") ? args.getString("user_mobile") : user_mobile;
    }

    public NewMyLifeCircleFragmnet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration is guarded because EventBus rejects registering the same subscriber
        // twice; onDestroy uses the matching guarded unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        // The events helper is set up before the base class runs its own initComponents.
        events = new LiftCircleEvents(getActivity(),this);
        Log.e("HomeNeighborFragment", "HomeNeighborFragment");
        super.initComponents(createView, savedInstanceState);

    }

    @Override
    public void onCreateRecyclerHeaderLayout(LayoutInflater inflater, SizeLayout parent) {

    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new LifeCircleAdapter(getContext());
        postListModel = new NewPostListModel(LayoutInflater.from(getContext()), getActivity(), this, 1);
        NewPostVideoListModel newPostVideoListModel = new NewPostVideoListModel(LayoutInflater.from(getContext()), getActivity(), this, 1);
        // Delete controls appear only on the user's own list: if both currentUserMobile() and the
        // stored mobile are X, both models get showDelete(). For any other user they stay hidden.
        if (currentUserMobile().equals(SharedPreferencesUtil.getMobile(getContext()))) {
            postListModel.showDelete();
            newPostVideoListModel.showDelete();
        }
        adapter.setHasStableIds(false);
        // Both models are registered on the same adapter, so posts and video posts can be mixed in
        // one list.
        adapter.registerViewType(postListModel);
        adapter.registerViewType(newPostVideoListModel);
        setAdapter(adapter);

        // The base setup runs after setAdapter, so the adapter with both view types is already in
        // place when it runs.
        super.initComponentsData(savedInstanceState);
    }

    /**
     * Reloads the first page as a refresh. The 10 is passed as pageCount, which onLoadingPage does
     * not put into the request.
     */
    public void refresh() {
        onLoadingPage(1,10,true);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        // user_mobile selects whose posts are listed, while mobile and token identify the caller.
        param.put("user_mobile", currentUserMobile());
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // Only the page index is sent; the pageCount argument is not forwarded, so the page size
        // is left to the server.
        param.put("page", "" + pageIndex);

        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> httpInterface = SocialApplication.service().getMyPostList(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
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
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        // The code is compared as the string "200". Any other code shows the
                        // content state and posts SHOW_MYLIFE_QUESHENG without calling
                        // onLoadingCompleted.
                        if (liftCircleEntry.getCode().equals("200")) {
                            // The empty and non-empty events are decided on the first page only. A
                            // later page with no items goes straight to onLoadingCompleted.
                            if (pageIndex == 1) {
                                // An empty first page shows the content state, passes the null or
                                // empty list to the adapter, posts SHOW_MYLIFE_QUESHENG and
                                // returns before onLoadingCompleted. For example, a page-1 reply
                                // with 0 items takes this branch, while a page-2 reply with 0
                                // items does not.
                                if (liftCircleEntry.getData().getItem() == null || liftCircleEntry.getData().getItem().size() < 1) {
                                    getStateController().showContent(true);
                                    getAdapter().changeDataSet(false,liftCircleEntry.getData().getItem());
                                    EventBus.getDefault().post(new EventMsg("SHOW_MYLIFE_QUESHENG"));
                                    return;
                                } else {
                                    // A non-empty first page posts DIS_MYLIFE_QUESHENG, then falls
                                    // through to hand its items to the base class.
                                    EventBus.getDefault().post(new EventMsg("DIS_MYLIFE_QUESHENG"));
                                }
                            }
                            // The refresh flag from the caller tells the base class whether this
                            // result follows a refresh or a next-page load.
                            onLoadingCompleted(liftCircleEntry.getData().getItem(), refresh);
                        }else {
                            getStateController().showContent(true);
                            EventBus.getDefault().post(new EventMsg("SHOW_MYLIFE_QUESHENG"));
                        }
                    }
                });

    }

    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // One dimension sets both the divider thickness and its margin.
        int divideHeight = this.getResources().getDimensionPixelOffset(R.dimen.recycler_divider_height);
        return new LinearDecoration.Builder()
                .color(this.getResources().getColor(R.color.ececee))
                .size(divideHeight)
                .margin(divideHeight)
                .build();
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        switch (msg) {
            case "REFRESH_MY_LIFE":
                // Same request as refresh(); the 0 page count has no effect because the request
                // never reads it.
                onLoadingPage(1, 0, true);
                break;
        }
    }

    @Override
    public void refreshItem() {
        // Rebinds every item rather than one position.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

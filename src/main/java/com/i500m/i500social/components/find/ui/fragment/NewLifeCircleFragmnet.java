/*
 * Shows the neighbourhood post feed as a pull-to-refresh list with a header row, loads pages from
 * getNewPostList, and keeps rows in step with EventBus messages. initComponentsData builds the
 * adapter and its two row models and registers for events, then the base class drives
 * onLoadingPage. Each reply either fills the list or makes the host LifeCircleActivity show its
 * default page. Events from other screens can replace a row's counters, mark a video row as
 * playing, raise a share count or reload page one, and onDestroyView unregisters the subscriber.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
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
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.EventBundle;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.PullRefreshFragmentWithHeader;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.SizeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Rows are ItemBean posts, and the adapter field holds the same LifeCircleAdapter that is passed
 * to setAdapter. The event handlers read rows back through getAdapter.
 */
public class NewLifeCircleFragmnet extends PullRefreshFragmentWithHeader<LifeCircleAdapter, ItemBean> implements
        LiftCircleThempView {

    private LiftCircleEvents events;
    private NewPostListModel postListModel;

    private LifeCircleAdapter adapter;
    private List<ItemBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        events = new LiftCircleEvents(getActivity(), this);
        Log.e("HomeNeighborFragment", "HomeNeighborFragment");
        super.initComponents(rootView, savedInstanceState);

    }

    @Override
    public void onCreateRecyclerHeaderLayout(LayoutInflater mLayoutInflater, SizeLayout layout) {
        // The header is inflated against layout only for its layout params. It is attached by hand
        // after LiftCircleEvents has filled it and AutoUtils has scaled its sizes.
        View view = mLayoutInflater.inflate(R.layout.new_post_type, layout, false);
        LiftCircleEvents.getNewHeadContent(getContext(), view);
        AutoUtils.autoSize(view);
        layout.addView(view);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {


        adapter = new LifeCircleAdapter(getContext());
        // Both row models are given this fragment as their LiftCircleThempView, so they can call
        // refreshItem and refreshItemText below.
        postListModel = new NewPostListModel(LayoutInflater.from(getContext()), getActivity(), this, 0);
        NewPostVideoListModel newPostVideoListModel = new NewPostVideoListModel(LayoutInflater.from(getContext()),
                getActivity(), this, 0);

        // 区域点没有显示删除按钮，下面显示
        if (SharedPreferencesUtil.getIsPioneer(getContext()).equals("1")){

            postListModel.showDelete();
            newPostVideoListModel.showDelete();
        }
        adapter.setHasStableIds(false);
        adapter.registerViewType(postListModel);
        adapter.registerViewType(newPostVideoListModel);
        setAdapter(adapter);
        // Registration happens here and is undone in onDestroyView. EventBus throws if the same
        // subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);

        // The base call comes last, so the adapter is already set when the base class continues
        // its setup.
        super.initComponentsData(savedInstanceState);
    }

    public void refresh() {
        // Reloads from page 1 with the refresh flag set, and that flag is passed on to
        // onLoadingCompleted or onLoadingError.
        onLoadingPage(1, 10, true);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        // The feed is scoped by the stored community and city ids and by the user's token and
        // mobile. The page number is sent as a decimal string, so page 3 goes out as "3".
        RequestParam param = new RequestParam();
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("community_city_id", SharedPreferencesUtil.getCityId(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page", pageIndex + "");
        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> httpInterface = SocialApplication.service().getNewPostList
                (param);

        // bindToLifecycle ties the subscription to this fragment's lifecycle, so the request chain
        // ends along with the fragment.
        httpInterface.
                map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry>
                                                                                 liftCircleEntry) {
                        if (liftCircleEntry == null) {
                            return null;
                        }
                        return liftCircleEntry;
                    }
                })
                .doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {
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
                        // Only the code string "200" counts as success. Any other code shows the
                        // default page, exactly as an empty first page does.
                        if (liftCircleEntry.getCode().equals("200")) {
                            // An empty item list counts as "no content" only on page 1. On a later
                            // page an empty list still goes to onLoadingCompleted: for example,
                            // page 4 with zero items hides the default page and completes with an
                            // empty list.
                            if (pageIndex == 1 && (liftCircleEntry.getData().getItem() == null || liftCircleEntry
                                    .getData().getItem().size() < 1)) {
                                //显示空状态
                                getStateController().showContent(true);
                                ((LifeCircleActivity) getActivity()).showDefaultPage();
                            } else {
                                ((LifeCircleActivity) getActivity()).goneDefaultPage();
                                onLoadingCompleted(liftCircleEntry.getData().getItem(), refresh);
                            }
                        } else {
                            // Both the empty branch and the failure branch cast the host to
                            // LifeCircleActivity, so this fragment only works inside that
                            // activity.
                            getStateController().showContent(true);
                            ((LifeCircleActivity) getActivity()).showDefaultPage();
                        }
                    }
                });
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. A message is either
     * the reload command "REFRSH_LIST" or a video URL. For a URL, the first row with exactly that
     * video URL gets player_state 1 and the adapter redraws; any later rows with the same URL are
     * left unchanged.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        Log.e("msg", msg);
        if (!msg.equals("REFRSH_LIST")) {
            for (int i = 0; i < getAdapter().getListData().size(); i++) {
                if (msg.equals(getAdapter().getListData().get(i).getVideo_url())) {
                    getAdapter().getListData().get(i).player_state = 1;
                    getAdapter().notifyDataSetRefreshed();
                    return;
                }
            }
        } else {
            refresh();
        }

    }

    /**
     * Only "REFRESH_SHARE" is handled, and the bundle must equal the first row's user mobile. The
     * share count is parsed as an integer and stored back as text, so "7" becomes "8", and a
     * non-numeric count throws NumberFormatException.
     */
    @Subscribe
    public void onEventMainThread(EventBundle event) {
        if (event.getMsg().equals("REFRESH_SHARE")) {
            // only the first item is checked
            int i = 0;
            // The size check stops an empty list from throwing before the mobile comparison.
            if (i < getAdapter().getListData().size()
                    && event.getBundle().equals(getAdapter().getListData().get(i).getUser().getMobile())) {
                getAdapter().getListData().get(i).setShare_num(String.valueOf(Integer.valueOf(getAdapter()
                        .getListData().get(i).getShare_num()) + 1));
            }
        }
    }

    /**
     * A posted ItemBean carries fresh counters for one post. The first row with the same id takes
     * its thumbs flag, thumbs, comments and share count, and the search stops there.
     */
    @Subscribe
    public void onEventMainThread(ItemBean eventz) {
        for (int i = 0; i < getAdapter().getListData().size(); i++) {
            if (getAdapter().getListData().get(i).getId().equals(eventz.getId())) {
                getAdapter().getListData().get(i).setIs_thumbs(eventz.getIs_thumbs());
                getAdapter().getListData().get(i).setThumbs(eventz.getThumbs());
                getAdapter().getListData().get(i).setComments(eventz.getComments());
                getAdapter().getListData().get(i).setShare_num(eventz.getShare_num());
                break;
            }
        }
    }

    @Override
    public void refreshItem() {
        // Redraws the whole list rather than a single row.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters here to match the registration in initComponentsData, so events stop once
        // the view is gone.
        EventBus.getDefault().unregister(this);
    }
}

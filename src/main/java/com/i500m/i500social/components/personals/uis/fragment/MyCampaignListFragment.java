/*
 * Shows one user's campaigns as a pull-to-refresh list that is fetched a page at a time from the
 * social service. onLoadingPage builds each request from the stored login mobile and token plus
 * the viewed user's mobile. It copies each entry's first photo into its cover field, then passes
 * the page to the base fragment or switches to an empty-state screen. Event bus registration runs
 * from onCreate to onDestroy, so only a created, not yet destroyed instance reacts to the reload
 * message. Tapping a row opens the campaign's details, and the owner's empty state offers a button
 * that opens the publish screen.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;
import com.i500m.i500social.components.personals.adapter.MyCampaignListAdapter;
import com.i500m.i500social.components.personals.modle.MyCampaignListModel;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Paged list of campaigns for the user whose mobile was passed to newInstance. It is reloaded from page 1 when
 * the event bus delivers the "XGReceiver14" message.
 */
public class MyCampaignListFragment extends BasePullRefreshRecyclerFragment<MyCampaignListAdapter, MyCampaignEntry> {
    private MyCampaignListModel model;
    private List<MyCampaignEntry> list;
    private MyCampaignListAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus throws when the same subscriber registers twice, so the check lets onCreate run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onCreate(savedInstanceState);
    }
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Only this exact message reloads the list: it asks for page 1 with a page size of 10 and
        // refresh set to true.
        if (event.getMsg().equals("XGReceiver14")) {
            onLoadingPage(1, 10, true);
        }
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
/**
 * Set by newInstance, which also keeps the mobile in the instance's arguments; onLoadingPage reads
 * the arguments, so each instance lists its own user. It stays null until newInstance is called.
 */
public static  String  user_mobile ;
    /**
     * 传递用户手机号
     * @param user_mobiles
     * @return
     */
    public static MyCampaignListFragment newInstance(String user_mobiles) {
        MyCampaignListFragment homeNeighborFragment = new MyCampaignListFragment();
        // The static field is written for every new instance, so after newInstance("A") and then
        // newInstance("B") it holds B for all instances; the arguments below keep each instance's
        // own value.
        user_mobile=user_mobiles;
        Bundle args = new Bundle();
        args.putString("user_mobile", user_mobiles);
        homeNeighborFragment.setArguments(args);
        return homeNeighborFragment;
    }

    /**
     * Returns the mobile kept in this instance's arguments, and falls back to the static field
     * only when there are no arguments or they lack the key; either source may hold null.
     */
    private String viewedMobile() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("user_mobile")) {
            return args.getString("user_mobile");
        }
        return user_mobile;
    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        Log.e("HomeNeighborFragment", "HomeNeighborFragment");
        super.initComponents(rootView, savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {

        // The adapter and its row model are built and linked before setAdapter, and the base
        // initComponentsData is only called after the click listener is attached.
        adapter = new MyCampaignListAdapter(getContext());
        model = new MyCampaignListModel(LayoutInflater.from(getContext()),getContext());
        adapter.setHasStableIds(false);
        adapter.registerViewType(model);
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {

                // The adapter's data is read when the click happens, so the position indexes the
                // rows shown at that moment, and that entry's id selects the details screen.
                list=MyCampaignListFragment.this.adapter.getListData();
                CampaignDetailsActivity.jumpAllHomeRange(getActivity(), list.get(position).getId());
            }
        });

        super.initComponentsData(savedInstanceState);



    }



    @Override
    public void onLoadingPage(int page, int pageSize, boolean refresh) {

        // Resolved once per request; the success callback below reads this final local, not the
        // static field, to choose the empty state.
        final String user_mobile = viewedMobile();
        RequestParam param = new RequestParam();
        param.put("page", ""+page);
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        // A viewed mobile that is non-null and differs from the login mobile is sent as
        // user_mobile. Otherwise the login mobile is sent: viewing A while logged in as B sends A,
        // and viewing null or B sends B.
        if (user_mobile!=null&&!user_mobile.equals(SharedPreferencesUtil.getMobile(getContext()))){
            param.put("user_mobile", user_mobile);

        }else {
            param.put("user_mobile",SharedPreferencesUtil.getMobile(getContext()));
        }

        // map and doOnNext pass the response on unchanged, and filter always returns true. The
        // whole chain therefore lets every response through, and its only change to the data is
        // the cover-photo assignment.
        Observable<ApiResponseWraper<MyCampaignEntry>> campaignListObservable =
                SocialApplication.service().getMyCampaignList(param)
                        .map(new Func1<ApiResponseWraper<MyCampaignEntry>, ApiResponseWraper<MyCampaignEntry>>() {
                            @Override
                            public ApiResponseWraper<MyCampaignEntry> call(ApiResponseWraper<MyCampaignEntry> campaignResponse) {
                                return campaignResponse;
                            }
                        })
                        .doOnNext(new Action1<ApiResponseWraper<MyCampaignEntry>>() {
                            @Override
                            public void call(ApiResponseWraper<MyCampaignEntry> campaignListResponse) {
                            }
                        })
                        .filter(new Func1<ApiResponseWraper<MyCampaignEntry>, Boolean>() {
                            @Override
                            public Boolean call(ApiResponseWraper<MyCampaignEntry> campaignList) {
                                // use the first photo of each campaign as its cover image
                                if (campaignList.getData().size()>0){

                                    // An entry with an empty photo list keeps whatever its photos
                                    // field already held.
                                    for (MyCampaignEntry list:campaignList.getData()){
                                        if (list.photo.size()>0){
                                            list.photos=list.photo.get(0).getImage();
                                        }
                                    }
                                }
                                return true;
                            }
                        })
                        .compose(bindToLifecycle())
                        .compose(RxFactory.callerSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread());

        campaignListObservable.subscribe(new HttpAction<ApiResponseWraper<MyCampaignEntry>>(getActivity()) {
            @Override
            public void onHttpError(Response errorRsp) {
                // A failed request passes the same refresh flag to the base fragment's error
                // handling.
                onLoadingError(refresh);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<MyCampaignEntry> campaignResponse) {
                // The code is compared as the string "200". An empty first page with that code
                // returns early and skips onLoadingCompleted; non-empty pages, later empty pages
                // and non-200 responses all reach it.
                if (campaignResponse.getCode().equals("200")) {
                    if (page == 1&&campaignResponse.getData().size()==0) {
                        // State 11 is shown when another user's list is viewed, meaning the mobile
                        // is non-null and differs from the login one. State 8 and its click wiring
                        // are shown for the user's own list or a null mobile.
                        if (!SharedPreferencesUtil.getMobile(getContext()).equals(user_mobile)&&user_mobile!=null){
                            showstate(11);
                        }else {
                            showstate(8);
                            click(8);
                        }
                        return;
                    }

                }else {
                    // With a non-200 code the content view is restored and the server's message is
                    // shown as a toast, and the response data is still passed to
                    // onLoadingCompleted below.
                    getStateController().showContent(true);
                    ShowUtil.showToast(getContext(), campaignResponse.getMessage());
                }
                onLoadingCompleted(campaignResponse.getData(), refresh);
            }
        });
    }

    @Override
    public void clicklistener(int stateid) {
        // Only state 8 is wired here; any other id does nothing. When the pioneer flag isn't "1"
        // the prompt text is replaced, and in either case the release button opens the publish
        // screen.
        switch (stateid) {
            case 8:
                ImageView release_campaign= (ImageView) getStateController().getStateView(8).findViewById(R.id.release_campaign);
                if (!SharedPreferencesUtil.getIsPioneer(getContext()).equals("1")){
                    TextView textView= (TextView) getStateController().getStateView(8).findViewById(R.id.tv_publishi);
                    textView.setText("您还没有发布过活动");
                }
                release_campaign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReleaseCampaignActivity.jumpRelseaseCampaign(getContext());
                    }
                });
                break;


        }
    }
}

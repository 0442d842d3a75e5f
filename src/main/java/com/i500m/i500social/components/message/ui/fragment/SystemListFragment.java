/*
 * Shows the current user's system messages as a paged pull-to-refresh list, and reloads from page
 * 1 when an EventBus message "REFRESH_GROUP_LIST" arrives. The fragment registers on the default
 * EventBus in onCreate and unregisters in onDestroy, so it receives events for its whole lifetime.
 * Each page request sends the stored mobile, token and page number. Responses with code "200" go
 * to onLoadingCompleted, except an empty first page, which only ends the refresh and shows the
 * content view.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.SystemMsgAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.message.SystemMsgEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SystemListFragment extends BasePullRefreshRecyclerFragment<SystemMsgAdapter, SystemMsgEntry> {


    private SystemMsgAdapter systemMsgAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the superclass's onCreate, so a refresh event can arrive as soon as
        // the fragment is created; onDestroy removes this registration.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        Log.e("HomeNeighborFragment", "HomeNeighborFragment");
        super.initComponents(createView, savedInstanceState);


    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Only "REFRESH_GROUP_LIST" has an action, and any other message is ignored. It reloads
        // page 1 with refresh set, as a pull-to-refresh would.
        switch (event.getMsg()) {
            case "REFRESH_GROUP_LIST":
                Log.e("sss","ooo");
                onLoadingPage(1,10,true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initComponentsData(Bundle bundle)
    {
        // The adapter is built and attached before the superclass's initComponentsData runs.
        systemMsgAdapter = new SystemMsgAdapter(getContext());
        systemMsgAdapter.setHasStableIds(false);
        setAdapter(systemMsgAdapter);
        super.initComponentsData(bundle);
    }

    @Override
    public void onLoadingPage(final int page, int pageCount, final boolean refresh) {
        RequestParam param=new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        param.put("token", SharedPreferencesUtil.getToken(getActivity()));
        param.put("page", page+"");
        Observable<ApiResponseWraper<SystemMsgEntry>> httpInterface= SocialApplication.service().systemMessage(param);
        // The mapping returns each response unchanged, so it only passes the value through.
        httpInterface.map(new Func1<ApiResponseWraper<SystemMsgEntry>, ApiResponseWraper<SystemMsgEntry>>() {
            @Override
            public ApiResponseWraper<SystemMsgEntry> call(ApiResponseWraper<SystemMsgEntry> blackListEntry) {
                return blackListEntry;
            }
        }).compose(RxFactory.<ApiResponseWraper<SystemMsgEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SystemMsgEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Errors go to onLoadingError with the same refresh flag that started this
                        // load.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SystemMsgEntry> systemMsgEntry) {
                        // A response with any code other than "200" reaches neither
                        // onLoadingCompleted nor onLoadingError.
                        if (systemMsgEntry.getCode().equals("200")){
                                if (page == 1) {
                                    // An empty first page skips onLoadingCompleted: the refresh
                                    // spinner is stopped and the content view is shown directly.
                                    // Later pages, empty or not, always go to onLoadingCompleted.
                                    if (systemMsgEntry.getData().size() == 0) {

                                        getRefreshLayout().setRefreshing(false);
                                        getStateController().showContent(false);

                                    } else {

                                        onLoadingCompleted(systemMsgEntry.getData(), refresh);
                                    }


                                } else {
                                    onLoadingCompleted(systemMsgEntry.getData(), refresh);
                                }



                        }
                    }
                });
    }



}

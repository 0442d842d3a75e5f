/*
 * Shows the logged-in user's blacklist in a recycler list. onCreate registers with EventBus, and
 * initComponents builds the adapter with a single row model sharing one ChatSetEvent.
 * initComponentsData shows the loading state and calls loadData. loadData sends mobile and token
 * to the blacklist endpoint. On success it shows state 12 for an empty result, or replaces the
 * adapter data and shows the content; an HTTP error shows the load-fail state. The "XGReceiver10"
 * bus message repeats the load, and onDestroy unregisters from the bus.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.event.ChatSetEvent;
import com.i500m.i500social.components.personals.adapter.BlackListAdapter;
import com.i500m.i500social.components.personals.modle.BlackListModle;
import com.i500m.i500social.databinding.FragVisitorRecyclerItemBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.setting.BlackListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 黑名单
 */

public class BlackListFragment extends BaseRecyclerViewFragment<BlackListAdapter>{
    private BlackListAdapter adapter;
    /**
     * Created with the fragment context in initComponents and handed to the row model, so every
     * row works through this one instance.
     */
    private ChatSetEvent chatSetEvent;
    /**
     * No code shown here reads or assigns this field.
     */
    private FragVisitorRecyclerItemBinding ItemBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);


    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        showOnLoading(true);
        loadData();
    }

    @Override
    protected void initComponents(View view, Bundle bundle) {
        super.initComponents(view, bundle);
        chatSetEvent  = new ChatSetEvent(getContext());
        BlackListModle blackListModle = new BlackListModle(LayoutInflater.from(getContext()),chatSetEvent);
        adapter = new BlackListAdapter();
        // The row model is registered before setAdapter, so the adapter knows its only view type
        // before it is attached.
        adapter.registerViewType(blackListModle);
        setAdapter(adapter);

    }

    @Override
    public void onShowToUserFirst() {

    }


    private void loadData(){
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<BlackListEntry>> httpInterface = SocialApplication.service().getblacklist(param);
        // The map and doOnNext steps pass each response through unchanged.
        httpInterface.map(new Func1<ApiResponseWraper<BlackListEntry>, ApiResponseWraper<BlackListEntry>>() {
            @Override
            public ApiResponseWraper<BlackListEntry> call(ApiResponseWraper<BlackListEntry> myVisitorsEntry) {
                return myVisitorsEntry;
            }
        })
                .doOnNext(new Action1<ApiResponseWraper<BlackListEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<BlackListEntry> myVisitorsEntryApiResponseWraper) {
                    }
                }).compose(this.<ApiResponseWraper<BlackListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<BlackListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<BlackListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // The load-fail state replaces the list, so a failed reload does not leave
                        // the loading state showing.
                        showOnLoadFail(0, false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<BlackListEntry> blackEntry) {
                        // A null response or an empty list shows state 12. A non-null response
                        // must carry non-null data, or size() throws.
                        if (blackEntry==null||blackEntry.getData().size()<1){
                            showstate(12);
                        }else{
                            getAdapter().changeDataSet(false, blackEntry.getData());
                            getStateController().showContent(true);
                        }

                    }
                });
    }

    @Subscribe
    public void onEventMainThread(EventMsg events){
        // Any other message is ignored. The loading state is shown again before the reload, so the
        // list is covered while the request runs.
        if(events.getMsg().equals("XGReceiver10")){
            showOnLoading(true);
            loadData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

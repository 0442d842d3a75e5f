/*
 * Shows the logged-in user's family members in a recycler view, loaded when component data is
 * initialised and loaded again whenever the EventBus message "XGReceiver10" arrives.
 * initComponents creates the adapter and hands it to the base class. initComponentsData shows the
 * loading state and calls loadData. loadData sends the stored mobile and token, binds the request
 * to the fragment lifecycle, then either fills the adapter or switches to state 14. Registration
 * on the default EventBus lasts from onCreate to onDestroy, so reload events are handled only in
 * that span.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.NewFamilyMemberAdapter;
import com.i500m.i500social.databinding.FragVisitorRecyclerItemBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.personinfo.NewFamilyEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NewFamilyFragment extends BaseRecyclerViewFragment<NewFamilyMemberAdapter> {
    /**
     * Created in initComponents and passed to setAdapter; the success callback reads it back
     * through getAdapter(), so data can only be shown once initComponents has run.
     */
    private NewFamilyMemberAdapter adapter;
    private FragVisitorRecyclerItemBinding ItemBinding;


    public NewFamilyFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The loading state stays up until the error or success callback replaces it with a fail,
        // content or empty state.
        showOnLoading(true);
        loadData();
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        adapter = new NewFamilyMemberAdapter(getActivity());
        setAdapter(adapter);
    }

    @Override
    public void onShowToUserFirst() {

    }

    private void loadData() {
        RequestParam param = new RequestParam();
        // Both values come from shared preferences, so the list is always for the locally stored
        // account.
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));

        Observable<ApiResponseWraper<NewFamilyEntry>> httpInterface = SocialApplication.service().getMemberOfFamilay(param);
        httpInterface.doOnNext(new Action1<ApiResponseWraper<NewFamilyEntry>>() {
            @Override
            public void call(ApiResponseWraper<NewFamilyEntry> myVisitorsEntryApiResponseWraper) {
            }
        })
                .compose(this.<ApiResponseWraper<NewFamilyEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<NewFamilyEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<NewFamilyEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Any HTTP error ends in the same fail state, whether this was the first
                        // load or an event-driven reload.
                        showOnLoadFail(0, false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<NewFamilyEntry> blackEntry) {
                        // A list needs at least one element to be shown; for example, a response
                        // whose data has size 0 goes to state 14 and leaves the adapter's earlier
                        // contents in place.
                        if (blackEntry != null && blackEntry.getData().size() >= 1) {
                            getAdapter().changeDataSet(false, blackEntry.getData());
                            getStateController().showContent(true);
                        }else {
                            showstate(14);
                        }
                    }
                });

    }

    @Subscribe
    public void onEventMainThread(EventMsg events) {
        // Only this exact message string triggers a reload; every other EventMsg on the bus is
        // ignored here.
        if (events.getMsg().equals("XGReceiver10")) {
            // A reload runs the same path as the first load, so the loading state is shown again
            // before the new request.
            showOnLoading(true);
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus no longer holds this fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
    }


}

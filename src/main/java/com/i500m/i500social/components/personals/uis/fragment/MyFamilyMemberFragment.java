/*
 * Shows the logged-in user's member entries from getMemberOfPeople in a recycler list. The list
 * loads once when the view data is initialised and again whenever the event bus posts
 * "XGReceiver10". loadData sends the stored mobile and token and numbers each returned entry with
 * its index. It then either fills the adapter and shows content, or switches to empty state 13.
 * The fragment registers with the event bus after super.onCreate and unregisters after
 * super.onDestroy.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.FamilyMemberAdapter;
import com.i500m.i500social.databinding.FragVisitorRecyclerItemBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.personinfo.MemberOfFamilyEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MyFamilyMemberFragment extends BaseRecyclerViewFragment<FamilyMemberAdapter> {


    private FamilyMemberAdapter adapter;
    private FragVisitorRecyclerItemBinding ItemBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so reload events reach this fragment only
        // between those two points.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The loading view is shown first; the success and error callbacks in loadData replace it.
        showOnLoading(true);
        loadData();
    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        super.initComponents(rootView, savedInstanceState);
        adapter=new FamilyMemberAdapter(getActivity());
        setAdapter(adapter);
    }

    @Override
    public void onShowToUserFirst() {

    }

    private void loadData(){
        final RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<MemberOfFamilyEntry>> membereEntry=
                SocialApplication.service().getMemberOfPeople(param).map(new Func1<ApiResponseWraper<MemberOfFamilyEntry>, ApiResponseWraper<MemberOfFamilyEntry>>() {
                    @Override
                    public ApiResponseWraper<MemberOfFamilyEntry> call(ApiResponseWraper<MemberOfFamilyEntry> membOfFamilyEntry) {
                        // store each member's index in the list
                        if (membOfFamilyEntry.getData()!=null) {
                            for (int i=0;i<membOfFamilyEntry.getData().size();i++){
                                // Numbers the entries in server order: the third entry gets 2. A
                                // reload assigns the numbers again from 0.
                                membOfFamilyEntry.getData().get(i).position=i;
                            }
                        }
                        return membOfFamilyEntry;
                    }
                });
        membereEntry.compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MemberOfFamilyEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response errorRsp) {
                     // A network failure switches to the load-failure view instead of keeping an
                     // empty list.
                     showOnLoadFail(0,false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MemberOfFamilyEntry> blackEntry) {
                        // A null wrapper, null data or an empty list each show state 13. Otherwise
                        // the whole list goes to changeDataSet with false, and the content view is
                        // shown.
                        if (blackEntry!=null&&blackEntry.getData()!=null&&blackEntry.getData().size()>=1) {
                            getAdapter().changeDataSet(false,blackEntry.getData());
                            getStateController().showContent(true);
                        }else {
                            showstate(13);
                        }


                    }


                });
    }
    @Subscribe
    public void onEventMainThread(EventMsg events) {
        switch (events.getMsg()) {
            case "XGReceiver10":
                // The reload shows the loading view first, as the initial load does.
                showOnLoading(true);
                loadData();

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

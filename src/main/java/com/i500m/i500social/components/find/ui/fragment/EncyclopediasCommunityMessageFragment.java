/*
 * Shows the community message screen for the community id stored through SharedPreferencesUtil:
 * one header row holding the image list, then one row per message. Loading happens on creation,
 * and again whenever "REFRESH_COMMENT_INFO" arrives on EventBus. "REFRESH_MY_LIFE" only asks the
 * adapter to refresh its existing rows. Two view models, ECMessageModeltOP and ECMessageModel, are
 * registered for the adapter to choose between.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.ECMessageAdapter;
import com.i500m.i500social.components.find.model.ECMessageModel;
import com.i500m.i500social.components.find.model.ECMessageModeltOP;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class EncyclopediasCommunityMessageFragment extends BaseRecyclerViewFragment<ECMessageAdapter> {

    private ECMessageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        if (msg.equals("REFRESH_COMMENT_INFO")) {
            onLoadingPage();
        } else if(msg.equals("REFRESH_MY_LIFE")) {
            getAdapter().notifyDataSetRefreshed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        adapter = new ECMessageAdapter(getActivity());
        adapter.registerViewType(new ECMessageModeltOP(LayoutInflater.from(getActivity())));
        adapter.registerViewType(new ECMessageModel(LayoutInflater.from(getActivity())));
        setAdapter(adapter);
        onLoadingPage();
    }

    public void onLoadingPage() {
        RequestParam params = new RequestParam();
        // qid, mobile and token are read from SharedPreferencesUtil on each call, so every reload
        // uses the values stored at that moment.
        params.put("qid", SharedPreferencesUtil.getCommunityId(getContext()));
        params.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        params.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<ECMessageEnity>> httpInterface = SocialApplication.service().getEncyclopediasCommunityMessage(params);
        httpInterface.map(new Func1<ApiResponseWraper<ECMessageEnity>, ApiResponseWraper<ECMessageEnity>>() {
            @Override
            public ApiResponseWraper<ECMessageEnity> call(ApiResponseWraper<ECMessageEnity> encyclopediasClass) {
                return encyclopediasClass;
            }
        }).compose(RxFactory.<ApiResponseWraper<ECMessageEnity>>callerSchedulers()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ECMessageEnity>>(getContext()) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<ECMessageEnity> encyclopedias) {
                // The list is built fresh each time and always passed to changeDataSet, so a
                // non-200 code clears the screen to no rows.
                List<ECMessageEnity> list = new ArrayList<>();
                if(encyclopedias.getCode().equals("200")) {
                    // The first row is a new entry carrying only the first record's images, copied
                    // into a new list, or null images when the record has none. It is added
                    // whenever the code is 200.
                    ECMessageEnity ecMessageEnity = new ECMessageEnity();
                    if(encyclopedias.getData().get(0).getImage() != null) {
                        ecMessageEnity.image = new ArrayList<>();
                        ecMessageEnity.image.addAll(encyclopedias.getData().get(0).getImage());
                    }
                    list.add(ecMessageEnity);
                    if(encyclopedias.getData().get(0).getList() != null) {
                        // An empty message list still adds one row with an empty list. Example: 0
                        // messages gives 2 rows in all, and 3 messages give 4 rows (the header
                        // plus one per message).
                        if(encyclopedias.getData().get(0).getList().size() < 1) {
                            ECMessageEnity ecMessageEnity1 = new ECMessageEnity();
                            ecMessageEnity1.list = new ArrayList<>();
                            list.add(ecMessageEnity1);
                        }
                        // Each message is wrapped in its own entry with a one-element list, so the
                        // adapter sees exactly one message per row.
                        for(int i = 0; i < encyclopedias.getData().get(0).getList().size(); i++) {
                            ECMessageEnity ecMessageEnity1 = new ECMessageEnity();
                            ecMessageEnity1.list = new ArrayList<>();
                            ecMessageEnity1.list.add(encyclopedias.getData().get(0).getList().get(i));
                            list.add(ecMessageEnity1);
                        }
                    }
                }
                getAdapter().changeDataSet(false, list);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

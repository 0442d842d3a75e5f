/*
 * Lists the categories under the first-level category id passed in the "cassify_id" argument. The
 * adapter is created in initComponents, and initComponentsData shows the loading state and starts
 * the first request. A successful response replaces the rows and switches the state controller to
 * content. An EventMsg of "XGReceiver10" reloads the same list, and tapping a row opens the class
 * list activity with that row's name and id.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.EncyclopediasCassifyAdapter;
import com.i500m.i500social.components.find.encyclope.EncyclopediasClassListActivity;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EncyclopediasCassifyFragment extends BaseRecyclerViewFragment<EncyclopediasCassifyAdapter> {

    private String id; //一级类目id
    private String name; //一级类目名称

    private EncyclopediasCassifyAdapter ecAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, so events reach the fragment
        // for its whole lifetime.
        EventBus.getDefault().register(this);
        id = getArguments().getString("cassify_id");
        name = getArguments().getString("name");
    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        showOnLoading(true);
        loadData();
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        ecAdapter = new EncyclopediasCassifyAdapter(getActivity());
        setAdapter(ecAdapter);
        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                EncyclopediasClassListActivity.jumpEncyclopediasActy(getActivity(), getAdapter().getHomenerborList().get(position).getName(), getAdapter().getHomenerborList().get(position).getId());
            }
        });
    }

    /**
     * The empty override does not call super, so nothing runs on first show; loading is driven
     * only by initComponentsData and the push event.
     */
    @Override
    public void onShowToUserFirst() {
    }

    private void loadData() {
        RequestParam params = new RequestParam();
        params.put("pid", id);
        Observable<ApiResponseWraper<EncyclopediasCategoryEnity>> httpInterface = SocialApplication.service().getEncyclopediasClassfyList(params);
        // observeOn(mainThread) runs the callback on the UI thread, where the adapter and state
        // controller are updated.
        httpInterface.compose(RxFactory.<ApiResponseWraper<EncyclopediasCategoryEnity>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<EncyclopediasCategoryEnity>>(getContext()) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<EncyclopediasCategoryEnity> Encyclopedias) {
                // On a non-200 code or an HTTP error the loading state stays visible, because
                // showContent is only called here.
                if (Encyclopedias.getCode().equals("200")) {
                    getAdapter().changeDataSet(false, Encyclopedias.getData());
                    getStateController().showContent(false);
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(EventMsg events) {
        String msg = events.getMsg();
        // Any other message is ignored. The reload shows the loading state again before the
        // request goes out.
        if (msg.equals("XGReceiver10")) {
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

/*
 * Lists the supplies published by the user whose mobile is set through setUserMobile.
 * onLoadingPage sends the signed-in mobile and token, that user mobile and the page number. On a
 * "200" response it passes the rows to the base fragment's loading callbacks, or shows state view
 * 19 when the first page is empty. When the viewed user is not the signed-in one, that state view
 * hides its publish image and changes its text; otherwise its image opens the publish screen. Item
 * clicks open the supply detail for the clicked entry's id.
 */
package com.i500m.i500social.components.supplyanddemand.supply.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.PublishSupplyActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyDetailActivity;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.SupplySquareAdapter;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.SupplyListEntry;
import com.garrolia.library.entries.supplyanddemand.SupplySquareEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class PersonCenterSupplySquareFragment extends BasePullRefreshRecyclerFragment<SupplySquareAdapter, SupplySquareEntry> {
    private List<SupplySquareEntry> list = new ArrayList<>();

    private RequestParam param;
    private SupplySquareAdapter supplySquareAdapter;
    /**
     * setUserMobile should be called before the first load, because this value is sent as
     * user_mobile and is compared with the signed-in mobile when the first page comes back empty.
     */
    private String userMobile="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    public void setUserMobile(String mobile){
        this.userMobile=mobile;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        supplySquareAdapter = new SupplySquareAdapter(getActivity());
        setAdapter(supplySquareAdapter);
        supplySquareAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                    // The id is read from getAdapter(), which is the adapter set above, at the
                    // clicked position.
                    SupplyDetailActivity.jumpSupplyDetailActivity(getActivity(), getAdapter().getItem(position).getId());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {
        // A new parameter set is built for every page, so a userMobile changed between loads is
        // used by the next request.
        param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("user_mobile", userMobile);
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", pageIndex + "");
        Observable<ApiResponseWraper<SupplyListEntry>> httpInterface = SocialApplication.service().getServiceList(param);
        // The map step passes each response through unchanged and the doOnNext step does nothing,
        // so the subscriber gets exactly what the service emits.
        httpInterface.map(new Func1<ApiResponseWraper<SupplyListEntry>, ApiResponseWraper<SupplyListEntry>>() {
            @Override
            public ApiResponseWraper<SupplyListEntry> call(ApiResponseWraper<SupplyListEntry> SupplyListEntry) {
                if (SupplyListEntry != null) {
                    return SupplyListEntry;
                } else

                    return null;
            }
        }).doOnNext(new Action1<ApiResponseWraper<SupplyListEntry>>() {
            @Override
            public void call(ApiResponseWraper<SupplyListEntry> SupplyListEntrys) {
            }
        }).compose(this.<ApiResponseWraper<SupplyListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<SupplyListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SupplyListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SupplyListEntry> advInfos) {
                        // The code is compared as a string. Any code other than "200" is handled
                        // as a loading error.
                        if (advInfos.getCode().equals("200")) {
                            // Only the first element of data is used, and its list may be null,
                            // which the checks below allow for.
                            List<SupplyListEntry> data = advInfos.getData();
                            SupplyListEntry supplyListEntry = data.get(0);
                            List<SupplySquareEntry> list = supplyListEntry.getList();
                            if (list != null) {
                                // The rows are also added to the fragment's own list field; a null
                                // list is skipped so that addAll never gets null.
                                PersonCenterSupplySquareFragment.this.list.addAll(list);
                            }
                            // On page 1, a null or empty list shows state view 19 and wires up its
                            // image instead of completing the load. Every other case goes to
                            // onLoadingCompleted with the caller's refresh flag. For example, an
                            // empty list on page 2 is passed through as it is, and a null list on
                            // page 2 is passed as null.
                            if (pageIndex == 1 && (advInfos.getData().get(0).getList() == null
                                    || advInfos.getData().get(0).getList().size() < 1)) {
                                showstate(19);
                                click(19);
                                //查看他人时隐藏发布按钮
                                if(!userMobile.equals(com.example.chatlib.app.utils.SharedPreferencesUtil.getMobile(getContext()))){
                                    ((ImageView)getStateController().getStateView(19).findViewById(R.id.appealSupply)).setVisibility(View.GONE);
                                    ((TextView)getStateController().getStateView(19).findViewById(R.id.tv_mySupply)).setText("他还没有发布过服务哦！");
                                }
                            } else {
                                onLoadingCompleted(advInfos.getData().get(0).getList(), refresh);
                            }
                        } else {
                            // On a non-200 code the content view is restored first, and then the
                            // error is reported with the refresh flag the success path would have
                            // used.
                            getStateController().showContent(true);
                            onLoadingError(refresh);
                        }

                    }
                });

    }

    @Override
    public void clicklistener(int i) {
        switch (i) {
            case 19:
                ImageView imageView = (ImageView) getStateController().getStateView(19).findViewById(R.id.appealSupply);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // send_supply_type is set to 2 before the publish screen is opened, so
                        // that static value is already in place when the screen starts.
                        HomeActivity.send_supply_type=2;
                        PublishSupplyActivity.jumpPublishSupplyActivity(getContext());
                    }
                });
                break;
        }

    }
}

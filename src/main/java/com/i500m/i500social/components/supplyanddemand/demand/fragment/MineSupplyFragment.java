/*
 * Shows the signed-in user's own supply listings in a pull-to-refresh list, one page per request
 * to getMySupply, signed with the mobile number and token kept in shared preferences. Page 1 is
 * reloaded on every resume except the first, and when the "DELETE_OK1" event arrives. An empty
 * first page shows state view 19. Its button runs verticalId, which checks the user's verification
 * on the server. It then either prompts for identity authentication or opens the supply publishing
 * screen. The fragment stays on the EventBus from onCreate to onDestroy, so events reach it even
 * while its view is torn down.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.MineSupplyListAdapter;
import com.i500m.i500social.components.supplyanddemand.demand.model.MyServiceModel;
import com.i500m.i500social.components.supplyanddemand.supply.activity.PublishSupplyActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyDetailActivity;
import com.i500m.i500social.databinding.FragmentMineSupplyBinding;
import com.i500m.i500social.databinding.ItemMyServiceBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.MineSupplyEntry;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description:我的供应Fragment
 */
public class MineSupplyFragment extends BasePullRefreshRecyclerFragment<MineSupplyListAdapter, MineSupplyEntry.ListBean> {
    /**
     * Built in initComponentsData; the item-click handler reads rows through getAdapter() rather
     * than through this field.
     */
    private MineSupplyListAdapter adapter;
    private FragmentMineSupplyBinding binding;
    private List<MineSupplyEntry> list = new ArrayList<>();
    private MyPublishEvent event;
    /**
     * Rebuilt on every onLoadingPage call, so it only ever holds the parameters of the latest page
     * request.
     */
    private RequestParam param;
    /**
     * Starts true so the first onResume does not request page 1; every later resume reloads page 1
     * with refresh set.
     */
    private boolean is_first = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers once per onCreate; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);

    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // The row type is registered before setAdapter. super.initComponentsData is called last in
        // this method, after the adapter and click listener are in place.
        adapter = new MineSupplyListAdapter(getContext());
        getRecyclerView().addItemDecoration(generateDecoration2());
        myServiceModel = new MyServiceModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        adapter.registerViewType(myServiceModel);
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Looks up the clicked row by position in the attached adapter and opens its
                // detail screen with that row's id.
                SupplyDetailActivity.jumpSupplyDetailActivity(getActivity(), getAdapter().getItem(position).getId());
            }
        });

        super.initComponentsData(savedInstanceState);
    }

    /**
     * 生成Horizontal View样式的分割线
     */
    protected RecyclerView.ItemDecoration generateDecoration2() {
        // The px18 dimension serves as both the divider thickness and its margin.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px18);

        return new LinearDecoration.Builder().color(getResources().getColor(R.color.f0f0f0)).size
                (dividerHeight).margin(dividerHeight).build();
    }


    @Override
    public void onResume() {
        if (is_first) {
            is_first = false;
        } else {
            // Reloads the first page with 10 as the page count and refresh true.
            onLoadingPage(1, 10, true);
        }
        super.onResume();
    }

    private ItemMyServiceBinding itemMyServiceBinding;
    private MyServiceModel myServiceModel;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            case "REFRESH_SUPPLYLIST2":
                // Only re-notifies the adapter with the rows it already holds; no request is made.
                getAdapter().notifyDataSetRefreshed();
                break;
            case "DELETE_OK1":
                // Fetches page 1 again from the server with refresh true.
                onLoadingPage(1, 10, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", pageIndex + "");
        Observable<ApiResponseWraper<MineSupplyEntry>> httpInterface = SocialApplication.service().getMySupply(param);
        // The result is observed on the Android main thread, so the callbacks below can update the
        // list and state views directly.
        httpInterface.compose(RxFactory.callerSchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<MineSupplyEntry>>(getContext()) {
            @Override
            public void onHttpError(Response response) {
                onLoadingError(refresh);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<MineSupplyEntry> result) {
                // The rows are the list inside the first element of the response data. A non-null,
                // non-empty data list whose first element holds at least one row counts as
                // content.
                if (result.getData() != null && !result.getData().isEmpty() && result.getData().get(0).getList().size() >= 1) {
                    onLoadingCompleted(result.getData().get(0).getList(), refresh);
                } else {
                    // With no rows on page 1, empty-state view 19 is shown, and click(19) is
                    // called. clicklistener handles the same number 19 by wiring that view's
                    // button.
                    if (pageIndex == 1) {
                        showstate(19);
                        click(19);
                    } else {
                        // An empty later page completes with zero rows, so the rows already shown
                        // stay as they are.
                        onLoadingCompleted(new ArrayList<MineSupplyEntry.ListBean>(), refresh);
                    }
                }
            }
        });
    }

    @Override
    public void clicklistener(int state) {
        switch (state) {
            case 19:
                // The appealSupply image inside state view 19 triggers the verification check in
                // verticalId.
                ImageView imageView = (ImageView) getStateController().getStateView(19).findViewById(R.id.appealSupply);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        verticalId();
                    }
                });
                break;
        }

    }

    /**
     * Asks isUserSetVertification about the stored user. On code "200" with at least one record,
     * it caches the real name, card and status in the chat library's preferences. Status "1" then
     * opens a popup asking for identity authentication. Any other status opens
     * PublishSupplyActivity. Any other response only dismisses the progress dialog.
     */
    public void verticalId() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().isUserSetVertification(param);
        httpInterface.compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        // The progress dialog is dismissed on both the error path and the success
                        // path.
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> result) {
                        ProgressDialogUtils.dismissDialog();
                        // Both the "200" code and a non-empty data list are required before the
                        // first record is read.
                        if (result.getCode().equals("200") && result.getData().size() > 0) {
                            com.example.chatlib.app.utils.SharedPreferencesUtil.setRealname(getContext(), result.getData().get(0).getRealname());
                            com.example.chatlib.app.utils.SharedPreferencesUtil.setCard(getContext(), result.getData().get(0).getUser_card());
                            com.example.chatlib.app.utils.SharedPreferencesUtil.setIsRecruit(getContext(), result.getData().get(0).getStatus());
                            // The check uses the status of the first record; "1" routes to the
                            // authentication popup, whose tap is handled by onClickListeners1.
                            if (result.getData().get(0).status.equals("1")) {
                                PopupWindowUtils.setOnClickListener(onClickListeners1);
                                PopupWindowUtils.initpopuStyle2(getContext(), "您需要先进行身份认证");
                            } else {
                                PublishSupplyActivity.jumpPublishSupplyActivity(getContext());
                            }
                        }
                    }
                });
    }

    /**
     * Opens PayPasswordActivity from the current foreground activity, hosting
     * IdentityAuthenticationFragment under the given title.
     */
    PopupWindowUtils.OnClickListener onClickListeners1 = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");
        }
    };
}

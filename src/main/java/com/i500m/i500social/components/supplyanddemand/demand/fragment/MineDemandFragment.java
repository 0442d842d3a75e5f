/*
 * Lists the user's own demands as a paged, pull-to-refresh RecyclerView and reloads from the
 * server on every resume. It is registered with EventBus from onCreate to onDestroy:
 * "REFRESH_MY_LIFE" redraws the current rows and "DELETE_OK2" fetches page 1 again. Tapping a row
 * opens AppealDetailActivity for that row's id. An empty first page shows state 20, whose button
 * calls verticalId. verticalId checks the user's verification status, caches it, then either shows
 * an identity-authentication popup or opens PublishAppealActivity.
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
import com.i500m.i500social.components.supplyanddemand.demand.activity.AppealDetailActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.PublishAppealActivity;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.MineDemandListAdapter;
import com.i500m.i500social.components.supplyanddemand.demand.model.MyNeedsModel;
import com.i500m.i500social.databinding.FragmentMineDemandBinding;
import com.i500m.i500social.databinding.ItemMyNeedsBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.MineDemandEntry;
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

public class MineDemandFragment extends BasePullRefreshRecyclerFragment<MineDemandListAdapter, MineDemandEntry.ListBean> {

    private List<MineDemandEntry> list = new ArrayList<>();
    private MineDemandListAdapter adapter;
    private MyNeedsModel myNeedsModel;
    private MyPublishEvent event;
    /**
     * Rebuilt on every onLoadingPage call; verticalId builds its own local param instead.
     */
    private RequestParam param;
    private FragmentMineDemandBinding binding;
    private ItemMyNeedsBinding dataBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unguarded, so it relies on the onCreate registration having run exactly once for this
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new MineDemandListAdapter(getContext());
        // Adds the spacing built by generateDecoration3 between the rows.
        getRecyclerView().addItemDecoration(generateDecoration3());
        myNeedsModel = new MyNeedsModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        // MyNeedsModel supplies the layout and binding for each demand row, and is registered
        // before setAdapter attaches the adapter.
        adapter.registerViewType(myNeedsModel);
        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
               // The row is looked up through the base class's adapter at the clicked position,
               // and its id is passed on.
               AppealDetailActivity.jumpAppealDetailActivity(getActivity(),getAdapter().getItem(position).getId(),"");
            }
        });
        super.initComponentsData(savedInstanceState);
    }

    protected RecyclerView.ItemDecoration generateDecoration3() {
        // R.dimen.px18 is read as whole pixels and used for both the divider thickness and its
        // margin.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px18);
        return new LinearDecoration.Builder().color(getResources().getColor(R.color.f0f0f0)).size(dividerHeight).margin(dividerHeight).build();
    }

    @Override
    public void onResume() {
        System.out.println("MineDemandFragment.onResume");
        // Refreshes before the base onResume runs, on the first resume and on every later return
        // to the fragment.
        onRefresh();
        super.onResume();
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Switching on a null message would throw. Unknown messages are ignored.
        switch (event.getMsg()){
            case "REFRESH_MY_LIFE":
                // Redraws the rows already held, with no network call.
                getAdapter().notifyDataSetRefreshed();
                break;
            case "DELETE_OK2":
                // Fetches page 1 with size 10 as a refresh, so that deleted rows disappear.
                onLoadingPage(1,10,true);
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
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {
        param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", pageIndex + "");
        Observable<ApiResponseWraper<MineDemandEntry>> httpInterface = SocialApplication.service().getMyDemand(param);
        // observeOn moves the HttpAction callbacks to the main thread, where they update the list
        // and state views.
        httpInterface.compose(RxFactory.<ApiResponseWraper<MineDemandEntry>>callerSchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<MineDemandEntry>>(getContext()) {
            @Override
            public void onHttpError(Response response) {
                // Hands the refresh flag back so the base class can end the loading state that
                // started this call.
                onLoadingError(refresh);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<MineDemandEntry> encyclopedias) {
                // An absent or empty data array counts as an empty page.
                if (encyclopedias.getData() == null || encyclopedias.getData().isEmpty() || encyclopedias.getData().get(0).getList().size() < 1) {
                    // This case also covers a first data element whose list is empty. An empty
                    // page 1 switches to state 20; an empty later page passes an empty list so
                    // that paging stops.
                    if (pageIndex == 1) {
                        // state 20: empty page with a publish button
                        showstate(20);
                        // Leads to clicklistener(20), which wires the publish button inside the
                        // state view.
                        click(20);
                    } else
                        onLoadingCompleted(new ArrayList<MineDemandEntry.ListBean>(), refresh);
                } else {
                    // Only the first element of data carries rows.
                    onLoadingCompleted(encyclopedias.getData().get(0).getList(), refresh);
                }
            }
        });
    }

    @Override
    public void clicklistener(int i) {
        switch (i) {
            case 20:
                // The state-20 view must contain an ImageView with id appealDemand, otherwise the
                // cast or the listener call fails.
                ImageView image = (ImageView) getStateController().getStateView(20).findViewById(R.id.appealDemand);

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Publishing goes through the verification check in verticalId instead of
                        // opening the publish screen directly.
                        verticalId();
                    }
                });
                break;
        }
    }
    /**
     * Runs when the user accepts the verification popup. It opens PayPasswordActivity from the
     * activity that AppHook reports as current, hosting IdentityAuthenticationFragment by class
     * name with the given title.
     */
    PopupWindowUtils.OnClickListener onClickListeners1 = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");
        }

    };



    /**
     * Posts mobile and token to isUserSetVertification and uses the first returned entry's status
     * to choose between the verification popup and the publish screen.
     */
    public void verticalId(){
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));

        Observable<ApiResponseWraper<UserVerticalEntry>>  httpInterface= SocialApplication.service().isUserSetVertification(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(getContext()) {
            @Override
            public void onHttpError(Response response) {
                // Closes the progress dialog on failure as well; nothing else happens.
                ProgressDialogUtils.dismissDialog();
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                ProgressDialogUtils.dismissDialog();
                // Only a "200" code with at least one entry stores the real name, card and status.
                // These go into the chat library's SharedPreferencesUtil, not the one that holds
                // mobile and token.
                if (advInfos.getCode().equals("200")) {
                    if (advInfos.getData().size() > 0) {
                        com.example.chatlib.app.utils.SharedPreferencesUtil.setRealname(getContext(), advInfos.getData().get(0).getRealname());
                        com.example.chatlib.app.utils.SharedPreferencesUtil.setCard(getContext(), advInfos.getData().get(0).getUser_card());
                        com.example.chatlib.app.utils.SharedPreferencesUtil.setIsRecruit(getContext(), advInfos.getData().get(0).getStatus());

                    }

                }

                // A null or empty data array ends the flow here, with neither the popup nor the
                // publish screen.
                if (advInfos.getData() == null || advInfos.getData().isEmpty()) {
                    return;
                }
                // This branch runs whatever code came back. A status of "1" shows the popup; any
                // other status, for example "2", opens PublishAppealActivity.
                if (advInfos.getData().get(0).status.equals("1")) {

                    // The listener is set on PopupWindowUtils before the popup is built, so
                    // accepting the popup runs onClickListeners1.
                    PopupWindowUtils.setOnClickListener(onClickListeners1);
                    PopupWindowUtils.initpopuStyle2(getContext(), "您需要先进行身份认证");
                }else{
                    PublishAppealActivity.jumpPubishAppealActivity(getContext());

                }

            }
        });



    }
}

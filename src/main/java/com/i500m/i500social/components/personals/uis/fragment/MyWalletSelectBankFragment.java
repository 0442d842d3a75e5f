/*
 * Lists the user's bound bank cards, which it fetches from the server using the mobile and token
 * saved in SharedPreferences. Tapping a row opens that card's detail page. When the server reports
 * no cards, the fragment shows empty state 18 instead. That state's button leads either to
 * identity authentication (when the saved recruit flag is "1") or to the add-card page.
 * initComponentsData builds and registers the adapter before calling loadData, because the success
 * callback writes into that same adapter.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.MyWalletSelectBankAdapter;
import com.i500m.i500social.components.personals.modle.SelectBankModel;
import com.i500m.i500social.components.personals.uis.activity.BankDetailsActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述：选择银行卡列表
 */

public class MyWalletSelectBankFragment extends BaseRecyclerViewFragment<MyWalletSelectBankAdapter> {
    /**
     * The same instance is handed to setAdapter, so writes made here in loadData are what
     * getAdapter() returns in the row click handler.
     */
    private MyWalletSelectBankAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        adapter = new MyWalletSelectBankAdapter(getActivity());
        setAdapter(adapter);
        // Registers SelectBankModel as the row view type the adapter uses to build rows.
        adapter.registerViewType(new SelectBankModel(LayoutInflater.from(getActivity())));
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            // The position indexes the adapter's current data set, so the card passed on is the
            // one shown in the tapped row.
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                /**
                 * 跳转到银行卡详情页面
                 */
                BankDetailsActivity.JumpToBankDetails(getContext(), getAdapter().getItem(position));
            }
        });
        loadData();
    }

    /**
     * Public so callers can refresh the list. Results are observed on the main thread because both
     * success branches touch views.
     */
    public void loadData() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<MyBankCardEntry>> httpInterface = SocialApplication.service().myBAnkCArdList(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<MyBankCardEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyBankCardEntry>>(getContext()) {
                    // HTTP failures are ignored, so the screen keeps whatever state it already
                    // had.
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyBankCardEntry> entry) {
                        // Only code "200" is handled; any other code leaves the view unchanged.
                        if (entry.getCode().equals("200")) {
                            // The cards sit in the list inside the first data entry, so an empty
                            // inner list means the user has no bound card.
                            if (entry.getData().get(0).getList().size() == 0) {
                                // Shows empty state 18, then calls click with the same id;
                                // clicklistener below handles id 18 by wiring that state's button.
                                showstate(18);
                                click(18);
                            } else {
                                adapter.changeDataSet(false, entry.getData().get(0).getList());
                                // Switches from any state view to the list content.
                                getStateController().showContent(true);
                            }
                        }
                    }
                });
    }

    /**
     * Id 18 is the only state handled; other ids do nothing.
     */
    @Override
    public void clicklistener(int stateId) {
        switch (stateId) {
            case 18:
                TextView tv_publishi_new = (TextView) getStateController().getStateView(18).findViewById(R.id.tv_publishi_new);
                tv_publishi_new.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The recruit flag is read at click time, so a change made after the empty
                        // state appeared is still respected.
                        final String isRecruit = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                        if ("1".equals(isRecruit)) {
                            /**
                             * 弹出框
                             */
                            PopupWindowUtils.setOnClickListener(onClickListeners);
                            // The listener is set before the popup is built, so its confirm button
                            // runs onClickListeners below.
                            PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(), "您需要先进行身份认证");
                        } else {
                            MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletAddPayFragment.class.getName(), "添加银行卡");
                        }
                    }
                });
                break;
        }
    }

    /**
     * 实现自定义弹出框按钮事件监听
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        // The popup's confirm action opens the identity authentication page inside
        // PayPasswordActivity.
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");
        }
    };
}

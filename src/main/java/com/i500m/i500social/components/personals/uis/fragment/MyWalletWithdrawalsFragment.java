/*
 * Runs the wallet withdrawal screen. On setup it fetches the user's balance and bank-card list,
 * then validates a typed amount before asking the server whether a payment password has been set.
 * The entered password comes back as an EventBus list event, which sends the withdrawal request
 * with the MD5 of that password and the selected card. Shared fields join these steps: entry holds
 * the default card from loadBankInfo, haveMoney holds the balance from loadData, and applyEntry
 * holds the server's reply, which is posted again when a success event arrives. EventBus
 * registration happens in onCreate, and onDestroy undoes it along with the two stored
 * subscriptions.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.databinding.FragmentMyWalletWithdrawbalsBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.personinfo.ApplyForWithRawalEntry;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.garrolia.library.entries.wallet.MyAccountEntry;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.security.MD5Util;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Withdrawal form whose click checks depend on two independent network loads having finished
 * first.
 */
public class MyWalletWithdrawalsFragment extends BaseFragment {

    /**
     * Captured when the binding is inflated and reused by every toast and request in this
     * fragment.
     */
    private Context context;
    /**
     * Default card picked by loadBankInfo; it stays null until a card list with an is_default of
     * "1" arrives, and the withdraw click refuses to proceed while it is null.
     */
    private MyBankCardEntry.ListBean entry;
    //获取的钱
    private BigDecimal haveMoney;
    /**
     * Raw balance string from the server, kept alongside its parsed form in haveMoney.
     */
    private String account;

    /**
     * Server reply to a successful withdrawal, kept so it can be posted to the detail screen when
     * asked.
     */
    private ApplyForWithRawalEntry applyEntry;
    /**
     * Kept so onDestroy can unsubscribe, because this request and the withdrawal request are not
     * bound to the lifecycle the way loadData and issetPwd are.
     */
    private Subscription bankSubscription;
    private Subscription withdrawSubscription;
    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber is registered
     * twice.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private FragmentMyWalletWithdrawbalsBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // attachToParent is false because the base class receives the binding and attaches its
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_withdrawbals, container, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Both loads run at once with no ordering, so the click handler below checks for each
        // result separately and reloads whichever is missing.
        loadData();
        loadBankInfo();
        // Checks run in a fixed order: card, non-empty amount, parseable amount, balance loaded,
        // within balance, at least 100, at most 5000; the first failure shows a toast and stops.
        RxViewEvent.rxEvent(binding.withdraw, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                if(entry==null){
                    ShowUtil.showToast(context,"获取银行卡信息失败，正在重新获取");
                    loadBankInfo();
                    return;
                }

                if (binding.etPrice.getText().length()==0){
                    ShowUtil.showToast(context,"请输入金额");
                    return;
                }
                // Input such as "12.5" parses, while "." or "-" throws NumberFormatException and
                // is reported as a missing amount.
                BigDecimal price;
                try {
                    price=new BigDecimal(binding.etPrice.getText().toString());
                } catch (NumberFormatException e) {
                    ShowUtil.showToast(context,"请输入金额");
                    return;
                }
                if(haveMoney==null){
                    ShowUtil.showToast(context,"获取零钱余额失败，正在重新获取");
                    loadData();
                    return;
                }
                // Example: amount 150 with balance 120 gives 30 > 0 and is rejected; an amount
                // equal to the balance gives 0 and passes.
                if(price.subtract(haveMoney).doubleValue()>0){
                    ShowUtil.showToast(context,"输入金额超过零钱余额");
                    return;
                }
                BigDecimal small=new BigDecimal("100");
                // The minimum is inclusive: 99.99 gives -0.01 and is rejected, while exactly 100
                // gives 0 and passes.
                if(price.subtract(small).doubleValue()<0){
                    ShowUtil.ShowUtil(context,"提现最低金额100元", 1);
                    return;
                }
                BigDecimal big=new BigDecimal("5000");
                // The maximum is inclusive: 5000 passes, while 5000.01 gives 0.01 and is rejected.
                if(price.subtract(big).doubleValue()>0){
                    ShowUtil.showToast(context,"提现最高金额5000元");
                    return;
                }
                // Only reached when every check passes; the actual withdrawal waits for the
                // password event that follows the popup.
                issetPwd();
                hideSoftInputView();
            }

        });

    }

    /**
     * Works on the activity from AppHook rather than on this fragment's view, and hides the
     * keyboard only when the window's soft-input mode is not already hidden and some view holds
     * focus, since a window token is needed.
     */
    public void hideSoftInputView() {
        InputMethodManager manager = (InputMethodManager) AppHook.get().currentActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (AppHook.get().currentActivity().getWindow()
                .getAttributes().softInputMode != WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN) {
            if (AppHook.get().currentActivity().getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(AppHook.get().currentActivity()
                                .getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Asks the server whether a payment password is set. A status of "1" in the first data item
     * opens the password-entry popup; any other status opens the no-password prompt. Nothing
     * happens unless the code is "200" and the data list is non-empty.
     */
    public void issetPwd() {

        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().isSettingPwd(param);

        // bindToLifecycle drops the response if the fragment's lifecycle ends before it arrives.
        httpInterface
                .compose(this.<ApiResponseWraper<UserVerticalEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        // A failure switches the base fragment's state view to its error display.
                        getStateController().showError(true);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> result) {
                        ProgressDialogUtils.dismissDialog();
                        if (result.getCode().equals("200") && result.getData().size() > 0) {

                            //是否设置支付密码(1.设置)
                            if (result.getData().get(0).getStatus().equals("1"))
                                PopupWindowUtils.initpopuPay(context);
                            else {
                                PopupWindowUtils.noHavePayPwd(context);
                            }

                        }
                    }
                });

    }

    /**
     * Handed to PopupWindowUtils just before the identity-verification popup is shown, so that
     * popup's button opens the identity authentication screen.
     */
    public PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");

        }
    };

    /**
     * Password popup result: a list whose first element is "PAY_PWD" carries the typed password at
     * index 1. That password is hashed with MD5 before it goes to applyForWithdraw with the
     * current entry.
     */
    @Subscribe
    public void onEventMainThread(List<String> list) {
        if (list != null && list.get(0).equals("PAY_PWD")) {
            applyForWithdraw(entry, MD5Util.encode(list.get(1)));
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg events) {
        String msg=events.getMsg();

        // Only the screen that applied answers the detail; an earlier one still open below it has none.
        if(msg .equals("APPLUFORWHITDRAWAL_SUCCESS") && applyEntry != null){
            EventBus.getDefault().post(applyEntry);
        }
        if(msg.equals("ADDBANKCARDLIST")){
            Log.e("sssss","到这里了");
            loadBankInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks cover the case where a request was never started, for example when no
        // withdrawal was attempted.
        if (bankSubscription != null) {
            bankSubscription.unsubscribe();
        }
        if (withdrawSubscription != null) {
            withdrawSubscription.unsubscribe();
        }
        // Paired with the registration in onCreate so that no more events reach a destroyed
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fetches the balance. On success it saves the account string to SharedPreferences, shows it
     * after "零钱余额￥" and parses it into haveMoney. On error it only dismisses the dialog, leaving
     * haveMoney as before, so a first failure makes the click handler report it and retry.
     */
    public void loadData(){
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token",  SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseWraper<MyAccountEntry>> httpInterface = SocialApplication.service().getUserAccount(param);

        httpInterface
                .compose(this.<ApiResponseWraper<MyAccountEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyAccountEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyAccountEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyAccountEntry> result) {
                        ProgressDialogUtils.dismissDialog();
                        if(result.getCode().equals("200")&&result.getData().size()>0){
                            SharedPreferencesUtil.setAccount(context,result.getData().get(0).getAccount());


                            account=result.getData().get(0).getAccount();
                            binding.money.setText("零钱余额￥"+account);
                            haveMoney=new BigDecimal(result.getData().get(0).getAccount());
                        }
                    }
                });

    }
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("MyWalletWithdrawalsFragment.onResume");
        String  endNumber = SharedPreferencesUtil.getendNumber(AppHook.get().currentActivity());
        String bankName = SharedPreferencesUtil.getBankName(AppHook.get().currentActivity());
        String  bankType = SharedPreferencesUtil.getbankType(AppHook.get().currentActivity());
        boolean isClick = SharedPreferencesUtil.getIsClick(AppHook.get().currentActivity());
        if (isClick) {
            binding.bankName.setText(bankName);
            binding.bankInfo.setText("尾号"+endNumber+bankType);
        }
    }
    //加载银行卡
    public void loadBankInfo(){
        // Fetches the card list. It wires the select-bank button according to whether cards exist
        // and sets entry to the default card. HTTP errors are ignored, leaving entry unchanged.
        RequestParam param = new RequestParam();
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<MyBankCardEntry>> httpInterface = SocialApplication.service().myBAnkCArdList(param);
        // Stored in bankSubscription so onDestroy can cancel it; callbacks are delivered on the
        // main thread because they touch views.
        bankSubscription = httpInterface.compose(RxFactory.<ApiResponseWraper<MyBankCardEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyBankCardEntry>>(getContext()) {

                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyBankCardEntry> result) {

                        if(result.getCode().equals("200")) {
                            // Only the first element of the data list is read; its inner list
                            // holds the cards.
                            if (result.getData().get(0).getList().size() >0) {
                                // With cards present, the select button opens the
                                // identity-verification popup when isRecruit is "1", and otherwise
                                // opens the bank list screen.
                                RxViewEvent.rxEvent(binding.selectBank, new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        String isRecruit = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                                        if ("1".equals(isRecruit)) {
                                            PopupWindowUtils.setOnClickListener(onClickListeners);
                                            PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(), "您需要先进行身份认证");
                                        } else {
                                            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), MyWithBankListFragment.class.getName(),"选择银行卡");
                                        }



                                    }
                                });
                                // Each non-default card met before the default writes the "请选择银行卡"
                                // placeholder; the first card with is_default "1" replaces it,
                                // becomes entry, and ends the loop. Example: defaults [0,1,0] give
                                // a placeholder at index 0, then entry set at index 1 and a break.
                                // With no default, the placeholder stays and entry keeps its
                                // earlier value.
                                for (int i = 0; i <result.getData().get(0).getList().size(); i++) {

                                    if (!result.getData().get(0).getList().get(i).is_default.equals("1")) {
                                        binding.bankName.setText("请选择银行卡");
                                        binding.bankInfo.setText("");
                                    } else {
                                        entry = result.getData().get(0).getList().get(i);
                                        if (entry.bank_belong != null){
                                            binding.bankName.setText(entry.bank_belong);

                                            // Shows the last four characters of the card number,
                                            // so "6222020012345678" becomes "尾号5678" plus the card
                                            // type; the number must have at least four characters.
                                            binding.bankInfo.setText("尾号"+ entry.bank_number.substring(entry.bank_number.length() - 4, entry.bank_number.length()) + entry.bank_type);
                                        }
                                        break;
                                    }
                                }
                                // Records in SharedPreferences whether any card exists, for other
                                // screens to read.
                                SharedPreferencesUtil.setHaveBankCard(AppHook.get().currentActivity(), true);
                                binding.bankInfo.setVisibility(View.VISIBLE);
                            }else{
                                // With no cards, the label becomes an add prompt and the detail
                                // line is hidden. Clicking either shows the identity popup or
                                // posts the string "title" on EventBus.
                                binding.bankName.setText("添加银行卡");
                                SharedPreferencesUtil.setHaveBankCard(AppHook.get().currentActivity(), false);
                                binding.bankInfo.setVisibility(View.GONE);
                                RxViewEvent.rxEvent(binding.selectBank, new Action1<Void>() {
                                    @Override
                                    public void call(Void aVoid) {
                                        String isRecruit = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                                        if ("1".equals(isRecruit)) {
                                            PopupWindowUtils.setOnClickListener(onClickListeners);
                                            PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(), "您需要先进行身份认证");
                                        } else {
                                            System.out.println("MyWalletWithdrawalsFragment.call");
                                            EventBus.getDefault().post("title");

                                        }
                                    }
                                });
                            }
                        }
                    }
                });

}


    /**
     * Sends the card id, the hashed password and the amount read again from the input field. On
     * code "200" it keeps the first reply item and opens the withdrawal detail screen; other codes
     * show the server's message, and HTTP errors show a generic retry toast.
     */
    private void applyForWithdraw(MyBankCardEntry.ListBean entry,String pwd){
        RequestParam param = new RequestParam();
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("id",entry.getId());
        param.put("password",pwd);
        param.put("price",binding.etPrice.getText().toString());

        Observable<ApiResponseWraper<ApplyForWithRawalEntry>> httpInterface = SocialApplication.service().applyForWithdrawal(param);
        withdrawSubscription = httpInterface.compose(RxFactory.<ApiResponseWraper<ApplyForWithRawalEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ApplyForWithRawalEntry>>(getContext()) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,"提现申请失败，请稍后重试");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ApplyForWithRawalEntry> result) {
                        if(result.getCode().equals("200")){
                            // Held until an APPLUFORWHITDRAWAL_SUCCESS event asks for it through
                            // onEventMainThread.
                            applyEntry=result.getData().get(0);

                            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), MyWalletWithdrawalsDetailFragment.class.getName(),"提现详情");
                        }else{
                            ShowUtil.showToast(context,result.getMessage());
                        }

                    }
                });
    }

}

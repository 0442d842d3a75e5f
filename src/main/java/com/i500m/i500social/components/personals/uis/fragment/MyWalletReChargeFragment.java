/*
 * Recharge screen: the user enters an amount, picks one of three channels and taps next. Each
 * channel click swaps the check icons, sets the int type later sent to the server, and sets the
 * PayEvent type. The next button checks the amount, then the channel. checkWeixin requests
 * rechargeInfoWX, checkZhifubao requests rechargeInfo, and checkBank opens either an add-card
 * screen or a bank-list screen, depending on a stored flag. A successful order is handed to
 * PayEvent.requestPayInterface after PayActivity.type is set to "3"; the PayEvent is created in
 * initComponentsData and unregistered in onDestroyView.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.math.BigDecimal;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.pay.PayEvent;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.utils.ExamineTextWatcher;
import com.i500m.i500social.databinding.ActivityRechargeBinding;
import com.i500m.i500social.utils.CashierInputFilter;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.personinfo.WXOrderEntry;
import com.garrolia.library.entries.supplyanddemand.ShouldOrderEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我的钱包，充值界面
 */

public class MyWalletReChargeFragment extends BaseFragment {
    private ActivityRechargeBinding binding;
    /**
     * Selected channel: 0 until a channel is clicked, then 1 for checkBank, -2 for checkWeixin and
     * -1 for checkZhifubao. It selects the branch in the next handler and is sent as the "type"
     * request parameter.
     */
    private int type = 0;
    /**
     * Created in initComponentsData, so onDestroyView and the request callbacks rely on that
     * having run.
     */
    private PayEvent event;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.activity_recharge, container, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        event = new PayEvent();
        // Numeric input with the decimal flag lets the keyboard offer a decimal point for amounts
        // such as 12.50.
        binding.etRechargeNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRechargeNum.addTextChangedListener(new ExamineTextWatcher(2, binding.etRechargeNum));
        // Each channel handler marks only its own icon as checked. It stores two separate codes:
        // the int type and the PayEvent type string.
        RxViewEvent.rxEvent(binding.checkBank,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                    binding.checkBank.setBackgroundResource(R.mipmap.checkicon);
                    binding.checkWeixin.setBackgroundResource(R.mipmap.uncheckicon);
                    binding.checkZhifubao.setBackgroundResource(R.mipmap.uncheckicon);
                    type = 1;
                // The PayEvent code differs from the int type: checkBank gives type 1 but event
                // type "3", checkWeixin -2 and "2", checkZhifubao -1 and "1".
                event.setType("3");
            }
        });

        RxViewEvent.rxEvent(binding.checkWeixin,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                binding.checkBank.setBackgroundResource(R.mipmap.uncheckicon);
                binding.checkWeixin.setBackgroundResource(R.mipmap.checkicon);
                binding.checkZhifubao.setBackgroundResource(R.mipmap.uncheckicon);
                type = -2;
                event.setType("2");
            }
        });

        RxViewEvent.rxEvent(binding.checkZhifubao,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                    binding.checkBank.setBackgroundResource(R.mipmap.uncheckicon);
                    binding.checkWeixin.setBackgroundResource(R.mipmap.uncheckicon);
                    binding.checkZhifubao.setBackgroundResource(R.mipmap.checkicon);
                    type = -1;
                event.setType("1");
            }
        });

        // setFilters replaces the field's whole filter array, so CashierInputFilter becomes its
        // only input filter; the text watcher added above is kept.
        InputFilter[] filters = {new CashierInputFilter()};
        binding.etRechargeNum.setFilters(filters);

        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                //获取是否存在银行卡
                Boolean bank = SharedPreferencesUtil.getBank(AppHook.get().currentActivity());

                // Empty input and any amount equal to zero (such as "0" or "0.00") are rejected here.
                if (binding.etRechargeNum.getText().length() == 0||isZeroAmount(binding.etRechargeNum.getText().toString())) {
                    ShowUtil.showToast(getContext(), "请输入充值金额");
                } else if (type == 0) {
                    ShowUtil.showToast(getContext(), "请选择充值方式");
                } else if (binding.etRechargeNum.getText().length() > 0) {
                    // Dispatch on the stored int type: -2 and 1 are tested explicitly, and every
                    // other non-zero value, in practice -1, falls to the last branch.
                    if (type == -2) {
                        System.out.println("我是微信支付");
                        getRechargeInfoWX();
                    } else if (type == 1) {
                        // With no stored card, the current activity is finished and
                        // MyWalletDetailActivity opens hosting MyWalletAddPayFragment. With a
                        // card, PayPasswordActivity opens hosting MyWithBankListFragment. Neither
                        // path sends a recharge request from here.
                        if (!bank){
                            AppHook.get().currentActivity().finish();
                            MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook
                                    .get().currentActivity(), MyWalletAddPayFragment.class.getName(), "添加银行卡");
                        }else if (bank){
                            PayPasswordActivity.jumpPayPasswordActivity(AppHook
                                    .get().currentActivity(), MyWithBankListFragment.class.getName(), "选择银行卡");
                        }
                        System.out.println("我是银行卡支付");
                    } else {
                        System.out.println("我是支付宝支付");
                        getRechargeInfo();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        event.unregisterEvent();
    }

    /**
     * Parses the amount text with BigDecimal, so "0", "0.00" and "00.0" all give signum 0 and are
     * rejected. Text that does not parse, such as ".", returns false, which leaves the caller's
     * later checks to handle it.
     */
    private boolean isZeroAmount(String text) {
        try {
            return new BigDecimal(text).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * 充值支付接口
     */
    private void getRechargeInfo() {
        // Sends the stored mobile and token, the raw amount text as total, and the int channel
        // type, which is -1 on this path.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("total", binding.etRechargeNum.getText());
        param.put("type", type);
        Observable<ApiResponseWraper<ShouldOrderEntry>> observable = SocialApplication.service().rechargeInfo(param);
        observable.compose(RxFactory.<ApiResponseWraper<ShouldOrderEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<ShouldOrderEntry>>(getContext()) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ShouldOrderEntry> result) {
                        if (result.getCode().equals("200")) {
                            // The static PayActivity.type is set to "3" before the order is passed
                            // on, so it is already in place when the payment flow starts.
                            PayActivity.type = "3";
                            // Passes the first ShouldOrderEntry as the order and null for the WX
                            // order, so a "200" reply must contain at least one entry.
                            event.requestPayInterface(result.getData().get(0), null);
                        } else {
                            // Any non-"200" reply shows the server's own message.
                            ShowUtil.ShowUtil(getContext(), result.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onHttpError(Response errorMsg) {

                    }
                });
    }

    // 充值微信支付接口
    private void getRechargeInfoWX() {
        // Builds the same parameters as getRechargeInfo, but sends them to rechargeInfoWX; type is
        // -2 on this path.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("total", binding.etRechargeNum.getText());
        param.put("type", type);
        Observable<ApiResponseWraper<WXOrderEntry>> observable = SocialApplication.service().rechargeInfoWX(param);
        observable.compose(RxFactory.<ApiResponseWraper<WXOrderEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<WXOrderEntry>>(getContext()) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<WXOrderEntry> result) {
                        if (result.getCode().equals("200")) {
                            PayActivity.type = "3";
                            // The argument order is reversed here: null for the ShouldOrderEntry
                            // and the first WXOrderEntry second, which is how requestPayInterface
                            // receives a WX order.
                            event.requestPayInterface(null, result.getData().get(0));
                        } else {
                            ShowUtil.ShowUtil(getContext(), result.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onHttpError(Response errorMsg) {

                    }
                });
    }
}

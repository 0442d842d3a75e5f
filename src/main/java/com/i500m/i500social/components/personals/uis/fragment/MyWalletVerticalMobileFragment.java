/*
 * Verifies the reserved mobile by SMS and then binds the bank card. EventBus messages drive both
 * steps: "SEND_VERIFICATION_MESSAGE" requests a code. "ADDBANKCARD" submits the saved card number,
 * the saved verification mobile and the typed code. The card number and mobile are read from
 * SharedPreferences, where earlier steps stored them. A successful code request starts a countdown
 * on the resend button. Its Subscription is kept so onDestroy can stop it along with the EventBus
 * registration made in onCreate.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.MyWalletBankActivity;
import com.i500m.i500social.databinding.FragmentMyWalletVerticalmobileBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.personinfo.AddBankCardEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyWalletVerticalMobileFragment extends BaseFragment {
    private FragmentMyWalletVerticalmobileBinding binding;
    /**
     * Holds only the latest countdown; each goTimer call replaces it.
     */
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so the check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * No threadMode is given, so this runs on whichever thread posted the event, despite the
     * method name.
     */
    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        String msg = eventMsg.getMsg();
        // Messages other than these two are ignored.
        if (msg.equals("SEND_VERIFICATION_MESSAGE")) {
            /**
             * 发送短信验证码
             */
            sendYanzhengma();
        } else if (msg.equals("ADDBANKCARD")) {
            /**
             * 绑定银行卡
             */
            addBankCArd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // 停止倒计时，避免页面销毁后继续更新界面
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The view is not attached to the parent here; the binding is returned to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_verticalmobile, parent, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        /**
         * 获取保存好的手机号码
         */
        final String verificationMobile = SharedPreferencesUtil.getVerificationMobile(getContext());
        // Masks the middle of the saved mobile, keeping characters 0–2 and 7–10, so "13812345678"
        // becomes "138****5678". The string needs at least 11 characters.
        binding.tishi.setText("绑定银行卡需要短信确认，验证码已发送至手机：" + verificationMobile.substring(0, 3) + "****" + verificationMobile.substring(7, 11) + "，请按提示操作");
    }

    /**
     * 发送验证码
     */
    private void sendYanzhengma() {
        // Sends the saved verification mobile as "bmobile" alongside the logged-in mobile and
        // token.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("bmobile", SharedPreferencesUtil.getVerificationMobile(getContext()));
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().verificationSendMessage(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> entry) {
                        // Only a "200" reply starts the 60-second countdown. Other codes toast the
                        // server message, and HTTP errors leave the button clickable.
                        if (entry.getCode().equals("200")) {
                            goTimer(60);
                        } else {
                            ShowUtil.showToast(MyWalletVerticalMobileFragment.this.getContext(), entry.getMessage());
                        }
                    }
                });
    }

    /**
     * 添加银行卡
     */
    public void addBankCArd() {
        // The code is taken straight from the input field at call time, so it must be typed before
        // "ADDBANKCARD" is posted.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("bank_number", SharedPreferencesUtil.getVerificationBankCardNum(getContext()));
        param.put("bmobile", SharedPreferencesUtil.getVerificationMobile(getContext()));
        param.put("code", binding.code.getText());
        Observable<ApiResponseWraper<AddBankCardEntry>> httpInterface = SocialApplication.service().addBankCard(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<AddBankCardEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<AddBankCardEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<AddBankCardEntry> entry) {
                        // On success, marks the user as having a bank card and opens the bank list
                        // page. Any other code shows the fixed six-digit-code prompt, not the
                        // server message.
                        if (entry.getCode().equals("200")) {
                            ShowUtil.showToast(MyWalletVerticalMobileFragment.this.getContext(), "绑定成功");
                            SharedPreferencesUtil.setBank(AppHook.get().currentActivity(), true);
                            MyWalletBankActivity.jumpMyWalletBankActivity(AppHook.get().currentActivity());
                        } else {
                            ShowUtil.showToast(MyWalletVerticalMobileFragment.this.getContext(), "请输入6位验证码");
                        }
                    }
                });
    }

    /**
     * 短信获取时间控制
     */
    public void goTimer(final int time) {
        // The button stays unclickable until the countdown completes or fails. interval emits 0,
        // 1, 2… each second, map turns each into time minus that count, and take(time + 1) stops
        // after zero. With time = 60, the label counts 60, 59 … 0 over about a minute.
        binding.yanzhengma.setClickable(false);
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return time - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(new Subscriber<Integer>() {
                    // Restores the resend label and re-enables the button once the countdown
                    // reaches zero.
                    @Override
                    public void onCompleted() {
                        binding.yanzhengma.setText("重新发送");
                        binding.yanzhengma.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.yanzhengma.setText("重新发送");
                        binding.yanzhengma.setClickable(true);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Formats the remaining seconds through the conversation_codes string
                        // resource.
                        binding.yanzhengma.setText("获取验证码\n     ("
                                + String.format(getContext().getString(R.string.conversation_codes), integer) + ")");
                    }
                });
    }
}

/*
 * Lets the user enter a bank card number and checks it with the server when an EventBus message
 * asks for it. The fragment registers with the default EventBus in onCreate. An EventMsg with the
 * text "VERIFICATION_BANKCARD" makes it read the cardNum field and send the stored mobile, token
 * and card number to the verification service. A "200" reply is repackaged as a list and posted
 * back on the bus. onDestroy cancels any pending request and unregisters, so the subscription and
 * bus registration end together.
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
import com.i500m.i500social.databinding.FragmentMyWalletAddbankBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.personinfo.VerificationBankCardEntyr;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MyWalletAddPayFragment extends BaseFragment {

    /**
     * Assigned in onCreateContentDataBinding; the event handler and the request callback both read
     * cardNum from it, so they rely on the view having been inflated first.
     */
    private FragmentMyWalletAddbankBinding binding;

    /**
     * Holds the most recent verification request so onDestroy can cancel it; each new verification
     * overwrites the previous handle.
     */
    private Subscription verificationSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second register call for the same subscriber, so the check keeps a
        // repeated onCreate on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 验证银行卡事件
     */
    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        // Every other EventMsg text is ignored. An empty card field shows a toast instead of
        // sending a request, so no request ever carries an empty bank_number.
        if (eventMsg.getMsg().equals("VERIFICATION_BANKCARD")) {
            if (binding.cardNum.getText().length() == 0) {
                ShowUtil.showToast(getContext(), "请输入相应信息");
            } else {
                verificationBankCard();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the success callback from reading binding or posting to the bus
        // after the fragment is destroyed.
        if (verificationSubscription != null && !verificationSubscription.isUnsubscribed()) {
            verificationSubscription.unsubscribe();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.fragment_my_wallet_addbank, viewGroup, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        // The stored nickname, read through the current activity, prefills cardName.
        String mobilr = SharedPreferencesUtil.getUserNickName(AppHook.get().currentActivity());
        binding.cardName.setText(mobilr);


    }


    /**
     * 添加银行卡验证
     */
    private void verificationBankCard() {
        // The request carries mobile and token from shared preferences plus the current cardNum
        // text, passed as the editor's CharSequence.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("bank_number", binding.cardNum.getText());
        Observable<ApiResponseWraper<VerificationBankCardEntyr>> observable = SocialApplication.service().verificationBankCard(param);
        // callerSchedulers is applied first, and results are then observed on the main thread, so
        // the callback can read views and show toasts.
        verificationSubscription = observable.compose(RxFactory.<ApiResponseWraper<VerificationBankCardEntyr>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<VerificationBankCardEntyr>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<VerificationBankCardEntyr> result) {
                        // Only the code "200" counts as success, and the handler then reads the
                        // first data entry, so that reply must contain at least one. Receivers
                        // read the posted list by position: marker string, card number,
                        // bank_belong, bank_type.
                        if (result.getCode().equals("200")) {
                            List<Object> list = new ArrayList<>();
                            list.add("VERIFICATION_BANKCARD_SUCCESS");
                            list.add(binding.cardNum.getText());
                            list.add(result.getData().get(0).bank_belong);
                            list.add(result.getData().get(0).bank_type);
                            // A List is posted rather than an EventMsg, so only subscribers that
                            // take a List parameter receive it.
                            EventBus.getDefault().post(list);
                        } else {
                            ShowUtil.showToast(getContext(), "银行卡号码验证失败请重试");
                        }
                    }

                    @Override
                    public void onHttpError(Response errorMsg) {

                    }
                });

    }


}

/*
 * Drives navigation across the wallet, bank-card and pay-password screens through AppHook's
 * current activity. The static click method maps each view id to one of three things: a launch of
 * MyWalletDetailActivity or PayPasswordActivity naming a fragment class and a title, a launch of
 * another activity, or an EventMsg key posted on the default EventBus for its subscribers. An
 * instance registered with openMyWalletEventEventbus receives Lists posted on the bus in
 * onEventMainThread and moves the flow to the next step, and closeMyWalletEventEventbus
 * unregisters it. Identity and bank-card state is read from and written to SharedPreferencesUtil.
 */
package com.i500m.i500social.components.personals.events;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.InputMilinPayCodeActivity;
import com.i500m.i500social.components.personals.uis.activity.MessageTestCodeActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletBankActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationSuccessFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletAddPayFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletDetailFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletPaySettingFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletReChargeFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletVerticalMobileFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWirteMobileFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWithdrawalsDetailFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWithdrawalsFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWithBankListFragment;
import com.i500m.i500social.databinding.ActivityMyWalletDetailBinding;
import com.i500m.i500social.databinding.FragmentMyWalletPaysetBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的钱包相关处理逻辑
 */

public class MyWalletEvent {
    private static Context context;
    private static FragmentMyWalletPaysetBinding binding;

    public MyWalletEvent() {
        PopupWindow pop = null;
        if (pop != null) {
            pop.setSoftInputMode(2);
        }
    }

    /**
     * Registration is needed before onEventMainThread gets any List events. EventBus throws if the
     * same instance is registered twice, so pair each call with closeMyWalletEventEventbus.
     */
    public void openMyWalletEventEventbus() {
        EventBus.getDefault().register(this);// 注册
    }

    public void closeMyWalletEventEventbus() {
        EventBus.getDefault().unregister(this);// 解除注册
    }

    @Subscribe
    public void onEventMainThread(List list) {
        switch (list.get(0).toString()) {
            // Once the mobile is saved, the current screen is finished and the mobile verification
            // step opens in PayPasswordActivity.
            case "SAVE_VERIFICATION_MOBILE_SUCCES":
                AppHook.get().currentActivity().finish();
                PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), MyWalletVerticalMobileFragment.class.getName(),"验证手机号");
                break;
            // Expects four elements: the key, the card number, and two parts joined into the card
            // type. For example, [key, "N", "A", "B"] stores "N" as the card number and "AB" as
            // the type before the write-mobile step opens.
            case "VERIFICATION_BANKCARD_SUCCESS":
                SharedPreferencesUtil.setVerificationBankCardNum(AppHook.get().currentActivity(), list.get(1).toString());
                String bankCardType = list.get(2).toString()+list.get(3).toString();
                SharedPreferencesUtil.setAddBankCardType(AppHook.get().currentActivity(),bankCardType);
                PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), MyWalletWirteMobileFragment.class.getName(),"填写银行卡信息");
                break;
            default:
        }
    }
    /**
     * Shared confirm callback for the identity popup shown from tv_add; confirming opens the
     * identity authentication form.
     */
    public static PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(),IdentityAuthenticationFragment.class.getName(),"身份认证");
        }
    };


    /**
     * Every branch acts on AppHook's current activity rather than the clicked view's context, so
     * this must be called while the wallet screen holding the view is in front.
     */
    public static void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add://点击添加银行卡
                // Value "1" routes the user to identity authentication through a popup; any other
                // value, null included, opens the add-bank-card fragment directly.
                String isRecruit = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                if("1".equals(isRecruit)){
                    PopupWindowUtils.setOnClickListener(onClickListeners);
                    PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(), "您需要先进行身份认证");
                }else{
                    MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletAddPayFragment.class.getName(), "添加银行卡");
                }
                break;
            // The add-bank steps and the verification-code button only post EventMsg keys.
            // Whatever subscribes to each key does the work, and nothing happens here if no
            // subscriber is registered.
            case R.id.add_bank_first://点击验证银行卡信息
                EventBus.getDefault().post(new EventMsg("VERIFICATION_BANKCARD"));
                break;
            case R.id.add_bank_second://验证手机号
                    EventBus.getDefault().post(new EventMsg("SAVE_VERIFICATION_MOBILE"));
                break;
            // Two keys are posted in this order: ADDBANKCARD, then ADDBANKCARDLIST.
            case R.id.add_bank_thrid://最后保存银行卡信息
                EventBus.getDefault().post(new EventMsg("ADDBANKCARD"));
                EventBus.getDefault().post(new EventMsg("ADDBANKCARDLIST"));
                break;
            case R.id.yanzhengma:
                EventBus.getDefault().post(new EventMsg("SEND_VERIFICATION_MESSAGE"));
                break;
            case R.id.tv_details://跳转明细
                MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletDetailFragment.class.getName(), "明细");
                break;
            case R.id.AccountBalanceActivity_btn_Withdrawals://跳转提现
                MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletWithdrawalsFragment.class.getName(), "提现");
                break;
            case R.id.AccountBalanceActivity_btn_Recharge://跳转充值
                MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletReChargeFragment.class.getName(), "充值");
                break;
            case R.id.wallet_pay_setting://支付设置点击事件
                MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletPaySettingFragment.class.getName(), "支付设置");
                break;
            case R.id.wallet_score_ln:
                MyWalletBankActivity.jumpMyWalletBankActivity(AppHook.get().currentActivity());
                break;
            case R.id.modify_pay_pwd://修改支付密码
                InputMilinPayCodeActivity.jumpInputMilinPayCodeActivity(AppHook.get().currentActivity());
                break;
            // Both pay-password paths open MessageTestCodeActivity and differ only in the "tag"
            // extra; this path sends "1".
            case R.id.back_pay_pwd://找回支付密码
                Intent intent = new Intent(AppHook.get().currentActivity(), MessageTestCodeActivity.class);
                intent.putExtra("tag", "1");
                AppHook.get().currentActivity().startActivity(intent);
                break;
            case R.id.set_pay_pwd://设置新密码
                Intent intent1 = new Intent(AppHook.get().currentActivity(), MessageTestCodeActivity.class);
                intent1.putExtra("tag", "2");
                intent1.putExtra("tag", "3");
                AppHook.get().currentActivity().startActivity(intent1);
                break;
            // Back button shared by several wallet screens. The current activity is finished
            // first, then the follow-up screen is chosen by the activity's type and by the
            // fragments its FragmentManager holds.
            case R.id.number_detail_back:
                Log.e("ssss","/1"+AppHook.get().currentActivity().getLocalClassName());

                AppHook.get().currentActivity().finish();
                if(AppHook.get().currentActivity() instanceof PayPasswordActivity){
                    Log.e("ssss","/2");
                    PayPasswordActivity wallet = (PayPasswordActivity) AppHook.get().currentActivity();
                    FragmentManager fm = wallet.getSupportFragmentManager();
                    List<Fragment> fragments = fm.getFragments();
                    // Every held fragment is tested, so several matches can each act. A
                    // MyWalletVerticalMobileFragment reopens the write-mobile step, a
                    // MyWalletWithdrawalsDetailFragment reopens MyWalletActivity, and the other
                    // checks only log.
                    for (Fragment fragment : fragments) {
                        if(fragment instanceof MyWalletVerticalMobileFragment){
                            Log.e("ssss","/3");
                            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), MyWalletWirteMobileFragment.class.getName(),"填写银行卡信息");
                        }if(fragment instanceof MyWalletAddPayFragment){
                            Log.e("ssss","/4");
                        }if(fragment instanceof  MyWalletWithdrawalsDetailFragment){
                            Log.e("ssss","/5");
                             MyWalletActivity.jumpMyWalletActivity(AppHook.get().currentActivity());
                        }if(fragment instanceof MyWithBankListFragment){
                            Log.e("ssss","/6");
                        }
                    }
                }else if(AppHook.get().currentActivity() instanceof MyWalletDetailActivity){
                    Log.e("ssss","/7");
                    final MyWalletDetailActivity wallet = (MyWalletDetailActivity) AppHook.get().currentActivity();
                    FragmentManager fm = wallet.getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    List<Fragment> fragments = fm.getFragments();
                    // First pass over the fragments: an add-pay fragment shown under the
                    // add-bank-card title finishes the activity. If no bank card is stored and
                    // more than one fragment exists, the withdrawals screen is then opened again.
                    for (int i = 0;i<fragments.size();i++){

                        if(fragments.get(i) instanceof MyWalletAddPayFragment){
                            ActivityMyWalletDetailBinding binding2 = wallet.getBinding();
                            CharSequence text = binding2.walletTitle.getText();
                            System.out.println("text = " + text);
                            MyWalletAddPayFragment myWalletAddBankCardFragment = (MyWalletAddPayFragment) fragments.get(i);
                            if("添加银行卡".equals(text.toString())){
                                Log.e("ssss","/8");
                                AppHook.get().currentActivity().finish();
                                boolean haveBankCard = SharedPreferencesUtil.getHaveBankCard(AppHook.get().currentActivity());
                                if(haveBankCard){//判断是否有银行卡
                                    Log.e("ssss","/9");
                                }else if(fragments.size()>1){
                                    Log.e("ssss","/10");
                                    MyWalletDetailActivity.jumpMyWalletDetailActivity(AppHook.get().currentActivity(), MyWalletWithdrawalsFragment.class.getName(), "提现");
                                }
                            }
                        }
                    }
                    // Second pass assumes the withdrawals fragment sits at index 0 and the add-pay
                    // fragment at index 1. A missing index, a different type or a null entry
                    // throws, and the catch finishes the activity instead.
                    try{
                        Log.e("ssss","/11");
                        MyWalletWithdrawalsFragment myWalletWithdrawalsFragment = (MyWalletWithdrawalsFragment) fragments.get(0);
                        MyWalletAddPayFragment myWalletAddPayFragment = (MyWalletAddPayFragment) fragments.get(1);
                        // Example: with [withdrawals, add-pay] and add-pay visible, this press
                        // hides add-pay, shows withdrawals and sets the title to withdrawals.
                        // Because commit runs later, add-pay still counts as visible at the next
                        // check, so the activity stays open. A later press, with only withdrawals
                        // visible, finishes it.
                        if(myWalletAddPayFragment.isVisible()){
                            Log.e("ssss","/12");
                            fragmentTransaction.hide(myWalletAddPayFragment).show(myWalletWithdrawalsFragment).commit();
                            ActivityMyWalletDetailBinding binding2 = wallet.getBinding();
                            binding2.walletTitle.setText("提现");

                        }if(myWalletWithdrawalsFragment.isVisible() && !myWalletAddPayFragment.isVisible()){
                            Log.e("ssss","/13");
                            AppHook.get().currentActivity().finish();
                        }
                    }catch (Exception ex){
                        AppHook.get().currentActivity().finish();

                    }
                }else{
                    // Any other activity simply finishes.
                    Log.e("ssss","/14");
                    AppHook.get().currentActivity().finish();
                }
                break;
            // Both buttons launch a fresh MyWalletActivity before the current screen finishes.
            case R.id.number_detail_back1:
                MyWalletActivity.jumpMyWalletActivity(AppHook.get().currentActivity());
                AppHook.get().currentActivity().finish();
                break;
            case R.id.withdraw_success:
                MyWalletActivity.jumpMyWalletActivity(AppHook.get().currentActivity());
                AppHook.get().currentActivity().finish();
                break;
            case R.id.withdraw://提现跳转
                PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(),MyWalletWithdrawalsDetailFragment.class.getName(), "提现详情");
                break;
            case R.id.relative_layout_safe:
                String status = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                // A stored "2" opens the authentication success screen; any other value opens the
                // authentication form.
                if(status.equals("2")){
                    PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(),IdentityAuthenticationSuccessFragment.class.getName(),"身份认证");
                }else{
                    PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(),IdentityAuthenticationFragment.class.getName(),"身份认证");
                }

                break;

            default:
                break;
        }
    }
}

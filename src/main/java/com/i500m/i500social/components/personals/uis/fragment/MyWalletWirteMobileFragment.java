/*
 * Collects the mobile number reserved with the bank and shows the card type saved by an earlier
 * step. On the EventBus message "SAVE_VERIFICATION_MOBILE" it checks the input's length. An
 * 11-character entry is saved as the verification mobile, and success is posted as a List holding
 * "SAVE_VERIFICATION_MOBILE_SUCCES". Any other length shows a toast.
 * MyWalletVerticalMobileFragment later masks and sends that saved mobile.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.R;
import com.i500m.i500social.databinding.FragmentMyWalletAddMobileBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyWalletWirteMobileFragment extends BaseFragment {
    private FragmentMyWalletAddMobileBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        String msg = eventMsg.getMsg();
        if (msg.equals("SAVE_VERIFICATION_MOBILE")) {
            // Only the length is checked, not the characters; 11 matches the substring(7, 11)
            // masking in the next step. Empty input gets its own toast, and any other length gets
            // the format toast.
            if (binding.editText.getText().length() == 11) {
                /**
                 * 保存手机号码
                 */
                SharedPreferencesUtil.setVerificationMobile(getContext(), binding.editText.getText().toString());
                // Success is posted as a raw List, not an EventMsg, so listeners must subscribe to
                // List to receive it.
                List list = new ArrayList();
                list.add("SAVE_VERIFICATION_MOBILE_SUCCES");
                EventBus.getDefault().post(list);
            } else if (binding.editText.getText().length() == 0) {
                ShowUtil.showToast(getContext(), "请输入银行预留卡号");
            } else {
                ShowUtil.showToast(getContext(), "手机号格式不正确请重新输入");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so a destroyed fragment no longer receives save requests.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_add_mobile, parent, false);
        return binding;
    }

    /**
     * Shows the bank card type read from SharedPreferences in the bank name field.
     */
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        /**
         * 获取添加银行卡类型
         */
        binding.bankName.setText(SharedPreferencesUtil.getAddBankCardType(getContext()));
    }
}

/*
 * Shows the pay-password entries that match whether the user has already set a pay password.
 * initComponentsData shows a progress dialog, then issetPwd queries isSettingPwd with the stored
 * mobile and token. The first data entry's status decides which of three views are visible:
 * backPayPwd, modifyPayPwd or setPayPwd. Both callbacks dismiss the dialog, and an HTTP error also
 * shows the error state.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.FragmentMyWalletWpaysettingBinding;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.x91tec.appshelf.ui.ViewUtils;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的钱包，支付管理界面
 */

public class MyWalletPaySettingFragment extends BaseFragment {
    /**
     * Assigned in onCreateContentDataBinding; the request callback toggles its three pay-password
     * views.
     */
    private FragmentMyWalletWpaysettingBinding binding;


    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_wallet_wpaysetting, container, false);

        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The dialog is shown before the request starts, so the dismiss in either callback always
        // has a dialog to close.
        ProgressDialogUtils.showDialog(getActivity());
        issetPwd();  //是否已经设置支付密码
    }

    /**
     * 是否已经设置支付密码
     */
    public void issetPwd() {
        final RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        param.put("token", SharedPreferencesUtil.getToken(getActivity()));
        Observable<ApiResponseWraper<UserVerticalEntry>> observable = SocialApplication.service().isSettingPwd(param);
        // bindToLifecycle drops the reply once the fragment's lifecycle ends, so the callback does
        // not touch binding after that.
        observable.compose(this.<ApiResponseWraper<UserVerticalEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(getActivity()) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> result) {
                        ProgressDialogUtils.dismissDialog();   //移除请求框
                        // A non-"200" code or an empty data list leaves the layout's own
                        // visibility in place, though the dialog has already been dismissed.
                        if (result.getCode().equals("200") && result.getData().size() > 0) {
                            // Status is compared as the string "1": that value shows backPayPwd
                            // and modifyPayPwd and hides setPayPwd. Any other status, such as "0",
                            // shows only setPayPwd.
                            if (result.getData().get(0).getStatus().equals("1")) {
                                ViewUtils.showView(binding.backPayPwd);
                                ViewUtils.showView(binding.modifyPayPwd);
                                ViewUtils.hideView(binding.setPayPwd);
                            } else {
                                ViewUtils.hideView(binding.backPayPwd);
                                ViewUtils.hideView(binding.modifyPayPwd);
                                ViewUtils.showView(binding.setPayPwd);
                            }
                        }
                    }

                    @Override
                    public void onHttpError(Response errorMsg) {
                        ProgressDialogUtils.dismissDialog();   //移除请求框
                        MyWalletPaySettingFragment.this.getStateController().showError(true);
                    }
                });
    }  //是否设置支付密码的方法结束


}

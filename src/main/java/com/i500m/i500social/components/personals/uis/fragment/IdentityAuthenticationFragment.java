/*
 * Collects a real name and an ID-card number and submits them for identity verification.
 * initComponentsData prefills the name and a mobile line from the chatlib SharedPreferencesUtil.
 * The confirm button checks the name, then the ID, then the ID format through RegexUtils; only
 * when all pass does it show a progress dialog and call verticalId. verticalId sends mobile,
 * token, the trimmed name and the trimmed card. On code "200" with at least one record, it stores
 * the realname, card and status, finishes the host activity and opens the success screen through
 * PayPasswordActivity. Other codes show the server message as a toast.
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
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.databinding.FragmentIdentityAuthentiBinding;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.converter.TextUtils;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class IdentityAuthenticationFragment extends BaseFragment {
    private FragmentIdentityAuthentiBinding binding;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return binding = (FragmentIdentityAuthentiBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_identity_authenti, viewGroup, false);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);

        // The nickname is read using the current activity from AppHook as its context, while the
        // mobile uses the fragment context.
        binding.realName.setText(SharedPreferencesUtil.getUserNickName(AppHook.get().currentActivity()));
        binding.mobile.setText("您的手机号码:"+SharedPreferencesUtil.getMobile(getContext()));
        RxViewEvent.rxEvent(binding.accountAuth, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The checks run in order and stop at the first failure. With both fields empty,
                // only the name toast appears, and the dialog is never shown.
                if (TextUtils.isEmpty(binding.realName.getText().toString())){
                    ShowUtil.showToast(getContext(),"姓名不能为空");
                }else if (TextUtils.isEmpty(binding.idAuth.getText().toString())){
                    ShowUtil.showToast(getContext(),"身份证号不能为空");
                }else if (!RegexUtils.identity_card(binding.idAuth.getText().toString())){
                    ShowUtil.showToast(getContext(),"请输入正确身份证号");
                }else {
                    ProgressDialogUtils.showDialog(getActivity());
                    verticalId();
                }
            }
        });
    }

    /**
     * The caller has already shown the progress dialog, and both callbacks dismiss it before doing
     * anything else.
     */
    public void verticalId() {
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        params.put("token", SharedPreferencesUtil.getToken(getActivity()));
        params.put("realname", binding.realName.getText().toString().trim());
        params.put("user_card",binding.idAuth.getText().toString().trim());

        Observable<ApiResponseWraper<UserVerticalEntry>> httpInterface = SocialApplication.service().UserSetVertification(params);
        httpInterface.compose(this.<ApiResponseWraper<UserVerticalEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<UserVerticalEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        // A transport error shows the base error state instead of a toast.
                        getStateController().showError(true);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                        ProgressDialogUtils.dismissDialog();

                        if (advInfos.getCode().equals("200")) {
                            // With code "200" and an empty data list, only the dialog is dismissed
                            // and the screen stays as it is.
                            if (advInfos.getData().size() > 0) {
                                // The first record is stored before the screen closes, because the
                                // success fragment reads realname and card from these same
                                // preferences.
                                SharedPreferencesUtil.setRealname(getActivity(),advInfos.getData().get(0).getRealname());
                                SharedPreferencesUtil.setCard(getActivity(),advInfos.getData().get(0).getUser_card());
                                SharedPreferencesUtil.setIsRecruit(getActivity(),advInfos.getData().get(0).getStatus());
                                // The host activity is finished first, and the success screen is
                                // then started from AppHook's current activity with the success
                                // fragment's class name and a title.
                                getActivity().finish();
                                PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationSuccessFragment.class.getName(), "身份认证");
                            }
                        }else{
                            ShowUtil.showToast(getContext(), advInfos.getMessage());
                        }
                    }
                });
    }
}

/*
 * Shows whether the logged-in user's identity is verified and opens one of two account-binding
 * screens on tap. When its data is initialised it shows a progress dialog and queries
 * isUserSetVertification. A 200 response with at least one entry saves the real name, card and
 * status from the first entry in chatlib's preferences and sets the label from that status.
 * onResume sets the label from the saved status, so the label shows the last saved value until the
 * query returns. Status "2" gives the verified text in the highlight colour; any other status
 * gives the unverified text.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.AccountBindActivity;
import com.i500m.i500social.components.personals.uis.activity.BindAccountedActivity;
import com.i500m.i500social.databinding.FragmentMyAccoutsafeBinding;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MyWalletAccountSafeFragment extends BaseFragment {
    private FragmentMyAccoutsafeBinding binding;
    private ColorStateList defaultLabelColors;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_accoutsafe, container, false);
         // Captured right after inflation, before any highlight is applied, so verticalId can
         // later restore the label's default colours.
         defaultLabelColors = binding.noAuthentication.getTextColors();
        return binding;
    }
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The dialog is dismissed in both the error and the success callback of verticalId.
        ProgressDialogUtils.showDialog(getActivity());
        verticalId();

        RxViewEvent.rxEvent( binding.relativeLayoutBinding, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent;
                // An open-contact flag of "0" opens AccountBindActivity, and any other value opens
                // BindAccountedActivity. The flag lookup, the intent and the start all use
                // AppHook's current activity instead of this fragment.
                if (SharedPreferencesUtil.getOpenContact(AppHook.get().currentActivity()).equals("0")) {
                    intent = new Intent(AppHook.get().currentActivity(), AccountBindActivity.class);
                }else {
                    intent = new Intent(AppHook.get().currentActivity(), BindAccountedActivity.class);
                }

                AppHook.get().currentActivity().startActivity(intent);
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("MyWalletAccountSafeFragment.onResume");
        // Reads the status that verticalId saves. The else branch changes only the text and leaves
        // the colour as it was last set.
        if (com.example.chatlib.app.utils.SharedPreferencesUtil.getIsRecruit(getActivity()).equals("2")) {
            binding.noAuthentication.setText("已认证");
            binding.noAuthentication.setTextColor(getResources().getColor(R.color.fd9941));
        } else {
            binding.noAuthentication.setText("未认证");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 查询是否认证
     */
    public void verticalId() {
        final RequestParam param = new RequestParam();
        // The mobile and token come from chatlib's SharedPreferencesUtil, the same store that the
        // success callback writes to.
        param.put("mobile", com.example.chatlib.app.utils.SharedPreferencesUtil.getMobile(getActivity()));
        param.put("token", com.example.chatlib.app.utils.SharedPreferencesUtil.getToken(getActivity()));
        Observable<ApiResponseWraper<UserVerticalEntry>> advInfosObservable =
                SocialApplication.service().isUserSetVertification(param)
                        .compose(bindToLifecycle())
                        .compose(RxFactory.callerSchedulers())
                        .subscribeOn(AndroidSchedulers.mainThread());
        advInfosObservable.subscribe(new HttpAction<ApiResponseWraper<UserVerticalEntry>>(getActivity()) {
            @Override
            public void onHttpError(Response errorRsp) {
                ProgressDialogUtils.dismissDialog();
                // A failed request dismisses the dialog and shows the state controller's error
                // view in place of the content.
                getStateController().showError(true);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<UserVerticalEntry> advInfos) {
                ProgressDialogUtils.dismissDialog();
                // A non-200 code or an empty list leaves the saved values and the label unchanged;
                // only the first entry is ever read.
                if (advInfos.getCode().equals("200") && advInfos.getData().size() > 0) {
                    com.example.chatlib.app.utils.SharedPreferencesUtil.setRealname(getActivity(),advInfos.getData().get(0).getRealname());
                    com.example.chatlib.app.utils.SharedPreferencesUtil.setCard(getActivity(),advInfos.getData().get(0).getUser_card());
                    com.example.chatlib.app.utils.SharedPreferencesUtil.setIsRecruit(getActivity(),advInfos.getData().get(0).getStatus());
//保存本地数据
                    if (advInfos.getData().get(0).getStatus().equals("2")) {
                            binding.noAuthentication.setText("已认证");
                            binding.noAuthentication.setTextColor(getResources().getColor(R.color.fd9941));
                    } else {
                            binding.noAuthentication.setText("未认证");
                            // Restores the colours captured at inflation, which undoes an earlier
                            // highlight.
                            binding.noAuthentication.setTextColor(defaultLabelColors);


                    }
                }
            }
        });
    }



}

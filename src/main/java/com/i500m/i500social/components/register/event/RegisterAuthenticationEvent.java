/*
 * Runs two registration requests and updates the registration screen from their replies.
 * authenticationNext submits the entered code as get_step 5 with the stored mobile and token. On
 * "200" it records step "6" and tells the RegisterMsgActivity to move on; otherwise it shows a
 * message chosen by the reply code. LoginUser posts a mobile and token to registerInfoV11, signs
 * in to IM with the returned user id and signature, and saves them along with a manager id. That
 * id then decides whether the binding's tlakToManager view is shown. Only authenticationNext casts
 * its context to RegisterMsgActivity.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.chatlib.persentation.business.LoginBusiness;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentRegisterVerificationcodeBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.entries.register.registerInfoV11Entry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterAuthenticationEvent {
    private Context context;

    public RegisterAuthenticationEvent(Context context) {
        this.context = context;
    }

    /**
     * 提交验证码
     */
    public void authenticationNext(String authentication) {
        ProgressDialogUtils.showDialog(context);
        RequestParam requestParam = new RequestParam();
        // Mobile and token are read from SharedPreferencesUtil, so the server receives whatever
        // earlier registration steps stored there.
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token", SharedPreferencesUtil.getToken(context));
        requestParam.put("get_step", "5");
        requestParam.put("num", authentication);

        Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(requestParam);
        // The map step returns its argument unchanged, so the reply passes straight to the
        // subscriber.
        httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry>>() {
            @Override
            public ApiResponseWraper<registerInfoEntry> call(ApiResponseWraper<registerInfoEntry> community) {
                return community;
            }
        }).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {

            @Override
            public void onHttpError(Response response) {
                // On an HTTP error the dialog closes and the toast shows the response's status
                // message.
                ProgressDialogUtils.dismissDialog();
                ShowUtil.showToast(context, response.message());
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> community) {
                ProgressDialogUtils.dismissDialog();
                // On 200 the saved step becomes "6" before the activity switches via setInitial.
                // Code 660 shows an expired-code toast and 661 a wrong-code toast. Code 4020 is
                // silent, and any other code toasts the server's own message.
                if (community.code.equals("200")) {

                    SharedPreferencesUtil.setStep(context, "6");
                    ((RegisterMsgActivity) context).setInitial();
                } else if (community.code.equals("660")) {
                    ShowUtil.showToast(context, "认证码已过期");
                } else if (community.code.equals("661")) {
                    ShowUtil.showToast(context, "认证码不正确");
                } else if (community.code.equals("4020")) {
                } else {
                    ShowUtil.showToast(context, community.getMessage());
                }
            }

        });


    }

    public void LoginUser(String mobile, String token, FragmentRegisterVerificationcodeBinding binding) {
        ProgressDialogUtils.showDialog(context);
        String timemillis = String.valueOf(System.currentTimeMillis() / 1000);
        RequestParam param = new RequestParam();
        param.put("mobile", mobile);
        param.put("token", token);
        // This wrapper's getData returns a single object, not a list, so fields are read directly
        // instead of from element 0.
        Observable<ApiResponseNoDataWraper<registerInfoV11Entry>> httpInterface = SocialApplication.service().registerInfoV11(param);
        httpInterface.compose(RxFactory.<ApiResponseNoDataWraper<registerInfoV11Entry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseNoDataWraper<registerInfoV11Entry>>(context) {
            @Override
            public void onHttpError(Response response) {
                ProgressDialogUtils.dismissDialog();
                if (response != null) {
                    Log.e("response", response.toString() + "/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<registerInfoV11Entry> loginInfo) {
                ProgressDialogUtils.dismissDialog();
                if (loginInfo.getCode().equals("200")) {
                    LoginBusiness.loginIm(loginInfo.getData().getUser_id(), loginInfo.getData().getUser_sig(), new LoginTIMCallBack());
                    // The IM signature is also stored as the session id, and the user id as the
                    // uid. The numeric id is stored as text by appending "", so 0 becomes "0".
                    SharedPreferencesUtil.setSessionid(context, loginInfo.getData().getUser_sig());
                    SharedPreferencesUtil.setUid(context, loginInfo.getData().getUser_id());

                    SharedPreferencesUtil.setRegisterManagerId(context, loginInfo.getData().getId() + "");

                    // The manager-contact view shows only for a non-zero id on a 200 reply. An id
                    // of 0, or any non-200 code, hides it. An HTTP error leaves its visibility as
                    // it was.
                    if (loginInfo.getData().getId()==0){
                        binding.tlakToManager.setVisibility(View.GONE);
                    } else {
                        binding.tlakToManager.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.tlakToManager.setVisibility(View.GONE);
                }


            }
        });
    }


}

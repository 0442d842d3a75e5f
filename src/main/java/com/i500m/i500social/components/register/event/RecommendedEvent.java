/*
 * Logs a user in with mobile number and password, then steers the recommended-friends screen by
 * the reply. LoginUser shows a progress dialog and posts the credentials with a fixed login source
 * and the app version. On a "200" reply it stores the token of the first returned entry, signs
 * that user in to the IM layer and calls back into the host screen. The context must be a
 * RecommendedFriendsActivity, because the success path casts it to call setBuilder or
 * setRecommended.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.util.Log;

import com.example.chatlib.persentation.business.LoginBusiness;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.register.ui.RecommendedFriendsActivity;
import com.i500m.i500social.utils.EditionUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;

public class RecommendedEvent {
    private Context context;

    public RecommendedEvent(Context context) {
        this.context = context;
    }

    /**
     * 密码登陆
     */

    public void LoginUser(String user_name, String password, String step) {
    ProgressDialogUtils.showDialog(context);
        String timemillis = String.valueOf(System.currentTimeMillis() / 1000);
        RequestParam param = new RequestParam();
        param.put("mobile", user_name);
        param.put("password", password);
        param.put("login_source", "2");
        param.put("version_number", EditionUtils.getVersionName(context));
        // The request runs through RxFactory.callerSchedulers, and both callbacks below dismiss
        // the dialog first, so it closes on a reply and on an HTTP error alike.
        Observable<ApiResponseWraper<LoginEntity>> httpInterface = SocialApplication.service().login(param);
        httpInterface.compose(RxFactory.callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<LoginEntity>>(context) {
            @Override
            public void onHttpError(Response response) {
                ProgressDialogUtils.dismissDialog();
                if (response != null) {
                    Log.e("response", response.toString() + "/");
                }
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<LoginEntity> loginInfo) {
                ProgressDialogUtils.dismissDialog();
                // Only code "200" acts; any other code just closes the dialog with no message.
                // Token, IM id and signature all come from element 0 of the data list.
                if (loginInfo.getCode().equals("200")) {
                    ShowUtil.showToast(context, "登录成功");
                    SharedPreferencesUtil.setToken(context, loginInfo.getData().get(0).getToken());
                    LoginBusiness.loginIm(loginInfo.getData().get(0).getId(), loginInfo.getData().get(0).getUser_sig(), new LoginTIMCallBack());
                    // A value of "1" sends the activity to setBuilder; every other string goes to
                    // setRecommended.
                    switch (loginInfo.getData().get(0).is_pioneer) {
                        case "1":
                            ((RecommendedFriendsActivity) context).setBuilder();

                            break;
                        default:
                            ((RecommendedFriendsActivity) context).setRecommended();
                            break;
                    }
                }
            }
        });
    }

}

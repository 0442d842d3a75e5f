/*
 * Turns on contact access for the logged-in account by sending its stored token and mobile, with
 * open_contact set to "1", to the bingOrRemove endpoint. The reply goes to an HttpAction
 * subscriber. A "200" code saves the flag locally and moves from the current screen to the mobile
 * contacts screen, and any other code shows the server's message as a toast. The Context given to
 * the constructor is used for the preference reads, the request callback, the toast and the
 * activity launch.
 */
package com.i500m.i500social.components.personals.events;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.MobileConstactActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 绑定手机号特殊处理
 */

public class AccountBindEvent {
    private Context context;

    public AccountBindEvent(Context context) {
        this.context = context;
    }


    /**
     * Token and mobile are read from SharedPreferences at call time, so the request carries
     * whatever login data is stored when bind is invoked.
     */
    public void bind() {
        RequestParam params = new RequestParam();
        params.put("token", SharedPreferencesUtil.getToken(context));
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("open_contact", "1");
        Observable<ApiResponseNoDataWraper<String>> httpInterface = SocialApplication.service().bingOrRemove(params);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<String>, ApiResponseNoDataWraper<String>>() {
                    @Override
                    public ApiResponseNoDataWraper<String> call(ApiResponseNoDataWraper<String> personinfo) {
                        return personinfo;
                    }
                })
                .compose(RxFactory.<ApiResponseNoDataWraper<String>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // HTTP failures are only logged and the user sees no message; a null
                        // response skips even the log.
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<String> personinfo) {
                        // The code is compared as the string "200". The open-contact flag is
                        // stored before the contacts screen starts, and the activity AppHook
                        // reports as current is finished afterwards, so back navigation skips it.
                        if (personinfo.getCode().equals("200")) {
                            SharedPreferencesUtil.setOpenContact(context, "1");
                            Intent intent = new Intent(context, MobileConstactActivity.class);
                            context.startActivity(intent);
                            AppHook.get().currentActivity().finish();
                        } else {
                            ShowUtil.showToast(context, personinfo.getMessage());
                        }
                    }
                });
    }
}

/*
 * Sends the insurance join request: the stored token and mobile, the entry's name and card, the
 * activity id and the device IMEI are each wrapped as a form part keyed by field name and passed
 * to the service's joinInsurance call. A reply with code "200" goes to loginSuccess; any other
 * code, or a transport error, goes to loginFailed.
 */
package com.i500m.i500social.components.step.presenter;

import android.util.Log;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.step.base.RequestNetwork;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.entries.step.InsuranceModel;
import com.garrolia.library.entries.wallet.UserVerticalEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RequestNetworkImpl implements RequestNetwork {

    @Override
    public void quest(UserVerticalEntry userVerticalEntry, int id, String imei, OnLoginListener listener) {
        // Token and mobile are read from shared preferences through the current foreground
        // activity, not from the entry.
        String token = SharedPreferencesUtil.getToken(AppHook.get().currentActivity());
        String realname = userVerticalEntry.getRealname();
        String user_card = userVerticalEntry.getUser_card();
        // The int id is sent as its decimal text, e.g. 4 becomes "4".
        int aid=id;
        String mobile = SharedPreferencesUtil.getMobile(AppHook.get().currentActivity());
        String szImei = imei;
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody body2 = RequestBody.create(MediaType.parse("multipart/form-data"), realname);
        RequestBody body3 = RequestBody.create(MediaType.parse("multipart/form-data"), user_card);
        RequestBody body4 = RequestBody.create(MediaType.parse("multipart/form-data"), aid+"");
        RequestBody body5 = RequestBody.create(MediaType.parse("multipart/form-data"), mobile);
        RequestBody body6 = RequestBody.create(MediaType.parse("multipart/form-data"), szImei);
        // These map keys are the form field names the server receives.
        HashMap<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("token", body1);
        map.put("realname", body2);
        map.put("user_card", body3);
        map.put("aid", body4);
        map.put("mobile", body5);
        map.put("imei", body6);
        Observable<ApiResponseWraper<InsuranceModel>> httpInterface = SocialApplication.service().joinInsurance(map);
        httpInterface
                .compose(RxFactory.<ApiResponseWraper<InsuranceModel>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<InsuranceModel>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Response may be null here. Errors are logged and passed to loginFailed.
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                        // With no response object the listener still gets a fixed fallback message
                        // instead of null.
                        listener.loginFailed(response != null ? response.message() : "网络异常，请稍后重试");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<InsuranceModel> personinfo) {
                        // Reaching here only means a reply was parsed; the business result is the
                        // code string, compared exactly with "200", and the server's message is
                        // forwarded in both branches.
                        if (personinfo.getCode().equals("200")) {
                            System.out.println( "RequestNetworkImpl.onHttpSuccess");
                            listener. loginSuccess(personinfo.getMessage());

                        } else {
                            listener. loginFailed(personinfo.getMessage());
                        }
                    }
                });
    }
}

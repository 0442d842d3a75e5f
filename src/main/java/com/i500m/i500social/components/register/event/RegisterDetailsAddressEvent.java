/*
 * Submits the detailed address as registration step 4 and moves the RegisterMsgActivity on
 * according to the reply. detailsAddressNext sends the address along with the stored mobile and
 * token. A "200" reply opens the verification-code screen, a "4020" reply calls skip with a step
 * from the reply, and other codes do nothing. The context must be a RegisterMsgActivity, because
 * both handled codes cast it.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterDetailsAddressEvent {
    private Context context;

    public RegisterDetailsAddressEvent(Context context) {
        this.context = context;
    }

    /**
     * 提交地址
     */
    public void detailsAddressNext(String address) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token", SharedPreferencesUtil.getToken(context));
        requestParam.put("get_step", "4");
        requestParam.put("address", address);

                Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(requestParam);
                // The map step returns the reply unchanged.
                httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry>>() {
                    @Override
                    public ApiResponseWraper<registerInfoEntry> call(ApiResponseWraper<registerInfoEntry> community) {
                        return community;
                    }
                }).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        // An HTTP error toasts the response's status message; no progress dialog
                        // is shown for this request.
                        ShowUtil.showToast(context, response.message());
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> community) {
                        // For 4020, the step passed to skip is read from element 0 of the data
                        // list, so that reply is relied on to carry at least one entry.
                        if (community.code.equals("200")) {
                            ((RegisterMsgActivity) context).setVerificationCode();
                        } else if (community.code.equals("4020")) {
                            ((RegisterMsgActivity) context).skip(community.getData().get(0).getStep());
                        }


                    }


                });


    }


}

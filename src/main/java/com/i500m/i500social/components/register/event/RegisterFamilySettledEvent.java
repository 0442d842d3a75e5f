/*
 * Submits the family-member step of registration. register sends the user's stored mobile and
 * token with get_step "9" and the family member's mobile, name and relation to registerInfo. On
 * success it saves the response code and puts the family mobile in the static
 * RegisterMsgActivity.fMobile, which RegisterFamilyWaitEvent.toCall later reads. Code 4009 stores
 * the family name and switches the activity to its wait screen; code 4008 shows the server message
 * and opens NoFamily.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.content.Intent;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.NoFamily;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterFamilySettledEvent {
    /**
     * Must be a RegisterMsgActivity for the 4009 path, which casts it.
     */
    private Context   context;
    public RegisterFamilySettledEvent(Context context)
    {
        this.context = context;
    }

    /**
     * mobile is the family member's number and is sent as fmobile; the user's own number comes
     * from preferences. name and type go out as fname and relation.
     */
    public  void register(final String mobile, final String name, final String type)
    {
        ProgressDialogUtils.showDialog(context);
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token",SharedPreferencesUtil.getToken(context));
        requestParam.put("get_step","9");
        requestParam.put("fmobile",mobile);
        requestParam.put("fname",name);
        requestParam.put("relation",type);
        Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(requestParam);
        httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry> , ApiResponseWraper<registerInfoEntry>>()
        {
            @Override
            public  ApiResponseWraper<registerInfoEntry>  call(ApiResponseWraper<registerInfoEntry> t){ return  t; }
        } ).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {

                    @Override
                    public void onHttpError(Response response) {

                        ProgressDialogUtils.dismissDialog();
                        // Shows the HTTP status message from the retrofit Response, not a message
                        // from the response body.
                        ShowUtil.showToast(context,response.message());
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> response) {
                        ProgressDialogUtils.dismissDialog();
                        // Saved for every successful response, before the code is checked.
                        SharedPreferencesUtil.setRegisterCode(context, response.getCode());
                        // Set before the branch, so fMobile holds this number even when the code
                        // is neither 4009 nor 4008.
                        RegisterMsgActivity.fMobile= mobile;
                        if(response.getCode().equals("4009"))
                        {
                            // The same code is also kept as the family type, so later screens can
                            // tell which outcome happened.
                            SharedPreferencesUtil.setRegisterFimilyType(context,"4009");
                            SharedPreferencesUtil.setFamilyName(context,name);
                            ((RegisterMsgActivity)context).setFamilyWait();
                        }
                        else if(response.getCode().equals("4008"))
                        {
                            SharedPreferencesUtil.setRegisterFimilyType(context,"4008");
                            ShowUtil.showToast(context, response.getMessage());
                            // NoFamily is started without finishing this activity.
                            Intent intent = new Intent(context, NoFamily.class);
                            context.startActivity(intent);

                        }
                    }
                });
    }
}

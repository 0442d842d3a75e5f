/*
 * Drives the registration info screens hosted by RegisterMsgActivity. click routes the next, back
 * and invite buttons; saveInfo adds the stored mobile and token to the form's RequestParam and
 * posts it to registerInfo; on code 200, jump picks the next screen from the form's get_step
 * value. The next-button, invite and response paths cast the Context to RegisterMsgActivity, so
 * they need that activity as the Context. saveAddress is independent: it fetches the community
 * list and caches it as a JSON string in shared preferences, only while the cached string is
 * empty.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.AddressEntry;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterEvent {
    /**
     * Cast to RegisterMsgActivity by the next, invite and response paths, so it must be that
     * activity for those to work.
     */
    private Context context;

    public RegisterEvent(Context context) {
        this.context = context;
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored.
     */
    public void click(View v) {
        switch (v.getId())
        {
            //下一步
            case R.id.name_next:
                // A null param skips the request entirely, so no progress dialog appears.
                RequestParam params =  ((RegisterMsgActivity)context).getNames().getName();
                if(params!=null) {
                    saveInfo(params);
                }
                break;
            //返回
            case R.id.register_name_back:
                // Opens LoginActivity; this activity is not finished here, so it stays on the back
                // stack.
                context.startActivity(new Intent(context, LoginActivity.class));
                break;
            case R.id.et_invite_ok:
                ((RegisterMsgActivity)context).setName();
                break;

        }

    }

    /**
     * The caller's get_step entry is read back in the success callback and cast to String, so it
     * must be put as a string.
     */
    public  void saveInfo(final RequestParam requestParam)
    {
        // Each HTTP callback below dismisses this dialog, so it closes on both error and success.
        ProgressDialogUtils.showDialog(context);
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token",SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(requestParam);
        // The map returns its input unchanged and only keeps the stream's type.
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
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> response) {
                        ProgressDialogUtils.dismissDialog();

                        // Code 200 advances through jump; code 4020 passes the step of the first
                        // data entry to skip; any other code only closes the dialog.
                        if(response.getCode().equals("200")) {
                            jump((String) requestParam.get("get_step"));
                        }
                        else if(response.getCode().equals("4020"))
                        {
                            ((RegisterMsgActivity)context).skip((((registerInfoEntry)response.getData().get(0)).getStep()));
                        }

                    }
                });
    }

    /**
     * Only "1" has a case, so any other value does nothing. For "1", an invite-open flag equal to
     * "0" calls setLastSype; any other flag value calls setAddress.
     */
    public void jump(String type)
    {
        switch (type)
        {
            case "1":
                if(SharedPreferencesUtil.getInviteopen(context).equals("0"))
                {
                    ((RegisterMsgActivity)context).setLastSype();
                }else {
                    ((RegisterMsgActivity)context).setAddress();
                }
                break;

        }
    }
    public  void saveAddress()
    {
        // The request is made only while the cached community string is empty; once a value is
        // stored, later calls do nothing.
        if(SharedPreferencesUtil.getAllCommunity(context).equals("")) {
            Observable<ApiResponseWraper<AddressEntry>> httpInterface = SocialApplication.service().getAddress();
            httpInterface.map(new Func1<ApiResponseWraper<AddressEntry>, ApiResponseWraper<AddressEntry>>() {
                @Override
                public ApiResponseWraper<AddressEntry> call(ApiResponseWraper<AddressEntry> addressEntry) {
                    return addressEntry;
                }
            }).compose(RxFactory.<ApiResponseWraper<AddressEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseWraper<AddressEntry>>(context) {
                        // Errors are ignored, so the cache stays empty and the next call tries
                        // again.
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<AddressEntry> response) {
                            // Serializes the data list back to JSON so it can be stored as one
                            // preference string; if that fails, only the stack trace is printed
                            // and the cache stays empty.
                            ObjectMapper objectMapper = new ObjectMapper();
                            try {
                                String addressstr = objectMapper.writeValueAsString(response.getData());
                                SharedPreferencesUtil.setAllCommunity(context, addressstr);
                            } catch (JsonProcessingException e) {
                                e.printStackTrace();
                            }

                        }
                    });

        }
    }
}

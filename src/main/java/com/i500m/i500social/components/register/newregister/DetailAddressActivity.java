/*
 * Lets the user type a detailed address and submit it through the registerInfo API as a
 * registration step. The back icon simply finishes the screen. On a "200" reply it opens
 * RgsGoActivity and closes itself, and on "4007" it shows the server message.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityAddressBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class DetailAddressActivity extends BaseRxActivity {
    private Context context;
    /**
     * Assigned in onCreate; saveAddress reads the address text from it, so it must be set before
     * any click can fire.
     */
    ActivityAddressBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddressBinding) getDataBinding(R.layout.activity_address);
        setContentView(binding);
        // Set before the click listeners can run, because saveAddress and its callbacks use it for
        // preferences, toasts and navigation.
        context = this;
        binding.iconAddressBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.addressGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAddress();
            }
        });

    }
    /**
     * Starts this screen with no extras; everything it sends comes from preferences and the text
     * field.
     */
    public static void jumpDetailAddressActivity(Context context){
        Intent intent = new Intent(context,DetailAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Builds the request from the stored mobile and token, a fixed step value and the trimmed
     * address text. An empty field is sent as an empty string, since nothing here checks for it.
     */
    public void saveAddress() {
            RequestParam requestParam = new RequestParam();
            requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));//手机号
            requestParam.put("token", SharedPreferencesUtil.getToken(context));//token
            requestParam.put("get_step", "4");
            requestParam.put("address", binding.etAddress.getText().toString().trim());

            Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(requestParam);
            // This map returns its input unchanged, so the wrapper reaches the subscriber as
            // received.
            httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry>>() {
                @Override
                public ApiResponseWraper<registerInfoEntry> call(ApiResponseWraper<registerInfoEntry> community) {
                    return community;
                }
            }).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {
                        @Override
                        public void onHttpError(Response response) {
                            // A null response is possible here and is skipped, so no toast appears
                            // in that case.
                            if (response != null) {
                                ShowUtil.showToast(context,response.message());
                            }
                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> community) {
                            // Only "200" moves on and finishes; "4007" shows the server's message,
                            // and any other code leaves the screen as it is with no feedback.
                            if (community.code.equals("200")) {
                                RgsGoActivity.jumpRgsGoActivity(context);
                                finish();
                            }else if(community.code.equals("4007")){
                                ShowUtil.showToast(context,community.getMessage());
                            }
                        }
                    });
    }
}

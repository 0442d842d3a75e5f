/*
 * Registers the current user as a live streamer with the server and, on success, opens the publish
 * settings screen. The token, mobile number and group id saved in shared preferences go into the
 * request. The activity creates one instance with itself as context and calls saveLiveUser from
 * its broadcast button. setBinding only stores the binding, and saveLiveUser does not read it.
 */
package com.i500m.i500social.components.directseeding.event;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;

import com.example.chatlib.zhibo.push.TCPublishSettingActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityBroadcastHomepageListBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

public class BroadcasthHomePageListEVent {
    ActivityBroadcastHomepageListBinding binding;
    private GridView gv;
    private Context context;

    public BroadcasthHomePageListEVent(Context context) {
        this.context = context;
    }

    public void setBinding(ActivityBroadcastHomepageListBinding binding) {
        this.binding = binding;
    }


    /**
     * 保存用户直播信息
     */
    public void saveLiveUser() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("groupid", SharedPreferencesUtil.getGroupid(context));
        // Building the observable does not send anything; the request goes out when it is
        // subscribed to on the next line.
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().saveLiveUser(param);
        httpInterface.compose(RxFactory.callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
            // HTTP failures are dropped here, so the user sees no toast and nothing opens.
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                // Only the exact code string "200" opens the publish screen; any other code shows
                // the server's message instead.
                if (thumbsUpEntry != null && thumbsUpEntry.getCode().equals("200")) {
                    Intent intent = new Intent(context, TCPublishSettingActivity.class);
                    context.startActivity(intent);
                } else if (thumbsUpEntry != null) {
                    ShowUtil.showToast(context, thumbsUpEntry.getMessage());
                }

            }
        });

    }


}

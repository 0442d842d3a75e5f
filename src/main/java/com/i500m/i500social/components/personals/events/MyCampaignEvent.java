/*
 * Handles the delete and edit actions on the user's campaign list. Deleting takes two steps:
 * deleteCampaignPop remembers the campaign id and shows a confirmation popup, and the popup's
 * confirm callback sends the delete request with that id and the stored token and mobile. A "200"
 * reply shows a toast and posts an EventMsg on the default EventBus, and other codes show the
 * server message. Editing opens ReleaseCampaignActivity with the campaign entry attached.
 */
package com.i500m.i500social.components.personals.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * 我的活动页处理活动逻辑
 */

public class MyCampaignEvent {
    private Context context;
    /**
     * Holds the id chosen by the last deleteCampaignPop call. It starts empty, so confirming
     * before any id is set only shows the empty-id toast.
     */
    private String activity_id = "";

    public MyCampaignEvent(Context context) {
        this.context = context;
    }


    /**
     * The listener is handed to PopupWindowUtils before the popup is built, so the confirm button
     * reaches this object's callback. The id stays in the field until the next call replaces it.
     */
    public void deleteCampaignPop(String activity_id) {
        this.activity_id = activity_id;
        PopupWindowUtils.setOnClickListener(onClickListeners);
        PopupWindowUtils.initpopuStyle1(context, "确定删除该条活动？");
    }

    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            // TextUtils.isEmpty rejects both null and "" ids with a toast instead of a request.
            if (TextUtils.isEmpty(activity_id)) {
                ShowUtil.showToast(context, "活动id不能为空");
            } else {
                deleteCampaign(activity_id);
            }
        }
    };


    /**
     * Can also be called directly to delete without confirmation; it uses its parameter, not the
     * stored field.
     */
    public void deleteCampaign(String activity_id) {
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        RequestParam params = new RequestParam();
        params.put("token", token);
        params.put("mobile", mobile);
        params.put("activity_id", activity_id);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteEorroCampaign(params);
        httpInterface
                .map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
                    @Override
                    public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {
                        return personinfo;
                    }
                })
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
                        if (personinfo.getCode().equals("200")) {
                            ShowUtil.showToast(context, "删除成功");
                            // Only this success path posts the "XGReceiver14" message; HTTP
                            // failures are just logged.
                            EventBus.getDefault().post(new EventMsg("XGReceiver14"));
                        } else {
                            ShowUtil.showToast(context, personinfo.getMessage());
                        }
                    }
                });

    }

    public void editCampaign(MyCampaignEntry myCampaignEntry) {
        Intent intent = new Intent(context, ReleaseCampaignActivity.class);
        Bundle bundle = new Bundle();
        // The entry is nested: it is serialized under "obj" inside a Bundle, which is stored as
        // the "bundle" extra, so the receiving screen must read both keys.
        bundle.putSerializable("obj", myCampaignEntry);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }
}

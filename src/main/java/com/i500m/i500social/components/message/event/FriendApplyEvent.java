/*
 * Handles actions on friend-request items: tapping an applicant's header opens their personal
 * centre, and agreeBuddy sends an acceptance carrying the stored mobile and token. On a "200"
 * reply it posts REFRESH_FRIEND_APPLY on the default EventBus; any other code shows the server's
 * message in a toast.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class FriendApplyEvent {

    private Context context;

    public FriendApplyEvent(Context context) {
        this.context = context;
    }

    /**
     * Only the header_cardview id is handled; any other view passed in is ignored.
     */
    public void AllActyActyJump(View view, String user_mobile) {

        switch (view.getId()) {
            case R.id.header_cardview:

                PersonalCenterActivity.jumpPersonCenter(context, user_mobile);
                break;
        }
    }

    /**
     * from_uid names the applicant; type is fixed to "agree", so this request always accepts and
     * never rejects.
     */
    public void agreeBuddy(String from_uid) {

        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("from_uid",from_uid);
        param.put("type", "agree");
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().aggressFriend(param);
        // The map step passes the response through unchanged before scheduling and subscription.
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> campaignListEntry) {
                return campaignListEntry;
            }
        }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
            @Override
            public void onHttpSuccess(ApiResponseWraper<List> campaignListEntry) {


                // A null body ends handling silently, with neither an event nor a toast.
                if (campaignListEntry == null) {

                    return;
                }

                if (campaignListEntry.code.equals("200")) {
                    EventBus.getDefault().post(new EventMsg("REFRESH_FRIEND_APPLY"));

                } else {

                    ShowUtil.showToast(context, campaignListEntry.getMessage());
                }

            }

            // HTTP errors are swallowed: no toast and no event are produced.
            @Override
            public void onHttpError(Response response) {

            }
        });

    }


}

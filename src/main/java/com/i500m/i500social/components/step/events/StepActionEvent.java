/*
 * Handles clicks on the step screen: opening rankings, prizes or suggestions, closing the screen
 * after posting a "refresh" EventBus message, or uploading the stored step count. A click is acted
 * on only when StepUtil.isFastClick() returns true, and is then dispatched by view id. The upload
 * reads the current count from the "pedometer" preferences, refuses zero, and sends token, mobile,
 * activity id, count and device id through the app service, showing the server's message on
 * success.
 */
package com.i500m.i500social.components.step.events;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.SuggestionsActivity;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.ui.activity.MyPrizesListActivity;
import com.i500m.i500social.components.step.ui.activity.StepRankActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StepActionEvent {
    private Context context;
    /**
     * Identifier sent as the "aid" upload parameter; set once in the constructor.
     */
    private String aid;
    /**
     * Step count kept as text; it is refreshed from preferences at each upload, so the value read
     * at construction is never the one sent.
     */
    private String step;
    public StepActionEvent(Context context, String aid) {
        this.context = context;
        this.aid = aid;
        // The step count is read from the "pedometer" preferences here and again before each
        // upload; a missing value becomes "0".
        step = context.getSharedPreferences("pedometer", Context.MODE_PRIVATE).getInt("currentStep", 0) + "";
    }

    /**
     * Click handler for the screen's views; any id not matched below is ignored.
     */
    public void onStepActionEventClick(View v) {
        if (StepUtil.isFastClick()) {
            int i = v.getId();
            if (i == R.id.look_rank_button) {
                StepRankActivity.jumpStepRankActivity(context);
            } else if (i == R.id.uploadbutton) {
                upLoadStep();
            } else if (i == R.id.complain_button) {
                SuggestionsActivity.jumpSuggest(context);
            } else if (i == R.id.icon_back) {
                // Posts "refresh" on the default EventBus, then finishes whichever activity
                // AppHook reports as current.
                EventBus.getDefault().post(new EventMsg("refresh"));
                AppHook.get().currentActivity().finish();
            } else if (i == R.id.my_prize_layout) {
                MyPrizesListActivity.jumpMyPrizesListActivity(context);
            }
        }
    }

    private void upLoadStep() {
        // Read again here because the stored count may have changed since construction.
        step = context.getSharedPreferences("pedometer", Context.MODE_PRIVATE).getInt("currentStep", 0) + "";
        // Compared as a string, because step is held as text; this also
        // catches the default when nothing was stored.
        if ("0".equals(step)) {
            ShowUtil.ShowUtil3(context, "上传步数不能为0");
        } else {
            // The device id from TelephonyManager is sent as the "imei" field.
            TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String szImei = TelephonyMgr.getDeviceId();
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(context));
            param.put("mobile", SharedPreferencesUtil.getMobile(context));
            param.put("aid", aid);
            param.put("num", step);
            param.put("imei", szImei);
            Observable<ApiResponseWraper<List>> Observer = SocialApplication.service().upLoadStep(param);
            // Schedulers come from RxFactory.callerSchedulers(); the HttpAction subscriber shows
            // the message returned by the server on success.
            Observer.compose(RxFactory.callerSchedulers())
                    .subscribeOn(Schedulers.newThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                        @Override
                        public void onHttpSuccess(ApiResponseWraper<List> liftCircleEntry) {
                            ShowUtil.ShowUtil3(context, liftCircleEntry.getMessage());
                        }

                        @Override
                        public void onHttpError(Response response) {

                        }
                    });
        }
    }
}

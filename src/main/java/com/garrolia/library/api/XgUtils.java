package com.garrolia.library.api;

import android.content.Context;
import android.util.Log;

import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

import rx.Subscriber;

/**
 * XG push set-up: registering gives the install a token, which XGReceiver stores as the push id;
 * setPushId tells the server that id for the logged-in user.
 */
public class XgUtils {

    public static void initXG(Context context) {
        XGPushManager.registerPush(context.getApplicationContext());
    }

    /** An empty id (registration not done or failed) is not sent. */
    public static void setPushId(Context context, String pushId) {
        if (pushId == null || pushId.length() == 0) {
            return;
        }
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("dev", "2");
        param.put("push_id", pushId);
        AbstractAppContext.service().setPushId(param)
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("XgUtils", "set-push-id: " + e);
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> result) {
                        Log.d("XgUtils", "set-push-id: " + result);
                    }
                });
    }
}

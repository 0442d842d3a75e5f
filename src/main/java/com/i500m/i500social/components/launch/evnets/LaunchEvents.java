/*
 * Drives the splash screen with three jobs: a per-second countdown that updates a skip button and
 * then routes the user, a one-shot location fix whose coordinates and place names go into shared
 * preferences, and an IM login when a session id is stored. Routing happens in doneJump, which
 * shows the guide on first launch (tracked by KEY in the launch preferences). Otherwise it opens
 * the login page or the home screen, and home can open straight into a chat when the launching
 * intent carries a "data" bundle. The timer subscription and location client are kept in fields so
 * that cancelTimer and stopLocation can end them. location() creates the client and the context
 * that stopLocation and onLocationChanged rely on.
 */
package com.i500m.i500social.components.launch.evnets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.chatlib.persentation.business.LoginBusiness;
import com.example.chatlib.persentation.event.FriendshipEvent;
import com.example.chatlib.persentation.event.GroupEvent;
import com.i500m.i500social.R;
import com.i500m.i500social.components.launch.LaunchSharedPreferencesUtil;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.launch.guide.GuideActivity;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.utils.VerificationUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LaunchEvents implements AMapLocationListener {

    /**
     * Holds the running countdown so cancelTimer can unsubscribe it; each goHomeTimer call
     * overwrites it.
     */
    private Subscription subscription;
    //声明AMapLocationClient类对象
    private AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Application context captured in location(); onLocationChanged writes preferences through it.
     */
    private Context context;


    public LaunchEvents() {


    }


    /**
     * 启动页广告的点击
     * @param currentActivity
     */
    public void skipAdEvent(Activity currentActivity){

        doneJump(currentActivity);

    }


    /**
     * Initialises the friendship and group event singletons first, then logs in to IM with the
     * stored uid and session id, but only when the stored session id is not the empty string.
     */
    public void enterChat(Context context){

        FriendshipEvent.getInstance().init();
        GroupEvent.getInstance().init();

        if (!SharedPreferencesUtil.getSessionid(context).equals(""))
        {
            Log.e("Shared",SharedPreferencesUtil.getId(context));
            LoginBusiness.loginIm(SharedPreferencesUtil.getUid(context), SharedPreferencesUtil.getSessionid(context), new LoginTIMCallBack());



        }


    }





    /**
     * 跳过
     * @param currentActivity
     */
    public void justSkip(Activity currentActivity) {


        doneJump(currentActivity);

    }


    /**
     * Launch-preferences key: 0 (the default when absent) means the guide has not been shown yet,
     * and doneJump stores 1 after showing it.
     */
    public static final String KEY = "frist_launch";

    /**
     * Chooses the next screen and finishes the splash activity in both branches, so it is called
     * once per route: from the skip button, the ad click or the end of the countdown.
     */
    void doneJump(Activity currentActivity) {
        int times = LaunchSharedPreferencesUtil.getMyInt(currentActivity,KEY, 0);
        if (times == 0) {
            Log.e("guide", "000000");

            // First launch: starts the guide and stores 1 so later launches take the else branch.
            currentActivity.startActivity(new Intent(currentActivity, GuideActivity.class));
            LaunchSharedPreferencesUtil.putMyInt(currentActivity,KEY, 1);
            currentActivity.finish();
        } else {

            // The login page opens when isLogin is true or the stored step is anything but "8".
            if (VerificationUtils.isLogin(currentActivity.getApplicationContext())
                    || !SharedPreferencesUtil.getStep(currentActivity).equals("8")) {
                LoginActivity.launch(currentActivity);
            } else {

                // A "data" bundle carries a chat id and conversation type; with it home opens
                // directly into that chat, and without it plain home opens.
                Bundle bundle = currentActivity.getIntent().getBundleExtra("data");

                if (bundle != null) {
                    NewHomeActivity.launchChat(currentActivity, bundle.getString("id"), (TIMConversationType) bundle.getSerializable("type"));
                } else {
                    NewHomeActivity.launch(currentActivity);
                }

            }

            currentActivity.finish();
        }
    }

    /**
     * Emits 0, 1, 2, … each second starting now; map turns tick n into time - n, and take(time +
     * 1) keeps the values time down to 0. For time 3 the button shows 3, 2, 1, 0 over about three
     * seconds, and then onCompleted routes through doneJump. An error routes the same way, so a
     * failed timer still leaves the splash.
     */
    public void goHomeTimer(final Activity activity, final int time, final Button button) {


        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        System.out.println("time = " + time + " aLong.intValue() =" + aLong.intValue());
                        return time - aLong.intValue();
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        System.out.println("LaunchEvents.onCompleted");
                        doneJump(activity);
                    }

                    @Override
                    public void onError(Throwable e) {

                        doneJump(activity);
                    }

                    @Override
                    public void onNext(Integer integer) {
                        System.out.println("integer = " + integer);
                        // The skip string is used as a format pattern, with the remaining seconds
                        // as its argument.
                        button.setText(String.format(activity.getString(R.string.skip), integer));
                    }
                });
    }


    //停止计时
    public void cancelTimer() {
        // Null until goHomeTimer has run, for example when onStop comes before the timer was
        // started.
        if (subscription != null)
            subscription.unsubscribe();
    }


    /**
     *
     * @param context
     *
     * 定位
     */
    public void location(Context context) {


        // Keeps the application context rather than the activity, so the client and the later
        // callback do not reference the activity.
        this.context = context.getApplicationContext();
        // Destroys any earlier client, so repeated calls (LaunchActivity calls this from onResume)
        // do not leave several clients running.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(this.context);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        // One-shot mode: the client delivers a single fix rather than continuous updates.
        mLocationOption.setOnceLocation(true);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();


    }

    public void stopLocation() {

        mlocationClient.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 0 means success; only then are latitude, longitude, city, province,
            // address, district and POI name stored, each turned into a string by concatenating
            // with "".
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                double address = aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SharedPreferencesUtil.setLatitude(context,""+aMapLocation.getLatitude());
                SharedPreferencesUtil.setLongitude(context,""+aMapLocation.getLongitude());
                SharedPreferencesUtil.setCityName(context,""+aMapLocation.getCity());
                SharedPreferencesUtil.setProvinceName(context,""+aMapLocation.getProvince());
                SharedPreferencesUtil.setAddress(context,""+aMapLocation.getAddress());
                SharedPreferencesUtil.setdistrictName(context,""+aMapLocation.getDistrict());
                SharedPreferencesUtil.setipoName(context,""+aMapLocation.getPoiName());
                Log.e("address",""+aMapLocation.getLocationType()+"address"+aMapLocation.getLatitude()+address);
                Log.e("address",""+aMapLocation.getLatitude()+"address"+address);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
        Log.e("address","sss");

    }
}

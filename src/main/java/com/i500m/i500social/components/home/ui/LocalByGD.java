/*
 * Runs a single location-based check. While a dot animation ticks once per second, an AMap client
 * takes one high-accuracy fix, and its longitude and latitude are posted with the stored mobile
 * and token to the registerInfo service. Every outcome arrives at one Handler: what 1 drives the
 * dots, what 2 opens TestRightActivity, and what 3 opens TestWrongActivity with a failure text; 2
 * and 3 both end this screen. Location errors and HTTP errors send 3 at once, while a server reply
 * is held for three seconds first. onDestroy stops the client, drops pending messages and nulls
 * the handler, which every callback checks before posting.
 */
package com.i500m.i500social.components.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.newregister.TestRightActivity;
import com.i500m.i500social.components.register.newregister.TestWrongActivity;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class LocalByGD extends BaseRxActivity{
    private List<ImageView> pointsList = new ArrayList<>();
    private int count = 0;
    private LinearLayout points;
    private ImageView  suggest_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localbygd);
        points=(LinearLayout)findViewById(R.id.points);
        suggest_back=(ImageView)findViewById(R.id.suggest_back);
        suggest_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The handler field is assigned during construction, before onCreate, so the first tick
        // can be sent here. location() then starts the fix that eventually ends the screen.
        handler.sendEmptyMessage(1);
        location();
    }
    @Override
    public void initTitleBar() {

    }
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle;
            switch (msg.what) {
                case 1:
                    // With the row full at six dots it empties before adding, so the visible count
                    // cycles from 1 to 6. For example, tick 7 leaves a single dot.
                    if (points.getChildCount() == 6) {
                        points.removeAllViews();
                    }
                    ImageView imageView = new ImageView(LocalByGD.this);
                    // These sizes are raw pixels, a 6 by 6 dot with an 8 pixel left gap, not
                    // scaled by screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(6, 6);
                    params.leftMargin = 8;
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(R.drawable.a);
                    pointsList.add(imageView);
                    // count equals pointsList's size before the add, so get(count) is the dot just
                    // created. Index -1 appends it at the end of the row.
                    points.addView(pointsList.get(count), -1);

                    count++;
                    // Once onDestroy has nulled the handler, the loop stops rescheduling itself.
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
                case 2:
                    // Both result cases finish this activity after opening the next screen, so
                    // back does not return to the waiting dots.
                    TestRightActivity.jumpTestRightActivity(LocalByGD.this);
                    LocalByGD.this.finish();
                    System.out.println("xxxSUCCESS");
                    break;
                case 3:
                    System.out.println("xxxFail");
                    bundle=msg.getData();
                    TestWrongActivity.jumpTestWrongActivity(LocalByGD.this, bundle.getString("msg"));
                    LocalByGD.this.finish();
                    break;
            }
        }
    };
    /**
     * Builds the registerInfo request from the saved mobile and token plus the coordinates as
     * strings, with get_step fixed at "5". The map step only logs and passes the wrapper through
     * unchanged.
     */
    private void send(String lng,String lat) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("lng", lng);
        param.put("lat", lat);
        param.put("get_step", "5");
        Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service()
                .registerInfo(param);
        httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry>, ApiResponseWraper<registerInfoEntry>>() {
            @Override
            public ApiResponseWraper<registerInfoEntry> call(final ApiResponseWraper<registerInfoEntry> personinfo) {
                 System.out.println("xxxpersoninfo1 = " + personinfo);

                return personinfo;}
        })
                .compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                        if (handler == null) {
                            return;
                        }
                        // A null response still leads to the failure screen, with a null text in
                        // the bundle.
                        handler.sendMessage(failure(response != null ? response.message() : null));
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> personinfo) {

                                System.out.println("xxxpersoninfo2 = " + personinfo);
                        // 页面已销毁时不再处理结果
                        if (handler == null) {
                            return;
                        }
                        // Only the code "200" counts as success; any other code carries the server
                        // message to the failure screen. Both paths wait 3000 ms, so the dots keep
                        // ticking for at least three more seconds after the reply.
                        if ( personinfo.getCode().equals("200")) {
                            handler.sendEmptyMessageDelayed(2, 3000);
                        } else {
                            handler.sendMessageDelayed(failure(personinfo.getMessage()), 3000);
                        }
                    }
                });
    }
    /** The message for case 3: the failure text travels in the bundle under "msg". */
    private static Message failure(String msg) {
        Message message=new Message();
        message.what=3;
        Bundle b=new Bundle();
        b.putString("msg", msg);
        message.setData(b);
        return message;
    }
    /**
     * Starts this screen with no extras; everything it needs comes from shared preferences and the
     * location fix.
     */
    public static void jumpMyPublishActivity(Context context) {
        Intent intent = new Intent(context, LocalByGD.class);
        context.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The location client is stopped and released here because this activity creates it and
        // holds the only reference to it.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        // Removing all callbacks and messages drops the pending tick and any delayed 2 or 3
        // message, so neither another dot nor a result screen follows destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    //声明mlocationClient对象
    private AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Must run after the handler exists, since its failure path posts to it. The listener treats a
     * null fix or any nonzero error code as failure and passes the error text; otherwise it sends
     * the coordinates.
     */
    public void location(){
        //初始化定位
        mlocationClient = new AMapLocationClient(context);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    if (handler != null) {
                        handler.sendMessage(failure(aMapLocation != null ? aMapLocation.getErrorInfo() : null));
                    }
                    return;
                }
                //用定位得到的经纬度提交认证
                send(""+aMapLocation.getLongitude(),""+aMapLocation.getLatitude());
            }
        });
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置选项
        mLocationOption.setInterval(2000);// 设置发送定位请求的时间间隔
        // Once mode asks the client for a single fix rather than repeated updates.
        mLocationOption.setOnceLocation(true);//设置只定位一次
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位

    }
}

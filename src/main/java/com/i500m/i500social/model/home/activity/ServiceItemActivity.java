/*
 * Shows one bookable service and lets the user book it. On creation the views are bound, a loading
 * popup is built, and the service id from the launching Intent plus the user's ids and location
 * from SharedPreferencesUtil feed a signed GET to the detail endpoint. A code 200 reply is parsed
 * into a ServiceDetailItemEntity and a Service_setting, which inflaterServiceData renders. The
 * booking address comes from AddAddressActivity, or from the store's own address when the service
 * way is not "1". The book button posts a signed order whose order_sn opens PayActivity; code 508
 * sends the user to login and other codes toast the server message through the handler.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.activity.PayActivity;
import com.i500m.i500social.model.home.bean.ServiceDetailItemEntity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.Service_setting;
import com.i500m.i500social.view.RoundImage;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能： 生活服务项目模块
 */
public class ServiceItemActivity extends BaseActivity implements View.OnClickListener{
    /** 上下文 */
    private Context mContext;
    /** 布局内容*/
    private LinearLayout serviceItemActivity_ll_Content;
    /** 返回键 */
    private ImageView serviceItemActivity_iv_back;
    /** 先去逛逛 */
    private TextView serviceItemActivity_tv_GoStore;
    /** 服务图片*/
    private ImageView serviceItemActivity_iv_servicePicture;
    /** 服务项目标题*/
    private TextView serviceItemActivity_tv_serviceName;
    /** 服务项目费用*/
    private TextView serviceItemActivity_tv_serviceCost;
    /** 服务方式*/
    private TextView serviceItemActivity_tv_serviceWay;
    /** 预约时间*/
    private TextView serviceItemActivity_tv_rseservationTimeValue;
    /** 预约地址*/
    private RelativeLayout serviceItemActivity_rl_rseservationAddress;
    /**
     * Shows the booking address: either the value returned by AddAddressActivity or the store
     * address that inflaterServiceData copies in for non-"1" service ways.
     */
    private TextView serviceItemActivity_tv_rseservationAddressValue;
    /** 服务店铺信息*/
    private RoundImage serviceItemActivity_ri_serviceStroeMaster;
    /**
     * Store name, distance and address views, filled from Service_setting in inflaterServiceData.
     */
    private TextView serviceItemActivity_tv_serviceStroeName;
    private TextView serviceItemActivity_tv_serviceStroeDistance;
    /**
     * Declared as a plain View although bound as a LinearLayout, so inflaterServiceData casts it
     * to ViewGroup each time it clears and refills the star images.
     */
    private View serviceItemActivity_ll_serviceStroeLevel;
    private TextView serviceItemActivity_tv_serviceStroeAddress;
    /** 服务项目介绍*/
    private TextView serviceItemActivity_tv_serviceDescription;
    /** 预约 */
    private TextView serviceItemActivity_tv_serviceSubmit;
    /** 弹出PopupWindow */
    private PopupWindow popupWindow;
    /** 服务Id*/
    private String serviceId;
    /** 用户Id*/
    private String uid;
    /**
     * Read from SharedPreferencesUtil in init and sent with the order; it is also one of the
     * signed values, in the position after uid.
     */
    private String mobile;
    /** 用户token*/
    private String token;
    /** uuid*/
    private String uuid;
    /** 用户所在的城市id**/
    private String cityId;
    /** 用户所在的镇区id**/
    private String communityId;
    /** 用户定位地址纬度**/
    private String latitude;
    /** 用户定位地址经度**/
    private String longitude;
    /** 地址信息*/
    private String address;
    /** 预约时间*/
    private String time = null;
    /** 接口返回数据 */
    private String message;
    /** 服务数据实体类*/
    private ServiceDetailItemEntity serviceDetailItemEntity = null;
    /** 服务商数据实体类*/
    private Service_setting service_setting = null;
    /** 请求码*/
    private final int APPOINTMENT_TIME = 1;
    /**
     * Request code for AddAddressActivity; onActivityResult reads the "address" extra only for
     * this code with RESULT_OK.
     */
    private final int APPOINTMENT_ADDRESS = 2;
    /**
     * Request code for ServicehomepageActivity; its result carries a new serviceId that makes this
     * screen reload in place.
     */
    private final int LOOK_STORE = 3;
    /** 是否第一次 */
    private boolean isFrist = true;
    /**
     * Binds the views, then builds the popup, then loads data; this order matters because init
     * sizes a bound view and the load callbacks call closePopupWindow on the popup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as with any Activity subclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_item);
        initView();
        initLoadPopupWindow();
        init();
    }

    /**
     * Only defers to the superclass; no data is refreshed here, so a return from another screen
     * reloads nothing unless onActivityResult does it.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    /**
     * 功能：初始化控件
     */
    private void initView() {
        // Each lookup casts to the widget type expected in the layout; a layout id bound to
        // another widget type fails here with a ClassCastException.
        serviceItemActivity_ll_Content = (LinearLayout)findViewById(R.id.serviceItemActivity_ll_Content);
        serviceItemActivity_iv_back = (ImageView)findViewById(R.id.serviceItemActivity_iv_back);
        serviceItemActivity_tv_GoStore = (TextView)findViewById(R.id.serviceItemActivity_tv_GoStore);
        serviceItemActivity_iv_servicePicture = (ImageView)findViewById(R.id.serviceItemActivity_iv_servicePicture);
        serviceItemActivity_tv_serviceName = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceName);
        serviceItemActivity_tv_serviceCost = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceCost);
        serviceItemActivity_tv_serviceWay = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceWay);
        serviceItemActivity_rl_rseservationAddress = (RelativeLayout)findViewById(R.id.serviceItemActivity_rl_rseservationAddress);
        serviceItemActivity_tv_rseservationAddressValue = (TextView)findViewById(R.id.serviceItemActivity_tv_rseservationAddressValue);
        serviceItemActivity_ri_serviceStroeMaster = (RoundImage)findViewById(R.id.serviceItemActivity_ri_serviceStroeMaster);
        serviceItemActivity_tv_serviceStroeName = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceStroeName);
        serviceItemActivity_tv_serviceStroeDistance = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceStroeDistance);
        serviceItemActivity_ll_serviceStroeLevel = (LinearLayout)findViewById(R.id.serviceItemActivity_ll_serviceStroeLevel);
        serviceItemActivity_tv_serviceStroeAddress = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceStroeAddress);
        serviceItemActivity_tv_serviceDescription = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceDescription);
        serviceItemActivity_tv_serviceSubmit = (TextView)findViewById(R.id.serviceItemActivity_tv_serviceSubmit);

        // The four clickable views all route to onClick, which tells them apart by id.
        serviceItemActivity_iv_back.setOnClickListener(this);
        serviceItemActivity_tv_GoStore.setOnClickListener(this);
        // Setting a click listener also makes the row clickable, which is why inflaterServiceData
        // finds isClickable() true on the first load.
        serviceItemActivity_rl_rseservationAddress.setOnClickListener(this);
        serviceItemActivity_tv_serviceSubmit.setOnClickListener(this);
    }

    /**
     * 功能：初始化数据
     */
    private void init() {
        // Stores the Activity as the Context used by the toasts, BitmapUtils and network checks in
        // the rest of the class.
        mContext = ServiceItemActivity.this;
        // May be null when the caller put no "serviceId" extra; getServiceDetailData then only
        // toasts and sends nothing.
        serviceId = getIntent().getStringExtra("serviceId");//服务商服务Id
        // User and location values are read once here and reused unchanged by both the detail
        // query and the order post.
        uid = SharedPreferencesUtil.getUid(mContext);//用户Id
        mobile = SharedPreferencesUtil.getMobile(mContext);
        token = SharedPreferencesUtil.getToken(mContext);//用户token
        cityId = SharedPreferencesUtil.getCityId(mContext);//城市Id
        communityId = SharedPreferencesUtil.getCommunityId(mContext);//镇区Id
        latitude = SharedPreferencesUtil.getLatitude(mContext);//纬度
        longitude = SharedPreferencesUtil.getLongitude(mContext);//经度
        WindowManager wm = getWindowManager();
        // Screen width in pixels, used to give the service picture a 16:9 box.
        int width = wm.getDefaultDisplay().getWidth();
        BigDecimal widthBigDecimal = new BigDecimal(width);
        // Dividing by 16 always gives a terminating decimal, so BigDecimal.divide without a
        // rounding mode cannot throw here.
        BigDecimal divide = widthBigDecimal.divide(new BigDecimal("16"));
        // intValue truncates the fraction: a 1080 px width gives 67.5, times 9 is 607.5, so the
        // height is 607; 720 px gives exactly 405.
        int height = divide.multiply(new BigDecimal("9")).intValue();
        //设置服务商品图片的宽高 16:9
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // Uses LinearLayout params, so the picture's parent in the layout must be a LinearLayout.
        serviceItemActivity_iv_servicePicture.setLayoutParams(layoutParams);
        // Runs last because the request reads serviceId and the ids set above.
        getServiceDetailData();

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id shared by the four listeners set in initView.
        switch (v.getId()){
            case R.id.serviceItemActivity_iv_back://返回键
                onBackPressed();
                break;
            case R.id.serviceItemActivity_rl_rseservationAddress://服务预约地址
                // The "type" extra tells AddAddressActivity which screen opened it; the chosen
                // address comes back in onActivityResult.
                Intent addressIntent = new Intent(ServiceItemActivity.this,AddAddressActivity.class);
                addressIntent.putExtra("type","ServiceItemActivity");
                startActivityForResult(addressIntent,APPOINTMENT_ADDRESS);
                break;
            case R.id.serviceItemActivity_tv_GoStore://先去逛逛
                // A true result from isLogin leads to the login prompt, both here and in
                // appointmentServiceSubmit.
                if (VerificationUtils.isLogin(ServiceItemActivity.this)) {// 判断用户是否登录
                    ShowUtil.showToast(ServiceItemActivity.this,getResources().getString(R.string.plase_login));
                    startActivity(new Intent(ServiceItemActivity.this,LoginActivity.class));
                } else if (service_setting != null) {
                    Intent serviceHomepageIntent = new Intent(ServiceItemActivity.this,ServicehomepageActivity.class);
                    // uuid holds the store's uid copied in inflaterServiceData, not the current
                    // user's id.
                    serviceHomepageIntent.putExtra("uuid",uuid);
                    serviceHomepageIntent.putExtra("mobile",service_setting.getMobile());
                    serviceHomepageIntent.putExtra("serviceStoreName",service_setting.getName());
                    // Started for a result so that picking another service on the store page comes
                    // back as LOOK_STORE with a new serviceId.
                    startActivityForResult(serviceHomepageIntent,LOOK_STORE);
                }
                break;
            case R.id.serviceItemActivity_tv_serviceSubmit://预约
                // All checks (id, address, network, login) happen inside appointmentServiceSubmit.
                appointmentServiceSubmit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK and non-null data, so a cancelled child screen leaves the
        // current values untouched.
        if(RESULT_OK == resultCode && requestCode==APPOINTMENT_TIME && data!=null){
            String dateTime = data.getExtras().getString("dateTime");
            // An empty result keeps the previously chosen time rather than clearing it.
            if(!TextUtils.isEmpty(dateTime)){
                time = dateTime;
            }
            serviceItemActivity_tv_rseservationTimeValue.setText(time);
        }else if(RESULT_OK == resultCode && requestCode ==APPOINTMENT_ADDRESS && data!=null){
            // Overwrites address with whatever came back, which appointmentServiceSubmit then
            // checks for emptiness and sends.
            address = data.getExtras().getString("address");
            LogUtils.e("log","requestCode:"+requestCode+"      resultCode:"+resultCode+"     address:"+address);
            serviceItemActivity_tv_rseservationAddressValue.setText(address);
        }else if(RESULT_OK == resultCode && requestCode == LOOK_STORE && data!=null){
            // The returned id replaces the current one, then the popup covers the page while the
            // details reload; inflaterServiceData or the error branches close it.
            serviceId = data.getExtras().getString("serviceId");
            openPopupWindow();
            getServiceDetailData();
        }
    }

    /**
     * 功能：初始化PopupWindow
     */
    public void initLoadPopupWindow(){
        // Only builds a popup when none exists or the current one is hidden, so calling it again
        // never replaces a popup on screen.
        if(popupWindow == null || !popupWindow.isShowing()){
            View view = getLayoutInflater().inflate(R.layout.popupwindow_load_data,null);
            // Full-screen size with focus, so it covers the whole content while data loads.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(false);
            //实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0x32000000);
            popupWindow.setBackgroundDrawable(dw);

            popupWindow.setOutsideTouchable(true);
            // Applies the settings above to the popup.
            popupWindow.update();
        }
    }

    /**
     * 功能：显示popupWindow窗口
     */
    private void openPopupWindow(){
        // The guard prevents showing the same popup twice; it is anchored to the root content
        // layout, centred.
        if(popupWindow!=null && !popupWindow.isShowing()){
            popupWindow.showAtLocation(serviceItemActivity_ll_Content, Gravity.CENTER,0,0);
        }
    }

    /**
     * 功能：关闭popupWindow窗口
     */
    private void closePopupWindow(){
        // Safe to call from every result path: it does nothing when the popup is missing or
        // already hidden.
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * 功能：获取服务详情
     */
    private void getServiceDetailData(){
        // Checks connectivity first, then the id; either failure only shows a toast and sends no
        // request.
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        }else if(TextUtils.isEmpty(serviceId)) {
            ShowUtil.showToast(mContext, "serviceId为空");
        }else {
            // Seconds since the epoch, truncated: 12345 ms gives "12"; the same string is sent and
            // passed into the signature.
            String timestamp = String.valueOf(System.currentTimeMillis()/1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            // appId, timestamp and dev are sent but kept out of paramsList, so they are not among
            // the signed values.
            params.addQueryStringParameter("appId","YOUR_APP_ID");
            params.addQueryStringParameter("timestamp",timestamp);
            params.addQueryStringParameter("dev","2");
            // Collects the signed values in the order they are added; the same order is what
            // createSign receives, so adding or reordering a parameter changes the signature.
            ArrayList<String> paramsList = new ArrayList<>();
            params.addQueryStringParameter("type","1");
            paramsList.add("1");
            params.addQueryStringParameter("service_id",serviceId);
            paramsList.add(serviceId);
            params.addQueryStringParameter("community_id",communityId);
            paramsList.add(communityId);
            params.addQueryStringParameter("community_city_id",cityId);
            paramsList.add(cityId);
            params.addQueryStringParameter("lat",latitude);
            paramsList.add(latitude);
            params.addQueryStringParameter("lng",longitude);
            paramsList.add(longitude);
            // The signature is built from the value list plus the timestamp and is added last so
            // it is not part of its own input.
            String sign = MD5.createSign(paramsList,timestamp);
            params.addQueryStringParameter("sign",sign);
            // The request runs asynchronously; results arrive in one of the two callbacks below.
            httpUtils.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/service/detail", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    try {
                        // getString and getJSONObject throw JSONException when a key is absent,
                        // which sends a malformed reply to the catch block below.
                        JSONObject jsonObject = new JSONObject(responseInfo.result);
                        String code = (String) jsonObject.getString("code");
                        Log.e("log",responseInfo.result);
                        // Only code "200" builds the entities; any other code leaves the previous
                        // serviceDetailItemEntity and service_setting in place.
                        if(code.equals("200")){
                            // A fresh entity per load, so values from an earlier service never
                            // carry over.
                            serviceDetailItemEntity  = new ServiceDetailItemEntity();
                            JSONObject dataStr = jsonObject.getJSONObject("data");
                            serviceDetailItemEntity.setImage(dataStr.getString("image"));
                            serviceDetailItemEntity.setTitle(dataStr.getString("title"));
                            serviceDetailItemEntity.setPrice(dataStr.getString("price"));
                            serviceDetailItemEntity.setService_way(dataStr.getString("service_way"));
                            serviceDetailItemEntity.setDescription(dataStr.getString("description"));

                            // Store data is nested under "data.service_setting"; every listed key
                            // must be present or the whole reply is treated as a failure.
                            JSONObject serviceSettingStr = dataStr.getJSONObject("service_setting");
                            service_setting = new Service_setting();
                            service_setting.setUid(serviceSettingStr.getString("uid"));
                            service_setting.setMobile(serviceSettingStr.getString("mobile"));
                            service_setting.setName(serviceSettingStr.getString("name"));
                            service_setting.setSearch_address(serviceSettingStr.getString("search_address"));
                            service_setting.setUser_avatar(serviceSettingStr.getString("user_avatar"));
                            service_setting.setStar(serviceSettingStr.getString("star"));
                            service_setting.setDistance(serviceSettingStr.getString("distance"));

                            // Renders both entities and closes the popup at its end.
                            inflaterServiceData();

                        }else if(code.equals("508")){
                            closePopupWindow();
                            MobclickAgent.onProfileSignOff();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else{
                            closePopupWindow();
                            // Other codes pass the server's "message" to the handler as what 2,
                            // which shows it as a toast.
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }
                    }catch (JSONException e){
                        // Any missing key or malformed body ends here with a generic toast.
                        e.printStackTrace();
                        closePopupWindow();
                        ShowUtil.showToast(mContext, "数据加载失败");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // Network or HTTP failure: logs, hides the popup and shows the connection
                    // toast.
                    LogUtils.e("log", "onFailure msg:" + msg);
                    closePopupWindow();
                    ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
                }
            });
        }
    }

    /**
     * 功能：填充服务商品数据
     */
    private void inflaterServiceData(){
        // One BitmapUtils instance loads both the service picture and the store avatar below.
        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
        String image = serviceDetailItemEntity.getImage();
        String title = serviceDetailItemEntity.getTitle();
        String price = serviceDetailItemEntity.getPrice();
        String service_way = serviceDetailItemEntity.getService_way();
        String description = serviceDetailItemEntity.getDescription();
        String distance = service_setting.getDistance();
        String user_avatar = service_setting.getUser_avatar();
        String storeAddress = service_setting.getSearch_address();

        // Way "1" lets the user choose an address; any other way books at the store, so the row is
        // disabled and the store address is used.
        if(service_way.equals("1")){
            // If the row was disabled, the previous service used the store address; clearing it
            // forces the user to pick a new one instead of sending the store address.
            if(!serviceItemActivity_rl_rseservationAddress.isClickable()){
                address = null;
                serviceItemActivity_tv_rseservationAddressValue.setText("");
            }
            serviceItemActivity_rl_rseservationAddress.setClickable(true);
            serviceItemActivity_tv_serviceWay.setVisibility(View.VISIBLE);
        }else {
            serviceItemActivity_rl_rseservationAddress.setClickable(false);
            serviceItemActivity_tv_serviceWay.setVisibility(View.INVISIBLE);
            // Setting address here is what lets appointmentServiceSubmit pass its empty-address
            // check without the user picking one.
            address = storeAddress;
            serviceItemActivity_tv_rseservationAddressValue.setText(storeAddress);
        }
        bitmapUtils.display(serviceItemActivity_iv_servicePicture,image);
        serviceItemActivity_tv_serviceName.setText(title);
        serviceItemActivity_tv_serviceCost.setText(price);
        serviceItemActivity_tv_serviceDescription.setText(description);

        // Kept in a field because the "go to store" click passes it to ServicehomepageActivity.
        uuid = service_setting.getUid();//服务商的uuid
        String name = service_setting.getName();//服务商的name
        String search_address = service_setting.getSearch_address();//服务所在的位置
        // Star count parsed from the reply's string value; it decides how many yellow images are
        // drawn.
        int star = Integer.parseInt(service_setting.getStar());//服务店铺的星级
        int Surplus = 5;//剩余的灰星星数量

        ((ViewGroup) serviceItemActivity_ll_serviceStroeLevel).removeAllViews();

        // Draws one yellow star per rating point and counts down the grey ones: star 3 gives 3
        // yellow and leaves Surplus at 2.
        for(int i = 0; i<star; i++){
            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(R.drawable.ic_service_stroe_level_yellow);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Yellow stars get a 10 px margin on all sides, while grey ones below get 5 px on the
            // left and right only.
            layoutParams.setMargins(10, 10, 10, 10);
            imageView.setLayoutParams(layoutParams);
            ((ViewGroup) serviceItemActivity_ll_serviceStroeLevel).addView(imageView);
            Surplus--;
        }

        // Fills the rest of the five slots with grey stars; a star value of 5 or more leaves
        // Surplus at 0 or below, so none are added.
        for(int n =0; n< Surplus; n++){
            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(R.drawable.ic_service_stroe_level);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(layoutParams);
            ((ViewGroup) serviceItemActivity_ll_serviceStroeLevel).addView(imageView);
        }
        bitmapUtils.display(serviceItemActivity_ri_serviceStroeMaster,user_avatar);
        Log.e("log","userAvatar:"+user_avatar);
        serviceItemActivity_tv_serviceStroeName.setText(name);
        serviceItemActivity_tv_serviceStroeDistance.setText(distance);
        serviceItemActivity_tv_serviceStroeAddress.setText(search_address);

        // The popup closes only after all views are filled.
        closePopupWindow();
    }

    /**
     * 功能：服务商品预约接口
     */
    private void appointmentServiceSubmit(){
        // Checks run in order: service id, address, network, then login; the first failure shows a
        // toast and stops.
        if(TextUtils.isEmpty(serviceId)) {
            ShowUtil.showToast(mContext, "serviceId为空");
        }else if(TextUtils.isEmpty(address)) {
            ShowUtil.showToast(mContext, "请选择服务预约地址");
        }else {
            if (!NetStatusUtil.getStatus(mContext)) {
                ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
            } else if (VerificationUtils.isLogin(ServiceItemActivity.this)) {// 判断用户是否登录
                ShowUtil.showToast(ServiceItemActivity.this,getResources().getString(R.string.plase_login));
                startActivity(new Intent(ServiceItemActivity.this,LoginActivity.class));
            } else {
                // Seconds-based timestamp, sent in the body and used for the signature as in the
                // detail request.
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                params.addBodyParameter("appId", "YOUR_APP_ID"); // 发布的应用id
                params.addBodyParameter("timestamp", timestamp);        // 时间戳，精确到秒的UNIX时间戳
                params.addBodyParameter("dev", "2");
                // Signed values, in order: uid, mobile, service_id, address, "4", "",
                // community_id, city_id.
                ArrayList<String> paramsList = new ArrayList<>();
                params.addBodyParameter("uid", uid);
                paramsList.add(uid);
                params.addBodyParameter("mobile", mobile);
                paramsList.add(mobile);
                params.addBodyParameter("service_id",serviceId);
                paramsList.add(serviceId);
                params.addBodyParameter("appointment_service_address", address);
                paramsList.add(address);
                params.addBodyParameter("source_type", "4");
                paramsList.add("4");
                // An empty remark is still sent and still added to the signed list, keeping its
                // slot in the signature input.
                params.addBodyParameter("remark", "");
                paramsList.add("");
                params.addBodyParameter("community_id", communityId);
                paramsList.add(communityId);
                params.addBodyParameter("community_city_id", cityId);
                paramsList.add(cityId);
                // The token is sent but is not among the signed values.
                params.addBodyParameter("token", token);
                String sign = MD5.createSign(paramsList, timestamp);
                params.addBodyParameter("sign", sign);
                httpUtils.send(HttpRequest.HttpMethod.POST, "https://api.example/v4/serviceorder/add", params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String code = jsonObject.getString("code");
                            LogUtils.e("log","result:"+responseInfo.result);
                            // On success the order number from "data.order_sn" goes to
                            // PayActivity, and this screen finishes so Back does not return to it.
                            if (code.equals("200")) {//预约成功
                                ShowUtil.showToast(mContext,"预约成功");
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                String order_sn = dataObject.getString("order_sn");

                                Intent  intent = new Intent(ServiceItemActivity.this,PayActivity.class);
                                intent.putExtra("order_sn",order_sn);
                                // Tells PayActivity which screen started it.
                                intent.putExtra("ifActivity", "ServiceItemActivity");
                                startActivity(intent);
                                finish();
                            } else if (code.equals("508")) {
                                // Same token-expired handling as the detail request, except no
                                // popup is open here to close.
                                MobclickAgent.onProfileSignOff();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                // Other codes show the server's message through the handler.
                                Message msg = Message.obtain();
                                msg.what = 2;
                                msg.obj = jsonObject.getString("message");
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            // A malformed success body is only printed; the user sees no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Failure leaves the screen as it was, so the user can tap the book button
                        // again.
                        LogUtils.e("log", "onFailure msg:" + msg);
                        ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default Back behaviour, which finishes this screen.
        super.onBackPressed();
    }

    /**
     * Created when the Activity is constructed, so it is bound to that thread's Looper and shows
     * toasts there for both network callbacks.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 2 is handled; its obj is the server message string, also kept in the
            // message field.
            switch (msg.what) {
                case 2:
                    message = (String) msg.obj;
                    ShowUtil.showToast(mContext, message);
                    break;
            }
        }
    };
}

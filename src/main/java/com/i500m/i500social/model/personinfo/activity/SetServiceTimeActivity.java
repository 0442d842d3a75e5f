/*
 * Lets a logged-in user choose, for each weekday, which of 24 hourly slots they offer service in,
 * then sends the whole week to the server. On start it reads uid, mobile and token from shared
 * preferences and builds the Monday-to-Sunday day grid. After the window is laid out it fetches
 * the saved schedule, and analysisData turns it into the seven-entry batchSubmitArrays that every
 * later step reads and edits. Tapping an unset hour marks it locally; tapping a set hour asks the
 * server first and removes it only after a 200 reply, through the handler. Submit serializes the
 * week with Gson and posts it, and unsent local additions make the back key show a confirmation
 * box.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.bean.ServiceTimeShowDateEntity;
import com.i500m.i500social.model.home.bean.ServiceTimeShowTimeEntity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.SetServiceTimeAdapter;
import com.i500m.i500social.model.personinfo.adapter.SetServiceWeekAdapter;
import com.i500m.i500social.model.personinfo.bean.BatchSubmitEntity;
import com.i500m.i500social.model.personinfo.interfaces.SetServiceTimeInterface;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:服务时间设置
 */
public class SetServiceTimeActivity extends BaseActivity implements OnClickListener, SetServiceTimeInterface {

    private View SSTimeActivity_ll_Content;
    private ImageView SSTimeActivity_iv_back;
    private GridView SSTimeActivity_gv_serviceDayList;
    private GridView SSTimeActivity_gv_serviceTimeList;
    private TextView SSTimeActivity_tv_Submit;
    private Context mContext;
    private SetServiceTimeAdapter setServiceTimeAdapter;
    private SetServiceWeekAdapter setServiceWeekAdapter;
    /**
     * Day currently shown in the hour grid, as "1" (Monday) to "7" (Sunday); minus one, it is the
     * index into batchSubmitArrays.
     */
    private String week_int;
    private PopupWindow popupWindow;
    private String uid;
    private String mobile;
    private String token;
    /**
     * The 24 hour slots behind the hour grid; each refresh clears and refills this same list
     * instance, which is also the one given to the adapter.
     */
    private List<ServiceTimeShowTimeEntity> inflaterSTSTList;
    private List<ServiceTimeShowTimeEntity> ststDataList;
    /**
     * Set when an hour is added locally and cleared after a successful batch submit; while true,
     * the back key shows the confirmation box instead of leaving.
     */
    private boolean isChange = false;
    /**
     * Confirmation box shown on back while unsent changes exist; built once in
     * initCancelSetServicePromptBox.
     */
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    private TextView promptBox_tv_content;
    private View promptBox_tv_submit;
    private View promptBox_tv_cancel;
    /**
     * Holds the view of the most recently tapped hour, so the handler can recolor it after the
     * asynchronous cancel reply arrives.
     */
    private TextView serviceTimeView;
    /**
     * True until the hour-grid adapter has been created once; later refreshes reuse that adapter.
     */
    private boolean first = true;
    private String message;
    /**
     * Seven days of hours, index week_int minus one; null until the schedule loads or after a
     * parse failure, and it is the exact array that submit serializes.
     */
    private BatchSubmitEntity[] batchSubmitArrays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_service_time);
        // initView must run first, because init sets an adapter on the day grid that initView
        // looks up.
        initView();
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        SSTimeActivity_ll_Content = findViewById(R.id.SSTimeActivity_ll_Content);
        SSTimeActivity_iv_back = (ImageView) findViewById(R.id.SSTimeActivity_iv_back);
        SSTimeActivity_gv_serviceDayList = (GridView) findViewById(R.id.SSTimeActivity_gv_serviceDayList);
        SSTimeActivity_gv_serviceTimeList = (GridView) findViewById(R.id.SSTimeActivity_gv_serviceTimeList);
        SSTimeActivity_tv_Submit = (TextView) findViewById(R.id.SSTimeActivity_tv_Submit);
        //添加点击事件
        SSTimeActivity_iv_back.setOnClickListener(this);
        SSTimeActivity_tv_Submit.setOnClickListener(this);
    }

    private void init() {
        mContext = this;
        uid = SharedPreferencesUtil.getUid(mContext);
        mobile = SharedPreferencesUtil.getMobile(mContext);
        token = SharedPreferencesUtil.getToken(mContext);
        inflaterSTSTList = new ArrayList<>();
        inflaterMyServiceWeek();
        initLoadPopupWindow();
        initCancelSetServicePromptBox();
        // The fetch is posted so it runs after the decor view is attached; the loading popup it
        // opens is anchored to that view, and showing a PopupWindow on a view not yet in a window
        // fails.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                getMyServicieTime();
            }
        });
    }

    /**
     * 初始化PopupWindow
     */
    public void initLoadPopupWindow() {
        // Builds a new overlay only when none exists or the current one is not on screen, so
        // calling this again never replaces a visible overlay.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View view = getLayoutInflater().inflate(R.layout.popupwindow_load_data, null);
            popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
            popupWindow.setFocusable(true);
            // A non-touchable popup receives no touch events; they go to the window behind it.
            popupWindow.setTouchable(false);
            // Translucent black dims the screen behind the loading view.
            ColorDrawable dw = new ColorDrawable(0x32000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
    }

    /**
     * 打开PopupWindow
     */
    private void openPopupWindow() {
        // The guard makes opening idempotent, so overlapping requests do not show the overlay
        // twice.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 关闭PopupWindow
     */
    private void closePopupWindow() {
        // Each request callback calls this, and the guard makes a second close a no-op.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SSTimeActivity_iv_back://返回
                onBackPressed();
                break;
            case R.id.SSTimeActivity_tv_Submit://提交数据
                // Nothing is sent while the schedule has not loaded, or after its parse failed,
                // since there is no week to serialize.
                if (batchSubmitArrays == null) {
                    break;
                }
                String json = new Gson().toJson(batchSubmitArrays);
                batchSubmit(json);
                break;
        }
    }

    /**
     * 获取服务日期
     */
    private void getServiceDate() {
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        } else {
            // When isLogin returns true, the user is told to log in and sent to LoginActivity, and
            // no request is made.
            if (VerificationUtils.isLogin(this)) {
                ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                //获取时间戳
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                params.addQueryStringParameter("appId", "YOUR_APP_ID");
                params.addQueryStringParameter("timestamp", timestamp);//添加时间戳
                params.addQueryStringParameter("dev", "2");
                ArrayList<String> paramsList = new ArrayList<>();
                params.addQueryStringParameter("uid", uid);
                paramsList.add(uid);
                params.addQueryStringParameter("mobile", mobile);
                paramsList.add(mobile);
                params.addQueryStringParameter("token", token);
                // The sign is built from paramsList plus the timestamp; only uid and mobile are in
                // the list here, so token, appId and dev are sent but not signed.
                String sign = MD5.createSign(paramsList, timestamp);
                params.addQueryStringParameter("sign", sign);
                // Requests the get-days endpoint; a 508 reply signs the analytics profile off and
                // sends the user to log in, and other non-200 codes toast the server message
                // through the handler.
                httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.service.example/v4/serviceweektime/get-days", params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String code = jsonObject.getString("code");
                            if (code.equals("200")) {

                            } else if (code.equals("508")) {
                                MobclickAgent.onProfileSignOff();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                Message msg = Message.obtain();
                                msg.what = 2;
                                msg.obj = jsonObject.getString("message").toString();
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        LogUtils.e("log", "onFailure msg:" + msg);
                    }
                });
            }
        }
    }

    /**
     * 生成一周所需要的数据
     */
    private void inflaterMyServiceWeek() {
        // Builds Monday first, labelled with the same characters that calculationWeekNum maps back
        // to "1" through "7".
        ArrayList<ServiceTimeShowDateEntity> stsdEntityArray = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            ServiceTimeShowDateEntity stsdEntity = new ServiceTimeShowDateEntity();
            switch (i) {
                case 1:
                    stsdEntity.setWeek("一");
                    break;
                case 2:
                    stsdEntity.setWeek("二");
                    break;
                case 3:
                    stsdEntity.setWeek("三");
                    break;
                case 4:
                    stsdEntity.setWeek("四");
                    break;
                case 5:
                    stsdEntity.setWeek("五");
                    break;
                case 6:
                    stsdEntity.setWeek("六");
                    break;
                case 7:
                    stsdEntity.setWeek("日");
                    break;
            }
            stsdEntityArray.add(stsdEntity);
        }
        // Passing this activity as the SetServiceTimeInterface lets the day grid call back into
        // dateSwitch.
        setServiceWeekAdapter = new SetServiceWeekAdapter(mContext, this);
        setServiceWeekAdapter.setStsdList(stsdEntityArray);
        SSTimeActivity_gv_serviceDayList.setAdapter(setServiceWeekAdapter);
    }

    /**
     * 获取用户的服务时间
     */
    private void getMyServicieTime() {
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        } else {
            if (VerificationUtils.isLogin(this)) {
                ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                // The overlay stays up until either callback closes it.
                openPopupWindow();
                //获取时间戳
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                params.addQueryStringParameter("appId", "YOUR_APP_ID");
                params.addQueryStringParameter("timestamp", timestamp);//添加时间戳
                params.addQueryStringParameter("dev", "2");
                ArrayList<String> paramsList = new ArrayList<>();
                params.addQueryStringParameter("uid", uid);
                paramsList.add(uid);
                params.addQueryStringParameter("mobile", mobile);
                paramsList.add(mobile);
                // The request type "2" is added both as a parameter and to the signed list, in
                // that order after uid and mobile.
                String type = "2";
                params.addQueryStringParameter("type", type);
                paramsList.add(type);
                params.addQueryStringParameter("token", token);
                String sign = MD5.createSign(paramsList, timestamp);
                params.addQueryStringParameter("sign", sign);
                httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.service.example/v4/serviceweektime/get-time", params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Closing before parsing keeps the overlay from staying up when the reply
                        // cannot be parsed.
                        closePopupWindow();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String code = jsonObject.getString("code");
                            if (code.equals("200")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                analysisData(data);
                            } else if (code.equals("508")) {
                                MobclickAgent.onProfileSignOff();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else if (code.equals("1024")) {
                                // Code 1024 is treated as no saved schedule: analysisData with
                                // null builds seven empty days.
                                analysisData(null);
                            } else {
                                // Any other code shows the server's message as a toast via the
                                // handler's what 2 case.
                                Message msg = Message.obtain();
                                msg.what = 2;
                                msg.obj = jsonObject.getString("message").toString();
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        LogUtils.e("log", "onFailure msg:" + msg);
                        closePopupWindow();
                        // A transport failure closes the overlay and shows the connection-failure
                        // toast, leaving batchSubmitArrays null so submit does nothing.
                        ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
                    }
                });
            }
        }
    }

    /**
     * 对数据进行解析
     *
     * @param data
     */
    private void analysisData(JSONArray data) {
        // Always seven slots, one per weekday, replacing any earlier array.
        batchSubmitArrays = new BatchSubmitEntity[7];
        if (data == null) {
            // With no data, slot i-1 gets day i with an empty, editable hours list; for example i
            // 3 yields week "三", week_int "3".
            for (int i = 1; i <= batchSubmitArrays.length; i++) {
                List<ServiceTimeShowTimeEntity> ststEntityList = new ArrayList<>();
                String weekString = calculationNumWeek(String.valueOf(i));
                BatchSubmitEntity batchSubmitEntity = new BatchSubmitEntity();
                batchSubmitEntity.setWeek(weekString);
                batchSubmitEntity.setWeek_int(String.valueOf(i));
                batchSubmitEntity.setHours(ststEntityList);
                batchSubmitArrays[i - 1] = batchSubmitEntity;
            }
            // Starts the hour grid on Monday.
            week_int = "1";
        } else {
            try {
                // Reads exactly the first seven entries; a reply with fewer throws JSONException
                // and lands in the catch below.
                for (int i = 0; i < batchSubmitArrays.length; i++) {
                    // Lookups use week_int minus one, so entry i is expected to be day i+1, Monday
                    // to Sunday.
                    JSONObject jsonObject = data.getJSONObject(i);
                    String weekString = jsonObject.getString("week");
                    // The week value must be one of the seven day characters; any other value
                    // yields null here.
                    String weekInt = calculationWeekNum(weekString);
                    JSONArray jsonArray = jsonObject.getJSONArray("hours");
                    List<ServiceTimeShowTimeEntity> ststEntityList = new ArrayList<>();
                    for (int j = 0; j < jsonArray.length(); j++) {
                        ServiceTimeShowTimeEntity ststEntity = new ServiceTimeShowTimeEntity();
                        JSONObject hourInfo = jsonArray.getJSONObject(j);
                        String hour = hourInfo.getString("hour");
                        String is_available = hourInfo.getString("is_available");
                        ststEntity.setHour(hour);
                        ststEntity.setIs_available(is_available);
                        ststEntityList.add(ststEntity);
                    }
                    BatchSubmitEntity batchSubmitEntity = new BatchSubmitEntity();
                    batchSubmitEntity.setWeek(weekString);
                    batchSubmitEntity.setWeek_int(weekInt);
                    batchSubmitEntity.setHours(ststEntityList);
                    batchSubmitArrays[i] = batchSubmitEntity;
                }
                // Shows whichever day the server listed first.
                week_int = batchSubmitArrays[0].getWeek_int();
            } catch (JSONException e) {
                e.printStackTrace();
                // Nulling the array blocks submit and skips the grid refresh, so a half-parsed
                // week is never edited or sent.
                batchSubmitArrays = null;
                return;
            }
        }
        inflaterMyServiceTime();
    }

    /**
     * 生成一周内的时间
     */
    private void inflaterMyServiceTime() {
        // Every refresh starts from 24 fresh unavailable slots, then marks the saved ones.
        inflaterSTSTList.clear();
        int i;
        for (i = 0; i < 24; i++) {
            String hour;
            if (i < 10) {
                // Hours below ten get a leading zero, so 7 becomes "07:00" and 15 becomes "15:00".
                hour = "0" + i + ":00";
            } else {
                hour = i + ":00";
            }
            // "2" marks a slot as not offered; "1" marks it as offered.
            inflaterSTSTList.add(new ServiceTimeShowTimeEntity(hour, "2"));
        }
        // For example week_int "3" (Wednesday) gives index 2.
        int index = Integer.parseInt(week_int) - 1;//用于获取对应星期的数据
        if (batchSubmitArrays != null && batchSubmitArrays.length > 0) {
            BatchSubmitEntity batchSubmitEntity = batchSubmitArrays[index];
            List<ServiceTimeShowTimeEntity> hours = batchSubmitEntity.getHours();
            if (hours != null && hours.size() > 0) {
                for (i = 0; i < hours.size(); i++) {
                    ServiceTimeShowTimeEntity serviceTimeShowTimeEntity = hours.get(i);
                    String hour = serviceTimeShowTimeEntity.getHour();
                    // Only entries flagged "1" mark a slot; other saved entries are ignored.
                    if (serviceTimeShowTimeEntity.getIs_available().equals("1")) {
                        // The saved hour is used directly as a slot index, so "9" or "09" both
                        // mark "09:00"; it must parse to 0 through 23.
                        int updateIndex = Integer.parseInt(hour);
                        inflaterSTSTList.get(updateIndex).setIs_available("1");
                    }
                }
            }
            // The first call creates the adapter; later calls hand it the refilled list and notify
            // it to redraw.
            if (first) {
                setServiceTimeAdapter = new SetServiceTimeAdapter(mContext, this);
                setServiceTimeAdapter.setMyServiceTimeList(inflaterSTSTList);
                SSTimeActivity_gv_serviceTimeList.setAdapter(setServiceTimeAdapter);
                first = false;
            } else {
                setServiceTimeAdapter.setMyServiceTimeList(inflaterSTSTList);
                SSTimeActivity_gv_serviceTimeList.setAdapter(setServiceTimeAdapter);
                setServiceTimeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 日期切换监听
     *
     * @param week
     */
    @Override
    public void dateSwitch(String week) {
        // Converts the tapped day character, such as "五", to "5", then rebuilds the grid from that
        // day's saved hours.
        week_int = calculationWeekNum(week);
        inflaterMyServiceTime();
    }

    /**
     * 选中服务时间监听
     *
     * @param myServiceTimeEntity
     */
    @Override
    public void selectedServiceTime(ServiceTimeShowTimeEntity myServiceTimeEntity, TextView serviceTimeView) {
        // Strips the minutes, so "14:00" becomes "14", the form stored in the day's hours list.
        String hour = myServiceTimeEntity.getHour().split(":")[0];
        this.serviceTimeView = serviceTimeView;
        // An offered hour is removed only after the server confirms, through cancelService.
        if (myServiceTimeEntity.getIs_available().equals("1")) {//取消设置
            cancelService(myServiceTimeEntity);
        } else {//设置新的服务时间
            // A new hour is marked at once and appended to the shown day's list in
            // batchSubmitArrays; it reaches the server only when the user submits.
            serviceTimeView.setBackgroundColor(Color.parseColor("#4bceb1"));
            serviceTimeView.setTextColor(Color.parseColor("#ffffff"));
            myServiceTimeEntity.setIs_available("1");
            int index = Integer.parseInt(week_int) - 1;//用于获取对应星期的数据
            List<ServiceTimeShowTimeEntity> hours = batchSubmitArrays[index].getHours();
            ServiceTimeShowTimeEntity ststEntity = new ServiceTimeShowTimeEntity(hour, "1");
            hours.add(ststEntity);
            // Marks unsent changes, so back now asks for confirmation.
            isChange = true;
        }
    }

    /**
     * 取消设置服务时间
     */
    private void cancelService(ServiceTimeShowTimeEntity myServiceTimeEntity) {
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
            // Makes the tapped view clickable again, since no request will be made.
            serviceTimeView.setClickable(true);
        } else {
            if (VerificationUtils.isLogin(this)) {
                ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                openPopupWindow();
                // For example "08:00" gives "08", sent as the hour to cancel.
                String hourValue = myServiceTimeEntity.getHour().split(":")[0];
                //获取时间戳
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                params.addBodyParameter("appId", "YOUR_APP_ID");
                params.addBodyParameter("timestamp", timestamp);//添加时间戳
                params.addBodyParameter("dev", "2");
                ArrayList<String> paramsList = new ArrayList<>();
                params.addBodyParameter("uid", uid);
                paramsList.add(uid);
                params.addBodyParameter("mobile", mobile);
                paramsList.add(mobile);
                // The cancel targets the day currently shown; week_int and the hour are both
                // signed, after uid and mobile.
                params.addBodyParameter("week_int", week_int);
                paramsList.add(week_int);
                params.addBodyParameter("hour", hourValue);
                paramsList.add(hourValue);
                // Status "2" asks the server to set this hour to not offered.
                String status = "2";
                params.addBodyParameter("status", status);
                paramsList.add(status);
                params.addBodyParameter("token", token);
                String sign = MD5.createSign(paramsList, timestamp);
                params.addBodyParameter("sign", sign);
                // Unlike the reads, this request is a POST with form-body parameters.
                httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.service.example/v4/serviceweektime/check-time", params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        closePopupWindow();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String code = jsonObject.getString("code");
                            // On 200 the handler removes the hour locally and recolors the view;
                            // the entity travels in the message.
                            if (code.equals("200")) {
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = myServiceTimeEntity;
                                handler.sendMessage(msg);
                            } else if (code.equals("508")) {
                                MobclickAgent.onProfileSignOff();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else if (!code.equals("1029") && !code.equals("1024") && !code.equals("1028")) {
                                Message msg = Message.obtain();
                                msg.what = 2;
                                msg.obj = jsonObject.getString("message").toString();
                                handler.sendMessage(msg);
                            } else {
                                // For the three silent codes the entity keeps "1", and the grid is
                                // only redrawn.
                                setServiceTimeAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A transport failure only closes the overlay; the hour stays marked and
                        // no toast is shown.
                        LogUtils.e("log", "onFailure msg:" + msg);
                        closePopupWindow();
                    }
                });
            }
        }
    }

    /**
     * 获取本地提交数据
     */
    private void getLocalSubmitData() {

    }


    /**
     * 设置星期数
     *
     * @param week
     * @return
     */
    private String calculationWeekNum(String week) {
        // Any string other than the seven day characters returns null.
        String week_int = null;
        switch (week) {
            case "一":
                week_int = "1";
                break;
            case "二":
                week_int = "2";
                break;
            case "三":
                week_int = "3";
                break;
            case "四":
                week_int = "4";
                break;
            case "五":
                week_int = "5";
                break;
            case "六":
                week_int = "6";
                break;
            case "日":
                week_int = "7";
                break;
        }
        return week_int;
    }


    /**
     * 设置星期数
     *
     * @param num
     * @return
     */
    private String calculationNumWeek(String num) {
        // Inverse of calculationWeekNum: "1" through "7" map to "一" through "日", anything else to
        // null.
        String week = null;
        switch (num) {
            case "1":
                week = "一";
                break;
            case "2":
                week = "二";
                break;
            case "3":
                week = "三";
                break;
            case "4":
                week = "四";
                break;
            case "5":
                week = "五";
                break;
            case "6":
                week = "六";
                break;
            case "7":
                week = "日";
                break;
        }
        return week;
    }

    /**
     * 批量提交Json数据
     *
     * @param json
     */
    private void batchSubmit(String json) {
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        } else {
            if (VerificationUtils.isLogin(this)) {
                ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                openPopupWindow();
                //获取时间戳
                String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                params.addBodyParameter("appId", "YOUR_APP_ID");
                params.addBodyParameter("timestamp", timestamp);//添加时间戳
                params.addBodyParameter("dev", "2");
                ArrayList<String> paramsList = new ArrayList<>();
                params.addBodyParameter("uid", uid);
                paramsList.add(uid);
                params.addBodyParameter("mobile", mobile);
                paramsList.add(mobile);
                // The whole seven-day JSON goes in json_str and is also part of the signed values.
                params.addBodyParameter("json_str", json);
                paramsList.add(json);
                params.addBodyParameter("token", token);
                String sign = MD5.createSign(paramsList, timestamp);
                params.addBodyParameter("sign", sign);
                httpUtils.send(HttpRequest.HttpMethod.POST, "http://api.service.example/v4/serviceweektime/batch-set-time", params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        closePopupWindow();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String code = jsonObject.getString("code");
                            // On success the back key stops prompting, since the server now holds
                            // the edited week.
                            if (code.equals("200")) {
                                ShowUtil.showToast(mContext, "设置成功");
                                isChange = false;
                            } else if (code.equals("508")) {
                                MobclickAgent.onProfileSignOff();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                        Intent intent = new Intent(mContext, LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                // Any code other than 200 and 508 toasts the server's message and
                                // leaves isChange set.
                                Message msg = Message.obtain();
                                msg.what = 2;
                                msg.obj = jsonObject.getString("message").toString();
                                handler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        LogUtils.e("log", "onFailure msg:" + msg);
                        // A transport failure only closes the overlay and leaves isChange set, so
                        // back still prompts.
                        closePopupWindow();
                    }
                });
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so both
     * cases run on the UI thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://取消设置服务时间
                    ServiceTimeShowTimeEntity myServiceTimeEntity = (ServiceTimeShowTimeEntity) msg.obj;
                    // Turns "14:00" into "14" to match the form stored in the day's hours list.
                    String horeValue = myServiceTimeEntity.getHour().split(":")[0];
                    int index = Integer.parseInt(week_int) - 1;//用于获取对应星期的数据
                    List<ServiceTimeShowTimeEntity> hours = batchSubmitArrays[index].getHours();
                    ServiceTimeShowTimeEntity removeEntity = null;
                    // If the hour occurs more than once, the last match is the one removed.
                    for (ServiceTimeShowTimeEntity serviceTimeShowTimeEntity : hours) {
                        if (serviceTimeShowTimeEntity.getHour().equals(horeValue)) {
                            removeEntity = serviceTimeShowTimeEntity;
                        }
                    }
                    // With no match, the list, the entity's flag and the view's colors are all
                    // left unchanged.
                    if (removeEntity != null) {
                        hours.remove(removeEntity);
                        myServiceTimeEntity.setIs_available("2");
                        serviceTimeView.setBackgroundColor(Color.parseColor("#ffffff"));
                        serviceTimeView.setTextColor(mContext.getResources().getColor(R.color.title_bar_color));
                    }
                    break;
                case 2:
                    // Keeps the last server message in a field and shows it as a toast.
                    message = (String) msg.obj;
                    ShowUtil.showToast(mContext, message);
                    break;
            }
        }
    };

    /**
     * 初始化取消设置服务提示框
     */
    private void initCancelSetServicePromptBox() {
        prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText("您确定要取消设置服务时间么？");
        // Taps on the message go to onClick, whose switch has no case for that id, so they do not
        // reach the background listener below.
        promptBox_tv_content.setOnClickListener(this);
        // Tapping the dimmed area around the box closes it.
        prompt_box.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the base back handling directly, skipping this class's override so the box
                // does not reopen; the local edits are left unsent.
                promptBoxPopupWindow.dismiss();
                SetServiceTimeActivity.super.onBackPressed();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Built once here and reused for every back press that finds unsent changes.
        promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }


    @Override
    public void onBackPressed() {
        // With unsent additions the confirmation box is shown instead of leaving; otherwise back
        // behaves normally.
        if (isChange) {
            promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            super.onBackPressed();
        }
    }
}

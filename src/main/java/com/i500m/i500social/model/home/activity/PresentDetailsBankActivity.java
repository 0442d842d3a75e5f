/*
 * Shows one withdrawal record, whose id arrives as the Intent extra "id". onCreate reads that id
 * and the stored mobile, uid and token, binds the views, then sends a signed GET to the
 * withdrawal-detail endpoint. On a 200 response the callback fills in the amount, times and bank
 * text and colours a progress display according to the integer status. A 508 response sends the
 * user to LoginActivity, and other codes show the returned message.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PresentDetailsBankActivity extends BaseActivity {


    private ImageButton post_detail_back;
    /**
     * Stays null when the Intent has no "id" extra; it is still added to the query and to the sign
     * list.
     */
    private String withdrawal_id;
    private TextView tv_present_money;
    private TextView tv_create_time;
    private TextView tv_tail_number;
    private TextView tv_expect_arrival_time;
    private TextView tv_arrival_time;
    private View view_one_line;
    private View view_two_line;
    private ImageView iv_processing_state_picture;
    private ImageView iv_arrival_picture;
    private TextView tv_create_time_top;
    private TextView tv_expect_arrival_text;
    private TextView tv_arrival_text;
    /**
     * uid, mobile and token are read once in onCreate, and initData signs and sends these stored
     * values.
     */
    private String uid;
    private String mobile;
    private String token;

    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_details_bank);
        Intent mIntent = getIntent();
        if (mIntent != null) {
            withdrawal_id = mIntent.getStringExtra("id");
        }
        // The credentials and the id are loaded before initView and initData because initData
        // builds its request and sign from them.
        mobile = SharedPreferencesUtil.getMobile(PresentDetailsBankActivity.this);
        uid = SharedPreferencesUtil.getUid(PresentDetailsBankActivity.this);
        token = SharedPreferencesUtil.getToken(PresentDetailsBankActivity.this);
        initView();
        initData();
    }

    /**
     * 访问网络
     */
    private void initData() {
        // Without a network only a toast is shown, and the views keep their layout values.
        boolean status = NetStatusUtil.getStatus(PresentDetailsBankActivity.this);
        if (status == true) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            // The sign inputs are uid, mobile and withdrawal_id, in that order, with the timestamp
            // passed separately to MD5.createSign; appId, dev and token are sent unsigned.
            ArrayList<String> paramsList = new ArrayList<>();
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            params.addQueryStringParameter("withdrawal_id", withdrawal_id);
            paramsList.add(uid);
            paramsList.add(mobile);
            paramsList.add(withdrawal_id);
            LogUtils.e("--", uid + "=id"
                    + "---mobile=" + mobile);
            LogUtils.e("--", "appId=" + "YOUR_APP_ID");
            LogUtils.e("--", "timestamp=" + timestamp);
            LogUtils.e("--", "dev=" + "2");
            LogUtils.e("tag", "https://api.service.example/v4/wallet/withdrawal-detail");
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);
            LogUtils.e("tag", "sign = " + sign);
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET, "https://api.service.example/v4/wallet/withdrawal-detail", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    LogUtils.e("tag", result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        // Only a 200 code reads data. A missing field in it throws JSONException,
                        // which is caught below with a parse-failure toast, and any setText calls
                        // already made before that point stay applied.
                        if (code.equals("200")) {
                            JSONObject obj = jsonObject.getJSONObject("data");
                            // The money is shown with a leading plus sign, so "12.50" becomes
                            // "+12.50". The bank line puts the bank name first, then a fixed label
                            // and the tail number in parentheses.
                            tv_present_money.setText("+" + obj.getString("money"));
                            tv_create_time_top.setText(obj.getString("create_time"));
                            tv_create_time.setText(obj.getString("create_time"));
                            tv_tail_number.setText(obj.getString("bank_name") + "(" + "尾号" + obj.getString("tail_number") + ")");
                            tv_expect_arrival_time.setText(obj.getString("expect_arrival_time"));
                            tv_arrival_time.setText("到账时间 :" + obj.getString("arrival_time"));
                            // The status decides how far the progress display is coloured. 1
                            // leaves it uncoloured and hides the arrival time. 2 and 4 colour the
                            // first segment, its icon and the expected-arrival label. 3 also
                            // colours the second segment, the arrival label and its icon, and
                            // shows the arrival time. Any other value keeps the layout defaults,
                            // including the arrival time's visibility.
                            int status = obj.getInt("status");
                            switch (status) {
                                case 1:
                                    tv_arrival_time.setVisibility(View.GONE);
                                    break;
                                case 2:
                                    view_one_line.setBackgroundResource(R.color.small_green_tv);
                                    iv_processing_state_picture.setImageResource(R.drawable.ok_img);
                                    tv_expect_arrival_text.setTextColor(getResources().getColor(R.color.small_green_tv));
                                    tv_arrival_time.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    view_one_line.setBackgroundResource(R.color.small_green_tv);
                                    iv_processing_state_picture.setImageResource(R.drawable.ok_img);
                                    tv_expect_arrival_text.setTextColor(getResources().getColor(R.color.small_green_tv));
                                    view_two_line.setBackgroundResource(R.color.small_green_tv);
                                    tv_arrival_text.setTextColor(getResources().getColor(R.color.small_green_tv));
                                    iv_arrival_picture.setImageResource(R.drawable.money_green_img);
                                    tv_arrival_time.setVisibility(View.VISIBLE);
                                    break;
                                case 4:
                                    view_one_line.setBackgroundResource(R.color.small_green_tv);
                                    iv_processing_state_picture.setImageResource(R.drawable.ok_img);
                                    tv_expect_arrival_text.setTextColor(getResources().getColor(R.color.small_green_tv));
                                    tv_arrival_time.setVisibility(View.GONE);
                                    break;

                                default:
                                    break;
                            }
                        } else if ("508".equals(code)) {
                            MobclickAgent.onProfileSignOff();
                            PresentDetailsBankActivity.this.runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Other codes show the message field. If that field is missing, the
                            // catch shows the parse-failure toast instead.
                            String msg = jsonObject.getString("message");
                            ShowUtil.showToast(getApplicationContext(), msg);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.e("log", "e:" + e.getMessage());
                        ShowUtil.showToast(getApplicationContext(), "数据解析失败");
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // Shows the failure message text passed to the callback directly.
                    ShowUtil.showToast(getApplicationContext(), msg);
                }
            });
        } else {
            ShowUtil.showToast(getApplicationContext(), "无网络连接");
        }
    }

    /**
     * Binds every view that the initData callback writes to, so it must run before initData. The
     * back button finishes the screen and also calls the superclass back handling.
     */
    private void initView() {
        tv_create_time_top = (TextView) findViewById(R.id.tv_create_time_top);
        tv_create_time = (TextView) findViewById(R.id.tv_create_time);
        tv_present_money = (TextView) findViewById(R.id.tv_present_money);
        tv_tail_number = (TextView) findViewById(R.id.tv_tail_number);
        tv_expect_arrival_time = (TextView) findViewById(R.id.tv_expect_arrival_time);
        tv_arrival_time = (TextView) findViewById(R.id.tv_arrival_time);
        tv_expect_arrival_text = (TextView) findViewById(R.id.tv_expect_arrival_text);
        tv_arrival_text = (TextView) findViewById(R.id.tv_arrival_text);
        view_one_line = (View) findViewById(R.id.view_one_line);
        view_two_line = (View) findViewById(R.id.view_two_line);
        iv_processing_state_picture = (ImageView) findViewById(R.id.iv_processing_state_picture);
        iv_arrival_picture = (ImageView) findViewById(R.id.iv_arrival_picture);
        post_detail_back = (ImageButton) findViewById(R.id.post_detail_back);
        post_detail_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                PresentDetailsBankActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

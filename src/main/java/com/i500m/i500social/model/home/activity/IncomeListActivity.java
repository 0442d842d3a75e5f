/*
 * Shows the signed-in user's wallet figures. On creation it binds the views, then sends one signed
 * GET to the wallet get-money endpoint. A code-200 reply is parsed into the lncomeList field and
 * handed to the handler as message 1, which fills the four amount views and, when the notice text
 * is non-empty, shows and starts the scrolling notice. A 508 reply clears the stored user info and
 * opens login, and any other code shows the server message. The record and detail buttons open
 * their screens, and the back button closes this one.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.LncomeList;
import com.i500m.i500social.model.view.MarqueeTextView;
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

public class IncomeListActivity
        extends BaseActivity implements View.OnClickListener{
    //滚动公告窗
    private LinearLayout ll_roll_notification;//滚动控件的最外层
    private MarqueeTextView tv_roll_notification;
    /**
     * Set only by a code-200 reply, fully filled before message 1 is sent. The handler therefore
     * reads it only after it is assigned. It stays null when the request fails or returns another
     * code.
     */
    private LncomeList lncomeList;

    private TextView tv_available_cash; //可提现金额
    private TextView tv_total_amount_of_account; // 账户总金额
    private TextView tv_todays_order_amount; //今日待结算金额
    private TextView tv_todays_order_amount_no; //今日未结算金额
    private Button btn_record;//提现记录
    // 标题栏
    private Button btn_preservation;
    private ImageButton post_detail_back;


    // 用于处理  滚动公告窗 是否显示和隐藏 替换的消息
    private Handler handler = new Handler(){
        public void handleMessage(Message msg)
        {
            switch (msg.what) {
                case 1:
                    // 滚动公告
                    final String scroll_news = lncomeList.getScroll_news();
                    // 可提现金额
                    final String withdrawals_amount = lncomeList.getWithdrawals_amount();
                    // 账户总金额
                    final String all_amount = lncomeList.getAll_amount();
                    // 今日待结算金额
                    final String today_order_amount = lncomeList.getToday_order_amount();
                    // 今日未结算金额
                    final String unfinished_order_amount = lncomeList.getUnfinished_order_amount();

                    // Amounts are shown exactly as the server's strings, with no parsing or
                    // formatting, so an empty or unusual value appears as is.
                    tv_available_cash.setText(withdrawals_amount);
                    tv_total_amount_of_account.setText(all_amount);
                    tv_todays_order_amount.setText(today_order_amount);
                    tv_todays_order_amount_no.setText(unfinished_order_amount);

                    // 滚动公告窗
                    if (!TextUtils.isEmpty(scroll_news)) {
                        ll_roll_notification.setVisibility(View.VISIBLE);
                        // Copying the current layout params keeps the view's existing settings,
                        // then the margins are zeroed and a fixed size is applied.
                        ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                                tv_roll_notification.getLayoutParams());
                        margin.setMargins(0, 0, 0, 0);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(margin);
                        // LayoutParams sizes are in pixels, so the height of 40 and width of 1200
                        // cover a different physical size on screens of different density.
                        layoutParams.height = 40;
                        layoutParams.width = 1200;
                        tv_roll_notification.setLayoutParams(layoutParams);
                        // The scroll width matches the 1200 pixel view width, and the start
                        // position of 1210 lies 10 beyond it. Speed and text are set last, once
                        // the geometry is in place.
                        tv_roll_notification.setScrollWidth(1200);
                        tv_roll_notification.setCurrentPosition(1210);
                        tv_roll_notification.setSpeed(5);
                        tv_roll_notification.setText(scroll_news);
                    }
                    break;

                default:
                    break;
            }

        };
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initGetView, because findViewById returns null without an
        // inflated layout. Views are bound before the request starts, so the reply has targets to
        // fill.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_list);

        initGetView();
        initGetData();
    }

    private void initGetView() {
        // 滚动控件 的 最外层
        ll_roll_notification=(LinearLayout)findViewById(R.id.ll_roll_notification);
        tv_roll_notification=(MarqueeTextView)findViewById(R.id.tv_roll_notification);

        // 获得控件 id
        tv_available_cash = (TextView) findViewById(R.id.tv_available_cash);
        tv_total_amount_of_account = (TextView) findViewById(R.id.tv_total_amount_of_account);
        tv_todays_order_amount = (TextView) findViewById(R.id.tv_todays_order_amount);
        tv_todays_order_amount_no = (TextView) findViewById(R.id.tv_todays_order_amount_no);
        btn_preservation = (Button) findViewById(R.id.btn_preservation);

        // 标题栏
        post_detail_back = (ImageButton) findViewById(R.id.post_detail_back);
        btn_record = (Button) findViewById(R.id.btn_record);

        // 按钮监听
        post_detail_back.setOnClickListener(this);
        btn_record.setOnClickListener(this);
        btn_preservation.setOnClickListener(this);
    }

    private void initGetData() {
        // With no network, only a toast is shown. No request is sent and no retry is scheduled.
        if (NetStatusUtil.getStatus(this)) {
            // The timestamp is in whole seconds, so 1700000000123 ms becomes "1700000000". The
            // same string goes both on the query string and into the signature, so the two must
            // stay in step.
            final String time = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(this);
            String uid = SharedPreferencesUtil.getUid(this);
            String token = SharedPreferencesUtil.getToken(this);

            RequestParams params = new RequestParams();
            // Holds the values to sign, in the order uid then mobile. Token, appId, dev and
            // timestamp are sent as parameters but are not added here.
            ArrayList<String> settingList = new ArrayList<String>();

            LogUtils.e("log", "mobile------------" + mobile);
            LogUtils.e("log", "uid------------" + uid);
            LogUtils.e("log", "appId------------APP_ID_PLACEHOLDER");

            params.addQueryStringParameter("appId", "APP_ID_PLACEHOLDER");

            params.addQueryStringParameter("timestamp", time);

            params.addQueryStringParameter("dev", "2");

            params.addQueryStringParameter("uid", uid);
            settingList.add(uid);

            params.addQueryStringParameter("mobile", mobile);
            settingList.add(mobile);

            params.addQueryStringParameter("token", token);

            // createSign receives the list and the timestamp, so changing the list's entries or
            // their order changes its input.
            String createSign = MD5.createSign(settingList, time);
            params.addQueryStringParameter("sign", createSign);

            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/wallet/get-money", params, new RequestCallBack<String>() {

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    LogUtils.e("log", "result----------------" + result);
                    try {
                        // A missing key makes getString or getJSONObject throw JSONException,
                        // which is only printed. The screen then keeps its initial values and no
                        // message is sent.
                        JSONObject goodDetailJson = new JSONObject(result);
                        String code = goodDetailJson.getString("code");
                        String message = goodDetailJson.getString("message");
                        if (code.equals("200")) {
                            lncomeList = new LncomeList();
                            JSONObject dataStr = goodDetailJson.getJSONObject("data");

                            lncomeList.setScroll_news(dataStr.getString("scroll_news"));
                            lncomeList.setWithdrawals_amount(dataStr.getString("withdrawals_amount"));
                            lncomeList.setAll_amount(dataStr.getString("all_amount"));
                            lncomeList.setToday_order_amount(dataStr.getString("today_order_amount"));
                            lncomeList.setUnfinished_order_amount(dataStr.getString("unfinished_order_amount"));



                            // The parsed values reach the views only through the handler, not
                            // directly from this callback.
                            handler.sendEmptyMessage(1);

                        } else if (code.equals("508")) {
                            SharedPreferencesUtil.clearSharedPreferencesInfo(IncomeListActivity.this,
                                    "UserInfo");
                            MobclickAgent.onProfileSignOff();
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    ShowUtil.showToast(getApplicationContext(), getResources().getString(
                                            R.string.token_expire));
                                    Intent intent = new Intent(IncomeListActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });

                        } else {
                            ShowUtil.showToast(IncomeListActivity.this, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                }
            });

        } else {
            ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.post_detail_back:
                // finish() marks the activity to close, and the parent's back handling then runs
                // as well.
                finish();
                super.onBackPressed();
                break;
            case R.id.btn_record:
                // Opens the withdrawal record screen with no extras.
                Intent intent = new Intent(IncomeListActivity.this,PresentRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_preservation:
                // Opens the detail screen with no extras.
                Intent intent1 = new Intent(IncomeListActivity.this,PresentDetailsActivity.class);
                startActivity(intent1);
                break;
        }

    }

    /**
     * Only delegates, so back behaves exactly as in BaseActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

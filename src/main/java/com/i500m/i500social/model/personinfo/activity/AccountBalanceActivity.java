/*
 * Shows the user's account balance, with links to transaction details, recharge and withdrawal.
 * onCreate sets the layout and click handlers once, while init runs on every onStart. On the first
 * start the balance can come from the launching intent; otherwise getMyAccountInfo requests it
 * from the server with the token, uid and mobile and writes the returned amount into the balance
 * text. The amount field is shared by the launch extra, the server reply and the withdrawal
 * screen, which receives whatever value it holds at the time of the click.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.view.ShowProgressDialog;
import com.i500m.i500social.utils.LogUtils;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户余额
 */
public class AccountBalanceActivity extends BaseActivity implements View.OnClickListener {

    private Button accountBalanceActivity_btn_Recharge;//充值
    private Button accountBalanceActivity_btn_Withdrawals;//提现
    private ImageButton accountBalanceActivity_ib_Back;//返回
    private ImageView accountBalanceActivity_iv_Detail;//明细
    private TextView accountBalanceActivity_tv_Balance;// 余额

    /**
     * Cleared only after a launch-supplied amount is used, so every later start fetches the
     * balance from the server.
     */
    private boolean isFirst = true;// 标记是否是第一次进入这个页面
    private String amount;
    private String mobile;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        mContext = AccountBalanceActivity.this;
        initView();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, including a return from the recharge or withdrawal screens, so the
        // balance is refreshed after those screens.
        init();
    }

    private void initView() {
        accountBalanceActivity_ib_Back = (ImageButton) findViewById(R.id.AccountBalanceActivity_ib_Back);
        accountBalanceActivity_iv_Detail = (ImageView) findViewById(R.id.AccountBalanceActivity_iv_Detail);
        accountBalanceActivity_tv_Balance = (TextView) findViewById(R.id.AccountBalanceActivity_tv_Balance);
        accountBalanceActivity_btn_Recharge = (Button) findViewById(R.id.AccountBalanceActivity_btn_Recharge);
        accountBalanceActivity_btn_Withdrawals = (Button) findViewById(R.id.AccountBalanceActivity_btn_Withdrawals);
        accountBalanceActivity_ib_Back.setOnClickListener(this);
        accountBalanceActivity_iv_Detail.setOnClickListener(this);
        accountBalanceActivity_btn_Recharge.setOnClickListener(this);
        accountBalanceActivity_btn_Withdrawals.setOnClickListener(this);
    }

    private void init() {
        mobile = SharedPreferencesUtil.getMobile(mContext);
        // 只有第一次进入该页面才会读取传过来的余额信息
        // Without an "amount" extra (the withdrawal details screen opens it so) the balance is
        // fetched at once, as on later starts.
        if (isFirst && getIntent().getStringExtra("amount") != null) {
            // The amount passed by the caller is shown with no request; isFirst is then cleared so
            // this extra is ignored on later starts.
            amount = getIntent().getStringExtra("amount");
            isFirst = false;
        } else {
            getMyAccountInfo();
        }
        // After a fetch has been started, this still shows the amount held before the reply;
        // onSuccess overwrites the text once the server answers.
        accountBalanceActivity_tv_Balance.setText(amount);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.AccountBalanceActivity_ib_Back:
                // Back behaves like the system back key.
                super.onBackPressed();
                break;
            // 明细
            case R.id.AccountBalanceActivity_iv_Detail:
                startActivity(new Intent(this, NewTransactionDetailsActivity.class));
                break;
            // 充值
            case R.id.AccountBalanceActivity_btn_Recharge:
                Intent intent = new Intent(this, NewRechargeActivity.class);
                startActivity(intent);
                break;

            // 提现
            case R.id.AccountBalanceActivity_btn_Withdrawals:
                Intent intent2 = new Intent(this, NewWithdrawalsActivity.class);
                // The withdrawal screen gets the balance as last shown here, which can be stale if
                // the latest request has not answered yet.
                intent2.putExtra("amount", amount);
                startActivity(intent2);
                break;

            default:
                break;
        }

    }

    // 获取我的账户信息
    private void getMyAccountInfo() {
        // 当前有网时，执行逻辑
        if (NetStatusUtil.getStatus(mContext)) {
            // A local mobile is read here, separate from the field set in init; uid and token are
            // also read from shared preferences for each request.
            String mobile = SharedPreferencesUtil.getMobile(mContext);
            // 拿到uid
            String uid = SharedPreferencesUtil.getUid(mContext);
            // 拿到token
            String token = SharedPreferencesUtil.getToken(mContext);
            // 创建请求参数封装类的对象
            RequestParams params = new RequestParams();
            // 添加请求参数
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            // 显示请求进度条
            ShowProgressDialog.ShowProgressOn(AccountBalanceActivity.this, "",
                    "正在加载..", true, false, null);
            // A cache expiry of 0 makes each start fetch a current balance instead of reusing a
            // cached reply.
            HttpUtils http = new HttpUtils();
            // 不使用缓存
            http.configCurrentHttpCacheExpiry(0);
            // 开始发送请求
            http.send(HttpRequest.HttpMethod.GET, "https://api.neighborhood.example/v4/user/account", params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // The dialog is closed before the code is checked, so it goes away for
                            // every reply code and for parse errors.
                            ShowProgressDialog.ShowProgressOff();
                            try {
                                JSONObject json = new JSONObject(
                                        responseInfo.result);
                                String code = json.getString("code");

                                if (code.equals("200")) {
                                    JSONObject dataStr = json
                                            .getJSONObject("data");
                                    // Stored in the field so the withdrawal button and later
                                    // starts see the fetched value.
                                    amount = dataStr.getString("amount")
                                            .toString();

                                    // The text update is posted to the UI thread.
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            accountBalanceActivity_tv_Balance
                                                    .setText(amount);

                                        }
                                    });

                                } else if (code.equals("508")) {
                                    // token失效,重新登陆
                                    MobclickAgent.onProfileSignOff();
                                    // Expired token: the analytics profile is signed off, then the
                                    // toast and the login screen are shown on the UI thread. Other
                                    // non-200 codes show nothing.
                                    runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(AccountBalanceActivity.this, getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(AccountBalanceActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                // A malformed reply is only printed; the balance text keeps its
                                // earlier value.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // A failed request closes the dialog and logs the message, with no
                            // message shown to the user.
                            ShowProgressDialog.ShowProgressOff();
                            LogUtils.e("log", "onFailure-------      " + msg);
                        }
                    });
        } else {// 当前没网时，提示用户连接网络

            // With no network no request is made, so the balance shown keeps whatever init set.
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        }

    }

}

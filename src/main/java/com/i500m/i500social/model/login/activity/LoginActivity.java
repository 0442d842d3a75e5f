/*
 * Signs a user in, either with an account number and MD5-hashed password or through QQ, WeChat or
 * Weibo authorization via ShareSDK, then saves the returned profile and logs in to the Easemob
 * chat service. Password login posts to the login endpoint and hands the parsed LoginInfo to
 * loginHandler. Third-party login goes from authorize to checkingAccount, which either calls login
 * with the bound mobile or opens BindAccountActivity. Both successful paths save uid, mobile,
 * token, nickname and avatar through SharedPreferencesUtil before loginHX and setPushId read them
 * back, so those saves must come first. Each request passes a list of values in body-parameter
 * order, plus a seconds timestamp, to MD5.createSign.
 */
package com.i500m.i500social.model.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.SocialApplication;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.MainActivity;
import com.i500m.i500social.model.login.bean.LoginInfo;
import com.i500m.i500social.model.view.ShowProgressDialog;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.GetMobileInfoUtil;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so every clickable view shares the one onClick switch keyed
 * by view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Signed as the first value of the password-login sign list, alongside the literal "1" sent as
     * the type body parameter.
     */
    private static final String COMMON_LOGIN_TYPE = "1";
    private static final String TELE_LOGIN_TYPE = "2";
    /**
     * Login-way codes: stored by setLoginWay before a third-party authorize, sent as channel by
     * checkingAccount and login, and mapped to analytics provider labels in login.
     */
    private static final String LOGIN_WAY_QQ = "2";
    private static final String LOGIN_WAY_WEIXIN = "3";
    private static final String LOGIN_WAY_WEIBO = "4";
    private static final String LOGIN_WAY_REGISTER = "1";
    private TextView registerBtn;

    private EditText commonNumberEt;
    private EditText pwdNumberEt;
    private Button commonLoginBtn;

    private Context mContext;

    private ProgressBar register_progressBar;

    /**
     * Request code for RegisterActivity; onActivityResult fills the account field with the
     * returned mobile only for this code.
     */
    private static final int REQUESTCODE = 1101;
    private ImageButton loginActivity_ib_back;
    private PopupWindow popupWindow;

    private ImageView qqLogin;
    private ImageView weixinLogin;
    private ImageView weiboLogin;

    /**
     * Message codes: SENDMSG sends handler to the account-binding screen, and CONT_TIME drives the
     * sendCodeHandler countdown.
     */
    private static final int SENDMSG = 2;
    private static final int CONT_TIME = 1;
    /**
     * Remaining countdown ticks for sendCodeHandler; each CONT_TIME message lowers it by one until
     * it reaches zero.
     */
    private int cont = 65;
    private String mobile;
    /**
     * Mirrors the isFirstLogin flag in the loginFlag preferences: read in onCreate with a default
     * of true, then set false and written back after a password login succeeds.
     */
    private boolean isFirstLogin = true;
    private SharedPreferences loginPreferences;
    /**
     * JSON of model, system version, resolution and network built by getMobileInfo; it stays null
     * if building it throws, and both login requests sign and send it.
     */
    private String json_str;    // 手机信息
    /**
     * Sent and signed as channel in password login; its value equals LOGIN_WAY_REGISTER.
     */
    private String channel = "1"; //渠道号
    private TextView changePwdTv;
    private String commonAccount;
    /**
     * Appended to the password-login sign list on every attempt, even when the other five values
     * are skipped, and sent as first_login.
     */
    String firstLogin = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_login);
        ViewUtils.inject(this);
        mContext = this;
        initLoadPopupWindow();
        // Private preferences file used here only for the first-login flag, kept apart from the
        // UserInfo data that is cleared before a third-party login.
        loginPreferences = getSharedPreferences("loginFlag",
                MODE_PRIVATE);
        isFirstLogin = loginPreferences.getBoolean("isFirstLogin", true);

        // Extras are optional: mobile is kept in the field, and a tokenIsOverdue value of "508"
        // shows the token-expired toast, while any other or empty value is ignored.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mobile = extras.getString("mobile");
            String token = extras.getString("tokenIsOverdue");

            if (!TextUtils.isEmpty(token)) {
                if (token.equals("508")) {
                    ShowUtil.showToast(mContext,
                            getResources().getString(R.string.token_expire));
                }
            }
        }
        // json_str is built first so every later request can sign it, and init() starts ShareSDK
        // before initListener wires the platform icons that call ShareSDK.getPlatform.
        getMobileInfo();
        telephoneNumberLogin();
        init();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading popup if it is showing, so its window is not left attached when
        // the activity is destroyed.
        closePopupWindow();
        super.onDestroy();
    }

    /**
     * 获取Mobile信息
     */
    private void getMobileInfo() {
        // Each value comes from GetMobileInfoUtil and becomes one key of the JSON string.
        String model = GetMobileInfoUtil.getMobileModel(this);
        String version = GetMobileInfoUtil.getSystemVersion(this);
        String resolution = GetMobileInfoUtil.getResolution(this);
        String network = GetMobileInfoUtil.getNetWork(this);

        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("mobile_model", model);
            json.put("system_version", version);
            json.put("mobile_resolution", resolution);
            json.put("network", network);
            json_str = json.toString();
            LogUtils.i("tag", json_str);
        } catch (JSONException e) {
            // After a JSONException, json_str stays null, and that null is what the login requests
            // sign and send.
            e.printStackTrace();
        }
    }

    /**
     * Looks up every view and routes all clicks to onClick; it must run after setContentView
     * because findViewById searches the inflated layout, and onActivityResult relies on
     * commonNumberEt set here.
     */
    private void initListener() {
        loginActivity_ib_back = (ImageButton) findViewById(R.id.LoginActivity_ib_back);
        commonLoginBtn = (Button) findViewById(R.id.btn_common_login);
        registerBtn = (TextView) findViewById(R.id.register);
        qqLogin = (ImageView) findViewById(R.id.login_qq);
        weixinLogin = (ImageView) findViewById(R.id.login_weixin);
        weiboLogin = (ImageView) findViewById(R.id.login_weibo);
        changePwdTv = (TextView) findViewById(R.id.change_pwd);

        commonNumberEt = (EditText) findViewById(R.id.common_number);
        pwdNumberEt = (EditText) findViewById(R.id.pwd_number);

        register_progressBar = (ProgressBar) findViewById(R.id.register_progressBar);


        loginActivity_ib_back.setOnClickListener(this);

        commonLoginBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);

        qqLogin.setOnClickListener(this);
        weixinLogin.setOnClickListener(this);
        weiboLogin.setOnClickListener(this);
        changePwdTv.setOnClickListener(this);
    }

    /**
     * Password login, QQ and WeChat show the loading dialog before their work; Weibo starts
     * authorization without it, and the back button uses the superclass handling directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_pwd:
                Intent changeIntent = new Intent(
                        this, ForgotPasswordActivity.class);
                startActivity(changeIntent);
                break;
            case R.id.btn_common_login:
                //账号密码登录
                ShowProgressDialog.ShowProgressOn(this, "",
                        "正在加载..", true, false, null);
                // The dialog is already up at this point, so a rejected quick second tap has to
                // dismiss it before returning.
                if (ButtontimeUtil.isFastDoubleClick()) {
                    ShowProgressDialog.ShowProgressOff();
                    return;
                }
                // The request is asynchronous, so the keyboard is hidden right away without
                // waiting for the reply.
                getCommonLoginDataFromServer();
                hideInput();
                break;
            case R.id.register:
                Intent intent = new Intent(this,
                        RegisterActivity.class);
                // The result returns through onActivityResult under REQUESTCODE.
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.login_qq:
                ShowProgressDialog.ShowProgressOn(this, "",
                        "正在加载..", true, false, null);
                // Clears saved UserInfo and records way "2" before authorizing, because login
                // later reads the way back through getLoginWay to fill channel and choose the
                // analytics label.
                SharedPreferencesUtil.
                        clearSharedPreferencesInfo(this, "UserInfo");
                SharedPreferencesUtil.setLoginWay(this,
                        LOGIN_WAY_QQ);
                Platform qq = ShareSDK.getPlatform(this, QQ.NAME);
                qq.setPlatformActionListener(
                        new MyPlatformActionListener());
                // Authorization is asynchronous; MyPlatformActionListener receives the outcome and
                // continues with checkingAccount on success.
                qq.authorize();
                break;
            case R.id.login_weixin:
                ShowProgressDialog.ShowProgressOn(this, "",
                        "正在加载..", true, false, null);
                //判断是否有安装微信
                String appKey = "";
                // This API object is used only to check that WeChat is installed and supports the
                // API; the login itself goes through ShareSDK's Wechat platform.
                IWXAPI api = WXAPIFactory.createWXAPI(this,
                        appKey, true);
                if (!api.isWXAppInstalled()) {
                    Toast.makeText(this,
                            "没有安装微信", Toast.LENGTH_SHORT).show();
                    ShowProgressDialog.ShowProgressOff();
                    return;
                } else if (!api.isWXAppSupportAPI()) {
                    // Each rejected check shows its toast and dismisses the dialog before
                    // returning, so no authorization starts.
                    Toast.makeText(this,
                            "当前版本不支持登录功能", Toast.LENGTH_SHORT).show();
                    ShowProgressDialog.ShowProgressOff();
                    return;
                } else {
                    // Same clear-then-store order as QQ, with way "3".
                    SharedPreferencesUtil.
                            clearSharedPreferencesInfo(this, "UserInfo");
                    SharedPreferencesUtil.setLoginWay(this,
                            LOGIN_WAY_WEIXIN);
                    Platform wechat = ShareSDK.getPlatform(this, Wechat.NAME);
                    wechat.setPlatformActionListener(
                            new MyPlatformActionListener());
                    wechat.authorize();

                }
                break;
            case R.id.login_weibo:
                // Same clear-then-store order as QQ, with way "4".
                SharedPreferencesUtil.
                        clearSharedPreferencesInfo(this, "UserInfo");
                SharedPreferencesUtil.setLoginWay(this,
                        LOGIN_WAY_WEIBO);
                Platform sina_weibo = ShareSDK.getPlatform(
                        this, SinaWeibo.NAME);
                sina_weibo.setPlatformActionListener(
                        new MyPlatformActionListener());
                sina_weibo.authorize();
                break;
            case R.id.LoginActivity_ib_back:
                // Calls the superclass directly; this class's own onBackPressed only forwards to
                // it anyway.
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Only REQUESTCODE is handled, and the mobile extra is copied whenever data is present,
        // whatever the resultCode.
        switch (requestCode) {
            case REQUESTCODE:
                if (data != null) {
                    commonNumberEt.setText(
                            data.getStringExtra("mobile"));
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取普通登录数据
     */
    private void getCommonLoginDataFromServer() {
        // Seconds since the epoch as a string; the same value is signed and sent as timestamp. For
        // example, 1700000000123 ms gives "1700000000".
        String timestamp = String.valueOf(
                System.currentTimeMillis() / 1000);
        String mobile = commonNumberEt.getText().toString().trim();
        String pwd = pwdNumberEt.getText().toString().trim();
        // Only the MD5 hash of the trimmed password is signed and sent.
        String password = MD5.stringToMD5(pwd);
        ArrayList<String> LoginList = new ArrayList<>();
        // With both fields filled, the list is type "1", channel, json_str, mobile, hashed
        // password, matching the body order; if either is empty those five are left out and the
        // list holds only firstLogin.
        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(pwd)) {
            LoginList.add(COMMON_LOGIN_TYPE);
            LoginList.add(channel);
            LoginList.add(json_str);
            LoginList.add(mobile);
            LoginList.add(password);
        }
        LoginList.add(firstLogin);
        String sign = MD5.createSign(LoginList, timestamp);


        LogUtils.i("tag", "手机号" + mobile + "签名"
                + sign + "json串：" + json_str);

        // The request is built only when NetStatusUtil reports a connection; otherwise a
        // connection-failure toast is shown.
        if (NetStatusUtil.getStatus(this)) {

            RequestParams params = new RequestParams();
            // appId, timestamp and dev go in the body but not in the sign list; createSign
            // receives the timestamp separately.
            params.addBodyParameter("appId", "YOUR_APP_ID");
            params.addBodyParameter("timestamp", timestamp);
            params.addBodyParameter("dev", "2");
            params.addBodyParameter("sign", sign);
            params.addBodyParameter("type", "1");
            params.addBodyParameter("channel", channel);
            params.addBodyParameter("json_str", json_str);
            params.addBodyParameter("mobile", mobile);
            params.addBodyParameter("password", password);
            params.addBodyParameter("first_login", firstLogin);
            LogUtils.e("tag", params.toString());

            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, "https://social.example/v4/login", params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onFailure(HttpException error,
                                              String msg) {
                            ShowProgressDialog.ShowProgressOff();
                            ShowUtil.showToast(mContext, R.string.connect_failuer_toast);
                        }

                        @Override
                        public void onSuccess(
                                ResponseInfo<String> info) {
                            String result = info.result;
                            LogUtils.e(result);
                            try {
                                JSONObject jsonObject = null;
                                jsonObject = new JSONObject(result);
                                // code is read as a string and compared with "200"; a missing code
                                // or message key throws JSONException, which is only printed.
                                String code = jsonObject.getString("code");
                                switch (code) {
                                    case "200":
                                        Gson gson = new Gson();
                                        // Gson maps the whole response to LoginInfo, whose
                                        // getData() supplies the fields saved in loginHandler.
                                        LoginInfo loginInfo = gson.fromJson(
                                                info.result,
                                                new TypeToken<LoginInfo>() {
                                                }
                                                        .getType());
                                        Message message = Message.obtain();
                                        message.obj = loginInfo;
                                        message.what = 1;//登陆成功
                                        // loginHandler was created with the activity on the main
                                        // thread, so the saving, toast, chat login and finish all
                                        // run there.
                                        loginHandler.sendMessage(message);
                                        break;
                                    default:
                                        String msg = jsonObject.getString(
                                                "message");
                                        ShowProgressDialog.ShowProgressOff();
                                        // A signature-failure message is replaced by the
                                        // no_more_messages string; any other server message is
                                        // shown as it is.
                                        if (msg.equals("签名验证失败")) {
                                            Toast.makeText(mContext,
                                                    getResources().getString(R.string.
                                                            no_more_messages),
                                                    Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(mContext,
                                                    msg, Toast.LENGTH_SHORT).show();
                                        }

                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ShowUtil.showToast(this, R.string.connect_failuer_toast);
        }
    }

    /**
     * 获取验证码
     */
    private void getSendCode() {
    }

    /**
     * 获取手机登录数据
     */
    private void getTeleLoginDataFromServer() {
    }

    /**
     * 使用普通登录登录
     */
    private void commonLogin() {
    }

    /**
     * 使用手机快捷登录
     */
    private void telephoneNumberLogin() {
    }

    /**
     * 隐藏键盘
     */
    private void hideInput() {
        // Hides the keyboard for the focused window using the decor view's window token, with no
        // flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 初始化不同登录的参数设置
     */
    private void init() {
        // Starts ShareSDK; this must happen before any ShareSDK.getPlatform call in onClick.
        ShareSDK.initSDK(this);
    }

    /**
     * 检查此第三方账号是否已经存在
     *
     * @param platform
     */
    private void checkingAccount(final Platform platform) {
        // When offline, only a toast is shown and no request is made.
        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this, "当前网络不可用，请检查网络");
        } else {
            // The platform's local store holds the authorized user's id, which is both signed and
            // sent as channel_user_id and reused by login.
            final PlatformDb platFormDB = platform.getDb();
            final String userId = platFormDB.getUserId();
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addBodyParameter("appId", "YOUR_APP_ID");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            params.addBodyParameter("timestamp", timestamp);
            params.addBodyParameter("dev", "2");
            ArrayList<String> paramsList = new ArrayList<>();
            // Maps ShareSDK platform ids to login-way codes: 1 is Weibo "4", 4 is WeChat "3", 7 is
            // QQ "2". For any other id no channel is sent and the sign list holds only userId.
            switch (platform.getId()) {
                case 1://微博
                    params.addBodyParameter("channel", LOGIN_WAY_WEIBO);
                    paramsList.add(LOGIN_WAY_WEIBO);
                    break;
                case 4://微信
                    params.addBodyParameter("channel", LOGIN_WAY_WEIXIN);
                    paramsList.add(LOGIN_WAY_WEIXIN);
                    break;
                case 7://qq
                    params.addBodyParameter("channel", LOGIN_WAY_QQ);
                    paramsList.add(LOGIN_WAY_QQ);
                    break;
            }
            paramsList.add(userId);
            params.addBodyParameter("channel_user_id", userId);
            // The sign list is channel then user id; for example, a QQ user "abc" signs ["2",
            // "abc"].
            String sign = MD5.createSign(paramsList, timestamp);
            params.addBodyParameter("sign", sign);
            httpUtils.send(HttpRequest.HttpMethod.POST, "https://social.example/v4/login/auth-success",
                    params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onFailure(HttpException error, String msg) {
                            ShowProgressDialog.ShowProgressOff();
                            ShowUtil.showToast(mContext, R.string.connect_failuer_toast);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> result) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(result.result);
                                String code = jsonObject.getString("code");
                                // Code 200 means the third-party account is already registered:
                                // its mobile is taken from data, and login signs in with
                                // first_login "2".
                                if (code.equals("200")) {
                                    JSONObject dataObj = (JSONObject) jsonObject.get("data");
                                    String mobile = dataObj.getString("mobile");
                                    login(mobile, "2", userId);
                                } else if (code.equals("617")) {
                                    //自己做的处理是如果没有注册则请求绑定手机号接口
                                    Message msg = Message.obtain();
                                    // Code 617 passes the PlatformDb to handler, which opens
                                    // BindAccountActivity with the user's id, name and icon.
                                    msg.what = SENDMSG;
                                    msg.obj = platFormDB;
                                    handler.sendMessage(msg);
                                    ShowProgressDialog.ShowProgressOff();
                                } else {
                                    // Any other code shows the server's message through handler
                                    // case 3.
                                    Message msg = Message.obtain();
                                    msg.what = 3;
                                    msg.obj = jsonObject.getString("message");
                                    handler.sendMessage(msg);
                                    ShowProgressDialog.ShowProgressOff();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * 第三方登录用到的回调方法 共用一个方法
     */
    class MyPlatformActionListener implements PlatformActionListener {

        /**
         * Authorization cancelled: only logs and dismisses the loading dialog.
         */
        @Override
        public void onCancel(Platform platform, int action) {
            LogUtils.e("log", "onCancel   action:" + action);
            ShowProgressDialog.ShowProgressOff();
        }

        /**
         * Only successful authorization continues; the returned user map is ignored, and
         * checkingAccount reads the id from the platform store instead.
         */
        @Override
        public void onComplete(Platform platform, int action,
                               HashMap<String, Object> res) {
            checkingAccount(platform);
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            LogUtils.e("log", "error");
            ShowProgressDialog.ShowProgressOff();
        }
    }

    /**
     * Built with the no-argument constructor while the activity is created, so it runs on the main
     * thread: 1 opens MainActivity and ends this screen, SENDMSG opens binding, and 3 shows a
     * failure toast.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    Intent intent = new Intent(
                            LoginActivity.this,
                            MainActivity.class);
                    startActivity(intent);
                    finish();
                    // LoginActivity.super reaches the superclass back handling from inside the
                    // anonymous Handler; MainActivity has already been started above.
                    LoginActivity.super.onBackPressed();

                    break;
                case SENDMSG:
                    PlatformDb platFormDB = (PlatformDb) msg.obj;
                    //直接绑定账号
                    Intent thirdPartIntent = new Intent(
                            LoginActivity.this,
                            BindAccountActivity.class);
                    Bundle bundle = new Bundle();
                    // BindAccountActivity receives userId, userName and userIcon read from the
                    // platform store.
                    bundle.putString("userId",
                            platFormDB.getUserId());
                    bundle.putString("userName",
                            platFormDB.getUserName());
                    bundle.putString("userIcon",
                            platFormDB.getUserIcon());
                    thirdPartIntent.putExtras(bundle);
                    startActivity(thirdPartIntent);
                    break;
                case 3:
                    //失败
                    ShowUtil.showToast(LoginActivity.this, (String)
                            msg.obj);
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * 验证码
     */
    private Handler sendCodeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Self-rescheduling countdown: each tick lowers cont and posts the next one a
                // second later. Starting from 65, this gives 65 decrements one second apart, after
                // which the next tick finds 0 and stops reposting.
                case CONT_TIME:
                    if (cont > 0) {
                        cont--;
                        sendCodeHandler.sendEmptyMessageDelayed(CONT_TIME,
                                1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 普通登录成功后保存用户信息
     */
    private Handler loginHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    // Clears the first-login flag first and commits it synchronously, so the next
                    // onCreate reads false.
                    isFirstLogin = false;
                    SharedPreferences.Editor editor = loginPreferences.edit();
                    editor.putBoolean("isFirstLogin", isFirstLogin).commit();
                    Toast.makeText(LoginActivity.this,
                            "登录成功", Toast.LENGTH_SHORT).show();
                    LoginInfo loginInfo = (LoginInfo) msg.obj;
                    // Saves id, mobile, token, nickname, avatar and personal sign; loginHX and
                    // setPushId below read mobile, token and uid back from these preferences, so
                    // the saves must stay first.
                    SharedPreferencesUtil.setUid(mContext,
                            loginInfo.getData().getId());
                    SharedPreferencesUtil.setMobile(mContext,
                            loginInfo.getData().getMobile());
                    SharedPreferencesUtil.setToken(mContext,
                            loginInfo.getData().getToken());
                    SharedPreferencesUtil.setNickname(mContext,
                            loginInfo.getData().getNickname());
                    SharedPreferencesUtil.setAvatar(mContext,
                            loginInfo.getData().getAvatar());
                    SharedPreferencesUtil.setPersonalSign(mContext,
                            loginInfo.getData().getPersonal_sign());
                    // Password logins register with Umeng under the default provider, while
                    // third-party logins in login pass a provider label.
                    MobclickAgent.onProfileSignIn(loginInfo.getData().getId());
                    // loginHX also posts message 1 to handler, which starts MainActivity as well.
                    loginHX();
                    setPushId();
                    finish();
                    LoginActivity.super.onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 登录
     * @param mobile
     * @param type
     * @param userID 第三方ID
     */
    private void login(final String mobile,
                       final String type, final String userID) {

        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this, "当前网络不可用，请检查网络");
        } else {
            String timestamp = String.valueOf(
                    System.currentTimeMillis() / 1000);
            // The channel comes from the login way stored in onClick before authorize, not from
            // the platform handed to checkingAccount.
            final String type_login = SharedPreferencesUtil.getLoginWay(this);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addBodyParameter("appId", "YOUR_APP_ID");
            params.addBodyParameter("timestamp", timestamp);
            params.addBodyParameter("dev", "2");
            // The sign list matches the body order: type "3", channel, third-party id, json_str,
            // mobile, first_login. For example, QQ with mobile m and id u signs ["3", "2", u,
            // json_str, m, "2"].
            ArrayList<String> paramsList = new ArrayList<>();
            params.addBodyParameter("type", "3");
            paramsList.add("3");
            params.addBodyParameter("channel", type_login);
            paramsList.add(type_login);
            params.addBodyParameter("channel_user_id", userID);
            paramsList.add(userID);
            params.addBodyParameter("json_str", json_str);
            paramsList.add(json_str);
            params.addBodyParameter("mobile", mobile);
            paramsList.add(mobile);
            // The type argument is sent as first_login; the only caller, checkingAccount, passes
            // "2".
            params.addBodyParameter("first_login", type);
            paramsList.add(type);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addBodyParameter("sign", sign);
            httpUtils.send(HttpRequest.HttpMethod.POST, "https://social.example/v4/login",
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onFailure(com.i500m.i500social.xutils.exception.HttpException error, String msg) {
                            ShowProgressDialog.ShowProgressOff();
                            ShowUtil.showToast(mContext, R.string.connect_failuer_toast);
                        }

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(responseInfo.result);
                                String code = jsonObject.getString("code");
                                // On 200, the profile is read field by field from data instead of
                                // through LoginInfo, and no personal sign is saved here.
                                if (code.equals("200")) {
                                    ShowProgressDialog.ShowProgressOff();
                                    JSONObject dataObj = (JSONObject) jsonObject.get("data");
                                    String id = dataObj.getString("id");
                                    String mobile = dataObj.getString("mobile");
                                    String token = dataObj.getString("token");
                                    String nickname = dataObj.getString(
                                            "nickname");
                                    String avatar = dataObj.getString("avatar");
                                    SharedPreferencesUtil.setUid(mContext, id);
                                    SharedPreferencesUtil.setMobile(mContext,
                                            mobile);
                                    SharedPreferencesUtil.setToken(mContext,
                                            token);
                                    SharedPreferencesUtil.setNickname(mContext,
                                            nickname);
                                    SharedPreferencesUtil.setAvatar(mContext,
                                            avatar);
                                    // Only the three third-party way codes get an analytics
                                    // sign-in; any other stored way skips it.
                                    switch (type_login) {
                                        case LOGIN_WAY_QQ:
                                            MobclickAgent.onProfileSignIn("QQ", id);
                                            break;
                                        case LOGIN_WAY_WEIXIN:
                                            MobclickAgent.onProfileSignIn("weixin", id);

                                            break;
                                        case LOGIN_WAY_WEIBO:
                                            MobclickAgent.onProfileSignIn("sina_weibo", id);
                                            break;
                                    }

                                    // Called after the saves above for the same reason as in
                                    // loginHandler: both methods read the stored mobile and token.
                                    loginHX();
                                    setPushId();
                                } else {
                                    Message msg = Message.obtain();
                                    msg.what = 3;
                                    msg.obj = jsonObject.getString("message");
                                    handler.sendMessage(msg);
                                    ShowProgressDialog.ShowProgressOff();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    });
        }
    }

    /**
     * 环信登录
     */
    protected void loginHX() {
        // Posting 1 first makes handler open MainActivity and finish this screen without waiting
        // for the chat login result.
        handler.sendEmptyMessage(1);
        // The chat user name is the mobile just saved, so the preference writes must happen before
        // this call.
        final String userName = SharedPreferencesUtil.getMobile(
                mContext);
        String passWord = "YOUR_CHAT_PASSWORD";
        // Easemob login is asynchronous; each callback below moves its UI work onto the main
        // thread with runOnUiThread.
        EMChatManager.getInstance().login(userName, passWord,
                new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // 加载所有群组
                                EMGroupManager.getInstance().
                                        loadAllGroups();
                                // 加载所有会话
                                EMChatManager.getInstance().
                                        loadAllConversations();

                                // Stores the chat credentials in the application object only after
                                // groups and conversations have been loaded.
                                SocialApplication.getInstance().setUserName(userName);
                                SocialApplication.getInstance().setPassword("YOUR_CHAT_PASSWORD");

                                LogUtils.e("log", "登陆聊天服务器成功！");
                            }
                        });
                    }

                    @Override
                    public void onProgress(final int progress,
                                           final String status) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Every progress report from the chat login appears as a toast.
                                ShowUtil.showToast(mContext,
                                        "onProgress       progress：" + progress +
                                                "    status:" + status);
                            }
                        });

                    }

                    @Override
                    public void onError(int code, String message) {
                        LogUtils.e("log", "登陆聊天服务器失败！");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A chat login failure only shows a toast; the app login saved
                                // above stays in place.
                                ShowUtil.showToast(mContext,
                                        "登陆聊天服务器失败,请联系示例应用客服");
                            }
                        });
                    }
                });

    }

    /**
     * 初始化popupWindow,各controls
     */
    public void initLoadPopupWindow() {
        // Builds a new popup unless one is already showing, so calling this while it is shown
        // keeps the existing window.
        if (popupWindow == null || !popupWindow.isShowing()) {
            int ll = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            View view = getLayoutInflater().inflate(
                    R.layout.popupwindow_load_data, null);
            // Full-screen, focusable popup over the load-data layout; setTouchable(false) keeps
            // its content from taking touches.
            popupWindow = new PopupWindow(view, ll,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(false);
            // ARGB 0x32000000 is black at alpha 0x32, which is 50 of 255, about 20 percent opaque.
            ColorDrawable dw = new ColorDrawable(0x32000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
    }

    /**
     * 关闭popupWindow
     *
     */
    private void closePopupWindow() {
        // Dismisses only a popup that exists and is showing, so it is safe to call from onDestroy
        // at any time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置推送id
     */

    private void setPushId() {
        // When offline, only a toast is shown and the push id is not registered.
        if (!NetStatusUtil.getStatus(this)) {
            ShowUtil.showToast(this,
                    getResources().getString(R.string.connect_failuer_toast));
        } else {
            String uid = SharedPreferencesUtil.getUid(this);
            final String mobile = SharedPreferencesUtil.getMobile(this);
            final String token = SharedPreferencesUtil.getToken(this);
            final String push_id = SharedPreferencesUtil.getBaiDuPushID(this);
            // Nothing is sent when no push id has been saved.
            if (!TextUtils.isEmpty(push_id)) {
                String dev = "2";
                final String time = String.valueOf(System.currentTimeMillis() / 1000);
                HttpUtils httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                // This request carries mobile, token, dev and push_id, with no sign or timestamp.
                params.addBodyParameter("mobile", mobile);
                params.addBodyParameter("token", token);
                params.addBodyParameter("dev", dev);
                params.addBodyParameter("push_id", push_id);
                httpUtils.send(HttpRequest.HttpMethod.POST, "https://social.example/v4/profile/set-push-id", params,
                        new RequestCallBack<String>() {
                            @Override
                            public void onSuccess(ResponseInfo<String> responseInfo) {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(responseInfo.result);
                                    LogUtils.e("login SET_PUSH_ID :"+responseInfo.result);
                                    // The login-success toast here appears only when the push id
                                    // is accepted with code 200.
                                    if (jsonObject.getString("code").equals("200")) {
                                        ShowUtil.showToast(mContext, "登录成功");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(com.i500m.i500social.xutils
                                    .exception.HttpException error, String msg) {
                                // A failure is only logged; the login itself has already been
                                // saved.
                                LogUtils.e("log", "msg:" + msg);
                            }
                        });
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On each ACTION_DOWN, a touch outside the focused EditText hides the keyboard; the event is
     * always passed to super so the touched view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in the window. For example, a field at (40, 300) sized 600 by 120 gives right 640
     * and bottom 420, so a touch at (100, 350) returns false and one at (100, 500) returns true.
     * The bounds are strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A null token, as from a view not attached to a window, skips hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

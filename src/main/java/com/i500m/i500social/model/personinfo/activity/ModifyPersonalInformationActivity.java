/*
 * Edits a single profile field and saves it to the server. onCreate reads three extras: the field
 * key under "PersonalInformationActivity", a title under "name" and the starting text under
 * "content". It shows the title and text. A tap on tv_ok copies the text into edit_information and
 * calls submitModifyPersonalInfo, which POSTs it to the profile edit endpoint as a form field
 * named by the key, signed by MD5.createSign. On code 200, the keys "personal_sign" and "nickname"
 * also update the matching SharedPreferences value and reopen PersonalInforActivity. Code 508
 * clears the stored user info, signs off analytics and opens the login screen; any other code
 * shows the server's message.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.PersonalInforActivity;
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

public class ModifyPersonalInformationActivity extends BaseActivity
        implements View.OnClickListener {
    private Intent intent = null;
    private EditText et_edit_information;
    private ImageButton iv_back_pi_modify;
    /**
     * The field key from the caller; it is also used as the form parameter name and picks the
     * local update in onSuccess.
     */
    private String personalInformation;
    private Button tv_ok;
    /**
     * The text captured at tap time; onSuccess reads it again to store the new value locally.
     */
    private String edit_information;
    private TextView tv_title;
    private String name;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_modifypersonalinformation);
        // Views are bound first because the setText calls below use them.
        initGetView();
        /*
         * 获取从上个界面传递过来的parameter,标题,内容
		 * 并将标题和内容显示在页面相应位置
		 */
        intent = getIntent();
        personalInformation = intent.getStringExtra("PersonalInformationActivity");
        String name = intent.getStringExtra("name");
        String content = intent.getStringExtra("content");


        LogUtils.e("log", "personalInformation---------" + personalInformation);
        LogUtils.e("log", "name---------" + name);
        LogUtils.e("log", "content---------" + content);

        // The title and starting text come straight from the extras; a missing extra leaves the
        // view empty.
        tv_title.setText(name);
        et_edit_information.setText(content);
    }

    /**
     * 初始化控件
     */
    private void initGetView() {
        et_edit_information = (EditText) findViewById(R.id.et_edit_information); //编辑个人信息
        iv_back_pi_modify = (ImageButton) findViewById(R.id.iv_back_pi_modify);
        tv_title = (TextView) findViewById(R.id.tv_title); //修改个人信息界面的标题
        tv_ok = (Button) findViewById(R.id.tv_ok); //保存编辑的个人信息

        tv_ok.setOnClickListener(this);
        iv_back_pi_modify.setOnClickListener(this);
    }

    /**
     * 提交前修改个人信息
     *
     * @param personalInformation
     * @param content
     */
    private void submitModifyPersonalInfo(final String personalInformation, String content) {

        // Unix time in whole seconds, e.g. 12345678 ms gives "12345"; the same string goes in the
        // body and into the signature.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        final String uid = SharedPreferencesUtil.getUid(this);
        final String mobile = SharedPreferencesUtil.getMobile(this);
        String token = SharedPreferencesUtil.getToken(this);

        // When offline, only a toast is shown and no request is made.
        if (NetStatusUtil.getStatus(this)) {

            RequestParams codeParams = new RequestParams();
            ArrayList<String> paramsList = new ArrayList<String>();
            codeParams.addBodyParameter("appId", "YOUR_APP_ID");
            codeParams.addBodyParameter("timestamp", time);
            codeParams.addBodyParameter("dev", "2");
            codeParams.addBodyParameter("uid", uid);
            codeParams.addBodyParameter("mobile", mobile);
            // The parameter name is dynamic: key "nickname" with text "abc" posts nickname=abc.
            codeParams.addBodyParameter(personalInformation, content);
            codeParams.addBodyParameter("token", token);
            // createSign gets uid, mobile and the new text in this order, plus the timestamp sent
            // in the body; the field key is not signed.
            paramsList.add(uid);
            paramsList.add(mobile);
            paramsList.add(content);
            String pw_sign = MD5.createSign(paramsList, time);
            System.out.println(pw_sign);
            codeParams.addBodyParameter("sign", pw_sign);
            // The token is sent both as a body field and as a Bearer header.
            codeParams.addHeader("Authorization", "Bearer " + token);

            HttpUtils codeHttp = new HttpUtils();
            codeHttp.send(HttpRequest.HttpMethod.POST, "http://social.shopapp.example/v4/profile/edit", codeParams, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException arg0, String arg1) {
                    // Any transport failure shows the same generic connection toast.
                    ShowUtil.showToast(ModifyPersonalInformationActivity.this, R.string.connect_failuer_toast);
                }


                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString coerces a numeric code to text, so 200 and "200" both match
                        // below; a missing key throws and falls to the catch.
                        String backCode = jsonObject.getString("code"); //code编码
                        String message = jsonObject.getString("message");//返回结果

                        if (backCode.equals("200")) {

                            // Only these two keys update local state and navigate; for any other
                            // key a 200 reply leaves the screen as it is.
                            if (personalInformation.equals("personal_sign")) {

                                //将相应的SharedPreferences中的信息改为新编辑的信息
                                SharedPreferencesUtil.setPersonalSign(ModifyPersonalInformationActivity.this, edit_information);
                                // The profile screen starts before this one finishes, so it comes
                                // into view with the stored value already updated.
                                Intent intent = new Intent(ModifyPersonalInformationActivity.this, PersonalInforActivity.class);
                                startActivity(intent);
                                finish();

                                ModifyPersonalInformationActivity.super.onBackPressed();
                            } else if (personalInformation.equals("nickname")) {

                                //将相应的SharedPreferences中的信息改为新编辑的信息
                                SharedPreferencesUtil.setNickname(ModifyPersonalInformationActivity.this, edit_information);
                                Intent intent = new Intent(ModifyPersonalInformationActivity.this, PersonalInforActivity.class);
                                startActivity(intent);
                                finish();

                                ModifyPersonalInformationActivity.super.onBackPressed();
                            }

                        } else if (backCode.equals("508")) {//token过期
                            // Clears the "UserInfo" preferences file before the user is sent to
                            // log in again.
                            SharedPreferencesUtil.clearSharedPreferencesInfo(
                                    ModifyPersonalInformationActivity.this,
                                    "UserInfo");
                            //登出统计账号id
                            MobclickAgent.onProfileSignOff();
                            //跳转到登录界面去登陆
                            ModifyPersonalInformationActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(ModifyPersonalInformationActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });

                        } else {
                            // For any other code, the server's own message text is shown.
                            ShowUtil.showToast(ModifyPersonalInformationActivity.this, message);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ShowUtil.showToast(ModifyPersonalInformationActivity.this, R.string.connect_failuer_toast);
                    }
                }
            });

        } else {
            ShowUtil.showToast(this, R.string.connect_failuer_toast);
        }

    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pi_modify: //取消修改信息
                finish();
                break;

            case R.id.tv_ok: //保存编辑的信息

                // The text is stored in the field before the request so that onSuccess saves the
                // same value that was sent.
                edit_information = et_edit_information.getText().toString();
                submitModifyPersonalInfo(this.personalInformation, edit_information);

                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) finishes the screen and consumes the event;
        // repeats from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            super.onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

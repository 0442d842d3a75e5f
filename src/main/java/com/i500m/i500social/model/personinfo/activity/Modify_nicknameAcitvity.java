/*
 * Edits one profile field, chosen by the "Parameter" extra, and posts it to the profile edit
 * endpoint. onCreate binds the views, shows the "name" extra as the title and the "content" extra
 * as the starting text, and sets the input limits. A title of exactly "个人签名" raises the limit from
 * 10 to 58 characters and makes the box taller. The save button calls Modify_information with the
 * current text, which sends a signed POST. On code 200 it reopens PersonalInforActivity without
 * touching local preferences; on 508 it clears stored user info and opens login; otherwise it
 * shows the server message.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.activity.PersonalInforActivity;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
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

public class Modify_nicknameAcitvity extends BaseActivity{
    private EditText editText;
    private ImageButton back;
    private Button keepButton;
    private TextView Title;
    private RelativeLayout EditText_rl;
    /**
     * The field key from the caller; it is also used as the form parameter name in the request.
     */
    private String Parameter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_modify_nickname);
        EditText_rl = (RelativeLayout) findViewById(R.id.EditText_rl);
        editText = (EditText) findViewById(R.id.EditText);
        back = (ImageButton) findViewById(R.id.back);
        Title = (TextView) findViewById(R.id.Title);
        keepButton = (Button) findViewById(R.id.keepButton);
        Intent intent = getIntent();//接收上个界面传过来的数据
         // Read once here; the save listener reads this field each time it is tapped.
         Parameter = intent.getStringExtra("Parameter");
        String name = intent.getStringExtra("name");
        String content = intent.getStringExtra("content");
        Title.setText(name);//设置标题
        editText.setText(content);
        // setFilters replaces the whole filter array, so the call below swaps this 10-character
        // cap for a 58-character one instead of adding to it.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});//默认设置昵称输入长度为10
        // The title text alone decides signature mode: only an exact match to "个人签名" applies the
        // longer limit, left gravity and taller box.
        if (name.equals("个人签名")) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(58)});//个人签名最多输入58个字符
            editText.setGravity(Gravity.LEFT);
            // The value is in raw pixels, not dp. Because this runs in onCreate, the first layout
            // pass uses it without a requestLayout call.
            EditText_rl.getLayoutParams().height = 150;//设置编辑框的高
        }
        keepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The text is read at tap time, so any edits made after onCreate are sent.
                String Value = editText.getText().toString();//获取编辑框中输入的内容
                Modify_information(Parameter,Value);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Modify_nicknameAcitvity.this.finish();
                Modify_nicknameAcitvity.super.onBackPressed();
            }
        });
    }
	private void Modify_information(String Parameter , String Content) {
		//取出sharepreference存储的文件中的值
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
			// The parameter name is dynamic: Parameter "nickname" with text "abc" posts
			// nickname=abc.
			codeParams.addBodyParameter(Parameter, Content);
			codeParams.addBodyParameter("token", token);
			// createSign gets uid, mobile and the new text in this order, plus the timestamp; the
			// field key is not signed.
			paramsList.add(uid);
			paramsList.add(mobile);
			paramsList.add(Content);
			String pw_sign = MD5.createSign(paramsList, time);
			System.out.println(pw_sign);
			codeParams.addBodyParameter("sign", pw_sign);
			// No Authorization header is added here; the token travels only as a body field.
			HttpUtils codeHttp = new HttpUtils();
			codeHttp.send(HttpRequest.HttpMethod.POST,
					"http://social.shopapp.example/v4/profile/edit", codeParams,
					new RequestCallBack<String>() {

						@Override
						public void onFailure(HttpException arg0, String arg1) {
							ShowUtil.showToast(Modify_nicknameAcitvity.this, R.string.connect_failuer_toast);
						}

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							String result = responseInfo.result;
							try {
								JSONObject jsonObject = new JSONObject(result);
								// getString coerces a numeric code to text; a missing code or
								// message throws and reaches the catch below.
								String backCode = jsonObject.getString("code");
								String message = jsonObject.getString("message");
								// Success only navigates; the stored nickname or signature in
								// SharedPreferences is not changed on this path.
								if (backCode.equals("200")) {
									Intent intent = new Intent(Modify_nicknameAcitvity.this,PersonalInforActivity.class);
									startActivity(intent);
									finish();
									Modify_nicknameAcitvity.super.onBackPressed();
								}else if (backCode.equals("508")) {// token过期
									// Clears the "UserInfo" preferences file and signs the
									// analytics profile off before the login screen opens.
									SharedPreferencesUtil
									.clearSharedPreferencesInfo(
											Modify_nicknameAcitvity.this,
											"UserInfo");
									// 登出统计账号id
									MobclickAgent.onProfileSignOff();
									// 跳转到登录界面去登陆
									Modify_nicknameAcitvity.this.runOnUiThread(new Runnable() {

										@Override
										public void run() {
											ShowUtil.showToast(getApplicationContext(),
													getResources().getString(R.string.token_expire));
											Intent intent = new Intent(Modify_nicknameAcitvity.this,
													LoginActivity.class);
											startActivity(intent);
										}
									});
								}  else {
									// For any other code, the server's own message text is shown.
									ShowUtil.showToast(Modify_nicknameAcitvity.this, message);
								}
							} catch (JSONException e) {
								e.printStackTrace();
								// Malformed JSON ends here with the generic connection toast.
								ShowUtil.showToast(Modify_nicknameAcitvity.this, R.string.connect_failuer_toast);
							}
						}
					});

		} else {
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press (repeat count 0) finishes the screen and consumes the event;
		// repeats from a held key go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Modify_nicknameAcitvity.this.finish();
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

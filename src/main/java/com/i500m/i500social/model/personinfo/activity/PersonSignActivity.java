/*
 * Lets the user edit a personal signature of up to 30 characters and post it to the profile edit
 * endpoint. onCreate reads uid, mobile and token from shared preferences and the current signature
 * from the "personSign" intent extra. It fills the editor and counter and attaches a watcher that
 * keeps the counter in step and cuts longer text back to 30. Tapping the confirm text calls
 * personSignEdit, which signs and sends the text. A code of 200 closes the screen, and code 508
 * clears stored user info and opens login.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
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
import com.i500m.i500social.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户个人签名
 *
 */
public class PersonSignActivity extends BaseActivity implements View.OnClickListener{
	@ViewInject(R.id.back)
	private ImageButton backBtn;
	@ViewInject(R.id.count_word)
	private TextView countWordTv;
	@ViewInject(R.id.person_sign_et)
	private EditText personSignEt;
	@ViewInject(R.id.sure_tv)
	private TextView sureTv;
	/**
	 * Initial signature from the launching intent; it only seeds the editor and the counter.
	 */
	private String personSign;
	/**
	 * Session values are read once in onCreate and sent with every save; they are not reloaded
	 * while the screen stays open.
	 */
	private String mobile;
	private String uid;
	private String token;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_person_sign);
		ViewUtils.inject(this);
		uid = SharedPreferencesUtil.getUid(this);
		mobile = SharedPreferencesUtil.getMobile(this);
		token = SharedPreferencesUtil.getToken(this);
		
		// Callers must supply the "personSign" extra, because its length is read two lines below.
		personSign = getIntent().getStringExtra("personSign");
		personSignEt.setText(personSign);
		countWordTv.setText(personSign.length()+"");
		//限制用户输入字数
		personSignEt.addTextChangedListener(new TextWatcher() {
			// Holds the text from the latest onTextChanged so that afterTextChanged can measure
			// the whole content.
			private CharSequence temp;
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				temp = s;
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				countWordTv.setText(s.length()+"");
		        // For example, pasting until the text is 35 characters makes temp 35 long, so
		        // setText keeps the first 30. That setText fires the watcher again with 30
		        // characters, which passes this check and leaves the counter at 30.
		        if (temp.length() > 30) {
		        	personSignEt.setText(temp.subSequence(0, 30));
		            if (temp instanceof Spannable) {
		            	Spannable spanText = (Spannable) temp;
		            	Selection.setSelection(spanText, 30);
		            }
		        }
			}
		});
		
		backBtn.setOnClickListener(this);
		sureTv.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			super.onBackPressed();
			break;
		case R.id.sure_tv:
			personSignEdit();
			break;
		default:
			break;
		}
	}
	
	/**
	 * 修改个人签名
	 */
	private void personSignEdit() {
		String personSignContent = personSignEt.getText().toString();
		//时间戳
		String time = String.valueOf(System.currentTimeMillis()/1000);
		// The order uid, mobile, text is the order fed to createSign, and changing it changes the
		// signature.
		ArrayList<String> personSignList = new ArrayList<String>();
		personSignList.add(uid);
		personSignList.add(mobile);
		personSignList.add(personSignContent);
		//sign签名(uid+mobile+personal_sign+timestamp)4个参数
		String personSign = MD5.createSign(personSignList, time);
		// When offline nothing is sent and only the connection toast appears.
		if(NetStatusUtil.getStatus(this)){
			RequestParams personSignParams = new RequestParams();
			personSignParams.addBodyParameter("appId", "YOUR_APP_ID");
			personSignParams.addBodyParameter("timestamp", time);
			personSignParams.addBodyParameter("dev", "2");
			personSignParams.addBodyParameter("sign", personSign);
			personSignParams.addBodyParameter("uid", uid);
			personSignParams.addBodyParameter("mobile", mobile);
			personSignParams.addBodyParameter("token", token);
			personSignParams.addBodyParameter("personal_sign", personSignContent);
			
			HttpUtils birthDateHttp = new HttpUtils();
			birthDateHttp.send(HttpRequest.HttpMethod.POST, "https://social-api.example/v4/profile/edit", personSignParams, new RequestCallBack<String>() {
				@Override
				public void onFailure(HttpException error, String msg) {
					ShowUtil.showToast(PersonSignActivity.this, R.string.connect_failuer_toast);
				}
	
				@Override
				public void onSuccess(ResponseInfo<String> responseInfo) {
					try {
						String result = responseInfo.result;
						JSONObject birthDateJson = new JSONObject(result);
						String code = birthDateJson.getString("code");
						String message = birthDateJson.getString("message");
						// "200" closes this screen, and the edited text is not returned to the
						// caller as a result.
						if(code.equals("200")){
							finish();
							PersonSignActivity.super.onBackPressed();
						}else if(code.equals("508")){
							// Code 508 is handled as a lost session: stored "UserInfo" is wiped
							// and an analytics sign-off is recorded before the token_expire
							// message and the login screen appear.
							SharedPreferencesUtil.clearSharedPreferencesInfo(PersonSignActivity.this,"UserInfo");
							MobclickAgent.onProfileSignOff();
				            runOnUiThread(new Runnable() {
				                @Override
				                public void run() {
				                	ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
				                    Intent intent = new Intent(PersonSignActivity.this, LoginActivity.class);
				                    startActivity(intent);
				        		}
				            });
						}else {
							Toast.makeText(PersonSignActivity.this,  message, Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			});
		}else{
			ShowUtil.showToast(this, R.string.connect_failuer_toast);
		}
		
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}

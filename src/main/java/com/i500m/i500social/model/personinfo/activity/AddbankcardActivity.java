/*
 * Collects a card number for adding a debit card and pairs it with the account holder's real name
 * fetched from the server. onCreate binds the views and attaches a watcher that regroups the typed
 * digits into blocks of four. It then calls initLoginOut, whose asynchronous reply fills the name
 * label and real_name. When the next button is pressed, onClick strips the spaces and checks the
 * length, and only if real_name has arrived passes both values to
 * BankCardForVerificationCodeActivity. A 508 reply to the name request instead sends the user to
 * LoginActivity.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

/**
 *功能描述：添加儲蓄卡
 */
public class AddbankcardActivity extends BaseActivity  implements View.OnClickListener {

	private TextView Pb_one_obtainname;
	private EditText Pb_one_obtainBankcard;
	private Button Pb_one_btn;
	private String bank_card;
	/**
	 * Set only by a successful name request; it stays null until then, and onClick will not
	 * advance while it is null or empty.
	 */
	private String real_name;//真实姓名
	private ImageView Pb_one_close;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_plus_bankcard_one);
		getviews();
		initLoginOut();//初始化真实姓名
	}

	private void getviews() {
		Pb_one_obtainname = (TextView) findViewById(R.id.Pb_one_obtainname);
		Pb_one_obtainBankcard = (EditText) findViewById(R.id.Pb_one_obtainBankcard);
		Pb_one_btn = (Button) findViewById(R.id.Pb_one_btn);
		Pb_one_close = (ImageView) findViewById(R.id.Pb_one_close);
		// 23 characters allows 19 digits plus the 4 separating spaces inserted at positions 4, 9,
		// 14 and 19.
		Pb_one_obtainBankcard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        bankCardNumAddSpace(Pb_one_obtainBankcard);//银行卡号，添加空格
		
		Pb_one_btn.setOnClickListener(this);
		Pb_one_close.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.Pb_one_close://返回键
			finish();
			super.onBackPressed();
			break;
		case R.id.Pb_one_btn://下一步
			// The spaces added by the formatter are removed so that the length check and the extra
			// both use the number without separators.
			bank_card = Pb_one_obtainBankcard.getText().toString().trim().replaceAll(" ","");
			// More than 13 characters (14 or more) counts as a card number, an empty field asks
			// for input, and 1 to 13 characters shows the error toast.
			if(bank_card.length() > 13){
				// If the name request has not yet succeeded, the press does nothing.
				if (real_name != null && !real_name.equals("")) {
					Intent intent = new Intent(this, BankCardForVerificationCodeActivity.class);
					intent.putExtra("real_name", real_name);
					intent.putExtra("bank_card", bank_card);
					startActivity(intent);
				}
			}else if(bank_card.length() == 0){
				Toast.makeText(this, "请输入银行卡号",Toast.LENGTH_LONG).show();
			}else{
				Toast.makeText(this, "银行卡号错误",Toast.LENGTH_LONG).show();
			}
			break;
		}
	}
	
	/**
	 * 银行卡号，添加空格
	 * @param mEditText
	 */
	protected void bankCardNumAddSpace(EditText mEditText){  
		
		// On each edit the watcher rebuilds the whole text and calls setText, which fires the
		// watcher again; isChanged tells the user's edit apart from that nested one.
		mEditText.addTextChangedListener(new TextWatcher() {  
	        int beforeTextLength = 0;  
	        int onTextLength = 0;  
	        private char[] tempChar; 
	        boolean isChanged = false;  
	        int location = 0; // 记录光标的位置   
	        private StringBuffer buffer = new StringBuffer();  
	        // Number of spaces in the text before the edit, compared later with the spaces after
	        // reformatting to shift the cursor.
	        int konggeNumberB = 0;  
	        @Override  
	        public void beforeTextChanged(CharSequence s, int start, int count,  
	                int after) {  
	            // Compared with the new length in onTextChanged to skip edits that leave the
	            // length unchanged.
	            beforeTextLength = s.length();  
	            // The buffer is emptied each time so it holds only the current text.
	            if (buffer.length() > 0) {  
	                buffer.delete(0, buffer.length());  
	            }  
	            konggeNumberB = 0;  
	            for (int i = 0; i < s.length(); i++) {  
	                if (s.charAt(i) == ' ')  
	                    konggeNumberB++;  
	            }  
	        }  
	  
	        @Override  
	        public void onTextChanged(CharSequence s, int start, int before,  
	                int count) {  
	            onTextLength = s.length();  
	            // The buffer now holds the text after the edit, spaces included.
	            buffer.append(s.toString());  
	            // No reformat happens when the length is unchanged or three or fewer characters
	            // remain (no separator is needed yet). It is also skipped when isChanged is
	            // already set, as during the nested call caused by setText below; that nested call
	            // just clears the flag.
	            if (onTextLength == beforeTextLength || onTextLength <= 3  
	                    || isChanged) {  
	                isChanged = false;  
	                return;  
	            }  
	            isChanged = true;  
	        }  
	  
	        @Override  
	        public void afterTextChanged(Editable s) {  
	            if (isChanged) {  
	                // Cursor position after the edit, taken before spaces are removed and
	                // re-added.
	                location = mEditText.getSelectionEnd();  
	                int index = 0;  
	                // Strips every space; index advances only when nothing was deleted, so
	                // adjacent spaces are all caught.
	                while (index < buffer.length()) {  
	                    if (buffer.charAt(index) == ' ') {  
	                        buffer.deleteCharAt(index);  
	                    } else {  
	                        index++;  
	                    }  
	                }  
	  
	                int konggeNumberC = 0;  
	                for (int i = 0; i < buffer.length(); i++) {  
	                    // Spaces go in at indices 4, 9, 14 and 19 as the loop walks the growing
	                    // buffer, so each lands after four digits; for example "12345" becomes
	                    // "1234 5" and "123456789" becomes "1234 5678 9".
	                    if (i != 4 && i != 9 && i != 14 && i != 19)  {
	                    }else{  
	                        buffer.insert(i, ' '); 
	                        konggeNumberC++;  
	                    }
	                }  
	  
	                // When the rebuild adds spaces, the cursor moves right by that many; typing a
	                // fifth digit into "1234" takes it from 5 to 6.
	                if (konggeNumberC > konggeNumberB) {  
	                    location += (konggeNumberC - konggeNumberB);  
	                }  
	                tempChar = new char[buffer.length()];  
	                buffer.getChars(0, buffer.length(), tempChar, 0);  
	                String str = buffer.toString();  
	                // Keeps the cursor inside the new text; deleting the "5" from "1234 5" leaves
	                // "1234" with location 5, clamped to 4.
	                if (location > str.length()) {  
	                    location = str.length();  
	                } else if (location < 0) {  
	                    location = 0;  
	                }  
	  
	                // Replacing the text re-enters the watcher, where the still-set isChanged
	                // makes that pass a no-op.
	                mEditText.setText(str);  
	                Editable etable = mEditText.getText();  
	                Selection.setSelection(etable, location);  
	                // Cleared after the nested pass so the next user edit is processed.
	                isChanged = false;  
	            }  
	        }  
	    });
	}
	
	/**
	 * 得到真实名，固定的
	 */
	private void initLoginOut(){
		// Without a connection only a toast is shown, so real_name stays null and the next button
		// cannot advance.
		if(NetStatusUtil.getStatus(this)){//有网络
			// Seconds since the epoch; the same value is sent as timestamp and fed to the sign.
			String mtimestamp = String.valueOf(System.currentTimeMillis()/1000);  //时间戳
			String mobile = SharedPreferencesUtil.getMobile(this);
			String uid = SharedPreferencesUtil.getUid(this);
			String token = SharedPreferencesUtil.getToken(this);
			RequestParams params = new RequestParams(); //发送请求的参数
			ArrayList<String> settingList = new ArrayList<String>();
			LogUtils.e("log", "mobile------------" + mobile);
			LogUtils.e("log", "uid------------" + uid);
			params.addBodyParameter("appId","YOUR_APP_ID");
			params.addBodyParameter("timestamp", mtimestamp);
			params.addBodyParameter("dev","2");
			params.addBodyParameter("uid", uid);
			params.addBodyParameter("mobile", mobile);
			params.addBodyParameter("token", token);
			settingList.add(uid);
			settingList.add(mobile);
			// The sign is built from uid and mobile, in that order, together with the timestamp;
			// the token is sent but not included in it.
			String createSign = MD5.createSign(settingList, mtimestamp);
			params.addBodyParameter("sign", createSign);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, "https://social.example/v4/service/check-user-auth", params,
					new RequestCallBack<String>() {
						@Override
						public void onSuccess(ResponseInfo<String> info) {
							final String result = info.result;
							LogUtils.e("log", "result------------" + result);
							JSONObject object;
							try {
								object = new JSONObject(result);
								// code, data and message are all read with getString, so a reply
								// missing any of them throws JSONException, which is only printed.
								String code = object.getString("code");
								String data = object.getString("data");
								String message = object.getString("message");
								if (code.equals("200")) {
									// data arrives as a string and is parsed again to read
									// user_name.
									JSONObject objectdata = new JSONObject(data);
									Pb_one_obtainname.setText(objectdata.getString("user_name"));
									real_name = objectdata.getString("user_name");
								} else if (code.equals("508")) {
									/**
									 * 退出登录时调用
									 */
									MobclickAgent.onProfileSignOff();
									// A 508 reply signs off the analytics profile, shows the
									// token-expiry toast and opens LoginActivity without closing
									// this screen.
									runOnUiThread(new Runnable() {
										public void run() {
											ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
											Intent intent = new Intent(AddbankcardActivity.this, LoginActivity.class);
											startActivity(intent);
										}

									});
								}else {
									// Any other code shows the server's message.
									Toast.makeText(AddbankcardActivity.this, message,Toast.LENGTH_SHORT).show();
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}


						@Override
						public void onFailure(HttpException error, String msg) {
							Toast.makeText(AddbankcardActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
						}
					});
		}else{//无网络
			Toast.makeText(this, "网络无连接", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is handled here, while held-key repeats go to the default
        // handling; it closes the screen and consumes the event.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
        	finish();
            super.onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
	}
	/* ****************************** 返回键 ************************************* */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
}

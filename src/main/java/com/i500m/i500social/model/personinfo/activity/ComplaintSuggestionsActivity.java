/*
 * Collects complaint or suggestion text and a contact number, then posts them with the stored
 * mobile and token to a suggestions endpoint. A tap on submit checks that both fields are filled
 * before addComplaintsSuggestions sends the request. On code 200 the handler toasts and goes back;
 * on 508 the login data is cleared and the login screen is opened; on other codes the server's
 * message is toasted. Tapping the surrounding layout focuses the content field and toggles the
 * soft keyboard.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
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

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//意见反馈
public class ComplaintSuggestionsActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton ib_close_cs;
    private TextView tv_submit_cs;
    /**
     * complaintContent and contactPhone are read from the fields at submit time; token is re-read
     * from preferences on each send.
     */
    private String token,complaintContent,contactPhone;
    private EditText et_complaints_suggestions_hint_new,et_contact_information_hint;
    private LinearLayout ll_complaints_suggestions;
    /**
     * Only message 0 is handled; any other what value is ignored.
     */
    private Handler addComplaintSuggestionsHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    Toast.makeText(ComplaintSuggestionsActivity.this,"投诉成功！",Toast.LENGTH_SHORT).show();
                    ComplaintSuggestionsActivity.super.onBackPressed();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_complaints_suggestions );
        // Must run after setContentView, because findViewById searches the inflated layout.
        initGetView();

    }

    /**
     * 初始化视图并设置点击监听
     */
    private void initGetView(){
        ib_close_cs=(ImageButton) findViewById( R.id.ib_close_cs );
        tv_submit_cs= (TextView) findViewById( R.id.tv_submit_cs );
        et_complaints_suggestions_hint_new= (EditText) findViewById( R.id.et_complaints_suggestions_hint_new );
        et_contact_information_hint= (EditText) findViewById( R.id.et_contact_information_hint );
        ll_complaints_suggestions= (LinearLayout) findViewById( R.id.ll_complaints_suggestions );
        ll_complaints_suggestions.setOnClickListener( this );
        ib_close_cs.setOnClickListener( this );
        tv_submit_cs.setOnClickListener( this );
//        使光标显示在编辑框文字的末尾
        CharSequence text = et_complaints_suggestions_hint_new.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable)text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 增加投诉与建议
     * @param complaintContent
     * @param contactPhone
     */
    private void addComplaintsSuggestions(String complaintContent,String contactPhone){
        String mobile= SharedPreferencesUtil.getMobile( this );
        token= SharedPreferencesUtil.getToken( this );
        ArrayList<String> editServiceSignList = new ArrayList<>();
        editServiceSignList.add( mobile );
        editServiceSignList.add( complaintContent );
        editServiceSignList.add( contactPhone );
        LogUtils.e("log","complaintContent-------"+complaintContent);
        LogUtils.e("log","contactPhone-------"+contactPhone);
        // When the device is offline, only a toast is shown and no request is made.
        if (NetStatusUtil.getStatus( ComplaintSuggestionsActivity.this )) {
            RequestParams editServiceParams = new RequestParams();
            // The body carries token, mobile, the content, and the contact number under
            // "contract_mobile".
            editServiceParams.addBodyParameter( "token", token );
            editServiceParams.addBodyParameter( "mobile",mobile);
            editServiceParams.addBodyParameter( "content", complaintContent );
            editServiceParams.addBodyParameter( "contract_mobile", contactPhone );
            HttpUtils editServiceHttp = new HttpUtils();
            editServiceHttp.send( HttpRequest.HttpMethod.POST, "https://api.social-app.example/v4/suggests", editServiceParams, new RequestCallBack<String>() {
                @Override
                public void onFailure(HttpException error, String msg) {
                    // A transport failure shows the generic connection-failure toast and leaves
                    // the fields as they are.
                    ShowUtil.showToast( ComplaintSuggestionsActivity.this, R.string.connect_failuer_toast );
                }
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    LogUtils.e("log","投诉建议："+result);
                    try {
                        JSONObject editServiceJson = new JSONObject( result );
                        String code = editServiceJson.getString( "code" );
                        String message = editServiceJson.getString( "message" );
                        // Success is handed to the handler, which toasts and then runs the base
                        // back handling.
                        if (code.equals("200")) {
                            addComplaintSuggestionsHandler.sendEmptyMessage(0);
                        } else {
                            // 508 is treated as an expired token. It clears the stored UserInfo
                            // preferences, signs the analytics profile off, then toasts and opens
                            // LoginActivity on the UI thread.
                            if(code.equals("508")){
                                SharedPreferencesUtil.clearSharedPreferencesInfo(ComplaintSuggestionsActivity.this,"UserInfo" );
                                MobclickAgent.onProfileSignOff();
                                ComplaintSuggestionsActivity.this
                                        .runOnUiThread( new Runnable() {
                                            @Override
                                            public void run() {
                                                // 运行在UI线程中的内容
                                                ShowUtil.showToast( ComplaintSuggestionsActivity.this
                                                        .getApplicationContext(), ComplaintSuggestionsActivity.this
                                                        .getResources().getString(
                                                                R.string.token_expire ) );
                                                Intent intent = new Intent( ComplaintSuggestionsActivity.this, LoginActivity.class );
                                                ComplaintSuggestionsActivity.this.startActivity( intent );

                                            }
                                        } );
                            }else{
                                Toast.makeText(ComplaintSuggestionsActivity.this ,message,Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, and nothing is shown to the user.
                        e.printStackTrace();
                    }
                }
            } );
        } else {
            ShowUtil.showToast( ComplaintSuggestionsActivity.this, R.string.connect_failuer_toast );
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_close_cs:
                // Closes without sending anything.
                ComplaintSuggestionsActivity.this.finish();
                break;
            case R.id.tv_submit_cs://提交投诉
                complaintContent=et_complaints_suggestions_hint_new.getText().toString();
                contactPhone=et_contact_information_hint.getText().toString();
                // A request is sent only when both fields are non-empty. Whitespace-only text
                // counts as non-empty and passes this check.
                if(!(TextUtils.isEmpty( complaintContent)||(TextUtils.isEmpty( contactPhone )))){
//                  投诉内容和联系电话不为空的话，投诉
                    addComplaintsSuggestions(complaintContent,contactPhone);
                }else{//投诉内容和联系电话有一个为空，则弹吐司
                    ShowUtil.showToast( ComplaintSuggestionsActivity.this, "投诉内容和联系电话不能为空！！");
                }
                break;
//            当点击整个大的父布局时，edittext就可以编辑了
            case R.id.ll_complaints_suggestions:
                // Focus is requested first so the keyboard targets the content field.
                // toggleSoftInput shows the keyboard when it is hidden and hides it when it is
                // shown.
                et_complaints_suggestions_hint_new.requestFocus();
                InputMethodManager imm = (InputMethodManager) et_complaints_suggestions_hint_new.getContext().getSystemService( Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput( 0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

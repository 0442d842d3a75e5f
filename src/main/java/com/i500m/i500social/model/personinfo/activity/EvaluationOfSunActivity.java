/*
 * Lets the user rate a service order with one to five stars and a text comment, then posts the
 * rating to the evaluation endpoint. The order number, type, title and image URL arrive as intent
 * extras, and uid, mobile and token come from shared preferences. Star taps set the star field and
 * repaint the five star buttons. Submit reads the comment and, if it is non-empty, calls
 * setStarData. A 200 reply closes the screen, 508 opens login, and any other code toasts the
 * server message.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.BitmapUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.exception.HttpException;
import com.i500m.i500social.xutils.http.RequestParams;
import com.i500m.i500social.xutils.http.ResponseInfo;
import com.i500m.i500social.xutils.http.callback.RequestCallBack;
import com.i500m.i500social.xutils.http.client.HttpRequest;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**个人界面评价的界面*/
public class EvaluationOfSunActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton iv_back;
    private ImageButton img_star_1;
    private ImageButton img_star_2;
    private ImageButton img_star_3;
    private ImageButton img_star_4;
    private ImageButton img_star_5;
    private ImageView iv_commodity_image;
    private EditText et_comment;
    private LinearLayout tv_submit;
    private TextView tv_title;
    /**
     * Stays 0 until a star is tapped. Submit does not check it, so a comment with no rating is
     * sent with star "0".
     */
    private int star = 0;
    /**
     * Set from the trimmed comment box on submit, just before setStarData reads it.
     */
    private String content;
    private String imgURL;
    private String title;
    private String type;
    private String order_sn;
    private String uid,mobile,token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_of_sun);
        Intent intent = getIntent();
        if(intent!=null){
            title = intent.getStringExtra("title");
            order_sn = intent.getStringExtra("order_sn");
            // The extra key is "type_code", but the value is posted under the name "type".
            type = intent.getStringExtra("type_code");
            imgURL = intent.getStringExtra("imgURL");
        }
        // initView runs before the preference reads; it uses only the intent fields title and
        // imgURL, so this order works.
        initView();
        mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
        uid = SharedPreferencesUtil.getUid(getApplicationContext());
        token = SharedPreferencesUtil.getToken(getApplicationContext());
    }

    private void initView() {
        iv_back = (ImageButton) findViewById(R.id.iv_back);
        img_star_5 = (ImageButton) findViewById(R.id.img_star_5);
        img_star_4 = (ImageButton) findViewById(R.id.img_star_4);
        img_star_3 = (ImageButton) findViewById(R.id.img_star_3);
        img_star_2 = (ImageButton) findViewById(R.id.img_star_2);
        img_star_1 = (ImageButton) findViewById(R.id.img_star_1);
        iv_commodity_image = (ImageView) findViewById(R.id.iv_commodity_image);
        tv_submit = (LinearLayout) findViewById(R.id.tv_submit);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_comment = (EditText) findViewById(R.id.et_comment);
        iv_back.setOnClickListener(this);
        img_star_1.setOnClickListener(this);
        img_star_2.setOnClickListener(this);
        img_star_3.setOnClickListener(this);
        img_star_4.setOnClickListener(this);
        img_star_5.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_title.setText(title);
        WindowManager wm = this.getWindowManager();
        // getWidth on the default display gives the screen width in pixels.
        int width = wm.getDefaultDisplay().getWidth();
        BigDecimal widthBigDecimal = new BigDecimal(width);
        // The height is width × 9 / 16, for a 16:9 image. Dividing by 16 always terminates, so
        // divide without a scale cannot throw here. For example, width 1080 gives 67.5, times 9 is
        // 607.5, and intValue truncates that to 607.
        BigDecimal divide = widthBigDecimal.divide(new BigDecimal("16"));
        int height = divide.multiply(new BigDecimal("9")).intValue();
        // -1 is MATCH_PARENT, so the image spans the full width at the computed height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, height);
        iv_commodity_image.setLayoutParams(layoutParams);
        BitmapUtils bitmapUtils = new BitmapUtils(getApplicationContext());
        bitmapUtils.display(iv_commodity_image , imgURL);
    }

    /** 提交评价（星级和内容） */
    private void setStarData() {
        // With no network, no request is built and only a toast is shown.
        if (NetStatusUtil.getStatus(getApplicationContext())) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            RequestParams params = new RequestParams();
            params.addBodyParameter("appId", "YOUR_APP_ID");
            params.addBodyParameter("timestamp", timestamp);
            params.addBodyParameter("dev", "2");
            params.addBodyParameter("token", token);
            // The signed values must be added in this order: uid, mobile, order_sn, type, star,
            // content. appId, dev and token are sent but are not in the signed list.
            ArrayList<String> paramsList = new ArrayList<String>();
            //签名
            params.addBodyParameter("uid", uid);
            params.addBodyParameter("mobile", mobile);
            params.addBodyParameter("order_sn", order_sn);
            params.addBodyParameter("type", type);
            params.addBodyParameter("star", String.valueOf(star));
            params.addBodyParameter("content", content);
            paramsList.add(uid);
            paramsList.add(mobile);
            paramsList.add(order_sn);
            paramsList.add(type);
            paramsList.add(String.valueOf(star));
            paramsList.add(content);
            // The same timestamp string is posted and passed to the signature, so the two must
            // come from this one variable.
            String sign = MD5.createSign(paramsList, timestamp);
            params.addBodyParameter("sign", sign);
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, "http://api.example/v4/serviceorder/evaluation", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    LogUtils.e("tag", result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("message");
                        // On success, the activity finishes and then the base back handling runs,
                        // which bypasses this class's onBackPressed override and its log line.
                        if (code.equals("200")) {
                            EvaluationOfSunActivity.this.finish();
                            EvaluationOfSunActivity.super.onBackPressed();
                        } else if("508".equals(code)){
                            // An expired session signs the analytics profile out and opens
                            // LoginActivity, while this screen stays on the stack.
                            MobclickAgent.onProfileSignOff();
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    ShowUtil.showToast(getApplicationContext(), getResources()
                                            .getString(R.string.token_expire));
                                    Intent intent = new Intent(EvaluationOfSunActivity.this,
                                            LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else{
                            ShowUtil.showToast(getApplicationContext(), msg);
                        }
                    } catch (JSONException e) {
                        // A malformed reply leaves the screen open without any toast.
                        e.printStackTrace();
                        LogUtils.e("log", "e:" + e.getMessage());
                    }

                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // A transport failure only toasts the library's message, so the user can
                    // submit again.
                    ShowUtil.showToast(getApplicationContext(), msg);

                }
            });
        } else {
            ShowUtil.showToast(getApplicationContext(), "无网络连接");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                super.onBackPressed();
                break;
            // Each star button sets star to its own number and colours that many buttons yellow
            // from star 1 upward, greying the rest. For example, tapping star 3 gives yellow 1–3
            // and grey 4–5.
            case R.id.img_star_5:
                star = 5;
                img_star_5.setImageResource(R.drawable.img_yellow_star);
                img_star_4.setImageResource(R.drawable.img_yellow_star);
                img_star_3.setImageResource(R.drawable.img_yellow_star);
                img_star_2.setImageResource(R.drawable.img_yellow_star);
                img_star_1.setImageResource(R.drawable.img_yellow_star);
                break;
            case R.id.img_star_4:
                star = 4;
                img_star_5.setImageResource(R.drawable.img_grey_star);
                img_star_4.setImageResource(R.drawable.img_yellow_star);
                img_star_3.setImageResource(R.drawable.img_yellow_star);
                img_star_2.setImageResource(R.drawable.img_yellow_star);
                img_star_1.setImageResource(R.drawable.img_yellow_star);
                break;
            case R.id.img_star_3:
                star = 3;
                img_star_5.setImageResource(R.drawable.img_grey_star);
                img_star_4.setImageResource(R.drawable.img_grey_star);
                img_star_3.setImageResource(R.drawable.img_yellow_star);
                img_star_2.setImageResource(R.drawable.img_yellow_star);
                img_star_1.setImageResource(R.drawable.img_yellow_star);
                break;
            case R.id.img_star_2:
                star = 2;
                img_star_5.setImageResource(R.drawable.img_grey_star);
                img_star_4.setImageResource(R.drawable.img_grey_star);
                img_star_3.setImageResource(R.drawable.img_grey_star);
                img_star_2.setImageResource(R.drawable.img_yellow_star);
                img_star_1.setImageResource(R.drawable.img_yellow_star);
                break;
            case R.id.img_star_1:
                star = 1;
                img_star_5.setImageResource(R.drawable.img_grey_star);
                img_star_4.setImageResource(R.drawable.img_grey_star);
                img_star_3.setImageResource(R.drawable.img_grey_star);
                img_star_2.setImageResource(R.drawable.img_grey_star);
                img_star_1.setImageResource(R.drawable.img_yellow_star);
                break;
            case R.id.tv_submit:
                // Trimming makes a comment of only spaces count as empty, so it is rejected.
                content = et_comment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ShowUtil.showToast(getApplicationContext(), "请点评一下吧");
                } else {
                    setStarData();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Keeps the default back behaviour and only adds a log line after it.
        super.onBackPressed();
        LogUtils.e("tag", "onBackPressed  走了吗?");
    }
}

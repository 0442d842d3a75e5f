/*
 * Shows the details of one electricity account and places a recharge order for it, then hands the
 * order to the payment screen. onCreate binds the views, then initData reads the account number
 * from the launching Intent and posts a signed query. The query's ResultInfo text is parsed into
 * electricityMap, and handler message 0 copies the parsed values into the text views. The recharge
 * button stores the entered amount and calls initRecharge, which posts a signed order request and
 * keeps the returned order_sn in datadetails. Handler message 1 then starts PayActivity with that
 * order number and the amount, and closes this screen.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.conveniencestore.activity.PayActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交电费-详情页
 */
public class ElectricityFeesDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_customer_name,tv_customer_number,tv_customer_address,tv_supplementary_amount,tv_the_deduction_money,tv_the_number_of,tv_the_difference_money;
    private Intent electricityFeesIntent;
    /**
     * the_prompt_number is the account number from the Intent extra. It is sent as yhbh in the
     * query and as business_code in the recharge request, and is shown in tv_customer_number.
     * the_amount is set in onClick and forwarded as total_fee. datadetails holds the order_sn
     * returned by the recharge request.
     */
    private String the_prompt_number,the_amount,datadetails;
    /**
     * Filled by the query callback with label/value pairs taken from ResultInfo and read by
     * handler case 0. A repeated label overwrites the earlier value.
     */
    Map<String, String> electricityMap = new HashMap<String, String>();
    private ImageButton electricity_fees_details_back;
    private EditText et_the_amount;
    private Button btn_recharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_electricity_fees_details);
        // 初始化控件
        initGet();
        // Runs after initGet because the handler that this request eventually triggers writes into
        // the views bound there.
        initData();
    }

    // 初始化控件
    private void initGet(){
        tv_customer_name = (TextView) findViewById(R.id.tv_customer_name);
        tv_customer_number = (TextView) findViewById(R.id.tv_customer_number);
        tv_customer_address  = (TextView) findViewById(R.id.tv_customer_address);
        tv_supplementary_amount = (TextView) findViewById(R.id.tv_supplementary_amount);
        tv_the_deduction_money = (TextView) findViewById(R.id.tv_the_deduction_money);
        tv_the_number_of  = (TextView) findViewById(R.id.tv_the_number_of);

        et_the_amount  = (EditText) findViewById(R.id.et_the_amount);
        btn_recharge   = (Button) findViewById(R.id.btn_recharge);

        electricity_fees_details_back = (ImageButton) findViewById(R.id.electricity_fees_details_back);
        electricity_fees_details_back.setOnClickListener(this);
        btn_recharge.setOnClickListener(this);
        // Registered only after btn_recharge is bound, since the watcher changes that button's
        // background.
        ChangedListener();
    }

    //判断按钮的变化
    public void ChangedListener(){
        et_the_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text gets button_corner_shape and empty text gets
                // button_corner_shape1. This is only a visual cue: the empty-amount check that
                // blocks a recharge is in onClick.
                if (s.length()!=0){
                    btn_recharge.setBackgroundResource(R.drawable.button_corner_shape);
                }else{
                    btn_recharge.setBackgroundResource(R.drawable.button_corner_shape1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initData() {
        // Without a connection the user only sees a toast; no request is sent and the detail views
        // stay unfilled.
        if (NetStatusUtil.getStatus(this)) {
            electricityFeesIntent = getIntent();
            /**
             * 获取跳转传递过来的数据
             */
            the_prompt_number      = electricityFeesIntent.getStringExtra("the_prompt_number");
            LogUtils.e("log","the_prompt_number---------"+the_prompt_number);
            // Timestamp in whole seconds. The same value is sent as a parameter and passed to
            // MD5.createSign.
            String time = String.valueOf(System.currentTimeMillis()/1000);
            String mobile = SharedPreferencesUtil.getMobile(this);
            String uid = SharedPreferencesUtil.getUid(this);
            String token = SharedPreferencesUtil.getToken(this);
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<String>();
            LogUtils.e("log","mobile------------"+mobile);
            LogUtils.e("log","uid------------"+uid);
            LogUtils.e("log","appId------------"+ "I500_SOCIAL");
            params.addBodyParameter("appId", "I500_SOCIAL");              /** 客户端标识*/
            params.addBodyParameter("timestamp", time);                   /** 当前时间戳(秒)*/
            params.addBodyParameter("dev", "2");                  /**设备标识*/
            params.addBodyParameter("uid", uid);                              /**用户标识*/
            params.addBodyParameter("mobile", mobile);                        /**手机号码*/
            params.addBodyParameter("token",token);                       /**记录用户身份校验标识*/
            params.addBodyParameter("yhbh",the_prompt_number );
            // The signature covers uid, mobile and the account number in this order, so any change
            // to the sent values or their order must be reflected here too.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(the_prompt_number);
            String  createSign = MD5.createSign(settingList, time);
            params.addBodyParameter("sign", createSign);
            HttpUtils http=new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    "https://api.social.example/v4/vas/queryznb",
                    params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            LogUtils.e("log","result----------------"+result);
                            try {
                                JSONObject goodDetailJson = new JSONObject(result);
                                String code = goodDetailJson.getString("code");
                                // The value is unused, but getString throws JSONException when
                                // "msg" is absent, which skips the rest of the parsing and lands
                                // in the catch.
                                goodDetailJson.getString("msg");
                                // Only code "1" is handled. Any other code leaves the map empty
                                // and shows no message.
                                if (code.equals("1")) {
                                    JSONObject jsonObject =  goodDetailJson.getJSONObject("data");
                                    String datainfo = jsonObject.getString("ResultInfo");
                                    // ResultInfo is split on commas into entries and each entry on
                                    // colons. Pieces without a colon are skipped, and only the
                                    // text between the first and second colon is kept. For example
                                    // "a:1,b:2,c" yields {a=1, b=2}, and "d:3:4" stores d=3.
                                    String[] arr = datainfo.split(",");

                                    for (String s : arr) {
                                        String[] str = s.split(":");
                                        if (str.length > 1) {
                                            electricityMap.put(str[0], str[1]);
                                        }
                                    }
                                    // The views are updated through electricityHandler rather than
                                    // directly from the callback. The handler was created along
                                    // with the activity on the main thread.
                                    electricityHandler.sendEmptyMessage(0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onFailure(com.i500m.i500social.xutils.exception.HttpException error, String msg) {
                            ShowUtil.showToast(ElectricityFeesDetailsActivity.this, "查询失败");
                        }
                    });
        } else {
            Toast.makeText(this, "网络无连接", Toast.LENGTH_SHORT).show();
        }
    }
    private Handler electricityHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 comes from the query and fills the detail views. what 1 comes from a
            // successful recharge and opens the payment screen.
            switch (msg.what){
                case 0:
                    String customer_name = electricityMap.get("客户名称");
                    String customer_address = electricityMap.get("用电地址");
                    String supplementary_amount = electricityMap.get("补加金额");
                    String the_deduction_money = electricityMap.get("扣减金额");
                    tv_customer_name.setText(customer_name);
                    // The number shown here is the one from the Intent, not a value from the
                    // parsed response.
                    tv_customer_number.setText(the_prompt_number);
                    tv_customer_address.setText(customer_address);
                    tv_supplementary_amount.setText(supplementary_amount);
                    tv_the_deduction_money.setText(the_deduction_money);
                    break;
                case 1:
                    // PayActivity receives the order number, the amount exactly as typed, and this
                    // class's name under ifActivity.
                    Intent intent = new Intent (ElectricityFeesDetailsActivity.this, PayActivity.class);
                    intent.putExtra("order_sn",datadetails);
                    intent.putExtra("total_fee",the_amount);
                    intent.putExtra("ifActivity","ElectricityFeesDetailsActivity");
                    startActivity(intent);
                    // This screen is finished so that it is removed from the back stack once
                    // payment starts.
                    ElectricityFeesDetailsActivity.this.finish();
                    ElectricityFeesDetailsActivity.super.onBackPressed();
                    break;
            }
        }
    };
    private void initRecharge() {

        if (NetStatusUtil.getStatus(this)) {
            String time = String.valueOf(System.currentTimeMillis()/1000);
            String mobile = SharedPreferencesUtil.getMobile(this);
            String uid = SharedPreferencesUtil.getUid(this);
            String token = SharedPreferencesUtil.getToken(this);
            // The amount is read again from the EditText. It matches the_amount, which onClick
            // stored just before calling this method.
            String the_amount1 = et_the_amount.getText().toString();
            // total_number, business_type and source_type are fixed strings that are both sent and
            // signed. The existing comment marks total_number as the default quantity for a
            // recharge.
            String total_number="1";
            String business_type="1";
            String source_type="4";
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<String>();
            LogUtils.e("log","mobile------------"+mobile);
            LogUtils.e("log","uid------------"+uid);
            LogUtils.e("log","appId------------"+ "I500_SOCIAL");
            params.addBodyParameter("appId", "I500_SOCIAL");              /** 客户端标识*/
            params.addBodyParameter("timestamp", time);                   /** 当前时间戳(秒)*/
            params.addBodyParameter("dev", "2");                  /**设备标识*/
            params.addBodyParameter("token",token);
            params.addBodyParameter("uid", uid);                              /**用户标识*/
            params.addBodyParameter("mobile", mobile);                        /**手机号码*/
            LogUtils.e("log","the_prompt_number---------"+the_prompt_number);
            params.addBodyParameter("business_code",the_prompt_number);               /**业务编号*/
            params.addBodyParameter("total",the_amount1);                     /**交易金额*/
            params.addBodyParameter("total_number",total_number);             /**购买数量(充值默认1)*/
            params.addBodyParameter("business_type",business_type);           /**业务类型*/
            params.addBodyParameter("source_type",source_type);               /**来源*/
            // The signature covers these seven values in this order, with the timestamp passed to
            // createSign.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(the_prompt_number);
            settingList.add(the_amount1);
            settingList.add(total_number);
            settingList.add(business_type);
            settingList.add(source_type);
            String  createSign = MD5.createSign(settingList, time);
            params.addBodyParameter("sign", createSign);
            HttpUtils http=new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    "https://api.social.example/v4/chinaepay/add",
                    params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            LogUtils.e("log", "result----------------" + result);
                            try {
                                JSONObject goodDetailJson = new JSONObject(result);
                                String code = goodDetailJson.getString("code");
                                // As in the query, this read is unused but throws if "message" is
                                // missing, which leads to the failure toast.
                                goodDetailJson.getString("message");
                                // The order endpoint signals success with "200", unlike the "1"
                                // checked by the query. Any other code shows nothing.
                                if (code.equals("200")) {
                                    JSONObject jsonObject = goodDetailJson.getJSONObject("data");
                                    datadetails = jsonObject.getString("order_sn");
                                    LogUtils.e("log", "datadetails----------------------" + datadetails);
                                    electricityHandler.sendEmptyMessage(1);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ShowUtil.showToast(ElectricityFeesDetailsActivity.this, "充值失败");
                            }
                        }

                        @Override
                        public void onFailure(com.i500m.i500social.xutils.exception.HttpException error, String msg) {
                            ShowUtil.showToast(ElectricityFeesDetailsActivity.this, "充值失败");
                        }
                    });
            }else {
                Toast.makeText(this, "网络无连接", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.electricity_fees_details_back:
                finish();
                super.onBackPressed();
                break;
            case R.id.btn_recharge:
                // The amount is stored before the check. An empty entry stops here with a prompt
                // and sends no request.
                the_amount = et_the_amount.getText().toString();
                if (TextUtils.isEmpty(the_amount)){
                    ShowUtil.showToast(this,"请输入充值金额");
                    return;}
                initRecharge();
                break;
        }
    }
    /**
     * Only delegates to the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

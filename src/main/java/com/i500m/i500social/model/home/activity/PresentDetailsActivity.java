/*
 * Shows the user's first bank card and sends a withdrawal request for the amount typed in. On
 * creation it binds the views, then asks the bankcard list endpoint for the user's cards. The
 * first card returned fills the bank row, and its card value is kept in the static bank_card. The
 * static PresentDetailsData lets other code replace the shown card and bank_card. The confirm
 * button checks that bank_card and the amount are both non-empty before initTurnOut posts them.
 * The views, the card list and the image loader are static and shared by every instance, so
 * onDestroy clears the view references only when they still belong to the instance being
 * destroyed.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.AddbankcardActivity;
import com.i500m.i500social.model.personinfo.activity.MyBankCardActivity;
import com.i500m.i500social.model.personinfo.bean.BankCard;
import com.i500m.i500social.view.RoundImage;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks: onClick dispatches on view id for the back button, bank row, add-card
 * row and confirm button, which initGetView registers with this activity as listener.
 */
public class PresentDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton post_detail_back;
    private EditText et_present_details_money;
    private Button btn_ok_turn_out;
    private String present_details_money;
    /**
     * Static so that PresentDetailsData, which has no instance, can write to it. It is set in
     * initGetView and cleared in onDestroy, so null means no live screen owns the bank views.
     */
    private static TextView tv_bank;
    private static TextView tv_tail_number;
    private static RoundImage ri_phone_bank;
    private BankCard mbc;
    private LinearLayout ll_bank;
    private LinearLayout ll_add_bank_card;
    /**
     * Filled by the list response in array order, and only element 0 is displayed. initGetView
     * recreates it empty, so a new screen does not show cards from an earlier load.
     */
    private static List<BankCard> myBankCardList;
    private static BitmapUtils bitmapUtils;
    /**
     * Card value sent with a withdrawal and passed to MyBankCardActivity. It is null until a list
     * response or PresentDetailsData sets it, and the confirm button rejects it while empty
     * through TextUtils.isEmpty.
     */
    private static String bank_card;

    /**
     * initGetView must run before initGetData because the response callback writes to
     * myBankCardList, bitmapUtils and the views that initGetView creates; in the other order the
     * callback would hit null fields.
     */
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_present_details);
        initGetView();
        initGetData();
    }

    /**
     * Fetches the bank card list with a signed GET. When NetStatusUtil reports no network it only
     * shows a toast; otherwise the callback decides from the response code which row becomes
     * visible.
     */
    private void initGetData() {
        boolean status = NetStatusUtil.getStatus(PresentDetailsActivity.this);
        if (status == true) {
            // Seconds since the epoch, truncated by integer division, so 12345678 ms gives
            // "12345". The same string goes into both the query and the sign.
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(PresentDetailsActivity.this);
            String uid = SharedPreferencesUtil.getUid(PresentDetailsActivity.this);
            String token = SharedPreferencesUtil.getToken(PresentDetailsActivity.this);
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<>();
            LogUtils.e("log", "mobile------------" + mobile);
            LogUtils.e("log", "uid------------" + uid);
            LogUtils.e("log", "appId------------" + "YOUR_APP_ID");
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            params.addQueryStringParameter("token", token);
            // The sign inputs are uid then mobile, in this order, with the timestamp passed
            // separately; appId, dev and token are sent but not signed. Changing the set or order
            // of values changes what MD5.createSign returns.
            settingList.add(uid);
            settingList.add(mobile);
            String createSign = MD5.createSign(settingList, timestamp);
            params.addQueryStringParameter("sign", createSign);
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET,
                    "https://api.service.example/v4/bankcard/list",
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            LogUtils.e("log", "result----------------" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // getString throws JSONException when code or message is missing,
                                // which jumps to the catch and leaves the screen unchanged.
                                String backCode = jsonObject.getString("code");
                                String backmessage = jsonObject.getString("message");
                                switch (backCode) {
                                    case "200":
                                        JSONArray jsonArray = jsonObject
                                                .getJSONArray("data");
                                        // Each element becomes a BankCard holding all seven string
                                        // fields. A missing key throws and abandons the rest of
                                        // the array, although cards already added stay in the list
                                        // and nothing is displayed.
                                        if (jsonArray.length() > 0 && jsonArray != null) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject dataobj = jsonArray
                                                        .getJSONObject(i);
                                                mbc = new BankCard();
                                                mbc.setReal_name(dataobj
                                                        .getString("real_name"));
                                                mbc.setBank_card(dataobj
                                                        .getString("bank_card"));
                                                mbc.setTail_number(dataobj
                                                        .getString("tail_number"));
                                                mbc.setStatus(dataobj
                                                        .getString("status"));
                                                mbc.setCard_type(dataobj
                                                        .getString("card_type"));
                                                mbc.setBank_name(dataobj
                                                        .getString("bank_name"));
                                                mbc.setBank_ico(dataobj
                                                        .getString("bank_ico"));
                                                myBankCardList.add(mbc);
                                            }
                                        }
                                        // Stops when no card came back, or when onDestroy has
                                        // already cleared tv_bank for this screen. ll_bank's
                                        // visibility is then left unchanged.
                                        if (myBankCardList.isEmpty() || tv_bank == null) {
                                            break;
                                        }
                                        // Only the first card is displayed. Its bank_card becomes
                                        // the withdrawal target until PresentDetailsData replaces
                                        // it.
                                        ll_bank.setVisibility(View.VISIBLE);
                                        String bank_ico = myBankCardList.get(0).getBank_ico();
                                        String bank_name = myBankCardList.get(0).getBank_name();
                                        String tail_number = myBankCardList.get(0).getTail_number();
                                        bank_card = myBankCardList.get(0).getBank_card();
                                        tv_bank.setText(bank_name);
                                        tv_tail_number.setText(tail_number);
                                        bitmapUtils.display(ri_phone_bank,
                                                bank_ico);
                                        LogUtils.e("log", "bank_name" + bank_name);
                                        break;
                                    case "508":
                                        // Clears the UserInfo preferences and signs off the
                                        // analytics profile before moving to LoginActivity; this
                                        // screen is not finished here.
                                        SharedPreferencesUtil.clearSharedPreferencesInfo(PresentDetailsActivity.this, "UserInfo");// 清除缓存信息
                                        MobclickAgent.onProfileSignOff();
                                        runOnUiThread(new Runnable() {

                                            @Override
                                            public void run() {
                                                ShowUtil.showToast(
                                                        getApplicationContext(),
                                                        getResources()
                                                                .getString(
                                                                        R.string.token_expire));
                                                Intent intent = new Intent(
                                                        PresentDetailsActivity.this,
                                                        LoginActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                        break;
                                    case "1103":
                                        // Code 1103 reveals the add-card row instead of the bank
                                        // row; a click on that row opens AddbankcardActivity.
                                        ll_add_bank_card.setVisibility(View.VISIBLE);
                                        break;

                                    default:
                                        // Any other code shows the server's message text as is.
                                        ShowUtil.showToast(PresentDetailsActivity.this, backmessage);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error,
                                String msg) {
                            ShowUtil.showToast(PresentDetailsActivity.this,
                                    getResources().getString(R.string.connect_failuer_toast));
                        }
                    });
        } else {
            ShowUtil.showToast(PresentDetailsActivity.this,
                    getResources().getString(R.string.connect_failuer_toast));
        }

    }

    /**
     * Static entry point that replaces the selected card without needing an instance. bank_card is
     * updated before the null check, so a later withdrawal uses the new card even when no views
     * are live. The views are updated only while tv_bank is set, that is, between initGetView and
     * onDestroy. tv_tail_number and ri_phone_bank are set and cleared together with tv_bank, so
     * the one check covers all three.
     */
    public static void PresentDetailsData(String tail_numberStr, String bank_nameStr,
            String bank_icoStr, String bank_cards) {
        bank_card = bank_cards;
        LogUtils.e("log", "tail_number" + tail_numberStr);
        LogUtils.e("log", "bank_nameStr" + bank_nameStr);
        LogUtils.e("log", "bank_icoStr" + bank_icoStr);
        LogUtils.e("log", "bank_card" + bank_card);
        if (tv_bank == null) {
            return;
        }
        tv_bank.setText(bank_nameStr);
        tv_tail_number.setText(tail_numberStr);
        bitmapUtils.display(ri_phone_bank,
                bank_icoStr);
    }

    /**
     * Resets the shared static state for this instance: a new image loader, an empty card list and
     * a null bank_card, so a previous screen's selection is dropped. It then binds the views and
     * registers this activity as click listener on four of them.
     */
    private void initGetView() {
        bitmapUtils = new BitmapUtils(getApplicationContext());
        myBankCardList = new ArrayList<>();
        bank_card = null;
        ll_bank = (LinearLayout) findViewById(R.id.ll_bank);
        tv_bank = (TextView) findViewById(R.id.tv_bank);
        tv_tail_number = (TextView) findViewById(R.id.tv_tail_number);
        ri_phone_bank = (RoundImage) findViewById(R.id.ri_phone_bank);

        et_present_details_money = (EditText) findViewById(R.id.et_present_details_money);
        btn_ok_turn_out = (Button) findViewById(R.id.btn_ok_turn_out);
        ll_add_bank_card = (LinearLayout) findViewById(R.id.ll_add_bank_card);
        post_detail_back = (ImageButton) findViewById(R.id.post_detail_back);
        post_detail_back.setOnClickListener(this);
        ll_add_bank_card.setOnClickListener(this);
        btn_ok_turn_out.setOnClickListener(this);
        ll_bank.setOnClickListener(this);

    }

    /**
     * Posts the withdrawal with body parameters instead of a query string. The amount is read
     * fresh from the input here, and bank_card is whatever the list response or PresentDetailsData
     * last stored.
     */
    private void initTurnOut() {
        boolean status = NetStatusUtil.getStatus(PresentDetailsActivity.this);
        if (status == true) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(PresentDetailsActivity.this);
            String uid = SharedPreferencesUtil.getUid(PresentDetailsActivity.this);
            String token = SharedPreferencesUtil.getToken(PresentDetailsActivity.this);
            present_details_money = et_present_details_money.getText().toString();
            LogUtils.e("log", "present_details_money-------" + present_details_money);
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<>();
            LogUtils.e("log", "mobile------------" + mobile);
            LogUtils.e("log", "uid------------" + uid);
            LogUtils.e("log", "appId------------" + "YOUR_APP_ID");
            params.addBodyParameter("appId", "YOUR_APP_ID");
            params.addBodyParameter("timestamp", timestamp);
            params.addBodyParameter("dev", "2");
            params.addBodyParameter("token", token);
            params.addBodyParameter("uid", uid);
            params.addBodyParameter("mobile", mobile);
            params.addBodyParameter("bank_card", bank_card);
            params.addBodyParameter("money", present_details_money);
            // The signed values are uid, mobile, bank_card and money, in that order. Any change to
            // this list or its order changes the sign.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(bank_card);
            settingList.add(present_details_money);
            String createSign = MD5.createSign(settingList, timestamp);
            params.addBodyParameter("sign", createSign);
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST,
                    "https://api.service.example/v4/account/withdrawals",
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            LogUtils.e("log", "result----------------" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String backCode = jsonObject.getString("code");
                                String backmessage = jsonObject.getString("message");
                                switch (backCode) {
                                    case "200":
                                        // Success only shows a toast; the amount input and the
                                        // selected card are left as they are.
                                        ShowUtil.showToast(PresentDetailsActivity.this, "提现成功");
                                        break;

                                    default:
                                        ShowUtil.showToast(PresentDetailsActivity.this, backmessage);
                                        break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error,
                                String msg) {
                            ShowUtil.showToast(PresentDetailsActivity.this,
                                    getResources().getString(R.string.connect_failuer_toast));
                        }
                    });
        } else {
            // With no network this path uses a plain Toast on the application context rather than
            // ShowUtil.
            Toast.makeText(getApplicationContext(),
                    "网络无连接",
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.post_detail_back:
                finish();
                super.onBackPressed();
                break;
            // Opens MyBankCardActivity with the current bank_card and the string
            // "PresentDetailsActivity" under the key presentDetailsActivity.
            case R.id.ll_bank:
                intent = new Intent(PresentDetailsActivity.this, MyBankCardActivity.class);
                String presentDetailsActivity = "PresentDetailsActivity";
                intent.putExtra("presentDetailsActivity", presentDetailsActivity);
                intent.putExtra("bank_card", bank_card);
                startActivity(intent);
                LogUtils.e("log", "bank_card" + bank_card);
                break;
            // The add-card screen gets a different value, "presentDetailsActivityAdd", under the
            // same key presentDetailsActivity.
            case R.id.ll_add_bank_card:
                intent = new Intent(PresentDetailsActivity.this, AddbankcardActivity.class);
                String presentDetailsActivityAdd = "presentDetailsActivityAdd";
                intent.putExtra("presentDetailsActivity", presentDetailsActivityAdd);
                startActivity(intent);
                break;
            // The checks run in this order: a missing card first, then an empty amount. The amount
            // is not otherwise checked, so any non-empty text, for example "abc", reaches
            // initTurnOut.
            case R.id.btn_ok_turn_out:
                String details_money = et_present_details_money.getText().toString();
                if (TextUtils.isEmpty(bank_card)) {
                    ShowUtil.showToast(PresentDetailsActivity.this, "您还没有添加银行卡！！");
                } else if (TextUtils.isEmpty(details_money)) {
                    ShowUtil.showToast(PresentDetailsActivity.this, "提现金额不能为空！！");
                } else {
                    LogUtils.e("log", "btn_ok_turn_out");
                    initTurnOut();
                }
                break;
            default:
                break;
        }
    }

    /**
     * If another instance has since replaced the static views in its own initGetView, comparing
     * against this instance's tv_bank keeps that screen's views from being cleared. bitmapUtils,
     * myBankCardList and bank_card are left as they are.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tv_bank != null && tv_bank == findViewById(R.id.tv_bank)) {
            tv_bank = null;
            tv_tail_number = null;
            ri_phone_bank = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

/*
 * Shows the signed-in user's bank cards in a list and hands the picked card back to the screen
 * that opened this one. onCreate reads mobile, uid and token from shared preferences and the card
 * number passed in under "bank_card". onStart then asks the server for the cards each time the
 * screen becomes visible. The answer fills mList, which both the adapter and the item click
 * listener read. A tap returns that card's number, bank name and holder name with result code 1101
 * and closes the screen, while a "508" answer clears the stored user info and opens the login
 * screen.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.NewBankCardAdapter;
import com.i500m.i500social.model.personinfo.bean.BankCard;
import com.i500m.i500social.model.view.ShowProgressDialog;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡 列表
 */
@SuppressWarnings("all")
public class NewBankCardListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Scratch holder for the card being parsed; it is replaced for each array element, so after a
     * load it points at the last card.
     */
    private BankCard mBankCard;
    /**
     * Cards from the latest "200" answer, in server order; positions match list rows, which the
     * item click listener relies on. Null until the first such answer.
     */
    private List<BankCard> mList;

    private ListView lv_id_bank_card_list;
    private ImageButton ib_id_back;
    private RelativeLayout rl_id_add_bank_card;
    private NewBankCardAdapter mAdapter;
    private String mobile;         //手机号
    private String uid;            //用户Id
    private String token;          //标识
    /**
     * Handed unchanged to NewBankCardAdapter on each load.
     */
    private String the_previous_Bank_Card;    //前一个页面 传过来的 银行卡号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_bank_card_list);
        // The dialog is closed once getBankCardList gets any answer or finds no network.
        ShowProgressDialog.ShowProgressOn(this, "", "正在加载..", true, false, null);
        mobile = SharedPreferencesUtil.getMobile(NewBankCardListActivity.this);
        uid = SharedPreferencesUtil.getUid(NewBankCardListActivity.this);
        token = SharedPreferencesUtil.getToken(NewBankCardListActivity.this);
        // getStringExtra gives null when the caller passes no "bank_card" extra, and that null is
        // passed on to the adapter.
        the_previous_Bank_Card = getIntent().getStringExtra("bank_card");
        // Must run after setContentView, since findViewById looks only in that layout.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not only on creation, so coming back from AddbankcardActivity
        // reloads the list and shows a newly added card.
        getBankCardList();
    }

    /**
     * 获取 银行卡 列表
     */
    private void getBankCardList() {
        // Seconds since the epoch; the same value goes into the sign and the timestamp parameter,
        // so both must come from this one variable.
        final String time = String.valueOf(System.currentTimeMillis() / 1000);
        ArrayList<String> list = new ArrayList<>();
        list.add(uid);
        list.add(mobile);
        // The sign is built from uid then mobile, in that order, plus time; changing the order or
        // the uid and mobile sent below would make them disagree with the sign.
        String sign = MD5.createSign(list, time);
        boolean status = NetStatusUtil.getStatus(NewBankCardListActivity.this);
        // Without a network no request is made; the else branch closes the dialog and shows the
        // failure toast.
        if (status == true) {
            LogUtils.e("if  兄弟你走了吗?");
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", time);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("sign", sign);
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            HttpUtils httpUtils = new HttpUtils();
            httpUtils.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/bankcards", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Closed before parsing, so the dialog goes away even when parsing throws.
                    ShowProgressDialog.ShowProgressOff();
                    String result = responseInfo.result;
                    LogUtils.e("tag", result);
                    LogUtils.e("tag", "https://api.example/v4/bankcards");
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException if "code" or "message" is missing; the
                        // catch below only prints it, so the list is left unchanged.
                        String backCode = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (backCode.equals("200")) {
                            ShowProgressDialog.ShowProgressOff();
                            // A fresh list on each load, so reloads from onStart don't duplicate
                            // cards.
                            mList = new ArrayList<BankCard>();
                            JSONArray obj = jsonObject.getJSONArray("data");
                            // The adapter is set on every "200" answer, even when "data" holds no card.
                            if (obj != null && obj.length() > 0) {
                                for (int i = 0; i < obj.length(); i++) {
                                    // Every field is read with getString, so a card missing any of
                                    // the ten keys throws and stops the parse; mList then keeps
                                    // the cards read so far, but no adapter is set.
                                    JSONObject bc = obj.getJSONObject(i);
                                    mBankCard = new BankCard();
                                    mBankCard.setId(bc.getString("id"));                        //银行卡ID
                                    mBankCard.setReal_name(bc.getString("real_name"));          //真实姓名
                                    mBankCard.setBank_card(bc.getString("bank_card"));          //银行卡号
                                    mBankCard.setStatus(bc.getString("status"));                //银行卡状态
                                    mBankCard.setCreate_time(bc.getString("create_time"));      //生成时间
                                    mBankCard.setUpdate_time(bc.getString("update_time"));      //更新时间
                                    mBankCard.setBank_name(bc.getString("bank_name"));          //银行名称--(中文)
                                    mBankCard.setBank(bc.getString("bank"));                    //银行名称--(英文)
                                    mBankCard.setBank_type(bc.getString("bank_type"));          //银行卡类型
                                    mBankCard.setImage(bc.getString("image"));                  //银行卡图片(小)

                                    mList.add(mBankCard);
                                }
                            }
                            // A new adapter is built for each load instead of updating the old
                            // one.
                            mAdapter = new NewBankCardAdapter(mList, NewBankCardListActivity.this, the_previous_Bank_Card);
                            lv_id_bank_card_list.setAdapter(mAdapter);

                        } else if (backCode.equals("508")) {
                            // Expired token: the "UserInfo" preferences are cleared and the
                            // analytics profile signed off before the login screen opens.
                            SharedPreferencesUtil.clearSharedPreferencesInfo(NewBankCardListActivity.this, "UserInfo");
                            MobclickAgent.onProfileSignOff();
                            // Posts the toast and the login start to the main thread, whichever
                            // thread onSuccess runs on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(NewBankCardListActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Any other code shows the server's own message text.
                            ShowUtil.showToast(NewBankCardListActivity.this, message);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    LogUtils.e("兄弟你走了吗?");
                    LogUtils.e(s);
                    ShowProgressDialog.ShowProgressOff();
                    ShowUtil.showToast(NewBankCardListActivity.this, R.string.connect_failuer_toast);
                }
            });
        } else {
            ShowProgressDialog.ShowProgressOff();
            ShowUtil.showToast(NewBankCardListActivity.this, R.string.connect_failuer_toast);
        }
    }

    /**
     * 初始化 View 控件
     */
    private void initView() {
        lv_id_bank_card_list = (ListView) findViewById(R.id.lv_id_bank_card_list);
        ib_id_back = (ImageButton) findViewById(R.id.ib_id_back);
        rl_id_add_bank_card = (RelativeLayout) findViewById(R.id.rl_id_add_bank_card);
        ib_id_back.setOnClickListener(this);
        rl_id_add_bank_card.setOnClickListener(this);
        lv_id_bank_card_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // i is the tapped row's position and indexes mList directly; the caller receives
                // these four extras with result code 1101.
                intent.putExtra("bank_card", mList.get(i).getBank_card());
                intent.putExtra("bank_name", mList.get(i).getBank_name());
                intent.putExtra("real_name", mList.get(i).getReal_name());
                intent.putExtra("type_nbc", "1");
                setResult(1101, intent);
                // Calls BaseActivity's onBackPressed to close the screen after setResult, so the
                // result reaches the caller.
                NewBankCardListActivity.super.onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_id_back:
                super.onBackPressed();
                break;
            case R.id.rl_id_add_bank_card:          //增加银行卡
                // Opened without waiting for a result; the new card appears through the reload in
                // onStart.
                Intent intent = new Intent(this, AddbankcardActivity.class);
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

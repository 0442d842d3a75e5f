/*
 * Lets the user search addresses inside one province while typing, and pick one result. Each edit
 * of the search box calls initData, which reads the stored mobile, uid and token, signs a GET
 * query with them, and sends it with the province taken from the launching intent. On a reply
 * whose keywords still match the box, onSuccess stores the result list; code 200 posts message 1
 * to the handler, which rebinds the list, 508 clears user info and opens the login screen, and any
 * other code toasts the server message. Tapping a row reads its coordinates and title, passes them
 * to NewReceivingAddressActivity.SearchDB when the intent's "newReceiving" extra is "2", then
 * closes.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.adapter.SearchListAdapter;
import com.i500m.i500social.model.personinfo.bean.Search;
import com.i500m.i500social.view.MyListView;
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

/**
 * 添加地址
 */
public class AddCityActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton post_detail_back; // 返回
    private MyListView find_lv_add_city; // 添加城市ListView
    /**
     * Backing list for the results; onSuccess replaces it wholesale before the handler rebinds the
     * adapter, and row clicks index into it by position.
     */
    private ArrayList<Search.SearchData> searchDatalist; // 搜索列表

    private SearchListAdapter searchListAdapter;
    private EditText et_city; // 搜索框
    /**
     * Launching intent, kept so the item click can read its "newReceiving" extra long after
     * onCreate.
     */
    private Intent intentmCurrentProviceName;
    /**
     * Read once in onCreate; each request sends it as province_name and as the fourth signed
     * value.
     */
    private String mCurrentProviceName;

    /**
     * Filled from the tapped result: latitude from the location's Y, longitude from its X.
     */
    private String currentLantitude;
    private String currentLongitude;

    private Intent intentNewReceiving;
    private  NewReceivingAddressActivity newReceivingAddressActivity;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_city);
        // The text watcher is registered here but fires only on typing, so mCurrentProviceName is
        // set before any search runs.
        initGet();
        intentmCurrentProviceName = getIntent();
        mCurrentProviceName = intentmCurrentProviceName.getStringExtra("mCurrentProviceName");
        LogUtils.e("log", "mCurrentProviceName----------" + mCurrentProviceName);
    }

    private void initGet() {
        post_detail_back = ((ImageButton) findViewById(R.id.post_detail_back));
        find_lv_add_city = ((MyListView) findViewById(R.id.find_lv_add_city));

        post_detail_back.setOnClickListener(this);
        et_city = (EditText) findViewById(R.id.et_city);
        et_city.addTextChangedListener(textWatcher);
        searchDatalist = new ArrayList<Search.SearchData>();
        // The adapter starts over an empty list and is not attached to the ListView until the
        // first successful search.
        searchListAdapter = new SearchListAdapter(this, searchDatalist, null);

        newReceivingAddressActivity = new NewReceivingAddressActivity();
        /**
         *  点击搜索结果后返回
         */
        find_lv_add_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentLantitude = searchDatalist.get(position).getLocation().getY();
                currentLongitude = searchDatalist.get(position).getLocation().getX();
                String addres = searchDatalist.get(position).getAddress();

                LogUtils.e("log", "currentLantitude--------------------" + currentLantitude);
                LogUtils.e("log", "currentLongitude--------------------" + currentLongitude);
                LogUtils.e("log", "addres--------------------" + addres);
                TextView view1 = (TextView) view.findViewById(R.id.tv_search);

                TextView searchTvTitle = (TextView) view.findViewById(R.id.tv_title);
                // The tapped row's title text, not the address field, is what gets passed back.
                String searchNewReceiving = searchTvTitle.getText().toString();

                String newReceiving = intentmCurrentProviceName.getStringExtra("newReceiving");
                LogUtils.e("log", "newReceiving----------" + newReceiving);
                // Calling equals on the literal means a missing extra (null) just falls through to
                // closing the screen.
                if ("2".equals(newReceiving)) {
                    // 回传给新增收货地址
                    LogUtils.e("log", "2----------");
                    NewReceivingAddressActivity.SearchDB(searchNewReceiving, currentLantitude, currentLongitude);
                    LogUtils.e("log", "searchNewReceiving----------" + searchNewReceiving);
                }
                // Both branches close the picker here, whether or not a result was passed back.
                finish();
                AddCityActivity.super.onBackPressed();
            }
        });

    }


    /**
     * Created on the main thread, so handleMessage runs there and can touch the ListView that the
     * network callback must not update directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // 搜索列表更新
                    searchListAdapter.setSearchDataItemList(null);
                    // The adapter's items are reset and then set to the newest list, and the
                    // adapter is reattached so the ListView rebuilds from it.
                    searchListAdapter.setSearchDataItemList(searchDatalist);
                    find_lv_add_city.setAdapter(searchListAdapter);

                    break;

                default:
                    break;
            }
        }

    };

    /**
     * 搜索
     */
    private String keywords = "示例大厦";

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Fires on every edit, so each keystroke sends its own request; replies that no longer
            // match the box are dropped in onSuccess.
            initData();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initData() {

        if (NetStatusUtil.getStatus(this)) {
            // Captured as final so the callback can compare the keywords of this request with the
            // box text when its reply arrives.
            final String keywords = et_city.getText().toString();

            // Unix time in seconds; the same value is sent as a query parameter and fed to the
            // signature.
            final String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(this);
            String uid = SharedPreferencesUtil.getUid(this);
            String token = SharedPreferencesUtil.getToken(this);
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<String>();

            LogUtils.e("log", "mobile------------" + mobile);
            LogUtils.e("log", "uid------------" + uid);
            LogUtils.e("log", "appId------------YOUR_APP_ID");
            LogUtils.e("log", "keywords------------" + this.keywords);

            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);

            params.addQueryStringParameter("keywords", keywords);
            params.addQueryStringParameter("province_name", mCurrentProviceName);

            // Signed values go in the order uid, mobile, keywords, province; they match the query
            // parameters added above, and createSign combines them with the timestamp.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(keywords);
            settingList.add(mCurrentProviceName);

            String sign = MD5.createSign(settingList, timestamp);
            params.addQueryStringParameter("sign", sign);

            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET, "http://backend.example/v4/address/search", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    LogUtils.e("log", "result----------------" + result);

                    Gson gson = new Gson();
                    Search search = gson.fromJson(responseInfo.result, new TypeToken<Search>() {
                    }.getType());
                    LogUtils.e("log", "receivingAddress--------------" + search);
                    // Example: typing "a" then "ab" sends two requests; if the reply for "a"
                    // arrives last, "a" differs from the box text "ab", so it is discarded and the
                    // newer list stays.
                    if (!keywords.equals(et_city.getText().toString())) {
                        return;
                    }
                    searchDatalist = search.getData();
                    String message = search.getMessage();
                    // The code arrives as a string; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    switch (Integer.parseInt(search.getCode())) {
                        case 200:
                            // Only a signal is sent; the handler reads searchDatalist, which was
                            // assigned just above.
                            handler.sendEmptyMessage(1);
                            break;
                        case 508:
                            //退出登录
                            SharedPreferencesUtil.clearSharedPreferencesInfo(AddCityActivity.this,
                                    "UserInfo");
                            MobclickAgent.onProfileSignOff();
                            // The toast and the login screen are started through runOnUiThread.
                            AddCityActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    ShowUtil.showToast(AddCityActivity.this, getResources().
                                            getString(R.string.token_expire));
                                    // 跳转到登录界面
                                    Intent intent = new Intent(AddCityActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            });

                            break;
                        default:
                            // Any code other than 200 or 508 shows the server's message text as
                            // is.
                            ShowUtil.showToast(AddCityActivity.this, message);
                            break;
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {

                }
            });
        } else {
            // With no network no request is sent and the current list stays as it is.
            ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener; other ids do nothing.
        switch (v.getId()) {
            case R.id.post_detail_back:
                finish();
                AddCityActivity.super.onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }


}

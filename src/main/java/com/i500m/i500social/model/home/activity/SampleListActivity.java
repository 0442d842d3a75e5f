/*
 * Shows a paged list of samples fetched by a signed GET request, and opens a detail screen when a
 * row is tapped. onCreate reads the stored mobile, uid and token and loads page 1. Pulling down
 * reloads page 1, while pulling up works out the next page from the adapter's row count; both go
 * through getdata. getdata builds the query and signature, parses the JSON reply into a new list
 * for each request and hands it to inflaterData, which either replaces the adapter or rewrites the
 * tail of the adapter's list. The fields page and isFlush are shared by the refresh listener,
 * getdata's callback and inflaterData.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.home.adapter.SampleListAdapter;
import com.i500m.i500social.model.home.bean.SampleListEntity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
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
 * Also acts as the click listener for the back button wired up in getviews.
 */
public class SampleListActivity extends BaseActivity implements View.OnClickListener {
    private ImageButton back_aftersales; // 后退
    private SampleListAdapter sampleListAdapter;     //样品列表适配器
    private NoScrollListview sample_list_lv; // 列表listview
    private PullToRefreshScrollView sample_list_scrollView; //可刷新上、下拉  的scrollview容器
    /**
     * Scratch holder reused while parsing; each reply item gets a fresh instance assigned here
     * before it is added to the request's list.
     */
    private SampleListEntity Sle;
    /**
     * Set in inflaterData to the list returned by the adapter, so the rows of the page being
     * reloaded can be removed from it.
     */
    private List<SampleListEntity> SampleListEntity;

    /**
     * 无数据时 显示无内容 图片
     */
    private LinearLayout samplelist_ll_noServiceData;

    private String mobile;
    private String uid;
    private String token;
    /**
     * Page requested next. onPullDownToRefresh resets it to 1 and onPullUpToRefresh derives it
     * from the adapter's row count. inflaterData reads it to choose between rebuilding the adapter
     * and rewriting its tail.
     */
    private int page = 1; //设置页数 默认为1
    private int page_size = 6; //设置页面展示页数 默认为6 条

    /**
     * Stays false for the first load from onCreate; either pull gesture sets it true, so
     * inflaterData ends the refresh animation after showing data.
     */
    private boolean isFlush = false;  // 判断是下拉刷新还是第一次进入页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_list);
        // Views must be found before the request below, since its callbacks touch the scroll view,
        // the list and the empty view.
        getviews();
        // Credentials are read once here and reused by every later request, including pulls.
        mobile = SharedPreferencesUtil.getMobile(getApplicationContext());
        uid = SharedPreferencesUtil.getUid(getApplicationContext());
        token = SharedPreferencesUtil.getToken(getApplicationContext());
        getdata(page, page_size);

        // 跳转详情
        sample_list_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The string returned for the tapped row is passed to the detail screen under the
                // extra key "id".
                String ID = sampleListAdapter.pon(position);
                System.out.println("---------id:"+ID);

                Intent intent = new Intent(SampleListActivity.this, SampleDetailActivity.class);

                intent.putExtra("id", ID);
                startActivity(intent);

            }
        });

    }

    /*
        获取控件
     */
    private void getviews() {
        back_aftersales = (ImageButton) findViewById(R.id.back_aftersales);
        sample_list_scrollView = (PullToRefreshScrollView) findViewById(R.id.sample_list_scrollView);
        // BOTH enables the pull-down and pull-up gestures handled by the listener set below.
        sample_list_scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        sample_list_lv = (NoScrollListview) findViewById(R.id.sample_list_lv);
        samplelist_ll_noServiceData = (LinearLayout) findViewById(R.id.samplelist_ll_noServiceData);
        back_aftersales.setOnClickListener(this);

        // 上、下 刷新
        sample_list_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isFlush = true;
                page = 1;   // 重置页数
                getdata(page, page_size);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isFlush = true;
                if (sampleListAdapter != null) {
                    // The next page is rows divided by six plus one, using integer division: 12
                    // rows give page 3, and 13 rows also give page 3, so a partly filled last page
                    // is requested again and inflaterData replaces its rows. Without an adapter
                    // the current page value is kept.
                    page = sampleListAdapter.getCount() / 6 + 1;
                }
                getdata(page, page_size);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_aftersales: // 后退即可
                // Finishes the screen and then also runs the default back handling.
                finish();
                super.onBackPressed();
                break;

        }
    }

    /*
        请求网络数据
     */
    private void getdata(final int page, int pagesize) {
        // With no connection no request is sent; the else branch stops any running refresh and
        // shows a no-network toast. The page parameter, not the field, is what the request sends
        // and what onSuccess later compares with 1.
        if (NetStatusUtil.getStatus(this)) {
            // Each request starts a fresh list. onSuccess fills the list made for its own request.
            final List<SampleListEntity> requestList = new ArrayList<>();
            // Timestamp in whole seconds; the same string is sent as "timestamp" and given to
            // MD5.createSign, so both come from this one value.
            String time = String.valueOf((System.currentTimeMillis() / 1000));
            final String community_city_id = SharedPreferencesUtil.getCityId(this);
            final String community_id = SharedPreferencesUtil.getCommunityId(this);
            final String lat = SharedPreferencesUtil.getLatitude(this);
            String lng = SharedPreferencesUtil.getLongitude(this);
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<>();
            LogUtils.e("log", "mobile------------" + mobile);
            LogUtils.e("log", "uid------------" + uid);
            LogUtils.e("log", "appId------------" + "YOUR_APP_ID");
            LogUtils.e("log", "community_city_id------------" + community_city_id);
            LogUtils.e("log", "community_id------------" + community_id);
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", time);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            params.addQueryStringParameter("community_id", community_id);
            params.addQueryStringParameter("community_city_id", community_city_id);
            params.addQueryStringParameter("page", String.valueOf(page));
            params.addQueryStringParameter("page_size", String.valueOf(pagesize));
            params.addQueryStringParameter("lng", lng);
            params.addQueryStringParameter("lat", lat);

            // The signature input holds uid, mobile, community, city, page, page size, lng and lat
            // in this order. appId, dev and token are sent but not listed, and the timestamp is
            // passed to createSign separately.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(community_id);
            settingList.add(community_city_id);
            settingList.add(String.valueOf(page));
            settingList.add(String.valueOf(pagesize));
            settingList.add(String.valueOf(lng));
            settingList.add(String.valueOf(lat));
            String makeSign = MD5.createSign(settingList, time);
            params.addQueryStringParameter("sign", makeSign);

            // A new client is built for every call.
            HttpUtils http = new HttpUtils(5000);
            http.configCurrentHttpCacheExpiry(1000);
            http.send(HttpRequest.HttpMethod.GET,
                    "https://api.shop.example/v4/sample/list",
                    params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            System.out.println("-------------" + responseInfo.result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                String backCode = jsonObject.getString("code");
                                String backmessage = jsonObject.getString("message");
                                // Only "200" and "508" return early; any other code falls through
                                // to the error handling after the switch.
                                switch (backCode) {
                                    case "200": // 请求成功
                                        samplelist_ll_noServiceData.setVisibility(View.GONE);
                                        sample_list_lv.setVisibility(View.VISIBLE);

                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        // An empty data array still reaches inflaterData, with an
                                        // empty list, which shows the no-data toast.
                                        if (jsonArray.length() > 0) {
                                            if (jsonArray != null)
                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                    JSONObject dataobj = jsonArray.getJSONObject(i);
                                                    Sle = new SampleListEntity();

                                                    Sle.setId(dataobj.getString("id"));
                                                    Sle.setTitle(dataobj.getString("name"));
                                                    Sle.setImage(dataobj.getString("image"));
                                                    Sle.setPrice(dataobj.getString("price"));
                                                    Sle.setDis(dataobj.getString("dis"));
                                                    Sle.setReceive_type(dataobj.getString("receive_type"));

                                                    requestList.add(Sle);

                                                }
                                        }
                                        inflaterData(requestList);
                                        return;
                                    // Expired token: the refresh is stopped and the analytics
                                    // profile is signed off. A toast and the login screen are then
                                    // shown on the UI thread, and this screen stays open
                                    // underneath.
                                    case "508": // token过期
                                        sample_list_scrollView.onRefreshComplete();
                                        MobclickAgent.onProfileSignOff();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));
                                                Intent intent = new Intent(SampleListActivity.this, LoginActivity.class);
                                                startActivity(intent);
                                            }
                                        });

                                        return;
                                }
                                // For any other code, a failed first page swaps the list for the
                                // empty-content view; on later pages the rows already shown stay.
                                // Either way the refresh stops and the server's message is shown.
                                if (page == 1) {
                                    sample_list_scrollView.onRefreshComplete();
                                    samplelist_ll_noServiceData.setVisibility(View.VISIBLE);
                                    sample_list_lv.setVisibility(View.GONE);
                                }
                                sample_list_scrollView.onRefreshComplete();
                                Toast.makeText(getApplicationContext(), backmessage, Toast.LENGTH_SHORT).show();

                            } catch (JSONException e) {
                                // A reply that isn't valid JSON, or lacks code, message, data or
                                // an item field, lands here and is only printed.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // On a network or HTTP failure, stops the pull animation and shows a
                            // generic error toast.
                            sample_list_scrollView.onRefreshComplete();
                            Toast.makeText(getApplicationContext(), "错误", Toast.LENGTH_SHORT).show();
                        }
                    });


        } else {
            sample_list_scrollView.onRefreshComplete();
            Toast.makeText(getApplicationContext(), "网络无连接", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Shows one parsed page. For page 1 it builds a new adapter around the list and attaches it.
     * For later pages it first removes every row from index (page-1)*6 to the end, then appends
     * the new rows, so a reloaded page replaces itself instead of being duplicated. Example: page
     * 3 over 14 rows removes indices 13 and 12, leaving 12, then appends the reply. An empty or
     * null list shows a no-data toast and stops the refresh.
     */
    private void inflaterData(List<SampleListEntity> newSampleListEntity) {
        if (newSampleListEntity != null && newSampleListEntity.size() > 0) {
            if (page != 1) { // 先删掉当前页的旧数据，再追加新数据
                SampleListEntity = sampleListAdapter.getSampleListEntity();
                int beginIndex = (page - 1) * 6;
                int endIndex = SampleListEntity.size() - 1;
                LogUtils.e("log", "beginIndex:" + beginIndex + "    endIndex:" + endIndex);
                // Walks backwards so that removing an index doesn't shift the ones still to be
                // removed.
                for (int i = endIndex; i >= beginIndex; i--) {
                    LogUtils.e("log", "执行删除：" + i);
                    SampleListEntity.remove(i);
                }
                for (SampleListEntity entity : newSampleListEntity) {
                    sampleListAdapter.addmSampleListEntity(entity);
                    System.out.println("什么东东："+entity);
                }
                sampleListAdapter.notifyDataSetChanged();
            } else {
                sampleListAdapter = new SampleListAdapter(this);
                sampleListAdapter.getdata(newSampleListEntity);
                sample_list_lv.setAdapter(sampleListAdapter);
                System.out.println("运行了么");
            }

            // The first load from onCreate leaves isFlush false, so the refresh is completed here
            // only after a pull.
            if (isFlush) {
                sample_list_scrollView.onRefreshComplete();
            }

        } else {
            ShowUtil.showToast(this, "暂无数据");
            sample_list_scrollView.onRefreshComplete();
        }
    }

    /*
        当事件为返回键时 也是直接返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key event is consumed: it finishes the screen, runs the default back
        // handling and returns true. Repeats go to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            super.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
       当事件为返回键时 也是直接返回
    */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

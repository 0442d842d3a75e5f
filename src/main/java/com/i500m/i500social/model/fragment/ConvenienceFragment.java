/*
 * Shows the list of stores near the device by first getting a location fix and then sending a
 * signed GET request with those coordinates. On view creation the saved uid, mobile and token are
 * read and location starts; the location callback calls getNearbyStroeInfo, whose success branch
 * parses the stores and hands them to inflaterData for binding. Pulling the scroll view in either
 * direction runs the same location-then-request chain again. A tapped store comes back through
 * searchNearbyStoreInfo, which opens the store screen. Every path through the chain ends the
 * pull-to-refresh animation.
 */
package com.i500m.i500social.model.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.conveniencestore.activity.StoreInfoActivity;
import com.i500m.i500social.model.fragment.adapter.NearbyStoreAdapter;
import com.i500m.i500social.model.fragment.bean.NearbyStroe;
import com.i500m.i500social.model.fragment.interfaces.ConvenienceFragmentInterface;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment passes itself to the adapter, so store taps come back through
 * searchNearbyStoreInfo.
 */
public class ConvenienceFragment extends BaseFragment implements ConvenienceFragmentInterface {

    View view;
    private Context mContext;
    private NoScrollListview convenience_lv_StoreList;
    private NearbyStoreAdapter nearbyStoreAdapter;
    private ArrayList<NearbyStroe> nearbyStroeList;
    private String uid, mobile, token;
    /**
     * Built on the first getLocation call and reused after that; it is stopped after each accepted
     * fix and again in onDestroy.
     */
    private LocationClient 	locationClient = null;	// 定位SDK的核心类
    private BDLocationListener myLocationListener;
    private String locationAddress;

    private PullToRefreshScrollView convenience_sv_ScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The application context is stored and used for the location client, toasts, the adapter
        // and the store-screen intent.
        mContext = getActivity().getApplicationContext();
        SDKInitializer.initialize(mContext);
        view = inflater.inflate(R.layout.fragment_convenience, container, false);
        LogUtils.e("log", "convenience");
        // initView has to run before init. Without a network, init's getLocation calls
        // onRefreshComplete on the scroll view that initView looks up; in the other order that
        // field would still be null.
        initView();
        init();
        return view;
    }

    private void initView() {
        convenience_lv_StoreList = (NoScrollListview) view.findViewById(R.id.Convenience_lv_StoreList);
        convenience_sv_ScrollView = (PullToRefreshScrollView) view.findViewById(R.id.Convenience_sv_ScrollView);
        // Both pull directions rerun the whole location and request chain, so pulling up reloads
        // the full list instead of loading a further page.
        convenience_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        convenience_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                getLocation();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                getLocation();
            }
        });
    }

    private void init() {
        uid = SharedPreferencesUtil.getUid(mContext);
        mobile = SharedPreferencesUtil.getMobile(mContext);
        token = SharedPreferencesUtil.getToken(mContext);
        getLocation();
    }

    /**
     * The longitude comes before the latitude here, and the location callback passes them in that
     * order.
     */
    private void getNearbyStroeInfo(String longitude, String latitude) {
        if (!NetStatusUtil.getStatus(mContext)) {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        } else {
            // The timestamp is in whole seconds, so 1234567890123 ms becomes "1234567890". It goes
            // into the query and into the signature.
            String timestamp = String.valueOf(System
                    .currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            // Only uid, mobile, lng and lat are collected for the signature, in that order. appId,
            // timestamp, dev and token go into the query without entering the list. The sign
            // depends on which values are in the list and on their order.
            ArrayList<String> paramsList = new ArrayList<String>();

            params.addQueryStringParameter("uid", uid);
            paramsList.add(uid);
            params.addQueryStringParameter("mobile", mobile);
            paramsList.add(mobile);
            params.addQueryStringParameter("lng", longitude);
            paramsList.add(longitude);
            params.addQueryStringParameter("lat", latitude);
            paramsList.add(latitude);
            params.addQueryStringParameter("token", token);
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);
            httpUtils.send(
                    HttpRequest.HttpMethod.GET,
                    "https://shop-api.example/v4/shop/list",
                    params,
                    new RequestCallBack<String>() {


                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            try {
                                JSONObject jsonObject = new JSONObject(responseInfo.result);
                                String code = jsonObject.getString("code");
                                // The code is compared as a string. "200" means success, "508"
                                // means the token expired and the user is sent to login, and
                                // anything else shows the server's message. A missing field throws
                                // JSONException, which is printed and ends the refresh.
                                if (code.equals("200")) {
                                    // A new list is built on each successful response, so a
                                    // refresh replaces the earlier stores instead of adding to
                                    // them.
                                    nearbyStroeList = new ArrayList<NearbyStroe>();
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    // Each element is turned back into a JSON string and mapped by
                                    // Gson to a NearbyStroe by field name.
                                    for (int i = 0; i < data.length(); i++) {
                                        data.get(i);
                                        // 转对象
                                        NearbyStroe nearbyStroe = new Gson().fromJson(data.get(i).toString(), new TypeToken<NearbyStroe>() {
                                        }.getType());
                                        nearbyStroeList.add(nearbyStroe);
                                    }
                                    // inflaterData ends the refresh on both of its branches, so
                                    // this branch does not end it again.
                                    inflaterData();
                                } else if (code.equals("508")) {
                                    // Signs the user out of the analytics profile before the login
                                    // screen opens.
                                    MobclickAgent.onProfileSignOff();
                                    convenience_sv_ScrollView.onRefreshComplete();
                                    // getActivity is null once the fragment is detached. In that
                                    // case nothing is shown and login does not open.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // The server's message goes to the handler as a what-2
                                    // message, and the handler shows it as a toast.
                                    Message msg = Message.obtain();
                                    msg.what = 2;
                                    msg.obj = jsonObject.getString("message");
                                    handler.sendMessage(msg);
                                    convenience_sv_ScrollView.onRefreshComplete();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                convenience_sv_ScrollView.onRefreshComplete();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // A network failure is only logged and ends the refresh. The user sees
                            // no toast.
                            LogUtils.e("log", "msg:" + msg);
                            convenience_sv_ScrollView.onRefreshComplete();
                        }
                    }
            );
        }
    }

    /*
     * 处理消息
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what 2 is handled. Any other message is ignored.
            switch (msg.what) {
                case 2:
                    String message = (String) msg.obj;
                    ShowUtil.showToast(mContext, message);
                    break;
            }
        }
    };

    /*
    绑定数据
     */
    private void inflaterData() {
        // A null or empty list shows the "no stores near you" toast instead of binding. Both
        // branches end the refresh.
        if (nearbyStroeList != null && nearbyStroeList.size() > 0) {
            // A new adapter is made for each successful load and gets this fragment as its
            // callback.
            nearbyStoreAdapter = new NearbyStoreAdapter(mContext, this);
            nearbyStoreAdapter.setNearbyStoreList(nearbyStroeList);
            convenience_lv_StoreList.setAdapter(nearbyStoreAdapter);
            convenience_sv_ScrollView.onRefreshComplete();
        } else {
            ShowUtil.showToast(mContext, "对不起，你附近没有店铺");
            convenience_sv_ScrollView.onRefreshComplete();
        }
    }

    /*
    获得位置
     */
    private void getLocation() {
        // The first call builds the client and registers the listener once. Later calls only start
        // it again, because the listener stops it after each accepted fix.
        if (locationClient == null) {
            locationClient = new LocationClient(mContext);
            myLocationListener = new MyLocationListener();	//回调监听
            locationClient.registerLocationListener(myLocationListener);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            option.setOpenGps(false);// 是否打开GPS
            option.setCoorType("bd09ll");		// 设置坐标系
            // The listener stops the client after the first result it accepts, so one start leads
            // to one store request.
            option.setScanSpan(100);	// 设置发起定位请求的间隔时间
            option.setNeedDeviceDirect(true);	// 返回的定位结果包含手机机头的方向
            locationClient.setLocOption(option);
        }
        // Without a network connection the client is never started, so no location and no store
        // request follow, only the toast and the end of the refresh.
        if (NetStatusUtil.getStatus(mContext)) {
            // The client starts only when a network is present. Otherwise the chain ends here with
            // a toast.
            locationClient.start();
        } else {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
            convenience_sv_ScrollView.onRefreshComplete();
        }
    }

    @Override
    public void searchNearbyStoreInfo(String shopId, String shopName, String sent_fee, String free_money, String freight) {
        // The extra keys and their int types have to match what the store screen reads.
        Intent intent = new Intent(mContext, StoreInfoActivity.class);
        intent.putExtra("shopId",shopId);
        intent.putExtra("shopName",shopName);
        // The three fee strings must be plain integers. "500" becomes 500, but null, "" or "5.00"
        // makes parseInt throw NumberFormatException before the screen opens.
        intent.putExtra("sent_fee", Integer.parseInt(sent_fee));
        intent.putExtra("free_money", Integer.parseInt(free_money));
        intent.putExtra("freight", Integer.parseInt(freight));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistering and stopping here keeps location results from reaching a fragment that has
        // been destroyed.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(myLocationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 实现定位回调　　　　
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // 非空判断
            if (location != null) {
                // 仅处理网络定位结果
                if (location.getLocType() == 161) {
                    double latitude = location.getLatitude(); //获得经纬度
                    double longitude = location.getLongitude();
                    // The doubles are sent as their String.valueOf text, with longitude first to
                    // match the parameter order.
                    getNearbyStroeInfo(String.valueOf(longitude), String.valueOf(latitude));
                    locationAddress = location.getAddrStr();
                    // Stopping after the request keeps one fix from sending repeated store
                    // requests. A pull to refresh starts the client again.
                    locationClient.stop();
                }
            }
        }

    }
}

/*
 * Lets the user choose a point on a Baidu map and hands its address and coordinates back to the
 * screen that opened it. A point comes from three sources: the first location fix, a tap on the
 * map, or a row picked from a keyword search. A map tap's address arrives later from reverse
 * geocoding. All three sources write the shared fields address, latitude and longitude. Typing
 * runs the search after a 1.5 second pause, while the search button runs it at once, and a
 * full-screen loading layer covers each request until it ends. The confirm button reads the shared
 * fields and, by the "type" extra, passes them to one of three callers.
 */
package com.i500m.i500social.model.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.interfaces.AddAddressActivityInterface;
import com.i500m.i500social.model.personinfo.activity.NewReceivingAddressActivity;
import com.i500m.i500social.model.personinfo.adapter.SearchListAdapter;
import com.i500m.i500social.model.personinfo.bean.Search;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as its own click listener and is handed to the search list adapter as its
 * AddAddressActivityInterface, so row picks arrive in poiCityIntoOnClick.
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener
        , AddAddressActivityInterface {

    private Intent intentServiceItem;
    /**
     * Name of the calling screen from the "type" extra; confirm matches it against three names to
     * choose where the result goes, and does nothing when it is missing or matches none.
     */
    private String typeStr;
    private String typeStore;
    private InputMethodManager imm;
    private Context mContext;
    // 确认后返回  字段
    private ImageView iv_searchBtn;
    private String city_id;
    private String community_id;
    private EditText et_searchContent;
    private TextView ib_confirm_ok;
    private LinearLayout confirmResidentialQuartersActivity;
    private PopupWindow popupWindow;
    private ArrayList<Search.SearchData> searchDataStrlist;
    /**
     * Holds the city of the location fix, which each search sends as province_name and signs; it
     * stays null until the first fix arrives.
     */
    private String mCurrentProviceName;
    private Intent intentmCurrentProviceName;
    private Search search;

    /**
     * Marker icon of the list row picked last; a map tap or another row pick hides it again.
     */
    private ImageView lastSelectedMarker;
    /**
     * The chosen point, shared by every source: the location fix, a map tap, the reverse geocoder
     * and a list pick all write these, and confirm reads them.
     */
    private String address;
    private double latitude;
    private double longitude;

    /**
     * Takes one fix: it stores coordinates, address and city, stops the client so the 100 ms scan
     * span set in initMyLocation does not keep firing, then draws the marker.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            address = location.getAddrStr();
            mCurrentProviceName = location.getCity();
            mLocationClient.stop();
            showLocation();
        }
    }

    // 百度地图
    private LocationClient mLocationClient;
    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private GeoCoder mGeoCoder;
    public MyLocationListener mMyLocationListener;
    private float mCurrentAccracy;
    private int mXDirection;


    public AddAddressActivity() {
    }

    // 当前位置
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // 百度地图显示初始化
        SDKInitializer.initialize(getApplicationContext());
        // 接手值
        intentServiceItem = getIntent();
        //  获取类型type
        typeStr = intentServiceItem.getStringExtra("type");
        typeStore = intentServiceItem.getStringExtra("typeAdd");

        // 获取省份
        intentmCurrentProviceName = getIntent();

        // The layout is inflated only after SDKInitializer.initialize above, which the MapView in
        // it needs.
        setContentView(R.layout.activity_confirm_residential_quarters);
        this.imm = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
        mMapView = (MapView) findViewById(R.id.mv_crq);
        mBaiduMap = mMapView.getMap();
        // Starts at zoom level 14; later marker moves only pan the map and keep this zoom.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14f));
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        // Order matters: the loading layer must exist before any search opens it, and the views
        // must be found before initListener attaches listeners to the map and search box; the
        // location fix arrives later through MyLocationListener.
        initLoadPopupWindow();
        initMyLocation();
        initGetview();
        initDel();
        initListener();
    }

    private void initListener() {
        // 点击点的地址
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On a null result or any error, address keeps the null set by onMapClick, so the
                // store and receiving-address confirm paths show the failure toast until another
                // point is chosen.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    address = result.getAddress();
                }
            }
        });
        // 百度地图点击
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            // The coordinates become the tapped point's, and address is emptied until the
            // geocoder answers with that point's address.
            @Override
            public void onMapClick(LatLng point) {
                hideInput();
                if (lastSelectedMarker != null) {
                    lastSelectedMarker.setVisibility(View.INVISIBLE);
                }
                // Clearing the box fires afterTextChanged with empty text, which starts no search.
                et_searchContent.setText(null);
                mBaiduMap.setMyLocationEnabled(false);
                latitude = point.latitude;
                longitude = point.longitude;
                address = null;
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
                // The previous marker is removed here so that showLocation leaves only the tapped
                // point on the map.
                mBaiduMap.clear();
                showLocation();
            }

            @Override
            public boolean onMapPoiClick(MapPoi arg0) {
                return false;
            }
        });


        // 搜索框内容发送变化监听
        et_searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String keyword = s.toString();
                // Empty text, as after setText(null) on a map tap or list pick, starts no thread.
                if (!TextUtils.isEmpty(keyword)) {
                    // 等待输入停止后只由最后启动的线程发起查询
                    new Thread() {
                        public void run() {
                            try {
                                // Each thread records its name, and after the pause it sends only
                                // if no later keystroke's thread has overwritten it; default
                                // thread names are unique, so typing three letters 0.5 s apart
                                // starts three threads and only the third posts message 2, at 2.5
                                // s.
                                searchThreadName = Thread.currentThread().getName();
                                Thread.sleep(1500);
                                if (searchThreadName.equals(Thread.currentThread().getName())) {
                                    Message msg = Message.obtain();
                                    msg.what = 2;
                                    msg.obj = keyword;
                                    // The keyword goes through the handler, created with the
                                    // activity, so the popup and request start on the main thread.
                                    handler.sendMessage(msg);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        });
    }

    /**
     * Main-thread mailbox: message 1 dismisses the loading layer once closePopupWindow's 500 ms
     * timer fires, and message 2 carries a keyword whose typing pause has ended.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 等待一段时间关闭POP
                    popupWindow.dismiss();
                    break;
                case 2:// input发送变化查询收货地址
                    final String keyword = (String) msg.obj;
                    openPopupWindow();
                    searchData(keyword);
                    break;
            }
        }
    };

    // 百度地图取代自带图标
    private void initDel() {
        // Hides the first ZoomControls child of the map view, turns off the scale control and
        // removes the child at index 1, so it must run after the map view is found in onCreate.
        int count = mMapView.getChildCount();
        View zoom = null;
        for (int i = 0; i < count; i++) {
            View child = mMapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                zoom = child;
                break;
            }
        }
        zoom.setVisibility(View.GONE);
        int Scale = mMapView.getChildCount();
        View scale = null;
        for (int i = 0; i < Scale; i++) {
            View child = mMapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                scale = child;
                break;
            }
        }
        scale.setVisibility(View.GONE);
        mMapView.showScaleControl(false);
        mMapView.removeViewAt(1);
    }

    // 初始化控件
    private void initGetview() {
        confirmResidentialQuartersActivity = (LinearLayout) findViewById(R.id.ConfirmResidentialQuartersActivity);

        mlv_crq = (ListView) findViewById(R.id.mlv_crq);

        ib_confirm_ok = (TextView) findViewById(R.id.ib_confirm_ok);

        et_searchContent = (EditText) findViewById(R.id.ConfirmResidentialQuartersActivity_et_SearchContent);

        iv_searchBtn = (ImageView) findViewById(R.id.ConfirmResidentialQuartersActivity_iv_SearchBtn);

        ib_confirm_ok.setOnClickListener(this);
        iv_searchBtn.setOnClickListener(this);
    }


    private SearchListAdapter searchListAdapter;
    private String searchThreadName;
    private long lastTimeNode;
    private ListView mlv_crq;

    // 模糊查询
    private void searchData(String keyword) {
        // Without a network no request is sent; a toast shows and the loading layer is still
        // closed so it does not stay up.
        boolean status = NetStatusUtil.getStatus(this);
        if (status) {
            // Timestamp in whole seconds, e.g. 1234567 ms gives "1234"; this one string is both
            // sent and passed to createSign, so the signed and sent values agree.
            String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(this);
            String uid = SharedPreferencesUtil.getUid(this);
            String token = SharedPreferencesUtil.getToken(this);
            RequestParams params = new RequestParams();

            ArrayList<String> settingList = new ArrayList<>();
            // 携带到后台参数
            params.addQueryStringParameter("appId", "APP_ID_PLACEHOLDER");
            params.addQueryStringParameter("timestamp", timeStamp);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            // 搜索关键字
            params.addQueryStringParameter("keywords", keyword);
            params.addQueryStringParameter("province_name", mCurrentProviceName);
            // 签名参数
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(keyword);
            settingList.add(mCurrentProviceName);
            // 加密
            String createSign = MD5.createSign(settingList, timeStamp);
            // 签名SIGIN
            params.addQueryStringParameter("sign", createSign);

            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET, "https://api.example/v4/address/search", params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            Gson gson = new Gson();
                            search = gson.fromJson(responseInfo.result, new TypeToken<Search>() {
                            }.getType());
                            // 获取code
                            String code = search.getCode();
                            // The code must be numeric or parseInt throws; any code but 200 shows the
                            // server message.
                            int i = Integer.parseInt(code);
                            switch (i) {
                                case 200:
                                    // A 200 with at least one row refills the list; a 200 with no
                                    // rows shows the server message and empties any list already
                                    // shown.
                                    if (search.getData() != null && search.getData().size() >= 1 ) {
                                        searchDataStrlist = search.getData();
                                        // The adapter is built once and reused: on reuse its
                                        // selection resets to -1 and its old rows are cleared
                                        // before the new list is set and the adapter reattached.
                                        if(searchListAdapter == null) {
                                            searchListAdapter = new SearchListAdapter(mContext, searchDataStrlist, AddAddressActivity.this);
                                        }else {
                                            searchListAdapter.setIsSelectedPosition(-1);
                                            searchListAdapter.getSearchDataList().clear();
                                        }
                                        searchListAdapter.setSearchDataItemList(searchDataStrlist);
                                        mlv_crq.setAdapter(searchListAdapter);
                                    } else {
                                        ShowUtil.showToast(mContext, search.getMessage());
                                        if(searchListAdapter != null){
                                            searchListAdapter.getSearchDataList().clear();
                                            searchListAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Every outcome closes the loading layer, including onFailure,
                                    // which shows nothing else.
                                    closePopupWindow();
                                    break;
                                default:
                                    ShowUtil.showToast(mContext, search.getMessage());
                                    closePopupWindow();
                                    break;
                            }
                        }
                        @Override
                        public void onFailure(HttpException error, String msg) {
                            closePopupWindow();
                        }
                    });
        } else {
            ShowUtil.showToast(this, getResources().getString(R.string.connect_failuer_toast));
            closePopupWindow();
        }
    }


    // 初始化定位
    private void initMyLocation() {
        // Requests gcj02 coordinates with a street address and device direction, every 100 ms
        // until the listener stops the client after its first fix.
        mLocationClient = new LocationClient(this);
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mMyLocationListener);

        LocationClientOption option = new LocationClientOption();
        // GPS可用情况是否出现
        option.setOpenGps(false);
       // 返回国测局经纬度坐标系 coor=gcj02 返回百度墨卡托坐标系 coor=bd09 返回百度经纬坐标系 coor=bd09ll
        option.setCoorType("gcj02");
        // 发起定位请求的间隔
        option.setScanSpan(100);
        // 地址或位置描述信息
        option.setIsNeedAddress(true);
        // 获取手机方向
        option.setNeedDeviceDirect(true);

        // 将option设置到定位中
        mLocationClient.setLocOption(option);
        // 开启监听
        mLocationClient.start();
    }

    private void showLocation() {
        // String.valueOf of a double is never empty, so a marker is added for whatever coordinates
        // are held; onMapClick and poiCityIntoOnClick clear the map first so only the new marker
        // remains.
        String latitude_shu = String.valueOf(latitude);
        String longitude_shu = String.valueOf(longitude);

        if (!TextUtils.isEmpty(latitude_shu) && !TextUtils.isEmpty(longitude_shu)) {
            LatLng ll = new LatLng(latitude, longitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.landmark);
            OverlayOptions option = new MarkerOptions().position(ll).icon(bitmap);
            mBaiduMap.addOverlay(option);
            // Pans to the point with an animation; the zoom set in onCreate is kept.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
            mBaiduMap.animateMapStatus(u);
        }
    }


    @Override
    public void onDestroy() {
        // A search still waiting for the typing to stop is dropped: no thread's name matches now,
        // so none opens the loading layer on the closed screen.
        searchThreadName = "";
        mGeoCoder.destroy();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void ServerID(String serviceId) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ConfirmResidentialQuartersActivity_iv_SearchBtn:
                // The button searches at once, skipping the 1.5 s wait of the text watcher; blank
                // or whitespace-only text does nothing.
                String search_key = et_searchContent.getText().toString().trim();
                if (!TextUtils.isEmpty(search_key)) {
                    imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    openPopupWindow();
                    searchData(search_key);
                }
                break;
            case R.id.ib_confirm_ok:
                // Double.toString never gives an empty string, so the checks below hinge on
                // address alone; a row deselected in poiCityIntoOnClick leaves address null and is
                // refused.
                String latitude_i = Double.toString(latitude);
                String longitude_i = Double.toString(longitude);
                if (!TextUtils.isEmpty(typeStr)) {
                    // For this caller the point goes through a static method of that activity, not
                    // through a result intent.
                    if (typeStr.equals("StoreTheBasicInformationActivity")) {
                        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude_i) && !TextUtils.isEmpty(longitude_i)) {
                            StoreTheBasicInformationActivity.StoreTheBasicInformationAddAddressDB(address, latitude_i, longitude_i);
                            finish();
                            super.onBackPressed();
                        } else {
                            ShowUtil.showToast(this, "地址验证失败，请重新选择！！");
                        }
                    } else if (typeStr.equals("ServiceItemActivity")) {
                        // For this caller only the address travels back, as a result extra, and it
                        // is sent even when null.
                        Intent intent = new Intent();
                        // 把返回数据存入Intent
                        intent.putExtra("address", address);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        super.onBackPressed();
                    } else if (typeStr.equals("NewReceivingAddressActivity")) {
                        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(latitude_i) && !TextUtils.isEmpty(longitude_i)) {
                            NewReceivingAddressActivity.SearchDB(address, latitude_i, longitude_i);
                            finish();
                            super.onBackPressed();
                        } else {
                            ShowUtil.showToast(this, "地址验证失败，请重新选择！！");
                        }
                    }
                }


                break;
        }
    }

    /**
     * Uses the InputMethodManager fetched in onCreate; the search button path replaces it with one
     * fetched from the clicked view.
     */
    private void hideInput() {
        imm.hideSoftInputFromWindow(AddAddressActivity.this.getWindow().getDecorView().getWindowToken(), 0);
    }

    // 加载条
    public void initLoadPopupWindow() {
        // Builds the full-screen loading layer once from onCreate; open and close only show and
        // dismiss this one instance.
        if (popupWindow == null || !popupWindow.isShowing()) {
            View view = getLayoutInflater().inflate(
                    R.layout.popupwindow_load_data, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(false);
            // Semi-transparent black backdrop with alpha 0x32.
            ColorDrawable dw = new ColorDrawable(0x32000000);
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();
        }
    }

    // 打开上传加载条
    public void openPopupWindow() {
        if (popupWindow != null || !popupWindow.isShowing()) {
            // Centres the layer over the root layout; it is opened before each search and
            // dismissed through closePopupWindow.
            popupWindow.showAtLocation(confirmResidentialQuartersActivity, Gravity.CENTER, 0, 0);
        }
    }

    // 关闭上传加载条======定时========
    private void closePopupWindow() {
        if (popupWindow != null || popupWindow.isShowing()) {
            // Dismissal waits 500 ms on a timer thread, which posts message 1 so the dismiss
            // itself runs on the main thread.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);

                }
            }, 500);
        }
    }

    // 邻居市场地点搜索
    @Override
    public void poiCityIntoOnClick(ImageView selectedMarker, Search.SearchData searchData,
                                   Search.SearchData.SearchLocation searchLocation) {
        // 搜索框置空
        et_searchContent.setText(null);

        // Tapping the row whose marker is already visible deselects it: coordinates go to 0.0 and
        // address to null, so confirm refuses the point until another is chosen.
        int Visibility = selectedMarker.getVisibility();
        mBaiduMap.clear();

        if (Visibility == View.VISIBLE) {
            selectedMarker.setVisibility(View.INVISIBLE);
            community_id = null;
            city_id = null;
            latitude = 0.0;
            longitude = 0.0;
            address = null;
        } else {
            // Selecting shows this row's marker and hides the previous row's, then reads Y as
            // latitude and X as longitude; both must parse as doubles, e.g. Y "39.9" and X "116.4"
            // place the pin at 39.9, 116.4.
            selectedMarker.setVisibility(View.VISIBLE);
            if (lastSelectedMarker != null && lastSelectedMarker != selectedMarker) {
                lastSelectedMarker.setVisibility(View.INVISIBLE);
            }
            lastSelectedMarker = selectedMarker;

            String latitude_i_str = searchLocation.getY();
            latitude = Double.parseDouble(latitude_i_str);
            String longitude_i_str = searchLocation.getX();
            longitude = Double.parseDouble(longitude_i_str);
            // The row title becomes the address handed back on confirm.
            address = searchData.getTitle();
            showLocation();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

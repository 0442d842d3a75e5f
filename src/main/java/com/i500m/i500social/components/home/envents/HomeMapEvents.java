/*
 * Drives a home map screen: it sets up an AMap view and then either shows nearby neighbours as
 * markers paired with a swipeable card pager, or lets the user place and upload their own point.
 * It also routes advertisement taps to other screens by type code. Coordinates pass through the
 * shared lat and lon fields, which location fixes, stored preferences, marker drags and the upload
 * request all read or write. The map must be handed in through init or inits before initDate, any
 * marker or any camera move, because those use the aMap field. Topic jumps depend on
 * getNewHeadContent having already stored the topic list in preferences.
 */
package com.i500m.i500social.components.home.envents;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.example.chatlib.app.ui.ChatActivity;
import com.example.chatlib.app.utils.GlideUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.CampaignDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.CampaignListActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasListActivity;
import com.i500m.i500social.components.find.ui.activity.HottopicActivity;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.find.ui.activity.NewPostDetailsActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineDetailActivity;
import com.i500m.i500social.components.find.ui.activity.TopicOfConversationActivity;
import com.i500m.i500social.components.home.adapter.HomeMapPagerAdapter;
import com.i500m.i500social.components.home.utils.HomeMapUtils;
import com.i500m.i500social.components.step.base.StepUtil;
import com.i500m.i500social.components.step.ui.activity.StepActionActivity;
import com.i500m.i500social.components.step.ui.activity.StepActionWebActivity;
import com.i500m.i500social.components.step.ui.activity.StepRankActivity;
import com.i500m.i500social.components.step.ui.activity.StepTeamListActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.RewardSquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;
import com.i500m.i500social.components.union.activity.Huangguqugonghuihuiyuanxinxi;
import com.i500m.i500social.components.union.activity.UnionMainActivity;
import com.i500m.i500social.databinding.FragmentHomeMapBinding;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;
import com.garrolia.library.entries.home.HomeAdvEntry;
import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.JsonUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Acts both as the map's location source and as the listener for the location client it creates in
 * activate, so fixes arrive in onLocationChanged.
 */
public class HomeMapEvents implements LocationSource,
        AMapLocationListener {
    private FragmentHomeMapBinding mapBinding;
    private HomeMapPagerAdapter homeMapPagerAdapter;
    private Context context;
    private AMap aMap;
    /**
     * Current point in degrees, written by location fixes, saved preferences, the upload button
     * and marker drags; uploadPolistData sends whatever these hold when the user confirms. Both
     * start at 0.0.
     */
    double lon;
    double lat;
    LocationSource.OnLocationChangedListener mListener;
    AMapLocationClient mlocationClient;
    AMapLocationClientOption mLocationOption;
    /**
     * Neighbour list from the last successful getNeibor, null until then. Its order matches the
     * pager pages, and marker clicks turn to the page whose index holds the matching mobile.
     */
    private List<AllNeighborFriendsItem> data;
    /**
     * Index of the page whose marker is drawn in the highlighted style; it starts at 0 because
     * getNeibor highlights the first neighbour.
     */
    private int positions = 0;
    /**
     * The user's own entry, built by the upload button. The upload success path removes its
     * marker, and marker clicks use its presence to offer the upload popup when no neighbours are
     * loaded.
     */
    private AllNeighborFriendsItem item;
    /**
     * Topic groups parsed from preferences by jump types 2 and 3; if parsing fails it keeps its
     * earlier contents, which start empty.
     */
    private List<NewHotTopicEntry> list = new ArrayList<>();

    /**
     * Leaves mapBinding null, so this form suits only the methods that never touch views, such as
     * jump, getNewHeadContent and getTradeUser.
     */
    public HomeMapEvents(Context context) {
        this.context = context;
    }
    public HomeMapEvents(Context context, FragmentHomeMapBinding mapBinding) {
        this.mapBinding = mapBinding;
        this.context = context;
    }


    /**
     * Maps the advertisement's type code to a destination. Most codes open a screen directly,
     * using the entry's param as the target id where one is needed. Codes 2 and 3 look the param
     * up in the stored topic list, 15 and 19 first ask the server, and 10, 11, 12 or any unknown
     * code do nothing.
     */
    public void jump(HomeAdvEntry entry, int positions) {
        switch (entry.getType()) {
            case "1":
                LifeCircleActivity.jumpAllHomeRange(context);
                break;
            case "2":
                Log.e("sss","1");
                // Unknown JSON fields are ignored, so stored topic data with extra properties
                // still parses.
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                try {
                    String data = SharedPreferencesUtil.getTopicType(context);
                    JavaType javaType = JsonUtils.getCollectionType(mapper
                            , ArrayList.class
                            , NewHotTopicEntry.class);
                    list = mapper.readValue(data, javaType);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // j ends as the index of the topic group whose id equals the param, or -1. The
                // screen receives that index as a string; for example, a match in the third group
                // sends "2". With no match nothing opens and the stored topic number is left as it
                // was.
                int j = -1;
                for (int i = 0; i < this.list.size(); i++) {
                    if (this.list.get(i).id.equals(entry.getParam())) {
                        j = i;
                        break;
                    }
                }
                if (j != -1) {
                    TopicOfConversationActivity.jumpTopicOfConversationActivity(context, "" + j);
                    SharedPreferencesUtil.setTopicNumber(context,"");
                }
                break;
            case "3":
                ObjectMapper mapper1 = new ObjectMapper();
                mapper1.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                try {

                    String data = SharedPreferencesUtil.getTopicType(context);
                    JavaType javaType = JsonUtils.getCollectionType(mapper1
                            , ArrayList.class
                            , NewHotTopicEntry.class);
                    list = mapper1.readValue(data, javaType);

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Searches each group's sub-topics for an id equal to the param. The break leaves
                // only the inner loop, so the scan continues through later groups.
                NewHotTopicEntry.CategorytopicBean categorytopicBean = null;
                for (int i = 0; i < list.size(); i++) {
                    for (int j1 = 0; j1 < list.get(i).getCategorytopic().size(); j1++) {
                        if (list.get(i).getCategorytopic().get(j1).id.equals(entry.getParam())) {
                            categorytopicBean = list.get(i).getCategorytopic().get(j1);
                            break;
                        }
                    }
                }
                // Opens the topic screen only when a sub-topic matched, passing its fields in a
                // Bundle.
                if (null != categorytopicBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", categorytopicBean.getId());
                    bundle.putString("name", categorytopicBean.getName());
                    bundle.putString("description", categorytopicBean.getDescription());
                    bundle.putString("image", categorytopicBean.getImage());
                    bundle.putString("views_nm", categorytopicBean.getRead_volume());
                    bundle.putString("discussion_nm", categorytopicBean.getCount());
                    HottopicActivity.jumpHottopicActivity(context, bundle, 1);
                }


                break;
            case "4":
                NewPostDetailsActivity.jumpNewPostDetailsActivity(context, "1", null, entry.getParam());
                break;
            case "5":
                CampaignListActivity.jumpAllActy(context);
                break;
            case "6":
                CampaignDetailsActivity.jumpAllHomeRange(context, entry.getParam());
                break;
            case "7":
                TopLineActivity.jumpTopLineActivity(context);
                break;
            case "8":
                TopLineDetailActivity.jumpTopLineDetailActivity(context, entry.getParam(), "1");
                break;
            case "9":
                EncyclopediasListActivity.jumpEncyclopediasActy(context);
                break;
            case "13":
                //广告跳转至群聊天界面
                ChatActivity.navToChat(context, entry.getParam(), TIMConversationType.Group, "0");
                break;
            case "14":
                //文章url
                TopLineDetailActivity.jumpTopLineDetailActivity(context, entry.getUrl(), "0");
                break;
            case "15":
                //步数应用
                loadStepJump();
                break;

            case "16":
                //步数排行榜
                StepRankActivity.jumpStepRankActivity(context);
                break;
            case "17":
                //供应广场
                SupplySquareActivity.jumpSupplySquareActivity(context);
                break;
            case "18":
                //求助广场
                RewardSquareActivity.jumpRewardSquareActivity(context);
                break;
            case "19":
                //贸易公会
                getTradeUser(context,entry.getTitle());
                break;
            case "10":
            case "11":
            case "12":
            default:
                break;
        }
    }


    /**
     * Fetches the hot-topic groups for the signed-in user and stores their data list as a JSON
     * string in preferences, which is where jump types 2 and 3 read it. HTTP errors are ignored,
     * and a serialisation failure only prints the stack trace, leaving the previous stored value
     * in place.
     */
    public void getNewHeadContent(final Context inner_context) {
        RequestParam params = new RequestParam();
        params.put("token", SharedPreferencesUtil.getToken(inner_context));
        params.put("mobile", SharedPreferencesUtil.getMobile(inner_context));
        Observable<ApiResponseWraper<NewHotTopicEntry>> topicCall = SocialApplication.service().getNewHotTopic(params);
        // The map step passes each response through unchanged.
        Observable<ApiResponseWraper<NewHotTopicEntry>> topicEntryObservable = topicCall.map(new Func1<ApiResponseWraper<NewHotTopicEntry>, ApiResponseWraper<NewHotTopicEntry>>() {
            @Override
            public ApiResponseWraper<NewHotTopicEntry> call(ApiResponseWraper<NewHotTopicEntry> topicEntryApiResponseWraper) {
                return topicEntryApiResponseWraper;
            }
        });
        topicEntryObservable.compose(RxFactory.<ApiResponseWraper<NewHotTopicEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<NewHotTopicEntry>>(inner_context) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<NewHotTopicEntry> hotTopicEntry) {
                ObjectMapper objectMapper = new ObjectMapper();
                try {
                    String hotStr = objectMapper.writeValueAsString(hotTopicEntry.getData());
                    SharedPreferencesUtil.setTopicType(inner_context, hotStr);
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Asks the server about the user's trade-union membership and picks the screen from the
     * response code alone. "200" opens the union main screen and any other code opens the
     * Huangguqugonghuihuiyuanxinxi screen, both with the given title; an HTTP error opens nothing.
     */
    public void getTradeUser(final Context inner_context,final String title) {
        RequestParam params = new RequestParam();
        params.put("token", SharedPreferencesUtil.getToken(inner_context));
        params.put("mobile", SharedPreferencesUtil.getMobile(inner_context));
        Observable<ApiResponseWraper<List>> topicCall = SocialApplication.service().tradeUser(params);
        Observable<ApiResponseWraper<List>> topicEntryObservable = topicCall;
        topicEntryObservable.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<List>>(inner_context) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> result) {
                if(!result.getCode().equals("200")){
                    Huangguqugonghuihuiyuanxinxi.jumpHuangguqugonghuihuiyuanxinxi(inner_context,title);
                }else {
                    UnionMainActivity.JumpUnionMainActivity(inner_context,title);
                }

            }
        });
    }
   //地图初始化，开启手势
    public void init(AMap aMap) {
        // Stores the map for later camera moves and markers, and registers this object as its
        // location source.
        this.aMap = aMap;
        UiSettings mUiSettings = aMap.getUiSettings();
        aMap.setLocationSource(this);//设置了定位的监听
        aMap.setMyLocationEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        mUiSettings.setZoomControlsEnabled(false);//隐藏高德地图缩放控件。
        mUiSettings.setAllGesturesEnabled(true);//开启高德地图手势功能。
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

    }
    //地图初始化，关闭手势并移到已保存的位置
    public void inits(AMap aMap) {
        this.aMap = aMap;
        UiSettings mUiSettings = aMap.getUiSettings();
        aMap.setLocationSource(this);//设置了定位的监听
        aMap.setMyLocationEnabled(false);//设置默认定位按钮是否显示，非必需设置。
        mUiSettings.setZoomControlsEnabled(false);//隐藏高德地图缩放控件。
        mUiSettings.setAllGesturesEnabled(false);//关闭高德地图手势功能。
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // The saved point is used only when both strings are present and non-empty; a value that
        // is not a number makes Double.valueOf throw NumberFormatException. The camera then moves
        // to zoom 20, tilt 30 and bearing 30, and unlike init, gestures stay off.
        if (SharedPreferencesUtil.getLatitude(context) != null && SharedPreferencesUtil.getLongitude(context) != null && !SharedPreferencesUtil.getLatitude(context).equals("") && !SharedPreferencesUtil.getLongitude(context).equals("")) {
            lat = Double.valueOf(SharedPreferencesUtil.getLatitude(context));
            lon = Double.valueOf(SharedPreferencesUtil.getLongitude(context));
            LatLng latLng = new LatLng(lat, lon);
            changeCamera(
                    CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20, 30, 30)));
        }
    }

    /**
     * An upload flag of "0" means the user's point was already uploaded, so neighbours load and
     * the pager shows; any other value shows the animated upload button instead. The click
     * listener is attached in both cases. Because mapBinding must be set, this needs the
     * two-argument constructor.
     */
    public void initDate() {
        if (SharedPreferencesUtil.getUploadCoor(context).equals("0")) {
            getNeibor();
            mapBinding.viewpager.setVisibility(View.VISIBLE);
            mapBinding.homeMapTitle.setVisibility(View.GONE);
        } else {
            mapBinding.uploadIv.setVisibility(View.VISIBLE);
            mapBinding.viewpager.setVisibility(View.GONE);
            GlideUtils.displayGif(context, R.drawable.map_new_shangchuan_ima, mapBinding.uploadIv);
        }
        mapBinding.uploadIv.setOnClickListener(onClickListener);
    }

    /**
     * Handles the upload button: it builds an entry for the current user from saved profile
     * values, puts it on the map as a draggable marker, then hides the button.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.upload_iv:
                    item = new AllNeighborFriendsItem();
                    // Without a saved point, lat and lon keep whatever they last held, which is
                    // 0.0 before any fix.
                    if (SharedPreferencesUtil.getLatitude(context) != null && SharedPreferencesUtil.getLongitude(context) != null && !SharedPreferencesUtil.getLatitude(context).equals("") && !SharedPreferencesUtil.getLongitude(context).equals("")) {
                        lat = Double.valueOf(SharedPreferencesUtil.getLatitude(context));
                        lon = Double.valueOf(SharedPreferencesUtil.getLongitude(context));
                    }
                    item.setAvatar(SharedPreferencesUtil.getAvatar(context));
                    item.setNickname(SharedPreferencesUtil.getNickname(context));
                    item.setMobile(SharedPreferencesUtil.getMobile(context));
                    item.setLat("" + lat);
                    item.setLng("" + lon);
                    // Passing 30 selects the third branch of setMarkers, the style-20 view with
                    // the drag listener, so the user can move the point before uploading.
                    setMarkers(aMap, 30, lat, lon, item);
                    mapBinding.uploadIv.setVisibility(View.GONE);
                    break;
            }
        }
    };
     //这是设置Marker设置拖动事件，点击事件和View
    private Marker setMarkers(AMap aMap, int isdrag, double laa, double lon, AllNeighborFriendsItem data) {
        // Moves the camera to the point (zoom 30, tilt 30, bearing 30) and asks HomeMapUtils for a
        // marker view in one of three styles chosen by isdrag: below 10 gives 1, 10 to 19 gives
        // 10, and 20 or more gives 20 plus the drag listener. Callers pass 1 for plain neighbours,
        // 10 for the selected one and 30 for the user's own point. Since every call moves the
        // camera, the last call decides what is in view.
        LatLng latLng = new LatLng(laa, lon);
        changeCamera(
                CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 30, 30, 30)));
        if (isdrag < 10) {
            HomeMapUtils.getView(context, 1, data, aMap);
        } else if (isdrag < 20) {
            HomeMapUtils.getView(context, 10, data, aMap);
        } else {
            HomeMapUtils.getView(context, 20, data, aMap);
            aMap.setOnMarkerDragListener(markerDragListener);
        }
        aMap.setOnMarkerClickListener(markerClickListener);
        return null;
    }

    // 定义 Marker 拖拽的监听
    AMap.OnMarkerDragListener markerDragListener = new AMap.OnMarkerDragListener() {

        // 当marker开始被拖动时回调此方法, 这个marker的位置可以通过getPosition()方法返回。
        // 这个位置可能与拖动的之前的marker位置不一样。
        // marker 被拖动的marker对象。
        @Override
        public void onMarkerDragStart(Marker arg0) {

        }

        // 在marker拖动完成后回调此方法, 这个marker的位置可以通过getPosition()方法返回。
        // 这个位置可能与拖动的之前的marker位置不一样。
        // marker 被拖动的marker对象。
        @Override
        public void onMarkerDragEnd(Marker market) {
            // Keeps the dropped position in lat and lon, so a later upload sends the point where
            // the user left the marker.
            LatLng latLng = market.getPosition();
            lat = latLng.latitude;
            lon = latLng.longitude;
        }

        // 在marker拖动过程中回调此方法, 这个marker的位置可以通过getPosition()方法返回。
        // 这个位置可能与拖动的之前的marker位置不一样。
        // marker 被拖动的marker对象。
        @Override
        public void onMarkerDrag(Marker arg0) {

        }
    };
    /**
     * Returns true so the map treats the click as handled. With neighbours loaded, the pager moves
     * to the first neighbour whose mobile equals the marker's snippet. Otherwise, if the user has
     * placed their own marker, a confirmation popup asks whether to upload it.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getMobile().equals(marker.getSnippet())) {
                        mapBinding.viewpager.setCurrentItem(i);
                        break;
                    }
                }
            } else if (item != null) {
                PopupWindowUtils.setOnClickListener(onClickListeners);
                PopupWindowUtils.initpopuStyle1(context, "确定上传此位置吗？位置上传后不可更改");
            }
            return true;
        }
    };
    //这是自己点击上传的点击事件
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        // Uploads only when a network connection is reported; otherwise a toast asks the user to
        // check the connection.
        @Override
        public void onItemClick() {
            if (NetStatusUtil.getStatus(context)) {
                uploadPolistData();
            } else {
                ShowUtil.showToast(context, "当前没有网络，请检查网络连接");
            }
        }
    };

    //这是上传坐标接口
    private void uploadPolistData() {
        // Sends the current lat and lon as strings; for example, 31.2 becomes "31.2". On code
        // "200" the user's marker is removed, neighbours are loaded, and the upload flag is set to
        // "0" so initDate takes the neighbour path next time. Any other code shows a failure toast
        // and keeps the marker for another try.
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("lng", "" + lon);
        param.put("lat", "" + lat);
        Observable<ApiResponseNoDataWraper<List>> call = SocialApplication.service().uploadLocation(param);
        Observable<ApiResponseNoDataWraper<List>> observable = call;
        observable.compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
            @Override
            public void onHttpError(retrofit2.Response
                                            resp) {

            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<List> listApiResponse) {
                if (listApiResponse.getCode().equals("200")) {
                    ShowUtil.showToast(context, "上传成功");
                    Marker marker = (Marker) item.getMarker();
                    marker.remove();
                    getNeibor();
                    SharedPreferencesUtil.setUploadCoor(context, "0");
                    mapBinding.viewpager.setVisibility(View.VISIBLE);
                    mapBinding.homeMapTitle.setVisibility(View.GONE);
                } else {
                    ShowUtil.showToast(context, "上传失败，请重试或联系客服");
                }

            }
        });
    }

    //下面都是定位接口
    @Override
    public void onLocationChanged(AMapLocation
                                          aMapLocation) {
        // Fixes are ignored unless the map has activated this source, and a non-zero error code is
        // only logged. A good fix is handed to the map, stored in lat and lon, and used to centre
        // the camera at zoom 30.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                lon = aMapLocation.getLongitude();
                lat = aMapLocation.getLatitude();

                LatLng latLng = new LatLng(lat, lon);
                changeCamera(
                        CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 30, 30, 30)));

            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * Saves the map's listener and, only if no client exists yet, creates one in high-accuracy
     * mode that takes a single fix, so repeat calls while active do not start a second client.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(context);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setOnceLocation(true);

            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * Clears the listener first so a late fix is dropped, then stops, destroys and nulls the
     * client, which lets the next activate build a new one.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * Needs aMap to have been set by init or inits; the camera jumps to the new position without
     * animation.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    /**
     * Loads the neighbours of the saved community. When the list is non-empty, it stores the list,
     * draws a marker for each neighbour, and binds the pager to the same list so page index and
     * list index match. An empty list or an HTTP error leaves the map and pager unchanged.
     */
    public void getNeibor() {
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token", SharedPreferencesUtil.getToken(context));
        params.put("community_id", SharedPreferencesUtil.getCommunityId(context));
        Observable<ApiResponseWraper<AllNeighborFriendsItem>> topicCall = SocialApplication.service().allNeighborFriends(params);
        Observable<ApiResponseWraper<AllNeighborFriendsItem>> topicEntryObservable = topicCall.map(new Func1<ApiResponseWraper<AllNeighborFriendsItem>, ApiResponseWraper<AllNeighborFriendsItem>>() {
            @Override
            public ApiResponseWraper<AllNeighborFriendsItem> call(ApiResponseWraper<AllNeighborFriendsItem> allNeighborFriendsItem) {
                // Passes responses through unchanged, null included.
                if (allNeighborFriendsItem == null) {
                    return null;
                }
                return allNeighborFriendsItem;
            }
        });
        topicEntryObservable.compose(RxFactory.<ApiResponseWraper<AllNeighborFriendsItem>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<AllNeighborFriendsItem>>(context) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<AllNeighborFriendsItem> response) {
                if (response.getData().size() > 0) {
                    data = response.getData();
                    // Drawing runs from the last index down to 0, and each setMarkers call moves
                    // the camera, so the camera ends on the first neighbour, which alone gets
                    // style 10. With three neighbours, indices 2 and 1 get style 1 and then 0 gets
                    // style 10, matching positions = 0.
                    for (int i = data.size() - 1; i > -1; i--) {
                        if (i == 0) {
                            setMarkers(aMap, 10, Double.valueOf(data.get(i).getLat()), Double.valueOf(data.get(i).getLng()), data.get(i));
                        } else {
                            setMarkers(aMap, 1, Double.valueOf(data.get(i).getLat()), Double.valueOf(data.get(i).getLng()), data.get(i));
                        }
                    }
                    homeMapPagerAdapter = new HomeMapPagerAdapter(context, data);
                    // Turning off child clipping lets neighbouring pages show beside the current
                    // one. They are spaced by a 100-pixel margin, and up to two pages are kept
                    // alive on each side.
                    mapBinding.viewpager.setClipChildren(false);
                    mapBinding.viewPagerContainer.setClipChildren(false);
                    mapBinding.viewpager.setAdapter(homeMapPagerAdapter);
                    mapBinding.viewpager.setOffscreenPageLimit(2);
                    mapBinding.viewpager.setOnPageChangeListener(new MyOnPageChangeListener());
                    mapBinding.viewpager.setPageMargin(100);
                    // Touches on the container, including those on the visible side pages, are
                    // handed to the pager so they scroll it too.
                    mapBinding.viewPagerContainer.setOnTouchListener(new View.OnTouchListener() {

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return mapBinding.viewpager.dispatchTouchEvent(event);
                        }
                    });
                }
            }
        });
    }


    /**
     * Keeps the highlighted marker in step with the current pager page.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Redraws the container during scrolling so the unclipped side pages repaint as they
            // move.
            if (mapBinding.viewPagerContainer != null) {
                mapBinding.viewPagerContainer.invalidate();
            }
        }

        /**
         * Swaps the highlight. The previously selected neighbour (positions) is removed and
         * redrawn in style 1, the new one is removed and redrawn in style 10, and positions is
         * updated. For example, going from page 0 to page 2 redraws 0 plain and 2 highlighted,
         * sets positions to 2, and leaves the camera on neighbour 2 because that is the last
         * setMarkers call.
         */
        @Override
        public void onPageSelected(int position) {
            if (data != null && data.get(position).getMarker() != null && data.get(position) != null) {
                Marker marker = (Marker) data.get(positions).getMarker();
                marker.remove();
                setMarkers(aMap, 1, Double.valueOf(data.get(positions).getLat()), Double.valueOf(data.get(positions).getLng()), data.get(positions));

                Marker markers = (Marker) data.get(position).getMarker();
                markers.remove();
                setMarkers(aMap, 10, Double.valueOf(data.get(position).getLat()), Double.valueOf(data.get(position).getLng()), data.get(position));
                positions = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
    //步数接口
    private void loadStepJump() {
        // Sends the device id with the user's token to the step activity index, then opens a
        // screen chosen by the first entry's status: 1 and 3 open the web screen with the link, 2
        // the native step screen, and 4 the team list. Other statuses, an empty list or an HTTP
        // error open nothing, and a non-200 code shows the server's message.
        RequestParam params = new RequestParam();
        TelephonyManager TelephonyMgr = (TelephonyManager) context.getSystemService(context.TELEPHONY_SERVICE);
        String szImei = TelephonyMgr.getDeviceId();
        params.put("token", SharedPreferencesUtil.getToken(context));
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("imei", szImei);
        Observable<ApiResponseWraper<StepActionEntry>> call =
                SocialApplication.service().stepActionIndex(params);
        Observable<ApiResponseWraper<StepActionEntry>> observable = call;
        observable.compose(RxFactory.<ApiResponseWraper<StepActionEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<StepActionEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<StepActionEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            if (liftCircleEntry.getData().size() == 0) {
                                return;
                            }
                            int state = liftCircleEntry.getData().get(0).getStatus();

                            StepActionEntry stepEntity = liftCircleEntry.getData().get(0);
                            switch (state) {
                                case 1:
                                    // Status 1 passes whether the user has joined; status 3 below
                                    // passes the is_have flag instead.
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("url", stepEntity.getHref());
                                    map.put("isJoin", "" + stepEntity.getItem().getOff_join());
                                    map.put("id", stepEntity.getItem().getId());
                                    StepActionWebActivity.JumpStepActionWebActivity(context, 1, map);
                                    break;
                                case 2:
                                    Map<String, String> stepInfo = new HashMap<>();
                                    stepInfo.put("id", stepEntity.getItem().getId());
                                    stepInfo.put("title", stepEntity.getItem().getTitle());
                                    stepInfo.put("between_date", stepEntity.getItem().getBetween_date());
                                    stepInfo.put("between_time", stepEntity.getItem().getBetween_time());
                                    stepInfo.put("rank", "" + stepEntity.getItem().getRank());
                                    stepInfo.put("roll", stepEntity.getItem().getRolling());
                                    stepInfo.put("isHave", "" + stepEntity.getItem().getIs_have());
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < stepEntity.getAdv().size(); i++) {
                                        StepActionEntry.AdvBean advBean = stepEntity.getAdv().get(i);
                                        list.add(advBean.getImage());
                                    }
                                    // The step count is read from the "pedometer" preferences key
                                    // "currentStep" (0 if absent) and formatted by
                                    // StepUtil.addComma. It is passed together with the activity
                                    // details and every advertisement image.
                                    StepActionActivity.jumpStepActionActivity(context, StepUtil.addComma("" + context.getSharedPreferences("pedometer", Context.MODE_PRIVATE).getInt("currentStep", 0)), stepInfo, list);
                                    break;
                                case 3:
                                    Map<String, String> map1 = new HashMap<String, String>();
                                    map1.put("url", stepEntity.getHref());
                                    map1.put("isHave", "" + stepEntity.getItem().getIs_have());
                                    map1.put("id", stepEntity.getItem().getId());
                                    StepActionWebActivity.JumpStepActionWebActivity(context, 3, map1);
                                    break;
                                case 4:
                                    StepTeamListActivity.jumpStepSearchActivity(context, stepEntity.getItem().getId());
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            ShowUtil.ShowUtil3(context, liftCircleEntry.getMessage());
                        }
                    }
                });
    }
}

/*
 * Drives the home screen: a paged grid of top-level service categories above a pull-to-refresh
 * list of nearby services, both filled from signed GET requests. onCreateView inflates the layout,
 * binds the widgets and adds a ViewPager built in code. Each onResume then re-reads city,
 * community, coordinates and address from SharedPreferencesUtil, resets category and list paging,
 * and sends both requests. Category results go through inflaterServiceClassInfo, which cuts them
 * into 8-item grid pages with page dots, while service results go through
 * inflaterFirstPageServiceInfo, which either rebuilds the list adapter or replaces the tail of its
 * list. A Handler switches between the list and the empty view and shows server messages, and taps
 * on categories or services come back through the HomeFragmentInteger callbacks, which open detail
 * activities.
 */
package com.i500m.i500social.model.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.ConfirmResidentialQuartersActivity;
import com.i500m.i500social.model.fragment.adapter.CategoryPagerAdapter;
import com.i500m.i500social.model.fragment.adapter.ServiceListAdapter;
import com.i500m.i500social.model.fragment.bean.ServiceInfoEntity;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.fragment.interfaces.HomeFragmentInteger;
import com.i500m.i500social.model.home.activity.SampleListActivity;
import com.i500m.i500social.model.home.adapter.DemandInfoAdapter;
import com.i500m.i500social.model.home.activity.ServiceItemActivity;
import com.i500m.i500social.model.home.activity.ServiceSpuareActivity;
import com.i500m.i500social.model.home.activity.NewPublishingServiceActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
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
 * @ClassName: HomeFragment
 * @Description: 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, HomeFragmentInteger {

    /**
     * view视图
     */
    private View view;
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * 无服务数据视图
     */
    private LinearLayout fragmentHome_ll_noServiceData;

    /**
     * 首页Pull刷新控件
     */
    private PullToRefreshScrollView fragmentHome_sv_scrollView;

    /**
     * 首页服务列表
     */
    private NoScrollListview fragmentHome_lv_serviceList;

    /**
     * 首页发布服务按钮
     */
    private TextView fragmentHome_tv_myService;

    /**
     * 首页地址视图
     */
    private LinearLayout fragmentHome_ll_location;

    /**
     * 首页地址文本
     */
    private TextView fragmentHome_tv_locationAddress;

    /**
     * 首页类目ViewPager容器
     */
    private LinearLayout fragmentHome_ll_ViewPager;

    /**
     * 首页类目滑动点视图
     */
    private LinearLayout fragmentHome_ll_ViewPagerPoint;

    /**
     * 首页类目ViewPager Adapter
     */
    private CategoryPagerAdapter pagerAdapter;

    /**
     * 首页类目ViewPager
     */
    private ViewPager viewPager;

    /**
     * 首页服务列表Adapter
     */
    private ServiceListAdapter serviceListAdapter;

    /**
     * 首页类目滑动点
     */
    private ImageView[] pointViewArrays;

    /**
     * 一级服务类目实体列表
     */
    private ArrayList<ServiceTopCategroyEntity> topCategroyList;

    /**
     * 首页列表服务实体列表
     */
    private ArrayList<ServiceInfoEntity> serviceInfoEntityList;

    private ArrayList<View> viewList;

    private int next;

    private int page;

    private String cityId;

    private String communityId;

    private String latitude;

    private String longitude;

    private String address;

    /**
     * 存储服务器返回信息
     */
    private String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.e("log", "home");
        this.inflater = inflater;
        // The application context is kept here and used for toasts, intents, preference reads and
        // the views built in code, so onResume depends on onCreateView having run first.
        mContext = getActivity().getApplicationContext();

        // Initializes the Baidu map SDK with the application context each time the view is
        // created.
        SDKInitializer.initialize(mContext);

        view = inflater.inflate(R.layout.fragment_home_page, container, false);

        // initView must run before init, because init adds the ViewPager into the container that
        // initView looks up.
        initView();

        init();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 类目分页从头开始
        next = 0;
        // Starting at page 1 with isFlush false means a resume always rebuilds the list adapter
        // instead of merging into the old rows.
        page = 1;
        // These values are re-read on every resume so the requests below use whatever location is
        // stored now; the strings go unchanged into the service query and its sign.
        cityId = SharedPreferencesUtil.getCityId(mContext);
        communityId = SharedPreferencesUtil.getCommunityId(mContext);
        latitude = SharedPreferencesUtil.getLatitude(mContext);
        longitude = SharedPreferencesUtil.getLongitude(mContext);
        address = SharedPreferencesUtil.getAddress(mContext);
        fragmentHome_tv_locationAddress.setText(address);
        // onResume会重复调用，先移除已有的类目小点
        fragmentHome_ll_ViewPagerPoint.removeAllViews();
        // 初始化服务类目视图数据
        getServiceCategory();
        // 初始化第一页服务数据
        getFirstPageService(false);
    }

    private void initView() {
        fragmentHome_ll_noServiceData = (LinearLayout) view.findViewById(R.id.fragmentHome_ll_noServiceData);
        fragmentHome_sv_scrollView = (PullToRefreshScrollView) view.findViewById(R.id.fragmentHome_sv_scrollView);
        fragmentHome_lv_serviceList = (NoScrollListview) view.findViewById(R.id.fragmentHome_lv_serviceList);
        fragmentHome_tv_myService = (TextView) view.findViewById(R.id.fragmentHome_tv_myService);
        fragmentHome_ll_location = (LinearLayout) view.findViewById(R.id.fragmentHome_ll_location);
        fragmentHome_tv_locationAddress = (TextView) view.findViewById(R.id.fragmentHome_tv_locationAddress);
        fragmentHome_ll_ViewPager = (LinearLayout) view.findViewById(R.id.fragmentHome_ll_ViewPager);
        fragmentHome_ll_ViewPagerPoint = (LinearLayout) view.findViewById(R.id.fragmentHome_ll_ViewPagerPoint);

        fragmentHome_tv_myService.setOnClickListener(this);
        fragmentHome_ll_location.setOnClickListener(this);

        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page;
        // both paths pass isFlush true so the refresh indicator is closed when the request ends.
        fragmentHome_sv_scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        fragmentHome_sv_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                page = 1;
                getFirstPageService(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // If no list has loaded yet, page keeps the value 1 that onResume set.
                if (serviceListAdapter != null) {
                    // The page number comes from the rows shown at 6 per page: 12 rows give 12 / 6
                    // + 1 = 3, and 14 rows also give 3, so a partial last page is fetched again
                    // and replaced rather than skipped.
                    page = serviceListAdapter.getCount() / 6 + 1;
                }
                getFirstPageService(true);
            }
        });
    }

    private void init() {
        // The pager is sized to the full screen width in pixels and is added once per created
        // view; later category loads only swap its adapter.
        viewPager = new ViewPager(mContext);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT));
        fragmentHome_ll_ViewPager.addView(viewPager);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View) 描述：首页点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 跳转到发布服务页面
        case R.id.fragmentHome_tv_myService:
            if(VerificationUtils.isLogin(mContext)){
                ShowUtil.showToast(mContext,getResources().getString(R.string.plase_login));
                startActivity(new Intent(mContext,LoginActivity.class));
            }else {
                Intent intent = new Intent(mContext, NewPublishingServiceActivity.class);
                startActivity(intent);
            }
            break;
        // 位置
        case R.id.fragmentHome_ll_location:
            // 跳转到Activity，选择小区
            Intent intent = new Intent(getActivity().getApplicationContext(), ConfirmResidentialQuartersActivity.class);
            intent.putExtra("source", "home");
            startActivity(intent);
            break;
        default:
            break;
        }
    }

    /**
     * Message 1 shows the service list and hides the empty view, 2 toasts the server text carried
     * in obj and keeps it in message, and 3 shows the empty view and hides the list; other what
     * values are ignored. The no-argument Handler runs on the looper of the thread that creates
     * the fragment.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    fragmentHome_ll_noServiceData.setVisibility(View.GONE);
                    fragmentHome_lv_serviceList.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    message = (String) msg.obj;
                    ShowUtil.showToast(mContext,message);
                    break;
                case 3:
                    fragmentHome_ll_noServiceData.setVisibility(View.VISIBLE);
                    fragmentHome_lv_serviceList.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * @param: []
     * @return: void
     * @description: 服务器请求-获取一级类目
     */
    private void getServiceCategory() {
        // Offline, no request is sent and a connection-failure toast is shown; the pager keeps its
        // current adapter, though onResume has already removed the dots.
        if (NetStatusUtil.getStatus(mContext)) {

            // The timestamp is in whole seconds and is used both as a query parameter and as input
            // to the sign.
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            ArrayList<String> paramsList = new ArrayList<String>();
            // Each request-specific value is added both as a query parameter and to paramsList.
            // Only paramsList and the timestamp go into MD5.createSign, so appId and dev are not
            // part of the signed list.
            params.addQueryStringParameter("type", "1");
            paramsList.add("1");
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);

            httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/servicecategories/childs", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    JSONArray dataArray;
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        String code = jsonObject.getString("code");
                        // Code 200 replaces topCategroyList wholesale. Each item must carry id,
                        // pid, name and image; a missing key throws JSONException, which stops the
                        // parse before any pages are drawn.
                        if (code.equals("200")) {
                            topCategroyList = new ArrayList<ServiceTopCategroyEntity>();
                            dataArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject dataItem = dataArray.getJSONObject(i);
                                String id = dataItem.getString("id");
                                String pid = dataItem.getString("pid");
                                String name = dataItem.getString("name");
                                String image = dataItem.getString("image");
                                topCategroyList.add(new ServiceTopCategroyEntity(id, pid, name, image));
                            }
                            // inflater类目列表视图
                            inflaterServiceClassInfo();
                        } else if (code.equals("508")) {
                            MobclickAgent.onProfileSignOff();
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowUtil.showToast(mContext,getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(mContext,LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }else{
                            // Any other code sends what 2, so the Handler toasts the response's
                            // message field.
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // A network failure is only logged, with no toast and no change to the views.
                    LogUtils.e("log", "onFailure msg:" + msg);
                }
            });
        } else {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
        }
    }

    /**
     * @param: []
     * @return: void
     * @description: 绘制多页服务类目
     */
    private void inflaterServiceClassInfo() {
        // Splits topCategroyList into pages of at most 8, starting from next. A full page is taken
        // while next + 8 is below the size, and the remainder becomes the last page. With 20
        // categories the pages hold items 0–7, 8–15 and 16–19 (result 24, 24 − 20 = 4 ≤ 8), and
        // next is left at 19. An empty list gives one empty page.
        boolean bool = true;
        viewList = new ArrayList<View>();
        while (bool) {
            int result = next + 8;
            if (topCategroyList.size() == 0 || result >= topCategroyList.size()) {
                if (result - topCategroyList.size() <= 8) {
                    ArrayList<ServiceTopCategroyEntity> gridList = new ArrayList<ServiceTopCategroyEntity>();
                    for (int i = next; i < topCategroyList.size(); i++) {
                        gridList.add(topCategroyList.get(i));
                    }
                    GridView gridView = new GridView(mContext);
                    // 每行中个数
                    gridView.setNumColumns(4);
                    gridView.setAdapter(new DemandInfoAdapter(mContext, gridList, null));
                    // This leaves next at the last index, so the method relies on onResume
                    // resetting next to 0 before each category request.
                    next = topCategroyList.size() - 1;
                    viewList.add(gridView);
                    bool = false;
                } else {
                    bool = false;
                }
            } else {
                GridView gridView = new GridView(mContext);
                // 每行中个数
                gridView.setNumColumns(4);
                ArrayList<ServiceTopCategroyEntity> gridList = new ArrayList<ServiceTopCategroyEntity>();
                for (int i = next; i < result; i++) {
                    gridList.add(topCategroyList.get(i));
                }
                gridView.setAdapter(new DemandInfoAdapter(mContext, gridList, null));
                next = result;
                viewList.add(gridView);
            }
        }
        // A new adapter is set on every load and replaces the earlier pages.
        pagerAdapter = new CategoryPagerAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new CategroyChangeListener());
        // Dots are added only when there is more than one page; onResume has already cleared the
        // old dots from their container.
        if (viewList.size() > 1) {
            // 初始化服务类目小点
            initCategroyPoint();
        }
        fragmentHome_ll_ViewPager.setFocusable(true);
    }

    /**
     * @param:
     * @return:
     * @description: 初始化服务类目分页小点
     */
    private void initCategroyPoint() {
        // Builds one dot per page with 10-pixel side margins. The first dot starts selected to
        // match the pager's initial page, and CategroyChangeListener later swaps drawables by
        // index.
        pointViewArrays = new ImageView[viewList.size()];
        for (int i = 0; i < viewList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(layoutParams);
            pointViewArrays[i] = imageView;
            if (i == 0) {
                pointViewArrays[i].setBackgroundResource(R.drawable.index_category_selected);
            } else {
                pointViewArrays[i].setBackgroundResource(R.drawable.index_category_unselected);
            }
            fragmentHome_ll_ViewPagerPoint.addView(pointViewArrays[i]);
        }
    }

    /**
     * @param: [serviceId, serviceName]
     * @return: void
     * @description: 服务类目监听事件
     */
    @Override
    public void goCategroyServiceDetail(String serviceId, String serviceName) {
        System.out.println("--------------------"+serviceId);
        // Category id "17" opens SampleListActivity and every other id opens
        // ServiceSpuareActivity, and both receive the id and name as extras.
        if(serviceId.equals("17")){//样板
            Intent intent2 = new Intent(mContext, SampleListActivity.class);
            intent2.putExtra("serviceId", serviceId);
            intent2.putExtra("serviceName", serviceName);
            startActivity(intent2);
        }else{
            Intent intent = new Intent(mContext, ServiceSpuareActivity.class);
            intent.putExtra("serviceId", serviceId);
            intent.putExtra("serviceName", serviceName);
            startActivity(intent);
        }
    }

    /**
     * Requests one page of 6 services for the stored community, city and coordinates at the
     * current page. isFlush is true only for pull gestures: it decides whether each outcome closes
     * the refresh indicator, and whether inflaterFirstPageServiceInfo may merge into the existing
     * rows.
     */
    @SuppressWarnings({ "rawtypes", "unused" })
    private void getFirstPageService(final boolean isFlush) {
        // Offline, no request is sent, a toast is shown and any pull refresh is still ended so the
        // indicator does not keep spinning.
        if (NetStatusUtil.getStatus(mContext)) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            ArrayList<String> paramsList = new ArrayList<String>();
            // Six values are signed, in this order: community, city, lat, lng, page and page size.
            params.addQueryStringParameter("community_id", communityId);
            paramsList.add(communityId);
            params.addQueryStringParameter("community_city_id", cityId);
            paramsList.add(cityId);
            params.addQueryStringParameter("lat", latitude);
            paramsList.add(latitude);
            params.addQueryStringParameter("lng", longitude);
            paramsList.add(longitude);
            params.addQueryStringParameter("page", String.valueOf(page));
            paramsList.add(String.valueOf(page));
            // The page size of 6 is also assumed by the pull-up page calculation and by the tail
            // trimming in inflaterFirstPageServiceInfo, so all three must change together.
            params.addQueryStringParameter("page_size", "6");
            paramsList.add("6");
            String sign = MD5.createSign(paramsList, timestamp);
            params.addQueryStringParameter("sign", sign);

            httpUtils.send(HttpRequest.HttpMethod.GET, "http://api.example/v4/service/get-index-service", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    JSONArray dataArray;
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(responseInfo.result);
                        LogUtils.e(responseInfo.result);
                        String code = jsonObject.getString("code");
                        if (code.equals("200")) {
                            // The list is made visible before the data is parsed, so a later parse
                            // error still leaves the list shown rather than the empty view.
                            handler.sendEmptyMessage(1);
                            serviceInfoEntityList = new ArrayList<ServiceInfoEntity>();
                            dataArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < dataArray.length(); i++) {
                                // Each array element is turned back into a string and mapped onto
                                // ServiceInfoEntity by Gson, with one Gson built per element.
                                Gson gson = new Gson();
                                ServiceInfoEntity serviceInfoEntity = gson.fromJson(dataArray.get(i).toString(), new TypeToken<ServiceInfoEntity>() {}.getType());
                                serviceInfoEntityList.add(serviceInfoEntity);
                            }
                            // 填充数据
                            inflaterFirstPageServiceInfo(isFlush);
                            // The indicator is closed only after the list has been updated.
                            if (isFlush) {
                                fragmentHome_sv_scrollView.onRefreshComplete();
                            }

                        } else if (code.equals("508")) {
                            if (isFlush) {
                                fragmentHome_sv_scrollView.onRefreshComplete();
                            }
                            MobclickAgent.onProfileSignOff();
                            if (getActivity() == null) {
                                return;
                            }
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowUtil.showToast(mContext,getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(mContext,LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }else if(code.equals("1009")){
                            // 1009 shows the empty view only on page 1; on a later page the rows
                            // already shown stay and only the pull indicator is ended.
                            if(page == 1){
                                handler.sendEmptyMessage(3);
                            }
                            if(isFlush){
                                fragmentHome_sv_scrollView.onRefreshComplete();
                            }
                        }else{
                            if(isFlush){
                                fragmentHome_sv_scrollView.onRefreshComplete();
                            }
                            Message msg = Message.obtain();
                            msg.what = 2;
                            msg.obj = jsonObject.getString("message");
                            handler.sendMessage(msg);
                        }
                    } catch (JSONException e) {
                        // A malformed response is printed, and any pull refresh is still ended.
                        e.printStackTrace();
                        if (isFlush) {
                            fragmentHome_sv_scrollView.onRefreshComplete();
                        }
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    LogUtils.e("log", "onFailure msg:" + msg);
                    if (isFlush) {
                        fragmentHome_sv_scrollView.onRefreshComplete();
                    }
                }
            });
        } else {
            ShowUtil.showToast(mContext, getResources().getString(R.string.connect_failuer_toast));
            if (isFlush) {
                fragmentHome_sv_scrollView.onRefreshComplete();
            }
        }
    }

    /**
     * @param: [isFlush]
     * @return: void
     * @description: 绘制首页服务列表
     */
    private void inflaterFirstPageServiceInfo(boolean isFlush) {
        // For a pull-up (isFlush with page above 1), rows from index (page − 1) × 6 onward are
        // removed from the adapter's own list and the new page is appended. With 14 rows and page
        // 3, indexes 13 and 12 are removed and the new results follow index 11. Otherwise a new
        // adapter is built from the fresh list and the scroll view returns to the top.
        if (isFlush && page > 1) {
            List<ServiceInfoEntity> serviceList = serviceListAdapter.getServiceList();
            // Removing from the end downward keeps the indexes of the remaining rows stable while
            // the loop runs.
            for (int i = serviceList.size() - 1; i >= ((page - 1) * 6); i--) {
                serviceList.remove(i);
            }
            for (ServiceInfoEntity serviceInfoEntity : serviceInfoEntityList) {
                serviceList.add(serviceInfoEntity);
            }
            serviceListAdapter.notifyDataSetChanged();
        } else {
            // Adapter填充数据
            serviceListAdapter = new ServiceListAdapter(mContext, this);
            serviceListAdapter.setServiceList(serviceInfoEntityList);
            // 绑定Adapter填充数据
            fragmentHome_lv_serviceList.setAdapter(serviceListAdapter);
            // Scrolls back to the top so a rebuilt first page is seen from its start.
            fragmentHome_sv_scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void goServiceDetail(String serviceId) {
        // Opens ServiceItemActivity with the tapped service id as the serviceId extra, using the
        // activity rather than the stored application context.
        Intent intent = new Intent(getActivity(), ServiceItemActivity.class);
        intent.putExtra("serviceId", serviceId);
        startActivity(intent);
    }

    /**
     * 类目翻页事件
     */
    private final class CategroyChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Marks the dot at the selected index and unmarks the others; pointViewArrays is built
            // only when there is more than one category page.
            for (int i = 0; i < pointViewArrays.length; i++) {
                if (i == arg0) {
                    pointViewArrays[i].setBackgroundResource(R.drawable.index_category_selected);
                } else {
                    pointViewArrays[i].setBackgroundResource(R.drawable.index_category_unselected);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

}

/*
 * Shows the home tab: the saved location, a horizontally paged grid of service categories loaded
 * from the server, a fixed list of five highlight entries and three clickable ad images.
 * onCreateView inflates the layout, looks up and wires the views, builds a ViewPager two thirds of
 * the screen wide, starts the category GET request and fills the highlight list right away. When
 * the response code is 200, the categories go into topCategroyList and are cut into four-column
 * grids of up to eight per page, with page dots when there is more than one page. Code 508 sends
 * the user to the login screen. goTargetPage and goCategroyServiceDetail form the
 * NewHomeFragmentInterfaces that is handed to the grid and list adapters. goTargetPage finds a
 * category by id in topCategroyList and lets goCategroyServiceDetail open the matching activity.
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
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.ConfirmResidentialQuartersActivity;
import com.i500m.i500social.model.MainActivity;
import com.i500m.i500social.model.conveniencestore.activity.ConvenienceActivity;
import com.i500m.i500social.model.fragment.adapter.CategoryGridAdapter;
import com.i500m.i500social.model.fragment.adapter.CategoryPagerAdapter;
import com.i500m.i500social.model.fragment.adapter.EmphasesAdvertisementAdapter;
import com.i500m.i500social.model.fragment.bean.ServiceTopCategroyEntity;
import com.i500m.i500social.model.fragment.interfaces.NewHomeFragmentInterfaces;
import com.i500m.i500social.model.home.activity.NewServicePiazzaActivity;
import com.i500m.i500social.model.home.activity.SampleListActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.LogUtils;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeFragment extends BaseFragment implements View.OnClickListener, NewHomeFragmentInterfaces {

    private boolean isFlush = false;
    private static final String TAG = "NewHomeFragment";


    /**
     * Root of the inflated layout; initView looks up every child view from it, so it must be
     * assigned before initView runs.
     */
    private View view;
    /**
     * Holds the application context rather than the activity; it builds the toasts, the views
     * created in code and most of the Intents below.
     */
    private Context mContext;

    // 屏幕信息
    private int screenWidth;

    // 覆层TextView
    private TextView newHomePage_tv_Location;
    // ViewPager
    private LinearLayout newHomePage_ll_ViewPager;
    /**
     * Created in code in init and added to newHomePage_ll_ViewPager rather than declared in the
     * layout.
     */
    private ViewPager viewPager;
    private CategoryPagerAdapter pagerAdapter;
    /**
     * Holds one GridView per page of categories and is rebuilt from scratch each time
     * inflaterServiceClassInfo runs.
     */
    private ArrayList<View> viewList;
    // ViewPager分页Point
    private LinearLayout newHomePage_ll_ViewPagerPoint;
    /**
     * Holds one indicator per page and is created only when there is more than one page;
     * onPageSelected repaints every entry.
     */
    private ImageView[] pointViewArrays;
    // 中间服务种类数据
    private ArrayList<ServiceTopCategroyEntity> topCategroyList;

    // 中间服务种类分页辅助变量
    private int next;
    /**
     * Raw body of the latest category response, kept so goCategroyServiceDetail can forward it
     * unchanged to NewServicePiazzaActivity.
     */
    private String classfiyJson;

    private ScrollView newHomePage_sv_ScrollView;
    private NoScrollListview newHomePage_lv_ListView;
    private EmphasesAdvertisementAdapter EAAdapter;
    private ImageView newHomePage_iv_Advertisement_LeftTop;// 首页高级轮播
    private ImageView newHomePage_iv_Advertisement_LeftBottom;// 首页高级轮播
    private ImageView newHomePage_iv_Advertisement_Right;// 首页高级轮播

    private LayoutInflater inflater;

    private LinearLayout NewHomePage_ll_Title;
    private View newHomePage_v_Title_Service_Identity;
    private String address;

    private String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        mContext = getActivity().getApplicationContext();
        SDKInitializer.initialize(mContext);
        view = inflater.inflate(R.layout.fragment_new_home_page, container, false);
        // initView has to run before init, because init adds the pager into
        // newHomePage_ll_ViewPager, which initView looks up.
        initView();
        init();
        return view;
    }

    private void initView() {
        newHomePage_tv_Location = (TextView) view.findViewById(R.id.NewHomePage_tv_Location);
        newHomePage_ll_ViewPager = (LinearLayout) view.findViewById(R.id.NewHomePage_ll_ViewPager);
        newHomePage_ll_ViewPagerPoint = (LinearLayout) view.findViewById(R.id.NewHomePage_ll_ViewPagerPoint);

        newHomePage_sv_ScrollView = (ScrollView) view.findViewById(R.id.NewHomePage_sv_ScrollView);
        newHomePage_lv_ListView = (NoScrollListview) view.findViewById(R.id.NewHomePage_lv_ListView);
        newHomePage_iv_Advertisement_LeftTop = (ImageView) view
                .findViewById(R.id.NewHomePage_iv_Advertisement_LeftTop);
        newHomePage_iv_Advertisement_LeftBottom = (ImageView) view
                .findViewById(R.id.NewHomePage_iv_Advertisement_LeftBottom);
        newHomePage_iv_Advertisement_Right = (ImageView) view
                .findViewById(R.id.NewHomePage_iv_Advertisement_Right);

        // All four views share onClick, which dispatches on the view id.
        newHomePage_tv_Location.setOnClickListener(this);
        newHomePage_iv_Advertisement_LeftTop.setOnClickListener(this);
        newHomePage_iv_Advertisement_LeftBottom.setOnClickListener(this);
        newHomePage_iv_Advertisement_Right.setOnClickListener(this);

    }

    private void init() {
        // 初始化Viewpager
        viewPager = new ViewPager(mContext);
        // 计算屏幕宽度(ViewPager宽度为屏幕宽度的2/3)
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        BigDecimal bigDecimalWidth = new BigDecimal(screenWidth);
        // The width is divided by 3 to 10 decimal places, rounding down, and then doubled; for a
        // 1081 px screen that is 360.3333333333 times 2, giving 720.6666666666.
        BigDecimal viewPagerWidth = bigDecimalWidth.divide(new BigDecimal(3), 10, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(2));
        // intValue drops the fraction, so the 1081 px example yields 720, and a 1080 px screen
        // also yields 720.
        int width = viewPagerWidth.intValue();
        // 设置Viewpager布局参数
        ViewGroup.LayoutParams Viewpaperparams = new ViewGroup.LayoutParams(
                width, ViewGroup.LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(Viewpaperparams);
        // The pager's height follows the container through MATCH_PARENT, while its width is the
        // fixed value computed above.
        newHomePage_ll_ViewPager.addView(viewPager);
        // 加载广告和服务种类信息
        getServiceCategory();
        getEmphasesAdvertisement();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 初始化分类辅助变量
        next = 0;
        // 初始化定位内容
        address = SharedPreferencesUtil.getAddress(mContext);
        // The address is read from SharedPreferencesUtil on every resume, so a value stored while
        // another screen was in front shows up on return.
        newHomePage_tv_Location.setText(address);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.NewHomePage_tv_Location:// 定位
                startActivity(new Intent(getActivity(), ConfirmResidentialQuartersActivity.class));
                break;
            case R.id.NewHomePage_iv_Advertisement_LeftTop:
                // Switches MainActivity's static ViewPager straight to page index 3 without a
                // scroll animation.
                MainActivity.main_vp_ViewPager.setCurrentItem(3, false);// 爱券
                break;
            case R.id.NewHomePage_iv_Advertisement_LeftBottom:
                // Matched against category ids; if the categories have not loaded yet or no id
                // equals "16", goTargetPage only logs.
                goTargetPage("16");// 活动
                break;
            case R.id.NewHomePage_iv_Advertisement_Right://社区店
                // Takes the special branch in goTargetPage that opens ConvenienceActivity without
                // needing any loaded categories.
                goTargetPage("社区店");
                break;
        }
    }

    // 获取服务广场信息
    private void getServiceCategory() {

        // 判断网络是否可用
        if (!NetStatusUtil.getStatus(mContext)) {
            // With no network the user only gets a toast and no request is sent, so the grid stays
            // empty until the fragment view is created again.
            ShowUtil.showToast(mContext,
                    getResources().getString(R.string.connect_failuer_toast));
        } else {
            final String url = "http://social.service.example/v4/servicecategories/childs";
            // 当前时间
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            // 发送网络请求
            HttpUtils httpUtils = new HttpUtils();
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("pid", "0");

            httpUtils.send(HttpRequest.HttpMethod.GET, url, params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(
                                ResponseInfo<String> responseInfo) {
                            try {
                                // 请求成功，获取服务种类数据
                                classfiyJson = responseInfo.result;
                                JSONObject jsonObject = new JSONObject(
                                        classfiyJson);
                                final String code = jsonObject
                                        .getString("code");
                                if (code.equals("200")) {
                                    // Each 200 reply replaces the list instead of adding to it.
                                    topCategroyList = new ArrayList<ServiceTopCategroyEntity>();
                                    JSONArray dataArray = jsonObject
                                            .getJSONArray("data");
                                    // Every item must carry id, pid, name and image; a missing key
                                    // throws JSONException, caught below, which leaves the list
                                    // holding only the items parsed so far and skips building the
                                    // grid.
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        JSONObject dataItem = dataArray
                                                .getJSONObject(i);
                                        String id = dataItem
                                                .getString("id");
                                        String pid = dataItem
                                                .getString("pid");
                                        String name = dataItem
                                                .getString("name");
                                        String image = dataItem
                                                .getString("image");
                                        topCategroyList
                                                .add(new ServiceTopCategroyEntity(
                                                        id, pid, name,
                                                        image));
                                    }
                                    inflaterServiceClassInfo();
                                } else if (code.equals("508")) {
                                    // Code 508 is handled as an expired token: the analytics
                                    // profile is signed off, then a toast is shown and
                                    // LoginActivity is opened.
                                    MobclickAgent.onProfileSignOff();
                                    // A detached fragment has no activity, so the reply is dropped
                                    // here before getActivity is used.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // The toast and startActivity go through runOnUiThread so that
                                    // they run on the main thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(mContext, getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });

                                } else {
                                    // 请求失败
                                    Message msg = Message.obtain();
                                    // Any other code posts the server's message text to handler
                                    // with what 2.
                                    msg.what = 2;
                                    msg.obj = jsonObject.getString("message");
                                    handler.sendMessage(msg);
                                }


                            } catch (JSONException e1) {
                                // Malformed JSON is only printed; the user sees no change.
                                e1.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error,
                                              String msg) {
                            // Network or HTTP failures are only logged, with no toast and no
                            // retry.
                            LogUtils.e("log", "onFailure msg:" + msg);
                        }
                    });
        }

    }

    /**
     * Every what value, including 2 from getServiceCategory, reaches a bare break, so messages
     * sent here cause no visible action.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
                case 1:


                    break;

                case 2:
                    break;
                case 3:
                    break;
                default:
                    break;
            }
        }
    };

    // 布置ViewPager,添加分页Poit
    private void inflaterServiceClassInfo() {
        // Splits topCategroyList into pages of eight, starting at next, which is 0 by default and
        // reset to 0 in onResume. With 20 categories: next 0 gives result 8 and items 0-7; next 8
        // gives 16 and items 8-15; next 16 gives 24, which is at least 20, so items 16-19 form a
        // last page of 4 and the loop ends with three pages.
        viewList = new ArrayList<View>();

        // 以8个数据为一组，创建相应的网格视图
        boolean bool = true;
        while (bool) {
            int result = next + 8;
            // Reaching or passing the end means everything from next to the last item becomes the
            // final page; with exactly 16 items the second pass has result 16, so items 8-15 form
            // the last page and no empty page is added.
            if (topCategroyList.size() == 0 || result >= topCategroyList.size()) {

                // An empty list gives result 8, and 8 - 0 is within 8, so a single page holding an
                // empty grid is still created.
                if (result - topCategroyList.size() <= 8) {
                    ArrayList<ServiceTopCategroyEntity> gridList = new ArrayList<ServiceTopCategroyEntity>();
                    // 创建网格视图信息
                    for (int j = next; j < topCategroyList.size(); j++) {
                        gridList.add(topCategroyList.get(j));
                    }
                    // 创建网格视图
                    GridView gridView = new GridView(mContext);
                    // Four columns, so a full page of eight items shows as two rows.
                    gridView.setNumColumns(4);
                    // 设置网格视图适配器
                    CategoryGridAdapter categoryGridAdapter = new CategoryGridAdapter(
                            mContext, this);
                    // The adapter receives this fragment as its NewHomeFragmentInterfaces together
                    // with this page's slice of categories.
                    categoryGridAdapter.setGridList(gridList);
                    gridView.setAdapter(categoryGridAdapter);
                    // 将网格视图添加到分页集合里
                    next = topCategroyList.size() - 1;
                    // After the last page, next holds the last index rather than the size.
                    viewList.add(gridView);
                }
                bool = false;
            } else {
                ArrayList<ServiceTopCategroyEntity> gridList = new ArrayList<ServiceTopCategroyEntity>();
                // 创建网格视图信息

                for (int j = next; j < next + 8; j++) {
                    // A full page copies exactly eight items, from next through next + 7.
                    gridList.add(topCategroyList.get(j));
                }
                // 创建网格视图
                GridView gridView = new GridView(mContext);
                gridView.setNumColumns(4);
                // 设置网格视图适配器
                CategoryGridAdapter categoryGridAdapter = new CategoryGridAdapter(
                        mContext, this);
                categoryGridAdapter.setGridList(gridList);
                gridView.setAdapter(categoryGridAdapter);
                // 将网格视图添加到分页集合里
                next = result;
                viewList.add(gridView);
            }

        }

        pagerAdapter = new CategoryPagerAdapter(viewList);
        viewPager.setAdapter(pagerAdapter);
        // The listener keeps the dots in pointViewArrays in step with the visible page.
        viewPager.setOnPageChangeListener(new CategroyChangeListener());


        // 添加分页方块
        if (viewList.size() > 1) {
            // A single page gets no dots, so pointViewArrays stays unset in that case.
            initCategroyPoint();
        }
        newHomePage_ll_ViewPager.setFocusable(true);
    }

    /**
     * Builds one dot per page into newHomePage_ll_ViewPagerPoint; page 0 starts with
     * index_category_unselected and every other page with index_category_selected, the same
     * mapping that onPageSelected applies.
     */
    private void initCategroyPoint() {
        int current = 0;
        pointViewArrays = new ImageView[viewList.size()];

        for (int i = 0; i < viewList.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT,
                    android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 10 on the left and right of each dot, none above or below.
            layoutparams.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(layoutparams);
            pointViewArrays[i] = imageView;
            if (i == current) {
                pointViewArrays[i]
                        .setBackgroundResource(R.drawable.index_category_unselected);
            } else {
                pointViewArrays[i]
                        .setBackgroundResource(R.drawable.index_category_selected);
            }
            newHomePage_ll_ViewPagerPoint.addView(pointViewArrays[i]);
        }
    }

    // 获得重要广发广告
    private void getEmphasesAdvertisement() {
        // No request is made; the entries come from fixed data.
        inflaterEmphasesAdvertisement();
    }

    private void inflaterEmphasesAdvertisement() {

        // 设置首页高级广告适配器
        EAAdapter = new EmphasesAdvertisementAdapter(this, mContext);
        // Builds five fixed entries, each a map holding a display title and a classifyID; "社区店" is
        // not a numeric id and is caught by the special branch in goTargetPage.
        ArrayList<Map<String, String>> EAList = new ArrayList<Map<String, String>>();
        // 第一条 classifyID 17
        Map<String, String> ranDian = new HashMap<String, String>();
        ranDian.put("title", "燃点");
        ranDian.put("classifyID", "17");
        EAList.add(ranDian);
        // 第二条 社区店
        Map<String, String> jiDian = new HashMap<String, String>();
        jiDian.put("title", "基点");
        jiDian.put("classifyID", "社区店");
        EAList.add(jiDian);
        // 第三条 15
        Map<String, String> yingDian = new HashMap<String, String>();
        yingDian.put("title", "硬点");
        yingDian.put("classifyID", "15");
        EAList.add(yingDian);
        // 第四条 16
        Map<String, String> tongDian = new HashMap<String, String>();
        tongDian.put("title", "痛点");
        tongDian.put("classifyID", "16");
        EAList.add(tongDian);
        // 第五条 103
        Map<String, String> yangDian = new HashMap<String, String>();
        yangDian.put("title", "痒点");
        yangDian.put("classifyID", "103");
        EAList.add(yangDian);

        EAAdapter.setEAList(EAList);
        newHomePage_lv_ListView.setAdapter(EAAdapter);
        // After the list is filled, the outer ScrollView is sent back to its top.
        newHomePage_sv_ScrollView.smoothScrollTo(0, 0);
    }

    /**
     * Resolves a classifyID to a destination. "社区店" opens ConvenienceActivity; any other value is
     * looked up by id in topCategroyList, and the first match goes to goCategroyServiceDetail, so
     * "16" opens NewServicePiazzaActivity once the categories are loaded.
     */
    @Override
    public void goTargetPage(String classifyID) {

        // 如果classifyID为社区店，跳转其目的页面然后return，否则继续设置跳转目的页面
        if (classifyID.equals("社区店")) {
            startActivity(new Intent(getActivity(),
                    ConvenienceActivity.class));
            return;
        }
        // 分类数据尚未加载
        if (topCategroyList != null) {
            // The list is null until the first 200 reply, so a call before then falls through to
            // the log.
            Iterator<ServiceTopCategroyEntity> topCategroyListIterator = topCategroyList
                    .iterator();
            while (topCategroyListIterator.hasNext()) {
                ServiceTopCategroyEntity stcEntity = topCategroyListIterator
                        .next();
                String id = stcEntity.getId();
                if (id.equals(classifyID)) {
                    // 跳往目的页面,传递categroy对象
                    goCategroyServiceDetail(stcEntity);
                    return;
                }
            }
        }
        // Reached when the list is missing or holds no matching id; nothing is opened.
        LogUtils.e("没有  " + classifyID + "  这个分类");
    }

    /**
     * Id "17" opens SampleListActivity with serviceId and serviceName; every other id opens
     * NewServicePiazzaActivity with the whole raw category JSON plus classifyId and classifyName.
     */
    @Override
    public void goCategroyServiceDetail(
            ServiceTopCategroyEntity serviceTopCategroyEntity) {
        if (serviceTopCategroyEntity.getId().equals("17")) {
            Intent intent = new Intent(mContext, SampleListActivity.class);
            intent.putExtra("serviceId", serviceTopCategroyEntity.getId());
            intent.putExtra("serviceName", serviceTopCategroyEntity.getName());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext,
                    NewServicePiazzaActivity.class);
            // The receiver gets the full response text, not only the chosen category.
            intent.putExtra("classfiyJson", classfiyJson);
            intent.putExtra("classifyId", serviceTopCategroyEntity.getId());
            intent.putExtra("classifyName",
                    serviceTopCategroyEntity.getName());
            startActivity(intent);
        }

    }

    /**
     * Only onPageSelected does any work; the other two callbacks are empty.
     */
    private final class CategroyChangeListener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int current) {
            // Marks the selected page with index_category_unselected and resets every other dot to
            // index_category_selected.
            for (int i = 0; i < pointViewArrays.length; i++) {
                if (i == current) {
                    pointViewArrays[i]
                            .setBackgroundResource(R.drawable.index_category_unselected);
                } else {
                    pointViewArrays[i]
                            .setBackgroundResource(R.drawable.index_category_selected);
                }
            }
        }
    }

}

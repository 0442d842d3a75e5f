/*
 * Shows a paginated list of one user's services, whose uid is held in a static field, and a button
 * to chat with that user. onStart and the scroll view's pull gestures call initGetData, which
 * sends a signed GET request for the current page. A code-200 reply fills the owner's contact
 * fields and passes the parsed items to inflaterData, which replaces the list for page 1 and
 * appends for later pages. The page counter and the isFlush flag are shared between the gesture
 * listeners and the response handling. Tapping an item returns its id to the host activity's
 * caller and closes that activity.
 */
package com.i500m.i500social.model.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.home.adapter.ServicehomepageAdapter;
import com.i500m.i500social.model.home.bean.Servicehomepage;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.model.view.ShowProgressDialog;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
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

public class PersonalSkillsFragment extends BaseFragment implements View.OnClickListener {
    private View view;
    private String mobile;
    private String uid;
    private String token;
    private Context mContext;
    private ServicehomepageAdapter servicehomepageAdapter;
    private ServicehomepageActivity servicehomepageActivity;
    /**
     * Rebuilt as a new list on each code-200 response; the handler reads it when it gets message
     * INTMENT_SERVERID.
     */
    private List<Servicehomepage> serviceHomepageList;
    private Servicehomepage serviceHomepage;
    private PullToRefreshScrollView fragment_personal_scrollView;
    private Button btn_ta_chat;
    private NoScrollListview fragment_personal_lv_serviceList;
    private LayoutInflater inflater;
    /**
     * Page number sent to the server, starting at 1; pull-down resets it to 1 and pull-up derives
     * it from the adapter's item count. It is kept across onStart, so a restart refetches
     * whichever page was last requested.
     */
    private int page = 1;
    /**
     * Set by either pull gesture; when true, a successful non-empty load shows the completion
     * toast and ends the refresh animation.
     */
    private boolean isFlush = false;
    /**
     * Sent as page_size; the page arithmetic in the pull-up listener and in inflaterData
     * hard-codes 6, so both must change together.
     */
    private String pageSize = "6";
    private final int INTMENT_SERVERID = 1;
    /**
     * On message INTMENT_SERVERID it puts serviceHomepageList into the adapter, reattaches the
     * adapter and hides the progress dialog; the no-argument Handler binds to the looper of the
     * thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INTMENT_SERVERID:
                    servicehomepageAdapter.setServicehomepage(serviceHomepageList);
                    fragment_personal_lv_serviceList.setAdapter(servicehomepageAdapter);
                    ShowProgressDialog.ShowProgressOff();
                    break;
            }
        }
    };
    /**
     * The owner's mobile, avatar and name are filled only from a code-200 response and passed to
     * the chat screen; the mobile also serves as the chat user id.
     */
    private String userMobile;
    /**
     * Static, so every instance shares it; it is sent as the uuid parameter and is part of the
     * signed values.
     */
    private static String uUid;
    private String userAvatar;
    private String userName;

    public PersonalSkillsFragment() {
    }

    public PersonalSkillsFragment(ServicehomepageActivity servicehomepageActivity) {
        this.servicehomepageActivity = servicehomepageActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        view = inflater.inflate(R.layout.fragment_personal_skills, container, false);
        // initGetData reads fresh copies of these on each call; the mobile read here is what
        // onClick compares with the owner's.
        mobile = SharedPreferencesUtil.getMobile(getActivity());
        uid = SharedPreferencesUtil.getUid(getActivity());
        token = SharedPreferencesUtil.getToken(getActivity());
        servicehomepageActivity = new ServicehomepageActivity();
        initGetView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to the screen reloads the current
        // page; the views exist by then because onCreateView has already run.
        initGetData(pageSize);
    }

    /**
     * 控件初始化
     */
    private void initGetView() {
        // Created with no data; the items are supplied once the first page arrives.
        servicehomepageAdapter = new ServicehomepageAdapter(getActivity(), null);
        fragment_personal_lv_serviceList = (NoScrollListview) view.findViewById(R.id.fragment_personal_lv_serviceList);
        btn_ta_chat = (Button) view.findViewById(R.id.btn_ta_chat);
        fragment_personal_scrollView = (PullToRefreshScrollView) view.findViewById(R.id.fragment_personal_scrollView);
        btn_ta_chat.setOnClickListener(this);
        /**
         * 监听下拉刷新和上拉加载
         */
        fragment_personal_scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                isFlush = true;
                // Page 1 makes inflaterData replace the whole list instead of appending.
                page = 1;
                initGetData(pageSize);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                isFlush = true;
                if (servicehomepageAdapter != null) {
                    // With 12 items this gives page 3; with 14 items it gives 14/6 = 2, so page 3
                    // again, and inflaterData drops the two trailing items before appending the
                    // refetched page. A full last page therefore asks for the next page, while a
                    // partial one is fetched again.
                    page = (servicehomepageAdapter.getCount() / 6) + 1;
                    LogUtils.e("log", "page:" + page);
                } else {
                    LogUtils.e("log", "postListAdapter==null    page:" + page);
                }
                initGetData(pageSize);
            }
        });
        /**
         * listview item条目的点击事件
         */
        fragment_personal_lv_serviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String serviceId = servicehomepageAdapter.getServicehomepage().get(position).getId();
                Intent intent = new Intent(getActivity(), ServiceItemActivity.class);
                intent.putExtra("serviceId", serviceId);
                // The intent does not start ServiceItemActivity here; it only carries serviceId
                // back to whoever started the host activity for a result. The host is then
                // finished with a closing animation.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.retain, R.anim.activity_close);
            }
        });
    }

    /**
     * Sets the owner uid shared by all instances; call it before the fragment starts, because
     * onStart sends the request right away.
     */
    public static void serviceHomepageuUid(String uUid) {
        PersonalSkillsFragment.uUid = uUid;
        LogUtils.e("log", "uUid-PersonalSkillsActivity" + uUid);
    }

    /**
     * 初始化数据
     */
    private void initGetData(final String pageSize) {

        if (NetStatusUtil.getStatus(getActivity())) {
            // Unix time in seconds, sent as timestamp and also passed to the signing call.
            String time = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(getActivity());
            String uid = SharedPreferencesUtil.getUid(getActivity());
            String token = SharedPreferencesUtil.getToken(getActivity());
            String type = "0";
            RequestParams params = new RequestParams();
            ArrayList<String> settingList = new ArrayList<>();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp", time);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            params.addQueryStringParameter("uuid", uUid);
            params.addQueryStringParameter("page", String.valueOf(page));
            params.addQueryStringParameter("page_size", pageSize);
            params.addQueryStringParameter("type", type);

            // The sign covers uid, mobile, uuid, page, page_size and type in this order, plus the
            // timestamp; appId, dev and token are not in this list. Adding or reordering a signed
            // parameter therefore means changing both places.
            settingList.add(uid);
            settingList.add(mobile);
            settingList.add(uUid);
            settingList.add(String.valueOf(page));
            settingList.add(pageSize);
            settingList.add(type);

            String createSign = MD5.createSign(settingList, time);
            params.addQueryStringParameter("sign", createSign);
            // Connection timeout of 5000 ms; GET responses are cached for one second, so repeated
            // pulls within that second can get the cached reply.
            HttpUtils http = new HttpUtils(5000);
            http.configCurrentHttpCacheExpiry(1000 * 1);
            http.send(HttpRequest.HttpMethod.GET, "https://social.app.example/v4/service/index", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    if (getActivity() == null) return; // the page has closed
                    String result = responseInfo.result;
                    LogUtils.e("log", "返回p－－－－－" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when code, data or message is missing,
                        // which lands in the catch block below.
                        String backCode = jsonObject.getString("code");
                        String backdata = jsonObject.getString("data");
                        String backmessage = jsonObject.getString("message");
                        switch (backCode) {
                            case "200":
                                // A fresh list is built for each response; items already shown
                                // stay in the adapter until inflaterData replaces them or appends
                                // to them.
                                serviceHomepageList = new ArrayList<Servicehomepage>();
                                BitmapUtils bitmapUtils = new BitmapUtils(getActivity());
                                // data is read as a string and parsed again, so it must hold a
                                // JSON object with service_setting and service_list.
                                JSONObject objectdata = new JSONObject(backdata);
                                String backservice_setting = objectdata.getString("service_setting");
                                JSONObject ojb_service_setting = new JSONObject(backservice_setting);
                                userMobile = ojb_service_setting.getString("mobile");
                                userAvatar = ojb_service_setting.getString("user_avatar");
                                userName = ojb_service_setting.getString("name");
                                LogUtils.e("log", "userMobile" + userMobile);
                                JSONArray array_service_list = objectdata.getJSONArray("service_list");
                                // An empty service_list leaves the list empty, and inflaterData
                                // then shows the no-data toast.
                                if (array_service_list != null && array_service_list.length() > 0) {
                                    for (int i = 0; i < array_service_list.length(); i++) {
                                        JSONObject obj_service_list = array_service_list.getJSONObject(i);
                                        serviceHomepage = new Servicehomepage();
                                        serviceHomepage.setId(obj_service_list.getString("id"));
                                        serviceHomepage.setImage(obj_service_list.getString("image"));
                                        serviceHomepage.setPrice(obj_service_list.getString("price"));
                                        serviceHomepage.setService_way(obj_service_list.getString("service_way"));
                                        serviceHomepage.setTitle(obj_service_list.getString("title"));
                                        serviceHomepage.setService_description(obj_service_list.getString("service_description"));
                                        serviceHomepageList.add(serviceHomepage);

                                    }
                                }
                                inflaterData(serviceHomepageList);
                                break;
                            case "508":
                                // Code 508 clears the stored UserInfo preferences and ends the
                                // analytics user session. It then shows the token-expired toast on
                                // the UI thread and opens the login screen.
                                SharedPreferencesUtil.clearSharedPreferencesInfo(getActivity(), "UserInfo");
                                MobclickAgent.onProfileSignOff();
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
                                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                break;
                            default:
                                // Any other code shows the server's message and stops the pull
                                // animation.
                                ShowUtil.showToast(getActivity(), backmessage);
                                fragment_personal_scrollView.onRefreshComplete();
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
                        fragment_personal_scrollView.onRefreshComplete();
                    }
                }

                private Bitmap toRoundCorner(BitmapUtils bitmapUtils, int i) {
                    return null;
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // The response can arrive after the fragment is detached; returning early
                    // avoids getActivity and getResources calls on a detached fragment.
                    if (getActivity() == null) return;
                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
                    fragment_personal_scrollView.onRefreshComplete();
                }
            });
        } else {
            ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
        }

    }

    /**
     * 初始化listv
     */
    private void inflaterData(final List<Servicehomepage> serviceHomepages) {
        if (serviceHomepages != null && serviceHomepages.size() > 0) {
            if (page != 1) {
                // 第二页  并且数据重复   第三页    第四页
                List<Servicehomepage> adapterList = (ArrayList<Servicehomepage>) servicehomepageAdapter.getServicehomepage();
                // For page 3 with 14 items shown, beginIndex = 12 and endIndex = 13, so items 13
                // and 12 are removed before the new ones are appended. With exactly 12 items
                // shown, endIndex 11 is below beginIndex and nothing is removed.
                int beginIndex = (page - 1) * 6;
                int endIndex = adapterList.size() - 1;
                // Removing from the end backwards keeps the remaining indices valid during the
                // loop.
                for (int i = endIndex; i >= beginIndex; i--) {
                    adapterList.remove(i);
                }
                for (Servicehomepage servicehomepage : serviceHomepages) {
                    servicehomepageAdapter.addServicehomepageItem(servicehomepage);
                }
                servicehomepageAdapter.notifyDataSetChanged();
            } else {
                // Page 1 replaces the whole list and reattaches the adapter, so a pull-down
                // discards all later pages.
                servicehomepageAdapter.setServicehomepage(serviceHomepages);
                fragment_personal_lv_serviceList.setAdapter(servicehomepageAdapter);
            }
            // Only gesture-started loads end the refresh and show the completion toast; the first
            // load from onStart leaves isFlush false.
            if (isFlush) {
                ShowUtil.showToast(getActivity(), "刷新完成");
                fragment_personal_scrollView.onRefreshComplete();
            }
        } else {
            // An empty page keeps whatever items are already shown.
            ShowUtil.showToast(getActivity(), "暂无数据");
            fragment_personal_scrollView.onRefreshComplete();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ta_chat:
                // When isLogin returns true, the user is sent to the login screen instead of the
                // chat.
                if (VerificationUtils.isLogin(getActivity())) { // 没有登录
                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.plase_login));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Comparing the stored mobile with the owner's stops users from chatting with
                    // themselves; the owner fields stay null until a code-200 response has
                    // arrived.
                    if (mobile.equals(userMobile)) {
                        ShowUtil.showToast(getActivity(), getResources().getString(R.string.Cant_chat_with_yourself));
                    } else {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        // The owner's mobile is passed as the chat user id.
                        intent.putExtra("userId", userMobile);
                        intent.putExtra("avatar", userAvatar);
                        intent.putExtra("nikeName", userName);
                        startActivity(intent);
                    }

                }
                break;

        }
    }


}

/*
 * Lists the signed-in user's in-progress service orders (order status 2) in a pull-to-refresh
 * list, and lets the user mark one of them as completed. onCreateView reads mobile, uid and token
 * from shared preferences, binds the views, takes the order type from
 * ServiceOrderActivity.status_code and loads page 1. getReservationFormData sends a signed GET
 * request for the current page, parses the JSON reply into mList and passes it to
 * inflaterDatafour, which either builds a new adapter or replaces the tail of the adapter's list.
 * The adapter calls back into myOnClick, which keeps the chosen order in solBean and shows a
 * confirm popup; on confirm, setCompleteService posts that order's number and then reloads the
 * list.
 */
package com.i500m.i500social.model.personinfo.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderActivity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderDetailsActivity;
import com.i500m.i500social.model.personinfo.adapter.ServiceOrderConductAdapter;
import com.i500m.i500social.model.personinfo.bean.ServiceOrderList;
import com.i500m.i500social.model.personinfo.interfaces.MyCallback;
import com.i500m.i500social.view.NoScrollListview;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.ViewUtils;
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
 * "进行中"的服务订单fragment
 */
public class ServiceOrderConductFragment extends BaseFragment implements MyCallback {
    /**
     * Credentials read from shared preferences in onCreateView. All three are sent with each
     * request, and uid and mobile are also signed.
     */
    private String mobile;
    private String uid;
    private String token;
    /**
     * Order type copied from ServiceOrderActivity.status_code. It is sent, signed, and forwarded
     * to the details screen.
     */
    private String type;
    //listview对象
    private NoScrollListview lv_conduct_list;
    // 列表为空时的提示图像
    private LinearLayout ll_nullpostlist_img;
    //自定义的适配器
    private ServiceOrderConductAdapter mAdapter;
    //每次请求返回的数据集的存放
    private List<ServiceOrderList> mList;
    //下拉刷新view
    private PullToRefreshScrollView Myshop_sv_ScrollView;
    /**
     * 1-based page number sent with each list request. Pull-down resets it to 1, and pull-up
     * derives it from the adapter's row count.
     */
    private int page = 1;
    /**
     * Rows per page. It is also used to work out where a later page starts in the adapter's list.
     */
    private final int page_size = 6;
    /**
     * Set by both pull gestures. Together with page > 1 it makes inflaterDatafour merge into the
     * existing adapter instead of building a new one.
     */
    private boolean isFlush = false;
    private View view;


    private View prompt_box;
    private TextView promptBox_tv_content;//提示框显示的内容
    private View promptBox_tv_submit;//提示框的确认按钮
    private View promptBox_tv_cancel;//提示框的取消按钮
    /**
     * Holds the order picked through myOnClick; setCompleteService reads its order number.
     */
    private ServiceOrderList solBean;

    /**
     * Rebuilt on every myOnClick by initCancelSetServicePromptBox, so its listeners always refer
     * to the button of the latest tap.
     */
    private PopupWindow promptBoxPopupWindow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_order_reservation_form, container, false);
        ViewUtils.inject(this, view);
        Log.e("tag","进行中-----------------------");
        mobile = SharedPreferencesUtil.getMobile(getActivity());
        uid = SharedPreferencesUtil.getUid(getActivity());
        token = SharedPreferencesUtil.getToken(getActivity());
        initView();
        // Must be set before the first fetch, because type is both sent and signed.
        type = ServiceOrderActivity.status_code;
        Log.e("tag","type-------"+type);
        getReservationFormData();
        return view;
    }

    /**
     * Runs the request only when the network check passes. Otherwise it shows a toast and still
     * ends the refresh animation, so the pull indicator does not stay spinning.
     */
    private synchronized void getReservationFormData() {

        if (NetStatusUtil.getStatus(getActivity())) {
            //当前系统时间
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            //1.创建请求对象
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "APP_ID_PLACEHOLDER");
            params.addQueryStringParameter("timestamp", timestamp);
            params.addQueryStringParameter("dev", "2");
            params.addQueryStringParameter("token", token);
            //创建list集合，存储需要签名的参数
            ArrayList<String> paramsList = new ArrayList<String>();
            //参数
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
            params.addQueryStringParameter("type", type);
            // The same literal "2" is added to the signed values below, so changing one without
            // the other would send a value that differs from what was signed.
            params.addQueryStringParameter("order_status", "2");
            params.addQueryStringParameter("page", String.valueOf(page));
            params.addQueryStringParameter("page_size", String.valueOf(page_size));
            //添加需要签名的参数到list集合中
            paramsList.add(uid);
            paramsList.add(mobile);
            paramsList.add(type);
            paramsList.add("2");
            paramsList.add(String.valueOf(page));
            paramsList.add(String.valueOf(page_size));
            // The signature is computed once the list is complete; a value added to the list
            // afterwards would be sent but not covered by the sign.
            String sign = MD5.createSign(paramsList,timestamp);
            params.addQueryStringParameter("sign",sign);
            Log.e("--","" + uid + "=id---mobile="+mobile);
            Log.e("--", "appId=APP_ID_PLACEHOLDER");
            Log.e("--", "timestamp=" + timestamp);
            Log.e("--","order_status= 2");
            Log.e("--","dev=2");
            Log.e("--","type="+type);
            Log.e("--","sign="+sign);
            //2.创建httpUtils对象
            HttpUtils http = new HttpUtils();
            //3.发送请求
            http.send(HttpRequest.HttpMethod.GET,
                    "http://social.api.example/v4/serviceorder/list",
                    params,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result = responseInfo.result;
                            Log.e("tag", "你妹的  这到底是什么 列表啊 !!"+result);
                            // The reply can arrive after the fragment has left its activity.
                            // Returning early keeps the code below from using a null context for
                            // toasts and views.
                            if (getActivity() == null) {
                                return;
                            }
                            try {
                                JSONObject json = new JSONObject(result);
                                String code = json.getString("code");
                                if ("200".equals(code)) {
                                    // A fresh list is built for each response, so mList only ever
                                    // holds the rows of the page just fetched; inflaterDatafour
                                    // merges it into the adapter when needed.
                                    mList = new ArrayList<>();
                                    JSONArray jsArray = json.getJSONArray("data");
                                    // An empty data array still reaches the code below. The empty
                                    // image is hidden and the adapter is given, or appended with,
                                    // no rows.
                                    if (jsArray.length() > 0) {
                                        for (int i = 0; i < jsArray.length(); i++) {
                                            solBean = new ServiceOrderList();
                                            JSONObject obj = jsArray.getJSONObject(i);
                                            // Each field is read with getString, so a row missing
                                            // any of these keys throws JSONException and drops the
                                            // whole page; the catch below only ends the refresh.
                                            solBean.setDay(obj.getString("day"));
                                            solBean.setHour(obj.getString("hour"));
                                            solBean.setMobile(obj.getString("mobile"));
                                            solBean.setName(obj.getString("name"));
                                            solBean.setAddress(obj.getString("address"));
                                            solBean.setTitle(obj.getString("title"));
                                            solBean.setTotal(obj.getString("total"));
                                            solBean.setWeek(obj.getString("week"));
                                            solBean.setStatus(obj.getString("status"));
                                            solBean.setPay_status(obj.getString("pay_status"));
                                            solBean.setOrder_sn(obj.getString("order_sn"));
                                            solBean.setService_id(obj.getString("service_id"));
                                            solBean.setService_info_image(obj.getString("service_info_image"));
                                            mList.add(solBean);
                                        }

                                        }
                                    ll_nullpostlist_img.setVisibility(View.GONE);
                                    // The adapter is updated before the refresh animation is
                                    // stopped.
                                    inflaterDatafour();
                                    Myshop_sv_ScrollView.onRefreshComplete();

                                } else if("508".equals(code)){
                                    //在友盟统计中记录账号被踢下去的方法
                                    MobclickAgent.onProfileSignOff();
                                    // Code 508 records a profile sign-off with the analytics
                                    // agent, then posts to the UI thread a toast built from
                                    // token_expire and a start of LoginActivity.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }else if("1034".equals(code)){
                                    // Code 1034 shows the empty-list image without touching the
                                    // adapter, so rows from an earlier load stay in the list.
                                    ll_nullpostlist_img.setVisibility(View.VISIBLE);
                                    Myshop_sv_ScrollView.onRefreshComplete();
                                }else{
                                    // Any other code shows the server's message field. A reply
                                    // that lacks that field throws and ends in the catch.
                                    String msg = json.getString("message");
                                    ShowUtil.showToast(getActivity(), msg);
                                    Myshop_sv_ScrollView.onRefreshComplete();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Myshop_sv_ScrollView.onRefreshComplete();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            Log.e("tag", msg);
                            // Network failures only log and stop the refresh animation. The page
                            // number and the adapter stay as they were.
                            Myshop_sv_ScrollView.onRefreshComplete();
                        }
                    });


        } else {
            ShowUtil.showToast(getActivity(), "无网络连接");
            Myshop_sv_ScrollView.onRefreshComplete();
        }
    }


    /**
     * Binds the views and installs the row-click and pull listeners. It must run before the first
     * fetch, because the response handling uses these fields.
     */
    private void initView() {
        lv_conduct_list = (NoScrollListview) view.findViewById(R.id.lv_service_list);
        ll_nullpostlist_img = (LinearLayout) view.findViewById(R.id.ll_nullpostlist_img);
        Myshop_sv_ScrollView = (PullToRefreshScrollView) view.findViewById(R.id.Myshop_sv_ScrollView);

        lv_conduct_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the adapter's own list, which is the list the view shows. The
                // intent carries that row's order number, "2" as status_ifAtcivity, and the
                // current type.
                Intent intent = new Intent(getActivity(), ServiceOrderDetailsActivity.class);
                intent.putExtra("order_sn", mAdapter.getmServiceorderList().get(position).getOrder_sn());
                intent.putExtra("status_ifAtcivity","2");
                intent.putExtra("status_code",type);
                startActivity(intent);
            }
        });

        /**
         * 下拉刷新,上拉加载
         */

        Myshop_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        Myshop_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                isFlush = true;
                // Going back to page 1 makes the response build a brand-new adapter instead of
                // merging.
                page = 1;
                getReservationFormData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("log","onPullUp");
                isFlush = true;
                // The page comes from the rows already shown rather than from an increment. For
                // example, 12 rows give 12/6+1 = 3, and 14 rows also give 14/6+1 = 3, so a short
                // last page is requested again and its tail is replaced. If no adapter exists yet,
                // page keeps its value.
                if (mAdapter != null) {
                    if (mAdapter.getCount() == page_size) {
                        page = mAdapter.getCount()/page_size +1;
                    }
                    else {
                        page = mAdapter.getCount()/page_size +1;
                    }
                    Log.e("log","page:"+page);
                }
                getReservationFormData();
            }
        });
    }

    private void inflaterDatafour() {
        // For example, with page 3 and 14 rows, beginIndex is 12 and endIndex is 13, so rows 13
        // and 12 are removed before the new page is appended. With exactly 12 rows the loop does
        // not run and the page is simply appended. Removing from the end leaves the lower indexes
        // unchanged.
        if (isFlush && page > 1) {
            List<ServiceOrderList> list = mAdapter.getmServiceorderList();
            int beginIndex = (page - 1) * page_size;
            int endIndex  = list.size() -1;
            for(int i= endIndex;i>=beginIndex;i--){
                list.remove(i);
            }
            for (ServiceOrderList sol : mList) {
                list.add(sol);
            }
            // The adapter's list is changed in place, so a notify is enough to redraw it.
            mAdapter.notifyDataSetChanged();
        }
        else {
            // This branch is taken for page 1, which covers the initial load and every pull-down.
            // It replaces the adapter with one built on mList alone.
            mAdapter = new ServiceOrderConductAdapter(getActivity(),this);
            mAdapter.setmServiceorderList(mList);
            lv_conduct_list.setAdapter(mAdapter);
        }
    }

    /**
     * Adapter callback with an empty body; it has no effect here.
     */
    @Override
    public void myOnClickCancel(Button but, int position) {
    }

    @Override
    public void myOnClick(Button but, int position) {
        // Keeps the chosen order for setCompleteService, builds a fresh popup bound to the tapped
        // button, and shows it centered over the window's decor view.
        solBean = mAdapter.getmServiceorderList().get(position);
        initCancelSetServicePromptBox(but);
        promptBoxPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 初始化确认完成服务的提示框的方法
     */
    private void initCancelSetServicePromptBox(final Button but) {
        // Inflated with no parent, because this view becomes the popup's content.
        prompt_box = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = prompt_box.findViewById(R.id.promptBox_tv_cancel);
        promptBox_tv_content.setText("确定完成服务吗？");
        // The root fills the screen, so a tap anywhere outside the buttons closes the popup
        // without completing the order.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the dismiss. The button reference lets the response
                // relabel and disable that row's button.
                setCompleteService(but);
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // -1 is match-parent for both width and height, and true makes the popup focusable so it
        // takes touch and key input.
        promptBoxPopupWindow = new PopupWindow(prompt_box, -1, -1, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A semi-transparent black background dims the screen behind the prompt. With a background
        // set, outside touches can close the window.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Posts solBean's order number using the same signing scheme as the list request. Here the
     * business values are uid, mobile, order_sn and type, in that order, sent as body parameters.
     */
    private void setCompleteService(final Button but) {
        if (NetStatusUtil.getStatus(getActivity())) {
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            RequestParams params = new RequestParams();
            params.addBodyParameter("appId","APP_ID_PLACEHOLDER");
            params.addBodyParameter("timestamp",timestamp);
            params.addBodyParameter("dev","2");
            params.addBodyParameter("token",token);

            ArrayList<String> paramsList = new ArrayList<>();
            params.addBodyParameter("uid",uid);
            params.addBodyParameter("mobile",mobile);
            params.addBodyParameter("order_sn",solBean.getOrder_sn());
            params.addBodyParameter("type",type);
            paramsList.add(uid);
            paramsList.add(mobile);
            paramsList.add(solBean.getOrder_sn());
            paramsList.add(type);
            String sign = MD5.createSign(paramsList,timestamp);
            params.addBodyParameter("sign",sign);

            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.POST, "http://social.api.example/v4/serviceorder/complete-service", params, new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    Log.e("tag",result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("code");
                        String msg = jsonObject.getString("message");
                        // On success the tapped button is relabeled 等待确认 and disabled at once. The
                        // list is then reloaded with the current page and mode, which may either
                        // rebuild or merge the adapter.
                        if (code.equals("200")) {
                            ShowUtil.showToast(getActivity(),"服务完成了");
                            but.setText("等待确认");
                            but.setEnabled(false);
                            getReservationFormData();
                        } else if("508".equals(code)){
                            //在友盟统计中记录账号被踢下去的方法
                            MobclickAgent.onProfileSignOff();
                            // Same session-expiry handling as in the list request: records the
                            // sign-off, shows the toast and opens LoginActivity on the UI thread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }else {
                            ShowUtil.showToast(getActivity(),msg);
                        }
                    } catch (JSONException e) {
                        // Parse errors are only logged, and the button keeps its earlier state.
                        e.printStackTrace();
                        Log.e("log","e:"+e.getMessage());
                    }
                }

                @Override
                public void onFailure(HttpException error, String msg) {
                    // Shows the failure message from the HTTP layer; nothing else changes.
                    ShowUtil.showToast(getActivity(),msg);
                }
            });
        }else {
            // Without a network connection no request is sent and the popup has already been
            // dismissed, so the order stays unchanged.
            ShowUtil.showToast(getActivity(),"无网络连接");
        }
    }


}

/*
 * Shows a paged list of reservation-type service orders and lets the user pay for, confirm, start
 * or cancel one. onCreateView reads the login values and the type, then calls
 * getReservationFormData. That method sends a signed GET request and turns the JSON data array
 * into mList, and inflaterDatafour either builds a new adapter from mList or splices it into the
 * adapter's existing list. Pull gestures set page and reload the list. The adapter's row buttons
 * call myOnClick or myOnClickCancel, which store the chosen order in solBean, status and
 * pay_status; the prompt's confirm button then reads these fields to pick the endpoint for the
 * action request, and a successful action reloads page 1.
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
import com.i500m.i500social.model.conveniencestore.activity.PayActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderActivity;
import com.i500m.i500social.model.personinfo.activity.ServiceOrderDetailsActivity;
import com.i500m.i500social.model.personinfo.adapter.ServiceOrderReservationFormAdapter;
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
 * Acts as the adapter's MyCallback, passing itself to the adapter when one is built, so row button
 * taps come back to myOnClick and myOnClickCancel.
 */
public class ServiceOrderReservationFormFragment extends BaseFragment implements MyCallback{

    private NoScrollListview lv_service_order_list;// ListView
    /**
     * Stays null until the first successful load; it is replaced by a new adapter whenever page 1
     * is loaded and reused when later pages are merged in.
     */
    public ServiceOrderReservationFormAdapter mAdapter;
    /**
     * Holds only the rows parsed from the latest 200 reply; a new list is created for each such
     * reply.
     */
    private List<ServiceOrderList> mList;

    private LinearLayout ll_nullpostlist_img;
    private PullToRefreshScrollView Myshop_sv_ScrollView;

    private View view;
    /**
     * Sent as order_status and included in the sign; nothing here changes it, so every list
     * request asks for the same order kind.
     */
    private String order_status = "1";//预约订单(1)

    private String mobile;
    private String uid;
    private String type;
    /**
     * One-based page number sent with the list request; set by the pull listeners and reset to 1
     * after a successful order action.
     */
    private int page = 1;
    /**
     * Rows per page, also used to work out the next page from how many rows the adapter holds.
     */
    private final int page_size = 6;
    private String token;
    /**
     * Holds the order picked by the last row button, which the popup's confirm handler and the
     * action request read later; during parsing it is also reused for each row being filled.
     */
    private ServiceOrderList solBean;
    private String status;
    private String pay_status;
    private View promptBox_tv_cancel,promptBox_tv_submit;
    private TextView promptBox_tv_content;
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    //判断是否处于下拉刷新状态
    private boolean isFlush = false;
    /**
     * Endpoint chosen by the confirm button just before the action request reads it.
     */
    private String url;
    //提示框是否为取消订单
    private boolean isCancelOrder = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_order_reservation_form, container, false);
        ViewUtils.inject(this, view);
        Log.e("tag","预约表-----------------------");
        // Read once here for the list request; the action request reads them again itself.
        mobile = SharedPreferencesUtil.getMobile(getActivity());
        uid = SharedPreferencesUtil.getUid(getActivity());
        token = SharedPreferencesUtil.getToken(getActivity());
        initView();
		// Read from a static field of ServiceOrderActivity, so it must be set before this view is
		// created; it is sent as type and decides what myOnClick does.
		type = ServiceOrderActivity.status_code;
        Log.e("tag","type-------"+type);
        // The first load runs with page 1 and isFlush false, so inflaterDatafour builds a new
        // adapter.
        getReservationFormData();
        return view;
    }

    /**
     * 获取预约表的数据接口
     */
    public  synchronized void  getReservationFormData() {

        Log.e("tag","服务方怎么不走这个接口吗???");
        // With no network, it only shows a toast and ends the refresh animation.
        if(NetStatusUtil.getStatus(getActivity())) {
            // Timestamp in whole seconds, sent as a parameter and also fed into the sign.
            String  timestamp=String.valueOf(System.currentTimeMillis()/1000) ;
            //参数加密
            RequestParams params = new RequestParams();
            params.addQueryStringParameter("appId", "YOUR_APP_ID");
            params.addQueryStringParameter("timestamp",timestamp);
            params.addQueryStringParameter("dev", "2");//2代表android
            params.addQueryStringParameter("token", token);
            // Collects the signed values in a fixed order: uid, mobile, type, order_status, page,
            // page_size; appId, dev and token are sent but not signed.
            ArrayList<String> paramsList = new ArrayList<String>();
            params.addQueryStringParameter("uid", uid);
            params.addQueryStringParameter("mobile", mobile);
			params.addQueryStringParameter("type", type);//订单的状态（1未结束2已结束）
            params.addQueryStringParameter("order_status", order_status);//"1"代表预约订单
            params.addQueryStringParameter("page", String.valueOf(page));
            params.addQueryStringParameter("page_size", String.valueOf(page_size));
            paramsList.add(uid);
            paramsList.add(mobile);
			paramsList.add(type);
            paramsList.add(order_status);
			paramsList.add(String.valueOf(page));
            paramsList.add(String.valueOf(page_size));
            // The sign is built from the list and the timestamp, so adding, dropping or reordering
            // values changes it.
            String sign=MD5.createSign(paramsList,timestamp);
            params.addQueryStringParameter("sign", sign);
            Log.e("--",uid+"=id---mobile="+mobile);
            Log.e("--","appId=YOUR_APP_ID");
            Log.e("--","timestamp="+timestamp);
            Log.e("--","order_status= "+order_status);
            Log.e("--","dev=2");
            Log.e("--","type="+type);
            Log.e("--","sign="+sign);
            Log.e("tag", "服务方怎么不走这个接口吗???");
            HttpUtils http = new HttpUtils();
            http.send(HttpRequest.HttpMethod.GET, "http://social.service.example/v4/serviceorder/list", params, new RequestCallBack<String>() {
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    Log.e("tag", "你妹的  这到底是什么 列表啊 !!" + result);
                    // The reply can arrive after the fragment is detached; with no activity the
                    // result is dropped.
                    if (getActivity() == null) {
                        return;
                    }
                    try {
                        JSONObject json = new JSONObject(result);
                        String code = json.getString("code");
                        // 200 loads rows, 508 means the token has expired and opens login, 1034
                        // shows the empty-list image, and any other code shows the server's
                        // message.
                        if ("200".equals(code)) {
                            // An empty data array still yields an empty mList, which is passed on
                            // to inflaterDatafour.
                            mList = new ArrayList<>();
                            JSONArray jsArray = json.getJSONArray("data");
                            if (jsArray.length() > 0) {
                                for (int i = 0; i < jsArray.length(); i++) {
                                    solBean = new ServiceOrderList();
                                    // Each key is read with getString, so one missing key throws
                                    // JSONException, drops the whole page and only ends the
                                    // refresh.
                                    JSONObject obj = jsArray.getJSONObject(i);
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
                            // Hidden on every 200 reply, even one with no rows.
                            ll_nullpostlist_img.setVisibility(View.GONE);
                            inflaterDatafour();
                            Myshop_sv_ScrollView.onRefreshComplete();
                        } else if ("508".equals(code)) {
                            Myshop_sv_ScrollView.onRefreshComplete();
                            MobclickAgent.onProfileSignOff();
                            // Shows the toast and starts login on the UI thread; the refresh
                            // animation has already been ended above.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            });
                        } else if ("1034".equals(code)) {
                            // Shows the empty image but leaves the current adapter and its rows in
                            // place.
                            ll_nullpostlist_img.setVisibility(View.VISIBLE);
                            Myshop_sv_ScrollView.onRefreshComplete();
                        }else{
                            Myshop_sv_ScrollView.onRefreshComplete();
                            String msg=json.getString("message");
                            ShowUtil.showToast(getActivity(),msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Myshop_sv_ScrollView.onRefreshComplete();
                    }
                }

                public void onFailure(HttpException error, String msg) {
                    Log.e("tag", msg);
                    Myshop_sv_ScrollView.onRefreshComplete();
                }
            });

        }else{
            ShowUtil.showToast(getActivity(), "无网络连接");
            Myshop_sv_ScrollView.onRefreshComplete();
        }
    }



    /**
     * 初始化view
     */
    private void initView() {
        // Looks up the list, the empty-state image and the pull-to-refresh container that the
        // callbacks below rely on.
        lv_service_order_list = (NoScrollListview) view.findViewById(R.id.lv_service_list);
        ll_nullpostlist_img = (LinearLayout) view.findViewById(R.id.ll_nullpostlist_img);
        Myshop_sv_ScrollView = (PullToRefreshScrollView) view.findViewById(R.id.Myshop_sv_ScrollView);

        // The position indexes the adapter's list, so this depends on mAdapter having been set by
        // a successful load.
        lv_service_order_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(getActivity(), ServiceOrderDetailsActivity.class);
                // 适配器中的列表包含所有已加载的页
                intent.putExtra("order_sn",mAdapter.getmServiceorderList().get(position).getOrder_sn());
                // Tells the details screen it was opened from here and passes on the same type
                // used for the list.
                intent.putExtra("status_ifAtcivity","1");
                intent.putExtra("status_code",type);
                startActivity(intent);
            }
        });
        //设置上拉下拉监听
        Myshop_sv_ScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        Myshop_sv_ScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //设置下拉刷新,状态设置
                isFlush = true;
                // A pull-down always reloads page 1, and page 1 always takes the new-adapter path
                // in inflaterDatafour.
                page = 1;
                getReservationFormData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                Log.e("log", "onPullUp");
                isFlush=true;
                // With no adapter yet, page keeps its current value.
                if (mAdapter != null){
                    // With 6 rows loaded the next page is 2; otherwise it is rows / 6 + 1, so 12
                    // rows give page 3 and 9 rows give 9 / 6 + 1 = 2, fetching the partly filled
                    // page 2 again.
                    if (mAdapter.getCount() == page_size){
                        page = 2;
                    }else{
                        page = (mAdapter.getCount() / page_size) + 1;
                    }
                    Log.e("log", "page:"+page);
                }
                getReservationFormData();
            }
        });
    }



    /**
     * 适配数据
     */
    private void inflaterDatafour() {
        //下拉刷新状态中表示:current_page>1;
        if(isFlush && page > 1){
            List<ServiceOrderList> list = mAdapter.getmServiceorderList();
            // Example: page 2 with 9 rows loaded gives beginIndex 6 and endIndex 8, so rows 8, 7
            // and 6 are removed and the fetched page is appended, which stops a re-fetched partial
            // page from being duplicated.
            int beginIndex = (page-1)*page_size;
            int endIndex = list.size()-1;
            // Removes from the end so that earlier indexes don't shift; if the list holds no more
            // than beginIndex rows, the loop does nothing.
            for(int i= endIndex;i >= beginIndex;i--){
                list.remove(i);
            }
            for (ServiceOrderList sol : mList){
                list.add(sol);
            }
            mAdapter.notifyDataSetChanged();
        }else {
            // Otherwise a new adapter wraps mList, which drops any earlier pages.
            mAdapter = new ServiceOrderReservationFormAdapter(getActivity(), this);
            mAdapter.setmServiceorderList(mList);
            lv_service_order_list.setAdapter(mAdapter);
        }
    }


    @Override
    public void myOnClick(Button but, int position) {

        // Keeps the chosen row and its two flags in fields, because the popup's confirm handler
        // reads them later.
        solBean = mAdapter.getmServiceorderList().get(position);
        status = solBean.getStatus();//得到确认和开始服务
        pay_status = solBean.getPay_status();//得到是否已经支付

        // Clears the cancel flag so the confirm button treats this as a confirm or a start.
        isCancelOrder = false;
        // Type 1 opens the payment screen with the order number and total. Type 2 shows a prompt
        // only for a paid order, as a confirm when status is 0 and a start when it is 1. Any other
        // value or state does nothing.
        switch (type){
            case "1"://未结束
                Intent intent = new Intent(getActivity(), PayActivity.class);
                intent.putExtra("order_sn",solBean.getOrder_sn());//订单号
                intent.putExtra("total_fee",solBean.getTotal());//订单价值
                intent.putExtra("ifActivity", "serviceOrderActivity");
                Log.e("tag","sol.getTotal() = "+solBean.getTotal()+"position = "+position);
                startActivity(intent);

                break;
            case "2"://已结束
                if ("1".equals(pay_status)){//支付状态(1已支付0未支付)
                    //支付状态为已经支付再判断按钮是确认订单还是开始服务
                    if ("0".equals(status)) {
                        initCancelSetServicePromptBox();
                        promptBox_tv_content.setText("确定确认订单吗？");
                        // The popup is anchored at the center of the activity's decor view.
                        promptBoxPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0, 0);
                    }else if ("1".equals(status)){
                        initCancelSetServicePromptBox();
                        promptBox_tv_content.setText("确定开始服务吗？");
                        promptBoxPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0, 0);
                    }
                }
                break;
        }
    }

    @Override
    public void myOnClickCancel(Button but, int position) {

        solBean = mAdapter.getmServiceorderList().get(position);
        status = solBean.getStatus();//得到确认和开始服务
        pay_status = solBean.getPay_status();//得到是否已经支付

        // Marks the pending action as a cancel; whether a request is actually sent is decided only
        // when the confirm button is pressed.
        isCancelOrder = true;
        initCancelSetServicePromptBox();
        promptBox_tv_content.setText("确定取消订单吗？");
        promptBoxPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER,0, 0);

    }


    /** 取消服务确认提示框-- 确认 和 开始服务 和 取消订单  */
    private void initCancelSetServicePromptBox() {
        // Inflates a new layout and builds a new popup on each call, replacing
        // promptBoxPopupWindow; callers set the prompt text after this returns.
        prompt_box = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);

        promptBox_tv_content = (TextView)prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = prompt_box.findViewById(R.id.promptBox_tv_cancel);

        // The whole layout fills the popup, so a tap anywhere outside the buttons closes it.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        //确定点击事件
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm and start need the cancel flag off; cancel needs pay_status 0 and status
                // 0. Example: cancelling a paid order matches no branch, so no request is sent and
                // the popup just closes.
                if (!isCancelOrder && "0".equals(status)){//确认订单
                   url="http://social.service.example/v4/serviceorder/confirm-service";
                   setServiceStartAndConfirmServiceAndCancelService();
                }else if (!isCancelOrder && "1".equals(status)){//开始服务
                   url="http://social.service.example/v4/serviceorder/start-service";
                   setServiceStartAndConfirmServiceAndCancelService();
                }
                if (isCancelOrder && "0".equals(pay_status) && "0".equals(status)){//服务未开始,未支付
                    url="http://social.service.example/v4/serviceorder/cancel-service";
                    setServiceStartAndConfirmServiceAndCancelService();
                }
                // The popup closes whether or not a request was sent.
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Full-screen and focusable, so the prompt box sits over a backdrop that takes every
        // touch.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        // The background drawable fills the area of the full-screen popup around the prompt box.
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }


    /**
     * 服务方法 开始服务 和 确认服务 和  取消订单接口
     */
    private void setServiceStartAndConfirmServiceAndCancelService() {
        // With no network, only a toast is shown and the popup has already closed.
        if(NetStatusUtil.getStatus(getActivity())) {
            String  timestamp=String.valueOf(System.currentTimeMillis()/1000) ;
            //参数加密
            RequestParams params = new RequestParams();
            // Login values are read again here rather than taken from the fields.
            String mobile = SharedPreferencesUtil.getMobile(getActivity());
            String uid = SharedPreferencesUtil.getUid(getActivity());
            String token = SharedPreferencesUtil.getToken(getActivity());
            // Parameters go in the POST body here, not in the query string.
            params.addBodyParameter("appId", "YOUR_APP_ID");
            params.addBodyParameter("timestamp",timestamp);
            params.addBodyParameter("dev", "2");//2代表android
            params.addBodyParameter("token", token);
            // Only uid, mobile and order_sn are signed, in that order, with the timestamp.
            ArrayList<String> paramsList = new ArrayList<String>();
            params.addBodyParameter("uid", uid);
            params.addBodyParameter("mobile", mobile);
            // Uses the order stored in solBean by the last row button.
            params.addBodyParameter("order_sn", solBean.getOrder_sn());//定单号码
            paramsList.add(uid);
            paramsList.add(mobile);
            paramsList.add(solBean.getOrder_sn());
            String sign=MD5.createSign(paramsList,timestamp);
            params.addBodyParameter("sign", sign);

            HttpUtils http = new HttpUtils();
            // Uses whichever endpoint the confirm button put in url just before this call.
            http.send(HttpRequest.HttpMethod.POST,
                    url,
                    params,
                    new RequestCallBack<String>() {

                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            String result=responseInfo.result;
                            Log.e("tag",result);
                            try {
                                JSONObject jsonObject=new JSONObject(result);
                                String code = jsonObject.getString("code");
                                // getString throws if message is missing, so such a reply goes to
                                // the catch and is only logged.
                                jsonObject.getString("message");
                                // isFlush may still be true from an earlier pull, but page 1
                                // always takes the new-adapter path.
                                if (code.equals("200")){
                                    page = 1; // the acted-on order may lie on any loaded page
                                    getReservationFormData();
                                }else if ("508".equals(code)) {
                                    MobclickAgent.onProfileSignOff();
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.token_expire));
                                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                }else{
                                    // Other codes are only logged, so the user sees no feedback.
                                    Log.e("tag","其他code值");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e("log", "e:" + e.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Shows the failure message passed in by the HTTP library.
                            ShowUtil.showToast(getActivity(), msg);
                        }

                    });
        }else{
            // With no network the action is not sent and the list is left as it is.
            ShowUtil.showToast(getActivity(), "无网络连接");
        }

    }


}

/*
 * Shows one order handed in by the launching Intent as a serialized OrderEntity, and offers the
 * actions that fit its state. onCreate binds every view and sets this activity as the click
 * listener, then initGetData copies the entity into String fields and chooses the visible action
 * panels and step icons from the list-code extra plus the status and pay_status strings. onClick
 * reads those same fields later. It can post a signed cancel or complete request, open chat or the
 * pay screen, or show a call prompt that initpopu builds fresh. Fields that initGetData fills stay
 * null when no entity arrived.
 */
package com.i500m.i500social.model.order.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.order.bean.OrderEntity;
import com.i500m.i500social.model.personinfo.activity.NewPayActivity;
import com.i500m.i500social.view.HeadFrameView;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版本的订单详情页面
 */
public class NewOrderDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Avatar view; shows the entity's avatar URL, or the default head drawable when that URL is
     * empty.
     */
    private HeadFrameView hv_portrait_od;
    private TextView tv_name_od, tv_new_order_number, tv_new_order_remarks;
    private TextView tv_new_single_time, tv_new_order_amount, tv_new_cancel, tv_commoditydescription;
    private ImageView iv_trajectory_img_1, iv_trajectory_img_2, iv_trajectory_img_3, iv_commodity_picture;
    /**
     * Action containers bound in initGetView; initGetData toggles their visibility, enabled or
     * clickable state per order state, and onClick dispatches on their ids.
     */
    private LinearLayout ll_news_img, ll_phone_y_img, ll_to_be_paid, ll_to_be_completed, ll_new_cancel, ll_cancel_order, ll_new_to_pay, ll_new_to_ok;
    /**
     * Four state panels: the s1 pair is used for list code "1" and for finished or cancelled
     * orders, and the sell pair is used for list code "2" while the order is still open.
     */
    private RelativeLayout rl_s1_p0, rl_s1_p1, rl_sell_s1_p0, rl_sell_s1_p1;
    /**
     * Call-confirmation popup; initpopu replaces it on every phone-button press, so it is null
     * until the first press.
     */
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    private OrderEntity orderEntity;
    /**
     * Order values copied from orderEntity in initGetData, except mobile (the signed-in user's
     * number from shared preferences) and typeOrder (the "order_list_code" extra); the click
     * handlers and both network requests read them.
     */
    private String order_sn, create_time, unit, content_order, avatar, shop_mobile, status, pay_status, image_order, price, typeOrder, mobile, nickname, remark;
    private BitmapUtils bitmapUtils;
    private TextView promptBox_tv_content;
    private View promptBox_tv_submit, promptBox_tv_cancel;
    private ImageButton ib_close_od;
    /**
     * Launching Intent, kept after onCreate reads the list-code extra from it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_details);
        // Image loader used for the avatar and product picture; initGetData creates another one
        // before using it.
        bitmapUtils = new BitmapUtils(this);
        // Signed-in user's number; it is part of the request signature and is compared with
        // shop_mobile to stop the user chatting with themselves.
        mobile = SharedPreferencesUtil.getMobile(this);
        // Views must be bound before initGetData writes text and images into them.
        initGetView();
        intent = getIntent();
        // Selects which branch family in initGetData runs; only "1" and "2" are handled there.
        typeOrder = intent.getStringExtra("order_list_code");
        LogUtils.e("log", "typeOrder----" + typeOrder);

        orderEntity = (OrderEntity)getIntent().getSerializableExtra("orderEntity");

        // Without an entity the screen keeps its layout defaults and no order data is shown.
        if (orderEntity != null) {
            initGetData();
        }
    }

    /**
     * Copies every order field once, fills the plain text and image views, then sets the three
     * step icons and panels. Status "0" or "1" means open, and for an open order pay_status
     * decides the panel; status "2" and "3" are finished states shared by both list codes.
     */
    private void initGetData() {
        bitmapUtils = new BitmapUtils(this);
        order_sn = orderEntity.getOrder_sn();
        create_time = orderEntity.getCreate_time();
        price = orderEntity.getPrice();
        unit = orderEntity.getUnit();
        image_order = orderEntity.getImage();
        content_order = orderEntity.getContent();
        avatar = orderEntity.getAvatar();
        shop_mobile = orderEntity.getShop_mobile();
        status = orderEntity.getStatus();
        pay_status = orderEntity.getPay_status();
        nickname = orderEntity.getNickname();
        remark = orderEntity.getRemark();
        LogUtils.e("log", "remark------" + remark);
        LogUtils.e("log", "avatar------" + avatar);
        LogUtils.e("log", "nickname------" + nickname);

        // TextUtils.isEmpty treats null and "" alike, so a missing remark prints the "none" label
        // instead of "null".
        if (TextUtils.isEmpty(remark)) {
            tv_new_order_remarks.setText("备注：无");
        }else {
            tv_new_order_remarks.setText("备注："+remark);
        }
        if (TextUtils.isEmpty(avatar)) {
            hv_portrait_od.setImageResource(R.drawable.default_head_picture);
        } else {
            bitmapUtils.display(hv_portrait_od, avatar);
        }
        // Falls back to the shop's phone number when no nickname was sent.
        if (TextUtils.isEmpty(nickname)) {
            tv_name_od.setText(shop_mobile);
        } else {
            tv_name_od.setText(nickname);
        }
        tv_new_order_number.setText(order_sn);
        tv_new_single_time.setText(create_time);
        tv_new_order_amount.setText(price);
        // Product image URL goes to the loader unchecked, unlike the avatar, which has a fallback.
        bitmapUtils.display(iv_commodity_picture, image_order);
        tv_commoditydescription.setText(content_order);

        // Example: list code "1", status "1", pay_status "0" lights only the first step with the y
        // drawable and shows rl_s1_p0 plus the cancel button. pay_status "1" instead shows
        // rl_s1_p1 and lights two steps.
        if (typeOrder.equals("1")) {
            if (status.equals("0") || status.equals("1")) {

                // Any pay_status other than "0" or "1" leaves the icons at their layout defaults
                // and shows no panel.
                if (pay_status.equals("0")) {
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                    rl_s1_p0.setVisibility(View.VISIBLE);
                    ll_cancel_order.setVisibility(View.VISIBLE);
                } else if (pay_status.equals("1")) {
                    rl_s1_p1.setVisibility(View.VISIBLE);
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                }
            } else {
                // Status "2" reuses rl_s1_p0 but hides the pay button and relabels the cancel
                // control as completed. setClickable(false) runs after initGetView set the
                // listener, so the label cannot be tapped.
                if (status.equals("2")) {
                    rl_s1_p0.setVisibility(View.VISIBLE);
                    ll_new_cancel.setVisibility(View.VISIBLE);
                    ll_new_to_pay.setVisibility(View.GONE);
                    tv_new_cancel.setText("已完成");
                    ll_new_cancel.setClickable(false);
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_y_img);
                } else if (status.equals("3")) {
                    rl_s1_p0.setVisibility(View.VISIBLE);
                    ll_new_cancel.setVisibility(View.VISIBLE);
                    ll_new_to_pay.setVisibility(View.GONE);
                    tv_new_cancel.setText("已取消");
                    ll_new_cancel.setClickable(false);
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                } else {
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                }
            }
        } else if (typeOrder.equals("2")) {
            if (status.equals("0") || status.equals("1")) {

                if (pay_status.equals("0")) {
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                    rl_sell_s1_p0.setVisibility(View.VISIBLE);
                    // Disabled rather than hidden, so the container stays visible but ignores
                    // taps.
                    ll_to_be_paid.setEnabled(false);
                } else if (pay_status.equals("1")) {
                    rl_sell_s1_p1.setVisibility(View.VISIBLE);
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                    ll_to_be_completed.setEnabled(false);
                }
            } else {
                // Same finished-state handling as the list code "1" branch, including rl_s1_p0 and
                // the locked label.
                if (status.equals("2")) {
                    rl_s1_p0.setVisibility(View.VISIBLE);
                    ll_new_cancel.setVisibility(View.VISIBLE);
                    ll_new_to_pay.setVisibility(View.GONE);
                    tv_new_cancel.setText("已完成");
                    ll_new_cancel.setClickable(false);
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_y_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_y_img);
                } else if (status.equals("3")) {
                    rl_s1_p0.setVisibility(View.VISIBLE);
                    ll_new_cancel.setVisibility(View.VISIBLE);
                    ll_new_to_pay.setVisibility(View.GONE);
                    tv_new_cancel.setText("已取消");
                    ll_new_cancel.setClickable(false);
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                } else {
                    iv_trajectory_img_1.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_2.setImageResource(R.drawable.trajectory_g_img);
                    iv_trajectory_img_3.setImageResource(R.drawable.trajectory_g_img);
                }

            }
        }

    }

    /**
     * Binds each view by id from activity_new_order_details; it needs setContentView to have run
     * first or findViewById returns null.
     */
    private void initGetView() {
        iv_trajectory_img_1 = (ImageView) findViewById(R.id.iv_trajectory_img_1);
        iv_trajectory_img_2 = (ImageView) findViewById(R.id.iv_trajectory_img_2);
        iv_trajectory_img_3 = (ImageView) findViewById(R.id.iv_trajectory_img_3);
        iv_commodity_picture = (ImageView) findViewById(R.id.iv_commodity_picture);
        ib_close_od = (ImageButton) findViewById(R.id.ib_close_od);
        tv_new_order_number = (TextView) findViewById(R.id.tv_new_order_number);
        tv_new_single_time = (TextView) findViewById(R.id.tv_new_single_time);
        tv_new_order_amount = (TextView) findViewById(R.id.tv_new_order_amount);
        tv_new_order_remarks = (TextView) findViewById(R.id.tv_new_order_remarks);
        tv_name_od = (TextView) findViewById(R.id.tv_name_od);
        tv_new_cancel = (TextView) findViewById(R.id.tv_new_canceld);
        tv_commoditydescription = (TextView) findViewById(R.id.tv_commoditydescription);
        hv_portrait_od = (HeadFrameView) findViewById(R.id.hv_portrait_od);
        ll_news_img = (LinearLayout) findViewById(R.id.ll_news_img);
        ll_phone_y_img = (LinearLayout) findViewById(R.id.ll_phone_y_img);
        ll_new_to_pay = (LinearLayout) findViewById(R.id.ll_new_to_pay);
        ll_to_be_paid = (LinearLayout) findViewById(R.id.ll_to_be_paid);
        ll_to_be_completed = (LinearLayout) findViewById(R.id.ll_to_be_completed);
        ll_new_cancel = (LinearLayout) findViewById(R.id.ll_new_cancel);
        ll_new_to_ok = (LinearLayout) findViewById(R.id.ll_new_to_ok);
        rl_s1_p0 = (RelativeLayout) findViewById(R.id.rl_s1_p0);
        rl_s1_p1 = (RelativeLayout) findViewById(R.id.rl_s1_p1);
        rl_sell_s1_p0 = (RelativeLayout) findViewById(R.id.rl_sell_s1_p0);
        rl_sell_s1_p1 = (RelativeLayout) findViewById(R.id.rl_sell_s1_p1);
        ll_cancel_order = (LinearLayout) findViewById(R.id.ll_cancel_order);


        // All nine listeners point at this activity, and onClick tells them apart by view id.
        ll_to_be_paid.setOnClickListener(this);
        ll_to_be_completed.setOnClickListener(this);
        ll_cancel_order.setOnClickListener(this);
        ll_news_img.setOnClickListener(this);
        ll_phone_y_img.setOnClickListener(this);
        ll_new_to_pay.setOnClickListener(this);
        ll_new_cancel.setOnClickListener(this);
        ll_new_to_ok.setOnClickListener(this);
        ib_close_od.setOnClickListener(this);
    }

    /**
     * 初始化动态加载view的内容，为PopupWindow设置进弹起，消失的动画效果，初始化PopupWindow 的内容
     */
    private void initpopu() {
        // Inflated with no parent, so the root layout params in the XML are not applied; the
        // PopupWindow sizes it instead.
        prompt_box = getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = prompt_box.findViewById(R.id.promptBox_tv_cancel);

        // A tap on the popup's root view, outside the two buttons, closes it.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_CALL dials shop_mobile straight away, without the dialer's confirmation,
                // and Android requires the CALL_PHONE permission for it.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + shop_mobile));
                startActivity(callIntent);
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Full-screen and focusable, so the popup takes all touches and the back key until
        // dismissed.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB 0x32000000 is black at alpha 50 of 255, about 20 percent, a light dimming behind
        // the prompt.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }


    /**
     * 我询价单的已完成操作
     */
    private void myorderComplete() {
        // Unix time in whole seconds, e.g. 12345678 ms gives "12345"; it feeds only the signature
        // and is not sent as a parameter.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String token = SharedPreferencesUtil.getToken(this);
        // Signature input is the user's mobile then the order number, in that order, hashed with
        // the time by MD5.createSign.
        ArrayList<String> addServiceSignList = new ArrayList<>();
        addServiceSignList.add(mobile);
        addServiceSignList.add(order_sn);
        LogUtils.e("log", "shop_mobile------" + shop_mobile);
        LogUtils.e("log", "order_sn------" + order_sn);
        String addServiceSign = MD5.createSign(addServiceSignList, time);

        // Offline the request is never sent, and the user sees the same toast as for a transport
        // failure.
        if (NetStatusUtil.getStatus(this)) {

            RequestParams addServiceParams = new RequestParams();
            addServiceParams.addBodyParameter("sign", addServiceSign);
            addServiceParams.addBodyParameter("token", token);
            addServiceParams.addBodyParameter("mobile", mobile);
            addServiceParams.addBodyParameter("order_sn", order_sn);


            HttpUtils addServiceHttp = new HttpUtils();
            // POSTs sign, token, mobile and order_sn; the callback below decides what the user
            // sees.
            addServiceHttp.send(HttpRequest.HttpMethod.POST, "https://api.shop.example/v5/myorder/complete", addServiceParams,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // 返回从服务器获取的JSON串
                            String result = responseInfo.result;
                            LogUtils.e("log", "addService:" + result);

                            try {
                                JSONObject addServiceJson = new JSONObject(result);
                                // getString throws JSONException when "code" or "message" is
                                // missing, which the catch only prints, so the user gets no
                                // feedback.
                                String code = addServiceJson.getString("code");
                                String message = addServiceJson.getString("message");

                                // "200" shows the server's message, then calls the superclass back
                                // handling, which by default closes this screen.
                                if (code.equals("200")) {
                                    Toast.makeText(NewOrderDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    NewOrderDetailsActivity.super.onBackPressed();
                                } else if (code.equals("508")) {
                                    SharedPreferencesUtil.clearSharedPreferencesInfo(NewOrderDetailsActivity.this, "UserInfo");// 登录失效或者改变密码后清空用户信息，重新登录
                                    MobclickAgent.onProfileSignOff();// 退出时友盟刷新机制的调用
                                    NewOrderDetailsActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));// 登录失效提示
                                            Intent intent = new Intent(NewOrderDetailsActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // Other codes only show the server's message, and the order
                                    // stays on screen unchanged.
                                    Toast.makeText(NewOrderDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Transport failure; msg and error are not shown, only the generic
                            // connection toast.
                            LogUtils.i("log", "-----onFailure");
                            ShowUtil.showToast(NewOrderDetailsActivity.this, R.string.connect_failuer_toast);
                        }
                    });
        } else {
            ShowUtil.showToast(this, R.string.connect_failuer_toast);
        }
    }

    /**
     * 我询价单取消订单的请求数据
     */
    private void myorderCancel() {
        // Builds the signature the same way as the complete request: seconds timestamp, then
        // mobile and order_sn.
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String token = SharedPreferencesUtil.getToken(this);
        ArrayList<String> addServiceSignList = new ArrayList<>();
        addServiceSignList.add(mobile);
        addServiceSignList.add(order_sn);
        LogUtils.e("log", "shop_mobile------" + shop_mobile);
        LogUtils.e("log", "order_sn------" + order_sn);
        String addServiceSign = MD5.createSign(addServiceSignList, time);

        // Checks the network first, so an offline cancel returns with a toast and nothing changes.
        if (NetStatusUtil.getStatus(this)) {

            RequestParams addServiceParams = new RequestParams();
            addServiceParams.addBodyParameter("sign", addServiceSign);
            addServiceParams.addBodyParameter("token", token);
            addServiceParams.addBodyParameter("mobile", mobile);
            addServiceParams.addBodyParameter("order_sn", order_sn);

            HttpUtils addServiceHttp = new HttpUtils();
            // Same body parameters as the complete request, sent to the cancel endpoint.
            addServiceHttp.send(HttpRequest.HttpMethod.POST, "https://api.shop.example/v5/myorder/cancel", addServiceParams,
                    new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            // 返回从服务器获取的JSON串
                            String result = responseInfo.result;
                            LogUtils.e("log", "addService:" + result);

                            try {
                                JSONObject addServiceJson = new JSONObject(result);
                                String code = addServiceJson.getString("code");
                                String message = addServiceJson.getString("message");

                                // Success shows the server text and leaves the screen through the
                                // superclass back handling.
                                if (code.equals("200")) {
                                    Toast.makeText(NewOrderDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                    NewOrderDetailsActivity.super.onBackPressed();
                                } else if (code.equals("508")) {
                                    SharedPreferencesUtil.clearSharedPreferencesInfo(NewOrderDetailsActivity.this, "UserInfo");// 登录失效或者改变密码后清空用户信息，重新登录
                                    MobclickAgent.onProfileSignOff();// 退出时友盟刷新机制的调用
                                    NewOrderDetailsActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ShowUtil.showToast(getApplicationContext(), getResources().getString(R.string.token_expire));// 登录失效提示
                                            Intent intent = new Intent(NewOrderDetailsActivity.this, LoginActivity.class);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    // Any other code keeps the user here with the server's
                                    // message.
                                    Toast.makeText(NewOrderDetailsActivity.this, message, Toast.LENGTH_SHORT).show();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            // Network or HTTP error path; the order state is left as shown.
                            LogUtils.i("log", "-----onFailure");
                            ShowUtil.showToast(NewOrderDetailsActivity.this, R.string.connect_failuer_toast);
                        }
                    });
        } else {
            ShowUtil.showToast(this, R.string.connect_failuer_toast);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The ll_to_be_paid, ll_to_be_completed and ll_new_cancel ids have
        // no case, so their taps do nothing here.
        switch (v.getId()) {
            case R.id.ib_close_od:
                // Closes the screen without setting a result.
                finish();
                break;

            case R.id.ll_cancel_order:
                myorderCancel();
                break;

            case R.id.ll_news_img:
                // When VerificationUtils.isLogin returns true, the user gets the please-login
                // toast and LoginActivity; otherwise the chat path runs.
                if (VerificationUtils.isLogin(this)) {
                    ShowUtil.showToast(this, getResources().getString(R.string.plase_login));
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    // Blocks a chat with one's own number; otherwise ChatActivity receives the
                    // shop number as userId along with the avatar and nickname.
                    if (mobile.equals(shop_mobile)) {
                        ShowUtil.showToast(this, getResources().getString(R.string.Cant_chat_with_yourself));
                    } else {
                        Intent intent = new Intent(this, ChatActivity.class);
                        intent.putExtra("userId", shop_mobile);
                        intent.putExtra("avatar", avatar);
                        intent.putExtra("nikeName", nickname);
                        startActivity(intent);
                    }
                }

                break;

            case R.id.ll_phone_y_img:
                // Rebuilds the popup on every press, then puts the shop number into its text and
                // centres it over the window's decor view.
                initpopu();
                promptBox_tv_content.setText(shop_mobile);
                promptBoxPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;

            case R.id.ll_new_to_pay:
                Log.e("log", "order_sn--" + order_sn);
                Log.e("log", "price--" + price);
                // Extra keys "order_number", "total" and "orde_type" must match what
                // NewPayActivity reads; the type is always "2" from here, and price is passed as
                // the original string.
                Intent intent = new Intent(this, NewPayActivity.class);
                intent.putExtra("order_number", order_sn);
                intent.putExtra("total", price);
                intent.putExtra("orde_type", "2");
                startActivity(intent);
                break;

            case R.id.ll_new_to_ok:
                // Marks the order complete through the signed POST; on success the screen closes.
                myorderComplete();
                break;


        }
    }

}

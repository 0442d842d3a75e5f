/*
 * Shows another user's basic profile (birthday and area) and lets the viewer open that user's
 * dynamic list or start a chat with them. When the view is created, the fragment opens the local
 * database and wires its two click targets, then posts a signed request for the profile of the
 * mobile number held in the static uMobile. The success callback fills the birthday and builds an
 * area string from province, city and district rows in the local database. It also keeps the
 * profile's mobile, avatar and nickname, which the chat button needs. homePageMobile must be
 * called before the view is created, or the request is sent and signed with a null user_mobile.
 */
package com.i500m.i500social.model.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseFragment;
import com.i500m.i500social.model.chat.activity.ChatActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
import com.i500m.i500social.model.personinfo.bean.Area;
import com.i500m.i500social.model.personinfo.bean.City;
import com.i500m.i500social.model.personinfo.bean.Province;
import com.i500m.i500social.utils.LogUtils;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.NetStatusUtil;
import com.i500m.i500social.utils.SharedPreferencesUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.xutils.DbUtils;
import com.i500m.i500social.xutils.HttpUtils;
import com.i500m.i500social.xutils.db.sqlite.Selector;
import com.i500m.i500social.xutils.exception.DbException;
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
 * 他的基本资料
 */
public class BasicDataActivity extends BaseFragment implements View.OnClickListener {

    private LayoutInflater inflater;
    private View view;
    private RelativeLayout rl_bd_dynamic;
    private Button btn_ta_chat;
    private TextView tv_bd_birthday;
    private TextView tv_bd_area;
    /**
     * Filled only when the server answers code 200; until then it stays null, which onClick treats
     * as "profile not loaded".
     */
    private String userMobile;
    /**
     * Like userMobile, only set on a 200 reply and only read when the chat screen is started.
     */
    private String userAvatar;
    private String userName;
    /**
     * Static, so it is shared by every instance and the last homePageMobile call wins; read both
     * by the request and by the dynamic-list click.
     */
    private static String uMobile;
    private DbUtils dbUtils;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        view = inflater.inflate(R.layout.fragment_basic_data, container, false);
        // Opened before initGetData because the network callback queries Province, City and Area
        // through this handle.
        dbUtils=DbUtils.create(getActivity(),"I500Social.db");
        // Must run before initGetData, since the success callback writes into the TextViews found
        // here.
        initGetView();
        initGetData();

        return view;

    }

    /**
     * 控件的赋值
     */
    private void initGetView() {
        rl_bd_dynamic = (RelativeLayout) view.findViewById(R.id.rl_bd_dynamic);
        btn_ta_chat = (Button) view.findViewById(R.id.btn_ta_chat);
        tv_bd_birthday=(TextView)view.findViewById(R.id.tv_bd_birthday);
        tv_bd_area=(TextView)view.findViewById(R.id.tv_bd_area);
        btn_ta_chat.setOnClickListener(this);
        rl_bd_dynamic.setOnClickListener(this);
    }

    /**
     * 接收首页的用户手机号
     * @param uMobile
     */
    public static void homePageMobile(String uMobile){
        BasicDataActivity.uMobile=uMobile;
    }

    /**
     * 获取数据
     */
    private void initGetData() {
        //检查网络的状态；
        boolean haveInternet= NetStatusUtil.getStatus(getActivity());
        if (haveInternet){
            // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000". The same string is
            // sent as timestamp and fed into the signature, so both must come from this one value.
            String timeLong = String.valueOf(System.currentTimeMillis() / 1000);
            String mobile = SharedPreferencesUtil.getMobile(getActivity());
            String uid = SharedPreferencesUtil.getUid(getActivity());
            String token = SharedPreferencesUtil.getToken(getActivity());

            RequestParams params=new RequestParams();
            ArrayList<String> list=new ArrayList<String>();

            LogUtils.e("log","mobile------------"+mobile);
            LogUtils.e("log","uid------------"+uid);
            LogUtils.e("log","appId------------"+"YOUR_APP_ID");
            params.addBodyParameter("appId", "YOUR_APP_ID");
            params.addBodyParameter("timestamp", timeLong);
            params.addBodyParameter("dev", "2");
            params.addBodyParameter("token", token);
            params.addBodyParameter("uid", uid);
            params.addBodyParameter("mobile", mobile);
            params.addBodyParameter("user_mobile", uMobile);

            // The order uid, mobile, uMobile plus the timestamp is what MD5.createSign hashes;
            // changing the order or the values sent changes the sign the request carries.
            list.add(uid);
            list.add(mobile);
            list.add(uMobile);
            String sign = MD5.createSign(list, timeLong);
            params.addBodyParameter("sign", sign);

            // The 5000 passed here is the xUtils connection timeout in milliseconds.
            HttpUtils httpUtils = new HttpUtils(5000);
            // 设置当前请求的缓存时间
            httpUtils.configCurrentHttpCacheExpiry(1000);
            httpUtils.send(HttpRequest.HttpMethod.POST, "https://service.example/v4/profile/index", params, new RequestCallBack<String>(){

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // The reply can arrive after the fragment is detached; without this return,
                    // later getActivity calls would hand null to toasts, preferences and intents.
                    if (getActivity() == null) {
                        return;
                    }
                    String result = responseInfo.result;
                    try {
                        JSONObject jsonObject=new JSONObject(result);
                        // getString throws when "code" is absent, which lands in the JSONException
                        // catch and leaves the screen unchanged; data and message use optString
                        // and fall back to "".
                        String backCode=jsonObject.getString("code");
                        String backdata=jsonObject.optString("data");
                        String backMessage=jsonObject.optString("message");
                        LogUtils.e("log","返回b－－－－－"+result);
                        switch (backCode){
                            case "200":
                                // If data is not a JSON object this throws and the whole 200
                                // branch is skipped, so no profile field is set.
                                JSONObject objectData=new JSONObject(backdata);
                                String birthday=objectData.optString("birthday");
                                userMobile=objectData.optString("mobile");
                                userAvatar = objectData.optString("avatar");
                                userName=objectData.optString("nickname");
                                tv_bd_birthday.setText(birthday);
                                final String province_id = objectData.optString("province_id");
                                final String city_id = objectData.optString("city_id");
                                final String district_id = objectData.optString("district_id");

                                LogUtils.e("log","birthday"+birthday);
                                LogUtils.e("log","province_id"+province_id);
                                try {
                                    // The three lookups are independent; findFirst gives null when
                                    // no row has the id, including when the reply omits it and
                                    // optString yields "".
                                    Province selectedP = dbUtils.findFirst(Selector.from(Province.class).where("pId", "=",province_id));
                                    City selectedC = dbUtils.findFirst(Selector.from(City.class).where("cId", "=",city_id));
                                    Area selectedA = dbUtils.findFirst(Selector.from(Area.class).where("aId", "=",district_id));
                                    // The area shows the longest leading run of province, city,
                                    // district whose rows and names all exist, joined by tabs. A
                                    // missing province blanks it even if a city row is found.
                                    // Example: province row "A" and city row "B" found, district
                                    // row missing, gives "A\tB".
                                    if (selectedP==null){
                                        tv_bd_area.setText("");
                                    }else if(selectedP!=null&&selectedC==null){
                                        String provincName=selectedP.getpName();
                                        if (provincName==null){
                                            tv_bd_area.setText("");
                                       }else {
                                            tv_bd_area.setText(provincName);
                                       }
                                    }else  if(selectedP!=null&&selectedC!=null&&selectedA==null){
                                        String provincName=selectedP.getpName();
                                        String citName=selectedC.getcName();
                                        if (provincName==null){
                                            tv_bd_area.setText("");
                                       }else if(provincName!=null&&citName==null){
                                            tv_bd_area.setText(provincName);
                                       }else if(provincName!=null&&citName!=null){
                                            tv_bd_area.setText(provincName+"\t"+citName);
                                       }
                               }else  if(selectedP!=null&&selectedC!=null&&selectedA!=null){
                                        String provincName=selectedP.getpName();
                                        String citName=selectedC.getcName();
                                        String ArName=selectedA.getaName();
                                        if (provincName==null){
                                            tv_bd_area.setText("");
                                        }else if(provincName!=null&&citName==null){
                                            tv_bd_area.setText(provincName);
                                        }else if(provincName!=null&&citName!=null&&ArName==null){
                                            tv_bd_area.setText(provincName+"\t"+citName);
                                        }else if (provincName!=null&&citName!=null&&ArName!=null){
                                            tv_bd_area.setText(provincName+"\t"+citName+"\t"+ArName);
                                        }
                                    }
                                } catch (DbException e) {
                                    // A database error only prints the trace; the area text keeps
                                    // whatever it showed before.
                                    e.printStackTrace();
                                }
                                break;
                            case "508":
                                // Code 508 is handled as an expired token: stored login info and
                                // the analytics profile are cleared before the user is sent to log
                                // in.
                                SharedPreferencesUtil.clearSharedPreferencesInfo(getActivity(), "UserInfo");
                                MobclickAgent.onProfileSignOff();
                                // The toast and the jump to LoginActivity are posted to the UI
                                // thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ShowUtil.showToast(getActivity(), getResources().getString(R.string.token_expire));
                                        Intent intent=new Intent(getActivity(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                break;
                            default:
                                // Any other code shows the server's message, which is an empty
                                // toast when the reply has none.
                                ShowUtil.showToast(getActivity(),backMessage);
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                private Bitmap toRoundCorner(Bitmap bitmap, int i) {
                    return null;
                }

                @Override
                public void onFailure(HttpException error, String msg) {

                }

            });
        }else {
            // Without a network no request is made, so userMobile stays null and the chat button
            // later reports a connection failure.
            ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bd_dynamic:
                // 跳转动态列表
                TaDynamicActivity.basicDatauMobile(uMobile);
                Intent intent=new Intent(getActivity(),TaDynamicActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_ta_chat:
                // 跳转聊天界面
                String mobile = SharedPreferencesUtil.getMobile(getActivity());
                // The checks run in order: login state, then whether the profile has loaded, then
                // whether it is the viewer's own profile; the first match decides.
                if (VerificationUtils.isLogin(getActivity())) {
                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.plase_login));
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (TextUtils.isEmpty(userMobile)) {
                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.connect_failuer_toast));
                } else if (mobile.equals(userMobile)) {
                    ShowUtil.showToast(getActivity(), getResources().getString(R.string.Cant_chat_with_yourself));
                } else {
                    Intent intent11 = new Intent(getActivity(), ChatActivity.class);
                    // The chat screen is keyed by the profile's mobile number under "userId", with
                    // avatar and nickname from the same 200 reply.
                    intent11.putExtra("userId", userMobile);
                    intent11.putExtra("avatar", userAvatar);
                    intent11.putExtra("nikeName", userName);
                    startActivity(intent11);
                }
                break;
        }
    }
}

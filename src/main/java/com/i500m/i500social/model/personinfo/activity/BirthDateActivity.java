/*
 * Lets the user pick a birth date, derives an age and a zodiac sign from it, and posts both to a
 * profile-edit endpoint. onCreate reads uid, mobile and token from shared preferences and the old
 * age, sign index and card audit status from the launching intent. initData then shows the old
 * values and sets whether the confirm button is visible. Tapping the age row opens a date picker
 * whose callback fills newAge, then constellationEdit fills newConstellation and
 * constellationIndex; tapping confirm signs those values and sends them. Network results reach the
 * UI through birthDateHandler.
 */
package com.i500m.i500social.model.personinfo.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.R;
import com.i500m.i500social.base.BaseActivity;
import com.i500m.i500social.model.login.activity.LoginActivity;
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
import com.i500m.i500social.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改生日与星座
 */
public class BirthDateActivity extends BaseActivity implements View.OnClickListener {
    @ViewInject(R.id.back)
    private ImageButton backBtn;
    @ViewInject(R.id.age_layout)
    private RelativeLayout ageLayout;
    @ViewInject(R.id.sure_tv)
    private TextView sureTv;
    @ViewInject(R.id.age_content_tv)
    private TextView ageContentTv;
    @ViewInject(R.id.constellation_layout)
    private RelativeLayout constellationLayout;
    @ViewInject(R.id.constellation_content_tv)
    private TextView constellationContentTv;
    /**
     * Captured once in onCreate and used as "now", both for the age calculation and for the date
     * the picker starts on.
     */
    private Calendar calendar;
    /**
     * monthCurrent is zero-based, as Calendar.MONTH returns it and DatePickerDialog expects it.
     */
    private int yearCurrent,monthCurrent,dayCurrent;
    private SimpleDateFormat formatDate=new SimpleDateFormat("yyyy-MM-dd");
    //修改信息需要的公共参数
    private String uid,mobile,token;
    /**
     * oldConstellation holds a 1-based index into constellationArray as text, or empty once
     * initData has blanked a "0". constellationIndex is the 1-based index of the newly derived
     * sign and is what gets sent.
     */
    private String oldAge,oldConstellation,newAge,newConstellation,constellationIndex;
    /**
     * Index i is the sign that begins on constellationEdgeDay[i] of zero-based month i. For
     * example, index 0 starts on day 20 of January and index 2 starts on day 21 of March.
     */
    private static final String[] constellationArray=new String[]{"水瓶座","双鱼座","白羊座","金牛座","双子座","巨蟹座","狮子座"
            ,"处女座","天秤座","天蝎座","射手座","摩羯座"};
    //12个月各自的星座分界日期
    private static final int[] constellationEdgeDay=new int[]{20,19,21,20,21,22,23,23,23,24,23,22};
    /**
     * Status "2" hides confirm and blocks age editing; every other value allows both. It must not
     * be null, since switching on a null String throws NullPointerException.
     */
    private String cardAuditStatus;
    /**
     * Created during activity construction, so it is bound to the main looper. Message 0 closes
     * the screen; message 1 restores the old age and sign and toasts the text in msg.obj.
     */
    private Handler birthDateHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    finish();
                    BirthDateActivity.super.onBackPressed();
                    break;
                case 1:
                    ageContentTv.setText(oldAge);
                    // Old values are restored so a failed save does not leave unsaved picks on
                    // screen. A 1-based index is shifted down, so "3" shows index 2.
                    constellationContentTv.setText(oldConstellation.isEmpty() ? "" : constellationArray[Integer.parseInt(oldConstellation)-1]);
                    String message=(String) msg.obj;
                    Toast.makeText(BirthDateActivity.this,message,Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_birth_date );
        ViewUtils.inject(this);
        calendar=Calendar.getInstance();
        yearCurrent=calendar.get(Calendar.YEAR);
        monthCurrent=calendar.get( Calendar.MONTH );
        dayCurrent=calendar.get( Calendar.DATE );
//        用户信息
        uid= SharedPreferencesUtil.getUid( this );
        mobile= SharedPreferencesUtil.getMobile( this );
        token=SharedPreferencesUtil.getToken( this );
        Intent intent=getIntent();
        oldAge=intent.getStringExtra( "age" );
        oldConstellation=intent.getStringExtra("constellation");
        cardAuditStatus=intent.getStringExtra("cardAuditStatus");
        initData();
        setListener();
    }

    private void initData() {
        ageContentTv.setText( oldAge );
        // "0" means no sign is set. It is blanked so that both this line and the handler's failure
        // path show empty text instead of indexing at -1.
        if (oldConstellation.equals("0")){
            oldConstellation="";
            constellationContentTv.setText(oldConstellation);
        }else{
            // Requires a value from "1" to "12"; anything else throws on parse or on array access.
            constellationContentTv.setText( constellationArray[Integer.parseInt( oldConstellation )-1] );
        }
        // Only "2" hides the confirm button; unknown statuses fall to default and show it.
        switch (cardAuditStatus){
            case "0":
                sureTv.setVisibility(View.VISIBLE);
                break;
            case "1":
                sureTv.setVisibility(View.VISIBLE);
                break;
            case "2":
                sureTv.setVisibility(View.INVISIBLE);
                break;
            case "3":
                sureTv.setVisibility(View.VISIBLE);
                break;
            default:
                sureTv.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setListener() {
        backBtn.setOnClickListener(this);
        sureTv.setOnClickListener( this );
        ageLayout.setOnClickListener( this );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                super.onBackPressed();
                break;
            case R.id.sure_tv:
                birthDateEdit();
                break;
            case R.id.age_layout:
                // The statuses match the ones in initData. "2" makes the row unclickable and skips
                // the picker, while every other status re-enables the row and opens the picker.
                switch (cardAuditStatus){
                    case "0":
                        ageLayout.setFocusable(true);
                        ageLayout.setFocusableInTouchMode(true);
                        ageLayout.setClickable(true);
                        ageEdit();
                        break;
                    case "1":
                        ageLayout.setFocusable(true);
                        ageLayout.setFocusableInTouchMode(true);
                        ageLayout.setClickable(true);
                        ageEdit();
                        break;
                    case "2":
//                        设置年龄布局的失去焦点
                        ageLayout.setFocusable(false);
                        ageLayout.setFocusableInTouchMode(false);
                        ageLayout.setClickable(false);
                        break;
                    case "3":
                        ageLayout.setFocusable(true);
                        ageLayout.setFocusableInTouchMode(true);
                        ageLayout.setClickable(true);
                        ageEdit();
                        break;
                    default:
                        ageLayout.setFocusable(true);
                        ageLayout.setFocusableInTouchMode(true);
                        ageLayout.setClickable(true);
                        ageEdit();
                        break;
                }
                break;
        }
    }

    /**
     * 修改生日与星座
     */
    private void birthDateEdit() {
        //获取当前系统的时间戳
        String timestamp = String.valueOf( System.currentTimeMillis() / 1000 );
        // createSign combines these four values in this order with the timestamp. The same
        // timestamp is also sent in the body, so the two stay paired.
        ArrayList<String> birthDateSignList = new ArrayList<>();
        birthDateSignList.add( uid );
        birthDateSignList.add( mobile );
        birthDateSignList.add( newAge );
        birthDateSignList.add( constellationIndex );

        final String birthDateSign = MD5.createSign( birthDateSignList, timestamp );
        // When the device is offline, only a toast is shown and no request is made.
        if (NetStatusUtil.getStatus( BirthDateActivity.this )) {
            RequestParams birthDateParams = new RequestParams();
            birthDateParams.addBodyParameter( "appId", "YOUR_APP_ID" );
            birthDateParams.addBodyParameter( "timestamp", timestamp );
            birthDateParams.addBodyParameter( "dev", "2" );
            birthDateParams.addBodyParameter( "sign", birthDateSign );
            birthDateParams.addBodyParameter( "uid", uid );
            birthDateParams.addBodyParameter( "mobile", mobile );
            birthDateParams.addBodyParameter( "token", token );
            birthDateParams.addBodyParameter( "age",newAge );
            birthDateParams.addBodyParameter( "constellation", constellationIndex );
            HttpUtils birthDateHttp = new HttpUtils();
            // onFailure and non-200, non-508 codes post message 1 rather than touching views
            // directly.
            birthDateHttp.send( HttpRequest.HttpMethod.POST, "https://api.social-app.example/v4/profile/edit", birthDateParams, new RequestCallBack<String>() {

                @Override
                public void onFailure(HttpException error, String msg) {
                    Message failMsg = Message.obtain();
                    failMsg.what = 1;
                    failMsg.obj = BirthDateActivity.this.getResources().getString( R.string.connect_failuer_toast );
                    birthDateHandler.sendMessage( failMsg );
                }

                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    String result = responseInfo.result;
                    try {
                        JSONObject birthDateJson = new JSONObject( result );
                        String code = birthDateJson.getString( "code" );
                        String message = birthDateJson.getString( "message" );
                        // Message 0 finishes the screen through the handler.
                        if (code.equals("200")) {//修改成功后关闭页面
                            birthDateHandler.sendEmptyMessage( 0 );
                        } else {
                            // 508 is treated as an expired token. It clears the stored UserInfo
                            // preferences, signs the analytics profile off, then toasts and opens
                            // LoginActivity on the UI thread; this screen itself is not finished.
                            if(code.equals("508")){
                                SharedPreferencesUtil.clearSharedPreferencesInfo( BirthDateActivity.this,"UserInfo" );
                                MobclickAgent.onProfileSignOff();
                                BirthDateActivity.this
                                        .runOnUiThread( new Runnable() {
                                            @Override
                                            public void run() {
                                                // 运行在UI线程中的内容
                                                ShowUtil.showToast( BirthDateActivity.this
                                                        .getApplicationContext(), BirthDateActivity.this
                                                        .getResources().getString(
                                                                R.string.token_expire ) );
                                                Intent intent = new Intent( BirthDateActivity.this, LoginActivity.class );
                                                BirthDateActivity.this.startActivity( intent );

                                            }
                                        } );
                            }else{
                                Message msg = Message.obtain();
                                msg.what = 1;
                                msg.obj = message;
                                birthDateHandler.sendMessage( msg );
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, and nothing is shown to the user.
                        e.printStackTrace();
                    }
                }
            } );
        } else {
            ShowUtil.showToast( BirthDateActivity.this, R.string.connect_failuer_toast );
        }
    }
    /**
     * 根据新的月份和日期判断星座是哪个
     * @param newMonthOfYear
     * @param newDayOfMonth
     */
    private void constellationEdit(int newMonthOfYear,int newDayOfMonth){
//        当前日期小于星座节点的功能
        if (newDayOfMonth<constellationEdgeDay[newMonthOfYear]){
            // Before the month's edge day, the sign is the one that started in the previous month.
            // For March 10, monthOfYear is 2 and 10 < 21, so the result is index 1 and
            // constellationIndex "2". January wraps to index 11 with constellationIndex "12".
            if(newMonthOfYear-1>=0){
                newConstellation=constellationArray[newMonthOfYear-1];
                constellationIndex=String.valueOf(newMonthOfYear);
            }else{
                newConstellation=constellationArray[newMonthOfYear+11];
                constellationIndex=String.valueOf(newMonthOfYear+12);
            }
//            当前日期等于或者大于星座节点的功能
        }else if((newDayOfMonth==constellationEdgeDay[newMonthOfYear])||(newDayOfMonth>constellationEdgeDay[newMonthOfYear])){
            newConstellation=constellationArray[newMonthOfYear];
            constellationIndex=String.valueOf(newMonthOfYear+1);
        }
        constellationContentTv.setText(newConstellation);
    }

    /**
     * 用户修改年龄
     */
    private void ageEdit() {
        // The picker opens on the date captured in onCreate.
        DatePickerDialog datePicker=new DatePickerDialog( this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Today is formatted and re-parsed so both dates go through the same pattern. The
                // age is a plain year difference that ignores month and day: someone born in
                // December of year Y and checked in January of Y+24 gets 24.
                String currentTime=formatDate.format( calendar.getTime() );//当前系统时间
                // The month is converted to 1-based and left unpadded, for example "1990-3-5",
                // which the lenient default SimpleDateFormat still parses.
                String bornTime=year+"-"+(monthOfYear+1)+"-"+dayOfMonth;//出生时间
                try {
                    Date nowDate=formatDate.parse( currentTime );
                    Date bornDate=formatDate.parse( bornTime );
                    // Date.getYear returns the year minus 1900, and that offset cancels out in the
                    // difference.
                    newAge=String.valueOf( nowDate.getYear()-bornDate.getYear() );
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If parsing failed, newAge keeps its previous value.
                ageContentTv.setText( newAge );
                // The zero-based month is passed on unchanged because constellationEdgeDay is
                // indexed the same way.
                constellationEdit(monthOfYear,dayOfMonth);
            }
        }, yearCurrent, monthCurrent, dayCurrent);
        datePicker.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Acts only on the first back event, so held-key repeats fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            super.onBackPressed();
            handled = true;
        } else {
            handled = super.onKeyDown( keyCode, event );
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

/*
 * Runs the SMS verification step. The user asks the server to send a code to the stored mobile
 * number, types the code in, and the server checks it before SetPayPasswordActivity opens with the
 * same tag. Pressing the send button starts a countdown that keeps the button disabled while it
 * runs. That countdown's Subscription is kept in a field so onDestroy can stop it. Both requests
 * are bound to the activity lifecycle and read the mobile number and token from
 * SharedPreferencesUtil.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityMessageTestcodeBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageTestCodeActivity extends BaseRxActivity {

    private String status;
    /**
     * Intent extra that picks the title text and is forwarded to SetPayPasswordActivity; "1", "3"
     * and "4" change the title, while any other value or null keeps the layout's title.
     */
    private String tag;
    private EditText et;
    private ActivityMessageTestcodeBinding binding;
    /**
     * Countdown started by goTimer. The button cannot be pressed while a countdown runs, so a new
     * one only replaces a finished one, and onDestroy unsubscribes whichever is held.
     */
    private Subscription subscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding=(ActivityMessageTestcodeBinding) getDataBinding(R.layout.activity_message_testcode));
        status = getIntent().getStringExtra("status");
        tag = getIntent().getStringExtra("tag");
        et = (EditText) findViewById(R.id.et_testCode);
        if (tag != null && tag.equals("3")) {
            binding.title.setText("请输入短信验证码");
        }
        if (tag != null && tag.equals("4")) {
            binding.title.setText("请输入短信验证码");
        }
        if (tag != null && tag.equals("1")) {
            binding.title.setText("找回支付密码");
        }
        binding.etTestCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setCursorVisible(true);
            }
        });
        binding.getMessageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts before the request is sent, so the button stays locked for
                // the full interval even if sending fails.
                goTimer(60);
                testMessageCode();
            }
        });
        // Masks the characters at indexes 3 through 6 of numbers longer than six characters, e.g.
        // 12345678901 becomes 123****8901; a shorter or empty number leaves the hint text as the
        // layout sets it.
        if (!TextUtils.isEmpty(SharedPreferencesUtil.getMobile(context)) && SharedPreferencesUtil.getMobile(context).length() > 6) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < SharedPreferencesUtil.getMobile(context).length(); i++) {
                char s = SharedPreferencesUtil.getMobile(context).charAt(i);
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(s);
                }
            }
            binding.myPhoneNum.setText("请输入" + builder.toString() + "收到的短信验证码");
        }
        binding.testCodeRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is blocked; any non-empty entry, whatever its length, is
                // stored and sent for checking.
                if(TextUtils.isEmpty(et.getText())){
                    ShowUtil.showToast(AppHook.get().currentActivity(),"请输入六位验证码");
                }
                else{
                    // The typed code is saved to preferences before the server has confirmed it.
                    SharedPreferencesUtil.setMessageCode(context,binding.etTestCode.getText().toString());
                    testMessageRight();
                }
            }
        });
        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Starts the screen with no extras, so tag is null and the default title stays.
     */
    public static void jumpMessageTestCodeActivity(Context context){
        Intent intent=new Intent(context,MessageTestCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Asks the server to send a code. A success response needs no handling beyond closing the
     * progress dialog, while an HTTP error switches the state controller to its error view.
     */
    public void testMessageCode(){
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token",SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseWraper<List>> observable = SocialApplication.service().getTestMessageCode(requestParam);
        observable.compose(this.<ApiResponseWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (advInfos.getCode().equals("200")){
                        }
                    }
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        getStateController().showError(true);
                    }
                });
    }

    /**
     * Checks the typed code. Code 200 opens SetPayPasswordActivity and finishes this screen so
     * Back does not return here, 609 reports the code as expired, and 610 reports it as wrong; any
     * other code shows nothing.
     */
    public void testMessageRight(){
        RequestParam requestParam = new RequestParam();
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        requestParam.put("token",SharedPreferencesUtil.getToken(context));
        requestParam.put("code",binding.etTestCode.getText().toString());
        Observable<ApiResponseWraper<List>> observable = SocialApplication.service().getTestMessageRight(requestParam);
        observable.compose(this.<ApiResponseWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> advInfos) {
                        ProgressDialogUtils.dismissDialog();
                        if (advInfos.getCode().equals("200")){
                            Intent intent=new Intent();
                            intent.setClass(MessageTestCodeActivity.this,SetPayPasswordActivity.class);
                            intent.putExtra("tag",tag);
                            startActivity(intent);
                            finish();
                        }
                        else if(advInfos.getCode().equals("609")){
                            ShowUtil.showToast(MessageTestCodeActivity.this,"验证码失效");
                        }
                        else if(advInfos.getCode().equals("610")){
                            ShowUtil.showToast(MessageTestCodeActivity.this,"验证码错误");
                        }
                    }
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        getStateController().showError(true);
                    }
                });
    }

    /**
     * Counts down from time to zero once per second on the UI thread. interval emits 0, 1, 2…, map
     * turns each into time minus that value, and take(time + 1) stops after zero. So goTimer(60)
     * shows 60, 59, … 0 (61 ticks) before onCompleted restores the button.
     */
    public void goTimer(final int time) {
        binding.getMessageCode.setClickable(false);//设置按钮不可点击
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long aLong) {
                        return time - aLong.intValue();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        binding.getMessageCode.setText("重新发送");
                        binding.getMessageCode.setClickable(true);  //设置按钮可点击
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.getMessageCode.setText("重新发送");
                        binding.getMessageCode.setClickable(true);  //设置按钮可点击
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // R.string.conversation_codes is a format string filled with the remaining
                        // seconds.
                        binding.getMessageCode.setText("获取验证码\n     ("+String.format(context.getString(R.string.conversation_codes), integer)+")");
                    }
                });

    }
}

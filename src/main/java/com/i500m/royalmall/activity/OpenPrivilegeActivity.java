/*
 * A screen where the user types a code to open the privilege, or contacts someone for help.
 * onCreate uses the stored pioneer flag to decide which of two contact views is visible, then
 * wires the clicks. The start button sends the code through openPrivilege, and on success the main
 * screen opens. One contact view fetches chat credentials through LoginUser, stores them, logs in
 * to messaging and opens a chat. The other shows a contact popup.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.chatlib.app.ui.ChatActivity;
import com.example.chatlib.persentation.business.LoginBusiness;
import com.i500m.royalmall.R;
import com.i500m.royalmall.databinding.ActivityOpenPrivilegeBinding;
import com.i500m.royalmall.utils.IMCallBack;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.royalmall.utils.PopupWindowUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.registerInfoV11Entry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OpenPrivilegeActivity extends BaseRxActivity {
    /**
     * Set in onCreate. Every click handler reads from it, so none can run before that.
     */
    ActivityOpenPrivilegeBinding binding;
    /**
     * Holds the request from the latest LoginUser tap, so it can be cancelled. It stays null until
     * the first tap.
     */
    private Subscription loginSubscription;

    @Override
    public void initTitleBar() {

    }

    /**
     * Puts pioneer and tel in as extras. PrivilegeActivity passes on the values it received.
     */
    public static void JumpOpenPrivilegeActivity(Context context, int pioneer, String tel) {
        Intent intent = new Intent(context, OpenPrivilegeActivity.class);
        intent.putExtra("pioneer", pioneer);
        intent.putExtra("tel", tel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding = (ActivityOpenPrivilegeBinding) getDataBinding(R.layout.activity_open_privilege));
        // A stored flag of "1" shows taleMeWay, which opens the popup, and hides taleMe, which
        // opens chat. Any other value does the reverse, so exactly one of the two is visible.
        if (SharedPreferencesUtil.getIsPioneer(context).equals("1")) {
            binding.taleMeWay.setVisibility(View.VISIBLE);
            binding.taleMe.setVisibility(View.GONE);
        } else {
            binding.taleMeWay.setVisibility(View.GONE);
            binding.taleMe.setVisibility(View.VISIBLE);
        }

        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxViewEvent.rxEvent(binding.startButton, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                openPrivilege();
            }
        });

        RxViewEvent.rxEvent(binding.taleMe, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LoginUser();
            }
        });

        RxViewEvent.rxEvent(binding.taleMeWay, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens a popup with a fixed contact number string.
                PopupWindowUtils.initPopupAskUs(context, "400-000-0000");
            }
        });
    }

    private void openPrivilege() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        // The input is trimmed, so a field holding only spaces sends an empty code, and the
        // server's reply decides what happens.
        param.put("code", binding.editText.getText().toString().trim());
        Observable<ApiResponseWraper<List>> httpInterface = AbstractAppContext.service().openPrivilege(param);
        // bindToLifecycle drops the response if the screen is destroyed first, so finish and
        // navigation never run on a dead screen.
        httpInterface.compose(this.bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<List>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.ShowUtil3(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseWraper<List> listEntry) {
                        // On "200" the main screen opens and this one finishes, so back does not
                        // return here. Other codes show the server message, and errors show
                        // a network error message.
                        if (listEntry.getCode().equals("200")) {
                            //开通成功跳转到首页
                            MallMainActivity.JumpMallMainActivity(context);
                            finish();
                        } else {
                            ShowUtil.ShowUtil3(context, listEntry.getMessage());
                        }
                    }
                });
    }

    private void LoginUser() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        // This chain is not bound to the lifecycle. It is cancelled only through loginSubscription
        // in onDestroy.
        Observable<ApiResponseNoDataWraper<registerInfoV11Entry>> httpInterface =
                AbstractAppContext.service().registerInfoV11(param);
        // This request is released when the activity is destroyed.
        loginSubscription = httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new Subscriber<ApiResponseNoDataWraper<registerInfoV11Entry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowUtil.ShowUtil3(context, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponseNoDataWraper<registerInfoV11Entry> loginInfo) {
                        if (loginInfo.getCode().equals("200")) {
                            // Messaging login uses user_id and user_sig. The same values are then
                            // stored as uid and session id. navToChat runs as soon as loginIm
                            // returns and does not wait for the IMCallBack.
                            LoginBusiness.loginIm(loginInfo.getData().getUser_id(),
                                    loginInfo.getData().getUser_sig(), new IMCallBack());
                            SharedPreferencesUtil.setSessionid(context,
                                    loginInfo.getData().getUser_sig());
                            SharedPreferencesUtil.setUid(context,
                                    loginInfo.getData().getUser_id());
                            // The numeric id becomes a string through + "". The same string is
                            // stored here and used as the chat peer on the next line.
                            SharedPreferencesUtil.setRegisterManagerId(context, loginInfo.getData().getId() + "");
                            ChatActivity.navToChat(context, loginInfo.getData().getId() + "", TIMConversationType.C2C,
                                    "0");
                        } else {
                            ShowUtil.ShowUtil3(context, loginInfo.getMessage());

                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, so a late reply cannot touch this screen's views.
        if (loginSubscription != null) {
            loginSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}

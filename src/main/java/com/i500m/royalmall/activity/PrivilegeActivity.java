/*
 * Checks the privilege status before any screen is shown. JumpPrivilegeActivity only runs
 * isOpenPrivilege, which asks the server and then either opens this screen with pioneer and tel
 * extras or goes straight to the main screen. On this screen, the open button passes those extras
 * on to OpenPrivilegeActivity and finishes.
 */
package com.i500m.royalmall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.royalmall.R;
import com.i500m.royalmall.databinding.ActivityPrivilegeBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.royal_mall.IsOpenPrivilegeEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PrivilegeActivity extends BaseRxActivity {
    ActivityPrivilegeBinding binding;
    /**
     * The starting intent, kept so the click handler can read its pioneer and tel extras.
     */
    private Intent intent;

    /**
     * Starts nothing directly. What opens depends on the server reply, and on a network error
     * nothing opens at all.
     */
    public static void JumpPrivilegeActivity(Context context) {
        isOpenPrivilege(context);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityPrivilegeBinding) getDataBinding(R.layout.activity_privilege));
        intent = getIntent();
        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxViewEvent.rxEvent(binding.openPrivilegeButton, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //跳转到开通特权界面
                OpenPrivilegeActivity.JumpOpenPrivilegeActivity(context, intent.getIntExtra("pioneer", 0), intent.getStringExtra("tel"));
                // Finishing here means that pressing back on the open screen skips this one.
                finish();
            }
        });
    }

    /**
     * @param context
     * @description ：判断是否开通了折扣优惠，没开通的话要跳转这个页面
     */
    private static void isOpenPrivilege(Context context) {
        // Static and tied to no activity, so the request is not bound to a lifecycle and runs
        // until the reply arrives.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<IsOpenPrivilegeEntry>> httpInterface = AbstractAppContext.service().isHavePrivilege(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<IsOpenPrivilegeEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<IsOpenPrivilegeEntry> listEntry) {
                        if (listEntry.getCode().equals("200")) {
                            IsOpenPrivilegeEntry bean = listEntry.getData().get(0);
                            // Status 2 opens this screen with the reply's pioneer and tel. Any
                            // other status, for example 1, goes to the main screen. Only the first
                            // data entry is read.
                            if (bean.getStatus() == 2) {
                                //未开通,跳转到开通界面
                                Intent intent = new Intent(context, PrivilegeActivity.class);
                                intent.putExtra("pioneer", listEntry.getData().get(0).getPioneer());
                                intent.putExtra("tel", listEntry.getData().get(0).getTel());
                                context.startActivity(intent);
                            } else {
                                MallMainActivity.JumpMallMainActivity(context);
                            }
                        } else {
                            ShowUtil.ShowUtil3(context, listEntry.getMessage());
                        }
                    }
                });
    }
}

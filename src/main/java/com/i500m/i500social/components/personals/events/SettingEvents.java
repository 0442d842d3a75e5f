/*
 * Drives the settings screen: jumpSetActivity takes a tapped view and routes by its id to the
 * account-safety, binding, help and blacklist screens, or to a sign-out prompt. The prompt's
 * confirm button calls logout. logout sends the logout request, then blanks the stored mobile,
 * token and uid, signs out of the chat library, finishes the open activities and opens the login
 * screen. The instance registers itself with the default EventBus when it is built, so a posted
 * "login" message opens the login screen.
 */
package com.i500m.i500social.components.personals.events;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.chatlib.persentation.business.LoginBusiness;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.launch.LoginTIMCallBack;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.personals.uis.activity.AccountBindActivity;
import com.i500m.i500social.components.personals.uis.activity.BindAccountedActivity;
import com.i500m.i500social.components.personals.uis.activity.BlackListActivity;
import com.i500m.i500social.components.personals.uis.activity.HelpActivity;
import com.i500m.i500social.components.personals.uis.activity.MyWalletDetailActivity;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletAccountSafeFragment;
import com.i500m.i500social.databinding.ActivitySettingBinding;
import com.i500m.i500social.utils.VerificationUtils;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingEvents {
    private Context mContext;
    private ActivitySettingBinding binding;
    /**
     * prompt_box, its child views and promptBoxPopupWindow are rebuilt by initpopu on every
     * sign-out tap, so they always refer to the latest prompt.
     */
    private View prompt_box;
    private TextView promptBox_tv_content;
    private ImageView promptBox_tv_submit, promptBox_tv_cancel,btn_login_in;
    private PopupWindow promptBoxPopupWindow;
    /**
     * logout declares its own local param, and its success callback reads that local, not this
     * field.
     */
    private RequestParam param;

    /**
     * Registers with the default EventBus before anything else. When VerificationUtils.isLogin
     * reports a signed-in user, the sign-out button gets the gray background and is disabled, so
     * it delivers no click events.
     */
    public SettingEvents(Context context, ActivitySettingBinding binding) {
        this.mContext = context;
        this.binding = binding;
        EventBus.getDefault().register(this);
        if(VerificationUtils.isLogin(context)){
            binding.btnLoginIn.setBackgroundResource(R.mipmap.ben_gray);
            binding.btnLoginIn.setEnabled(false);
        }
    }

    /**
     * No thread mode is given, so EventBus delivers the event on the thread that posted it. Only a
     * message equal to "login" acts; getMsg must not return null, or equals throws.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if (event.getMsg().equals("login")) {
            LoginActivity.launch(mContext);
        }
    }

    /**
     * Dispatches on the tapped view's id; an id not listed matches no case and nothing happens.
     */
    public void jumpSetActivity(View view) {
        switch (view.getId()) {
            //账号与安全
            case R.id.relative_layout_safe:
                MyWalletDetailActivity.jumpMyWalletDetailActivity(mContext, MyWalletAccountSafeFragment.class.getName(), "账号与安全");
                break;
            //绑定设置
            case R.id.relative_layout_binding:
                Intent intent;
                // A stored open-contact flag of exactly "0" opens AccountBindActivity; any other
                // value, such as "1", opens BindAccountedActivity.
                if(SharedPreferencesUtil.getOpenContact(mContext).equals("0")){
                    intent=new Intent(mContext, AccountBindActivity.class);
                }else{
                    intent=new Intent(mContext, BindAccountedActivity.class);
                }
                mContext.startActivity(intent);
                break;
            case R.id.realative_all_help:
                HelpActivity.jumpHelp(mContext);
                break;
            //黑名单管理
            case R.id.realative_all_black_list:
                BlackListActivity.jumpBlackList(mContext);
                break;
            case R.id.btn_login_in:
                try {
                    // The prompt is rebuilt on each tap and shown centered over the decor view of
                    // the activity AppHook reports as current. Any exception from building or
                    // showing it is printed and swallowed, and the screen stays as it was.
                    initpopu();
                    promptBox_tv_content.setText("确定退出登录吗？");
                    promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow()
                            .getDecorView(), Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    System.out.println("SettingEvents.jumpSetActivity");
                    e.printStackTrace();
                }
        }
    }

    /**
     * The local sign-out at the end runs as soon as the request is subscribed, without waiting for
     * the reply. A "200" reply runs the same steps only while the token it was sent with is still
     * the stored one, so they do not run twice.
     */
    public void logout() throws Exception {
        try {
            RequestParam param = new RequestParam();
            // Seconds since the epoch, truncated: a clock reading of 1234567890123 ms becomes
            // "1234567890".
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
            param.put("token", SharedPreferencesUtil.getToken(mContext));
            param.put("mobile", SharedPreferencesUtil.getMobile(mContext));
            param.put("appId", "I500_SOCIAL");
            param.put("dev", "2");
            param.put("timestamp", timestamp);
            param.put("uid", SharedPreferencesUtil.getUid(mContext));
            Observable<ApiResponseNoDataWraper<List>> personinfo = SocialApplication.service()
                    .logout(param);
            personinfo.compose(RxFactory.callerSchedulers())
                    .subscribeOn(Schedulers.newThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(mContext) {
                        @Override
                        public void onHttpError(Response response) {
                            // An HTTP error only dismisses the progress dialog; the local sign-out
                            // at the end of logout does not depend on this reply.
                            ProgressDialogUtils.dismissDialog();
                        }

                        @Override
                        public void onHttpSuccess(ApiResponseNoDataWraper<List> personinfo) {
                            ProgressDialogUtils.dismissDialog();
                            // The code is compared as a string. Only "200" triggers the sign-out
                            // steps in this callback, and only if they have not run yet.
                            if (personinfo.getCode().equals("200") && SharedPreferencesUtil.getToken(mContext).equals(param.get("token"))) {
                                LoginBusiness.logout(new LoginTIMCallBack());
                                SharedPreferencesUtil.setMobile(mContext, "");
                                SharedPreferencesUtil.setToken(mContext, "");
                                SharedPreferencesUtil.setUid(mContext, "");
                                AppHook.get().finishAllActivity();
                                LoginActivity.launch(mContext);
                            }
                        }
                    });
        } catch (Exception e) {
            // If building or subscribing the request throws, the sign-out steps run here and the
            // method returns, so they run once and not again below.
            LoginBusiness.logout(new LoginTIMCallBack());
            SharedPreferencesUtil.setMobile(mContext, "");
            SharedPreferencesUtil.setToken(mContext, "");
            SharedPreferencesUtil.setUid(mContext, "");
            AppHook.get().finishAllActivity();
            LoginActivity.launch(mContext);
            return;
        }

        // The stored values are set to empty strings, not removed. If the token that was sent was
        // itself empty, it still equals the stored one, and a "200" reply would repeat these
        // steps.
        LoginBusiness.logout(new LoginTIMCallBack());
        SharedPreferencesUtil.setMobile(mContext, "");
        SharedPreferencesUtil.setToken(mContext, "");
        SharedPreferencesUtil.setUid(mContext, "");
        AppHook.get().finishAllActivity();
        LoginActivity.launch(mContext);
    }

    private void initpopu() throws Exception {
        // Inflated with a null parent, so the layout's root becomes the popup content. A tap on
        // that root that no child button handles dismisses the popup.
        prompt_box = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Confirm runs logout first. The popup is dismissed even if logout throws, because the
        // exception is caught and only printed.
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    logout();
                } catch (Exception e) {
                    System.out.println("SettingEvents.onClick");
                    e.printStackTrace();
                }
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // Assigned after the listeners above are attached; they read the field only when clicked,
        // once the popup exists. MATCH_PARENT in both directions makes the popup cover the window,
        // and the true argument makes it focusable.
        promptBoxPopupWindow = new PopupWindow(prompt_box, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                .LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // An ARGB color of black with alpha 0x32 (50 of 255) gives a dim, translucent backdrop
        // behind the prompt.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }

}

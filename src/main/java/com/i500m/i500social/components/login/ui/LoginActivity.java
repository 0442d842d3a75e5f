/*
 * Shows the login screen and wires its data-bound layout to a login event handler, then starts
 * address saving and an automatic update check as soon as the activity is created. A layout
 * listener compares the root layout's old and new bottom edges to tell when the soft keyboard
 * opens or closes, and moves the top text view up or down in response. The activity listens on the
 * default EventBus between onCreate and onDestroy so another screen can close it with an
 * "EXIT_APP" message. Back needs two presses within two seconds to leave.
 */
package com.i500m.i500social.components.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.envents.HomeEvents;
import com.i500m.i500social.components.login.events.LoginEvents;
import com.i500m.i500social.components.register.event.RegisterEvent;
import com.i500m.i500social.databinding.ActivityLoginBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseRxActivity {
    ActivityLoginBinding binding;
    private Context mContext;
    private LoginEvents loginEvents;
    private HomeEvents homeEvents;
    private RegisterEvent registerEvent;
    private int screenHeight = 0; //屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度阀值
    /**
     * Time in milliseconds of the last back press that only showed the toast; zero means back has
     * not been pressed yet.
     */
    private long mExitTime = 0;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the event handlers are built, because LoginEvents receives
        // it and the layout is then bound to that handler.
        binding = (ActivityLoginBinding) getDataBinding(R.layout.activity_login);
        setContentView(binding);
        EventBus.getDefault().register(this);
        loginEvents = new LoginEvents(context, binding);
        homeEvents = new HomeEvents(context);
        binding.setLoginEvents(loginEvents);
        mContext = this;
        //获取屏幕高度
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3;
        // The register handler is given this activity and asked to save the address while the
        // screen is created.
        registerEvent = new RegisterEvent(this);
        registerEvent.saveAddress();
        homeEvents.getAutoUpdate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.loginLayout.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    private View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Zero bottoms are skipped so the first layout pass is not read as a keyboard change;
            // with a 1920 px screen the threshold is 640, so the bottom shrinking from 1920 to
            // 1100 (820 more) counts as the keyboard opening.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
                //软键盘弹起
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels: left 49, top 100 pulls the text view up while the
                // keyboard is shown.
                params.setMargins(49, 100, 0, 0);
                binding.loginTv1.setLayoutParams(params);
            } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
                //软键盘关闭
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(49, 360, 0, 0);
                binding.loginTv1.setLayoutParams(params);
            }
        }
    };

    @Override
    public void initComponents() {

    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Only the "EXIT_APP" message is handled; any other message text leaves the activity
     * untouched.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            case "EXIT_APP":
                finish();
                super.onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the base teardown matches the registration in onCreate, so no more
        // messages reach the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A first press, or one more than 2000 ms after the last, only shows the toast and records
        // the time; for example presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500
        // ms just show the toast again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ShowUtil.showToast(this, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

}

/*
 * Shows the registration screen, binding its layout to a RegisterEvents handler and starting chat
 * entry and location work from LaunchEvents when created. As on the login screen, a layout
 * listener on the root layout compares old and new bottom edges against a third of the screen
 * height to detect the soft keyboard. It then changes the top text view's margin, pulling it up
 * while the keyboard is open. Location is stopped in onDestroy after being started in onCreate.
 */
package com.i500m.i500social.components.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.i500m.i500social.R;
import com.i500m.i500social.components.launch.evnets.LaunchEvents;
import com.i500m.i500social.components.login.events.RegisterEvents;
import com.i500m.i500social.databinding.NewActivityRegisterBinding;
import com.garrolia.library.component.BaseRxActivity;

public class RegisterActivity extends BaseRxActivity
{

    NewActivityRegisterBinding binding;
    private Context context;

    private RegisterEvents events;

    private LaunchEvents splashEvents;
    private int screenHeight = 0; //屏幕高度
    private int keyHeight = 0; //软件盘弹起后所占高度阀值

    public static void jumpRegister(Context context)
    {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar()
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding is created first because the events object is given it through setBinding
        // before it is bound to the layout.
        binding = (NewActivityRegisterBinding) getDataBinding(R.layout.new_activity_register);
        setContentView(binding);
        context = this;
        events = new RegisterEvents(context);
        events.setBinding(binding);
        binding.setRegisterEvents(events);

        splashEvents = new LaunchEvents();
        // Chat entry and location both start here and run while the screen is open; location is
        // stopped again in onDestroy.
        splashEvents.enterChat(this);
        splashEvents.location(this);
        //获取屏幕高度
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        //阀值设置为屏幕高度的1/3
        keyHeight = screenHeight / 3;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        binding.layout.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    private View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener()
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            // Zero bottoms mark the first layout and are ignored; with a 1920 px screen the
            // threshold is 640, so a drop from 1920 to 1100 is read as the keyboard opening.
            if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight))
            {
                //软键盘弹起
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A negative top margin of 50 pixels pulls the text view upward past its normal
                // spot while the keyboard covers the screen.
                params.setMargins(49, -50, 0, 0);
                binding.loginTv1.setLayoutParams(params);
            }
            else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight))
            {
                //软键盘关闭
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(49, 360, 0, 0);
                binding.loginTv1.setLayoutParams(params);
            }
        }
    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the location call in onCreate so location updates end with the screen.
        splashEvents.stopLocation();
    }

}

/*
 * Hosts the forgot-password form. The layout is bound to a RegisterEvents instance, which gets
 * both this activity and the binding, so it can handle the form's events and read its views.
 */
package com.i500m.i500social.components.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.R;
import com.i500m.i500social.components.login.events.RegisterEvents;
import com.i500m.i500social.databinding.ActivityForgetpwdBinding;
import com.garrolia.library.component.BaseRxActivity;

public class ForgetPassCodeActivity extends BaseRxActivity {
    ActivityForgetpwdBinding binding;
    RegisterEvents registerEvents;
    @Override
    public void initTitleBar() {

    }
    public static void jumpForgetPassCodeActivity(Context context) {
        Intent intent = new Intent(context,ForgetPassCodeActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityForgetpwdBinding) getDataBinding(R.layout.activity_forgetpwd));
        // Both steps come after setContentView because the binding exists only from then on.
        // RegisterEvents is set as a layout variable for the event bindings and then given the
        // binding itself.
        registerEvents=new RegisterEvents(this);
        binding.setRegisterEvents(registerEvents);
        registerEvents.setForgetpwdBinding(binding);
    }
}

/*
 * Runs the multi-step registration flow in one container, swapping in one fragment per step.
 * onCreate reads the step, open_relation_community and open_invitation_code extras, registers with
 * EventBus, creates RegisterEvent (which saves the address) and RegisterFamilyWaitEvent, then
 * getFragment shows the first fragment. Fragments and events move the flow forward through the
 * public set methods and skip, and an EventBus message returns to the address step. Back
 * navigation reads the step saved in SharedPreferencesUtil, not the step field, to choose the
 * previous screen or the exit path.
 */
package com.i500m.i500social.components.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;

import com.i500m.i500social.R;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.register.event.RegisterEvent;
import com.i500m.i500social.components.register.event.RegisterFamilyWaitEvent;
import com.i500m.i500social.components.register.ui.fragment.AddCommunityFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterAddressFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterCommunityFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterFamilySettledFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterFamilyWaitFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterInitialFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterInviteFrragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterLastSypeFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterNameFrragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterNoDredgeCommunityFragment;
import com.i500m.i500social.components.register.ui.fragment.RegisterVerificationCodeFrragment;
import com.i500m.i500social.databinding.ActivityRegisterMsgBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterMsgActivity extends BaseRxActivity {
    ActivityRegisterMsgBinding binding;
    /**
     * Static, so the value is shared across instances and outlives this activity; this class never
     * writes it.
     */
    public static String fMobile = "";
    RegisterNameFrragment registerNameFrragment;
    private FragmentManager fManager;
    /**
     * Time of the first back press on step "10"; a second press within 2000 ms exits.
     */
    private long mExitTime = 0;//点两下退出程序
    private RegisterEvent registerEvent;
    private String step;
    private String open_relation_community;
    private String open_invitation_code;
    private RegisterFamilyWaitEvent registerFamilyWaitEvent;

    public static void jumpRegisterMsgActivity(Context context, String step, String open_relation_community, String open_invitation_code) {
        Intent intent = new Intent(context, RegisterMsgActivity.class);
        intent.putExtra("step", step);
        intent.putExtra("open_relation_community", open_relation_community);
        intent.putExtra("open_invitation_code", open_invitation_code);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityRegisterMsgBinding) getDataBinding(R.layout.activity_register_msg));
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        fManager = getSupportFragmentManager();
        Intent intent = getIntent();
        // Values come from jumpRegisterMsgActivity; open_invitation_code and step must be
        // non-null, because getFragment calls equals on one and switches on the other.
        step = intent.getExtras().getString("step");
        open_relation_community = intent.getExtras().getString("open_relation_community");
        open_invitation_code = intent.getExtras().getString("open_invitation_code");
        registerEvent = new RegisterEvent(this);
        // The address is saved before any fragment is shown.
        registerEvent.saveAddress();
        registerFamilyWaitEvent = new RegisterFamilyWaitEvent(this);
        getFragment();
    }

    @Override
    public void initTitleBar() {
    }

    /**
     * An invitation code of "0" forces the invite fragment whatever the step. Otherwise the step
     * picks the fragment: "3" shows community, "10" and "13" both show the no-dredge fragment, and
     * a step with no case, such as "7" or "11", leaves the container as it was.
     */
    public void getFragment() {
        if (open_invitation_code.equals("0")) {
            setInvite();
        } else {
            Log.e("sss", step+"d");
            switch (step) {
                case "0":setInvite();
                    break;
                case "1":setName();
                    break;
                case "2":setAddress();
                    break;
                case "3":
                    setCommunity();
                    break;
                case "4":setLastSype();
                    break;
                case "5":setVerificationCode();
                    break;
                case "6":setInitial();
                    break;
                case "9":setFamilyWait();
                    break;
                case "8":setFamilySettled();
                    break;
                case "10":setNoDredgeCommunityFragment();
                    break;
                case "12":setAddcommunityFragment();
                    break;
                case "13":setNoDredgeCommunityFragment();
                    break;
            }

        }
    }

    public void setNoDredgeCommunityFragment(){
        RegisterNoDredgeCommunityFragment noDredgeCommunityFragment = new RegisterNoDredgeCommunityFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, noDredgeCommunityFragment).commit();
    }

    public void setAddcommunityFragment(){
        AddCommunityFragment addCommunityFragment = new AddCommunityFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, addCommunityFragment).commit();

    }

    /**
     * 设置邀请码Fragment
     */
    public void setInvite() {
        RegisterInviteFrragment registerInviteFrragment = new RegisterInviteFrragment();
        // The invite fragment receives open_relation_community before it is committed.
        registerInviteFrragment.setOpen_relation_community(open_relation_community);
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerInviteFrragment).commit();
    }

    /**
     * 设置姓名Fragment
     */
    public void setName() {
        // Kept in a field so getNames can return it; getNames gives null until setName has run.
        // The other set methods use locals.
        registerNameFrragment = new RegisterNameFrragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerNameFrragment).commit();
    }

    public RegisterNameFrragment getNames() {
        return registerNameFrragment;
    }

    /**
     * 设置联系地址Fragment
     */
    public void setAddress() {
        RegisterAddressFragment registerAdressFrragment = new RegisterAddressFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerAdressFrragment).commit();
    }

    /**
     * 设置住房及小区
     */
    public void setCommunity() {
        RegisterCommunityFragment registerCommunityFragment = new RegisterCommunityFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerCommunityFragment).commit();
    }

    /**
     * 设置最后一步Fragment
     */
    public void setLastSype() {
        RegisterLastSypeFragment registerLastSypeFragment = new RegisterLastSypeFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerLastSypeFragment).commit();
    }

    /**
     * 设置初始Fragment
     */
    public void setInitial() {
        RegisterInitialFragment registerInitialFragment = new RegisterInitialFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerInitialFragment).commit();
    }

    /**
     * 设置驗證碼Fragment
     */
    public void setVerificationCode() {
        RegisterVerificationCodeFrragment registerVerificationCodeFrragment = new RegisterVerificationCodeFrragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerVerificationCodeFrragment).commit();
    }

    /**
     * 家庭页面显示
     */
    public void setFamilyWait() {
        RegisterFamilyWaitFragment registerFamilyWaitFragment = new RegisterFamilyWaitFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerFamilyWaitFragment).commit();
    }

    /**
     * 家庭页面显示
     */
    public void setFamilySettled() {
        RegisterFamilySettledFragment registerFamilySettledFragment = new RegisterFamilySettledFragment();
        fManager.beginTransaction().replace(R.id.register_msg_ln, registerFamilySettledFragment).commit();
    }

    /**
     * The numbering differs from the step codes: skip(2) shows community and skip(4) shows
     * address, while step "2" in getFragment shows address. Values without a case do nothing.
     */
    public void skip(int i) {
        switch (i) {
            case 1:
                setName();
                break;
            case 2:
                setCommunity();
                break;
            case 4:
                setAddress();
                break;
            case 5:
                setVerificationCode();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        //返回联系地址页面
        if (event.getMsg().equals("XGReceiver11")) {
            // Only the field changes; back handling reads the stored step, so this does not alter
            // where back goes.
            step = "2";
            RegisterAddressFragment addressFragment = new RegisterAddressFragment();
            fManager.beginTransaction().replace(R.id.register_msg_ln, addressFragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Back navigates by the stored step, not the step field. Steps without a case, such as "5" or
     * "13", ignore back. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            switch (SharedPreferencesUtil.getStep(this)) {
                case "1":
                    // Steps "1" and "6" open LoginActivity without finishing this activity.
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                case "2":
                    setName();
                    break;
                case "3":
                    setAddress();
                    break;
                case "4":
                    // When the stored invite flag is "0", back goes from step "4" straight to the
                    // name screen instead of community.
                    if (SharedPreferencesUtil.getInviteopen(this).equals("0")) {
                        setName();
                    } else {
                        setCommunity();
                    }
                    break;
                case "6":
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                case "8":
                    setAddress();
                    break;
                case "9":
                    // Step "9" shows a popup from the family-wait event instead of changing the
                    // fragment.
                    registerFamilyWaitEvent.initpopu();
                    break;
                case "10":
                    // Example: a first press at time t shows the toast and stores t; a press at
                    // t+1500 finishes and posts EXIT_APP, while one at t+2500 shows the toast
                    // again and restarts the window.
                    if ((System.currentTimeMillis() - mExitTime) > 2000) {
                        ShowUtil.showToast(this, "再按一次退出程序");
                        mExitTime = System.currentTimeMillis();
                    } else {
                        finish();
                        EventBus.getDefault().post(new EventMsg("EXIT_APP"));
                    }
                    break;
                case "12":
                    setCommunity();
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

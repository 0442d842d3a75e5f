/*
 * Shows the family screen in one of two modes picked by the type extra: "1" puts
 * MyFamilyMemberFragment in fragment_ln, titles the page 我的家庭成员 and shows relativeLayoutOne; any
 * other value puts NewFamilyFragment there, titles it 新家人 and hides that layout. In both modes the
 * avatar saved in preferences is drawn in the header and the back icon closes the screen.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.example.chatlib.app.utils.GlideUtils;
import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.fragment.MyFamilyMemberFragment;
import com.i500m.i500social.components.personals.uis.fragment.NewFamilyFragment;
import com.i500m.i500social.databinding.ActivityMyMemberOfFamilyBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.ui.ViewUtils;

import rx.functions.Action1;

/**
 * Description:我的家庭页
 */

public class NewMyFamilyActivity extends BaseRxActivity {

    private ActivityMyMemberOfFamilyBinding binding;
    private FragmentManager fManager;
    private String type;

    @Override
    public void initTitleBar() {

    }

    /**
     * type must be non-null, since onCreate calls equals on it; every value other than "1" selects
     * the new-family mode.
     */
    public static void jumpNewMyFamilyActivity(Context context, String type) {
        Intent i = new Intent(context, NewMyFamilyActivity.class);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMyMemberOfFamilyBinding) this.getDataBinding(R.layout.activity_my_member_of_family);
        setContentView(binding);
        fManager = getSupportFragmentManager();
        type = getIntent().getStringExtra("type");
        if (type.equals("1")) {
            MyFamilyMemberFragment myFamilyMemberFragment = new MyFamilyMemberFragment();
            fManager.beginTransaction().replace(R.id.fragment_ln, myFamilyMemberFragment).commit();
            binding.Title.setText("我的家庭成员");
            ViewUtils.showView(binding.relativeLayoutOne);
        } else {
            NewFamilyFragment newFamilyFragment = new NewFamilyFragment();
            fManager.beginTransaction().replace(R.id.fragment_ln, newFamilyFragment).commit();
            binding.Title.setText("新家人");
            ViewUtils.hideView(binding.relativeLayoutOne);
        }
        // The avatar path is read from SharedPreferencesUtil, not from the intent, so both modes
        // show the same saved avatar.
        GlideUtils.displayHead(this,SharedPreferencesUtil.getAvatar(this),binding.myHeadView);
        // RxViewEvent turns taps on ivBack into calls of this action, which just finishes the
        // activity.
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }
}

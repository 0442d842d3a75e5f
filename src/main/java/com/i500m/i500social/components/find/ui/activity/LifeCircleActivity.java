/*
 * Hosts the life-circle list as the only page of a ViewPager, with NewLifeCircleFragmnet as its
 * single fragment. onCreate builds the pager. initComponents binds AllHomeRangeActivityEvent and
 * closes the screen when fragFriendIma is tapped. showDefaultPage and goneDefaultPage toggle the
 * empty-state view.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.ViewPagerAdapter;
import com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent;
import com.i500m.i500social.components.find.ui.fragment.NewLifeCircleFragmnet;
import com.i500m.i500social.databinding.ActivityAllHomeRangeBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class LifeCircleActivity extends BaseRxActivity {
    // 绑定界面
    ActivityAllHomeRangeBinding binding;
    private AllHomeRangeActivityEvent event;
    // 碎片管理
    private FragmentManager fManager;
    // 碎片存放
    private List<Fragment> fragmentList;
    // 生活圈碎片
    private NewLifeCircleFragmnet newLifeCircleFragmnet;
    // 碎片适配器
    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event is created before the layout because initComponents needs both it and the
        // binding when it attaches the event.
        event = new AllHomeRangeActivityEvent(LifeCircleActivity.this);
        fManager = getSupportFragmentManager();
        setContentView(binding = (ActivityAllHomeRangeBinding) getDataBinding(R.layout.activity_all_home_range));
        fragmentList = new ArrayList<>();
        newLifeCircleFragmnet = new NewLifeCircleFragmnet();
        // The list holds exactly one fragment, so item 0 set below is the only page the pager can
        // show.
        fragmentList.add(newLifeCircleFragmnet);
        viewPagerAdapter = new ViewPagerAdapter(fManager, fragmentList);
        binding.fragFriendViewPager.setAdapter(viewPagerAdapter);
        binding.fragFriendViewPager.setCurrentItem(0);
    }

    /**
     * @param context 启动
     */
    public static void jumpAllHomeRange(Context context) {
        context.startActivity(new Intent(context, LifeCircleActivity.class));
    }





    /**
     * Makes the empty-state view visible on top of the pager content.
     */
    public void showDefaultPage() {
        binding.defaultpage.setVisibility(View.VISIBLE);
    }

    public void goneDefaultPage() {
        // GONE takes the view out of layout entirely, so it also stops taking up space, unlike
        // INVISIBLE.
        binding.defaultpage.setVisibility(View.GONE);
    }

    @Override
    public void initTitleBar() {

    }


    @Override
    public void initComponents() {
        binding.setAllHomeRangeEvent(event);
        // Tapping fragFriendIma acts as the back button and closes this screen.
        RxViewEvent.rxEvent(binding.fragFriendIma, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}

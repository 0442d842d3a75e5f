/*
 * Screen that shows the streamer list through two list fragments stacked in one container, one
 * built with order "0" and one with order "1". Tab clicks show one fragment and hide the other.
 * onCreate binds the layout and creates the event helper. The handlers wired in initTitleBar and
 * initComponentsData use binding and bhplevent, so both must already be set. Fragments call
 * showDefaultPage when their load returns nothing.
 */
package com.i500m.i500social.components.directseeding.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.example.chatlib.zhibo.logic.TCLoginMgr;
import com.example.chatlib.zhibo.push.TCPublishSettingActivity;
import com.i500m.i500social.R;
import com.i500m.i500social.components.directseeding.event.BroadcasthHomePageListEVent;
import com.i500m.i500social.components.directseeding.ui.fragment.BroadcastHomePageListFragment;
import com.i500m.i500social.databinding.ActivityBroadcastHomepageListBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.ui.ViewUtils;

import rx.functions.Action1;

public class BroadcasthHomePageListActivity extends BaseRxActivity {
    BroadcasthHomePageListEVent bhplevent;
    ActivityBroadcastHomepageListBinding binding;
    private FragmentManager fragmentManager;
    private BroadcastHomePageListFragment fragment;
    private BroadcastHomePageListFragment liveListFragment;
    private TCLoginMgr mTCLoginMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityBroadcastHomepageListBinding) getDataBinding(R.layout.activity_broadcast_homepage_list);
        // Uses the base class overload that takes the binding, not a layout id.
        setContentView(binding);
        // The helper gets this activity as context so it can start the publish screen and show
        // toasts.
        bhplevent = new BroadcasthHomePageListEVent(this);
        bhplevent.setBinding(binding);

    }

    @Override
    public void initTitleBar() {
        //退出事件
        binding.ivBroadcasthhomepageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes whatever AppHook reports as current, which is this screen only while it
                // is in front.
                AppHook.get().currentActivity().finish();
            }
        });
        //跳转开始直播页面
        binding.ivButtonImagebuttonBroadcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registers the user with the server first; the publish screen opens only after a
                // "200" reply.
                bhplevent.saveLiveUser();
            }
        });
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
        fragmentManager = getSupportFragmentManager();
        // "1" marks the fragment behind the right tab and "0" the one behind the left tab, which
        // is shown first.
        fragment = new BroadcastHomePageListFragment("1");
        liveListFragment = new BroadcastHomePageListFragment("0");
        // Both fragments are added to the same container and toggled with show/hide rather than
        // replace. Each keeps its loaded list, and both start loading at creation.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(R.id.framelayout_e_introduction, fragment);
        ft.add(R.id.framelayout_e_introduction, liveListFragment);
        ft.show(liveListFragment);
        ft.hide(fragment);
        ft.commit();
        //最新事件
        RxViewEvent.rxEvent(binding.rlNew, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // true selects the left tab, which is the order "0" fragment.
                change(true);
            }
        });
        //最热精彩事件
        RxViewEvent.rxEvent(binding.rlHot, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                change(false);
            }
        });
        //跳转直播设置页面
        binding.ivLiveAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens publish settings directly, skipping the server registration done by the
                // broadcast button; context here comes from the base class.
                Intent intent = new Intent(context, TCPublishSettingActivity.class);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Shows the placeholder view; nothing in this class hides it again, even after a later load
     * returns data.
     */
    public void showDefaultPage() {
        ViewUtils.showView(binding.bhplDifientpage);
    }

    /**
     * true underlines the left tab and shows liveListFragment (order "0"); false underlines the
     * right tab and shows fragment (order "1").
     */
    private void change(boolean change) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (change) {
            binding.leftLine.setVisibility(View.VISIBLE);
            binding.rightLine.setVisibility(View.GONE);
            ft.show(liveListFragment);
            ft.hide(fragment);
        } else {
            binding.leftLine.setVisibility(View.GONE);
            binding.rightLine.setVisibility(View.VISIBLE);
            ft.hide(liveListFragment);
            ft.show(fragment);
        }
        ft.commit();
    }

    public static void jumpBroadcasthHomePageListActivity(Context context) {


        // No FLAG_ACTIVITY_NEW_TASK is added, so callers need to pass an Activity context.
        Intent intent = new Intent(context, BroadcasthHomePageListActivity.class);
        context.startActivity(intent);
    }
}

/*
 * New-friends screen that shows FriendApplyFragment in the rlayout container, set up in
 * initComponents. It swaps in HomeNeighborFragment when a sticky String event "newJump" arrives.
 * It registers with EventBus in onCreate, unregisters in onDestroy, and hands FriendApplyEvent to
 * the layout binding.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.home.fragment.HomeNeighborFragment;
import com.i500m.i500social.components.message.event.FriendApplyEvent;
import com.i500m.i500social.components.message.ui.fragment.FriendApplyFragment;
import com.i500m.i500social.databinding.ActivityNewNeighborFriendsBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 新朋友
 */

public class FriendApplyActivity extends BaseRxActivity {

    ActivityNewNeighborFriendsBinding binding;
    private FragmentManager fManager;
    private HomeNeighborFragment homeNeighborFragment;
    FriendApplyEvent event;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FriendApplyEvent is created before the binding exists; initComponents later gives it to
        // the layout.
        event = new FriendApplyEvent(this);
        fManager = getSupportFragmentManager();
        setContentView(binding = (ActivityNewNeighborFriendsBinding)getDataBinding(R.layout.activity_new_neighbor_friends));

        EventBus.getDefault().register(this);
    }
    public static void jumpAllActy(Context context){
        Intent intent = new Intent(context, FriendApplyActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        binding.textView2.setText("新朋友");
        binding.setFriendApplyEvent(event);
        Fragment fragment = new FriendApplyFragment();
        fManager.beginTransaction().replace(R.id.rlayout, fragment).commit();
        RxViewEvent.rxEvent(binding.postbackLb, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initComponentsData() {

    }
    /**
     * Because the subscriber is sticky, a "newJump" String posted before this screen opens is
     * delivered during register in onCreate. This class never removes that event, so later
     * instances receive it as well. Any other String is ignored.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String  eventMsg){
        if(eventMsg.equals("newJump")){
            homeNeighborFragment = new HomeNeighborFragment();
            // replace removes the fragment currently in rlayout, so the friend requests list is no
            // longer shown.
            fManager.beginTransaction().replace(R.id.rlayout, homeNeighborFragment).commit();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

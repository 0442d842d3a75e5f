/*
 * Hosts one of four content fragments in the vf_ln container, picked once in onCreate from the
 * "type" extra that jumpVisitor puts in the Intent. The title text in textView2 also serves as
 * screen state. The back handlers and onResume compare it to decide whether to swap to the
 * life-circle fragment, finish, or hide the empty-state views. EventBus messages from the hosted
 * fragments show or hide an empty-state image, a message text and a publish button. The activity
 * registers with the bus in onCreate and unregisters in onDestroy.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;
import com.i500m.i500social.components.home.envents.PersonalFragmentEvent;
import com.i500m.i500social.components.personals.uis.fragment.HudongFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyCampaignListFragment;
import com.i500m.i500social.components.personals.uis.fragment.NewMyLifeCircleFragmnet;
import com.i500m.i500social.components.personals.uis.fragment.VisitorFragment;
import com.i500m.i500social.databinding.ActivityVisitorFaimlyBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

public class VisitorFaimlyActivity extends BaseRxActivity {

    /**
     * Assigned in onCreate from the layout inflated by getDataBinding; all view access in this
     * class goes through it.
     */
    ActivityVisitorFaimlyBinding binding;
    private PersonalFragmentEvent event;
    private String type;
    private Context context;
    private FragmentManager fManager;
    private VisitorFragment visitorFragment;

    /**
     * Only type "3" reads user_mobile, and the extra is added only when non-null. For example,
     * jumpVisitor(ctx, "3", null) makes getStringExtra return null, and setCampaign then takes the
     * "我的活动" branch.
     */
    public static void jumpVisitor(Context context, String type, String user_mobile) {
        Intent intent = new Intent(context, VisitorFaimlyActivity.class);
        intent.putExtra("type", type);
        if (user_mobile != null) intent.putExtra("user_mobile", user_mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(binding = (ActivityVisitorFaimlyBinding) getDataBinding(R.layout.activity_visitor_faimly));
        Intent intent = getIntent();
        context = this;
        // The extras and the "type" string must both be present: a switch on a null String throws
        // NullPointerException, so launching through jumpVisitor keeps this valid.
        type = intent.getExtras().getString("type");
        fManager = getSupportFragmentManager();
        // The publish button opens the publish screen with two empty strings, whichever fragment
        // is shown.
        RxViewEvent.rxEvent(binding.interactionSaysay, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PublishNewLiftCircleActivity.jumpPublishNewLiftCircleActivity(context, "", "");
            }
        });
        // Created for every type but only placed into the container for type "1".
        visitorFragment = new VisitorFragment();
        // A type that matches no case places no fragment, and the title keeps its layout default.
        switch (type) {
            case "1":
                setVisitor();
                break;
            case "2":
                setMyLiftCircle();
                break;
            case "3":
                setCampaign(getIntent().getStringExtra("user_mobile"));
                break;
            // The message background is set first; setHudong then hides the empty-state views and
            // sets the title that onResume checks.
            case "4": //互动消息
                binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_msg);
                setHudong();
                break;
        }

    }

    /**
     * Handles two messages and ignores the rest. The show message reveals the image and text. If
     * the title equals "TA的邻居圈", it swaps the text instead of showing the publish button;
     * otherwise the publish button is shown.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();
        switch (msg) {
            case "SHOW_MYLIFE_QUESHENG":
                binding.fragmentHomeServiceImage.setVisibility(View.VISIBLE);
                if (binding.textView2.getText().equals("TA的邻居圈")) {
                    binding.tvNoInformation.setText("Ta还没发布过动态");
                } else {
                    binding.interactionSaysay.setVisibility(View.VISIBLE);
                }
                binding.tvNoInformation.setVisibility(View.VISIBLE);
                break;
            case "DIS_MYLIFE_QUESHENG":
                goneMylifeQuesheng();
                break;
        }


    }

    /**
     * Hides all three empty-state views together. It is used by the hide message, onResume on the
     * interaction screen, setHudong and the title-bar back button.
     */
    private void goneMylifeQuesheng() {
        binding.fragmentHomeServiceImage.setVisibility(View.GONE);
        binding.tvNoInformation.setVisibility(View.GONE);
        binding.interactionSaysay.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the interaction screen, views revealed by an earlier show message are hidden again
        // each time the screen resumes.
        if (binding.textView2.getText().toString().equals("互动消息")) {

            goneMylifeQuesheng();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // When the title equals "与我互动", the title-bar back button swaps back to the life-circle
        // fragment and keeps the activity open; otherwise it finishes and hides the empty-state
        // views.
        RxViewEvent.rxEvent(binding.rlPostbackLb, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (binding.textView2.getText().equals("与我互动")) {
                    setMyLiftCircle();
                } else {
                    VisitorFaimlyActivity.this.finish();
                    goneMylifeQuesheng();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back uses the same title rule, and the key event is then still passed to
        // super.onKeyDown in both branches.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.textView2.getText().equals("与我互动")) {
                setMyLiftCircle();
            } else {
                VisitorFaimlyActivity.this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setVisitor() {
        fManager.beginTransaction().replace(R.id.vf_ln, visitorFragment).commit();
    }

    /**
     * The fragment always loads the stored user mobile. The title is "mine" only when the
     * logged-in mobile equals that stored user mobile: with getMobile "A" and getUserMobile "B",
     * it reads "TA的邻居圈". Both branches use the same background.
     */
    private void setMyLiftCircle() {
        fManager.beginTransaction().replace(R.id.vf_ln, NewMyLifeCircleFragmnet.newInstance(SharedPreferencesUtil.getUserMobile(getApplicationContext()))).commit();
        if (SharedPreferencesUtil.getMobile(context).equals(SharedPreferencesUtil.getUserMobile(context))) {
            binding.textView2.setText("我的邻居圈");
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        } else {
            binding.textView2.setText("TA的邻居圈");
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        }
    }

    /**
     * The empty-state views are hidden before the fragment swap, and the title set here is the
     * value onResume keys on.
     */
    private void setHudong() {
        goneMylifeQuesheng();
        fManager.beginTransaction().replace(R.id.vf_ln, HudongFragment.newInstance(SharedPreferencesUtil.getUserMobile(getApplicationContext()))).commit();
        binding.textView2.setText("互动消息");
        binding.hudongTv.setVisibility(View.GONE);
    }

    /**
     * A null mobile, or one equal to the logged-in mobile, gives the "我的活动" title; any other
     * value, such as "B" while logged in as "A", gives "TA的活动".
     */
    private void setCampaign(String mobile) {
        fManager.beginTransaction().replace(R.id.vf_ln, MyCampaignListFragment.newInstance(mobile)).commit();
        if (mobile != null && !mobile.equals(SharedPreferencesUtil.getMobile(context))) {
            binding.textView2.setText("TA的活动");
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        } else {
            binding.textView2.setText("我的活动");
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        }
        binding.hudongTv.setVisibility(View.GONE);
    }


}

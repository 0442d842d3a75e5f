/*
 * Hosts a campaign's details screen. onCreate registers on EventBus, wires an
 * ActivityCampaignDetailsEvent to the layout binding, and places a CampaignDetalisFragment in the
 * recyclerview container. initComponents copies the "activity_id" extra into a static field and
 * sets the top-right button: a pioneer user (value "1") gets a popup with share and zhiding
 * actions, and any other user shares directly. A "REFRESH_CAMPAIGN_COMMENT" EventMsg reloads the
 * comment list. onResume restores the static id, and onDestroy clears the shared data only when
 * this screen still owns that id.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.ActivityCampaignDetailsEvent;
import com.i500m.i500social.components.find.ui.fragment.CampaignDetalisFragment;
import com.i500m.i500social.databinding.ActivityCampaignDetailsBinding;
import com.i500m.i500social.databinding.ItemCampaigndetailsCorrelationBinding;
import com.i500m.i500social.utils.ShareUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * 活动详情页面
 */

public class CampaignDetailsActivity extends BaseRxActivity {
    private ActivityCampaignDetailsEvent event;
    private PopupWindow mPopWindow;
    ActivityCampaignDetailsBinding binding ;
    ItemCampaigndetailsCorrelationBinding binding1 ;
    /**
     * Static, so it holds the id of the details screen in front. initComponents and onResume
     * overwrite it from the "activity_id" extra.
     */
    public static String activity_id = "";
    private CampaignDetalisFragment campaignDetalisFragment;
    private FragmentManager fmanager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is matched by the unregister in onDestroy; the @Subscribe method below
        // receives EventMsg posts only while registered.
        EventBus.getDefault().register(this);
        event = new ActivityCampaignDetailsEvent(CampaignDetailsActivity.this);
        binding = (ActivityCampaignDetailsBinding) getDataBinding(R.layout.activity_campaign_details);
        setContentView(binding);
        event.setBings(binding);
        event.setBings1(binding1);

        fmanager = getSupportFragmentManager();
        campaignDetalisFragment = new CampaignDetalisFragment();
        // replace swaps out any fragment already in the container; commit schedules the
        // transaction rather than running it immediately.
        fmanager.beginTransaction().replace(R.id.recyclerview, campaignDetalisFragment).commit();

    }

    /**
     * Puts the id under the "activity_id" key, the same key that initComponents, onResume and
     * onDestroy read back.
     */
    public static void jumpAllHomeRange(Context context,String activity_id) {
        Intent intent = new Intent(context, CampaignDetailsActivity.class);
        intent.putExtra("activity_id",activity_id);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();

        // Tapping the back icon finishes this screen.
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initComponents() {

        // Overwrites the shared static id with this screen's extra; it is null when the intent
        // carries no such extra.
        activity_id = getIntent().getStringExtra("activity_id");
        binding.setActivityCampaignDetailsEvent(event);
        binding.ivOther.setVisibility(View.VISIBLE);
        // Only the exact string "1" selects the popup menu; every other value selects the direct
        // share button.
        if (SharedPreferencesUtil.getIsPioneer(CampaignDetailsActivity.this).equals("1")){
            binding.gengduo.setVisibility(View.VISIBLE);
            binding.fenxiang.setVisibility(View.GONE);
            binding.ivOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupWindow();
                }
            });
        }else {
            binding.gengduo.setVisibility(View.GONE);
            binding.fenxiang.setVisibility(View.VISIBLE);
            binding.ivOther.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // activity_id is read when the click happens, so the share uses whatever the
                    // static field holds at that moment.
                    ShareUtils.invitation(CampaignDetailsActivity.this,  "你的邻居给你发来一条邀请","HI,邻居们已全员到达参与活动！就差你一个，快来加入我们吧 ！","6"
                            ,activity_id,"","","");
                }
            });
        }



        super.initComponents();
    }



    /**
     * Builds a new PopupWindow on every call; the final constructor argument makes it focusable.
     */
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_fenxiang_zhiding, null);

        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView tv_fenxiang = (TextView) contentView.findViewById(R.id.fenxiang);
        TextView tv_zhiding = (TextView) contentView.findViewById(R.id.zhiding);

            tv_fenxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopWindow.dismiss();
                    ShareUtils.invitation(CampaignDetailsActivity.this,  "你的邻居给你发来一条邀请","HI,邻居们已全员到达参与活动！就差你一个，快来加入我们吧 ！","6"
                            ,activity_id,"","","");
                }
            });
            tv_zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("activity_id",activity_id);
                    // The zhiding action is sent through the event helper with the current static
                    // id, and then the popup closes.
                    event.zhiding(activity_id);
                    mPopWindow.dismiss();
                }
            });


        // Tapping the popup's own background dismisses it and nulls the field; the next
        // showPopupWindow call builds a new one.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if ((mPopWindow != null) && mPopWindow.isShowing()) {

                    mPopWindow.dismiss();
                    mPopWindow      = null;

                }

            }

        });
        // Anchored below the ivOther button that opened it.
        mPopWindow .showAsDropDown(binding.ivOther);


    }
    /**
     * With no threadMode set, EventBus delivers this on the thread that posted the message,
     * whatever the method name says.
     */
    @Subscribe
    public void onEventMainThread(EventMsg events) {
        // Messages with any other text are ignored.
        if (events.getMsg().equals("REFRESH_CAMPAIGN_COMMENT")){
            event.onLoadingCommentList(activity_id,1);
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restores the id after another details screen on top has overwritten it. Example: A opens
        // with "a", B opens above it with "b", B finishes, and A's onResume sets the field back to
        // "a".
        activity_id = getIntent().getStringExtra("activity_id");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static list kept by ActivityCampaignDetailsEvent, so the next screen does not
        // see this one's data. A details screen resumed below keeps it.
        String ownId = getIntent().getStringExtra("activity_id");
        // Null-safe comparison. If A with "a" is destroyed while B above it has set the field to
        // "b", the ids differ and B's data stays. If B is destroyed while the field is "b", the
        // list is cleared.
        if (ownId == null ? activity_id == null : ownId.equals(activity_id)) {
            ActivityCampaignDetailsEvent.campaignDetailsListBean = null;
        }
        EventBus.getDefault().unregister(this);
    }
}

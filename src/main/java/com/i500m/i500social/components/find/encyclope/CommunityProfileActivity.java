/*
 * Hosts a CommunityProfileFragment for the screen picked by the "type" extra, and shows or hides
 * the publish control when event-bus messages arrive. onCreate reads the type and gives it to the
 * fragment before attaching it. It then binds an EncyclopediasActivityEvent and registers on the
 * default EventBus. The fragment's loads post SHOW_UPLOADING_ISSUE or GONE_UPLOADING_ISSUE, and
 * onEventMainThread turns these into visibility changes. Coming back to the activity reloads the
 * fragment, and destruction unregisters from the bus.
 */
package com.i500m.i500social.components.find.encyclope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent;
import com.i500m.i500social.databinding.ActivityCommunityProfileBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//我的小区简介
public class CommunityProfileActivity extends BaseRxActivity {

    private String type;
    private FragmentManager fragmentManager;
    private CommunityProfileFragment fragment;
    private EncyclopediasActivityEvent encyclopediasActivityEvent;
    ActivityCommunityProfileBinding binding;

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts this activity with the given type as the "type" extra, which onCreate reads back. The
     * fragment only handles the values "1" and "2".
     */
    public static void jumpCommunityProfileActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, CommunityProfileActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getDataBinding(R.layout.activity_community_profile);
        setContentView(binding);
        type = getIntent().getStringExtra("type");
        fragment = new CommunityProfileFragment();
        // The type must be set before the fragment loads, because its page request, endpoint and
        // empty state all branch on it.
        fragment.setType(type);
        fragmentManager = getSupportFragmentManager();
        encyclopediasActivityEvent = new EncyclopediasActivityEvent(this);
        fragmentManager.beginTransaction().replace(R.id.frag_profile, fragment).commit();
        binding.setEncyclopediasevent(encyclopediasActivityEvent);
        // The guard keeps a repeated registration from happening, since EventBus rejects
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only type "2" replaces the title text and header background; other types keep the
        // layout's defaults.
        if (type.equals("2")) {
            binding.Title.setText("我的小区简介");
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg;
        msg = event.getMsg();
        // Any message other than these two is ignored.
        switch (msg) {
            case "SHOW_UPLOADING_ISSUE":
                binding.publishCreate.setVisibility(View.VISIBLE);
                break;
            case "GONE_UPLOADING_ISSUE":
                binding.publishCreate.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the fragment's list whenever the activity returns from being stopped.
        fragment.onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

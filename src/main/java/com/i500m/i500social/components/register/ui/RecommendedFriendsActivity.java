/*
 * Hosts the friend-recommendation step of registration. onCreate records step "7" in preferences,
 * reads the step extra and passes it, with the stored mobile and password, to
 * RecommendedEvent.LoginUser. setBuilder and setRecommended, public so other code can switch
 * views, put one of two fragments created once in onCreate into the list container.
 */
package com.i500m.i500social.components.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.register.event.RecommendedEvent;
import com.i500m.i500social.components.register.ui.fragment.BuilderFragment;
import com.i500m.i500social.components.register.ui.fragment.RecommendedFragment;
import com.i500m.i500social.databinding.ActivityRecommendedFriendsBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;

public class RecommendedFriendsActivity extends BaseRxActivity {
    ActivityRecommendedFriendsBinding binding;
    private RecommendedEvent event;
    private Fragment recommendedfragment;
    private Fragment builderfragment;
    private FragmentManager fragmentManager;
    private Context mContext;
    /**
     * Overwritten in onCreate by getStringExtra, which gives null when the activity is started
     * without the step extra.
     */
    String step="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityRecommendedFriendsBinding) getDataBinding(R.layout.activity_recommended_friends));
        event = new RecommendedEvent(this);
        binding.setRecommendedEvent(event);
        mContext = this;

        // Both fragments are created once and reused, so each swap re-attaches the same instance.
        builderfragment = new BuilderFragment();
        recommendedfragment = new RecommendedFragment();
        fragmentManager = getSupportFragmentManager();

        // The step is saved before the login call, so anything reading it during login already
        // sees "7".
        SharedPreferencesUtil.setStep(mContext, "7");
        step =getIntent().getStringExtra("step");
        event.LoginUser(SharedPreferencesUtil.getMobile(mContext), SharedPreferencesUtil.getPassword(mContext),step);
    }

    @Override
    public void initTitleBar() {
    }
    /**
     * Launcher that carries the step value later read in onCreate.
     */
    public static void  recommendedFriendsActivity(Context context,String step){
        Intent intent = new Intent(context,RecommendedFriendsActivity .class);
        intent.putExtra("step",step);
        context.startActivity(intent);
    }
    public void setBuilder() {
        // commit schedules the replacement rather than running it immediately.
        fragmentManager.beginTransaction().replace(R.id.recommenede_list, builderfragment).commit();
    }
    public void setRecommended() {
        fragmentManager.beginTransaction().replace(R.id.recommenede_list, recommendedfragment).commit();
    }


}

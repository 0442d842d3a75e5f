/*
 * Lists the demands posted by one user. The launcher passes that user's mobile, and onCreate
 * compares it with the mobile held in the chat library's preferences, changing the title text when
 * they differ. It then hands the mobile to a PersonCenterDemandFragment placed in the fragment
 * container, and onResume refreshes that fragment on every resume after the first.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.fragment.PersonCenterDemandFragment;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;
import com.i500m.i500social.databinding.ActivityPersoncenterRewardBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class DemandSquareActivity extends BaseRxActivity {
    private Context context;
    private ActivityPersoncenterRewardBinding binding;
    private String mobile = "";
    /**
     * Starts true so the resume that follows onCreate is skipped. Any later resume, such as
     * returning from another screen, calls fragment.onRefresh.
     */
    private boolean is_first = true;
    PersonCenterDemandFragment fragment;
    FragmentManager fragmentManager;
    @Override
    public void initTitleBar() {
    }

    /**
     * Starts this screen, and the mobile given is the user whose demands are listed.
     */
    public static void jumpPersonCenterSupplyActivity(Context mContext, String mobile) {
        Intent intent = new Intent(mContext, DemandSquareActivity.class);
        intent.putExtra("mobile", mobile);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityPersoncenterRewardBinding) getDataBinding(R.layout.activity_personcenter_reward));
        context = this;
        mobile = getIntent().getStringExtra("mobile");
        // Requires the "mobile" extra to be present, since equals is called on it. For the
        // signed-in user's own mobile the layout's title stays unchanged.
        if (!mobile.equals(SharedPreferencesUtil.getMobile(context))) {
            binding.textView2.setText("他发布的需求");
        }
        RxViewEvent.rxEvent(binding.rlPostbackLb, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        SupplyEnvent envent = new SupplyEnvent(context);
        binding.setSupplyEnvent( envent);

        fragment = new PersonCenterDemandFragment();
        // The mobile is set before the transaction, so the fragment already has it when it is
        // attached and loads.
        fragment.setUserMobile(mobile);
        fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment,fragment).commit();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skip the refresh on the first resume, the fragment loads on its own
        if (is_first) {
            is_first = false;
        } else {
            fragment.onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows the services published by the user whose mobile number arrives as the "mobile" extra,
 * hosted in a PersonCenterSupplySquareFragment. When that number differs from the stored mobile,
 * the title text is replaced. The fragment is refreshed on every resume except the first.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.example.chatlib.app.utils.SharedPreferencesUtil;
import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.fragment.PersonCenterSupplySquareFragment;
import com.i500m.i500social.databinding.ActivityPersoncenterSupplyBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class PersonCenterSupplyActivity extends BaseRxActivity {
    private ActivityPersoncenterSupplyBinding binding;
    private Context context;
    PersonCenterSupplySquareFragment fragment;
    FragmentManager fragmentManager;
    /**
     * Overwritten in onCreate by the "mobile" extra, so the "" default is never what gets
     * compared.
     */
    private String mobile = "";//用户手机号
    /**
     * The first onResume directly follows onCreate; this flag limits onRefresh to later resumes.
     */
    private boolean is_first = true;

    @Override
    public void initTitleBar() {

    }

    public static void jumpPersonCenterSupplyActivity(Context context, String mobile) {
        Intent intent = new Intent(context, PersonCenterSupplyActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityPersoncenterSupplyBinding) getDataBinding(R.layout.activity_personcenter_supply));
        context = this;
        mobile = getIntent().getStringExtra("mobile");

        // Compares with the stored user's mobile; for a different user the title is replaced,
        // otherwise the layout's own text stays.
        if (!mobile.equals(SharedPreferencesUtil.getMobile(context))) {
            binding.textView2.setText("他发布的服务");
        }

        RxViewEvent.rxEvent(binding.rlPostbackLb, new Action1<Void>() {
            @Override
            public void call(Void v) {
                PersonCenterSupplyActivity.this.finish();
            }
        });
        SupplyEnvent envent = new SupplyEnvent(context);
        binding.setSupplyEnvent(envent);
        fragment = new PersonCenterSupplySquareFragment();
        // Set before the commit below so the fragment has the mobile by the time it is attached.
        fragment.setUserMobile(mobile);
        fragmentManager = this.getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fragment, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume: true, so the flag becomes false and nothing loads. Returning from another
        // screen: false, so the list refreshes.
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

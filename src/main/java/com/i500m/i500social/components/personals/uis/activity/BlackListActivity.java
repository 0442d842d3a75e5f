/*
 * Hosts BlackListFragment in the ln_blacklist container of a data-bound layout, with a back
 * control that closes the screen. The fragment transaction runs in initComponents before the base
 * implementation. The back click is wired later, in initComponentsData.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.fragment.BlackListFragment;
import com.i500m.i500social.databinding.ActivityBlackListBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class BlackListActivity extends BaseRxActivity {

    ActivityBlackListBinding binding;
    private BlackListFragment BlackListFragment;
    private FragmentManager fManager;

    @Override
    public void initTitleBar() {

    }

    /**
     * Static launcher that starts this screen without extras.
     */
    public static void jumpBlackList(Context context) {
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getDataBinding(R.layout.activity_black_list);
        setContentView(binding);
    }

    @Override
    public void initComponents() {
        BlackListFragment = new BlackListFragment();
        fManager = getSupportFragmentManager();
        // replace swaps out any fragment already in the container, so it is not stacked on top of
        // an old one.
        fManager.beginTransaction().replace(R.id.ln_blacklist,BlackListFragment).commit();
        super.initComponents();
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();

        RxViewEvent.rxEvent(binding.postDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }
}

/*
 * Shows the wallet details by placing a single NumberDetailFragment in number_detail_ln; the
 * activity itself adds only a back button that closes it.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.fragment.NumberDetailFragment;
import com.i500m.i500social.databinding.ActivityNumberDetailBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

/**
 * Description:钱包的Activity
 */

public class NumberDetailActivity extends BaseRxActivity {

    ActivityNumberDetailBinding binding;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityNumberDetailBinding)  this.getDataBinding(R.layout.activity_number_detail);
        setContentView(binding);
        fragmentManager = getSupportFragmentManager();
        NumberDetailFragment numberDetailFragment = new NumberDetailFragment();
        // replace empties the container first, so a fragment restored after a recreate is swapped
        // for this new instance rather than stacked under it.
        fragmentManager.beginTransaction().replace(R.id.number_detail_ln, numberDetailFragment).commit();
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
        RxViewEvent.rxEvent(binding.numberDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}

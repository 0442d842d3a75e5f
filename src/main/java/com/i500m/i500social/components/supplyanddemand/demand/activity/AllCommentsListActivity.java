/*
 * Shows every comment on one demand. A static launcher puts the demand id under "did", onCreate
 * reads it back, and initComponents passes it to an AllCommentsListFragment through its arguments
 * and places that fragment in commentsList_layout. The back icon closes the screen.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.fragment.AllCommentsListFragment;
import com.i500m.i500social.components.supplyanddemand.supply.AllCommentsListEnvent;
import com.i500m.i500social.databinding.ActivityAllCommentslistBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class AllCommentsListActivity extends BaseRxActivity {

    ActivityAllCommentslistBinding binding;
    private String did;
    private AllCommentsListEnvent event;
    private FragmentManager manager;

    /**
     * Callers pass the demand id, which is the only extra this screen reads.
     */
    public static void jumpAllCommentsListActivity(Context mContext, String did) {
        Intent intent = new Intent(mContext, AllCommentsListActivity.class);
        intent.putExtra("did", did);
        mContext.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        did = getIntent().getStringExtra("did");
        event = new AllCommentsListEnvent(this);
        manager = getSupportFragmentManager();
        setContentView(binding = (ActivityAllCommentslistBinding) getDataBinding(R.layout.activity_all_commentslist));
    }

    /**
     * Uses binding, event, manager and did, which are all set in onCreate, so this must run after
     * onCreate has finished.
     */
    @Override
    public void initComponents() {
        binding.setAllCommentsListEnvent(event);
        Fragment fragment = new AllCommentsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("did", did);
        fragment.setArguments(bundle);
        // replace rather than add, so the container ends up holding only this one fragment.
        manager.beginTransaction().replace(R.id.commentsList_layout, fragment).commit();
        super.initComponents();
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AllCommentsListActivity.this.finish();
            }
        });
    }
}

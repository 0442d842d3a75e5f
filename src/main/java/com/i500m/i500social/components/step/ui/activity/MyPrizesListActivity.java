/*
 * Hosts the prize list: the layout is bound to a MyPrizesEvent created for this activity, and a
 * MyPrizesListFragment is placed into the my_prize_list container. The header back button and the
 * hardware back key both close the screen.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.step.events.MyPrizesEvent;
import com.i500m.i500social.components.step.ui.fragment.MyPrizesListFragment;
import com.i500m.i500social.databinding.ActivityMyPrizeListBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class MyPrizesListActivity extends BaseRxActivity {
    ActivityMyPrizeListBinding binding;
    private MyPrizesEvent event;
    private FragmentManager fManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event, fragment manager and binding are set here before initComponents uses them.
        event=new MyPrizesEvent(this);
        fManager = getSupportFragmentManager();
        binding = (ActivityMyPrizeListBinding) getDataBinding(R.layout.activity_my_prize_list);
        setContentView(binding);
        binding.myPrizesBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initTitleBar() {

    }
    public static void   jumpMyPrizesListActivity(Context context){
        context.startActivity(new Intent(context,MyPrizesListActivity.class));
    }

    @Override
    public void initComponents() {
        binding.setMyPrizesEvent(event);
        Fragment classGameFragment=new MyPrizesListFragment();
        // replace swaps out whatever fragment the container holds, so a repeated call leaves one
        // list fragment, not two.
        fManager.beginTransaction().replace(R.id.my_prize_list,classGameFragment).commit();
        super.initComponents();
        // Registers the back button a second time, after the click listener set in onCreate.
        RxViewEvent.rxEvent(binding.myPrizesBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false without calling super; only back has an effect.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return false;
    }
}

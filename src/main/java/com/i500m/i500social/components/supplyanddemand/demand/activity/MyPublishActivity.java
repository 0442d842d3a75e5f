/*
 * Switches between the user's published supply list and demand list, shown as two fragments
 * sharing one container under a two-part header. onCreate reads the "type" extra and finds the
 * header views. init then picks the fragments and the starting side, and setListener wires the
 * header clicks and the back button. showFragment hides both fragments and then shows the chosen
 * one, adding it with tag "0" or "1" if needed. Those tags let init reuse the fragments after the
 * activity is recreated.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.demand.MyPublishEvent;
import com.i500m.i500social.components.supplyanddemand.demand.fragment.MineDemandFragment;
import com.i500m.i500social.components.supplyanddemand.demand.fragment.MineSupplyFragment;
import com.i500m.i500social.databinding.ActivityMyPublishBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class MyPublishActivity extends BaseRxActivity implements View.OnClickListener {
    ActivityMyPublishBinding binding;
    private Fragment[] fragments;
    private TextView mySupply, myDemand;
    private TextView mySupply_line, myDemand_line;
    MyPublishEvent event;
    private RelativeLayout myDemand_layout, mySupply_layout;
    /**
     * onCreate overwrites this with the extra, which can be null; the "2".equals check in init
     * still works on null.
     */
    private String type="";

    @Override
    public void initTitleBar() {

    }

    /**
     * A type of "2" opens on the demand side; any other value, including null, opens on supply.
     */
    public static void jumpMyPublishActivity(Context context,String type) {
        Intent intent = new Intent(context, MyPublishActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * Index 0 is supply and 1 is demand. Hiding both first leaves only the chosen fragment
     * visible.
     */
    private void showFragment(int index) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        /*隐藏所有fragment*/
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction().hide(fragments[0]).hide(fragments[1]);

        // The isAdded check stops a second add of the same fragment, which the fragment manager
        // rejects. commitAllowingStateLoss lets the switch commit even after the state has been
        // saved.
        if (fragments[index].isAdded()) {
        /*如果此fragment已经被添加过，则直接显示*/
            fragmentTransaction.show(fragments[index]).commitAllowingStateLoss();
        } else {
        /*如果此fragment没有被添加过，则需要添加*/
            fragmentTransaction.add(R.id.myPublish_layout, fragments[index], String.valueOf(index)).show(fragments[index]).commitAllowingStateLoss();
        }
    }

    /**
     * Reuses fragments restored by the fragment manager, else creates fresh instances; index 0 is
     * supply and index 1 is demand.
     */
    private void init() {
        fragments = new Fragment[2];
        Fragment restoredSupply = getSupportFragmentManager().findFragmentByTag("0");
        Fragment restoredDemand = getSupportFragmentManager().findFragmentByTag("1");
        fragments[0] = restoredSupply != null ? restoredSupply : new MineSupplyFragment();
        fragments[1] = restoredDemand != null ? restoredDemand : new MineDemandFragment();
        // Only the demand start restyles the header here; the supply start keeps the header as the
        // layout defines it.
        if ("2".equals(type)) {
            mySupply_line.setVisibility(View.INVISIBLE);
            myDemand_line.setVisibility(View.VISIBLE);
            myDemand.setTextColor(getResources().getColor(R.color.black));
            mySupply.setTextColor(getResources().getColor(R.color.c999999));
            showFragment(1);
        } else {
            showFragment(0);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityMyPublishBinding) getDataBinding(R.layout.activity_my_publish));
        context = this;
        event = new MyPublishEvent(this);
        type = getIntent().getStringExtra("type");
        mySupply = (TextView) findViewById(R.id.mySupply);
        mySupply_line = (TextView) findViewById(R.id.mySupply_line);
        myDemand = (TextView) findViewById(R.id.myDemand);
        myDemand_line = (TextView) findViewById(R.id.myDemand_line);
        myDemand_layout = (RelativeLayout) findViewById(R.id.myDemand_layout);
        mySupply_layout = (RelativeLayout) findViewById(R.id.mySupply_layout);
        // init must run after the findViewById calls, because the demand branch restyles those
        // views.
        init();
        setListener();
    }

    @Override
    public void onClick(View v) {
        // Each branch moves the underline, swaps the black and grey text colours, and shows the
        // matching fragment. Clicking the side that is already selected simply shows it again.
        switch (v.getId()) {
            case R.id.myDemand_layout:
                mySupply_line.setVisibility(View.INVISIBLE);
                myDemand_line.setVisibility(View.VISIBLE);
                myDemand.setTextColor(getResources().getColor(R.color.black));
                mySupply.setTextColor(getResources().getColor(R.color.c999999));
                showFragment(1);
                break;
            case R.id.mySupply_layout:
                mySupply_line.setVisibility(View.VISIBLE);
                myDemand_line.setVisibility(View.INVISIBLE);
                myDemand.setTextColor(getResources().getColor(R.color.c999999));
                mySupply.setTextColor(getResources().getColor(R.color.black));
                showFragment(0);
                break;
            default:
                break;
        }
    }

    private void setListener() {
        myDemand_layout.setOnClickListener(this);
        mySupply_layout.setOnClickListener(this);
        // A tap on the back view finishes the activity.
        RxViewEvent.rxEvent(binding.back, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }
}

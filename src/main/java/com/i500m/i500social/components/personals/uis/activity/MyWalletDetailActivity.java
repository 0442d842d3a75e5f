/*
 * Hosts the wallet detail steps in ln_content, with the heading taken from the launch intent. For
 * the titles 提现 and 选择银行卡 it adds two fragments, tagged fm1 and fm2, and switches between them by
 * hiding and showing; for any other title it creates the fragment whose class name the intent
 * carries. While it exists it is registered on the default EventBus, and a posted String "title"
 * swaps fm1 for fm2 and sets the heading to 添加银行卡.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletAddPayFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWithdrawalsFragment;
import com.i500m.i500social.databinding.ActivityMyWalletDetailBinding;
import com.garrolia.library.component.BaseRxActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:钱包的activity
 */

public class MyWalletDetailActivity extends BaseRxActivity {
    private   ActivityMyWalletDetailBinding binding;
    private FragmentManager fManager;

    private MyWalletWithdrawalsFragment fm1;
    private MyWalletAddPayFragment fm2;

    @Override
    public void initTitleBar() {

    }

    public ActivityMyWalletDetailBinding getBinding() {
        return binding;
    }

    /**
     * fragment must be the full class name of a Fragment with a public no-argument constructor,
     * because onCreate builds it with Fragment.instantiate; title must be non-null because
     * onCreate calls equals on it.
     */
    public static void jumpMyWalletDetailActivity(Context context, String fragment,String title) {
        Intent intent = new Intent(context, MyWalletDetailActivity.class);
        intent.putExtra("fragment",fragment);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    /**
     * EventBus hands every posted String to this method on the main thread; only the exact string
     * "title" acts, and it expects fm1 and fm2 to have been set, which happens only in the
     * two-fragment branch of onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AAAA(String event){
        if (event.equals("title")){
            binding.walletTitle.setText("添加银行卡");
            FragmentTransaction ft = fManager.beginTransaction();
            ft.hide(fm1);
            ft.show(fm2);
            ft.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMyWalletDetailBinding) this.getDataBinding(R.layout.activity_my_wallet_detail);
        setContentView(binding);
        EventBus.getDefault().register(this);

        binding.numberDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("MyWalletDetailActivity.onClick");

            }
        });
        fManager = getSupportFragmentManager();
        Intent intent = getIntent();
        String fragment = intent.getStringExtra("fragment");
        String title = intent.getStringExtra("title");
        FragmentTransaction ft = fManager.beginTransaction();
        binding.walletTitle.setText(title);

        if (title.equals("提现")||
                title.equals("选择银行卡")){
            // After a recreate the FragmentManager has already re-added both fragments, so they
            // are looked up by tag; adding fresh ones would stack duplicates in the container.
            if (savedInstanceState != null) {
                fm1 = (MyWalletWithdrawalsFragment) fManager.findFragmentByTag("fm1");
                fm2 = (MyWalletAddPayFragment) fManager.findFragmentByTag("fm2");
            }
            if (fm1 == null || fm2 == null) {
            fm1 = new MyWalletWithdrawalsFragment();
            fm2 = new MyWalletAddPayFragment();
            ft.add(R.id.ln_content,fm1,"fm1");
            ft.add(R.id.ln_content,fm2,"fm2");

            // fm2 starts hidden, so only fm1 is visible until the title event arrives.
            ft.hide(fm2);
            ft.show(fm1);
            }
            ft.commit();
        }else {
            // Fragment.instantiate creates the class by reflection, and replace removes whatever
            // the container held, including a fragment restored after a recreate.
            Fragment fragment1 = Fragment.instantiate(this, fragment);
            ft.replace(R.id.ln_content, fragment1).commit();

        }




    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

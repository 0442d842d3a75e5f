/*
 * Shows the wallet's bank-card list by placing one MyWalletSelectBankFragment in the ln_content
 * container and telling it to load its data each time the activity resumes. The back key leaves
 * through the wallet home screen rather than simply returning to whatever was under this activity.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.KeyEvent;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletSelectBankFragment;
import com.i500m.i500social.databinding.ActivityMyWalletBankBinding;
import com.i500m.i500social.databinding.FragmentMyWalletVerticalmobileBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.x91tec.appshelf.components.AppHook;

/**
 * Description:我的钱包银行卡列表页
 */

public class MyWalletBankActivity extends BaseRxActivity {

    private Context context;
    private ActivityMyWalletBankBinding bankBinding;
    private FragmentMyWalletVerticalmobileBinding binding;
    private FragmentManager fragmentManager;
    private MyWalletSelectBankFragment fragment;
    private boolean is_first = true;

    @Override
    public void initTitleBar() {

    }

    /**
     * Starts the screen with a plain intent and no extras, since the fragment is created in
     * onCreate without arguments.
     */
    public static void jumpMyWalletBankActivity(Context context) {
        Intent intent = new Intent(context, MyWalletBankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankBinding = (ActivityMyWalletBankBinding) this.getDataBinding(R.layout.activity_my_wallet_bank);
        setContentView(bankBinding);
        fragmentManager = getSupportFragmentManager();
        // The fragment is kept in a field so onResume can reach it; replace clears the container
        // first, so after a recreate this new instance takes the place of any restored one.
        fragment = new MyWalletSelectBankFragment();
        fragmentManager.beginTransaction().replace(R.id.ln_content, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("sss", "ddddddddddddddd");
        // Runs on first display and again on every return from another activity, so the list
        // reloads each time instead of once.
        fragment.loadData();
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Opens the wallet home from the activity AppHook reports as current, then finishes
            // this one; super.onKeyDown still runs afterward with the same key.
            MyWalletActivity.jumpMyWalletActivity(AppHook.get().currentActivity());
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}

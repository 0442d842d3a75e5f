/*
 * Hosts one step of the pay-password and bank-card flow: the launch intent names the fragment
 * class and the heading, and onCreate shows that fragment in ln_content under that heading. The
 * back key looks at the fragments the manager holds and, for some of them, leads to another
 * screen: from MyWalletVerticalMobileFragment to a new instance showing
 * MyWalletWirteMobileFragment, and from MyWalletWithdrawalsDetailFragment to the wallet home.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;

import com.i500m.i500social.R;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletAddPayFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletVerticalMobileFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWirteMobileFragment;
import com.i500m.i500social.components.personals.uis.fragment.MyWalletWithdrawalsDetailFragment;
import com.i500m.i500social.databinding.ActivityPayPasswordBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

/**
 * Description:支付密码
 */

public class PayPasswordActivity extends BaseRxActivity {


    private ActivityPayPasswordBinding bindBinding;
    private FragmentManager fManager;

    @Override
    public void initTitleBar() {

    }

    /**
     * fragment must be the full class name of a Fragment with a public no-argument constructor,
     * since onCreate creates it with Fragment.instantiate; the back handler, for example, passes
     * MyWalletWirteMobileFragment.class.getName().
     */
    public static void jumpPayPasswordActivity(Context context, String fragment, String title) {
        Intent intent = new Intent(context, PayPasswordActivity.class);
        intent.putExtra("fragment", fragment);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        System.out.println("xxxxxPayPasswordActivity.onCreate");
        super.onCreate(savedInstanceState);
        bindBinding = (ActivityPayPasswordBinding) this.getDataBinding(R.layout.activity_pay_password);
        setContentView(bindBinding);

        fManager = getSupportFragmentManager();
        Intent intent = getIntent();
        String fragment = intent.getStringExtra("fragment");
        String title = intent.getStringExtra("title");

        bindBinding.walletTitle.setText(title);
        Fragment fragment1 = Fragment.instantiate(this, fragment);
        // Each launch shows only the one named fragment; replace removes anything the container
        // held, including a fragment restored after a recreate.
        fManager.beginTransaction().replace(R.id.ln_content, fragment1).commit();
    }

    @Override
    protected void onDestroy() {
        System.out.println("xxxxxPayPasswordActivity.onDestroy");
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            FragmentManager ft = this.getSupportFragmentManager();
            ft.beginTransaction();
            List<Fragment> fragments = ft.getFragments();
            // Each fragment type is tested on its own, so if several match, the action for each of
            // them runs.
            for (Fragment f : fragments
                    ) {
                if (f instanceof MyWalletVerticalMobileFragment) {
                    // The current activity is finished first, then a new PayPasswordActivity is
                    // started from it with the heading 填写银行卡信息, so the earlier step comes back as
                    // a fresh screen.
                    AppHook.get().currentActivity().finish();
                    PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(),
                            MyWalletWirteMobileFragment.class.getName(), "填写银行卡信息");
                }

                if (f instanceof MyWalletAddPayFragment) {
                }

                if (f instanceof MyWalletWithdrawalsDetailFragment) {
                    MyWalletActivity.jumpMyWalletActivity(AppHook.get().currentActivity());
                }
            }
        }
        // The default back handling still follows in every case, including the ones that opened
        // another screen.
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows the service-square list fragment together with a layout whose event object is built from
 * this activity, and reloads the list whenever the screen returns to the front. The fragment is
 * made once in onCreate and kept in a field so onResume can call its onRefresh; is_first makes the
 * resume that directly follows creation skip that call, since the fragment was only just added.
 */
package com.i500m.i500social.components.supplyanddemand.supply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.fragment.SupplySquareFragment;
import com.i500m.i500social.databinding.ActivitySupplySquareBinding;
import com.garrolia.library.component.BaseRxActivity;

/**
 * 服务广场：SupplySquareFragment 的列表加上发布服务按钮
 */
public class SupplySquareActivity extends BaseRxActivity {
    private ActivitySupplySquareBinding binding;
    private SupplySquareFragment fragment;
    /**
     * True until the first onResume; every later resume refreshes the list.
     */
    private boolean is_first = true;

    public static void jumpSupplySquareActivity(Context context) {
        Intent intent = new Intent(context, SupplySquareActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivitySupplySquareBinding) getDataBinding(R.layout.activity_supply_square);
        setContentView(binding);
        binding.setSupplyEnvent(new SupplyEnvent(this));
        fragment = new SupplySquareFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.supplySquareFragment, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A search made from this square must not filter the list once the user is back here.
        SearchActivity.search_word = "";
        if (is_first) {
            is_first = false;
        } else {
            fragment.onRefresh();
        }
    }
}

/*
 * Shows the headline list. onCreate inflates the layout and puts a new ToplineFragmnet into the
 * ln_topline container. It then binds a new TopLineEvent to the layout as the handler for its
 * bound events.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.components.find.ui.fragment.ToplineFragmnet;
import com.i500m.i500social.databinding.ActivityTopLineBinding;
import com.garrolia.library.component.BaseRxActivity;

public class TopLineActivity extends BaseRxActivity {
    private ActivityTopLineBinding binding;
    private ToplineFragmnet toplineFragmnet;
    private FragmentManager fManager;
    private TopLineEvent topLineEvent;
    @Override
    public void initTitleBar() {

    }
    /**
     * Starts this screen from any Context; no extras are needed.
     */
    public static void jumpTopLineActivity(Context context){
        Intent intent=new Intent(context,TopLineActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= (ActivityTopLineBinding) getDataBinding(R.layout.activity_top_line);
        setContentView(binding);
        fManager=getSupportFragmentManager();
        toplineFragmnet=new ToplineFragmnet();
        // replace drops any fragment already in ln_topline, so only this list is shown there.
        fManager.beginTransaction().replace(R.id.ln_topline,toplineFragmnet).commit();
        topLineEvent=new TopLineEvent();
        binding.setTopLineEvent(topLineEvent);
    }

    @Override
    protected void onRestart() {
        // Only calls the base class; nothing is reloaded on return.
        super.onRestart();
    }
}

/*
 * Shows the headlines of one special topic. onCreate reads "special_id" and "title" from the
 * launch intent. It hands special_id to a new ToplineZhuantiFragmnet in its arguments, places the
 * fragment in ln_topline, binds a TopLineEvent, and shows the title in the title text.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.TopLineEvent;
import com.i500m.i500social.components.find.ui.fragment.ToplineZhuantiFragmnet;
import com.i500m.i500social.databinding.ActivityTopLineZhuantiBinding;
import com.garrolia.library.component.BaseRxActivity;

public class TopLineZhuantiActivity extends BaseRxActivity {
    private ActivityTopLineZhuantiBinding binding;
    private ToplineZhuantiFragmnet toplineFragmnet;
    private FragmentManager fManager;
    private TopLineEvent topLineEvent;
    private String special_id;

    @Override
    public void initTitleBar() {

    }

    /**
     * Both extras are strings; special_id goes to the fragment, and title is shown as the screen
     * title.
     */
    public static void jumpTopLineActivity(Context context, String special_id, String title) {
        Intent intent = new Intent(context, TopLineZhuantiActivity.class);
        intent.putExtra("special_id", special_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        special_id = getIntent().getStringExtra("special_id");
        binding = (ActivityTopLineZhuantiBinding) getDataBinding(R.layout.activity_top_line_zhuanti);
        setContentView(binding);
        fManager = getSupportFragmentManager();
        toplineFragmnet = new ToplineZhuantiFragmnet();
        // The arguments are set before the transaction is committed, so the fragment can read
        // special_id when it is created.
        Bundle bundle = new Bundle();
        bundle.putString("special_id", special_id);
        toplineFragmnet.setArguments(bundle);
        fManager.beginTransaction().replace(R.id.ln_topline, toplineFragmnet).commit();
        topLineEvent = new TopLineEvent();
        binding.setTopLineEvent(topLineEvent);

        // A missing title extra gives null, which TextView shows as empty text.
        binding.titletext.setText(getIntent().getStringExtra("title"));
    }


}

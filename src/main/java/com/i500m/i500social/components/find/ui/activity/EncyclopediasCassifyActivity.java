/*
 * Opens an encyclopedia category screen: it reads a category id and name from the intent, shows
 * the name as the title, and places an EncyclopediasCassifyFragment in encyclopedias_cassify_ln.
 * The fragment gets both values as the arguments cassify_id and name. An
 * EncyclopediasCassifyenvents object is bound to the layout and also given the binding.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasCassifyenvents;
import com.i500m.i500social.components.find.ui.fragment.EncyclopediasCassifyFragment;
import com.i500m.i500social.databinding.ActivityEncyclopediasClassifyBinding;
import com.garrolia.library.component.BaseRxActivity;

public class EncyclopediasCassifyActivity extends BaseRxActivity {
    ActivityEncyclopediasClassifyBinding binding;
    private FragmentManager fManager;
    private EncyclopediasCassifyenvents event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityEncyclopediasClassifyBinding) getDataBinding(R.layout.activity_encyclopedias_classify);
        setContentView(binding);

        //绑定
        event = new EncyclopediasCassifyenvents();

        binding.setEncyclopediascassifyenvents(event);

        event.setBinding(binding);

        binding.tvTitle.setText(getIntent().getStringExtra("name"));

        Bundle bundle = new Bundle();
        // The intent key "id" is passed on to the fragment under the different key "cassify_id".
        bundle.putString("cassify_id", getIntent().getStringExtra("id"));
        bundle.putString("name",getIntent().getStringExtra("name"));
        fManager = getSupportFragmentManager();
        EncyclopediasCassifyFragment ecfragment = new EncyclopediasCassifyFragment();
        ecfragment.setArguments(bundle);
        fManager.beginTransaction().replace(R.id.encyclopedias_cassify_ln, ecfragment).commit();
    }

    /**
     * Writes the extras "id" and "name" that onCreate reads, so the keys here and there must
     * match.
     */
    public static void JumpEncyclopediasCassifyActivity(Context context, String Cassify_id, String Cassify_name) {
        Intent intent = new Intent(context, EncyclopediasCassifyActivity.class);
        intent.putExtra("id", Cassify_id);
        intent.putExtra("name", Cassify_name);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
    }
}

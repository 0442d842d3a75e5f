/*
 * Shows an encyclopedia category list for the "name" and "id" extras, hosting an
 * EncyclopediasClassListFragment that gets the id as an argument. onCreate sets the title from the
 * name and swaps the header background for one exact name. It also hides the create control when
 * the id is empty, then attaches the fragment. onRestart reloads the fragment's list.
 */
package com.i500m.i500social.components.find.encyclope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.envents.EncyclopediasActivityEvent;
import com.i500m.i500social.databinding.ActivityEncyclopediasClassListBinding;
import com.garrolia.library.component.BaseRxActivity;

//百科图标分类列表
public class EncyclopediasClassListActivity extends BaseRxActivity {
    private String id;
    private String name;
    private FragmentManager fragmentManager;
    private EncyclopediasClassListFragment encyclopediasClassListFragment;
    private EncyclopediasActivityEvent event;
    ActivityEncyclopediasClassListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = new EncyclopediasActivityEvent(this);
        binding = getDataBinding(R.layout.activity_encyclopedias_class_list);
        setContentView(binding);
        binding.setEncyclopediasevent(event);
        Intent intent = getIntent();
        fragmentManager = getSupportFragmentManager();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        binding.Title.setText(name);
        // Only this exact title text switches the header to the personal background.
        if(name.equals("我的小区百科")){
            binding.rlTitle.setBackgroundResource(R.mipmap.activity_bg_personal);
        }
        encyclopediasClassListFragment = new EncyclopediasClassListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // An empty id hides the create control, yet the fragment still receives that empty id in
        // its arguments.
        if(id.equals("")){
            binding.creat.setVisibility(View.GONE);
        }
        encyclopediasClassListFragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(R.id.encyclopediasClass_list, encyclopediasClassListFragment).commit();
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * onCreate calls methods on both extras without a fallback, so callers must pass non-null name
     * and id.
     */
    public static void jumpEncyclopediasActy(Context mContext, String name, String id) {
        Intent intent = new Intent(mContext, EncyclopediasClassListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        // Refreshes the fragment before the base onRestart runs, each time the activity returns
        // from being stopped.
        encyclopediasClassListFragment.onRefresh();
        super.onRestart();
    }

}

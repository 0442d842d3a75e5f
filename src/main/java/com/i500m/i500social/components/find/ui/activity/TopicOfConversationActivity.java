/*
 * Hosts two topic pages in a ViewPager: TopicSFragment at index 0 and TopicVFragment at index 1.
 * The "type" extra picks the first page: "11" opens index 0, and any other value opens index 1.
 * Swiping is turned off with setScrollble(false), so only setCurrentItem changes the page. Each
 * onRestart returns the pager to index 0.
 */
package com.i500m.i500social.components.find.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.i500m.i500social.R;
import com.i500m.i500social.adapter.ViewPagerAdapter;
import com.i500m.i500social.components.find.ui.fragment.TopicSFragment;
import com.i500m.i500social.components.find.ui.fragment.TopicVFragment;
import com.i500m.i500social.databinding.ActivityTopicOfConversationBinding;
import com.garrolia.library.component.BaseRxActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicOfConversationActivity extends BaseRxActivity {
    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList;
    private Fragment vFragment, topFragment;
    /**
     * Public, holding the raw "type" extra that onCreate uses to choose the starting page.
     */
    public String type;
    private ViewPagerAdapter adapter;
    ActivityTopicOfConversationBinding binding;

    @Override
    public void initTitleBar() {

    }


    public static void jumpTopicOfConversationActivity(Context context, String type) {
        Intent intent = new Intent(context, TopicOfConversationActivity.class);
        Log.e("sss",type);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onRestart() {
        Log.e("sss",getIntent().getStringExtra("type"));
        // Whenever the activity comes back from being stopped it shows page 0, whatever type it
        // was started with.
        binding.topicViewpager.setCurrentItem(0);
        super.onRestart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityTopicOfConversationBinding) getDataBinding(R.layout.activity_topic_of_conversation);
        setContentView(binding);
        type = getIntent().getStringExtra("type");

        fragmentManager = getSupportFragmentManager();
        fragmentList = new ArrayList<>();
        topFragment = new TopicSFragment();
        vFragment = new TopicVFragment();

        // Explicit indexes keep the list order the same as the page numbers used by
        // setCurrentItem.
        fragmentList.add(0, topFragment);
        fragmentList.add(1, vFragment);
        adapter = new ViewPagerAdapter(fragmentManager, fragmentList);
        binding.topicViewpager.setScrollble(false);
        binding.topicViewpager.setAdapter(adapter);
        // For example, type "11" starts on TopicSFragment; "12" or any other string starts on
        // TopicVFragment.
        if (type.equals("11")) {
            binding.topicViewpager.setCurrentItem(0);
        } else {
            binding.topicViewpager.setCurrentItem(1);
        }
    }
}

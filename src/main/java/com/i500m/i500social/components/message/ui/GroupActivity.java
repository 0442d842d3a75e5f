/*
 * Group screen that shows either the group list or the create-group form in the ln container,
 * chosen by the "type" extra: "1" opens the form and "2" opens the list. The header popup switches
 * to the form, and onResume reloads the list when the user comes back. Image picker results are
 * forwarded on EventBus as an EventMsg.
 */
package com.i500m.i500social.components.message.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.ui.fragment.CreateGroupFragment;
import com.i500m.i500social.components.message.ui.fragment.GroupListFragment;
import com.i500m.i500social.databinding.ActivityGroupOfPeopleListBinding;
import com.i500m.i500social.utils.HideInputUtils;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.functions.Action1;

/**
 * 群列表和创建群
 */

public class GroupActivity extends BaseRxActivity {
    private PopupWindow pop;
    ActivityGroupOfPeopleListBinding binding;
    private FragmentManager fragmentManager;
    private GroupListFragment groupListFragment;
    /**
     * Read from the intent in onCreate; any value other than "1" or "2" leaves the container
     * empty.
     */
    private String type = "";//1 创建群  2群列表
    /**
     * Stays true until the first onResume, which always follows onCreate, so the refresh below
     * runs only on later resumes.
     */
    private boolean is_first = true;


    public static void jumpGroupActivity(Context context, String type) {
        Intent intent = new Intent(context, GroupActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityGroupOfPeopleListBinding) getDataBinding(R.layout.activity_group_of_people_list);
        setContentView(binding);
        fragmentManager = getSupportFragmentManager();
        // The extra must be present: "1".equals accepts null, but type.equals("2") here and in
        // onResume calls a method on it.
        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {
            getCreateGroup();
        } else if (type.equals("2")) {
            getGroupList();
        }

        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxViewEvent.rxEvent(binding.showPop, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPop();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls onLoadingPage(1, 10, true) on the list fragment, which exists because type "2"
        // made onCreate create it.
        if (!is_first) {   //点击返回回来刷新
            if (type.equals("2")) {
                groupListFragment.onLoadingPage(1, 10, true);
            }
        }
        is_first = false;
    }

    public void showPop() {
        View popView = LayoutInflater.from(this).inflate(R.layout.message_fragment_pop_items, null);
        // A new focusable popup that wraps its content is built on each tap.
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The click listener sits on the whole popup view, so a tap anywhere in it opens the
        // create-group form and closes the popup.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCreateGroup();
                pop.dismiss();
            }
        });
        // Anchored below the show_pop view and shifted 10 pixels right and 20 pixels up.
        pop.showAsDropDown(findViewById(R.id.show_pop), 10, -20);
    }

    /***
     * 获取群组列表
     */
    public void getGroupList() {
        // Closes the soft keyboard, then shows the header views that getCreateGroup hides.
        HideInputUtils.hideInput(this);
        binding.views.setVisibility(View.VISIBLE);
        binding.titleRl.setVisibility(View.VISIBLE);
        groupListFragment = new GroupListFragment();
        fragmentManager.beginTransaction().replace(R.id.ln, groupListFragment).commit();
    }

    /***
     * 创建群组
     */
    public void getCreateGroup() {
        binding.views.setVisibility(View.GONE);
        binding.titleRl.setVisibility(View.GONE);
        // A new fragment is created on every call and replaces whatever is in ln, so form state
        // from a previous one is not kept.
        CreateGroupFragment createGroupFragment = new CreateGroupFragment();
        fragmentManager.beginTransaction().replace(R.id.ln, createGroupFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends here before any extra is read.
        if (data == null) {
            return;
        }
        // Only request code 1 with RESULT_OK is handled. Just the first picked entry is posted, as
        // the EventMsg message text, and the rest are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> result = data.getStringArrayListExtra("picker_result");
            if (result != null && result.size() > 0) {
                String imageUrl = result.get(0);
                EventBus.getDefault().post(new EventMsg(imageUrl));
            }
        }
    }
}

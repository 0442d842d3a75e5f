/*
 * Group information screen for the group whose id arrives as an extra; the member list and details
 * are shown by GroupMemberFragment inside group_information_ln. onCreate passes the fragment the
 * group id as an argument, along with the union flag, the layout binding and the
 * GroupInfomationEvent, which also receives the binding. The static groupPersonList is created in
 * onCreate, cleared before each reload in onRestart and set to null in onDestroy.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.PopupWindow;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.adapter.GroupMemAdapter;
import com.i500m.i500social.components.message.event.GroupInfomationEvent;
import com.i500m.i500social.components.message.ui.fragment.GroupMemberFragment;
import com.i500m.i500social.databinding.ActivityGroupInfomationBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 群资料
 */

public class GroupInfomationActivity extends BaseRxActivity {

    private FragmentManager fragmentManager;
    private GroupMemberFragment groupMemberFragment;
    ActivityGroupInfomationBinding binding;
    private String group_id;
    private PopupWindow pop;
    private GroupMemAdapter adapter;
    /**
     * Static, so code elsewhere can read it without a reference to this screen; it is null before
     * onCreate and after onDestroy.
     */
    public static List<String> groupPersonList;
    private Context context;
    GroupInfomationEvent event;


    public static void jumpGroupInformation(Context context, String group_id) {
        Intent intent = new Intent(context, GroupInfomationActivity.class);
        intent.putExtra("group_id", group_id);
        context.startActivity(intent);
    }

    /**
     * isUnion is optional: the first overload omits it, and onCreate then reads false.
     */
    public static void jumpGroupInformation(Context context, String group_id, boolean isUnion) {
        Intent intent = new Intent(context, GroupInfomationActivity.class);
        intent.putExtra("group_id", group_id);
        intent.putExtra("isUnion", isUnion);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = new GroupInfomationEvent(this);
        binding = (ActivityGroupInfomationBinding) getDataBinding(R.layout.activity_group_infomation);
        setContentView(binding);
        context = this;
        groupPersonList = new ArrayList<String>();
        Intent intent = getIntent();
        // getExtras() must be non-null, so the screen must be started with a group_id extra, as
        // both jump methods do.
        group_id = intent.getExtras().getString("group_id");
        event.setDatabing(binding);
        fragmentManager = getSupportFragmentManager();
        groupMemberFragment = new GroupMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        groupMemberFragment.setArguments(bundle);
        // These setters run before the commit, so the fragment already holds the union flag,
        // binding and event when it is attached.
        groupMemberFragment.setUnion(getIntent().getBooleanExtra("isUnion", false));
        groupMemberFragment.setDatabing(binding, event);
        fragmentManager.beginTransaction().replace(R.id.group_information_ln, groupMemberFragment).commit();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Emptied before page 1 is reloaded, so the reload starts from an empty list.
        groupPersonList.clear();
        groupMemberFragment.onLoadingPage(1, 10, true);
    }

    @Override
    public void initComponents() {
        binding.setGroupInfoEvent(event);
        // A tap on the root layout closes the popup held by GroupInfomationEvent.
        RxViewEvent.rxEvent(binding.activityGroupInfomation, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                event.popDismiss();
            }
        });
        super.initComponents();
    }

    @Override
    public void initComponentsData() {
    }

    public void loadData(int page) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is set to null here rather than just emptied, so any code that reads it after
        // this point sees null.
        groupPersonList = null;
    }
}

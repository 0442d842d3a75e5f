/*
 * Shows a group's member list in a fragment, for the group whose id arrives in the launching
 * intent. onCreate builds one GroupInfomationAtEvent and one data binding and hands both to
 * GroupMemberAtFragment, so the activity and the fragment drive the same views and the same popup
 * state. The fragment is placed in the group_information_ln container. The list is loaded again
 * each time the activity restarts, and a tap on the root layout closes the popup through the
 * shared event.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.PopupWindow;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.adapter.GroupMemAdapter;
import com.i500m.i500social.components.message.event.GroupInfomationAtEvent;
import com.i500m.i500social.components.message.ui.fragment.GroupMemberAtFragment;
import com.i500m.i500social.databinding.ActivityGroupInfomationAtBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class GroupInfomationAtActivity extends BaseRxActivity {

    private GroupMemAdapter adapter;

    ActivityGroupInfomationAtBinding binding;

    private Context context;

    private String group_id;

    private PopupWindow pop;

    private FragmentManager fragmentManager;

    private GroupMemberAtFragment groupMemberFragment;

    @Override
    public void initTitleBar() {

    }

    GroupInfomationAtEvent event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The event is built before the layout is inflated, so it exists when setDatabing and the
        // fragment need it later in onCreate.
        event = new GroupInfomationAtEvent(this);

        setContentView(binding = (ActivityGroupInfomationAtBinding) getDataBinding(R.layout.activity_group_infomation_at));

        context = this;
        Intent intentValue = getIntent();
        // The id must be present in the extras, as jumpGroupInformation puts it there under the
        // same key.
        group_id = intentValue.getExtras().getString("group_id");

        event.setDatabing(binding);

        fragmentManager = getSupportFragmentManager();
        groupMemberFragment = new GroupMemberAtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        groupMemberFragment.setArguments(bundle);
        // The fragment receives this activity's binding and event rather than its own, so changes
        // it makes through them show in this screen.
        groupMemberFragment.setDatabing(binding, event);
        // replace rather than add leaves only one member fragment in the container.
        fragmentManager.beginTransaction().replace(R.id.group_information_ln, groupMemberFragment).
                commit();
    }

    /**
     * Launch helper; the extra key must match the one read in onCreate.
     */
    public static void jumpGroupInformation(Context context, String group_id) {
        Intent intent = new Intent(context, GroupInfomationAtActivity.class);
        intent.putExtra("group_id", group_id);
        context.startActivity(intent);
    }



    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return from the stopped state asks the fragment to load its list again with the
        // arguments 1, 10 and true.
        groupMemberFragment.onLoadingPage(1, 10, true);

    }

    public void loadData(int p) {


    }

    @Override
    public void initComponents() {
        binding.setGroupInfoEvent(event);

        // A tap anywhere on the root layout closes the popup held by the event.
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


}

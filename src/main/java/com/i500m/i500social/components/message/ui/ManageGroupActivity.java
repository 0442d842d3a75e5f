/*
 * Adds members to a group or removes them, with the mode chosen by the "add_or_delete" extra.
 * onCreate reads the group id and inflates the layout. initComponents then sets the title, puts
 * AddGroupMemberFragment or DeleteGroupMemberFragment into the school_friend_member container, and
 * wires the confirm button to that fragment. The mode is passed as a string, and only "1" selects
 * adding.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.ManagerGroupEvent;
import com.i500m.i500social.components.message.ui.fragment.AddGroupMemberFragment;
import com.i500m.i500social.components.message.ui.fragment.DeleteGroupMemberFragment;
import com.i500m.i500social.databinding.ActivityAddPeopleBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;

import rx.functions.Action1;

public class ManageGroupActivity extends BaseRxActivity {


    ActivityAddPeopleBinding binding;

    private ManagerGroupEvent event;

    private String group_id;

    private FragmentManager fManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fManager = getSupportFragmentManager();
        event  = new ManagerGroupEvent(this);

        group_id = getIntent().getStringExtra("group_id");

        setContentView(binding = (ActivityAddPeopleBinding) getDataBinding(R.layout.activity_add_people));
    }

    /**
     * The int mode is stored as a string. initComponents compares it with "1", so 1 means add and
     * any other value, such as 2, means delete.
     */
    public static void jumpAddpeople(Context context,String group_id,int addOrDelete){
        Intent intent = new Intent(context,ManageGroupActivity.class);
        intent.putExtra("group_id",group_id);
        intent.putExtra("add_or_delete",addOrDelete+"");
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();
        binding.setManagerGroupEvent(event);
        // The extra must be present, since equals is called on it.
        if(getIntent().getStringExtra("add_or_delete").equals("1")){
            binding.Title.setText("添加群成员");
            final Fragment fragment = new AddGroupMemberFragment();
            fManager.beginTransaction().replace(R.id.school_friend_member, fragment).
                    commit();

            // The add fragment gets the group id only when the confirm button is tapped.
            RxViewEvent.rxEvent(binding.sure, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ((AddGroupMemberFragment)fragment).addFriendtoGroup(group_id);
                }
            });
        }else{
            binding.Title.setText("删除群成员");
            // setPadding takes pixels, so the 18 on the left and right is not scaled by screen
            // density.
            binding.schoolFriendMember.setPadding(18,0,18,0);
            final Fragment fragment2 = new DeleteGroupMemberFragment();
            ((DeleteGroupMemberFragment)fragment2).setGroupId(group_id);
            fManager.beginTransaction().replace(R.id.school_friend_member, fragment2).
                    commit();
            RxViewEvent.rxEvent(binding.sure, new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ((DeleteGroupMemberFragment)fragment2).deleteFriendtoGroup(group_id);
                }
            });
        }
        RxViewEvent.rxEvent(binding.postbackLb, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

    }
}

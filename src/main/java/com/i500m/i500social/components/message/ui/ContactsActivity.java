/*
 * Contacts screen that hosts a recommended-friends list and a contacts list, each in its own
 * container, and switches which panels show according to EventMsg messages. onCreate builds
 * ContactsEvent, binds it to the layout, starts its search, adds both fragments and registers for
 * events. Each message is a plain string. "GET_RECOMMEND_FRIENDS" and "XGReceiver15" each bring up
 * one of two header panels with new-friend and group-chat entries, unless the search box holds
 * text, in which case only the no-result view replaces the contacts list. "SHOW_FRIENDS_LIST"
 * hides those panels and shows the contacts list.
 */
package com.i500m.i500social.components.message.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.message.event.ContactsEvent;
import com.i500m.i500social.components.message.ui.fragment.ContactsFragment;
import com.i500m.i500social.components.personals.uis.activity.InviteFriendsActivity;
import com.i500m.i500social.components.register.ui.fragment.RecommendedList;
import com.i500m.i500social.databinding.ActivityContactsBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * 通讯录
 */

public class ContactsActivity extends BaseRxActivity {
    ContactsFragment fragment;
    RecommendedList frg;
    ActivityContactsBinding binding;
    private FragmentManager fManager;
    private ContactsEvent event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = new ContactsEvent(this);
        fManager = getSupportFragmentManager();
        setContentView(binding = (ActivityContactsBinding) getDataBinding(R.layout.activity_contacts));
        // After the binding is set, as a sticky EventMsg is delivered to the handler at once.
        EventBus.getDefault().register(this);
        binding.setContactsEvent(event);
        // binding is only assigned inside the setContentView argument above, so these calls must
        // stay after it.
        event.setBinding(binding);
        event.initSearch();
        fragment = new ContactsFragment();
        frg = new RecommendedList();
        FragmentTransaction ft = fManager.beginTransaction();
        // The recommended list goes into contacts_list1 and the contacts fragment into
        // contacts_list; the event handler toggles the visibility of those two containers.
        ft.replace(R.id.contacts_list1, frg);
        ft.replace(R.id.contacts_list, fragment);
        ft.commit();
        // Runs the commit at once, so both fragments are attached before onCreate returns instead
        // of on a later pass of the main looper.
        fManager.executePendingTransactions();//立即添加fragment
    }

    /**
     * Gives other code access to this screen's ContactsEvent.
     */
    public ContactsEvent getEvents() {
        return event;
    }

    @Override
    public void initTitleBar() {
    }

    public static void jumpAllActy(Context context) {
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initComponents() {
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    public void initComponentsData() {
    }

    /**
     * Because the subscriber is sticky, the last sticky EventMsg posted before registration is
     * delivered during register in onCreate. This class never removes that event, so it stays
     * available to later registrations. MAIN mode keeps the view changes on the UI thread. A null
     * message throws in the switch, and unknown strings do nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        String type = event.getMsg();
        switch (type) {
            case "GET_RECOMMEND_FRIENDS":
                // When the search box holds text, only the no-result view is shown in place of the
                // contacts list, and the header panels stay as they are.
                if (binding.schoolFriendMemberSearchInput.getText().length() > 0) {
                    binding.noSearchResult.setVisibility(View.VISIBLE);
                    binding.contactsList.setVisibility(View.GONE);
                } else {
                    binding.search.setVisibility(View.GONE);
                    binding.recommenrFriend.setVisibility(View.VISIBLE);
                    // The badge is shown only when the stored flag is exactly "1"; it is not
                    // hidden here, only by the new-friend click.
                    if (SharedPreferencesUtil.getIsHaveNewFriend(this).equals("1")) {
                        binding.infoNum.setVisibility(View.VISIBLE);
                    }
                    // Records recommend-friend type 1 in preferences each time this panel is
                    // shown.
                    SharedPreferencesUtil.setRecommendFriendType(this, 1);
                    binding.contactsList1.setVisibility(View.VISIBLE);
                    binding.contactsList.setVisibility(View.GONE);
                    // These click handlers are attached again every time this message arrives.
                    RxViewEvent.rxEvent(binding.newFriend, new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Hides the badge and writes "0" before opening the friend requests
                            // screen, so the badge stays off on later visits until the flag
                            // becomes "1" again.
                            if (binding.infoNum.getVisibility() == View.VISIBLE) {
                                binding.infoNum.setVisibility(View.GONE);
                                SharedPreferencesUtil.setIsHaveNewFriend(ContactsActivity.this, "0");
                            }
                            FriendApplyActivity.jumpAllActy(ContactsActivity.this);
                        }
                    });
                    RxViewEvent.rxEvent(binding.groupChat, new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            Intent intent = new Intent(ContactsActivity.this, GroupActivity.class);
                            intent.putExtra("type", "2");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case "SHOW_FRIENDS_LIST":
                // Each view is changed only when it is in the other state. The net result is that
                // the contacts list is visible and the other three panels are gone.
                if (binding.noSearchResult.getVisibility() == View.VISIBLE) {
                    binding.noSearchResult.setVisibility(View.GONE);
                }
                if (binding.recommenrFriend.getVisibility() == View.VISIBLE) {
                    binding.recommenrFriend.setVisibility(View.GONE);
                }
                if (binding.jianshezhe.getVisibility() == View.VISIBLE) {
                    binding.jianshezhe.setVisibility(View.GONE);
                }
                if (binding.contactsList.getVisibility() == View.GONE) {
                    binding.contactsList.setVisibility(View.VISIBLE);
                }
                break;
            case "XGReceiver15":
                if (binding.schoolFriendMemberSearchInput.getText().length() > 0) {
                    binding.noSearchResult.setVisibility(View.VISIBLE);
                    binding.contactsList.setVisibility(View.GONE);
                } else {
                    // Unlike GET_RECOMMEND_FRIENDS, this branch leaves contactsList1 and
                    // recommenrFriend as they were. It shows the jianshezhe panel, which has its
                    // own invite, new-friend and group-chat buttons.
                    binding.contactsList.setVisibility(View.GONE);
                    binding.search.setVisibility(View.GONE);
                    binding.jianshezhe.setVisibility(View.VISIBLE);
                    RxViewEvent.rxEvent(binding.yaoqinglinju, new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            InviteFriendsActivity.jumpInviteFriend(ContactsActivity.this);
                        }
                    });
                    RxViewEvent.rxEvent(binding.newFriend1, new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (binding.infoNum.getVisibility() == View.VISIBLE) {
                                binding.infoNum.setVisibility(View.GONE);
                                SharedPreferencesUtil.setIsHaveNewFriend(ContactsActivity.this, "0");
                            }
                            FriendApplyActivity.jumpAllActy(ContactsActivity.this);
                        }
                    });
                    RxViewEvent.rxEvent(binding.groupChat1, new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            Intent intent = new Intent(ContactsActivity.this, GroupActivity.class);
                            intent.putExtra("type", "2");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the unconditional register in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

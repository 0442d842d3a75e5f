/*
 * Builds the message tab from the Tencent IM conversation list. refresh reads every non-system
 * conversation, sorts it newest first, asks UerInfoEvent for profiles and group details, and asks
 * the server for the unread counts of the two fixed rows. The profiles come back through
 * singleInfo and groupInfo into the static lists the rows read. The unread answer goes to the
 * adapter, the host activity's red dot and listening sibling fragments. refresh runs on resume, on
 * new IM messages, after a delete and on two EventBus messages, and the listeners added in
 * onCreate are removed in onDestroy.
 */
package com.i500m.i500social.components.home.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.chatlib.app.model.Conversation;
import com.example.chatlib.app.model.GroupInfo;
import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.adapter.NewContactAdapter;
import com.i500m.i500social.components.home.envents.MessageFragmentEvent;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.home.view.MsguneadListener;
import com.i500m.i500social.components.message.event.UerInfoEvent;
import com.i500m.i500social.components.message.listener.UserInfoListener;
import com.i500m.i500social.components.newHome.ui.NewHomeActivity;
import com.i500m.i500social.databinding.FragmentMessageBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.home.msg.MsgUnreadEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMUserProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Response;

/**
 * 消息: the conversations of the IM, newest first, under two fixed rows (互动, 系统消息); the
 * title bar leads to the contacts and to creating a group.
 */
public class MessageFragment extends BaseFragment implements UserInfoListener, TIMMessageListener {

    /**
     * Profiles and group details of the listed conversations; ContactViewHolder reads the names and
     * faces from here.
     */
    public static List<TIMUserProfile> timUserProfile;
    /**
     * Replaced wholesale by groupInfo; being static, it outlives this fragment and is shared with
     * any other instance.
     */
    public static List<TIMGroupDetailInfo> timGroupDetailInfo;

    private FragmentMessageBinding binding;
    private NewContactAdapter adapter;
    /**
     * One list object for the fragment's whole life. refresh clears and refills it in place, and
     * both click listeners index it by row position.
     */
    private final List<Conversation> conversationList = new ArrayList<>();
    private UerInfoEvent uerInfoEvent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // From here on every incoming IM message calls onNewMessages, even before the view exists,
        // which is why refresh checks for the adapter.
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        binding.setMevent(new MessageFragmentEvent(getContext()));
        return binding;
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        uerInfoEvent = new UerInfoEvent(this);
        adapter = new NewContactAdapter(getContext());
        adapter.addConversationList(conversationList);
        adapter.setOnItemClickListener(new NewContactAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Conversation conversation = conversationList.get(position);
                ChatActivity.navToChat(getContext(), conversation.getIdentify(), conversation.getType(), "0");
            }
        });
        adapter.setOnDelClickListener(new NewContactAdapter.OnDelClickListener() {
            @Override
            public void onDelClick(View view, int position) {
                Conversation conversation = conversationList.get(position);
                // Removes the conversation and its stored messages from the IM, then refresh
                // rebuilds the list so positions line up again.
                TIMManager.getInstance().deleteConversationAndLocalMsgs(conversation.getType(), conversation.getIdentify());
                refresh();
            }
        });
        // 会话列表
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list view is built in code and added to the root of the included contentContact
        // layout, filling it.
        recyclerView.setAdapter(adapter);
        ((ViewGroup) binding.contentContact.getRoot()).addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.initComponents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Reads the conversations again, asks for their profiles (for group rows also the user's groups
     * again, so a group created or joined since the IM login is named) and for the unread counts of
     * the two fixed rows.
     */
    private void refresh() {
        // onResume, onNewMessages and the EventBus handlers can run before initComponents creates
        // the adapter; without this check they would use a null adapter.
        if (adapter == null) {
            return;
        }
        conversationList.clear();
        List<String> users = new ArrayList<>();
        List<String> groups = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversionList()) {
            // System conversations never appear as rows and add nothing to the unread count.
            if (c.getType() == TIMConversationType.System) {
                continue;
            }
            // Peers are split by conversation type, so user profiles and group details are
            // requested in separate calls.
            conversationList.add(new Conversation(c));
            (c.getType() == TIMConversationType.Group ? groups : users).add(c.getPeer());
        }
        Collections.sort(conversationList, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                // Comparing b before a gives descending order. Last message times of 200 and 100
                // put the conversation at 200 first, and equal times keep their order because
                // Collections.sort is stable.
                return Long.compare(b.getLastMessageTime(), a.getLastMessageTime());
            }
        });
        adapter.notifyDataSetChanged();
        if (!users.isEmpty()) {
            uerInfoEvent.getUserInfo(users);
        }
        if (!groups.isEmpty()) {
            uerInfoEvent.getGroupInfo(groups);
            // When the group data finishes loading, the rows are redrawn so group names can show.
            GroupInfo.getInstance().load(getContext(), new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Redraws the red dot at once from the conversation counts, using the fixed-row count from
        // the last server answer until getMsgUnread replies.
        showUnread();
        getMsgUnread();
    }

    /**
     * 未读消息 of the two fixed rows (互动, 系统消息).
     */
    private void getMsgUnread() {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        SocialApplication.service().getmsgunread(param)
                .compose(this.<ApiResponseNoDataWraper<MsgUnreadEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<MsgUnreadEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<MsgUnreadEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<MsgUnreadEntry> data) {
                        // A code other than "200" or a missing body leaves the rows and the red
                        // dot as they were; network errors are ignored too.
                        if (!"200".equals(data.getCode()) || data.getData() == null) {
                            return;
                        }
                        MsgUnreadEntry entry = data.getData();
                        adapter.addDataList(entry);
                        // Counts the fixed rows that have anything unread, not the messages
                        // themselves; interactions "3" and message "0" give 1.
                        NewContactAdapter.noOpenInfo = count(entry.interactions) + count(entry.getMessage());
                        adapter.notifyDataSetChanged();
                        showUnread();
                        // Every fragment in the same FragmentManager that implements
                        // MsguneadListener receives the same entry.
                        for (Fragment fragment : getFragmentManager().getFragments()) {
                            if (fragment instanceof MsguneadListener) {
                                ((MsguneadListener) fragment).msgunread(entry);
                            }
                        }
                    }
                });
    }

    /**
     * Returns 1 only for a number above zero; null, "0", a negative number or non-numeric text all
     * give 0.
     */
    private static int count(String num) {
        try {
            return num != null && Integer.valueOf(num) > 0 ? 1 : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The tab's red dot shows while a conversation or a fixed row has something unread.
     */
    private void showUnread() {
        long unread = 0;
        for (Conversation c : conversationList) {
            unread += c.getUnreadNum();
        }
        // allRead is true only when both the IM conversations and the fixed rows count zero.
        boolean allRead = unread == 0 && NewContactAdapter.noOpenInfo == 0;
        // The flag goes to whichever home activity hosts the fragment; under any other host it is
        // dropped.
        if (getActivity() instanceof NewHomeActivity) {
            ((NewHomeActivity) getActivity()).setMsgUnread(allRead);
        } else if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).setMsgUnread(allRead);
        }
    }

    @Override
    public void singleInfo(List<TIMUserProfile> list) {
        // Called back by UerInfoEvent with the profiles asked for in refresh; redrawing lets the
        // rows show the names and faces.
        timUserProfile = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void groupInfo(List<TIMGroupDetailInfo> list) {
        timGroupDetailInfo = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        refresh();
        return false;
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if ("MESSAGE_UPDATA_REQUEST".equals(event.getMsg())) {
            refresh();
        }
    }

    @Subscribe
    public void onEventMainThread(List<String> list) {
        // The event is a list whose first item names it; an empty list is ignored rather than read
        // at index 0.
        if (!list.isEmpty() && "MESSAGEFRAGMENT_ONRESUME".equals(list.get(0))) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations from onCreate, so neither the IM nor EventBus calls into a
        // destroyed fragment.
        TIMManager.getInstance().removeMessageListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

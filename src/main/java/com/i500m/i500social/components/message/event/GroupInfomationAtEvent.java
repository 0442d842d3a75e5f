/*
 * Backs the group information screen: it routes taps to the back, edit, add-member and
 * remove-member actions, and manages a full-screen menu popup whose delete item leads to leaving
 * or dissolving the group. setGroupInfomationEntry and setDatabing must be called before taps
 * arrive, since the handlers read the entry's fields and anchor the menu to the bound view.
 * Confirming in the PopupWindowUtils dialog calls back through onClickListeners into
 * deleteRoQuiteGroup, which compares the stored mobile with the owner's to choose between
 * dissolving and leaving. Both requests, on a "200" reply, show a toast, open GroupActivity with
 * "2" and finish the current activity.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.ui.GroupActivity;
import com.i500m.i500social.components.message.ui.MakeGroupInfrmationActivity;
import com.i500m.i500social.components.message.ui.ManageGroupActivity;
import com.i500m.i500social.databinding.ActivityGroupInfomationAtBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.message.DeleteGroupEntry;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.garrolia.library.entries.message.MemberEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class GroupInfomationAtEvent {

    private Context context;
    /**
     * Built on the first menu open and reused afterwards; nothing sets it back to null.
     */
    private PopupWindow pop;
    private GroupInfoEntry groupInfoEntry;
    ActivityGroupInfomationAtBinding binding;


    /**
     * Registered with PopupWindowUtils only when the delete item is tapped; its item click runs
     * the leave-or-dissolve decision.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {

            deleteRoQuiteGroup();
        }
    };

    public GroupInfomationAtEvent(Context context) {
        this.context = context;
    }

    public void setGroupInfomationEntry(GroupInfoEntry groupInfoEntry) {
        this.groupInfoEntry = groupInfoEntry;

    }

    public void setDatabing(ActivityGroupInfomationAtBinding binding) {
        this.binding = binding;
    }

    /**
     * Only the edit action checks that groupInfoEntry is set; the member actions read group_id
     * directly. relative_layout_four opens ManageGroupActivity in mode 1 and rl_remove_member in
     * mode 2.
     */
    public void groupInfoJump(View view) {

        switch (view.getId()) {
            case R.id.icon_back:

                // Back finishes whichever activity AppHook reports as current.
                AppHook.get().currentActivity().finish();

                break;

            case R.id.edit_group_information:

                if (groupInfoEntry != null) {

                    MakeGroupInfrmationActivity.jumpMakeGroupInfor(context, groupInfoEntry.group_id,
                            groupInfoEntry.group_type_id, groupInfoEntry.image, groupInfoEntry.group_name);
                }

                break;
            case R.id.relative_layout_four:
                Log.e("sss", "1");
                ManageGroupActivity.jumpAddpeople(context, groupInfoEntry.group_id, 1);

                break;

            case R.id.rl_remove_member:
                Log.e("sss", "2");

                ManageGroupActivity.jumpAddpeople(context, groupInfoEntry.group_id, 2);

                break;
            case R.id.add_information:

                getPopuWindow();

                // The menu drops down under the add_information view, shifted 40 pixels upward.
                pop.showAsDropDown(binding.addInformation, 0, -40);

                break;

        }
    }

    /**
     * On the first call pop is null and showPop builds it; on later calls the existing popup is
     * dismissed and the caller then shows the same instance again, so the menu reappears rather
     * than toggling off.
     */
    private void getPopuWindow() {

        if (null != pop) {
            pop.dismiss();

        } else {

            showPop();
        }
    }

    /**
     * True only when the stored mobile equals the given string exactly.
     */
    public boolean isGroupManager(String mobile) {

        return SharedPreferencesUtil.getMobile(context).equals(mobile);
    }

    /**
     * Dismisses only when the popup exists and is on screen, so it can be called before the menu
     * has ever been opened.
     */
    public void popDismiss() {

        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }
    private void showPop() {

        // The popup fills the window in both directions and is focusable; a tap anywhere on its
        // root view dismisses it.
        View popView = LayoutInflater.from(context).inflate(R.layout.group_information_pop, null, false);
        pop = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

        TextView view = (TextView) popView.findViewById(R.id.pop_share);

        TextView deletequitGroup = (TextView) popView.findViewById(R.id.delete_group);

        // The delete item closes the menu, then registers the confirmation callback before the
        // dialog is shown, so onClickListeners is in place when the user confirms. The owner sees
        // a dissolve warning; everyone else sees a plain leave prompt.
        RxViewEvent.rxEvent(deletequitGroup, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                pop.dismiss();

                PopupWindowUtils.setOnClickListener(onClickListeners);


                if (SharedPreferencesUtil.getMobile(context).equals(groupInfoEntry.getOwner_mobile())) {

                    PopupWindowUtils.initpopuStyle1(context, "您是群主，退出该群组，该群组将会被解散，确定要退出？");

                } else {

                    PopupWindowUtils.initpopuStyle1(context, "确定退出该群组？");
                }


            }
        });


        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pop.dismiss();
            }
        });


    }

    /**
     * Ownership is checked again at confirmation time with the same comparison used for the dialog
     * text, so the request matches the prompt the user saw.
     */
    private void deleteRoQuiteGroup() {

        if (SharedPreferencesUtil.getMobile(context).equals(groupInfoEntry.getOwner_mobile())) {

            deleteGroup();

        } else {

            quiteGroup();

        }


    }


    /**
     * The owner's request sends the group id with the stored mobile and token to
     * quiteFriendtoGroup.
     */
    private void deleteGroup() {

        RequestParam param = new RequestParam();

        param.put("group_id", groupInfoEntry.group_id);

        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseNoDataWraper<DeleteGroupEntry>> httpInterface = SocialApplication.service().quiteFriendtoGroup(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<DeleteGroupEntry>, ApiResponseNoDataWraper<DeleteGroupEntry>>() {
            @Override
            public ApiResponseNoDataWraper<DeleteGroupEntry> call(ApiResponseNoDataWraper<DeleteGroupEntry> blackListEntry) {
                return blackListEntry;
            }
        }).compose(RxFactory.<ApiResponseNoDataWraper<DeleteGroupEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseNoDataWraper<DeleteGroupEntry>>(context) {
            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<DeleteGroupEntry> blackListEntry) {

                if (blackListEntry == null) {
                    return;
                }

                // Any code other than "200", like an HTTP error, produces no feedback and leaves
                // the screen open.
                if (blackListEntry.code.equals("200")) {

                    ShowUtil.showToast(context, "成功");
                    GroupActivity.jumpGroupActivity(context, "2");

                    AppHook.get().currentActivity().finish();
                }

            }

            @Override
            public void onHttpError(Response response) {

            }
        });

    }


    /**
     * A non-owner leaves through removeFriendtoGroup, sending the group id and user_mobile.
     */
    private void quiteGroup() {

        RequestParam param = new RequestParam();

        param.put("group_id", groupInfoEntry.group_id);

        // user_mobile is the JSON encoding of the stored mobile, so a stored value abc is sent as
        // "abc" with the quotes included. If serialization throws, the trace is printed and the
        // request still goes out without user_mobile.
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            param.put("user_mobile", objectMapper.writeValueAsString(SharedPreferencesUtil.getMobile(context)));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        Observable<ApiResponseNoDataWraper<MemberEntry>> httpInterface = SocialApplication.service().removeFriendtoGroup(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<MemberEntry>, ApiResponseNoDataWraper<MemberEntry>>() {
            @Override
            public ApiResponseNoDataWraper<MemberEntry> call(ApiResponseNoDataWraper<MemberEntry> blackListEntry) {
                return blackListEntry;
            }
        }).compose(RxFactory.<ApiResponseNoDataWraper<MemberEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseNoDataWraper<MemberEntry>>(context) {
            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<MemberEntry> blackListEntry) {

                if (blackListEntry == null) {
                    return;
                }

                // Success handling matches deleteGroup: toast, GroupActivity with "2", then the
                // current activity finishes.
                if (blackListEntry.code.equals("200")) {

                    ShowUtil.showToast(context, "成功");

                    GroupActivity.jumpGroupActivity(context, "2");

                    AppHook.get().currentActivity().finish();
                }

            }

            @Override
            public void onHttpError(Response response) {

            }
        });
    }


}

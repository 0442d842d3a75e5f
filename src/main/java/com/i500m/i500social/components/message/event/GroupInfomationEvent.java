/*
 * Drives the group-information screen's taps and the flow for leaving or dissolving one group. The
 * activity first hands in the data binding and the GroupInfoEntry through the setters, then routes
 * clicks to groupInfoJump. That method finishes the screen, opens member management or the edit
 * screen, or shows a full-screen menu popup. The popup's delete item opens a confirmation dialog
 * through PopupWindowUtils, and its confirm callback runs deleteRoQuiteGroup. That method compares
 * the stored mobile with the owner's: the owner dissolves the group, anyone else leaves it, and
 * either request closes the foreground activity once the server answers code "200".
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.ui.GroupActivity;
import com.i500m.i500social.components.message.ui.GroupInfomationActivity;
import com.i500m.i500social.components.message.ui.MakeGroupInfrmationActivity;
import com.i500m.i500social.components.message.ui.ManageGroupActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.ActivityGroupInfomationBinding;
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

public class GroupInfomationEvent {
    ActivityGroupInfomationBinding binding;
    private Context context;
    /**
     * Must be set through setGroupInfomationEntry before any tap other than back or edit, because
     * those other paths read group_id and the owner mobile without a null check.
     */
    private GroupInfoEntry groupInfoEntry;
    /**
     * Built on the first menu tap by showPop and kept afterwards, so later taps reuse the same
     * window.
     */
    private PopupWindow pop;

    /**
     * Confirm callback handed to PopupWindowUtils each time the delete item is tapped; its only
     * job is to start the dissolve-or-leave request.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            deleteRoQuiteGroup();
        }
    };

    /**
     * Opens the member's personal page from whichever activity is in front, keyed by the member's
     * mobile, so it needs no Context of its own.
     */
    public static void jumpPersonInfo(GroupInfoEntry.MemberBean entry) {
        PersonalCenterActivity.jumpPersonCenter(AppHook.get().currentActivity(), entry.mobile);
    }

    public GroupInfomationEvent(Context context) {
        this.context = context;
    }

    public void setGroupInfomationEntry(GroupInfoEntry entry) {
        this.groupInfoEntry = entry;
    }

    public void setDatabing(ActivityGroupInfomationBinding databinding) {
        this.binding = databinding;
    }

    public void groupInfoJump(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                ((GroupInfomationActivity) context).finish();
                break;
            case R.id.add_information:
                // On the first tap this builds the popup; on later taps it only dismisses the
                // existing window, which the next line shows again.
                getPopuWindow();
                // Anchored under the add button and shifted 40 pixels up.
                pop.showAsDropDown(binding.addInformation, 0, -40);
                break;
            case R.id.rl_remove_member:
                // Both rows open the same screen for this group; only the mode argument differs, 2
                // here and 1 for relative_layout_four.
                ManageGroupActivity.jumpAddpeople(context, groupInfoEntry.group_id, 2);
                break;
            case R.id.relative_layout_four:
                ManageGroupActivity.jumpAddpeople(context, groupInfoEntry.group_id, 1);
                break;
            case R.id.edit_group_information:
                // Only this branch guards against a missing entry; with none set, the tap does
                // nothing.
                if (groupInfoEntry != null)
                    MakeGroupInfrmationActivity.jumpMakeGroupInfor(context, groupInfoEntry.group_id, groupInfoEntry.group_type_id, groupInfoEntry.image, groupInfoEntry.group_name);
                break;
            default:
                break;
        }
    }

    /**
     * 显示提示框
     */
    private void getPopuWindow() {
        // Either branch leaves pop non-null, which groupInfoJump relies on when it calls
        // showAsDropDown right after.
        if (null != pop) {
            pop.dismiss();
        } else {
            showPop();
        }
    }

    /**
     * 是否是群主
     */
    public boolean isGroupManager(String mobile) {
        // Compares against the mobile stored in shared preferences, so a null argument simply
        // yields false.
        return SharedPreferencesUtil.getMobile(context).equals(mobile);
    }

    /**
     * 隐藏
     */
    public void popDismiss() {
        // Does nothing when the popup was never built or is already hidden.
        if (null != pop) {
            if (pop.isShowing()) {
                pop.dismiss();
            }
        }
    }

    private void showPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.group_information_pop, null, false);
        // -1 is MATCH_PARENT for both width and height, so the window covers the screen, and true
        // makes it focusable.
        pop = new PopupWindow(popView, -1, -1, true);
        TextView view = (TextView) popView.findViewById(R.id.pop_share);
        final TextView deletequitGroup = (TextView) popView.findViewById(R.id.delete_group);
        RxViewEvent.rxEvent(deletequitGroup, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Closes the menu first so only the confirmation dialog stays on screen.
                pop.dismiss();
                // Registers this instance's callback before the dialog appears, so confirming
                // reaches this object's deleteRoQuiteGroup.
                PopupWindowUtils.setOnClickListener(onClickListeners);
                // The owner is warned that leaving will dissolve the group; other members get a
                // plain "leave this group?" prompt.
                if (SharedPreferencesUtil.getMobile(context).equals(groupInfoEntry.getOwner_mobile())) {
                    PopupWindowUtils.initpopuStyle1(context, "您是群主，退出该群组，该群组将会被解散，确定要退出？");
                } else {
                    PopupWindowUtils.initpopuStyle1(context, "确定退出该群组？");
                }

            }
        });

        // The content view fills the window, so a tap anywhere outside the menu items lands here
        // and closes the popup.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    private void deleteRoQuiteGroup() {
        //群主解散群组
        if (SharedPreferencesUtil.getMobile(context).equals(groupInfoEntry.getOwner_mobile())) {
            deleteGroup();
        } else {  //退出群组
            quiteGroup();
        }
    }

    private void deleteGroup() {
        // Owner path: sends group_id together with the caller's mobile and token.
        RequestParam param = new RequestParam();
        param.put("group_id", groupInfoEntry.group_id);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseNoDataWraper<DeleteGroupEntry>> httpInterface = SocialApplication.service().quiteFriendtoGroup(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<DeleteGroupEntry>, ApiResponseNoDataWraper<DeleteGroupEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<DeleteGroupEntry> call(ApiResponseNoDataWraper<DeleteGroupEntry> blackListEntry) {
                        return blackListEntry;
                    }
                })
                .compose(RxFactory.<ApiResponseNoDataWraper<DeleteGroupEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<DeleteGroupEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<DeleteGroupEntry> blackListEntry) {
                        if (blackListEntry != null) {
                            // Only the string code "200" counts as success; other codes and null
                            // responses leave the screen open without a message.
                            if (blackListEntry.code.equals("200")) {
                                ShowUtil.showToast(context, "成功");
                                // Closes whichever activity is in front, which need not be the one
                                // held as context.
                                AppHook.get().currentActivity().finish();
                            }
                        }
                    }
                });
    }

    private void quiteGroup() {
        RequestParam param = new RequestParam();
        // Member path: sends group_id and the caller's mobile, with no token.
        param.put("group_id", groupInfoEntry.group_id);
        ObjectMapper mapper = new ObjectMapper();

        try {
            // The mobile is JSON-encoded, so a value abc is sent as "abc" with the quotes
            // included; if encoding throws, the request still goes out without user_mobile.
            param.put("user_mobile", mapper.writeValueAsString(SharedPreferencesUtil.getMobile(context)));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Observable<ApiResponseNoDataWraper<MemberEntry>> httpInterface = SocialApplication.service().removeFriendtoGroup(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<MemberEntry>, ApiResponseNoDataWraper<MemberEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<MemberEntry> call(ApiResponseNoDataWraper<MemberEntry> blackListEntry) {
                        return blackListEntry;
                    }
                })
                .compose(RxFactory.<ApiResponseNoDataWraper<MemberEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<MemberEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<MemberEntry> blackListEntry) {
                        if (blackListEntry != null) {
                            if (blackListEntry.code.equals("200")) {
                                ShowUtil.showToast(context, "成功");
                                // Opens the group list with the argument "2" before closing the
                                // current screen.
                                GroupActivity.jumpGroupActivity(context, "2");
                                AppHook.get().currentActivity().finish();
                            }
                        }
                    }
                });
    }


}

/*
 * Loads one group's member list page by page into a pull-to-refresh list, and on each response
 * also updates the group information screen whose binding and event holder come from setDatabing.
 * onLoadingPage sends the group id and page number. onHttpSuccess then appends each member's
 * mobile to the static list GroupInfomationActivity.groupPersonList, shows the edit control only
 * to the group owner, hides the management rows for group type "0", and hands the members to
 * onLoadingCompleted. The fragment must be created with a "group_id" argument and given its
 * binding before any response arrives.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.GroupMemAdapter;
import com.i500m.i500social.components.message.event.GroupInfomationEvent;
import com.i500m.i500social.components.message.ui.GroupInfomationActivity;
import com.i500m.i500social.databinding.ActivityGroupInfomationBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.ui.ViewUtils;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GroupMemberFragment extends BasePullRefreshRecyclerFragment<GroupMemAdapter, GroupInfoEntry.MemberBean> {

    private String group_id;
    ActivityGroupInfomationBinding binding;
    GroupInfomationEvent event;
    private GroupMemAdapter adapter;
    private boolean isUnion =false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The id is read before the superclass's onCreate runs, so it is already set for anything
        // that runs during creation. This needs an arguments bundle, and a missing key gives null.
        group_id = getArguments().getString("group_id");
        super.onCreate(savedInstanceState);
    }

    /**
     * Stores the screen binding and event holder that onHttpSuccess writes into. Both are used on
     * every successful response, so this must be called before the first load completes.
     */
    public void setDatabing(ActivityGroupInfomationBinding binding, GroupInfomationEvent event) {
        this.binding = binding;
        this.event = event;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        adapter = new GroupMemAdapter(getActivity());
        setAdapter(adapter);
    }

    /**
     * Only read on success: when true, the top row of the screen gets a red background.
     */
    public void setUnion(boolean isUnion){
        this.isUnion =isUnion;
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {

        // Only the group id and the page index go into the request; pageCount is not sent.
        RequestParam params = new RequestParam();
        params.put("group_id", group_id);
        params.put("page", pageIndex + "");


        Observable<ApiResponseNoDataWraper<GroupInfoEntry>> httpInterface = SocialApplication.service().getGroupInfo(params);

        httpInterface.compose(this.<ApiResponseNoDataWraper<GroupInfoEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<GroupInfoEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<GroupInfoEntry>>(this.getActivity()) {

                    @Override
                    public void onHttpError(Response response) {

                        // An HTTP error only switches the state view to its error display;
                        // onLoadingCompleted is not called for this page.
                        getStateController().showError(false);

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<GroupInfoEntry> groupInfoEntry) {

                            // Each member's mobile is appended to the shared static list, so every
                            // loaded page adds to it, including a refresh of page 1; nothing here
                            // clears it.
                            for (int i = 0; i < groupInfoEntry.getData().getMember().size(); i++) {

                                Log.e("www",groupInfoEntry.getData().getMember().get(i).getId()+"/"+groupInfoEntry.getData().getMember().get(i).getUser().mobile);

                                if (GroupInfomationActivity.groupPersonList == null) {

                                    Log.e("www","null");
                                } else {

                                    Log.e("www","not null");
                                }

                                GroupInfomationActivity.groupPersonList.add(groupInfoEntry.getData().getMember().get(i).getUser().mobile);
                            }


                            // The edit control is visible only when the group's owner mobile
                            // equals the mobile stored for the current user.
                            if (groupInfoEntry.getData().getOwner_mobile().equals(SharedPreferencesUtil.getMobile(getContext()))){

                                binding.editGroupInformation.setVisibility(View.VISIBLE);
                            }else{
                                binding.editGroupInformation.setVisibility(View.GONE);
                            }
                        // Screen fields are bound only when the page holds members, so an empty
                        // later page leaves the earlier group data on screen.
                        if (groupInfoEntry.getData().getMember().size() > 0) {
                            event.setGroupInfomationEntry(groupInfoEntry.getData());
                            // Group type "0" hides the add, remove-member and other management
                            // rows and the edit control; any other type shows the add row.
                            if ("0".equals(groupInfoEntry.getData().getGroup_type_id())) {
                                binding.addInformation.setVisibility(View.GONE);
                                binding.relativeLayoutFour.setVisibility(View.GONE);
                                binding.rlRemoveMember.setVisibility(View.GONE);
                                binding.relativeLayoutSix.setVisibility(View.GONE);
                                binding.relativeQunzhu.setVisibility(View.GONE);
                                ViewUtils.hideView(binding.editGroupInformation);
                            } else {
                                binding.addInformation.setVisibility(View.VISIBLE);
                            }
                            binding.setGroupInfoEEntry(groupInfoEntry.getData());

                        }
                        if (groupInfoEntry.getData() != null) {

                            if (isUnion){
                                binding.relativeLayoutOne.setBackgroundColor(Color.argb(255,219,66,56));
                            }

                            // The members go on with the refresh flag that onLoadingPage received.
                            onLoadingCompleted(groupInfoEntry.getData().getMember(), refresh);
                        }
                    }
                });
    }


}

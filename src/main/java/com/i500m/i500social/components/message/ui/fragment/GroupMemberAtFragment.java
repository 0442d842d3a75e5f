/*
 * Lets the user pick a group member to mention and returns that member's nickname to the calling
 * activity. The group id comes from the fragment arguments. The host must pass its data binding
 * and event through setDatabing before the first load with members completes, since the success
 * callback writes to both. Each page of group info updates the header binding, drops the current
 * user from the member list and feeds the rest to the pull-to-refresh base through
 * onLoadingCompleted. Tapping a row sets a result carrying the nickname and finishes the activity.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.GroupMemAdapter;
import com.i500m.i500social.components.message.event.GroupInfomationAtEvent;
import com.i500m.i500social.databinding.ActivityGroupInfomationAtBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class GroupMemberAtFragment extends BasePullRefreshRecyclerFragment<GroupMemAdapter, GroupInfoEntry.MemberBean> {

    private GroupMemAdapter adapter;
    private String group_id;
    ActivityGroupInfomationAtBinding binding;
    GroupInfomationAtEvent event;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requires an arguments Bundle holding "group_id"; it is read before the base onCreate
        // runs.
        group_id=getArguments().getString("group_id");
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before a load with members succeeds, because onHttpSuccess dereferences both
     * fields.
     */
    public void setDatabing(ActivityGroupInfomationAtBinding binding, GroupInfomationAtEvent event){
        this.binding=binding;
        this.event=event;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {

        adapter = new GroupMemAdapter(getActivity());

        setAdapter(adapter);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Reads the row by position from the adapter's own list, going through the outer
                // instance because the parameter named adapter shadows the field.
                String nickname=GroupMemberAtFragment.this.adapter.getHomenerborList().get(position).getUser().getNickname();

                Intent data=new Intent();

                data.putExtra("nickname",nickname);
            // -1 is Activity.RESULT_OK; the caller reads the "nickname" extra from the returned
            // Intent.
            GroupMemberAtFragment.this.getActivity().setResult(-1,data);
                GroupMemberAtFragment.this.getActivity().finish();
            }
        });
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {
        RequestParam params = new RequestParam();
        params.put("group_id", group_id);
        // The page index comes from the base class; pageCount is not sent.
        params.put("page", pageIndex + "");
        Observable<ApiResponseNoDataWraper<GroupInfoEntry>> httpInterface = SocialApplication.service().getGroupInfo(params);
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(
                new HttpAction<ApiResponseNoDataWraper<GroupInfoEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        getStateController().showError(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<GroupInfoEntry> groupInfoEntry) {
                        if(groupInfoEntry.getData().getOwner_mobile().equals(SharedPreferencesUtil.getMobile(getContext()))){


                        }
                        // Binding and event are updated only when the page has members; an empty
                        // page still reaches onLoadingCompleted below.
                        if (groupInfoEntry.getData().getMember().size() > 0) {
                            event.setGroupInfomationEntry(groupInfoEntry.getData());
                            // Group type "0" hides the addInformation view; every other value,
                            // null included, shows it.
                            if ("0".equals(groupInfoEntry.getData().getGroup_type_id())) {
                                binding.addInformation.setVisibility(View.GONE);
                            } else {
                                binding.addInformation.setVisibility(View.VISIBLE);

                            }
                            binding.setGroupInfoEEntry(groupInfoEntry.getData());
                            // drop the current user from the list of members that can be mentioned
                            for (int i=0;i<groupInfoEntry.getData().getMember().size();i++){
                                // Matching uses the chat library's stored mobile, not the one from
                                // the app's SharedPreferencesUtil read at the owner comparison
                                // above.
                                if(groupInfoEntry.getData().getMember().get(i).getMobile().equals(com.example.chatlib.app.utils.SharedPreferencesUtil.getMobile(getContext()))){

                                    groupInfoEntry.getData().getMember().remove(i);
                                    // Stopping at the first match removes at most one entry and
                                    // keeps the loop from continuing over shifted indices.
                                    break;
                                }

                            }


                        }

                        // The trimmed member list, without the current user, is what the adapter
                        // shows.
                        onLoadingCompleted(groupInfoEntry.getData().getMember(), refresh);
                    }
                }
        );
    }
}

/*
 * Shows the user's chat groups in a pull-to-refresh list and opens a group chat on tap. The base
 * fragment drives paging through onLoadingPage. It posts the stored mobile, token and page number
 * and hands the result to onLoadingCompleted together with the refresh flag. An EventMsg of
 * REFRESH_GROUP_LIST, received while the fragment is registered with EventBus between onCreate and
 * onDestroy, reloads page 1 as a refresh. Tapping a row opens a chat when a network is available
 * and otherwise offers the system wireless settings screen.
 */
package com.i500m.i500social.components.message.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.GroupListAdapter;
import com.i500m.i500social.components.message.model.GroupListModel;
import com.i500m.i500social.utils.NetStatusUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.message.GroupleListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class GroupListFragment extends BasePullRefreshRecyclerFragment<GroupListAdapter,GroupleListEntry> {
    /**
     * Created in initComponentsData; the click handler reads rows back from it by position.
     */
    private GroupListAdapter groupListAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        Log.e("HomeNeighborFragment","HomeNeighborFragment");
        super.initComponents(createView, savedInstanceState);
    }






    @Subscribe
    public void onEventMainThread(EventMsg event) {
        String msg = event.getMsg();

        switch (msg) {
            case "REFRESH_GROUP_LIST":
                // Reloads from page 1 and passes refresh true through to onLoadingCompleted; the
                // pageCount of 10 is never sent to the server.
                onLoadingPage(1, 10, true);
                break;

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {

        // The adapter is built, configured and set before super.initComponentsData runs at the end
        // of this method.
        groupListAdapter = new GroupListAdapter(getContext());
        GroupListModel groupListModel = new GroupListModel(LayoutInflater.from(getContext()));
        groupListAdapter.setHasStableIds(false);
        groupListAdapter.registerViewType(groupListModel);
        setAdapter(groupListAdapter);

        groupListAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // The network check decides between opening the chat and showing the offline
                // dialog.
                if(NetStatusUtil.getStatus(getContext())){

                    // The tapped row's group_id becomes the chat target, with the conversation
                    // type fixed to Group and a final "0" passed as is.
                    ChatActivity.navToChat(getActivity(),groupListAdapter.getHomenerborList().get(position).getGroup_id(), TIMConversationType.Group,"0");
                }else {

                    TextView msg = new TextView(getContext());
                    msg.setText("        当前没有可以使用的网络，请设置网络！");
                    new AlertDialog.Builder(getContext())
                            .setTitle("网络状态提示")
                            .setView(msg)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {


                                    // ACTION_WIRELESS_SETTINGS opens the system wireless settings;
                                    // request code 0 is used and no result handling appears in
                                    // this class.
                                    Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                                    getContext().startActivityForResult(intent,0);


                                }
                            })
                            .create().show();
                }


            }
        });

        super.initComponentsData(savedInstanceState);

    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("page", pageIndex+"");

        Observable<ApiResponseWraper<GroupleListEntry>> httpInterface = SocialApplication.service().getGroupList(param);
        // The mapping returns its input unchanged, null included.
        httpInterface.map(new Func1<ApiResponseWraper<GroupleListEntry>, ApiResponseWraper<GroupleListEntry>>() {
            @Override
            public ApiResponseWraper<GroupleListEntry> call(ApiResponseWraper<GroupleListEntry> allNeighborFriendsItem) {

                return allNeighborFriendsItem==null?null:allNeighborFriendsItem;
            }
        })

                .compose(bindToLifecycle())
                .compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<GroupleListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<GroupleListEntry> groupleListEntry) {
                        // The refresh flag captured from the caller tells onLoadingCompleted which
                        // kind of load finished.
                        onLoadingCompleted(groupleListEntry.getData(),refresh);

                    }
                });

    }
}

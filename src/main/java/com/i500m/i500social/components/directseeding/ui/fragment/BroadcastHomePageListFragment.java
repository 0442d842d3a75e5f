/*
 * Pull-to-refresh grid of live streamers for one sort order. The order comes from the fragment
 * arguments. Each load sends the token, mobile number, community id, the fixed flag and recommend
 * values and that order, then puts the returned list into the adapter. Paging, first setup and a
 * non-zero result from the player all repeat the same request. Rows are bound by
 * BroadcasthHomePageListModel two per line, and a tap opens the player with the entry's details
 * under request code 100. An empty or missing result asks the host activity for its placeholder,
 * so the fragment must be attached to a BroadcasthHomePageListActivity.
 */
package com.i500m.i500social.components.directseeding.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.example.chatlib.zhibo.play.TestPlayActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.directseeding.adapter.BroadcasthHomePageListAdapter;
import com.i500m.i500social.components.directseeding.model.BroadcasthHomePageListModel;
import com.i500m.i500social.components.directseeding.ui.activity.BroadcasthHomePageListActivity;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class BroadcastHomePageListFragment extends BasePullRefreshRecyclerFragment<BroadcasthHomePageListAdapter, BroadcasthHomePageListEntry.ReturnDataBean.PusherlistBean> {

    private BroadcasthHomePageListAdapter bhpladapter;
    /**
     * flag and recommend never change. Only order differs between instances, and it is set through
     * the constructor's arguments.
     */
    private String flag = "1";
    /**
     * Default used when no arguments were set; initComponentsData overwrites it from the "order"
     * argument.
     */
    private String order = "1";
    private String recommend = "0";
    private String mContent = "fragmentpage";


    /**
     * When the system re-creates the fragment it uses this constructor; order then comes back from
     * the arguments the other constructor set.
     */
    public BroadcastHomePageListFragment() {

    }

    /**
     * 按指定排序方式创建直播列表
     *
     * @param order 排序方式
     */
    public BroadcastHomePageListFragment(String order) {
        // order is kept in the arguments rather than a field because arguments are restored when
        // the system re-creates the fragment.
        Bundle args = new Bundle();
        args.putString("order", order);
        setArguments(args);
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, boolean refresh) {
        // pageIndex, pageCount and refresh are ignored, so every paging or refresh call repeats
        // the same full request.
        reloadLiveList();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // For example, new BroadcastHomePageListFragment("0") yields order "0"; with no arguments,
        // or no "order" key, it stays "1".
        order = getArguments() != null ? getArguments().getString("order", order) : order;
        bhpladapter = new BroadcasthHomePageListAdapter(getContext());
        // The row model has to be registered before the adapter is set and filled.
        bhpladapter.registerViewType(new BroadcasthHomePageListModel(LayoutInflater.from(getActivity())));
        setAdapter(bhpladapter);
        // The first load starts here, before the layout manager is set; its result arrives later
        // on the main thread.
        upDataBroadcasthHomePageGidview(flag, order, recommend);
        /*
         * 设置管理器
		 */
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), 2));
		/*
         * 设置分隔线
		 */
        getRecyclerView().addItemDecoration(generateDecoration());
        /**
         * 点击事件
         */
        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, final int position) {
                Intent intent = new Intent(AppHook.get().currentActivity(), TestPlayActivity.class);
                // position indexes the adapter's current list directly, so the list must not have
                // changed since the tap.
                intent.putExtra("pusher_id", getAdapter().getHomenerborList().get(position).getUserid());
                // Type 1 plays the HLS address; any other type uses playurl.
                intent.putExtra("play_url", getAdapter().getHomenerborList().get(position).getType() == 1 ?
                        getAdapter().getHomenerborList().get(position).getHls_play_url()
                        : getAdapter().getHomenerborList().get(position).getPlayurl());
                // A null nickname falls back to the user id, so the player always gets some name.
                intent.putExtra("pusher_name", getAdapter().getHomenerborList().get(position).getUserinfo().getNickname() == null ?
                        getAdapter().getHomenerborList().get(position).getUserid()
                        : getAdapter().getHomenerborList().get(position).getUserinfo().getNickname());
                intent.putExtra("pusher_avatar", getAdapter().getHomenerborList().get(position).getUserinfo().getHeadpic());
                // Counts are passed as strings, while play_type below stays a number.
                intent.putExtra("heart_count", getAdapter().getHomenerborList().get(position).getLikecount()+"");
                intent.putExtra("member_count", getAdapter().getHomenerborList().get(position).getViewercount()+"");
                intent.putExtra("group_id", getAdapter().getHomenerborList().get(position).getGroupid());
                intent.putExtra("play_type", getAdapter().getHomenerborList().get(position).getType());
                intent.putExtra("file_id", getAdapter().getHomenerborList().get(position).getFileid());
                intent.putExtra("cover_pic", getAdapter().getHomenerborList().get(position).getUserinfo().getFrontcover());
                intent.putExtra("timestamp", getAdapter().getHomenerborList().get(position).getTimestamp());
                //直播信息
                intent.putExtra("room_title",getAdapter().getHomenerborList().get(position).getTitle());
                // 100 is the request code that onActivityResult checks before reloading.
                startActivityForResult(intent, 100);
            }
        });


    }

    /*
    * 设置分隔线的样式
    * */
    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // The px4 dimension serves as both the divider thickness and its margin.
        int dividerHeight = getResources().getDimensionPixelOffset(R.dimen.px4);
        return new LinearDecoration.Builder().color(getResources().getColor(R.color.ececee))
                .size(dividerHeight)
                .margin(dividerHeight)
                .build();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only results from the player launched above are handled.
            if (100 == requestCode) {
                // Any non-zero result reloads, e.g. RESULT_OK (-1); RESULT_CANCELED (0) keeps the
                // current list.
                if (0 != resultCode) {
                    reloadLiveList();
                } else {
                    if (null != data) {
                        data.getStringExtra("pusher_id");
                    }
                }
            }
        } catch (Exception e) {
            // Failures while handling the result are printed and not rethrown.
            e.printStackTrace();
        }
    }

    public void reloadLiveList() {
        // Uses the field values, so flag is "1", recommend is "0" and order comes from the
        // arguments.
        upDataBroadcasthHomePageGidview(flag, order, recommend);
    }

    public void upDataBroadcasthHomePageGidview(String flag, String order, String recommend) {
        RequestParam param = new RequestParam();
        // Token and mobile are read through the current activity, but the community id uses this
        // fragment's context.
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("flag", flag);
        param.put("order", order);
        param.put("recommend", recommend);
        Observable<BroadcasthHomePageListEntry> httpInterface = SocialApplication.service().getBroadcasthHomePageList(param);
        // Delivers the callbacks on the main thread, since they change views and adapter data.
        httpInterface.compose(RxFactory.callerSchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<BroadcasthHomePageListEntry>(getContext()) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(BroadcasthHomePageListEntry encyclopedias) {
                if (encyclopedias.getReturnData() != null) {
                    // totalcount is compared as the string "0", and either a zero total or an
                    // empty list counts as no streamers.
                    if (encyclopedias.getReturnData().getTotalcount().equals("0") || encyclopedias.getReturnData().getPusherlist().size() == 0) {
                        // The content state is shown in every branch, and the empty case then asks
                        // the host activity for its placeholder.
                        getStateController().showContent(true);

                        ((BroadcasthHomePageListActivity)getActivity()).showDefaultPage();
                    } else {
                        getStateController().showContent(true);
                        // Replaces the grid's data with the newly returned streamers.
                        getAdapter().changeDataSet(false, encyclopedias.getReturnData().getPusherlist());
                    }
                } else {
                    // A missing returnData is handled the same way as an empty list.
                    getStateController().showContent(true);
                    ((BroadcasthHomePageListActivity)getActivity()).showDefaultPage();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

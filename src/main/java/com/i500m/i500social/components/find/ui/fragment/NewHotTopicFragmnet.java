/*
 * Shows a paged pull-to-refresh list of one forum's posts, with a data-bound header that describes
 * the forum, and must be hosted in HottopicActivity. onCreate reads the CategorytopicBean from the
 * arguments and creates the LiftCircleEvents helper, and the header binds both along with an
 * AllHomeRangeActivityEvent. initComponentsData registers a text post view type and a video post
 * view type, and it registers with EventBus; onDestroyView undoes that registration. onLoadingPage
 * sends the community, city, token, mobile, forum id and page. An empty first page or a non-"200"
 * code shows the content state and asks the activity for its default page; in every other case the
 * items go to onLoadingCompleted. EventBus messages either reload page 1 or mark the item whose
 * video url matches.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.LifeCircleAdapter;
import com.i500m.i500social.components.find.envents.AllHomeRangeActivityEvent;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.model.NewPostListModel;
import com.i500m.i500social.components.find.model.NewPostVideoListModel;
import com.i500m.i500social.components.find.ui.activity.HottopicActivity;
import com.i500m.i500social.databinding.NewHotTopicHeadBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.PullRefreshFragmentWithHeader;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.SizeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 新热门话题 主fragment
 */
public class NewHotTopicFragmnet extends PullRefreshFragmentWithHeader<LifeCircleAdapter, ItemBean> implements LiftCircleThempView {

    private LifeCircleAdapter adapter;
    private NewPostListModel postListModel;



    private LiftCircleEvents events;

    /**
     * Set once in onCreate. The header binding reads it, and every page request reads it as
     * forum_id.
     */
    private NewHotTopicEntry.CategorytopicBean categorytopicBean;

    /**
     * Holds the inflated header binding, whose root is added to the header layout.
     */
    private NewHotTopicHeadBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The arguments must hold a CategorytopicBean under the key "id". The log line, the header
        // binding and every request depend on it.
        categorytopicBean= (NewHotTopicEntry.CategorytopicBean) getArguments().getSerializable("id");


        // Created in onCreate, which runs before the fragment builds its views, so the header
        // binding can read it.
        events = new LiftCircleEvents(getActivity(), NewHotTopicFragmnet.this);
        Log.e("categorytopicBean",categorytopicBean.getName());

    }

    @Override
    protected void initComponents(View inflater, Bundle savedInstanceState) {


        super.initComponents(inflater,savedInstanceState);

    }

    @Override
    public void onCreateRecyclerHeaderLayout(LayoutInflater inflater, SizeLayout sizeLayout) {
        // The header is inflated without attaching it to sizeLayout, because its root is added
        // explicitly further down.
        binding = DataBindingUtil.inflate(inflater, com.i500m.i500social.R.layout.new_hot_topic_head, sizeLayout, false);
        // AutoLayout rescales the header's sizes for the current screen before the header is
        // shown.
        AutoUtils.autoSize(binding.getRoot());
        binding.setLiftCircleEvents(events);
        binding.setAllHomeRangeEvent(new AllHomeRangeActivityEvent(getContext()));
        binding.setCategorytopicBean(categorytopicBean);

        sizeLayout.addView(binding.getRoot());

    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        adapter = new LifeCircleAdapter(getContext());

        postListModel = new NewPostListModel(LayoutInflater.from(getContext()), getActivity(), this,0);
        NewPostVideoListModel newPostVideoListModel = new NewPostVideoListModel(LayoutInflater.from(getContext()), getActivity(), this,0);

        adapter.setHasStableIds(false);
        adapter.registerViewType(postListModel);
        // Two view types are registered on the same adapter: the text post model and the video
        // post model.
        adapter.registerViewType(newPostVideoListModel);

        setAdapter(adapter);
        // This registration is paired with the unregister call in onDestroyView. Greenrobot
        // EventBus throws if the same subscriber registers twice, so each registration must be
        // undone before this code runs again.
        EventBus.getDefault().register(this);


        super.initComponentsData(bundle);

    }
    public void refresh(){

        // A full reload of page 1 with refresh set to true. The same path handles the
        // "REFRSH_LIST" event.
        onLoadingPage(1,10,true);


    }
    @Override
    public void onLoadingPage(final int pageIndex, final int pageCount, final boolean refresh) {


        RequestParam param = new RequestParam();
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("community_city_id", SharedPreferencesUtil.getCityId(getContext()));



        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // The forum id is taken from the bean on every call, not cached, so it always matches the
        // bean shown in the header.
        param.put("forum_id", categorytopicBean.getId());
        param.put("page", "" + pageIndex);

        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> call

                = SocialApplication.service().getNewHotPosts(param);


        // The map passes the wrapper through unchanged, and the doOnNext does nothing.
        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> middleWare = call
                .map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        if (liftCircleEntry == null) {

                            return null;
                        }

                        return liftCircleEntry;
                    }
                }).doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public void call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                    }
                });

        middleWare
                .compose(this.<ApiResponseNoDataWraper<LiftCircleEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<LiftCircleEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<LiftCircleEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);



                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                        if(liftCircleEntry.getCode().equals("200")){
                            // Only the first page decides between the activity's default page and
                            // the list. Later pages never touch it.
                            if(pageIndex==1){
                                if(liftCircleEntry.getData().getItem()==null||liftCircleEntry.getData().getItem().size()<1){
                                    // This relies on the host activity being HottopicActivity,
                                    // because the cast fails with any other activity.
                                    getStateController().showContent(true);
                                    ((HottopicActivity)getActivity()).showDefaultPage();
                                }else {
                                    ((HottopicActivity)getActivity()).dissDefaultPage();
                                    // The activity's default page is dismissed before the items
                                    // are loaded, so the list is not hidden behind it.
                                    onLoadingCompleted(liftCircleEntry.getData().getItem(),refresh);
                                }

                            }else {
                                // Later pages go to onLoadingCompleted even when they are empty.
                                onLoadingCompleted(liftCircleEntry.getData().getItem(),refresh);
                            }
                        }else {

                            // A non-"200" code shows the default page on any page. For example, an
                            // error code on page 3 also switches the activity to its default page.
                            getStateController().showContent(true);
                            ((HottopicActivity)getActivity()).showDefaultPage();

                        }




                    }
                });
    }

    /**
     * No threadMode is given, so EventBus calls this method on the thread that posted the event.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {


        String msg = event.getMsg();

        // The match is exact and case-sensitive, so only this spelling triggers a reload.
        if (msg.equals("REFRSH_LIST")){
            refresh();
        }else {
            Log.e("msg",msg);

            // any other message is the video url of the item whose player state is set
            for (int i=0;i<((LifeCircleAdapter)getAdapter()).getListData().size();i++){
                // Only the first item whose url matches is marked with player_state 1, and the
                // method then returns. If nothing matches, nothing changes.
                if(msg.equals(((LifeCircleAdapter)getAdapter()).getListData().get(i).getVideo_url())){
                    ((LifeCircleAdapter)getAdapter()).getListData().get(i).player_state=1;
                    getAdapter().notifyDataSetRefreshed();
                    return;

                }



            }

        }




    }



    @Override
    public void refreshItem() {
        // Redraws every row, because the callback does not say which item changed.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here balances the registration made in initComponentsData, so events stop
        // reaching this fragment once its view is gone.
        EventBus.getDefault().unregister(this);

    }
}

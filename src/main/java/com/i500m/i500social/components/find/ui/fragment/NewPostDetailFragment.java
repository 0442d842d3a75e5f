/*
 * Shows one post with its comments in a pull-to-refresh list. Row 0 is the post itself, and the
 * rows after it are either comments or a single empty-state row. The post arrives as a serialized
 * ItemBean argument. Each load first refetches that post through getNewPostList, replaces the
 * stored copy with the server's, and only then requests the comment page, so the post row and the
 * comments come from one chain. A "REFRSH_LIST" event raises the local comment count and reloads
 * page 1, and the row models call refreshItem or refreshItemText to redraw the list or swap the
 * post row.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.NewPostDetailAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.model.LifeCircleDetailsHead1Model;
import com.i500m.i500social.components.find.model.LifeCircleDetailsHeadModel;
import com.i500m.i500social.components.find.model.NewNoDateModel;
import com.i500m.i500social.components.find.model.NewPostCommentListModel;
import com.i500m.i500social.components.find.ui.activity.NewPostDetailsActivity;
import com.i500m.i500social.databinding.ItemNewPostBinding;
import com.i500m.i500social.databinding.ItemNewPostVideoBinding;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.SizeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * itemBean is the post being shown. It is read from the arguments in onCreate and replaced by the
 * server's copy after every successful refetch.
 */
public class NewPostDetailFragment extends BasePullRefreshRecyclerFragment<NewPostDetailAdapter, PostDetailsCommentListEntry> implements
        LiftCircleThempView {

    private LiftCircleEvents events;
    private NewPostCommentListModel postListModel;
    private SizeLayout layout;

    private NewPostDetailAdapter adapter;
    private ItemBean itemBean;

    private ItemNewPostBinding binding;
    private ItemNewPostVideoBinding bindings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments holding a serializable ItemBean under the
        // key "id". Without them, the cast or the toString call below fails.
        itemBean = (ItemBean) getArguments().getSerializable("id");
        System.out.println("itemBean = " + itemBean.toString());
        events = new LiftCircleEvents(getActivity(), this);

    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        super.initComponents(rootView, savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {

        adapter = new NewPostDetailAdapter(getContext());

        adapter.setHasStableIds(false);
        // There is one model per row kind: comments, the empty-comments row and the two post head
        // models. This gives every entry that refreshComment builds a registered view type.
        postListModel = new NewPostCommentListModel(LayoutInflater.from(getActivity()), getActivity(), this);

        NewNoDateModel lifeNoDateModel = new NewNoDateModel(LayoutInflater.from(getContext()), getActivity(), this);
        LifeCircleDetailsHeadModel lifeCircleDetailsHeadModel = new LifeCircleDetailsHeadModel(LayoutInflater.from
                (getContext()), getActivity(), this);
        LifeCircleDetailsHead1Model lifeCircleDetailsHead1Model = new LifeCircleDetailsHead1Model(LayoutInflater.from
                (getContext()), getActivity(), this);

        adapter.registerViewType(postListModel);
        adapter.registerViewType(lifeNoDateModel);
        adapter.registerViewType(lifeCircleDetailsHeadModel);
        adapter.registerViewType(lifeCircleDetailsHead1Model);
        setAdapter(adapter);
        // The isRegistered check stops a second pass through this method from registering twice,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        super.initComponentsData(savedInstanceState);
    }

    public void refresh() {
        // Always restarts at page 1, so the post row is rebuilt together with the first comments.
        onLoadingPage(1, 10, true);
    }

    /**
     * Requests one page of comments for the current itemBean. The page number is sent as text and
     * the page size is fixed at 5.
     */
    private void refreshComment(final int pageIndex, final int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("post_id", itemBean.getId());
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("page", pageIndex + "");
        param.put("page_size", 5 + "");
        Observable<ApiResponseWraper<PostDetailsCommentListEntry>> httpInterface = SocialApplication.service()
                .getNewPostDetailsComment
                        (param);

        httpInterface
                .doOnNext(new Action1<ApiResponseWraper<PostDetailsCommentListEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<PostDetailsCommentListEntry> liftCircleEntry) {

                    }
                })
                .compose(this.<ApiResponseWraper<PostDetailsCommentListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<PostDetailsCommentListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PostDetailsCommentListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PostDetailsCommentListEntry> liftCircleEntry) {
                        // On page 1 the list starts with a wrapper entry carrying the post, which
                        // puts the post in row 0. Later pages hold comments only.
                        if (liftCircleEntry.getCode().equals("200")) {
                            List<PostDetailsCommentListEntry> itemBeanList = new ArrayList<PostDetailsCommentListEntry>();
                            if (pageIndex == 1) {
                                PostDetailsCommentListEntry itemBean1 = new PostDetailsCommentListEntry();
                                itemBean1.itemBean = itemBean;
                                itemBeanList.add(itemBean1);
                                // When page 1 has no comments, a second wrapper flagged nodate is
                                // added, giving exactly two rows: the post and the empty-state
                                // row. Returning here keeps the loop below from reading the empty
                                // or null data.
                                if (liftCircleEntry.getData() == null || liftCircleEntry
                                        .getData().size() < 1) {
                                    //显示空状态
                                    getStateController().showContent(true);
                                    PostDetailsCommentListEntry itemBean = new PostDetailsCommentListEntry();
                                    itemBean.nodate = true;
                                    itemBeanList.add(itemBean);
                                    onLoadingCompleted(itemBeanList, refresh);
                                    return;
                                }
                            }
                            // Each comment is flagged nodate false so it is told apart from the
                            // empty-state row. For example, page 1 with three comments yields four
                            // rows, and page 2 with five comments yields five.
                            for (int i = 0; i < liftCircleEntry.getData().size(); i++) {
                                liftCircleEntry.getData().get(i).setNodate(false);
                                itemBeanList.add(liftCircleEntry.getData().get(i));
                            }
                            onLoadingCompleted(itemBeanList, refresh);
                            if (NewPostDetailsActivity.sign){
                                // When NewPostDetailsActivity.sign is set, the list scrolls to
                                // position 1, the first row after the post.
                                getRecyclerView().scrollToPosition(1);
                            }
                        } else {
                            //显示空状态
                            getStateController().showContent(true);
                        }
                    }
                });
    }

    /**
     * Reuses getNewPostList with post_id to refetch the current post. Errors and empty results
     * end the loading state without changing the shown list.
     */
    private void refreshRead(final int pageIndex, final int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getActivity()));
        param.put("community_city_id", SharedPreferencesUtil.getCityId(getActivity()));
        param.put("token", SharedPreferencesUtil.getToken(getActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        // No page parameter is sent here; the first item of the reply is taken as the post.
        param.put("post_id", itemBean.getId());
        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> httpInterface = SocialApplication.service()
                .getNewPostList
                        (param);

        httpInterface.
                map(new Func1<ApiResponseNoDataWraper<LiftCircleEntry>, ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public ApiResponseNoDataWraper<LiftCircleEntry> call(ApiResponseNoDataWraper<LiftCircleEntry>
                                                                                 liftCircleEntry) {
                        if (liftCircleEntry == null) {
                            return null;
                        }

                        return liftCircleEntry;
                    }
                })
                .doOnNext(new Action1<ApiResponseNoDataWraper<LiftCircleEntry>>() {
                    @Override
                    public void call(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {
                    }
                })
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
                        if (liftCircleEntry.getCode().equals("200")) {
                            // A non-200 code or null data stops the chain here, and no comments
                            // are requested.
                            if (liftCircleEntry.getData() != null) {
                                List<ItemBean> list = new ArrayList<ItemBean>();
                                PostDetailsCommentListEntry itemBean1;
                                if (liftCircleEntry.getData().getItem() == null || liftCircleEntry
                                        .getData().getItem().size() <= 0) {
                                    onLoadingError(refresh);
                                } else {
                                    itemBean1 = new PostDetailsCommentListEntry();
                                    // Only the first returned item is kept, and it becomes the new
                                    // itemBean. The comments fetched next belong to that post, and
                                    // row 0 shows the refreshed copy.
                                    itemBean = liftCircleEntry
                                            .getData().getItem().get(0);
                                    // The comment request is chained inside this reply, so it
                                    // always runs after itemBean has been replaced and uses the
                                    // same page and refresh flag.
                                    refreshComment(pageIndex, pageCount, refresh);
                                }
                            }
                        }

                    }
                });
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, boolean refresh) {
        // Every load, the first page or a later one, goes through the post refetch before any
        // comments are requested.
        refreshRead(pageIndex, pageCount, refresh);

    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread, and only the
     * "REFRSH_LIST" message is acted on.
     */
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if (event.getMsg().equals("REFRSH_LIST")) {
            // comments is a numeric string, so "12" becomes "13", and a non-numeric value throws
            // NumberFormatException. The reload that follows then replaces itemBean with the
            // server's copy.
            itemBean.comments = Integer.valueOf(itemBean.comments) + 1 + "";
            onLoadingPage(1, 10, true);

        }
    }

    @Override
    public void refreshItem() {
        // Redraws all rows, the post row included.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void refreshItemText(ItemBean itemBean) {
        // Row 0 holds the post; its head model (picture or video) binds the post from there.
        getAdapter().getItem(0).itemBean = itemBean;
        getAdapter().notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the guarded registration in initComponentsData, so events stop once the view is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}

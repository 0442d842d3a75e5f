/*
 * Shows a paged pull-to-refresh list of posts for one category. The category is read from a
 * serialized CategorytopicBean in the fragment arguments. onCreate keeps the bean's id, and
 * initComponentsData sets up an adapter with a single PostListModel view type. The base class
 * calls onLoadingPage with a page index and a refresh flag. That method posts the category,
 * community, token, mobile and page to the hot-posts endpoint. The returned items go to
 * onLoadingCompleted, and an HTTP error goes to onLoadingError. Both LiftCircleThempView callbacks
 * are left empty, so requests from the post model have no effect here.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.LifeCircleAdapter;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.model.PostListModel;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 版块帖子列表
 */
public class HottopicFragment extends BasePullRefreshRecyclerFragment<LifeCircleAdapter, ItemBean> implements LiftCircleThempView {
    private LifeCircleAdapter adapter;
    private PostListModel postListModel;

    private NewHotTopicEntry.CategorytopicBean categorytopicBean;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments that hold a CategorytopicBean under the key
        // "id". Only its id is kept, and every later page request sends that id.
        categorytopicBean= (NewHotTopicEntry.CategorytopicBean) getArguments().getSerializable("id");
        id=categorytopicBean.getId();



    }


    @Override
    protected void initComponentsData(Bundle bundle) {
        adapter = new LifeCircleAdapter(getContext());
        // The fragment passes itself as the LiftCircleThempView callback to the post model.
        postListModel = new PostListModel(LayoutInflater.from(getContext()), getActivity(), this);
        adapter.setHasStableIds(false);
        adapter.registerViewType(postListModel);
        setAdapter(adapter);
        // The superclass setup runs only after the adapter is set.
        super.initComponentsData(bundle);

    }

    @Override
    public void onLoadingPage(final int pageIndex, final int pageCount, final boolean refresh) {


        RequestParam param = new RequestParam();
        param.put("category_id", id);
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getContext()));



        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        // Only the page index is sent, as a string, so page 2 becomes "2". The pageCount argument
        // is not sent.
        param.put("page", "" + pageIndex);

        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> call

                = SocialApplication.service().getHotPosts(param);


        // The map passes the wrapper through unchanged, null or not, and the doOnNext does
        // nothing.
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
                        // The refresh flag is passed through, so the base class handles the
                        // failure for the same kind of load that was started.
                        onLoadingError(refresh);



                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<LiftCircleEntry> liftCircleEntry) {



                        // Unlike the other post lists here, this path checks neither the response
                        // code nor whether the list is empty. The items go straight to
                        // onLoadingCompleted with the same refresh flag.
                        onLoadingCompleted(liftCircleEntry.getData().getItem(), refresh);
                    }
                });
    }


    /**
     * Left empty, so a refresh request from the post model does nothing in this list.
     */
    @Override
    public void refreshItem() {

    }

    @Override
    public void refreshItemText(ItemBean imgBean) {

    }

}

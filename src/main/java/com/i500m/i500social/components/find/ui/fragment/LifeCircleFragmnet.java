/*
 * Shows the main community post feed as a paged pull-to-refresh list with a header view above it.
 * initComponents creates the LiftCircleEvents helper before the base setup runs. The header is
 * inflated from item_new_neiborsay, filled by LiftCircleEvents.getHeadContent and added to the
 * SizeLayout. initComponentsData registers a single PostListModel view type. onLoadingPage sends
 * the community, city, token, mobile and page to the post-list endpoint. A "200" code with items
 * passes them to onLoadingCompleted, and any other code or an empty first page shows state 9.
 * refresh() reloads page 1, and refreshItem redraws every row when the post model asks.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.LifeCircleAdapter;
import com.i500m.i500social.components.find.envents.LiftCircleEvents;
import com.i500m.i500social.components.find.interfaces.LiftCircleThempView;
import com.i500m.i500social.components.find.model.PostListModel;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.PullRefreshFragmentWithHeader;
import com.garrolia.library.entries.CircleLift.ItemBean;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.SizeLayout;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 生活圈 主fragment
 */
public class LifeCircleFragmnet extends PullRefreshFragmentWithHeader<LifeCircleAdapter, ItemBean> implements LiftCircleThempView {

    private LifeCircleAdapter adapter;
    private PostListModel postListModel;


    private List<ItemBean> list;


    /**
     * Created in initComponents, with this fragment passed as its view, before the base class
     * builds the layout.
     */
    private LiftCircleEvents events;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initComponents(View inflater, Bundle savedInstanceState) {
        // This is built before super.initComponents, so the helper already exists while the base
        // class sets up its views.
        events = new LiftCircleEvents(getActivity(), LifeCircleFragmnet.this);

        Log.e("HomeNeighborFragment","HomeNeighborFragment");


        super.initComponents(inflater,savedInstanceState);

    }

    @Override
    public void onCreateRecyclerHeaderLayout(LayoutInflater inflater, SizeLayout sizeLayout) {
        // The layout is inflated with attachToRoot false and then added explicitly below, so it is
        // added to sizeLayout exactly once.
        View view=inflater.inflate(com.i500m.i500social.R.layout.item_new_neiborsay,sizeLayout,false);
        // The static helper fills the header view's content using only the context and the view.
        LiftCircleEvents.getHeadContent(getContext(),view);
        sizeLayout.addView(view);
    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        adapter = new LifeCircleAdapter(getContext());

        postListModel = new PostListModel(LayoutInflater.from(getContext()), getActivity(), this);


        adapter.setHasStableIds(false);
        adapter.registerViewType(postListModel);

        setAdapter(adapter);
        super.initComponentsData(bundle);

    }
    /**
     * Reloads from page 1 with a page count of 10 and refresh set to true. The count is not sent
     * in the request.
     */
    public void refresh(){

        onLoadingPage(1,10,true);


    }
    @Override
    public void onLoadingPage(final int pageIndex, final int pageCount, final boolean refresh) {


        RequestParam param = new RequestParam();
        // The stored values are read through the activity here, while the other lists in this
        // package use getContext().
        param.put("community_id", SharedPreferencesUtil.getCommunityId(getActivity()));
        param.put("community_city_id", SharedPreferencesUtil.getCityId(getActivity()));



        param.put("token", SharedPreferencesUtil.getToken(getActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        // The page index goes into the request as a string, for example "1" on a refresh.
        param.put("page", "" + pageIndex);

        Observable<ApiResponseNoDataWraper<LiftCircleEntry>> call

                = SocialApplication.service().getPostList(param);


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
                        // The response code is compared as the string "200". Any other value falls
                        // to the else branch below.
                        if(liftCircleEntry.getCode().equals("200")){
                            // Only an empty first page shows the empty state. For example, page 1
                            // with 0 items shows state 9, while page 3 with 0 items still goes to
                            // onLoadingCompleted.
                            if(pageIndex==1&&(liftCircleEntry.getData().getItem()==null||liftCircleEntry.getData().getItem().size()<1)){
                                showstate(9);
                            }else {

                                onLoadingCompleted(liftCircleEntry.getData().getItem(),refresh);
                            }
                        }else {
                            // A non-"200" code shows the same state 9 as an empty first page, on
                            // any page.
                            showstate(9);
                        }




                    }
                });
    }

    @Override
    public void refreshItem() {
        // Redraws every row, because the callback does not say which item changed.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Left empty, so text updates for a single item are ignored in this list.
     */
    @Override
    public void refreshItemText(ItemBean imgBean) {

    }
}

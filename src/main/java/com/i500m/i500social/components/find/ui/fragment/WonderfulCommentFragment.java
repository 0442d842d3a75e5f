/*
 * Loads the comment list for one head id in a single, unpaged request and flattens it into rows
 * for a two-type adapter. Each load builds one header entry that carries the comment count,
 * followed by one entry for each comment. Setup registers with EventBus, attaches the adapter,
 * shows the loading state and starts the first load. A "REFRESH_TOPLINE" event reloads the list.
 * Both HTTP callbacks hide the loading state.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.WCommentListAdapter;
import com.i500m.i500social.components.find.model.WonderfulCommentBodyModel;
import com.i500m.i500social.components.find.model.WonderfulCommentTopModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.topline.TopLineCommentEntry;
import com.garrolia.library.entries.topline.WonderfulCommentEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class WonderfulCommentFragment extends BaseRecyclerViewFragment<WCommentListAdapter> {

    private WCommentListAdapter adapter;

    private List<WonderfulCommentEntry> list;
    private String head_id;

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new WCommentListAdapter(getContext());


        final WonderfulCommentTopModel topModel = new WonderfulCommentTopModel(LayoutInflater.from(getContext()));//设置布局
        final WonderfulCommentBodyModel bodyModel = new WonderfulCommentBodyModel(LayoutInflater.from(getContext()));//设置布局

        adapter.setHasStableIds(false);
        adapter.registerViewType(topModel);
        adapter.registerViewType(bodyModel);
        setAdapter(adapter);
        // head_id must be read before refresh() below, because the request sends it; calling
        // refresh earlier would send null.
        head_id=getArguments().getString("head_id");


        // The loading indicator stays up until one of the HTTP callbacks hides it.
        getStateController().showLoading(true);
        refresh();



        super.initComponentsData(savedInstanceState);
    }

    //接受广播
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // equals is called on getMsg(), so an event with a null message would throw.
        if (event.getMsg().equals("REFRESH_TOPLINE")) {
            //自动刷新
            refresh();
        }
    }

    public void refresh() {
        onLoadingPage();
    }
    /**
     * Each call sends a new request; the list is reset here and again when the response arrives.
     */
    public void onLoadingPage() {

        list = new ArrayList<>();

        RequestParam requestParam = new RequestParam();
        requestParam.put("token", SharedPreferencesUtil.getToken(getContext()));
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        requestParam.put("head_id", head_id);

        Observable<ApiResponseWraper<TopLineCommentEntry>> httpInterface = SocialApplication.service().getToplineCommentList(requestParam);
        // The map is an identity step; the response passes through as received.
        httpInterface.map(new Func1<ApiResponseWraper<TopLineCommentEntry>, ApiResponseWraper<TopLineCommentEntry>>() {
            @Override
            public ApiResponseWraper<TopLineCommentEntry> call(ApiResponseWraper<TopLineCommentEntry> list) {
                return list;
            }
        }).compose(RxFactory.<ApiResponseWraper<TopLineCommentEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<TopLineCommentEntry>>(getContext()) {

                    @Override
                    public void onHttpError(Response response) {
                        // On an HTTP error, only the loading indicator is hidden; the rows and the
                        // content state are left as they were.
                        getStateController().showLoading(false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<TopLineCommentEntry> toplist) {
                        getStateController().showLoading(false);
                        Log.e("sss","jj1");
                        // A fresh list means rows from an earlier load are never mixed into this
                        // result.
                        list = new ArrayList<>();
                        if (toplist.getCode().equals("200")) {
                            WonderfulCommentEntry wentry=new WonderfulCommentEntry();
                            // All three checks are required: data is non-null, data has at least
                            // one element, and the first element has comments.
                            if(toplist.getData()!=null && toplist.getData().size()>0 && toplist.getData().get(0).comment.size()>0){
                                // Example: 3 comments give 4 rows: a header with count 3, then 3
                                // comment rows.
                                wentry.count=toplist.getData().get(0).comment.size();

                                list.add(wentry);

                                for (int i = 0; i < toplist.getData().get(0).comment.size(); i++) {
                                    WonderfulCommentEntry wentry1=new WonderfulCommentEntry();
                                    wentry1.comment=toplist.getData().get(0).comment.get(i);
                                    list.add(wentry1);
                                }
                            }else if(list.size()<1){
                                wentry.count=0;
                                list.add(wentry);
                            }

                            getAdapter().changeDataSet(false, list);
                            getStateController().showContent(true);
                        }else{
                            // A non-"200" code shows the same single zero-count header as an empty
                            // result.
                            WonderfulCommentEntry wentry=new WonderfulCommentEntry();
                            wentry.count=0;
                            list.add(wentry);
                            getAdapter().changeDataSet(false, list);
                            getStateController().showContent(true);
                        }


                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy and pairs with the guarded register made during
        // setup.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

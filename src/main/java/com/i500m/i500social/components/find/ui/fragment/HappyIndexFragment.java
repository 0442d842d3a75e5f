/*
 * Loads one list of happy-index entries for the signed-in user and shows it in a recycler list
 * with three view types: head, body and null. initComponentsData builds the adapter and registers
 * the three view models, then shows the loading state. It starts the request before handing
 * control to the superclass. The request sends the stored mobile and token. On success every entry
 * is stamped with its index and the list length, and the whole list then replaces the adapter
 * data. A null or empty response shows state 17, and an HTTP error shows the load-fail view.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.HappyIndexAdapter;
import com.i500m.i500social.components.find.model.HappyIndexBodyModel;
import com.i500m.i500social.components.find.model.HappyIndexHeadModel;
import com.i500m.i500social.components.find.model.HappyIndexNullModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.find.HappyIndexEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class HappyIndexFragment extends BaseRecyclerViewFragment<HappyIndexAdapter> {

    private HappyIndexAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        // Kept in a field, but the success callback reaches the adapter through getAdapter(),
        // which returns the one passed to setAdapter below.
        adapter = new HappyIndexAdapter(getContext());
        HappyIndexHeadModel happyIndexHeadModel = new HappyIndexHeadModel(LayoutInflater.from(getContext()),getContext());
        HappyIndexBodyModel happyIndexBodyModel = new HappyIndexBodyModel(LayoutInflater.from(getContext()),getContext());
        HappyIndexNullModel happyIndexNullModel = new HappyIndexNullModel(LayoutInflater.from(getContext()),getContext());
        adapter.setHasStableIds(false);
        adapter.registerViewType(happyIndexHeadModel);
        adapter.registerViewType(happyIndexBodyModel);
        adapter.registerViewType(happyIndexNullModel);
        setAdapter(adapter);
        // The loading state is shown before the request starts, so the screen has a state to
        // display until the asynchronous response arrives.
        getStateController().showLoading(false);
        // This runs before super.initComponentsData, and the response is delivered later through
        // the subscription rather than during this call.
        onLoadingPage();
        super.initComponentsData(bundle);
    }

    /**
     * 请求数据：
     *
     */
    public void onLoadingPage() {

        RequestParam param = new RequestParam();

        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));

        param.put("token",SharedPreferencesUtil.getToken(getContext()));

        Observable<ApiResponseWraper<HappyIndexEntry>> call =

                SocialApplication.service().getHappyInedxComment(param);


        // The map returns its input unchanged and the doOnNext does nothing, so middleWare emits
        // exactly what the service call emits.
        Observable<ApiResponseWraper<HappyIndexEntry>> middleWare = call
                .map(new Func1<ApiResponseWraper<HappyIndexEntry>, ApiResponseWraper<HappyIndexEntry>>() {
                    @Override
                    public ApiResponseWraper<HappyIndexEntry> call(ApiResponseWraper<HappyIndexEntry> myVisitorsEntry) {
                        return myVisitorsEntry;
                    }
                }).doOnNext(new Action1<ApiResponseWraper<HappyIndexEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<HappyIndexEntry> myVisitorsEntryApiResponseWraper) {
                    }
                });

        middleWare
                .compose(bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<HappyIndexEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<HappyIndexEntry>>(getActivity()) {


                    @Override
                    public void onHttpError(Response response) {
                        showOnLoadFail(0,false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<HappyIndexEntry> blackEntry) {
                        // The null check comes first, so getData() is only called on a non-null
                        // wrapper; a wrapper with zero entries also falls to state 17.
                        if(blackEntry==null||blackEntry.getData().size()<1){
                            showstate(17);

                        }else {
                            // Every entry records its own index and the total count; with three
                            // entries they get position 0, 1 and 2, and each gets list_size 3.
                            for(int i=0;i<blackEntry.getData().size();i++){
                                blackEntry.getData().get(i).position=i;
                                blackEntry.getData().get(i).list_size=blackEntry.getData().size();
                            }
                            // The list is handed over only after every entry is stamped, and the
                            // content view then replaces the loading state.
                            getAdapter().changeDataSet(false, blackEntry.getData());
                            getStateController().showContent(true);
                        }
                    }
                });
    }

}

/*
 * Shows the logged-in user's visitors in a recycler view, fetched once when component data is
 * initialised. initComponents builds a VisitorAdapter whose only view type is a VisitorModle.
 * loadData sends the stored mobile and token to getVisitorsList, bound to the fragment lifecycle.
 * A non-empty result fills the adapter; an empty one shows state 16, and clicklistener attaches a
 * click listener to an image inside that state's view. generateDecoration supplies the list
 * dividers.
 */
package com.i500m.i500social.components.personals.uis.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.VisitorAdapter;
import com.i500m.i500social.components.personals.modle.VisitorModle;
import com.i500m.i500social.databinding.FragVisitorRecyclerItemBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.personinfo.MyVisitorsEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class VisitorFragment extends BaseRecyclerViewFragment<VisitorAdapter> {
    private FragVisitorRecyclerItemBinding ItemBinding;

    public VisitorFragment() {
    }


    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The loading state is shown until one of the request callbacks replaces it.
        showOnLoading(true);
        loadData();
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        // A single model is registered, so every visitor row is drawn by this one view type.
        VisitorModle modle = new VisitorModle(LayoutInflater.from(getContext()));
        VisitorAdapter adapter = new VisitorAdapter();
        adapter.registerViewType(modle);
        setAdapter(adapter);
    }

    @Override
    public void onShowToUserFirst() {

    }

    private void loadData() {
        RequestParam param = new RequestParam();
        // The request always targets the account stored in shared preferences.
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));

        Observable<ApiResponseWraper<MyVisitorsEntry>> httpInterface = SocialApplication.service().getVisitorsList(param);
        httpInterface.map(new Func1<ApiResponseWraper<MyVisitorsEntry>, ApiResponseWraper<MyVisitorsEntry>>() {
            @Override
            public ApiResponseWraper<MyVisitorsEntry> call(ApiResponseWraper<MyVisitorsEntry> myVisitorsEntry) {
                return myVisitorsEntry;
            }
        }).doOnNext(new Action1<ApiResponseWraper<MyVisitorsEntry>>() {
            @Override
            public void call(ApiResponseWraper<MyVisitorsEntry> myVisitorsEntryApiResponseWraper) {
            }
        })
                .compose(this.<ApiResponseWraper<MyVisitorsEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MyVisitorsEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyVisitorsEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Every HTTP error ends in the same fail state with arguments 0 and false.
                        showOnLoadFail(0, false);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyVisitorsEntry> myVisitorsEntry) {
                        // The wrapper, its data and the list size are each checked, so a null
                        // response, a null list or an empty list all lead to state 16. For
                        // example, a list with 3 visitors fills the adapter and shows the content
                        // state.
                        if (myVisitorsEntry != null && myVisitorsEntry.getData() != null && !(myVisitorsEntry.getData().isEmpty())) {
                            getAdapter().changeDataSet(false, myVisitorsEntry.getData());
                            getStateController().showContent(true);
                        } else {
                            // State 16 is the view that clicklistener later looks up by the same
                            // number.
                            getStateController().showState(16, false);
                        }
                    }
                });

    }

    @Override
    public void clicklistener(int state) {
        super.clicklistener(state);
        switch (state) {
            case 16:
                ImageView fabu_xindongtai = (ImageView) getStateController().getStateView(16).findViewById(R.id.fabu_xindongtai);
                fabu_xindongtai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
        }
    }

    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // One dimension sets both the divider thickness and its margin, matching the divider in
        // the life-circle list.
        int divideHeight = this.getResources().getDimensionPixelOffset(R.dimen.recycler_divider_height);
        return new LinearDecoration.Builder()
                .color(this.getResources().getColor(R.color.ececee))
                .size(divideHeight)
                .margin(divideHeight)
                .build();
    }

}

/*
 * Shows the pull-to-refresh list for one special, whose id comes from the fragment arguments.
 * Setup in initComponentsData builds an adapter with an image item type and a text item type, and
 * a click on an item opens its detail screen. The base class calls onLoadingPage for each page;
 * the request sends the token, the mobile, the special id and the page index. The items of the
 * first returned data element go to onLoadingCompleted. EventBus events can either reload the list
 * or only redraw it. The fragment registers with EventBus during setup and unregisters in
 * onDestroyView.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.TopLineListZhuantiAdapter;
import com.i500m.i500social.components.find.model.TopLineImageZhuantiModel;
import com.i500m.i500social.components.find.model.TopLineTextZhuantiModel;
import com.i500m.i500social.components.find.ui.activity.TopLineDetailActivity;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.garrolia.library.entries.topline.TopLineItemZhuantiBean;
import com.garrolia.library.entries.topline.TopLineZhuanti;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.decoration.LinearDecoration;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ToplineZhuantiFragmnet extends BasePullRefreshRecyclerFragment<TopLineListZhuantiAdapter, TopLineItemZhuantiBean> {

    private TopLineListZhuantiAdapter adapter;
    private List<TopLineItemBean> list;
    private String special_id;

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        // getArguments() must be non-null and hold "special_id"; the value is sent with every page
        // request.
        special_id=getArguments().getString("special_id");
        adapter = new TopLineListZhuantiAdapter(getContext());
        final TopLineImageZhuantiModel topLineImageModel = new TopLineImageZhuantiModel(LayoutInflater.from(getActivity()), getActivity());
        final TopLineTextZhuantiModel topLineTextModel = new TopLineTextZhuantiModel(LayoutInflater.from(getActivity()), getActivity());
        adapter.setHasStableIds(false);
        // Both item models are registered before setAdapter, so the adapter can build either row
        // type as soon as it is attached.
        adapter.registerViewType(topLineImageModel);
        adapter.registerViewType(topLineTextModel);
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View itemView, int position) {
                //跳转到详情界面
                TopLineDetailActivity.jumpTopLineDetailActivity(getActivity(), ToplineZhuantiFragmnet.this.adapter.getHomenerborList().get(position).getId(), "1");

            }
        });
        setAdapter(adapter);

        // EventBus rejects a second register of the same subscriber, so this check keeps a
        // repeated setup from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }




        // The base setup runs last, after the adapter and the decoration source are in place.
        super.initComponentsData(savedInstanceState);
    }

    public void refresh(){
        //下拉刷新
        onRefresh();
    }

    //接受广播
    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // A switch on a String throws NullPointerException if getMsg() returns null; messages
        // other than the one below are ignored.
        switch (event.getMsg()){
            case "REFRESH_TOPLINEZHUANTILIST":
                list.clear();
                refresh();
                break;

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration made during setup, so a destroyed view no
        // longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    //接受广播
    @Subscribe
    public void onEventMainThread(TopLineItemZhuantiBean homeEntry) {
        // Any posted TopLineItemZhuantiBean only redraws the current rows; no request is made.
        getAdapter().notifyDataSetRefreshed();
    }

    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // The same one-unit dimension is used for both the divider thickness and its margin.
        int size = getResources().getDimensionPixelOffset(R.dimen.px1);
        return new LinearDecoration.Builder().color(getResources().getColor(R.color.f2f1f1)).size(size).margin(size).build();
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("token", SharedPreferencesUtil.getToken(getContext()));
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        requestParam.put("special_id", special_id);
        // pageIndex comes from the base class, and the value 1 is the first page.
        requestParam.put("page", pageIndex);
        Observable<ApiResponseWraper<TopLineZhuanti>> httpInterface = SocialApplication.service().topLineZhuanti(requestParam);
        // The map returns its input unchanged, so the response reaches the subscriber as received.
        httpInterface.map(new Func1<ApiResponseWraper<TopLineZhuanti>, ApiResponseWraper<TopLineZhuanti>>() {
            @Override
            public ApiResponseWraper<TopLineZhuanti> call(ApiResponseWraper<TopLineZhuanti> liftCircleEntry) {
                return liftCircleEntry;
            }
        }).compose(bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<TopLineZhuanti>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<TopLineZhuanti>>(getActivity()) {
            @Override
            public void onHttpSuccess(ApiResponseWraper<TopLineZhuanti> liftCircleEntry) {
                // Only a "200" response with non-null, non-empty data gets through; the middle
                // clause never changes that result. Only the items of the first data element are
                // shown. Any other response completes the load with an empty list.
                if (liftCircleEntry.getCode().equals("200") && (liftCircleEntry.getData()==null || liftCircleEntry.getData().size()>=1 || pageIndex != 1) && liftCircleEntry.getData()!=null && liftCircleEntry.getData().size()>0) {
                    // For data [a, b], only a.getItem() is shown. The refresh flag is passed on
                    // unchanged from the request.
                    ToplineZhuantiFragmnet.this.onLoadingCompleted(liftCircleEntry.getData().get(0).getItem(), refresh);

                } else {
                    ToplineZhuantiFragmnet.this.onLoadingCompleted(new ArrayList<TopLineItemZhuantiBean>(), refresh);
                }
            }

            // HTTP errors end the refresh or the page load as failed; the shown list stays.
            @Override
            public void onHttpError(Response response) {
                ToplineZhuantiFragmnet.this.onLoadingError(refresh);
            }
        });
    }

}

/*
 * Shows a paged, pull-to-refresh list of comments for one item, identified by the "did" argument
 * read in onCreate. initComponentsData builds the adapter with an AllCommentsListModel row type
 * and registers with EventBus. The base class then drives onLoadingPage, which posts page, mobile,
 * token and did to supplyCommentList and passes the first data element's list to
 * onLoadingCompleted. An empty first page switches to state 8, whose release button clicklistener
 * wires up. A "REFRSH_CAMPAIGN_LIST" event reloads page 1.
 */
package com.i500m.i500social.components.supplyanddemand.demand.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.AllCommentsListAdapter;
import com.i500m.i500social.components.supplyanddemand.demand.model.AllCommentsListModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.supplyanddemand.AllCommentsListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AllCommentsListFragment extends BasePullRefreshRecyclerFragment<AllCommentsListAdapter, AllCommentsListEntry.ListBean> {

    private List<AllCommentsListEntry> list = new ArrayList<>();
    private AllCommentsListAdapter adapter;
    private AllCommentsListModel model;
    private String did="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle; if getArguments() returns null
        // this line throws. A missing "did" key leaves did null.
        did = getArguments().getString("did");
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        // Logs at error level on every view setup, before the base class builds its components.
        Log.e("HomeNeighborFragment","HomeNeighborFragment");
        super.initComponents(createView, savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber is registered twice, so the check keeps a repeat
        // run of initComponentsData from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        adapter = new AllCommentsListAdapter(getContext());
        model = new AllCommentsListModel(LayoutInflater.from(getContext()));
        // Stable ids must be set before setAdapter attaches an observer, because RecyclerView
        // rejects the change once the adapter is observed.
        adapter.setHasStableIds(false);
        // The registered model supplies the layout and binding for each comment row.
        adapter.registerViewType(model);

        setAdapter(adapter);
        // Item clicks are accepted but do nothing.
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
            }

        });
        // Called last, once the adapter and its row type are in place.
        super.initComponentsData(savedInstanceState);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // Only this exact message string triggers a reload; it asks for page 1 with size 10 as a
        // refresh. A null message would throw here.
        if (event.getMsg().equals("REFRSH_CAMPAIGN_LIST")) {
            onLoadingPage(1, 10, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that a fragment that never reached initComponentsData, and so never
        // registered, does not try to unregister.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadingPage(int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        // The page number is sent as text, so page 2 becomes "2". The pageCount argument is not
        // added to the request.
        param.put("page", pageIndex + "");
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("token",SharedPreferencesUtil.getToken(getContext()));
        param.put("did",did);
        Observable<ApiResponseWraper<AllCommentsListEntry>> httpInterface =
                SocialApplication.service()
                        .supplyCommentList(param);

        // The map returns its input unchanged. The chain then ties the request to the fragment's
        // lifecycle, applies RxFactory's caller schedulers and delivers the result through
        // HttpAction.
        httpInterface.map(new Func1<ApiResponseWraper<AllCommentsListEntry>, ApiResponseWraper<AllCommentsListEntry>>() {
                    @Override
                    public ApiResponseWraper<AllCommentsListEntry> call(ApiResponseWraper<AllCommentsListEntry> campaignListEntry) {
                        return campaignListEntry;
                    }
                })
                .compose(this.<ApiResponseWraper<AllCommentsListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<AllCommentsListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<AllCommentsListEntry>>(getActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Hands the refresh flag back so the base class can end the refresh or
                        // load-more state that started this call.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<AllCommentsListEntry> campaignListEntry) {
                        // A null data array and an empty one are handled the same way.
                        if (campaignListEntry.getData() == null || campaignListEntry.getData().size() < 1) {
                            // Only the first page switches to the empty-state view. Later empty
                            // pages, for example page 3, pass an empty list so that paging stops.
                            if (pageIndex == 1) {
                                // state 8: empty page with a release button
                                showstate(8);
                                // Leads to clicklistener(8), which wires the button inside the
                                // state view just shown.
                                click(8);
                            } else
                                onLoadingCompleted(new ArrayList<AllCommentsListEntry.ListBean>(), refresh);
                        } else {
                            // Only the first element of data carries rows. If data held two
                            // entries, only get(0).getList() would reach the list.
                            onLoadingCompleted(campaignListEntry.getData().get(0).getList(), refresh);
                        }

                    }
                });
    }

    @Override
    public void clicklistener(int i) {
        // Called through click(n) with the state number just shown; other numbers are ignored.
        switch (i) {
            case 8:
                // The state-8 view must contain an ImageView with id release_campaign, otherwise
                // the cast or the listener call fails.
                ImageView imageView = (ImageView) getStateController().getStateView(8)
                        .findViewById(R.id.release_campaign);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens ReleaseCampaignActivity so the user can publish from the empty
                        // page.
                        ReleaseCampaignActivity.jumpRelseaseCampaign(getContext());
                    }
                });
                break;
        }
    }
}

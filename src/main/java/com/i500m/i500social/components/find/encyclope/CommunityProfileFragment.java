/*
 * Loads community profile entries page by page into a pull-to-refresh list, choosing the endpoint
 * from a type set by the hosting activity. initComponentsData registers on the EventBus and
 * installs an adapter with the CommunityProfileModel view type. onLoadingPage builds the request,
 * and its response either completes the page through onLoadingCompleted, shows an empty state
 * view, or reports onLoadingError. Along the way it posts SHOW_UPLOADING_ISSUE or
 * GONE_UPLOADING_ISSUE so the activity can toggle its publish control. Empty state views get a tap
 * handler that opens PublishCommunityProfileActivity, and bus messages trigger either a redraw or
 * a refresh.
 */
package com.i500m.i500social.components.find.encyclope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.model.CommunityProfileModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

//我的小区简介事件处理
public class CommunityProfileFragment extends BasePullRefreshRecyclerFragment<CommunityProfileAdapter, CommunityProfileEntry.ListBean> {
    /**
     * Expected to be "1" or "2". It selects the request parameters, the endpoint, the empty state
     * view and whether items are rewritten before display.
     */
    private String type;
    private CommunityProfileAdapter adapter;
    /**
     *
     *
     * 初始化数据
     * */
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Guarded so that setting up again does not register the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new CommunityProfileAdapter(getActivity());
        adapter.registerViewType(new CommunityProfileModel(LayoutInflater.from(getActivity())));
        setAdapter(adapter);
    }

    /**
     * Must be called before the first page loads, because onLoadingPage calls equals on the type
     * directly.
     */
    public void setType(String type) {
        this.type = type;

    }



    @Override
    public void onLoadingPage(final int pageIndex, final int pageCount, final boolean refresh) {

        RequestParam param = new RequestParam();
        // pageIndex comes from the base class; below, the value 1 is treated as the first page.
        param.put("page", pageIndex);
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        // Only type "1" adds the stored community id as "qid"; type "2" sends just page, mobile
        // and token.
        if (type.equals("1")) {
            param.put("qid", SharedPreferencesUtil.getCommunityId(getContext()));
        }


        Observable<ApiResponseWraper<CommunityProfileEntry>> ob = null;

        // ob is assigned only in these two branches, one endpoint per type.
        if (type.equals("1")) {
            ob = SocialApplication.service().getCommunityPro(param);
        } else if (type.equals("2")) {
            ob = SocialApplication.service().getMyCommunityPro(param);
        }

        // The map step returns the response unchanged. Results are observed on the Android main
        // thread so the callbacks can update views and state.
        ob.map(new Func1<ApiResponseWraper<CommunityProfileEntry>, ApiResponseWraper<CommunityProfileEntry>>() {
            @Override
            public ApiResponseWraper<CommunityProfileEntry> call(ApiResponseWraper<CommunityProfileEntry> encyclopediasClass) {
                return encyclopediasClass;
            }
        })
                .compose(RxFactory.<ApiResponseWraper<CommunityProfileEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<CommunityProfileEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Network-level failures end this load through onLoadingError, passing the
                        // same refresh flag.
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<CommunityProfileEntry> encyclopedias) {
                        // Responses with any other code end the loading as an error.
                        if (encyclopedias.getCode().equals("200")) {

                            // For type "2", every item in the first data entry gets is_me set to
                            // "0" before display. Only that first entry's list is ever handed to
                            // the adapter.
                            if(type.equals("2") && encyclopedias.getData().size() > 0){
                                for (int i = 0; i < encyclopedias.getData().get(0).getList().size(); i++) {
                                   encyclopedias.getData().get(0).getList().get(i).is_me="0";
                                }
                            }
                            // Only the first page decides between the list and an empty state. For
                            // example, a page-1 response whose data has size 0 shows state 14 for
                            // type "2" or state 15 for type "1", and hides the publish control.
                            if (pageIndex == 1) {
                                if (encyclopedias.getData().size() > 0 && encyclopedias.getData().get(0).getList().size() > 0) {
                                    onLoadingCompleted(encyclopedias.getData().get(0).getList(), refresh);
                                    EventBus.getDefault().post(new EventMsg("SHOW_UPLOADING_ISSUE"));//显示立即发布
                                } else if (encyclopedias.getData().size() == 0 || encyclopedias.getData().get(0).getList().size() == 0) {
                                    // This branch covers both empty cases, no data entry and an
                                    // entry with an empty list.
                                    if (type.equals("1")) {
                                        showstate(15);
                                        // click is called with the same tag as showstate, and that
                                        // tag matches a case in clicklistener.
                                        click(15);
                                        EventBus.getDefault().post(new EventMsg("GONE_UPLOADING_ISSUE"));//隐藏立即发布
                                    } else if (type.equals("2")) {
                                        showstate(14);
                                        click(14);
                                        EventBus.getDefault().post(new EventMsg("GONE_UPLOADING_ISSUE"));//隐藏立即发布
                                    }
                                }
                            } else {
                                // On pages after the first, the publish control is shown before
                                // the data is checked, whatever the page holds.
                                EventBus.getDefault().post(new EventMsg("SHOW_UPLOADING_ISSUE"));//显示立即发布
                                if (encyclopedias.getData().size() > 0 && encyclopedias.getData().get(0).getList().size() > 0) {
                                    onLoadingCompleted(encyclopedias.getData().get(0).getList(), refresh);
                                } else if (encyclopedias.getData().size() == 0 || encyclopedias.getData().get(0).getList().size() == 0) {
                                    // An empty later page still completes, with a zero-length list
                                    // instead of an error; for example, page 3 with no items
                                    // passes an empty ArrayList.
                                    List<CommunityProfileEntry.ListBean> lb = new ArrayList<CommunityProfileEntry.ListBean>();
                                    onLoadingCompleted(lb, refresh);
                                }
                            }
                        } else {
                            onLoadingError(refresh);
                        }
                    }


                });

    }

    @Override
    public void clicklistener(int tag) {
        // Each case finds the state view with the same tag and attaches a tap handler to its
        // issus_synopsis image. That handler opens the publish screen from the activity AppHook
        // reports as current. Any other tag does nothing.
        switch (tag) {
            case 15:

                View rootViewCPR = getStateController().getStateView(15);
                ImageView izCPR = (ImageView) rootViewCPR.findViewById(R.id.issus_synopsis);
                izCPR.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublishCommunityProfileActivity.jumpPublishCommunityProfileActivity(AppHook.get().currentActivity());
                    }
                });
                break;
            case 14:

                View rootViewINQ = getStateController().getStateView(14);
                ImageView izINQ = (ImageView) rootViewINQ.findViewById(R.id.issus_synopsis);
                izINQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublishCommunityProfileActivity.jumpPublishCommunityProfileActivity(AppHook.get().currentActivity());

                    }
                });
                break;


        }

    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        switch (event.getMsg()) {
            case "REFRESH_MY_LIFE":
                // REFRESH_MY_LIFE only redraws the current items without a request, while
                // DELETE_OK reloads the list through onRefresh.
                getAdapter().notifyDataSetRefreshed();
                break;
            case "DELETE_OK":
                onRefresh();
                break;
        }
    }
    /**
     *
     *
     * 销毁注册事件
     * */
    @Override
    public void onDestroyView() {
        // Pairs with the registration in initComponentsData, and runs before the base class tears
        // the view down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}

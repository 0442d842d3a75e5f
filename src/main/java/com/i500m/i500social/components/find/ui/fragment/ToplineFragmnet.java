/*
 * Runs a pull-to-refresh feed of top-line items made of a banner row and image, text, ad and
 * "today" rows, each drawn by its own registered view model. onLoadingPage requests a page from
 * the social service using token, mobile and page number. For page 1, a filter rebuilds the shared
 * list into a banner, the items, and a marker row placed after the last item flagged as today.
 * onHttpSuccess then hands the first data entry's items to onLoadingCompleted. Over EventBus, a
 * refresh message reloads page 1 and a TopLineItemBean copies thumb state onto the last tapped
 * row.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.TopLineListAdapter;
import com.i500m.i500social.components.find.model.TopLineAdvModel;
import com.i500m.i500social.components.find.model.TopLineBannerModel;
import com.i500m.i500social.components.find.model.TopLineImageModel;
import com.i500m.i500social.components.find.model.TopLineTextModel;
import com.i500m.i500social.components.find.model.TopLineTodayModel;
import com.i500m.i500social.components.find.ui.activity.TopLineDetailActivity;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.topline.TopLine;
import com.garrolia.library.entries.topline.TopLineItemBean;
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

public class ToplineFragmnet extends BasePullRefreshRecyclerFragment<TopLineListAdapter, TopLineItemBean> {
    private TopLineListAdapter adapter;
    //顶部轮播，作为adapter的第一条数据
    private TopLineBannerModel topLineBannerModel;
    /**
     * Shared by the refresh handler and the page-1 filter; after a page-1 load it is the same list
     * object that becomes the first data entry's items and is passed to onLoadingCompleted.
     */
    private List<TopLineItemBean> list;
    /**
     * Adapter position of the last tapped row, -1 until a row is tapped; the TopLineItemBean
     * handler updates only that row.
     */
    private int posi = -1;

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        list = new ArrayList<>();
        adapter = new TopLineListAdapter(getContext());
        topLineBannerModel = new TopLineBannerModel(LayoutInflater.from(getActivity()), getActivity());
        TopLineImageModel topLineImageModel = new TopLineImageModel(LayoutInflater.from(getActivity()), getActivity());
        TopLineTextModel topLineTextModel = new TopLineTextModel(LayoutInflater.from(getActivity()), getActivity());
        TopLineAdvModel topLineAdvModel = new TopLineAdvModel(LayoutInflater.from(getActivity()), getActivity());
        TopLineTodayModel topLineTodayModel = new TopLineTodayModel(LayoutInflater.from(getActivity()), getActivity());
        adapter.setHasStableIds(false);
        adapter.registerViewType(topLineBannerModel);
        adapter.registerViewType(topLineImageModel);
        adapter.registerViewType(topLineTextModel);
        adapter.registerViewType(topLineAdvModel);
        adapter.registerViewType(topLineTodayModel);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapters, View view, int position) {
                posi = position;
                // Rows whose is_todays is "1", such as the marker row the page-1 filter inserts,
                // ignore taps. Ad rows (is_ad "1") open their link with flag "0", and all others
                // open by id with flag "1".
                if (!adapter.getHomenerborList().get(position).getIs_todays().equals("1")) {
                    if (((TopLineItemBean) adapter.getHomenerborList().get(position)).is_ad.equals("1")) {
                        TopLineDetailActivity.jumpTopLineDetailActivity(getActivity(), ((TopLineItemBean) adapter.getHomenerborList().get(position)).getLink(), "0");
                    } else {
                        TopLineDetailActivity.jumpTopLineDetailActivity(getActivity(), ((TopLineItemBean) adapter.getHomenerborList().get(position)).getId(), "1");
                    }
                }
            }
        });

        setAdapter(adapter);
        // EventBus throws if the same subscriber registers twice, so the check lets
        // initComponentsData run again on this instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getStateController().showLoading(true);
        super.initComponentsData(savedInstanceState);
    }

    public void refresh() {
        // Always reloads from page 1 with a count of 10 and refresh set; count is not among the
        // request parameters that onLoadingPage builds.
        onLoadingPage(1, 10, true);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {

        switch (event.getMsg()) {
            case "REFRESH_TOPLINELIST":
                // The list is cleared first, before page 1 is loaded again.
                list.clear();
                refresh();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initComponentsData, so events stop reaching this fragment
        // once its views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe
    public void onEventMainThread(TopLineItemBean entry) {
        if (posi != -1) {
            // Only is_thumbs and thumbs are copied from the event onto the tapped item; the
            // event's other fields are ignored.
            getAdapter().getItem(posi).setIs_thumbs(entry.getIs_thumbs());
            getAdapter().getItem(posi).setThumbs(entry.getThumbs());
        }
    }

    @Override
    protected RecyclerView.ItemDecoration generateDecoration() {
        // The px1 dimension is used for both the divider thickness and its margin.
        int space = getResources().getDimensionPixelOffset(R.dimen.px1);
        return new LinearDecoration.Builder()
                .color(getResources().getColor(R.color.f2f1f1))
                .size(space)
                .margin(space)
                .build();
    }

    @Override
    public void onLoadingPage(final int pageIndex, final int count, final boolean refresh) {
        RequestParam requestParam = new RequestParam();
        requestParam.put("token", SharedPreferencesUtil.getToken(getContext()));
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        requestParam.put("page", pageIndex);
        Observable<ApiResponseWraper<TopLine>> observable = SocialApplication.service().getTopLine(requestParam);
        observable.map(new Func1<ApiResponseWraper<TopLine>, ApiResponseWraper<TopLine>>() {
            @Override
            public ApiResponseWraper<TopLine> call(ApiResponseWraper<TopLine> topLineApiResponseWraper) {
                // A null or empty response is mapped to null rather than dropped, so the filter
                // and onHttpSuccess below must both cope with a null value.
                if (topLineApiResponseWraper == null || topLineApiResponseWraper.getData().size() <= 0) {
                    return null;
                }
                return topLineApiResponseWraper;
            }
        })
                .compose(this.<ApiResponseWraper<TopLine>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<TopLine>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ApiResponseWraper<TopLine>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponseWraper<TopLine> topLineApiResponseWraper) {

                        // Page 1 rebuilds list, while any other page clears list and passes the
                        // response on untouched. Both branches return true, so this filter never
                        // drops a value and is used for its side effects.
                        if (pageIndex == 1) {
                            if (topLineApiResponseWraper == null || topLineApiResponseWraper.getData().size() <= 0) {
                                return true;
                            } else {
                                list.clear();
                                // Example: with items [a, b, c] where b has is_todays "1", the
                                // list becomes [banner, a, b, marker, c]. a, b and c get positions
                                // 1 to 3, b is relabelled "2" and the new marker is labelled "1".
                                // The banner comes from the second data entry, so page 1 needs at
                                // least two entries.
                                List<TopLineItemBean> topLineItems = topLineApiResponseWraper.getData().get(0).getItem();
                                int k = -1;
                                for (int j = 0; j < topLineItems.size(); j++) {
                                    // The banner row is added on the first pass only, at position
                                    // 0, so an empty item list adds no banner.
                                    if (j == 0) {
                                        TopLineItemBean topBean = new TopLineItemBean();
                                        topBean.setBanner(topLineApiResponseWraper.getData().get(1).getBanner());
                                        topBean.setPosition(0);
                                        list.add(topBean);
                                    }
                                    // Each match overwrites k, so only the last item flagged "1"
                                    // gets a marker after it, though every flagged item is
                                    // relabelled "2".
                                    if (topLineItems.get(j).getIs_todays().equals("1")) {
                                        topLineItems.get(j).setIs_todays("2");
                                        k = j;
                                    }
                                    topLineItems.get(j).setPosition(j + 1);
                                }
                                if (k != -1) {
                                    TopLineItemBean topLineItem = new TopLineItemBean();
                                    topLineItem.setIs_todays("1");
                                    // Inserting after the loop keeps the positions set above from
                                    // shifting; the marker itself gets no position.
                                    topLineItems.add(k + 1, topLineItem);
                                }
                                list.addAll(topLineItems);
                                // Replacing the first entry's items with list means onHttpSuccess
                                // hands the rebuilt rows, banner and marker included, to
                                // onLoadingCompleted.
                                topLineApiResponseWraper.getData().get(0).setItem(list);
                                return true;
                            }
                        } else {
                            list.clear();
                            return true;
                        }
                    }


                }).subscribe(new HttpAction<ApiResponseWraper<TopLine>>(getActivity()) {
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<TopLine> topLineApiResponseWraper) {
                // Only a non-null response with code "200" reaches onLoadingCompleted, which
                // receives the first data entry's items and the refresh flag given to this call.
                if (topLineApiResponseWraper != null && topLineApiResponseWraper.getCode().equals("200"))
                    onLoadingCompleted(topLineApiResponseWraper.getData().get(0).getItem(), refresh);
            }
        });
    }


}

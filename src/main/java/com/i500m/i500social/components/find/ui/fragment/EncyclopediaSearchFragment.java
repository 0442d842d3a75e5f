/*
 * Runs an encyclopedia search for the "search" argument and flattens the first result record into
 * one list row per item: at most one category row first, then one row per related article. Two
 * view models are registered on the adapter, one for each row kind. After a successful load with
 * data, it posts "SHOW_ECD_SEARCH_BLANK" or "GONE_ECD_SEARCH_BLANK" so a view outside this
 * fragment can toggle an empty state. Clicking a row opens the category list when the row carries
 * a sort list, and the article detail otherwise.
 */
package com.i500m.i500social.components.find.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.SearchResultAdapter;
import com.i500m.i500social.components.find.encyclope.EncyclopeDetailActivity;
import com.i500m.i500social.components.find.encyclope.EncyclopediasClassListActivity;
import com.i500m.i500social.components.find.model.SearchClassModel;
import com.i500m.i500social.components.find.model.SearchContentModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRecyclerViewFragment;
import com.garrolia.library.entries.find.SearchResultEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class EncyclopediaSearchFragment extends BaseRecyclerViewFragment<SearchResultAdapter> {

    SearchResultAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        adapter = new SearchResultAdapter(getContext());
        final SearchClassModel searchClassModel = new SearchClassModel(LayoutInflater.from(getContext()));
        final SearchContentModel searchContentModel = new SearchContentModel(LayoutInflater.from(getContext()));
        adapter.setHasStableIds(false);
        adapter.registerViewType(searchClassModel);
        adapter.registerViewType(searchContentModel);
        setAdapter(adapter);
        // getArguments() must be non-null and hold a "search" string; the value goes into the
        // request unchanged.
        String searchString = getArguments().getString("search");
        onLoadingPage(searchString);
        getAdapter().setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                // Each row built in onHttpSuccess holds only sort or only about, so a non-null
                // sort marks a category row. Element 0 is used because each row wraps a single
                // entry.
                if (getAdapter().getHomenerborList().get(position).sort != null) {
                    EncyclopediasClassListActivity.jumpEncyclopediasActy(getActivity(), getAdapter().getHomenerborList().get(position).getSort().get(0).getName(), getAdapter().getHomenerborList().get(position).getSort().get(0).getId());
                } else {
                    EncyclopeDetailActivity.jumpEncyclopeDetailActivity(AppHook.get().currentActivity(), getAdapter().getHomenerborList().get(position).about.get(0).getId());
                }
            }
        });
    }

    public void onLoadingPage(String search) {
        // Returns without a request until an adapter has been set, for example if this is called
        // from outside before initComponentsData.
        if (getAdapter() == null) {
            return;
        }
        // The current activity supplies the context for reading the token and mobile, and is also
        // handed to HttpAction.
        Context context = AppHook.get().currentActivity();
        RequestParam params = new RequestParam();
        params.put("token", SharedPreferencesUtil.getToken(context));
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("search", search);
        Observable<ApiResponseWraper<SearchResultEntry>> httpInterface = SocialApplication.service().getSearchResult(params);
        httpInterface.compose(RxFactory.<ApiResponseWraper<SearchResultEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<SearchResultEntry>>(context) {
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SearchResultEntry> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")) {
                            if (thumbsUpEntry.getData() != null && !thumbsUpEntry.getData().isEmpty() && thumbsUpEntry.getData().get(0) != null) {
                                List<SearchResultEntry> homenerborList = new ArrayList<>();
                                // Only the first category of the first record is kept, wrapped in
                                // a new entry whose about stays null.
                                if (thumbsUpEntry.getData().get(0).sort != null && thumbsUpEntry.getData().get(0).sort.size() > 0) { //判断是否有分类列表
                                    SearchResultEntry searchResultEntry1 = new SearchResultEntry();
                                    searchResultEntry1.sort = new ArrayList<>();
                                    searchResultEntry1.sort.add(thumbsUpEntry.getData().get(0).sort.get(0));

                                    homenerborList.add(searchResultEntry1);
                                }
                                if (thumbsUpEntry.getData().get(0).about != null && thumbsUpEntry.getData().get(0).about.size() > 0) {
                                    // Example: an about list of 3 articles gives 3 rows, each
                                    // holding one article, and the first article is flagged with
                                    // setTop(true). With a category present, the list has 4 rows.
                                    for (int i = 0; i < thumbsUpEntry.getData().get(0).about.size(); i++) {
                                        SearchResultEntry searchResultEntry = new SearchResultEntry();
                                        searchResultEntry.about = new ArrayList<>();
                                        if (i == 0) {
                                            thumbsUpEntry.getData().get(0).about.get(i).setTop(true);
                                        }
                                        searchResultEntry.about.add(thumbsUpEntry.getData().get(0).about.get(i));
                                        homenerborList.add(searchResultEntry);
                                    }
                                }
                                getAdapter().changeDataSet(false, homenerborList);
                                // A record with neither categories nor articles yields an empty
                                // list, which also counts as a blank result.
                                if (homenerborList.size() == 0) {
                                    EventMsg eventMsg = new EventMsg("SHOW_ECD_SEARCH_BLANK");
                                    EventBus.getDefault().post(eventMsg);
                                } else {
                                    EventMsg eventMsg = new EventMsg("GONE_ECD_SEARCH_BLANK");
                                    EventBus.getDefault().post(eventMsg);
                                }
                            } else if (thumbsUpEntry.getData() != null && thumbsUpEntry.getData().isEmpty()) {
                                getAdapter().changeDataSet(false, new ArrayList<SearchResultEntry>());
                                EventBus.getDefault().post(new EventMsg("SHOW_ECD_SEARCH_BLANK"));
                            }
                        }
                    }

                    @Override
                    public void onHttpError(Response response) {

                    }
                });
    }
}

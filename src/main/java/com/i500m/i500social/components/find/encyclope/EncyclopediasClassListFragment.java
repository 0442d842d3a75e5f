/*
 * Lists encyclopedia entries page by page in a pull-to-refresh list, either for one category or,
 * when the "id" argument is empty, for the current user's own entries. onCreate reads the id,
 * initComponentsData registers the view models and subscribes to EventBus, and onLoadingPage picks
 * the endpoint from the id, reshapes the first page and hands the rows to onLoadingCompleted or
 * onLoadingError. An empty first page of a category swaps in state view 17, whose upload button
 * clicklistener wires to the publish screen. Bus messages redraw or reload the list until
 * onDestroyView unregisters the fragment.
 */
package com.i500m.i500social.components.find.encyclope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.model.EncyclopediasIClassListModel;
import com.i500m.i500social.components.find.model.EncyclopediasMeModel;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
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

public class EncyclopediasClassListFragment extends BasePullRefreshRecyclerFragment<EncyclopediasClassListAdapter, EncyclopediasClassListEntry> {
    private EncyclopediasClassListAdapter adapter;
    private String id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold a non-null "id", because every later branch calls id.equals on
        // it; an empty string selects the user's own list instead of a category.
        this.id = getArguments().getString("id");
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        adapter = new EncyclopediasClassListAdapter(getActivity());
        adapter.registerViewType(new EncyclopediasIClassListModel(LayoutInflater.from(getActivity())));
        if (id.equals("")) {
            adapter.registerViewType(new EncyclopediasMeModel(LayoutInflater.from(getActivity())));
        }
        setAdapter(adapter);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam params = new RequestParam();
        // pageIndex comes from the base class, and the value 1 marks the first page, which drives
        // the special cases in map and onHttpSuccess below.
        params.put("page", pageIndex);
        params.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        params.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<EncyclopediasClassListEntry>> observable;
        if (id.equals("")) {
            observable = SocialApplication.service().getMyAboutList(params);
        } else {
            // Only the category list sends sort_id; the user's own list is requested with page,
            // mobile and token alone.
            params.put("sort_id", id);
            observable = SocialApplication.service().getCommunityAboutList(params);
        }
        observable.map(new Func1<ApiResponseWraper<EncyclopediasClassListEntry>, ApiResponseWraper<EncyclopediasClassListEntry>>() {
            @Override
            public ApiResponseWraper<EncyclopediasClassListEntry> call(ApiResponseWraper<EncyclopediasClassListEntry> encyclopediasClass) {
                // On the first page of the user's own list, two placeholder entries of type "1"
                // and "2" are put ahead of the server rows, and each server row gets is_my "0".
                // For example, three rows from the server become a five-row list.
                if (pageIndex == 1 && id.equals("")) {
                    //添加数据修改
                    List<EncyclopediasClassListEntry> list = new ArrayList<>();
                    EncyclopediasClassListEntry entry = new EncyclopediasClassListEntry();
                    entry.type = "1";
                    list.add(entry);
                    EncyclopediasClassListEntry entry2 = new EncyclopediasClassListEntry();
                    entry2.type = "2";
                    list.add(entry2);
                    if (id.equals("")) {
                        for (int i = 0; i < encyclopediasClass.getData().size(); i++) {
                            encyclopediasClass.getData().get(i).is_my = "0";
                        }
                    }
                    list.addAll(encyclopediasClass.getData());
                    encyclopediasClass.setData(list);
                }
                return encyclopediasClass;
            }
        }).compose(RxFactory.<ApiResponseWraper<EncyclopediasClassListEntry>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<EncyclopediasClassListEntry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        onLoadingError(refresh);
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<EncyclopediasClassListEntry> encyclopedias) {
                        // Responses with any other code end the loading as an error.
                        if (encyclopedias.getCode().equals("200")) {
                            // A first page of a category with no rows shows state view 17 instead
                            // of the list, then click(17) hooks up its upload button through
                            // clicklistener.
                            if (pageIndex == 1 && encyclopedias.getData().size() == 0 && !id.equals("")) {
                                showstate(17);
                                click(17);
                            } else if (pageIndex == 1 && encyclopedias.getData().size() == 2 && id.equals("")) {
                                EncyclopediasClassListEntry entry = new EncyclopediasClassListEntry();
                                encyclopedias.getData().add(entry);
                                onLoadingCompleted(encyclopedias.getData(), refresh);
                            } else {
                                onLoadingCompleted(encyclopedias.getData(), refresh);
                            }
                        } else {
                            onLoadingError(refresh);
                        }
                    }
                });
    }

    @Override
    public void clicklistener(int i) {
        switch (i) {
            case 17:
                // State view 17 is the empty-category view shown by onHttpSuccess; its upload
                // image opens the publish screen from whichever activity is current.
                ImageView uploading1 = (ImageView) getStateController().getStateView(17).findViewById(R.id.uploading);
                uploading1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublishEncyclopeActivity
                                .jumpPublishEncyclopeActivity(AppHook.get().currentActivity());
                    }
                });
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(EventMsg evnet_message) {
        switch (evnet_message.getMsg()) {
            case "REFRESH_MY_LIFE":
                // PublishCommunityProfileActivity posts REFRESH_MY_LIFE after a successful
                // publish, and it is handled through the adapter, while DELETE_OK goes through
                // onRefresh instead.
                getAdapter().notifyDataSetRefreshed();
                break;
            case "DELETE_OK":
                //刷新 判断 有没有数据，然后 显示list
                onRefresh();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}

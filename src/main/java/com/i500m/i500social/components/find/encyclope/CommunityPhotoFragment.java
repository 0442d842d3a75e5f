/*
 * Shows a paged, pull-to-refresh grid of community photos grouped by date. Type "2" loads the
 * user's own images; other types load the current community's images with its qid. Each response
 * is grouped by date in the Observable's filter step before delivery. Groups already on screen get
 * the new items appended, and only new date groups are handed to onLoadingCompleted. Empty or
 * failed first pages show state view 13 or 16, whose upload icon posts OPEN_PHOTOALBUM to the host
 * activity. Delete, praise and download actions arrive through the static listener on
 * CommunityImageActivity.
 */
package com.i500m.i500social.components.find.encyclope;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.adapter.EncyclopediasImageAdapter;
import com.i500m.i500social.utils.FileDownloaderUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import i500social.i500m.com.component.image.CommunityImageActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Acts as the static item listener of CommunityImageActivity between onCreate and onDestroy.
 */
public class CommunityPhotoFragment extends BasePullRefreshRecyclerFragment<EncyclopediasImageAdapter, CommunityImageEnity> implements CommunityImageActivity.OnItemClickListener {
    private EncyclopediasImageAdapter adapter;
    /**
     * Holds only the date groups that are new in the current response. It is filled in the filter
     * step, passed to onLoadingCompleted, and cleared after each successful "200" response.
     */
    private List<CommunityImageEnity> listCommunity;
    private String type;
    /**
     * Groups already shown: a fresh list on page 1, otherwise the adapter's own list. Appending to
     * its entries changes the adapter data in place.
     */
    private List<CommunityImageEnity> listPhoto;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        CommunityImageActivity.setOnItemClickListener(this);
    }

    /**
     * Must be called before the fragment is created, because initComponentsData and onLoadingPage
     * dereference type.
     */
    public void setType(String type){
        this.type = type;
    }

    @Subscribe
    public void onEventMainThread(EventMsg event){
        if(event.getMsg().equals("REFRESH_COMMENT_PICTURE")){
            onLoadingPage(1, 10, true);
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        CommunityImageActivity.setOnItemClickListener(null);
    }
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        listCommunity = new ArrayList<>();
        // The adapter is given the same type, so it can render according to the mode.
        adapter = new EncyclopediasImageAdapter(getContext(), type);
        setAdapter(adapter);
    }

    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
        RequestParam param = new RequestParam();
        if(!type.equals("2")) {
            param.put("qid", SharedPreferencesUtil.getCommunityId(getContext()));
        }
        param.put("token",SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile",SharedPreferencesUtil.getMobile(getContext()));
        param.put("page",pageIndex+"");
        Observable<ApiResponseWraper<CommunityImageEnity>> httpInterface ;
        if(type.equals("2")){
            httpInterface  = SocialApplication.service().getMyCommunityImage(param);
        }else {
            httpInterface = SocialApplication.service().getCommunityImage(param);
        }
        // The filter always returns true, so nothing is dropped. It is used only to regroup the
        // response before onHttpSuccess runs.
        httpInterface.filter(new Func1<ApiResponseWraper<CommunityImageEnity>, Boolean>() {
            @Override
            public Boolean call(ApiResponseWraper<CommunityImageEnity> communityImageEnity) {
                if(pageIndex == 1) {
                    listPhoto = new ArrayList<>();
                }else{
                    listPhoto = adapter.getListData();
                }
                // Only the first element of getData() is read. An empty data list leaves
                // listCommunity unchanged.
                if (communityImageEnity.getData().size() > 0) {
                    List<CommunityImageEnity.ListBean> list = communityImageEnity.getData().get(0).getList();
                    // TreeMap keeps the date keys in ascending string order. Example: items dated
                    // A, B, A with A < B give {A:[a1,a2], B:[b1]}.
                    Map<String, List<CommunityImageEnity.ListBean>> mapList = new TreeMap<>();
                    for (CommunityImageEnity.ListBean community : list) {
                        if (mapList.containsKey(community.getDate())) {
                            List<CommunityImageEnity.ListBean> syn = mapList.get(community.getDate());
                            syn.add(community);
                            mapList.put(community.getDate(), syn);
                            Log.e("ssss", "a + " + community.getDate() + "/" + syn.toString());
                        } else {
                            List<CommunityImageEnity.ListBean> syns = new ArrayList<CommunityImageEnity.ListBean>();
                            syns.add(community);
                            mapList.put(community.getDate(), syns);
                            Log.e("ssss", "b + " + community.getDate() + "/" + syns.toString());
                        }
                    }
                    List<CommunityImageEnity> listCommunity1 = new ArrayList<>();
                    // Each date becomes one CommunityImageEnity carrying that date and its items.
                    // If a group with an equal date is already shown, the items are added to that
                    // group instead, and the new group is discarded.
                    for (Map.Entry<String, List<CommunityImageEnity.ListBean>> m : mapList.entrySet()) {
                        boolean isImage = false;
                        //通过map.entrySet遍历key和value
                        List<CommunityImageEnity.ListBean> synList = m.getValue();
                        CommunityImageEnity image = new CommunityImageEnity();
                        image.setDate(synList.get(0).getDate());
                        image.setList(synList);
                        for (int i = 0; i < listPhoto.size(); i++) {
                            Log.e("ssss", "c + " + listPhoto.get(i).getDate() + image.getDate());
                            if (listPhoto.get(i).getDate().equals(image.getDate())) {
                                listPhoto.get(i).getList().addAll(image.getList());
                                isImage = true;
                                break;
                            }
                        }
                        if (isImage == false) {
                            Log.e("ssss", "d + " + image.getDate());
                            listCommunity1.add(image);
                        }
                    }
                    // Reversing turns ascending order into descending: the example [A, B] becomes
                    // [B, A], so newer date strings come first.
                    Collections.reverse(listCommunity1);
                    listCommunity.addAll(listCommunity1);
                    listCommunity1.clear();
                }
                return true;
            }
        }).compose(bindToLifecycle()).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<CommunityImageEnity>>(getActivity()) {
                    @Override
                    public void onHttpError(retrofit2.Response response) {
                            onLoadingError(refresh);
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<CommunityImageEnity> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // On page 1, an empty result is not passed to onLoadingCompleted.
                            // Instead, an empty-state view is shown and the host's upload button
                            // is hidden. Types "1" and "3" use state 16, and type "2" uses state
                            // 13.
                            if(pageIndex == 1){
                                if (listCommunity == null || listCommunity.size() < 1) {
                                    if ((type.equals("1")) || (type.equals("3"))){
                                        showstate(16);
                                        click(16);
                                    }else if (type.equals("2")){
                                        showstate(13);
                                        click(13);
                                    }
                                    EventBus.getDefault().post(new EventMsg("GONE_UPLOADING"));
                                    return;
                                }
                                onLoadingCompleted(listCommunity, refresh);
                            }else{
                                // On later pages, an empty response completes with an empty list.
                                // Otherwise the new groups are passed; this list is also empty
                                // when every date merged into an existing group.
                                if(liftCircleEntry.getData().size() < 1 || liftCircleEntry.getData().get(0).getList().size() < 1){
                                    onLoadingCompleted(new ArrayList<CommunityImageEnity>(), refresh);
                                }else{
                                    onLoadingCompleted(listCommunity, refresh);
                                }
                            }


                            // Needed because items merged into existing groups changed adapter
                            // data in place, without going through onLoadingCompleted.
                            adapter.notifyDataSetChanged();
                            // Clearing leaves listCommunity empty for the next page's filter step.
                            listCommunity.clear();
                        } else {
                            // A non-"200" code shows state 16 for type "1" and state 13 for type
                            // "2". Type "3" shows neither, but GONE_UPLOADING is still posted.
                            if(type.equals("1")){
                                showstate(16);
                                click(16);
                            }else if(type.equals("2")){
                                showstate(13);
                                click(13);
                            }
                            EventBus.getDefault().post(new EventMsg("GONE_UPLOADING"));
                        }
                    }
                });
    }

    @Override
    public void clicklistener(int i) {
        switch (i) {
            case 13:
                ImageView imageView = (ImageView) getStateController().getStateView(13).findViewById(R.id.uploading);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventMsg("OPEN_PHOTOALBUM"));
                    }
                });
                break;
            case 16:
                ImageView imageView2 = (ImageView) getStateController().getStateView(16).findViewById(R.id.uploading);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new EventMsg("OPEN_PHOTOALBUM"));
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(int position,ArrayList<CommunityImageEnity.ListBean> list,String id) {
        deleteMyBaike(id);
    }

    @Override
    public void priase(String id) {
        praises(id);
    }
    @Override
    public void download(String url) {
        FileDownloaderUtils.download(url, getActivity());
    }

    /**
     * 删除我的百科
     */
    public static void deleteMyBaike(String id) {
        // Static, so it takes the token, mobile and toast context from AppHook's current activity
        // instead of this fragment. Without bindToLifecycle, the request is not tied to the
        // fragment's lifecycle.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("id",id);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteMyCommentBaike(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    // HTTP errors produce no message.
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")) {
                            ShowUtil.showToast(AppHook.get().currentActivity(), "删除成功");
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }
                    }
                });
    }
    /**
     * Same request pattern as deleteMyBaike. A "200" response stays silent, and any other code
     * shows the server's message.
     */
    private void praises(String id) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("id",id);
        Observable<ApiResponseWraper<String>> httpInterface = SocialApplication.service().thumbCommunity(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<String>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<String> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")) {
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }
                    }
                });
    }
}

/*
 * Shows a paged, pull-to-refresh list of supply entries below a header that holds an advert
 * carousel and a back button. For each page the base class asks for, onLoadingPage sends the
 * stored mobile and token, the page number and, when one is set, the search keyword. On a 200 code
 * it passes the first data entry's list to onLoadingCompleted and rebuilds the carousel from that
 * entry's adverts. The fragment keeps its own copy of the loaded entries in list, and that copy
 * gates item clicks. It listens on EventBus for a List<String> refresh marker between onCreate and
 * onDestroyView, and posts its own marker list on every resume.
 */
package com.i500m.i500social.components.supplyanddemand.supply.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.supplyanddemand.supply.SupplyEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SearchActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplyDetailActivity;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.SupplyAdvertAdapter;
import com.i500m.i500social.components.supplyanddemand.supply.adapter.SupplySquareAdapter;
import com.i500m.i500social.databinding.ItemSupplySquareHeaderBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.PullRefreshFragmentWithHeader;
import com.garrolia.library.entries.supplyanddemand.SupplyListEntry;
import com.garrolia.library.entries.supplyanddemand.SupplySquareEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;
import com.x91tec.appshelf.v7.SizeLayout;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class SupplySquareFragment extends PullRefreshFragmentWithHeader<SupplySquareAdapter,SupplySquareEntry> {
    /**
     * Assigned only in onCreateRecyclerHeaderLayout, so goneHead and the success callback need the
     * header to have been built first.
     */
    private ItemSupplySquareHeaderBinding binding;
    private SupplyAdvertAdapter advertAdapter;
    private SupplySquareAdapter supplySquareAdapter;
    private RequestParam param;
    /**
     * The fragment's own copy of the loaded entries. A refresh load or a refresh event clears it,
     * and each successful load appends to it. Only its size is read, to decide whether an item
     * click opens details.
     */
    private List<SupplySquareEntry> list=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header builder also registers this fragment, and EventBus throws when the same
        // subscriber registers twice, so both places check first.
        if (!EventBus.getDefault().isRegistered(this)) {  //加上判断
            EventBus.getDefault().register(this);
        }
    }
    @Subscribe
    public void onEventMainThread(List<String> list) {

        if(list.get(0).equals("REFRESH_SUPPLYLIST2")){
            this.list.clear();
            // Because the copy is cleared first, item clicks are ignored until the reload puts
            // entries back.
            onRefresh();
        }
    }
    public void refresh(){
        // Loads page 1 with a count of 10 as a refresh, so a successful response replaces the
        // fragment's copy instead of appending to it.
        onLoadingPage(1,10,true);
    }
    public void goneHead(){
        binding.getRoot().setVisibility(View.GONE);
    }
    @Override
    public void onDestroyView() {
        // Ends the registration made in onCreate or when the header view was built. The check
        // skips the call when this fragment is not registered.
        super.onDestroyView();
        //移除时进行解绑操作
        if (EventBus.getDefault().isRegistered(this)) {  //加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        supplySquareAdapter = new SupplySquareAdapter(getActivity());
        setAdapter(supplySquareAdapter);
        supplySquareAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener(){

            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
               // The guard reads the fragment's copy, while the id comes from the adapter row.
               // Example: page 1 comes back empty on a refresh, so the copy is cleared and stays
               // empty, and tapping the single placeholder row opens nothing.
               if(list.size()>0){
                   SupplyDetailActivity.jumpSupplyDetailActivity(getActivity(),getAdapter().getItem(position).getId());

               }

            }
        });
    }

    @Override
    public void onCreateRecyclerHeaderLayout(LayoutInflater inflater, SizeLayout layout) {
        // Inflated with attachToParent false because the root is added to the size layout by hand
        // below.
        binding = (ItemSupplySquareHeaderBinding) DataBindingUtil.inflate(inflater,R.layout.item_supply_square_header,layout,false);
        SupplyEnvent envent = new SupplyEnvent(getContext());
        binding.setSupplyEnvent(envent);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        AutoUtils.autoSize(binding.getRoot());
        layout.addView(binding.getRoot());
        binding.getRoot().requestFocus();
        binding.iconShareBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the activity that AppHook reports as current, which is not taken from
                // getActivity().
                AppHook.get().currentActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        List<String> list=new ArrayList<>();
        list.add("SUPPLYFRAGMENT_SUCCESS");
        EventBus.getDefault().post(list);
    }
    @Override
    public void onLoadingPage(final int pageIndex, int pageCount, final boolean refresh) {
            // A fresh parameter set is built on each call and replaces the field, so a keyword
            // from an earlier search is not sent when the word is now empty.
            param=new RequestParam();
            param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
            param.put("token",SharedPreferencesUtil.getToken(getContext()));
            param.put("page",""+pageIndex);
            // Reads the static search word shared with SearchActivity; keywords is added only when
            // that word is non-empty.
            if(!SearchActivity.search_word.equals("")){
                param.put("keywords",SearchActivity.search_word);
            }
        Observable<ApiResponseWraper<SupplyListEntry>> httpInterface= SocialApplication.service().getServiceList(param);
        httpInterface
                .map(new Func1<ApiResponseWraper<SupplyListEntry>, ApiResponseWraper<SupplyListEntry>>() {
                    @Override
                    public ApiResponseWraper<SupplyListEntry> call(ApiResponseWraper<SupplyListEntry> SupplyListEntry) {
                        return SupplyListEntry == null ? null : SupplyListEntry;
                    }
                })
                .doOnNext(new Action1<ApiResponseWraper<SupplyListEntry>>() {
                    @Override
                    public void call(ApiResponseWraper<SupplyListEntry> SupplyListEntrys) {

                    }
                })
                .compose(this.<ApiResponseWraper<SupplyListEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<SupplyListEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SupplyListEntry>>(getActivity()) {
                    @Override
                       public void onHttpError(Response response) {

                        onLoadingError(refresh);
                    }
                    @Override
                    public void onHttpSuccess(ApiResponseWraper< SupplyListEntry> advInfos) {
                        if(advInfos.getCode().equals("200")){
                            List<SupplyListEntry> data=advInfos.getData();
                            // Only the first data entry is used, for both the list and the
                            // adverts, so data must hold at least one element.
                            SupplyListEntry supplyListEntry=data.get(0);
                            List<SupplySquareEntry> list=supplyListEntry.getList();
                            if(refresh){
                                SupplySquareFragment.this.list.clear();
                            }
                            if(list!=null){
                                SupplySquareFragment.this.list.addAll(list);
                            }
                            // The carousel adapter is rebuilt on every successful page, so loading
                            // page 2 replaces it with page 2's adverts.
                            advertAdapter=new SupplyAdvertAdapter(getActivity(),advInfos.getData().get(0).getAdvert());
                            binding.topIv.setPlayDelay(2000);
                            binding.topIv.setAdapter(advertAdapter);
                            // An empty first page becomes one placeholder entry with is_queshengye
                            // set, and SupplySquareModel shows that entry as its empty view.
                            // Example: page 1 with a null list passes [placeholder], while page 2
                            // with a null list takes the else branch and passes null.
                            if(pageIndex==1&&(advInfos.getData().get(0).getList()==null||advInfos.getData().get(0).getList().size()<1)){
                                getStateController().showContent(true);
                                List<SupplySquareEntry> list1=new ArrayList<>();
                                SupplySquareEntry entry=new SupplySquareEntry();
                                entry.is_queshengye=true;
                                list1.add(entry);
                                onLoadingCompleted(list1, refresh);
                            }else{
                                onLoadingCompleted(advInfos.getData().get(0).getList(), refresh);

                            }
                        }else{
                            // A non-200 code only shows content, and calls neither
                            // onLoadingCompleted nor onLoadingError.
                            getStateController().showContent(true);
                        }

                    }
                });
    }
}

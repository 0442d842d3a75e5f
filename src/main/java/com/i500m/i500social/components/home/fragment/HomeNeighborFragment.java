package com.i500m.i500social.components.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.adapter.HomeNeighborAdapter;
import com.i500m.i500social.components.home.model.HomeNerborModel;
import com.i500m.i500social.components.personals.uis.activity.InviteFriendsActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.databinding.FragmentHomeBinding;
import com.i500m.i500social.databinding.FragmentHomeNeighborBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BasePullRefreshRecyclerFragment;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.v7.encapsulation.OnRecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Paged, pull-to-refresh list of neighbors in the stored community. Tapping a row opens that
 * person's center.
 */
public class HomeNeighborFragment extends BasePullRefreshRecyclerFragment<HomeNeighborAdapter, AllNeighborFriendsItem> {
    private HomeNerborModel homeNerborModel;
    private List<AllNeighborFriendsItem> list;
    private HomeNeighborAdapter adapter;
    private FragmentHomeNeighborBinding neighborBinding;
    private FragmentHomeBinding homeBinding;
    private RequestParam param;
    public static boolean is_light=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initComponents(View rootView, Bundle savedInstanceState) {
        super.initComponents(rootView, savedInstanceState);


    }

    /**
     * The argument is the host HomeFragment's binding, despite its name. It must be set before the
     * first page loads, otherwise the empty-community banner is silently skipped.
     */
    public void setNeighborBinding(FragmentHomeBinding neighborBinding) {
            this.homeBinding=neighborBinding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
            // Click positions index straight into list, which collects every non-empty page in the
            // order it arrives and starts over on refresh.
            list = new ArrayList<>();
            adapter = new HomeNeighborAdapter(getContext());
            homeNerborModel = new HomeNerborModel(LayoutInflater.from(getContext()));
            // This has to come before setAdapter, because RecyclerView throws
            // IllegalStateException if stable ids change once observers are registered.
            adapter.setHasStableIds(false);
            adapter.registerViewType(homeNerborModel);
            setAdapter(adapter);
            adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                    PersonalCenterActivity.jumpPersonCenter(getActivity(), list.get(position).getMobile());
                }
            });
        super.initComponentsData(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

     @Override
    public void onLoadingPage(int pageIndex, int pageCount, boolean refresh) {
        // Each page request sends mobile, token and community_id from preferences, plus the page
        // number as a string. Page 1 is the first page.
        param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("community_id",SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("page", pageIndex + "");
        Observable<ApiResponseWraper<AllNeighborFriendsItem>> httpInterface = SocialApplication.service().getAllNeighborFriendsList(param);
        httpInterface.map(new Func1<ApiResponseWraper<AllNeighborFriendsItem>, ApiResponseWraper<AllNeighborFriendsItem>>() {
            @Override
            public ApiResponseWraper<AllNeighborFriendsItem> call(ApiResponseWraper<AllNeighborFriendsItem> allNeighborFriendsItem) {
                return allNeighborFriendsItem == null ? null :allNeighborFriendsItem;
            }
        }).doOnNext(new Action1<ApiResponseWraper<AllNeighborFriendsItem>>() {
            @Override
            public void call(ApiResponseWraper<AllNeighborFriendsItem> allNeighborFriendsItems) {

            }
        }).compose(bindToLifecycle()).compose(RxFactory.<ApiResponseWraper<AllNeighborFriendsItem>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<AllNeighborFriendsItem>>(getActivity()) {
            @Override
            public void onHttpError(Response response) {
                onLoadingError(refresh);
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<AllNeighborFriendsItem> advInfos) {
                // Rows are appended before the code is checked, so getData() must be non-null even
                // on a failed response.
                if (refresh) {
                    list.clear();
                }
                if (advInfos.getData().size() > 0) {
                    list.addAll(advInfos.getData());
                }
                // The code arrives as a string, and only "200" counts as success.
                if (advInfos.getCode().equals("200")) {
                    // An empty first page shows the host's rJianshezhe banner with the gif, and
                    // wires yaoqinglinju to InviteFriendsActivity. onLoadingCompleted is not
                    // called in that case. Empty later pages still go through onLoadingCompleted.
                    if(pageIndex==1&&advInfos.getData().size()==0) {
                        if(homeBinding!=null){
                            homeBinding.rJianshezhe.setVisibility(View.VISIBLE);
                            GlideUtils.displayGif(getContext(),com.i500m.i500social.R.mipmap.move_mao_you,homeBinding.logo);

                            RxViewEvent.rxEvent(homeBinding.yaoqinglinju,(Action1<Void>) (v)->{
                                InviteFriendsActivity.jumpInviteFriend(getContext());});
                        }
                    } else {
                        onLoadingCompleted(advInfos.getData(), refresh);
                    }
                } else {
                    showstate(4);
                }
            }
        });



    }


}

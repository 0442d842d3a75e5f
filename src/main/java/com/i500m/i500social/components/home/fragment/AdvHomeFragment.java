/*
 * Home tab fragment that hosts an AMap 2D map and a list of home advertisements for the stored
 * community. Setup happens in initComponentsData: the map view is created with the saved state and
 * its AMap is handed to HomeMapEvents. There the list adapter is attached, the advertisement
 * request and the head-content request start, and the community name label is formatted. Item
 * clicks are passed to HomeMapEvents.jump. The lifecycle overrides forward resume, pause,
 * save-state and destroy to the map view whenever the binding is set.
 */
package com.i500m.i500social.components.home.fragment;

import android.annotation.TargetApi;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.amap.api.maps2d.AMap;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.adapter.HomeAdvAdapter;
import com.i500m.i500social.components.home.envents.HomeMapEvents;
import com.i500m.i500social.databinding.FragmentAdvHomeBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.home.HomeAdvEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;

@TargetApi(Build.VERSION_CODES.M)
public class AdvHomeFragment extends BaseFragment {
    private FragmentAdvHomeBinding homeBinding;
    private HomeMapEvents homeMapEvents;
    private AMap aMap;
    HomeAdvAdapter homeAdvAdapter;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {




        return DataBindingUtil.inflate(inflater, R.layout.fragment_adv_home, container, false);

    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        // Casts the binding created by onCreateContentDataBinding to this layout's type; the other
        // methods reach the map and list through it.
        homeBinding = (FragmentAdvHomeBinding) this.getReferenceDataBinding();

    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        // The map view must get onCreate with the saved state before getMap is called and before
        // the lifecycle forwarding below has any effect.
        homeBinding.map.onCreate(savedInstanceState);
        aMap = homeBinding.map.getMap();
        homeMapEvents = new HomeMapEvents(getActivity());
        homeMapEvents.inits(aMap);
        homeAdvAdapter = new HomeAdvAdapter(getActivity());
        // The adapter is attached before onLoading starts, so a response can fill it whenever it
        // arrives.
        homeBinding.advNoscroll.setAdapter(homeAdvAdapter);
        onLoading();
        homeMapEvents.getNewHeadContent(getContext());
        GlideUtils.displayGif(getContext(), R.drawable.xiala, homeBinding.communityHomeBack);
        String communityName = SharedPreferencesUtil.getCommunityName(getContext());
        // Splits long names over two lines: over 7 characters gives the first 4, a line break,
        // characters 4 and 5 and "..." (a 10-character name shows 4 + 2 characters); 5 to 7
        // characters give the first 4, then the rest on the second line; up to 4 stay as they are.
        if (communityName.length()>7){
            homeBinding.communityHome.setText(communityName.substring(0, 4) + "\n" + communityName.substring(4, 6)+ "...");
        }else if (communityName.length()>4){
            homeBinding.communityHome.setText(communityName.substring(0, 4) + "\n" + communityName.substring(4,communityName.length()));
        }else{
            homeBinding.communityHome.setText(communityName);
        }

        homeBinding.advNoscroll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("position",position+"po");
                // Hands both the tapped entry and its position to HomeMapEvents.
                homeMapEvents.jump(homeAdvAdapter.getItem(position),position);
            }
        });
        super.initComponentsData(savedInstanceState);
    }






    public void onLoading(){
        RequestParam param = new RequestParam();
        param.put("community_id",SharedPreferencesUtil.getCommunityId(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        Observable<ApiResponseWraper<HomeAdvEntry>> httpInterface = SocialApplication.service().newHomeList(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<HomeAdvEntry>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<HomeAdvEntry>>(getContext()) {
            @Override
            public void onHttpError(Response response) {
                if(response!=null) {
                    Log.e("response",response.toString()+"/");
                }
            }
            @Override
            public void onHttpSuccess(ApiResponseWraper<HomeAdvEntry> tabSelectBean) {
                // The list is replaced only on code "200" with a non-empty data list, then the
                // scroll view returns to the top; any other case shows the server message as a
                // toast and leaves the old list in place.
                if (tabSelectBean.getCode().equals("200") && tabSelectBean.getData().size() > 0){
                    homeAdvAdapter.changeDataSet(false,tabSelectBean.getData());
                    homeBinding.nestedScrollView.smoothScrollTo(0,0);
                }else {
                    ShowUtil.showToast(getContext(),tabSelectBean.getMessage());
                }

            }
        });
    }





    @Override
    public void onShowToUserFirst() {
        // Reads the binding again when the fragment is first shown.
        homeBinding = (FragmentAdvHomeBinding) this.getReferenceDataBinding();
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
    public void onResume() {
        super.onResume();
        // homeBinding is null until initComponents runs, so each forwarder checks it before
        // reaching the map view.
        if (homeBinding != null) {
            homeBinding.map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (homeBinding != null) {
            homeBinding.map.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (homeBinding != null) {
            homeBinding.map.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (homeBinding != null) {
            // The map view is destroyed before the base class tears down the view.
            homeBinding.map.onDestroy();
        }
        super.onDestroyView();
    }

}

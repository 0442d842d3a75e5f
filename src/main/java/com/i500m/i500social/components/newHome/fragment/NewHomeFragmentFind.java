/*
 * Renders the discovery tab and sends taps on its five entries to other screens. initComponents
 * runs init, which wires each entry through RxViewEvent. Four entries open a screen directly,
 * while the union entry first calls getTradeUser. The title for the union screens is kept in
 * unionName, and only isUnion sets it, so if isUnion has not run before the union entry is tapped,
 * the title passed on is null. getTradeUser picks the destination screen from the reply code.
 */
package com.i500m.i500social.components.newHome.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.directseeding.ui.activity.BroadcasthHomePageListActivity;
import com.i500m.i500social.components.find.ui.activity.EncyclopediasListActivity;
import com.i500m.i500social.components.find.ui.activity.LifeCircleActivity;
import com.i500m.i500social.components.step.ui.activity.StepMainActivity;
import com.i500m.i500social.components.union.activity.Huangguqugonghuihuiyuanxinxi;
import com.i500m.i500social.components.union.activity.UnionMainActivity;
import com.i500m.i500social.databinding.FragmentNewHomeFindBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.union.UnionInfo;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

public class NewHomeFragmentFind extends BaseFragment {
    /**
     * Assigned in onCreateContentDataBinding; init and isUnion both dereference it, so they need
     * the view to exist first.
     */
    FragmentNewHomeFindBinding binding;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_new_home_find,container,false);
        return binding;
    }

    @Override
    protected void initComponents(View contentView, Bundle savedInstanceState) {
        init();
    }

    /**
     * Read when the union entry is tapped, not when the handlers are wired, so a later isUnion
     * call still changes the title.
     */
    private String unionName;

    /**
     * Makes the union entry visible and stores UnionName for the union click handler. It touches
     * binding, so calling it before the view is created throws a NullPointerException.
     */
    public void isUnion(boolean isUnion,String UnionName){
        if (isUnion){
            binding.newFindUnion.setVisibility(View.VISIBLE);
            unionName =UnionName;
        }else {
            binding.newFindUnion.setVisibility(View.VISIBLE);
            unionName =UnionName;
        }
    }
    private void init() {
        // Each handler reads getContext when the tap arrives, not when it is wired.
        RxViewEvent.rxEvent(binding.newFindUnion, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getTradeUser(getContext(),unionName);
            }
        });
        RxViewEvent.rxEvent(binding.newFindCyc, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EncyclopediasListActivity.jumpEncyclopediasActy(getContext());
            }
        });
        RxViewEvent.rxEvent(binding.newFindLife, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                LifeCircleActivity.jumpAllHomeRange(getContext());
            }
        });
        RxViewEvent.rxEvent(binding.newFindStep, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                StepMainActivity.JumpStepMainActivity(getContext());
            }
        });
        RxViewEvent.rxEvent(binding.newFindHappy, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                BroadcasthHomePageListActivity.jumpBroadcasthHomePageListActivity(getContext());
            }
        });
    }
    /**
     * Sends the token and mobile stored in SharedPreferencesUtil, and receives the reply through
     * RxFactory.callerSchedulers and an HttpAction built with the given context.
     */
    public  void getTradeUser(final Context context, final String title){
        RequestParam param=new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        final Observable<ApiResponseWraper<UnionInfo>> httpInterface=SocialApplication.service().tradeUserInfo(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<UnionInfo>>callerSchedulers()).subscribe(new HttpAction<ApiResponseWraper<UnionInfo>>(context) {
            // This override does nothing, so no screen opens on an HTTP error.
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<UnionInfo> hotTopicEntry) {
                // Only the code string decides the route: exactly "200" opens UnionMainActivity,
                // and any other code opens Huangguqugonghuihuiyuanxinxi, both with the same title.
                // The UnionInfo payload is not read.
                if (!hotTopicEntry.getCode().equals("200")){
                    Huangguqugonghuihuiyuanxinxi.jumpHuangguqugonghuihuiyuanxinxi(context,title);
                }else {
                    UnionMainActivity.JumpUnionMainActivity(context,title);
                }
            }
        });
    }
}

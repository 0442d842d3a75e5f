/*
 * Collects a community name and submits it to the add-community service, along with the mobile,
 * token and province, city and district ids stored in shared preferences. initView wires both
 * buttons as soon as the binding is inflated. Back calls setCommunity on the host activity, and
 * next calls addCommunity only when the name is not blank. The reply's code decides what happens
 * next, and only one code moves the host RegisterMsgActivity forward. The fragment must be hosted
 * by that activity, because context is cast to it.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentRegisterAddcommunityBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.register.AddCommunityEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class AddCommunityFragment extends BaseFragment {


    /**
     * Set in onCreateContentDataBinding before initView runs; every click handler and addCommunity
     * read their views through it.
     */
    FragmentRegisterAddcommunityBinding binding;

    private View view;
    private Context context;

    private EditText ed_community;
    private ImageView next, iv_back;
    private AddCommunityEntry successBean;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_addcommunity, container, false);

        // Taken from the host activity before initView, because the click handlers and request
        // callbacks capture this field for their toasts and for the cast to RegisterMsgActivity.
        context = getActivity();
        initView();
        return binding;
    }

    private void initView() {

        // Back hands control to the activity's setCommunity rather than leaving this fragment on
        // its own.
        RxViewEvent.rxEvent(binding.registeraddressBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ((RegisterMsgActivity) context).setCommunity();
            }
        });
        RxViewEvent.rxEvent(binding.next, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                // The name is trimmed before its length is checked, so an input of only spaces
                // counts as empty and shows a toast asking for the community name instead of
                // sending a request.
                if (binding.registeraddressEd1.getText().toString().trim() != null && binding.registeraddressEd1.getText().toString().trim().length() > 0) {
                    addCommunity();
                } else {
                    ShowUtil.showToast(context, "请先填写小区名称");

                }


            }
        });
    }


    private void addCommunity() {
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token", SharedPreferencesUtil.getToken(context));
        // The three location ids come from shared preferences and are sent exactly as stored, with
        // no check here.
        params.put("community_province_id", SharedPreferencesUtil.getProvinceId(context));
        params.put("community_city_id", SharedPreferencesUtil.getCityId(context));
        params.put("community_area_id", SharedPreferencesUtil.getdistrictId(context));
        params.put("community_name", binding.registeraddressEd1.getText().toString().trim());

        // The observable is only built here; the request is made when the chain below subscribes.
        Observable<ApiResponseNoDataWraper<List>> homeInfo = SocialApplication.service().addCommunity(params);

        // This map returns each response unchanged.
        homeInfo.map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
            @Override
            public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> community) {
                return community;
            }
        })
                .compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // A transport-level failure shows the HTTP response's status message as a
                        // toast.
                        ShowUtil.showToast(context, response.message());
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> community) {

                        // Code 4011 is the only outcome that advances, through setLastSype on the
                        // host activity. Code 4013 shows a fixed toast saying three submissions
                        // were already made, while 4012 and every other code show the server's
                        // message.
                        if (community.getCode().equals("4011")) {
                            ((RegisterMsgActivity) context).setLastSype();
                        } else if (community.getCode().equals("4012")) {
                            ShowUtil.showToast(context, community.getMessage());
                        } else if (community.getCode().equals("4013")) {
                            ShowUtil.showToast(context, "你已经提交3次啦，我们会尽快处理的");
                        } else {
                            ShowUtil.showToast(context, community.getMessage());
                        }


                    }
                });
    }


}

/*
 * Handles invite code entry. As the user types, the text watcher resets any community found
 * earlier. When the text reaches six characters it looks up the community that belongs to the code
 * and shows it. The OK button then sends the code, together with the community id found, to be
 * verified; on success it marks the invite as used and opens step one of RegisterMsgActivity. The
 * community id is shared between the lookup reply, the watcher and the verify request, and it is
 * also copied to shared preferences so later steps can read it.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.event.RegisterEvent;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.databinding.FragmentInviteRegisterBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.find.InvitationCodeAddressentry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Describe: 邀请码的界面
 */
public class RegisterInviteFrragment extends BaseFragment {
    private FragmentInviteRegisterBinding binding;
    private RegisterEvent registerEvent;
    /**
     * Holds the community id from the latest lookup that matched the typed code. It starts empty
     * and is cleared on every edit, so a verify request sends an empty id unless a lookup for the
     * current text has come back.
     */
    private String community_id="";
    /**
     * "1" hides the community field, and the value is stored as the invite-open flag after a
     * successful verify. It is read in initView, so the setter must be called before the view is
     * created to take effect.
     */
    private String open_relation_community;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_invite_register, container, false);
        registerEvent=new RegisterEvent(getActivity());

        initView();
        return binding;
    }

    public void setOpen_relation_community(String o_r_c){
        this.open_relation_community=o_r_c;
    }

    private void initView() {
        // Pre-fills the content field with the mention text saved in shared preferences.
        binding.etInviteContent.setText(SharedPreferencesUtil.getMention(getContext()));
        binding.etInviteOk.setClickable(false);
        // The watcher is attached before any listener fires, so every edit passes through the
        // community reset and the length check.
        binding.etInviteCode.addTextChangedListener(mTextWatcher);
        binding.inviteClose.setOnClickListener(mListener);
        binding.etInviteOk.setOnClickListener(mListener);
        // The comparison is written as "1".equals(...) so it also handles a null value, which is
        // what the field holds if the setter was never called.
        if ("1".equals(open_relation_community)) {
            binding.etInviteCommunity.setVisibility(View.GONE);
        }
        binding.out.setOnClickListener(mListener);
    }

    /**
     * 页面的点击效果
     */
    private View.OnClickListener mListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // OK sends the code for verification only when it is exactly six characters; any
                // other length does nothing.
                case R.id.et_invite_ok:
                    //验证邀请码 跳转到注册的第一步骤
                    if (binding.etInviteCode.getText().toString().length() == 6) {
                        ValidateCode(binding.etInviteCode.getText().toString());
                    }
                    break;
                // Finishes whichever activity AppHook reports as current, not necessarily this
                // fragment's host.
                case R.id.invite_close:
                    //退出当前的Activity
                    AppHook.get().currentActivity().finish();
                    break;
                // Asks the host RegisterMsgActivity to switch to the name step; the cast assumes
                // this fragment is hosted there.
                case R.id.out:
                    ((RegisterMsgActivity)getActivity()).setName();
                    break;

            }
        }
    };


    /**
     * 邀请码输入满6位时查询对应的小区
     */
    TextWatcher mTextWatcher=new TextWatcher() {
        // Keeps the sequence passed to beforeTextChanged; afterTextChanged reads its length and
        // content instead of the Editable it receives.
        private CharSequence temp;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp=s;
        }
        @Override
        public void afterTextChanged(Editable s) {  //s是文本框中获取到的值
            // Any edit drops the community found for the earlier code, both here and in shared
            // preferences, so a stale id or name never goes with a new code.
            if (!community_id.equals("")) {
                community_id="";
                SharedPreferencesUtil.setCommunityName(getContext(), "");
                SharedPreferencesUtil.setCommunityId(getContext(), community_id);
            }
            //看字符长度
            Log.e("1",temp.length()+"");
            // More than six characters shows a length warning. Exactly six starts the community
            // lookup and makes OK clickable. Fewer than six does nothing more.
            if (temp.length()>6){
                Toast.makeText(getActivity(),"邀请码长度不对",Toast.LENGTH_SHORT).show();
            }else if (temp.length()==6){
                Log.e("1",temp.length()+"");
                RelationCode(temp.toString());
                binding.etInviteOk.setClickable(true);


            }
        }
    };

    /**
     * Posts the mobile, token, code and current community id to the verify endpoint; an HTTP error
     * is ignored.
     */
    private void ValidateCode(String code) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("code", code);
        param.put("community_id", community_id);
        final Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().verifyInvitationCode(param);
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> list) {

                return list;
            }
        }).compose(RxFactory.callerSchedulers() )
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> list) {
                        // Only the code "200" counts as success; any other reply shows the
                        // server's message as a toast.
                        if ("200".equals(list.getCode())) {
                            SharedPreferencesUtil.setInvitecode(getContext(), "0");
                            // Records the invite-open flag; the detail-address screen reads it,
                            // together with the invite code flag, to choose its back target.
                            SharedPreferencesUtil.setInviteopen(getContext(),open_relation_community);
                            Intent intent=new Intent(getContext(),RegisterMsgActivity.class);
                            // Opens RegisterMsgActivity with step "1"; this fragment is not
                            // finished here.
                            intent.putExtra("step","1");
                            startActivity(intent);

                        }else {
                            Toast.makeText(getContext(),list.getMessage(),Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Looks up the community for a six-character code; the code is final because the success
     * handler compares it with the field text.
     */
    private void RelationCode(final String code) {
        RequestParam param = new RequestParam();
        param.put("code", code);
        final Observable<ApiResponseWraper<InvitationCodeAddressentry>> httpInterface = SocialApplication.service().invitationCodeAddress(param);
        httpInterface.map(new Func1<ApiResponseWraper<InvitationCodeAddressentry>, ApiResponseWraper<InvitationCodeAddressentry>>() {
            @Override
            public ApiResponseWraper<InvitationCodeAddressentry> call(ApiResponseWraper<InvitationCodeAddressentry> list) {

                return list;
            }
        }).compose(RxFactory.callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<InvitationCodeAddressentry>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<InvitationCodeAddressentry> list) {
                        // The reply is applied only if it has data and the field still holds the
                        // same code. If the user has typed on since the request was sent, a late
                        // reply cannot fill in a community for a different code.
                        if (list.getData() != null && list.getData().size() > 0
                                && code.equals(binding.etInviteCode.getText().toString())) {
                            binding.etInviteCommunity.setText(list.getData().get(0).getCommunity_name());
                            // Only the first entry is used. Its id is kept for the verify request
                            // and saved, with the displayed name and the city id, in shared
                            // preferences.
                            community_id=list.getData().get(0).getCommunity_id();
                            SharedPreferencesUtil.setCommunityName(getContext(), binding.etInviteCommunity.getText().toString());
                            SharedPreferencesUtil.setCommunityId(getContext(), community_id);
                            SharedPreferencesUtil.setCityId(getContext(), list.getData().get(0).getCommunity_city());
                        }

                    }
                });
    }

}

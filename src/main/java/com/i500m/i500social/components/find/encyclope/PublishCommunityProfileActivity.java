/*
 * Publishes a community profile text. onCreate binds the layout, wires the publish and back
 * buttons and attaches a watcher that counts the text and caps it at 500 characters. The publish
 * button rejects empty text and otherwise calls sendNerBor, which posts the text with the stored
 * mobile, token and community id. On a 200 code it posts REFRESH_MY_LIFE on EventBus, which
 * EncyclopediasClassListFragment handles, and closes the screen; other codes keep the screen open
 * with a failure toast.
 */
package com.i500m.i500social.components.find.encyclope;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityPublishCommunityProfileBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.Encyclopedias.PublishEncyEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.converter.TextUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PublishCommunityProfileActivity extends BaseRxActivity {
    ActivityPublishCommunityProfileBinding binding;
    private Context context;

    @Override
    public void initTitleBar() {
    }

    /**
     * Starts the screen without extras; everything it sends comes from the text field and
     * SharedPreferences.
     */
    public static void jumpPublishCommunityProfileActivity(Context context) {
        Intent intent = new Intent(context, PublishCommunityProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned here before any listener below reads its views.
        setContentView(binding = (ActivityPublishCommunityProfileBinding) getDataBinding(R.layout.activity_publish_community_profile));
        context = this;
        //发布社区简介
        RxViewEvent.rxEvent(binding.publishComProfile, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Empty text is blocked here; the upper bound of 500 characters is kept by the
                // watcher from getTextChang.
                if (TextUtils.isEmpty(binding.communityProfileContent.getText().toString())) {
                    showToast("简介内容不能为空");
                } else {
                    sendNerBor();
                }
            }
        });
        //返回
        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        binding.communityProfileContent.addTextChangedListener(getTextChang());
    }

    public void sendNerBor() {
        String mobile = SharedPreferencesUtil.getMobile(this);
        String token = SharedPreferencesUtil.getToken(this);
        String community_id = SharedPreferencesUtil.getCommunityId(this);
        RequestParam request_params = new RequestParam();
        request_params.put("mobile", mobile);
        request_params.put("token", token);
        // type "1" and qid, the community id saved in SharedPreferences, go with the content to
        // publishCommunityProfile.
        request_params.put("type", "1");
        request_params.put("content", binding.communityProfileContent.getText().toString());
        request_params.put("qid", community_id);
        Observable<ApiResponseWraper<PublishEncyEntry>> observable
                = SocialApplication.service().publishCommunityProfile(request_params);
        // bindToLifecycle ties the request to this activity's lifecycle before the shared
        // schedulers from RxFactory are applied.
        observable.compose(bindToLifecycle()).compose(RxFactory.
                <ApiResponseWraper<PublishEncyEntry>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<PublishEncyEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // A transport failure shows the error state without closing the screen, so
                        // the typed text stays for another try.
                        getStateController().showError(false);
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<PublishEncyEntry> liftCircleEntry) {
                        if (liftCircleEntry.getCode().equals("200")) {
                            // The event is posted before finish so the class list fragment can
                            // redraw its list.
                            EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));
                            ShowUtil.showToast(context, "发布成功");
                            finish();
                        } else {
                            ShowUtil.showToast(context, "发布失败");
                        }
                    }
                });
    }

    public TextWatcher getTextChang() {
        TextWatcher mTextWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates on every change, including the setText in afterTextChanged,
                // so after trimming it ends at the trimmed length, e.g. 500/500.
                binding.numLimit.setText(s.length() + "/500");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selection bounds are read before trimming, since the deleted range ends at the
                // cursor position.
                editStart = binding.communityProfileContent.getSelectionStart();
                editEnd = binding.communityProfileContent.getSelectionEnd();
                // On overflow, the characters over the limit before the cursor are removed,
                // together with any selected range. For example, typing a 501st character at the
                // end brings the text back to 500. setText fires this watcher again, so the length
                // check reruns on the trimmed text.
                if (binding.communityProfileContent.getText().length() > 500) {
                    int excess = binding.communityProfileContent.getText().length() - 500;
                    s.delete(editStart - excess, editEnd);
                    binding.communityProfileContent.setText(s);
                    binding.communityProfileContent.setSelection(s.length());
                    // The warning toast appears only when ButtontimeUtil.isFastDoubleClick returns
                    // false.
                    if (!ButtontimeUtil.isFastDoubleClick()) {
                        ShowUtil.showToast(context, "你输入的字数已经超过了限制！");
                    }
                }
            }
        };
        return mTextWatcher;
    }

}

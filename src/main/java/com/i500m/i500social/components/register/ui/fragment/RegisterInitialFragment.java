/*
 * Shows the launch guide: on creation it requests the guide data for the saved token and mobile,
 * then reveals up to three guide lines in turn with an animated text view. A tap on the image
 * leaves for InterestActivity. The request runs through RxFactory.callerSchedulers(), and its
 * success handler posts its text updates with Handler delays, so the lines appear after the reply
 * arrives. A successful reply also stores the invite code flag and the pioneer flag in shared
 * preferences.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.InterestActivity;
import com.i500m.i500social.databinding.FragmentInitialBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.register.GuideIndex;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

/**
 * 启动引导页
 */

public class RegisterInitialFragment extends BaseFragment {
    FragmentInitialBinding binding;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_initial, container, false);
        // The guide request starts while the view is still being built, so its reply can arrive
        // before or after the tap handler below is attached.
        getGuideIndex();
        RxViewEvent.rxEvent(binding.fragInitIv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A tap on the image opens InterestActivity and closes the host activity, so the
                // guide screen is not left on the back stack.
                Intent intent = new Intent(getActivity(), InterestActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });
        return binding;
    }

    /**
     * Posts the saved token and mobile to the guide endpoint; an HTTP error is ignored, and only a
     * reply whose code is "200" changes any state.
     */
    public void getGuideIndex() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getContext()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getContext()));
        final Observable<ApiResponseWraper<GuideIndex>> httpInterface = SocialApplication.service().guideIndex(param);
        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<GuideIndex>>(getContext()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<GuideIndex> guideIndex) {
                        // Each read below uses only the first element of data, so a "200" reply is
                        // expected to carry at least one entry.
                        if (guideIndex.code.equals("200")) {
                            // Stores "0" as the invite code flag; the detail-address screen later
                            // compares this value with "0" to decide where its back button goes.
                            SharedPreferencesUtil.setInvitecode(getContext(), "0");
                            SharedPreferencesUtil.setIsPioneer(getContext(), guideIndex.getData().get(0).getIs_pioneer());
                            // Delays are measured from when the reply arrives: the first line
                            // shows at 300 ms, the second at 3300 ms and the third at 6300 ms, so
                            // each line has 3 seconds before the next one replaces it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The first line is shown only when the guide list is
                                    // non-empty. Any entry after the third is never displayed.
                                    if (guideIndex.getData().get(0).getGuide().size() > 0) {
                                        binding.revealText.setAnimatedText(guideIndex.getData().get(0).getGuide().get(0));
                                    }
                                }
                            }, 300);

                            // A second line is scheduled only if the list holds at least two
                            // entries; for a list of one entry, only the 300 ms update runs.
                            if (guideIndex.getData().get(0).getGuide().size() > 1) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.revealText.setAnimatedText(guideIndex.getData().get(0).getGuide().get(1));
                                    }
                                }, 3300);
                            }
                            // A third line needs at least three entries; for example, a list of
                            // three shows entries 0, 1 and 2 at 300, 3300 and 6300 ms.
                            if (guideIndex.getData().get(0).getGuide().size() > 2) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.revealText.setAnimatedText(guideIndex.getData().get(0).getGuide().get(2));
                                    }
                                }, 6300);
                            }
                        }
                    }
                });
    }
}

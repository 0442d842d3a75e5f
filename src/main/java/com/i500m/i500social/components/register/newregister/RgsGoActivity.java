/*
 * Shows an introductory screen that fetches guide texts from the server and plays up to three of
 * them in turn on an animated text view, then opens InterestActivity when the image is tapped.
 * onCreate binds the layout, starts the guide request and wires the tap. On success the request
 * stores invite-code and pioneer values in shared preferences before scheduling the text changes.
 * The tap handler is wired whether or not the request has finished, so the user can move on before
 * any text has appeared.
 */
package com.i500m.i500social.components.register.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.InterestActivity;
import com.i500m.i500social.databinding.FragmentInitialBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.register.GuideIndex;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

public class RgsGoActivity extends BaseRxActivity{
    FragmentInitialBinding binding;
    /**
     * Opens this screen from any context with a plain intent that carries no extras.
     */
    public static void jumpRgsGoActivity(Context context) {
        Intent intent = new Intent(context,RgsGoActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is kept in a field because the delayed runnables and the tap handler read
        // its views after onCreate has returned.
        setContentView(binding=(FragmentInitialBinding)getDataBinding(R.layout.fragment_initial));
        getGuideIndex();
        RxViewEvent.rxEvent(binding.fragInitIv, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent=new Intent(context, InterestActivity.class );
                // The new-task flag is added to the intent, and finish() drops this screen so that
                // back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void initTitleBar() {

    }

    public void getGuideIndex() {
        RequestParam requestParam = new RequestParam();
        // The request is keyed by the token and mobile number saved in shared preferences earlier
        // in registration.
        requestParam.put("token", SharedPreferencesUtil.getToken(context));
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<GuideIndex> > observable = SocialApplication.service().guideIndex(requestParam);
        observable.compose(RxFactory.<ApiResponseWraper<GuideIndex>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<GuideIndex>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<GuideIndex> guideIndex) {
                        // Only a "200" code is acted on; any other code, and any HTTP error,
                        // leaves the screen without guide text.
                        if (guideIndex.code.equals("200")) {
                            // The invite code is reset to "0" and the pioneer flag is copied from
                            // the first data entry; this relies on data holding at least one
                            // entry, and only that first entry is read.
                            SharedPreferencesUtil.setInvitecode(context,"0");
                            SharedPreferencesUtil.setIsPioneer(context,guideIndex.getData().get(0).getIs_pioneer());
                            // Texts are posted 3 seconds apart, at 300 ms, 3300 ms and 6300 ms,
                            // and each one replaces the previous text. With a guide list of two
                            // entries only the first two are posted. The size checks keep get(i)
                            // inside the list, and entries after the third are never shown.
                            new android.os.Handler().postDelayed(new Runnable() {
                                public void run() {
                                    if (guideIndex.getData().get(0).getGuide().size()>0){
                                        binding.revealText.setAnimatedText(guideIndex.getData().get(0).getGuide().get(0));
                                    }
                                }
                            }, 300);
                            // This check runs when the response arrives, whereas the check for the
                            // first text runs inside its runnable.
                            if (guideIndex.getData().get(0).getGuide().size()>1){
                                new android.os.Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        binding.revealText.setAnimatedText(guideIndex.getData().get(0).getGuide().get(1));
                                    }
                                }, 3300);
                            }
                            if (guideIndex.getData().get(0).getGuide().size()>2){
                                new android.os.Handler().postDelayed(new Runnable() {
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

/*
 * Shows one demand's details and lets a viewer act on it. onCreate reads did, idsn, status and
 * back_where from the intent, saves did in shared preferences, and calls loadData with idsn when
 * status is "1" and with did otherwise. loadData's success callback fills the bound views, picks
 * which button bars to show by comparing the poster's mobile with the stored one, and binds the
 * head picture, chat and two help buttons. The help buttons either prompt for identity
 * verification or go on to PayActivity or to loadData1, which asks the server and then opens
 * HelpImmediatelyActivity. back_where decides whether leaving reopens a square screen.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;
import com.i500m.i500social.databinding.ActivityAppealDetailBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.DemandDetailEntry;
import com.garrolia.library.entries.supplyanddemand.HelpImmediatelyEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AppealDetailActivity extends BaseRxActivity {

    private Context context;

    private String did;
    private ActivityAppealDetailBinding binding;
    /**
     * Both come only from intent extras, and jumpAppealDetailActivity puts neither, so a launch
     * through it leaves them null and loading uses did.
     */
    private String idsn, status;
    /**
     * Only the value "guangchang" makes leaving reopen a square screen. Any other value, including
     * null from a launch without that extra, just finishes.
     */
    private String back_where = "";

    public static void jumpAppealDetailActivity(Context mContext, String did, String back_where) {
        Intent intent = new Intent(mContext, AppealDetailActivity.class);
        intent.putExtra("did", did);
        intent.putExtra("back_where", back_where);
        mContext.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityAppealDetailBinding) getDataBinding(R.layout.activity_appeal_detail));
        context = this;
        did = getIntent().getStringExtra("did");
        idsn = getIntent().getStringExtra("idsn");
        status = getIntent().getStringExtra("status");

        back_where = getIntent().getStringExtra("back_where");

        // Saves did so that AppointmentActivity, which loads with SharedPreferencesUtil.getDid,
        // works on this same demand.
        SharedPreferencesUtil.setDid(context, did);
        RewardSquareEnvent envent = new RewardSquareEnvent(context);
        binding.setRewardSquareEnvent(envent);
        // The dialog is dismissed in both the error and the success callback of loadData.
        showProgressDialog(true);
        // Example: status "1" with idsn "X" loads by "X", while a null status, as from
        // jumpAppealDetailActivity, loads by did.
        if (status != null && status.equals("1")) {
            loadData(idsn);
        } else {
            loadData(did);
        }
        // The title-bar arrow and the hardware back key both check back_where, but this one
        // reopens RewardSquareActivity while onKeyDown opens SupplySquareActivity.
        RxViewEvent.rxEvent(binding.appealDetailBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if ("guangchang".equals(back_where)) {
                    back_where = "";
                    RewardSquareActivity.jumpRewardSquareActivity(context);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * For the back key the screen is finished first and super.onKeyDown still runs afterwards.
     * Other keys go straight to super unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("guangchang".equals(back_where)) {
                back_where = "";
                SupplySquareActivity.jumpSupplySquareActivity(context);
                finish();
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The parameter shadows the did field. The request sends whichever id onCreate chose, together
     * with the stored mobile and token, and the reply is observed on the main thread so the
     * callback can touch views.
     */
    private void loadData(String did) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("did", did);
        Observable<ApiResponseWraper<DemandDetailEntry>> httpInterface = SocialApplication.service()
                .getDemandDetailEntry(param);
        httpInterface.compose(RxFactory.callerSchedulers()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new HttpAction<ApiResponseWraper<DemandDetailEntry>>(context) {
                    // This is separate from the activity's idsn field. It is set from the first
                    // entry's item only on a "200" reply with entries, and btnHelpImmediately1
                    // later passes it to PayActivity.
                    private String idsn;

                    @Override
                    public void onHttpError(Response response) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<DemandDetailEntry> encyclopedias) {
                        // Views are filled only for code "200". The click handlers further down
                        // are bound whatever the code is, except on a "200" without entries.
                        dismissProgressDialog();
                        if (encyclopedias.getCode().equals("200") && (encyclopedias.getData() == null || encyclopedias.getData().isEmpty())) {
                            ShowUtil.showToast(AppHook.get().currentActivity(), encyclopedias.getMessage());
                            return;
                        } else if (encyclopedias.getCode().equals("200")) {
                            // The branch above took a "200" without entries, so element 0 is there.
                            idsn = encyclopedias.getData().get(0).getItem().getIdsn();
                            System.out.println("idsn ***************= " + idsn);
                            String status = encyclopedias.getData().get(0).getItem().getStatus();
                            // Example outcomes: status "1" on the user's own demand shows only
                            // bottomLayout, and status "1" on someone else's shows only
                            // detailBtnLayout. Any other status hides both bars for the owner and
                            // shows detailBtnLayout for others.
                            if ("1".equals(status)) {
                                if (encyclopedias.getData().get(0).getItem().user.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                    binding.detailBtnLayout.setVisibility(View.GONE);
                                    binding.bottomLayout.setVisibility(View.VISIBLE);
                                } else {
                                    binding.detailBtnLayout.setVisibility(View.VISIBLE);
                                    binding.bottomLayout.setVisibility(View.GONE);
                                }
                            } else {
                                if (encyclopedias.getData().get(0).getItem().user.mobile.equals(SharedPreferencesUtil.getMobile(context))) {
                                    binding.detailBtnLayout.setVisibility(View.GONE);
                                    binding.bottomLayout.setVisibility(View.GONE);
                                } else {
                                    binding.detailBtnLayout.setVisibility(View.VISIBLE);
                                    binding.bottomLayout.setVisibility(View.GONE);
                                }
                            }

                            if (encyclopedias.getData() != null && encyclopedias.getData().size() >= 1) {
                                dismissProgressDialog();
                                // Item status "4" shows the passed marker image, and any other
                                // status hides it.
                                if (encyclopedias.getData().get(0).getItem().status.equals("4")){
                                    binding.ivHaspassed.setVisibility(View.VISIBLE);
                                }else {
                                    binding.ivHaspassed.setVisibility(View.GONE);
                                }
                                // Binds the whole first entry and its user to the layout
                                // variables, which fill the detail views.
                                binding.setDemandDetailsEntry(encyclopedias.getData().get(0));
                                binding.setUserBean(encyclopedias.getData().get(0).getItem().getUser());
                            } else {
                                ShowUtil.showToast(AppHook.get().currentActivity(), encyclopedias.getMessage());
                            }
                        }

                        // The listeners below capture this reply, so each click reads its entries
                        // from the reply that was loaded.
                        binding.appealDetailHeadPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(AppealDetailActivity.this, PersonalCenterActivity.class);
                                i.putExtra("user_mobile", encyclopedias.getData().get(0).getItem().mobile);
                                startActivity(i);
                            }
                        });
                        RxViewEvent.rxEvent(binding.rlChat, new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // Opens a C2C chat with the first item's mobile.
                                if (encyclopedias.getData().size()>0){
                                    ChatActivity.navToChat(context, encyclopedias.getData().get(0).getItem().getMobile(), TIMConversationType.C2C,"0");
                                }
                            }
                        });
                        RxViewEvent.rxEvent(binding.btnHelpImmediately1, new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                // When the stored isRecruit flag is "1", a popup is shown and its
                                // item click runs onClickListeners. Any other value, null
                                // included, goes to payment with the subscriber's idsn and type
                                // "2".
                                String isRecruit= SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                                if ("1".equals(isRecruit)){
                                    PopupWindowUtils.setOnClickListener(onClickListeners);
                                    PopupWindowUtils.initpopuStyle2(context, "您需要先进行身份认证");
                                }else {
                                    PayActivity.jumpPayActivity(AppHook.get().currentActivity(), idsn,"2");
                                }
                            }
                        });
                        // Uses the same gate as the button above, but a user who passes it goes to
                        // loadData1 with the first item's id instead of to payment.
                        RxViewEvent.rxEvent(binding.btnHelpImmediately, new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                String isRecruit= SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                                if ("1".equals(isRecruit)){
                                    PopupWindowUtils.setOnClickListener(onClickListeners);
                                    PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(), "您需要先进行身份认证");
                                }else {
                                    loadData1(encyclopedias.getData().get(0).getItem().id);
                                }
                            }
                        });

                    }


                });
    }

    /**
     * Sends the help request for the given demand id with the stored token and mobile. On "200" it
     * opens HelpImmediatelyActivity with the first returned item's id, and on any other code it
     * shows the server message. The chain is composed with this activity's bindToLifecycle
     * transformer before the caller schedulers.
     */
    private void loadData1(String did) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("did", did);
        Observable<ApiResponseWraper<HelpImmediatelyEntry>> httpInterface = SocialApplication.service()
                .helpImmediately(param);
        httpInterface.compose(this.<ApiResponseWraper<HelpImmediatelyEntry>>bindToLifecycle()).
                compose(RxFactory.<ApiResponseWraper<HelpImmediatelyEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<HelpImmediatelyEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<HelpImmediatelyEntry> liftCircleEntry) {
                        dismissProgressDialog();
                        if (liftCircleEntry.getCode().equals("200")) {
                            HelpImmediatelyActivity.jumpHelpImmediatelyActivity(context, liftCircleEntry.getData().get(0).getItem().getId());
                        } else {
                            ShowUtil.ShowUtil(context,
                                    liftCircleEntry.getMessage(), 1);
                        }
                    }
                });
    }
    // Opens identity authentication when the user still has to verify
    PopupWindowUtils.OnClickListener onClickListeners=new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");
        }
    };

}

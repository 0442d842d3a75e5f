/*
 * Shows one help request, picked by the "did" intent extra, and lets the user confirm helping with
 * it. onCreate stores the id, shows a progress dialog and calls loadData, whose success callback
 * passes the first returned entry to showData to fill the avatar, nickname, title and price. A tap
 * on the appointment button builds a new confirmation popup through initpopu1 and shows it
 * centred. The popup's submit button calls loadData1, which posts the confirmation and then opens
 * RewardSquareActivity. Both requests send the stored mobile and token with the shared did field.
 */
package com.i500m.i500social.components.supplyanddemand.demand.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.supplyanddemand.supply.RewardSquareEnvent;
import com.i500m.i500social.databinding.ActivityHelpImmediatelyBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.supplyanddemand.ConfirmHelpEntry;
import com.garrolia.library.entries.supplyanddemand.HelpImmediatelyEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HelpImmediatelyActivity extends BaseRxActivity {
    private View prompt_box;
    private Context context;
    private PopupWindow promptBoxPopupWindow;
    private TextView promptBox_tv_content;
    private ImageView promptBox_tv_submit;
    private ImageView promptBox_tv_cancel;
    private ImageView btn_login_in;
    private String did;
    private ActivityHelpImmediatelyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityHelpImmediatelyBinding) getDataBinding(R.layout.activity_help_immediately));
        context = this;
        // getStringExtra returns null when the extra is absent; the value is saved to preferences
        // unchanged and reused by both requests.
        did = getIntent().getStringExtra("did");
        SharedPreferencesUtil.setDid(context,did);
        RewardSquareEnvent envent = new RewardSquareEnvent(context);
        binding.setRewardSquareEnvent(envent);
        // loadData dismisses this dialog in its error callback and in its success callback, even
        // when the response code is not "200".
        showProgressDialog(true);
        loadData(did);
        binding.appointmentImme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new view and PopupWindow, so the prompt text must be set after
                // this call, when promptBox_tv_content points at the new view.
                initpopu1();
                promptBox_tv_content.setText("您确定要进行帮助吗？");
                // The popup is anchored to the decor view of whatever activity AppHook reports as
                // current, not to a view passed in here.
                promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    private void initpopu1() {
        prompt_box = LayoutInflater.from(context).inflate(R.layout.pop_lijibangzhu, null);

        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        // The popup's root fills the screen, so a tap anywhere outside the submit button reaches
        // this listener and closes the popup.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request starts before the popup closes; its callbacks do not touch the
                // popup.
                loadData1(did);
                promptBoxPopupWindow.dismiss();
            }
        });

        // Full width and height with focus set, so the popup covers the screen and takes key and
        // touch focus.
        promptBoxPopupWindow = new PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x32000000);
        // Alpha 0x32 is 50 of 255, so the backdrop is black at about 20% opacity.
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        // 设置popWindow弹出窗体可点击
        promptBoxPopupWindow.setOutsideTouchable(true);

    }

    /**
     * Posts the help confirmation. On code "200" it shows a toast and opens RewardSquareActivity,
     * passing the oid of the first returned entry. On any other code it toasts the server message
     * and opens RewardSquareActivity through its helper. The error callback does nothing. Unlike
     * loadData, this subscription is not bound to the lifecycle.
     */
    private void loadData1(String did) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("did", did);
        Observable<ApiResponseWraper<ConfirmHelpEntry>> httpInterface = SocialApplication.service().confirmHelp(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<ConfirmHelpEntry>>callerSchedulers()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<ConfirmHelpEntry>>(context) {
            @Override
            public void onHttpError(Response response) {
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<ConfirmHelpEntry> encyclopedias) {
                // The success branch reads element 0 of the data twice, so it expects a non-empty
                // list whenever the code is "200".
                if (encyclopedias.getCode().equals("200")) {
                    ShowUtil.ShowUtil(HelpImmediatelyActivity.this.context, "确认帮助成功，等待对方应答", 1);
                    Log.e("sss", encyclopedias.getData().get(0).toString());
                    Intent i = new Intent();
                    i.setClass(HelpImmediatelyActivity.this, RewardSquareActivity.class);
                    i.putExtra("oid", encyclopedias.getData().get(0).getOid());
                    startActivity(i);
                } else {
                    ShowUtil.showToast(AppHook.get().currentActivity(), encyclopedias.getMessage());
                    RewardSquareActivity.jumpRewardSquareActivity(HelpImmediatelyActivity.this.context);
                }
            }
        });
    }

    /**
     * Static launcher. The did passed here is the extra that onCreate reads back under the key
     * "did".
     */
    public static void jumpHelpImmediatelyActivity(Context context, String did) {
        Intent intent = new Intent(context, HelpImmediatelyActivity.class);
        intent.putExtra("did", did);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    /**
     * Fetches the request details. The views are filled only when the code is "200" and the data
     * list is non-null and non-empty; otherwise they keep their layout defaults.
     */
    private void loadData(String did) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("did", did);
        Observable<ApiResponseWraper<HelpImmediatelyEntry>> httpInterface = SocialApplication.service().helpImmediately(param);
        // bindToLifecycle ends the subscription when the activity's lifecycle ends, so a late
        // response does not touch a destroyed screen.
        httpInterface.compose(bindToLifecycle()).compose(RxFactory.callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<HelpImmediatelyEntry>>(context) {

            @Override
            public void onHttpError(Response response) {
                dismissProgressDialog();
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<HelpImmediatelyEntry> liftCircleEntry) {
                dismissProgressDialog();
                if ("200".equals(liftCircleEntry.getCode()) && liftCircleEntry.getData() != null && !liftCircleEntry.getData().isEmpty()) {
                    showData(liftCircleEntry.getData().get(0));
                }

            }
        });
    }

    /**
     * Reads the first item and its user; the entry must carry a non-null item and user, or these
     * chained calls fail.
     */
    private void showData(HelpImmediatelyEntry liftCircleEntry) {
        GlideUtils.displayImage(binding.appointmentHeadpic, liftCircleEntry.getItem().getUser().avatar);
        Log.e("aaaaaaaaaa",liftCircleEntry.getItem().getUser().nickname+liftCircleEntry.getItem().title+liftCircleEntry.getItem().price);
        binding.helpImmeName.setText(liftCircleEntry.getItem().getUser().nickname);
        binding.helpContent.setText(liftCircleEntry.getItem().title);
        binding.helpPrice.setText(liftCircleEntry.getItem().price);
    }
}

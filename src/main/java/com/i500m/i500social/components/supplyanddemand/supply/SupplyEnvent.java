/*
 * Handles clicks on the supply screens: back buttons close the current screen, the publish button
 * either prompts for identity verification or opens the publish screen, the search button opens
 * SearchActivity with type "1", and the booking button on the detail screen places a supply order.
 * Every screen action goes through AppHook.get().currentActivity(), so it applies to whichever
 * activity is in front when the click or response arrives. supplyOrder sends did, token and mobile
 * from shared preferences and branches on the returned code. Any code other than "200" or "2028"
 * shows a full-screen prompt, built fresh by initpopu, whose confirm button opens the identity
 * verification page.
 */
package com.i500m.i500social.components.supplyanddemand.supply;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.home.ui.HomeActivity;
import com.i500m.i500social.components.personals.uis.activity.PayPasswordActivity;
import com.i500m.i500social.components.personals.uis.fragment.IdentityAuthenticationFragment;
import com.i500m.i500social.components.supplyanddemand.demand.activity.AllCommentsListActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.AppointmentActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.PublishSupplyActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SearchActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.SupplySquareActivity;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SupplyEnvent {
    /**
     * The popup and its child views are assigned only by initpopu, which builds a new set each
     * time it is called.
     */
    private PopupWindow promptBoxPopupWindow;
    private View prompt_box;
    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    private TextView promptBox_tv_content;
    private ImageView  btn_login_in;
    /**
     * Used to inflate the popup layout, show the toast and start the supply square screen; the
     * other actions use the current activity instead.
     */
    private Context context;
    public SupplyEnvent(Context context){
        this.context=context;

    }




    /**
     * Dispatches on the clicked view's id; clicks from views not listed here do nothing.
     */
    public void jump(View view) {
        switch (view.getId()) {
            case R.id.icon_back:
                AppHook.get().currentActivity().finish();
                break;
            case R.id.icon_share_back:
                AppHook.get().currentActivity().finish();
                System.out.println("SupplyEnvent.jump");
                break;
            case R.id.btn_publish_supply:


                // Only the exact value "1" shows the prompt; any other value, including null,
                // falls through to the publish screen, because "1".equals(null) is false.
                String isRecruit  = SharedPreferencesUtil.getIsRecruit(AppHook.get().currentActivity());
                if("1".equals(isRecruit)){
                    // The listener is registered before the popup is built, so the popup's confirm
                    // action opens identity verification.
                    PopupWindowUtils.setOnClickListener(onClickListeners);
                    PopupWindowUtils.initpopuStyle2(AppHook.get().currentActivity(), "您需要先进行身份认证");
                }else{
                    // The static send_supply_type is set before the jump, so it is already 1 when
                    // the publish screen starts.
                    HomeActivity.send_supply_type = 1;
                    PublishSupplyActivity.jumpPublishSupplyActivity(AppHook.get().currentActivity());
                }
                break;

            case R.id.search_supply:
                // "1" is the same value that SquareSearchEnvent compares SearchActivity.type with
                // to tag a search as "SEARCH_SUPPLY".
                SearchActivity.jumpSearchActivity(AppHook.get().currentActivity(),"1");
                break;
        }
    }

    /**
     * 供应服务详情界面点击事件
     */
    public void supplyDetailClick(View view) {
        switch (view.getId()) {
            case R.id.checkAllComments:
                // The comments list is opened with the did stored in shared preferences, the same
                // key supplyOrder sends.
                AllCommentsListActivity.jumpAllCommentsListActivity(AppHook.get().currentActivity(), SharedPreferencesUtil.getDid(AppHook.get().currentActivity()));
                break;

            case R.id.tv_bespoke:
                supplyOrder();
                break;

        }
    }

    private void supplyOrder() {
        RequestParam requestParam = new RequestParam();
        requestParam.put("did", SharedPreferencesUtil.getDid(AppHook.get().currentActivity()));
        requestParam.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        requestParam.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<SupplyOrderEntry>> httpInterface = SocialApplication.service().supplyOrder(requestParam);
        httpInterface.compose(RxFactory.<ApiResponseWraper<SupplyOrderEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SupplyOrderEntry>>(AppHook.get().currentActivity()){
                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SupplyOrderEntry> liftCircleEntry) {
                        // Codes are compared as strings, so the server must return exactly "200"
                        // or "2028" for these branches to be taken.
                        if(liftCircleEntry.getCode().equals("200")){
                            // Only the first element of the returned data list is passed to the
                            // appointment screen.
                            AppointmentActivity.jumpAppointmentActivity(AppHook.get().currentActivity(),liftCircleEntry.getData().get(0));
                        }else if(liftCircleEntry.getCode().equals("2028")){
                            // In this order, the toast is shown, the supply square is opened, and
                            // then the current screen is closed, so the user lands on the square.
                            ShowUtil.ShowUtil(context,"该服务已被删除，请选择其他服务",Toast.LENGTH_LONG);
                            SupplySquareActivity.jumpSupplySquareActivity(context);
                            AppHook.get().currentActivity().finish();
                        }else{
                            // initpopu must run first, because promptBox_tv_content and
                            // promptBoxPopupWindow are created there; each such response builds a
                            // new popup.
                            initpopu();
                            promptBox_tv_content.setText("您需要先进行身份认证");
                            // Centred over the decor view of the activity that is current when the
                            // response arrives.
                            promptBoxPopupWindow.showAtLocation(AppHook.get()
                                    .currentActivity().getWindow()
                                    .getDecorView(), Gravity.CENTER, 0,
                                    0);
                        }
                    }

                    @Override
                    public void onHttpError(Response response) {

                    }
                });
    }

    private void initpopu(){
        prompt_box = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_shenfenyanzheng, null);
        promptBox_tv_content=(TextView)prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit=(ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel=(ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);

        // Tapping anywhere on the full-screen root view dismisses the prompt, just as the cancel
        // button does.
        prompt_box.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                promptBoxPopupWindow.dismiss();
                // The popup is dismissed before navigating, so it does not stay attached over the
                // identity verification page.
                PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                promptBoxPopupWindow.dismiss();
            }
        });
        // 创建全屏的PopupWindow实例
        promptBoxPopupWindow = new PopupWindow(prompt_box, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        // 设置动画效果
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        // The window fills the screen (MATCH_PARENT both ways), so dismissal normally comes from
        // the root view or the buttons, not from outside touches.
        promptBoxPopupWindow.setOutsideTouchable(true);
    }


    /**
     * Shared by the publish-button prompt: its confirm action opens PayPasswordActivity hosting
     * IdentityAuthenticationFragment, the same target as the order prompt's submit button.
     */
    PopupWindowUtils.OnClickListener onClickListeners =new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            PayPasswordActivity.jumpPayPasswordActivity(AppHook.get().currentActivity(), IdentityAuthenticationFragment.class.getName(), "身份认证");

        }
    };
}

/*
 * Backs the screen shown while a family-group request is pending. toCall notifies the family
 * member again, using the number that RegisterFamilySettledEvent.register left in the static
 * RegisterMsgActivity.fMobile. initpopu shows a full-screen confirmation popup; confirming calls
 * saveRealname, which resubmits registration with get_step "1" and opens LoginActivity on code
 * 200. initpopu casts the Context to RegisterMsgActivity to inflate and anchor the popup, so it
 * must be that activity.
 */
package com.i500m.i500social.components.register.event;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.login.ui.LoginActivity;
import com.i500m.i500social.components.register.ui.RegisterMsgActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.ProgressDialogUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class RegisterFamilyWaitEvent {
    private Context  context;
    /**
     * initpopu creates a new window on each call; the click listeners dismiss whichever window
     * this field holds when they fire.
     */
    PopupWindow promptBoxPopupWindow;
    public RegisterFamilyWaitEvent(Context context){
        this.context = context;
    }

    public void toCall()
    {
        ProgressDialogUtils.showDialog(context);
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token",SharedPreferencesUtil.getToken(context));
        // Reads the static value set by a successful register call; if that never ran in this
        // process, whatever fMobile currently holds is sent.
        params.put("fmobile",RegisterMsgActivity.fMobile);
        // The response data is typed as a raw List and is not used; only the code and message
        // matter.
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().callFamily(params);
        httpInterface.map(new Func1<ApiResponseWraper<List> , ApiResponseWraper<List>>()
        {
            @Override
            public  ApiResponseWraper<List>  call(ApiResponseWraper<List> t){ return  t; }
        } ).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                         ShowUtil.showToast(context,response.message());
                         ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> response) {
                        ProgressDialogUtils.dismissDialog();
                       // Code 200 shows a fixed notice that the notification was sent and the user
                       // should wait; any other code shows the server's message.
                       if(response.getCode().equals("200"))
                       {
                           ShowUtil.showToast(context,"通知已发出，请耐心等待");
                       }else
                       {
                           ShowUtil.showToast(context,response.getMessage());
                       }
                    }
                });

    }

    public void initpopu()
    {
        // Inflated without a parent, so the popup's size comes from the PopupWindow constructor
        // below, not from the layout's root params.
        View promptBox = ((RegisterMsgActivity)context).getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);
        TextView promptBox_tv_content = (TextView) promptBox.findViewById(R.id.promptBox_tv_content);
        // Asks whether the user really wants to stop waiting and warns that choosing postcard
        // verification voids the family-group application.
        promptBox_tv_content.setText("确定不再等等啦？若选择明信片认证，家庭组申请则无效");
        ImageView promptBox_tv_submit=(ImageView)promptBox.findViewById(R.id.promptBox_tv_submit);
        ImageView promptBox_tv_cancel=(ImageView)promptBox.findViewById(R.id.promptBox_tv_cancel);
        // A tap on the background area dismisses the popup without submitting anything.
        promptBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the request before closing the window; the result arrives later through
                // saveRealname's callbacks.
                saveRealname();
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });

        // Passing true makes the window focusable, so it takes key input such as back while it is
        // shown.
        promptBoxPopupWindow = new PopupWindow(promptBox,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB with alpha 0x32 (50 of 255, about 20%) over black, which dims the screen behind the
        // prompt.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // Anchored to the activity's decor view, centered with zero offset.
        promptBoxPopupWindow.showAtLocation(((RegisterMsgActivity)context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }
    /**
     * Unlike toCall, no progress dialog is shown here. A code other than 200 is silently ignored,
     * and errors only show a toast.
     */
    public void saveRealname()
    {
        RequestParam params = new RequestParam();
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        params.put("token",SharedPreferencesUtil.getToken(context));
        params.put("get_step","1");
        Observable<ApiResponseWraper<registerInfoEntry>> httpInterface = SocialApplication.service().registerInfo(params);
        httpInterface.map(new Func1<ApiResponseWraper<registerInfoEntry> , ApiResponseWraper<registerInfoEntry>>()
        {
            @Override
            public  ApiResponseWraper<registerInfoEntry>  call(ApiResponseWraper<registerInfoEntry> result){ return  result; }
        } ).compose(RxFactory.<ApiResponseWraper<registerInfoEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<registerInfoEntry>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        ShowUtil.showToast(context,response.message());
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<registerInfoEntry> response) {
                        if(response.getCode().equals("200"))
                        {
                            LoginActivity.launch(context);
                        }


                    }
                });

    }


}

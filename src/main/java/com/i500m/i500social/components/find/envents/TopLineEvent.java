/*
 * Handles the headline list screen's clicks and its network actions: like, comment, delete ad and
 * share. The requests send the stored token and mobile through SocialApplication.service(). On a
 * "200" reply they post EventBus messages so that other screens refresh. Commenting goes in two
 * steps. initpopuCall shows a popup and stores it in a field, and the send button calls
 * sendCommend, whose success callback dismisses that stored popup. Context comes from AppHook's
 * current activity on each call.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.ui.activity.PublishToplineActivity;
import com.i500m.i500social.components.find.ui.activity.TopLineZhuantiActivity;
import com.i500m.i500social.components.find.ui.activity.WonderfulCommentActivity;
import com.i500m.i500social.utils.ShareUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.CircleLift.ThumbsUpEntry;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

/**
 * 最水头条事件
 */

public class TopLineEvent {

    /**
     * Set by initpopuCall and dismissed by sendCommend. Each new call replaces it, so only the
     * latest popup is dismissed.
     */
    PopupWindow promptBoxPopupWindow;

    //发布
    public void click(View view) {
        // The publish button opens the publish screen, and the forum layout finishes the current
        // activity.
        switch (view.getId()) {
            case R.id.publish_topline:
                PublishToplineActivity.jumpPublishToplineActivity(AppHook.get().currentActivity());
                break;
            case R.id.relayout_forum_layout:
                AppHook.get().currentActivity().finish();
                break;

        }
    }
/**
 * Returns false only for the exact string "0"; any other value, the empty string included, returns
 * true, and a null argument throws.
 */
public boolean showZhuanti(String special_id){
   boolean is=true;
    if (special_id.equals("0")){
        is=false;
    }

   return is;
}

    /**
     * Both item_comment and comment open the same comment screen for the item's id; item_heart
     * sends a like and delete_adv asks the server to remove the ad.
     */
    public void clicks(View view,TopLineItemBean itemBean) {
        switch (view.getId()) {
            case R.id.delete_adv:
                deleteAdv();
                break;
            case R.id.item_comment:
                WonderfulCommentActivity.jumpAllActy(AppHook.get().currentActivity(), itemBean.getId());
                break;
            case R.id.item_heart:
                thumpUp(itemBean);
                break;
            case R.id.item_share:
                // The log line prints the title and content. The share call passes the trimmed
                // title and content, the fixed values "7" and "z", and the item id twice, so the
                // title and content must not be null.
                String url = itemBean.content;
                String wxTitle = itemBean.title;
                String desc = itemBean.content;
                Log.e("sss",wxTitle+"/"+url);
                    ShareUtils.invitation(AppHook.get().currentActivity(), wxTitle.trim(), desc.trim(), "7", itemBean.id, "z", "", itemBean.id);
                break;
            case R.id.comment:
                WonderfulCommentActivity.jumpAllActy(AppHook.get().currentActivity(), itemBean.getId());
                break;
            case R.id.zhuanti:
              // Reads the special's id and name from headspecial, so this branch needs headspecial
              // to be non-null.
              TopLineZhuantiActivity.jumpTopLineActivity(AppHook.get().currentActivity(), itemBean.headspecial.getId(),itemBean.headspecial.getName());
                break;
        }
    }

    //点赞请求
    public void thumpUp(final TopLineItemBean itemBean) {
        // A null item is ignored. Otherwise the item's id is sent as head_id, and the current
        // activity is captured once for use in the callback.
        if (itemBean != null) {
            final Context context = AppHook.get().currentActivity();
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
            param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
            param.put("head_id", itemBean.getId());
            Observable<ApiResponseWraper<ThumbsUpEntry>> httpInterface = SocialApplication.service().toplineThumbsUp(param);
            httpInterface.compose(RxFactory.<ApiResponseWraper<ThumbsUpEntry>>callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseWraper<ThumbsUpEntry>>(context) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<ThumbsUpEntry> thumbsUpEntry) {
                            // HTTP errors are ignored here; only a reply coded "200" updates the
                            // item, and any other code shows the server's message.
                            if (thumbsUpEntry.getCode().equals("200")) {
                                // The count is held as a string, e.g. "12" becomes "13". A
                                // non-numeric count throws NumberFormatException.
                                int i = Integer.valueOf(itemBean.thumbs);
                                itemBean.setIs_thumbs("1");
                                itemBean.setThumbs((i + 1) + "");
                                // The same changed bean is posted on the bus so that subscribers
                                // can redraw that item.
                                EventBus.getDefault().post(itemBean);
                            } else {
                                ShowUtil.showToast(context,thumbsUpEntry.getMessage());
                            }
                        }
                    });

        }
    }

    private int position;
    /**
     * Sends the comment text as typed; the success callback dismisses the popup before it reads
     * the reply code.
     */
    public void sendCommend(String head_id, String content) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("head_id", head_id);
        param.put("content", content);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().topSendCommend(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        // The popup is only dismissed on HTTP success, so after an HTTP error it
                        // stays open. Calling this before initpopuCall throws, because the field
                        // is still null.
                        promptBoxPopupWindow.dismiss();
                        if (thumbsUpEntry.getCode().equals("200")) {
                            ShowUtil.showToast(AppHook.get().currentActivity(),"发布成功");
                            // The three refresh messages are posted on success.
                            EventBus.getDefault().post(new EventMsg<>("REFRESH_TOPLINE"));
                            EventBus.getDefault().post(new EventMsg<>("REFRESH_TOPLINELIST"));
                            EventBus.getDefault().post(new EventMsg<>("REFRESH_TOPLINEZHUANTILIST"));
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(),thumbsUpEntry.getMessage());
                        }
                    }
                });
    }

    //删除广告
    public void deleteAdv() {
        // Only the token and mobile are sent, with no ad id; on success the list is told to
        // refresh.
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteAdv(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")) {
                            EventBus.getDefault().post(new EventMsg<>("REFRESH_TOPLINELIST"));
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(),thumbsUpEntry.getMessage());
                        }
                    }
                });
    }


    /**
     * Uses the current activity as the context for the comment popup.
     */
    public void publishCommet(String head_id) {
        Context context = AppHook.get().currentActivity();
        initpopuCall(context, head_id);

    }

    //显示评论
    public void initpopuCall(Context context, final String head_id) {

        // The inflated layout has no parent. The send button passes the edit box's current text on
        // every click.
        View prompt_box = LayoutInflater.from(context).inflate(R.layout.publish_topline_comment, null);
        final EditText editText = (EditText) prompt_box.findViewById(R.id.comment_content);
        editText.setFocusable(true);
        Button button = (Button) prompt_box.findViewById(R.id.comment_send);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCommend(head_id, editText.getText().toString());
            }
        });

        // The -1 sizes match the parent in both directions, and the true flag makes the popup
        // focusable so the edit box can take keyboard input.
        promptBoxPopupWindow = new PopupWindow(prompt_box, -1, -1, true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        // 设置弹出窗体的背景
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setFocusable(true);
        // Anchors at the bottom of the activity's decor view, so the context must be a
        // BaseRxActivity.
        promptBoxPopupWindow.showAtLocation(((BaseRxActivity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

}

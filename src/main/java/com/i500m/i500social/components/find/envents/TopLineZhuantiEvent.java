/*
 * Handles taps on the headline list screen and on its items: back, publish, opening the comment
 * page, sharing, liking, opening a topic and writing a comment in a popup. thumpUp and sendCommend
 * send the stored token and mobile with the item id through SocialApplication.service(). When the
 * reply code is "200", they post EventBus messages so that other screens refresh. Every step takes
 * its context from AppHook's current activity. Commenting has to go through publishCommet and
 * initpopuCall first, because sendCommend's success callback dismisses the popup that initpopuCall
 * stored in promptBoxPopupWindow.
 */
package com.i500m.i500social.components.find.envents;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import com.garrolia.library.entries.topline.TopLineItemZhuantiBean;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class TopLineZhuantiEvent {

    /**
     * Holds the comment popup created most recently. Each initpopuCall call replaces it, and
     * sendCommend dismisses whatever it holds.
     */
    PopupWindow promptBoxPopupWindow;

    public void click(View v) {
        switch (v.getId()) {
            case R.id.icon_back://返回键
                // Finishes whichever activity AppHook reports as current, not an activity tied to
                // this object.
                AppHook.get().currentActivity().finish();
                break;
            case R.id.publish_topline:
                PublishToplineActivity.jumpPublishToplineActivity(AppHook.get().currentActivity());
                break;
            default:
                break;
        }
    }

    public boolean showZhuanti(String special_id) {
        // A value of "0" hides the topic entry and any other value shows it. A null special_id
        // throws NullPointerException here.
        return !special_id.equals("0");
    }

    public void clicks(View v, final TopLineItemZhuantiBean topLineItemBean) {
        switch (v.getId()) {
            case R.id.item_comment:
                WonderfulCommentActivity.jumpAllActy(AppHook.get().currentActivity(), topLineItemBean.getId());
                break;
            case R.id.item_share:
                String sub_content = topLineItemBean.content;
                // Shares the item's title and content, and passes the item id in two of the
                // argument positions.
                ShareUtils.invitation(AppHook.get().currentActivity(), topLineItemBean.title, sub_content, "7", topLineItemBean.id, "z", "", topLineItemBean.id);
                break;
            case R.id.item_heart:
                thumpUp(topLineItemBean);
                break;
            case R.id.zhuanti:
                TopLineZhuantiActivity.jumpTopLineActivity(AppHook.get().currentActivity(), topLineItemBean.getSpecial_id(), topLineItemBean.getTitle());
                break;
            case R.id.comment:
                publishCommet(topLineItemBean.getId());
                break;
            default:
                break;
        }
    }

    /**
     * Likes one item. On success it updates the item's own count and flags instead of reloading
     * them, so every view bound to this bean can reflect the change.
     */
    public void thumpUp(final TopLineItemZhuantiBean itemBean) {
        final Context context = AppHook.get().currentActivity();
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("head_id", itemBean.getId());
        Observable<ApiResponseWraper<ThumbsUpEntry>> httpInterface = SocialApplication.service().toplineThumbsUp(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<ThumbsUpEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<ThumbsUpEntry>>(context) {
                    @Override
                    public void onHttpError(Response httpError) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<ThumbsUpEntry> thumbsUpEntry) {
                        // Only the code "200" counts as success, and any other code shows the
                        // server's message as a toast. For example, a thumbs value of "12" becomes
                        // "13", is_thumbs becomes "1", and the bean is posted along with a
                        // REFRESH_TOPLINELIST event.
                        if (thumbsUpEntry.getCode().equals("200")) {
                            // If thumbs is not a decimal integer string, Integer.valueOf throws
                            // here, before any field or event is changed.
                            int thumbsCount = Integer.valueOf(itemBean.thumbs);
                            itemBean.thumbs = thumbsCount + 1 + "";
                            itemBean.is_thumbs = "1";
                            EventBus.getDefault().post(itemBean);
                            EventBus.getDefault().post(new EventMsg("REFRESH_TOPLINELIST"));
                        } else {
                            ShowUtil.showToast(context, thumbsUpEntry.getMessage());
                        }
                    }
                });
    }

    /**
     * 发布评论
     */
    public void sendCommend(final String head_id, String content) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("head_id", head_id);
        param.put("content", content);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().topSendCommend(param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response httpError) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        // The popup is dismissed before the code is checked, so it also closes
                        // when the server rejects the comment. The field must not be null here,
                        // which holds only after initpopuCall has run.
                        promptBoxPopupWindow.dismiss();
                        if (thumbsUpEntry.getCode().equals("200")) {
                            ShowUtil.showToast(AppHook.get().currentActivity(), "发布成功");
                            // Posts REFRESH_TOPLINE, a different event string from the
                            // REFRESH_TOPLINELIST that thumpUp posts.
                            EventBus.getDefault().post(new EventMsg("REFRESH_TOPLINE"));

                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }
                    }
                });
    }

    public void publishCommet(final String head_id) {
        final Context context = AppHook.get().currentActivity();
        initpopuCall(context, head_id);
    }

    /**
     * The context must be a BaseRxActivity, because the last line casts it to get the decor view.
     * Any other Context throws ClassCastException.
     */
    public void initpopuCall(Context context, final String head_id) {
        // 加载评论弹窗布局
        View prompt_box = LayoutInflater.from(context).inflate(R.layout.publish_topline_comment, null);
        final EditText editText = (EditText) prompt_box.findViewById(R.id.comment_content);
        final Button button = (Button) prompt_box.findViewById(R.id.comment_send);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is tapped. Empty input is sent as an empty
                // string, since nothing here checks it.
                sendCommend(head_id, editText.getText().toString());
            }
        });
        promptBoxPopupWindow = new PopupWindow(prompt_box, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A translucent black background over the full-screen popup dims the screen behind the
        // comment box.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setFocusable(true);
        // The popup is anchored to the activity's decor view with bottom gravity, so the comment
        // box appears at the bottom of the screen.
        promptBoxPopupWindow.showAtLocation(((BaseRxActivity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}

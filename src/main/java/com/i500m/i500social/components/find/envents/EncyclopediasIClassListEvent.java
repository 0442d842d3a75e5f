/*
 * Static tap handlers that take a tapped view and the item bound to it, routing the tap to a like,
 * an open-detail or a delete action. A like skips any item whose thumbs_is is "1". Otherwise it
 * sends token, mobile and the item id to a like endpoint, and on code "200" updates the item in
 * place and posts REFRESH_MY_LIFE on EventBus. A delete first shows a confirmation popup, and its
 * confirm tap calls the delete endpoint and posts DELETE_OK on success. Overloads are chosen by
 * the item's static type, which also decides which endpoint is called.
 */
package com.i500m.i500social.components.find.envents;

import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.find.encyclope.EncyclopeDetailActivity;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class EncyclopediasIClassListEvent {
    /**
     * Only this handler also opens the detail screen, passing the item's id field when the item's
     * layout area is tapped.
     */
    public static void click(View view, EncyclopediasClassListEntry encyclopediasClassListEntry){
        switch (view.getId()){
            case R.id.thumb_item:
                thumb(encyclopediasClassListEntry);
                break;
            case R.id.ency_class_layout:
                EncyclopeDetailActivity.jumpEncyclopeDetailActivity(AppHook.get().currentActivity(),encyclopediasClassListEntry.id);
                break;
            default:
                break;
        }
    }
    /**
     * Despite the parameter name, this takes a detail entry, so it resolves to the detail overload
     * of thumb, which uses the encyclopedia like endpoint.
     */
    public static void clicks(View view, EncyclopediasDetailEntry encyclopediasClassListEntry){
        switch (view.getId()){
            case R.id.thumb_item:
                thumb(encyclopediasClassListEntry);
                break;
            default:
                break;
        }
    }

    /**
     * Resolves to the CommunityProfileEntry.ListBean overload of thumb, which calls the community
     * like endpoint instead of the encyclopedia one.
     */
    public static void clickProfile(View view, CommunityProfileEntry.ListBean encyclopediasClassListEntry){
        switch (view.getId()){
            case R.id.thumb_item:
                thumb(encyclopediasClassListEntry);
                break;
            default:
                break;
        }
    }

    /**
     * Uses infoThumb rather than a thumb overload, because message list items have their own type.
     */
    public static void clickInfo(View view, ECMessageEnity.ListBean encyclopediasClassListEntry){
        switch (view.getId()){
            case R.id.thumb_item:
                infoThumb(encyclopediasClassListEntry);
                break;
            default:
                break;
        }
    }

    //删除我的百科
    public static void clickDelete(EncyclopediasClassListEntry encyclopediasClassListEntry){
                //删除提示框出现
                PopupWindowUtils.setOnClickListener(new PopupWindowUtils.OnClickListener() {
                    @Override
                    public void onItemClick() {
                        deleteMyBaike(encyclopediasClassListEntry);
                    }
                });
                // The listener is registered through the utility's static setter before the popup
                // is shown. Confirming runs the ClassListEntry overload of deleteMyBaike, which
                // calls the deleteMyBaike endpoint.
                PopupWindowUtils.initpopuStyle1(AppHook.get().currentActivity(),"确定删除该条百科？");

    }
    //删除评论的百科
    public static void clickDeleteJianjie(CommunityProfileEntry.ListBean encyclopediasClassListEntry){
                //删除提示框出现
                PopupWindowUtils.setOnClickListener(new PopupWindowUtils.OnClickListener() {
                    // Inside this listener the argument's static type is
                    // CommunityProfileEntry.ListBean, so the call binds to the overload that hits
                    // deleteMyCommentBaike, not deleteMyBaike.
                    @Override
                    public void onItemClick() {
                        deleteMyBaike(encyclopediasClassListEntry);
                    }
                });
                // Same popup style as the encyclopedia delete, with only the prompt text changed.
                PopupWindowUtils.initpopuStyle1(AppHook.get().currentActivity(),"确定删除该条简介？");

    }

    /**
     * Returns an empty string for null or empty input; otherwise it parses the text and hands the
     * resulting Date to DateUtil.formationDate for display.
     */
    public static String setDateTime(String time) {
        String strDate = "";
        Date d = null;
        if(time != null && !"".equals(time)) {
            try {
                // SimpleDateFormat.parse reads from the start of the string and ignores trailing
                // text, so a value that carries seconds after the minutes still parses.
                SimpleDateFormat f1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                d = f1.parse(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If parsing threw, the stack trace was printed and d is still null when it is passed
            // here.
            strDate = DateUtil.formationDate(d);
        }
        return strDate;
    }
    /**
     * Likes a community profile item. The early check means an item already liked sends no request
     * at all.
     */
    public static void thumb(CommunityProfileEntry.ListBean encyclopediasClassListEntry){
        if (!encyclopediasClassListEntry.getThumbs_is().equals("1")){
            RequestParam param = new RequestParam();
            // Token and mobile are read fresh from SharedPreferencesUtil on each tap, using the
            // current activity as the context.
            param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
            param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
            param.put("id", encyclopediasClassListEntry.getId());
            Observable<ApiResponseWraper<String>> httpInterface = SocialApplication.service().thumbCommunity(
                    param);
            // Applies RxFactory's callerSchedulers transformer before subscribing. The HttpAction
            // is built with the current activity, and its two callbacks receive the outcome.
            httpInterface.compose(RxFactory.<ApiResponseWraper<String>>callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseWraper<String>>(AppHook.get().currentActivity()) {
                        // Nothing is done here, so on an HTTP error the item keeps thumbs_is unset
                        // and a later tap sends the request again.
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<String> thumbsUpEntry) {
                            // The server code is compared as a string. Any code other than "200"
                            // leaves the item untouched and shows the server's message as a toast.
                            if (thumbsUpEntry.getCode().equals("200")){
                                // Evaluated left to right, i + 1 is integer addition before the
                                // string join, so a count of "4" becomes 5 and then "5", not "41".
                                int i = Integer.valueOf(encyclopediasClassListEntry.thumbs_num);
                                encyclopediasClassListEntry.thumbs_num = i + 1 + "";
                                // Marking the item as liked makes the guard at the top stop any
                                // further requests for this item.
                                encyclopediasClassListEntry.thumbs_is = "1";
                                // Listeners for REFRESH_MY_LIFE redraw from the updated item. The
                                // count changes only locally and is not reloaded from the server.
                                EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));
                            }else {
                                ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                            }

                        }
                    });
        }



    }
    /**
     * Same flow as the profile overload, but for a detail entry and through the thumbEncy
     * endpoint.
     */
    public static void thumb(EncyclopediasDetailEntry encyclopediasClassListEntry){
        if (!encyclopediasClassListEntry.getThumbs_is().equals("1")){
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
            param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
            param.put("id", encyclopediasClassListEntry.getId());
            Observable<ApiResponseWraper<String>> httpInterface = SocialApplication.service().thumbEncy(
                    param);
            httpInterface.compose(RxFactory.<ApiResponseWraper<String>>callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseWraper<String>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<String> thumbsUpEntry) {
                            if (thumbsUpEntry.getCode().equals("200")){
                                int i = Integer.valueOf(encyclopediasClassListEntry.thumbs_num);
                                encyclopediasClassListEntry.thumbs_num = i + 1 + "";
                                encyclopediasClassListEntry.thumbs_is = "1";
                                EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));
                            }else {
                                ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                            }

                        }
                    });
        }



    }
    /**
     * Reached from click for list items. It shares the thumbEncy endpoint with the detail
     * overload, and on success it mutates the list item the tapped row holds.
     */
    public static void thumb(EncyclopediasClassListEntry encyclopediasClassListEntry){
        if (!encyclopediasClassListEntry.getThumbs_is().equals("1")){
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
            param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
            param.put("id", encyclopediasClassListEntry.getId());
            Observable<ApiResponseWraper<String>> httpInterface = SocialApplication.service().thumbEncy(
                    param);
            httpInterface.compose(RxFactory.<ApiResponseWraper<String>>callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseWraper<String>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<String> thumbsUpEntry) {
                            if (thumbsUpEntry.getCode().equals("200")){
                                int i = Integer.valueOf(encyclopediasClassListEntry.thumbs_num);
                                encyclopediasClassListEntry.thumbs_num = i + 1 + "";
                                encyclopediasClassListEntry.thumbs_is = "1";
                                EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));
                            }else {
                                ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                            }

                        }
                    });
        }



    }

    /**
     * Community like for message items, following the same check, request and on-success update as
     * the profile overload.
     */
    public static void infoThumb(ECMessageEnity.ListBean encyclopediasClassListEntry){
        if (!encyclopediasClassListEntry.getThumbs_is().equals("1")){
            RequestParam param = new RequestParam();
            param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
            param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
            param.put("id", encyclopediasClassListEntry.getId());
            // Message items go to thumbCommunity, the same endpoint as profile items, not to
            // thumbEncy.
            Observable<ApiResponseWraper<String>> httpInterface = SocialApplication.service().thumbCommunity(
                    param);
            httpInterface.compose(RxFactory.<ApiResponseWraper<String>>callerSchedulers())
                    .subscribe(new HttpAction<ApiResponseWraper<String>>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(Response response) {

                        }

                        @Override
                        public void onHttpSuccess(ApiResponseWraper<String> thumbsUpEntry) {
                            if (thumbsUpEntry.getCode().equals("200")){
                                int i = Integer.valueOf(encyclopediasClassListEntry.thumbs_num);
                                encyclopediasClassListEntry.thumbs_num = i + 1 + "";
                                encyclopediasClassListEntry.thumbs_is = "1";
                                EventBus.getDefault().post(new EventMsg("REFRESH_MY_LIFE"));
                            }else {
                                ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                            }

                        }
                    });
        }
    }
    /**
     * Sends the delete request for an encyclopedia entry. It runs only after the confirmation
     * popup's item click, not straight from a tap.
     */
    public static void deleteMyBaike(EncyclopediasClassListEntry encyclopediasClassListEntry){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("id", encyclopediasClassListEntry.getId());
        // The response body is typed as a raw List, and only its code and message are read.
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteMyBaike(
                param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        // On "200" it shows the success toast and then posts DELETE_OK; listeners
                        // decide what to remove or reload. Other codes show the server message,
                        // and nothing is posted.
                        if (thumbsUpEntry.getCode().equals("200")){
                            ShowUtil.showToast(AppHook.get().currentActivity(), "删除成功");
                            EventBus.getDefault().post(new EventMsg("DELETE_OK"));
                        }else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }

                    }
                });
    }
    /**
     * Overload for profile items that is reached from clickDeleteJianjie. It uses the same
     * parameters and result handling as the encyclopedia delete.
     */
    public static void deleteMyBaike(CommunityProfileEntry.ListBean encyclopediasClassListEntry){
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("id", encyclopediasClassListEntry.getId());
        // The only step that differs from the encyclopedia delete is the endpoint,
        // deleteMyCommentBaike.
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteMyCommentBaike(
                param);
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")){
                            ShowUtil.showToast(AppHook.get().currentActivity(), "删除成功");
                            EventBus.getDefault().post(new EventMsg("DELETE_OK"));
                        }else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }

                    }
                });
    }

}

/*
 * Builds and launches OnekeyShare dialogs for several kinds of content, and reports successful
 * shares back to the server. showShare does the core work: it derives a link from a type code,
 * fills the share fields, and on completion calls shareNum or shareZhuantiNum. invitation and
 * Share1 first copy their arguments into the static fields. The count helpers and callbacks then
 * read context, beizhu2_1 and beizhu2_2 from those fields, so one of these entry points must run
 * before any count request. invitation also makes a server request and opens the dialog only if
 * that request returns code 200.
 */
package com.i500m.i500social.utils;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.EventBundle;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.share.JoinActivityBean;
import com.garrolia.library.entries.share.JoinActivityBeanCopy;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;

import onekeyshare.OnekeyShare;
import onekeyshare.ShareContentCustomizeCallback;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class ShareUtils {

    public static JoinActivityBean joinActivityBean;
    public static JoinActivityBeanCopy joinActivityBean1;
    /**
     * Shared state set by invitation and Share1. shareNum, shareZhuantiNum and the cancel toast in
     * showShare read context from here. showShare's completion callback reads beizhu2_1 and
     * beizhu2_2 from the fields below, not from its parameters.
     */
    public static Context context;
    public static String title;
    public static String content;
    public static String type;
    public static String beizhu;
    public static String beizhu2_0;
    public static String beizhu2_1;
    public static String beizhu2_2;


    /**
     * Shares only the local image at path ss. Title, title link and text are cleared, and the
     * customize callback leaves every platform's parameters unchanged.
     */
    public static void showImgShare(Context context, String ss){
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(null);
        oks.setTitleUrl(null);
        oks.setText(null);
        oks.setImagePath(ss);// 确保SDcard下面存在此张图片
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    public static void shareStepRank(Context context, String path, String title, String content) {

        final String uid = SharedPreferencesUtil.getUid(context);

        // path must already hold a query string, because the uid pair is appended with &. For uid
        // 7 the link gains &id=7&encrypt= followed by the MD5 of 7_i500m.
        String share_url = path + "&id=" + uid + "&encrypt=" + MD5.stringToMD5(uid + "_i500m");

        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(share_url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        oks.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");// 确保SDcard下面存在此张图片
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(share_url);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getResources().getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(share_url);
        // 启动分享GUI
        oks.show(context);
    }

    public static void shareStepAction(Context context, String path, String title, String content) {

        SharedPreferencesUtil.getUid(context);

        // The link is used exactly as given; unlike in shareStepRank, no uid or signature is
        // appended.
        final String share_url = path;

        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(share_url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        oks.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");// 确保SDcard下面存在此张图片
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(share_url);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(context.getResources().getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(share_url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // Only Sina Weibo gets the link appended to the text after a newline, so content
                // Hi becomes Hi, a newline, then the link. Other platforms carry the link in url
                // and titleUrl.
                if (SinaWeibo.NAME.equals(platform.getName())) {
                    paramsToShare.setText(content + "\n" + share_url);
                }
            }
        });
        // 启动分享GUI
        oks.show(context);
    }

    /**
     * 显示分享页面
     */
    public static void showShare(final Context mContext, final String title, final String content, final String type, final String beizhu, final String beizhu2_0) {
        ShareSDK.initSDK(mContext);
        String md5Mobile = com.garrolia.library.utils.MD5.stringToMD5(SharedPreferencesUtil.getMobile(mContext));
        final String md5Time = com.garrolia.library.utils.MD5.stringToMD5(com.garrolia.library.utils.DateUtil.getCurrentTime());
        // id is the MD5 of the mobile's MD5 joined with the current time's MD5, so it differs
        // between calls made at different times. md5Time is sent as uname alongside it.
        String id = com.garrolia.library.utils.MD5.stringToMD5(md5Mobile + md5Time);
        String url = "";
        // A null type throws NullPointerException here, and an unmatched type leaves url empty.
        // Types 2, 3, 4, 6 and 7 append beizhu as the id, so type 3 with beizhu 42 links the need
        // detail page with id=42. Types 1 and 5 use the hashed id and time instead.
        switch (type) {
            case "1"://personal-主页
                url = "http://m.social.example/personal/index?uid=" + id + "&uname=" + md5Time;
                break;
            case "2"://personal-详情
                url = "http://m.social.example/personal/details?id=" + beizhu;
                break;
            case "3"://need
                url = "http://m.social.example/need/detail?id=" + beizhu;
                break;
            case "4"://service
                url = "http://m.social.example/service/detail?id=" + beizhu;
                break;
            case "5"://邀请码
                url = "http://m.social.example/invitecode/index?uid=" + id + "&uname=" + md5Time;
                break;
            case "6"://活动
                url = "http://m.social.example/activity/index?id=" + beizhu;
                break;
            case "7"://topline
                url = "http://m.social.example/head-lines/share?id=" + beizhu;
                // Both topline refresh events are posted while the dialog is being built, before
                // the user picks a platform or completes the share.
                EventBus.getDefault().post(new EventMsg("REFRESH_TOPLINELIST"));
                EventBus.getDefault().post(new EventMsg("REFRESH_TOPLINEZHUANTILIST"));

                break;

        }

        // A final copy lets the anonymous Weibo callback below capture the chosen link.
        final String finalUrl = url;

        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // titleUrl是标题的网络链接，仅在人人网和QQ空间使用
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        oks.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");// 确保SDcard下面存在此张图片
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        oks.setImageUrl("http://m.social.example/img/share.png");
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(content);
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite(mContext.getResources().getString(R.string.app_name));
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(url);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (SinaWeibo.NAME.equals(platform.getName())) {
                    paramsToShare.setText(content + "\n" + finalUrl);
                }
            }
        });
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // beizhu2_0 is the parameter here and must not be null. The value y calls shareNum
                // with the static beizhu2_1 and beizhu2_2, z calls shareZhuantiNum with beizhu2_2,
                // and any other value reports nothing.
                if (beizhu2_0.equals("y")) {
                    shareNum(beizhu2_1, beizhu2_2);
                } else if (beizhu2_0.equals("z")) {
                    shareZhuantiNum(beizhu2_2);
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {
                ShowUtil.showToast(context, "取消分享");
            }
        });
        // 启动分享GUI
        oks.show(mContext);
    }


    /**
     * 分享部分页面
     */
    public static void invitation(Context context1, String title1, String content1, String type1, String beizhu1, String beizhu2_0_1, String beizhu2_1_1, String beizhu2_2_1) {
        // The arguments go into the static fields first, because the asynchronous success callback
        // and the later count requests read them from there. A second call made before the
        // response arrives replaces them.
        context = context1;
        title = title1;
        content = content1;
        type = type1;
        beizhu = beizhu1;
        beizhu2_0 = beizhu2_0_1;
        beizhu2_1 = beizhu2_1_1;
        beizhu2_2 = beizhu2_2_1;
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("community_id", SharedPreferencesUtil.getCommunityId(context));
        // The request carries the stored mobile, token and community id. The map step returns its
        // input unchanged.
        Observable<ApiResponseNoDataWraper<String>> httpInterface = SocialApplication.service().shareInvitation(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<String>, ApiResponseNoDataWraper<String>>() {
                    @Override
                    public ApiResponseNoDataWraper<String> call(ApiResponseNoDataWraper<String> personinfo) {
                        return personinfo;
                    }
                })
                .compose(RxFactory.<ApiResponseNoDataWraper<String>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<String> personinfo) {
                        // Only code 200 opens the share dialog, using the values stored above. Any
                        // other code shows a failure toast and nothing is shared, and HTTP errors
                        // are only logged.
                        if (personinfo.getCode().equals("200")) {
                            showShare(context, title, content, type, beizhu, beizhu2_0);
                        } else {
                            ShowUtil.showToast(context, "邀请码生成失败,分享失败!");
                        }
                    }
                });
    }

    /**
     * Works like invitation without the server request. It stores the arguments in the static
     * fields, which shareNum and shareZhuantiNum need later, and opens the dialog at once.
     */
    public static void Share1(Context context1, String title1, String content1, String type1, String beizhu1, String beizhu2_0_1, String beizhu2_1_1, String beizhu2_2_1) {
        context = context1;
        title = title1;
        content = content1;
        type = type1;
        beizhu = beizhu1;
        beizhu2_0 = beizhu2_0_1;
        beizhu2_1 = beizhu2_1_1;
        beizhu2_2 = beizhu2_2_1;
        showShare(context, title, content, type, beizhu, beizhu2_0);
    }

    /**
     * 分享推广接口
     */
    public static void shareNum(final String user_mobile, String post_id) {
        RequestParam param = new RequestParam();
        // Credentials come from the static context, so invitation or Share1 must have run first.
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("user_mobile", user_mobile);
        param.put("post_id", post_id);
        Observable<ApiResponseWraper<String>> httpInterface = SocialApplication.service().shareNum(param);
        httpInterface
                .map(new Func1<ApiResponseWraper<String>, ApiResponseWraper<String>>() {
                    @Override
                    public ApiResponseWraper<String> call(ApiResponseWraper<String> personinfo) {
                        return personinfo;
                    }
                })
                .compose(RxFactory.<ApiResponseWraper<String>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<String>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<String> personinfo) {
                        // On code 200 a REFRESH_SHARE event carrying user_mobile is posted on the
                        // default EventBus. Other codes show a toast, and HTTP errors are only
                        // logged.
                        if (personinfo.getCode().equals("200")) {
                            EventBundle msg = new EventBundle("REFRESH_SHARE");
                            msg.setBundle(user_mobile);
                            EventBus.getDefault().post(msg);
                        } else {
                            ShowUtil.showToast(context, "分享数量生成失败,分享失败!");
                        }
                    }
                });

    }

    /**
     * Follows the same flow as shareNum with the stored credentials and head_id. The REFRESH_SHARE
     * event it posts carries no bundle, and the response data is an untyped List.
     */
    public static void shareZhuantiNum(String head_id) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("head_id", head_id);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().shareZhuantiNum(param);
        httpInterface
                .map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
                    @Override
                    public ApiResponseWraper<List> call(ApiResponseWraper<List> personinfo) {
                        return personinfo;
                    }
                })
                .compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> personinfo) {
                        if (personinfo.getCode().equals("200")) {
                            EventBundle msg = new EventBundle("REFRESH_SHARE");
                            EventBus.getDefault().post(msg);
                        } else {
                            ShowUtil.showToast(context, "分享数量生成失败,分享失败!");
                        }
                    }
                });
    }
}

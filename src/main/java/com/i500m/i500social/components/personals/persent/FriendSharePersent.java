/*
 * Builds an invite or detail link and shares it to WeChat, WeChat Moments, QQ or Sina Weibo
 * through ShareSDK, then reports the outcome to a FriendShareView. The usual path is invitation,
 * which stores title, content, type and remark in fields and asks the server for an invitation; on
 * a "200" reply it calls findCode, which builds the URL and hands it to Share. Share picks the
 * platform from the static InviteFriendsActivity.sign. Every platform method registers the same
 * paListener, which turns the SDK result into a numeric code for the view.
 */
package com.i500m.i500social.components.personals.persent;

import android.content.Context;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.listener.FriendShareView;
import com.i500m.i500social.components.personals.uis.activity.InviteFriendsActivity;
import com.i500m.i500social.utils.DateUtil;
import com.i500m.i500social.utils.MD5;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.share.JoinActivityBean;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class FriendSharePersent {
    private Context mContext;
    private FriendShareView friendShareView;
    /**
     * Remark id appended to the detail links for types 2, 3, 4 and 6 in findCode; it is only set
     * by invitation, so calling findCode directly reuses the last stored value (null if invitation
     * never ran).
     */
    private String beizhu;
    private String content;
    private String title;
    private String type;
    /**
     * Shared by all four share methods, so the view gets one code per share whatever the platform:
     * 0 on completion, 1 on cancel, 2 on error.
     */
    PlatformActionListener paListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            friendShareView.PlatformAction(0);

            Log.e("FriendSharePersent", "onComplete");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            friendShareView.PlatformAction(2);
            throwable.printStackTrace();
            Log.e("FriendSharePersent", "onError");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            friendShareView.PlatformAction(1);
            Log.e("FriendSharePersent", "onCancel");
        }
    };
    private JoinActivityBean joinActivityBean;

    public FriendSharePersent(FriendShareView friendShareView, Context context) {
        this.friendShareView = friendShareView;
        mContext = context;

        // ShareSDK is initialised here so that ShareSDK.getPlatform in the share methods has an
        // initialised SDK.
        ShareSDK.initSDK(mContext);
    }

    /**
     * @param url     网址
     * @param content 内容
     * @param title   标题
     */
    public void Share(String url, String title, String content) {

        // The target platform comes from a static field of InviteFriendsActivity, not from an
        // argument: 1 is WeChat, 2 QQ, 3 WeChat Moments, 4 Sina Weibo; any other value shares
        // nothing and the view gets no callback. Note the argument order changes here, since the
        // platform methods take content before title.
        switch (InviteFriendsActivity.sign) {
            case 1:
                ShareWechat(url, content, title);
                break;
            case 2:
                ShareQQ(url, content, title);
                break;
            case 3:
                ShareWechatComment(url, content, title);
                break;
            case 4:
                ShareSina(url, content);
                break;

        }
    }

    /**
     * Sina posts carry only the text, the local image file and the url as title link; no title is
     * set.
     */
    public void ShareSina(String url, String content) {
        SinaWeibo.ShareParams shareParams = new SinaWeibo.ShareParams();
        shareParams.setText(content);
        shareParams.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");
        shareParams.setTitleUrl(url);

        Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(paListener); // 设置分享事件回调
// 执行图文分享
        sina.share(shareParams);
    }


    public void ShareWechat(String url, String content, String title) {
        Wechat.ShareParams wechatparams = new Wechat.ShareParams();
        wechatparams.setTitle(title);
        wechatparams.setUrl(url);
        wechatparams.setText(content);
        // SHARE_WEBPAGE makes WeChat send a link card built from title, text, url and image.
        wechatparams.setShareType(Platform.SHARE_WEBPAGE);
        wechatparams.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(paListener); // 设置分享事件回调
// 执行图文分享
        wechat.share(wechatparams);
    }

    public void ShareQQ(String url, String content, String title) {
        QQ.ShareParams qqparams = new QQ.ShareParams();
        qqparams.setTitle(title);
        qqparams.setTitleUrl(url);
        // QQ gets the content both as comment and as text.
        qqparams.setComment(content);
        qqparams.setText(content);
        qqparams.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");
        Platform wechat = ShareSDK.getPlatform(QQ.NAME);
        wechat.setPlatformActionListener(paListener); // 设置分享事件回调
        // 执行图文分享
        wechat.share(qqparams);
    }

    public void ShareWechatComment(String url, String content, String title) {
        WechatMoments.ShareParams commentParams = new WechatMoments.ShareParams();
        commentParams.setTitle(title);
        commentParams.setUrl(url);
        commentParams.setTitleUrl(url);
        commentParams.setImageUrl(url);
        commentParams.setText(content);
        commentParams.setShareType(Platform.SHARE_WEBPAGE);
        commentParams.setImagePath("/sdcard/i500mpic/fenxiangicon.jpg");

        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(paListener); // 设置分享事件回调
// 执行图文分享
        wechat.share(commentParams);
    }

    /**
     * 根据类型拼接分享链接并分享
     *
     * @param type 分享的类型
     */
    public void findCode(String type) {
        // uid is a triple MD5: the stored mobile hashed, the current time hashed, then the two
        // hashes joined and hashed again; the time hash alone is also sent as uname. Types "1" and
        // "5" use these, the others use beizhu instead.
        ShareSDK.initSDK(mContext);
        String md5mobile = MD5.stringToMD5(SharedPreferencesUtil.getMobile(mContext));
        String mg5time = MD5.stringToMD5(DateUtil.getCurrentTime());
        String uid = MD5.stringToMD5(md5mobile + mg5time);
        String url = "";
        // A type outside "1" to "6" leaves url as the empty string, and Share is still called with
        // it.
        switch (type) {
            case "1":
                //首页
                url = "http://m.sharehost.example/personal/index?uid=" + uid + "&uname=" + mg5time;
                break;
            case "2":
                url = "http://m.sharehost.example/personal/details?id=" + beizhu;
                break;
            case "3":
                //需求详情
                url = "http://m.sharehost.example/need/detail?id=" + beizhu;
                break;
            case "4":
                //服务详情
                url = "http://m.sharehost.example/service/detail?id=" + beizhu;
                break;
            case "5":
                //邀请码
                url = "http://m.sharehost.example/invitecode/index?uid=" + uid + "&uname=" + mg5time;
                break;
            case "6":
                //活动详情
                url = "http://m.sharehost.example/activity/index?id=" + beizhu;
                break;

        }
        // title and content come from the fields set by invitation, not from parameters of this
        // method.
        Share(url, title, content);
    }

    /**
     * @param title1   标题
     * @param content1 内容
     * @param type1    分享的类型
     * @param beizhu1  分享的备注
     */
    public void invitation(final String title1, final String content1, final String type1, final String beizhu1) {
        // The fields are stored before the request because the success callback runs later and
        // reads type here, while findCode reads title, content and beizhu.
        content = content1;
        title = title1;
        type = type1;
        beizhu = beizhu1;

        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(mContext));
        param.put("token", SharedPreferencesUtil.getToken(mContext));
        param.put("community_id", SharedPreferencesUtil.getCommunityId(mContext));
        Observable<ApiResponseNoDataWraper<String>> result = SocialApplication.service().shareInvitation(param);

        // Identity map; the response passes through unchanged.
        result.map(new Func1<ApiResponseNoDataWraper<String>, ApiResponseNoDataWraper<String>>() {
            @Override
            public ApiResponseNoDataWraper<String> call(ApiResponseNoDataWraper<String> personinfo) {
                return personinfo;
            }
        })
                .compose(RxFactory.<ApiResponseNoDataWraper<String>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<String>>(mContext) {
                    @Override
                    public void onHttpError(Response errorResponse) {
                        // Errors are only logged, so the view receives no PlatformAction call when
                        // the request fails.
                        if (errorResponse != null) {
                            Log.e("response", errorResponse.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<String> response) {
                        //邀请码生成成功后分享
                        if (response.getCode().equals("200")) {
                            // Sharing starts only when the server code is "200"; any other code
                            // shows a toast and nothing is shared.
                            findCode(type);//分享
                        } else {
                            ShowUtil.showToast(mContext, "邀请码生成失败,分享失败!");
                        }
                    }
                });
    }

}

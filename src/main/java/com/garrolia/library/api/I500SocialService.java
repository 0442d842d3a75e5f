/*
 * Describes, as a Retrofit service interface, the HTTP requests the app sends to its backend,
 * along with a set of string constants for browser-page links. Retrofit builds an implementation
 * at runtime. Each method returns an RxJava 1 Observable, and its annotations fix the path, the
 * encoding and where each argument goes. Most methods are form-encoded POSTs whose fields all come
 * from one RequestParam map. Calls that carry files use multipart parts, and a few use GET query
 * maps, named query values or headers. Several methods share a path and differ only in the type
 * the reply is parsed into, so picking a method picks a result model, not a different request.
 */
package com.garrolia.library.api;

import com.garrolia.library.entries.Campaign.CampaignCommentBean;
import com.garrolia.library.entries.Campaign.CampaignDetailsEntry;
import com.garrolia.library.entries.Campaign.CampaignListEntry;
import com.garrolia.library.entries.Campaign.CampaignRelatedEntry;
import com.garrolia.library.entries.Campaign.NumberDetailEntry;
import com.garrolia.library.entries.Campaign.RuleIndexEntry;
import com.garrolia.library.entries.CircleLift.HotTopicEntry;
import com.garrolia.library.entries.CircleLift.LiftCircleEntry;
import com.garrolia.library.entries.CircleLift.NewHotTopicEntry;
import com.garrolia.library.entries.CircleLift.ThumbsUpEntry;
import com.garrolia.library.entries.CircleLift.VedioEntry;
import com.garrolia.library.entries.Encyclopedias.CommunityImageEnity;
import com.garrolia.library.entries.Encyclopedias.CommunityProfileEntry;
import com.garrolia.library.entries.Encyclopedias.ECMessageEnity;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCassifyenity;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasCategoryEnity;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasClassListEntry;
import com.garrolia.library.entries.Encyclopedias.EncyclopediasDetailEntry;
import com.garrolia.library.entries.Encyclopedias.HeadHostEntry;
import com.garrolia.library.entries.Encyclopedias.PublishEncyEntry;
import com.garrolia.library.entries.Huangguquliebiaodeshitilei;
import com.garrolia.library.entries.Huiyuansousuoshequshitilei;
import com.garrolia.library.entries.PhotoEntry;
import com.garrolia.library.entries.aplan.AllConditionEntry;
import com.garrolia.library.entries.aplan.GamesSelectEntry;
import com.garrolia.library.entries.aplan.PrepareHappyListBean;
import com.garrolia.library.entries.broadcasthing.BroadcasthHomePageListEntry;
import com.garrolia.library.entries.fangwenhuangguqugonghuixieyideshitileiwenjian;
import com.garrolia.library.entries.find.CampaignTypeEntry;
import com.garrolia.library.entries.find.CommentTopicEntry;
import com.garrolia.library.entries.find.CreatBaikeEntry;
import com.garrolia.library.entries.find.HappyIndexEntry;
import com.garrolia.library.entries.find.HotSearchEntry;
import com.garrolia.library.entries.find.InvitationCodeAddressentry;
import com.garrolia.library.entries.find.PeopleCountEntry;
import com.garrolia.library.entries.find.PostDetailsCommentListEntry;
import com.garrolia.library.entries.find.SearchResultEntry;
import com.garrolia.library.entries.home.AllNeighborFriendsItem;
import com.garrolia.library.entries.home.AutoUpdateEntry;
import com.garrolia.library.entries.home.HomeAdvEntry;
import com.garrolia.library.entries.home.TabSelectBean;
import com.garrolia.library.entries.home.msg.MsgUnreadEntry;
import com.garrolia.library.entries.login.LoginEntity;
import com.garrolia.library.entries.message.AddFriendtoGroupEntry;
import com.garrolia.library.entries.message.ContactsListEntry;
import com.garrolia.library.entries.message.DeleteGroupEntry;
import com.garrolia.library.entries.message.FriendApplyEntry;
import com.garrolia.library.entries.message.GroupInfoEntry;
import com.garrolia.library.entries.message.GroupTypeEntry;
import com.garrolia.library.entries.message.GroupleListEntry;
import com.garrolia.library.entries.message.MemberEntry;
import com.garrolia.library.entries.message.SystemMsgEntry;
import com.garrolia.library.entries.personinfo.AddBankCardEntry;
import com.garrolia.library.entries.personinfo.ApplyForWithRawalEntry;
import com.garrolia.library.entries.personinfo.InteractWithMeEntry;
import com.garrolia.library.entries.personinfo.MemberOfFamilyEntry;
import com.garrolia.library.entries.personinfo.MyBankCardEntry;
import com.garrolia.library.entries.personinfo.MyCampaignEntry;
import com.garrolia.library.entries.personinfo.MyPhoneListEntry;
import com.garrolia.library.entries.personinfo.MyVisitorsEntry;
import com.garrolia.library.entries.personinfo.NewFamilyEntry;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;
import com.garrolia.library.entries.personinfo.SetAdminstratorEntry;
import com.garrolia.library.entries.personinfo.TestCodeEvent;
import com.garrolia.library.entries.personinfo.VerificationBankCardEntyr;
import com.garrolia.library.entries.personinfo.WXOrderEntry;
import com.garrolia.library.entries.register.AddressEntry;
import com.garrolia.library.entries.register.ApplyForCityEntry;
import com.garrolia.library.entries.register.ApplyForCityNumberEntry;
import com.garrolia.library.entries.register.BuilderBean;
import com.garrolia.library.entries.register.CityIsOpenEntry;
import com.garrolia.library.entries.register.Community;
import com.garrolia.library.entries.register.GuideIndex;
import com.garrolia.library.entries.register.InterestEntry;
import com.garrolia.library.entries.register.RecommendedFriendsEntry;
import com.garrolia.library.entries.register.ShopAddressEntry;
import com.garrolia.library.entries.register.registerInfoEntry;
import com.garrolia.library.entries.register.registerInfoV11Entry;
import com.garrolia.library.entries.register.registerUserEntry;
import com.garrolia.library.entries.royal_mall.BuyDetailEntry;
import com.garrolia.library.entries.royal_mall.ChangeCommodityNumEntry;
import com.garrolia.library.entries.royal_mall.GoodsListEntry;
import com.garrolia.library.entries.royal_mall.GoodsNumEntry;
import com.garrolia.library.entries.royal_mall.IsOpenPrivilegeEntry;
import com.garrolia.library.entries.royal_mall.MallDetailEntry;
import com.garrolia.library.entries.royal_mall.MyGoodsListEntry;
import com.garrolia.library.entries.royal_mall.OrderDetailEntry;
import com.garrolia.library.entries.royal_mall.OrderEntry;
import com.garrolia.library.entries.royal_mall.OrderSaleEntry;
import com.garrolia.library.entries.royal_mall.RoyalGoodsDetailEntry;
import com.garrolia.library.entries.royal_mall.ShopAddressListEntry;
import com.garrolia.library.entries.royal_mall.ShopCartEntry;
import com.garrolia.library.entries.royal_mall.WuliuDetailEntry;
import com.garrolia.library.entries.setting.BlackListEntry;
import com.garrolia.library.entries.step.InsuranceModel;
import com.garrolia.library.entries.step.MyPrizesDetailEntry;
import com.garrolia.library.entries.step.MyPrizesListEntry;
import com.garrolia.library.entries.step.StepActionEntry;
import com.garrolia.library.entries.step.StepMainPopEntry;
import com.garrolia.library.entries.step.StepRankCommunityEntry;
import com.garrolia.library.entries.step.StepRankDistrictEntry;
import com.garrolia.library.entries.step.StepRankPersonEntry;
import com.garrolia.library.entries.step.StepRankTeamEntry;
import com.garrolia.library.entries.step.StepTeamListEntry;
import com.garrolia.library.entries.supplyanddemand.AllCommentsListEntry;
import com.garrolia.library.entries.supplyanddemand.ConfirmHelpEntry;
import com.garrolia.library.entries.supplyanddemand.DemandDetailEntry;
import com.garrolia.library.entries.supplyanddemand.HelpImmediatelyEntry;
import com.garrolia.library.entries.supplyanddemand.MineDemandEntry;
import com.garrolia.library.entries.supplyanddemand.MineSupplyEntry;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;
import com.garrolia.library.entries.supplyanddemand.MyOrderListEntry;
import com.garrolia.library.entries.supplyanddemand.OrderInfoEntry;
import com.garrolia.library.entries.supplyanddemand.OrderPirceEntry;
import com.garrolia.library.entries.supplyanddemand.OrderStateEntry;
import com.garrolia.library.entries.supplyanddemand.PublishHelpMeEntry;
import com.garrolia.library.entries.supplyanddemand.RewardListEntry;
import com.garrolia.library.entries.supplyanddemand.ServiceUnitEntry;
import com.garrolia.library.entries.supplyanddemand.ShouldOrderEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyDetailsEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyListEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderDetailsEntry;
import com.garrolia.library.entries.supplyanddemand.SupplyOrderEntry;
import com.garrolia.library.entries.topline.TopLine;
import com.garrolia.library.entries.topline.TopLineCommentEntry;
import com.garrolia.library.entries.topline.TopLineItemBean;
import com.garrolia.library.entries.topline.TopLineZhuanti;
import com.garrolia.library.entries.union.PolicyDetails;
import com.garrolia.library.entries.union.PolicyList;
import com.garrolia.library.entries.union.ServiceDetails;
import com.garrolia.library.entries.union.ServiceList;
import com.garrolia.library.entries.union.UnionIndex;
import com.garrolia.library.entries.union.UnionInfo;
import com.garrolia.library.entries.wallet.MyAccountEntry;
import com.garrolia.library.entries.wallet.MyWalletDetailEntry;
import com.garrolia.library.entries.wallet.UserVerticalEntry;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Retrofit.create needs an interface, so the String fields below are implicitly public static
 * final, and each method is abstract and carries a Retrofit annotation naming its HTTP verb. The
 * paths in those annotations have no leading slash, so Retrofit resolves them relative to the base
 * URL of the Retrofit instance: a base ending in a slash gets the path appended after it, while a
 * leading slash would instead replace the base's own path. None of the methods here read the
 * String constants.
 */
public interface I500SocialService {
    /**
     * Root for the page links that follow. It has no trailing slash and each suffix below starts
     * with one, so every joined link has exactly one slash at the seam. The field and each
     * concatenation built from it are compile-time constant expressions. javac therefore folds
     * them into literals and copies them into any class that reads them, so changing this root
     * needs those classes recompiled, not just this interface. These links are separate from the
     * base URL Retrofit uses for the annotated paths.
     */
    String H5_SERVER = "http://m.community-app.example";
    /**
     * Detail-page link joined at compile time from the root and a fixed suffix. It ends at the
     * suffix with no trailing slash and no question mark, so anything a caller appends, such as an
     * identifier or a query string, must bring its own separator.
     */
    String SERVICE_DETAIL = H5_SERVER+"/service/detail";
    /**
     * Invite-code page link. Its segment is spelled invitecode with no hyphen, while the API call
     * shareInvitation posts to v8/invite-code/index. The two spellings name different addresses,
     * and editing one has no effect on the other.
     */
    String SHARE_INDEX = H5_SERVER+"/invitecode/index";
    /**
     * Sibling of SERVICE_DETAIL under the same root, built the same way. Like it, this link names
     * no item, so an item-specific part has to be added by the caller with its own separator.
     */
    String NEED_DETAIL = H5_SERVER+"/need/detail";
    /**
     * Page link under head-lines/share. The API call shareZhuantiNum posts to the relative path
     * v11/head/share, which is resolved against the Retrofit base URL and not against this root.
     * The page link and the API call therefore change independently.
     */
    String SHARE_ZHUANTI = H5_SERVER+"/head-lines/share";
    /**
     * Activity page link. The segment activity/index also appears inside the API path
     * v9/activity/index used by getCampaignList, but that path is resolved against the Retrofit
     * base URL, so the two are separate addresses despite the shared wording.
     */
    String SHARE_ACTIVITY = H5_SERVER+"/activity/index";
    //*************************我的 ****************************//
    String PERSONAL_DETAILS = H5_SERVER+"/personal/details";
    /**
     * Second link of the personal section marked above. It shares the personal/ prefix with
     * PERSONAL_DETAILS, so renaming that prefix on the page side means editing both lines. Neither
     * link is used by any method of this interface.
     */
    String PERSONAL_INDEX = H5_SERVER+"/personal/index";


    /**
     * 获取用户的主页面列表
     */
    @FormUrlEncoded
    @POST("v11/section/section-list")
    Observable<ApiResponseWraper<HomeAdvEntry>> newHomeList(@FieldMap RequestParam param);

    /**
     * 首页标签选中状态
     */
    @FormUrlEncoded
    @POST("v11/application/tab-selected")
    Observable<ApiResponseWraper<TabSelectBean>> getTabSelect(@FieldMap RequestParam param);

    /**
     * 专题分享
     */
    @FormUrlEncoded
    @POST("v11/head/share")
    Observable<ApiResponseWraper<List>> shareZhuantiNum(@FieldMap RequestParam param);

    /**
     * 获取圈子热门话题
     */
    @FormUrlEncoded
    @POST("v10/post/topic")
    Observable<ApiResponseWraper<HotTopicEntry>> getHotTopic(@FieldMap RequestParam param);

    @FormUrlEncoded
    @POST("v10/post-topic/topic")
    Observable<ApiResponseWraper<NewHotTopicEntry>> getNewHotTopic(@FieldMap RequestParam param);

    /**
     * 获取圈子朋友的最新发布的帖子列表
     */
    @FormUrlEncoded
    @POST("v11/post/post-list")
    Observable<ApiResponseNoDataWraper<LiftCircleEntry>> getPostList(@FieldMap RequestParam param);
    /**
     * 获取圈子朋友的最新发布的帖子列表
     */
    @FormUrlEncoded
    @POST("v11/post/post-list")
    Observable<ApiResponseNoDataWraper<LiftCircleEntry>> getNewPostList(@FieldMap RequestParam param);
    /**
     * 获取圈子我的发布的帖子列表
     */
    @FormUrlEncoded
    @POST("v11/post/user-postlist")
    Observable<ApiResponseNoDataWraper<LiftCircleEntry>> getMyPostList(@FieldMap RequestParam param);
    /**
     * 获取圈子热门帖子列表
     */
    @FormUrlEncoded
    @POST("v8/post/topic-postlist")
    Observable<ApiResponseNoDataWraper<LiftCircleEntry>> getHotPosts(@FieldMap RequestParam param);
    /**
     * 新版获取圈子热门帖子列表
     */
    @FormUrlEncoded
    @POST("v11/post/post-list")
    Observable<ApiResponseNoDataWraper<LiftCircleEntry>> getNewHotPosts(@FieldMap RequestParam param);
    @GET("v8/postcomments/comments-list")
    Observable<ApiResponseWraper<PostDetailsCommentListEntry>> getPostDetailsComment(@QueryMap Map<String,String> options);
    @Multipart
    @POST("v11/postcomments/comment")
    Observable<ApiResponseWraper<List>> newCommentLife(@Part List<MultipartBody.Part>param);
    @FormUrlEncoded
    @POST("v10/post/comments-list")
    Observable<ApiResponseWraper<PostDetailsCommentListEntry>> getNewPostDetailsComment(@FieldMap RequestParam param);
    /**
     * 获取朋友列表
     */
    @FormUrlEncoded
    @POST("v8/friend/friend-list")
    Observable<ApiResponseWraper<ContactsListEntry>> getFriendList(@FieldMap RequestParam param);


    /**
     * 加入动圈朋友
     */
    @FormUrlEncoded
    @POST("v9/friend/batchadd-friends")
    Observable<ApiResponseWraper<List>> addAllFriend(@FieldMap RequestParam param);

    /**
     * 获取好友申请列表
     */
    @FormUrlEncoded
    @POST("v9/friend/friend-list")
    Observable<ApiResponseWraper<FriendApplyEntry>> friendApplyList(@FieldMap RequestParam param);
    /**
     * 免打扰列表
     */
    @FormUrlEncoded
    @POST("v10/black-list/index")
    Observable<ApiResponseWraper<BlackListEntry>> getblacklist(@FieldMap RequestParam param);

    /**
     * 防诈骗免打扰设置 0取消 1设置
     */
    @FormUrlEncoded
    @POST("v10/black-list/set-black")
    Observable<ApiResponseWraper<List>> getBlackList(@FieldMap RequestParam param);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("v8/postcomments/comment")
    Observable<ApiResponseWraper<List>> commentLife(@FieldMap RequestParam param);
    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("v10/post/cancel-thumbs-for-comments")
    Observable<ApiResponseNoDataWraper<ThumbsUpEntry>> cancleThumbsComments(@FieldMap RequestParam param);
    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("v6/post/thumbs-for-post")
    Observable<ApiResponseNoDataWraper<ThumbsUpEntry>> ThumbsUp(@FieldMap RequestParam param);
    /**
     * 点赞评论
     */
    @FormUrlEncoded
    @POST("v10/post/thumbs-for-comments")
    Observable<ApiResponseNoDataWraper<ThumbsUpEntry>> thumbsComments(@FieldMap RequestParam param);
    /**
     * 设置备注和标签
     */
    @FormUrlEncoded
    @POST("v9/user/set-remark")
    Observable<ApiResponseWraper<List>> setRemarkName(@FieldMap RequestParam param);
    /**
     * 删除我的帖子
     */
    @FormUrlEncoded
    @POST("v6/post/delete-post")
    Observable<ApiResponseWraper<List>> deleteMyLife(@FieldMap RequestParam param);

    /**
     * 删除我的帖子
     */
    @FormUrlEncoded
    @POST("v9/post/post-deleted")
    Observable<ApiResponseWraper<List>> deleteLife(@FieldMap RequestParam param);
    /**
     *  发布帖子
     */
    @Multipart
    @POST("v5/posts")
    Observable<ApiResponseWraper<List>> publishPosts(@Part List<MultipartBody.Part> param);

    @Multipart
    @POST("v5/posts")
    Observable<ApiResponseWraper<List>> publishPost(@PartMap RequestParam param, @Part List<MultipartBody.Part> param1);

    /**
     * 获取朋友列表 V2
     */
    @FormUrlEncoded
    @POST("v10/user/userlist-for-community")
    Observable<ApiResponseWraper<AllNeighborFriendsItem>> allNeighborFriends(@FieldMap RequestParam param);

    /**
     * 获取朋友列表 V2
     */
    @FormUrlEncoded
    @POST("v9/user/userlist-for-community")
    Observable<ApiResponseWraper<AllNeighborFriendsItem>> getAllNeighborFriendsList(@FieldMap RequestParam param);
    /**
     * 设置推送ID
     */
    @FormUrlEncoded
    @POST("v10/profile/set-push-id")
    Observable<ApiResponseWraper<List>> setPushId(@FieldMap RequestParam param);
    /**
     * 上传位置
     */
    @FormUrlEncoded
    @POST("v10/upload-coor/index")
    Observable<ApiResponseNoDataWraper<List>> uploadLocation(@FieldMap RequestParam param);


    /**
     * 获取签名 详情、修改签名
     */
    @FormUrlEncoded
    @POST("v11/user/user-info")
    Observable<ApiResponseWraper<PersonInfoEntity>> getPersonInfo(@FieldMap RequestParam param);

    /**
     * Takes no parameters, so this POST carries no form fields, and Retrofit sends it with an
     * empty body. It targets the same v9/address/index path as getShopAddress and differs only in
     * parsing the reply into AddressEntry, so one server reply is read through two different
     * models depending on which method is called.
     */
    @POST("v9/address/index")
    Observable<ApiResponseWraper<AddressEntry>> getAddress();

    @POST("v9/address/index")
    Observable<ApiResponseWraper<ShopAddressEntry>> getShopAddress();

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v10/user-info-perfected/index-new")
    Observable<ApiResponseWraper<registerInfoEntry>> registerInfo(@FieldMap RequestParam param);

    /**
     * 注册新
     */
    @FormUrlEncoded
    @POST("v11/user-info-perfected/index")
    Observable<ApiResponseNoDataWraper<registerInfoV11Entry>> registerInfoV11(@FieldMap RequestParam param);

    /**
     * 根据小区 获取圈子列表
     */
    @FormUrlEncoded
    @POST("v10/user-info-perfected/add-new")
    Observable<ApiResponseNoDataWraper<List>> addCommunity(@FieldMap RequestParam param);

    /**
     * APP更新
     */
    @GET("v11/version")
    Observable<ApiResponseWraper<AutoUpdateEntry>> getAutoUpdate(@QueryMap RequestParam params);

    /**
     * 注册登录
     */
    @FormUrlEncoded
    @POST("v11/login/index")
    Observable<ApiResponseWraper<LoginEntity>> login(@FieldMap RequestParam param);


    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("v11/login/register")
    Observable<ApiResponseWraper<registerUserEntry>> registerUser(@FieldMap RequestParam param);

    /**
     * 引导页
     */
    @FormUrlEncoded
    @POST("v9/guide/index")
    Observable<ApiResponseWraper<GuideIndex>> guideIndex(@FieldMap RequestParam param);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("v4/login/sendcode")
    Observable<ApiResponseNoDataWraper<List>> getSendCode(@FieldMap RequestParam param);

    /**
     * 删除朋友
     */
    @FormUrlEncoded
    @POST("v8/user/delete")
    Observable<ApiResponseNoDataWraper<List>> deleteFriend(@FieldMap RequestParam param);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("v4/profile/log-out")
    Observable<ApiResponseNoDataWraper<List>> logout(@FieldMap RequestParam param);

    /**
     * 修改密码检测
     */
    @FormUrlEncoded
    @POST("v4/login/find-pwd-check")
    Observable<ApiResponseNoDataWraper<List>> checkcode(@FieldMap RequestParam param);


    /**
     * 查询小区
     */
    @GET("v4/location/search-community")
    Observable<ApiResponseWraper<Community>> findCommunity(@QueryMap Map<String, String> params);

    /**
     * 获取当前位置的所有小区
     */
    @GET("v4/location/near-community")
    Observable<ApiResponseWraper<Community>> getCommunity(@QueryMap Map<String, String> params);

    /**
     * 获取问候语
     */
    @FormUrlEncoded
    @POST("v9/greeting/index")
    Observable<ApiResponseNoDataWraper<BuilderBean>> greetings(@FieldMap RequestParam param);

    /**
     * 获取兴趣爱好
     */
    @FormUrlEncoded
    @POST("v9/label/tag-list")
    Observable<ApiResponseWraper<InterestEntry>> getInterest(@FieldMap RequestParam requestParam);

    /**
     * 用户标签推荐朋友
     */
    @FormUrlEncoded
    @POST("v9/label/tag-friend")
    Observable<ApiResponseWraper<RecommendedFriendsEntry>> recommendFriend(@FieldMap RequestParam requestParam);

    /**
     * 加标签
     */
    @FormUrlEncoded
    @POST("v9/label/add-tag")
    Observable<ApiResponseWraper<List>> commitInterest(@FieldMap RequestParam param);

    /**
     * 获取用户标签
     */
    @FormUrlEncoded
    @POST("v9/label/user-label")
    Observable<ApiResponseWraper<PersonInterestEntry>> getUserInterest(@FieldMap RequestParam param);

    /**
     * 更新用户标签
     */
    @FormUrlEncoded
    @POST("v9/label/upload-tag")
    Observable<ApiResponseWraper<List>> upDateUserInterest(@FieldMap RequestParam param);

    /**
     * 提交找回密码
     */
    @FormUrlEncoded
    @POST("v4/login/modify-pwd")
    Observable<ApiResponseNoDataWraper<List>> settingPwd(@FieldMap RequestParam param);

    /**
     * 图片上传
     */
    @Multipart
    @POST("v4/upload/upload-img")
    Observable<PhotoEntry> imageUpload(@Part MultipartBody.Part param);

    /**
     * 通讯录获取朋友列表
     */
    @FormUrlEncoded
    @POST("v10/books/get-book-list")
    Observable<ApiResponseNoDataWraper<MyPhoneListEntry>> canAddLinkman(@FieldMap RequestParam param);

    /**
     * 设置通讯录
     */
    @FormUrlEncoded
    @POST("v10/books/set-contact")
    Observable<ApiResponseNoDataWraper<String>> bingOrRemove(@FieldMap RequestParam param);

    /**
     * 解除绑定通讯录
     */
    @FormUrlEncoded
    @POST("v10/books/set-contact")
    Observable<ApiResponseNoDataWraper<String>> relieveAddressBook(@FieldMap RequestParam param);

    /**********************************************************/
    /*我的财务*/

    /**
     * 我的账户 新：我的互助券
     */
    @FormUrlEncoded
    @POST("v12/my-should/user-account")
    Observable<ApiResponseWraper<MyAccountEntry>> getUserAccount(@FieldMap RequestParam param);

    /**
     * 交易明细
     */
    @FormUrlEncoded
    @POST("v12/my-should/trading-list")
    Observable<ApiResponseWraper<MyWalletDetailEntry>> tradingList(@FieldMap RequestParam param);

    /**
     * 获取银行卡列表
     */
    @FormUrlEncoded
    @POST("v12/my-should/bankcard-list")
    Observable<ApiResponseWraper<MyBankCardEntry>> myBAnkCArdList(@FieldMap RequestParam param);

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("v12/my-should/bankcard-add")
    Observable<ApiResponseWraper<AddBankCardEntry>> addBankCard(@FieldMap RequestParam param);

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("v12/my-should/withdrawal")
    Observable<ApiResponseWraper<ApplyForWithRawalEntry>> applyForWithdrawal(@FieldMap RequestParam param);

    /**
     * 银行卡验证码发送
     */
    @FormUrlEncoded
    @POST("v12/my-should/bankcard-send-code")
    Observable<ApiResponseWraper<List>> verificationSendMessage(@FieldMap RequestParam param);

    /**
     * 验证银行卡
     */
    @FormUrlEncoded
    @POST("v12/my-should/bankcard-check")
    Observable<ApiResponseWraper<VerificationBankCardEntyr>> verificationBankCard(@FieldMap RequestParam param);

    /**
     * 设置默认银行
     */
    @FormUrlEncoded
    @POST("v12/my-should/bankcard-set-default")
    Observable<ApiResponseWraper<List>> setDefualtBank(@FieldMap RequestParam param);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("v12/my-should/bankcard-del")
    Observable<ApiResponseWraper<List>> delBankCard(@FieldMap RequestParam param);

    /**
     * 分享邀请码
     */
    @FormUrlEncoded
    @POST("v8/invite-code/index")
    Observable<ApiResponseNoDataWraper<String>> shareInvitation(@FieldMap RequestParam param);

    /**
     * 添加朋友
     */
    @FormUrlEncoded
    @POST("v4/friend/create")
    Observable<ApiResponseNoDataWraper<List>> addFriend(@FieldMap RequestParam param);

    /**
     * 添加家庭成员
     */
    @FormUrlEncoded
    @POST("v10/family-group/add")
    Observable<ApiResponseNoDataWraper<List>> AddnewFamily(@FieldMap RequestParam param);

    /**
     * 家庭列表
     */
    @FormUrlEncoded
    @POST("v10/family-group/list")
    Observable<ApiResponseWraper<NewFamilyEntry>> getMemberOfFamilay(@FieldMap RequestParam param);

    /**
     * 家庭成员列表
     */
    @FormUrlEncoded
    @POST("v10/family-group/family-list")
    Observable<ApiResponseWraper<MemberOfFamilyEntry>> getMemberOfPeople(@FieldMap RequestParam param);

    /**
     * 设置管理员
     */
    @FormUrlEncoded
    @POST("v9/administrator/index")
    Observable<ApiResponseWraper<SetAdminstratorEntry>> getAdminList(@FieldMap RequestParam param);

    /**
     * 设置删除管理员
     */
    @FormUrlEncoded
    @POST("v9/administrator/delete")
    Observable<ApiResponseWraper<List>> deleteAdminList(@FieldMap RequestParam param);

    /**
     * 设置添加管理员
     */
    @FormUrlEncoded
    @POST("v9/administrator/add")
    Observable<ApiResponseWraper<List>> addAdminList(@FieldMap RequestParam param);
    /*********************************************************/

    /**
     * 接任务
     */
    @FormUrlEncoded
    @POST("v12/my-demand/accept-demand")
    Observable<ApiResponseWraper<List>> acceptHelp(@FieldMap RequestParam param);


    /**
     * 拒绝任务
     */
    @FormUrlEncoded
    @POST("v12/my-demand/refuse-demand")
    Observable<ApiResponseWraper<List>> acceptRefuse(@FieldMap RequestParam param);

    /**
     * 申请城市帮
     */
    @FormUrlEncoded
    @POST("v11/application/apply")
    Observable<ApiResponseWraper<ApplyForCityEntry>> applyForCity(@FieldMap RequestParam param);

    /**
     * 查询城市帮是否开通
     */
    @FormUrlEncoded
    @POST("v11/application/city-is-open-new")
    Observable<ApiResponseWraper<CityIsOpenEntry>> cityIsOpen(@FieldMap RequestParam param);

    /**
     * 查询城市帮院子个数
     */
    @FormUrlEncoded
    @POST("v11/application/apply-user-num")
    Observable<ApiResponseWraper<ApplyForCityNumberEntry>> cityApplyForNumber(@FieldMap RequestParam param);

    /**
     * 头条专题
     */
    @FormUrlEncoded
    @POST("v11/head/special-head")
    Observable<ApiResponseWraper<TopLineZhuanti>> topLineZhuanti(@FieldMap RequestParam param);

    /**
     * 获取留言
     */
    @FormUrlEncoded
    @POST("v11/head/comment-list")
    Observable<ApiResponseWraper<TopLineCommentEntry>> getToplineCommentList(@FieldMap RequestParam param);

    /**
     * 头条点赞
     */
    @FormUrlEncoded
    @POST("v11/head/thumbs-for-head")
    Observable<ApiResponseWraper<ThumbsUpEntry>> toplineThumbsUp(@FieldMap RequestParam param);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("v11/head/release-comments")
    Observable<ApiResponseWraper<List>> topSendCommend(@FieldMap RequestParam param);

    /**
     * 确认取货
     */
    @FormUrlEncoded
    @POST("v13/shop-order/order-confirm")
    Observable<ApiResponseWraper<List>> confirmTake(@FieldMap RequestParam param);
    /**
     * 购物车列表
     */
    @FormUrlEncoded
    @POST("v13/shop-cart/list")
    Observable<ApiResponseWraper<ShopCartEntry>> getShoppingCarList(@FieldMap RequestParam param);
    /**
     * 删除购物车商品
     */
    @FormUrlEncoded
    @POST("v13/shop-cart/del")
    Observable<ApiResponseWraper<List>> deleteShoppingCarGoods(@FieldMap RequestParam param);
    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("v13/user-address/del")
    Observable<ApiResponseWraper<List>> deleAddress(@FieldMap RequestParam param);
    /**
     * 邀请限制
     */
    @FormUrlEncoded
    @POST("v8/validate-code/relation-community")
    Observable<ApiResponseWraper<InvitationCodeAddressentry>> invitationCodeAddress(@FieldMap RequestParam param);
    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("v13/user-address/update")
    Observable<ApiResponseWraper<List>> compileAddress(@FieldMap RequestParam param);
    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("v13/user-address/default")
    Observable<ApiResponseWraper<List>> defualtAddress(@FieldMap RequestParam param);
    /**
     * 订单收货地址详情
     */
    @FormUrlEncoded
    @POST("v13/user-address/order-details")
    Observable<ApiResponseWraper<OrderSaleEntry>> getDetailsAddress(@FieldMap RequestParam param);
    /**
     * 邀请验证
     */
    @FormUrlEncoded
    @POST("v8/login/validate-code")
    Observable<ApiResponseWraper<List>> verifyInvitationCode(@FieldMap RequestParam param);


    /**
     * 积分明细
     */
    @FormUrlEncoded
    @POST("v9/integral/integral-detail")
    Observable<ApiResponseWraper<NumberDetailEntry>> getNumberDetail(@FieldMap RequestParam param);

    /**
     * 我的活动列表
     */
    @FormUrlEncoded
    @POST("v9/activity/my-activity")
    Observable<ApiResponseWraper<MyCampaignEntry>> getMyCampaignList(@FieldMap RequestParam param);
    /**
     * 看你的积分规则
     */
    @POST("v9/rule/index")
    Observable<ApiResponseNoDataWraper<RuleIndexEntry>> ruleIndex();
    /**
     * 发布活动
     */
    @FormUrlEncoded
    @POST("v9/activity/add")
    Observable<ApiResponseWraper<List>> releaseCampaign(@FieldMap RequestParam param);
    /**
     * 编辑活动
     */
    @FormUrlEncoded
    @POST("v9/activity/edit")
    Observable<ApiResponseWraper<List>> againReleaseCampaign(@FieldMap RequestParam param);
    /**
     * 删除我的活动列表
     */
    @FormUrlEncoded
    @POST("v9/activity/activity-deleted")
    Observable<ApiResponseWraper<List>> deleteEorroCampaign(@FieldMap RequestParam param);
    /**
     * 活动类型
     */
    @FormUrlEncoded
    @POST("v9/activity/activity-type")
    Observable<ApiResponseWraper<CampaignTypeEntry>> campaignType(@FieldMap RequestParam param);
    /**
     * 相关活动
     */
    @FormUrlEncoded
    @POST("v9/activity/activity-related")
    Observable<ApiResponseWraper<CampaignRelatedEntry>> getRelatedCampaign(@FieldMap RequestParam param);
    /**
     * 发表评论
     */
    @Multipart
    @POST("v9/activity-comments/comment")
    Observable<ApiResponseWraper<List>> sendCampaignComment(@Part List<MultipartBody.Part> param);
    /**
     * 获取活动评论列表
     */
    @FormUrlEncoded
    @POST("v9/activity-comments/comments-list")
    Observable<ApiResponseNoDataWraper<CampaignCommentBean>> getCommentList(@FieldMap RequestParam param);
    /**
     * 活动参与人数
     */
    @FormUrlEncoded
    @POST("v9/activity/partner")
    Observable<ApiResponseWraper<PeopleCountEntry>> campaignJoinNumber(@FieldMap RequestParam param);
    /**
     * 置顶活动
     */
    @FormUrlEncoded
    @POST("v9/activity/set-top")
    Observable<ApiResponseNoDataWraper<String>> campaignStick(@FieldMap RequestParam param);
    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("v4/friends/do-friend")
    Observable<ApiResponseWraper<List>> aggressFriend(@FieldMap RequestParam param);

    /**
     * 发单改后支付
     */
    @FormUrlEncoded
    @POST("v12/pay/should-order")
    Observable<ApiResponseWraper<ShouldOrderEntry>> shouldOrder(@FieldMap RequestParam param);

    /**
     * 发单改后支付微信
     */
    @FormUrlEncoded
    @POST("v12/pay/should-order")
    Observable<ApiResponseWraper<WXOrderEntry>> shouldOrderWX(@FieldMap RequestParam param);

    /**
     * 发单改后充值微信
     */
    @FormUrlEncoded
    @POST("v12/pay/recharge")
    Observable<ApiResponseWraper<WXOrderEntry>> rechargeInfoWX(@FieldMap RequestParam param);

    /**
     * 商品微信支付
     */
    @FormUrlEncoded
    @POST("v13/shop-pay/order")
    Observable<ApiResponseWraper<WXOrderEntry>> goodsOrderWX(@FieldMap RequestParam param);

    /**
     * 商品发起支付请求
     */
    @FormUrlEncoded
    @POST("v13/shop-pay/order")
    Observable<ApiResponseWraper<ShouldOrderEntry>> goodsOrderZFB(@FieldMap RequestParam param);

    /**
     * 发单充值支付
     */
    @FormUrlEncoded
    @POST("v12/pay/recharge")
    Observable<ApiResponseWraper<ShouldOrderEntry>> rechargeInfo(@FieldMap RequestParam param);

    /**
     * 改后支付状态
     */
    @FormUrlEncoded
    @POST("v12/pay/account-should-order")
    Observable<ApiResponseWraper<List>> payMent(@FieldMap RequestParam param);
/**
 * 商品支付状态查询
 */
@FormUrlEncoded
@POST("v13/shop-pay/account-order")
Observable<ApiResponseWraper<List>> goodspayMent(@FieldMap RequestParam param);
    /**
     * 支付密码验证
     */
    @FormUrlEncoded
    @POST("v12/pay-setting/is-setting-pwd")
    Observable<ApiResponseWraper<UserVerticalEntry>> isSettingPwd(@FieldMap RequestParam param);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("v12/pay-setting/send-code")
    Observable<ApiResponseWraper<List>> getTestMessageCode(@FieldMap RequestParam param);

    /**
     * 核对验证码
     */
    @FormUrlEncoded
    @POST("v12/pay-setting/check-code")
    Observable<ApiResponseWraper<List>> getTestMessageRight(@FieldMap RequestParam param);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("v12/pay-setting/set-pwd")
    Observable<ApiResponseWraper<TestCodeEvent>> sendCodeInfo(@FieldMap RequestParam param);

    /**
     * 核对支付密码
     */
    @FormUrlEncoded
    @POST("v12/pay-setting/check-pwd")
    Observable<ApiResponseWraper<List>> checkPassword(@FieldMap RequestParam param);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("v12/pay-setting/up-pwd")
    Observable<ApiResponseWraper<List>> sendFixCodeInfo(@FieldMap RequestParam param);

    /**
     * 确认完成订单
     */
    @FormUrlEncoded
    @POST("v12/supply-order/order-finish")
    Observable<ApiResponseWraper<List>> querenwancheng_daiquerenshi(@FieldMap RequestParam param);

    /**
     * 拒绝订单
     */
    @FormUrlEncoded
    @POST("v12/supply-order/supply-refuse")
    Observable<ApiResponseWraper<List>> jujuedingdan_daijiedanshi(@FieldMap RequestParam param);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("v12/supply-order/supply-remove")
    Observable<ApiResponseWraper<List>> quxaiodingdan_daizhifushi(@FieldMap RequestParam param);

    /**
     * 确认订单
     */
    @FormUrlEncoded
    @POST("v12/supply-order/supply-confirm")
    Observable<ApiResponseWraper<List>> querendingdan_daijiedanshi(@FieldMap RequestParam param);



    /**
     * 需求广场列表
     */
    @FormUrlEncoded
    @POST("v12/demand/demand-list")
    Observable<ApiResponseWraper<RewardListEntry>> RewardSquareList(@FieldMap RequestParam param);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("v10/user/edit-user-info")
    Observable<ApiResponseWraper<List>> editMyselfInfo(@FieldMap RequestParam param);

    /**
     * 我的推单的任务流程订单详情
     */
    @FormUrlEncoded
    @POST("v12/demand/mydemand-details")
    Observable<ApiResponseWraper<OrderStateEntry>> getOrderState(@FieldMap RequestParam param);

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("v12/supply-order/supply-order")
    Observable<ApiResponseWraper<OrderInfoEntry>> creatOrder(@FieldMap RequestParam param);

    /**
     * 通知亲友
     */
    @FormUrlEncoded
    @POST("v10/user-info-perfected/send")
    Observable<ApiResponseWraper<List>> callFamily(@FieldMap RequestParam param);
    /**
     * 取货后填写地址
     */
    @FormUrlEncoded
    @POST("v13/user-address/create")
    Observable<ApiResponseWraper<List>> addAddress(@FieldMap RequestParam param);

    /**
     * 人均报价
     */
    @FormUrlEncoded
    @POST("v12/supply-order/order-price")
    Observable<ApiResponseWraper<OrderPirceEntry>> orderPrice(@FieldMap RequestParam param);

    /**
     * 需求人均报价
     */
    @FormUrlEncoded
    @POST("v12/demand-order/demand-payment")
    Observable<ApiResponseWraper<OrderPirceEntry>> helpPrice(@FieldMap RequestParam param);

    /**
     * 商品人均报价
     */
    @FormUrlEncoded
    @POST("v13/shop-order/order-price")
    Observable<ApiResponseWraper<OrderPirceEntry>> goods_helpPrice(@FieldMap RequestParam param);
    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("v13/shop-goods/index")
    Observable<ApiResponseWraper<GoodsListEntry>> getgoodslist(@FieldMap RequestParam param);
    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("v13/shop-goods/details")
    Observable<ApiResponseWraper<MallDetailEntry>> getgoodsdetails(@FieldMap RequestParam param);
    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("v13/shop-goods/details")
    Observable<ApiResponseWraper<RoyalGoodsDetailEntry>> getGoodsDetail(@FieldMap RequestParam param);
    /**
     *  goods 购买
     */
    @FormUrlEncoded
    @POST("v13/shop-order/go-buy")
    Observable<ApiResponseWraper<BuyDetailEntry>> gobuy(@FieldMap RequestParam param);
    /**
     *  goods 购买
     */
    @FormUrlEncoded
    @POST("v13/shop-order/buy")
    Observable<ApiResponseWraper<BuyDetailEntry>> shopOrderBuy(@FieldMap RequestParam param);
    /**
     * goods 订单确认
     */
    @FormUrlEncoded
    @POST("v13/shop-order/go-buy-confirm")
    Observable<ApiResponseWraper<OrderEntry>> goBuyConfirm(@FieldMap RequestParam param);
    /**
     * goods 订单确认
     */
    @FormUrlEncoded
    @POST("v13/shop-order/buy-confirm")
    Observable<ApiResponseWraper<OrderEntry>> buyConfirm(@FieldMap RequestParam param);
    /**
     * goods 订单删除
     */
    @FormUrlEncoded
    @POST("v13/shop-order/order-del")
    Observable<ApiResponseWraper<List>> deleteOrder(@FieldMap RequestParam param);
    /**
     * goods 订单列表
     */
    @FormUrlEncoded
    @POST("v13/shop-order/list")
    Observable<ApiResponseWraper<MyGoodsListEntry>> getMyOrdersList(@FieldMap RequestParam param);
    /**
     * goods 订单详情
     */
    @FormUrlEncoded
    @POST("v13/shop-order/details")
    Observable<ApiResponseWraper<OrderDetailEntry>> getOrderDetail(@FieldMap RequestParam param);
    /**
     * goods 订单物流
     */
    @FormUrlEncoded
    @POST("v13/shop-order/express")
    Observable<ApiResponseWraper<WuliuDetailEntry>> getWuliuDetail(@FieldMap RequestParam param);
    /**
     * goods 订单数量
     */
    @FormUrlEncoded
    @POST("v13/shop-order/order-num")
    Observable<ApiResponseWraper<GoodsNumEntry>> showPoint(@FieldMap RequestParam param);
    /**
     * goods public购物车
     */
    @FormUrlEncoded
    @POST("v13/shop-cart/add")
    Observable<ApiResponseWraper<List>> shopCartAdd(@FieldMap RequestParam param);
    /**
     * goods public订单关闭
     */
    @FormUrlEncoded
    @POST("v13/shop-order/order-close")
    Observable<ApiResponseWraper<List>> cancelOrder(@FieldMap RequestParam param);

    /**
     * 收货地址列表
     */
    @FormUrlEncoded
    @POST("v13/user-address/list")
    Observable<ApiResponseWraper<ShopAddressListEntry>> addressList(@FieldMap RequestParam param);
    /**
     * 编辑购物车
     */
    @FormUrlEncoded
    @POST("v13/shop-cart/up-num")
    Observable<ApiResponseNoDataWraper<ChangeCommodityNumEntry>> fixGoodsNum(@FieldMap RequestParam param);

    /**
     * 注册后获取供给页面列表
     */
    @FormUrlEncoded
    @POST("v12/should-supply/index")
    Observable<ApiResponseWraper<SupplyListEntry>> getServiceList(@FieldMap RequestParam param);

    /**
     * 分享
     */
    @FormUrlEncoded
    @POST("v8/share/index")
    Observable<ApiResponseWraper<String>> shareNum(@FieldMap RequestParam param);

    /**
     * 我的关注/点赞
     */
    @FormUrlEncoded
    @POST("v8/interaction/interaction")
    Observable<ApiResponseWraper<InteractWithMeEntry>> getIntereadMe(@FieldMap RequestParam param);

    /**
     * 我的关注/点赞
     */
    @FormUrlEncoded
    @POST("v11/interaction/index")
    Observable<ApiResponseWraper<InteractWithMeEntry>> getNewIntereadMe(@FieldMap RequestParam param);
    /**
     * 我的垂直领域个人信息
     */
    @FormUrlEncoded
    @POST("v12/my-should/user-set-certification")
    Observable<ApiResponseWraper<UserVerticalEntry>> UserSetVertification(@FieldMap RequestParam param);

    /**
     * 我的垂直领域是否通过验证
     */
    @FormUrlEncoded
    @POST("v12/my-should/user-certification")
    Observable<ApiResponseWraper<UserVerticalEntry>> isUserSetVertification(@FieldMap RequestParam param);

    /**
     * 保存位置信息
     */
    @FormUrlEncoded
    @POST("v11/live/save-live-user")
    Observable<ApiResponseWraper<List>> saveLiveUser(@FieldMap RequestParam param);
    /**
     * 广播首页
     */
    @FormUrlEncoded
    @POST("v11/live/live-user-list")
    Observable<BroadcasthHomePageListEntry> getBroadcasthHomePageList(@FieldMap RequestParam param);
    /**
     * 访客列表
     */
    @FormUrlEncoded
    @POST("v9/uservisitors/visitorslist")
    Observable<ApiResponseWraper<MyVisitorsEntry>> getVisitorsList(@FieldMap RequestParam param);
    /**
     * 参加活动
     */
    @FormUrlEncoded
    @POST("v9/activity/apply")
    Observable<ApiResponseNoDataWraper<String>> joinCampaign(@FieldMap RequestParam param);

    /**
     * 创建百科
     */
    @Multipart
    @POST("v11/baike/about-add")
    Observable<ApiResponseWraper<CreatBaikeEntry>> creatBaike(@Part List<MultipartBody.Part> param);

    /**
     * 活动详情
     */
    @FormUrlEncoded
    @POST("v9/activity/activity-info")
    Observable<ApiResponseNoDataWraper<CampaignDetailsEntry>> getCampaignDetails(@FieldMap RequestParam param);

    /**
     * 活动列表
     */
    @FormUrlEncoded
    @POST("v9/activity/index")
    Observable<ApiResponseWraper<CampaignListEntry>> getCampaignList(@FieldMap RequestParam param);

    /**
     * 我的社区简介
     */
    @FormUrlEncoded
    @POST("v11/community-about/my-content-all")
    Observable<ApiResponseWraper<CommunityProfileEntry>> getMyCommunityPro(@FieldMap RequestParam param);


    /**
     * 社区简介
     */
    @FormUrlEncoded
    @POST("v11/community-about/content-all")
    Observable<ApiResponseWraper<CommunityProfileEntry>> getCommunityPro(@FieldMap RequestParam param);

    /**
     * 发布社区简介
     */
    @FormUrlEncoded
    @POST("v11/community-about/add")
    Observable<ApiResponseWraper<PublishEncyEntry>> publishCommunityProfile(@FieldMap RequestParam param);

    /**
     * 发布社区简介
     */
    @Multipart
    @POST("v11/community-about/add")
    Observable<ApiResponseWraper<PublishEncyEntry>> publishCommunityProfile(@Part List<MultipartBody.Part> param);
    /**
     * 我的社区图片
     */
    @FormUrlEncoded
    @POST("v11/community-about/my-image-all")
    Observable<ApiResponseWraper<CommunityImageEnity>> getMyCommunityImage(@FieldMap RequestParam param);

    /**
     * 社区图片
     */
    @FormUrlEncoded
    @POST("v11/community-about/image-all")
    Observable<ApiResponseWraper<CommunityImageEnity>> getCommunityImage(@FieldMap RequestParam param);

    /**
     * 删除社区简介
     */
    @FormUrlEncoded
    @POST("v11/community-about/delete")
    Observable<ApiResponseWraper<List>> deleteMyCommentBaike(@FieldMap RequestParam param);

    /**
     * 支持圈的动态
     */
    @FormUrlEncoded
    @POST("v11/community-about/thumbs")
    Observable<ApiResponseWraper<String>> thumbCommunity(@FieldMap RequestParam param);

    /**
     * 支持百科动态
     */
    @FormUrlEncoded
    @POST("v11/baike/about-thumbs")
    Observable<ApiResponseWraper<String>> thumbEncy(@FieldMap RequestParam param);

    /**
     * 提交圈百科
     */
    @FormUrlEncoded
    @POST("v11/baike/about-add")
    Observable<ApiResponseWraper<PublishEncyEntry>> publishEncy(@FieldMap RequestParam param);


    /**
     * 删除我的百科
     */
    @FormUrlEncoded
    @POST("v11/baike/about-delete")
    Observable<ApiResponseWraper<List>> deleteMyBaike(@FieldMap RequestParam param);

    /**
     * 首页获取轮播
     */
    @FormUrlEncoded
    @POST("v11/head/head-hot")
    Observable<ApiResponseWraper<HeadHostEntry>> getHeadHost(@FieldMap RequestParam param);

    /**
     * 找你的分类
     */
    @FormUrlEncoded
    @POST("v11/baike/about-list")
    Observable<ApiResponseWraper<EncyclopediasClassListEntry>> getCommunityAboutList(@FieldMap RequestParam param);

    /**
     * 找你的分类
     */
    @FormUrlEncoded
    @POST("v11/baike/about-list")
    Observable<ApiResponseWraper<EncyclopediasCassifyenity>> getEncyclopediasCassify(@FieldMap RequestParam param);

    /**
     * 根据Id查看百科
     */
    @FormUrlEncoded
    @POST("v11/baike/about-info")
    Observable<ApiResponseWraper<EncyclopediasDetailEntry>> getAboutListByid(@FieldMap RequestParam param);

    /**
     * 分类列表
     */
    @POST("v11/baike/sort-list")
    Observable<ApiResponseWraper<EncyclopediasCategoryEnity>> getEncyclopediasCategoryList();

    /**
     * 分类列表
     */
    @FormUrlEncoded
    @POST("v11/baike/sort-list")
    Observable<ApiResponseWraper<EncyclopediasCategoryEnity>> getEncyclopediasClassfyList(@FieldMap RequestParam param);

    /**
     * 分类列表
     */
    @FormUrlEncoded
    @POST("v11/baike/sort-list")
    Observable<ApiResponseWraper<CommentTopicEntry>> getCommentTopic(@FieldMap RequestParam param);

    /**
     * 热搜
     */
    @FormUrlEncoded
    @POST("v11/baike/sort-search-hot")
    Observable<ApiResponseWraper<HotSearchEntry>> getHotSearchClass(@FieldMap RequestParam param);

    /**
     * 搜索结果
     */
    @FormUrlEncoded
    @POST("v11/baike/sort-search")
    Observable<ApiResponseWraper<SearchResultEntry>> getSearchResult(@FieldMap RequestParam param);

    /**
     * 我的分类
     */
    @FormUrlEncoded
    @POST("v11/baike/my-about-list")
    Observable<ApiResponseWraper<EncyclopediasClassListEntry>> getMyAboutList(@FieldMap RequestParam param);

    /**
     * 获取社区资料
     */
    @FormUrlEncoded
    @POST("v11/community-about/index")
    Observable<ApiResponseWraper<ECMessageEnity>> getEncyclopediasCommunityMessage(@FieldMap RequestParam param);

    /**
     * 分类查询
     */
    @FormUrlEncoded
    @POST("v12/should-supply/unit-list")
    Observable<ApiResponseWraper<ServiceUnitEntry>> getServiceUnit(@FieldMap RequestParam param);
    /**
     * 删除我的需求
     */
    @FormUrlEncoded
    @POST("v12/my-demand/del-mydemand")
    Observable<ApiResponseWraper<List>> deleteMyDemandList(@FieldMap RequestParam param);
    /**
     * 删除供应单
     */
    @FormUrlEncoded
    @POST("v12/should-supply/supply-del")
    Observable<ApiResponseWraper<List>> deleteMySupplyList(@FieldMap RequestParam param);
    /**
     * 我的推单列表
     */
    @FormUrlEncoded
    @POST("v12/demand/mydemand-orderlist")
    Observable<ApiResponseWraper<MyDemandEntry>> getMyDemandList(@FieldMap RequestParam param);

    /**
     * 需求详情
     */
    @FormUrlEncoded
    @POST("v12/demand/squaredemand-details")
    Observable<ApiResponseWraper<DemandDetailEntry>> getDemandDetailEntry(@FieldMap RequestParam param);

    /**
     * 推单选择信息
     */
    @FormUrlEncoded
    @POST("v12/demand/push-demand")
    Observable<ApiResponseWraper<PublishHelpMeEntry>> helpInfo(@FieldMap RequestParam param);

    /**
     * 服务详情
     */
    @FormUrlEncoded
    @POST("v12/should-supply/supply-detail")
    Observable<ApiResponseWraper<SupplyDetailsEntry>> getSupplyDetails(@FieldMap RequestParam param);

    /**
     * 供应信息
     */
    @FormUrlEncoded
    @POST("v12/supply-order/supply-item")
    Observable<ApiResponseWraper<SupplyOrderEntry>> supplyOrder(@FieldMap RequestParam param);

    /**
     * 我的供应单列表
     */
    @FormUrlEncoded
    @POST("v12/supply-order/my-order")
    Observable<ApiResponseWraper<MyOrderListEntry>> myOrderList(@FieldMap RequestParam param);

    /**
     * 确认发单
     */
    @FormUrlEncoded
    @POST("v12/demand-order/booking-demand")
    Observable<ApiResponseWraper<ConfirmHelpEntry>> confirmHelp(@FieldMap RequestParam param);

    /**
     * 我的供应列表
     */
    @FormUrlEncoded
    @POST("v12/my-supply/index")
    Observable<ApiResponseWraper<MineSupplyEntry>> getMySupply(@FieldMap RequestParam param);

    /**
     * 我的推单列表
     */
    @FormUrlEncoded
    @POST("v12/my-demand/my-push-demand")
    Observable<ApiResponseWraper<MineDemandEntry>> getMyDemand(@FieldMap RequestParam param);

    /**
     * 服务完成
     */
    @FormUrlEncoded
    @POST("v12/my-demand/finish-demand")
    Observable<ApiResponseWraper<List>> confirmToHelp(@FieldMap RequestParam param);

    /**
     * 供应订单详情
     */
    @FormUrlEncoded
    @POST("v12/supply-order/order-detail")
    Observable<ApiResponseWraper<SupplyOrderDetailsEntry>> suppluOrderDetails(@FieldMap RequestParam param);


    /**
     * 王者排行 区域
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/district-list")
    Observable<ApiResponseWraper<StepRankDistrictEntry>> districtList(@FieldMap RequestParam param);


    /**
     * 王者排行 社区
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/community-list")
    Observable<ApiResponseWraper<StepRankCommunityEntry>> communityList(@FieldMap RequestParam param);

    /**
     * 王者排行 个人 步数排行
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/persion-list")
    Observable<ApiResponseWraper<StepRankPersonEntry>> personList(@FieldMap RequestParam param);

    /**
     * 王者排行 团队步数积分
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/team-step-list")
    Observable<ApiResponseWraper<StepRankTeamEntry>> teamCountList(@FieldMap RequestParam param);

    /**
     * 王者排行 团队个数排行
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/team-number-list")
    Observable<ApiResponseWraper<StepRankTeamEntry>> teamNumList(@FieldMap RequestParam param);

    /**
     * 步数主页是否显示
     */
    @FormUrlEncoded
    @POST("v12/walk/index")
    Observable<ApiResponseWraper<StepMainPopEntry>> stepMainIsShowPop(@FieldMap RequestParam param);

    /**
     * 获取计步功能所有奖项列表信息
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/index")
    Observable<ApiResponseWraper<StepActionEntry>> stepActionIndex(@FieldMap RequestParam param);


    /**
     * 获取列表
     */
    @FormUrlEncoded
    @POST("v12/walk-prize/index")
    Observable<ApiResponseWraper<MyPrizesListEntry>> getMyPrizesList(@FieldMap RequestParam param);

    /**
     * 奖品详情
     */
    @FormUrlEncoded
    @POST("v12/walk-prize/details")
    Observable<ApiResponseWraper<MyPrizesDetailEntry>> getMyPrizesDetail(@FieldMap RequestParam param);

    /**
     * 选择步行团队
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/walking-team")
    Observable<ApiResponseWraper<List>> slelectStepTeam(@FieldMap RequestParam param);

    /**
     * 团队列表
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/team-list")
    Observable<ApiResponseWraper<StepTeamListEntry>> stepTeamList(@FieldMap RequestParam param);

    /**
     * 参加计步活动
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/join-activity")
    Observable<ApiResponseWraper<List>> joinAction(@FieldMap RequestParam param);

    /**
     * 参加计步活动保险
     */
    @Multipart
    @POST("v12/walk-activity/set-join-activity")
    Observable<ApiResponseWraper<InsuranceModel>> joinInsurance(@PartMap Map<String, RequestBody> param);

    /**
     * 上传步数
     */
    @FormUrlEncoded
    @POST("v12/walk-activity/upload-step")
    Observable<ApiResponseWraper<List>> upLoadStep(@FieldMap RequestParam param);
    /**
     * 创建群组
     */
    @FormUrlEncoded
    @POST("v10/group/create-group")
    Observable<ApiResponseNoDataWraper<String>> createGroup(@FieldMap RequestParam param);

    /**
     * 群组信息
     */
    @FormUrlEncoded
    @POST("v10/group/group-get")
    Observable<ApiResponseNoDataWraper<GroupInfoEntry>> getGroupInfo(@FieldMap RequestParam param);


    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST("v9/message/index")
    Observable<ApiResponseWraper<SystemMsgEntry>> systemMessage(@FieldMap RequestParam param);
    /**
     * 群组分类
     */
    @POST("v8/user-group/group-type")
    Observable<ApiResponseWraper<GroupTypeEntry>> getGroupType();

    /**
     * 群组列表
     */
    @FormUrlEncoded
    @POST("v8/user-group/group-list")
    Observable<ApiResponseWraper<GroupleListEntry>> getGroupList(@FieldMap RequestParam param);

    /**
     * 退出群组
     */
    @FormUrlEncoded
    @POST("v10/group/group-exit")
    Observable<ApiResponseNoDataWraper<MemberEntry>> removeFriendtoGroup(@FieldMap RequestParam param);

    /**
     * 删除群组
     */
    @FormUrlEncoded
    @POST("v10/group/group-destroy")
    Observable<ApiResponseNoDataWraper<DeleteGroupEntry>> quiteFriendtoGroup(@FieldMap RequestParam param);
    /**
     * 添加朋友加群
     */
    @FormUrlEncoded
    @POST("v11/group/group-join")
    Observable<ApiResponseWraper<AddFriendtoGroupEntry>> addFriendtoGroup(@FieldMap RequestParam param);

    /**
     * 关闭广告
     */
    @FormUrlEncoded
    @POST("v11/head/close-ad")
    Observable<ApiResponseWraper<List>> deleteAdv(@FieldMap RequestParam param);

    /**
     * 扒圈人数
     */
    @FormUrlEncoded
    @POST("v11/statistical/index")
    Observable<ApiResponseWraper<HappyIndexEntry>> getHappyInedxComment(@FieldMap RequestParam param);

    /**
     * 评价服务
     */
    @Multipart
    @POST("v12/supply-comment/comments-add")
    Observable<ApiResponseWraper<List>> pingjiafuwu_yiwanchengshi(@Part List<MultipartBody.Part> param);


    /**
     * 发布服务
     */
    @Multipart
    @POST("v12/should-supply/create")
    Observable<ApiResponseWraper<List>> publishService(@Part List<MultipartBody.Part> param);

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST("v12/supply-comment/list")
    Observable<ApiResponseWraper<AllCommentsListEntry>> supplyCommentList(@FieldMap RequestParam param);

    /**
     * 立即助力
     */
    @FormUrlEncoded
    @POST("v12/demand-order/immediately")
    Observable<ApiResponseWraper<HelpImmediatelyEntry>> helpImmediately(@FieldMap RequestParam param);

    /**
     * 更新群组名称和介绍
     */
    @FormUrlEncoded
    @POST("v10/group/group-update")
    Observable<ApiResponseWraper<List>> updateGroup(@FieldMap RequestParam param);
    /**
     * 上传视频
     */
    @Multipart
    @POST("v10/upload/upload")
    Observable<ApiResponseNoDataWraper<VedioEntry>> uploadvedio(@Part List<MultipartBody.Part> param);
    /**
     * 地区猎友接口
     */
    @FormUrlEncoded
    @POST("v11/head/head-list")
    Observable<ApiResponseWraper<TopLine>> getTopLine(@FieldMap RequestParam param);

    /**
     * Has no doc comment. It sits with the other v11/head calls: getTopLine lists items from
     * v11/head/head-list, and this method fetches a single item view from v11/head/head-view,
     * parsed into TopLineItemBean. The signature names no identifier, so which item is returned
     * depends on the keys the caller puts in the RequestParam map. Those key names are fixed by
     * the callers and the server, not by this interface.
     */
    @FormUrlEncoded
    @POST("v11/head/head-view")
    Observable<ApiResponseWraper<TopLineItemBean>> getTopLineDetail(@FieldMap RequestParam param);

    /**
     * 发布头条
     */
    @Multipart
    @POST("v11/head/release-head")
    Observable<ApiResponseWraper<List>> publishTopline(@Part List<MultipartBody.Part> param);

    /**
     * 服务订单提交投诉意见
     */
    @Multipart
    @POST("v12/suggest/index")
    Observable<ApiResponseWraper<List>> complain(@Part List<MultipartBody.Part> param);

    @Multipart
    @POST("v12/suggest/index")
    Observable<ApiResponseWraper<List>> complain1(@PartMap Map<String, RequestBody> constantBodyArgs, @Part List<MultipartBody.Part> param);

    @POST("v12/suggest/index")
    Observable<ApiResponseWraper<List>> complain3(@Body RequestBody param,@Body RequestBody param1);

    /**
     * 访问环球去区列表
     */
    @FormUrlEncoded
    @POST("v13/trade-union/community")
    Observable<ApiResponseWraper<Huangguquliebiaodeshitilei>> gethuangguquliebiao(@FieldMap RequestParam param);
    /**
     * 访问环球去区域官方结果
     */
    @FormUrlEncoded
    @POST("v13/index/trade")
    Observable<ApiResponseWraper<fangwenhuangguqugonghuixieyideshitileiwenjian>> huangguqugonghuixieyidejiekou(@FieldMap RequestParam param);
    /**
     * 未读消息
     */
    @FormUrlEncoded
    @POST("v9/message/read")
    Observable<ApiResponseNoDataWraper<MsgUnreadEntry>> getmsgunread(@FieldMap RequestParam param);

    /**
     * 会员搜索社区
     */
    @FormUrlEncoded
    @POST("v13/index/community")
    Observable<ApiResponseWraper<Huiyuansousuoshequshitilei>> gethuiyuansousuoshequ(@FieldMap RequestParam param);

    /**
     * 环育去区域用户信息
     */
    @FormUrlEncoded
    @POST("v13/index/trade-user")
    Observable<ApiResponseWraper<List>> tradeUser(@FieldMap RequestParam param);

    /**
     * 环育去区域用户信息
     */
    @FormUrlEncoded
    @POST("v13/index/trade-user-info")
    Observable<ApiResponseWraper<UnionInfo>> tradeUserInfo(@FieldMap RequestParam param);

    /**
     * Has no doc comment. It starts the v13 trade-union-service pair with serviceDetails below. It
     * posts RequestParam fields and parses the list reply into ServiceList, while the detail call
     * uses ServiceDetails. No path in this pair or in the nearby v13 calls is shared with another
     * method, so each can be changed without affecting the others.
     */
    @FormUrlEncoded
    @POST("v13/trade-union-service/list")
    Observable<ApiResponseWraper<ServiceList>> serviceList(@FieldMap RequestParam param);

    /**
     * Detail half of the pair started by serviceList. The signature names no item, so the item
     * shown depends on keys the caller puts in the RequestParam map, and those names are set
     * between the callers and the server. The reply is parsed into ServiceDetails.
     */
    @FormUrlEncoded
    @POST("v13/trade-union-service/details")
    Observable<ApiResponseWraper<ServiceDetails>> serviceDetails(@FieldMap RequestParam param);

    /**
     * 精选优质环育去服务领域
     */
    @FormUrlEncoded
    @POST("v13/trade-union/index")
    Observable<ApiResponseWraper<UnionIndex>> unionIndex(@FieldMap RequestParam param);

    /**
     * Has no doc comment. With policyList below, it forms the trade-union-policy pair, and here
     * the detail call comes first. The list path of this pair ends in index, not list as in the
     * service pair above, so the two pairs' paths do not follow one pattern, and each must be
     * edited on its own line.
     */
    @FormUrlEncoded
    @POST("v13/trade-union-policy/details")
    Observable<ApiResponseWraper<PolicyDetails>> policyDetails(@FieldMap RequestParam param);

    /**
     * List half of the policy pair, parsed into PolicyList. Like its neighbors, it is
     * form-encoded: Retrofit URL-encodes each RequestParam entry and joins them as name=value
     * pairs separated by ampersands in the body. For example, a map holding key k with value 2 and
     * key n with value a b sends k=2&n=a+b.
     */
    @FormUrlEncoded
    @POST("v13/trade-union-policy/index")
    Observable<ApiResponseWraper<PolicyList>> policyList(@FieldMap RequestParam param);

    /**
     * 服务领域申请
     */
    @FormUrlEncoded
    @POST("v13/trade-union/user")
    Observable<ApiResponseWraper<List>> saveVip(@FieldMap RequestParam param);

    /**
     * 是否拥有特权
     */
    @FormUrlEncoded
    @POST("v13/my-privilege/is-have-privilege")
    Observable<ApiResponseWraper<IsOpenPrivilegeEntry>> isHavePrivilege(@FieldMap RequestParam param);

    /**
     * 开通特权
     */
    @FormUrlEncoded
    @POST("v13/my-privilege/open-privilege")
    Observable<ApiResponseWraper<List>> openPrivilege(@FieldMap RequestParam param);


    @POST("ajihua/study/coursewarelist")
    Observable<PrepareHappyListBean> getAPlan(@Header("userId") String memberid, @Header("schoolId") String schoolid,
                            @Header("token") String token, @Query("page") String page,
                            @Query("rows") String rows, @Query("type") String gradeId,
                            @Query("search") String sort, @Query("nianji") String school,
                            @Query("kemu") String goodat, @Query("version") String version,
                            @Query("ceshu") String byname, @Query("usergrade") String type);

    /**
     * 备课类型
     */
    @POST("ajihua/public/conditions")
    Observable<AllConditionEntry> getAllVersionList(@Query("usergrade") String type,
                                                          @Query("userId") String memberid);

    /**
     * 教学游戏筛选条件
     */
    @POST("ajihua/public/gameconditions")
    Observable<GamesSelectEntry> getTeachingGamesSelect();

}

/*
 * Collects string constants that other code uses as action or key names, and the file's own notes
 * describe most of them as broadcasts for screen refreshes, red dots, search, payment and publish
 * countdowns. Java string equality is exact and case-sensitive, so it is the value that matters,
 * not the field name. Several fields share one value: PRIZE with HAVE_NEW_D_TS_FALSE,
 * MESSAGE_UPDATA_PUBLISH7 with MESSAGE_UPDATA_PUBLISH_FAILED7, and REFRESH_MYDEMANDLIST with
 * REFRESH_MYDEMANDLIST1 and REFRESH_MYDEMANDLIST2. Each field is a compile-time constant, so javac
 * copies its value into the classes that use it, and an edit here reaches only the callers that
 * are recompiled.
 */
package com.garrolia.library.receiver;

/**
 * Holds only public static final String fields and no methods, and a field's name need not match
 * its value, as several fields below show.
 */
public class Constant {
	public static final String REWADRFRAGMENT_SUCCESS = "REWADRFRAGMENT_SUCCESS";//悬赏提交成功
	public static final String SUPPLYFRAGMENT_SUCCESS = "SUPPLYFRAGMENT_SUCCESS";//供应提交成功

	/**
	 * From here to CHAT_ROOM most values equal their field names, but GROUP_LIST_NEW and the three
	 * item_ values do not.
	 */
	public static final String EXIT_APP = "EXIT_APP";
	public static final String EXIT_GROUP_CHAT = "EXIT_GROUP_CHAT";
	public static final String REFRESH_FRIENDS_LIST = "REFRESH_FRIENDS_LIST";
	public static final String REFRESH_GROUP_LIST = "REFRESH_GROUP_LIST";
	public static final String REFRESH_FRIEND_APPLY = "REFRESH_FRIEND_APPLY";
	/**
	 * The value is dotted and lower-case, so a string spelled like the field name would not equal
	 * it.
	 */
	public static final String GROUP_LIST_NEW = "group.list.new";
	/**
	 * Shares the lower-case item_ pattern with GROUP_USERNAME and CHAT_ROOM below and with
	 * CHAT_ROBOT further down.
	 */
	public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
	public static final String GROUP_USERNAME = "item_groups";
	public static final String CHAT_ROOM = "item_chatroom";

	/**
	 * 切换discover页面
	 */
	public static final String SHOW_FRIENDS_LIST = "SHOW_FRIENDS_LIST";
	/**
	 * Its value equals the field name, and it sits with SHOW_FRIENDS_LIST under the note about
	 * switching pages.
	 */
	public static final String SHOW_HOME_FRAGMENT = "SHOW_HOME_FRAGMENT";
	public static final String REFRESH_HOTSEARCH ="REFRESH_HOTSEARCH";
	/**
	 * The D and P groups each have a TRUE form, a FALSE form and a bare form with three distinct
	 * values, so equals on one form is false for the other two.
	 */
	public static final String HAVE_NEW_D_TS_TRUE ="HAVE_NEW_D_TS_TRUE";//有新的贷替
	public static final String HAVE_NEW_D_TS_FALSE ="HAVE_NEW_D_TS_FALSE";//无新的贷替
	public static final String HAVE_NEW_D_TS ="HAVE_NEW_D_TS";//有新的贷替
	public static final String HAVE_NEW_P_TS_TRUE ="HAVE_NEW_P_TS_TRUE";//有新的贷替
	public static final String HAVE_NEW_P_TS_FALSE ="HAVE_NEW_P_TS_FALSE";//无新的贷替
	public static final String HAVE_NEW_P_TS ="HAVE_NEW_P_TS";//有新的贷替
	/**
	 * The value adds a _SHUAXIN suffix that the field name lacks, and SERVICE_FRAGMENT follows the
	 * same pattern.
	 */
	public static final String DEMAND_FRAGMENT = "DEMAND_FRAGMENT_SHUAXIN";
	public static final String SERVICE_FRAGMENT = "SERVICE_FRAGMENT_SHUAXIN";
	/**
	 * The value is dotted in a package-like form, unlike the upper-case keys around it.
	 */
	public static final String CAMPAIGNACTIVITY = "com.i500m.CampaignActivity.flush";
	/**
	 * Has the same value as HAVE_NEW_D_TS_FALSE, so any equals check that matches one of the two
	 * also matches the other.
	 */
	public static final String PRIZE = "HAVE_NEW_D_TS_FALSE";
	/**
	 * 推送广播
	 */
	public static final String Contact_Anim = "Contact_Anim";//请求刷新数据
	/**
	 * The digits are part of each XGReceiver value, so XGReceiver9 and XGReceiver10 are unrelated
	 * keys with no order between them.
	 */
	public static final String XGReceiver9 = "XGReceiver9";//请求刷新两中心
	public static final String XGReceiver10 = "XGReceiver10";//广播请求刷新供需列表
	public static final String XGReceiver11 = "XGReceiver11";
	public static final String XGReceiver5 = "XGReceiver5";
	public static final String XGReceiver6 = "XGReceiver6";
	public static final String XGReceiver7 = "XGReceiver7";
	public static final String XGReceiver8 = "XGReceiver8";
	public static final String XGReceiver13 = "XGReceiver13";//提醒后台账户
	public static final String XGReceiver14 = "XGReceiver14";//群主奖励
	public static final String XGReceiver15 = "XGReceiver15";//群组动画
	/**
	 * Supply and demand use separate values, so a check for one is false for the other.
	 */
	public static final String XGReceiverSupply = "XGReceiverSupply";//供应广播
	public static final String XGReceiverDemand = "XGReceiverDemand";//需求广播
	public static final String REFUSE_REASON = "REFUSE_REASON";//需求拒绝
	/**
	 * Differs from REFUSE_REASON only by the trailing 1, which is part of the value.
	 */
	public static final String REFUSE_REASON1 = "REFUSE_REASON1";//供应拒绝
	public static final String BACK_REFUSE_REASON = "BACK_REFUSE_REASON";
	/**
	 * BACK_TYPE1 and BACK_TYPE2 differ only in the last digit of their values.
	 */
	public static final String BACK_TYPE1 = "BACK_TYPE1";
	public static final String BACK_TYPE2 = "BACK_TYPE2";
	/**
	 * The value is a fully qualified class name string, and the trailing 1 in the field name does
	 * not appear in it.
	 */
	public static final String NewPersonalCenterActivity1 ="com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity";
	public static final String  MESSAGEFRAGMENT_ONRESUME ="MESSAGEFRAGMENT_ONRESUME";
	public static final String REFRESH_CAMPAIGN_COMMENT = "REFRESH_CAMPAIGN_COMMENT";
	public static final String REFRESH_CAMPAIGN_DETAILS = "REFRESH_CAMPAIGN_DETAILS";
	public static final String REFRESH_COMMENT_PICTURE = "REFRESH_COMMENT_PICTURE";
	/**
	 * The value carries a _RIGHT suffix that the field name lacks.
	 */
	public static final String REFRESH_COMMENT_TOPIC = "REFRESH_COMMENT_TOPIC_RIGHT";
	public static final String MESSAGE_UPDATA_READ = "MESSAGE_UPDATA_READ";
	public static final String VERIFICATION_BANKCARD = "VERIFICATION_BANKCARD";
	public static final String VERIFICATION_BANKCARD_SUCCESS = "VERIFICATION_BANKCARD_SUCCESS";
	public static final String APPLUFORWHITDRAWAL_SUCCESS = "APPLUFORWHITDRAWAL_SUCCESS";
	public static final String SHOW_UPLOADING_ISSUE = "SHOW_UPLOADING_ISSUE";
	public static final String GONE_UPLOADING_ISSUE = "GONE_UPLOADING_ISSUE";
	/**
	 * Goes with DIS_MYLIFE_QUESHENG below, and the two values are distinct.
	 */
	public static final String SHOW_MYLIFE_QUESHENG = "SHOW_MYLIFE_QUESHENG";
	public static final String DIS_MYLIFE_QUESHENG = "DIS_MYLIFE_QUESHENG";
	public static final String OPEN_PHOTOALBUM = "OPEN_PHOTOALBUM";
	public static final String CHANGE_BG = "CHANGE_BG";
	public static final String REFRESH_MY_LIFE ="REFRESH_MY_LIFE";
	public static final String REFRESH_MY = "REFRESH_MY";
	public static final String PLAYER_FINISH = "PLAYER_FINISH";
	//顶部红点
	public static final String RED_POINT = "RED_POINT";
	public static final String SEND_RED_UPDATE = "SEND_RED_UPDATE";
	public static final String PERSONINFO_ISRECRUIT = "PERSONINFO_ISRECRUIT";
	//主页面公众号消息的详情
	public static final String MESSAGE_UPDATA_MSGFRAG = "MESSAGE_UPDATA_MSGFRAG";
	/**
	 * The value is lower-case, unlike the upper-case field name.
	 */
	public static final String SYSTEM_MSG_REFRESH = "system_msg_refresh";
	//手机号验证方式说修改
	public static final String SAVE_VERIFICATION_MOBILE_SUCCES = "SAVE_VERIFICATION_MOBILE_SUCCES";
	public static final String SEND_VERIFICATION_MESSAGE = "SEND_VERIFICATION_MESSAGE";
	public static final String SAVE_VERIFICATION_MOBILE = "SAVE_VERIFICATION_MOBILE";
	/**
	 * The value is the short lower-case word suaxin, which does not follow the field name.
	 */
	public static final String MAKE_NEW ="suaxin";//广播刷新
	public static final String FAMILY_PASS = "FAMILY_PASS";//有申请加入家族
	public static final String DELETE_PICTURE ="DELETE_PICTURE";//删除我验证的信息
	public static final String PAY_PWD ="PAY_PWD";//设置支付密码成功
	public static final String GET_RECOMMEND_FRIENDS="GET_RECOMMEND_FRIENDS";//获取推荐好友
	public static final String PAYSUCCESS_BACK ="PAYSUCCESS_BACK";//保证金支付成功
	public static final String CHAT_ROBOT = "item_robots";
	public static final String PERSONINFO_UPDATA_RECEIVE = "PERSONINFO_UPDATA_RECEIVE";//个人信息修改
	public static final String DELETE_FRIEND_SUCCESS = "DELETE_FRIEND_SUCCESS";//不认识
	public static final String ADDBANKCARD ="ADDBANKCARD";
	public static final String ADDBANKCARDLIST ="ADDBANKCARDLIST";
	/**
	 * 红点数目
	 */
	public static final String MAIN_NEW_INTERACT = "MAIN_NEW_INTERACT";//发现红点
	/**
	 * The MESSAGE_UPDATA_ keys here and above each have their own value, equal to the field name.
	 */
	public static final String MESSAGE_NEW_INTERACT = "MESSAGE_NEW_INTERACT";//消息显示红点
	public static final String MESSAGE_UPDATA_REQUEST = "MESSAGE_UPDATA_REQUEST";//新的朋友请求
	public static final String MESSAGE_UPDATA_UNREAD = "MESSAGE_UPDATA_UNREAD";//有未读消息
	public static final String MESSAGE_UPDATA_CLEAR = "MESSAGE_UPDATA_CLEAR";//清空所有未读
	public static final String MESSAGE_UPDATA_NAME = "MESSAGE_UPDATA_NAME";//新消息
	public static final String PERSONINFO_SELECT_COMMUNITY = "PERSONINFO_SELECT_COMMUNITY";//修改社区成功
	public static final String MESSAGE_UPDATA = "MESSAGE_UPDATA";//msgfragment刷新

	public static final String COMMENT_SENDOUT_PICTURE = "COMMENT_SENDOUT_PICTURE";//获取图片
	public static final String CATCH_MONGOOSE = "CATCH_MONGOOSE";//刷新猫鼬
	public static final String SEARCH_MONGOOSE = "SEARCH_MONGOOSE";//机器人搜索
	public static final String SEARCH_REWADR = "SEARCH_REWADR";//悬赏搜索
	public static final String SEARCH_SUPPLY = "SEARCH_SUPPLY";//供应搜索

	public static final String LIGHT_COMMENT = "LIGHT_COMMENT";//点亮
	/**
	 * Find-我的生活
	 *
	 * 获取签名成功后，更新需要用到
	 */
	public static final String MESSAGE_DEMAND_PUBLISH = "MESSAGE_DEMAND_PUBLISH";
	/**
	 * Find-我的生活
	 *
	 * 获取签名成功后，更新需要用到
	 */
	public static final String MESSAGE_SERVICE_PUBLISH = "MESSAGE_SERVICE_PUBLISH";
	/**
	 * Find-我的生活页面
	 * 的需求发布倒计时尾部
	 */
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED = "MESSAGE_UPDATA_PUBLISH_FAILED";
	/**
	 * FAILED2 through FAILED7 each equal their field names and differ from one another and from
	 * MESSAGE_UPDATA_PUBLISH_FAILED.
	 */
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED2 = "MESSAGE_UPDATA_PUBLISH_FAILED2";
	//进入后台调用
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED3 = "MESSAGE_UPDATA_PUBLISH_FAILED3";
	//进入前台调用
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED4 = "MESSAGE_UPDATA_PUBLISH_FAILED4";
	//我的防汛需求，接口刷新调用
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED5 = "MESSAGE_UPDATA_PUBLISH_FAILED5";
	//接口刷新，倒计时时间减1
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED6 = "MESSAGE_UPDATA_PUBLISH_FAILED6";
	//前台刷新倒计时时间数
	public static final String MESSAGE_UPDATA_PUBLISH_FAILED7 = "MESSAGE_UPDATA_PUBLISH_FAILED7";
	/**
	 * Its value is MESSAGE_UPDATA_PUBLISH_FAILED7, identical to the field above, so the string
	 * alone cannot tell the two fields apart.
	 */
	public static final String MESSAGE_UPDATA_PUBLISH7 = "MESSAGE_UPDATA_PUBLISH_FAILED7";

	//接口刷新，倒计时时间加上所有网络请求时间
	public static final String MESSAGE_TIME_ERROR = "MESSAGE_TIME_ERROR";

	/**
	 * redis 标识，广播刷新
	 */
	public static final String MESSAGE_UPDATA_RECEIVE = "MESSAGE_UPDATA_RECEIVE";
	/**
	 * Distinct from ACTIVITY_FINISH further down, because the _RECEIVE suffix is part of the
	 * value.
	 */
	public static final String ACTIVITY_FINISH_RECEIVE = "ACTIVITY_FINISH_RECEIVE";
	public static final String DEMAND_UPDATA_RECEIVE = "DEMAND_UPDATA_RECEIVE";//个人认证信息修改
	/**
	 * These three values are lower-case, unlike the upper-case keys around them, and the ATTR part
	 * appears only in the field names.
	 */
	public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
	public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	public static final String REFRESH_SUPPLYORDERDETAILS = "REFRESH_SUPPLYORDERDETAILS";

	public static final String REFRSH_CAMPAIGN_LIST = "REFRSH_CAMPAIGN_LIST";


	//购物车列表广播
	public static final String SHOP_CART_LIST = "SHOP_CART_LIST";
	/**
	 * ORDER_LIST and ORDER_DETAIL have values separate from SHOP_CART_LIST and from
	 * UPDATE_MY_ORDER_LIST near the end.
	 */
	public static final String ORDER_LIST = "ORDER_LIST";
	public static final String ORDER_DETAIL = "ORDER_DETAIL";

	/**
	 * ecd 切换界面
	 */
	public static final String SHOW_ECD_SEARCH_BLANK = "SHOW_ECD_SEARCH_BLANK";
	/**
	 * Goes with SHOW_ECD_SEARCH_BLANK, and the two values differ only in the SHOW or GONE prefix.
	 */
	public static final String GONE_ECD_SEARCH_BLANK = "GONE_ECD_SEARCH_BLANK";

	/**
	 * Distinct from GONE_UPLOADING_ISSUE above, because equals compares whole strings and a shared
	 * prefix does not count.
	 */
	public static final String GONE_UPLOADING = "GONE_UPLOADING";//刷新数据广播
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	public static final String MCH_ID = "YOUR_MCH_ID";
	public static final String API_KEY = "YOUR_API_KEY";
	/**
	 * The value is lower-case, unlike most of the neighbouring keys.
	 */
	public static final String ACCOUNT_REMOVED = "account_removed";
	public static final String ACTIVITY_FINISH = "ACTIVITY_FINISH";

	//红人搜推荐列表广播
	public static final String REFRESH_LIFE_COMMENT_NUM = "REFRESH_LIFE_COMMENT_NUM";//评论数量
	/**
	 * Carries the same note as REFRESH_LIFE_COMMENT_NUM but has a different value, so the two are
	 * separate keys.
	 */
	public static final String REFRESH_COMMENT_INFO = "REFRESH_COMMENT_INFO";//评论数量
	//红人搜分享
	public static final String REFRESH_SHARE = "REFRESH_SHARE";

	//我的需求列表广播
	public static final String REFRESH_MYDEMANDLIST1 = "REFRESH_MYDEMANDLIST";

	//搜索详情界面刷新用
	public static final String REFRESH_MYDEMANDLIST2 = "REFRESH_MYDEMANDLIST";

	//搜索详情界面刷新用
	public static final String REFRSH_LIST = "REFRSH_LIST";

	//我的需求列表广播
	public static final String REFRESH_MYDEMANDLIST = "REFRESH_MYDEMANDLIST";

	//我的供应列表广播
	public static final String REFRESH_MYSUPPLYLIST = "REFRESH_MYSUPPLYLIST";
	//我的需求详情界面点击联系方式后的刷新
	public static final String REFRESH_MYDEMANDLISTDETAIL = "REFRESH_MYDEMANDLISTDETAIL";

	//供需筛选
    public static final String REFRESH_SUPPLYLIST1 = "REFRESH_SUPPLYLIST1";
    /**
     * REFRESH_SUPPLYLIST1 to REFRESH_SUPPLYLIST3 are distinct values told apart only by the last
     * digit.
     */
    public static final String REFRESH_SUPPLYLIST2 = "REFRESH_SUPPLYLIST2";
	public static final String REFRESH_SUPPLYLIST3 = "REFRESH_SUPPLYLIST3";
	/**
	 * The field name has a lower-case h, but the value is all upper case, so it equals only
	 * SHOW_CAMPAIGN_DETAILS written in capitals.
	 */
	public static final String ShOW_CAMPAIGN_DETAILS = "SHOW_CAMPAIGN_DETAILS";
    public static final String REFRESH_ORDER_FRAGMENT = "REFRESH_ORDER_FRAGMENT";
    //	用新家族领取4个任务不再使用
	public static final String newFamilyRele = "newFamilyRele";
	//	头条个人详情上的我的热文刷新
	public static final String REFRESH_TOPLINELIST = "REFRESH_TOPLINELIST";
	//	头条专题详情刷新
	public static final String REFRESH_TOPLINEZHUANTILIST = "REFRESH_TOPLINEZHUANTILIST";
	/**
	 * Its value is a prefix of the REFRESH_TOPLINELIST and REFRESH_TOPLINEZHUANTILIST values, yet
	 * it is a separate key because equals compares whole strings.
	 */
	public static final String REFRESH_TOPLINE  = "REFRESH_TOPLINE";
	/**
	 * UPDATE_MY_ORDER_LIST and UPDATE_MY_ORDER_NO_LIST have distinct values, even though one name
	 * nearly contains the other.
	 */
	public static final String UPDATE_MY_ORDER_LIST  = "UPDATE_MY_ORDER_LIST";//支付成功订单列表要自动刷新
	public static final String UPDATE_MY_ORDER_NO_LIST  = "UPDATE_MY_ORDER_NO_LIST";//支付成功订单未支付无订单列表要自动刷新
	public static final String UPDATE_MY_PRIZE = "UPDATE_MY_PRIZE";//中奖 跳转到 中奖列表
}

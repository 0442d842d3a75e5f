/*
 * Holds fixed request addresses for the app as string constants. There are three hosts: the API
 * server, a separate pay server and an H5 page server. Versioned bases are built by adding a "/vN"
 * segment to the API host, and each endpoint joins one base with a resource path, so changing a
 * host or a base moves every constant built from it. Every field is a public static final String
 * set from a constant expression, so Java joins the parts at compile time and copies the result
 * into each class that reads it. A changed value therefore takes effect only in classes compiled
 * again against this one. The class has no methods and no instance state; callers only read the
 * fields.
 */
package com.i500m.i500social.utils;

/**
 * Plain holder of constants. Declaration order matters: a static initializer cannot use a later
 * field by its simple name, so each base must appear above every field that uses it. A new
 * endpoint placed above a base has to write that base's value out itself.
 */
public class RequestPath {



    /**
     * 服务器路径
     */
    public static final String SERVER = "http://api.example";
    /**
     * 创建活动
     */
    public static final String ADD_COMPAIGN = SERVER +"/v9/activity/add";
    /**
     * 更新我的兴趣标签
     */
    public static final String UPDATA_INTEREST = SERVER +"/v9/label/upload-tag";
    /**
     * 获取所有兴趣标签
     */
    public static final String ALL_INTEREST = SERVER +"/v9/label/tag-list";
    /**
     * 添加标签
     */
    public static final String ADDINTEREST = SERVER +"/v9/label/add-tag";
    /**
     * 获取推荐好友列表
     */
    public static final String RECOMMENDEDFRIEND = SERVER +"/v9/label/tag-friend";
    /**
     * 获取我的标签
     */
    public static final String USER_INTEREST= SERVER +"/v9/label/user-label";

    /**
     * 服务器地址，带结尾斜杠
     */
    public static final String SERVER_LOCALHOST = "http://api.example/";


    /**
     * Base for the fourth API version, equal to SERVER followed by "/v4". BIND_ACCOUNT, REGISTER,
     * CHECK_CODE and the fields at the end of the class are built on it; for example, REGISTER
     * resolves to SERVER plus "/v4/login/register". Many earlier fields write SERVER + "/v4/..."
     * directly instead. They give the same prefix today but do not follow a change made here.
     */
    public static final String SERVER_PATH = SERVER +"/v4";

    /**
     * 新版本
     */
    public static final String V5_SERVER_PATH = SERVER;
    /**
     * V5_SERVER_PATH above is SERVER with no version segment, so its users add "/v5" themselves:
     * POST_MYORDER_CANCEL becomes SERVER plus "/v5/myorder/cancel". This base and the ones below
     * carry their own segment, so WALLET resolves to SERVER plus "/v6/wallet/get".
     * POST_PERSON_HOME, POST_DELETE_MYSAY and POST_RECRUI are also built on it.
     */
    public static final String V6_SERVER_PATH = SERVER +"/v6";
    /**
     * Seventh-version base, used only by POST_COMMUNITY_LIST_SHOW and WITHDRAWAL. For example,
     * WITHDRAWAL resolves to SERVER plus "/v7/withdrawal/addrawal".
     */
    public static final String V7_SERVER_PATH = SERVER +"/v7";
    /**
     * Eighth-version base, shared by most social endpoints: groups, interactions, visitors, post
     * lists and comments. GET_GROUP_LIST resolves to SERVER plus "/v8/user-group/group-list".
     * MODIFY_INFORMATION writes "/v8" on SERVER directly and does not follow a change to this
     * base.
     */
    public static final String V8_SERVER_PATH = SERVER +"/v8";
    /**
     * Ninth-version base for activities, friends, administrators, messages and the guide.
     * COMPAIGN_DETAILS resolves to SERVER plus "/v9/activity/activity-info". ADD_COMPAIGN and the
     * label endpoints are declared above this line, so they spell out "/v9" on SERVER themselves
     * and keep their value if this base changes.
     */
    public static final String V9_SERVER_PATH = SERVER +"/v9";
    /**
     * Tenth-version base, used only by LOGIN and SET_PUSH_ID. LOGIN resolves to SERVER plus
     * "/v10/login/index", while the other login routes (BIND_ACCOUNT, BIND_GETCODE, REGISTER,
     * CHECK_CODE, SETTING_PWD) remain under SERVER_PATH. Changing this base moves those two fields
     * only.
     */
    public static final String V10_SERVER_PATH = SERVER +"/v10";
    /**
     * 获取邻里说交互列表
     */
    public static final String GET_NEIBORSAYREMAKELIST = V8_SERVER_PATH+"/postcomments/comments-list";
    /**
     * 获取我的用户信息
     */
    public static final String POST_PERSON_HOME = V6_SERVER_PATH+"/user/user-info";
    /**
     * 获取用户信息
     */
    public static final String POST_USER_INFO = V9_SERVER_PATH+"/user/user-info";
 /**
     * 获取邻里说最新列表
     */
    public static final String GET_NEW_NEIBOR_SAY = V8_SERVER_PATH+"/post/post-list";
    /**
     * 邻里说删除文章post
     */
    public static final String POST_DELETE_MYSAY = V6_SERVER_PATH+"/post/delete-post";
    /**
     * 删除文章新接口post
     */
    public static final String JIANSHEZHE_DELETEFILE = V9_SERVER_PATH+"/post/post-deleted";


    /**
     * 退出登录
     */
    public static final String LOGINOUT =SERVER +"/v4/profile/log-out";

    /**
     * 地址信息
     */
    public static final String POST_DEFAULT_ADDRESS = V8_SERVER_PATH+"/useraddress/address";
    /**
     * 获取开放省份
     */
    public static final String PROVINCEDATA =SERVER +"/v4/address/get-open-province";
    /**
     * 编辑收货地址post
     */
    public static final String RECEIVINGADDRESSEDIT = SERVER +"/v4/address/edit";
    /**
     * 收货地址详情post
     */
    public static final String RECEIVINGADDRESSDETAILS = SERVER +"/v4/address/details";
    /**
     * 检查地址post
     */
    public static final String CHECKADDRESS = SERVER +"/v4/order/check-address";
    /**
     * 删除地址post
     */
    public static final String RECEIVINGADDRESSDEL = SERVER +"/v4/address/del";
    /**
     * 搜索小区
     */
    public static final String SEARCH_COMMUNITY = SERVER +"/v4/location/search-community";
    /**
     * 交互查看post  获取交互消息
     */
    public static final String POST_INTERACT_WITH_ME = V8_SERVER_PATH+"/interaction/interaction";
    /**
     * 交互页点击查看后消除新交互数量提示post
     */
    public static final String POST_NOLOOK_INTERACT = V8_SERVER_PATH+"/interaction/inter-checked";
    /**
     * 新交互数量post
     */
    public static final String POST_NUM_INTERACT = V8_SERVER_PATH+"/interaction/count-inter";
    /**
     * 好友列表post
     */
    public static final String POST_NEWFRIEND = V9_SERVER_PATH+"/friend/friend-list";
    /**
     * 访客列表
     */
    public static final String POST_VISITORS_LIST = V9_SERVER_PATH+"/uservisitors/visitorslist";
    /**
     * 用户新访客数量
     */
    public static final String POST_NUM_VISITORS = V8_SERVER_PATH+"/uservisitors/count-newvisitor";
    /**
     * 提交用户详情信息post
     */
    public static final String POST_EDIT_PERSON_INFO = V8_SERVER_PATH+"/user/edit-user-info";
    /**
     * 修改用户详情
     */
    public static final String MODIFY_INFORMATION = SERVER +"/v8/profile/edit";

    /**
     * 修改好友备注
     */
    public static final String POST_SET_NOTE_NAME = V8_SERVER_PATH+"/user/set-remark";
    /**
     * 删除好友
     */
    public static final String POST_DELETE_FRIEND = V8_SERVER_PATH+"/user/delete";
    /**
     * 设置已查看访客列表
     */
    public static final String POST_NOLOOK_VISITORS = V8_SERVER_PATH+"/uservisitors/vistor-checked";
    /**
     * 记录访客
     */
    public static final String POST_ADD_VISITORS = V8_SERVER_PATH+"/uservisitors/visitor";


    /**
     * 收货地址列表
     * get
     */
    public static final String ADDRESS_INDEX = SERVER + "/v9/address/index";

    /**
     * 约见页面问候语列表
     */
    public static final String SAYWELL =  SERVER + "/v9/greeting/index";
    /**
     * 活动报名人数
     */
    public static final String PEOPLECOUND = V9_SERVER_PATH+"/activity/partner";

    /**
     * 获取搜索小区列表
     */
    public static final String LOCATION_SEARCH_COMMUNITY = SERVER +"/v4/location/search-community";

    /**
     * 我的二级邻里列表
     */
    public static final String NEARCOMMUNITY = SERVER +"/v4/location/near-community";

    /**
     * 获取当前用户所在小区信息
     */
    public static final String POST_VALIDATE_RELATION = V8_SERVER_PATH+"/validate-code/relation-community";
    /**
     * 验证邀请码
     */
    public static final String POST_VALIDATE = V8_SERVER_PATH+"/login/validate-code";
    /**
     * 获取未处理交互条数
     */
    public static final String GETLIKE = SERVER +"/v4/user/get-like";

    /**
     * 更改未处理交互通知
     */
    public static final String SETLIKE = SERVER +"/v4/user/set-like";

    /**
     *  附近小区
     */
    public static final String POST_COMMUNITY_LIST_SHOW = V7_SERVER_PATH+"/usercomm/showcommlist";

    /**
     * 用户所得账号
     */
    public static final String GET_ACCOUNT = SERVER + "/v4/user/account";

    /**
     * 新版接收二维码得到的信息
     */
    public static final String NEW_GET_ACCOUNT = SERVER + "/v4/account";
    /**
     * 确认支付
     */
    public static final String NEW_POST_ORDER_PAY =SERVER + "/v4/pay/pay-order";

    /**
     * 应用标识
     */
    public static final String APPID = "YOUR_APP_ID";

    /**
     * 支付服务器地址
     */
    public static final String SERVER_PATH_PAY = "http://pay.example";


    /**
     * 邻里说点赞
     */
    public static final String PRAISE = SERVER + "/v6/post/thumbs-for-post";

    /**
     * 得到用户信息详情 post
     */
    public static final String ACCESS_TO_PERSONAL_INFORMATION = SERVER + "/v4/profile/index";

    /**
     * 上传头像
     */
    public static final String UPLOAD_AVATAR = SERVER + "/v4/upload/upload-img";

    /**
     * 积分明细
     */
    public static final String NUMBER_DETAIL =SERVER+"/v9/integral/integral-detail";


    /** 我的  **********************/

    /**
     * 版本更新
     */
    public static final String AUTO_UPDATE = SERVER+"/v4/version";

    /**
     * 我的钱包
     */
    public static final String WALLET = V6_SERVER_PATH +"/wallet/get";

    /**
     * 提现明细
     */
    public static final String PRESENT_DETAILS_BANK = SERVER+"/v4/wallet/withdrawal-detail";

    /**
     * 银行卡列表
     */
    public static final String SOCIAL_LIST = SERVER +"/v4/bankcard/list";

    /**
     * 绑定银行卡的添加
     */
    public static final String BOUNDBANKCARD = SERVER+"/v4/bankcard/add";
    /**
     * 检查绑定银行卡
     */
    public static final String TESTING_BANK_CARD = SERVER+"/v4/bankcard/check-add";

    /**
     * 提现
     */
    public static final String WITHDRAWAL = V7_SERVER_PATH +"/withdrawal/addrawal";
    /** 我的活动  *****************************/
    /**
     * 活动类型
     */
    public static final String CAMPAIGN_TYPE = V9_SERVER_PATH+"/activity/activity-type";
    /**
     * 活动列表
     */
    public static final String POST_CAMPAIGN = V9_SERVER_PATH+"/activity/index";
    /**
     * 报名用户列表
     */
    public static final String POST_CAMPAIGN_USER = V9_SERVER_PATH+"/activity/partner";
    /**
     * 与我相关的活动列表
     */
    public static final String RELEVANT_COMPAIGN = V9_SERVER_PATH+"/activity/activity-related";
    /**
     * 活动详情
     */
    public static final String COMPAIGN_DETAILS = V9_SERVER_PATH+"/activity/activity-info";
    /**
     * 入驻小区进度查询
     */
    public static final String JOIN_PROGRESS = V9_SERVER_PATH+"/join-community/progress";
    /**
     * 活动报名
     */
    public static final String POST_JOIN_CAMPAIGN = V9_SERVER_PATH+"/activity/apply";
    /**
     * 活动置顶
     */
    public static final String ZHIDING_ACTIVITY = V9_SERVER_PATH+"/activity/set-top";
    /**
     * 得到用户活动数量
     */
    public static final String ACTIVITY_NUM = V9_SERVER_PATH+"/activity/activity-number";
    /**
     * 我的活动列表
     */
    public static final String ACTIVITY_MY = V9_SERVER_PATH+"/activity/my-activity";

    /** 群相关  *****************************/

    /**
     *获取群列表
     */
    public static final String GET_GROUP_LIST = V8_SERVER_PATH+"/user-group/group-list";
    /**
     *好友转群
     */
    public static final String MAKE_GROUP_OF_PEOPLE = V8_SERVER_PATH+"/user-group/group-type";
    /**
     *群 邀请加入群
     */
    public static final String ADD_GROUPFRIEND = V8_SERVER_PATH+"/user-group/group-join";
    /**
     *创建群
     */
    public static final String MAKE_GROUP = V8_SERVER_PATH+"/user-group/group-create";
    /**
     *更新群信息
     */
    public static final String UPDATE_GROUP_INFOMATION = V8_SERVER_PATH+"/user-group/group-update";
    /**
     *获取群信息
     */
    public static final String GET_GROUP_INFOMATION = V8_SERVER_PATH+"/user-group/group-get";
    /**
     *踢用户
     */
    public static final String POST_DELETE_LIST = V8_SERVER_PATH+"/user-group/group-exit";
    /**
     *删除群
     */
    public static final String POST_SIGN_OUT_GROUP = V8_SERVER_PATH+"/group/group-delete";
    /**
     *群-移除成员
     */
    public static final String POST_REMOVE_LIST = V8_SERVER_PATH+"/user-group/group-remove";
    /**
     *群-移除全部成员
     */
    public static final String DELETE_GROUPFRIEND = V8_SERVER_PATH+"/user-group/group-all-remove";

    /** 好友 *****************************/
    /**
     * 我的好友
     */
    public static final String POST_BUDDY_LIST = V8_SERVER_PATH+"/friend/friend-list";
    /**
     * 规则说明
     */
    public static final String POST_RULE_INDEX = V9_SERVER_PATH+"/rule/index";

    /**
     * 申请好友
     */
    public static final String POST_REQUEST_BUDDY = V8_SERVER_PATH+"/friend/newfriend-list";
    /**
     * 添加好友
     */
    public static final String ADD_FRIEND = SERVER + "/v4/friends";
    /**
     * 同意好友申请
     */
    public static final String POST_ADD_AGREE = SERVER + "/v4/friends/do-friend";
    /**
     * 邻里说评论
     */
    public static final String POST_FORUMDETAILS_DETAILS = V8_SERVER_PATH+"/postcomments/comment";
    /**
     * 保存管理员
     */
    public static final String POST_ADMINISTRATOR_ADD = V9_SERVER_PATH+"/administrator/add";
    /**
     * 删除管理员
     */
    public static final String POST_ADMINISTRATOR_REMOVE = V9_SERVER_PATH+"/administrator/delete";
    /**
     *  邻里管理员
     */
    public static final String POST_ADMINISTRATOR =V9_SERVER_PATH+"/administrator/index";
    /**
     * 招募
     */
    public static final String POST_RECRUITS = SERVER_PATH+"/recruits";
    /**
     * 查询招募
     */
    public static final String POST_RECRUI = V6_SERVER_PATH+"/recruit/recruit";

    /**
     * 用户文章数量查询
     */
    public static final String LIFE_NUM = V8_SERVER_PATH+"/post/user-postnumber";
    /**
     * 发布NEED
     */
    public static final String POST_PUBLISH_Need= V8_SERVER_PATH+"/nebneed/needpub";
    /**
     * 转账转出POST
     */
    public static final String POST_SEND_MONEY= V8_SERVER_PATH+"/pay/send-money";

    /**
     * 服务订单列表
     */
    public static final String POST_MY_ORDER_LIST= V9_SERVER_PATH+"/orderdetail/servorderlist";

    /**
     * 服务订单取消POST
     */
    public static final String POST_MYORDER_CANCEL= V5_SERVER_PATH+"/v5/myorder/cancel";
    /**
     * 用户完成
     */
    public static final String POST_MYORDER_COMPLETE= V5_SERVER_PATH+"/v5/myorder/complete";

    /**
     * 获取服务发布列表
     */
    public static final String GET_SERVICE_PUBLISH= V8_SERVER_PATH+"/category/service-category";

    /**
     * 微兴趣加好友
     */
    public static final String ADDFRIEND= V9_SERVER_PATH+"/friend/batchadd-friends";
/**     *获取用户所有小区接口
     * */
    public static final String POST_ALL_NEIGHBOR_FRIENDS= V9_SERVER_PATH+"/user/userlist-for-community";
    /**     *获取用户文章列表接口
     * */
    public static final String PERSON_POST_LIST= V8_SERVER_PATH+"/post/user-postlist";

    /** 我要发文 *********************/
    /**
     * 获取热门话题列表接口
     */
    public static final String POST_HOTTOPIC_LIST= V8_SERVER_PATH+"/post/topic-postlist";
    /**
     * 发帖话题列表接口
     */
    public static final String POST_HOTTOPIC_TOPLIST= V8_SERVER_PATH+"/post/topicinner-list";
    /**
     * 获取发帖话题列表接口
     */
    public static final String POST_HOTTOP_POST = V6_SERVER_PATH+"/post/topic";

    /**
     * 线上地址
     */
    public static final String H5_SERVER = "http://h5.example";
    /**
     * 分享活动
     */
    public static final String SHARE_ACTIVITY =  H5_SERVER + "/activity/index";
    /**
     * 分享邀请码页面
     */
    public static final String SHARE_INDEX =  H5_SERVER + "/invitecode/index";
    /**
     *  分享
     */
    public static final String SHARE_NUM =V8_SERVER_PATH+"/share/index";
    /**
     *  个人二维码页面
     */
    public static final String PERSONAL_INDEX =H5_SERVER + "/personal/index";

    /**
     * 邀请码
     */
    public static final String INVITE_CODE = V8_SERVER_PATH+"/invite-code/index";
    /**
     *      绑定已有账号
     */
    public static final String BIND_ACCOUNT = SERVER_PATH+"/login/bind-user";
    /**
     * 获取验证码
     */
    public static final String BIND_GETCODE = SERVER_PATH+"/login/sendcode";
    /**
     * 登陆
     */
    public static final String LOGIN= V10_SERVER_PATH +"/login/index";
    /**
     *      注册接口
     */
    public static final String REGISTER = SERVER_PATH+"/login/register";
    /**
     * 设置推送ID
     */
    public static final String SET_PUSH_ID = V10_SERVER_PATH+"/profile/set-push-id";
    /**
     * 重置密码时检测短信验证码
     */
    public static final String CHECK_CODE = SERVER_PATH+"/login/find-pwd-check";
    /**
     * 设置密码
     */
    public static final String SETTING_PWD = SERVER_PATH+"/login/modify-pwd";
    /**
     * 注册后填写基本信息
     */
    public static final String REGISTER_EDIT_USER = V9_SERVER_PATH+"/user-basic-info/index";

    /**
     * 注册条款
     */
    public static final String REGISTER_AGREEMENT =  H5_SERVER + "/agreement/index";

    /**
     * Address of a page on H5_SERVER rather than the API host, like the share and agreement pages
     * above. It resolves to H5_SERVER plus "/need/detail" with no query part, so the constant by
     * itself names no particular item.
     */
    public static final String NEED_DETAIL =  H5_SERVER + "/need/detail";
    /**
     * Companion to NEED_DETAIL on the same page host. It resolves to H5_SERVER plus
     * "/service/detail" and likewise carries no query part.
     */
    public static final String SERVICE_DETAIL = H5_SERVER + "/service/detail";

    /** 请求发送方式，1 get，2 post **/
    public static final String DEV = "2";

    /**
     * 消息中心列表
     */
    public static final String MESSAGE_INDEX = V9_SERVER_PATH+"/message/index";
    /**
     * 新手指导界面
     */
    public static final String GUIDE_INDEX_TV = V9_SERVER_PATH+"/guide/index";
    /**
     * 个人详情
     */
    public static final String PERSONAL_DETAILS = H5_SERVER + "/personal/details";


    /**
     * Built on the eighth-version base, so it resolves to SERVER plus "/v8/peacock/index". It
     * moves with V8_SERVER_PATH.
     */
    public static final String POST_CPEACOCK = V8_SERVER_PATH+"/peacock/index";
    /**
     * Recharge goes to the API host under SERVER_PATH, not to SERVER_PATH_PAY. It resolves to
     * SERVER plus "/v4/pay/recharge", the same "/v4/pay" prefix that NEW_POST_ORDER_PAY writes out
     * directly.
     */
    public static final String POST_PAY_RECHARGE =SERVER_PATH+"/pay/recharge";
    /**
     * Resolves to SERVER plus "/v4/serviceorder/evaluation". It is a different route from EVALUATE
     * below, which sits under "/myorder", so the two must not be swapped.
     */
    public static final String EVALUATION_SERVICE =SERVER_PATH+"/serviceorder/evaluation";
    /**
     * A single path segment on the fourth-version base, like POST_RECRUITS. It resolves to SERVER
     * plus "/v4/suggests".
     */
    public static final String POST_SUGGESTS =SERVER_PATH+"/suggests";
    /**
     * Resolves to SERVER plus "/v4/myorder/evaluate". The order cancel and complete routes are
     * built on V5_SERVER_PATH plus "/v5/myorder", so order actions span two version prefixes. A
     * change to SERVER_PATH moves this route but not those two.
     */
    public static final String EVALUATE = SERVER_PATH+"/myorder/evaluate";

  }

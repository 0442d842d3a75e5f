package com.i500m.i500social.http;

/**
 * All members are static final Strings built from constant expressions, so Java copies their
 * values into any class that reads them; after a base or path changes, those classes must be
 * rebuilt to see the new value. The bases must stay declared above the endpoints that use them,
 * since a static initializer may not read a later field by its simple name.
 */
public class RequestPath {

    /**
     * Kept as a String, not a number, so comparisons against it need equals rather than ==; no
     * endpoint in this class is built from it.
     */
    public static final String DEV = "2";

    /*appid*/
    public static final String APPID = "YOUR_APP_ID";

    /*V5服务基地址*/
    public static final String V5_SERVER_PATH = "https://api.shop.example";

    /*服务基地址*/
    public static final String SERVER_PATH = "https://api.shop.example/v4";

    /*支付服务基地址*/
    public static final String SERVER_PATH_PAY = "http://pay.shop.example";
    /*登陆*/
    public static final String LOGIN = SERVER_PATH + "/login";
    /*绑定账号*/
    public static final String BIND_ACCOUNT = SERVER_PATH
            + "/login/bind-user";
    /*注册*/
    public static final String REGISTER = SERVER_PATH
            + "/login/register";
    /*绑定获取验证码*/
    public static final String BIND_GETCODE = SERVER_PATH
            + "/login/sendcode";
    /*手机验证*/
    public static final String CHECK_CODE = SERVER_PATH
            + "/login/find-pwd-check";
    /*忘记密码时修改密码*/
    public static final String SETTING_PWD = SERVER_PATH
            + "/login/modify-pwd";
    /*get account info*/
    public static final String GET_ACCOUNT = SERVER_PATH
            + "/user/account";
    public static final String NEW_GET_ACCOUNT = SERVER_PATH
            + "/account";
    /*get hot goods list*/
    public static final String GET_HOT_LIST = SERVER_PATH
            + "/goods/hot";
    /*get advertisement info*/
    public static final String GET_ADVERTISEMENT_INFO = SERVER_PATH
            + "/goods/banner";
    /*get commodity list*/
    public static final String GET_COMMODITY_LIST = SERVER_PATH
            + "/goods";
    /*get activity list */
    public static final String GET_ACTIVITY_LIST = SERVER_PATH
            + "/goods/activity";
    /*get others info */
    public static final String GET_OTHERS_INFO = SERVER_PATH
            + "/user/home-page";
    /*get commodity detail info */
    public static final String GOOD_DETAIL = SERVER_PATH
            + "/goods/detail";
    /*check the goods type is same*/
    public static final String GET_CHECK_CART = SERVER_PATH
            + "/cart/add-cart-check";
    /*获取新闻动态*/
    public static final String POSTDYNAMIC = SERVER_PATH
            + "/post/dynamic";
    /*点赞请求*/
    public static final String PRAISE = SERVER_PATH
            + "/post/thumbs-for-post";
    /*设置所在社区*/
    public static final String SETCOMMUNITY = SERVER_PATH
            + "/profile/set-community";
    /*周边小区接口*/
    public static final String NEARCOMMUNITY = SERVER_PATH
            + "/location/near-community";
    /*搜索社区接口*/
    public static final String SEARCH_COMMUNITY = SERVER_PATH
            + "/location/search-community";
    /*附近门店*/
    public static final String NEARBY_STORE = SERVER_PATH
            + "/shop/list";

    /*关注、取关*/
    public static final String SETLIKE = SERVER_PATH
            + "/user/set-like";
    /*获取关注*/
    public static final String GETLIKE = SERVER_PATH
            + "/user/get-like";
    /*接受地址*/
    public static final String RECEIVINGADDRESS = SERVER_PATH
            + "/address/list";
    /*添加地址*/
    public static final String ADDADDRESS = SERVER_PATH
            + "/address/add";
    /*editReceivingAddress*/
    public static final String RECEIVINGADDRESSEDIT = SERVER_PATH
            + "/address/edit";
    /*删除地址*/
    public static final String RECEIVINGADDRESSDEL = SERVER_PATH
            + "/address/del";
    /*地址详情*/
    public static final String RECEIVINGADDRESSDETAILS = SERVER_PATH
            + "/address/details";
    /*搜索地址列表*/
    public static final String SEARCH = SERVER_PATH
            + "/address/search";
    /*获取已开通的省份*/
    public static final String PROVINCEDATA = SERVER_PATH
            + "/address/get-open-province";
    /*添加银行卡*/
    public static final String BOUNDBANKCARD = SERVER_PATH
            + "/bankcard/add";
    /*获取已绑定的银行卡列表*/
    public static final String SOCIAL_LIST = SERVER_PATH
            + "/bankcard/list";
    /*删除已绑定的银行卡*/
    public static final String BANKCARDDEL = SERVER_PATH
            + "/bankcard/del";
    /*提现*/
    public static final String WITHDRAWAL = SERVER_PATH
            + "/account/withdrawals";
    /*获取提现记录*/
    public static final String PRESENTRECORD = SERVER_PATH
            + "/wallet/withdrawal-list";
    /*获取提现银行卡记录*/
    public static final String PRESENT_DETAILS_BANK = SERVER_PATH
            + "/wallet/withdrawal-detail";
    /*解除绑定*/
    public static final String UNBUNDLING = SERVER_PATH
            + "/bankcard/remove-bind";
    /*测试添加银行卡*/
    public static final String TESTING_BANK_CARD = SERVER_PATH
            + "/bankcard/check-add";
    /*验证支付密码是否正确*/
    public static final String CHECKINGACCOUNT = SERVER_PATH
            + "/login/auth-success";
    /*余额充值*/
    public static final String ADDRECHARGE = SERVER_PATH
            + "/chinaepay/add";
    /*积分抵扣*/
    public static final String QUERYZNB = SERVER_PATH
            + "/vas/queryznb";
    /*获取银行卡*/
    public static final String GET_BANKCARDS = SERVER_PATH
            + "/bankcards";
    /*提交银行卡*/
    public static final String POST_BANKCARDS = SERVER_PATH
            + "/bankcards";
    /*转账*/
    public static final String GETMONEY = SERVER_PATH
            + "/wallet/get-money";
    /*钱包总额*/
    public static final String WALLET = SERVER_PATH
            + "/wallet/get";

    /*修改资料*/
    public static final String MODIFY_INFORMATION = SERVER_PATH
            + "/profile/edit";
    /*上传头像*/
    public static final String UPLOAD_AVATAR = SERVER_PATH
            + "/upload/upload-img";
    /*个人资料*/
    public static final String Access_to_personal_information = SERVER_PATH
            + "/profile/index";
    /*退出登录*/
    public static final String LOGINOUT = SERVER_PATH
            + "/profile/log-out";
    /*设置推送ID*/
    public static final String SET_PUSH_ID = SERVER_PATH
            + "/profile/set-push-id";
    /**
     * 分类推荐
     */
    public static final String NAVIGATION_MENU = SERVER_PATH
            + "/category";
    /**
     * 确认订单时需要的一些查询接口
     */
    public static final String CHECKADDRESS = SERVER_PATH
            + "/order/check-address";
    /**
     * 查询优惠券信息
     */
    public static final String GET_ORDER_COUPON = SERVER_PATH
            + "/order/get-coupons";
    /**
     * 保存订单
     */
    public static final String SAVE_ORDER = SERVER_PATH
            + "/order/save";
    /**
     * 确认订单
     */
    public static final String CONFIRM_ORDER = SERVER_PATH
            + "/order/confirm";
    public static final String NEW_POST_ORDER_PAY = SERVER_PATH
            + "/pay/pay-order";
    /**
     * Shares the "/v4/pay" prefix with NEW_POST_ORDER_PAY and is a separate URL from ADDRECHARGE,
     * which lives under "/chinaepay".
     */
    public static final String POST_PAY_RECHARGE = SERVER_PATH
            + "/pay/recharge";
    public static final String SERVICE_ORDER_PAY = SERVER_PATH_PAY
            + "/api/service-pay/index";
    public static final String APP_PAY = SERVER_PATH_PAY
            + "/api/social-pay/index";
    public static final String CHINAEPAY = SERVER_PATH_PAY
            + "/api/pay/index";
    public static final String ORDER_LIST = V5_SERVER_PATH
            + "/v3/myorder/list";
    public static final String GETDETAILS = V5_SERVER_PATH
            + "/v3/myorder/details";
    public static final String CANCEL = SERVER_PATH
            + "/myorder/cancel";
    /**
     * Under "/v4/myorder", like CANCEL above.
     */
    public static final String EVALUATE = SERVER_PATH
            + "/myorder/evaluate";
    /**
     * The path word is "after-sales", not the constant's name, so search by path when matching it
     * to the server.
     */
    public static final String RETURNGOODS = SERVER_PATH
            + "/myorder/after-sales";
    public static final String CONFIRMGOODS = SERVER_PATH
            + "/myorder/confirm-goods";
    public static final String HOMEPAGEDATA = SERVER_PATH
            + "/index/index";
    /**
     * 自动更新
     */
    public static final String AUTO_UPDATE = SERVER_PATH
            + "/version";
    /**
     * Differs from POST_RECRUITS below, which is the bare "/v4/recruits" path without "/view".
     */
    public static final String GET_RECRUITS = SERVER_PATH
            + "/recruits/view";
    /**
     * 发布招聘
     */
    public static final String POST_RECRUITS = SERVER_PATH
            + "/recruits";
    /**
     * 发布初稿
     */
    public static final String POST_SEEKS_EDIT = SERVER_PATH
            + "/seeks/edit";
    /**
     * 发布
     */
    public static final String POST_SEELS = SERVER_PATH
            + "/seeks";
    /**
     * 获取附近服务
     */
    public static final String NEW_GET_TARGET_SERVICE = SERVER_PATH
            + "/service/near";

    /**
     * 获取附近需求
     */
    public static final String NEW_GET_TARGET_DEMAND = SERVER_PATH
            + "/seeks/near";

    public static final String POST_DETAIL = SERVER_PATH
            + "/post/details";
    /**
     * Singular "/post/comment"; POST_COMMENT_LIST below uses "/post/comments-list".
     */
    public static final String ADD_COMMENT = SERVER_PATH
            + "/post/comment";
    /**
     * Service add, edit, delete and detail share the "/v4/service" prefix with the service home,
     * square and unit endpoints.
     */
    public static final String ADD_SERVICE = SERVER_PATH
            + "/service/add";
    public static final String POST_EDIT_SERVICE = SERVER_PATH
            + "/service/edit";
    public static final String DELETE_SERVICE = SERVER_PATH
            + "/service/del";
    public static final String GET_SERVICE_DETAILS = SERVER_PATH
            + "/service/detail";
    public static final String POST = SERVER_PATH
            + "/post/add";
    public static final String POST_GET_ORDER = V5_SERVER_PATH
            + "/v5/userorder/get-order";
    /**
     * Same "/v5/userorder" prefix as POST_GET_ORDER.
     */
    public static final String POST_USERORDER_ADD = V5_SERVER_PATH
            + "/v5/userorder/add";
    /**
     * The "/v5/myorder" paths are separate from the "/v3/myorder" list and details and from the
     * "/v4/myorder" actions above.
     */
    public static final String POST_MYORDER_COMPLETE = V5_SERVER_PATH
            + "/v5/myorder/complete";
    public static final String POST_MYORDER_CANCEL = V5_SERVER_PATH
            + "/v5/myorder/cancel";
    public static final String POST_COMMENT_LIST = SERVER_PATH
            + "/post/comments-list";
    public static final String GET_MYORDER_BUY = V5_SERVER_PATH
            + "/v5/myorder/buy";
    public static final String GET_MYORDER_SALES = V5_SERVER_PATH
            + "/v5/myorder/sales";
    /**
     * Three distinct service-home paths exist: "/service/get-index-service" here,
     * GET_SERVICE_HOME_PAGE ("/service/home-page") and SERVICE_HOME_PAGE ("/service/index");
     * choose by path, since the names are close.
     */
    public static final String GET_SERVICE_INDEX = SERVER_PATH
            + "/service/get-index-service";
    /**
     * Resolves to "/v4/post/list", separate from POSTDYNAMIC's "/post/dynamic".
     */
    public static final String POST_LIST = SERVER_PATH
            + "/post/list";
    /**
     * The seek endpoints share "/v4/seeks": "/seeks/list" here, plus "/seeks/delete",
     * "/seeks/near", "/seeks/edit" and the bare "/seeks".
     */
    public static final String GET_MY_SEEKS = SERVER_PATH
            + "/seeks/list";
    public static final String DELETE_MY_SEEK = SERVER_PATH
            + "/seeks/delete";
    public static final String PUT_MY_SEEK = SERVER_PATH
            + "/seeks";
    public static final String ACCESS_TO_PERSONAL_INFORMATION = SERVER_PATH
            + "/profile/index";
    /**
     * Joins the "/v4/sample" group with SAMPLELIST, SAMPLE_DETAIL and the sample order endpoints.
     */
    public static final String RECEIVE_SAMPLE = SERVER_PATH
            + "/sample/receive";
    /**
     * Resolves to "/service/home-page", not the "/service/index" of SERVICE_HOME_PAGE just below.
     */
    public static final String GET_SERVICE_HOME_PAGE = SERVER_PATH
            + "/service/home-page";
    /**
     * 服务首页接口
     */
    public static final String SERVICE_HOME_PAGE = SERVER_PATH
            + "/service/index";
    /**
     * 获取设计服务广场的数据
     */
    public static final String SERVICE_SPUARE = SERVER_PATH
            + "/service/get-service-square";
    /**
     * 商家预约服务的单位
     */
    public static final String UNIT = SERVER_PATH
            + "/service/get-unit";
    /**
     * 评论点赞
     */
    public static final String COMMENT_PRAISE = SERVER_PATH
            + "/post/thumbs-for-comments";
    /**
     * 取消评论点赞
     */
    public static final String COMMENT_CANCEl_PRAISE = SERVER_PATH
            + "/post/cancel-thumbs-for-comments";
    /**
     * 取消点赞
     */
    public static final String CANCEl_PRAISE = SERVER_PATH
            + "/post/cancel-thumbs-for-post";
    /**
     * 我的服务列表
     */
    public static final String GET_SERVICE_LIST = SERVER_PATH
            + "/service/my-service";
    /**
     * 上下架
     */
    public static final String UPPER_AND_FRAME = SERVER_PATH
            + "/service/update-status";
    /**
     * 获取门店基本信息
     */
    public static final String GETSTORETHEBASICINFO = SERVER_PATH
            + "/service/get-setting";
    /**
     * 设置门店基本信息
     */
    public static final String STORETHEBASICINFOSUBMIT = SERVER_PATH
            + "/service/set";
    /**
     * 免费样品页面的专辑图
     */
    public static final String SAMPLELIST = SERVER_PATH
            + "/sample/list";
    /**
     * 样品详情
     */
    public static final String SAMPLE_DETAIL = SERVER_PATH
            + "/sample/detail";
    /**
     * 样品订单列表
     */
    public static final String SAMPEL_ORDER_LIST = SERVER_PATH
            + "/sample/order-list";
    /**
     * 样品订单详情
     */
    public static final String SAMPEL_ORDER_INFO = SERVER_PATH
            + "/sample/order-detail";
    /**
     * 设计后台获取服务类分类的二级分类
     */
    public static final String GET_SERVICE_CATEGORY = SERVER_PATH
            + "/servicecategories/childs";
    /**
     * 立即预约
     */
    public static final String SUBMIT_SERVICE_APPOINTMENT = SERVER_PATH
            + "/serviceorder/add";
    /**
     * 获取可预约的日期
     */
    public static final String SERVICE_GET_SELECTED_APPOINTMENT_DAY = SERVER_PATH
            + "/servicetime/get-days";
    /**
     * 获取可预约的服务时间
     */
    public static final String SERVICE_GET_SELECTED_SERVICE_TIME = SERVER_PATH
            + "/servicetime/get-time";
    /**
     * 获取设计后台的预约订单状态列表
     */
    public static final String RESERVATION_LIST = SERVER_PATH
            + "/serviceorder/list";
    /**
     * 服务订单列表
     */
    public static final String SERVICE_ORDER_LIST = SERVER_PATH
            + "/serviceorder/list";
    /**
     * 获取设计后台的预约订单详情页数据接口
     */
    public static final String RESERVATION_LIST_DETAILS = SERVER_PATH
            + "/serviceorder/detail";
    /**
     * 商家取消某次预约
     */
    public static final String CANCEL_SERVICE = SERVER_PATH
            + "/serviceorder/cancel-service";
    /**
     * 商家确定某次预约
     */
    public static final String CONFIRM_SERVICE = SERVER_PATH
            + "/serviceorder/confirm-service";
    /**
     * 开始服务
     */
    public static final String START_SERVICE = SERVER_PATH
            + "/serviceorder/start-service";
    /**
     * 完成服务
     */
    public static final String COMPLETE_SERVICE = SERVER_PATH
            + "/serviceorder/complete-service";
    /**
     * 获取用户将要预约服务的日期
     */
    public static final String SET_MY_SERVICE_WEEK = SERVER_PATH
            + "/serviceweektime/get-days";
    /**
     * 获取设置用户要预约服务的周一至周日具体时间
     */
    public static final String SERVICE_BACTH_SET_TIME = SERVER_PATH
            + "/servicetime/batch-set-time";
    /**
     * 获取某个用户当天预约的情况（和设置时间复用）
     */
    public static final String GET_MY_SERVICE_DAY_INFO = SERVER_PATH
            + "/serviceweektime/get-time";
    /**
     * 取消某次预约的服务时间
     */
    public static final String SERVICE_CANCEL_SERVICE = SERVER_PATH
            + "/servicetime/check-time";
    /**
     * 设置服务时间接口
     */
    public static final String BATCH_SET_MY_SERVICE_TIME = SERVER_PATH
            + "/serviceweektime/batch-set-time";
    /**
     * 设计服务用户单次预约取消
     */
    public static final String CANCEL_SERVICE_TIME = SERVER_PATH
            + "/serviceweektime/check-time";
    /**
     * 用户发起对服务方的评价
     */
    public static final String EVALUATION_SERVICE = SERVER_PATH
            + "/serviceorder/evaluation";
    /**
     * 商家身份的认证
     */
    public static final String SOCIAL_APP = SERVER_PATH
            + "/service/check-user-auth";
    /**
     * 顶级论坛帖
     */
    public static final String TOP_FORUMS = SERVER_PATH
            + "/forum/get-top-forum";
    /**
     * 分类论坛帖
     */
    public static final String CATEGORY_FORUMS = SERVER_PATH
            + "/forum/get-other-forum";
    /**
     * 获取设计优惠券列表
     */
    public static final String COUPON = SERVER_PATH
            + "/profile/coupons";
    /**
     * 获取设计优惠券列表
     */
    public static final String GET_COUPONS = SERVER_PATH
            + "/coupons/my-coupons";
    /**
     * 提交意见反馈
     */
    public static final String POST_SUGGESTS = SERVER_PATH
            + "/suggests";
    /**
     * 检测用户是否注册
     */
    public static final String CHECK_USER_REGISTER = SERVER_PATH
            + "/login/check-user-register";

}

package standin.server;

/**
 * Part of the server stand-in (see StandInServer and Paths for the form of a line): what the paths of the older screens (RequestPath URLs through xutils HttpUtils, and the v4 location paths that I500SocialService shares with them) do.
 */
final class OlderPaths {

    static final String[] TABLE = {
            // v4 location
            "v4/location/search-community           community community",
            "v4/location/near-community             community community",
            // older screens (RequestPath URLs through xutils HttpUtils) that the last segment misreads
            "v4/login                               oldlogin",
            "v4/login/auth-success                  bound",
            "v4/login/bind-user                     bind",
            "v4/user/set-like                       setlike",
            "v4/user/get-like                       likes   category",
            "v4/login/register                      register",
            "v4/profile/index                       me",
            "v4/user/account                        amount",
            "v4/wallet/get                          wallet",
            "v4/profile/edit                        edit",
            "v4/profile/set-push-id                 edit",
            "v4/order/save                          shoporder order",
            "v4/order/confirm                       confirm",
            "v3/myorder/list                        shoporders order",
            "v3/myorder/details                     detail  order       order_sn",
            "v4/category                            list    storecategory",
            "v4/serviceorder/add                    serviceorders serviceorder id order_status=1",
            "v4/serviceorder/list                   mine    serviceorder ?order_status",
            "v5/userorder/add                       serviceorders userorder",
            "v5/myorder/buy                         sorders userorder   _owner",
            "v5/myorder/sales                       sorders userorder   shop_mobile",
            "v4/service/home-page                   list    service     ?shop_mobile:_owner",
            "v4/service/detail                      detail  service     service_id",
            "v4/sample/list                         samples sample",
            "v4/sample/detail                       sample  sample      sample_id",
            "v4/sample/receive                      claim   sampleclaim",
            "v4/sample/order-list                   claims  sampleclaim",
            "v4/sample/order-detail                 claims  sampleclaim",
            "v4/serviceweektime/get-days            days",
            "v4/serviceweektime/get-time            weektime",
            "v4/serviceweektime/batch-set-time      setweek",
            "v4/serviceweektime/check-time          checktime",
            "v4/service/check-user-auth             realname",
            "v4/profile/coupons                     coupons coupon",
            "v4/chinaepay/add                       order   payorder",
            "api/social-pay/index                   order   payorder",
            "api/service-pay/index                  order   payorder",
            "v4/account/withdrawals                 withdraw",
            "v4/wallet/get-money                    income",
            "v4/seeks/near                          list    seeks       =item   ?child_id:son_category_id =by:mobile",
            "v4/service/near                        list    service     =item   ?child_id:son_category_id =by:mobile",
            "v4/goods                               list    goods       =item",
            "v4/servicecategories/childs           list    category    ?pid",
            "v4/bankcard/check-add                  free    oldbankcard bank_card",
            "v4/bankcard/add                        add     oldbankcard id =code status=1 card_type=储蓄卡 bank_name=银行卡 bank_ico=",
            "v4/bankcard/list                       cards   oldbankcard",
            "v4/bankcard/del                        del     oldbankcard bank_card",
            "v4/address/search                      list    place",
            "v4/address/add                         add     oldaddress",
            "v4/address/list                        mine    oldaddress",
            "v4/address/details                     get     oldaddress  address_id",
            "v4/address/edit                        upd     oldaddress  address_id",
            "v4/address/del                         del     oldaddress  address_id",
            "v4/service/add                         add     service     id audit_status=0 service_description=@description love_time="
                    + " category_name=category_id>category.name category_image=category_id>category.image"
                    + " category_child_name=son_category_id>category.name community_name=community_id>community.name",
            "v4/service/del                         del     service     ids",
            "v4/seeks                               add     seeks       id seeks_description=@description love_time="
                    + " category_name=category_id>category.name category_image=category_id>category.image"
                    + " category_child_name=son_category_id>category.name community_name=community_id>community.name",
            "v4/seeks/list                          mine    seeks",
            "v4/seeks/delete                        del     seeks       ids",
    };

    private OlderPaths() {
    }
}

package standin.server;

/**
 * Part of the server stand-in (see StandInServer): what each path the app calls does.
 * A line is "path op [kind [key [parent]]] [=item]":
 * op     what the server does (see StandInServer.run);
 * kind   the store the records live in;
 * key    the request field naming the record (get, del, upd, like, join, order: also the record's
 *        own name for its id), or the field matched against the caller (tome), or merged on (cart);
 * parent "link>kind.field": a new record is linked to the parent whose key is sent as link, and the
 *        parent's field counts its children; "link>kind": an order takes the parent's fields;
 * =item  the older screens read data as {"count", "pageCount", "item": [...]}.
 * Further words of a line:
 * name=value   a field the rule sets itself on what it stores (add, upd, addr), answers by default (one, first,
 *              get): "now" the time, "date" yyyy-MM-dd HH:mm, "@f" the request's field f, "f>kind.g" field g of
 *              the kind record whose id the request's f holds;
 * name=kind<f  (get) the kind's records whose f is the key value, as name (and name_count);
 * ?f           (list) f must agree with the request's f (a record without f passes), ?f=d: d when the request
 *              has none (a record without f fails), ?f~a: a = any,
 *              ?f:g the request's f with the record's g; =by:f (=item lists) one row per f;
 *              (upd) the record's f must be the caller's mobile, ?f=v: the record's f must be v;
 * !f           the entry field f is left out where the record lacks it (the app reads null as a marker);
 * =code        the request's code must be the one sent to its mobile; =bank the card number a known bank's;
 * =paypwd      the request's password must be the caller's pay password (else 2101, which the app asks again for); =must (one) no record is an error;
 * =once        (join) a member or the publisher is not added again; =1 the answer is "1";
 * =photo       the sent image becomes photo [{kind_id, image}]; =join the publisher is a member;
 * =2+3         (orders) status tab 2 also shows status 3.
 * Ops of the registration steps and people: edit (the register_* fields and the step reached), manager (the
 * community's manager to contact), batch (a friend request per listed mobile), books (the phone book against
 * the users), cityopen (a city is open where the server has communities, which it lists), family / familyin (confirmed members on both sides / requests with the requester's name), admin.
 * Paths not listed (mostly the older screens' v3/v4/v5 URLs) are worked out from their last
 * segment in StandInServer.rule.
 */
final class Paths {

    static final String[] TABLE = {
            // sign-up, sign-in, profile
            "v4/login/sendcode                      code",
            "v11/login/register                     register",
            "v11/login/index                        login",
            "v4/login/find-pwd-check                checkcode",
            "v4/login/modify-pwd                    resetpwd",
            "v4/profile/log-out                     logout",
            "v11/user/user-info                     me",
            "v9/guide/index                         guide",
            "v9/message/read                        unread",
            "v8/invite-code/index                   me",
            "v10/books/get-book-list                books",
            "v9/label/user-label                    labels  labelgroup",
            "v11/user-info-perfected/index          manager manager",
            "v12/my-should/user-account             me",
            "v13/shop-order/order-num               counts  shoporder",
            "v10/user/edit-user-info                edit",
            "v10/user-info-perfected/index-new      edit",
            "v10/user-info-perfected/add-new        edit",
            "v10/profile/set-push-id                edit",
            "v10/upload-coor/index                  edit",
            "v10/books/set-contact                  edit",
            "v9/label/add-tag                       edit    step=7",
            "v9/label/upload-tag                    edit",
            "v8/login/validate-code                 edit",
            "v4/upload/upload-img                   upload",
            "v10/upload/upload                      upload",
            "v10/user/userlist-for-community        users",
            "v9/user/userlist-for-community         users",
            "v9/label/tag-friend                    users",
            // friends, family, administrators, black list
            "v4/friend/create                       add     friendapply",
            "v9/friend/batchadd-friends             batch   friendapply",
            "v9/friend/friend-list                  tome    friendapply fid",
            "v4/friends/do-friend                   accept  friendapply from_uid",
            "v8/friend/friend-list                  mine    friend",
            "v8/user/delete                         unfriend friend     fid",
            "v9/user/set-remark                     add     remark",
            "v10/black-list/index                   mine    black",
            "v10/black-list/set-black               block   black",
            "v10/family-group/add                   accept  family      fid     fmobile",
            "v10/family-group/list                  familyin family     fmobile",
            "v10/family-group/family-list           family  family",
            "v10/user-info-perfected/send           add     family",
            "v9/administrator/index                 mine    admin",
            "v9/administrator/add                   admin   admin",
            "v9/administrator/delete                del     admin       user_mobile",
            "v9/uservisitors/visitorslist           tome    visit       vmobile",
            // life circle: posts, comments, likes, shares
            "v5/posts                               add     post        id      create_time=date thumbs=0",
            "v11/post/post-list                     list    post",
            "v8/post/topic-postlist                 list    post",
            "v11/post/user-postlist                 mine    post",
            "v6/post/delete-post                    del     post        post_id",
            "v9/post/post-deleted                   del     post        post_id",
            "v6/post/thumbs-for-post                like    post        post_id",
            "v8/share/index                         add     share       post_id post_id>post.share_num",
            "v8/postcomments/comment                add     comment     post_id post_id>post.comments create_time=date",
            "v11/postcomments/comment               add     comment     post_id post_id>post.comments create_time=date",
            "v8/postcomments/comments-list          list    comment",
            "v10/post/comments-list                 list    comment",
            "v10/post/thumbs-for-comments           like    comment     comment_id",
            "v10/post/cancel-thumbs-for-comments    unlike  comment     comment_id",
            "v8/interaction/interaction             tome    comment     author_mobile",
            "v11/interaction/index                  tome    comment     author_mobile",
            "v10/post/topic                         list    topic",
            "v10/post-topic/topic                   list    topic",
            // headlines
            "v11/head/release-head                  add     head        id      create_time=date",
            "v11/head/head-list                     heads   head        !banner",
            "v11/head/head-hot                      list    head        ?is_hot=1",
            "v11/head/special-head                  list    head",
            "v11/head/head-view                     get     head        head_id",
            "v11/head/thumbs-for-head               like    head        head_id",
            "v11/head/share                         add     share       head_id head_id>head.share_num",
            "v11/head/release-comments              add     headcomment head_id head_id>head.comment_num create_time=date",
            "v11/head/comment-list                  list    headcomment",
            "v11/head/close-ad                      add     closead",
            // activities
            "v9/activity/add                        add     activity    id      =photo",
            "v9/activity/index                      list    activity",
            "v9/activity/activity-related           list    activity",
            "v9/activity/my-activity                mine    activity",
            "v9/activity/activity-info              get     activity    id",
            "v9/activity/edit                       upd     activity    id      =photo",
            "v9/activity/set-top                    upd     activity    activity_id =1",
            "v9/activity/activity-deleted           del     activity    activity_id",
            "v9/activity/apply                      join    activity    activity_id =once =1",
            "v9/activity/partner                    members activity    activity_id",
            "v9/activity-comments/comment           add     activitycomment activity_id activity_id>activity.comments_number",
            "v9/activity-comments/comments-list     list    activitycomment",
            "v9/activity/activity-type              list    activitytype",
            "v9/integral/integral-detail            mine    integral",
            "v9/rule/index                          list    rule",
            // groups, messages
            "v10/group/create-group                 add     group       id      =join group_name=@name owner_mobile=@mobile",
            "v10/group/group-get                    get     group       group_id",
            "v10/group/group-update                 upd     group       group_id",
            "v10/group/group-destroy                del     group       group_id",
            "v11/group/group-join                   enrol   group       group_id",
            "v10/group/group-exit                   unenrol group       group_id",
            "v8/user-group/group-list               mine    group",
            "v8/user-group/group-type               list    grouptype",
            "v9/message/index                       mine    message",
            "v11/live/save-live-user                add     live",
            "v11/live/live-user-list                lives   live",
            // encyclopedia, community profile
            "v11/baike/about-add                    add     baike",
            "v11/baike/about-list                   list    baike       !type",
            "v11/baike/sort-search                  list    baike",
            "v11/baike/my-about-list                mine    baike       !type",
            "v11/baike/about-info                   get     baike       id",
            "v11/baike/about-delete                 del     baike       id",
            "v11/baike/about-thumbs                 like    baike       id",
            "v11/baike/sort-list                    list    baikesort   ?pid=0",
            "v11/baike/sort-search-hot              list    baikesort",
            "v11/community-about/add                add     about       id      create_time=date",
            "v11/community-about/index              list    about",
            "v11/community-about/content-all        list    about       ?qid ?type=1",
            "v11/community-about/image-all          list    about       ?qid ?type=2",
            "v11/community-about/my-content-all     mine    about       ?qid ?type=1",
            "v11/community-about/my-image-all       mine    about       ?qid ?type=2",
            "v11/community-about/delete             del     about       id",
            "v11/community-about/thumbs             like    about       id",
            // wallet, bank cards, pay password, certification, payment
            "v12/my-should/trading-list             mine    trade",
            "v12/my-should/bankcard-send-code       code",
            "v12/my-should/bankcard-add             add     bankcard    bank_number =code =bank",
            "v12/my-should/bankcard-check           bank    bankcard    bank_number =bank",
            "v12/my-should/bankcard-list            mine    bankcard",
            "v12/my-should/bankcard-set-default     upd     bankcard    id      is_default=1",
            "v12/my-should/bankcard-del             del     bankcard    id      =paypwd",
            "v12/my-should/withdrawal               pay     trade       id      =paypwd",
            "v12/pay-setting/send-code              code",
            "v12/pay-setting/check-code             checkcode",
            "v12/pay-setting/set-pwd                set     paypwd",
            "v12/pay-setting/up-pwd                 set     paypwd",
            "v12/pay-setting/is-setting-pwd         one     paypwd",
            "v12/pay-setting/check-pwd              checkpwd paypwd",
            "v12/my-should/user-set-certification   set     cert",
            "v12/my-should/user-certification       one     cert",
            "v12/pay/should-order                   order   payorder    order_sn",
            "v12/pay/recharge                       order   payorder    order_sn",
            "v13/shop-pay/order                     order   payorder    order_sn",
            "v12/pay/account-should-order           pay     trade       id      =paypwd",
            "v13/shop-pay/account-order             pay     trade       id      =paypwd",
            // home, regions, city opening, steps, trade union
            "v11/section/section-list               list    section",
            "v11/application/tab-selected           first   tab         tab=",
            "v11/statistical/index                  list    statistic",
            "v11/version                            first   version     version=",
            "v9/address/index                       list    region",
            "v4/location/near-community             list    community",
            "v4/location/search-community           list    community",
            "v8/validate-code/relation-community    list    community",
            "v9/greeting/index                      list    greeting",
            "v9/label/tag-list                      list    label",
            "v11/application/apply                  add     cityapply",
            "v11/application/apply-user-num         list    cityapply",
            "v11/application/city-is-open-new       cityopen community",
    };

    private Paths() {
    }
}

/*
 * Drives the personal-center screen: it loads a user's profile and then their interests from the
 * service and writes them into the screen binding, routes taps on that screen to other screens or
 * to chat, and sends add-friend and delete-friend requests. The binding must be set through
 * setBinding before a profile response arrives. user_mobile is written when the add-friend popup
 * opens and read later by addFirend through the popup's item listener. The delete flow runs from
 * the menu built in showPopupWindow to the confirm box built in initpopu and then to deleteFriend.
 * The friend requests and the confirm box cast the context to PersonalCenterActivity, so those
 * paths need that activity as the context.
 */
package com.i500m.i500social.components.personals.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.chatlib.app.ui.ChatActivity;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.adapter.PersonPicAdapter;
import com.i500m.i500social.components.personals.listener.PersonalMsgListener;
import com.i500m.i500social.components.personals.uis.activity.GoodFriendSetActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalCenterActivity;
import com.i500m.i500social.components.personals.uis.activity.PersonalInforActivity;
import com.i500m.i500social.components.personals.uis.activity.VisitorFaimlyActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.DemandSquareActivity;
import com.i500m.i500social.components.supplyanddemand.supply.activity.PersonCenterSupplyActivity;
import com.i500m.i500social.databinding.ActivityNewPersonalCenterBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.PersonInfoEntity;
import com.garrolia.library.entries.personinfo.PersonInterestEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.tencent.TIMConversationType;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 个人中心点击事件
 */

public class PersonalCenterEvents {
    /**
     * Used for preferences, toasts, inflation and navigation. The friend requests and the confirm
     * box cast it to PersonalCenterActivity.
     */
    private Context context;
    private ImageView back;
    /**
     * Assigned only through setBinding. The profile success handler writes into it directly, so it
     * must be set before that response arrives.
     */
    ActivityNewPersonalCenterBinding binding;
    /**
     * Target of the next add-friend request. The imageView3 case of chat writes it and addFirend
     * reads it. It starts empty, so a request sent before that case runs carries an empty fid.
     */
    private String user_mobile = "";
    /**
     * Registered with PopupWindowUtils each time the add-friend popup is opened. A tap on the
     * popup's item sends the request through addFirend, which reads the shared user_mobile field.
     */
    PopupWindowUtils.OnClickListener onClickListeners =
            new PopupWindowUtils.OnClickListener() {
                @Override
                public void onItemClick() {
                    addFirend();

                }
            };

    public PersonalCenterEvents(Context context) {
        this.context = context;
    }

    public void setBinding(ActivityNewPersonalCenterBinding binding) {
        this.binding = binding;
    }

    /**
     * 获取个人资料
     */
    public void getPersonalInfo( String user_mobile, final PersonalMsgListener personalMsgListener) {
        // The requester's own mobile and token come from preferences and go into every request,
        // whichever user is being viewed.
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        final RequestParam params = new RequestParam();
        params.put("mobile", mobile);
        // The same argument can be a phone number or an id. A value the phone regex accepts is
        // sent as user_mobile, and any other value, such as an id the regex rejects, is sent as
        // user_id.
        if (RegexUtils.etPhoneRegex(user_mobile)) {
            params.put("user_mobile", user_mobile);
        } else {
            params.put("user_id", user_mobile);
        }
        params.put("token", token);
        Observable<ApiResponseWraper<PersonInfoEntity>> httpInterface =
                SocialApplication.service().getPersonInfo(params);
        httpInterface
                .map(new Func1<ApiResponseWraper<PersonInfoEntity>,
                        ApiResponseWraper<PersonInfoEntity>>() {
                    @Override
                    public ApiResponseWraper<PersonInfoEntity> call(ApiResponseWraper<PersonInfoEntity> personinfo) {
                        return personinfo;
                    }
                })
                .compose(RxFactory.<ApiResponseWraper<PersonInfoEntity>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<PersonInfoEntity>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(final ApiResponseWraper<PersonInfoEntity> personinfo) {
                        // Only the first record of the response data is used. The listener
                        // receives it before the interests request starts, so interests load only
                        // after a profile request succeeds, and they reuse the same params.
                        personalMsgListener.getUserInfo(personinfo.getData().get(0));
                        getPersonalIntent(params,personalMsgListener );
                        binding.holderPersonalcenterOne.tvUserNickname.setText(personinfo.getData().get(0).nickname);
                        // A sex of "1" or "2" picks one of two icons. Any other value leaves the
                        // view's current background as it is.
                        if (personinfo.getData().get(0).sex.equals("1")) {
                            binding.holderPersonalcenterOne.personcenterSex
                                    .setBackgroundResource(R.mipmap.xinban_nan);
                        } else if (personinfo.getData().get(0).sex.equals("2")) {
                            binding.holderPersonalcenterOne.personcenterSex
                                    .setBackgroundResource(R.mipmap.xinban_nv);
                        }
                        GlideUtils.displayImage(context, binding.holderPersonalcenterOne.hvPortraitNo,
                                personinfo.getData().get(0).avatar);
                        binding.holderPersonalcenterOne.constellation.setText(personinfo.getData().get(0).xinzuo);
                        // The grid gets an adapter and a click handler only when the profile has
                        // at least one photo. With no photos, or with null, the grid is left
                        // untouched.
                        if (personinfo.getData().get(0).post_photo != null && personinfo.getData().get(0).post_photo.size() > 0
                                ) {
                            Log.e("sss", personinfo.getData().get(0).post_photo.size() + "/");
                            PersonPicAdapter adapter = new PersonPicAdapter(context);
                            binding.holderPersonalcenterOne.gridview.setAdapter(adapter);
                            adapter.changeDataSet(false, personinfo.getData().get(0).post_photo);
                            binding.holderPersonalcenterOne.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // A tap on any photo stores this profile's mobile in
                                    // preferences and then opens the visitor screen with "2" and a
                                    // null mobile, so the stored preference is the only place this
                                    // call leaves the mobile. The rl_visitors case does the same.
                                    SharedPreferencesUtil.setUserMobile(context, personinfo.getData().get(0).getMobile());
                                    VisitorFaimlyActivity.jumpVisitor(context, "2", null);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * 获取兴趣
     */
    public void getPersonalIntent(RequestParam params, PersonalMsgListener personalMsgListener) {

        // Takes the params built by getPersonalInfo, so the interests request names the same user
        // and carries the same mobile and token.
        Observable<ApiResponseWraper<PersonInterestEntry>> httpInterface =
                SocialApplication.service().getUserInterest(params);
        httpInterface.map(new Func1<ApiResponseWraper<PersonInterestEntry>,
                ApiResponseWraper<PersonInterestEntry>>() {
            @Override
            public ApiResponseWraper<PersonInterestEntry> call(ApiResponseWraper<PersonInterestEntry> personinfo) {
                return personinfo;
            }
        })
                .compose(RxFactory.<ApiResponseWraper<PersonInterestEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<PersonInterestEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) {
                            Log.e("response", response.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<PersonInterestEntry> personinfo) {
                        // Passes the whole data of the response to the listener, unlike the
                        // profile handler, which passes only the first element.
                        personalMsgListener.getUserInterest(personinfo.getData());
                    }
                });

    }

    /**
     * Replaces a null or empty signature with a placeholder. is_my picks the first-person wording
     * for the user's own page and the "TA" wording for other users' pages. A signature made only
     * of spaces is returned unchanged.
     */
    public String getSign(String sign, boolean is_my) {
        if (sign == null || sign.equals("")) {
            if (is_my) {
                sign = "您还没有填写个性签名";

            } else {
                sign = "TA还没有填写个性签名";
            }
        }
        return sign;
    }

    /**
     * Dispatches a tap by view id. An id without a case does nothing. Every case except back and
     * edit_person_info reads personInfoEntity, so that argument must be present for them.
     */
    public void chat(View view, final PersonInfoEntity personInfoEntity) {
        switch (view.getId()) {
            case R.id.back:
                // Finishes whichever activity AppHook reports as current, not necessarily the
                // context held here.
                AppHook.get().currentActivity().finish();
                break;
            case R.id.other_image:
                GoodFriendSetActivity.jumpGoodFriendSetActivity(context,personInfoEntity.getMobile());
                break;
            case R.id.edit_person_info:
                PersonalInforActivity.jumpPersonalInfor(context);
                break;
            case R.id.imageView3:
                // The target's mobile is stored in the field before the popup opens because the
                // popup callback, onItemClick, takes no arguments.
                user_mobile = personInfoEntity.mobile;
                PopupWindowUtils.setOnClickListener(onClickListeners);
                // The popup is given the text "我是：" followed by the user's own nickname. addFirend
                // later sends PopupWindowUtils.friendContent as the message.
                PopupWindowUtils.initpopuStyleAddFriend(context, "我是：" + SharedPreferencesUtil.getNickname(context));
                break;
            case R.id.imageView4:

                Log.e("sss", personInfoEntity.is_black_list + "");

                // The chat screen receives is_user_black_list as a string, while the log line
                // above prints is_black_list.
                ChatActivity.navToChat(context, personInfoEntity.user_id, TIMConversationType.C2C,personInfoEntity.is_user_black_list+"");
                break;

            case R.id.rl_my_activitys:
                // This case both stores the mobile in preferences and passes it to the visitor
                // screen, with mode "3". The visitor cases that use "2" pass null and rely only on
                // the preference.
                SharedPreferencesUtil.setUserMobile(context, personInfoEntity.getMobile());
                VisitorFaimlyActivity.jumpVisitor(context, "3", personInfoEntity.getMobile());

                break;
            case R.id.rl_fuwu:
                PersonCenterSupplyActivity.jumpPersonCenterSupplyActivity(context, personInfoEntity.getMobile());
                break;

            case R.id.rl_xuqiu:
                DemandSquareActivity.jumpPersonCenterSupplyActivity(context, personInfoEntity.getMobile());
                break;
            case R.id.rl_visitors:
                SharedPreferencesUtil.setUserMobile(context, personInfoEntity.getMobile());
                VisitorFaimlyActivity.jumpVisitor(context, "2", null);
                break;
        }
    }

    /**
     * Replaced by a new popup on each call to showPopupWindow. Each of its three item handlers
     * dismisses it.
     */
    private PopupWindow mPopWindow;

    /**
     * Builds a menu for the friend fid with three items: report, delete and friend settings.
     * Report shows only a toast saying the feature is not open yet. Delete opens a confirm box.
     * Settings opens GoodFriendSetActivity for fid.
     */
    private void showPopupWindow(final String fid) {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.pop_jubao, null);
        TextView friend_setting = (TextView) contentView.findViewById(R.id.friend_setting);
        friend_setting.setVisibility(View.VISIBLE);
        mPopWindow = new PopupWindow(contentView);
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty background drawable is set together with outside touchable so that a touch
        // outside the menu can dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        TextView t_jubao = (TextView) contentView.findViewById(R.id.jubao);
        t_jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowUtil.showToast(context, "该功能暂未开放");
                mPopWindow.dismiss();
            }
        });
        TextView t_delete = (TextView) contentView.findViewById(R.id.shanchuhaoyou);
        t_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // initpopu must run first, because it creates promptBox_tv_content and
                // promptBoxPopupWindow. The confirm box is built fresh for this fid, given its
                // question and shown centred over the activity's decor view, and then the menu is
                // closed.
                initpopu(fid);
                promptBox_tv_content.setText("确定删除好友吗？");
                promptBoxPopupWindow.showAtLocation(((PersonalCenterActivity) context).getWindow().getDecorView(),
                        Gravity.CENTER, 0, 0);
                mPopWindow.dismiss();

            }
        });
        friend_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                GoodFriendSetActivity.jumpGoodFriendSetActivity(context,fid);
            }
        });
    }

    //    确定是否删除好友
    private PopupWindow promptBoxPopupWindow;
    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    private TextView promptBox_tv_content;
    private View prompt_box;

    /**
     * Inflates the confirm layout with the activity's inflater and wraps it in a full-screen,
     * focusable popup. Tapping the backdrop or cancel only dismisses it. Submit calls deleteFriend
     * with the fid captured when the box was built and then dismisses it.
     */
    private void initpopu(final String fid) {
        prompt_box = ((PersonalCenterActivity)
                context).getLayoutInflater().inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box
                .findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box
                .findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (ImageView) prompt_box
                .findViewById(R.id.promptBox_tv_cancel);
        prompt_box.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFriend(fid);
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow = new PopupWindow(prompt_box,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // The backdrop drawable covers the whole screen, because the popup is created with
        // MATCH_PARENT in both dimensions.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);

    }

    /**
     * Returns true only when the page belongs to another user and the flag is not "0". The user's
     * own page always gives false. Because of short-circuiting, isFriend is read only when ismy is
     * false, so a null isFriend throws only in that case.
     */
    public boolean isFriend(String isFriend, boolean ismy) {
        if (!ismy && !isFriend.equals("0")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes friend id for the signed-in user. The request is composed with the activity's
     * bindToLifecycle before the schedulers, so the context must be a PersonalCenterActivity.
     */
    private void deleteFriend(String id) {
        RequestParam param = new RequestParam();
        param.put("fid", id);
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseNoDataWraper<List>> httpInterface =
                SocialApplication.service().deleteFriend(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
                    @Override
                    public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> list) {
                        return list;
                    }
                })
                .compose(((PersonalCenterActivity) context).<ApiResponseNoDataWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {
                        /**
                         * 操作返回结果数据
                         */
                        if ("200".equals(list.getCode())) {
                            ShowUtil.showToast(context, "删除成功");
                            /**
                             * 刷新好友申请和好友列表
                             */
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("REFRESH_FRIEND_APPLY"));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("REFRESH_FRIENDS_LIST"));

                            AppHook.get().currentActivity().finish();
                        }
                    }
                });

    }

    /**
     * 添加好友
     */
    private void addFirend() {
        // fid is the mobile stored by the imageView3 case of chat, type is fixed at "1", and
        // message is the text PopupWindowUtils holds in friendContent when the popup item is
        // tapped.
        RequestParam param = new RequestParam();
        param.put("fid", user_mobile);
        param.put("type", "1");
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("message", PopupWindowUtils.friendContent);
        Observable<ApiResponseNoDataWraper<List>> httpInterface =
                SocialApplication.service().addFriend(param);
        httpInterface
                .map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
                    @Override
                    public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> list) {
                        return list;
                    }
                })
                .compose(((PersonalCenterActivity) context).<ApiResponseNoDataWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {
                        // A code of "200" reports that the request was sent, "422" reports that
                        // the user has already applied, and any other code shows the server's
                        // message. A null response shows nothing.
                        if (list != null && list.code.equals("200")) {
                            ShowUtil.showToast(context, "请求已发送!");

                        } else if (list != null && list.code.equals("422")) {
                            ShowUtil.showToast(context, "你已经申请过,请勿重复申请!");

                        } else if (list != null) {
                            ShowUtil.showToast(context, list.getMessage());
                        }
                    }
                });

    }


}

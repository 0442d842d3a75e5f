/*
 * Shows the settings for one friend, identified by the "usermobile" extra: a row that opens the
 * remark-name screen, a blacklist switch and a delete button. Turning the switch opens a
 * confirmation popup. Confirming sends the blacklist request through openInte. Cancelling or
 * closing the popup puts the switch back through restoreBlackSwitch, which detaches the listener
 * first so the reset does not open another popup. Delete goes through a PopupWindowUtils
 * confirmation whose listener calls deleteFriend. On success that method posts EventBus refresh
 * messages and finishes the current activity.
 */
package com.i500m.i500social.components.personals.uis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.ui.RemarkNameActivity;
import com.i500m.i500social.databinding.ActivityGoodFriendSetBinding;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.RegexUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class GoodFriendSetActivity extends BaseRxActivity {

  ActivityGoodFriendSetBinding binding;
    private Context context;
    private String fid ;
    private String is_black=null;
    private TextView textView;
    private PopupWindow pop;
    /**
     * A checked switch maps to black_type "0" (add to blacklist) and an unchecked one to "1"
     * (remove). The same code is stored in the is_black field and passed to showPop with the
     * friend id.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener =new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(isChecked){
                is_black="0";
            }else {
                is_black="1";
            }
            if(isChecked){
                showPop("0",fid);
            }else {
                showPop("1",fid);
            }
        }
    };

    /**
     * Registered on PopupWindowUtils each time delete is tapped, so the confirm button of that
     * dialog deletes the friend held in fid.
     */
    PopupWindowUtils.OnClickListener onClickListeners = new PopupWindowUtils.OnClickListener() {
        @Override
        public void onItemClick() {
            deleteFriend(fid);  //删除好友
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivityGoodFriendSetBinding) getDataBinding(R.layout.activity_good_friend_set));
        context=this;
        // The value may be a phone number or a user id. openInte picks the request key by matching
        // it against the phone pattern, while deleteFriend always sends it as fid.
        fid=getIntent().getStringExtra("usermobile");
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {
        super.initComponents();

        RxViewEvent.rxEvent(binding.relativeLayoutSet, new Action1<Void>() { //设置备注
            @Override
            public void call(Void aVoid) {
                RemarkNameActivity.jumpRemarkName(context,fid);//跳转到设置备注界面
            }
        });

        RxViewEvent.rxEvent(binding.ivBack, new Action1<Void>() { //点击退出当前页面
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxViewEvent.rxEvent(binding.deletefriend, new Action1<Void>() {  //删除好友
            @Override
            public void call(Void aVoid) {
                // The listener is set before the dialog is built so that confirming this dialog
                // reaches deleteFriend.
                PopupWindowUtils.setOnClickListener(onClickListeners);
                PopupWindowUtils.initpopuStyle1(context,"确定删除好友吗？");
            }
        });

        // The listener is attached only once components are set up. Any later programmatic
        // setChecked must detach it first, or it would open the popup again.
        binding.heimingdan.setOnCheckedChangeListener(checkedChangeListener);   //  设置选项
    }

    public static void jumpGoodFriendSetActivity(Context context, String mobile){
        Intent intent = new Intent(context,GoodFriendSetActivity.class);  //跳转到好友设置界面
        intent.putExtra("usermobile",mobile);
        context.startActivity(intent);
    }

    /**
     * Both codes inflate the same layout. For "1" the top and bottom texts are hidden and the
     * centre text is replaced with the remove prompt. A code other than "0" or "1" shows nothing.
     */
    private void showPop(final String is_black, final String id){
        if(is_black.equals("0")){  //添加到黑名单
            View v = LayoutInflater.from(context).inflate(R.layout.black_list_pop, null);
            pop = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Any close that is not a confirm restores the switch. Example: the user checks it
            // (code "0") and taps outside, so restoreBlackSwitch("0") sets it unchecked again.
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {  //未确认关闭时恢复选择框状态
                @Override
                public void onDismiss() {
                    restoreBlackSwitch(is_black);
                }
            });

            // PopupWindow needs a background for a touch outside to dismiss it, and that dismissal
            // then runs the restore listener above.
            pop.setBackgroundDrawable(new BitmapDrawable());  //单击空白处PopuWindow消失
            ImageView button = (ImageView)v.findViewById(R.id.pop_make_sure);

            ImageView imageView=(ImageView)v.findViewById(R.id.pop_make_offs);
            imageView.setOnClickListener(new View.OnClickListener() {  //取消时恢复选择框状态
                @Override
                public void onClick(View v) {
                    // Dismissing already runs the restore listener. The explicit reset also leaves
                    // the switch unchecked, with the listener detached so setChecked does not call
                    // showPop.
                    pop.dismiss();
                    binding.heimingdan.setOnCheckedChangeListener(null);
                    binding.heimingdan.setChecked(false);
                    binding.heimingdan.setOnCheckedChangeListener(checkedChangeListener);
                }
            });
            button.setOnClickListener(new View.OnClickListener() {  //监听确定按钮
                @Override
                public void onClick(View v) {
                    // The request is sent first. The dismiss listener is then cleared so that
                    // closing the popup keeps the user's new switch state. If the request fails,
                    // openInte resets the switch.
                    openInte(is_black,id);   //调用黑名单接口
                    pop.setOnDismissListener(null);
                    pop.dismiss();
                }
            });
            pop.showAtLocation(v, Gravity.CENTER, 0, 0);

        }else if(is_black.equals("1")){  //移出黑名单
            View v = LayoutInflater.from(context).inflate(R.layout.black_list_pop, null);
            pop = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {  //未确认关闭时恢复选择框状态
                @Override
                public void onDismiss() {
                    restoreBlackSwitch(is_black);
                }
            });
            pop.setFocusable(true);// 取得焦点
            ImageView button = (ImageView)v.findViewById(R.id.pop_make_sure);
            TextView topTextview = (TextView)v.findViewById(R.id.top_tv);
            topTextview.setVisibility(View.INVISIBLE);
            TextView centerTextView = (TextView) v.findViewById(R.id.center_tv);
            centerTextView.setText("确定移出黑名单吗");
            TextView textViewBottom=(TextView)v.findViewById(R.id.bottom_tv);
            ImageView imageView=(ImageView)v.findViewById(R.id.pop_make_offs);
            imageView.setOnClickListener(new View.OnClickListener() { //取消时恢复选择框状态
                @Override
                public void onClick(View v) {
                    pop.dismiss();
                    binding.heimingdan.setOnCheckedChangeListener(null);
                    // Cancelling a removal returns the switch to checked, the state it had before
                    // the user turned it off.
                    binding.heimingdan.setChecked(true);
                    binding.heimingdan.setOnCheckedChangeListener(checkedChangeListener);
                }
            });
            textViewBottom.setVisibility(View.INVISIBLE);
            button.setOnClickListener(new View.OnClickListener() {  //监听确定按钮
                @Override
                public void onClick(View v) {
                    openInte(is_black,id);  //调用黑名单接口
                    pop.setOnDismissListener(null);
                    pop.dismiss();
                }
            });
            pop.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Sends the blacklist change with the session mobile and token, the friend key, black_type and
     * type 1. On an HTTP error or a code other than "200", it restores the switch to its state
     * before the toggle and shows a failure toast.
     */
    public void openInte(final String is_black, String id){
        RequestParam param = new RequestParam();

        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        param.put("mobile",mobile);
        param.put("token",token);

        // A matching phone number is sent under fid; anything else is sent as user_id.
        if (RegexUtils.etPhoneRegex(id)) {
            param.put("fid",id);  //根据手机号或者Id传不同参数
        }else {
            param.put("user_id",id);
        }
        param.put("black_type",is_black);  //拉入黑名单checkbox选中   0------拉入黑名单；    1-----------移除黑名单

        param.put("type",1);
        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().getBlackList(param);
        // The map returns the response unchanged, so the subscriber receives the raw wrapper.
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> blackListEntry) {
                return blackListEntry;
            }
        }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {
                        // The switch is restored because, after a confirm, the popup's dismiss
                        // listener was cleared and cannot undo the toggle.
                        restoreBlackSwitch(is_black);
                        ShowUtil.showToast(context,"操作失败");
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> blackListEntry) {
                        if(blackListEntry.getCode().equals("200")){
                            // Adding to the blacklist only shows the custom toast. Removing also
                            // posts two EventBus messages so that other screens can refresh.
                            if(is_black.equals("0")){
                                showToast(is_black);
                            }else if(is_black.equals("1")){
                                showToast(is_black);
                                EventBus.getDefault().post(new EventMsg("XGReceiver10"));
                                EventBus.getDefault().post(new EventMsg("com.i500m.i500social.model.personinfo.activity.NewPersonalCenterActivity"));
                            }
                        }else {
                            restoreBlackSwitch(is_black);
                            ShowUtil.showToast(context,"操作失败");
                        }

                    }

                });
    }

    /**
     * Builds a toast from a custom layout. Gravity.FILL stretches it over the screen and it stays
     * for the long duration. For a code other than "0" or "1" the text stays as the layout defines
     * it.
     */
    @Override
    public void showToast(String is_black){
        View toast = LayoutInflater.from(context).inflate(R.layout.make_off_black_list_pop, null);
        textView=(TextView)toast.findViewById(R.id.blackList_tv);
        if(is_black.equals("0")){
            textView.setText("已添加到黑名单");
        }else if(is_black.equals("1")){
            textView.setText("已移出黑名单");
        }
        Toast toastNew = new Toast(context);
        toastNew.setGravity(Gravity.FILL, 0, 0);
        toastNew.setDuration(Toast.LENGTH_LONG);
        toastNew.setView(toast);
        toastNew.show();
    }

    /**
     * Example: for code "1" the switch is set back to checked, and for "0" to unchecked. The
     * listener is removed during setChecked so the reset cannot reopen a popup.
     */
    private void restoreBlackSwitch(String is_black){  //恢复选择框状态
        binding.heimingdan.setOnCheckedChangeListener(null);
        binding.heimingdan.setChecked(!"0".equals(is_black));
        binding.heimingdan.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Sends the delete request with the id under fid plus the session mobile and token. The
     * request is bound to this activity's lifecycle.
     */
    private void deleteFriend(String Id){             //删除好友

        RequestParam param = new RequestParam();
        param.put("fid",Id);                                               //根据手机或者Id删除好友

        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token",SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().deleteFriend(param);
        httpInterface.map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
            @Override
            public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> list) {
                return list;
            }
        }).compose(this.<ApiResponseNoDataWraper<List>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {
                        // Only a "200" code counts as success; other codes change nothing on
                        // screen.
                        if("200".equals(list.getCode())){
                            ShowUtil.showToast(context,"删除成功");        //删除成功
                            EventBus.getDefault().post(new EventMsg("DELETE_FRIEND_SUCCESS"));//更新好友信息
                            EventBus.getDefault().post(new EventMsg("REFRESH_FRIEND_APPLY"));    //删除好友需要刷新列表
                            // Posted sticky so that a subscriber registering later, such as a
                            // friends list shown after this screen closes, still receives the
                            // refresh.
                            EventBus.getDefault().postSticky(new EventMsg("REFRESH_FRIENDS_LIST"));     //删除好友需要刷新列表
                            // This finishes whatever activity AppHook reports as current, which is
                            // normally this settings screen.
                            AppHook.get().currentActivity().finish();
                        }
                    }
                });
    }
}

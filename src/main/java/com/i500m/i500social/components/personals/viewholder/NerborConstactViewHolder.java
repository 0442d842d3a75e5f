/*
 * Binds one row for a contact who is already a user nearby and lets the current user send that
 * person a friend request. bindHolder picks the button label and style from the model's invite and
 * invited flags, and only the addable state gets a click action. A click calls addFirend, which
 * posts the request through SocialApplication.service(), ties the call to the hosting activity's
 * lifecycle, and reports the server code through a toast. A successful request is also announced
 * on the default EventBus, so other screens subscribed to it can react.
 */
package com.i500m.i500social.components.personals.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.uis.activity.MobileConstactActivity;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.GlideUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.i500m.i500social.view.HeadFrameView;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.MyPhoneListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class NerborConstactViewHolder extends RecyclerView.ViewHolder {
    private TextView tv_friendnum, tv_relallyname, tv_nickname, tv_line, tv_small_line;
    private Context context;
    private TextView tv_addfriend;
    private HeadFrameView headFrameView;
    private RelativeLayout item;

    public NerborConstactViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        tv_friendnum = (TextView) itemView.findViewById(R.id.friend_num);
        tv_nickname = (TextView) itemView.findViewById(R.id.nickname);
        tv_relallyname = (TextView) itemView.findViewById(R.id.relallyname);
        tv_addfriend = (TextView) itemView.findViewById(R.id.addfriend);
        tv_line = (TextView) itemView.findViewById(R.id.line);
        tv_small_line = (TextView) itemView.findViewById(R.id.small_line);
        item = (RelativeLayout) itemView.findViewById(R.id.item);
        headFrameView = (HeadFrameView) item.findViewById(R.id.head);

        AutoUtils.autoSize(itemView);
    }

    public void bindHolder(final MyPhoneListEntry.NeiberBean model) {
        // Last row: full-width line and rounded background instead of the short line.
        if (model.is_last() == true) {
            tv_line.setVisibility(View.VISIBLE);
            tv_small_line.setVisibility(View.GONE);
            item.setBackgroundResource(R.drawable.button_corner_sharp_28);
        }
        // Removes any listener left by an earlier bind of this recycled row, so a row that is no
        // longer addable does not keep sending requests when tapped.
        tv_addfriend.setOnClickListener(null);
        // getInvite must not be null, because equals is called on it. "0" means the contact can
        // still be added and gets a clickable add label.
        if (model.getInvite().equals("0")) {
            tv_addfriend.setText("添加");
            tv_addfriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addFirend(model.getMobile());
                }
            });
        } else if (model.getInvite().equals("1")) {
            // When invite is "1", invited "0" shows the request as sent and "1" shows it as added.
            // Both use a transparent background and no click action.
            if (model.getInvited().equals("0")) {
                tv_addfriend.setText("已发送");
                tv_addfriend.setTextColor(context.getResources().getColor(R.color.fd9941));
                tv_addfriend.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else if (model.getInvited().equals("1")) {
                tv_addfriend.setText("已添加");
                tv_addfriend.setTextColor(context.getResources().getColor(R.color.c999999));
                tv_addfriend.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        }

        // Only the first row shows the header with the count of contacts waiting to be added.
        if (model.is_first() == true) {
            tv_friendnum.setText(model.getMun() + "个好友待添加");
            tv_friendnum.setVisibility(View.VISIBLE);
        }
        GlideUtils.displayImage(headFrameView, model.getAvatar());
        if (!ButtontimeUtil.isNull(model.getNickname())) {
            tv_nickname.setText(model.getNickname());
        } else {
            tv_nickname.setText("");
        }
        if (!ButtontimeUtil.isNull(model.getName())) {
            tv_relallyname.setText("通讯录名称：" + model.getName());
        } else {
            tv_relallyname.setText("");
        }


    }

    /**
     * fid is the contact's mobile number and type is fixed to "2". The current user's mobile and
     * token are read from SharedPreferences and sent with the request.
     */
    private void addFirend(String fid) {
        RequestParam param = new RequestParam();
        param.put("fid", fid);
        param.put("type", "2");
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        Observable<ApiResponseNoDataWraper<List>> httpInterface = SocialApplication.service().addFriend(param);
        // The chain casts context to MobileConstactActivity to bind the call to its lifecycle, so
        // this holder must be created with that activity as context or the click throws
        // ClassCastException.
        httpInterface.map(new Func1<ApiResponseNoDataWraper<List>, ApiResponseNoDataWraper<List>>() {
            @Override
            public ApiResponseNoDataWraper<List> call(ApiResponseNoDataWraper<List> list) {
                return list;
            }
        }).compose(((MobileConstactActivity) context).<ApiResponseNoDataWraper<List>>bindToLifecycle()).compose(RxFactory.<ApiResponseNoDataWraper<List>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseNoDataWraper<List>>(context) {

            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseNoDataWraper<List> list) {
                // Code "200" shows a toast and posts EventMsg "XGReceiver10" so subscribers can
                // refresh. Code "422" means a request was already sent; any other code shows
                // nothing.
                if (list != null && list.code.equals("200")) {
                    ShowUtil.showToast(NerborConstactViewHolder.this.context, "请求已发送!");
                    EventBus.getDefault().post(new EventMsg("XGReceiver10"));

                } else if (list != null && "422".equals(list.code)) {
                    ShowUtil.showToast(NerborConstactViewHolder.this.context, "你已经申请过,请勿重复申请!");
                }
            }
        });


    }
}

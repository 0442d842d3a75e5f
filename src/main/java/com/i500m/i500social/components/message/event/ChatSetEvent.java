/*
 * Drives the blacklist confirmation flow for a chat: a caller passes a flag of "0" to add a user
 * or "1" to remove one, a centred popup asks for confirmation, and confirming sends the blacklist
 * request through the application's service. The popup, the request and the result toast all
 * branch on the same flag string, so every step expects exactly "0" or "1". Cancelling posts an
 * EventBus message instead of calling the server, and a successful removal also posts one. The
 * constructor's context is used to inflate views, read the stored mobile and token, and build
 * toasts.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.utils.RegexUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.setting.BlackListEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class ChatSetEvent {

    /**
     * Holds the most recently created popup; each showPop call replaces it, and the click
     * listeners dismiss whichever instance is stored here at click time.
     */
    private PopupWindow pop;
    Context context;
    private TextView textView;
    private String is_black;

    public ChatSetEvent(Context context) {
        this.context = context;
    }

    /**
     * Any value other than "0" or "1" falls through both branches, so nothing is shown and no
     * request is sent. Both branches make the same call and pass the flag on so showPop can pick
     * the text.
     */
    public void setBlack(String is_black, String id) {

        if (is_black.equals("0")) {

            showPop(is_black, id);

        } else if (is_black.equals("1")) {

            showPop(is_black, id);

        }
    }


    /**
     * Both branches inflate the same black_list_pop layout; the "1" branch also hides the top and
     * bottom texts and replaces the centre text with a removal prompt. The popup is focusable and
     * gets an empty BitmapDrawable background, which lets a touch outside it dismiss it.
     */
    private void showPop(final String is_black, final String id) {


        if (is_black.equals("0")) {

            View v = LayoutInflater.from(context).inflate(R.layout.black_list_pop, null);
            pop = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setBackgroundDrawable(new BitmapDrawable());
            ImageView button = (ImageView) v.findViewById(R.id.pop_make_sure);
            ImageView imageView = (ImageView) v.findViewById(R.id.pop_make_offs);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses without any request and posts "off" on the default
                    // EventBus; the removal branch posts "on" instead.
                    pop.dismiss();
                    EventBus.getDefault().post(new EventMsg("off"));

                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The request starts before the popup closes; its result arrives later and is
                    // reported only through a toast and, for removal, an event.
                    openInte(is_black, id);
                    pop.dismiss();

                }
            });

            pop.showAtLocation(v, Gravity.CENTER, 0, 0);

        } else if (is_black.equals("1")) {

            View v = LayoutInflater.from(context).inflate(R.layout.black_list_pop, null);
            pop = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pop.setFocusable(true);
            pop.setBackgroundDrawable(new BitmapDrawable());
            ImageView button = (ImageView) v.findViewById(R.id.pop_make_sure);
            TextView top = (TextView) v.findViewById(R.id.top_tv);
            top.setVisibility(View.INVISIBLE);
            TextView center = (TextView) v.findViewById(R.id.center_tv);
            center.setText("确定移出黑名单吗");
            TextView bottom = (TextView) v.findViewById(R.id.bottom_tv);
            ImageView imageView = (ImageView) v.findViewById(R.id.pop_make_offs);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pop.dismiss();
                    EventBus.getDefault().post(new EventMsg("on"));

                }
            });
            bottom.setVisibility(View.INVISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    openInte(is_black, id);
                    pop.dismiss();

                    /**
                     * 确定移出
                     */
                }
            });

            pop.showAtLocation(v, Gravity.CENTER, 0, 0);

        }
    }

    /**
     * Builds and sends the add or remove request; it is public, so it can also be called without
     * going through the popup.
     */
    public void openInte(final String is_black, String id) {
        RequestParam param = new RequestParam();
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        param.put("mobile", mobile);
        param.put("token", token);

        // When RegexUtils.etPhoneRegex accepts the id it is sent as "fid", otherwise as "user_id",
        // so one method serves both kinds of identifier.
        if (RegexUtils.etPhoneRegex(id)) {

            param.put("fid", id);

        } else {

            param.put("user_id", id);

        }

        // black_type carries the raw flag, so the server receives "0" for adding and "1" for
        // removing; type is always the integer 1.
        param.put("black_type", is_black);

        param.put("type", 1);

        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().getBlackList(param);
        // The map step returns its input unchanged; scheduling comes from
        // RxFactory.callerSchedulers before the subscription.
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> blackListEntry) {
                return blackListEntry;
            }
        }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {

            // Failed HTTP responses are ignored, so a failed request gives no feedback.
            @Override
            public void onHttpError(Response response) {

            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> blackListEntry) {

                // Only a response code of "200" produces feedback. For "0" only the toast is
                // shown; for "1" the toast is followed by an "XGReceiver10" event on the default
                // EventBus.
                if (blackListEntry.getCode().equals("200")) {

                    if (is_black.equals("0")) {

                        showToast(is_black);


                    } else if (is_black.equals("1")) {

                        showToast(is_black);
                        EventBus.getDefault().post(new EventMsg("XGReceiver10"));

                    }


                }

            }
        });

    }

    /**
     * Builds a custom long toast from the make_off_black_list_pop layout, with Gravity.FILL
     * stretching it over the screen. The text is set only for "0" or "1", and the text view is
     * kept in the textView field.
     */
    private void showToast(String is_black) {
        View toast = LayoutInflater.from(context).inflate(R.layout.make_off_black_list_pop, null);
        textView = (TextView) toast.findViewById(R.id.blackList_tv);

        if (is_black.equals("0")) {

            textView.setText("已添加到黑名单");

        } else if (is_black.equals("1")) {

            textView.setText("已移出黑名单");
        }
        Toast toastNew = new Toast(context);
        toastNew.setGravity(Gravity.FILL, 0, 0);
        toastNew.setDuration(Toast.LENGTH_LONG);
        toastNew.setView(toast);
        toastNew.show();

    }

    /**
     * Handler for the unblock button of a blacklist row: only clicks on jie_chu_ima react, and
     * they start the removal flow "1" with the entry's fid, so the confirmation popup appears
     * before any request.
     */
    public void makeOffblackList(View view, BlackListEntry blackListEntry) {

        switch (view.getId()) {

            case R.id.jie_chu_ima:

                String id = blackListEntry.getFid();

                setBlack("1", id);

                break;

        }


    }
}

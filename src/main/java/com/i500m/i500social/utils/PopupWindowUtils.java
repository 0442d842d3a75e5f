/*
 * Builds full-screen confirm boxes from PopupWindow. Each public entry picks a layout, a text and
 * submit or cancel actions. The private prompt() wires the buttons and records the window in
 * promptBoxPopupWindow, and show() centres it on an Activity's decor view. The SUBMIT and CLEAR
 * actions read the static listeners only when a button is pressed, so whichever listener any
 * screen set last is the one that runs.
 */
package com.i500m.i500social.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.R;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全屏的提示框。确定与取消按钮调用的监听器是静态的，设置后一直有效，直到再次设置。
 */
public class PopupWindowUtils {

    /**
     * Set by every prompt() call, including stepActionPopShow, whose window this class does not
     * show, so it holds the most recently built box.
     */
    public static PopupWindow promptBoxPopupWindow;
    /** 加好友时填写的验证信息。 */
    public static String friendContent;

    public interface OnClickListener {
        void onItemClick();
    }

    public interface ClearOnClickListener {
        void onItemClick();
    }

    /**
     * Nothing here clears these listeners, so a listener set by one screen stays in place after
     * that screen closes.
     */
    public static OnClickListener mOnItemClickListener;
    public static ClearOnClickListener clearOnClickListener;

    public static void setOnClickListener(OnClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static void setClearOnClickListener(ClearOnClickListener onItemClickListener) {
        clearOnClickListener = onItemClickListener;
    }

    /** 确定调用 OnClickListener，取消只关闭。 */
    public static void initpopuStyle1(Context context, String content) {
        // Cancel is passed as null, so that button only dismisses the box.
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, content, SUBMIT, null));
    }

    /** 确定调用 OnClickListener，取消调用 ClearOnClickListener。 */
    public static void initpopuStyle2(Context context, String content) {
        // CLEAR calls clearOnClickListener when one is set.
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, content, SUBMIT, CLEAR));
    }

    /** 同 initpopuStyle2。 */
    public static void initpopuStyle3(Context context, String content) {
        initpopuStyle2(context, content);
    }

    /** 询问是否拨打 phone，确定后拨打。 */
    public static void initPopupAskUs(final Context context, final String phone) {
        // The number is shown in the text and is dialled with ACTION_CALL when the user confirms.
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, "拨打电话 " + phone + " ？", new Runnable() {
            @Override
            public void run() {
                call(phone, context);
            }
        }, null));
    }

    /** 询问是否拨打客服电话，确定后拨打。 */
    public static void initpopuCall(final Context context, String content) {
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, content, new Runnable() {
            @Override
            public void run() {
                // The number comes from R.string.phone, not from content.
                call(context.getString(R.string.phone), context);
            }
        }, null));
    }

    /**
     * 输入 6 位支付密码；确定后以 EventBus 发出 ["PAY_PWD", 密码]。
     */
    public static void initpopuPay(final Context context) {
        // This layout must contain promptBox_et_content as well as the ids that prompt() looks up.
        final View box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_input, null);
        final EditText input = (EditText) box.findViewById(R.id.promptBox_et_content);
        // Sets numeric password input, and LengthFilter(6) stops typing after six digits.
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        input.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(6)});
        PopupWindow window = prompt(context, box, "请输入支付密码", new Runnable() {
            @Override
            public void run() {
                String pwd = input.getText().toString();
                // The window is already dismissed when this runs, so a short entry only shows a
                // toast, and the box has to be opened again.
                if (pwd.length() != 6) {
                    ShowUtil.showToast(context, "请输入6位支付密码");
                    return;
                }
                List<String> list = new ArrayList<>();
                list.add("PAY_PWD");
                list.add(pwd);
                // Subscribers receive a List<String> whose first item "PAY_PWD" tags the event and
                // whose second item holds the password.
                EventBus.getDefault().post(list);
            }
        }, null);
        show(context, window);
    }

    /** 还没有支付密码：确定后去设置。 */
    public static void noHavePayPwd(final Context context) {
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, "您还没有设置支付密码，是否去设置？", new Runnable() {
            @Override
            public void run() {
                // The target class is named by a string, so an unknown name only fails at run
                // time, with ActivityNotFoundException.
                context.startActivity(new Intent().setClassName(context,
                        "com.i500m.i500social.components.personals.uis.activity.SetPayPasswordActivity"));
            }
        }, null));
    }

    /** 确定后放弃评论，关闭评论页。 */
    public static void isQuitSupplyComment(final Context context) {
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, "确定放弃本次评论吗？", new Runnable() {
            @Override
            public void run() {
                ((Activity) context).finish();
            }
        }, null));
    }

    /**
     * 账号在其他设备登录：在当前页面提示，确定后清除登录信息，关闭所有页面并打开登录页。
     */
    public static void lostConnection() {
        // Uses whichever activity AppHook reports as current; when there is none, nothing is
        // shown.
        final Activity activity = AppHook.get().currentActivity();
        if (activity == null) {
            return;
        }
        show(activity, prompt(activity, R.layout.popupwindow_prompt_box1, "您的账号已在其他设备登录，请重新登录", new Runnable() {
            @Override
            public void run() {
                // Clears the stored mobile, token and uid before any screens are closed.
                SharedPreferencesUtil.setMobile(activity, "");
                SharedPreferencesUtil.setToken(activity, "");
                SharedPreferencesUtil.setUid(activity, "");
                // The application context is taken first because the activity is finished next,
                // and FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that
                // is not an activity.
                Context app = activity.getApplicationContext();
                AppHook.get().finishAllActivity();
                app.startActivity(new Intent().setClassName(app, "com.i500m.i500social.components.login.ui.LoginActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, null));
    }

    /**
     * 填写加好友的验证信息（预填 content）；确定后存入 friendContent 并调用 OnClickListener。
     */
    public static void initpopuStyleAddFriend(Context context, String content) {
        View box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_input, null);
        final EditText input = (EditText) box.findViewById(R.id.promptBox_et_content);
        input.setText(content);
        show(context, prompt(context, box, "发送好友验证", new Runnable() {
            @Override
            public void run() {
                // Stored in the static field before SUBMIT runs, so the OnClickListener can read
                // friendContent.
                friendContent = input.getText().toString();
                SUBMIT.run();
            }
        }, null));
    }

    /**
     * 步数活动的提示框（未显示，由调用者显示）；确定调用 OnClickListener。
     */
    public static PopupWindow stepActionPopShow(Context context, String title, String title2) {
        // Returned without calling show(), so the caller decides where to show it. The two titles
        // are joined with a line break.
        return prompt(context, R.layout.popupwindow_prompt_box1, title + "\n" + title2, SUBMIT, null);
    }

    /**
     * 推送来的奖励消息（title、content）。
     */
    public static void popCheckRewardDetail(Context context, Map<String, String> map) {
        // A missing key shows as "null" in the text. No actions are given, so both buttons only
        // dismiss.
        show(context, prompt(context, R.layout.popupwindow_prompt_box1, map.get("title") + "\n" + map.get("content"), null, null));
    }

    /**
     * 直接拨打电话（需要 CALL_PHONE 权限）。
     */
    public static void call(String phone, Context context) {
        // ACTION_CALL starts the call directly, and without the CALL_PHONE permission it throws
        // SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Looks up mOnItemClickListener when the button is clicked and does nothing if none is set.
     */
    private static final Runnable SUBMIT = new Runnable() {
        @Override
        public void run() {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick();
            }
        }
    };

    private static final Runnable CLEAR = new Runnable() {
        @Override
        public void run() {
            if (clearOnClickListener != null) {
                clearOnClickListener.onItemClick();
            }
        }
    };

    private static PopupWindow prompt(Context context, int layout, String content, Runnable onSubmit, Runnable onCancel) {
        // Inflates the layout with no parent, then hands the view to the overload below.
        return prompt(context, LayoutInflater.from(context).inflate(layout, null), content, onSubmit, onCancel);
    }

    /**
     * 点背景或按钮都关闭提示框；按钮先执行各自的动作。
     */
    private static PopupWindow prompt(Context context, View box, String content, final Runnable onSubmit,
                                      final Runnable onCancel) {
        // MATCH_PARENT in both directions covers the screen, and the focusable flag lets the
        // window receive the back key.
        final PopupWindow window = new PopupWindow(box, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        ((TextView) box.findViewById(R.id.promptBox_tv_content)).setText(content);
        // The root view is the backdrop, so tapping it closes the box without running either
        // action. Children that have their own listeners handle their own taps.
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        box.findViewById(R.id.promptBox_tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is dismissed before the action runs, so an action can show a new prompt
                // while the old one is already gone.
                window.dismiss();
                if (onSubmit != null) {
                    onSubmit.run();
                }
            }
        });
        box.findViewById(R.id.promptBox_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel follows the same order: dismiss first, then the optional action.
                window.dismiss();
                if (onCancel != null) {
                    onCancel.run();
                }
            }
        });
        window.setFocusable(true);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // This colour fills the full-screen window around the box.
        window.setBackgroundDrawable(new ColorDrawable(0x32000000));
        window.setOutsideTouchable(true);
        promptBoxPopupWindow = window;
        return window;
    }

    private static void show(Context context, PopupWindow window) {
        // context must be an Activity, or the cast throws ClassCastException. The box is centred
        // with zero offset.
        window.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}

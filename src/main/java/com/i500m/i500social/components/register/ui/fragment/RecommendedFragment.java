/*
 * Hosts the recommended-friends step. It places a RecommendedList child fragment in the
 * commended_recyclerview container, wires the add-friend and skip buttons to
 * FragmentCommendedEvent.addFriend, and fetches a count string from the guide-index service.
 * Selected entries are read from the static mobileList, which outlives any single instance of this
 * fragment. The fetched count is kept in the static num and shown by the static showNewComer
 * popup, so the popup displays whatever num holds at the moment it is called.
 */
package com.i500m.i500social.components.register.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.adapter.RecommendedFriendsAdapter;
import com.i500m.i500social.components.register.event.FragmentCommendedEvent;
import com.i500m.i500social.databinding.FragmentCommendedBinding;
import com.i500m.i500social.utils.ButtontimeUtil;
import com.i500m.i500social.utils.PopupWindowUtils;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.register.GuideIndex;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;

/**
 * 推荐好友
 */

public class RecommendedFragment extends BaseFragment {

    private View view;

    private Context context;


    public FragmentCommendedEvent event;


    private RecommendedFriendsAdapter recommendedFriendsAdapter;
    FragmentCommendedBinding binding;
    /**
     * Replaced on every showNewComer call. It is set back to null when the activity's decor view
     * detaches, but only if no newer popup has taken its place.
     */
    public static PopupWindow promptBoxPopupWindow;
    public static TextView promptBox_tv_content;
    private FragmentManager fManager;
    public static View prompt_box;
    /**
     * Static, so selections persist across instances of this fragment; nothing in this class adds
     * to it or clears it.
     */
    public static List mobileList = new ArrayList<>();
    public static PopupWindowUtils.OnClickListener mOnItemClickListener;
    /**
     * Written only by a successful getNumWho response, and null until one arrives.
     */
    private static String num;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commended, container, false);
        event = new FragmentCommendedEvent(context);
        binding.setFragmentCommendedEvent(event);


        fManager = getChildFragmentManager();
        SharedPreferencesUtil.setRecommendFriendType(getContext(), 0);
        // The list lives in this fragment's child manager, so it is attached and removed together
        // with this fragment.
        Fragment fragment = new RecommendedList();
        // The child fragment manager is used, so the list fragment belongs to this fragment and
        // goes into the commended_recyclerview container.
        fManager.beginTransaction().replace(R.id.commended_recyclerview, fragment).commit();


        // Buttons are wired first; the count request then runs on every view creation and
        // overwrites num when it succeeds.
        initView();
        getNumWho();
        return binding;
    }

    private void initView() {
        binding.commendedAddfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ButtontimeUtil reports as a fast double click are dropped without any
                // feedback.
                if (!ButtontimeUtil.isFastDoubleClick()) {
                    // Add requires at least one selected entry; with an empty list it only shows a
                    // toast asking the user to pick a friend.
                    if (mobileList.size() > 0) {
                        event.addFriend(mobileList);
                    } else {
                        ShowUtil.showToast(context, "请选择至少一个好友");
                    }

                }


            }
        });
        RxViewEvent.rxEvent(binding.commendedSkip, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Skip passes mobileList as it is, even when it is empty, so no toast is shown on
                // this path.
                event.addFriend(mobileList);
            }
        });
    }

    /**
     * The context must be an Activity, because it is cast in order to reach the window's decor
     * view. A full-screen popup is built each time it is called, showing the current num.
     */
    public static void showNewComer(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View prompt_box = inflater.inflate(R.layout.popup_show_new_comer, null);
        // -1 is MATCH_PARENT for both width and height, and true makes the popup focusable.
        promptBoxPopupWindow = new PopupWindow(prompt_box, -1, -1, true);
        TextView promptBox_tv_submit = (TextView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        TextView welcome_words = (TextView) prompt_box.findViewById(R.id.tv_num_who);
        welcome_words.setText(num);

        //加入设置窗口空白嵌套点击事件，取消当前窗口


        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the popup's root view dismisses it.
                promptBoxPopupWindow.dismiss();
            }
        });


        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    promptBoxPopupWindow.dismiss();
                }

                promptBoxPopupWindow.dismiss();

            }
        });

        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB colour with alpha 0x32 (50 of 255, roughly 20% opacity), so the screen behind shows
        // through dimmed.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
        // Anchored to the decor view and centred, with no offset.
        promptBoxPopupWindow.showAtLocation(
                ((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Captured locally so the detach listener dismisses this exact popup even after a later
        // call replaces the static field.
        final PopupWindow shownWindow = promptBoxPopupWindow;
        ((Activity) context).getWindow().getDecorView().addOnAttachStateChangeListener(
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // The listener removes itself first, so it runs only once for this popup.
                        v.removeOnAttachStateChangeListener(this);
                        if (shownWindow.isShowing()) {
                            shownWindow.dismiss();
                        }
                        // The static field is cleared only if it still points to this popup; a
                        // newer popup from a later call is left in place.
                        if (promptBoxPopupWindow == shownWindow) {
                            promptBoxPopupWindow = null;
                        }
                    }
                });


    }

    /**
     * Sends token and mobile to guideIndex; errors are ignored, so num keeps its previous value.
     */
    public void getNumWho() {
        RequestParam params = new RequestParam();
        params.put("token", SharedPreferencesUtil.getToken(context));
        params.put("mobile", SharedPreferencesUtil.getMobile(context));
        Observable<ApiResponseWraper<GuideIndex>> homeInfo = SocialApplication.service().guideIndex(params);


        homeInfo.compose(RxFactory.<ApiResponseWraper<GuideIndex>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<GuideIndex>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<GuideIndex> guideIndex) {
                        // Only code 200 is accepted, and num is taken from the join_in value of
                        // the first data entry.
                        if (guideIndex.code.equals("200")) {
                            num = guideIndex.getData().get(0).getJoin_in();
                        }
                    }

                });


    }


}

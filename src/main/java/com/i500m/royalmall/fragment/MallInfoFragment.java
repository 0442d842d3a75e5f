/*
 * Shows one mall item's details: initComponents wires a click that opens a statement popup and a
 * touch rule on the scroll view, then loadData fetches the entry for the id given by setMallid. On
 * success it binds that entry to the layout, the banner and the popup. String events from EventBus
 * change the hint text and the scroll position while the fragment is registered, from view
 * inflation until onDestroy. setMallid must be called before initComponents runs, because loadData
 * reads the id once at that point.
 */
package com.i500m.royalmall.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.i500m.royalmall.R;
import com.i500m.royalmall.adapter.MallInfoBannerAdapter;
import com.i500m.royalmall.databinding.FragmentMallInfoBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.AbstractAppContext;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.royal_mall.MallDetailEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MallInfoFragment extends BaseFragment {

    FragmentMallInfoBinding binding;
    /**
     * Sent as the "id" parameter of the detail request; stays null if setMallid was not called
     * before loading.
     */
    private String id_2;
    /**
     * First element of the response data list, kept so initPopup can read its declare content URL.
     */
    private MallDetailEntry mallDetailEntry;
    /**
     * Created by initPopup only after a successful response; it is null until then, which is why
     * the click handler and onDestroy both check it.
     */
    private PopupWindow promptBoxPopupWindow;
    private MallInfoBannerAdapter adapter;
    private View prompt_box;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The check keeps a second registration of the same instance from throwing if the view is
        // inflated again while it is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_mall_info, viewGroup, false);

    }


    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        RxViewEvent.rxEvent(binding.statementLayout, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // the popup only exists once the details have been loaded
                if (promptBoxPopupWindow != null) {
                    // showAtLocation uses the statement layout only for its window, so the popup
                    // appears at the bottom of the screen rather than next to that view.
                    promptBoxPopupWindow.showAtLocation(binding.statementLayout, Gravity.BOTTOM, 0, 0);
                }
            }
        });

        binding.viewPagerScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The check runs only on finger release and is posted so it runs after the scroll
                // view has handled that release; returning false leaves normal scrolling intact.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    binding.viewPagerScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            int[] local = new int[2];
                            binding.statementLayout.getLocationOnScreen(local);
                            // getLocationOnScreen fills x then y, so local[1] is the statement
                            // layout's top on screen. Example: a top at 1000 with a scroll view
                            // 900 tall gives 100, below 170, so the view snaps to the height of
                            // titleMall; a top at 1200 gives 300 and nothing moves.
                            if ((local[1] - binding.viewPagerScrollView.getMeasuredHeight()) < 170) {
                                binding.viewPagerScrollView.smoothScrollTo(0, binding.titleMall.getHeight());
                            }

                        }
                    });
                }
                return false;
            }
        });
        loadData();
    }


    /**
     * Being sticky, the last String posted as sticky also reaches this method on registration;
     * main thread mode lets it touch views directly. Strings other than the three below are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String msg) {
        // "scrollToNext" sets the hint to keep dragging for basic information and jumps to the
        // bottom, "scrollToLast" only swaps the hint to keep dragging for picture details, and
        // "viewPagerScroll" snaps to the titleMall height from a posted runnable.
        if (msg.equals("scrollToNext")) {
            binding.nextTip.setText("继续拖动查看基本信息");
            binding.viewPagerScrollView.fullScroll(ScrollView.FOCUS_DOWN);
        } else if (msg.equals("scrollToLast")) {
            binding.nextTip.setText("继续拖动查看图文详情");
        } else if (msg.equals("viewPagerScroll")) {
            binding.viewPagerScrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.viewPagerScrollView.smoothScrollTo(0, binding.titleMall.getHeight());
                }
            });
        }

    }


    public void setMallid(String id) {
        this.id_2 = id;
    }

    /**
     * The request carries the token and mobile stored by SharedPreferencesUtil plus the mall id;
     * bindToLifecycle from BaseFragment ties the subscription to this fragment's lifecycle.
     */
    private void loadData() {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(getActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(getActivity()));
        param.put("id", id_2);
        Observable<ApiResponseWraper<MallDetailEntry>> httpInterface = AbstractAppContext.service().getgoodsdetails(param);
        httpInterface
                .compose(this.<ApiResponseWraper<MallDetailEntry>>bindToLifecycle())
                .compose(RxFactory.<ApiResponseWraper<MallDetailEntry>>callerSchedulers())
                .subscribeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponseWraper<MallDetailEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponseWraper<MallDetailEntry> listEntry) {
                        // Any code other than "200", or any error, leaves the screen unbound and
                        // the popup null, so a statement click then does nothing.
                        if (listEntry.getCode().equals("200")) {
                            mallDetailEntry = listEntry.getData().get(0);
                            // The popup is built here, so it exists only once a successful
                            // response has arrived.
                            initPopup();
                            binding.setMallinfoEntry(mallDetailEntry);
                            // Banner pages come from the item's photo list; the play delay of 2000
                            // is set before the adapter is attached.
                            adapter = new MallInfoBannerAdapter(getActivity(), mallDetailEntry.getItem().getPhoto());
                            binding.topIv.setPlayDelay(2000);
                            binding.topIv.setAdapter(adapter);
                        }
                    }
                });

    }


    private void initPopup() {
        // Inflated with no parent because the PopupWindow hosts it; its web view then loads the
        // item's declare content URL.
        prompt_box = LayoutInflater.from(getActivity()).inflate(R.layout.detail_content_popup_layout, null);
        WebView webView = (WebView) prompt_box.findViewById(R.id.content_webView);
        TextView tv_confirm = (TextView) prompt_box.findViewById(R.id.confirm_tv);
        webView.loadUrl(mallDetailEntry.getItem().getDeclare_content());
        webView.reload();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // The last argument makes the window focusable; a background drawable together with
        // outside-touchable lets a tap outside close it, and the confirm text closes it too.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // 0x32000000 is ARGB black with alpha 0x32, giving the popup a lightly translucent dark
        // background.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }


    @Override
    public void onDestroy() {
        // A popup still showing is closed before the fragment is destroyed; the EventBus
        // registration is removed after super.onDestroy.
        if (promptBoxPopupWindow != null && promptBoxPopupWindow.isShowing()) {
            promptBoxPopupWindow.dismiss();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

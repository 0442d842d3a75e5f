/*
 * Backs the "my published" screen. initList supplies two tab entries: services with id "1" and
 * demands with id "2". jump handles the back button. click and click1 handle row actions on the
 * service and demand lists. A delete tap builds a full-screen confirmation PopupWindow. Its
 * confirm button calls deleteMySupply or deleteMyDemand. On code "200" these show a message and
 * post EventMsg "DELETE_OK1" or "DELETE_OK2" on the default EventBus for subscribers to react to;
 * any other code shows the server's message. The popup and its view fields are shared and rebuilt
 * on every delete tap, so callers must run initpopu or initpopu1 before touching
 * promptBox_tv_content.
 */
package com.i500m.i500social.components.supplyanddemand.demand;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.pay.PayActivity;
import com.i500m.i500social.components.supplyanddemand.demand.activity.MyPublishActivity;
import com.i500m.i500social.components.supplyanddemand.demand.adapter.MineSupplyListAdapter;
import com.i500m.i500social.components.supplyanddemand.supply.OrderBean;
import com.i500m.i500social.databinding.ActivityMyPublishBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.supplyanddemand.DeleteMySupplyEntry;
import com.garrolia.library.entries.supplyanddemand.MineDemandEntry;
import com.garrolia.library.entries.supplyanddemand.MineSupplyEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;

public class MyPublishEvent {
    /**
     * Set through setBind rather than the constructor.
     */
    public ActivityMyPublishBinding binding;  //供求

    private MineSupplyListAdapter adapter;  //  供求适配器
    private LayoutInflater inflate;
    private TextView promptBox_tv_content;
    private ImageView promptBox_tv_cancel;
    private ImageView promptBox_tv_submit;
    private ImageView btn_login_in;
    /**
     * Replaced with a new window on each delete tap. The dismiss listeners refer to whichever
     * window this field holds when they run.
     */
    private PopupWindow promptBoxPopupWindow;
    private List<OrderBean> list;
    private View prompt_box;
    private DeleteMySupplyEntry entry;
    private MyPublishActivity myPublishActivity = new MyPublishActivity();
    MineSupplyEntry mineSupplyEntry;
    /**
     * Keeps the context used to inflate popup layouts and to start payment from click1.
     */
    public MyPublishEvent(Context context) {
        this.context = context;
        inflate =LayoutInflater.from(context);

    }


    private Context context;

    public void setBind(ActivityMyPublishBinding bind) {
        this.binding = bind;
    }

    /**
     * Builds a fresh list on every call, so each caller gets its own two entries.
     */
    public List<OrderBean> initList() {
        list = new ArrayList<OrderBean>();
        OrderBean bean = new OrderBean();
        bean.setId("1");
        bean.setName("我的服务");
        list.add(bean);
        bean = new OrderBean();
        bean.setId("2");
        bean.setName("我的需求");
        list.add(bean);
        return list;
    }

    /**
     * Only the back button is handled. It finishes AppHook's current activity, not necessarily the
     * one held in context.
     */
    public void jump(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppHook.get().currentActivity().finish();
                break;
        }
    }

    /**
     * initpopu must run before setText, because it replaces promptBox_tv_content with a view from
     * a newly inflated layout. The popup is then shown at once, centered over the current
     * activity's decor view.
     */
    public void click(View view, MineSupplyEntry.ListBean bean) {
        switch (view.getId()) {
            case R.id.myDemand_delete:
                initpopu(bean);
                promptBox_tv_content.setText("您确定要删除这项服务吗？");
                promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                break;
        }
    }

    /**
     * goToCash opens payment with the demand's idsn and type "2", whereas an appointment order
     * uses "1".
     */
    public void click1(View view, MineDemandEntry.ListBean bean1) {
        switch (view.getId()) {
            case R.id.goToCash:
                PayActivity.jumpPayActivity(context, bean1.getIdsn(),"2");
                break;
            case R.id.myPublish_need_delete:
                initpopu1(bean1);
                promptBox_tv_content.setText("您确定要删除这项需求吗？");
                View mView = AppHook.get().currentActivity().getWindow().getDecorView();
                try {
                    // Shows the demand popup after a 500 ms delay posted on the decor view. The
                    // null check covers a window field that has not been created.
                    mView.postDelayed((new Runnable() {
                        public void run() {
                            if (promptBoxPopupWindow != null) {
                                promptBoxPopupWindow.showAtLocation(AppHook.get().currentActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                            }
                        }
                    }), 500L);
                } catch (Exception localException) {
                    // Catches only exceptions thrown while posting the runnable, not those thrown
                    // later inside run.
                    localException.printStackTrace();
                }
                break;

        }
    }

    /**
     * Sends token, mobile and the service id as did. Unlike AppointmentEvent, no subscribeOn is
     * added after callerSchedulers.
     */
    public void deleteMySupply(String id) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("did", id);

        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteMySupplyList(param);

        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")) {
                            ShowUtil.ShowUtil(AppHook.get().currentActivity(), "服务删除成功", 1);
                            // Posts this message only on success, so deletion results reach other
                            // components through the EventBus instead of a return value.
                            EventBus.getDefault().post(new EventMsg("DELETE_OK1"));
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }

                    }
                });
    }

    /**
     * Same flow as deleteMySupply, but it uses the demand delete endpoint and posts "DELETE_OK2"
     * on success.
     */
    public void deleteMyDemand(String id) {
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(AppHook.get().currentActivity()));
        param.put("mobile", SharedPreferencesUtil.getMobile(AppHook.get().currentActivity()));
        param.put("did", id);

        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().deleteMyDemandList(param);

        httpInterface.compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> thumbsUpEntry) {
                        if (thumbsUpEntry.getCode().equals("200")) {
                            ShowUtil.ShowUtil(AppHook.get().currentActivity(), "需求删除成功", 3);
                            EventBus.getDefault().post(new EventMsg("DELETE_OK2"));
                        } else {
                            ShowUtil.showToast(AppHook.get().currentActivity(), thumbsUpEntry.getMessage());
                        }
                    }
                });
    }

    /**
     * Inflates a new prompt layout with no parent. Tapping the root backdrop or cancel only
     * dismisses. Submit deletes the given service and then dismisses.
     */
    private void initpopu(final MineSupplyEntry.ListBean bean) {

        prompt_box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMySupply(bean.getId());
                promptBoxPopupWindow.dismiss();
            }
        });

        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the whole window. The background
        // 0x32000000 is black with alpha 0x32 (50 of 255), so the screen behind stays visible but
        // dimmed.
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);

    }

    /**
     * Mirrors initpopu, except that confirming deletes the demand with bean1's id.
     */
    private void initpopu1(final MineDemandEntry.ListBean bean1) {
        prompt_box = LayoutInflater.from(context).inflate(R.layout.popupwindow_prompt_box, null);
        promptBox_tv_content = (TextView) prompt_box.findViewById(R.id.promptBox_tv_content);
        promptBox_tv_submit = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_submit);
        promptBox_tv_cancel = (ImageView) prompt_box.findViewById(R.id.promptBox_tv_cancel);
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMyDemand(bean1.getId());
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBox_tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptBoxPopupWindow.dismiss();
            }
        });
        promptBoxPopupWindow = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        promptBoxPopupWindow.setFocusable(true);
        promptBoxPopupWindow.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        promptBoxPopupWindow.setBackgroundDrawable(dw);
        promptBoxPopupWindow.setOutsideTouchable(true);
    }
}

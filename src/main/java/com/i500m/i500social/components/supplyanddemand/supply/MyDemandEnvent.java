/*
 * Backs the my-demand order screen: initList supplies the four state tabs, jump handles the back
 * button, and click sends an accept, refuse or confirm request for one order. Each request carries
 * the stored mobile number and token plus the order's id as "oid". On a "200" reply it shows a
 * success toast and posts "REFRESH_MYDEMANDLIST" on the default EventBus for subscribers. Any
 * other code shows the server's message instead.
 */
package com.i500m.i500social.components.supplyanddemand.supply;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.supplyanddemand.MyDemandEntry;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的需求订单：标签页列表、返回键，以及订单行上的接单、拒绝、确认完成
 */
public class MyDemandEnvent {
    private Context context;

    public MyDemandEnvent(Context context) {
        this.context = context;
    }

    /**
     * Tab ids are the order states sent as "status": 0 all, 1 awaiting an answer, 4 awaiting
     * confirmation, 5 done (the states MyDemandOrderModel labels).
     */
    public List<OrderBean> initList() {
        List<OrderBean> list = new ArrayList<OrderBean>();
        // Array order is tab order, and each pair holds the status id and the tab label.
        String[][] tabs = {{"0", "全部"}, {"1", "待应答"}, {"4", "待确认"}, {"5", "已完成"}};
        for (String[] tab : tabs) {
            OrderBean bean = new OrderBean();
            bean.setId(tab[0]);
            bean.setName(tab[1]);
            list.add(bean);
        }
        return list;
    }

    public void jump(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Only the back icon is handled, and it finishes whichever activity AppHook
                // reports as current; other ids are ignored.
                AppHook.get().currentActivity().finish();
                break;
        }
    }

    public void click(View view, MyDemandEntry.ListBean listBean) {
        Observable<ApiResponseWraper<List>> httpInterface;
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("oid", listBean.id);
        // The clicked view picks the endpoint, and each endpoint gets the same parameters.
        switch (view.getId()) {
            case R.id.accept_help111:
                httpInterface = SocialApplication.service().acceptHelp(param);
                break;
            case R.id.refuse_to_help:
                httpInterface = SocialApplication.service().acceptRefuse(param);
                break;
            case R.id.confirm_to_help:
                httpInterface = SocialApplication.service().confirmToHelp(param);
                break;
            default:
                // Any other view returns before subscribing, so no request is sent.
                return;
        }
        // The observable runs only once subscribed, and results are observed on the main thread
        // for the toast and the event post.
        httpInterface.compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<List>>(context) {
                    // HTTP failures get no handling in this override.
                    @Override
                    public void onHttpError(Response response) {
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<List> result) {
                        if (result.getCode().equals("200")) {
                            ShowUtil.showToast(context, "操作成功");
                            // Posted only on success, so subscribers refresh after the server has
                            // accepted the change.
                            EventBus.getDefault().post(new EventMsg("REFRESH_MYDEMANDLIST"));
                        } else {
                            ShowUtil.showToast(context, result.getMessage());
                        }
                    }
                });
    }
}

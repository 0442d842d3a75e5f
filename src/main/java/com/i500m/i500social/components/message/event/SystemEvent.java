/*
 * Loads one page of system messages for the stored login and feeds them to a SystemMsgAdapter.
 * getSystemMsg sends the mobile, token and page number. On a "200" answer with at least one row,
 * it appends the rows to list. For page 1 it then replaces the adapter's content; for later pages
 * it appends to it.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.message.adapter.SystemMsgAdapter;
import com.i500m.i500social.databinding.ActivitySystemMessageBinding;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.message.SystemMsgEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SystemEvent {
    ActivitySystemMessageBinding binding;
    private Context context;
    private int page=1;
    private SystemMsgAdapter adapter;
    private List<SystemMsgEntry> list;

    public SystemEvent(Context context) {
        list=new ArrayList();
        this.context = context;
    }

    public void setBinging(ActivitySystemMessageBinding binding) {
        this.binding = binding;

    }

    /**
     * The page argument, not the field of the same name, chooses both the requested page and
     * whether rows replace or extend the adapter.
     */
    public void getSystemMsg(final int page) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        // Sent as a decimal string, so page 3 becomes "3".
        param.put("page", page+"");
        Observable<ApiResponseWraper<SystemMsgEntry>> httpInterface = SocialApplication.service().systemMessage(param);
        httpInterface
                .map(new Func1<ApiResponseWraper<SystemMsgEntry>, ApiResponseWraper<SystemMsgEntry>>() {
                    @Override
                    public ApiResponseWraper<SystemMsgEntry> call(ApiResponseWraper<SystemMsgEntry> blackListEntry) {
                        return blackListEntry;
                    }
                })
                .compose(RxFactory.<ApiResponseWraper<SystemMsgEntry>>callerSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<SystemMsgEntry>>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<SystemMsgEntry> systemMsgEntry) {
                        if (systemMsgEntry.getCode().equals("200")) {
                            // An empty page changes nothing, so asking past the last page has no
                            // effect on the list or the adapter.
                            if (systemMsgEntry.getData().size() > 0) {
                                // list gathers rows from every successful call in arrival order,
                                // page 1 included.
                                list.addAll(systemMsgEntry.getData());
                                // addData reports the appended rows as inserted itself.
                                if (page==1){
                                    // Page 1 replaces whatever the adapter showed before.
                                    adapter.changeDataSet(false, systemMsgEntry.getData());
                                }
                                else {
                                    adapter.addData(systemMsgEntry.getData());
                                }




                            }

                        }
                    }
                });
    }
}

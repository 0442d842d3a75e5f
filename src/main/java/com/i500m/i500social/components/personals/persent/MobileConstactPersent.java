/*
 * Uploads the phone's address book and passes the server's reply to a MobileConstactView.
 * getContacts reads the contacts, serialises them to JSON with Jackson and posts them with the
 * stored token and mobile to canAddLinkman. The reply is observed on the schedulers from
 * RxFactory.callerSchedulers, and on a "200" code its data goes to view.getConstactList.
 */
package com.i500m.i500social.components.personals.persent;

import android.content.Context;
import android.util.Log;

import com.example.chatlib.contacts.ReadContacts;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.personals.interfaces.MobileConstactView;
import com.garrolia.library.api.ApiResponseNoDataWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.entries.personinfo.MyPhoneListEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

public class MobileConstactPersent {
    private MobileConstactView view;
    private Context context;

    public MobileConstactPersent(Context context, MobileConstactView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * If serialising the contacts throws JsonProcessingException, the stack trace is printed and
     * the request is still sent, only without book_list.
     */
    public void getContacts() {
        ObjectMapper objectMapper = new ObjectMapper();
        RequestParam param = new RequestParam();
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        try {
            // Logging reads and serialises the contacts a second time, separate from the put
            // below.
            Log.e("bind", objectMapper.writeValueAsString(ReadContacts.readContact(context)));
            param.put("book_list", objectMapper.writeValueAsString(ReadContacts.readContact(context)));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        Observable<ApiResponseNoDataWraper<MyPhoneListEntry>> result = SocialApplication.service().canAddLinkman(param);

        // Identity map; the response passes through unchanged.
        result.map(new Func1<ApiResponseNoDataWraper<MyPhoneListEntry>, ApiResponseNoDataWraper<MyPhoneListEntry>>() {
            @Override
            public ApiResponseNoDataWraper<MyPhoneListEntry> call(ApiResponseNoDataWraper<MyPhoneListEntry> personinfo) {
                return personinfo;
            }
        })
                .compose(RxFactory.<ApiResponseNoDataWraper<MyPhoneListEntry>>callerSchedulers())
                .subscribe(new HttpAction<ApiResponseNoDataWraper<MyPhoneListEntry>>(context) {
                    @Override
                    public void onHttpError(Response errorResponse) {
                        // Failed requests are only logged and the view is not called.
                        if (errorResponse != null) {
                            Log.e("response", errorResponse.toString() + "/");
                        }
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseNoDataWraper<MyPhoneListEntry> response) {
                        //返回号码列表
                        if (response.code.equals("200")) {
                            if (response.getData() == null) {
                                //没有数据
                            }
                            // getConstactList is called for every "200" reply, even when getData()
                            // is null, so the view must accept null; replies with other codes
                            // reach the view not at all.
                            view.getConstactList(response.getData());
                        }
                    }
                });
    }
}

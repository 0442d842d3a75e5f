/*
 * Footer row of the interest-selection list that sends the profile chosen during registration. Its
 * click handler first asks the hosting InterestActivity whether an avatar is set and whether the
 * static list_interest holds at least one entry. Only when both hold does initData build a request
 * and send it through SocialApplication.service().commitInterest. The request carries the stored
 * mobile number and token, the interest list as JSON and the activity's image. A reply with code
 * "200" moves the user on to RecommendedFriendsActivity and closes the interest screen, while any
 * other code or HTTP error is shown as a toast.
 */
package com.i500m.i500social.components.register.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.register.ui.InterestActivity;
import com.i500m.i500social.components.register.ui.RecommendedFriendsActivity;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class InterestFootViewHolder extends TypeAdstractViewHolder<String> {

    private ImageView iv_next;
    /**
     * Must be the InterestActivity itself: it is cast to that class on click and in the success
     * callback, so any other context throws ClassCastException.
     */
    private Context context;


    public InterestFootViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        iv_next = (ImageView) itemView.findViewById(R.id.next);
        AutoUtils.autoSize(itemView);

    }

    @Override
    public void bindHolder(String o) {
        // The listener is set again on each bind; the bound string is not read.
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either condition alone blocks the submit and shows the "complete your
                // information" toast instead of sending.
                if (((InterestActivity)context).imageIsNull() || InterestActivity.list_interest.size()==0){
                    ShowUtil.showToast(context, "请填写完整的信息");
                }else {
                    initData();
                }
            }
        });
    }

    private void initData() {

        ObjectMapper mapper = new ObjectMapper();

        RequestParam requestParam = new RequestParam();

        requestParam.put("mobile", SharedPreferencesUtil.getMobile(context));
        try {
            // The static list is serialized at click time, so later changes to it are not in this
            // request; if Jackson throws, the stack trace is printed, no label_id is put and the
            // request is still sent.
            requestParam.put("label_id", mapper.writeValueAsString((InterestActivity.list_interest)));
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        // Read from the activity when the request is built, after the imageIsNull check above has
        // passed.
        requestParam.put("avatar", ((InterestActivity)context).image);
        requestParam.put("token", SharedPreferencesUtil.getToken(context));

        Observable<ApiResponseWraper<List>> httpInterface = SocialApplication.service().commitInterest(requestParam);


        // This map returns each wrapper unchanged, so the subscriber receives exactly what
        // commitInterest emitted.
        httpInterface.map(new Func1<ApiResponseWraper<List>, ApiResponseWraper<List>>() {
            @Override
            public ApiResponseWraper<List> call(ApiResponseWraper<List> community) {
                return community;
            }
        }).compose(RxFactory.<ApiResponseWraper<List>>callerSchedulers()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new HttpAction<ApiResponseWraper<List>>(context) {

            @Override
            public void onHttpError(Response response) {
                // Shows the message of the Retrofit Response that HttpAction reports as an error.
                ShowUtil.showToast(context, response.message());
            }

            @Override
            public void onHttpSuccess(ApiResponseWraper<List> community) {
                // code is compared as a string, so it must be non-null here; any value other than
                // "200" takes the else branch.
                if (community.code.equals("200")){
                    Intent intent = new Intent((InterestActivity)context, RecommendedFriendsActivity.class);
                    // The pioneer flag from shared preferences travels to the next screen as the
                    // "step" extra.
                    intent.putExtra("step", SharedPreferencesUtil.getIsPioneer(context));
                    ((InterestActivity)context).startActivity(intent);
                    ((InterestActivity)context).finish();
                }else {
                    ShowUtil.showToast(context,community.getMessage());
                }

            }
        });

    }

}

/*
 * Shows one prize's details: the id from the intent is sent with the saved mobile and token to
 * getMyPrizesDetail, and on a "200" reply the first entry of the returned list fills the layout.
 * Which sections are visible depends on the item's type and status strings. The header back button
 * and the hardware back key both close the screen.
 */
package com.i500m.i500social.components.step.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.databinding.ActivityMyPrizesDetailBinding;
import com.i500m.i500social.utils.GlideUtils;
import com.garrolia.library.api.ApiResponseWraper;
import com.garrolia.library.api.RequestParam;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.step.MyPrizesDetailEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.utils.SharedPreferencesUtil;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MyPrizesDetailActivity extends BaseRxActivity {

    private String id;
    ActivityMyPrizesDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityMyPrizesDetailBinding) getDataBinding(R.layout.activity_my_prizes_detail);
        setContentView(binding);
        // Set by jumpMyPrizesDetailActivity; the request below sends it as the prize id.
        id=getIntent().getStringExtra("id");
        loadingMyPrizesDetail(id);
        binding.myPrizesDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initTitleBar() {

    }
    public static void   jumpMyPrizesDetailActivity(Context context,String id){
        context.startActivity(new Intent(context,MyPrizesDetailActivity.class).putExtra("id",id));
    }



    private void loadingMyPrizesDetail(String id) {
        RequestParam param = new RequestParam();
        param.put("mobile", SharedPreferencesUtil.getMobile(context));
        param.put("token", SharedPreferencesUtil.getToken(context));
        param.put("id", id);
        Observable<ApiResponseWraper<MyPrizesDetailEntry>> httpInterface=  SocialApplication.service().getMyPrizesDetail(param);
        httpInterface
                .compose(RxFactory.<ApiResponseWraper<MyPrizesDetailEntry>>callerSchedulers())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<ApiResponseWraper<MyPrizesDetailEntry>>(context) {

                    @Override
                    public void onHttpError(Response response) {
                        // Only the progress dialog is dismissed; the layout keeps its default
                        // contents and no message is shown.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onHttpSuccess(ApiResponseWraper<MyPrizesDetailEntry> encyclopedias) {
                        // Any code other than "200" is ignored silently, and only the first list
                        // element is displayed, so the list needs at least one item.
                        if(encyclopedias.getCode().equals("200")){
                            showData(encyclopedias.getData().get(0));
                        }
                    }
                });
    }

    private void showData(MyPrizesDetailEntry myPrizesDetailEntry) {
        // Type "4" shows the team header with title, claim time and team name, and hides
        // duihuanNumLayout. Type "1" only hides the team header, and other types or null leave
        // both views as the layout declared them.
        if (myPrizesDetailEntry.getItem().getType()!=null&&myPrizesDetailEntry.getItem().getType().equals("4")){
            binding.teamTitle.setVisibility(View.VISIBLE);
            binding.duihuanNumLayout.setVisibility(View.GONE);
            binding.title.setText(myPrizesDetailEntry.getItem().ntitle);
            binding.time.setText(myPrizesDetailEntry.getItem().claim_time);
            binding.teamName.setText(myPrizesDetailEntry.getItem().team_name);
        }else if (myPrizesDetailEntry.getItem().getType()!=null&&myPrizesDetailEntry.getItem().getType().equals("1")){
            binding.teamTitle.setVisibility(View.GONE);
        }
        // The fields below are set for every type, including the code, even when its row is
        // hidden.
        GlideUtils.displayPrize(context,myPrizesDetailEntry.getItem().getImage(),binding.myPrizesDetailImage);
        binding.myPrizesTitle.setText(myPrizesDetailEntry.getItem().getPtitle());
        binding.duihuanNum.setText(myPrizesDetailEntry.getItem().getCode());
        // The validity range is the start time and end time joined by an em dash.
        binding.limitTime.setText(myPrizesDetailEntry.getItem().getStart_time()+"—"+myPrizesDetailEntry.getItem().getEnd_time());
        binding.rulesContent.setText(myPrizesDetailEntry.getItem().getPrules());
        // Only status "2" shows the status view; null or any other value hides it.
        if (myPrizesDetailEntry.getItem().getStatus()!=null&&myPrizesDetailEntry.getItem().getStatus().equals("2")){
            binding.status.setVisibility(View.VISIBLE);
        }else {
            binding.status.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly. Every key returns false and super is never called, so
        // other keys get no default activity handling here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return false;
    }
}

/*
 * Shows a homework list with two toggle tabs, answered and unanswered. Each tab refetches the list
 * from the aplan service and hands the result to a RecyclerView adapter. The user ID, school ID
 * and token are read from shared preferences on every request. The answered tab is selected and
 * loaded when the screen opens, and tapping a tab switches the selected state of both tab views
 * before its request is sent. Failed requests are ignored, so the list keeps what it showed
 * before.
 */
package com.i500m.i500social.components.aplan.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.i500m.i500social.Http.HttpAction;
import com.i500m.i500social.R;
import com.i500m.i500social.app.SocialApplication;
import com.i500m.i500social.components.aplan.adapter.AnswerHomeworkAdapter;
import com.i500m.i500social.databinding.ActivtyAnswerHomeworkBinding;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.aplan.AnswerHomeworkEntry;
import com.garrolia.library.rx.RxFactory;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import java.util.List;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AnswerHomeworkActivtiy extends BaseRxActivity {
    ActivtyAnswerHomeworkBinding binding;
    private AnswerHomeworkAdapter answerHomeworkAdapter;
    private List<View> list;

    public static void jumpAnswerHomeworkActivtiy(Context context) {
        Intent intent = new Intent(context, AnswerHomeworkActivtiy.class);
        context.startActivity(intent);
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (ActivtyAnswerHomeworkBinding) getDataBinding(R.layout.activty_answer_homework));

        RxViewEvent.rxEvent(binding.tvPrepareBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        //已作答条件下
        binding.tvHaveAnswered.setSelected(true);
        binding.tvHavntAnswered.setSelected(false);

        // Both tab handlers set the two views' selected states together, so exactly one tab shows
        // as selected at a time.
        RxViewEvent.rxEvent(binding.tvHaveAnswered, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                binding.tvHaveAnswered.setSelected(true);
                binding.tvHavntAnswered.setSelected(false);
                AnswerHomework();
            }
        });
        //未作答条件下
        RxViewEvent.rxEvent(binding.tvHavntAnswered, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                binding.tvHaveAnswered.setSelected(false);
                binding.tvHavntAnswered.setSelected(true);

                noAnswerHomework();
            }
        });

        // The adapter must exist before the first request below, because the success callback
        // writes into it.
        answerHomeworkAdapter = new AnswerHomeworkAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvAnswer.setLayoutManager(layoutManager);
        binding.rvAnswer.setAdapter(answerHomeworkAdapter);

        // This initial load matches the answered tab that was marked selected above.
        AnswerHomework();
    }

    //已作答
    private void AnswerHomework(String... args) {
        // Builds the request from the stored user ID, school ID and token, plus the fixed
        // arguments "1" and "20".
        Observable<AnswerHomeworkEntry> resultObservable = SocialApplication.aplanService().getAnswerHomeworkList(SharedPreferencesUtil.getAplanUserId(context), SharedPreferencesUtil.getSchoolId(context),
                SharedPreferencesUtil.getAplanToken(context),"1","20");
        // The subscription is bound to the activity through bindToLifecycle before the scheduler
        // transformer and subscribeOn are applied.
        resultObservable.compose(bindToLifecycle())
                .compose(RxFactory.<AnswerHomeworkEntry>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<AnswerHomeworkEntry>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }
                    @Override
                    public void onHttpSuccess(AnswerHomeworkEntry aplan) {

                        // notifyDataSetChanged follows setList so the RecyclerView redraws with
                        // the new result.
                        answerHomeworkAdapter.setList(aplan.getResult());
                        answerHomeworkAdapter.notifyDataSetChanged();
                    }
                });
    }
    //未作答
    private void noAnswerHomework(String... args) {
        // Built exactly as in AnswerHomework, with the same stored values and the same "1" and
        // "20" arguments.
        Observable<AnswerHomeworkEntry> resultObservable = SocialApplication.aplanService().getAnswerHomeworkList(SharedPreferencesUtil.getAplanUserId(context), SharedPreferencesUtil.getSchoolId(context),
                SharedPreferencesUtil.getAplanToken(context),"1","20");
        resultObservable.compose(bindToLifecycle())
                .compose(RxFactory.<AnswerHomeworkEntry>callerSchedulers()).
                subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpAction<AnswerHomeworkEntry>(context) {
                    @Override
                    public void onHttpError(Response response) {

                    }
                    @Override
                    public void onHttpSuccess(AnswerHomeworkEntry aplan) {
                        // Same update as the answered tab: the result goes into the adapter, then
                        // the whole list is refreshed.
                        answerHomeworkAdapter.setList(aplan.getResult());
                        answerHomeworkAdapter.notifyDataSetChanged();
                    }
                });
    }
}

/*
 * Shows the A-plan home screen. On creation it checks for a stored A-plan token and shows a toast
 * and closes when the token is missing. It then wires a back button and a set of image tiles, and
 * each tile's listener opens one feature screen through that screen's static jump method. No data
 * is loaded here; each listener only navigates.
 */
package com.i500m.i500social.components.newHome.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.i500m.i500social.R;
import com.i500m.i500social.components.aplan.ui.activity.AllServicesActivity;
import com.i500m.i500social.components.aplan.ui.activity.AnswerHomeworkActivtiy;
import com.i500m.i500social.components.aplan.ui.activity.AsynClassActivtiy;
import com.i500m.i500social.components.aplan.ui.activity.MeditationActivity;
import com.i500m.i500social.components.aplan.ui.activity.PrepareHappyActivity;
import com.i500m.i500social.components.aplan.ui.activity.TeachingGamesActivtiy;
import com.i500m.i500social.components.aplan.ui.activity.VerbTeachingActivtiy;
import com.i500m.i500social.components.newHome.view.AniViewTouchListener;
import com.i500m.i500social.databinding.ActivityAplanHomeBinding;
import com.i500m.i500social.utils.ShowUtil;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.SharedPreferencesUtil;

import rx.functions.Action1;

/**
 * A 计划
 */

public class AplanHomeActivity extends BaseRxActivity {
    /**
     * Generated data binding for activity_aplan_home, assigned in onCreate and used there to reach
     * the back icon and every tile.
     */
    ActivityAplanHomeBinding binding;

    @Override
    public void initTitleBar() {

    }

    @Override
    public void initComponents() {

    }

    /**
     * Starts the screen with no extras, since the token it needs is read from shared preferences
     * in onCreate.
     */
    public static void JumpAplanHome(Context context) {
        context.startActivity(new Intent(context, AplanHomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = getDataBinding(R.layout.activity_aplan_home));
        // A null or empty token counts as a failed login. finish() only schedules the close and
        // does not return, so the listener wiring below still runs before the activity goes away.
        if (SharedPreferencesUtil.getAplanToken(context) == null || SharedPreferencesUtil.getAplanToken(context).equals("")){
            ShowUtil.showToast(context,"A计划登录失败");
            this.finish();
        }

        RxViewEvent.rxEvent(binding.iconBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The back icon just closes this screen, returning to whatever started it.
                finish();
            }
        });


        //同步课堂
        binding.classroomIv.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                // call() takes no arguments, so each tile's target screen is fixed by which
                // anonymous listener it holds, and the captured context is what each jump method
                // starts from.
                AsynClassActivtiy.jumpAsynClassActivtiy(context);
            }
        });
        //备课利是
        binding.courseWareIv1.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                PrepareHappyActivity.jumpPrepareHappyActivity(context);
            }
        });
        //冥想库
        binding.courseWareIv2.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                MeditationActivity.jumpMeditationActivity(context);
            }
        });
        //作业批改
        binding.homeWorkIv.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                AnswerHomeworkActivtiy.jumpAnswerHomeworkActivtiy(context);
            }
        });
        //老师动词
        binding.teachersIv.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                VerbTeachingActivtiy.jumpVerbTeachingActivtiy(context);
            }
        });
        //教学游戏
        binding.gameIv.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                TeachingGamesActivtiy.jumpTeachingGamesActivtiy(context);
            }
        });
        //全服务
        binding.functionIv.setListener(new AniViewTouchListener() {
            @Override
            public void call() {
                AllServicesActivity.jumpAllServicesActivity(context);
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        return super.dispatchTouchEvent(ev);
    }



}

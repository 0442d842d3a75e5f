/*
 * Handles the publish buttons and back navigation for a neighborhood topic screen, opening the
 * publish screen or returning to a stored topic. The instance context is used for every navigation
 * except finishing, which targets AppHook's current activity.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.HottopicActivity;
import com.i500m.i500social.components.find.ui.activity.PublishNewLiftCircleActivity;
import com.i500m.i500social.components.find.ui.activity.TopicOfConversationActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.x91tec.appshelf.components.AppHook;

public class AllHomeRangeActivityEvent{
    private Context context;
    public AllHomeRangeActivityEvent(Context context) {
        this.context = context;
    }
    /*
         点击事件
      */
    public  void allHomeRangeJump(View view, String id, String content) {
        // iv_neighbor_mores passes the given id and content on to the publish screen, while
        // iv_neighbor_more opens it with both empty.
        switch (view.getId()) {
            //点击跳到话题发布
            case R.id.iv_neighbor_mores:
                PublishNewLiftCircleActivity.jumpPublishNewLiftCircleActivity(context,id, content);
                break;
            case R.id.iv_neighbor_more:
                PublishNewLiftCircleActivity.jumpPublishNewLiftCircleActivity(context,"","");
                break;
        }
    }
    /*
       返回键点击
    */
    public void backOnclick(){
        // The current activity finishes first. When HottopicActivity.back_type is 1 nothing else
        // happens. Otherwise a non-empty stored topic number reopens the topic screen with that
        // number.
        AppHook.get().currentActivity().finish();
        if (HottopicActivity.back_type == 1){//点击没有加入的区进来
        }else{
            if(!(SharedPreferencesUtil.getTopicNumber(context)).equals("")){
                TopicOfConversationActivity.jumpTopicOfConversationActivity(context, SharedPreferencesUtil.getTopicNumber(context));
            }
        }
    }
}

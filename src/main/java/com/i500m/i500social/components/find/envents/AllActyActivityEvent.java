/*
 * Routes the add button to the campaign release screen and supplies static text helpers for list
 * bindings. Each helper calls equals on its first argument, so that argument must be non-null.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;
import android.view.View;

import com.i500m.i500social.R;
import com.i500m.i500social.components.find.ui.activity.ReleaseCampaignActivity;

public class AllActyActivityEvent{
    private Context context;
    public AllActyActivityEvent(Context context) {
        this.context = context;
    }
    public  void AllActyActyJump(View view) {
        switch (view.getId()) {

            //点击跳到活动发布
            case R.id.iv_add:
                ReleaseCampaignActivity.jumpRelseaseCampaign(context);
                break;
        }
    }

    public static String getSite(String isOnLine, String address){
        if(isOnLine.equals("0")){
            return "线上活动";
        }else{
            return address;
        }
    }
    /**
     * ("1","30") gives "30元/人", with no currency sign unlike the details screen's version. Any
     * other flag gives the free label.
     */
    public static String isFree(String isFree, String money){
        if(isFree.equals("1")){
            return money+"元/人";
        }else{
            return "免费";
        }
    }
    /**
     * "0" maps to 0, and every other value maps to 1.
     */
    public static int isJoin(String application){
        if(application.equals("0")){
            return 0;
        }else{
            return 1;
        }
    }
}

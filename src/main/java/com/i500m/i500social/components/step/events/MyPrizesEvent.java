/*
 * Holds a Context passed at construction and offers nothing beyond its constructor.
 */
package com.i500m.i500social.components.step.events;

import android.content.Context;
import android.content.Intent;

public class MyPrizesEvent {

    private Intent mIntent;
    private Context mContext;

    public MyPrizesEvent(Context context){
        this.mContext = context;
    }
}

/*
 * Keeps the Context passed to its constructor and does nothing else.
 */
package com.i500m.i500social.components.find.envents;

import android.content.Context;

public class TopicVFragmentEvent {
    private Context context;

    public TopicVFragmentEvent(Context context) {
        this.context = context;
    }
}

/*
 * Holds only the given Context and a photo-pick request code of 1.
 */
package com.i500m.i500social.components.message.event;

import android.content.Context;

public class ManagerGroupEvent {
    public static final int PICK_PHOTO = 1;
    private Context context;

    public ManagerGroupEvent(Context context) {
        this.context = context;
    }
}

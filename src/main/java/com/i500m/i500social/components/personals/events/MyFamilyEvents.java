/*
 * Holds only the Context passed to its constructor and defines no other behaviour.
 */
package com.i500m.i500social.components.personals.events;

import android.content.Context;

public class MyFamilyEvents {
    private Context context;

    public MyFamilyEvents(Context context) {
        this.context = context;
    }

}

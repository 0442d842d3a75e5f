/*
 * Creates a PermissionController bound to a Context, an Activity or a support Fragment and a
 * request code, and returns it as a PermissionRequest. Java picks the overload from the argument's
 * static type, so an Activity held in a Context variable uses the Context overload.
 */
package com.garrolia.library.permission;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public class PermissionUtils {

    @NonNull
    public static PermissionRequest init(@NonNull Context context, int code){
        return new PermissionController(context, code);
    }

    @NonNull
    public static PermissionRequest init(@NonNull Activity context, int code){
        return new PermissionController(context, code);
    }

    @NonNull
    public static PermissionRequest init(@NonNull Fragment context, int code){
        return new PermissionController(context, code);
    }

}

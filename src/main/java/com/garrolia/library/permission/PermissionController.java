/*
 * Stores a request code together with the Activity, support Fragment or Context it belongs to, in
 * final fields that are set once at construction.
 */
package com.garrolia.library.permission;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Holds the host and the request code of a permission request.
 */
public class PermissionController implements PermissionRequest {
    private final Object host;
    private final int code;

    public PermissionController(Context context, int code) {
        // The cast to Object makes this call resolve to the private constructor instead of back to
        // this one; the same holds for the other two public constructors.
        this((Object) context, code);
    }

    public PermissionController(Activity activity, int code) {
        this((Object) activity, code);
    }

    public PermissionController(Fragment fragment, int code) {
        this((Object) fragment, code);
    }

    private PermissionController(Object host, int code) {
        this.host = host;
        this.code = code;
    }
}

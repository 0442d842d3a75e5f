/*
 * Turns AndPermission's grant and denial callbacks into a single succeed() or failed() call for
 * one request code. A caller sets the code and a Context before the callbacks arrive. Any callback
 * whose requestCode differs is dropped. Otherwise the outcome comes from
 * AndPermission.hasPermission on the reported list, not from which callback fired.
 */
package com.garrolia.library.permission;

import android.content.Context;
import android.support.annotation.NonNull;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public abstract class CallBackPermission implements PermissionListener {
    /**
     * Defaults to 0, so without a setCode call only request code 0 is handled.
     */
    private int code = 0;
    private Context context;

    public void setCode(int code) {
        this.code = code;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getCode() {
        return code;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        if (code == requestCode) {
            if (AndPermission.hasPermission(context, grantPermissions))
                succeed();
            else
                failed();
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        if (code == requestCode) {
            // the permissions may have been granted in the meantime, so check again
            if (AndPermission.hasPermission(context, deniedPermissions))
                succeed();
            else
                failed();
        }
    }

    protected abstract void failed();

    protected abstract void succeed();
}

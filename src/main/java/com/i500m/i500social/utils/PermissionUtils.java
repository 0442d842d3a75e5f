/*
 * Wraps runtime permission checks and one permission request. Each get method returns true when
 * the permission is still missing, meaning a request is needed, and false when it is granted.
 * setREADCONTACTS requests READ_EXTERNAL_STORAGE, and the answer arrives in the activity's
 * permission result callback with request code 0.
 */
package com.i500m.i500social.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    /**
     * The request code passed to requestPermissions, which the activity's result callback has to
     * compare against.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 0;

    public static boolean getREADCONTACTS(Context mContext) {
        // Checks READ_EXTERNAL_STORAGE, the same permission that setREADCONTACTS requests.
        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public static void setREADCONTACTS(Activity mContext) {
        ActivityCompat.requestPermissions(mContext,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                MY_PERMISSIONS_REQUEST_READ_CONTACTS);
    }

    public static boolean getCONTACTS(Context mContext) {
        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_CONTACTS);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean getLocation(Context mContext) {
        // Checks fine location only, so holding only coarse location still returns true.
        int permissionCheck = ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.ACCESS_FINE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }
}

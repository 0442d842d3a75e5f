/*
 * Checks the login credentials stored in shared preferences.
 */
package com.i500m.i500social.utils;

import android.content.Context;

import com.garrolia.library.utils.SharedPreferencesUtil;

public class VerificationUtils {

    // uid、mobile、token 任一为空时返回 true
    public static boolean isLogin(Context context) {
        String uid = SharedPreferencesUtil.getUid(context);
        String mobile = SharedPreferencesUtil.getMobile(context);
        String token = SharedPreferencesUtil.getToken(context);
        // Returns false only when uid, mobile and token are all non-empty. A stored uid and mobile
        // with an empty token still give true.
        if (android.text.TextUtils.isEmpty(uid) || android.text.TextUtils.isEmpty(mobile) || android.text.TextUtils.isEmpty(token)) {
            return true;
        }
        return false;
    }
}

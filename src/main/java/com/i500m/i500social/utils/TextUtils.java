/*
 * Maps a count string to 0 only when it is exactly "0"; null and every other value give 1.
 */
package com.i500m.i500social.utils;

public class TextUtils {

    public static int subStringLength(String num){
        if (num==null){
            return 1;
        } else {
            if (num.equals("0")){
                return 0;
            } else return 1;
        }
    }
}

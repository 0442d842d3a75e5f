// Stand-in for the appshelf toolkit's text helpers.
package com.x91tec.appshelf.converter;

public class TextUtils {

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

/*
 * Holds two string flags, join_in and is_pioneer, plus a list of guide strings; the flags are
 * Strings, not booleans.
 */
package com.garrolia.library.entries.register;

import java.util.List;

public class GuideIndex {
    public String join_in;
    public String is_pioneer;
    public List<String> guide;

    public String getJoin_in() {
        return join_in;
    }

    public String getIs_pioneer() {
        return is_pioneer;
    }

    public List<String> getGuide() {
        return guide;
    }
}

/*
 * Holds a numeric registration step and an ad name string.
 */
package com.garrolia.library.entries.register;

public class registerInfoEntry {
    public int step;
    public String ad_name;

    public int getStep() {
        return step;
    }

    public String getAd_name() {
        return ad_name;
    }
}

/*
 * Holds the two picture strings of a rule page, read through getters.
 */
package com.garrolia.library.entries.Campaign;

public class RuleIndexEntry {
    public String pic_two;
    public String pic_one;

    public String getPic_two() {
        return pic_two;
    }

    public String getPic_one() {
        return pic_one;
    }
}

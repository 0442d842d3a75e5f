/*
 * Holds two title strings, title and title2, each exposed unchanged through a plain getter.
 */
package com.garrolia.library.entries.step;

public class StepMainPopEntry {
    public String title;
    public String title2;

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }
}

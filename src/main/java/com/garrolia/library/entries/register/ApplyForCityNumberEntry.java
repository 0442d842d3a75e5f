/*
 * Holds a single number value, kept as a String, with no accessor.
 */
package com.garrolia.library.entries.register;

public class ApplyForCityNumberEntry {
    public String number;
}

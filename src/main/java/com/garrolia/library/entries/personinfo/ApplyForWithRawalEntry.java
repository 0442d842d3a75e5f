/*
 * Holds time, type, bank_info and price as public strings, with no getters.
 */
package com.garrolia.library.entries.personinfo;

public class ApplyForWithRawalEntry {
    public String time;
    public String type;
    public String bank_info;
    public String price;
}

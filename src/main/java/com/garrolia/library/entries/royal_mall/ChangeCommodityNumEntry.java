/*
 * Holds a single integer count, read through getNum.
 */
package com.garrolia.library.entries.royal_mall;

public class ChangeCommodityNumEntry {
    public int num;

    public int getNum() {
        return num;
    }
}

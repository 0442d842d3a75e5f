/*
 * Carries two public strings, hash and key, with no methods or checks.
 */
package com.garrolia.library.entries.CircleLift;

public class VedioEntry{
    public String hash;
    public String key;

}

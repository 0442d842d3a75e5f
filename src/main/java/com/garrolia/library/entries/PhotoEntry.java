/*
 * Pairs a code string with a URL string and has no logic.
 */
package com.garrolia.library.entries;

public class PhotoEntry {
    public String code;
    public String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}

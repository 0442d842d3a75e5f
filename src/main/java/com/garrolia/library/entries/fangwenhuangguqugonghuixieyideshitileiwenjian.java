/*
 * Holds a single url string with a getter and no logic.
 */
package com.garrolia.library.entries;

public class fangwenhuangguqugonghuixieyideshitileiwenjian {
    public String url;

    public String getUrl() {
        return url;
    }
}

/*
 * Holds a thumbs string, readable directly or through its accessor pair, plus a raw public list.
 */
package com.garrolia.library.entries.CircleLift;

import java.util.List;

public class ThumbsUpEntry {
    public String thumbs;
    public List data;
    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

}

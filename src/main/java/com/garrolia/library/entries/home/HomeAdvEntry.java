/*
 * Holds one home advert: type, param, url, title and image, all strings, exposed by getters with
 * no logic.
 */
package com.garrolia.library.entries.home;

public class HomeAdvEntry {
    public String type;
    public String param;
    public String url;
    public String title;
    public String image;

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}

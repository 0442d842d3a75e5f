/*
 * Holds greeting, title, description and image strings for one item, each read through a plain
 * getter.
 */
package com.garrolia.library.entries.register;

public class BuilderBean {
    public String greetings;
    public String title;
    public String description;
    public String image;

    public String getGreetings() {
        return greetings;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}

package com.garrolia.library.entries.aplan;

/**
 * One choice of an A-plan filter (grade, game, version, volume, subject): its title, id and
 * whether it is picked.
 */
public class FilterItem {
    public boolean flag;
    public String title;
    public String id;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}

package com.garrolia.library.entries.register;

public class registerInfoEntry {
    public String step;
    public String ad_name;

    public String getStep() {
        return step;
    }

    public String getAd_name() {
        return ad_name;
    }
}

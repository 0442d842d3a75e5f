package com.garrolia.library.entries.setting;

public class BlackListEntry {
    public String fid;

    public String getFid() {
        return fid;
    }
}

/*
 * Holds an update notice as strings: version, upgrade, url, explain and is_forced_to_update. The
 * flags stay strings, so callers compare text, not booleans.
 */
package com.garrolia.library.entries.home;

public class AutoUpdateEntry {
    public String version;
    public String upgrade;
    public String url;
    public String explain;
    public String is_forced_to_update;

    public String getVersion() {
        return version;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getUrl() {
        return url;
    }

    public String getExplain() {
        return explain;
    }

    public String getIs_forced_to_update() {
        return is_forced_to_update;
    }
}

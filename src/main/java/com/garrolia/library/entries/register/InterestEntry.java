/*
 * Groups interest labels under a named category with its id; unlike the labels in
 * PersonInterestEntry, these carry no is_checked state.
 */
package com.garrolia.library.entries.register;

import java.util.List;

public class InterestEntry {
    public String id;
    public String name;
    public List<LabelBean> label;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    /**
     * Carries only an id and the label text.
     */
    public static class LabelBean {
        public String id;
        public String label;

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }
    }
}

/*
 * Groups named interest categories with their labels; each label carries a string is_checked flag
 * next to its text and id, so the selection state travels with the label.
 */
package com.garrolia.library.entries.personinfo;

import java.util.List;

public class PersonInterestEntry {
    public List<LabelBean> label;
    public String id;
    public String name;

    public List<LabelBean> getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class LabelBean {
        /**
         * Stored as a String, not a boolean, so callers compare its text rather than testing it as
         * true or false.
         */
        public String is_checked;
        public String label;
        public String id;

        public String getIs_checked() {
            return is_checked;
        }

        public String getLabel() {
            return label;
        }

        public String getId() {
            return id;
        }
    }
}

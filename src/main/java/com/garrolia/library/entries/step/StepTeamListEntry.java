/*
 * Holds a list of teams, each with a name, a first_letter string, an id and a selected flag.
 * selected is a plain public boolean with no getter, so callers read and toggle the field
 * directly, and it starts false.
 */
package com.garrolia.library.entries.step;

import java.util.List;

public class StepTeamListEntry {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        public String name;
        public String first_letter;
        public boolean selected;
        public String id;

        public String getName() {
            return name;
        }

        public String getFirst_letter() {
            return first_letter;
        }

        public String getId() {
            return id;
        }
    }
}

/*
 * Lists entries under gamelist, where each GamelistBean holds a title, a grade and a URL as
 * strings. There is no logic beyond the getters.
 */
package com.garrolia.library.entries.aplan;

import java.util.List;

public class TeachingGamesEntry {
    public List<GamelistBean> gamelist;

    public List<GamelistBean> getGamelist() {
        return gamelist;
    }

    public static class GamelistBean {
        public String title;
        public String grade;
        public String url;

        public String getTitle() {
            return title;
        }

        public String getGrade() {
            return grade;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Holds two lists of filter choices, nianji and game, under result. Both element classes extend
 * FilterItem without adding anything, so each entry has a title, an id and a picked flag that a
 * caller can toggle with setFlag.
 */
package com.garrolia.library.entries.aplan;

import java.util.List;

public class GamesSelectEntry {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public List<NianjiBean> nianji;
        public List<GameBean> game;

        public List<NianjiBean> getNianji() {
            return nianji;
        }

        public List<GameBean> getGame() {
            return game;
        }

        public static class GameBean extends FilterItem {
        }

        public static class NianjiBean extends FilterItem {
        }
    }
}

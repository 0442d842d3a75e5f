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

        public static class GameBean {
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

        public static class NianjiBean {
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
    }
}

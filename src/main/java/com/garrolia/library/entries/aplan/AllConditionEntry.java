package com.garrolia.library.entries.aplan;

import java.util.List;

public class AllConditionEntry {
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        public List<BanbenBean> banben;
        public List<CeshuBean> ceshu;
        public List<NianjiBean> nianji;
        public List<KemuBean> kemu;

        public List<BanbenBean> getBanben() {
            return banben;
        }

        public List<CeshuBean> getCeshu() {
            return ceshu;
        }

        public List<NianjiBean> getNianji() {
            return nianji;
        }

        public List<KemuBean> getKemu() {
            return kemu;
        }

        public static class BanbenBean {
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

        public static class CeshuBean {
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

        public static class KemuBean {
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

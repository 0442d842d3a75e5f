/*
 * Groups four lists of filter choices under result: banben, ceshu, nianji and kemu. Each element
 * class only extends FilterItem without adding members, so all four share a title, an id and the
 * picked flag, and code can handle them alike through FilterItem.
 */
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

        /**
         * These empty subclasses keep the four lists as distinct types while reusing the fields of
         * FilterItem.
         */
        public static class BanbenBean extends FilterItem {
        }

        public static class CeshuBean extends FilterItem {
        }

        public static class KemuBean extends FilterItem {
        }

        public static class NianjiBean extends FilterItem {
        }
    }
}

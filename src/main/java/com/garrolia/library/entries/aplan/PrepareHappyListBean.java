/*
 * Holds a page of StudylistBean items plus an allpage count. Each item is a plain field holder
 * that also implements ViewTypeItem, and its getItemType reports the same type for every item.
 */
package com.garrolia.library.entries.aplan;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

import java.util.List;

public class PrepareHappyListBean {


    private int allpage;
    /**
     * Stored by reference and null until setStudylist is called.
     */
    private List<StudylistBean> studylist;

    public int getAllpage() {
        return allpage;
    }

    public void setAllpage(int allpage) {
        this.allpage = allpage;
    }

    public List<StudylistBean> getStudylist() {
        return studylist;
    }

    public void setStudylist(List<StudylistBean> studylist) {
        this.studylist = studylist;
    }

    /**
     * Implementing ViewTypeItem obliges this class to supply getItemType, the only method here
     * that is not a getter or setter.
     */
    public static class StudylistBean implements ViewTypeItem {

        private int id;
        private String title;
        /**
         * dizhi is held as a raw String; nothing here checks its format.
         */
        private String dizhi;
        /**
         * nianji, kemu, banben and ceshu are ints defaulting to 0, each paired with a Name String
         * that is set on its own; setKemu(4) leaves kemuName unchanged.
         */
        private int nianji;
        private int kemu;
        private int banben;
        private int ceshu;
        private String kemuName;
        private String nianjiName;
        private String banbenName;
        private String ceshuName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDizhi() {
            return dizhi;
        }

        public void setDizhi(String dizhi) {
            this.dizhi = dizhi;
        }

        public int getNianji() {
            return nianji;
        }

        public void setNianji(int nianji) {
            this.nianji = nianji;
        }

        public int getKemu() {
            return kemu;
        }

        public void setKemu(int kemu) {
            this.kemu = kemu;
        }

        public int getBanben() {
            return banben;
        }

        public void setBanben(int banben) {
            this.banben = banben;
        }

        public int getCeshu() {
            return ceshu;
        }

        public void setCeshu(int ceshu) {
            this.ceshu = ceshu;
        }

        public String getKemuName() {
            return kemuName;
        }

        public void setKemuName(String kemuName) {
            this.kemuName = kemuName;
        }

        public String getNianjiName() {
            return nianjiName;
        }

        public void setNianjiName(String nianjiName) {
            this.nianjiName = nianjiName;
        }

        public String getBanbenName() {
            return banbenName;
        }

        public void setBanbenName(String banbenName) {
            this.banbenName = banbenName;
        }

        public String getCeshuName() {
            return ceshuName;
        }

        public void setCeshuName(String ceshuName) {
            this.ceshuName = ceshuName;
        }

        /**
         * Returns the constant 0 regardless of any field, so every StudylistBean, whatever its
         * kemu or title, reports the same item type.
         */
        @Override
        public int getItemType() {
            return 0;
        }
    }
}

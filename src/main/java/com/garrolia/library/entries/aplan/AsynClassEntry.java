/*
 * Holds a page of TongBuKeTangsBean records together with an allpage count. Both the outer class
 * and the nested bean are plain field holders whose setters store values unchecked and whose
 * getters return them unchanged.
 */
package com.garrolia.library.entries.aplan;

import java.util.List;

public class AsynClassEntry {

    /**
     * Stays 0 until setAllpage is called; no code here compares it with the size of tongBuKeTangs.
     */
    private int allpage;
    /**
     * Kept by reference, so a list passed to the setter and later changed by the caller shows
     * those changes through the getter.
     */
    private List<TongBuKeTangsBean> tongBuKeTangs;

    public int getAllpage() {
        return allpage;
    }

    public void setAllpage(int allpage) {
        this.allpage = allpage;
    }

    public List<TongBuKeTangsBean> getTongBuKeTangs() {
        return tongBuKeTangs;
    }

    public void setTongBuKeTangs(List<TongBuKeTangsBean> tongBuKeTangs) {
        this.tongBuKeTangs = tongBuKeTangs;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class TongBuKeTangsBean {

        /**
         * subject, grade and edition are ints defaulting to 0, while createid, time, bianma and
         * paixu are Strings defaulting to null, so numeric-looking text in those Strings is never
         * parsed or compared as a number here.
         */
        private int tongbuketang_id;
        private String name;
        private int subject;
        private int grade;
        private int edition;
        private String createid;
        private String topic;
        private String kejian;
        private String time;
        private String bianma;
        private String paixu;

        /**
         * The Str fields sit next to subject, grade, edition and time, but each has its own setter
         * and nothing keeps a pair in step; after setGrade(3), gradeStr still holds whatever was
         * last set.
         */
        private String subjectStr;
        private String gradeStr;
        private String editionStr;
        private String timeStr;

        public int getTongbuketang_id() {
            return tongbuketang_id;
        }

        public void setTongbuketang_id(int tongbuketang_id) {
            this.tongbuketang_id = tongbuketang_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSubject() {
            return subject;
        }

        public void setSubject(int subject) {
            this.subject = subject;
        }

        public int getGrade() {
            return grade;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public int getEdition() {
            return edition;
        }

        public void setEdition(int edition) {
            this.edition = edition;
        }

        public String getCreateid() {
            return createid;
        }

        public void setCreateid(String createid) {
            this.createid = createid;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getKejian() {
            return kejian;
        }

        public void setKejian(String kejian) {
            this.kejian = kejian;
        }

        /**
         * Returns the raw time string; timeStr is a separate field and is not derived from it.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getBianma() {
            return bianma;
        }

        public void setBianma(String bianma) {
            this.bianma = bianma;
        }

        public String getPaixu() {
            return paixu;
        }

        public void setPaixu(String paixu) {
            this.paixu = paixu;
        }

        public String getSubjectStr() {
            return subjectStr;
        }

        public void setSubjectStr(String subjectStr) {
            this.subjectStr = subjectStr;
        }

        public String getGradeStr() {
            return gradeStr;
        }

        public void setGradeStr(String gradeStr) {
            this.gradeStr = gradeStr;
        }

        public String getEditionStr() {
            return editionStr;
        }

        public void setEditionStr(String editionStr) {
            this.editionStr = editionStr;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }
}

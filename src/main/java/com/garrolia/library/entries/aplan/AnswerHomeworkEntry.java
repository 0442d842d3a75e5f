/*
 * Wraps a response made of a msg string, a status string and a list of ResultBean records, each a
 * flat set of fields read and written through matching getters and setters. Nothing is computed or
 * checked: every setter stores its argument as given and every getter returns the stored value or
 * reference, so a null list or null field passes straight through to callers.
 */
package com.garrolia.library.entries.aplan;

import java.util.List;

public class AnswerHomeworkEntry {


    private String msg;
    /**
     * Holds whatever list the setter receives, by reference; it is null until setResult runs, so
     * callers that iterate it must check for null first.
     */
    private List<ResultBean> result;
    /**
     * A String here, while ResultBean.status is an Object; the two are separate fields and nothing
     * links them.
     */
    private String status;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so instances can be built on their own without an outer
     * AnswerHomeworkEntry.
     */
    public static class ResultBean {

        /**
         * The int fields stay 0 when never set, so a stored 0 cannot be told apart from an absent
         * value.
         */
        private int zaixiantiwen_id;
        private int nianji;
        private int kemu;
        /**
         * Object-typed fields accept any value, including a String, a Number or null, so readers
         * must test the type before casting.
         */
        private Object userid;
        /**
         * A long, so it can carry values above 2147483647, which an int field would not hold.
         */
        private long user_addtime;
        private String img;
        private Object user_context;
        private Object shipinurl;
        private Object teacher_addtime;
        private Object teacher_context;
        private int huifu;
        private Object status;
        /**
         * kemuStr, nianjiStr and user_addtimeStr sit beside kemu, nianji and user_addtime, but no
         * code here derives one from the other, so setKemu(2) leaves kemuStr unchanged.
         */
        private String kemuStr;
        private String nianjiStr;
        private String user_addtimeStr;
        private Object lookid;

        public int getZaixiantiwen_id() {
            return zaixiantiwen_id;
        }

        public void setZaixiantiwen_id(int zaixiantiwen_id) {
            this.zaixiantiwen_id = zaixiantiwen_id;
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

        public Object getUserid() {
            return userid;
        }

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public long getUser_addtime() {
            return user_addtime;
        }

        public void setUser_addtime(long user_addtime) {
            this.user_addtime = user_addtime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public Object getUser_context() {
            return user_context;
        }

        public void setUser_context(Object user_context) {
            this.user_context = user_context;
        }

        public Object getShipinurl() {
            return shipinurl;
        }

        public void setShipinurl(Object shipinurl) {
            this.shipinurl = shipinurl;
        }

        public Object getTeacher_addtime() {
            return teacher_addtime;
        }

        public void setTeacher_addtime(Object teacher_addtime) {
            this.teacher_addtime = teacher_addtime;
        }

        public Object getTeacher_context() {
            return teacher_context;
        }

        public void setTeacher_context(Object teacher_context) {
            this.teacher_context = teacher_context;
        }

        public int getHuifu() {
            return huifu;
        }

        public void setHuifu(int huifu) {
            this.huifu = huifu;
        }

        /**
         * Returns Object, unlike the outer getStatus, which returns String.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public String getKemuStr() {
            return kemuStr;
        }

        public void setKemuStr(String kemuStr) {
            this.kemuStr = kemuStr;
        }

        public String getNianjiStr() {
            return nianjiStr;
        }

        public void setNianjiStr(String nianjiStr) {
            this.nianjiStr = nianjiStr;
        }

        public String getUser_addtimeStr() {
            return user_addtimeStr;
        }

        public void setUser_addtimeStr(String user_addtimeStr) {
            this.user_addtimeStr = user_addtimeStr;
        }

        public Object getLookid() {
            return lookid;
        }

        public void setLookid(Object lookid) {
            this.lookid = lookid;
        }
    }
}

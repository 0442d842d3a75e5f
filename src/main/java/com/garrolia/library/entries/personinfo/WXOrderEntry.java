/*
 * Holds an order's body, serial, total and notify URL plus a nested block of payment parameters,
 * all as public strings.
 */
package com.garrolia.library.entries.personinfo;

public class WXOrderEntry {
    public InfoBean info;
    public String body;
    public String order_sn;
    public String total;
    public String notify_url;

    /**
     * timestamp is a String here, so any numeric use needs parsing first.
     */
    public static class InfoBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}

/*
 * Carries an income summary as five strings: a scrolling news text and four amounts for
 * withdrawals, the overall total, today's orders and unfinished orders. No field is parsed or
 * checked here, so any arithmetic or formatting on the amounts has to parse these strings first,
 * and a value never set stays null.
 */
package com.i500m.i500social.model.personinfo.bean;

public class LncomeList {
    private String scroll_news;
    private String withdrawals_amount;
    private String all_amount;
    private String today_order_amount;
    private String unfinished_order_amount;
    public String getScroll_news() {
        return scroll_news;
    }

    public void setScroll_news(String scroll_news) {
        this.scroll_news = scroll_news;
    }

    public String getWithdrawals_amount() {
        return withdrawals_amount;
    }

    public void setWithdrawals_amount(String withdrawals_amount) {
        this.withdrawals_amount = withdrawals_amount;
    }

    public String getAll_amount() {
        return all_amount;
    }

    public void setAll_amount(String all_amount) {
        this.all_amount = all_amount;
    }

    public String getToday_order_amount() {
        return today_order_amount;
    }

    public void setToday_order_amount(String today_order_amount) {
        this.today_order_amount = today_order_amount;
    }

    public String getUnfinished_order_amount() {
        return unfinished_order_amount;
    }

    public void setUnfinished_order_amount(String unfinished_order_amount) {
        this.unfinished_order_amount = unfinished_order_amount;
    }
}

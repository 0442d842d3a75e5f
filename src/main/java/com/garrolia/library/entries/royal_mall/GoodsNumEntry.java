/*
 * Holds five counters for cart, orders, unpaid, paid and finished items; each is a String that
 * callers must parse before doing arithmetic.
 */
package com.garrolia.library.entries.royal_mall;

public class GoodsNumEntry {
    public String cartcount;
    public String ordercount;
    public String no_pay_num;
    public String pay_num;
    public String finish_num;

    public String getCartcount() {
        return cartcount;
    }

    public String getOrdercount() {
        return ordercount;
    }

    public String getNo_pay_num() {
        return no_pay_num;
    }

    public String getPay_num() {
        return pay_num;
    }

    public String getFinish_num() {
        return finish_num;
    }
}

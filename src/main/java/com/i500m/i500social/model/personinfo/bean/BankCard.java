/*
 * Holds one bound bank card as string fields. Some fields have both a getter and a setter; the
 * rest have setters only.
 */
package com.i500m.i500social.model.personinfo.bean;

/**
 * 绑定的银行卡
 */
public class BankCard {

    /**
     * Every value is kept as a string, including ids, status and times, so a caller needing a
     * number or a date must parse it.
     */
    private String bank_card;
    private String bank_ico;
    private String bank_name;
    private String card_type;
    private String image;
    private String real_name;
    private String tail_number;
    private String bank;
    private String bank_type;
    private String create_time;
    private String id;
    private String status;
    private String update_time;

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_ico() {
        return bank_ico;
    }

    public void setBank_ico(String bank_ico) {
        this.bank_ico = bank_ico;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getTail_number() {
        return tail_number;
    }

    public void setTail_number(String tail_number) {
        this.tail_number = tail_number;
    }

    /**
     * bank, bank_type, create_time, id, status and update_time are write-only. They can be filled
     * in, but this class offers no way to read them back.
     */
    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBank_type(String bank_type) {
        this.bank_type = bank_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}

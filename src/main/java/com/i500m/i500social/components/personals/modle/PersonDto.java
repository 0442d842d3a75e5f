/*
 * Holds one person's display fields for contact and friend lists, and getItemType tells the list
 * which row layout to use. Most fields are public, so other code may write them directly as well
 * as through the setters.
 */
package com.i500m.i500social.components.personals.modle;

import com.x91tec.appshelf.v7.delegate.ViewTypeItem;

/**
 * 通讯录/好友列表中的一个人
 */
public class PersonDto implements ViewTypeItem {
    public String name;
    public String head;
    public String signature;
    public String usermobile;
    /** 分组字母（拼音首字母、"#" 或 "☆"） */
    public String sortLetters;
    /** 名字的拼音缩写，用于搜索 */
    public String suoxie;
    /** "1" 为列表头（新朋友），其余为联系人 */
    public String is_head;
    public String utype;
    /** 1 添加群成员，2 好友，3 删除群成员 */
    public int type;
    /**
     * The selection flag, reachable only through is_check() and setIs_check.
     */
    private boolean is_check;

    @Override
    public int getItemType() {
        // "1".equals tolerates a null is_head, which maps to type 0 like any other value that is
        // not "1".
        return "1".equals(is_head) ? 1 : 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getUsermobile() {
        return usermobile;
    }

    public void setUsermobile(String usermobile) {
        this.usermobile = usermobile;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getSuoxie() {
        return suoxie;
    }

    public void setSuoxie(String suoxie) {
        this.suoxie = suoxie;
    }

    public String getUtype() {
        return utype;
    }

    public boolean is_check() {
        return is_check;
    }

    public void setIs_check(boolean is_check) {
        this.is_check = is_check;
    }
}

/*
 * Holds a day string, a week string and a display text, which the three-argument constructor sets
 * together; afterwards only week has a setter, and the empty constructor leaves all three null.
 */
package com.i500m.i500social.model.home.bean;

/**
 * 可预约的一天：日期、星期和显示文字。
 */
public class ServiceTimeShowDateEntity {
    private String day;
    private String week;
    private String show_day;

    public ServiceTimeShowDateEntity() {
    }

    public ServiceTimeShowDateEntity(String day, String week, String show_day) {
        this.day = day;
        this.week = week;
        this.show_day = show_day;
    }

    public String getDay() {
        return day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getShow_day() {
        return show_day;
    }
}

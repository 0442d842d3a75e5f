/*
 * Groups one weekday's name, a second week value held as a string, and the list of
 * ServiceTimeShowTimeEntity hours for that day; setHours stores the given list itself, not a copy.
 */
package com.i500m.i500social.model.personinfo.bean;

import com.i500m.i500social.model.home.bean.ServiceTimeShowTimeEntity;

import java.util.List;

public class BatchSubmitEntity {
	private String week;
	private String week_int;
	private List<ServiceTimeShowTimeEntity> hours;

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getWeek_int() {
		return week_int;
	}

	public void setWeek_int(String week_int) {
		this.week_int = week_int;
	}

	public List<ServiceTimeShowTimeEntity> getHours() {
		return hours;
	}

	public void setHours(List<ServiceTimeShowTimeEntity> hours) {
		this.hours = hours;
	}

}

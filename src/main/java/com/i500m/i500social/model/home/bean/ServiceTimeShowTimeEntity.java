/*
 * Pairs an hour with an availability flag, both as strings. The no-argument constructor leaves
 * both null for later setter calls, while the other sets both at once.
 */
package com.i500m.i500social.model.home.bean;

public class ServiceTimeShowTimeEntity{
	private String hour;
	private String is_available;
	
	public ServiceTimeShowTimeEntity() {
	}
	
	public ServiceTimeShowTimeEntity(String hour, String is_available) {
		this.hour = hour;
		this.is_available = is_available;
	}

	public String getHour() {
		return hour;
	}
	public void setHour(String hour) {
		this.hour = hour;
	}
	public String getIs_available() {
		return is_available;
	}
	public void setIs_available(String is_available) {
		this.is_available = is_available;
	}
}

/*
 * Mutable holder for one forum top entry: a user id string, an entry id, a title and an int click
 * flag, each read and written through a plain getter and setter with no checks.
 */
package com.i500m.i500social.model.communityforums.bean;

public class ForumsTopInfo {
	private String topuid;
	private String topId;
	private String topTitle;
	/**
	 * Defaults to 0 until set; this class gives no meaning to any value.
	 */
	private int isClick;

	public String getTopuid() {
		return topuid;
	}
	public void setTopuid(String topuid) {
		this.topuid = topuid;
	}
	public String getTopId() {
		return topId;
	}
	public void setTopId(String topId) {
		this.topId = topId;
	}
	public String getTopTitle() {
		return topTitle;
	}
	public void setTopTitle(String topTitle) {
		this.topTitle = topTitle;
	}
	public int getIsClick() {
		return isClick;
	}
	public void setIsClick(int isClick) {
		this.isClick = isClick;
	}
}

/*
 * Adds a string check flag to EntityBase.
 */
package com.i500m.i500social.model.personinfo.bean;

import com.i500m.i500social.base.EntityBase;

public class MySkillEntity extends EntityBase {
	private static final long serialVersionUID = -5068166208780303909L;

	/**
	 * Defaults to "0" rather than null, so reading the flag before any setter call yields "0".
	 */
	private String isChecked = "0";

	public String getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(String isChecked) {
		this.isChecked = isChecked;
	}

}

/*
 * Callback contract with two hooks: one gets the picked service time as a string, the other gets a
 * start time when the date changes.
 */
package com.i500m.i500social.model.home.interfaces;

public interface ChoiceAppointmentTimeActivityInterface {
	void selectedServiceTime(String details);
	
	void dateSwitch(String startTime);
}

/*
 * Carries one record of eight string fields through getters and setters that store and return
 * values unchanged, with no validation, defaults or conversion. It extends nothing and implements
 * no interface, so unlike the demand entity it is not Serializable and cannot be passed in a
 * Bundle with putSerializable. Every field stays null until its setter runs.
 */
package com.i500m.i500social.model.home.bean;

public class SampleOrderListEntity {
	private String sample_id;
	private String sms_code;
	private String mobile;
	private String create_time;
	private String verify_time;
	private String sample_image;
	private String sample_title;
	private String sample_number;
	
	public String getSms_code() {
		return sms_code;
	}
	
	public void setSms_code(String sms_code) {
		this.sms_code = sms_code;
	}
	
	public String getSample_id() {
		return sample_id;
	}
	public void setSample_id(String sample_id) {
		this.sample_id = sample_id;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getVerify_time() {
		return verify_time;
	}
	public void setVerify_time(String verify_time) {
		this.verify_time = verify_time;
	}
	public String getSample_image() {
		return sample_image;
	}
	public void setSample_image(String sample_image) {
		this.sample_image = sample_image;
	}
	public String getSample_title() {
		return sample_title;
	}
	public void setSample_title(String sample_title) {
		this.sample_title = sample_title;
	}
	public String getSample_number() {
		return sample_number;
	}
	public void setSample_number(String sample_number) {
		this.sample_number = sample_number;
	}
}

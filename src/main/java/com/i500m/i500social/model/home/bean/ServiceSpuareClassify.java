/*
 * Groups a service category's id, name and image with a nested list of child entries. It extends
 * nothing, so it is not Serializable.
 */
package com.i500m.i500social.model.home.bean;

import java.util.List;

public class ServiceSpuareClassify {
	private String serviceClassifyId;
	private String serviceClassifyName;
	private String serviceClassifyImage;
	/**
	 * Two levels deep, with each inner list forming one group of child entries. The getter returns
	 * this same reference, so changes a caller makes to it show up here.
	 */
	private List<List<ServiceSpuareClassifySonInfo>>list;
	
	
	public List<List<ServiceSpuareClassifySonInfo>> getList() {
		return list;
	}
	public void setList(List<List<ServiceSpuareClassifySonInfo>> list) {
		this.list = list;
	}
	public String getServiceClassifyId() {
		return serviceClassifyId;
	}
	public void setServiceClassifyId(String serviceClassifyId) {
		this.serviceClassifyId = serviceClassifyId;
	}
	public String getServiceClassifyName() {
		return serviceClassifyName;
	}
	public void setServiceClassifyName(String serviceClassifyName) {
		this.serviceClassifyName = serviceClassifyName;
	}
	public String getServiceClassifyImage() {
		return serviceClassifyImage;
	}
	public void setServiceClassifyImage(String serviceClassifyImage) {
		this.serviceClassifyImage = serviceClassifyImage;
	}
}

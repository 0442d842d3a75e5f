/*
 * Holds one service category's id, name and image as strings. The @Table annotation from the
 * bundled xutils database package maps the class to a table named ServiceClassify.
 */
package com.i500m.i500social.model.home.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

@Table(name="ServiceClassify")
public class ServiceClassify extends EntityBase {
	
	/**
	 * A fixed version id keeps serialized copies readable after compatible edits; changing it
	 * makes older serialized instances fail to load.
	 */
	private static final long serialVersionUID = 7979955602775374017L;
	private String serviceClassifyId;
	private String serviceClassifyName;
	private String serviceClassifyImage;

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

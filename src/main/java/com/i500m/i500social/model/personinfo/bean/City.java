/*
 * Holds one city record as plain strings and is mapped to the database table named City through
 * the Table annotation, with EntityBase as its base type. An instance can be built empty and
 * filled through the setters, or built with the second constructor, which sets the id, name,
 * province id, postal code and sort value together.
 */
package com.i500m.i500social.model.personinfo.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

import java.util.List;

@Table(name = "City")
public class City extends EntityBase {
	private static final long serialVersionUID = -1418371373549343423L;
	private String cId;// 城市id
	private String cName;// 城市名称
	/**
	 * Id of the province the city belongs to, kept as a string like every other field here.
	 */
	private String cProvinceId;// 所属省份
	private String cCode;// 邮政编码
	private String cSort;// 排序

	public City() {
	}

	public City(String cId, String cName, String cProvinceId, String cCode,
			String cSort, List<Area> areaList) {
		super();
		this.cId = cId;
		this.cName = cName;
		this.cProvinceId = cProvinceId;
		this.cCode = cCode;
		this.cSort = cSort;
	}

	public String getcId() {
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getcProvinceId() {
		return cProvinceId;
	}

	public void setcProvinceId(String cProvinceId) {
		this.cProvinceId = cProvinceId;
	}

	public String getcCode() {
		return cCode;
	}

	public void setcCode(String cCode) {
		this.cCode = cCode;
	}

	public String getcSort() {
		return cSort;
	}

	public void setcSort(String cSort) {
		this.cSort = cSort;
	}

}

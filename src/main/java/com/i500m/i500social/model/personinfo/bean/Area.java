/*
 * Holds one district record as five plain strings and is mapped to the database table named Area
 * through the Table annotation, with EntityBase as its base type. The no-argument constructor
 * allows an instance to be created empty and filled later through the setters, while the other
 * constructor sets the id, name, owning city id, postal code and sort value at once.
 */
package com.i500m.i500social.model.personinfo.bean;

import com.i500m.i500social.base.EntityBase;
import com.i500m.i500social.xutils.db.annotation.Table;

@Table(name = "Area")
public class Area extends EntityBase{
	private static final long serialVersionUID = 1599521524956990589L;
	private String aId;// 区域id
	private String aName;// 区域名称
	private String aCityId;// 所属城市id
	private String aCode;// 邮政编码
	private String aSort;// 排序
	public Area(){
	}
	public Area(String aId, String aName, String aCityId, String aCode,
			String aSort) {
		super();
		this.aId = aId;
		this.aName = aName;
		this.aCityId = aCityId;
		this.aCode = aCode;
		this.aSort = aSort;
	}
	public String getaId() {
		return aId;
	}
	public void setaId(String aId) {
		this.aId = aId;
	}
	public String getaName() {
		return aName;
	}
	public void setaName(String aName) {
		this.aName = aName;
	}
	public String getaCityId() {
		return aCityId;
	}
	public void setaCityId(String aCityId) {
		this.aCityId = aCityId;
	}
	public String getaCode() {
		return aCode;
	}
	public void setaCode(String aCode) {
		this.aCode = aCode;
	}
	public String getaSort() {
		return aSort;
	}
	public void setaSort(String aSort) {
		this.aSort = aSort;
	}
	
	

}

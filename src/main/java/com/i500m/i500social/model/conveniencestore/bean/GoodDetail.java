/*
 * Holds the details of one good as a Serializable object: name, price, category, brand, attribute,
 * guarantee, purchase number, description, a list of image strings, and the activity's id, name,
 * content and price. Each field is only stored and returned by its getter and setter, with no
 * parsing or checks, so all stay null until set.
 */
package com.i500m.i500social.model.conveniencestore.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodDetail implements Serializable{
	/**
	 * Fixed so that serialized instances stay readable after compatible field changes; changing it
	 * breaks the reading of older serialized data.
	 */
	private static final long serialVersionUID = 4574479389150549109L;
	private String activityName;
	private String goodName;
	private String goodPrice;
	private String catName;
	private String goodBrand;
	private String goodAttribute;
	private String goodGuarantee;
	private String activityId;
	private String activityContent;
	/**
	 * Stored apart from goodPrice; nothing here compares the two or picks which one to show.
	 */
	private String activityPrice;
	private String purchaseNum;
	private String description;
	/**
	 * Declared as the concrete ArrayList, which implements Serializable, unlike the List
	 * interface.
	 */
	private ArrayList<String> goodImageList;
	
	public String getActivityName() {
		return activityName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public String getGoodName() {
		return goodName;
	}
	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}
	public String getGoodPrice() {
		return goodPrice;
	}
	public void setGoodPrice(String goodPrice) {
		this.goodPrice = goodPrice;
	}
	public String getCatName() {
		return catName;
	}
	public void setCatName(String catName) {
		this.catName = catName;
	}
	public String getGoodBrand() {
		return goodBrand;
	}
	public void setGoodBrand(String goodBrand) {
		this.goodBrand = goodBrand;
	}
	public String getGoodAttribute() {
		return goodAttribute;
	}
	public void setGoodAttribute(String goodAttribute) {
		this.goodAttribute = goodAttribute;
	}
	public String getGoodGuarantee() {
		return goodGuarantee;
	}
	public void setGoodGuarantee(String goodGuarantee) {
		this.goodGuarantee = goodGuarantee;
	}
	public String getActivityId() {
		return activityId;
	}
	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
	public String getActivityContent() {
		return activityContent;
	}
	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}
	public String getActivityPrice() {
		return activityPrice;
	}
	public void setActivityPrice(String activityPrice) {
		this.activityPrice = activityPrice;
	}
	public String getPurchaseNum() {
		return purchaseNum;
	}
	public void setPurchaseNum(String purchaseNum) {
		this.purchaseNum = purchaseNum;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * Returns the stored list itself, so adding or removing images through it changes this object.
	 */
	public ArrayList<String> getGoodImageList() {
		return goodImageList;
	}
	public void setGoodImageList(ArrayList<String> goodImageList) {
		this.goodImageList = goodImageList;
	}
}

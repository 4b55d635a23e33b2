/*
 * Holds one product record read from JSON by Gson, with every value kept as a String. Each field's
 * SerializedName gives the exact JSON key, so keys with odd case or spelling map onto plain Java
 * names, and a key absent from the response leaves its field null. ProductsUnderCatSubCat holds a
 * list of these, and getters and setters expose each field.
 */
package com.alnoza.crux.electronicsFree.utils.models;

import com.google.gson.annotations.SerializedName;

public class ProductsItem {

	/**
	 * The annotation, not the field name, decides which key is read, so renaming the field is
	 * harmless but changing this string stops the value from loading.
	 */
	@SerializedName("absulateMaxRat")
	private String absulateMaxRat;

	@SerializedName("Application")
	private String application;

	@SerializedName("category")
	private String category;

	@SerializedName("DeviceName")
	private String deviceName;

	@SerializedName("features")
	private String features;

	@SerializedName("generalDescription")
	private String generalDescription;

	@SerializedName("Manufacturer")
	private String manufacturer;

	@SerializedName("shortDescription")
	private String shortDescription;

	@SerializedName("subCategory")
	private String subCategory;

	@SerializedName("urlLink")
	private String urlLink;

	/**
	 * Maps the key User_id, with its capital and underscore, to userId; toString prints it as
	 * user_id.
	 */
	@SerializedName("User_id")
	private String userId;

	/**
	 * Lists fields in a different order from their declaration and quotes every value, so a null
	 * field prints as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ProductsItem{" + 
			"features = '" + features + '\'' + 
			",subCategory = '" + subCategory + '\'' + 
			",manufacturer = '" + manufacturer + '\'' + 
			",absulateMaxRat = '" + absulateMaxRat + '\'' + 
			",shortDescription = '" + shortDescription + '\'' + 
			",generalDescription = '" + generalDescription + '\'' + 
			",category = '" + category + '\'' + 
			",user_id = '" + userId + '\'' + 
			",application = '" + application + '\'' + 
			",urlLink = '" + urlLink + '\'' + 
			",deviceName = '" + deviceName + '\'' + 
			"}";
		}

	public String getAbsulateMaxRat(){
		return absulateMaxRat;
	}

	public String getApplication(){
		return application;
	}

	public String getCategory(){
		return category;
	}

	public String getDeviceName(){
		return deviceName;
	}

	public String getFeatures(){
		return features;
	}

	public String getGeneralDescription(){
		return generalDescription;
	}

	public String getManufacturer(){
		return manufacturer;
	}

	public String getShortDescription(){
		return shortDescription;
	}

	public String getSubCategory(){
		return subCategory;
	}

	public String getUrlLink(){
		return urlLink;
	}

	public String getUserId(){
		return userId;
	}

	/**
	 * Setters let code build or adjust an item by hand; Gson itself fills the private fields
	 * directly without calling them.
	 */
	public void setAbsulateMaxRat(String absulateMaxRat) {
		this.absulateMaxRat = absulateMaxRat;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setFeatures(String features) {
		this.features = features;
	}

	public void setGeneralDescription(String generalDescription) {
		this.generalDescription = generalDescription;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	public void setUrlLink(String urlLink) {
		this.urlLink = urlLink;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

/*
 * Gson fills success from the success key and products from the products array, turning each
 * element into a ProductsItem.
 */
package com.alnoza.crux.electronicsFree.utils.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model for response from products api
 */

public class ProductsUnderCatSubCat {

	/**
	 * An int read from JSON; if the key is absent it stays 0.
	 */
	@SerializedName("success")
	private int success;

	@SerializedName("products")
	private List<ProductsItem> products;

	@Override
 	public String toString(){
		return 
			"ProductsUnderCatSubCat{" + 
			"success = '" + success + '\'' + 
			",products = '" + products + '\'' + 
			"}";
		}

	public List<ProductsItem> getProducts(){
		return products;
	}

	public int getSuccess(){
		return success;
	}

	public void setProducts(List<ProductsItem> products) {
		this.products = products;
	}

	public void setSuccess(int success) {
		this.success = success;
	}
}

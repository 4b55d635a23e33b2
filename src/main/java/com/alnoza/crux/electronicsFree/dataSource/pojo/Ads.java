/*
 * Declares a class with no fields or methods.
 */
package com.alnoza.crux.electronicsFree.dataSource.pojo;

public class Ads {
}

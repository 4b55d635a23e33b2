/*
 * Declares a class with no members; it holds no state and does nothing.
 */
package com.alnoza.crux.electronicsFree.utils;

public class GoogleAdController {
}

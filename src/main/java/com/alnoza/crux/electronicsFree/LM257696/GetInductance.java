/*
 * Holds a pair of double values, x_value and y_value, both starting at 0.0.
 */
package com.alnoza.crux.electronicsFree.LM257696;

public class GetInductance {
    double x_value;
    double y_value;

}

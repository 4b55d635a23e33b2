package com.alnoza.crux.electronicsFree.LM257696;

/**
 * A point (x, y) of the chart regions that LM2596Calculator tests a design against.
 */
public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}

package com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics;

/**
 * Colours ("#RRGGBB", as Color.parseColor takes them) for the round chapter icons.
 */
public class RandomColor {
    public static String[] colors = {
            "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3",
            "#009688", "#4CAF50", "#FF9800", "#FF5722", "#795548", "#607D8B"
    };
}

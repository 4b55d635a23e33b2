package com.alnoza.crux.electronicsFree.addedByShafi.helper;

/**
 * A value as typed (text) together with the unit chosen for it, e.g. "4.7" and "kΩ".
 */
public class ValueWithUnit {
    private String value;
    private String unit;

    public ValueWithUnit(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }
}

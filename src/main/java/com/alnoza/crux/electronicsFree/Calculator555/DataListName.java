/*
 * Holds one saved astable entry: a name, frequency, capacitor and two resistor values, all as
 * strings, plus the row id. DataBaseHandler builds instances from table rows and reads their
 * getters to write rows back.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

public class DataListName {
    String dataListName;
    String A_frequency;
    String A_capacitor;
    String A_resistor1;
    String A_resistor2;
    /**
     * Stays 0 until set. DataBaseHandler fills it from the id column, and update and delete find
     * the row by it.
     */
    int id;

    public DataListName() {
    }

    public DataListName(String dataListName) {
        this.dataListName = dataListName;
    }

    /**
     * Leaves id at 0, which fits addDataListName because that method ignores the id and lets
     * SQLite assign one.
     */
    public DataListName(String dataListName, String a_frequency, String a_capacitor, String a_resistor1, String a_resistor2) {
        this.dataListName = dataListName;
        A_frequency = a_frequency;
        A_capacitor = a_capacitor;
        A_resistor1 = a_resistor1;
        A_resistor2 = a_resistor2;
    }

    /**
     * DataBaseHandler.getDataListName uses this form to rebuild a stored row, id included.
     */
    public DataListName(int id, String dataListName, String a_frequency, String a_capacitor, String a_resistor1, String a_resistor2) {
        this.id = id;
        this.dataListName = dataListName;
        A_frequency = a_frequency;
        A_capacitor = a_capacitor;
        A_resistor1 = a_resistor1;
        A_resistor2 = a_resistor2;
    }

    public DataListName(int id, String dataListName) {
        this.id = id;
        this.dataListName = dataListName;
    }

    public String getDataListName() {
        return dataListName;
    }

    public void setDataListName(String dataListName) {
        this.dataListName = dataListName;
    }

    public String getA_frequency() {
        return A_frequency;
    }

    public void setA_frequency(String a_frequency) {
        A_frequency = a_frequency;
    }

    public String getA_capacitor() {
        return A_capacitor;
    }

    public void setA_capacitor(String a_capacitor) {
        A_capacitor = a_capacitor;
    }

    public String getA_resistor1() {
        return A_resistor1;
    }

    public void setA_resistor1(String a_resistor1) {
        A_resistor1 = a_resistor1;
    }

    public String getA_resistor2() {
        return A_resistor2;
    }

    public void setA_resistor2(String a_resistor2) {
        A_resistor2 = a_resistor2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

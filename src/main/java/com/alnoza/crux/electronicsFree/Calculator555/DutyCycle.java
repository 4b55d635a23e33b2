/*
 * Holds one saved duty-cycle record entirely as text: an int id, a file name, and strings for r1,
 * r2, capacitor, frequency and duty cycle, each kept exactly as given and never parsed. One
 * constructor takes the id and another omits it, which leaves id at the int default of 0 until
 * setId runs. DutyCycleAdapter reads the getters to fill list rows. DutyCycleSaveDataActivity
 * hands instances back to DataBaseHandler to delete them.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

public class DutyCycle {

    /**
     * Set only by the id constructor or by setId; an object built with the no-argument or
     * six-argument constructor keeps 0 here.
     */
    int id;
    String fileName;
    /**
     * Kept as plain strings, so any unit or label text in the stored value reaches the list row
     * unchanged.
     */
    String duty_cycle_r1;
    String duty_cycle_r2;
    String duty_cycle_capacitor;
    String duty_cycle_frequency;
    String duty_cycle_Duty_Cycle;

    public DutyCycle() {
    }

    public DutyCycle(int id, String fileName, String duty_cycle_r1, String duty_cycle_r2, String duty_cycle_capacitor, String duty_cycle_frequency, String duty_cycle_Duty_Cycle) {
        this.id = id;
        this.fileName = fileName;
        this.duty_cycle_r1 = duty_cycle_r1;
        this.duty_cycle_r2 = duty_cycle_r2;
        this.duty_cycle_capacitor = duty_cycle_capacitor;
        this.duty_cycle_frequency = duty_cycle_frequency;
        this.duty_cycle_Duty_Cycle = duty_cycle_Duty_Cycle;
    }

    /**
     * Same as the constructor above but without id, for a record that does not have one yet.
     */
    public DutyCycle(String fileName, String duty_cycle_r1, String duty_cycle_r2, String duty_cycle_capacitor, String duty_cycle_frequency, String duty_cycle_Duty_Cycle) {
        this.fileName = fileName;
        this.duty_cycle_r1 = duty_cycle_r1;
        this.duty_cycle_r2 = duty_cycle_r2;
        this.duty_cycle_capacitor = duty_cycle_capacitor;
        this.duty_cycle_frequency = duty_cycle_frequency;
        this.duty_cycle_Duty_Cycle = duty_cycle_Duty_Cycle;
    }

    public String getDuty_cycle_Duty_Cycle() {
        return duty_cycle_Duty_Cycle;
    }

    public String getDuty_cycle_capacitor() {
        return duty_cycle_capacitor;
    }

    public String getDuty_cycle_frequency() {
        return duty_cycle_frequency;
    }

    public String getDuty_cycle_r1() {
        return duty_cycle_r1;
    }

    public String getDuty_cycle_r2() {
        return duty_cycle_r2;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public void setDuty_cycle_Duty_Cycle(String duty_cycle_Duty_Cycle) {
        this.duty_cycle_Duty_Cycle = duty_cycle_Duty_Cycle;
    }

    public void setDuty_cycle_capacitor(String duty_cycle_capacitor) {
        this.duty_cycle_capacitor = duty_cycle_capacitor;
    }

    public void setDuty_cycle_frequency(String duty_cycle_frequency) {
        this.duty_cycle_frequency = duty_cycle_frequency;
    }

    public void setDuty_cycle_r1(String duty_cycle_r1) {
        this.duty_cycle_r1 = duty_cycle_r1;
    }

    public void setDuty_cycle_r2(String duty_cycle_r2) {
        this.duty_cycle_r2 = duty_cycle_r2;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int id) {
        this.id = id;
    }
}

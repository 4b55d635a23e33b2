/*
 * Holds one saved monostable entry: a name, pulse width, capacitor and resistor as strings, plus
 * the row id. DataBaseHandler creates these from rows and writes their fields back through the
 * getters.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

public class DataMonostable {
    String monostable_data_list_name;
    String M_pulse_width;
    String M_capacitor;
    String M_resistor;
    /**
     * Defaults to 0. It is set only by the five-argument constructor or the setter, and
     * DataBaseHandler uses it to match rows for update and delete.
     */
    int monostable_id;

    public DataMonostable() {
    }

    /**
     * Used by DataBaseHandler.getMonostableData to rebuild a stored row with its id.
     */
    public DataMonostable(int monostable_id, String monostable_data_list_name, String m_pulse_width, String m_capacitor, String m_resistor) {
        this.monostable_id = monostable_id;
        this.monostable_data_list_name = monostable_data_list_name;
        M_pulse_width = m_pulse_width;
        M_capacitor = m_capacitor;
        M_resistor = m_resistor;
    }

    /**
     * Leaves the id at 0, which suits addMonostableData because that method lets SQLite assign the
     * id.
     */
    public DataMonostable(String monostable_data_list_name, String m_pulse_width, String m_capacitor, String m_resistor) {
        this.monostable_data_list_name = monostable_data_list_name;
        M_pulse_width = m_pulse_width;
        M_capacitor = m_capacitor;
        M_resistor = m_resistor;
    }

    public String getMonostable_data_list_name() {
        return monostable_data_list_name;
    }

    public void setMonostable_data_list_name(String monostable_data_list_name) {
        this.monostable_data_list_name = monostable_data_list_name;
    }

    public String getM_pulse_width() {
        return M_pulse_width;
    }

    public void setM_pulse_width(String m_pulse_width) {
        M_pulse_width = m_pulse_width;
    }

    public String getM_capacitor() {
        return M_capacitor;
    }

    public void setM_capacitor(String m_capacitor) {
        M_capacitor = m_capacitor;
    }

    public String getM_resistor() {
        return M_resistor;
    }

    public void setM_resistor(String m_resistor) {
        M_resistor = m_resistor;
    }

    public int getMonostable_id() {
        return monostable_id;
    }

    public void setMonostable_id(int monostable_id) {
        this.monostable_id = monostable_id;
    }
}

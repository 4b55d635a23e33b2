/*
 * Holds a record of an integer id, a name and a phone number, with a getter and setter for each
 * and no checks on the values.
 */
package com.alnoza.crux.electronicsFree.LM257696;

public class Contacts {
    int _id;
    String _name;
    String _phone_number;

    public Contacts() {

    }

    public Contacts(int id, String name, String _phone_number) {
        this._id = id;
        this._name = name;
        this._phone_number = _phone_number;
    }

    /**
     * The id is not set here, so it keeps Java's default of 0 until setID is called.
     */
    public Contacts(String name, String _phone_number) {
        this._name = name;
        this._phone_number = _phone_number;
    }

    public int getID() {
        return this._id;
    }

    public void setID(int id) {
        this._id = id;
    }

    public String getName() {
        return this._name;
    }

    public void setName(String name) {
        this._name = name;
    }

    public String getPhoneNumber() {
        return this._phone_number;
    }

    public void setPhoneNumber(String phone_number) {
        this._phone_number = phone_number;
    }


}

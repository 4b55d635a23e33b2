/*
 * Saves calculator entries in a local SQLite database with three tables, one each for the astable,
 * monostable and duty-cycle screens. Each entry is a name plus frequency, capacitor, resistor,
 * pulse or duty-cycle values. SQLiteOpenHelper calls onCreate to build the tables the first time
 * the database is opened, and calls onUpgrade to drop and rebuild them when DATABASE_VERSION
 * rises. Each table gets the same six operations (add, get by id, get all, update, delete, count),
 * which map columns to the getters and setters of DataListName, DataMonostable or DutyCycle. Every
 * value except the integer id is stored as TEXT.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers never open the database themselves: each method gets it from getWritableDatabase or
 * getReadableDatabase, and SQLiteOpenHelper reopens it if an earlier method closed it.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on devices that already have the
     * database, and onUpgrade deletes every saved row.
     */
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "data";

    // Table names
    private static final String TABLE_DATA_LIST_NAME = "dataListName";
    private static final String TABLE_MONOSTABLE_DATA = "monostableData";
    private static final String TABLE_DUTY_CYCLE_DATA = "dutyData";


    // Table column names
    private static final String KEY_ID = "id";
    /**
     * Columns of the astable table, in the same order onCreate creates them; the SELECT * reader
     * indexes them 0 to 5 in that order.
     */
    private static final String KEY_NAME = "name";
    private static final String A_FREQUENCY = "frequency";
    private static final String A_CAPACITOR = "capacitor";
    private static final String A_RESISTOR1 = "resistor1";
    private static final String A_RESISTOR2 = "resistor2";

    /**
     * Columns of the monostable table, read back by position 0 to 4 in this order.
     */
    private static final String MONOSTABLE_ID = "m_id";
    private static final String MONOSTABLE_NAME = "m_name";
    private static final String M_PULSE = "pulse";
    private static final String M_CAPACITOR = "m_capacitor";
    private static final String M_RESISTOR = "M_resistor";

    private static final String DUTY_CYCLE_ID = "d_id";
    private static final String DUTY_FILENAME = "d_filename";
    /**
     * These two are declared before the resistors, but onCreate places D_RESISTOR1 and D_RESISTOR2
     * ahead of them, and every positional read in this class follows the table order, not this
     * declaration order.
     */
    private static final String D_FREQUENCY= "fre";
    private static final String D_CAPACITOR= "cap";
    private static final String D_RESISTOR1 = "r1";
    private static final String D_RESISTOR2 = "r2";
    private static final String DUTY_CYCLE = "dutyCycle";

    /**
     * Passing null for the factory gives the default cursor type; the file named by DATABASE_NAME
     * is created or opened only on the first database call, not here.
     */
    public DataBaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * SQLiteOpenHelper runs this only when the database file does not exist yet, so a column added
     * here reaches existing installs only through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // INTEGER PRIMARY KEY makes id an alias of the SQLite rowid, so an insert that leaves id
        // out gets the next number, for example 1, 2, 3 on a new table.
        String CREATE_TABLE_DATA = "CREATE TABLE " + TABLE_DATA_LIST_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NAME + " TEXT, "
                + A_FREQUENCY + " TEXT, "+ A_CAPACITOR + " TEXT, "+ A_RESISTOR1 + " TEXT, "+ A_RESISTOR2 + " TEXT )";
        db.execSQL(CREATE_TABLE_DATA);

        String CREATE_TABLE_DATA_2 = "CREATE TABLE " + TABLE_MONOSTABLE_DATA + "("
                + MONOSTABLE_ID + " INTEGER PRIMARY KEY," + MONOSTABLE_NAME + " TEXT, "
                + M_PULSE + " TEXT, "+ M_CAPACITOR + " TEXT, "+ M_RESISTOR + " TEXT )";
        db.execSQL(CREATE_TABLE_DATA_2);

        // The resulting column order is d_id, d_filename, r1, r2, fre, cap, dutyCycle, and indexes
        // 0 to 6 in both duty-cycle readers depend on it.
        String CREATE_TABLE_DATA_3 = "CREATE TABLE " + TABLE_DUTY_CYCLE_DATA + "("
                + DUTY_CYCLE_ID + " INTEGER PRIMARY KEY," + DUTY_FILENAME + " TEXT, "
                + D_RESISTOR1 + " TEXT, "+ D_RESISTOR2 + " TEXT, "+ D_FREQUENCY + " TEXT, "+ D_CAPACITOR + " TEXT, "
                + DUTY_CYCLE + " TEXT )";
        db.execSQL(CREATE_TABLE_DATA_3);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DATA_LIST_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MONOSTABLE_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DUTY_CYCLE_DATA);

        // Create tables again
        onCreate(db);
    }
    /*
   * Codes for astable table
   * */

    // Adding new data list name
    void addDataListName(DataListName dataListName) {
        SQLiteDatabase db = this.getWritableDatabase();

        // The object's id is not put into the values, so SQLite assigns a fresh id and any id
        // already set on the object is ignored.
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, dataListName.getDataListName()); // name
        values.put(A_FREQUENCY,dataListName.getA_frequency()); // frequency
        values.put(A_CAPACITOR,dataListName.getA_capacitor()); // capacitor
        values.put(A_RESISTOR1,dataListName.getA_resistor1()); // resistor1
        values.put(A_RESISTOR2,dataListName.getA_resistor2()); // resistor2


        // Inserting Row
        db.insert(TABLE_DATA_LIST_NAME, null, values);
        // Closing here is harmless for later calls, because the next getWritableDatabase call
        // opens the database again.
        db.close(); // Closing database connection
    }


    // Getting single data list name
    DataListName getDataListName(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The id is passed as a bound argument. Because id is the primary key, at most one row can
        // match.
        Cursor cursor = db.query(TABLE_DATA_LIST_NAME, new String[] { KEY_ID, KEY_NAME, A_FREQUENCY, A_CAPACITOR,A_RESISTOR1,A_RESISTOR2},
                KEY_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // The caller must pass an id that exists. If no row matches, the cursor has no current row
        // and the getString calls below throw instead of returning null.
        if (cursor != null)
            cursor.moveToFirst();

        // Column 0 comes back as text and is parsed to an int; indexes 1 to 5 follow the
        // projection order given to query above.
        DataListName dataListName = new DataListName(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5));
        cursor.close();
        // return data list name
        return dataListName;
    }

    // Getting All Data List Name
    public List<DataListName> getAllDataListName() {
        List<DataListName> dataListNameList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_DATA_LIST_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns columns in table order (id, name, frequency, capacitor, resistor1,
        // resistor2), and the fixed indexes below rely on that order.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst returns false for an empty table, so the loop is skipped and an empty
            // list is returned rather than null.
            do {
                DataListName dataListName = new DataListName();
                dataListName.setId(Integer.parseInt(cursor.getString(0)));
                dataListName.setDataListName(cursor.getString(1));
                dataListName.setA_frequency(cursor.getString(2));
                dataListName.setA_capacitor(cursor.getString(3));
                dataListName.setA_resistor1(cursor.getString(4));
                dataListName.setA_resistor2(cursor.getString(5));
                // Adding item to list
                dataListNameList.add(dataListName);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return list
        return dataListNameList;
    }

    // Updating single data list name
    public int updateDataListName(DataListName dataListName) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Only the five value columns are written; the id is used solely to find the row and never
        // changes.
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, dataListName.getDataListName()); // name
        values.put(A_FREQUENCY,dataListName.getA_frequency()); // frequency
        values.put(A_CAPACITOR,dataListName.getA_capacitor()); // capacitor
        values.put(A_RESISTOR1,dataListName.getA_resistor1()); // resistor1
        values.put(A_RESISTOR2,dataListName.getA_resistor2()); // resistor2

        // Returns the number of rows changed: 1 when the object's id is stored, 0 when it is not.
        return db.update(TABLE_DATA_LIST_NAME, values, KEY_ID + " = ?",
                new String[] { String.valueOf(dataListName.getId()) });
    }

    // Deleting single data list name
    public void deleteDataListName(DataListName dataListName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Only the id of the passed object matters, so an object holding just the right id deletes
        // the row, and an id with no row deletes nothing.
        db.delete(TABLE_DATA_LIST_NAME, KEY_ID + " = ?",
                new String[] { String.valueOf(dataListName.getId()) });
        db.close();
    }


    // Getting data list name Count
    public int getDataListNameCount() {
        // Counts by fetching every row and asking the cursor for its size; with 3 saved entries
        // getCount returns 3.
        String countQuery = "SELECT  * FROM " + TABLE_DATA_LIST_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*
    * Code for monostable data table
    * */

    // Adding new data monostable data
    void addMonostableData(DataMonostable dataMonostable) {
        SQLiteDatabase db = this.getWritableDatabase();

        // As in the astable insert, m_id is left out so SQLite numbers the new row itself.
        ContentValues values = new ContentValues();
        values.put(MONOSTABLE_NAME, dataMonostable.getMonostable_data_list_name()); // name
        values.put(M_PULSE,dataMonostable.getM_pulse_width()); // pulse
        values.put(M_CAPACITOR,dataMonostable.getM_capacitor()); // capacitor
        values.put(M_RESISTOR,dataMonostable.getM_resistor()); // resistor


        // Inserting Row
        db.insert(TABLE_MONOSTABLE_DATA, null, values);
        db.close(); // Closing database connection
    }


    // Getting single monostable data
    DataMonostable getMonostableData(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Same precondition as getDataListName: the id must exist, or reading the empty cursor
        // below throws.
        Cursor cursor = db.query(TABLE_MONOSTABLE_DATA, new String[] { MONOSTABLE_ID, MONOSTABLE_NAME, M_PULSE, M_CAPACITOR,M_RESISTOR},
                MONOSTABLE_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        DataMonostable dataMonostable = new DataMonostable(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4));
        cursor.close();
        // return monostable data
        return dataMonostable;
    }

    // Getting All monostable Data
    public List<DataMonostable> getAllMonostableData() {
        List<DataMonostable> dataMonostableList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_MONOSTABLE_DATA;

        SQLiteDatabase db = this.getWritableDatabase();
        // Indexes 0 to 4 below follow the table order m_id, m_name, pulse, m_capacitor,
        // M_resistor.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DataMonostable dataMonostable = new DataMonostable();
                dataMonostable.setMonostable_id(Integer.parseInt(cursor.getString(0)));
                dataMonostable.setMonostable_data_list_name(cursor.getString(1));
                dataMonostable.setM_pulse_width(cursor.getString(2));
                dataMonostable.setM_capacitor(cursor.getString(3));
                dataMonostable.setM_resistor(cursor.getString(4));
                // Adding item to list
                dataMonostableList.add(dataMonostable);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return list
        return dataMonostableList;
    }

    // Updating single monostable data
    public int updateMonostableData(DataMonostable dataMonostable) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(MONOSTABLE_NAME, dataMonostable.getMonostable_data_list_name()); // name
        values.put(M_PULSE,dataMonostable.getM_pulse_width()); // pulse
        values.put(M_CAPACITOR,dataMonostable.getM_capacitor()); // capacitor
        values.put(M_RESISTOR,dataMonostable.getM_resistor()); // resistor

        // Returns 1 when the row with this monostable id exists and 0 otherwise.
        return db.update(TABLE_MONOSTABLE_DATA, values, MONOSTABLE_ID + " = ?",
                new String[] { String.valueOf(dataMonostable.getMonostable_id()) });
    }

    // Deleting monostable data
    public void deleteMonostableData(DataMonostable dataMonostable) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the monostable id only; the other fields of the object are not consulted.
        db.delete(TABLE_MONOSTABLE_DATA, MONOSTABLE_ID + " = ?",
                new String[] { String.valueOf(dataMonostable.getMonostable_id()) });
        db.close();
    }


    // Getting monostable data count
    public int getMonostableDataCount() {
        // The count equals the number of rows the full SELECT returns, 0 for an empty table.
        String countQuery = "SELECT  * FROM " + TABLE_MONOSTABLE_DATA;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /*
    * Codes for duty cycle table
    * */

    // Adding new dutyCycle data
    void addDutyCycleItem(DutyCycle dutyCycle) {
        SQLiteDatabase db = this.getWritableDatabase();

        // Values are keyed by column name, so the order of these put calls does not have to match
        // the table order.
        ContentValues values = new ContentValues();
        values.put(DUTY_FILENAME, dutyCycle.getFileName()); // name
        values.put(D_RESISTOR1, dutyCycle.getDuty_cycle_r1()); // r1
        values.put(D_RESISTOR2,dutyCycle.getDuty_cycle_r2()); // r2
        values.put(D_FREQUENCY,dutyCycle.getDuty_cycle_frequency()); // fre
        values.put(D_CAPACITOR,dutyCycle.getDuty_cycle_capacitor()); // capacitor
        values.put(DUTY_CYCLE,dutyCycle.getDuty_cycle_Duty_Cycle()); // dutyCycle


        // Inserting Row
        db.insert(TABLE_DUTY_CYCLE_DATA, null, values);
        db.close(); // Closing database connection
    }


    // Getting single dutyCycle
    DutyCycle getDutyCycleItem(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // This projection lists columns in table order, so indexes 0 to 6 mean the same here as in
        // getAllDutyCycleItem.
        Cursor cursor = db.query(TABLE_DUTY_CYCLE_DATA, new String[] { DUTY_CYCLE_ID, DUTY_FILENAME, D_RESISTOR1, D_RESISTOR2,D_FREQUENCY, D_CAPACITOR, DUTY_CYCLE},
                DUTY_CYCLE_ID + "=?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        // The id must exist; a missing row leaves the cursor empty and the parse of column 0
        // throws.
        if (cursor != null)
            cursor.moveToFirst();

        DutyCycle dutyCycle = new DutyCycle(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),cursor.getString(5),cursor.getString(6));
        cursor.close();
        // return dutyCycle
        return dutyCycle;
    }

    // Getting All dutyCycle
    public List<DutyCycle> getAllDutyCycleItem() {
        List<DutyCycle> dutyCycleList = new ArrayList<DutyCycle>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_DUTY_CYCLE_DATA;

        SQLiteDatabase db = this.getWritableDatabase();
        // Index 2 is r1 and index 4 is fre because onCreate puts the resistors before frequency
        // and capacitor in this table.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                DutyCycle dutyCycle = new DutyCycle();
                dutyCycle.setId(Integer.parseInt(cursor.getString(0)));
                dutyCycle.setFileName(cursor.getString(1));
                dutyCycle.setDuty_cycle_r1(cursor.getString(2));
                dutyCycle.setDuty_cycle_r2(cursor.getString(3));
                dutyCycle.setDuty_cycle_frequency(cursor.getString(4));
                dutyCycle.setDuty_cycle_capacitor(cursor.getString(5));
                dutyCycle.setDuty_cycle_Duty_Cycle(cursor.getString(6));
                // Adding item to list
                dutyCycleList.add(dutyCycle);
            } while (cursor.moveToNext());
        }

        cursor.close();
        // return list
        return dutyCycleList;
    }

    // Updating single dutyCycleItem
    public int updateDutyCycleItem(DutyCycle dutyCycle) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(DUTY_FILENAME, dutyCycle.getFileName()); // name
        values.put(D_RESISTOR1, dutyCycle.getDuty_cycle_r1()); // r1
        values.put(D_RESISTOR2,dutyCycle.getDuty_cycle_r2()); // r2
        values.put(D_FREQUENCY,dutyCycle.getDuty_cycle_frequency()); // fre
        values.put(D_CAPACITOR,dutyCycle.getDuty_cycle_capacitor()); // capacitor
        values.put(DUTY_CYCLE,dutyCycle.getDuty_cycle_Duty_Cycle()); // dutyCycle

        // The returned count is 1 for a stored id and 0 otherwise; d_id itself is never rewritten.
        return db.update(TABLE_DUTY_CYCLE_DATA, values, DUTY_CYCLE_ID + " = ?",
                new String[] { String.valueOf(dutyCycle.getId()) });
    }

    // Deleting dutyCycle data
    public void deleteDutyCycleItem(DutyCycle dutyCycle) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are matched by the duty-cycle object's id alone.
        db.delete(TABLE_DUTY_CYCLE_DATA, DUTY_CYCLE_ID + " = ?",
                new String[] { String.valueOf(dutyCycle.getId()) });
        db.close();
    }


    // Getting dutyCycle count
    public int getDutyCycleItemCount() {
        // Returns how many duty-cycle rows the full SELECT yields.
        String countQuery = "SELECT  * FROM " + TABLE_DUTY_CYCLE_DATA;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

}

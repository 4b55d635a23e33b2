/*
 * Manages a SQLite file with two tables: one stores saved calculation results as text columns
 * keyed by a unique NAME, and one stores single text entries. The helper creates both tables on
 * first open. addData and addDataFirebase insert rows, and callers can list, look up and delete
 * saved results by name. Every method opens the database through getWritableDatabase, which the
 * helper caches, so calls can come in any order after construction.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    public static final String TAG = "DatbaseHandler";

    public static final String DATABASE_NAME = "Saving_Data.db";
    public static final String TABLE_NAME = "Saving_Table";
    public static final String TABLE_NAME_2 = "Firebase_Table";
    public static final String COL_1 = "ID";


    public DatabaseHandler(Context context) {
        // Schema version 1; raising this number makes the helper call onUpgrade on existing
        // installs.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // NAME is UNIQUE, so SQLite rejects a second insert with the same name; all measurements
        // are stored as TEXT, so callers convert numbers to strings before saving.
        db.execSQL("create table " + TABLE_NAME +
                "(ID INTEGER PRIMARY KEY AUTOINCREMENT, VIN TEXT, VOUT TEXT, IOUT TEXT, " +
                "NAME TEXT UNIQUE, R1 TEXT, R2 TEXT, AVR TEXT, AMBT TEXT, CINVALUE TEXT, COUTVALUE TEXT," +
                "COUTVOLT TEXT,CFF TEXT,L1INDUCT TEXT,L1CURRENT TEXT,L1TYPE TEXT,D1TYPE TEXT," +
                "HEATSINK263 TEXT, HEATSINK220 TEXT,JUNKTEMP263 TEXT,JUNKTEMP220 TEXT, " +
                "DUP INTEGER)");

        db.execSQL("create table " + TABLE_NAME_2 +
                "(ID INTEGER PRIMARY KEY AUTOINCREMENT, FIREBASEDATA TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops both tables and rebuilds them through onCreate, so every saved row is
        // lost on a version change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_2);
        onCreate(db);

    }

    /**
     * Parameter order does not follow column order: for example junk_temp_263 comes before
     * heatsink263 and ambt comes before avr, so callers must pass values by this signature, not by
     * the table layout.
     */
    public void addData(String vin, String vout, String iout, String name,
                        String R1, String R2, String ambt, String avr, String Cinvalue,
                        String Coutvalue, String Coutvolt, String cff, String L1induct, String l1current,
                        String junk_temp_263, String junktemp220, String heatsink263, String heatsink220,
                        String l1type, String d1Type, int dup) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("VIN", vin);
        values.put("VOUT", vout);
        values.put("IOUT", iout);
        values.put("NAME", name);
        values.put("R1", R1);
        values.put("R2", R2);
        values.put("AMBT", ambt);
        values.put("AVR", avr);
        values.put("CINVALUE", Cinvalue);
        values.put("COUTVALUE", Coutvalue);
        values.put("COUTVOLT", Coutvolt);
        values.put("CFF", cff);
        values.put("L1INDUCT", L1induct);
        values.put("L1CURRENT", l1current);
        values.put("L1TYPE", l1type);
        values.put("D1TYPE", d1Type);
        values.put("HEATSINK263", heatsink263);
        values.put("HEATSINK220", heatsink220);
        values.put("JUNKTEMP263", junk_temp_263);
        values.put("JUNKTEMP220", junktemp220);
        values.put("DUP", dup);
        // insertOrThrow throws an SQLException instead of returning -1, so a duplicate NAME
        // reaches the caller as an exception it must handle.
        db.insertOrThrow(TABLE_NAME, null, values);

    }

    public void addDataFirebase(String firebase_data) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("FIREBASEDATA", firebase_data);
        db.insertOrThrow(TABLE_NAME_2, null, values);

    }

    public Cursor getListContent() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME;
        // Returns every saved row with all columns; the caller owns the cursor and must close it.
        return db.rawQuery(query, null);

    }

    public void updateData(String item_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "UPDATE " + TABLE_NAME + " SET " + COL_1 + " = ? WHERE " + COL_1 + " ='" + "ID" + "'";
        db.execSQL(query, new Object[]{String.valueOf(item_id)});

    }

    public Cursor getItemId(String itemName) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_NAME + " WHERE NAME = ?";
        // Binds the name as a parameter, and because NAME is unique the cursor holds zero or one
        // row.
        return db.rawQuery(query, new String[]{String.valueOf(itemName)});

    }

    public void deleteData(String item) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM " + TABLE_NAME + " WHERE NAME = ?";
        // Deletes the row with exactly this name; if none matches, nothing changes and no error is
        // raised.
        db.execSQL(query, new Object[]{String.valueOf(item)});

    }

}

/*
 * Wraps a SQLite file that holds saved results of three calculators, one table each: current,
 * voltage and power dissipation. The helper creates all three tables on first open. Each
 * calculator screen writes rows through an add method, and list screens read them back with a
 * select-all or by-name query and delete them by name. Every value, numbers included, is stored as
 * TEXT, so callers parse values after reading them.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler317 extends SQLiteOpenHelper {

    public static final String TAG = "DatbaseHandler";
    public static final String DATABASE_NAME = "Saving_DataLM317.db";
    public static final String TABLE_NAME = "Saving_Table";
    public static final String TABLE_NAME_2 = "Firebase_Table";
    public static final String COL_1 = "ID";


    public DatabaseHandler317(Context context) {
        // Version 1 with no cursor factory. Raising the version number makes SQLite call onUpgrade
        // on the next open.
        super(context,DATABASE_NAME,null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        Log.d("SQLIte","Dukse");
        database.execSQL("create table CurrentCalc(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, TARGETCURRENT TEXT, RASSISTOR TEXT, RPOWER TEXT)");
        database.execSQL("create table VoltCalc(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, R1 TEXT, R2 TEXT, VOUT TEXT)");
        database.execSQL("create table DissipTable(ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, VIN TEXT, VOUT TEXT, CURRENT TEXT,DISSIPIATION TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS CurrentCalc");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS VoltCalc");
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS DissipTable");
        onCreate(sqLiteDatabase);
    }

    public void addDataCurrent(String name, String targetCrnt,String rAssistor,String rPower){

        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("NAME", name);
        contentValues.put("TARGETCURRENT", targetCrnt);
        contentValues.put("RASSISTOR", rAssistor);
        contentValues.put("RPOWER", rPower);


        // insertOrThrow raises an SQLException on failure instead of returning -1 as insert does,
        // so a failed save propagates to the caller.
        dbs.insertOrThrow("CurrentCalc", null, contentValues);

    }

    public void addDataVolt(String name, String r1, String r2,String vOut){

        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("NAME", name);
        contentValues.put("R1", r1);
        contentValues.put("R2", r2);
        contentValues.put("VOUT", vOut);


        dbs.insertOrThrow("VoltCalc", null, contentValues);

    }

    public void addDataDissip(String name, String vIn, String vOut, String current, String dissipation){

        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put("NAME", name);
        contentValues.put("VIN", vIn);
        contentValues.put("VOUT", vOut);
        contentValues.put("CURRENT", current);
        contentValues.put("DISSIPIATION", dissipation);

        dbs.insertOrThrow("DissipTable", null, contentValues);

    }



    /**
     * The returned cursor stays open over the database; the caller owns it and has to close it
     * when done.
     */
    public Cursor getListContent(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("Select * from CurrentCalc", null);
    }

    public Cursor getListContentVolt(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("Select * from VoltCalc", null);
    }

    public Cursor getListContentDissip(){
        SQLiteDatabase db = this.getWritableDatabase();
        return db.rawQuery("Select * from DissipTable", null);
    }

    public void updateData(String newsetting){


        SQLiteDatabase database = this.getWritableDatabase();
        String Query = "UPDATE "+TABLE_NAME+" SET "+COL_1+" = ? "+"WHERE "+COL_1+" ='"+"ID"+"'";

        database.execSQL(Query, new Object[]{String.valueOf(newsetting)});

    }

    /**
     * Matches the exact stored name, suffix included, and because NAME has no unique constraint
     * the cursor may hold several rows. String.valueOf turns a null name into the text "null"
     * rather than SQL NULL.
     */
    public Cursor getItemIdCurrent(String name)
    {

        SQLiteDatabase database = this.getWritableDatabase();
        return database.rawQuery("SELECT * FROM CurrentCalc WHERE NAME = ?", new String[]{String.valueOf(name)});

    }

    public Cursor getItemIdVolt(String name){
        SQLiteDatabase database = this.getWritableDatabase();

        return database.rawQuery("SELECT * FROM VoltCalc WHERE NAME = ?", new String[]{String.valueOf(name)});
    }

    public Cursor getItemIdDissip(String name){
        SQLiteDatabase database = this.getWritableDatabase();

        return database.rawQuery("SELECT * FROM DissipTable WHERE NAME = ?", new String[]{String.valueOf(name)});
    }

    /**
     * Deletes every row with the given name, not just one, because names can repeat. The name is
     * bound as a parameter rather than concatenated into the statement.
     */
    public void deleteDataVolt(String name){

        SQLiteDatabase dbs = this.getWritableDatabase();


        dbs.execSQL("DELETE FROM "+ "VoltCalc" +" WHERE "
                + "NAME" + " = ?", new Object[]{String.valueOf(name)});
    }

    public void deleteDataCurrent(String name){

        SQLiteDatabase dbs = this.getWritableDatabase();


        dbs.execSQL("DELETE FROM "+ "CurrentCalc" +" WHERE "
                + "NAME" + " = ?", new Object[]{String.valueOf(name)});
    }

    public void deleteDataDissip(String name){

        SQLiteDatabase dbs = this.getWritableDatabase();


        dbs.execSQL("DELETE FROM "+ "DissipTable" +" WHERE "
                + "NAME" + " = ?", new Object[]{String.valueOf(name)});
    }
}

/*
 * Owns the local SQLite database "productsManager" and its single products table, which has an
 * INTEGER id followed by eleven TEXT columns named by the TAG_ constants. SQLiteOpenHelper calls
 * onCreate the first time a database is requested. It calls onUpgrade when DATABASE_VERSION rises,
 * and onUpgrade drops the table and recreates it empty, so every stored product is lost. The other
 * methods each get a database from the helper and insert, read, update, delete or count rows
 * through Products objects. The reads fetch values by column position, so they depend on the
 * column order that onCreate declares.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.ICDictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "productsManager";

    // Products table name
    private static final String TABLE_PRODUCTS = "products";

    // User Id
    private static final String TAG_USER_ID = "User_id";

    // products JSONArray
    private static final String TAG_PRODUCTS = "products";
    private static final String TAG_DEVICE_NAME = "DeviceName";
    private static final String TAG_CATEGORY = "category";
    private static final String TAG_SUB_CATEGORY = "subCategory";
    private static final String TAG_MANUFACTURER = "Manufacturer";
    private static final String TAG_SHORT_DES = "shortDescription";
    private static final String TAG_GENERAL_DES = "generalDescription";
    private static final String TAG_FEATURES = "features";
    private static final String TAG_APPLICATION = "Application";
    private static final String TAG_ABSULATE_MAX_RAT = "absulateMaxRat";
    private static final String TAG_URL_LINK = "urlLink";


    // Products Table Columns names
    private static final String KEY_ID = "id";

    /**
     * A null cursor factory makes the helper use the default cursors; raising DATABASE_VERSION is
     * what causes onUpgrade to run on the next open.
     */
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The id column has no PRIMARY KEY or UNIQUE constraint, so several rows may share an id.
        // The column order here fixes the cursor indexes 0 to 11 used by getProduct and
        // getAllProducts.
        String CREATE_PRODUCTS_TABLE = "CREATE TABLE " + TABLE_PRODUCTS + "("
                + KEY_ID + " INTEGER,"
                + TAG_DEVICE_NAME + " TEXT,"
                + TAG_CATEGORY + " TEXT,"
                + TAG_SUB_CATEGORY + " TEXT,"
                + TAG_USER_ID + " TEXT,"
                + TAG_MANUFACTURER + " TEXT,"
                + TAG_SHORT_DES + " TEXT,"
                + TAG_GENERAL_DES + " TEXT,"
                + TAG_FEATURES + " TEXT,"
                + TAG_APPLICATION + " TEXT,"
                + TAG_ABSULATE_MAX_RAT + " TEXT,"
                + TAG_URL_LINK + " TEXT)";
        db.execSQL(CREATE_PRODUCTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRODUCTS);

        // Create tables again
        onCreate(db);
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new product
    public void addProduct(Products products) {
        // SQLiteDatabase.insert returns the new row id, or -1 on error; that value is not passed
        // back to the caller.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, products.getID());
        values.put(TAG_DEVICE_NAME, products.getDeviceName());
        values.put(TAG_CATEGORY, products.getCategory());
        values.put(TAG_SUB_CATEGORY, products.getSubCategory());
        values.put(TAG_USER_ID, products.getUserid());
        values.put(TAG_MANUFACTURER, products.getManufacturer());
        values.put(TAG_SHORT_DES, products.getShortDescription());
        values.put(TAG_GENERAL_DES, products.getGeneralDescription());
        values.put(TAG_FEATURES, products.getFeatures());
        values.put(TAG_APPLICATION, products.getApplication());
        values.put(TAG_ABSULATE_MAX_RAT, products.getAbsulateMaxRat());
        values.put(TAG_URL_LINK, products.getUrlLink());

        // Inserting Row
        db.insert(TABLE_PRODUCTS, null, values);
        // The connection is closed after each insert; the next getWritableDatabase call opens it
        // again.
        db.close(); // Closing database connection
    }

    // Getting single product
    Products getProduct(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The twelve columns are named explicitly in table order, so getString(0) through
        // getString(11) line up with the Products constructor arguments below.
        Cursor cursor = db.query(TABLE_PRODUCTS, new String[]{KEY_ID,
                        TAG_DEVICE_NAME, TAG_CATEGORY, TAG_SUB_CATEGORY, TAG_USER_ID,
                        TAG_MANUFACTURER, TAG_SHORT_DES, TAG_GENERAL_DES, TAG_FEATURES,
                        TAG_APPLICATION, TAG_ABSULATE_MAX_RAT, TAG_URL_LINK}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        try {
        // The caller must pass an id that has a row: moveToFirst returns false on an empty result,
        // and the getString calls then throw. If several rows share the id, the first row the
        // query returns is used.
        if (cursor != null)
            cursor.moveToFirst();

        // The id is read as text and then parsed, so a stored 1 comes back as "1" and then becomes
        // 1. A NULL id would make parseInt throw.
        return new Products(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6),
                cursor.getString(7), cursor.getString(8), cursor.getString(9),
                cursor.getString(10), cursor.getString(11));
        } finally {
            // The cursor is closed whether the object was built or a read threw.
            if (cursor != null)
                cursor.close();
        }
    }

    // Getting All Products
    public List<Products> getAllProducts() {
        // An empty table yields an empty list, never null.
        List<Products> productsList = new ArrayList<Products>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PRODUCTS;

        SQLiteDatabase db = this.getWritableDatabase();
        // SELECT * returns the columns in their declared order, and the positional getString calls
        // below depend on that order.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        try {
        // moveToFirst is false for an empty table, so the do-while body runs only when at least
        // one row exists.
        if (cursor.moveToFirst()) {
            do {
                Products products = new Products();
                products.setID(Integer.parseInt(cursor.getString(0)));
                products.setDeviceName(cursor.getString(1));
                products.setCategory(cursor.getString(2));
                products.setSubCategory(cursor.getString(3));
                products.setUserid(cursor.getString(4));
                products.setManufacturer(cursor.getString(5));
                products.setShortDescription(cursor.getString(6));
                products.setGeneralDescription(cursor.getString(7));
                products.setFeatures(cursor.getString(8));
                products.setApplication(cursor.getString(9));
                products.setAbsulateMaxRat(cursor.getString(10));
                products.setUrlLink(cursor.getString(11));

                // Adding product to list
                productsList.add(products);
            } while (cursor.moveToNext());
        }
        } finally {
            cursor.close();
        }

        // return products list
        return productsList;
    }

    // Updating single product
    public int updateProduct(Products products) {
        // Every row whose id equals the product's id is overwritten, and the number of changed
        // rows is returned. Because ids need not be unique, that count can be more than 1, and it
        // is 0 when no row matches.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_ID, products.id);
        values.put(TAG_DEVICE_NAME, products.getDeviceName());
        values.put(TAG_CATEGORY, products.getCategory());
        values.put(TAG_SUB_CATEGORY, products.getSubCategory());
        values.put(TAG_USER_ID, products.getUserid());
        values.put(TAG_MANUFACTURER, products.getManufacturer());
        values.put(TAG_SHORT_DES, products.getShortDescription());
        values.put(TAG_GENERAL_DES, products.getGeneralDescription());
        values.put(TAG_FEATURES, products.getFeatures());
        values.put(TAG_APPLICATION, products.getApplication());
        values.put(TAG_ABSULATE_MAX_RAT, products.getAbsulateMaxRat());
        values.put(TAG_URL_LINK, products.getUrlLink());

        // updating row
        return db.update(TABLE_PRODUCTS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(products.getID())});
    }

    // Deleting products by device name
    public void deleteProduct(Products products) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Rows are matched by device name, not by id, so every row sharing that name is removed at
        // once.
        db.delete(TABLE_PRODUCTS, TAG_DEVICE_NAME + " = ?",
                new String[]{String.valueOf(products.getDeviceName())});
        db.close();
    }

    // Getting products Count
    public int getProductsCount() {
        // Counts by selecting every row and reading the cursor's row count; an empty table gives
        // 0.
        String countQuery = "SELECT  * FROM " + TABLE_PRODUCTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

}

/*
 * Saves one product, received as intent extras, into the local products table unless a row with
 * the same device name is already stored. onCreate reads the eleven extras into fields and asks
 * Exists whether that name is present. It then either shows an "Already exists" toast or builds a
 * Products row and passes it to DatabaseHandler.addProduct. No layout is set, so the toast is the
 * only visible result.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.ICDictionary.db;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class AndroidSQLiteTutorialActivity extends AppCompatActivity {

    /**
     * Built with the activity as its context when the instance is created, before onCreate runs;
     * SQLiteOpenHelper opens the database file only when a database is first requested, which here
     * happens in Exists.
     */
    DatabaseHandler db = new DatabaseHandler(this);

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

    String DeviceName;
    String category;
    String subCategory;
    String User_id;
    String Manufacturer;
    String shortDescription;
    String generalDescription;
    String features;
    String Application;
    String absulateMaxRat;
    String urlLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        Intent in = getIntent();
        // Get values from previous intent
        DeviceName = in.getStringExtra(TAG_DEVICE_NAME);
        category = in.getStringExtra(TAG_CATEGORY);
        subCategory = in.getStringExtra(TAG_SUB_CATEGORY);
        User_id = in.getStringExtra(TAG_USER_ID);
        Manufacturer = in.getStringExtra(TAG_MANUFACTURER);
        shortDescription = in.getStringExtra(TAG_SHORT_DES);
        generalDescription = in.getStringExtra(TAG_GENERAL_DES);
        features = in.getStringExtra(TAG_FEATURES);
        Application = in.getStringExtra(TAG_APPLICATION);
        absulateMaxRat = in.getStringExtra(TAG_ABSULATE_MAX_RAT);
        urlLink = in.getStringExtra(TAG_URL_LINK);

            // Duplicates are judged by device name alone: a second save of the same name is
            // refused even if every other field differs.
            if (this.Exists(DeviceName)) {
                Toast.makeText(getApplicationContext(), "Already exists", Toast.LENGTH_SHORT).show();

            } else {
                Products products;
                // Every row saved here gets id 1, so the id does not tell rows apart; the
                // remaining arguments follow the same order as the table's columns.
                products = new Products(1, DeviceName, category,subCategory, User_id,
                        Manufacturer, shortDescription, generalDescription, features, Application,
                        absulateMaxRat, urlLink);
                // Inserting product
                db.addProduct(products);

                Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();

            }
        }

    public boolean Exists(String searchItem) {

        String[] columns = { TAG_DEVICE_NAME };
        String selection =TAG_DEVICE_NAME + " =?";
        String[] selectionArgs = { searchItem };
        String limit = "1";

        // The limit of "1" stops the query at the first match, because only whether a row exists
        // matters. On first use, getWritableDatabase also creates the products table through
        // DatabaseHandler.onCreate.
        Cursor cursor = db.getWritableDatabase().query(TABLE_PRODUCTS, columns, selection, selectionArgs, null, null, null, limit);
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }
}

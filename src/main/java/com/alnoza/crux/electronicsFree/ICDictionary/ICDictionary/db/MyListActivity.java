/*
 * Shows the products saved in db as a list and opens a detail screen for the one the user taps.
 * onCreate wires the toolbar back button and a row click handler, then starts GetProducts. That
 * task shows a blocking progress dialog, reads every product on a background thread into
 * productList as key-to-text maps, and binds them with a SimpleAdapter that puts each key's text
 * into a TextView of the row layout. A tap reads the text back out of those TextViews and sends it
 * to SingleDeviceActivity as intent extras under the same keys, plus a "myList" flag. When the
 * activity restarts, it finishes and relaunches itself with its own intent, so the list is rebuilt
 * from db.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.ICDictionary.db;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyListActivity extends ListActivity {

    /**
     * Created as a field initializer, so it exists before onCreate runs; it receives this activity
     * as its argument.
     */
    DatabaseHandler db = new DatabaseHandler(this);
    /**
     * Shared by GetProducts: onPreExecute creates and shows it, and onPostExecute dismisses it.
     */
    private ProgressDialog pDialog;

    // Keys for list rows and intent extras
    private static final String TAG_PRODUCTS = "products";
    /**
     * Each key does two jobs: it is a map key in a row of productList, and the name of an intent
     * extra read by SingleDeviceActivity.
     */
    private static final String TAG_DEVICE_NAME = "DeviceName";
    private static final String TAG_CATEGORY = "category";
    private static final String TAG_SUB_CATEGORY = "subCategory";
    private static final String TAG_USER_ID = "User_id";
    private static final String TAG_MANUFACTURER = "Manufacturer";
    private static final String TAG_SHORT_DES = "shortDescription";
    private static final String TAG_GENERAL_DES = "generalDescription";
    private static final String TAG_FEATURES = "features";
    private static final String TAG_APPLICATION = "Application";
    private static final String TAG_ABSULATE_MAX_RAT = "absulateMaxRat";
    private static final String TAG_URL_LINK = "urlLink";


    // Hashmap for ListView
    ArrayList<HashMap<String, String>> productList;
    /**
     * Hold the values of the most recently tapped row; every click overwrites them.
     */
    String DeviceName,category,subCategory,User_id,Manufacturer,shortDescription,generalDescription,features,Application,absulateMaxRat,urlLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_icd);



        // The navigation icon closes this screen instead of going up a hierarchy.
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // GetProducts fills this list, so it must exist before the task is started at the end of
        // onCreate.
        productList = new ArrayList<>();


        // get listview
        ListView lv = getListView();
        // Listview on item click listener
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Values are read from the tapped row's TextViews, not from productList by position. A
            // field reaches the next screen only if the adapter mapping binds it to a view in
            // list_item.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // getting values from selected ListItem
                DeviceName = ((TextView) view.findViewById(R.id.DeviceName)).getText()
                        .toString();

                // The device name and category are logged before the remaining fields are read.
                Log.d("Device Name: ", "> " + DeviceName);

                category = ((TextView) view.findViewById(R.id.category)).getText()
                        .toString();


                Log.d("Category: ", "> " + category);
                subCategory = ((TextView) view.findViewById(R.id.subCategory)).getText()
                        .toString();
                User_id = ((TextView) view.findViewById(R.id.User_id)).getText()
                        .toString();
                Manufacturer = ((TextView) view.findViewById(R.id.Manufacturer)).getText()
                        .toString();
                shortDescription = ((TextView) view.findViewById(R.id.shortDescription)).getText()
                        .toString();
                generalDescription = ((TextView) view.findViewById(R.id.generalDescription)).getText()
                        .toString();
                features = ((TextView) view.findViewById(R.id.features)).getText()
                        .toString();
                Application = ((TextView) view.findViewById(R.id.Application)).getText()
                        .toString();
                absulateMaxRat = ((TextView) view.findViewById(R.id.absulateMaxRat)).getText()
                        .toString();
                urlLink = ((TextView) view.findViewById(R.id.urlLink)).getText()
                        .toString();
                // Starting single device activity
                Intent in = new Intent(getApplicationContext(),
                        SingleDeviceActivity.class);
                // sending device details to next activity
                in.putExtra(TAG_DEVICE_NAME, DeviceName);
                // Extra names match the map keys, so the receiver sees the same field names the
                // list rows use.
                in.putExtra(TAG_CATEGORY, category);
                in.putExtra(TAG_SUB_CATEGORY, subCategory);
                in.putExtra(TAG_USER_ID, User_id);
                in.putExtra(TAG_DEVICE_NAME, DeviceName);
                in.putExtra(TAG_MANUFACTURER, Manufacturer);
                in.putExtra(TAG_SHORT_DES, shortDescription);
                in.putExtra(TAG_GENERAL_DES, generalDescription);
                in.putExtra(TAG_FEATURES, features);
                in.putExtra(TAG_APPLICATION, Application);
                in.putExtra(TAG_ABSULATE_MAX_RAT, absulateMaxRat);
                in.putExtra(TAG_URL_LINK, urlLink);
                // The flag is passed as the String "true", not a boolean, so the receiver must
                // read it as a string extra.
                in.putExtra("myList","true");
                // starting new activity
                startActivity(in);

            }
        });

        // Calling async task to load saved products
        new GetProducts().execute();

    }



    /**
     * Returning to this activity, for example back from SingleDeviceActivity, replaces it with a
     * new instance started by the same intent. That new instance runs onCreate again and reloads
     * the list from db.
     */
    @Override
    public void onRestart(){
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    /**
     * Async task class to load saved products from the local database
     * */
    private class GetProducts extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog
            pDialog = new ProgressDialog(MyListActivity.this);
            // Not cancelable, so the user cannot use the screen until onPostExecute dismisses the
            // dialog.
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();

        }

        @Override
        protected Void doInBackground(Void... arg0) {


            Log.d("Reading: ", "Reading all contacts..");
            // Runs off the main thread. An empty result adds no rows, and the list stays empty
            // once the adapter is set.
            List<Products> products = db.getAllProducts();

            // Each product becomes one map, and list order becomes row order.
            for (Products product : products) {


                String DeviceName = product.getDeviceName();
                // Reading Name in Logcat
                Log.d("Device Name: ", "> " + DeviceName);
                String category = product.getCategory();
                String subCategory = product.getSubCategory();
                String User_id = product.getUserid();
                String Manufacturer = product.getManufacturer();
                String shortDescription = product.getShortDescription();
                String generalDescription = product.getGeneralDescription();
                String features = product.getFeatures();
                String Application = product.getApplication();
                String absulateMaxRat = product.getAbsulateMaxRat();
                String urlLink = product.getUrlLink();

                // tmp hashmap for single product
                HashMap<String, String> contact = new HashMap<>();

                // adding each field to HashMap key => value
                contact.put(TAG_DEVICE_NAME, DeviceName);
                contact.put(TAG_CATEGORY, category);
                contact.put(TAG_SUB_CATEGORY, subCategory);
                contact.put(TAG_USER_ID, User_id);
                contact.put(TAG_MANUFACTURER, Manufacturer);
                contact.put(TAG_SHORT_DES, shortDescription);
                contact.put(TAG_GENERAL_DES, generalDescription);
                contact.put(TAG_FEATURES, features);
                contact.put(TAG_APPLICATION, Application);
                contact.put(TAG_ABSULATE_MAX_RAT, absulateMaxRat );
                contact.put(TAG_URL_LINK, urlLink);


                // adding product to product list
                productList.add(contact);
            }

            // The result is unused because the loaded rows reach onPostExecute through
            // productList.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground has returned, so productList is complete
            // here.
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();
            /**
             * Updating loaded products into ListView
             * */
            ListAdapter adapter = new SimpleAdapter(
                    MyListActivity.this, productList,
                    R.layout.list_item, new String[]{TAG_DEVICE_NAME, TAG_CATEGORY, TAG_SUB_CATEGORY,
                    TAG_USER_ID, TAG_MANUFACTURER , TAG_SHORT_DES, TAG_GENERAL_DES, TAG_FEATURES, TAG_APPLICATION,
                    TAG_ABSULATE_MAX_RAT, TAG_URL_LINK}, new int[]{R.id.DeviceName,
                    R.id.category, R.id.subCategory, R.id.User_id, R.id.Manufacturer,
            R.id.shortDescription, R.id.generalDescription, R.id.features, R.id.Application,
            R.id.absulateMaxRat, R.id.urlLink});

            // The from-keys and to-ids arrays above pair by index. The first key goes to
            // R.id.DeviceName, the fourth, TAG_USER_ID, goes to R.id.User_id, and so on through
            // urlLink, the eleventh. Both arrays must keep the same length and order.
            setListAdapter(adapter);
        }

    }
}

/*
 * Lists the products tied to the user named in the "user" intent extra. onCreate appends the
 * encoded user to url, installs a row click handler, and starts GetProducts. onPreExecute shows a
 * blocking dialog on the UI thread. doInBackground fetches url through ServiceHandler and parses
 * the "products" array into productList on a worker thread. onPostExecute dismisses the dialog and
 * binds productList to list_item through a SimpleAdapter. pDialog is shared between the task and
 * onDestroy.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.MuPdf;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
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

import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartDeveloperActivity extends ListActivity {

    // Progress Dialog
    private ProgressDialog pDialog;

    // products JSONArray
    JSONArray products = null;

    // Hashmap for ListView
    ArrayList<HashMap<String, String>> productList;

    // url to get all products list
    private String url = "http://www.dev-portal.example/parser/findDevelopersData.php?API_KEY=YOUR_API_KEY&user=";

    // tags
    private static final String TAG_PRODUCTS = "products";
    /**
     * These keys serve both as HashMap keys when parsing and as SimpleAdapter "from" keys, and
     * their order must match the view ids passed with them.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_icd);

        // toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getting search query from previous activity
        Intent intent = getIntent();
        // The value is logged and URL-encoded before being appended, so spaces or "&" in a user
        // name cannot split the query string.
        String queryString = intent.getStringExtra("user");
        Log.d("User: ", "> " + queryString);

        // append user with url
        url = url + Uri.encode(queryString);

        // Created before the task starts, because doInBackground fills it and onPostExecute binds
        // it.
        productList = new ArrayList<HashMap<String, String>>();

        // Listview on item click listener
        ListView lv = getListView(); // Get ListView object from xml
        // The row's displayed TextView text is forwarded, so every one of the eleven ids must
        // exist in list_item.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getting values from selected ListItem
                String deviceName = ((TextView) view.findViewById(R.id.DeviceName)).getText().toString();
                String category = ((TextView) view.findViewById(R.id.category)).getText().toString();
                String subCategory = ((TextView) view.findViewById(R.id.subCategory)).getText().toString();
                String userID = ((TextView) view.findViewById(R.id.User_id)).getText().toString();
                String manufacturer = ((TextView) view.findViewById(R.id.Manufacturer)).getText().toString();
                String shortDes = ((TextView) view.findViewById(R.id.shortDescription)).getText().toString();
                String generalDes = ((TextView) view.findViewById(R.id.generalDescription)).getText().toString();
                String features = ((TextView) view.findViewById(R.id.features)).getText().toString();
                String application = ((TextView) view.findViewById(R.id.Application)).getText().toString();
                String absulateMaxRat = ((TextView) view.findViewById(R.id.absulateMaxRat)).getText().toString();
                String urlLink = ((TextView) view.findViewById(R.id.urlLink)).getText().toString();
                // Starting new intent
                Intent iDetail = new Intent(getApplicationContext(), SingleDeviceActivity.class);
                // sending item details to next activity
                iDetail.putExtra("DeviceName", deviceName);
                iDetail.putExtra("category", category);
                iDetail.putExtra("subCategory", subCategory);
                iDetail.putExtra("User_id", userID);
                iDetail.putExtra("DeviceName", deviceName);
                iDetail.putExtra("Manufacturer", manufacturer);
                iDetail.putExtra("shortDescription", shortDes);
                iDetail.putExtra("generalDescription", generalDes);
                iDetail.putExtra("features", features);
                iDetail.putExtra("Application", application);
                iDetail.putExtra("absulateMaxRat", absulateMaxRat);
                iDetail.putExtra("urlLink", urlLink);
                // "true" here, against "false" from the search screen, tells SingleDeviceActivity
                // which list the item came from.
                iDetail.putExtra("myList", "true");
                // starting new Device activity
                startActivity(iDetail);
            }
        });

        // Calling async task to get products
        new GetProducts().execute();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before onPreExecute has created the dialog.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        super.onDestroy();
    }


    /**
     * Background Async Task to Load all product by making HTTP Request
     * */
    private class GetProducts extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before making http request
            pDialog = new ProgressDialog(StartDeveloperActivity.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }


        /**
         * Runs off the UI thread, so it only fills productList and leaves all view work to
         * onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... args) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url, 1);

            // Logs the raw response, which may be null.
            Log.d("Response: ", "> " + jsonStr);

            // A null response adds no rows, so onPostExecute still binds an adapter and shows an
            // empty list.
            if (jsonStr != null) {
                // One JSONException ends the whole loop, but rows added before it stay. Example:
                // if the third product lacks "features", getString throws and the first two
                // products are still shown.
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    products = jsonObj.getJSONArray(TAG_PRODUCTS);

                    // looping through All products
                    for (int i = 0; i < products.length(); i++) {
                        // getJSONObject throws if an array element is not an object, which lands
                        // in the same catch.
                        JSONObject c = products.getJSONObject(i);

                        // Storing each json item in variable
                        String deviceName = c.getString(TAG_DEVICE_NAME);
                        // getString throws when the key is absent. A number or boolean value is
                        // converted to its text form.
                        String category = c.getString(TAG_CATEGORY);
                        String subCategory = c.getString(TAG_SUB_CATEGORY);
                        String userId = c.getString(TAG_USER_ID);
                        String manufacturer = c.getString(TAG_MANUFACTURER);
                        String shortDescription = c.getString(TAG_SHORT_DES);
                        String generalDescription = c.getString(TAG_GENERAL_DES);
                        String features = c.getString(TAG_FEATURES);
                        String application = c.getString(TAG_APPLICATION);
                        String absulateMaxRat = c.getString(TAG_ABSULATE_MAX_RAT);
                        String urlLink = c.getString(TAG_URL_LINK);

                        // Creating new HashMap
                        HashMap<String, String> map = new HashMap<String, String>();

                        // Adding each child node to HashMap
                        map.put(TAG_DEVICE_NAME, deviceName);
                        map.put(TAG_CATEGORY, category);
                        map.put(TAG_SUB_CATEGORY, subCategory);
                        map.put(TAG_USER_ID, userId);
                        map.put(TAG_MANUFACTURER, manufacturer);
                        map.put(TAG_SHORT_DES, shortDescription);
                        map.put(TAG_GENERAL_DES, generalDescription);
                        map.put(TAG_FEATURES, features);
                        map.put(TAG_APPLICATION, application);
                        map.put(TAG_ABSULATE_MAX_RAT, absulateMaxRat);
                        map.put(TAG_URL_LINK, urlLink);

                        // Adding HashList to ArrayList
                        productList.add(map);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            return null;
        }


        /**
         * Runs on the UI thread after doInBackground, so touching the dialog and the list is
         * allowed here.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissing progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            // Updating parsed JSON data into ListView
            ListAdapter adapter = new SimpleAdapter(
                    StartDeveloperActivity.this, productList,
                    R.layout.list_item, new String[]{TAG_DEVICE_NAME, TAG_CATEGORY,
                    TAG_SUB_CATEGORY, TAG_USER_ID, TAG_MANUFACTURER, TAG_SHORT_DES,
                    TAG_GENERAL_DES, TAG_FEATURES, TAG_APPLICATION, TAG_ABSULATE_MAX_RAT,
                    TAG_URL_LINK},
                    new int[]{R.id.DeviceName, R.id.category, R.id.subCategory, R.id.User_id,
                            R.id.Manufacturer, R.id.shortDescription, R.id.generalDescription,
                            R.id.features, R.id.Application, R.id.absulateMaxRat, R.id.urlLink});

            // The adapter is bound even when productList is empty. This screen shows no
            // empty-result message and does not close itself.
            setListAdapter(adapter);

        }
    }
}

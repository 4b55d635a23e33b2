/*
 * Shows search results for the device name passed in the "device" intent extra. onCreate sets up
 * the toolbar and the row click handler, builds a Retrofit service over an OkHttp client with a
 * body-logging interceptor, then calls getSearchedProducts. That method shows a blocking progress
 * dialog and enqueues the search. The callback turns each ProductsItem into a HashMap keyed by the
 * TAG_ constants, and a SimpleAdapter copies those keys into the TextViews of list_item. A click
 * reads the same TextViews back and forwards them as extras to SingleDeviceActivity. searchCall
 * and pDialog are shared between the request and onDestroy, which cancels the call so the
 * callbacks return early.
 */
package com.alnoza.crux.electronicsFree.ICDictionary.MuPdf;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.alnoza.crux.electronicsFree.utils.models.ProductsItem;
import com.alnoza.crux.electronicsFree.utils.models.ProductsUnderCatSubCat;
import com.alnoza.crux.electronicsFree.utils.networkLayer.ICDApiService;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StartActivityICDictionary extends ListActivity {

    // Progress Dialog
    private ProgressDialog pDialog;
    private static final String TAG = "StartActivityICDictiona"; // Log TAG
    /**
     * Created in onCreate before getSearchedProducts runs, because getSearchedProducts calls it
     * without a null check.
     */
    private ICDApiService apiService; // API service interface
    /**
     * Kept so onDestroy can cancel the in-flight search. After cancel, both callbacks see
     * isCanceled() and return before touching the dialog, list or Toasts.
     */
    private Call<ProductsUnderCatSubCat> searchCall; // pending search request


    // products JSONArray
    JSONArray products = null;

    // Hashmap for ListView
    ArrayList<HashMap<String, String>> productList;

    // url to get all products list
    private String url = "http://www.icd-service.example/findJSON.php?API_KEY=YOUR_API_KEY&device=";

    // tags
    private static final String TAG_PRODUCTS        = "products";
    /**
     * Each key names a HashMap entry in a row and is also a SimpleAdapter "from" key. Its position
     * in that array must match the view id at the same index in the int[], so add or reorder keys
     * and ids together.
     */
    private static final String TAG_DEVICE_NAME     = "DeviceName";
    private static final String TAG_CATEGORY        = "category";
    private static final String TAG_SUB_CATEGORY    = "subCategory";
    private static final String TAG_USER_ID         = "User_id";
    private static final String TAG_MANUFACTURER    = "Manufacturer";
    private static final String TAG_SHORT_DES       = "shortDescription";
    private static final String TAG_GENERAL_DES     = "generalDescription";
    private static final String TAG_FEATURES        = "features";
    private static final String TAG_APPLICATION     = "Application";
    private static final String TAG_ABSULATE_MAX_RAT= "absulateMaxRat";
    private static final String TAG_URL_LINK        = "urlLink";
    private static final String TAG_SUCCESS         = "success";


    // success flag from the response
    String success = "0";

    public static final int progress_bar_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ListActivity needs this layout to contain a ListView with the android list id. The
        // layout must also hold the toolbar and llcCustomBanner views looked up below.
        setContentView(R.layout.activity_start_icd);

        Intent intent = getIntent();
        // Forwarded unchanged to getSearchedProducts as the search term.
        String queryString = intent.getStringExtra("device");

        // toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Finishing here leads to onDestroy, which cancels any pending search.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // append device name with url
        url = url + queryString;

        // Must exist before the request is enqueued, because onResponse appends rows to it and
        // hands it to the adapter.
        productList = new ArrayList<HashMap<String, String>>();

        // Listview on item click listener
        ListView lv = getListView(); // Get ListView object from xml
        // Values are read from the clicked row's TextViews, not from productList at position. The
        // extras therefore carry exactly the displayed text, and list_item must contain all eleven
        // ids.
        lv.setOnItemClickListener((parent, view, position, id) -> {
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
            // This screen sends "false" and StartDeveloperActivity sends "true" under the same
            // key, so SingleDeviceActivity receives the origin of the click.
            iDetail.putExtra("myList", "false");
            // starting new Device activity
            startActivity(iDetail);
        });

        // Logging Interceptor
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level makes the interceptor log full request and response bodies, headers included.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // OkHttp Client
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        // Retrofit Builder
        Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl("http://www.icd-service.example")
                .addConverterFactory(GsonConverterFactory.create()).build();

        // Creating ApiService field
        apiService = retrofit.create(ICDApiService.class);

        // Load all Products
        getSearchedProducts(queryString);

        // Controlling Banner ad
        LinearLayoutCompat llcBanner = findViewById(R.id.llcCustomBanner);
        // The banner container comes from the same layout set in setContentView above.
        CustomBannerAdController.controlBannerAd(llcBanner);
    }

    // Function to load all search products
    private void getSearchedProducts(String queryString) {
        // The dialog is only created while the activity is alive. It is not cancelable, so it
        // stays until a callback or onDestroy dismisses it.
        if (!isFinishing()) {
            // Showing progress dialog before making http request
            pDialog = new ProgressDialog(StartActivityICDictionary.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        // The Call is stored in searchCall before enqueue, so onDestroy can cancel it at any point
        // until a callback runs.
        Call<ProductsUnderCatSubCat> productsUnderCatSubCatCall = apiService.getProductsInSearch(queryString);
        searchCall = productsUnderCatSubCatCall;

        // Executing the Retrofit request
        productsUnderCatSubCatCall.enqueue(new Callback<ProductsUnderCatSubCat>() {
            @Override
            public void onResponse(Call<ProductsUnderCatSubCat> call, Response<ProductsUnderCatSubCat> response) {
                // A cancelled call can still deliver a callback. Returning first keeps a destroyed
                // activity from dismissing dialogs or building adapters.
                if (call.isCanceled())
                    return;
                // Dismissing progress dialog
                if (!isFinishing() && pDialog.isShowing())
                    pDialog.dismiss();

                // Checking for success request
                if (response.isSuccessful()) {
                    // Reached only for 2xx responses. A non-2xx response just dismisses the
                    // dialog, with no list and no message. The body can still be null, which the
                    // next check guards.
                    ProductsUnderCatSubCat productsUnderCatSubCat = response.body();

                    if (productsUnderCatSubCat != null) {
                        // Rows are added in the order the server returned them, one HashMap per
                        // item.
                        for (ProductsItem productsItem : productsUnderCatSubCat.getProducts()) {
                            // Uses ProductsItem's toString, which shows in debug logs only.
                            Log.d(TAG, "onResponse productsItem: " + productsItem);

                            String deviceName = productsItem.getDeviceName();
                            String category = productsItem.getCategory();
                            String subCategory = productsItem.getSubCategory();
                            String userId = productsItem.getUserId();
                            String manufacturer = productsItem.getManufacturer();
                            String shortDescription = productsItem.getShortDescription();
                            String generalDescription = productsItem.getGeneralDescription();
                            String features = productsItem.getFeatures();
                            String application = productsItem.getApplication();
                            String absulateMaxRat = productsItem.getAbsulateMaxRat();
                            String urlLink = productsItem.getUrlLink();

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

                        // success tag
                        success = String.valueOf(productsUnderCatSubCat.getSuccess());

                        // Updating parsed JSON data into ListView
                        ListAdapter adapter = new SimpleAdapter(
                                StartActivityICDictionary.this, productList,
                                R.layout.list_item, new String[]{TAG_DEVICE_NAME, TAG_CATEGORY,
                                TAG_SUB_CATEGORY, TAG_USER_ID, TAG_MANUFACTURER, TAG_SHORT_DES,
                                TAG_GENERAL_DES, TAG_FEATURES, TAG_APPLICATION, TAG_ABSULATE_MAX_RAT,
                                TAG_URL_LINK},
                                new int[]{R.id.DeviceName, R.id.category, R.id.subCategory, R.id.User_id,
                                        R.id.Manufacturer, R.id.shortDescription, R.id.generalDescription,
                                        R.id.features, R.id.Application, R.id.absulateMaxRat, R.id.urlLink});

                        // Binds the list after the whole response has been converted. For an empty
                        // product list this binds an empty adapter just before the check below
                        // closes the screen.
                        setListAdapter(adapter);
                    }

                    // Example: a body with products = [] runs the loop zero times, sets an empty
                    // adapter, then shows the "No match found" Toast and finishes the activity.
                    if (productsUnderCatSubCat != null && productsUnderCatSubCat.getProducts().isEmpty()) {
                        Toast.makeText(getApplicationContext(), "No match found!\nWe are going to update soon!",
                                Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }

            // Retrofit calls this for network errors and for conversion failures of the Gson body,
            // not for non-2xx HTTP codes.
            @Override
            public void onFailure(Call<ProductsUnderCatSubCat> call, Throwable t) {
                if (call.isCanceled())
                    return;
                // Only the message of t is logged, not its stack trace.
                Log.d(TAG, "onFailure productsUnderCatSubCatCall: " + t.getMessage());
                // Dismissing progress dialog
                if (!isFinishing() && pDialog.isShowing())
                    pDialog.dismiss();

                // One Toast covers every failure cause. Unlike the empty-result case, the activity
                // stays open.
                Toast.makeText(getApplicationContext(), getString(R.string.limited_internet_or_server_busy), Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy makes both callbacks take their early return.
        if (searchCall != null)
            searchCall.cancel();
        // Dismissing here keeps the dialog window from outliving the activity while the request is
        // still pending.
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
        super.onDestroy();
    }

    // Internet connectivity check
    public boolean checkInternetConnection() {
        // Returns true as soon as any network reports CONNECTED. A missing ConnectivityManager or
        // a null network array both give false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Background Async Task to Load all product by making HTTP Request
     * */
    private class GetProducts extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Showing progress dialog before making http request
            pDialog = new ProgressDialog(StartActivityICDictionary.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }


        @Override
        protected Void doInBackground(Void... args) {
            // Creating service handler class instance
            ServiceHandler sh = new ServiceHandler();

            // Making a request to url and getting response
            String jsonStr = sh.makeServiceCall(url, 1);

            Log.d("Response: ", "> " + jsonStr);

            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Getting JSON Array node
                    products = jsonObj.getJSONArray(TAG_PRODUCTS);

                    // success
                    success = jsonObj.getString(TAG_SUCCESS);

                    // looping through All products
                    int productCount = products.length();
                    for (int i = 0; i < productCount; i++) {
                        JSONObject c = products.getJSONObject(i);

                        // Storing each json item in variable
                        String deviceName = c.getString(TAG_DEVICE_NAME);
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


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismissing progress dialog
            if (pDialog.isShowing())
                pDialog.dismiss();

            // no products found
            if (success.equals("0")) {
                Toast.makeText(getApplicationContext(), "No match found!\nWe are going to update soon!",
                        Toast.LENGTH_LONG).show();
                finish();
            }else {
                // Updating parsed JSON data into ListView
                ListAdapter adapter = new SimpleAdapter(
                        StartActivityICDictionary.this, productList,
                        R.layout.list_item, new String[]{TAG_DEVICE_NAME, TAG_CATEGORY,
                        TAG_SUB_CATEGORY, TAG_USER_ID, TAG_MANUFACTURER, TAG_SHORT_DES,
                        TAG_GENERAL_DES, TAG_FEATURES, TAG_APPLICATION, TAG_ABSULATE_MAX_RAT,
                        TAG_URL_LINK},
                        new int[]{R.id.DeviceName, R.id.category, R.id.subCategory, R.id.User_id,
                                R.id.Manufacturer, R.id.shortDescription, R.id.generalDescription,
                                R.id.features, R.id.Application, R.id.absulateMaxRat, R.id.urlLink});

                setListAdapter(adapter);
            }
        }
    }
}

/*
 * Lists the products of one category and subcategory fetched from a web service, and opens a
 * device detail screen when a row is tapped. onCreate reads the "cat" and "subCat" extras,
 * installs the click listener, builds a Retrofit client over OkHttp with Gson conversion, and
 * starts the fetch. The fetch shows a blocking progress dialog and runs asynchronously. Its
 * callback turns each returned product into a map of eleven strings in productList, which a
 * SimpleAdapter binds to the row layout. The click listener reads the values back from the tapped
 * row's views and forwards them as extras under the same keys.
 */
package com.alnoza.crux.electronicsFree.ICDictionary;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.ICDictionary.MuPdf.SingleDeviceActivity;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.models.ProductsItem;
import com.alnoza.crux.electronicsFree.utils.models.ProductsUnderCatSubCat;
import com.alnoza.crux.electronicsFree.utils.networkLayer.ICDApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class StartActivityICD extends ListActivity {
    private static final String TAG = "StartActivityICD";
    /**
     * Created by each fetch and dismissed by whichever callback runs first, or by onDestroy if the
     * activity goes away before the request finishes.
     */
    private ProgressDialog pDialog;

    // URL to find products of a sub category
    private String url = "http://www.component-db.example/parser/findSubCat.php?API_KEY=YOUR_API_KEY&subCat=";
    // JSON Node names
    private static final String TAG_PRODUCTS = "products";
    /**
     * Each key serves as both the map key the SimpleAdapter looks up and the extra name sent to
     * SingleDeviceActivity, so one constant ties a list field to its detail extra.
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

    /**
     * Holds the service's success flag as text once a response arrives; "0" is treated as failure,
     * and the list is then not shown.
     */
    String success = "0";

    // products JSONArray
    JSONArray products = null;

    // Hashmap for ListView
    ArrayList<HashMap<String, String>> productList;
    private ICDApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_icd);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation button closes this screen.
        toolbar.setNavigationOnClickListener(view -> finish());

        Intent i = getIntent();
        String cat = i.getStringExtra("cat");
        String subCat = i.getStringExtra("subCat");
        Log.d("Category: ", "> " + cat);
        Log.d("SubCategory: ", "> " + subCat);

        // Example: with cat "A" and subCat "B", the string ends in subCat=B&cat=A; the values are
        // appended as they are, without encoding.
        url = url + subCat + "&cat=" + cat;

        productList = new ArrayList<>();

        // The listener below takes its values from the tapped row's TextViews rather than from
        // productList, so it forwards exactly the texts the adapter showed for that row.
        ListView lv = getListView();

        // Listview on item click listener
        lv.setOnItemClickListener((parent, view, position, id) -> {
            // getting values from selected ListItem
            String DeviceName = ((TextView) view.findViewById(R.id.DeviceName))
                    .getText().toString();
            String category = ((TextView) view.findViewById(R.id.category))
                    .getText().toString();
            String subCategory = ((TextView) view.findViewById(R.id.subCategory))
                    .getText().toString();
            String User_id = ((TextView) view.findViewById(R.id.User_id))
                    .getText().toString();
            String Manufacturer = ((TextView) view.findViewById(R.id.Manufacturer))
                    .getText().toString();
            String shortDescription = ((TextView) view.findViewById(R.id.shortDescription))
                    .getText().toString();
            String generalDescription = ((TextView) view.findViewById(R.id.generalDescription))
                    .getText().toString();
            String features = ((TextView) view.findViewById(R.id.features))
                    .getText().toString();
            String Application = ((TextView) view.findViewById(R.id.Application))
                    .getText().toString();
            String absulateMaxRat = ((TextView) view.findViewById(R.id.absulateMaxRat))
                    .getText().toString();
            String urlLink = ((TextView) view.findViewById(R.id.urlLink))
                    .getText().toString();

            // Starting single device activity
            Intent in = new Intent(getApplicationContext(),
                    SingleDeviceActivity.class);
            in.putExtra(TAG_DEVICE_NAME, DeviceName);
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
            // Passed as the string "false", not as a boolean extra.
            in.putExtra("myList", "false");
            startActivity(in);


        });

        // The BODY level logs full request and response headers and bodies for every call made
        // through this client.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // log request and response bodies
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        // Relative paths declared in ICDApiService resolve against this base URL, and Gson
        // converts the JSON response into ProductsUnderCatSubCat.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("http://www.component-db.example")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ICDApiService.class);

        // The arguments go in the order subCat, then cat, matching the parameter order of the
        // service method.
        getProductsUnderCatAndSubCat(subCat, cat);
    }


    /**
     * Returns true as soon as any network reported by ConnectivityManager is CONNECTED. It returns
     * false when the service is missing, the array is null, or no entry is connected.
     */
    public boolean checkInternetConnection() {
        // get Connectivity Manager object to check connection
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

                }
            }
        }
        return false;
    }

    private void getProductsUnderCatAndSubCat(String subCat, String cat) {
        // No dialog is shown once the activity is finishing, because a finishing activity can no
        // longer host a new window.
        if (!isFinishing()) {
            pDialog = new ProgressDialog(StartActivityICD.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        Call<ProductsUnderCatSubCat> productsUnderCatSubCatCall = apiService.getProductsUnderCatAndSubCat(subCat, cat);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so both callbacks can update views and show
        // toasts directly.
        productsUnderCatSubCatCall.enqueue(new Callback<ProductsUnderCatSubCat>() {
            @Override
            public void onResponse(Call<ProductsUnderCatSubCat> call, Response<ProductsUnderCatSubCat> response) {
                // The dialog is closed for every response, successful or not, before the body is
                // examined.
                if (!isFinishing() && pDialog.isShowing())
                    pDialog.dismiss();

                // A non-2xx HTTP status or an empty body leaves the list unchanged and shows no
                // message.
                if (response.isSuccessful()) {
                    ProductsUnderCatSubCat productsUnderCatSubCat = response.body();
                    if (productsUnderCatSubCat != null) {
                        List<ProductsItem> productsList = productsUnderCatSubCat.getProducts();

                        // Each item becomes one row, in response order; a missing field is stored
                        // as a null map value.
                        for (ProductsItem productsItem : productsList) {
                            Log.d(TAG, "onResponse productsItem: " + productsItem);
                            String DeviceName = productsItem.getDeviceName();
                            String category = productsItem.getCategory();
                            String subCategory = productsItem.getSubCategory();
                            String User_id = productsItem.getUserId();
                            String Manufacturer = productsItem.getManufacturer();
                            String shortDescription = productsItem.getShortDescription();
                            String generalDescription = productsItem.getGeneralDescription();
                            String features = productsItem.getFeatures();
                            String Application = productsItem.getApplication();
                            String absulateMaxRat = productsItem.getAbsulateMaxRat();
                            String urlLink = productsItem.getUrlLink();

                            // creating new HashMap
                            HashMap<String, String> map = new HashMap<String, String>();

                            // adding each child node to HashMap key => value
                            map.put(TAG_DEVICE_NAME, DeviceName);
                            map.put(TAG_CATEGORY, category);
                            map.put(TAG_SUB_CATEGORY, subCategory);
                            map.put(TAG_USER_ID, User_id);
                            map.put(TAG_MANUFACTURER, Manufacturer);
                            map.put(TAG_SHORT_DES, shortDescription);
                            map.put(TAG_GENERAL_DES, generalDescription);
                            map.put(TAG_FEATURES, features);
                            map.put(TAG_APPLICATION, Application);
                            map.put(TAG_ABSULATE_MAX_RAT, absulateMaxRat);
                            map.put(TAG_URL_LINK, urlLink);

                            // adding HashList to ArrayList
                            productList.add(map);

                        }
                        // The flag is checked only after the loop. With "0", the items are still
                        // added to productList, but no adapter is set and the toast is shown
                        // instead; a flag of 1 becomes "1" and the list is displayed.
                        success = String.valueOf(productsUnderCatSubCat.getSuccess());
                        if (success.equals("0")) {
                            Toast.makeText(getApplicationContext(), getString(R.string.limited_internet_or_server_busy),
                                    Toast.LENGTH_LONG).show();

                        } else {

                            /**
                             * Updating parsed JSON data into ListView
                             * */
                            ListAdapter adapter = new SimpleAdapter(
                                    StartActivityICD.this, productList,
                                    R.layout.list_item, new String[]{TAG_DEVICE_NAME, TAG_CATEGORY, TAG_SUB_CATEGORY,
                                    TAG_USER_ID, TAG_MANUFACTURER, TAG_SHORT_DES, TAG_GENERAL_DES, TAG_FEATURES,
                                    TAG_APPLICATION, TAG_ABSULATE_MAX_RAT, TAG_URL_LINK
                            }, new int[]{R.id.DeviceName, R.id.category, R.id.subCategory,
                                    R.id.User_id, R.id.Manufacturer, R.id.shortDescription,
                                    R.id.generalDescription, R.id.features, R.id.Application,
                                    R.id.absulateMaxRat, R.id.urlLink});

                            // The from keys and the to view ids are paired by position, so the
                            // first key fills R.id.DeviceName and the eleventh fills R.id.urlLink;
                            // both arrays must keep the same order and length. A new adapter
                            // replaces any earlier one.
                            setListAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductsUnderCatSubCat> call, Throwable t) {
                // Network errors and response conversion failures both arrive here, and the user
                // sees the same message as for a "0" success flag.
                Log.d(TAG, "onFailure productsUnderCatSubCatCall: " + t.getMessage());

                if (!isFinishing() && pDialog.isShowing())
                    pDialog.dismiss();

                Toast.makeText(getApplicationContext(), getString(R.string.limited_internet_or_server_busy),
                        Toast.LENGTH_LONG).show();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity when it is
        // destroyed while a request is still running.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Only hands over to the default back behaviour, which finishes the activity.
        super.onBackPressed();
    }
}

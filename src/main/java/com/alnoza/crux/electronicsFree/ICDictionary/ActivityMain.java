/*
 * Home screen for IC lookup, reached in two ways: free-text search, or a two-level category list
 * whose groups and children come from prepareListData. onCreate sets up the toolbar and fills the
 * header list and child map before building the adapter. It then wires a text watcher that shows
 * the search controls only for non-blank text, and the button and the icon share one handler. That
 * handler checks connectivity, logs an analytics event, rejects a few inputs, percent-encodes
 * spaces and commas, and starts StartActivityICDictionary with a "device" extra. Child clicks
 * start StartActivityICD with "cat" and "subCat" extras. onCreate ends by checking storage
 * permissions, and the result callback asks again through a dialog on denial.
 */
package com.alnoza.crux.electronicsFree.ICDictionary;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alnoza.crux.electronicsFree.ICDictionary.MuPdf.StartActivityICDictionary;
import com.alnoza.crux.electronicsFree.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityMain extends AppCompatActivity {

    /**
     * Search input; its text is read on each search tap and drives the visibility of searchBtn and
     * searchIconIV through the text watcher.
     */
    EditText searchView;
    Button searchBtn;
    ImageView searchIconIV;
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    public CharSequence mDrawerTitle;
    public CharSequence mTitle;
    public String[] mPlanetTitles;
    /**
     * Built in onCreate from listDataHeader and listDataChild, so both must be filled before it is
     * constructed.
     */
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    /**
     * Group titles in display order; a group's index here is the groupPosition that child clicks
     * receive.
     */
    List<String> listDataHeader;
    /**
     * Maps each group title to its child list; keyed by the exact header string, so header titles
     * must be unique or a later put replaces an earlier list.
     */
    HashMap<String, List<String>> listDataChild;
    private FirebaseAnalytics mFirebaseAnalytics;
    boolean doubleBackToExitPressedOnce = false;
    /**
     * Result of the most recent connectivity check, overwritten by every search tap and every
     * child click before it is read.
     */
    boolean status = false;
    /**
     * Request code passed to requestPermissions in makeRequest and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_AND_WRITE_STORAGE = 112;
    private static String TAG = "PermissionDemo";
    /**
     * Holds the search text, which is rewritten in place with percent-encoding before it is sent
     * as the "device" extra.
     */
    private String device;
    private static boolean flag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_icd);


        expListView = (ExpandableListView) findViewById(R.id.lvExp);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getIntent();
        toolbar.setNavigationIcon(R.drawable.icon_back);
        toolbar.setTitle("IC Dictionary");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Must run before the adapter is created below, because the adapter and the child-click
        // handler read listDataHeader and listDataChild, which are null until this call.
        prepareListData();

        searchView = (EditText) findViewById(R.id.search_bar);
        searchBtn = (Button) findViewById(R.id.searchBtn);
        searchIconIV = (ImageView) findViewById(R.id.searchIconIV);

        // Hidden at start and revealed by the text watcher once the field holds non-blank text.
        searchBtn.setVisibility(View.GONE);

        // This handler is repeated for searchIconIV below; a change to validation or encoding has
        // to be made in both places to keep the two entry points consistent.
        searchBtn.setOnClickListener(v -> {

            status = checkInternetConnection();
            device = searchView.getText().toString();


            // The analytics event is logged on every tap, before validation, so rejected input and
            // offline taps are counted too.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putString("IC_DictionarySearch", "IC Dictionary Search");
            mFirebaseAnalytics.logEvent("IC_Dictionary", bundle);

            // Non-short-circuit | evaluates all four equals calls, and only these exact strings
            // are rejected: empty, one space, two spaces and "?". Three spaces pass and are sent
            // as "%20%20%20".
            if (device.equals("") | device.equals(" ") | device.equals("  ") | device.equals("?")) {
                Toast.makeText(ActivityMain.this, "Check input", Toast.LENGTH_LONG).show();
            } else {
                if (status) {
                    // replaceAll takes a regex, but a space and a comma have no special meaning
                    // there, so they match literally. For example "LM 741,A" becomes
                    // "LM%20741%2CA". No other characters are encoded.
                    device = device.replaceAll(" ", "%20");
                    device = device.replaceAll(",", "%2C");
                    Intent intent1 = new Intent(ActivityMain.this, StartActivityICDictionary.class);
                    intent1.putExtra("device", device);
                    startActivity(intent1);
                } else {
                    Toast.makeText(ActivityMain.this, "Check Internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Only onTextChanged acts; it toggles the icon and button together on every edit.
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimming makes whitespace-only text count as empty, so the controls stay hidden
                // for it, while the tap handlers compare the untrimmed text.
                if (searchView.getText().toString().trim().equals("")) {
                    searchIconIV.setVisibility(View.GONE);
                    searchBtn.setVisibility(View.GONE);
                } else {
                    searchIconIV.setVisibility(View.VISIBLE);
                    searchBtn.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Same flow as the searchBtn handler: connectivity check, analytics event, input
        // rejection, encoding, then start of StartActivityICDictionary.
        searchIconIV.setOnClickListener(v -> {

            status = checkInternetConnection();
            device = searchView.getText().toString();


            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getApplicationContext());
            Bundle bundle = new Bundle();
            bundle.putString("IC_DictionarySearch", "IC Dictionary Search");
            mFirebaseAnalytics.logEvent("IC_Dictionary", bundle);

            if (device.equals("") | device.equals(" ") | device.equals("  ") | device.equals("?")) {
                Toast.makeText(ActivityMain.this, "Check input", Toast.LENGTH_LONG).show();
            } else {
                if (status) {
                    device = device.replaceAll(" ", "%20");
                    device = device.replaceAll(",", "%2C");
                    Intent intent1 = new Intent(ActivityMain.this, StartActivityICDictionary.class);
                    intent1.putExtra("device", device);
                    startActivity(intent1);
                } else {
                    Toast.makeText(ActivityMain.this, "Check Internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The adapter receives the same list and map references that the child-click handler
        // reads, so both see identical data.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);


        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {


                // Connectivity is checked again on each click, so a network change since the last
                // search is reflected.
                status = checkInternetConnection();

                if (status) {
                    final String txtCat = listDataHeader.get(groupPosition);

                    Log.d("Category: ", "> " + txtCat);

                    // The lookup uses the header string as the map key. It relies on
                    // prepareListData putting an entry for every header; a header without one
                    // would make get return null here.
                    String txtSubCat = listDataChild.get(
                            listDataHeader.get(groupPosition)).get(
                            childPosition);

                    // Category and subcategory are passed as the exact display strings, so editing
                    // a child string in prepareListData changes the value sent in "subCat".
                    Intent intent = new Intent(getApplicationContext(), StartActivityICD.class);
                    intent.putExtra("cat", txtCat);
                    intent.putExtra("subCat", txtSubCat);

                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Check Internet connection", Toast.LENGTH_LONG).show();
                }
                // Returns false whether or not an activity was started, reporting the click as not
                // handled to the ExpandableListView.
                return false;
            }
        });
        // Runs at the end of every onCreate, including after the activity is recreated, so the
        // permission prompt can appear again.
        checkPermission();
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // Both collections are replaced on each call. Header order sets both the display order and
        // the index used by the put calls at the end of this method.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add("Arduino");
        listDataHeader.add("Sensors & Modules");
        listDataHeader.add("Analog IC");
        listDataHeader.add("Books");
        listDataHeader.add("CMOS 4000 series");
        listDataHeader.add("Data Converters");
        listDataHeader.add("Memory ICs");
        listDataHeader.add("Microprocessor ICs");
        listDataHeader.add("Operational Amplifiers");
        listDataHeader.add("Optoelectronics");
        listDataHeader.add("Transistors");
        listDataHeader.add("TTL 74 series");
        listDataHeader.add("RC Plane & Drone");
        listDataHeader.add("Mini Computer");
        listDataHeader.add("Port & Connector");
        listDataHeader.add("Others");


        //Arduino
        List<String> ArduinoArray = new ArrayList<String>();
        // Child strings are shown and sent verbatim, including the trailing spaces on some entries
        // such as "PIC10 Family " and "Z80 ".
        ArduinoArray.add("Arduino Board");

        //Sensors
        List<String> ModulesArray = new ArrayList<String>();
        ModulesArray.add("Modules");
        ModulesArray.add("Sensors");

        //Analog IC
        List<String> AnalogICArray = new ArrayList<String>();
        AnalogICArray.add("68000 Family");
        AnalogICArray.add("8051 Family");
        AnalogICArray.add("A/D Converters");
        AnalogICArray.add("Amplifiers");
        AnalogICArray.add("ARM");
        AnalogICArray.add("Bipolar");
        AnalogICArray.add("Comparators");
        AnalogICArray.add("Display Drivers");
        AnalogICArray.add("Dual");
        AnalogICArray.add("EEPROM");
        AnalogICArray.add("Filters");
        AnalogICArray.add("Gates & Inverters");
        AnalogICArray.add("Mescellaneous");
        AnalogICArray.add("Multiplexers");
        AnalogICArray.add("Quad");
        AnalogICArray.add("Regulator");
        // Children are compared case-sensitively, so "Regulator" and "regulators" are listed as
        // two separate rows.
        AnalogICArray.add("regulators");
        AnalogICArray.add("SPI Memories");
        AnalogICArray.add("Static Ram");
        AnalogICArray.add("Timers");
        AnalogICArray.add("Voltage References");

        //Books
        List<String> BooksArray = new ArrayList<String>();
        BooksArray.add("Arduino");
        BooksArray.add("PIC Microcontroller");
        BooksArray.add("RC Plane & Drone");
        BooksArray.add("Raspberry PI");
        BooksArray.add("Computer Science");
        BooksArray.add("Electrical & Electronics");
        BooksArray.add("Physics");
        BooksArray.add("Mathematics");
        BooksArray.add("Others");

        // CMOS 4000 series
        List<String> CMOSArray = new ArrayList<String>();
        CMOSArray.add("Adders");
        CMOSArray.add("Buffers & Drivers");
        CMOSArray.add("Comparators");
        CMOSArray.add("Counters");
        CMOSArray.add("Decoders");
        CMOSArray.add("Encoder");
        CMOSArray.add("Flip-Flops & Latches");
        CMOSArray.add("Frequency Dividers & Timers");
        CMOSArray.add("Gates & Inverters");
        CMOSArray.add("Memory");
        CMOSArray.add("Misc. Logic");
        CMOSArray.add("Multiplexers");
        CMOSArray.add("Multivibrators");

        //Data Converters
        List<String> DataConverterArray = new ArrayList<String>();
        DataConverterArray.add("A/D Converters");
        DataConverterArray.add("D/A Converters");

        //Memory ICs
        List<String> MemoryArray = new ArrayList<String>();
        MemoryArray.add("12C memories");
        MemoryArray.add("8051 Family");
        MemoryArray.add("Dynamic RAM");
        MemoryArray.add("Dynamic RAM 64-K Bit");
        MemoryArray.add("Dynamic Random-Access Memories");
        MemoryArray.add("EEPROM");
        MemoryArray.add("SPI Memories");
        MemoryArray.add("Static Ram");
        MemoryArray.add("UNI/O Memories");

        //Microprocessor ICs
        List<String> MicroprocessorArray = new ArrayList<String>();
        MicroprocessorArray.add("68000 Family");
        MicroprocessorArray.add("8051 Family");
        MicroprocessorArray.add("ARM");
        MicroprocessorArray.add("AVR Family");
        MicroprocessorArray.add("DSPIC33 Family");
        MicroprocessorArray.add("HC11 Family");
        MicroprocessorArray.add("i86 Family");
        MicroprocessorArray.add("PIC10 Family ");
        MicroprocessorArray.add("PIC12 Family ");
        MicroprocessorArray.add("PIC16 Family");
        MicroprocessorArray.add("PIC18 Family");
        MicroprocessorArray.add("PIC24 Family");
        MicroprocessorArray.add("Z80 ");
        MicroprocessorArray.add("Z80 CPU");

        //Operational Amplifiers
        List<String> OperationalAmplifiersArray = new ArrayList<String>();
        OperationalAmplifiersArray.add("Single");
        OperationalAmplifiersArray.add("Dual");
        OperationalAmplifiersArray.add("Triple");
        OperationalAmplifiersArray.add("Quad");

        //Optoelectronic
        List<String> OptoelectronicArray = new ArrayList<String>();
        OptoelectronicArray.add("Display Drivers");
        OptoelectronicArray.add("LCD Controllers");
        OptoelectronicArray.add("Optocouplers");
        OptoelectronicArray.add("Sensors");

        //Transistors
        List<String> TransistorsArray = new ArrayList<String>();
        TransistorsArray.add("BIPOLAR");

        //TTL 74 series
        List<String> TTL74SeriesArray = new ArrayList<String>();
        TTL74SeriesArray.add("Adders");
        TTL74SeriesArray.add("AVR Family");
        TTL74SeriesArray.add("Buffers & Drivers");
        TTL74SeriesArray.add("Comparators");
        TTL74SeriesArray.add("Counters");
        TTL74SeriesArray.add("Decoders");
        TTL74SeriesArray.add("Encoders");
        TTL74SeriesArray.add("Flip-Flops & Latches");
        TTL74SeriesArray.add("Gates & Inverters");
        TTL74SeriesArray.add("Misc.Logic");
        TTL74SeriesArray.add("Multiplexer");
        TTL74SeriesArray.add("Multivibrator");
        TTL74SeriesArray.add("Registers");

        //RC Plane & Drone
        List<String> RCArray = new ArrayList<String>();
        RCArray.add("Motor");
        RCArray.add("Flight Controller");
        RCArray.add("Battery");
        RCArray.add("ESC");
        RCArray.add("Servo Motor");
        RCArray.add("FPV & Accessories");
        RCArray.add("Radio & Communication");
        RCArray.add("Others");

        //Mini Computer
        List<String> MiniComputerArray = new ArrayList<String>();
        MiniComputerArray.add("Raspberry PI");
        MiniComputerArray.add("Banana PI");
        MiniComputerArray.add("Orange PI");
        MiniComputerArray.add("Beagleboard");
        MiniComputerArray.add("Others");

        //Port & Connector
        List<String> PortArray = new ArrayList<String>();
        PortArray.add("Port & Connector");

        //Others
        List<String> OtherArray = new ArrayList<String>();
        OtherArray.add("Others");


        // Each put pairs a child list with the header at a fixed index. Reordering or inserting
        // headers above means shifting these indexes too, or groups will show the wrong children.
        listDataChild.put(listDataHeader.get(0), ArduinoArray); // Header, Child data
        listDataChild.put(listDataHeader.get(1), ModulesArray);
        listDataChild.put(listDataHeader.get(2), AnalogICArray);
        listDataChild.put(listDataHeader.get(3), BooksArray);
        listDataChild.put(listDataHeader.get(4), CMOSArray);
        listDataChild.put(listDataHeader.get(5), DataConverterArray);
        listDataChild.put(listDataHeader.get(6), MemoryArray);
        listDataChild.put(listDataHeader.get(7), MicroprocessorArray);
        listDataChild.put(listDataHeader.get(8), OperationalAmplifiersArray);
        listDataChild.put(listDataHeader.get(9), OptoelectronicArray);
        listDataChild.put(listDataHeader.get(10), TransistorsArray);
        listDataChild.put(listDataHeader.get(11), TTL74SeriesArray);

        listDataChild.put(listDataHeader.get(12), RCArray);
        listDataChild.put(listDataHeader.get(13), MiniComputerArray);
        listDataChild.put(listDataHeader.get(14), PortArray);
        listDataChild.put(listDataHeader.get(15), OtherArray);
    }

    /**
     * Walks every network the ConnectivityManager reports and returns true at the first one in
     * CONNECTED state. It returns false if the manager or the array is null, or if none is
     * connected, including when the array is empty.
     */
    public boolean checkInternetConnection() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);

        // Check for network connections
        if (connec != null) {
            // getAllNetworkInfo is deprecated from API 23 but still returns the list walked below.
            NetworkInfo[] info = connec.getAllNetworkInfo();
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

    protected void checkPermission() {

        // Runtime permission prompts exist only from API 23; below that, storage permissions are
        // granted at install time and this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Check if we have write and read permission
            int permission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permission3 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

            // Proceeds if either permission is missing, so a user who granted only one is asked
            // again for both.
            if (permission1 != PackageManager.PERMISSION_GRANTED || permission3 != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Permission to record denied");

                // shouldShowRequestPermissionRationale is false on the first request and after
                // "don't ask again", so both of those cases go straight to the system prompt. The
                // dialog appears only after an earlier plain denial of at least one permission.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    makeRequest();
                } else {
                    // Show an explanation to the user asynchronously -- don't block
                    // this thread waiting for the user's response! After the user
                    // sees the explanation, try again to request the permission.
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this,R.style.MyTheme);
                    // The rationale dialog has only an OK button, which leads to the system prompt
                    // through makeRequest.
                    alertBuilder.setMessage("User needs to give us storage read and write permission . It is necessary for showing and saving data")
                            .setTitle("Permission required")

                            .setIcon(android.R.drawable.ic_dialog_info);
                    alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Log.i(TAG, "Clicked");
                            makeRequest();
                        }
                    });

                    AlertDialog alert = alertBuilder.create();
                    alert.show();

                }
            }
        }
    }

    /**
     * Requests both storage permissions in one call; the system answers asynchronously through
     * onRequestPermissionsResult with the same request code.
     */
    protected void makeRequest() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_READ_AND_WRITE_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for other request codes are ignored here.
        if (requestCode == REQUEST_READ_AND_WRITE_STORAGE) {
            // Only grantResults[0] is checked, which is WRITE_EXTERNAL_STORAGE given the array
            // order in makeRequest. For example, write granted and read denied takes the granted
            // branch.
            if (grantResults.length != 0
                    && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission has been grated by user", Toast.LENGTH_SHORT).show();
                Log.i(TAG, "Permission has been granted by user");
            } else {
                // Reached on denial or on an empty result array, which the system returns when the
                // request is interrupted.
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setMessage("Some data may not be shown properly without this permission.We are requesting you to allow this.")
                        .setTitle("Warning")

                        .setIcon(android.R.drawable.ic_dialog_alert);
                // OK calls makeRequest again, so each further denial returns here and shows this
                // dialog again until the user grants or cancels.
                builder1.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.i(TAG, "Clicked");
                        makeRequest();
                    }
                });
                // Cancel only shows a toast and makes no request.
                builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(ActivityMain.this, "You can add this permission anytime from settings later.", Toast.LENGTH_LONG).show();
                    }
                });

                AlertDialog alert = builder1.create();
                alert.show();
                // Set after show, yet still applied to the showing dialog; back presses and
                // outside touches can't dismiss it, so the user must choose OK or Cancel.
                alert.setCancelable(false);
                Log.i(TAG, "Permission has been denied by user");
            }
        }
    }

}

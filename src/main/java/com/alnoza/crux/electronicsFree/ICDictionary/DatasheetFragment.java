/*
 * Shows a two-level list of electronics component categories with a search field, and opens a
 * datasheet screen from either a typed part name or a chosen subcategory. prepareListData fills a
 * header list and a header-keyed map of child lists, which onViewCreated passes to an
 * ExpandableListAdapter. A child tap sends the header and child strings to StartActivityICD. The
 * search button or icon percent-encodes spaces and commas in the query and sends it to
 * StartActivityICDictionary. Both paths check connectivity first and show a toast instead when
 * offline. Once the view is set up, storage read and write permissions are requested if they have
 * not been granted.
 */
package com.alnoza.crux.electronicsFree.ICDictionary;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.ICDictionary.MuPdf.StartActivityICDictionary;
import com.alnoza.crux.electronicsFree.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DatasheetFragment extends Fragment {
    Button searchBtn;
    EditText searchView;
    ImageView searchIconIV;
    ExpandableListView expListView;
    /**
     * Built in onViewCreated from listDataHeader and listDataChild, so both must be filled before
     * it is created.
     */
    ExpandableListAdapter listAdapter;


    List<String> listDataHeader;
    /**
     * Keyed by the header strings themselves, so every header must be distinct: a repeated header
     * would let a later put replace the earlier child list.
     */
    HashMap<String, List<String>> listDataChild;
    private FirebaseAnalytics mFirebaseAnalytics;
    boolean doubleBackToExitPressedOnce = false;
    public DrawerLayout mDrawerLayout;
    public ListView mDrawerList;
    public ActionBarDrawerToggle mDrawerToggle;
    public CharSequence mDrawerTitle;
    public CharSequence mTitle;
    public String[] mPlanetTitles;
    /**
     * Holds the result of the latest connectivity check; each click handler overwrites it before
     * reading it.
     */
    boolean status = false;

    /**
     * The latest query text, rewritten in place with percent-encoded spaces and commas just before
     * it is sent as the "device" extra.
     */
    private String device;
    /**
     * Shared by makeRequest and onRequestPermissionsResult so that the result callback can
     * recognise the answer to this fragment's own request.
     */
    private static final int REQUEST_READ_AND_WRITE_STORAGE = 112;
    private static String TAG = "PermissionDemo";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_icd, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // get the listview
        expListView = view.findViewById(R.id.lvExp);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        // preparing list data
        prepareListData();


        listAdapter = new ExpandableListAdapter(getActivity(), listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        searchView = view.findViewById(R.id.search_bar);
        searchBtn = view.findViewById(R.id.searchBtn);
        searchIconIV = view.findViewById(R.id.searchIconIV);
        // The button starts hidden because the field starts empty; the text watcher below shows it
        // once there is non-blank text.
        searchBtn.setVisibility(View.GONE);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so input of only spaces counts as empty and keeps both
                // search controls hidden.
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
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                status = checkInternetConnection();
                device = searchView.getText().toString();
                // The analytics event is logged before the input is checked, so a tap with
                // rejected input is counted too.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString("IC_DictionarySearch", "IC Dictionary Search");
                mFirebaseAnalytics.logEvent("IC_Dictionary", bundle);
                // Rejects only these four exact strings; any other text, including three or more
                // spaces, goes on to the connectivity branch.
                if (device.equals("") || device.equals(" ") || device.equals("  ") || device.equals("?")) {
                    Toast.makeText(getContext(), "Check input", Toast.LENGTH_LONG).show();
                } else {
                    if (status) {
                        // Spaces are replaced before commas, so "LM317, LM7805" becomes
                        // "LM317,%20LM7805" and then "LM317%2C%20LM7805". Other characters are
                        // passed through unchanged.
                        device = device.replaceAll(" ", "%20");
                        device = device.replaceAll(",", "%2C");
                        Intent intent = new Intent(getActivity(), StartActivityICDictionary.class);
                        intent.putExtra("device", device);
                        startActivity(intent);
                    } else
                        Toast.makeText(getActivity(), "Check Internet connection", Toast.LENGTH_LONG).show();

                }
            }
        });
        // The icon runs the same steps as the search button, so the two handlers must be kept in
        // step when either is changed.
        searchIconIV.setOnClickListener(v -> {
            status = checkInternetConnection();
            device = searchView.getText().toString();
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("IC_DictionarySearch", "IC Dictionary Search");
            mFirebaseAnalytics.logEvent("IC_Dictionary", bundle);
            if (device.equals("") || device.equals(" ") || device.equals("  ") || device.equals("?")) {
                Toast.makeText(getContext(), "Check input", Toast.LENGTH_LONG).show();
            } else {
                if (status) {
                    device = device.replaceAll(" ", "%20");
                    device = device.replaceAll(",", "%2C");
                    Intent intent = new Intent(getActivity(), StartActivityICDictionary.class);
                    intent.putExtra("device", device);
                    startActivity(intent);
                } else
                    Toast.makeText(getActivity(), "Check Internet connection", Toast.LENGTH_LONG).show();

            }


        });


        // The category and subcategory are looked up from the clicked positions: group 4, child 0
        // sends "CMOS 4000 series" and "Adders".
        expListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            status = checkInternetConnection();
            if (status) {
                String cat = listDataHeader.get(groupPosition);
                Log.d("Category: ", "> " + cat);
                // The child list is fetched through the header string, so a header without a
                // matching put in prepareListData would return null here and the chained get would
                // throw.
                String subCat = listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
                Intent intent = new Intent(getContext(), StartActivityICD.class);
                intent.putExtra("cat", cat);
                intent.putExtra("subCat", subCat);

                startActivity(intent);
            } else
                Toast.makeText(getContext(), "Check Internet connection", Toast.LENGTH_LONG).show();


            // Returning false leaves the click unreported as handled, even though an activity may
            // already have been started.
            return false;
        });
        checkPermission();
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {

        // Adding header data
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();

        // The order of these headers fixes the group positions used by the index-based puts at the
        // end of this method and by the child-click handler.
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

        // Adding child data
        List<String> parts = new ArrayList<String>();
        parts.add("Arduino Board");


        List<String> process = new ArrayList<String>();
        process.add("Modules");
        process.add("Sensors");


        List<String> ALU = new ArrayList<String>();
        ALU.add("68000 Family");
        ALU.add("8051 Family");
        ALU.add("A/D Converters");
        ALU.add("Amplifiers");
        ALU.add("ARM");
        ALU.add("Bipolar");
        ALU.add("Comparators");
        ALU.add("Display Drivers");
        ALU.add("Dual");
        ALU.add("EEPROM");
        ALU.add("Filters");
        ALU.add("Gates & Inverters");
        ALU.add("Mescellaneous");
        ALU.add("Multiplexers");
        ALU.add("Quad");
        ALU.add("Regulator");
        ALU.add("regulators");
        ALU.add("SPI Memories");
        ALU.add("Static Ram");
        ALU.add("Timers");
        ALU.add("Voltage References");


        List<String> publisher = new ArrayList<String>();
        publisher.add("Arduino");
        publisher.add("PIC Microcontroller");
        publisher.add("RC Plane & Drone");
        publisher.add("Raspberry PI");
        publisher.add("Computer Science");
        publisher.add("Electrical & Electronics");
        publisher.add("Physics");
        publisher.add("Mathematics");
        publisher.add("Others");

        List<String> CMOS = new ArrayList<String>();
        CMOS.add("Adders");
        CMOS.add("Buffers & Drivers");
        CMOS.add("Comparators");
        CMOS.add("Counters");
        CMOS.add("Decoders");
        CMOS.add("Encoder");
        CMOS.add("Flip-Flops & Latches");
        CMOS.add("Frequency Dividers & Timers");
        CMOS.add("Gates & Inverters");
        CMOS.add("Memory");
        CMOS.add("Misc. Logic");
        CMOS.add("Multiplexers");
        CMOS.add("Multivibrators");

        List<String> DAC = new ArrayList<String>();
        DAC.add("A/D Converters");
        DAC.add("D/A Converters");

        List<String> Memory = new ArrayList<String>();
        Memory.add("12C memories");
        Memory.add("8051 Family");
        Memory.add("Dynamic RAM");
        Memory.add("Dynamic RAM 64-K Bit");
        Memory.add("Dynamic Random-Access Memories");
        Memory.add("EEPROM");
        Memory.add("SPI Memories");
        Memory.add("Static Ram");
        Memory.add("UNI/O Memories");


        List<String> MicroProcessor = new ArrayList<String>();
        MicroProcessor.add("68000 Family");
        MicroProcessor.add("8051 Family");
        MicroProcessor.add("ARM");
        MicroProcessor.add("AVR Family");
        MicroProcessor.add("DSPIC33 Family");
        MicroProcessor.add("HC11 Family");
        MicroProcessor.add("i86 Family");
        MicroProcessor.add("PIC10 Family ");
        MicroProcessor.add("PIC12 Family ");
        MicroProcessor.add("PIC16 Family");
        MicroProcessor.add("PIC18 Family");
        MicroProcessor.add("PIC24 Family");
        MicroProcessor.add("Z80 ");
        MicroProcessor.add("Z80 CPU");


        List<String> Operational = new ArrayList<String>();
        Operational.add("Single");
        Operational.add("Dual");
        Operational.add("Triple");
        Operational.add("Quad");


        List<String> optoelectronics = new ArrayList<String>();
        optoelectronics.add("Display Drivers");
        optoelectronics.add("LCD Controllers");
        optoelectronics.add("Optocouplers");
        optoelectronics.add("Sensors");

        List<String> Transistors = new ArrayList<String>();
        Transistors.add("BIPOLAR");

        List<String> TTL = new ArrayList<String>();
        TTL.add("Adders");
        TTL.add("AVR Family");
        TTL.add("Buffers & Drivers");
        TTL.add("Comparators");
        TTL.add("Counters");
        TTL.add("Decoders");
        TTL.add("Encoders");
        TTL.add("Flip-Flops & Latches");
        TTL.add("Gates & Inverters");
        TTL.add("Misc.Logic");
        TTL.add("Multiplexer");
        TTL.add("Multivibrator");
        TTL.add("Registers");

        List<String> RCPlane = new ArrayList<String>();
        RCPlane.add("Motor");
        RCPlane.add("Flight Controller");
        RCPlane.add("Battery");
        RCPlane.add("ESC");
        RCPlane.add("Servo Motor");
        RCPlane.add("FPV & Accessories");
        RCPlane.add("Radio & Communication");
        RCPlane.add("Others");


        List<String> MiniComputer = new ArrayList<String>();
        MiniComputer.add("Raspberry PI");
        MiniComputer.add("Banana PI");
        MiniComputer.add("Orange PI");
        MiniComputer.add("Beagleboard");
        MiniComputer.add("Others");


        List<String> ports = new ArrayList<String>();
        ports.add("Port & Connector");

        List<String> otherSC = new ArrayList<String>();
        otherSC.add("Others");


        // Header, Child data
        listDataChild.put(listDataHeader.get(0), parts);
        listDataChild.put(listDataHeader.get(1), process);
        listDataChild.put(listDataHeader.get(2), ALU);
        listDataChild.put(listDataHeader.get(3), publisher);
        listDataChild.put(listDataHeader.get(4), CMOS);
        listDataChild.put(listDataHeader.get(5), DAC);
        listDataChild.put(listDataHeader.get(6), Memory);
        listDataChild.put(listDataHeader.get(7), MicroProcessor);
        listDataChild.put(listDataHeader.get(8), Operational);
        listDataChild.put(listDataHeader.get(9), optoelectronics);
        listDataChild.put(listDataHeader.get(10), Transistors);
        listDataChild.put(listDataHeader.get(11), TTL);
        listDataChild.put(listDataHeader.get(12), RCPlane);
        listDataChild.put(listDataHeader.get(13), MiniComputer);
        listDataChild.put(listDataHeader.get(14), ports);
        listDataChild.put(listDataHeader.get(15), otherSC);

    }

    /**
     * Walks every network the ConnectivityManager reports and returns true at the first one in the
     * CONNECTED state. It returns false when the manager or the array is null, or when no entry is
     * connected.
     */
    public boolean checkInternetConnection() {
        //To check internet connectivity
        ConnectivityManager cm = (ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            // To check mobile data and wifi connectivity
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();

            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Asks for both storage permissions only on API level 23 (Android 6.0) and above, where they
     * are granted at runtime; on older levels this method does nothing.
     */
    protected void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ContextCompat.checkSelfPermission(getContext(), WRITE_EXTERNAL_STORAGE);

            int permissionCheck2 = ContextCompat.checkSelfPermission(getContext(), READ_EXTERNAL_STORAGE);

            // A request is made when either permission is missing, and both are asked for together
            // in makeRequest.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED
                    || permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Permission to record denied");

                // When the system says a reason should be shown for either permission, the request
                // waits until OK is tapped in an explanation dialog. Otherwise it is made at once.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)
                        || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), READ_EXTERNAL_STORAGE)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext(), R.style.MyTheme);
                    builder.setMessage("User needs to give us storage read and write permission . It is necessary for showing and saving data")
                            .setTitle("Permission required");
                    builder.setIcon(android.R.drawable.ic_dialog_info);
                    // OK is the dialog's only button, and it leads on to the permission request.
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Log.i(TAG, "Clicked");
                            makeRequest();
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    makeRequest();
                }
            }
        }
    }

    /**
     * Uses the fragment's own requestPermissions, so the answer comes back to this fragment's
     * onRequestPermissionsResult with the request code 112.
     */
    protected void makeRequest() {
        requestPermissions(
                new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                REQUEST_READ_AND_WRITE_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any other request code falls through the switch and is ignored.
        switch (requestCode) {
            case REQUEST_READ_AND_WRITE_STORAGE: {
                // An empty result array is treated as a denial. Only the first entry, which
                // belongs to WRITE_EXTERNAL_STORAGE as listed in makeRequest, decides the outcome.
                if (grantResults.length == 0
                        || grantResults[0] !=
                        PackageManager.PERMISSION_GRANTED) {

                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Some data may not be shown properly without this permission." +
                            "We are requesting you to allow this.")
                            .setTitle("Warning");
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    // OK asks again through makeRequest, so each further denial brings this dialog
                    // back until the user grants the permission or picks Cancel.
                    builder.setPositiveButton("OK", (dialog, id) -> {
                        Log.i(TAG, "Clicked");
                        makeRequest();
                    });
                    builder.setNegativeButton("Cancel", (dialog, id) -> Toast.makeText(getActivity(),
                            "You can add this permission anytime from settings later."
                            , Toast.LENGTH_LONG).show());

                    AlertDialog dialog = builder.create();
                    dialog.show();
                    // The dialog cannot be dismissed by tapping outside it or pressing back, so
                    // the user has to choose OK or Cancel.
                    dialog.setCancelable(false);
                    Log.i(TAG, "Permission has been denied by user");
                } else {

                    Toast.makeText(getActivity(), "Permission has been grated by user", Toast.LENGTH_SHORT).show();
                    Log.i(TAG, "Permission has been granted by user");
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Hides the search button on every resume, even when the field still holds text; it shows
        // again after the next change to the text.
        searchBtn.setVisibility(View.GONE);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Lets the user pick four inductor color bands from four lists and shows the inductance and
 * tolerance they encode. onCreate binds the views, fills all four lists from one shared adapter,
 * shows results for the starting bands and attaches a click listener to each list. Clicks on the
 * first three lists write one of the shared fields bandVal1..bandVal3 and then call
 * showCalculationProcess and doCalculation, which read those fields to rebuild the formula and
 * result texts. Clicks on the fourth list only change the tolerance texts. Every path posts a
 * short toast through showToast, which replaces any toast still showing.
 */
package com.alnoza.crux.electronicsFree.InductorColorCode;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InductorColorCode extends AppCompatActivity {
    public static boolean firstTimeInductorExitAds = true;

    /**
     * Four band pickers. They share one adapter, so each offers the same twelve rows, and a row
     * means something different depending on which list it was picked from.
     */
    private ListView list1, list2, list3, list4;
    /**
     * The toast last shown by showToast, kept so the next call can cancel it; null before the
     * first toast.
     */
    private Toast sToast;
    /**
     * Swatches that show the chosen color of each band; their colors are only set, never read
     * back.
     */
    private ImageView band1, band2, band3, band4;
    /**
     * resResultTextView gets the scaled inductance and calcTextView the digits-times-multiplier
     * text; the last two both repeat the tolerance picked in list4.
     */
    private TextView resResultTextView, calcTextView, tolTextView, calcTolTextView;
    /**
     * The first three hold the state that the calculation reads. Band 1 and 2 stay within 0..9,
     * and band 3 is one of 0.01, 0.1, 1, 10, 100, 1000 or 10000. The tolerance band never writes
     * bandVal4, so its value plays no part in the result. With these starting values the first
     * display is (2*10+2)*10 = 220 µH, which the red, red, brown start bands read.
     */
    private double bandVal1 = 2, bandVal2 = 2, bandVal3 = 10, bandVal4 = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inductor_color_code);

        //table number data
        String[] bandNum = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Inductor Color Code");
        // The navigation arrow closes the screen outright with finish().
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        //color data
        int[] bandImg = {R.drawable.black, R.drawable.brown, R.drawable.red, R.drawable.orange, R.drawable.yellow, R.drawable.green, R.drawable.blue, R.drawable.violet, R.drawable.grey, R.drawable.white, R.drawable.gold, R.drawable.silver};

        //Interlink
        list1 = findViewById(R.id.list1);
        list2 = findViewById(R.id.list2);
        list3 = findViewById(R.id.list3);
        list4 = findViewById(R.id.list4);

        band1 = findViewById(R.id.band1);
        band2 = findViewById(R.id.band2);
        band3 = findViewById(R.id.band3);
        band4 = findViewById(R.id.band4);

        resResultTextView = findViewById(R.id.resResultTextView);
        calcTextView = findViewById(R.id.calcTextView);
        tolTextView = findViewById(R.id.tolTextView);
        calcTolTextView = findViewById(R.id.calclTolTextView);

        // One map per row; its keys are the column names handed to SimpleAdapter below.
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // Position i is the band color: 0..9 are black to white for the digits, 10 is gold and 11
        // is silver. Every click listener depends on this order, and the loop takes label i from
        // bandNum together with bandImg[i].
        for (int i = 0; i < 12; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("bandNumber", bandNum[i]);
            // The drawable id is stored as text. When SimpleAdapter binds this key to an
            // ImageView, it parses the string back into a resource id and sets it as the image.
            hm.put("bandList", Integer.toString(bandImg[i]));
            aList.add(hm);
        }


        // from and to are paired by index: the label goes to the bandNumber text and the drawable
        // goes to bandImage.
        String[] from = {"bandNumber", "bandList"};
        int[] to = {R.id.bandNumber, R.id.bandImage};


        // One adapter over one list of maps serves all four ListViews, so a change to aList would
        // change every picker at once.
        SimpleAdapter arrAdapter = new SimpleAdapter(this, aList, R.layout.band_list, from, to);
        list2.setAdapter(arrAdapter);
        list1.setAdapter(arrAdapter);
        list3.setAdapter(arrAdapter);
        list4.setAdapter(arrAdapter);

        arrAdapter.notifyDataSetChanged();

        // Both helpers write to views, so they can only run after the lookups above. With the
        // starting field values they show 'Calculation: 22×10.0' and the matching inductance.
        showCalculationProcess();
        doCalculation();

        // No click has happened yet, so the tolerance text and the swatches below are set by hand
        // to match the starting bands: red, red, brown, with a red ±2% tolerance.
        calcTolTextView.setText(" ±2%");
        tolTextView.setText(" ±2%");

        band1.setBackgroundColor(Color.RED);
        band2.setBackgroundColor(Color.RED);
        // #A52A2A is the same brown the listeners use for brown rows, which matches the starting
        // bandVal3 of 10.
        band3.setBackgroundColor(Color.parseColor("#A52A2A"));
        band4.setBackgroundColor(Color.RED);

        // Click listeners for the band lists
        list1.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // First digit band. SimpleAdapter reports each row's position as its id, so id
                    // is the color index. Rows 0..9 set bandVal1 to that digit, recolor the
                    // swatch, toast the name and redo both texts. Gold and silver only toast,
                    // leaving the previous digit and the display as they were.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (id == 0) {
                            band1.setBackgroundColor(Color.parseColor("#000000"));
                            showToast("Black");
                            bandVal1 = 0;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 1) {
                            band1.setBackgroundColor(Color.parseColor("#A52A2A"));
                            showToast("Brown");
                            bandVal1 = 1;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 2) {
                            band1.setBackgroundColor(Color.parseColor("#FF0000"));
                            showToast("Red");
                            bandVal1 = 2;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 3) {
                            band1.setBackgroundColor(Color.parseColor("#FFA500"));
                            showToast("Orange");
                            bandVal1 = 3;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 4) {
                            band1.setBackgroundColor(Color.parseColor("#FFFF00"));
                            showToast("Yellow");
                            bandVal1 = 4;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 5) {
                            band1.setBackgroundColor(Color.parseColor("#008000"));
                            showToast("Green");
                            bandVal1 = 5;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 6) {
                            band1.setBackgroundColor(Color.parseColor("#0000FF"));
                            showToast("Blue");
                            bandVal1 = 6;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 7) {
                            band1.setBackgroundColor(Color.parseColor("#800080"));
                            showToast("Violet");
                            bandVal1 = 7;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 8) {
                            band1.setBackgroundColor(Color.parseColor("#808080"));
                            showToast("Grey");
                            bandVal1 = 8;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 9) {
                            band1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            showToast("White");
                            bandVal1 = 9;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 10) {
                            showToast("Invalid value");
                        } else if (id == 11) {
                            showToast("Invalid value");
                        }


                    }
                });


        // Second digit band, mapped the same way as list1 but writing bandVal2. With band 1 on
        // yellow, picking violet here makes 47 the significant figures.
        list2.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (id == 0) {
                            band2.setBackgroundColor(Color.parseColor("#000000"));
                            showToast("Black");
                            bandVal2 = 0;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 1) {
                            band2.setBackgroundColor(Color.parseColor("#A52A2A"));
                            showToast("Brown");
                            bandVal2 = 1;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 2) {
                            band2.setBackgroundColor(Color.parseColor("#FF0000"));
                            showToast("Red");
                            bandVal2 = 2;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 3) {
                            band2.setBackgroundColor(Color.parseColor("#FFA500"));
                            showToast("Orange");
                            bandVal2 = 3;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 4) {
                            band2.setBackgroundColor(Color.parseColor("#FFFF00"));
                            showToast("Yellow");
                            bandVal2 = 4;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 5) {
                            band2.setBackgroundColor(Color.parseColor("#008000"));
                            showToast("Green");
                            bandVal2 = 5;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 6) {
                            band2.setBackgroundColor(Color.parseColor("#0000FF"));
                            showToast("Blue");
                            bandVal2 = 6;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 7) {
                            band2.setBackgroundColor(Color.parseColor("#800080"));
                            showToast("Violet");
                            bandVal2 = 7;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 8) {
                            band2.setBackgroundColor(Color.parseColor("#808080"));
                            showToast("Grey");
                            bandVal2 = 8;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 9) {
                            band2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            showToast("White");
                            bandVal2 = 9;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 10) {
                            showToast("Invalid value");
                        } else if (id == 11) {
                            showToast("Invalid value");
                        }


                    }
                });

        // Multiplier band. Each row sets bandVal3 to a power of ten rather than a digit: black 1
        // up to yellow 10000, gold 0.1 and silver 0.01. Green to white are rejected, so bandVal3
        // only ever holds one of these seven values.
        list3.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (id == 0) {
                            band3.setBackgroundColor(Color.parseColor("#000000"));
                            showToast("Black");
                            // Black multiplies by 1, so red, violet, black reads 27 µH.
                            bandVal3 = 1;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 1) {
                            band3.setBackgroundColor(Color.parseColor("#A52A2A"));
                            showToast("Brown");
                            bandVal3 = 10;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 2) {
                            band3.setBackgroundColor(Color.parseColor("#FF0000"));
                            showToast("Red");
                            bandVal3 = 100;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 3) {
                            band3.setBackgroundColor(Color.parseColor("#FFA500"));
                            showToast("Orange");
                            bandVal3 = 1000;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 4) {
                            band3.setBackgroundColor(Color.parseColor("#FFFF00"));
                            showToast("Yellow");
                            bandVal3 = 10000;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 5) {
                            showToast("Invalid value");
                        } else if (id == 6) {
                            showToast("Invalid value");
                        } else if (id == 7) {
                            showToast("Invalid value");
                        } else if (id == 8) {
                            showToast("Invalid value");
                        } else if (id == 9) {
                            showToast("Invalid value");

                        } else if (id == 10) {
                            band3.setBackgroundColor(Color.parseColor("#FFD700"));
                            showToast("Golden");
                            // Gold divides by ten. Yellow, violet, gold is 47 × 0.1, which is
                            // under 1000 but not a whole number, so doCalculation shows it with
                            // two decimals as about 4.70 µH.
                            bandVal3 = .1;
                            showCalculationProcess();
                            doCalculation();
                        } else if (id == 11) {
                            band3.setBackgroundColor(Color.parseColor("#C0C0C0"));
                            showToast("Silver");
                            // Silver divides by a hundred. Brown, black, silver is 10 × 0.01,
                            // below 1 µH, so doCalculation shows it in nH.
                            bandVal3 = .01;
                            showCalculationProcess();
                            doCalculation();
                        }


                    }
                });

        list4.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    // Tolerance band. Each valid row only rewrites the swatch and the two
                    // tolerance texts; neither bandVal4 nor the inductance is touched, so this
                    // list never calls the calculation helpers. Valid colors are black ±20%, brown
                    // to yellow ±1% to ±4%, gold ±5% and silver ±10%.
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (id == 0) {

                            band4.setBackgroundColor(Color.parseColor("#000000"));
                            showToast("Black");
                            calcTolTextView.setText(" ±20%");
                            tolTextView.setText(" ±20%");
                        } else if (id == 1) {
                            band4.setBackgroundColor(Color.parseColor("#A52A2A"));

                            showToast("Brown");
                            calcTolTextView.setText(" ±1%");
                            tolTextView.setText(" ±1%");
                        } else if (id == 2) {
                            band4.setBackgroundColor(Color.parseColor("#FF0000"));

                            showToast("Red");
                            calcTolTextView.setText(" ±2%");
                            tolTextView.setText(" ±2%");
                        } else if (id == 3) {
                            band4.setBackgroundColor(Color.parseColor("#FFA500"));

                            showToast("Orange");
                            calcTolTextView.setText(" ±3%");
                            tolTextView.setText(" ±3%");
                        } else if (id == 4) {
                            band4.setBackgroundColor(Color.parseColor("#FFFF00"));

                            showToast("Yellow");
                            calcTolTextView.setText(" ±4%");
                            tolTextView.setText(" ±4%");
                        } else if (id == 5) {
                            // Green to white carry no tolerance here, so only a toast shows and
                            // the earlier tolerance text stays.
                            showToast("Invalid tolerance");
                        } else if (id == 6) {
                            showToast("Invalid tolerance");
                        } else if (id == 7) {
                            showToast("Invalid tolerance");
                        } else if (id == 8) {
                            showToast("Invalid tolerance");
                        } else if (id == 9) {
                            showToast("Invalid tolerance");

                        } else if (id == 10) {
                            band4.setBackgroundColor(Color.parseColor("#FFD700"));
                            showToast("Golden");

                            calcTolTextView.setText(" ±5%");
                            tolTextView.setText(" ±5%");
                        } else if (id == 11) {
                            band4.setBackgroundColor(Color.parseColor("#C0C0C0"));
                            showToast("Silver");

                            calcTolTextView.setText(" ±10%");
                            tolTextView.setText(" ±10%");
                        }


                    }
                });

    }

    /**
     * Builds the formula text from the three value fields. The left operand is already a String,
     * so the two int casts are appended as text, not added: digits 4 and 7 give '47', and black
     * first gives '07'. bandVal3 is printed as a double, so brown reads '×10.0' and silver reads
     * '×0.01'.
     */
    private void showCalculationProcess() {
        String showCal = "Calculation: " + (int) bandVal1 + ((int) bandVal2) + "×" + bandVal3;
        calcTextView.setText(showCal);


    }

    /**
     * Turns the band fields into an inductance in µH, then picks a unit that keeps the number
     * readable: nH below 1 µH, µH up to 1000, and mH from 1000 up. The digits and the multiplier
     * are never negative, so one of the three branches always runs.
     */
    private void doCalculation() {
        // The two digits form a number from 0 to 99, which is then scaled by the multiplier.
        // Yellow, violet, red gives (4*10+7)*100 = 4700, which goes to the mH branch. The largest
        // input is 99 × 10000 = 990000.
        double result = (bandVal1 * 10 + bandVal2) * bandVal3;
        Log.d("FinalResult", String.valueOf(result));

        // Zero lands here too: black, black with any multiplier shows as 0 nH.
        if (result < 1) {
            double check = result * 1000;

            // A whole number is cast to int to drop the '.0'. Anything else is rounded to two
            // places by String.format, which uses the device locale's decimal mark.
            if (check == Math.round(check)) {
                String finalResult = "Inductance: " + ((int) check) + " nH";
                resResultTextView.setText(finalResult);
            } else {
                String finalResult = "Inductance: " + String.format("%.2f", check) + " nH";
                resResultTextView.setText(finalResult);
            }

        } else if (result >= 1 && result < 1000) {
            // Orange, orange, black gives 33, a whole number, so it prints as 'Inductance: 33 µH'.
            if (result == Math.round(result)) {
                String finalResult = "Inductance: " + ((int) result) + " µH";
                resResultTextView.setText(finalResult);
            } else {
                String finalResult = "Inductance: " + String.format("%.2f", result) + "  µH";
                resResultTextView.setText(finalResult);
            }

        } else if (result >= 1000) {
            // 4700 becomes 4.7 and prints as '4.70 mH'. 47000, from yellow, violet, orange,
            // becomes 47 and prints as '47 mH'. The largest input becomes 990, well within range
            // for the int cast.
            double check = result / 1000;
            if (check == Math.round(check)) {
                String finalResult = "Inductance: " + ((int) check) + " mH";
                resResultTextView.setText(finalResult);
            } else {
                String finalResult = "Inductance: " + String.format("%.2f", check) + " mH";
                resResultTextView.setText(finalResult);
            }
        }
    }


    /**
     * Cancels the toast still on screen, if there is one, before making the next, so quick taps
     * replace the message instead of queueing behind it. After the first block sToast is always
     * null, so the second check always passes.
     */
    public void showToast(String msg) {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }

        if (sToast == null) {
            sToast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            sToast.show();
        }
    }

    /**
     * Adds nothing to the inherited back handling. No band values are saved, so a new instance of
     * this screen starts again from the red, red, brown defaults set in the fields and in
     * onCreate.
     */
    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

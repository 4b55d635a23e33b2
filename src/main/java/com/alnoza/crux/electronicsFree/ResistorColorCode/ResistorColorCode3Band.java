/*
 * Three-band resistor colour code calculator shown as an Android fragment. Three lists share one
 * adapter of twelve colour rows. A tap on a row sets the matching band's swatch, shows the colour
 * name in a toast, and stores a numeric value in bandVal1, bandVal2 or bandVal3. Each successful
 * selection then calls showCalculationProcess and doCalculation, which read those three fields and
 * rewrite the two text views. The fields start at 2, 2 and 1, so the screen opens at 22 × 10^1 =
 * 220 Ω before any tap.
 */
package com.alnoza.crux.electronicsFree.ResistorColorCode;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the whole calculator state in instance fields, so views and band values are rebuilt from
 * the defaults whenever the view is recreated.
 */
public class ResistorColorCode3Band extends Fragment {

    private ListView list1;
    private ListView list2;
    private ListView list3;
    private ImageView band1;
    private ImageView band2;
    private ImageView band3;
    private TextView resResultTextView;
    private TextView calcTextView;
    /**
     * Holds the toast currently on screen so showToast can cancel it before showing the next one.
     */
    private Toast sToast;
    /**
     * Digit and multiplier values read by both display methods; bandVal3 is the power of ten and
     * may be -1 or -2 for the last two rows.
     */
    private double bandVal1 = 2.0;
    private double bandVal2 = 2.0;
    private double bandVal3 = 1.0;
    private static boolean flag = true;
    private static boolean isFirstTimeAd = true;
    /**
     * Row labels indexed by row position; the list-building loop reads only the first twelve.
     */
    String [] bandNumber = {"0", "1", "2", "3", "4", "5","6", "7", "8", "9", "10", "11","12"};
    /**
     * Drawable ids in row order, so index n is both the row's swatch and, for n up to 9, the digit
     * it stands for.
     */
    int[] bandColor = {R.drawable.black, R.drawable.brown, R.drawable.red, R.drawable.orange,R.drawable.yellow,
            R.drawable.green, R.drawable.blue, R.drawable.violet,R.drawable.grey, R.drawable.white,
            R.drawable.gold,R.drawable.silver};

    public ResistorColorCode3Band() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_resistor_color_code3_band, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All views must be looked up before showCalculationProcess and doCalculation run below,
        // since both write straight into the text views.
        list1 = (ListView) view.findViewById(R.id.list1);
        list2 = (ListView) view.findViewById(R.id.list2);
        list3 = (ListView) view.findViewById(R.id.list3);

        band1 = (ImageView) view.findViewById(R.id.band1);
        band2 = (ImageView) view.findViewById(R.id.band2);
        band3 = (ImageView) view.findViewById(R.id.band3);
        //Start Resistor Code with 22*10^1
        band1.setBackgroundColor(Color.parseColor("#FF0000"));
        band2.setBackgroundColor(Color.parseColor("#FF0000"));
        band3.setBackgroundColor(Color.parseColor("#A52A2A"));
        // These two views receive the formula text and the formatted resistance on every
        // successful selection.
        resResultTextView = (TextView) view.findViewById(R.id.resResultTextView);
        calcTextView = (TextView) view.findViewById(R.id.calcTextView);

        //Create the list of items


        List<Map<String, String>> data = new ArrayList<Map<String, String>>();

        // Builds one map per row: label under "bandNumber" and the drawable id as a decimal string
        // under "bandList".
        for (int y = 0; y < 12; y++) {
            Map<String, String> datum = new HashMap<String, String>(2);
            datum.put("bandNumber", bandNumber[y]);
            // SimpleAdapter binds a String to an ImageView by parsing it as a resource id when it
            // is numeric, which is why the id is stored as text.
            datum.put("bandList", Integer.toString(bandColor[y]));
            data.add(datum);
        }
        //Create the SimpleAdapter
        String[] from = {"bandNumber", "bandList"};
        int[] to = {R.id.bandNumber, R.id.bandImage};
        // Maps the "bandNumber" key to the row's text view and "bandList" to its image view in the
        // band_list layout.
        SimpleAdapter adapter = new SimpleAdapter(getContext(), data, R.layout.band_list, from, to);
        // One adapter instance backs all three lists; the data is never changed, so sharing it is
        // harmless.
        list2.setAdapter(adapter);
        list1.setAdapter(adapter);
        list3.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Fills both text views once from the default band values so the screen is not blank
        // before the first tap.
        showCalculationProcess();
        doCalculation();

        // First digit band. SimpleAdapter returns the row position as the item id, so id 0 to 9 is
        // the digit itself.
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch follows the same order: set the swatch, toast the name, store the
                // value, then refresh the formula and the result.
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
                    showToast("Orange");
                    band1.setBackgroundColor(Color.parseColor("#FFA500"));
                    bandVal1 = 3;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 4) {
                    showToast("Yellow");
                    band1.setBackgroundColor(Color.parseColor("#FFFF00"));
                    bandVal1 = 4;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 5) {
                    showToast("Green");
                    band1.setBackgroundColor(Color.parseColor("#008000"));
                    bandVal1 = 5;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 6) {
                    band1.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    bandVal1 = 6;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 7) {
                    band1.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    bandVal1 = 7;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 8) {
                    band1.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    bandVal1 = 8;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 9) {
                    band1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    bandVal1 = 9;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 10) {
                    // Rows 10 and 11 are rejected for a digit band: bandVal1 and the swatch are
                    // left unchanged and no recalculation happens.
                    Toast.makeText(getContext(),"Invalid Color Selection",Toast.LENGTH_SHORT).show();
                }
                else if (id == 11) {
                    Toast.makeText(getContext(),"Invalid Color Selection",Toast.LENGTH_SHORT).show();
                }



            }

        });

        // Second digit band; handled exactly like the first but writes band2 and bandVal2.
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                }
                else if (id == 6) {
                    band2.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    bandVal2 = 6;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 7) {
                    band2.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    bandVal2 = 7;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 8) {
                    band2.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    bandVal2 = 8;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 9) {
                    band2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    bandVal2 = 9;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 10) {
                    // Gold and silver are not allowed as the second digit either.
                    Toast.makeText(getContext(),"Invalid Color Selection",Toast.LENGTH_SHORT).show();
                }
                else if (id == 11) {
                    Toast.makeText(getContext(),"Invalid Color Selection",Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Multiplier band: the stored value is used as an exponent of ten, and unlike the digit
        // bands it also accepts rows 10 and 11.
        list3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Row n gives a factor of 10^n, so row 3 multiplies the two-digit number by 1000.
                if (id == 0) {
                    band3.setBackgroundColor(Color.parseColor("#000000"));
                    showToast("Black");
                    bandVal3 = 0;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 1) {
                    band3.setBackgroundColor(Color.parseColor("#A52A2A"));
                    showToast("Brown");
                    bandVal3 = 1;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 2) {
                    band3.setBackgroundColor(Color.parseColor("#FF0000"));
                    showToast("Red");
                    bandVal3 = 2;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 3) {
                    band3.setBackgroundColor(Color.parseColor("#FFA500"));
                    showToast("Orange");
                    bandVal3 = 3;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 4) {
                    band3.setBackgroundColor(Color.parseColor("#FFFF00"));
                    showToast("Yellow");
                    bandVal3 = 4;
                    showCalculationProcess();
                    doCalculation();
                } else if (id == 5) {
                    band3.setBackgroundColor(Color.parseColor("#008000"));
                    showToast("Green");
                    bandVal3 = 5;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 6) {
                    band3.setBackgroundColor(Color.parseColor("#0000FF"));
                    showToast("Blue");
                    bandVal3 = 6;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 7) {
                    band3.setBackgroundColor(Color.parseColor("#800080"));
                    showToast("Violet");
                    bandVal3 = 7;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 8) {
                    band3.setBackgroundColor(Color.parseColor("#808080"));
                    showToast("Grey");
                    bandVal3 = 8;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 9) {
                    band3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    showToast("White");
                    bandVal3 = 9;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 10) {
                    band3.setBackgroundColor(Color.parseColor("#FFD700"));
                    showToast("Golden");
                    // Exponent -1 gives a factor of 0.1; with digits 4 and 7 the result is 47 ×
                    // 0.1 = 4.7, shown as "4.70Ω".
                    bandVal3 = -1;
                    showCalculationProcess();
                    doCalculation();
                }
                else if (id == 11) {
                    band3.setBackgroundColor(Color.parseColor("#C0C0C0"));
                    showToast("Silver");
                    // Exponent -2 gives a factor of 0.01; with digits 2 and 2 the result is 0.22,
                    // shown as "0.22Ω".
                    bandVal3 = -2;
                    showCalculationProcess();
                    doCalculation();
                }


            }
        });
    }


    /**
     * Combines the three band values into ohms and writes the text with a scaled unit prefix; the
     * tolerance text is the same fixed 20% on every path.
     */
    public void doCalculation() {
        //Calculate resistance value and display it
        double resVal3 = Math.pow(10, bandVal3);
        // The digits form a two-digit number scaled by the power of ten; with red, violet, orange
        // this is (2 × 10 + 7) × 1000 = 27000.
        double result = ((bandVal1 * 10 + bandVal2) * resVal3);
        Log.d("Third value:", String.valueOf(resVal3));

        // Between one thousand and one million the value is shown in kΩ; 27000 gives kVal 27,
        // printed as "27 KΩ".
        if (result >= 1000 && result < 1000000) {
            double kVal = result / 1000.0;
            // Whole numbers print without decimals through the int cast; other values use two
            // decimals with the default locale's separator.
            if (kVal == Math.round(kVal)) {
                resResultTextView.setText("Resistance: " + String.valueOf((int) kVal) + " K\u2126 " + "\u00B1" + "20%");
            } else {
                resResultTextView.setText("Resistance: " + String.format("%.2f", kVal) + " K\u2126 " + "\u00B1" + "20%");
            }

        } else if (result >= 1000000) {
            // From one million up the value is first scaled to MΩ, and the next check promotes it
            // to GΩ only when that exceeds 1000.
            double mVal = result / 1000000.0;
            // Example: 9, 9, exponent 9 gives 99 × 10^9 ohms, so mVal is 99000 and gVal is 99,
            // shown as "99 GΩ"; exactly 1000 MΩ stays in MΩ.
            if (mVal > 1000) {
                double gVal = mVal / 1000;
                if (gVal == Math.round(gVal)) {
                    resResultTextView.setText("Resistance: " + String.valueOf((int) gVal) + " G\u2126 " + "\u00B1" + "20%");
                } else {
                    resResultTextView.setText("Resistance: " + String.format("%.2f", gVal) + " G\u2126 " + "\u00B1" + "20%");
                }

            } else if (mVal == Math.round(mVal)) {
                resResultTextView.setText("Resistance: " + String.valueOf((int) mVal) + " M\u2126 " + "\u00B1" + "20%");
            } else {
                resResultTextView.setText("Resistance: " + String.format("%.2f", mVal) + " M\u2126 " + "\u00B1" + "20%");
            }

        } else if (result >= 1000000000) {
            double gVal = result / 1000000000.0;
            resResultTextView.setText("Resistance: " + String.valueOf((int) gVal) + " G\u2126 " + "\u00B1" + "20%");
        } else {
            // Below 1000 the value stays in plain ohms; 220 prints as "220Ω", while 0.1 or 0.01
            // factors usually leave a fraction and use two decimals.
            if (result == Math.round(result)) {
                resResultTextView.setText("Resistance: " + String.valueOf((int) result) + "\u2126 " + "\u00B1" + "20%");
            } else {
                resResultTextView.setText("Resistance: " + String.format("%.2f", result) + "\u2126 " + "\u00B1" + "20%");
            }

        }
    }



    /**
     * The int casts drop the ".0" from the doubles, so the defaults read "Calculation: 22×10ˆ1
     * ±20%" and a gold multiplier shows "10ˆ-1".
     */
    public void showCalculationProcess() {
        //Show the resistance calculation
        calcTextView.setText("Calculation: " + (int) bandVal1 + (int) bandVal2 + "\u00D7" + "10\u02C6" + (int) bandVal3 +" "+ "\u00B1" + "20%");
    }


    /**
     * Cancelling the previous toast first means rapid taps replace the message instead of queueing
     * several toasts one after another.
     */
    public void showToast(String s) {
        // Dismiss currently displayed toast
        if (sToast != null) {
            // The reference is cleared right after cancel, so the next block always builds a new
            // toast.
            sToast.cancel();
            sToast = null;
        }
        if (sToast == null) {
            //show toast;
            sToast = Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT);
            sToast.show();
        }

        // Gravity is applied to the toast that was just created, placing it at the centre and 60
        // pixels up.
        sToast.setGravity(Gravity.CENTER, 0, -60);

    }

}

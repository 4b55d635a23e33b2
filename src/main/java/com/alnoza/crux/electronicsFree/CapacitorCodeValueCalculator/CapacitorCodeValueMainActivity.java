/*
 * Turns a three-character capacitor marking, picked one character at a time from spinners, into a
 * capacitance shown in millifarads, microfarads, nanofarads and picofarads. It also decodes a
 * tolerance letter and a voltage-rating code into text. onCreate binds the views and attaches
 * selection listeners. Each of the three code spinners calls getValue, which reads all three
 * current selections and rewrites every result field. The tolerance and voltage spinners each pass
 * their selected text through a lookup method and show what it returns, with unit conversion
 * handed to ConvertClass using pF as the source unit.
 */
package com.alnoza.crux.electronicsFree.CapacitorCodeValueCalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.CapacitorUnitConversion.ConvertClass;
import com.alnoza.crux.electronicsFree.R;

public class CapacitorCodeValueMainActivity extends AppCompatActivity {

    /**
     * The three code spinners supply the first digit, then a second digit or the letter R, then a
     * third digit; the tolerance and voltage spinners supply codes for the two lookup methods.
     */
    AppCompatSpinner spinnerCap1, spinnerCap2, spinnerCap3, spinnerTol, spinnerVoltRat;

    double firstSpinerValue;
    double secondSpinerValue;
    /**
     * Multiplier chosen for third digits 8 and 9; as a field it keeps its last value between calls
     * and starts at 0.
     */
    double thirdSpinnerValue;

    /**
     * Created once in onCreate and reused by every recalculation, so it must exist before any code
     * spinner reports a selection.
     */
    ConvertClass convertClass;

    /**
     * secondValue, thirdValue, fourthValue and fiftValue receive the mF, µF, nF and pF results,
     * paired in that order with the labels unit1 to unit4.
     */
    TextView firstValue, secondValue, thirdValue, fourthValue, fiftValue, unit1, unit2, unit3, unit4, toleranceValue, voltRatValue;

    /**
     * Set only on the R path: the decimal string built from the first and third digits, which is
     * shown as-is as the pF result.
     */
    String valueWithR;

    /**
     * Numeric form of valueWithR in pF, passed to the conversions.
     */
    double parsedValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitor_code_value_main);


        spinnerCap1 = findViewById(R.id.spinnerCap1);
        spinnerCap2 = findViewById(R.id.spinnerCap2);
        spinnerCap3 = findViewById(R.id.spinnerCap3);

        firstValue = findViewById(R.id.firstValue);
        secondValue = findViewById(R.id.secondValue);
        thirdValue = findViewById(R.id.thirdValue);
        fourthValue = findViewById(R.id.fourthValue);
        fiftValue = findViewById(R.id.fiftValue);
        unit1 = findViewById(R.id.unit1);
        unit2 = findViewById(R.id.unit2);
        unit3 = findViewById(R.id.unit3);
        unit4 = findViewById(R.id.unit4);

        toleranceValue = findViewById(R.id.toleranceValue);
        spinnerVoltRat = findViewById(R.id.spinnerVoltRat);
        voltRatValue = findViewById(R.id.voltRatValue);
        spinnerTol = findViewById(R.id.spinnerTol);

        convertClass = new ConvertClass();


        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon simply finishes this activity.
        toolbar.setNavigationOnClickListener(view -> finish());

        spinnerVoltRat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Passes the selected entry's text to the lookup; a code that is not in its table
                // leaves the field empty.
                String volt = getVoltRatings(spinnerVoltRat.getSelectedItem().toString());
                voltRatValue.setText(volt);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerTol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A letter that is not in the tolerance table shows a single space.
                String tol = getTolarance(spinnerTol.getSelectedItem().toString());
                toleranceValue.setText(tol);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // All three code spinners share this handler body, so changing any one character
        // recomputes the whole value from the current selections of all three.
        spinnerCap1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCap2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerCap3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    /**
     * Derives the capacitance in picofarads from the three code spinners and writes it, together
     * with its mF, µF and nF conversions, to the result fields. An R in the middle marks a decimal
     * point: 4, R, 7 builds the string 4.7, which is read as 4.7 pF. Otherwise the first two
     * digits form a whole number and the third digit picks the multiplier. Every selected item
     * except a middle R must parse as a number, or Double.parseDouble throws.
     */
    void getValue(){

        if(spinnerCap2.getSelectedItem().toString().equals("R")){
            valueWithR = spinnerCap1.getSelectedItem().toString() + "." + spinnerCap3.getSelectedItem().toString();
            parsedValue = Double.parseDouble(valueWithR);
            // Logs the value converted to farads for debugging; nothing on screen uses it.
            Log.d("ParsedValue",String.valueOf(convertClass.convertToF("pF",parsedValue)));
            secondValue.setText(String.valueOf(convertClass.convertTomF("pF",parsedValue)));
            thirdValue.setText(String.valueOf(convertClass.convertTouF("pF",parsedValue)));
            fourthValue.setText(String.valueOf(convertClass.convertTonF("pF",parsedValue)));
            // The pF field shows the assembled string rather than a formatted double, so 4.7
            // appears exactly as built.
            fiftValue.setText(valueWithR);

            unit1.setText("mF");
            unit2.setText("µF");
            unit3.setText("nF");
            unit4.setText("pF");
        }
        else if(!spinnerCap2.getSelectedItem().toString().equals("R")) {

            // With a third digit of 0 to 7, the multiplier is ten to the power of the third
            // position. Example 4, 7, 3: firstStep = 4 × 10 + 7 = 47, and finalStep = 47 × 10³ =
            // 47000 pF.
            if (Double.parseDouble(spinnerCap3.getSelectedItem().toString()) >= 0 && Double.parseDouble(spinnerCap3.getSelectedItem().toString()) <= 7) {

                double firstStep = (Double.parseDouble(spinnerCap1.getSelectedItem().toString()) * 10) + Double.parseDouble(spinnerCap2.getSelectedItem().toString());
                Log.d("WhatValue", String.valueOf(firstStep));
                // The third digit is used as the exponent, so a third digit of 0 leaves the
                // two-digit number unchanged: 1, 0, 0 gives 10 pF.
                double finalStep = firstStep * Math.pow(10, Double.parseDouble(spinnerCap3.getSelectedItem().toString()));
                Log.d("WhatValue", String.valueOf(finalStep));
                // Logs ten to the power of the first digit for debugging only; it plays no part in
                // the result.
                Log.d("WhatValue", String.valueOf(Math.pow(10, Double.parseDouble(spinnerCap1.getSelectedItem().toString()))));

                secondValue.setText(String.valueOf(convertClass.convertTomF("pF", finalStep)));        //MILLI-FARADS
                thirdValue.setText(String.valueOf(convertClass.convertTouF("pF", finalStep)));     //MICRO-FARADS
                fourthValue.setText(String.valueOf(convertClass.convertTonF("pF", finalStep)));        //NANO-FARADS
                // String.valueOf of a double always adds a fraction or an exponent, so 47000 pF
                // shows as 47000.0, and 1, 0, 6 gives 10 × 10⁶, which shows as 1.0E7.
                fiftValue.setText(String.valueOf(finalStep));

                unit1.setText("mF");
                unit2.setText("µF");
                unit3.setText("nF");
                unit4.setText("pF");
            } else {

                // A third digit of 8 or 9 picks a fractional multiplier. For example 8, 2, 8 gives 82
                // × 0.01 = 0.82 pF.
                if (Double.parseDouble(spinnerCap3.getSelectedItem().toString()) == 8) {
                    thirdSpinnerValue = 0.01;
                } else if (Double.parseDouble(spinnerCap3.getSelectedItem().toString()) == 9) {
                    thirdSpinnerValue = 0.1;
                }

                double firstStep = (Double.parseDouble(spinnerCap1.getSelectedItem().toString()) * 10) + Double.parseDouble(spinnerCap2.getSelectedItem().toString());
                Log.d("WhatValue", String.valueOf(firstStep));
                // Example 4, 7, 9: 47 × 0.1 gives 4.7 pF.
                double finalStep = firstStep * thirdSpinnerValue;
                Log.d("WhatValue", String.valueOf(finalStep));
                Log.d("WhatValue", String.valueOf(Math.pow(10, Double.parseDouble(spinnerCap1.getSelectedItem().toString()))));

                secondValue.setText(String.valueOf(convertClass.convertTomF("pF", finalStep)));        //MILLI-FARADS
                thirdValue.setText(String.valueOf(convertClass.convertTouF("pF", finalStep)));     //MICRO-FARADS
                fourthValue.setText(String.valueOf(convertClass.convertTonF("pF", finalStep)));        //NANO-FARADS
                fiftValue.setText(String.valueOf(finalStep));
                unit1.setText("mF");
                unit2.setText("µF");
                unit3.setText("nF");
                unit4.setText("pF");
            }
        }


    }

    /**
     * Maps a tolerance letter to display text. B, C and D give absolute tolerances in picofarads,
     * and F through M give percentages. Any other string, including a lowercase letter, yields a
     * single space.
     */
    String getTolarance(String tol){
        String tolarance = "";
        if(tol.equals("B")){
            tolarance = "0.1 pF";
        }
        else if(tol.equals("C")){
            tolarance = "0.25 pF";
        }
        else if(tol.equals("D")){
            tolarance = "0.50 pF";
        }
        else if(tol.equals("F")){
            tolarance = "1%";
        }
        else if(tol.equals("G")){
            tolarance = "2%";
        }
        else if(tol.equals("H")){
            tolarance = "3%";
        }
        else if(tol.equals("J")){
            tolarance = "5%";
        }
        else if(tol.equals("K")){
            tolarance = "10%";
        }
        else if(tol.equals("M")){
            tolarance = "20%";
        }
        else {
            tolarance = " ";
        }
        return tolarance;
    }

    /**
     * Matches the selected text exactly, so case must agree with the spinner entries. Codes are
     * mostly a digit followed by a letter and map to voltage text; for example, 1H gives 50VDC.
     * Anything unmatched returns an empty string.
     */
    String getVoltRatings(String value){
        String volt = "";
        if(value.equals("0G")){
            volt = "4.0VDC";
        }
        else if(value.equals("1A")){
            volt = "10VDC";
        }
        else if(value.equals("1H")){
            volt = "50VDC";
        }
        else if(value.equals("2A ")){
            volt = "100VDC";
        }
        else if(value.equals("2C")){
            volt = "160VDC";
        }
        else if(value.equals("2P")){
            volt = "220VDC";
        }
        else if(value.equals("2V")){
            volt = "350VDC";
        }
        else if(value.equals("2H")){
            volt = "500VDC";
        }
        else if(value.equals("0L")){
            volt = "5.5VDC";
        }
        else if(value.equals("1C")){
            volt = "16VDC";
        }
        else if(value.equals("1J")){
            volt = "63VDC";
        }
        else if(value.equals("2Q")){
            volt = "110VDC";
        }
        else if(value.equals("2Z")){
            volt = "180VDC";
        }
        else if(value.equals("2E")){
            volt = "250VDC";
        }
        else if(value.equals("2G")){
            volt = "400VDC";
        }
        else if(value.equals("2J")){
            volt = "630VDC";
        }
        else if(value.equals("0J")){
            volt = "6.3";
        }
        else if(value.equals("1E")){
            volt = "25VDC";
        }
        else if(value.equals("1K")){
            volt = "80VDC";
        }
        else if(value.equals("2B")){
            volt = "125VDC";
        }
        else if(value.equals("2D")){
            volt = "200VDC";
        }
        else if(value.equals("2F")){
            volt = "315VDC";
        }
        else if(value.equals("2W")){
            volt = "450VDC";
        }
        else if(value.equals("3A")){
            volt = "1000VDC";
        }
        else{
            volt = "";
        }
        return volt;
    }

    /**
     * Only defers to the superclass; no extra cleanup happens here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back navigation keeps the default behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

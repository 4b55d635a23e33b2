/*
 * Shows a voltage-divider calculator that solves for one of Vin, Vout, R1 or R2 from the other
 * three. Tapping a tile opens a dialog where the user types a number and picks a unit prefix,
 * which Converter turns into a plain double held in one of the four fields. A long press picks
 * which quantity is the output, kept in the static CHOOSE_OUTPUT. After every confirmed entry,
 * calculateResult recomputes only that output from the stored fields, and the result is written
 * back to its label with an SI prefix.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.voltageDivider;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.util.Arrays;

public class VoltageDividerActivity extends AppCompatActivity {
    /**
     * Starting values form a consistent circuit: with 5 V across 320 Ω and 160 Ω, Vout = 160 × 5 /
     * 480 ≈ 1.667 V. The two ratio fields are not read anywhere in this class.
     */
    double vIn = 5, vOut = 1.667, rOne = 320, rTwo = 160, resistanceRatio = 2, voltageRatio = 0.333;
    LinearLayout voltageRatioBT, rRatioBT, vInBT, vOutBT, rOneBT, rTwoBT;
    TextView voltageRatioTV, rRatioTV, vInValueTV, vOutValueTV, rOneValueTV, rTwoValueTV;
    /**
     * Both unit lists run from pico to giga, so index 4 is the plain unit (Ω or V). The dialogs
     * fall back to that index, and the prefixes here match the suffixes the two formatters print.
     */
    String[] resistanceArray = {"p\u2126", "n\u2126", "\u00B5\u2126", "m\u2126", "\u2126", "k\u2126", "M\u2126", "G\u2126"};
    String[] voltageArray = {"pV", "nV", "\u00B5V", "mV", "V", "kV", "MV", "GV"};
    ValueWithUnit valueWithUnit;
    /**
     * Static, so the chosen output is shared by every instance of this activity. onCreate resets
     * it to Vout, and calculateResult compares it against the four name strings below.
     */
    private static String CHOOSE_OUTPUT;

    private String vInString = "vIn";
    private String vOutString = "vOut";
    private String rOneString = "rOne";
    private String rTwoString = "rTwo";

    private String fromVoltageRatioString = "voltageRatio";
    private String fromResistanceRatioString = "resistanceRatio";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voltage_divider);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        initViews();


        // Must be set before any OK press, because calculateResult calls equals on it and would
        // throw on null.
        CHOOSE_OUTPUT = vOutString;

        vInBT.setOnClickListener(v -> {
            // A new dialog is built on every tap. Its OK and Cancel buttons come from the inflated
            // layout rather than from the builder, so the dialog stays open until dismiss is
            // called explicitly.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
            builder.setView(view);
            TextView selectedItemText = view.findViewById(R.id.selectedItemTV);
            selectedItemText.setText("Insert the value for Vin");
            EditText editText = view.findViewById(R.id.valueET);
            // Labels hold "value unit" separated by one space, so the first token is the number to
            // prefill. The spinner is set to the unit in the label when that unit is in the list,
            // otherwise to its default unit.
            String previousVin = vInValueTV.getText().toString().split(" ")[0];
            if (previousVin!=null){
                editText.setText(previousVin);
            }
            AppCompatSpinner spinner = view.findViewById(R.id.unitSP);
            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, voltageArray));
            String[] previousVinParts = vInValueTV.getText().toString().split(" ");
            // indexOf returns -1 when the label's unit is not in the list, and the length check
            // covers a label with no space. In both cases the spinner falls back to volts.
            int previousVinUnit = previousVinParts.length > 1 ? Arrays.asList(voltageArray).indexOf(previousVinParts[1]) : -1;
            spinner.setSelection(previousVinUnit >= 0 ? previousVinUnit : 4);
            Button cancelBT = view.findViewById(R.id.cancelBT);
            Button okBT = view.findViewById(R.id.okBT);
            AppCompatDialog dialog = builder.create();
            dialog.show();
            okBT.setOnClickListener(v1 -> {
                // On input that fails the numeric check, only a toast is shown and the dialog
                // stays open for correction.
                if (!NumberChecker.isNumeric(editText.getText().toString())) {
                    Toast.makeText(this, "Vin can not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    String value = editText.getText().toString();
                    String unit = spinner.getSelectedItem().toString();

                    // Stores the label in the same "value unit" form that the prefill parsing
                    // above reads back on the next tap.
                    String finalValue = value + " " + unit;
                    vInValueTV.setText(finalValue);
                    dialog.dismiss();
                    // The typed value is converted with its chosen prefix into the plain value
                    // that the divider formulas use. The shared valueWithUnit field is overwritten
                    // on every entry.
                    valueWithUnit = new ValueWithUnit(value, unit);
                    vIn = Converter.voltageConverter(valueWithUnit);
                    Log.d("VinValueInVoltage", String.valueOf(vIn) + " Volt");
                    // If Vin is itself the selected output, the value just entered is overwritten
                    // at once, because calculateVin recomputes it from Vout, R1 and R2.
                    calculateResult();
                }
            });
            cancelBT.setOnClickListener(v1 -> dialog.dismiss());
        });

        // Same flow as the Vin dialog, but it fills vOut and vOutValueTV.
        vOutBT.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
            builder.setView(view);
            TextView selectedItemText = view.findViewById(R.id.selectedItemTV);
            selectedItemText.setText("Insert the value for Vout");
            EditText editText = view.findViewById(R.id.valueET);
            String previousVout = vOutValueTV.getText().toString().split(" ")[0];
            if (previousVout!=null){
                editText.setText(previousVout);
            }
            AppCompatSpinner spinner = view.findViewById(R.id.unitSP);
            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, voltageArray));
            String[] previousVoutParts = vOutValueTV.getText().toString().split(" ");
            int previousVoutUnit = previousVoutParts.length > 1 ? Arrays.asList(voltageArray).indexOf(previousVoutParts[1]) : -1;
            spinner.setSelection(previousVoutUnit >= 0 ? previousVoutUnit : 4);
            Button cancelBT = view.findViewById(R.id.cancelBT);
            Button okBT = view.findViewById(R.id.okBT);
            AppCompatDialog dialog = builder.create();
            dialog.show();
            okBT.setOnClickListener(v1 -> {
                if (!NumberChecker.isNumeric(editText.getText().toString())) {
                    Toast.makeText(this, "Vout can not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    String value = editText.getText().toString();
                    String unit = spinner.getSelectedItem().toString();

                    String finalValue = value + " " + unit;
                    vOutValueTV.setText(finalValue);
                    dialog.dismiss();
                    valueWithUnit = new ValueWithUnit(value, unit);
                    vOut = Converter.voltageConverter(valueWithUnit);
                    Log.d("VoutValueInVoltage", String.valueOf(vOut) + " Volt");
                    calculateResult();
                }
            });
            cancelBT.setOnClickListener(v1 -> dialog.dismiss());
        });

        // Same flow for R1, but it uses the resistance unit list, converts with
        // Converter.resistanceConverter and defaults the spinner to plain ohms.
        rOneBT.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
            builder.setView(view);
            TextView selectedItemText = view.findViewById(R.id.selectedItemTV);
            selectedItemText.setText("Insert the value for R1");
            EditText editText = view.findViewById(R.id.valueET);
            String previousRone = rOneValueTV.getText().toString().split(" ")[0];
            if (previousRone!=null){
                editText.setText(previousRone);
            }
            AppCompatSpinner spinner = view.findViewById(R.id.unitSP);
            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resistanceArray));
            String[] previousRoneParts = rOneValueTV.getText().toString().split(" ");
            int previousRoneUnit = previousRoneParts.length > 1 ? Arrays.asList(resistanceArray).indexOf(previousRoneParts[1]) : -1;
            spinner.setSelection(previousRoneUnit >= 0 ? previousRoneUnit : 4);
            Button cancelBT = view.findViewById(R.id.cancelBT);
            Button okBT = view.findViewById(R.id.okBT);
            AppCompatDialog dialog = builder.create();
            dialog.show();
            okBT.setOnClickListener(v1 -> {
                if (!NumberChecker.isNumeric(editText.getText().toString())) {
                    Toast.makeText(this, "R1 can not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    String value = editText.getText().toString();
                    String unit = spinner.getSelectedItem().toString();

                    String finalValue = value + " " + unit;
                    rOneValueTV.setText(finalValue);
                    dialog.dismiss();
                    valueWithUnit = new ValueWithUnit(value, unit);
                    rOne = Converter.resistanceConverter(valueWithUnit);
                    Log.d("ROneResistanceInOhm", String.valueOf(rOne) + " Ohm");
                    calculateResult();
                }
            });
            cancelBT.setOnClickListener(v1 -> dialog.dismiss());
        });

        // Same flow for R2, storing the converted value in rTwo.
        rTwoBT.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_voltage_divider_unit, null);
            builder.setView(view);
            TextView selectedItemText = view.findViewById(R.id.selectedItemTV);
            selectedItemText.setText("Insert the value for R2");
            EditText editText = view.findViewById(R.id.valueET);
            String previousRtwo = rTwoValueTV.getText().toString().split(" ")[0];
            if (previousRtwo!=null){
                editText.setText(previousRtwo);
            }
            AppCompatSpinner spinner = view.findViewById(R.id.unitSP);
            spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resistanceArray));
            String[] previousRtwoParts = rTwoValueTV.getText().toString().split(" ");
            int previousRtwoUnit = previousRtwoParts.length > 1 ? Arrays.asList(resistanceArray).indexOf(previousRtwoParts[1]) : -1;
            spinner.setSelection(previousRtwoUnit >= 0 ? previousRtwoUnit : 4);
            Button cancelBT = view.findViewById(R.id.cancelBT);
            Button okBT = view.findViewById(R.id.okBT);
            AppCompatDialog dialog = builder.create();
            dialog.show();
            okBT.setOnClickListener(v1 -> {
                if (!NumberChecker.isNumeric(editText.getText().toString())) {
                    Toast.makeText(this, "R2 can not be empty", Toast.LENGTH_SHORT).show();
                } else {
                    String value = editText.getText().toString();
                    String unit = spinner.getSelectedItem().toString();

                    String finalValue = value + " " + unit;
                    rTwoValueTV.setText(finalValue);
                    dialog.dismiss();
                    valueWithUnit = new ValueWithUnit(value, unit);
                    rTwo = Converter.resistanceConverter(valueWithUnit);
                    Log.d("RTwoResistanceInOhm", String.valueOf(rTwo) + " Ohm");
                    calculateResult();

                }
            });
            cancelBT.setOnClickListener(v1 -> dialog.dismiss());
        });

        // Returning true consumes the long press, so the short-click dialog does not also open.
        // Each long-press handler highlights its own tile and resets the other three to the
        // primary colour, so exactly one tile looks selected.
        vInBT.setOnLongClickListener(view -> {
            CHOOSE_OUTPUT = vInString;
            Toast.makeText(VoltageDividerActivity.this, "Vin is selected as output", Toast.LENGTH_SHORT).show();
            vInBT.setBackgroundResource(R.drawable.selected_item_bacground);
            vOutBT.setBackgroundResource(R.color.colorPrimary);
            rOneBT.setBackgroundResource(R.color.colorPrimary);
            rTwoBT.setBackgroundResource(R.color.colorPrimary);
            return true;
        });

        // Selecting Vout as the output restores the default set in onCreate.
        vOutBT.setOnLongClickListener(view -> {
            Toast.makeText(VoltageDividerActivity.this, "Vout is selected as output", Toast.LENGTH_SHORT).show();
            CHOOSE_OUTPUT = vOutString;
            vOutBT.setBackgroundResource(R.drawable.selected_item_bacground);
            vInBT.setBackgroundResource(R.color.colorPrimary);
            rOneBT.setBackgroundResource(R.color.colorPrimary);
            rTwoBT.setBackgroundResource(R.color.colorPrimary);
            return true;
        });

        rOneBT.setOnLongClickListener(view -> {
            CHOOSE_OUTPUT = rOneString;
            Toast.makeText(VoltageDividerActivity.this, "R1 is selected as output", Toast.LENGTH_SHORT).show();
            rOneBT.setBackgroundResource(R.drawable.selected_item_bacground);
            vOutBT.setBackgroundResource(R.color.colorPrimary);
            vInBT.setBackgroundResource(R.color.colorPrimary);
            rTwoBT.setBackgroundResource(R.color.colorPrimary);
            return true;
        });

        rTwoBT.setOnLongClickListener(view -> {
            CHOOSE_OUTPUT = rTwoString;
            Toast.makeText(VoltageDividerActivity.this, "R2 is selected as output", Toast.LENGTH_SHORT).show();
            rTwoBT.setBackgroundResource(R.drawable.selected_item_bacground);
            vOutBT.setBackgroundResource(R.color.colorPrimary);
            vInBT.setBackgroundResource(R.color.colorPrimary);
            rOneBT.setBackgroundResource(R.color.colorPrimary);

            return true;
        });
    }

    /**
     * Must run before onCreate attaches listeners, since those lambdas dereference these fields.
     * Only the four tiles and their value labels are looked up; the ratio views stay null.
     */
    public void initViews() {
        vInBT = findViewById(R.id.vinBT);
        vOutBT = findViewById(R.id.vOutBT);
        rOneBT = findViewById(R.id.rOneBT);
        rTwoBT = findViewById(R.id.rTwoBT);
        vInValueTV = findViewById(R.id.vInValueTV);
        vOutValueTV = findViewById(R.id.vOutValueTV);
        rOneValueTV = findViewById(R.id.rOneValueTV);
        rTwoValueTV = findViewById(R.id.rTwoValueTV);
    }

    /**
     * Only the selected quantity is recomputed; the other three keep the values the user entered.
     * If CHOOSE_OUTPUT matched none of the names, nothing would change.
     */
    public void calculateResult() {
        if (CHOOSE_OUTPUT.equals(vOutString)) {
            calculateVout();
        } else if (CHOOSE_OUTPUT.equals(vInString)) {
            calculateVin();
        } else if (CHOOSE_OUTPUT.equals(rOneString)) {
            calculateROne();
        } else if (CHOOSE_OUTPUT.equals(rTwoString)) {
            calculateRTwo();
        }
    }


    public void calculateVout() {
        // Vout = R2·Vin / (R1 + R2). With the defaults this is 160 × 5 / 480 = 1.6667, shown as
        // "1.667 V". Double division by zero gives Infinity or NaN rather than throwing.
        vOut = (rTwo * vIn) / (rOne + rTwo);
        String finalVout = voltageConverter(vOut);
        Log.d("CalculatedVout", String.valueOf(vOut) + " Volt");
        vOutValueTV.setText(finalVout);
    }

    public void calculateVin() {
        // Vin = Vout·(R1 + R2) / R2. For example, 1.667 × 480 / 160 = 5.001, shown as "5.001 V".
        vIn = (vOut * (rOne + rTwo)) / rTwo;
        String finalVin = voltageConverter(vIn);
        Log.d("CalculatedVin", String.valueOf(vIn) + " Volt");
        vInValueTV.setText(finalVin);
    }

    public void calculateROne() {
        // R1 = R2·(Vin/Vout − 1). With Vin 5, Vout 1.667 and R2 160: 5 / 1.667 ≈ 2.9994, so R1 ≈
        // 160 × 1.9994 ≈ 319.904, shown as "319.904 Ω".
        rOne = rTwo * ((vIn / vOut) - 1);
        String finalResultROne = resistanceConverter(rOne);
        Log.d("CalculatedROne", String.valueOf(rOne) + " Ohm");
        rOneValueTV.setText(finalResultROne);
    }

    public void calculateRTwo() {
        // R2 = R1 / (Vin/Vout − 1). With R1 320 and the same voltages, 320 / 1.9994 ≈ 160.048.
        // When Vin equals Vout, the divisor is zero and the result is Infinity, which falls into
        // the giga branch of resistanceConverter.
        rTwo = rOne / ((vIn / vOut) - 1);
        String finalResultRTwo = resistanceConverter(rTwo);
        Log.d("CalculatedRTwo", String.valueOf(rTwo));
        rTwoValueTV.setText(finalResultRTwo);

    }

    /**
     * Picks a prefix by magnitude and prints three decimals, so 0.5 becomes "500.000 mV" and 2500
     * becomes "2.500 kV". Values from 0.999 up to 1000 stay in plain volts, so 0.9992 prints
     * "0.999 V". Zero, negative values and anything under 1 pV match no prefixed branch and also
     * print in plain volts, for example -2 as "-2.000 V".
     */
    public String voltageConverter(double v) {
        String t;

        // Each branch scales the value into its unit: multiply for small prefixes, divide for
        // large ones.
        if (v >= 0.000000000001 && v < 0.000000001) {
            double valueInPV = v * 1000000000000.0;
            t = String.format("%.3f", valueInPV) + " pV";
        } else if (v >= 0.000000001 && v < 0.000001) {
            double valueInNV = v * 1000000000.0;
            t = String.format("%.3f", valueInNV) + " nV";
        } else if (v >= 0.000001 && v < 0.001) {
            double valueInUV = v * 1000000.0;
            t = String.format("%.3f", valueInUV) + " \u00B5V";
        } else if (v >= 0.001 && v < 0.999) {
            double valueInMV = v * 1000.0;
            t = String.format("%.3f", valueInMV) + " mV";
        } else if (v>= 1000 && v < 1000000) {
            double valueInKV = v / 1000.0;
            t = String.format("%.3f", valueInKV) + " kV";
        } else if (v >= 1000000 && v < 1000000000) {
            double valueInMV = v / 1000000.0;
            t = String.format("%.3f", valueInMV) + " MV";
        } else if (v >= 1000000000) {
            double valueInGV = v / 1000000000.0;
            t = String.format("%.3f", valueInGV) + " GV";
        } else {
            // The output keeps the "value unit" form with a unit taken from voltageArray, so
            // reopening the dialog restores both the number and the spinner selection.
            t = String.format("%.3f", v) + " V";
        }
        return t;
    }

    /**
     * Mirrors voltageConverter for ohms with the same ranges. For example, 4700 becomes "4.700 kΩ"
     * and 0.02 becomes "20.000 mΩ". Each suffix matches an entry of resistanceArray, so the R1 and
     * R2 dialogs can select it again.
     */
    public String resistanceConverter(double r) {
        String t;

        if (r >= 0.000000000001 && r < 0.000000001) {
            double valueInPOhm = r * 1000000000000.0;
            t = String.format("%.3f", valueInPOhm) + " p\u2126";
        } else if (r >= 0.000000001 && r < 0.000001) {
            double valueInNOhm = r * 1000000000.0;
            t = String.format("%.3f", valueInNOhm) + " n\u2126";
        } else if (r >= 0.000001 && r < 0.001) {
            double valueInUOhm = r * 1000000.0;
            t = String.format("%.3f", valueInUOhm) + " \u00B5\u2126";
        } else if (r >= 0.001 && r < 0.999) {
            double valueInmOhm = r * 1000;
            t = String.format("%.3f", valueInmOhm) + " m\u2126";
        } else if (r >= 1000 && r < 1000000) {
            double valueInKOhm = r / 1000.0;
            t = String.format("%.3f", valueInKOhm) + " k\u2126";
        } else if (r >= 1000000 && r < 1000000000) {
            double valueInMOhm = r / 1000000.0;
            t = String.format("%.3f", valueInMOhm) + " M\u2126";
        } else if (r >= 1000000000) {
            double valueInGOhm = r / 1000000000.0;
            t = String.format("%.3f", valueInGOhm) + " G\u2126";
        } else {
            // Covers 0.999 Ω up to 1000 Ω, plus zero, negative values and anything below 1 pΩ.
            t = String.format("%.3f", r) + " \u2126";

        }
        return t;

    }


    /**
     * Defers entirely to the superclass, since this class holds no resources of its own to
     * release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the default back handling, which finishes the activity just as the toolbar's navigation
     * button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}

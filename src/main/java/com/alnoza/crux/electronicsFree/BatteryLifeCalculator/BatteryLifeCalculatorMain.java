/*
 * Estimates battery life from a duty cycle of three phases (run, idle and stand-by), each with its
 * own current and duration, plus a battery capacity. Seven buttons open the same inflated input
 * dialog, which has a number field and a unit spinner. Pressing OK stores the value and unit into
 * activity fields. It then recomputes the time-weighted average current through getPercent,
 * divides the capacity in mAh by it to get hours, and breaks the hours into a years-to-seconds
 * readout. The convert helpers normalise units to seconds, mA, µA or A, and stringFormatter
 * renders three decimals. All inputs live in fields shared by every handler, so each recomputation
 * uses the latest value of every other input.
 */
package com.alnoza.crux.electronicsFree.BatteryLifeCalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

/**
 * Holds every input as a field with a preset default, so a full result can be computed as soon as
 * any single value is confirmed.
 */
public class BatteryLifeCalculatorMain extends AppCompatActivity {

    /**
     * Phase durations are whole numbers in the unit named by the matching *TimeType field; the
     * defaults describe a 60 s cycle of 2 s run and 58 s idle with no stand-by time.
     */
    int runValueTime = 2, idleValueTime = 58, standByValueTime = 0;
    /**
     * Currents and capacity are in the unit of their matching type field. averageValue holds the
     * last getPercent result in mA until a handler rescales it to A or µA for display.
     */
    double runValueCrnt = 10, idleValueCrnt = 10, averageValue, standByValueCrnt = 0, batCapValue = 250;
    /**
     * The convert helpers compare these labels with equals, so each must match a spinner entry
     * exactly. The default idle unit is µA, so the preset idle draw is 10 µA, not 10 mA.
     */
    String type = "A", timeType = "s", runCrntType = "mA", idleCrntType = "\u00B5A", standByCrntType = "A",
            runTimeType = "s", idleTimeType = "s", standByTimeType = "s", batCapType = "mAh";
    /**
     * Calendar breakdown of the most recently computed life, overwritten by whichever OK handler
     * ran last.
     */
    long years;
    long month;
    long days, hours, mins, second, milis;
    /**
     * The dialog widgets are fields, not locals: every handler reassigns them to the views of the
     * dialog it just inflated, and the OK listeners read valueEt and spinnerAD through these
     * fields when clicked.
     */
    Button btnOk, btnCancel, btnBatteryCapacity, btnRunCrnt, btnRunTime, btnIdleCrnt, btnIdleTime, btnStandbyCrnt, btnStandbyaTime;
    /**
     * Result views filled by the OK handlers: the average current, the life in hours and the
     * calendar breakdown.
     */
    TextView titleValue, textCrntConsump, batteryLifeInHours, baterryLifeInDetails;
    EditText valueEt;
    AppCompatSpinner spinnerAD;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_battery_life_calculator_main);

        // The seven buttons both open input dialogs and display the value last entered for their
        // input; the three text views carry results.
        btnBatteryCapacity = findViewById(R.id.btnBatteryCapacity);
        btnRunCrnt = findViewById(R.id.btnRunCrnt);
        btnRunTime = findViewById(R.id.btnRunTime);
        btnIdleCrnt = findViewById(R.id.btnIdleCrnt);
        btnIdleTime = findViewById(R.id.btnIdleTime);
        btnStandbyCrnt = findViewById(R.id.btnStandbyCrnt);
        btnStandbyaTime = findViewById(R.id.btnStandbyaTime);
        textCrntConsump = findViewById(R.id.textCrntConsump);
        batteryLifeInHours = findViewById(R.id.batteryLifeInHours);
        baterryLifeInDetails = findViewById(R.id.baterryLifeInDetails);

        //initialize toolbar and onclicklistener
        toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes the activity.
        toolbar.setNavigationOnClickListener(view -> {

            finish();
        });

        // Battery capacity dialog offering Ah, mAh and µAh; convertTomA treats mAh as the base
        // unit and scales the other two by 1000.
        btnBatteryCapacity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] spinnerList = new String[]{"Ah", "mAh", "\u00B5Ah"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);

                // Inflated with a null parent because the AlertDialog supplies the container; each
                // click builds a fresh view, so no typed text or spinner choice carries over from
                // an earlier dialog.
                View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);
                mBuilder.setView(mView);

                // These assignments overwrite the shared fields that the OK listener below reads
                // when it is clicked.
                btnOk = mView.findViewById(R.id.btnOk);
                btnCancel = mView.findViewById(R.id.btnCancel);
                valueEt = mView.findViewById(R.id.valueEt);
                spinnerAD = mView.findViewById(R.id.spinnerAD);
                titleValue = mView.findViewById(R.id.titleValue);
                titleValue.setText("Insert the value of Battery Capacity");

                // Raw ArrayAdapter over the fixed unit list; the selected item's string is exactly
                // what gets stored as the unit label.
                ArrayAdapter typeArray = new ArrayAdapter(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                spinnerAD.setAdapter(typeArray);

                // The dialog is shown before the OK and Cancel listeners are attached, but clicks
                // are dispatched on the main thread only after this method returns, so both
                // listeners are in place before any click.
                AlertDialog dialog = mBuilder.create();
                dialog.show();

                btnOk.setOnClickListener(view2 -> {

                    // Input that NumberChecker rejects takes the else branch, which shows a toast
                    // and closes the dialog without changing any stored value or readout.
                    if (NumberChecker.isNumeric(valueEt.getText().toString())) {

                        // The label shows the text exactly as typed, separated from the unit by a
                        // space, while the stored value is the parsed double.
                        btnBatteryCapacity.setText("Battery Capacity\n" + valueEt.getText().toString() + " " + spinnerAD.getSelectedItem().toString());
                        // Parsed as a double, so fractional capacities are accepted here, unlike
                        // in the three time dialogs.
                        batCapValue = Double.parseDouble(valueEt.getText().toString());
                        batCapType = spinnerAD.getSelectedItem().toString();
                        // Capacity in mAh; dividing it by the average current in mA below yields
                        // hours.
                        double batCapInmA = convertTomA(batCapType, batCapValue);

                        // The average is recomputed from all stored inputs rather than reused,
                        // because the other handlers leave averageValue rescaled to A or µA after
                        // display.
                        averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);
                        Log.d("Average", String.valueOf(averageValue));
                        // With the defaults, 250 mAh divided by an average of 0.343 mA gives about
                        // 728.86 hours. A zero average makes this Infinity, and a negative input
                        // current gives a negative life.
                        double hrs = batCapInmA / averageValue;   //battery life in hours
                        batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                        // The double-to-long cast truncates toward zero; Infinity becomes
                        // Long.MAX_VALUE and NaN becomes 0.
                        long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods

                        // Splits the milliseconds using a 360-day year and 30-day month, taking
                        // each unit's quotient and carrying the remainder to the next. The 360L
                        // and 30L literals force long arithmetic, because a 30-day month in
                        // milliseconds (2,592,000,000) already exceeds int range. For example,
                        // 728.86 hours gives 1 month, 0 days, 8 hours, 51 minutes and 46 seconds.
                        years = duration / (360L * 24 * 3600 * 1000);   //total years
                        long remaining = (duration % (360L * 24 * 3600 * 1000));
                        month = remaining / (30L * 24 * 3600 * 1000);   //total month
                        remaining = remaining % (30L * 24 * 3600 * 1000);
                        days = remaining / (24 * 3600 * 1000);   //total days
                        remaining = remaining % (24 * 3600 * 1000);
                        hours = remaining / (3600 * 1000);        //total hours
                        remaining = remaining % (3600 * 1000);
                        mins = remaining / (60 * 1000);        //total minutes
                        remaining = remaining % (60 * 1000);
                        second = remaining / 1000;        //total seconds
                        // Starts the readout at the largest non-zero unit and lists every smaller
                        // unit, zeros included; the 728.86-hour example takes the month branch and
                        // prints "1 months 0 days 8 hours 51 minutes 46 secs ". Below one second
                        // no branch matches, and the previous text stays on screen.
                        if (years > 0) {
                            baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (month > 0) {

                            baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (days > 0) {

                            baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (hours > 0) {

                            baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (mins > 0) {

                            baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                        } else if (second > 0) {

                            baterryLifeInDetails.setText(second + " secs ");
                        }
                        Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");
                        // The current readout is not updated here, since the average current does
                        // not depend on capacity and the text set by the other handlers stays
                        // valid.
                        dialog.dismiss();
                    } else {
                        // Shown for any input NumberChecker rejects, not only for empty text.
                        Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

                // Cancel closes the dialog and leaves every stored value and readout as it was.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // Idle current dialog, written as a lambda, so plain this refers to the activity where the
        // other handlers need BatteryLifeCalculatorMain.this; it offers A, mA and µA.
        btnIdleCrnt.setOnClickListener(view -> {
            String[] spinnerList = new String[]{"A", "mA", "\u00B5A"};
            LayoutInflater inflater = LayoutInflater.from(this);

            View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
            mBuilder.setView(mView);

            btnOk = mView.findViewById(R.id.btnOk);
            btnCancel = mView.findViewById(R.id.btnCancel);
            valueEt = mView.findViewById(R.id.valueEt);
            titleValue = mView.findViewById(R.id.titleValue);
            titleValue.setText("Insert idle current value");
            spinnerAD = mView.findViewById(R.id.spinnerAD);

            ArrayAdapter typeArray = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
            spinnerAD.setAdapter(typeArray);

            AlertDialog dialog = mBuilder.create();
            dialog.show();

            // Preselects the first entry, A. The stored default idle unit is µA, so confirming
            // without touching the spinner switches the idle unit to amperes.
            spinnerAD.setSelection(0);

            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NumberChecker.isNumeric(valueEt.getText().toString())) {
                        // Both the unit and the value are stored before getPercent runs, so the
                        // average sees the new pair together.
                        idleCrntType = spinnerAD.getSelectedItem().toString();
                        idleValueCrnt = Double.parseDouble(valueEt.getText().toString());


                        averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);

                        // Unlike the capacity label, value and unit are joined with no space, e.g.
                        // "10µA".
                        btnIdleCrnt.setText("idle\n" + valueEt.getText().toString() + spinnerAD.getSelectedItem().toString());

                        Log.d("AverageValue", String.valueOf(averageValue));

                        Log.d("BatteryCap", String.valueOf(batCapValue));
                        double batCapInmA = convertTomA(batCapType, batCapValue);
                        Log.d("BatteryCapAfterConvert", String.valueOf(batCapInmA));
                        // This is the same capacity-over-average computation as the capacity
                        // dialog; the breakdown below follows the identical 360-day-year scheme.
                        double hrs = batCapInmA / averageValue;   //battery life in hours
                        Log.d("BatCapFinal", String.valueOf(hrs));
                        batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                        long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods
                        years = duration / (360L * 24 * 3600 * 1000);   //total years
                        long remaining = (duration % (360L * 24 * 3600 * 1000));
                        month = remaining / (30L * 24 * 3600 * 1000);   //total month
                        remaining = remaining % (30L * 24 * 3600 * 1000);
                        days = remaining / (24 * 3600 * 1000);   //total days
                        remaining = remaining % (24 * 3600 * 1000);
                        hours = remaining / (3600 * 1000);        //total hours
                        remaining = remaining % (3600 * 1000);
                        mins = remaining / (60 * 1000);        //total minutes
                        remaining = remaining % (60 * 1000);
                        second = remaining / 1000;        //total seconds
                        // Same largest-unit-first readout as in the capacity handler.
                        if (years > 0) {
                            baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (month > 0) {

                            baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (days > 0) {

                            baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (hours > 0) {

                            baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (mins > 0) {

                            baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                        } else if (second > 0) {

                            baterryLifeInDetails.setText(second + " secs ");
                        }
                        Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");
                        // Picks a display unit for the average: above 1000 mA it is shown in A,
                        // below 0.1 mA in µA, otherwise in mA, so exactly 1000 or 0.1 stays in mA.
                        // For example, 2500 mA prints "I = 2.500 A", 0.05 mA prints "I = 50.000
                        // µA", and the default 0.343 mA stays in mA. The field is overwritten with
                        // the rescaled number, and every handler replaces it with a fresh
                        // getPercent result before its next use.
                        if (averageValue > 1000) {
                            averageValue = convertToA("mA", averageValue);
                            Log.d("averageValue2", String.valueOf(averageValue));
                            textCrntConsump.setText("I = " + stringFormatter(averageValue) + " A");
                        } else if (averageValue < 0.1) {

                            averageValue = convertTouA("mA", averageValue);
                            Log.d("averageValue3", averageValue + " \u00B5A");
                            textCrntConsump.setText("I = " + stringFormatter(averageValue) + " \u00B5A");
                        } else {

                            textCrntConsump.setText("I = " + stringFormatter(averageValue) + " mA");
                        }
                        dialog.dismiss();
                    } else {
                        Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                }

            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        });


        // Run current dialog; same flow as the idle current one, storing into runCrntType and
        // runValueCrnt, but without an explicit spinner preselection.
        btnRunCrnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] spinnerList = new String[]{"A", "mA", "\u00B5A"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);

                View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);
                mBuilder.setView(mView);

                btnOk = mView.findViewById(R.id.btnOk);
                btnCancel = mView.findViewById(R.id.btnCancel);
                valueEt = mView.findViewById(R.id.valueEt);
                titleValue = mView.findViewById(R.id.titleValue);
                titleValue.setText("Insert run current value");
                spinnerAD = mView.findViewById(R.id.spinnerAD);

                ArrayAdapter typeArray = new ArrayAdapter(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                spinnerAD.setAdapter(typeArray);

                AlertDialog dialog = mBuilder.create();
                dialog.show();

                btnOk.setOnClickListener(view2 -> {

                    if (NumberChecker.isNumeric(valueEt.getText().toString())) {
                        runCrntType = spinnerAD.getSelectedItem().toString();
                        runValueCrnt = Double.parseDouble(valueEt.getText().toString());
                        averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);

                        btnRunCrnt.setText("run\n" + valueEt.getText().toString() + spinnerAD.getSelectedItem().toString());
                        Log.d("AverageValue", String.valueOf(averageValue));

                        Log.d("BatteryCap", String.valueOf(batCapValue));
                        // The capacity conversion, life division, breakdown and display-unit
                        // choice are repeated inside each of the seven OK listeners, so a change
                        // to the life formula has to be made in every one of them.
                        double batCapInmA = convertTomA(batCapType, batCapValue);
                        Log.d("BatteryCapAfterConvert", String.valueOf(batCapInmA));
                        double hrs = batCapInmA / averageValue;   //battery life in hours
                        Log.d("BatCapFinal", String.valueOf(hrs));
                        batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                        long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods

                        years = duration / (360L * 24 * 3600 * 1000);   //total years
                        long remaining = (duration % (360L * 24 * 3600 * 1000));
                        month = remaining / (30L * 24 * 3600 * 1000);   //total month
                        remaining = remaining % (30L * 24 * 3600 * 1000);
                        days = remaining / (24 * 3600 * 1000);   //total days
                        remaining = remaining % (24 * 3600 * 1000);
                        hours = remaining / (3600 * 1000);        //total hours
                        remaining = remaining % (3600 * 1000);
                        mins = remaining / (60 * 1000);        //total minutes
                        remaining = remaining % (60 * 1000);
                        second = remaining / 1000;        //total seconds
                        if (years > 0) {
                            baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (month > 0) {

                            baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (days > 0) {

                            baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (hours > 0) {

                            baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                        } else if (mins > 0) {

                            baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                        } else if (second > 0) {

                            baterryLifeInDetails.setText(second + " secs ");
                        }
                        Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");
                        // Display-unit selection identical to the idle current handler: above 1000
                        // mA in A, below 0.1 mA in µA.
                        if (averageValue > 1000) {
                            averageValue = convertToA("mA", averageValue);
                            Log.d("averageValue2", String.valueOf(averageValue));
                            textCrntConsump.setText("I = " + stringFormatter(averageValue) + " A");
                        } else if (averageValue < 0.1) {

                            averageValue = convertTouA("mA", averageValue);
                            Log.d("averageValue3", averageValue + " \u00B5A");
                            textCrntConsump.setText("I = " + stringFormatter(averageValue) + " \u00B5A");
                        } else {

                            textCrntConsump.setText("I = " + stringFormatter(averageValue) + " mA");
                        }
                        dialog.dismiss();
                    } else {
                        Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // Run time dialog; the units s, mS, µS and nS must match the labels convertToS checks,
        // including the capital S.
        btnRunTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] spinnerList = new String[]{"s", "mS", "\u00B5S", "nS"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);

                View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);
                mBuilder.setView(mView);

                btnOk = mView.findViewById(R.id.btnOk);
                btnCancel = mView.findViewById(R.id.btnCancel);
                valueEt = mView.findViewById(R.id.valueEt);
                titleValue = mView.findViewById(R.id.titleValue);
                titleValue.setText("Insert the value of runtime");
                spinnerAD = mView.findViewById(R.id.spinnerAD);

                ArrayAdapter typeArray = new ArrayAdapter(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                spinnerAD.setAdapter(typeArray);

                AlertDialog dialog = mBuilder.create();
                dialog.show();

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (NumberChecker.isNumeric(valueEt.getText().toString())) {
                            runTimeType = spinnerAD.getSelectedItem().toString();

                            // Times are parsed with Integer.parseInt, which throws
                            // NumberFormatException on text it cannot read as an int, such as
                            // "2.5". A fractional duration has to be entered in a smaller unit,
                            // e.g. 2.5 s as 2500 mS.
                            runValueTime = Integer.parseInt(valueEt.getText().toString());

                            // A run time of 0 just drops the run current from the weighting; if
                            // idle and stand-by times are also 0, the average becomes NaN.
                            averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                    idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);


                            Log.d("AverageValue", String.valueOf(averageValue));

                            btnRunTime.setText("run\n" + valueEt.getText().toString() + spinnerAD.getSelectedItem().toString());

                            Log.d("BatteryCap", String.valueOf(batCapValue));
                            double batCapInmA = convertTomA(batCapType, batCapValue);
                            Log.d("BatteryCapAfterConvert", String.valueOf(batCapInmA));
                            double hrs = batCapInmA / averageValue;   //battery life in hours
                            Log.d("BatCapFinal", String.valueOf(hrs));
                            batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                            long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods

                            years = duration / (360L * 24 * 3600 * 1000);   //total years
                            long remaining = (duration % (360L * 24 * 3600 * 1000));
                            month = remaining / (30L * 24 * 3600 * 1000);   //total month
                            remaining = remaining % (30L * 24 * 3600 * 1000);
                            days = remaining / (24 * 3600 * 1000);   //total days
                            remaining = remaining % (24 * 3600 * 1000);
                            hours = remaining / (3600 * 1000);        //total hours
                            remaining = remaining % (3600 * 1000);
                            mins = remaining / (60 * 1000);        //total minutes
                            remaining = remaining % (60 * 1000);
                            second = remaining / 1000;        //total seconds
                            if (years > 0) {
                                baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (month > 0) {

                                baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (days > 0) {

                                baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (hours > 0) {

                                baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (mins > 0) {

                                baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                            } else if (second > 0) {

                                baterryLifeInDetails.setText(second + " secs ");
                            }
                            Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");

                            if (averageValue > 1000) {
                                averageValue = convertToA("mA", averageValue);
                                Log.d("averageValue2", String.valueOf(averageValue));
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " A");
                            } else if (averageValue < 0.1) {

                                averageValue = convertTouA("mA", averageValue);
                                Log.d("averageValue3", stringFormatter(averageValue) + " \u00B5A");
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " \u00B5A");
                            } else {

                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " mA");
                            }
                            dialog.dismiss();
                        } else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // Idle time dialog; stores idleTimeType and idleValueTime with the same whole-number
        // parsing and unit list as the run time dialog.
        btnIdleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] spinnerList = new String[]{"s", "mS", "\u00B5S", "nS"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);

                View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);
                mBuilder.setView(mView);

                btnOk = mView.findViewById(R.id.btnOk);
                btnCancel = mView.findViewById(R.id.btnCancel);
                valueEt = mView.findViewById(R.id.valueEt);
                titleValue = mView.findViewById(R.id.titleValue);
                titleValue.setText("Insert the value of idle runtime");
                spinnerAD = mView.findViewById(R.id.spinnerAD);

                ArrayAdapter typeArray = new ArrayAdapter(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                spinnerAD.setAdapter(typeArray);

                AlertDialog dialog = mBuilder.create();
                dialog.show();

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NumberChecker.isNumeric(valueEt.getText().toString())) {
                            idleTimeType = spinnerAD.getSelectedItem().toString();
                            // With the defaults, idle fills 58 of the 60 s cycle, so the idle
                            // current carries about 97% of the weight in the average.
                            idleValueTime = Integer.parseInt(valueEt.getText().toString());

                            averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                    idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);


                            Log.d("AverageValue", String.valueOf(averageValue));

                            btnIdleTime.setText("idle\n" + valueEt.getText().toString() + spinnerAD.getSelectedItem().toString());

                            Log.d("BatteryCap", String.valueOf(batCapValue));
                            double batCapInmA = convertTomA(batCapType, batCapValue);
                            Log.d("BatteryCapAfterConvert", String.valueOf(batCapInmA));
                            double hrs = batCapInmA / averageValue;   //battery life in hours
                            Log.d("BatCapFinal", String.valueOf(hrs));
                            batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                            long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods

                            years = duration / (360L * 24 * 3600 * 1000);   //total years
                            long remaining = (duration % (360L * 24 * 3600 * 1000));
                            month = remaining / (30L * 24 * 3600 * 1000);   //total month
                            remaining = remaining % (30L * 24 * 3600 * 1000);
                            days = remaining / (24 * 3600 * 1000);   //total days
                            remaining = remaining % (24 * 3600 * 1000);
                            hours = remaining / (3600 * 1000);        //total hours
                            remaining = remaining % (3600 * 1000);
                            mins = remaining / (60 * 1000);        //total minutes
                            remaining = remaining % (60 * 1000);
                            second = remaining / 1000;        //total seconds
                            if (years > 0) {
                                baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (month > 0) {

                                baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (days > 0) {

                                baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (hours > 0) {

                                baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (mins > 0) {

                                baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                            } else if (second > 0) {

                                baterryLifeInDetails.setText(second + " secs ");
                            }
                            Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");
                            if (averageValue > 1000) {
                                averageValue = convertToA("mA", averageValue);
                                Log.d("averageValue2", String.valueOf(averageValue));
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " A");
                            } else if (averageValue < 0.1) {

                                averageValue = convertTouA("mA", averageValue);
                                Log.d("averageValue3", stringFormatter(averageValue) + " \u00B5A");
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " \u00B5A");
                            } else {

                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " mA");
                            }
                            dialog.dismiss();
                        } else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // Stand-by current dialog storing standByCrntType and standByValueCrnt. With the default
        // stand-by time of 0 s this current has zero weight, so it changes the result only once a
        // stand-by time is entered.
        btnStandbyCrnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] spinnerList = new String[]{"A", "mA", "\u00B5A"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);

                View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);
                mBuilder.setView(mView);

                btnOk = mView.findViewById(R.id.btnOk);
                btnCancel = mView.findViewById(R.id.btnCancel);
                valueEt = mView.findViewById(R.id.valueEt);
                titleValue = mView.findViewById(R.id.titleValue);
                titleValue.setText("Insert the value of stand-by current");
                spinnerAD = mView.findViewById(R.id.spinnerAD);

                ArrayAdapter typeArray = new ArrayAdapter(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                spinnerAD.setAdapter(typeArray);

                AlertDialog dialog = mBuilder.create();
                dialog.show();

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NumberChecker.isNumeric(valueEt.getText().toString())) {
                            standByCrntType = spinnerAD.getSelectedItem().toString();
                            standByValueCrnt = Double.parseDouble(valueEt.getText().toString());

                            averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                    idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);

                            btnStandbyCrnt.setText("stand-by\n" + valueEt.getText().toString() + spinnerAD.getSelectedItem().toString());

                            Log.d("BatteryCap", String.valueOf(batCapValue));
                            double batCapInmA = convertTomA(batCapType, batCapValue);
                            Log.d("BatteryCapAfterConvert", String.valueOf(batCapInmA));
                            double hrs = batCapInmA / averageValue;   //battery life in hours
                            Log.d("BatCapFinal", String.valueOf(hrs));
                            batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                            long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods

                            years = duration / (360L * 24 * 3600 * 1000);   //total years
                            long remaining = (duration % (360L * 24 * 3600 * 1000));
                            month = remaining / (30L * 24 * 3600 * 1000);   //total month
                            remaining = remaining % (30L * 24 * 3600 * 1000);
                            days = remaining / (24 * 3600 * 1000);   //total days
                            remaining = remaining % (24 * 3600 * 1000);
                            hours = remaining / (3600 * 1000);        //total hours
                            remaining = remaining % (3600 * 1000);
                            mins = remaining / (60 * 1000);        //total minutes
                            remaining = remaining % (60 * 1000);
                            second = remaining / 1000;        //total seconds
                            if (years > 0) {
                                baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (month > 0) {

                                baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (days > 0) {

                                baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (hours > 0) {

                                baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (mins > 0) {

                                baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                            } else if (second > 0) {

                                baterryLifeInDetails.setText(second + " secs ");
                            }
                            Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");
                            if (averageValue > 1000) {
                                averageValue = convertToA("mA", averageValue);
                                Log.d("averageValue2", String.valueOf(averageValue));
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " A");
                            } else if (averageValue < 0.1) {

                                averageValue = convertTouA("mA", averageValue);
                                Log.d("averageValue3", stringFormatter(averageValue) + " \u00B5A");
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " \u00B5A");
                            } else {

                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " mA");
                            }
                            // Logged after rescaling, so this shows the display-unit number rather
                            // than mA.
                            Log.d("AverageValue", String.valueOf(averageValue));
                            dialog.dismiss();
                        } else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // Stand-by time dialog, the third phase duration; same parsing and unit list as the other
        // two time dialogs.
        btnStandbyaTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] spinnerList = new String[]{"s", "mS", "\u00B5S", "nS"};
                LayoutInflater inflater = LayoutInflater.from(BatteryLifeCalculatorMain.this);

                View mView = inflater.inflate(R.layout.analog_digital_spinner, null);

                AlertDialog.Builder mBuilder = new AlertDialog.Builder(BatteryLifeCalculatorMain.this);
                mBuilder.setView(mView);

                btnOk = mView.findViewById(R.id.btnOk);
                btnCancel = mView.findViewById(R.id.btnCancel);
                valueEt = mView.findViewById(R.id.valueEt);
                titleValue = mView.findViewById(R.id.titleValue);
                titleValue.setText("Insert the value of stand-by runtime");
                spinnerAD = mView.findViewById(R.id.spinnerAD);

                ArrayAdapter typeArray = new ArrayAdapter(BatteryLifeCalculatorMain.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
                spinnerAD.setAdapter(typeArray);

                AlertDialog dialog = mBuilder.create();
                dialog.show();

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NumberChecker.isNumeric(valueEt.getText().toString())) {
                            standByTimeType = spinnerAD.getSelectedItem().toString();
                            // Entering 60 s of stand-by with the defaults makes the cycle 120 s,
                            // so run and idle shrink to 1/60 and 29/60 of the weight and stand-by
                            // takes 1/2.
                            standByValueTime = Integer.parseInt(valueEt.getText().toString());

                            averageValue = getPercent(runValueTime, idleValueTime, standByValueTime, runValueCrnt, idleValueCrnt, standByValueCrnt, idleCrntType,
                                    idleTimeType, runCrntType, runTimeType, standByCrntType, standByTimeType);

                            Log.d("AverageValue", String.valueOf(averageValue));

                            btnStandbyaTime.setText("stand-by\n" + valueEt.getText().toString() + spinnerAD.getSelectedItem().toString());

                            Log.d("BatteryCap", String.valueOf(batCapValue));
                            double batCapInmA = convertTomA(batCapType, batCapValue);
                            Log.d("BatteryCapAfterConvert", String.valueOf(batCapInmA));
                            double hrs = batCapInmA / averageValue;   //battery life in hours
                            Log.d("BatCapFinal", String.valueOf(hrs));
                            batteryLifeInHours.setText(stringFormatter(hrs) + " hours");
                            long duration = (long) (hrs * 3600 * 1000);     //battery life in milisecods

                            years = duration / (360L * 24 * 3600 * 1000);   //total years
                            long remaining = (duration % (360L * 24 * 3600 * 1000));
                            month = remaining / (30L * 24 * 3600 * 1000);   //total month
                            remaining = remaining % (30L * 24 * 3600 * 1000);
                            days = remaining / (24 * 3600 * 1000);   //total days
                            remaining = remaining % (24 * 3600 * 1000);
                            hours = remaining / (3600 * 1000);        //total hours
                            remaining = remaining % (3600 * 1000);
                            mins = remaining / (60 * 1000);        //total minutes
                            remaining = remaining % (60 * 1000);
                            second = remaining / 1000;        //total seconds
                            if (years > 0) {
                                baterryLifeInDetails.setText(years + " years " + month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (month > 0) {

                                baterryLifeInDetails.setText(month + " months " + days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (days > 0) {

                                baterryLifeInDetails.setText(days + " days " + hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (hours > 0) {

                                baterryLifeInDetails.setText(hours + " hours " + mins + " minutes " + second + " secs ");
                            } else if (mins > 0) {

                                baterryLifeInDetails.setText(mins + " minutes " + second + " secs ");
                            } else if (second > 0) {

                                baterryLifeInDetails.setText(second + " secs ");
                            }
                            Log.d("HoursMinsSS", years + " " + month + " " + days + " " + hours + " " + mins + " " + second + " ");
                            if (averageValue > 1000) {
                                averageValue = convertToA("mA", averageValue);
                                Log.d("averageValue2", String.valueOf(averageValue));
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " A");
                            } else if (averageValue < 0.1) {

                                averageValue = convertTouA("mA", averageValue);
                                Log.d("averageValue3", stringFormatter(averageValue) + " \u00B5A");
                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " \u00B5A");
                            } else {

                                textCrntConsump.setText("I = " + stringFormatter(averageValue) + " mA");
                            }

                            dialog.dismiss();
                        } else {
                            Toast.makeText(BatteryLifeCalculatorMain.this, "Value can not be empty", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    }
                });

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The int parameters are the three phase times and the double ones their currents. The unit
     * strings arrive interleaved as idle current, idle time, run current, run time, stand-by
     * current, stand-by time, and every caller follows that order. Each time becomes seconds and
     * is divided by the cycle total to give a fraction; the three fractions sum to 1 and weight
     * the currents converted to mA. Defaults: 2, 58 and 0 of 60 s give 0.0333, 0.9667 and 0, so 10
     * mA and 0.01 mA yield 0.343 mA. If all three times are 0 the total is 0, and the fractions
     * and result become NaN.
     */
    double getPercent(int runC, int idleC, int standbyC, double runCa, double idleCa, double standbyCa, String idleCaType,
                      String idleCType, String runCaType, String runCType, String standByCaType, String standByCType) {
        // average current in mA, each activity's current (run, idle, stand-by) weighted by its share of the total time

        double totalCC = convertToS(runC, runCType) + convertToS(idleC, idleCType) + convertToS(standbyC, standByCType);
        Log.d("IdleCrnt", String.valueOf(idleCa));
        Log.d("IdleCrnt", String.valueOf(convertTomA(runCaType, runCa)));
        double temp, dle, sandby;
        //temp is run time share
        // dle is idle time share
        // sandby is stand-by time share
        double temp2 = 100 / totalCC;
        // Multiplying by 100/total and then dividing by 100 equals time/total; the percentage step
        // changes nothing beyond floating-point rounding.
        temp = (convertToS(runC, runCType) * temp2) / 100;
        dle = (convertToS(idleC, idleCType) * temp2) / 100;
        sandby = (convertToS(standbyC, standByCType) * temp2) / 100;
        //CC = temp%*CA(run)+dle%*CA(idle)+sandby%(CA sandby)
        Log.d("UpdatedTime", temp + " " + dle + " " + sandby);
        Log.d("UpdatedRunValue", String.valueOf(convertTomA(runCaType, runCa) * temp));
        // Units are resolved separately for each phase, so run in A, idle in µA and stand-by in mA
        // can be mixed; an unrecognised label is taken as already mA.
        double total = convertTomA(runCaType, runCa) * temp + convertTomA(idleCaType, idleCa) * dle + convertTomA(standByCaType, standbyCa) * sandby;
        Log.d("averageValue1", String.valueOf(total));
        return total;
    }

    /**
     * Converts a whole-number time to seconds; any label other than mS, µS or nS, including "s",
     * returns the value unchanged. Dividing by 1000.0 rather than 1000 keeps the arithmetic in
     * double, so 500 mS gives 0.5 s instead of 0.
     */
    double convertToS(int value, String type) {
        if (type.equals("s")) {
            return value;
        } else if (type.equals("mS")) {

            return value / 1000.0;
        } else if (type.equals("\u00B5S")) {

            return value / (1000.0 * 1000);
        } else if (type.equals("nS")) {
            return value / (1000.0 * 1000 * 1000);

        } else {

            return value;
        }

    }

    //converting current type to mA
    public double convertTomA(String type, double value) {
        // Serves currents and capacities alike: A and Ah multiply by 1000, µA and µAh divide by
        // 1000, and any other label, mA and mAh included, passes through. The two checks cannot
        // both match, so at most one scaling applies; e.g. 0.25 Ah becomes 250 and 250 mAh stays
        // 250.
        double tempVal = value;
        if (type.equals("A") || type.equals("Ah")) {
            tempVal = value * 1000;
        }
        if (type.equals("\u00B5A") || type.equals("\u00B5Ah")) {
            tempVal = value / 1000;
        }
        return tempVal;
    }

//converting current type to \u00B5A

    public double convertTouA(String type, double value) {
        // Only A and mA are scaled; µA or an unknown label comes back unchanged. The callers here
        // always pass "mA", so the result is the average times 1000.
        double tempVal = value;
        if (type.equals("A")) {
            tempVal = value * 1000 * 1000;
        }
        if (type.equals("mA")) {
            tempVal = value * 1000;
        }
        return tempVal;
    }

    //converting current type to A

    public double convertToA(String type, double value) {
        // Only µA and mA are scaled. 1000 * 1000 is computed as an int but fits easily, and
        // dividing the double value by it keeps a fractional result.
        double tempVal = value;
        if (type.equals("\u00B5A")) {
            tempVal = value / (1000 * 1000);

        }
        if (type.equals("mA")) {
            tempVal = value / 1000;
        }
        return tempVal;
    }

    /**
     * Always three decimal places, rounded half-up; String.format without a Locale uses the device
     * default, so some locales print a comma as the decimal separator, and NaN or Infinity print
     * as words.
     */
    String stringFormatter(double value) {
        return String.format("%.3f", value);
    }

    /**
     * Only delegates to the superclass; no extra cleanup is done here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Only delegates to the superclass, so back behaves as if this method were not overridden.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



}

/*
 * Runs an Ohm's law calculator screen with three value fields for current, resistance and voltage,
 * each paired with a unit spinner and a switch that marks it as the output. The switches are kept
 * mutually exclusive, and the output field is made non-focusable so only the other two can be
 * typed into. On Calculate, the two inputs are checked and converted to standard units, the output
 * is computed as V = I·R or a quotient of the two, and the result is written back with a chosen
 * unit. Per-field snapshots of value and unit let a spinner change re-express the current number
 * in the new unit.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.ohmsLawCalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.SnapshotTextWatcher;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class OhmsLawCalcActivity extends AppCompatActivity {
    @BindView(R.id.iET)
    AppCompatEditText iET;
    @BindView(R.id.rET)
    AppCompatEditText rET;
    @BindView(R.id.vET)
    AppCompatEditText vET;
    @BindView(R.id.iSP)
    AppCompatSpinner iSP;
    @BindView(R.id.rSP)
    AppCompatSpinner rSP;
    @BindView(R.id.vSP)
    AppCompatSpinner vSP;
    @BindView(R.id.iSwitch)
    SwitchCompat iSwitch;
    @BindView(R.id.rSwitch)
    SwitchCompat rSwitch;
    @BindView(R.id.vSwitch)
    SwitchCompat vSwitch;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    /**
     * Last known value and unit of each field, refreshed by the text watchers and by
     * getCurrentOutputValues, and read by the spinner listeners as the source for unit conversion.
     */
    ValueWithUnit currentIValueWithUnit, currentRValueWithUnit, currentVValueWithUnit;
    /**
     * Standard-unit numbers filled by valuesConvertedToStandardUnit and read by the calculate
     * methods; a field that is not numeric keeps its previous value, 0.0 before the first fill.
     */
    double iDoubleStandard, rDoubleStandard, vDoubleStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ohms_law_calc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((view) -> finish());
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        initialValueForViews();
        // The text watchers are attached only after the defaults are set, so they never see these
        // initial texts; the snapshots are therefore built here by hand.
        getCurrentOutputValues();

        iET.addTextChangedListener(new SnapshotTextWatcher(iSP, snapshot -> currentIValueWithUnit = snapshot));
        rET.addTextChangedListener(new SnapshotTextWatcher(rSP, snapshot -> currentRValueWithUnit = snapshot));
        vET.addTextChangedListener(new SnapshotTextWatcher(vSP, snapshot -> currentVValueWithUnit = snapshot));

        // The switch listeners are not yet attached, so checking voltage here does not run their
        // focus logic; the voltage field is made non-focusable directly instead.
        vSwitch.setChecked(true);
        vET.setFocusable(false);

        // Only the first checked switch is used; if the user has unchecked every switch, a click
        // does nothing.
        calculateBT.setOnClickListener(v -> {
            if (iSwitch.isChecked()) {
                String rValue = rET.getText().toString().trim();
                String vValue = vET.getText().toString().trim();
                if (NumberChecker.isNumeric(rValue) && NumberChecker.isNumeric(vValue)) {
                    valuesConvertedToStandardUnit();
                    calculateI();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            } else if (rSwitch.isChecked()) {
                String iValue = iET.getText().toString().trim();
                String vValue = vET.getText().toString().trim();
                if (NumberChecker.isNumeric(iValue) && NumberChecker.isNumeric(vValue)) {
                    valuesConvertedToStandardUnit();
                    calculateR();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            } else if (vSwitch.isChecked()) {
                String iValue = iET.getText().toString().trim();
                String rValue = rET.getText().toString().trim();
                if (NumberChecker.isNumeric(iValue) && NumberChecker.isNumeric(rValue)) {
                    valuesConvertedToStandardUnit();
                    calculateV();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });
        iSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Converts the stored value into the chosen unit. A number typed but not yet
                // calculated is part of the snapshot.
                String desiredUnit = iSP.getSelectedItem().toString();
                Log.d("IDesiredUnit", desiredUnit);
                double iValueStandard = Converter.currentAnyUnitToAmpere(currentIValueWithUnit);
                Log.d("IStandardValue", String.valueOf(iValueStandard));
                String valueDivided = Converter.convertValueToSpecificUnit(iValueStandard, desiredUnit);
                Log.d("ISpecificUnit", valueDivided);
                setValueInView(valueDivided, iSP, iET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        rSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String desiredUnit = rSP.getSelectedItem().toString();
                Log.d("rDesiredUnit", desiredUnit);
                double rValueStandard = Converter.resistanceAnyUnitToOhm(currentRValueWithUnit);
                Log.d("RStandardValue", String.valueOf(rValueStandard));
                String valueDivided = Converter.convertValueToSpecificUnit(rValueStandard, desiredUnit);
                Log.d("RSpecificUnit", valueDivided);
                setValueInView(valueDivided, rSP, rET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        vSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String desiredUnit = vSP.getSelectedItem().toString();
                Log.d("vDesiredUnit", desiredUnit);
                double vValueStandard = Converter.voltageAnyUnitToVolt(currentVValueWithUnit);
                Log.d("VStandardValue", String.valueOf(vValueStandard));
                String valueDivided = Converter.convertValueToSpecificUnit(vValueStandard, desiredUnit);
                Log.d("VSpecificUnit", valueDivided);
                setValueInView(valueDivided, vSP, vET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Checking one switch unchecks the other two, whose listeners then run with false and do
        // nothing, so no loop results.
        iSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // View.setFocusable(false) also clears focus in touch mode, so the other fields
                // need both calls to become editable again.
                iET.setFocusable(false);
                rSwitch.setChecked(false);
                vSwitch.setChecked(false);
                rET.setFocusable(true);
                rET.setFocusableInTouchMode(true);
                vET.setFocusable(true);
                vET.setFocusableInTouchMode(true);
            }
        });
        rSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                rET.setFocusable(false);
                iSwitch.setChecked(false);
                vSwitch.setChecked(false);
                iET.setFocusable(true);
                iET.setFocusableInTouchMode(true);
                vET.setFocusable(true);
                vET.setFocusableInTouchMode(true);
            }
        });
        vSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                vET.setFocusable(false);
                rSwitch.setChecked(false);
                iSwitch.setChecked(false);
                rET.setFocusable(true);
                rET.setFocusableInTouchMode(true);
                iET.setFocusable(true);
                iET.setFocusableInTouchMode(true);
            }
        });
        // The output field stays clickable while non-focusable, so a tap reaches this listener and
        // explains why typing is blocked.
        iET.setOnClickListener(view -> {
            if (!iET.isFocusable()) {
                Toast.makeText(getApplicationContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });
        rET.setOnClickListener(view -> {
            if (!rET.isFocusable()) {
                Toast.makeText(getApplicationContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });
        vET.setOnClickListener(view -> {
            if (!vET.isFocusable()) {
                Toast.makeText(getApplicationContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Default values with every spinner at position 4, the position unitSelector treats as having
     * no prefix.
     */
    public void initialValueForViews() {
        iET.setText("1");
        rET.setText("100");
        vET.setText("100");
        iSP.setSelection(4);
        rSP.setSelection(4);
        vSP.setSelection(4);
    }

    /**
     * Maps a value string to a spinner position by the first prefix letter it contains, in the
     * order p, n, µ, m, k, M, G, and falls back to 4 when none is found; this assumes the spinner
     * lists prefixes in that order with the bare unit at 4. For example, "4.7 k" gives 5, while a
     * case-sensitive check keeps "m" and "M" apart.
     */
    public int unitSelector(String valueWithUnit) {
        int i = 4;
        if (valueWithUnit.contains("p")) {
            i = 0;
        } else if (valueWithUnit.contains("n")) {
            i = 1;
        } else if (valueWithUnit.contains("\u00b5")) {
            i = 2;
        } else if (valueWithUnit.contains("m")) {
            i = 3;
        } else if (valueWithUnit.contains("k")) {
            i = 5;
        } else if (valueWithUnit.contains("M")) {
            i = 6;
        } else if (valueWithUnit.contains("G")) {
            i = 7;
        }
        return i;
    }

    /**
     * Expects the number and unit separated by a space: the first token goes into the text field,
     * and the prefix found anywhere in the string picks the spinner position. Changing the
     * selection this way can fire that spinner's item-selected listener.
     */
    public void setValueInView(String valueWithUnit, AppCompatSpinner unitSP, AppCompatEditText valueET) {
        String[] separatedValueUnit = valueWithUnit.split(" ");
        String value = separatedValueUnit[0];
        if (value != null) {
            Log.d("Value", String.valueOf(value));
            valueET.setText(separatedValueUnit[0]);
        }
        int unitSelector = unitSelector(valueWithUnit);
        Log.d("UnitPosition", String.valueOf(unitSelector));
        unitSP.setSelection(unitSelector);
    }

    /**
     * Rebuilds all three snapshots from the current texts and spinner selections without trimming,
     * overwriting whatever the text watchers last stored.
     */
    public void getCurrentOutputValues() {
        String iValue = iET.getText().toString();
        String iUnit = iSP.getSelectedItem().toString();
        currentIValueWithUnit = new ValueWithUnit(iValue, iUnit);
        String rValue = rET.getText().toString();
        String rUnit = rSP.getSelectedItem().toString();
        currentRValueWithUnit = new ValueWithUnit(rValue, rUnit);
        String vValue = vET.getText().toString();
        String vUnit = vSP.getSelectedItem().toString();
        currentVValueWithUnit = new ValueWithUnit(vValue, vUnit);
    }

    /**
     * Reads all three fields, including the output one, but converts only those that are numeric;
     * the calculate methods rely on the two inputs that the click handler has already validated.
     */
    public void valuesConvertedToStandardUnit() {
        String iValue = iET.getText().toString().trim();
        String rValue = rET.getText().toString().trim();
        String vValue = vET.getText().toString().trim();
        ValueWithUnit iValueWithUnit = new ValueWithUnit(iValue, iSP.getSelectedItem().toString());
        ValueWithUnit rValueWithUnit = new ValueWithUnit(rValue, rSP.getSelectedItem().toString());
        ValueWithUnit vValueWithUnit = new ValueWithUnit(vValue, vSP.getSelectedItem().toString());

        if (NumberChecker.isNumeric(iValue)) {
            iDoubleStandard = Converter.currentAnyUnitToAmpere(iValueWithUnit);
            Log.d("IDoubleStandard", String.valueOf(iDoubleStandard));
        }

        if (NumberChecker.isNumeric(rValue)) {
            rDoubleStandard = Converter.resistanceAnyUnitToOhm(rValueWithUnit);
            Log.d("RDoubleStandard", String.valueOf(rDoubleStandard));
        }

        if (NumberChecker.isNumeric(vValue)) {
            vDoubleStandard = Converter.voltageAnyUnitToVolt(vValueWithUnit);
            Log.d("VDoubleStandard", String.valueOf(vDoubleStandard));
        }
    }

    /**
     * With 0.002 A and 470 Ω the product is 0.94, which is then formatted with a fitting unit
     * before display.
     */
    public void calculateV() {
        double VCalcStandard = iDoubleStandard * rDoubleStandard;
        Log.d("VCalcStandard", String.valueOf(VCalcStandard));
        String valueWithUnit = Converter.convertValueToProperUnit(VCalcStandard);
        Log.d("VProperUnit", valueWithUnit);
        setValueInView(valueWithUnit, vSP, vET);
        // Refreshing the snapshots after writing the result means a later spinner change converts
        // the computed value rather than the old one.
        getCurrentOutputValues();
    }

    public void calculateI() {
        // Double division does not throw: a zero resistance gives Infinity or NaN, which is passed
        // on to formatting as is.
        double ICalcStandard = vDoubleStandard / rDoubleStandard;
        Log.d("ICalcStandard", String.valueOf(ICalcStandard));
        String valueWithUnit = Converter.convertValueToProperUnit(ICalcStandard);
        Log.d("IProperUnit", valueWithUnit);
        setValueInView(valueWithUnit, iSP, iET);
        getCurrentOutputValues();
    }

    public void calculateR() {
        // For 12 V and 0.004 A this gives 3000, which is formatted with a fitting unit; a zero
        // current gives Infinity or NaN rather than an exception.
        double RCalcStandard = vDoubleStandard / iDoubleStandard;
        Log.d("RCalcStandard", String.valueOf(RCalcStandard));
        String valueWithUnit = Converter.convertValueToProperUnit(RCalcStandard);
        Log.d("RProperUnit", valueWithUnit);
        setValueInView(valueWithUnit, rSP, rET);
        getCurrentOutputValues();
    }

    /**
     * These two overrides only delegate to the superclass and add no behaviour.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

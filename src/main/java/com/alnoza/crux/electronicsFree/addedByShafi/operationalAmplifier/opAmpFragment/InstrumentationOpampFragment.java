/*
 * Solves the instrumentation amplifier relation Vout = (V2 − V1)(1 + 2·R1/Rg)(R3/R2). The user
 * marks one of seven quantities as the unknown with its switch, and the Calculate button solves it
 * from the other six. Each quantity is an edit field paired with a unit spinner. On calculate,
 * valuesConvertedToStandardUnit parses every field into volts or ohms, one calculateX method
 * solves the checked unknown and writes it back through setValueInView, and calculateGain
 * refreshes the gain and its decibel form. Separately, per-field ValueWithUnit snapshots are what
 * each unit spinner converts from when the user picks another unit.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.operationalAmplifier.opAmpFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.SnapshotTextWatcher;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.util.Locale;

/**
 * Fragment whose views are bound by ButterKnife in onCreateView, wired up in onViewCreated and
 * unbound in onDestroyView, so the bound fields are usable only between those two callbacks.
 */
public class InstrumentationOpampFragment extends Fragment {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases the view bindings through it.
     */
    private Unbinder unbinder;

    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.r3ET)
    AppCompatEditText r3ET;
    @BindView(R.id.r3SP)
    AppCompatSpinner r3SP;
    @BindView(R.id.rgET)
    AppCompatEditText rgET;
    @BindView(R.id.rgSP)
    AppCompatSpinner rgSP;
    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;
    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;
    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.v1Switch)
    SwitchCompat v1Switch;
    @BindView(R.id.v2Switch)
    SwitchCompat v2Switch;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;
    @BindView(R.id.r3Switch)
    SwitchCompat r3Switch;
    @BindView(R.id.rgSwitch)
    SwitchCompat rgSwitch;

    /**
     * Last parsed values in volts and ohms. They are filled by valuesConvertedToStandardUnit, a
     * solved resistor is also stored here, and they are read by every calculation.
     */
    double v1DoubleStandard;
    double v2DoubleStandard;
    double r1DoubleStandard;
    double r2DoubleStandard;
    double r3DoubleStandard;
    double rgDoubleStandard;
    double voutDoubleStandard;

    /**
     * Snapshot of each field's text and unit, taken at start-up, after every solve and whenever a
     * field's text becomes numeric. The unit spinners convert from this.
     */
    ValueWithUnit currentV1ValueWithUnit;
    ValueWithUnit currentV2ValueWithUnit;
    ValueWithUnit currentVoutValueWithUnit;
    ValueWithUnit currentR1ValueWithUnit;
    ValueWithUnit currentR2ValueWithUnit;
    ValueWithUnit currentR3ValueWithUnit;
    ValueWithUnit currentRgValueWithUnit;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_instrumentation_opamp, container, false);
        // Binds every @BindView field to its view inside rootView; this must happen before
        // onViewCreated touches any of them.
        unbinder=ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The defaults are written before any text watcher or spinner listener is attached below,
        // so these setText calls do not update the snapshots.
        initialValueForViews();

        // Because of that, the snapshots are filled here by hand, reading the default text and the
        // spinner selections just set.
        getCurrentOutputValues();

        // Each watcher is given the field's unit spinner and a callback that stores the new
        // snapshot in the matching current...ValueWithUnit field.
        v1ET.addTextChangedListener(new SnapshotTextWatcher(v1SP, snapshot -> currentV1ValueWithUnit = snapshot));
        v2ET.addTextChangedListener(new SnapshotTextWatcher(v2SP, snapshot -> currentV2ValueWithUnit = snapshot));
        voutET.addTextChangedListener(new SnapshotTextWatcher(voutSP, snapshot -> currentVoutValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));
        r3ET.addTextChangedListener(new SnapshotTextWatcher(r3SP, snapshot -> currentR3ValueWithUnit = snapshot));

        rgET.addTextChangedListener(new SnapshotTextWatcher(rgSP, snapshot -> currentRgValueWithUnit = snapshot));

        // Vout starts as the unknown. Its switch listener is attached further down, so it does not
        // run here; voutET is made non-focusable directly instead.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        calculateBT.setOnClickListener(v -> {
            // This must run before any calculateX call, because those read only the standard-unit
            // fields. A field whose text is not numeric is set to NaN.
            valuesConvertedToStandardUnit();

            // Only the first checked switch in this order is solved. The switch listeners keep at
            // most one switch checked. If the user turns the checked switch off, none is checked,
            // nothing is solved, and only the gain is recomputed.
            if (voutSwitch.isChecked()) {
                calculateVout();
            } else if (v1Switch.isChecked()) {
                calculateV1();
            } else if (v2Switch.isChecked()) {
                calculateV2();
            } else if (r1Switch.isChecked()) {
                calculateR1();
            } else if (r2Switch.isChecked()) {
                calculateR2();
            } else if (r3Switch.isChecked()) {
                calculateR3();
            } else if (rgSwitch.isChecked()) {
                calculateRg();
            }

            // calculateGain reads the standard-unit fields. A solved resistor is stored there as
            // well as in its view, so the gain matches the resistors shown.
            calculateGain();

        });


        // The seven switches form a one-of-seven group. Checking one makes its field the output
        // and the other six editable inputs, then unchecks the rest.
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                // Setting a View non-focusable also clears focusable-in-touch-mode, so the output
                // field cannot take keyboard focus. The inputs get both flags back so they can be
                // typed into again.
                voutET.setFocusable(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);

                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);

                // Unchecking the other switches fires their listeners with isChecked false, which
                // do nothing, so this does not recurse.
                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                r3Switch.setChecked(false);
                rgSwitch.setChecked(false);


            }
        });

        // Same pattern with V1 as the output field.
        v1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                v1ET.setFocusable(false);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);

                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);

                voutSwitch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                r3Switch.setChecked(false);
                rgSwitch.setChecked(false);

            }
        });

        // Same pattern with V2 as the output field.
        v2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                v2ET.setFocusable(false);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);

                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);

                v1Switch.setChecked(false);
                voutSwitch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                r3Switch.setChecked(false);
                rgSwitch.setChecked(false);

            }
        });

        // Same pattern with R1 as the output field.
        r1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                r1ET.setFocusable(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);

                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);

                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                voutSwitch.setChecked(false);
                r2Switch.setChecked(false);
                r3Switch.setChecked(false);
                rgSwitch.setChecked(false);
            }
        });

        // Same pattern with R2 as the output field.
        r2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                r2ET.setFocusable(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);

                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);

                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                voutSwitch.setChecked(false);
                r3Switch.setChecked(false);
                rgSwitch.setChecked(false);

            }
        });

        // Same pattern with R3 as the output field.
        r3Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                r3ET.setFocusable(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);

                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                voutSwitch.setChecked(false);
                rgSwitch.setChecked(false);

            }
        });

        // Same pattern with Rg as the output field.
        rgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked){

                rgET.setFocusable(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                r3ET.setFocusable(true);
                r3ET.setFocusableInTouchMode(true);

                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                r3Switch.setChecked(false);
                voutSwitch.setChecked(false);

            }
        });

        // A non-focusable EditText still receives clicks, so tapping the current output field
        // shows this notice instead of opening the keyboard. The six listeners below repeat this
        // for each field.
        voutET.setOnClickListener(v -> {
            if (!voutET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        v1ET.setOnClickListener(v -> {
            if (!v1ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        v2ET.setOnClickListener(v -> {
            if (!v2ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        r1ET.setOnClickListener(v -> {
            if (!r1ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        r2ET.setOnClickListener(v -> {
            if (!r2ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        r3ET.setOnClickListener(v -> {
            if (!r3ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        rgET.setOnClickListener(v -> {
            if (!rgET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        // On a unit change, the field's value is converted from its last snapshot into the chosen
        // unit and written back. The field therefore shows the same quantity in the new unit
        // rather than the same number.
        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The desired unit is the spinner item's display text, which Converter must
                // recognise.
                String desiredUnit = v1SP.getSelectedItem().toString();
                Log.d("V1DesiredUnit", desiredUnit);

                // This converts the snapshot, which also holds numeric text typed since the last
                // getCurrentOutputValues call. It then overwrites the field.
                double v1StandardValue = Converter.voltageAnyUnitToVolt(currentV1ValueWithUnit);
                Log.d("V1StandardValue", String.valueOf(v1StandardValue));

                String v1WithSpecificUnit = Converter.convertValueToSpecificUnit(v1StandardValue, desiredUnit);
                Log.d("V1SpecificUnit", v1WithSpecificUnit);

                // setValueInView takes the number from the converted string and re-selects the
                // spinner position from the unit prefix in that string.
                setValueInView(v1WithSpecificUnit, v1SP, v1ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same conversion for V2, using the voltage converter.
        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = v2SP.getSelectedItem().toString();
                Log.d("V2DesiredUnit", desiredUnit);

                double v2StandardValue = Converter.voltageAnyUnitToVolt(currentV2ValueWithUnit);
                Log.d("V2StandardValue", String.valueOf(v2StandardValue));

                String v2WithSpecificUnit = Converter.convertValueToSpecificUnit(v2StandardValue, desiredUnit);
                Log.d("V2SpecificUnit", v2WithSpecificUnit);

                setValueInView(v2WithSpecificUnit, v2SP, v2ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same conversion for Vout.
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = voutSP.getSelectedItem().toString();
                Log.d("VoutDesiredUnit", desiredUnit);

                double voutStandardValue = Converter.voltageAnyUnitToVolt(currentVoutValueWithUnit);
                Log.d("VoutStandardValue", String.valueOf(voutStandardValue));

                String voutWithSpecificUnit = Converter.convertValueToSpecificUnit(voutStandardValue, desiredUnit);
                Log.d("VoutSpecificUnit", voutWithSpecificUnit);

                setValueInView(voutWithSpecificUnit, voutSP, voutET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Resistors use the ohm converter instead of the volt converter; the rest of the flow
        // matches V1.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = r1SP.getSelectedItem().toString();
                Log.d("R1DesiredUnit", desiredUnit);

                double r1StandardValue = Converter.resistanceAnyUnitToOhm(currentR1ValueWithUnit);
                Log.d("R1StandardValue", String.valueOf(r1StandardValue));

                String r1WithSpecificUnit = Converter.convertValueToSpecificUnit(r1StandardValue, desiredUnit);
                Log.d("R1SpecificUnit", r1WithSpecificUnit);

                setValueInView(r1WithSpecificUnit, r1SP, r1ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same conversion for R2 in ohms.
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = r2SP.getSelectedItem().toString();
                Log.d("R2DesiredUnit", desiredUnit);

                double r2StandardValue = Converter.resistanceAnyUnitToOhm(currentR2ValueWithUnit);
                Log.d("R2StandardValue", String.valueOf(r2StandardValue));

                String r2WithSpecificUnit = Converter.convertValueToSpecificUnit(r2StandardValue, desiredUnit);
                Log.d("R2SpecificUnit", r2WithSpecificUnit);

                setValueInView(r2WithSpecificUnit, r2SP, r2ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same conversion for R3 in ohms.
        r3SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = r3SP.getSelectedItem().toString();
                Log.d("R3DesiredUnit", desiredUnit);

                double r3StandardValue = Converter.resistanceAnyUnitToOhm(currentR3ValueWithUnit);
                Log.d("R3StandardValue", String.valueOf(r3StandardValue));

                String r3WithSpecificUnit = Converter.convertValueToSpecificUnit(r3StandardValue, desiredUnit);
                Log.d("R3SpecificUnit", r3WithSpecificUnit);

                setValueInView(r3WithSpecificUnit, r3SP, r3ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same conversion for Rg in ohms.
        rgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = rgSP.getSelectedItem().toString();
                Log.d("RgDesiredUnit", desiredUnit);

                double rgStandardValue = Converter.resistanceAnyUnitToOhm(currentRgValueWithUnit);
                Log.d("RgStandardValue", String.valueOf(rgStandardValue));

                String rgWithSpecificUnit = Converter.convertValueToSpecificUnit(rgStandardValue, desiredUnit);
                Log.d("RgSpecificUnit", rgWithSpecificUnit);

                setValueInView(rgWithSpecificUnit, rgSP, rgET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                String desiredUnit = voutSP.getSelectedItem().toString();
                Log.d("VoutDesiredUnit", desiredUnit);

                double voutStandardValue = Converter.voltageAnyUnitToVolt(currentVoutValueWithUnit);
                Log.d("VoutStandardValue", String.valueOf(voutStandardValue));

                String voutWithSpecificUnit = Converter.convertValueToSpecificUnit(voutStandardValue, desiredUnit);
                Log.d("VoutSpecificUnit", voutWithSpecificUnit);

                setValueInView(voutWithSpecificUnit, voutSP, voutET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * The defaults agree with each other: (2 − 1) · (1 + 2·1/1) · (1/1) = 3 for Vout, the gain is
     * 3.00, and 20·log10(3) ≈ 9.54 dB. All resistors share one unit, so their ratios, and hence
     * these results, do not depend on that unit.
     */
    public void initialValueForViews() {

        v1ET.setText("1");
        v2ET.setText("2");

        r1ET.setText("1");
        r2ET.setText("1");
        r3ET.setText("1");
        rgET.setText("1");

        voutET.setText("3");

        invertingGainET.setText("3.00");
        invertingGainInDbET.setText("9.54");


        // Index 4 is the position unitSelector returns for a value with no prefix. Index 5 is the
        // position it returns for a k prefix.
        v1SP.setSelection(4);
        v2SP.setSelection(4);

        r1SP.setSelection(5);
        r2SP.setSelection(5);
        r3SP.setSelection(5);
        rgSP.setSelection(5);


        voutSP.setSelection(4);

    }

    /**
     * Stores all seven fields as snapshots of raw text and selected unit, whether numeric or not,
     * and without trimming. Each calculateX calls it after writing its result, so a later unit
     * change on any spinner converts from what is now shown.
     */
    public void getCurrentOutputValues() {

        String v1String = v1ET.getText().toString();
        String v1SelectedUnit = v1SP.getSelectedItem().toString();
        currentV1ValueWithUnit = new ValueWithUnit(v1String, v1SelectedUnit);

        String v2String = v2ET.getText().toString();
        String v2SelectedUnit = v2SP.getSelectedItem().toString();
        currentV2ValueWithUnit = new ValueWithUnit(v2String, v2SelectedUnit);

        String voutString = voutET.getText().toString();
        String voutSelectedUnit = voutSP.getSelectedItem().toString();
        currentVoutValueWithUnit = new ValueWithUnit(voutString, voutSelectedUnit);

        String r1String = r1ET.getText().toString();
        String r1SelectedUnit = r1SP.getSelectedItem().toString();
        currentR1ValueWithUnit = new ValueWithUnit(r1String, r1SelectedUnit);

        String r2String = r2ET.getText().toString();
        String r2SelectedUnit = r2SP.getSelectedItem().toString();
        currentR2ValueWithUnit = new ValueWithUnit(r2String, r2SelectedUnit);

        String r3String = r3ET.getText().toString();
        String r3SelectedUnit = r3SP.getSelectedItem().toString();
        currentR3ValueWithUnit = new ValueWithUnit(r3String, r3SelectedUnit);

        String rgString = rgET.getText().toString();
        String rgSelectedUnit = rgSP.getSelectedItem().toString();
        currentRgValueWithUnit = new ValueWithUnit(rgString, rgSelectedUnit);

    }

    /**
     * Reads all seven fields fresh from the views, not from the snapshots. That includes the
     * current output field, whose shown value is parsed but not used by the solve for it.
     */
    public void valuesConvertedToStandardUnit() {

        // The text is trimmed before the numeric check, so input with surrounding spaces such as "
        // 2 " still parses.
        String v1String = v1ET.getText().toString().trim();
        String v2String = v2ET.getText().toString().trim();

        String r1String = r1ET.getText().toString().trim();
        String r2String = r2ET.getText().toString().trim();

        String r3String = r3ET.getText().toString().trim();
        String rgString = rgET.getText().toString().trim();

        String voutString = voutET.getText().toString().trim();

        ValueWithUnit valueWithUnitV1 = new ValueWithUnit(v1String, v1SP.getSelectedItem().toString());

        ValueWithUnit valueWithUnitV2 = new ValueWithUnit(v2String, v2SP.getSelectedItem().toString());

        ValueWithUnit valueWithUnitR1 = new ValueWithUnit(r1String, r1SP.getSelectedItem().toString());

        ValueWithUnit valueWithUnitR2 = new ValueWithUnit(r2String, r2SP.getSelectedItem().toString());

        ValueWithUnit valueWithUnitR3 = new ValueWithUnit(r3String, r3SP.getSelectedItem().toString());

        ValueWithUnit valueWithUnitRg = new ValueWithUnit(rgString, rgSP.getSelectedItem().toString());

        ValueWithUnit valueWithUnitVout = new ValueWithUnit(voutString, voutSP.getSelectedItem().toString());


        // Empty or non-numeric text becomes NaN instead of throwing. NaN then spreads through
        // every formula that uses it, so a blank input yields a non-numeric result rather than a
        // crash.
        if (NumberChecker.isNumeric(v1String)) {
            v1DoubleStandard = Converter.voltageAnyUnitToVolt(valueWithUnitV1);
        } else {
            v1DoubleStandard = Double.NaN;
        }

        if (NumberChecker.isNumeric(v2String)) {
            v2DoubleStandard = Converter.voltageAnyUnitToVolt(valueWithUnitV2);
        } else {
            v2DoubleStandard = Double.NaN;
        }

        if (NumberChecker.isNumeric(r1String)) {
            r1DoubleStandard = Converter.resistanceAnyUnitToOhm(valueWithUnitR1);
        } else {
            r1DoubleStandard = Double.NaN;
        }

        if (NumberChecker.isNumeric(r2String)) {
            r2DoubleStandard = Converter.resistanceAnyUnitToOhm(valueWithUnitR2);
        } else {
            r2DoubleStandard = Double.NaN;
        }

        if (NumberChecker.isNumeric(r3String)) {
            r3DoubleStandard = Converter.resistanceAnyUnitToOhm(valueWithUnitR3);
        } else {
            r3DoubleStandard = Double.NaN;
        }

        if (NumberChecker.isNumeric(rgString)) {
            rgDoubleStandard = Converter.resistanceAnyUnitToOhm(valueWithUnitRg);
        } else {
            rgDoubleStandard = Double.NaN;
        }

        if (NumberChecker.isNumeric(voutString)) {
            voutDoubleStandard = Converter.voltageAnyUnitToVolt(valueWithUnitVout);
        } else {
            voutDoubleStandard = Double.NaN;
        }

        Log.d("V1DoubleStandard", String.valueOf(v1DoubleStandard));
        Log.d("V2DoubleStandard", String.valueOf(v2DoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("R3DoubleStandard", String.valueOf(r3DoubleStandard));
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));
        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));

    }

    /**
     * Computes the closed-loop gain from the four resistors only. For example, R1 = Rg and R3 = R2
     * give (1 + 2) · 1 = 3, which is 9.54 dB.
     */
    public void calculateGain() {

        double Ai_cl = (1 + (2 * r1DoubleStandard / rgDoubleStandard)) * (r3DoubleStandard / r2DoubleStandard);
        // log10 of a negative gain is NaN and of zero is −Infinity. So a negative gain, which
        // occurs when R1/Rg < −0.5 or R3/R2 < 0, has no decibel value.
        double Ai_cl_db = 20 * (Math.log10(Ai_cl));

        Log.d("Av1cl", String.valueOf(Ai_cl));
        Log.d("Av1clInDb", String.valueOf(Ai_cl_db));

        String Ai_cl_STR = String.format(Locale.ENGLISH, "%.2f", Ai_cl);
        String Ai_cl_dB_STR = String.format(Locale.ENGLISH, "%.2f", Ai_cl_db);

        invertingGainET.setText(Ai_cl_STR);
        invertingGainInDbET.setText(Ai_cl_dB_STR);


        // Java formats NaN with %.2f as the text "NaN", so any missing or invalid resistor shows
        // 0.0 instead. Infinite results format as "Infinity" and are shown as they are.
        if (Ai_cl_STR.equals("NaN")) {

            Ai_cl = 0.0;
            String Ai_cl_STR_NaN = String.valueOf(Ai_cl);

            invertingGainET.setText(Ai_cl_STR_NaN);
        } else {
            invertingGainET.setText(Ai_cl_STR);
        }

        if (Ai_cl_dB_STR.equals("NaN")) {

            Ai_cl_db = 0.0;
            String Ai_cl_dB_STR_NaN = String.valueOf(Ai_cl_db);

            invertingGainInDbET.setText(Ai_cl_dB_STR_NaN);
        } else {
            invertingGainInDbET.setText(Ai_cl_dB_STR);
        }

    }

    /**
     * Expects text of the form "number unit", as produced by Converter. The part before the first
     * space goes into the edit field, and the whole string decides the spinner position.
     */
    public void setValueInView(String valueWithUnit, AppCompatSpinner spinnerView, AppCompatEditText editTextView) {

        // If the text has no space, the whole string is the single element and is written to the
        // field as is.
        String[] arrayOfValueWithUnit = valueWithUnit.split(" ");

        String value = arrayOfValueWithUnit[0];

        if (value != null) {

            Log.d("Value", String.valueOf(value));
            editTextView.setText(arrayOfValueWithUnit[0]);
        }

        int unitPosition = unitSelector(valueWithUnit);

        Log.d("UnitPosition", String.valueOf(unitPosition));
        spinnerView.setSelection(unitPosition);

    }

    /**
     * Maps a unit prefix to a spinner index by searching the whole string, so the first matching
     * letter in this order wins. For example, "4.7 kΩ" gives 5 and "2.2 µV" gives 2. The micro
     * sign is U+00B5. Text with none of the listed letters gives 4, the plain unit.
     */
    public int unitSelector(String unit) {

        // The checks are case-sensitive, so "m" (index 3) and "M" (index 6) are told apart.
        if (unit.contains("p"))
            return 0;
        else if (unit.contains("n"))
            return 1;
        else if (unit.contains("\u00b5"))
            return 2;
        else if (unit.contains("m"))
            return 3;
        else if (unit.contains("k"))
            return 5;
        else if (unit.contains("M"))
            return 6;
        else if (unit.contains("G"))
            return 7;
        else
            return 4;

    }


    /**
     * Forward formula. With V2 − V1 = 1 V, R1 = Rg and R3 = R2, middlePart is 3 and Vout is 3 V.
     * If V2 equals V1, Vout is 0 whatever the resistors are.
     */
    public void calculateVout() {

        double middlePart = 1 + (2 * r1DoubleStandard / rgDoubleStandard);
        double voutCalcStandard = (v2DoubleStandard - v1DoubleStandard) * middlePart * (r3DoubleStandard / r2DoubleStandard);

        Log.d("MiddlePart", String.valueOf(middlePart));
        Log.d("voutCalcStandard", String.valueOf(voutCalcStandard));

        // Converter picks the prefix for display; setValueInView then splits its text back into
        // the number and the spinner position.
        String voutAllValue = Converter.convertValueToProperUnit(voutCalcStandard);

        Log.d("VoutInProperUnit", voutAllValue);
        setValueInView(voutAllValue, voutSP, voutET);
        getCurrentOutputValues();

    }

    /**
     * Inverts the formula for V1 = V2 − Vout / gain. With V2 = 2 V, Vout = 3 V and a gain of 3, V1
     * = 2 − 1 = 1 V. The solved voltage is shown but not stored back into v1DoubleStandard.
     */
    public void calculateV1() {

        double firstLowerPart = 1 + (2 * r1DoubleStandard / rgDoubleStandard);
        double fullLowerPart = firstLowerPart * (r3DoubleStandard / r2DoubleStandard);
        double v1CalcStandard = v2DoubleStandard - (voutDoubleStandard / fullLowerPart);

        Log.d("FirstLowerPart", String.valueOf(firstLowerPart));
        Log.d("FullLowerPart", String.valueOf(fullLowerPart));
        Log.d("V1CalcStandard", String.valueOf(v1CalcStandard));

        String v1AllValue = Converter.convertValueToProperUnit(v1CalcStandard);

        Log.d("V1InProperUnit", v1AllValue);
        setValueInView(v1AllValue, v1SP, v1ET);
        getCurrentOutputValues();

    }

    /**
     * Inverts the formula for V2 = V1 + Vout / gain. With V1 = 1 V, Vout = 3 V and a gain of 3, V2
     * = 1 + 1 = 2 V.
     */
    public void calculateV2() {

        double firstLowerPart = 1 + (2 * r1DoubleStandard / rgDoubleStandard);
        double fullLowerPart = firstLowerPart * (r3DoubleStandard / r2DoubleStandard);
        double v2CalcStandard = v1DoubleStandard + (voutDoubleStandard / fullLowerPart);

        Log.d("FirstLowerPart", String.valueOf(firstLowerPart));
        Log.d("FullLowerPart", String.valueOf(fullLowerPart));
        Log.d("V2CalcStandard", String.valueOf(v2CalcStandard));

        String v2AllValue = Converter.convertValueToProperUnit(v2CalcStandard);

        Log.d("V2InProperUnit", v2AllValue);
        setValueInView(v2AllValue, v2SP, v2ET);
        getCurrentOutputValues();

    }

    /**
     * Solves R1 = (Rg / 2) · (Vout / ((V2 − V1)·R3/R2) − 1). With Rg = R2 = R3 = 1000 Ω, V2 − V1 =
     * 1 V and Vout = 3 V, secondPart is 2 and R1 = 500 · 2 = 1000 Ω. When V2 equals V1, the
     * division by zero yields an infinite or NaN double rather than an exception.
     */
    public void calculateR1() {

        // If Vout is less than (V2 − V1)·R3/R2, secondPart is negative and so is R1.
        double secondPart = voutDoubleStandard / ((v2DoubleStandard - v1DoubleStandard) * (r3DoubleStandard / r2DoubleStandard)) - 1;
        double r1CalcStandard = (rgDoubleStandard / 2) * secondPart;
        // R1 is stored back so that calculateGain, which runs next, uses the solved value.
        r1DoubleStandard = r1CalcStandard;

        Log.d("SecondPart", String.valueOf(secondPart));
        Log.d("R1CalcStandard", String.valueOf(r1CalcStandard));

        String r1AllValue = Converter.convertValueToProperUnit(r1CalcStandard);

        Log.d("R1InProperUnit", r1AllValue);
        setValueInView(r1AllValue, r1SP, r1ET);
        getCurrentOutputValues();

    }

    /**
     * Solves R2 = R3 / (Vout / ((V2 − V1)·(1 + 2·R1/Rg))). With R1 = Rg, V2 − V1 = 1 V and Vout =
     * 3 V, the divisor is 1, so R2 equals R3. Vout = 0 gives division by zero and an infinite
     * result.
     */
    public void calculateR2() {

        double r2CalcStandard = r3DoubleStandard / (voutDoubleStandard / ((v2DoubleStandard - v1DoubleStandard) * (1 + (2 * r1DoubleStandard / rgDoubleStandard))));
        // Stored for calculateGain.
        r2DoubleStandard = r2CalcStandard;

        Log.d("R2CalcStandard", String.valueOf(r2CalcStandard));

        String r2AllValue = Converter.convertValueToProperUnit(r2CalcStandard);

        Log.d("R2InProperUnit", r2AllValue);
        setValueInView(r2AllValue, r2SP, r2ET);
        getCurrentOutputValues();

    }

    /**
     * Solves R3 = R2 · Vout / ((V2 − V1)·(1 + 2·R1/Rg)), the reciprocal form of calculateR2. With
     * the same numbers, R3 equals R2.
     */
    public void calculateR3() {

        double r3CalcStandard = r2DoubleStandard * (voutDoubleStandard / ((v2DoubleStandard - v1DoubleStandard) * (1 + (2 * r1DoubleStandard / rgDoubleStandard))));
        // Stored for calculateGain.
        r3DoubleStandard = r3CalcStandard;

        Log.d("R3CalcStandard", String.valueOf(r3CalcStandard));

        String r3AllValue = Converter.convertValueToProperUnit(r3CalcStandard);

        Log.d("R3InProperUnit", r3AllValue);
        setValueInView(r3AllValue, r3SP, r3ET);
        getCurrentOutputValues();

    }

    /**
     * Solves Rg = 2·R1 / (Vout / ((V2 − V1)·R3/R2) − 1). With R1 = R2 = R3 = 1000 Ω, V2 − V1 = 1 V
     * and Vout = 3 V, lowerPart is 2 and Rg = 2000 / 2 = 1000 Ω.
     */
    public void calculateRg() {

        // lowerPart is 0 when Vout equals exactly (V2 − V1)·R3/R2. That means the first stage adds
        // no gain, and the double division gives an infinite Rg.
        double lowerPart = voutDoubleStandard / ((v2DoubleStandard - v1DoubleStandard) * (r3DoubleStandard / r2DoubleStandard)) - 1;
        double rgCalcStandard = (2 * r1DoubleStandard) / lowerPart;
        // Stored for calculateGain.
        rgDoubleStandard = rgCalcStandard;

        Log.d("LowerPart", String.valueOf(lowerPart));
        Log.d("R3CalcStandard", String.valueOf(rgCalcStandard));

        String rgAllValue = Converter.convertValueToProperUnit(rgCalcStandard);

        Log.d("RgInProperUnit", rgAllValue);
        setValueInView(rgAllValue, rgSP, rgET);
        getCurrentOutputValues();

    }


    /**
     * Releases the ButterKnife bindings when the view is torn down. Clearing the handle makes a
     * repeated call do nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



}

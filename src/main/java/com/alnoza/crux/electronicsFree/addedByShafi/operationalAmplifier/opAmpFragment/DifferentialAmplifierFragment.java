/*
 * Calculator screen for a differential amplifier built on an op-amp. The user enters V1, V2, Vout
 * and four resistors (R1, R2, Rf, Rg), each with a unit spinner, and three switches pick which
 * voltage to solve for. Pressing calculate checks that the six input fields are numeric, converts
 * them into shared double fields in volts and ohms, and solves Vout = K·V2 − (Rf/R1)·V1 with K =
 * (Rf+R1)·Rg / ((Rg+R2)·R1), or its rearrangement for V1 or V2. The answer is written back with a
 * unit through setValueInView, the per-field snapshots are refreshed and the four gain fields are
 * filled. The snapshots also drive the unit spinners, which re-express a field's value in the
 * newly chosen unit, so onViewCreated fills them before any listener is attached.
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
 * Keeps two layers of state: snapshots pairing each field's text with its unit, which the spinners
 * convert from, and converted doubles in volts and ohms, which the solve methods read.
 */
public class DifferentialAmplifierFragment extends Fragment {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView uses it to release the bindings once the
     * view is gone.
     */
    private Unbinder unbinder;

    /**
     * Checking any one of these switches unchecks the other two; the checked one marks the voltage
     * being solved for, whose field is made unfocusable.
     */
    @BindView(R.id.v1Switch)
    SwitchCompat v1Switch;
    @BindView(R.id.v2Switch)
    SwitchCompat v2Switch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;

    /**
     * Voltage fields; whichever one is the current output gets its value from setValueInView
     * instead of from typing.
     */
    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;

    /**
     * R1 and Rf alone set the inverting gain Rf/R1; together with R2 and Rg they set the factor K
     * that multiplies V2.
     */
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;

    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;

    @BindView(R.id.rfET)
    AppCompatEditText rfET;

    @BindView(R.id.rgET)
    AppCompatEditText rgET;

    /**
     * Gain results, written only by calculateGain and formatted to three decimals.
     */
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;

    @BindView(R.id.nonInvertingGainET)
    AppCompatEditText nonInvertingGainET;

    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;

    @BindView(R.id.nonInvertingGainInDbET)
    AppCompatEditText nonInvertingGainInDbET;

    /**
     * unitSelector maps a prefix letter to a position in these spinners (p 0, n 1, µ 2, m 3, none
     * 4, k 5, M 6, G 7), so every unit list must keep that order.
     */
    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;

    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;

    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;

    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;

    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;

    @BindView(R.id.rfSP)
    AppCompatSpinner rfSP;

    @BindView(R.id.rgSP)
    AppCompatSpinner rgSP;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Snapshots of each field's text and unit, taken at start-up, after every calculation and
     * whenever a field's text becomes numeric. A unit spinner converts from its snapshot.
     */
    ValueWithUnit currentV1ValueWithUnit;

    ValueWithUnit currentV2ValueWithUnit;

    ValueWithUnit currentVoutValueWithUnit;

    ValueWithUnit currentR1ValueWithUnit;

    ValueWithUnit currentR2ValueWithUnit;

    ValueWithUnit currentRfValueWithUnit;

    ValueWithUnit currentRgValueWithUnit;


    /**
     * Inputs in volts and ohms, filled by the valuesConvertedToStandardUnitFor methods and
     * calculateGain and read by the three solve methods. Before a solve, only the fields of the
     * current mode are refreshed; the rest keep values from an earlier conversion.
     */
    double v1DoubleStandard;

    double v2DoubleStandard;

    /**
     * Each solve method stores its result in a local of the same name, so a solved voltage never
     * lands in these fields; voutDoubleStandard is set only from the Vout text in the V1 and V2
     * modes.
     */
    double voutDoubleStandard;

    /**
     * Recomputed from the field text by calculateGain after every solve, so the resistor values
     * always match what the fields show.
     */
    double r1DoubleStandard;

    double r2DoubleStandard;

    double rfDoubleStandard;

    double rgDoubleStandard;


    /**
     * Inflates the layout and binds every annotated view field; none of those fields may be used
     * before this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_differential_amplifier, container, false);

        // Kept so onDestroyView can undo the binding.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The order of steps here matters: defaults, then the first snapshots, then the text watchers,
     * then the switch and spinner listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Runs before the text watchers are attached, so these setText calls produce no snapshots
        // through them; the next call takes the snapshots instead.
        initialValueForViews();

        // The spinner listeners below convert from these snapshots, so they must exist before a
        // unit can be changed.
        getCurrentOutputValues();

        // Each watcher receives its field's unit spinner and a callback that replaces that field's
        // snapshot; SnapshotTextWatcher decides which edits trigger the callback.
        v1ET.addTextChangedListener(new SnapshotTextWatcher(v1SP, snapshot -> currentV1ValueWithUnit = snapshot));
        v2ET.addTextChangedListener(new SnapshotTextWatcher(v2SP, snapshot -> currentV2ValueWithUnit = snapshot));
        voutET.addTextChangedListener(new SnapshotTextWatcher(voutSP, snapshot -> currentVoutValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));
        rfET.addTextChangedListener(new SnapshotTextWatcher(rfSP, snapshot -> currentRfValueWithUnit = snapshot));
        rgET.addTextChangedListener(new SnapshotTextWatcher(rgSP, snapshot -> currentRgValueWithUnit = snapshot));

        // Vout is the default output. The switch listeners are not attached yet, so the read-only
        // state is applied by hand on the next line.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        // Solves for whichever voltage's switch is on. Only the six inputs of that mode are
        // checked for numbers, so the output field may be empty. If no switch is checked, no
        // branch runs and the click does nothing.
        calculateBT.setOnClickListener(clickedView -> {

            String v1ETString = v1ET.getText().toString().trim();

            String v2ETString = v2ET.getText().toString().trim();

            String r1ETString = r1ET.getText().toString().trim();

            String r2ETString = r2ET.getText().toString().trim();

            String rfETString = rfET.getText().toString().trim();

            String rgETString = rgET.getText().toString().trim();

            String voutETString = voutET.getText().toString().trim();

            // The order inside each branch matters: the conversion fills the doubles that the
            // solve reads, and the solve refreshes the snapshots before calculateGain rereads the
            // resistor text.
            if (voutSwitch.isChecked()) {

                if (NumberChecker.isNumeric(v1ETString) && NumberChecker.isNumeric(v2ETString) && NumberChecker.isNumeric(r1ETString) && NumberChecker.isNumeric(r2ETString) && NumberChecker.isNumeric(rfETString) && NumberChecker.isNumeric(rgETString)) {
                    valuesConvertedToStandardUnitForVout();
                    calculateVout();
                    calculateGain();
                } else {
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (v1Switch.isChecked()) {

                if (NumberChecker.isNumeric(voutETString) && NumberChecker.isNumeric(v2ETString) && NumberChecker.isNumeric(r1ETString) && NumberChecker.isNumeric(r2ETString) && NumberChecker.isNumeric(rfETString) && NumberChecker.isNumeric(rgETString)) {
                    valuesConvertedToStandardUnitForV1();
                    calculateV1();
                    calculateGain();
                } else {
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }
            } else if (v2Switch.isChecked()) {
                if (NumberChecker.isNumeric(voutETString) && NumberChecker.isNumeric(v1ETString) && NumberChecker.isNumeric(r1ETString) && NumberChecker.isNumeric(r2ETString) && NumberChecker.isNumeric(rfETString) && NumberChecker.isNumeric(rgETString)) {
                    valuesConvertedToStandardUnitForV2();
                    calculateV2();
                    calculateGain();
                } else {
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Unchecking the other two switches runs their listeners with isChecked false, which do
        // nothing, so the switches never call each other in a loop. V1 becomes read-only and the
        // other two voltages become editable again.
        v1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                voutSwitch.setChecked(false);
                v2Switch.setChecked(false);
                v1ET.setFocusable(false);
                // Both calls are made so the field can take focus from touch again after it was
                // made unfocusable.
                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern as the V1 switch, with V2 as the output.
        v2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                v1Switch.setChecked(false);
                voutSwitch.setChecked(false);

                v2ET.setFocusable(false);
                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with Vout as the output. The screen starts in this state, but that state
        // was set by hand above.
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                v1Switch.setChecked(false);
                v2Switch.setChecked(false);

                voutET.setFocusable(false);
                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
            }
        });

        // A field that cannot take focus still receives clicks, so the toast tells the user why
        // the output field does not open for editing.
        v1ET.setOnClickListener(clickedView -> {

            if (!v1ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        v2ET.setOnClickListener(clickedView -> {

            if (!v2ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        voutET.setOnClickListener(clickedView -> {

            if (!voutET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        // Re-expresses the last snapshot in the newly chosen unit. This also runs when
        // setValueInView moves the spinner. Typed numeric text is part of the snapshot.
        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String v1DesiredUnit = v1SP.getSelectedItem().toString();

                Log.d("V1DesiredUnit", v1DesiredUnit);

                // Converting from the snapshot rather than from the field keeps the old number
                // paired with its old unit; the spinner has already moved, so reading it now would
                // pair the number with the new unit.
                double v1StandardValue = Converter.voltageAnyUnitToVolt(currentV1ValueWithUnit);

                Log.d("V1StandardValue", String.valueOf(v1StandardValue));

                // setValueInView splits this string at the space into the number for the field and
                // the unit text for the spinner.
                String v1SpecificUnit = Converter.convertValueToSpecificUnit(v1StandardValue, v1DesiredUnit);

                Log.d("V1SpecificUnit", v1SpecificUnit);

                // Moves the spinner to the unit parsed back from the string. If that is the
                // position already selected, no new selection event fires, so the round trip stops
                // here.
                setValueInView(v1SpecificUnit, v1SP, v1ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same conversion as the V1 listener, for V2, through the voltage helper.
        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String v2DesiredUnit = v2SP.getSelectedItem().toString();

                Log.d("V2DesiredUnit", v2DesiredUnit);

                double v2StandardValue = Converter.voltageAnyUnitToVolt(currentV2ValueWithUnit);

                Log.d("V2StandardValue", String.valueOf(v2StandardValue));

                String v2SpecificUnit = Converter.convertValueToSpecificUnit(v2StandardValue, v2DesiredUnit);

                Log.d("V2SpecificUnit", v2SpecificUnit);

                setValueInView(v2SpecificUnit, v2SP, v2ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Resistance version of the same round trip: snapshot to ohms, then into the unit now
        // chosen.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String r1DesiredUnit = r1SP.getSelectedItem().toString();

                Log.d("R1DesiredUnit", r1DesiredUnit);

                double r1StandardValue = Converter.resistanceAnyUnitToOhm(currentR1ValueWithUnit);

                Log.d("R1StandardValue", String.valueOf(r1StandardValue));

                String r1SpecificUnit = Converter.convertValueToSpecificUnit(r1StandardValue, r1DesiredUnit);

                Log.d("R1SpecificUnit", r1SpecificUnit);

                setValueInView(r1SpecificUnit, r1SP, r1ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same as the R1 listener, for R2.
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String r2DesiredUnit = r2SP.getSelectedItem().toString();

                Log.d("R2DesiredUnit", r2DesiredUnit);

                double r2StandardValue = Converter.resistanceAnyUnitToOhm(currentR2ValueWithUnit);

                Log.d("R2StandardValue", String.valueOf(r2StandardValue));

                String r2SpecificUnit = Converter.convertValueToSpecificUnit(r2StandardValue, r2DesiredUnit);

                Log.d("R2SpecificUnit", r2SpecificUnit);

                setValueInView(r2SpecificUnit, r2SP, r2ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Same as the R1 listener, for Rf.
        rfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String rfDesiredUnit = rfSP.getSelectedItem().toString();

                Log.d("RfDesiredUnit", rfDesiredUnit);

                double rfStandardValue = Converter.resistanceAnyUnitToOhm(currentRfValueWithUnit);

                Log.d("RfStandardValue", String.valueOf(rfStandardValue));

                String rfSpecificUnit = Converter.convertValueToSpecificUnit(rfStandardValue, rfDesiredUnit);

                Log.d("RfSpecificUnit", rfSpecificUnit);

                setValueInView(rfSpecificUnit, rfSP, rfET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same as the R1 listener, for Rg.
        rgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String rgDesiredUnit = rgSP.getSelectedItem().toString();

                Log.d("RgDesiredUnit", rgDesiredUnit);

                double rgStandardValue = Converter.resistanceAnyUnitToOhm(currentRgValueWithUnit);

                Log.d("RgStandardValue", String.valueOf(rgStandardValue));

                String rgSpecificUnit = Converter.convertValueToSpecificUnit(rgStandardValue, rgDesiredUnit);

                Log.d("RgSpecificUnit", rgSpecificUnit);

                setValueInView(rgSpecificUnit, rgSP, rgET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same as the V1 listener, for Vout.
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String voutDesiredUnit = voutSP.getSelectedItem().toString();

                Log.d("VoutDesiredUnit", voutDesiredUnit);

                double voutStandardValue = Converter.voltageAnyUnitToVolt(currentVoutValueWithUnit);

                Log.d("VoutStandardValue", String.valueOf(voutStandardValue));

                String voutSpecificUnit = Converter.convertValueToSpecificUnit(voutStandardValue, voutDesiredUnit);

                Log.d("VoutSpecificUnit", voutSpecificUnit);

                setValueInView(voutSpecificUnit, voutSP, voutET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The defaults form a consistent solution. With V1 1, V2 2 and every resistor 1, K =
     * (1+1)·1/((1+1)·1) = 1 and Vout = 1·2 − (1/1)·1 = 1. The inverting gain is −1 and the
     * non-inverting gain is 1, both 0 dB.
     */
    public void initialValueForViews() {
        v1ET.setText("1.0");
        v2ET.setText("2.0");
        r1ET.setText("1.0");
        r2ET.setText("1.0");
        rfET.setText("1.0");
        rgET.setText("1.0");
        voutET.setText("1.0");

        invertingGainET.setText("-1.0");
        nonInvertingGainET.setText("1.0");
        invertingGainInDbET.setText("0.0");
        nonInvertingGainInDbET.setText("0.0");


        // Voltages start at position 4, the position unitSelector gives to a value with no prefix
        // letter. Resistors start at 5, the position it gives to k. Because all four resistors
        // share one unit, that unit cancels in every ratio.
        v1SP.setSelection(4);
        v2SP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        rfSP.setSelection(5);
        rgSP.setSelection(5);
        voutSP.setSelection(4);
    }

    /**
     * Reads V1, V2 and the four resistors with their current spinner units and converts them to
     * volts and ohms for calculateVout. Vout's text is not read here, which is why the click
     * listener does not require it to be numeric.
     */
    public void valuesConvertedToStandardUnitForVout() {
        String v1ET_STRING = v1ET.getText().toString();
        String v2ET_STRING = v2ET.getText().toString();
        String r1ET_STRING = r1ET.getText().toString();
        String r2ET_STRING = r2ET.getText().toString();
        String rfET_STRING = rfET.getText().toString();
        String rgET_STRING = rgET.getText().toString();

        ValueWithUnit v1ValueWithUnit = new ValueWithUnit(v1ET_STRING, v1SP.getSelectedItem().toString());
        ValueWithUnit v2ValueWithUnit = new ValueWithUnit(v2ET_STRING, v2SP.getSelectedItem().toString());
        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1ET_STRING, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2ET_STRING, r2SP.getSelectedItem().toString());
        ValueWithUnit rfValueWithUnit = new ValueWithUnit(rfET_STRING, rfSP.getSelectedItem().toString());
        ValueWithUnit rgValueWithUnit = new ValueWithUnit(rgET_STRING, rgSP.getSelectedItem().toString());

        v1DoubleStandard = Converter.voltageAnyUnitToVolt(v1ValueWithUnit);
        v2DoubleStandard = Converter.voltageAnyUnitToVolt(v2ValueWithUnit);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);
        rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rfValueWithUnit);
        rgDoubleStandard = Converter.resistanceAnyUnitToOhm(rgValueWithUnit);

        Log.d("V1DoubleStandard", String.valueOf(v1DoubleStandard));
        Log.d("V2DoubleStandard", String.valueOf(v2DoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));
    }


    /**
     * Conversion for solving V1: reads Vout in place of V1, and leaves v1DoubleStandard as an
     * earlier conversion set it.
     */
    public void valuesConvertedToStandardUnitForV1() {
        String voutET_STRING = voutET.getText().toString();
        String v2ET_STRING = v2ET.getText().toString();
        String r1ET_STRING = r1ET.getText().toString();
        String r2ET_STRING = r2ET.getText().toString();
        String rfET_STRING = rfET.getText().toString();
        String rgET_STRING = rgET.getText().toString();

        ValueWithUnit voutValueWithUnit = new ValueWithUnit(voutET_STRING, voutSP.getSelectedItem().toString());
        ValueWithUnit v2ValueWithUnit = new ValueWithUnit(v2ET_STRING, v2SP.getSelectedItem().toString());
        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1ET_STRING, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2ET_STRING, r2SP.getSelectedItem().toString());
        ValueWithUnit rfValueWithUnit = new ValueWithUnit(rfET_STRING, rfSP.getSelectedItem().toString());
        ValueWithUnit rgValueWithUnit = new ValueWithUnit(rgET_STRING, rgSP.getSelectedItem().toString());

        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutValueWithUnit);
        v2DoubleStandard = Converter.voltageAnyUnitToVolt(v2ValueWithUnit);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);
        rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rfValueWithUnit);
        rgDoubleStandard = Converter.resistanceAnyUnitToOhm(rgValueWithUnit);

        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        Log.d("V2DoubleStandard", String.valueOf(v2DoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));
    }


    /**
     * Conversion for solving V2: reads Vout and V1, and leaves v2DoubleStandard untouched.
     */
    public void valuesConvertedToStandardUnitForV2() {
        String voutET_STRING = voutET.getText().toString();
        String v1ET_STRING = v1ET.getText().toString();
        String r1ET_STRING = r1ET.getText().toString();
        String r2ET_STRING = r2ET.getText().toString();
        String rfET_STRING = rfET.getText().toString();
        String rgET_STRING = rgET.getText().toString();

        ValueWithUnit voutValueWithUnit = new ValueWithUnit(voutET_STRING, voutSP.getSelectedItem().toString());
        ValueWithUnit v1ValueWithUnit = new ValueWithUnit(v1ET_STRING, v1SP.getSelectedItem().toString());
        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1ET_STRING, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2ET_STRING, r2SP.getSelectedItem().toString());
        ValueWithUnit rfValueWithUnit = new ValueWithUnit(rfET_STRING, rfSP.getSelectedItem().toString());
        ValueWithUnit rgValueWithUnit = new ValueWithUnit(rgET_STRING, rgSP.getSelectedItem().toString());

        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutValueWithUnit);
        v1DoubleStandard = Converter.voltageAnyUnitToVolt(v1ValueWithUnit);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);
        rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rfValueWithUnit);
        rgDoubleStandard = Converter.resistanceAnyUnitToOhm(rgValueWithUnit);

        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        Log.d("V1DoubleStandard", String.valueOf(v1DoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));
    }

    /**
     * Computes Vout = K·V2 − (Rf/R1)·V1 from the converted fields. Example: Rf 10, R1 1, Rg 10, R2
     * 1, V1 0.1 V and V2 0.2 V give K = 11·10/(11·1) = 10, so Vout = 10·0.2 − 10·0.1 = 1 V.
     */
    public void calculateVout() {

        double FirstUpperPart = (rfDoubleStandard + r1DoubleStandard) * rgDoubleStandard;

        double FirstLowerPart = (rgDoubleStandard + r2DoubleStandard) * r1DoubleStandard;

        double FirstFullPart = (FirstUpperPart / FirstLowerPart) * v2DoubleStandard;

        // These are double divisions, so an R1 of 0 gives Infinity or NaN rather than an
        // exception, and that value is passed on to the converter.
        double LastFullPart = (rfDoubleStandard / r1DoubleStandard) * v1DoubleStandard;

        double voutDoubleStandard = FirstFullPart - LastFullPart;

        Log.d("FirstUpperPart", String.valueOf(FirstUpperPart));

        Log.d("FirstLowerPart", String.valueOf(FirstLowerPart));

        Log.d("FirstFullPart", String.valueOf(FirstFullPart));

        Log.d("LastPart", String.valueOf(LastFullPart));

        Log.d("VoutCalculatedStandard", String.valueOf(voutDoubleStandard));

        // Converter picks the unit for display; setValueInView then turns its string into field
        // text and a spinner position.
        String voutDoubleStandardToProperUnit = Converter.convertValueToProperUnit(voutDoubleStandard);

        Log.d("VoutProperUnit", voutDoubleStandardToProperUnit);

        setValueInView(voutDoubleStandardToProperUnit, voutSP, voutET);

        // Refreshes every snapshot so a later unit change converts the new answer rather than the
        // value shown before.
        getCurrentOutputValues();
    }


    /**
     * Rearranges Vout = K·V2 − (Rf/R1)·V1 into V1 = (K·V2 − Vout)/(Rf/R1). With Vout 1, V2 2 and
     * equal resistors, K = 1 and V1 = (2 − 1)/1 = 1.
     */
    public void calculateV1() {

        double RFulValue = (rfDoubleStandard + r1DoubleStandard) * rgDoubleStandard / ((rgDoubleStandard + r2DoubleStandard) * r1DoubleStandard);

        double UpperFullPart = (v2DoubleStandard * RFulValue) - voutDoubleStandard;
        // An Rf of 0 makes this divisor 0, and the division below then gives Infinity or NaN.
        double BottomFullPart = rfDoubleStandard / r1DoubleStandard;

        double v1DoubleStandard = (UpperFullPart / BottomFullPart);

        Log.d("RFulValue", String.valueOf(RFulValue));

        Log.d("UpperPart", String.valueOf(UpperFullPart));

        Log.d("LowerPart", String.valueOf(BottomFullPart));

        Log.d("V1CalculatedStandard", String.valueOf(v1DoubleStandard));

        String v1DoubleStandardToProperUnit = Converter.convertValueToProperUnit(v1DoubleStandard);

        Log.d("V1ProperUnit", v1DoubleStandardToProperUnit);

        setValueInView(v1DoubleStandardToProperUnit, v1SP, v1ET);

        getCurrentOutputValues();
    }

    /**
     * Rearranges the same equation into V2 = (Vout + (Rf/R1)·V1)/K. With Vout 1, V1 1 and equal
     * resistors, V2 = (1 + 1·1)/1 = 2.
     */
    public void calculateV2() {

        double RFulValue = (rfDoubleStandard + r1DoubleStandard) * rgDoubleStandard / ((rgDoubleStandard + r2DoubleStandard) * r1DoubleStandard);

        double BottomPart = rfDoubleStandard / r1DoubleStandard;

        double LastFullPart = BottomPart * v1DoubleStandard;

        // K is 0 when Rg is 0 and R1 and R2 are not, which makes this result Infinity or NaN.
        double v2DoubleStandard = (voutDoubleStandard + LastFullPart) / RFulValue;

        Log.d("RFulValue", String.valueOf(RFulValue));

        Log.d("LastPartUpper", String.valueOf(LastFullPart));

        Log.d("V2CalculatedStandard", String.valueOf(v2DoubleStandard));

        String v2DoubleStandardToProperUnit = Converter.convertValueToProperUnit(v2DoubleStandard);

        Log.d("V2ProperUnit", v2DoubleStandardToProperUnit);

        setValueInView(v2DoubleStandardToProperUnit, v2SP, v2ET);

        getCurrentOutputValues();
    }

    /**
     * Replaces all seven snapshots with each field's current text and spinner unit. It stores
     * whatever the text holds, including empty or non-numeric text.
     */
    public void getCurrentOutputValues() {

        String v1Value = v1ET.getText().toString();
        String v1Unit = v1SP.getSelectedItem().toString();
        currentV1ValueWithUnit = new ValueWithUnit(v1Value, v1Unit);

        String v2Value = v2ET.getText().toString();
        String v2Unit = v2SP.getSelectedItem().toString();
        currentV2ValueWithUnit = new ValueWithUnit(v2Value, v2Unit);

        String voutValue = voutET.getText().toString();
        String voutUnit = voutSP.getSelectedItem().toString();
        currentVoutValueWithUnit = new ValueWithUnit(voutValue, voutUnit);


        String r1value = r1ET.getText().toString();
        String r1unit = r1SP.getSelectedItem().toString();
        currentR1ValueWithUnit = new ValueWithUnit(r1value, r1unit);

        String r2value = r2ET.getText().toString();
        String r2unit = r2SP.getSelectedItem().toString();
        currentR2ValueWithUnit = new ValueWithUnit(r2value, r2unit);

        String rfvalue = rfET.getText().toString();
        String rfunit = rfSP.getSelectedItem().toString();
        currentRfValueWithUnit = new ValueWithUnit(rfvalue, rfunit);

        String rgvalue = rgET.getText().toString();
        String rgunit = rgSP.getSelectedItem().toString();
        currentRgValueWithUnit = new ValueWithUnit(rgvalue, rgunit);
    }

    /**
     * Expects the number first, then a space, then the unit text. The first piece becomes the
     * field text. The spinner position comes from searching the whole string, so unit text without
     * a known prefix letter puts the spinner at position 4.
     */
    public void setValueInView(String value, AppCompatSpinner appCompatSpinner, AppCompatEditText appCompatEditText) {

        String[] splitAfterSpace = value.split(" ");

        String rawValue = splitAfterSpace[0];

        if (rawValue != null) {

            Log.d("Value", String.valueOf(rawValue));
            // The text is set before the spinner moves, so the text watcher sees the new number
            // while the old unit is still selected.
            appCompatEditText.setText(splitAfterSpace[0]);
        }

        int unitPosition = unitSelector(value);

        Log.d("UnitPosition", String.valueOf(unitPosition));

        // Spinner listeners fire only when the position actually changes, so setting the unit
        // already shown triggers nothing.
        appCompatSpinner.setSelection(unitPosition);
    }

    /**
     * Returns the first match in a fixed, case-sensitive order: p, n, the micro sign µ, m, k, M,
     * G, and 4 when none matches. The search covers the whole string, so the order decides ties.
     * For example, "3.3 mV" gives 3, "2.2 kV" gives 5, and a string holding both m and M gives 3.
     */
    public int unitSelector(String value) {

        int position;

        if (value.contains("p")) {

            position = 0;
        } else if (value.contains("n")) {

            position = 1;
        } else if (value.contains("\u00b5")) {

            position = 2;
        } else if (value.contains("m")) {

            position = 3;
        } else if (value.contains("k")) {

            position = 5;
        } else if (value.contains("M")) {

            position = 6;
        } else if (value.contains("G")) {

            position = 7;
        } else {

            position = 4;
        }
        return position;
    }

    /**
     * Rereads the four resistors from their fields and units instead of relying on the doubles,
     * then shows the inverting gain Rf/R1 and the non-inverting gain K, each also as 20·log10 in
     * dB. Example: Rf 10, R1 1, Rg 10 and R2 1 give gains of 10 and 10, both 20 dB.
     */
    public void calculateGain() {

        String r1ET_STRING = r1ET.getText().toString();
        String r2ET_STRING = r2ET.getText().toString();
        String rfET_STRING = rfET.getText().toString();
        String rgET_STRING = rgET.getText().toString();

        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1ET_STRING, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2ET_STRING, r2SP.getSelectedItem().toString());
        ValueWithUnit rfValueWithUnit = new ValueWithUnit(rfET_STRING, rfSP.getSelectedItem().toString());
        ValueWithUnit rgValueWithUnit = new ValueWithUnit(rgET_STRING, rgSP.getSelectedItem().toString());

        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);
        rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rfValueWithUnit);
        rgDoubleStandard = Converter.resistanceAnyUnitToOhm(rgValueWithUnit);

        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));

        double invertingGain = rfDoubleStandard / r1DoubleStandard;
        double nonInvertingGain = ((rfDoubleStandard + r1DoubleStandard) * rgDoubleStandard) / ((rgDoubleStandard + r2DoubleStandard) * r1DoubleStandard);

        double invertingGainInDb;
        double nonInvertingGainInDb;

        // A gain of 0 gives −Infinity dB and a negative gain gives NaN. String.format prints those
        // as words rather than digits, and nothing throws.
        nonInvertingGainInDb = 20 * Math.log10(nonInvertingGain);

        invertingGainInDb = 20 * Math.log10(invertingGain);

        Log.d("InvertingGain", String.valueOf(invertingGain));
        Log.d("NonInvertingGain", String.valueOf(nonInvertingGain));
        Log.d("InvertingGainInDb", String.valueOf(invertingGainInDb));
        Log.d("NonInvertingGainInDb", String.valueOf(nonInvertingGainInDb));


        // Always adds "- " in front of the gain, whatever the sign of the number. The dB value keeps
        // its own sign. Rf / R1 = 10 shows "- 10.000" and "20.000".
        String invertingGainFixedPrecision = "- " + String.format(Locale.ENGLISH, "%.3f", invertingGain);
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
        String nonInvertingGainFixedPrecision = String.format(Locale.ENGLISH, "%.3f", nonInvertingGain);
        String invertingGainInDbFixedPrecision = String.format(Locale.ENGLISH, "%.3f", invertingGainInDb);
        String nonInvertingGainInDbFixedPrecision = String.format(Locale.ENGLISH, "%.3f", nonInvertingGainInDb);


        invertingGainET.setText(invertingGainFixedPrecision);
        nonInvertingGainET.setText(nonInvertingGainFixedPrecision);
        invertingGainInDbET.setText(invertingGainInDbFixedPrecision);
        nonInvertingGainInDbET.setText(nonInvertingGainInDbFixedPrecision);


    }

    /**
     * Unbinding makes the view fields stop pointing at the destroyed views. Nulling the handle
     * makes a second call skip the unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * No extra cleanup is needed here, because the bindings were already released in
     * onDestroyView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Solves a two-input non-inverting summing op-amp circuit for the output voltage, the feedback
 * resistor Rf or the gain resistor Rg, depending on which switch is on. It then works out each
 * input's closed-loop gain, both as a plain ratio and in decibels. Each press of the calculate
 * button follows the same path. First every text field is parsed, together with its unit spinner,
 * into the double fields in volts or ohms. Then the chosen solver runs and writes its answer back
 * as a number and a unit, and all snapshots are refreshed. Finally calculateGain runs. Changing a
 * unit spinner rewrites its field by converting from that field's stored snapshot, so the
 * snapshots have to match the text on screen whenever a spinner changes.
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

public class NonInvertingSummingFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. It is null
     * before binding and after release.
     */
    private Unbinder unbinder;

    /**
     * Each ET field holds a number and each SP spinner holds the unit for the field with the same
     * prefix. ButterKnife fills in all of these when onCreateView binds the inflated layout.
     */
    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;
    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.rfET)
    AppCompatEditText rfET;
    @BindView(R.id.rfSP)
    AppCompatSpinner rfSP;
    @BindView(R.id.rgET)
    AppCompatEditText rgET;
    @BindView(R.id.rgSP)
    AppCompatSpinner rgSP;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    /**
     * These four fields only show results. calculateGain writes them, and they have no spinner,
     * snapshot or double field.
     */
    @BindView(R.id.nonInvertingGainET)
    AppCompatEditText nonInvertingGainET;
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;
    @BindView(R.id.nonInvertingGainInDbET)
    AppCompatEditText nonInvertingGainInDbET;
    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;
    /**
     * Snapshot of each field's text and unit. The spinner listeners convert from this snapshot,
     * and it is refreshed at setup, after each calculation and when a field's text becomes numeric.
     */
    ValueWithUnit currentV1ValueWithUnit;
    ValueWithUnit currentV2ValueWithUnit;
    ValueWithUnit currentR1ValueWithUnit;
    ValueWithUnit currentR2ValueWithUnit;
    ValueWithUnit currentRfValueWithUnit;
    ValueWithUnit currentRgValueWithUnit;
    ValueWithUnit currentVoutValueWithUnit;

    /**
     * The three switches choose the unknown. Their listeners keep at most one of them checked, and
     * the checked one decides which solver the calculate button runs.
     */
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.rfSwitch)
    SwitchCompat rfSwitch;
    @BindView(R.id.rgSwitch)
    SwitchCompat rgSwitch;
    /**
     * These hold the last parsed value of each field, in volts or ohms, and all the solvers and
     * calculateGain read them. A field whose text is not numeric keeps its previous value, which
     * is 0.0 before the first successful parse.
     */
    double v1DoubleStandard;
    double v2DoubleStandard;
    double r1DoubleStandard;
    double r2DoubleStandard;
    double rfDoubleStandard;
    double rgDoubleStandard;
    double voutDoubleStandard;

    public NonInvertingSummingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_non_inverting_summing, container, false);
        // Assigns every @BindView field from the inflated view. The returned Unbinder is kept so
        // that onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Call an initialization function to set the values of the views.
        // This function fills in the fields with predefined or default values.
        initialValueForViews();

        // Retrieve the current values of all input and output fields.
        // Store the values as ValueWithUnit objects, which include both the numeric value and its unit.
        getCurrentOutputValues();

        // Each watcher pairs a field with its spinner and hands a new snapshot back through the
        // lambda. As a result, a later unit change converts what the user last typed rather than
        // the setup value.
        v1ET.addTextChangedListener(new SnapshotTextWatcher(v1SP, snapshot -> currentV1ValueWithUnit = snapshot));
        v2ET.addTextChangedListener(new SnapshotTextWatcher(v2SP, snapshot -> currentV2ValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));
        rfET.addTextChangedListener(new SnapshotTextWatcher(rfSP, snapshot -> currentRfValueWithUnit = snapshot));
        rgET.addTextChangedListener(new SnapshotTextWatcher(rgSP, snapshot -> currentRgValueWithUnit = snapshot));

        // Vout gets a watcher as well, because it becomes an input whenever Rf or Rg is the
        // unknown.
        voutET.addTextChangedListener(new SnapshotTextWatcher(voutSP, snapshot -> currentVoutValueWithUnit = snapshot));

        // Set the initial checked state of the voutSwitch to true.
        voutSwitch.setChecked(true);

        // Disable focus for the vout input field, making it non-editable by default.
        voutET.setFocusable(false);

        // Set an OnClickListener for the calculateBT button, which triggers calculations.
        calculateBT.setOnClickListener(v -> {

            // Convert all user-provided values to their standard units for accurate computation.
            valuesConvertedToStandardUnit();

            // Check if the voutSwitch is enabled, then calculate the output voltage (vout).
            if (voutSwitch.isChecked()) {
                // With the default inputs V1 = 2, V2 = 1 and four equal resistors, this gives (1 +
                // 1) × (2 × 0.5 + 1 × 0.5) = 3, the same value the Vout field starts with. If no
                // switch is checked, no unknown is solved and the click only recomputes the gains.
                calculateVout();
            } else if (rfSwitch.isChecked()) {
                // If the rfSwitch is enabled, calculate the feedback resistor (Rf).
                calculateRf();
            } else if (rgSwitch.isChecked()) {
                // If the rgSwitch is enabled, calculate the gain resistor (Rg).
                calculateRg();
            }

            // Perform gain-related calculations
            calculateGain();
        });

        // This listener is attached after voutSwitch.setChecked(true), so that first check does
        // not run it; that is why voutET is made non-focusable by hand just above. Checking one
        // switch unchecks the other two. Their listeners then see isChecked false and do nothing,
        // so the calls do not bounce back and forth. Unchecking a switch changes no focus at all,
        // so all three switches can end up off.
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The Vout field is about to receive the computed result, so typing into it is
                // blocked.
                voutET.setFocusable(false);
                rfSwitch.setChecked(false);
                rgSwitch.setChecked(false);
                // setFocusable(false) also clears focusable-in-touch-mode. Both calls are
                // therefore needed to make a field editable by touch again.
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with Rf as the unknown: the Rf field is locked, and Rg and Vout become
        // editable inputs.
        rfSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rfET.setFocusable(false);
                rgSwitch.setChecked(false);
                voutSwitch.setChecked(false);
                rgET.setFocusable(true);
                rgET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with Rg as the unknown: the Rg field is locked, and Rf and Vout become
        // editable inputs.
        rgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rgET.setFocusable(false);
                rfSwitch.setChecked(false);
                voutSwitch.setChecked(false);
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // A non-focusable EditText still receives clicks. This handler uses that to tell the user
        // why the field chosen as the unknown will not open for typing.
        rfET.setOnClickListener(v -> {
            if (!rfET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        rgET.setOnClickListener(v -> {
            if (!rgET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        voutET.setOnClickListener(v -> {
            if (!voutET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        // Re-expresses the snapshot value in the newly chosen unit. Numeric text typed into the
        // field is part of the snapshot.
        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner already shows the new unit at this point, so the unit to convert
                // from has to come from the snapshot, not from the spinner.
                String v1DesiredUnit = v1SP.getSelectedItem().toString();
                Log.d("V1DesiredUnit", v1DesiredUnit);
                // Converts the snapshot's number and unit to plain volts. For example, a snapshot
                // of 2 with no prefix gives 2 V, which is then re-expressed in the newly selected
                // unit.
                double v1StandardValue = Converter.voltageAnyUnitToVolt(currentV1ValueWithUnit);
                Log.d("V1StandardValue", String.valueOf(v1StandardValue));
                // setValueInView expects this text to hold the number before the first space, with
                // the unit after it.
                String v1SpecificUnit = Converter.convertValueToSpecificUnit(v1StandardValue, v1DesiredUnit);
                Log.d("V1SpecificUnit", v1SpecificUnit);
                // Writes the converted number into the field. It then selects the spinner position
                // again from the prefix letter found in the text.
                setValueInView(v1SpecificUnit, v1SP, v1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same conversion as the V1 spinner, applied to V2 through its own snapshot.
                String v2DesiredUnit = v2SP.getSelectedItem().toString();
                Log.d("V2DesiredUnit", v2DesiredUnit);
                double v2StandardValue = Converter.voltageAnyUnitToVolt(currentV2ValueWithUnit);
                Log.d("V2StandardValue", String.valueOf(v2StandardValue));
                String v2SpecificUnit = Converter.convertValueToSpecificUnit(v2StandardValue, v2DesiredUnit);
                Log.d("V2SpecificUnit", v2SpecificUnit);
                setValueInView(v2SpecificUnit, v2SP, v2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Resistor spinners follow the same steps but convert through ohms with
                // resistanceAnyUnitToOhm.
                String r1DesiredUnit = r1SP.getSelectedItem().toString();
                Log.d("R1DesiredUnit", r1DesiredUnit);
                double r1StandardValue = Converter.resistanceAnyUnitToOhm(currentR1ValueWithUnit);
                Log.d("R1StandardValue", String.valueOf(r1StandardValue));
                String r1SpecificUnit = Converter.convertValueToSpecificUnit(r1StandardValue, r1DesiredUnit);
                Log.d("R1SpecificUnit", r1SpecificUnit);
                setValueInView(r1SpecificUnit, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String r2DesiredUnit = r2SP.getSelectedItem().toString();
                Log.d("R2DesiredUnit", r2DesiredUnit);
                double r2StandardValue = Converter.resistanceAnyUnitToOhm(currentR2ValueWithUnit);
                Log.d("R2StandardValue", String.valueOf(r2StandardValue));
                String r2SpecificUnit = Converter.convertValueToSpecificUnit(r2StandardValue, r2DesiredUnit);
                Log.d("R2SpecificUnit", r2SpecificUnit);
                setValueInView(r2SpecificUnit, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rf is converted the same way even while it is the locked unknown, so a computed
                // result can be shown in another unit.
                String rfDesiredUnit = rfSP.getSelectedItem().toString();
                Log.d("RfDesiredUnit", rfDesiredUnit);
                double rfStandardValue = Converter.resistanceAnyUnitToOhm(currentRfValueWithUnit);
                Log.d("RfStandardValue", String.valueOf(rfStandardValue));
                String rfSpecificUnit = Converter.convertValueToSpecificUnit(rfStandardValue, rfDesiredUnit);
                Log.d("RfSpecificUnit", rfSpecificUnit);
                setValueInView(rfSpecificUnit, rfSP, rfET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        rgSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String rgDesiredUnit = rgSP.getSelectedItem().toString();
                Log.d("RgDesiredUnit", rgDesiredUnit);
                double rgStandardValue = Converter.resistanceAnyUnitToOhm(currentRgValueWithUnit);
                Log.d("RgStandardValue", String.valueOf(rgStandardValue));
                String rgSpecificUnit = Converter.convertValueToSpecificUnit(rgStandardValue, rgDesiredUnit);
                Log.d("RgSpecificUnit", rgSpecificUnit);
                setValueInView(rgSpecificUnit, rgSP, rgET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Vout converts through volts, whether it is an input or the computed output.
                String voutDesiredUnit = voutSP.getSelectedItem().toString();
                Log.d("VoutDesiredUnit", voutDesiredUnit);
                double voutStandardValue = Converter.voltageAnyUnitToVolt(currentVoutValueWithUnit);
                Log.d("VoutStandardValue", String.valueOf(voutStandardValue));
                String voutSpecificUnit = Converter.convertValueToSpecificUnit(voutStandardValue, voutDesiredUnit);
                Log.d("VoutSpecificUnit", voutSpecificUnit);
                setValueInView(voutSpecificUnit, voutSP, voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // Method to initialize all views with predefined values
    public void initialValueForViews() {
        // The defaults agree with each other: with V1 = 2, V2 = 1 and equal resistors, Vout is 3,
        // and each gain is (1 + 1) × 0.5 = 1.00, which is 0.00 dB.
        v1ET.setText("2");
        v2ET.setText("1");
        r1ET.setText("1");
        r2ET.setText("1");
        rfET.setText("1");
        rgET.setText("1");
        voutET.setText("3");
        invertingGainET.setText("1.00");
        nonInvertingGainET.setText("1.00");
        invertingGainInDbET.setText("0.00");
        nonInvertingGainInDbET.setText("0.00");

        // In the numbering unitSelector uses, position 4 is the unprefixed unit and position 5 is
        // the kilo prefix. Voltages therefore start unprefixed and resistors start in kilo.
        v1SP.setSelection(4);
        v2SP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        rfSP.setSelection(5);
        rgSP.setSelection(5);
        voutSP.setSelection(4);
    }

    /**
     * Rebuilds all seven snapshots from the current text and selected units, without parsing or
     * validating them. It runs once at setup and again after each solver writes its result, so a
     * later unit change on any field converts the values now on screen.
     */
    public void getCurrentOutputValues() {
        String v1CurrentValue = v1ET.getText().toString();
        String v1CurrentUnit = v1SP.getSelectedItem().toString();
        currentV1ValueWithUnit = new ValueWithUnit(v1CurrentValue, v1CurrentUnit);

        String v2CurrentValue = v2ET.getText().toString();
        String v2CurrentUnit = v2SP.getSelectedItem().toString();
        currentV2ValueWithUnit = new ValueWithUnit(v2CurrentValue, v2CurrentUnit);

        String voutCurrentValue = voutET.getText().toString();
        String voutCurrentUnit = voutSP.getSelectedItem().toString();
        currentVoutValueWithUnit = new ValueWithUnit(voutCurrentValue, voutCurrentUnit);

        String r1CurrentValue = r1ET.getText().toString();
        String r1CurrentUnit = r1SP.getSelectedItem().toString();
        currentR1ValueWithUnit = new ValueWithUnit(r1CurrentValue, r1CurrentUnit);

        String r2CurrentValue = r2ET.getText().toString();
        String r2CurrentUnit = r2SP.getSelectedItem().toString();
        currentR2ValueWithUnit = new ValueWithUnit(r2CurrentValue, r2CurrentUnit);

        String rfCurrentValue = rfET.getText().toString();
        String rfCurrentUnit = rfSP.getSelectedItem().toString();
        currentRfValueWithUnit = new ValueWithUnit(rfCurrentValue, rfCurrentUnit);

        String rgCurrentValue = rgET.getText().toString();
        String rgCurrentUnit = rgSP.getSelectedItem().toString();
        currentRgValueWithUnit = new ValueWithUnit(rgCurrentValue, rgCurrentUnit);
    }

    /**
     * Parses every field into the double fields, converting to volts or ohms. The text is trimmed
     * and must pass NumberChecker.isNumeric; otherwise that field's double stays unchanged. It
     * runs first on each calculate so that the solvers see the current inputs. The field about to
     * be overwritten is parsed too, but its value goes unused by its own solver. The method
     * returns true on every path.
     */
    public boolean valuesConvertedToStandardUnit() {

        ValueWithUnit v1vwu;
        ValueWithUnit v2vwu;
        ValueWithUnit r1vwu;
        ValueWithUnit r2vwu;
        ValueWithUnit rfvwu;
        ValueWithUnit rgvwu;
        ValueWithUnit voutvwu;

        String v1DoubleString = v1ET.getText().toString().trim();
        String v2DoubleString = v2ET.getText().toString().trim();
        String r1DoubleString = r1ET.getText().toString().trim();
        String r2DoubleString = r2ET.getText().toString().trim();
        String rfDoubleString = rfET.getText().toString().trim();
        String rgDoubleString = rgET.getText().toString().trim();
        String voutDoubleString = voutET.getText().toString().trim();

        // Pairs each trimmed text with its unit label. Conversion happens further down, and only
        // for the texts that are numeric.
        v1vwu = new ValueWithUnit(v1DoubleString, v1SP.getSelectedItem().toString());
        v2vwu = new ValueWithUnit(v2DoubleString, v2SP.getSelectedItem().toString());
        r1vwu = new ValueWithUnit(r1DoubleString, r1SP.getSelectedItem().toString());
        r2vwu = new ValueWithUnit(r2DoubleString, r2SP.getSelectedItem().toString());
        rfvwu = new ValueWithUnit(rfDoubleString, rfSP.getSelectedItem().toString());
        rgvwu = new ValueWithUnit(rgDoubleString, rgSP.getSelectedItem().toString());
        voutvwu = new ValueWithUnit(voutDoubleString, voutSP.getSelectedItem().toString());

        if (NumberChecker.isNumeric(v1DoubleString)) {
            v1DoubleStandard = Converter.voltageAnyUnitToVolt(v1vwu);
            Log.d("V1DoubleStandard", String.valueOf(v1DoubleStandard));
        }

        if (NumberChecker.isNumeric(v2DoubleString)) {
            v2DoubleStandard = Converter.voltageAnyUnitToVolt(v2vwu);
            Log.d("V2DoubleStandard", String.valueOf(v2DoubleStandard));
        }

        if (NumberChecker.isNumeric(r1DoubleString)) {
            r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1vwu);
            Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        }

        if (NumberChecker.isNumeric(r2DoubleString)) {
            r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2vwu);
            Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        }

        if (NumberChecker.isNumeric(rfDoubleString)) {
            rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rfvwu);
            Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));
        }

        if (NumberChecker.isNumeric(rgDoubleString)) {
            rgDoubleStandard = Converter.resistanceAnyUnitToOhm(rgvwu);
        }
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));

        if (NumberChecker.isNumeric(voutDoubleString)) {
            voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutvwu);
            Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        }

        return true;
    }

    /**
     * Recomputes each input's closed-loop gain from the resistor fields. It re-reads the fields
     * instead of relying on the earlier parse, so an Rf or Rg that a solver has just written is
     * used in the form it was displayed.
     */
    public void calculateGain() {
        double av1cl;
        double av2cl;
        ValueWithUnit r1vwu;
        ValueWithUnit r2vwu;
        ValueWithUnit rfvwu;
        ValueWithUnit rgvwu;
        String r1DoubleString = r1ET.getText().toString();
        String r2DoubleString = r2ET.getText().toString();
        String rfDoubleString = rfET.getText().toString();
        String rgDoubleString = rgET.getText().toString();

        r1vwu = new ValueWithUnit(r1DoubleString, r1SP.getSelectedItem().toString());
        r2vwu = new ValueWithUnit(r2DoubleString, r2SP.getSelectedItem().toString());
        rfvwu = new ValueWithUnit(rfDoubleString, rfSP.getSelectedItem().toString());
        rgvwu = new ValueWithUnit(rgDoubleString, rgSP.getSelectedItem().toString());

        if (NumberChecker.isNumeric(r1DoubleString)) {
            r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1vwu);
        }

        if (NumberChecker.isNumeric(r2DoubleString)) {
            r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2vwu);
        }

        if (NumberChecker.isNumeric(rfDoubleString)) {
            rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rfvwu);
        }

        if (NumberChecker.isNumeric(rgDoubleString)) {
            rgDoubleStandard = Converter.resistanceAnyUnitToOhm(rgvwu);
        }
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));
        Log.d("RgDoubleStandard", String.valueOf(rgDoubleStandard));

        // The gain seen by V1 is (Rf/Rg + 1) times the divider R2/(R1 + R2); V2 uses R1/(R1 + R2)
        // instead. With R1 = 1, R2 = 3 and Rf = Rg, av1cl = 2 × 0.75 = 1.5 and av2cl = 2 × 0.25 =
        // 0.5.
        av1cl = (rfDoubleStandard / rgDoubleStandard + 1)
                * (r2DoubleStandard / (r1DoubleStandard + r2DoubleStandard));

        av2cl = (rfDoubleStandard / rgDoubleStandard + 1)
                * (r1DoubleStandard / (r2DoubleStandard + r1DoubleStandard));

        // Math.abs keeps log10 defined for negative gains. A gain of 10 gives 20 dB and 0.5 gives
        // about -6.02 dB. A gain of 0 gives -Infinity, and 0/0 from zero resistor values gives
        // NaN.
        double av1clInDb = 20 * (Math.log10(Math.abs(av1cl)));
        double av2clInDb = 20 * (Math.log10(Math.abs(av2cl)));

        Log.d("Av1cl", String.valueOf(av1cl));
        Log.d("Av2cl", String.valueOf(av2cl));
        Log.d("Av1clInDb", String.valueOf(av1clInDb));
        Log.d("Av2clInDb", String.valueOf(av2clInDb));


        // Format the value to limit decimal places
        String formatted_av1cl = String.format(Locale.ENGLISH, "%.2f", av1cl);
        // Locale.ENGLISH forces a point as the decimal separator, whatever the device locale.
        String formatted_av2cl = String.format(Locale.ENGLISH, "%.2f", av2cl);
        String formatted_av1clInDb = String.format(Locale.ENGLISH, "%.2f", av1clInDb);
        String formatted_av2clInDb = String.format(Locale.ENGLISH, "%.2f", av2clInDb);

        Log.d("FormattedAv1clInDb", formatted_av1clInDb);
        Log.d("FormattedAv1c2InDb", formatted_av2clInDb);

        // av1cl, the gain for the V1 input, goes to the field bound as invertingGainET, and av2cl
        // goes to nonInvertingGainET.
        invertingGainET.setText(formatted_av1cl);
        nonInvertingGainET.setText(formatted_av2cl);

        // %.2f renders NaN as the text "NaN", so a string comparison catches it and the field
        // shows 0.0 instead. An infinite value is not caught and is shown as text.
        if (formatted_av1clInDb.equals("NaN")) {
            invertingGainInDbET.setText("0.0");
        } else {
            invertingGainInDbET.setText(formatted_av1clInDb);
        }

        if (formatted_av2clInDb.equals("NaN")) {
            nonInvertingGainInDbET.setText("0.0");
        } else {
            nonInvertingGainInDbET.setText(formatted_av2clInDb);
        }
    }

    /**
     * The parameters are used for every field and spinner pair, whatever their names suggest. For
     * example, the text "1.5 mV" writes 1.5 into the field and selects position 3.
     */
    public void setValueInView(String specificUnit, AppCompatSpinner v1SP, AppCompatEditText v1ET) {
        // Only the part before the first space goes into the field. If the text has no space, the
        // whole text goes in.
        String[] unitSplit = specificUnit.split(" ");

        String value = unitSplit[0];
        if (value != null) {
            Log.d("Value", String.valueOf(value));
            v1ET.setText(unitSplit[0]);
        }

        // The whole text is passed on, number included, so any prefix letter that appears in the
        // number part is matched too.
        int unitPosition = unitSelector(specificUnit);
        Log.d("UnitPosition", String.valueOf(unitPosition));
        v1SP.setSelection(unitPosition);
    }

    // Maps the unit prefix contained in the text to its spinner position
    public int unitSelector(String specificUnit) {
        // The checks run in this order on the whole text, so the first matching letter wins.
        // Matching is case-sensitive, which keeps milli "m" apart from mega "M". Text with none of
        // these letters maps to position 4, which sits between milli and kilo.
        if (specificUnit.contains("p")) { // Pico
            return 0;
        } else if (specificUnit.contains("n")) { // Nano
            return 1;
        } else if (specificUnit.contains("\u00b5")) { // Micro
            return 2;
        } else if (specificUnit.contains("m")) { // Milli
            return 3;
        } else if (specificUnit.contains("k")) { // Kilo
            return 5;
        } else if (specificUnit.contains("M")) { // Mega
            return 6;
        } else if (specificUnit.contains("G")) { // Giga
            return 7;
        } else { // No Unit
            return 4;
        }
    }

    /**
     * Needs valuesConvertedToStandardUnit to have run first. It computes Vout = (Rf/Rg + 1) ×
     * (V1·R2/(R1 + R2) + V2·R1/(R1 + R2)). For example, Rf = 3, Rg = 1, V1 = 1, V2 = 2 and R1 = R2
     * give 4 × (0.5 + 1) = 6 V.
     */
    public void calculateVout() {
        double vout;
        double firstPart = (rfDoubleStandard / rgDoubleStandard) + 1;
        double secondFirstPart = v1DoubleStandard * (r2DoubleStandard / (r1DoubleStandard + r2DoubleStandard));
        double secondSecondPart = v2DoubleStandard * (r1DoubleStandard / (r2DoubleStandard + r1DoubleStandard));

        Log.d("FirstPart", String.valueOf(firstPart));
        Log.d("SecondFirstPart", String.valueOf(secondFirstPart));
        Log.d("SecondSecondPart", String.valueOf(secondSecondPart));

        vout = firstPart * (secondFirstPart + secondSecondPart);
        Log.d("VoutCalculatedStandard", String.valueOf(vout));

        // Picks a prefix for the result in volts, giving text that setValueInView can split into a
        // number and a unit.
        String voutProperUnit = Converter.convertValueToProperUnit(vout);
        Log.d("VoutProperUnit", voutProperUnit);

        setValueInView(voutProperUnit, voutSP, voutET);
        // Refreshes every snapshot, not only the Vout snapshot, so any later spinner change
        // converts from the values now displayed.
        getCurrentOutputValues();
    }

    /**
     * Inverts the Vout formula to get Rf = (Vout / (V1·R2/(R1 + R2) + V2·R1/(R1 + R2)) − 1) × Rg.
     * With the defaults, 3 / 1.5 − 1 = 1, so Rf comes out equal to Rg. A Vout below the divided
     * input sum gives a negative Rf, and an equal one gives 0.
     */
    public void calculateRf() {
        double rf;
        double firstLowerPart = v1DoubleStandard * (r2DoubleStandard / (r1DoubleStandard + r2DoubleStandard));
        double secondLowerPart = v2DoubleStandard * (r1DoubleStandard / (r2DoubleStandard + r1DoubleStandard));

        rf = ((voutDoubleStandard / (firstLowerPart + secondLowerPart)) - 1) * rgDoubleStandard;

        Log.d("FirstLowerPart", String.valueOf(firstLowerPart));
        Log.d("SecondLowerPart", String.valueOf(secondLowerPart));
        Log.d("RfCalculatedStandard", String.valueOf(rf));

        String rfProperUnit = Converter.convertValueToProperUnit(rf);
        Log.d("RfProperUnit", rfProperUnit);

        // Shows Rf with its chosen prefix; the snapshot refresh that follows keeps the Rf
        // spinner's conversions in step.
        setValueInView(rfProperUnit, rfSP, rfET);
        getCurrentOutputValues();
    }

    /**
     * Computes Rg = Rf / (Vout / divided input sum − 1). For example, Vout = 6, V1 = 1, V2 = 2 and
     * equal R1 and R2 give 6 / 1.5 − 1 = 3, so Rf = 3 gives Rg = 1 in the same unit. When Vout
     * equals the divided sum, the divisor is 0 and the result is infinite, or NaN if Rf is also 0.
     */
    public void calculateRg() {
        double rg;
        double firstLowerPart = v1DoubleStandard * (r2DoubleStandard / (r1DoubleStandard + r2DoubleStandard));
        double secondLowerPart = v2DoubleStandard * (r1DoubleStandard / (r2DoubleStandard + r1DoubleStandard));
        double fullUpperPart = (voutDoubleStandard / (firstLowerPart + secondLowerPart)) - 1;

        rg = rfDoubleStandard / fullUpperPart;
        Log.d("FirstLowerPart", String.valueOf(firstLowerPart));
        Log.d("SecondLowerPart", String.valueOf(secondLowerPart));
        Log.d("FullUpperPart", String.valueOf(fullUpperPart));
        Log.d("RgCalculatedStandard", String.valueOf(rg));

        String rgProperUnit = Converter.convertValueToProperUnit(rg);
        Log.d("RgProperUnit", rgProperUnit);

        // Shows Rg with its chosen prefix and then refreshes all snapshots, just as the other two
        // solvers do.
        setValueInView(rgProperUnit, rgSP, rgET);
        getCurrentOutputValues();
    }

    /**
     * Releases the ButterKnife bindings when the view is torn down, which can happen while the
     * fragment instance itself lives on. Setting the Unbinder to null makes a repeated call skip
     * the release.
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

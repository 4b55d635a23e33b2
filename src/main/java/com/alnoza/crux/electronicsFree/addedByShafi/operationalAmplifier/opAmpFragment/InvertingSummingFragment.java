/*
 * Solves the two-input inverting summing amplifier relation Vout = -Rf(V1/R1 + V2/R2) for
 * whichever of its six quantities is marked as the unknown. Each quantity has an edit text, a unit
 * spinner and a switch, and the checked switch locks its field as the output. On Calculate,
 * valuesConvertedToStandardUnit parses all six fields into the *DoubleStandard fields. One
 * calculate* solver then reads those fields and writes its result back through setValueInView, and
 * calculateGain refreshes the per-input gains. After each solve, getCurrentOutputValues
 * re-snapshots every field, so the spinner listeners re-express those snapshots when the user
 * picks another unit.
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

public class InvertingSummingFragment extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.v1ET)
    AppCompatEditText v1ET;
    @BindView(R.id.v2ET)
    AppCompatEditText v2ET;
    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.rfET)
    AppCompatEditText rfET;
    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.v1SP)
    AppCompatSpinner v1SP;
    @BindView(R.id.v2SP)
    AppCompatSpinner v2SP;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.rfSP)
    AppCompatSpinner rfSP;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.v1Switch)
    SwitchCompat v1Switch;
    @BindView(R.id.v2Switch)
    SwitchCompat v2Switch;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;
    @BindView(R.id.rfSwitch)
    SwitchCompat rfSwitch;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;
    @BindView(R.id.invertingGainET)
    AppCompatEditText invertingGainET;
    @BindView(R.id.nonInvertingGainET)
    AppCompatEditText nonInvertingGainET;
    @BindView(R.id.invertingGainInDbET)
    AppCompatEditText invertingGainInDbET;
    @BindView(R.id.nonInvertingGainInDbET)
    AppCompatEditText nonInvertingGainInDbET;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Standard-unit values (volts and ohms) shared between valuesConvertedToStandardUnit, which
     * fills all six on a valid click, and the solvers that read them. calculateGain later
     * overwrites the three resistance fields with signed conversions, but the next click fills
     * them again before any solver runs.
     */
    double v1DoubleStandard;
    double v2DoubleStandard;
    double r1DoubleStandard;
    double r2DoubleStandard;
    double rfDoubleStandard;
    double voutDoubleStandard;

    /**
     * Per-field snapshots of the numeric text and unit name that the unit spinners convert from.
     * They are refreshed by the text watchers and wholesale by getCurrentOutputValues, and are
     * never null once onViewCreated has run.
     */
    ValueWithUnit currentV1ValueWithUnit;
    ValueWithUnit currentV2ValueWithUnit;
    ValueWithUnit currentR1ValueWithUnit;
    ValueWithUnit currentR2ValueWithUnit;
    ValueWithUnit currentRfValueWithUnit;
    ValueWithUnit currentVoutValueWithUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        View view = inflater.inflate(R.layout.fragment_inverting_summing, container, false);
        // ButterKnife fills the @BindView fields from this view, and the returned Unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults must be written before getCurrentOutputValues reads them, so that every
        // snapshot is non-null and consistent before the watchers and spinner listeners that use
        // the snapshots are attached below.
        initialValueForViews();
        getCurrentOutputValues();

        // Each watcher is attached only after the default text is set, so the seeding setText
        // calls do not pass through it; the snapshots for the defaults come from
        // getCurrentOutputValues instead.
        v1ET.addTextChangedListener(new SnapshotTextWatcher(v1SP, snapshot -> currentV1ValueWithUnit = snapshot));
        v2ET.addTextChangedListener(new SnapshotTextWatcher(v2SP, snapshot -> currentV2ValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));
        rfET.addTextChangedListener(new SnapshotTextWatcher(rfSP, snapshot -> currentRfValueWithUnit = snapshot));

        voutET.addTextChangedListener(new SnapshotTextWatcher(voutSP, snapshot -> currentVoutValueWithUnit = snapshot));

        // Vout is the initial unknown. voutSwitch's listener is attached later in this method, so
        // this setChecked does not run it, and voutET has to be locked by hand on the next line.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        // No solver runs and no gain is computed unless all six fields parse. The else-if order
        // gives Vout priority if more than one switch were checked. If the user unchecks the only
        // checked switch, nothing is solved, but calculateGain still runs.
        calculateBT.setOnClickListener(v -> {
            if (valuesConvertedToStandardUnit()) {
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
                } else if (rfSwitch.isChecked()) {
                    calculateRf();
                }
                // calculateGain runs after the solver and reads the resistance text, so a freshly
                // solved R1, R2 or Rf is already reflected in the gains.
                calculateGain();
            }
        });

        // Checking a switch makes its field the unknown. It locks that field, unchecks the other
        // five and unlocks their fields. Unchecking runs the other switches' listeners with
        // isChecked false, which do nothing, so there is no recursion. The unlocked fields get
        // both calls because setFocusable(true) alone does not restore focus in touch mode.
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                voutET.setFocusable(false);
                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                rfSwitch.setChecked(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
            }
        });


        // Same pattern as voutSwitch, with V1 as the locked unknown and the other five fields
        // re-enabled.
        v1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                v1ET.setFocusable(false);
                v2Switch.setChecked(false);
                voutSwitch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                rfSwitch.setChecked(false);

                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with V2 as the unknown.
        v2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                v2ET.setFocusable(false);
                v1Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                rfSwitch.setChecked(false);
                voutSwitch.setChecked(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with R1 as the unknown.
        r1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                r1ET.setFocusable(false);
                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r2Switch.setChecked(false);
                rfSwitch.setChecked(false);
                voutSwitch.setChecked(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with R2 as the unknown.
        r2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                r2ET.setFocusable(false);
                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                rfSwitch.setChecked(false);
                voutSwitch.setChecked(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                rfET.setFocusable(true);
                rfET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Same pattern with Rf as the unknown.
        rfSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rfET.setFocusable(false);
                v1Switch.setChecked(false);
                v2Switch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                voutSwitch.setChecked(false);

                v1ET.setFocusable(true);
                v1ET.setFocusableInTouchMode(true);
                v2ET.setFocusable(true);
                v2ET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        // Focusability doubles as the "is output" flag, so a tap on a locked field shows the hint
        // while a tap on an editable field stays silent.
        v1ET.setOnClickListener(v -> {
            if (!v1ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        v2ET.setOnClickListener(v -> {
            if (!v2ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        r1ET.setOnClickListener(v -> {
            if (!r1ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        r2ET.setOnClickListener(v -> {
            if (!r2ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        rfET.setOnClickListener(v -> {
            if (!rfET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        voutET.setOnClickListener(v -> {
            if (!voutET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        v1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The value is converted from the snapshot in currentV1ValueWithUnit, which the
                // field's SnapshotTextWatcher keeps in step with numeric text typed into it. The
                // snapshot is not refreshed here, so each
                // later unit change converts from the same stored value and unit.
                String v1DesiredUnit = v1SP.getSelectedItem().toString();
                Log.d("V1DesiredUnit", v1DesiredUnit);
                double v1StandardValue = Converter.voltageAnyUnitToVolt(currentV1ValueWithUnit);
                Log.d("V1StandardValue", String.valueOf(v1StandardValue));
                String v1SpecificUnit = Converter.convertValueToSpecificUnit(v1StandardValue, v1DesiredUnit);
                Log.d("V1SpecificUnit", v1SpecificUnit);
                setValueInView(v1SpecificUnit, v1SP, v1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Same conversion as the V1 listener, driven by the currentV2ValueWithUnit snapshot.
        v2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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

        // The resistance spinners convert with the signed resistanceAnyUnitToOhm, not the Abs
        // variant the solvers are fed with.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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

        // Vout follows the same snapshot conversion. After a solve, the snapshot already holds the
        // value that calculateVout just wrote.
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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


    /**
     * The defaults form one consistent solution: -(1 × (1/1 + 2/1)) = -3 for Vout. Both gains are
     * -(1/1) = -1, or 20·log10(1) = 0 dB. In unitSelector's numbering, position 4 is the
     * unprefixed unit and 5 the k entry. The resistance ratios are unchanged as long as R1, R2 and
     * Rf share one prefix.
     */
    public void initialValueForViews() {
        v1ET.setText("1");
        v2ET.setText("2");
        r1ET.setText("1");
        r2ET.setText("1");
        rfET.setText("1");
        voutET.setText("-3");
        invertingGainET.setText("-1.00");
        nonInvertingGainET.setText("-1.00");
        invertingGainInDbET.setText("0.00");
        nonInvertingGainInDbET.setText("0.00");

        v1SP.setSelection(4);
        v2SP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        rfSP.setSelection(5);
        voutSP.setSelection(4);
    }

    /**
     * Rebuilds all six snapshots from the current text and spinner selection. Each solver calls it
     * after writing its result, so a later unit change converts from the solved value and not from
     * stale input.
     */
    public void getCurrentOutputValues() {
        String v1String = v1ET.getText().toString();
        String v1UnitInString = v1SP.getSelectedItem().toString();
        currentV1ValueWithUnit = new ValueWithUnit(v1String, v1UnitInString);

        String v2String = v2ET.getText().toString();
        String v2UnitInString = v2SP.getSelectedItem().toString();
        currentV2ValueWithUnit = new ValueWithUnit(v2String, v2UnitInString);

        String voutString = voutET.getText().toString();
        String voutUnitInString = voutSP.getSelectedItem().toString();
        currentVoutValueWithUnit = new ValueWithUnit(voutString, voutUnitInString);

        String r1String = r1ET.getText().toString();
        String r1UnitInString = r1SP.getSelectedItem().toString();
        currentR1ValueWithUnit = new ValueWithUnit(r1String, r1UnitInString);

        String r2String = r2ET.getText().toString();
        String r2UnitInString = r2SP.getSelectedItem().toString();
        currentR2ValueWithUnit = new ValueWithUnit(r2String, r2UnitInString);

        String rfString = rfET.getText().toString();
        String rfUnitInString = rfSP.getSelectedItem().toString();
        currentRfValueWithUnit = new ValueWithUnit(rfString, rfUnitInString);


    }

    /**
     * Computes each input's closed-loop gain, -Rf/R1 for V1 and -Rf/R2 for V2, along with its
     * magnitude in dB, 20·log10|A|. It reads the field text instead of the *DoubleStandard fields
     * and does no validation of its own, relying on the click handler having checked the input
     * first.
     */
    public void calculateGain() {

        String r1String = r1ET.getText().toString();
        String r2String = r2ET.getText().toString();
        String rfString = rfET.getText().toString();

        ValueWithUnit r1 = new ValueWithUnit(r1String, r1SP.getSelectedItem().toString());
        ValueWithUnit r2 = new ValueWithUnit(r2String, r2SP.getSelectedItem().toString());
        ValueWithUnit rf = new ValueWithUnit(rfString, rfSP.getSelectedItem().toString());

        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2);
        rfDoubleStandard = Converter.resistanceAnyUnitToOhm(rf);

        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("RfDoubleStandard", String.valueOf(rfDoubleStandard));

        // For example, Rf 10 and R1 2 in the same unit give -5, and 20·log10(5) ≈ 13.98 dB. A zero
        // R1 gives an infinite gain, and zero for both Rf and R1 gives NaN.
        double av1ClDouble = -(rfDoubleStandard / r1DoubleStandard);
        double av2ClDouble = -(rfDoubleStandard / r2DoubleStandard);

        double av1ClInDbDouble = 20 * Math.log10(Math.abs(av1ClDouble));
        double av2ClInDbDouble = 20 * Math.log10(Math.abs(av2ClDouble));

        Log.d("Av1cl", String.valueOf(av1ClDouble));
        Log.d("Av2cl", String.valueOf(av2ClDouble));

        Log.d("Av1clInDb", String.valueOf(av1ClInDbDouble));
        Log.d("Av2clInDb", String.valueOf(av2ClInDbDouble));

        // String.format without a locale uses the device's default locale, so the decimal
        // separator follows that locale. NaN is still printed as the literal "NaN" that is checked
        // below.
        String av1ClString = String.format("%.2f", av1ClDouble);
        String av2ClString = String.format("%.2f", av2ClDouble);

        String av1ClInDbString = String.format("%.2f", av1ClInDbDouble);
        String av2ClInDbString = String.format("%.2f", av2ClInDbDouble);

        Log.d("FormattedAv1clInDb", av1ClInDbString);
        Log.d("FormattedAv1c2InDb", av2ClInDbString);


        // The second pair of gain fields receives the gain for the V2 input.
        invertingGainET.setText(av1ClString);
        nonInvertingGainET.setText(av2ClString);

        // A NaN gain (0/0) would make its dB text read "NaN", so that text is replaced with "0.0".
        // The plain gain fields above are written unchanged.
        if (av1ClInDbString.equals("NaN")) {
            invertingGainInDbET.setText("0.0");
        } else {
            invertingGainInDbET.setText(av1ClInDbString);
        }

        if (av2ClInDbString.equals("NaN")) {
            nonInvertingGainInDbET.setText("0.0");
        } else {
            nonInvertingGainInDbET.setText(av2ClInDbString);
        }

    }

    /**
     * Takes a "number unit" string from Converter, puts the number token in the edit text and
     * moves the spinner to the matching prefix. For example, "4.7 kΩ" sets the text to "4.7" and
     * selects position 5. setText runs first, so the field's watcher sees the new number before
     * the spinner selection changes.
     */
    public void setValueInView(String stringValueWithUnit, AppCompatSpinner spinnedUnit,
                               AppCompatEditText editTextToSetNumericPart) {
        String[] splittedValueAndUnit = stringValueWithUnit.split(" ");
        String valueInString = splittedValueAndUnit[0];
        if (valueInString != null) {
            Log.d("Value", String.valueOf(valueInString));
            editTextToSetNumericPart.setText(splittedValueAndUnit[0]);
        }
        int unitPosition = unitSelector(stringValueWithUnit);
        Log.d("UnitPosition", String.valueOf(unitPosition));
        spinnedUnit.setSelection(unitPosition);
    }


    /**
     * Maps a unit prefix to a spinner position by testing the whole string for each prefix letter
     * in turn, and the first match wins. Matching is case-sensitive, so "mV" gives 3 and "MΩ"
     * gives 6. A string with none of the letters falls back to 4, the unprefixed unit.
     */
    public int unitSelector(String str) {
        int selectedPosition = 4;
        if (str.contains("p")) {
            selectedPosition = 0;
        } else if (str.contains("n")) {
            selectedPosition = 1;
        } else if (str.contains("\u00b5")) {
            selectedPosition = 2;
        } else if (str.contains("m")) {
            selectedPosition = 3;
        } else if (str.contains("k")) {
            selectedPosition = 5;
        } else if (str.contains("M")) {
            selectedPosition = 6;
        } else if (str.contains("G")) {
            selectedPosition = 7;
        } else {
            selectedPosition = 4;
        }
        return selectedPosition;
    }

    /**
     * Validates and converts every field before any solver runs. Returns false with a toast if any
     * trimmed field fails NumberChecker.isNumeric, and in that case leaves the *DoubleStandard
     * fields as the previous click set them. The field being solved for must also hold a number,
     * because it is parsed along with the others.
     */
    public boolean valuesConvertedToStandardUnit() {

        String v1String = v1ET.getText().toString().trim();
        String v2String = v2ET.getText().toString().trim();

        String r1String = r1ET.getText().toString().trim();
        String r2String = r2ET.getText().toString().trim();
        String rfString = rfET.getText().toString().trim();

        String voutString = voutET.getText().toString().trim();

        // The checks short-circuit in order, so the first failing field stops the rest from being
        // tested.
        if (NumberChecker.isNumeric(v1String) &&
                NumberChecker.isNumeric(v2String) &&
                NumberChecker.isNumeric(r1String) &&
                NumberChecker.isNumeric(r2String) &&
                NumberChecker.isNumeric(rfString) &&
                NumberChecker.isNumeric(voutString)) {
            ValueWithUnit v1 = new ValueWithUnit(v1String, v1SP.getSelectedItem().toString());
            ValueWithUnit v2 = new ValueWithUnit(v2String, v2SP.getSelectedItem().toString());
            ValueWithUnit r1 = new ValueWithUnit(r1String, r1SP.getSelectedItem().toString());
            ValueWithUnit r2 = new ValueWithUnit(r2String, r2SP.getSelectedItem().toString());
            ValueWithUnit Rf = new ValueWithUnit(rfString, rfSP.getSelectedItem().toString());
            ValueWithUnit vout = new ValueWithUnit(voutString, voutSP.getSelectedItem().toString());

            // The solvers read signed voltages and Abs resistances, while calculateGain and the
            // unit spinners use resistanceAnyUnitToOhm and voltageAnyUnitToVolt.
            v1DoubleStandard = Converter.voltageAnyUnitToVolt(v1);
            v2DoubleStandard = Converter.voltageAnyUnitToVolt(v2);

            r1DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r1);
            r2DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r2);
            rfDoubleStandard = Converter.resistanceAnyUnitToOhmAbs(Rf);
            voutDoubleStandard = Converter.voltageAnyUnitToVolt(vout);

            Log.d("V1DoubleStandardAbs", String.valueOf(v1DoubleStandard));
            Log.d("V2DoubleStandardAbs", String.valueOf(v2DoubleStandard));
            Log.d("R1DoubleStandardAbs", String.valueOf(r1DoubleStandard));
            Log.d("R2DoubleStandardAbs", String.valueOf(r2DoubleStandard));
            Log.d("RfDoubleStandardAbs", String.valueOf(rfDoubleStandard));
            Log.d("VoutDoubleStandardAbs", String.valueOf(voutDoubleStandard));

            return true;
        } else {
            Toast.makeText(getContext(), "Some fields may be empty!", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Vout = -Rf(V1/R1 + V2/R2). With the defaults, -(1 × (1/1 + 2/1)) = -3 V. The result is
     * formatted by Converter into a "number unit" string, written back to the field, and all
     * snapshots are then refreshed.
     */
    public void calculateVout() {

        double voutCalculatedStandard = -(rfDoubleStandard *
                ((v1DoubleStandard / r1DoubleStandard) + (v2DoubleStandard / r2DoubleStandard)));

        Log.d("VoutCalculatedStandard", String.valueOf(voutCalculatedStandard));
        Log.d("VoutCalcStandardAbs", String.valueOf(Math.abs(voutCalculatedStandard)));

        String voutCalculated = Converter.convertValueToProperUnit(voutCalculatedStandard);

        Log.d("VoutProperUnit", voutCalculated);
        setValueInView(voutCalculated, voutSP, voutET);
        getCurrentOutputValues();
    }

    public void calculateV1() {

        // V1 = R1(-Vout/Rf - V2/R2) from the converted values. An Rf or R2 of zero makes a term
        // infinite or NaN. Doubles carry that through without an exception.
        double v1CalculatedStandard = (r1DoubleStandard *
                ((-voutDoubleStandard / rfDoubleStandard) - (v2DoubleStandard / r2DoubleStandard)));

        // Worked with the defaults: 1 × (3/1 - 2/1) = 1 V, which matches the default V1.
        Log.d("v1CalculatedStandard", String.valueOf(v1CalculatedStandard));

        String v1Calculated = Converter.convertValueToProperUnit(v1CalculatedStandard);

        Log.d("V1ProperUnit", v1Calculated);
        setValueInView(v1Calculated, v1SP, v1ET);
        getCurrentOutputValues();
    }

    public void calculateV2() {
        // V2 = R2(-Vout/Rf - V1/R1). The defaults give 1 × (3/1 - 1/1) = 2 V. A zero Rf or R1
        // yields an infinite or NaN term without throwing.
        double v2CalculatedStandard = (r2DoubleStandard *
                ((-voutDoubleStandard / rfDoubleStandard) - (v1DoubleStandard / r1DoubleStandard)));

        Log.d("V2CalculatedStandard", String.valueOf(v2CalculatedStandard));

        String v2Calculated = Converter.convertValueToProperUnit(v2CalculatedStandard);

        Log.d("V2ProperUnit", v2Calculated);
        setValueInView(v2Calculated, v2SP, v2ET);
        getCurrentOutputValues();
    }

    public void calculateR1() {
        // R1 = V1 / (-Vout/Rf - V2/R2). E.g. V1 1 V, Vout -3 V, Rf 1 Ω, V2 2 V and R2 1 Ω give 1 /
        // (3 - 2) = 1 Ω. When -Vout/Rf equals V2/R2 the divisor is 0 and the result is infinite, or
        // NaN if V1 is also 0.
        double r1CalculatedStandard = v1DoubleStandard / ((-voutDoubleStandard / rfDoubleStandard)
                - (v2DoubleStandard / r2DoubleStandard));
        // The result goes through the same format, write-back and re-snapshot steps as the other
        // solvers.
        Log.d("R1CalculatedStandard", String.valueOf(r1CalculatedStandard));

        String r1Calculated = Converter.convertValueToProperUnit(r1CalculatedStandard);

        Log.d("R1ProperUnit", r1Calculated);
        setValueInView(r1Calculated, r1SP, r1ET);
        getCurrentOutputValues();
    }

    public void calculateR2() {
        // R2 = V2 / (-Vout/Rf - V1/R1). The defaults give 2 / (3 - 1) = 1. The result is infinite
        // when -Vout/Rf equals V1/R1, and NaN when V2 is also 0.
        double r2CalculatedStandard = v2DoubleStandard / ((-voutDoubleStandard / rfDoubleStandard)
                - (v1DoubleStandard / r1DoubleStandard));
        Log.d("R2CalculatedStandard", String.valueOf(r2CalculatedStandard));

        String r2Calculated = Converter.convertValueToProperUnit(r2CalculatedStandard);

        Log.d("R2ProperUnit", r2Calculated);
        setValueInView(r2Calculated, r2SP, r2ET);
        getCurrentOutputValues();
    }

    public void calculateRf() {
        // Rf = -Vout / (V1/R1 + V2/R2). E.g. Vout -3 V, V1 1 V, V2 2 V and R1 = R2 = 1 Ω give 3 / (1
        // + 2) = 1 Ω.
        double rfCalculatedStandard = -voutDoubleStandard / ((v1DoubleStandard / r1DoubleStandard)
                + (v2DoubleStandard / r2DoubleStandard));
        // The divisor is zero when V1/R1 and V2/R2 cancel, which makes the result infinite, or NaN
        // when Vout is also 0.
        Log.d("RfCalculatedStandard", String.valueOf(rfCalculatedStandard));

        String rfCalculated = Converter.convertValueToProperUnit(rfCalculatedStandard);

        Log.d("RfProperUnit", rfCalculated);
        setValueInView(rfCalculated, rfSP, rfET);
        getCurrentOutputValues();
    }


    /**
     * ButterKnife's unbind clears the bound view fields, so none of the methods here that touch
     * views may run after this point. Setting unbinder to null keeps a second call from unbinding
     * twice.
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

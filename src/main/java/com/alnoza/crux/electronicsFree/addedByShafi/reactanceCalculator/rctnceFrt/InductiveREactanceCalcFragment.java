/*
 * Runs the inductive reactance calculator screen, in which three fields (inductance, frequency,
 * reactance) each pair a text box with a unit spinner and a switch, and the checked switch marks
 * the field that is computed and locked against editing. The switch listeners keep the switches
 * exclusive when one is checked. On Calculate, the two input texts must be numeric,
 * valuesConvertedToStandardUnit fills the base-unit doubles, and a calculate method applies X =
 * 2πfL or a rearrangement. The result goes back through setValueInView, and getCurrentOutputValues
 * refreshes the snapshots that the spinner listeners rescale on a unit change.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator.rctnceFrt;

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

public class InductiveREactanceCalcFragment extends Fragment {

    /**
     * Set in onCreateView and released and nulled in onDestroyView, so the bound views are dropped
     * together with the fragment's view.
     */
    private Unbinder unbinder;

    /**
     * Values in henry, hertz and ohm, written only by valuesConvertedToStandardUnit and read by
     * the calculate methods; a field whose text is not numeric keeps its previous value, 0.0 at
     * first.
     */
    double iDoubleStandard, xlDoubleStandard, fDoubleStandard;
    /**
     * Snapshot of each field's text and unit, taken at start, after every calculation and whenever
     * a field is edited to a number. The spinner listeners rescale this snapshot.
     */
    ValueWithUnit currentIValueWithUnit, currentXlValueWithUnit, currentFValueWithUnit;

    @BindView(R.id.inductanceET)
    AppCompatEditText inductanceET;
    @BindView(R.id.frequencyET)
    AppCompatEditText frequencyET;
    @BindView(R.id.reactanceET)
    AppCompatEditText reactanceET;

    @BindView(R.id.inductanceSP)
    AppCompatSpinner inductanceSP;
    @BindView(R.id.frequencySP)
    AppCompatSpinner frequencySP;
    @BindView(R.id.reactanceSP)
    AppCompatSpinner reactanceSP;

    /**
     * At most one switch is left checked by the listeners, and its field is the output.
     */
    @BindView(R.id.inductanceSwitch)
    SwitchCompat inductanceSwitch;
    @BindView(R.id.frequencySwitch)
    SwitchCompat frequencySwitch;
    @BindView(R.id.reactanceSwitch)
    SwitchCompat reactanceSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    public InductiveREactanceCalcFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inductive_reactance_calc, container, false);

        // Binding must happen here, before onViewCreated touches any of the annotated fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults are written before the snapshots are taken and before the text watchers are
        // attached, so these setText calls do not go through the watchers.
        initialValueForViews();

        getCurrentOutputValues();

        // Each watcher hands its snapshot back through the lambda, replacing the field that the
        // matching spinner listener reads.
        inductanceET.addTextChangedListener(new SnapshotTextWatcher(inductanceSP, snapshot -> currentIValueWithUnit = snapshot));
        frequencyET.addTextChangedListener(new SnapshotTextWatcher(frequencySP, snapshot -> currentFValueWithUnit = snapshot));
        reactanceET.addTextChangedListener(new SnapshotTextWatcher(reactanceSP, snapshot -> currentXlValueWithUnit = snapshot));

        // The switch listeners are not registered yet, so this check runs none of their side
        // effects and the reactance field has to be locked by hand on the next line.
        reactanceSwitch.setChecked(true);
        reactanceET.setFocusable(false);

        // Branches are tested reactance, frequency, inductance; with no switch checked the click
        // does nothing.
        calculateBT.setOnClickListener(clickedView -> {
            if (reactanceSwitch.isChecked()) {
                String inductance = inductanceET.getText().toString();
                String frequency = frequencyET.getText().toString();

                // Only the two inputs are validated; whatever the output field holds is ignored.
                if (NumberChecker.isNumeric(inductance) && NumberChecker.isNumeric(frequency)) {
                    // Conversion must come first because the calculate methods read only the
                    // base-unit doubles, not the text boxes.
                    valuesConvertedToStandardUnit();
                    calculateReactance();
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            } else if (frequencySwitch.isChecked()) {
                String inductance = inductanceET.getText().toString();
                String reactance = reactanceET.getText().toString();

                if (NumberChecker.isNumeric(inductance) && NumberChecker.isNumeric(reactance)) {
                    valuesConvertedToStandardUnit();
                    calculateFrequency();
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            } else if (inductanceSwitch.isChecked()) {
                String frequency = frequencyET.getText().toString();
                String reactance = reactanceET.getText().toString();

                if (NumberChecker.isNumeric(frequency) && NumberChecker.isNumeric(reactance)) {
                    valuesConvertedToStandardUnit();
                    calCulateInductance();
                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });

//**************************Converting value dynamically on selection SPINNER ITEM LISTENER*****************************//

        inductanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Android also calls this when a selection is set in code, such as through
            // setValueInView, so it runs after calculations too.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String iDesiredUnit = inductanceSP.getSelectedItem().toString();
                Log.d("IDesiredUnit", iDesiredUnit);

                // Rescales the snapshot value (in henry) into the newly chosen unit. Numeric edits
                // typed since the last calculation are part of the snapshot.
                double iStandardValue = Converter.inductanceAnyUnitToHenry(currentIValueWithUnit);
                Log.d("IStandardValue", String.valueOf(iStandardValue));

                // The result is a "number unit" string, which setValueInView splits at the space.
                String iSpecificUnit = Converter.convertValueToSpecificUnit(iStandardValue, iDesiredUnit);
                Log.d("ISpecificUnit", iSpecificUnit);

                setValueInView(iSpecificUnit, inductanceSP, inductanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        frequencySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String fDesiredUnit = frequencySP.getSelectedItem().toString();
                Log.d("FDesiredUnit", fDesiredUnit);

                // Same rescaling as for inductance, through hertz.
                double fStandardValue = Converter.frequencyAnyUnitHertz(currentFValueWithUnit);
                Log.d("FStandardValue", String.valueOf(fStandardValue));

                String fSpecificUnit = Converter.convertValueToSpecificUnit(fStandardValue, fDesiredUnit);
                Log.d("FSpecificUnit", fSpecificUnit);

                setValueInView(fSpecificUnit, frequencySP, frequencyET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        reactanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String xlDesiredUnit = reactanceSP.getSelectedItem().toString();
                Log.d("xlDesiredUnit", xlDesiredUnit);

                // Reactance goes through the resistance helper, so its base unit is the ohm.
                double xlStandardValue = Converter.resistanceAnyUnitToOhm(currentXlValueWithUnit);
                Log.d("XlStandardValue", String.valueOf(xlStandardValue));

                String xlSpecificUnit = Converter.convertValueToSpecificUnit(xlStandardValue, xlDesiredUnit);
                Log.d("XlSpecificUnit", xlSpecificUnit);

                setValueInView(xlSpecificUnit, reactanceSP, reactanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Checking a switch locks its own field, unchecks the other two (whose listeners ignore
        // the false state) and unlocks their fields; unchecking changes no focus state.
        inductanceSwitch.setOnCheckedChangeListener((buttonView, isChoecked) -> {
            if (isChoecked) {
                // On a View, setFocusable(false) also clears focusable-in-touch-mode.
                inductanceET.setFocusable(false);
                frequencySwitch.setChecked(false);
                reactanceSwitch.setChecked(false);

                // setFocusable(true) does not restore touch-mode focus, so it is set again
                // explicitly, or the field could not be tapped into for typing.
                frequencyET.setFocusable(true);
                frequencyET.setFocusableInTouchMode(true);

                reactanceET.setFocusable(true);
                reactanceET.setFocusableInTouchMode(true);

            }
        });

        frequencySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                frequencyET.setFocusable(false);
                inductanceSwitch.setChecked(false);
                reactanceSwitch.setChecked(false);

                inductanceET.setFocusable(true);
                inductanceET.setFocusableInTouchMode(true);

                reactanceET.setFocusable(true);
                reactanceET.setFocusableInTouchMode(true);

            }
        });

        reactanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reactanceET.setFocusable(false);
                inductanceSwitch.setChecked(false);
                frequencySwitch.setChecked(false);

                inductanceET.setFocusable(true);
                inductanceET.setFocusableInTouchMode(true);

                frequencyET.setFocusable(true);
                frequencyET.setFocusableInTouchMode(true);
            }
        });

        // A non-focusable field still receives clicks, so this tells the user why the output field
        // will not take input.
        inductanceET.setOnClickListener(clickedView -> {
            if (!inductanceET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        frequencyET.setOnClickListener(clickedView -> {
            if (!frequencyET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        reactanceET.setOnClickListener(clickedView -> {
            if (!reactanceET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The defaults form a consistent triple if position 3 is milli and 4 the base unit, as
     * unitSelector assumes: 2 × 3.1416 × 100 Hz × 0.02533 H ≈ 15.915 Ω.
     */
    public void initialValueForViews() {
        inductanceET.setText("25.33");
        frequencyET.setText("100");
        reactanceET.setText("15.915");

        inductanceSP.setSelection(3);
        frequencySP.setSelection(4);
        reactanceSP.setSelection(4);
    }

    /**
     * Maps the prefix letter in a formatted value to a spinner position; the first match wins in
     * the order p, n, µ, m, k, M, G, the tests are case-sensitive, so "m" gives 3 and "M" gives 6,
     * and no match gives 4, the plain unit.
     */
    public int unitSelector(String valueWithUnit) {
        int unitPosition = 4;

        if (valueWithUnit.contains("p")) {
            unitPosition = 0;  // pico

        } else if (valueWithUnit.contains("n")) {
            unitPosition = 1;  // nano

        } else if (valueWithUnit.contains("\u00b5")) {
            unitPosition = 2;  // micro

        } else if (valueWithUnit.contains("m")) {
            unitPosition = 3;  //milli

        } else if (valueWithUnit.contains("k")) {
            unitPosition = 5;
        } else if (valueWithUnit.contains("M")) {
            unitPosition = 6;
        } else if (valueWithUnit.contains("G")) {
            unitPosition = 7;
        }
        return unitPosition;
    }

    /**
     * Expects "number unit": the token before the first space becomes the text, and the whole
     * string picks the spinner position; a string without a space is written into the text box
     * whole.
     */
    public void setValueInView(String valueWithUnitFromHelperClass, AppCompatSpinner appCompatSpinner, AppCompatEditText appCompatEditText) {

        String[] separatedString = valueWithUnitFromHelperClass.split(" ");
        String value = separatedString[0];
        if (value != null) {
            Log.d("Value", value);
            appCompatEditText.setText(separatedString[0]);
        }

        int unitPosition = unitSelector(valueWithUnitFromHelperClass);
        Log.d("UnitPosition", String.valueOf(unitPosition));

        appCompatSpinner.setSelection(unitPosition);
    }

    /**
     * Records each field's current text and selected unit; called at start and after every
     * calculation so that a later unit change rescales the value now on screen.
     */
    public void getCurrentOutputValues() {
        String inductanceValue = inductanceET.getText().toString();
        String inductanceunit = inductanceSP.getSelectedItem().toString();
        currentIValueWithUnit = new ValueWithUnit(inductanceValue, inductanceunit);

        String frequencyValue = frequencyET.getText().toString();
        String frequencyunit = frequencySP.getSelectedItem().toString();
        currentFValueWithUnit = new ValueWithUnit(frequencyValue, frequencyunit);

        String reactanceValue = reactanceET.getText().toString();
        String reacatnceunit = reactanceSP.getSelectedItem().toString();
        currentXlValueWithUnit = new ValueWithUnit(reactanceValue, reacatnceunit);
    }

    /**
     * Reads text and unit from all three fields, not just the inputs, and converts each numeric
     * one into its base unit.
     */
    public void valuesConvertedToStandardUnit() {
        String iValueText = inductanceET.getText().toString();
        String fValueText = frequencyET.getText().toString();
        String xlcValueText = reactanceET.getText().toString();

        ValueWithUnit ivalueWithUnit = new ValueWithUnit(iValueText, inductanceSP.getSelectedItem().toString());
        ValueWithUnit fvalueWithUnit = new ValueWithUnit(fValueText, frequencySP.getSelectedItem().toString());
        ValueWithUnit xlcvalueWithUnit = new ValueWithUnit(xlcValueText, reactanceSP.getSelectedItem().toString());

        if (NumberChecker.isNumeric(iValueText)) {
            iDoubleStandard = Converter.inductanceAnyUnitToHenry(ivalueWithUnit);
        }
        if (NumberChecker.isNumeric(fValueText)) {
            fDoubleStandard = Converter.frequencyAnyUnitHertz(fvalueWithUnit);
        }
        if (NumberChecker.isNumeric(xlcValueText)) {
            xlDoubleStandard = Converter.resistanceAnyUnitToOhm(xlcvalueWithUnit);
        }

        Log.d("IDoubleStandard", String.valueOf(iDoubleStandard));
        Log.d("FDoubleStandard", String.valueOf(fDoubleStandard));
        Log.d("XlcDoubleStandard", String.valueOf(xlDoubleStandard));

    }

    /**
     * X = 2πfL with π taken as 3.1416; for 100 Hz and 0.02533 H this gives 628.32 × 0.02533 ≈
     * 15.915 Ω before formatting with a prefix.
     */
    public void calculateReactance() {
        double outputXlc = 2 * 3.1416 * fDoubleStandard * iDoubleStandard;
        Log.d("ReactanceCalcStandard", String.valueOf(outputXlc));

        String reactanceProperValue = Converter.convertValueToProperUnit(outputXlc);
        Log.d("ReactProperUnit", reactanceProperValue);

        setValueInView(reactanceProperValue, reactanceSP, reactanceET);
        // Re-snapshot so the spinner listeners work from the new result.
        getCurrentOutputValues();
    }

    /**
     * f = X / (2πL); 15.915 Ω / (6.2832 × 0.02533 H) ≈ 15.915 / 0.15915 = 100 Hz. A zero
     * inductance gives Infinity or NaN under double arithmetic, not an exception.
     */
    public void calculateFrequency() {
        double outputfreq = xlDoubleStandard / (2 * 3.1416 * iDoubleStandard);
        Log.d("FreqCalcStandard", String.valueOf(outputfreq));

        String freqProperValue = Converter.convertValueToProperUnit(outputfreq);
        Log.d("FreqProperUnit", freqProperValue);

        setValueInView(freqProperValue, frequencySP, frequencyET);
        getCurrentOutputValues();

    }

    /**
     * L = X / (2πf); 15.915 Ω / (6.2832 × 100 Hz) ≈ 0.02533 H, which convertValueToProperUnit then
     * expresses with a suitable prefix.
     */
    public void calCulateInductance() {
        double outputInductance = xlDoubleStandard / (2 * 3.1416 * fDoubleStandard);
        Log.d("IndCalcStandard", String.valueOf(outputInductance));

        String inductanceProperValue = Converter.convertValueToProperUnit(outputInductance);
        Log.d("IndProperUnit", inductanceProperValue);

        setValueInView(inductanceProperValue, inductanceSP, inductanceET);
        getCurrentOutputValues();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus nulling the field means unbind runs at most once; a second call on
        // the binding throws.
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

/*
 * Computes one of capacitance, frequency or capacitive reactance from the other two with
 * 1/(2*3.1416*a*b); the checked switch marks which field is the output and locks that field
 * against editing. A click on the calculate button checks the two input fields and converts all
 * three fields through Converter to farads, hertz and ohms in the *DoubleStandard fields. It then
 * computes the result and writes it back as a number plus a unit picked by the converter.
 * Separately, each field keeps a value-and-unit snapshot; choosing a new unit in a spinner
 * converts that snapshot rather than the text, so the shown quantity keeps its size.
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

public class CapacitiveReactanceCalcFragment extends Fragment {

    /**
     * Kept from onCreateView so onDestroyView can release the view references.
     */
    private Unbinder unbinder;

    @BindView(R.id.capacitanceET)
    AppCompatEditText capacitanceET;

    @BindView(R.id.frequencyET)
    AppCompatEditText frequencyET;

    @BindView(R.id.reactanceET)
    AppCompatEditText reactanceET;

    @BindView(R.id.capacitanceSP)
    AppCompatSpinner capacitanceSP;

    @BindView(R.id.frequencySP)
    AppCompatSpinner frequencySP;

    @BindView(R.id.reactanceSP)
    AppCompatSpinner reactanceSP;

    @BindView(R.id.capacitanceSwitch)
    SwitchCompat capacitanceSwitch;

    @BindView(R.id.frequencySwitch)
    SwitchCompat frequencySwitch;

    @BindView(R.id.reactanceSwitch)
    SwitchCompat reactanceSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Inputs in farads, hertz and ohms, filled by valuesConvertedToStandardUnit. A field that is
     * not numeric at that moment leaves its previous value in place, which is 0.0 at first.
     */
    double cDoubleStandard, fDoubleStandard, xcDoubleStandard;

    /**
     * Snapshot of each field and its unit after the last calculation or numeric edit. The unit
     * spinners convert from this.
     */
    ValueWithUnit currentCValueWithUnit, currentFValueWithUnit, currentXcValueWithUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_capacitive_reactance_calc,
                container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults are set before the snapshots are taken, so the snapshots hold them. They are
        // also set before the watchers are added, so these setText calls do not pass through the
        // watchers.
        initialValueForViews();
        // The spinner listeners registered below convert from these snapshots, so the snapshots
        // must exist before a spinner reports a selection.
        getCurrentOutputValues();

        // Each watcher hands its snapshot to a callback that stores it in the matching
        // current*ValueWithUnit field.
        capacitanceET.addTextChangedListener(new SnapshotTextWatcher(capacitanceSP, snapshot -> currentCValueWithUnit = snapshot));
        frequencyET.addTextChangedListener(new SnapshotTextWatcher(frequencySP, snapshot -> currentFValueWithUnit = snapshot));

        reactanceET.addTextChangedListener(new SnapshotTextWatcher(reactanceSP, snapshot -> currentXcValueWithUnit = snapshot));

        // Checked before the switch listeners exist, so the reactance listener does not run here
        // and the output field has to be locked by hand on the next line.
        reactanceSwitch.setChecked(true);
        reactanceET.setFocusable(false);

        // The first checked switch in the order reactance, frequency, capacitance picks the
        // output. The switch listeners keep only one switch checked, but unchecking the active
        // switch leaves none checked, and then a click does nothing.
        calculateBT.setOnClickListener(v -> {
            if (reactanceSwitch.isChecked()) {
                String cValue = capacitanceET.getText().toString().trim();
                String fValue = frequencyET.getText().toString().trim();

                // Only the two inputs are validated; the output field's text may be anything,
                // because the formula does not use its converted value.
                if (!(NumberChecker.isNumeric(cValue) && NumberChecker.isNumeric(fValue))) {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty)
                            , Toast.LENGTH_SHORT).show();
                } else {
                    // Conversion has to come before the calculation, which reads only the
                    // *DoubleStandard fields.
                    valuesConvertedToStandardUnit();
                    calculateReactance();
                }
            } else if (frequencySwitch.isChecked()) {
                String cValue = capacitanceET.getText().toString().trim();
                String reactanceValue = reactanceET.getText().toString().trim();

                if (!(NumberChecker.isNumeric(cValue) && NumberChecker.isNumeric(reactanceValue))) {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty)
                            , Toast.LENGTH_SHORT).show();
                } else {
                    valuesConvertedToStandardUnit();
                    calculateFrequency();
                }

            } else if (capacitanceSwitch.isChecked()) {
                String frequencyValue = frequencyET.getText().toString().trim();
                String reactanceValue = reactanceET.getText().toString().trim();

                if (!(NumberChecker.isNumeric(frequencyValue) && NumberChecker.isNumeric(reactanceValue))) {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty)
                            , Toast.LENGTH_SHORT).show();
                } else {
                    valuesConvertedToStandardUnit();
                    calculateCapacitance();
                }
            }
        });

        // Fires for a user choice and for the initial selection. It fires again when
        // setValueInView changes the position.
        capacitanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String cDesiredUnit = capacitanceSP.getSelectedItem().toString();

                Log.d("CDesiredUnit", cDesiredUnit);

                // Converts the snapshot, so a unit change rescales the shown value rather than
                // reinterpreting the number.
                double cStandardValue = Converter.capacitanceAnyUnitFaraday(currentCValueWithUnit);

                Log.d("CStandardValue", String.valueOf(cStandardValue));

                // setValueInView splits the converter's text at the first space into the number
                // and the unit.
                String cSpecificUnit = Converter.convertValueToSpecificUnit(cStandardValue, cDesiredUnit);

                Log.d("CSpecificUnit", cSpecificUnit);

                setValueInView(cSpecificUnit, capacitanceSP, capacitanceET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        frequencySP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String fDesiredUnit = frequencySP.getSelectedItem().toString();

                Log.d("FDesiredUnit", fDesiredUnit);

                double fStandardValue = Converter.frequencyAnyUnitHertz(currentFValueWithUnit);

                Log.d("FStandardValue", String.valueOf(fStandardValue));

                String fSpecificUnit = Converter.convertValueToSpecificUnit(fStandardValue, fDesiredUnit);

                Log.d("FSpecificUnit", fSpecificUnit);

                setValueInView(fSpecificUnit, frequencySP, frequencyET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        reactanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String xcDesiredUnit = reactanceSP.getSelectedItem().toString();

                Log.d("xcDesiredUnit", xcDesiredUnit);

                // Reactance is converted with the resistance converter, since both are measured in
                // ohms.
                double xcStandardValue = Converter.resistanceAnyUnitToOhm(currentXcValueWithUnit);

                Log.d("XcStandardValue", String.valueOf(xcStandardValue));

                String xcSpecificUnit = Converter.convertValueToSpecificUnit(xcStandardValue, xcDesiredUnit);

                Log.d("XcSpecificUnit", xcSpecificUnit);

                setValueInView(xcSpecificUnit, reactanceSP, reactanceET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Checking a switch unchecks the other two, whose listeners then run with isChecked false
        // and do nothing, so the listeners do not loop. setFocusable(false) also clears
        // focusability in touch mode, which is why the input fields restore both flags.
        capacitanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                capacitanceET.setFocusable(false);
                frequencySwitch.setChecked(false);
                reactanceSwitch.setChecked(false);
                frequencyET.setFocusable(true);
                frequencyET.setFocusableInTouchMode(true);
                reactanceET.setFocusable(true);
                reactanceET.setFocusableInTouchMode(true);

            }
        });

        frequencySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                frequencyET.setFocusable(false);
                capacitanceSwitch.setChecked(false);
                reactanceSwitch.setChecked(false);
                capacitanceET.setFocusable(true);
                capacitanceET.setFocusableInTouchMode(true);

                reactanceET.setFocusable(true);
                reactanceET.setFocusableInTouchMode(true);
            }
        });

        reactanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                reactanceET.setFocusable(false);
                capacitanceSwitch.setChecked(false);
                frequencySwitch.setChecked(false);
                capacitanceET.setFocusable(true);
                capacitanceET.setFocusableInTouchMode(true);

                frequencyET.setFocusable(true);
                frequencyET.setFocusableInTouchMode(true);
            }
        });

        // An unfocusable EditText still receives clicks, so this tells the user why the output
        // field will not take typing.
        capacitanceET.setOnClickListener(v -> {
            if (capacitanceET.isFocusable() == false) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others",
                        Toast.LENGTH_SHORT).show();
            }
        });

        frequencyET.setOnClickListener(v -> {
            if (frequencyET.isFocusable() == false) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others",
                        Toast.LENGTH_SHORT).show();
            }
        });

        reactanceET.setOnClickListener(v -> {
            if (reactanceET.isFocusable() == false) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Under the positions unitSelector maps (2 is µ, 4 the bare unit), these defaults agree with
     * each other: 100 µF and 100 Hz give 1/(2*3.1416*1.0E-4*100) = 1/0.062832 ≈ 15.915 Ω.
     */
    public void initialValueForViews() {
        capacitanceET.setText("100");
        frequencyET.setText("100");
        reactanceET.setText("15.915");

        capacitanceSP.setSelection(2);
        frequencySP.setSelection(4);
        reactanceSP.setSelection(4);


    }

    /**
     * Maps a "number unit" string to a spinner position by the first prefix letter found, checked
     * in the order p, n, µ, m, k, M, G. The search covers the whole string and is case-sensitive,
     * so m and M stay apart. For example, "1.5 kΩ" gives 5 and "15.915 Ω" gives 4.
     */
    public int unitSelector(String inputValue) {
        // Position 4 is the base unit (no prefix)
        int pos = 4;
        if (inputValue.contains("p")) {
            pos = 0;
        } else if (inputValue.contains("n")) {
            pos = 1;
        } else if (inputValue.contains("\u00b5")) {
            pos = 2;
        } else if (inputValue.contains("m")) {
            pos = 3;
        } else if (inputValue.contains("k")) {
            pos = 5;
        } else if (inputValue.contains("M")) {
            pos = 6;
        } else if (inputValue.contains("G")) {
            pos = 7;
        }

        return pos;
    }

    /**
     * Writes the text before the first space into the field, then selects the spinner position for
     * the unit. A string without a space puts the whole string in the field, and with no prefix
     * letter it selects position 4.
     */
    public void setValueInView(String specificValueAndUnit, AppCompatSpinner spinner, AppCompatEditText editText) {
        String[] values = specificValueAndUnit.split(" ");

        String value = values[0];

        if (value != null) {
            Log.d("Value", value);
            editText.setText(values[0]);
        }
        int pos = unitSelector(specificValueAndUnit);

        Log.d("UnitPosition", String.valueOf(pos));

        spinner.setSelection(pos);
    }

    /**
     * Rebuilds all three snapshots from the current texts and spinner selections, pairing each
     * number with the unit selected now.
     */
    public void getCurrentOutputValues() {
        String cValue = capacitanceET.getText().toString();
        String cUnit = capacitanceSP.getSelectedItem().toString();
        currentCValueWithUnit = new ValueWithUnit(cValue, cUnit);

        String fValue = frequencyET.getText().toString();
        String fUnit = frequencySP.getSelectedItem().toString();
        currentFValueWithUnit = new ValueWithUnit(fValue, fUnit);

        String xcValue = reactanceET.getText().toString();
        String xcUnit = reactanceSP.getSelectedItem().toString();
        currentXcValueWithUnit = new ValueWithUnit(xcValue, xcUnit);

    }

    /**
     * Converts every field that holds a number, the output field included, though the formula that
     * follows does not use the output's value.
     */
    public void valuesConvertedToStandardUnit() {
        String cValue = capacitanceET.getText().toString().trim();
        String fValue = frequencyET.getText().toString().trim();
        String xcValue = reactanceET.getText().toString().trim();

        String cVal = capacitanceSP.getSelectedItem().toString();
        ValueWithUnit cValueAndUnit = new ValueWithUnit(cValue, cVal);

        String fVal = frequencySP.getSelectedItem().toString();
        ValueWithUnit fValueAndUnit = new ValueWithUnit(fValue, fVal);

        String xcVal = reactanceSP.getSelectedItem().toString();
        ValueWithUnit xcValueAndUnit = new ValueWithUnit(xcValue, xcVal);

        if (NumberChecker.isNumeric(cValue)) {
            cDoubleStandard = Converter.capacitanceAnyUnitFaraday(cValueAndUnit);
        }
        if (NumberChecker.isNumeric(fValue)) {
            fDoubleStandard = Converter.frequencyAnyUnitHertz(fValueAndUnit);
        }
        if (NumberChecker.isNumeric(xcValue)) {
            xcDoubleStandard = Converter.resistanceAnyUnitToOhm(xcValueAndUnit);
        }

        Log.d("CDoubleStandard", String.valueOf(cDoubleStandard));
        Log.d("FDoubleStandard", String.valueOf(fDoubleStandard));
        Log.d("XccDoubleStandard", String.valueOf(xcDoubleStandard));

    }

    /**
     * Xc = 1/(2*3.1416*C*f); with 1.0E-4 F and 100 Hz this gives about 15.915 Ω. A zero input
     * makes the division yield Infinity instead of throwing, and that value goes to the converter.
     */
    public void calculateReactance() {
        double xcStandard = 1 / (2 * 3.1416 * cDoubleStandard * fDoubleStandard);

        Log.d("ReactanceCalcStandard", String.valueOf(xcStandard));

        String properResWithUnit = Converter.convertValueToProperUnit(xcStandard);

        Log.d("ReactProperUnit", properResWithUnit);

        setValueInView(properResWithUnit, reactanceSP, reactanceET);

        // Taken after setValueInView, so the snapshots pair the new number with its newly selected
        // unit before any spinner listener converts from them.
        getCurrentOutputValues();
    }

    /**
     * C = 1/(2*3.1416*Xc*f); for 15.915 Ω at 100 Hz, 1/(2*3.1416*15.915*100) ≈ 1.0E-4 F.
     */
    public void calculateCapacitance() {
        double cStandard = 1 / (2 * 3.1416 * xcDoubleStandard * fDoubleStandard);

        Log.d("CapacitanceCalcStandard", String.valueOf(cStandard));

        String properCapWithUnit = Converter.convertValueToProperUnit(cStandard);

        Log.d("CapProperUnit", properCapWithUnit);

        setValueInView(properCapWithUnit, capacitanceSP, capacitanceET);

        getCurrentOutputValues();
    }

    /**
     * f = 1/(2*3.1416*Xc*C), the same relation solved for frequency.
     */
    public void calculateFrequency() {
        double fStandard = 1 / (2 * 3.1416 * xcDoubleStandard * cDoubleStandard);

        Log.d("FreqCalcStandard", String.valueOf(fStandard));

        String properFreqWithUnit = Converter.convertValueToProperUnit(fStandard);

        Log.d("FreqProperUnit", properFreqWithUnit);

        setValueInView(properFreqWithUnit, frequencySP, frequencyET);

        getCurrentOutputValues();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds once and drops the Unbinder, since the binding throws if unbind runs a second
        // time.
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

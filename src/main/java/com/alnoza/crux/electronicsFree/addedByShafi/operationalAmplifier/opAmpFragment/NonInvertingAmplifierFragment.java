/*
 * Solves the non-inverting amplifier relation Vout = Vin × (1 + R2/R1) for whichever of the four
 * quantities its switch marks as output, then shows the gain as a ratio and in decibels. Four
 * switches that turn each other off choose the output field, which is made non-focusable while the
 * other three take input. A click on the calculate button reads the three inputs with their
 * spinner units and stores them in volts or ohms in the shared *DoubleStandard fields. It then
 * computes the missing value, writes it back as number and unit, and recomputes gain from the
 * displayed Vin and Vout. The current*ValueWithUnit snapshots are refreshed after each calculation
 * and by text watchers, so a spinner change re-expresses the same quantity in the new unit. Views
 * are bound in onCreateView and released in onDestroyView.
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

/**
 * Every listener is attached in onViewCreated and works directly on the bound views, so any method
 * that touches a view field may only run between onViewCreated and onDestroyView.
 */
public class NonInvertingAmplifierFragment extends Fragment {
    //variables
    double vinDoubleStandard, r1DoubleStandard, r2DoubleStandard, voutDoubleStandard;
    /**
     * The values as last calculated, initialised or typed as a number. Spinner unit changes
     * convert from these.
     */
    ValueWithUnit currentVinValueWithUnit, currentVoutValueWithUnit, currentr1ValueWithUnit, currentr2ValueWithUnit;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the view fields; it is set
     * to null after use because a second unbind throws.
     */
    private Unbinder unbinder;

    /**
     * The generated binding class fills these fields when onCreateView calls bind; they are null
     * before that and again after onDestroyView.
     */
    @BindView(R.id.vinET)
    AppCompatEditText vinET;

    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;

    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;

    @BindView(R.id.voutET)
    AppCompatEditText voutET;

    @BindView(R.id.vinSP)
    AppCompatSpinner vinSP;

    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;

    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;

    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;

    @BindView(R.id.vinSwitch)
    SwitchCompat vinSwitch;

    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;

    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;

    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    @BindView(R.id.gainET)
    AppCompatEditText gainET;

    @BindView(R.id.gainInDbET)
    AppCompatEditText gainInDbET;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_non_inverting_amplifier, container, false);

        // Binding must happen here because onViewCreated, which runs after this returns, uses the
        // view fields straight away.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults are written before any text watcher is attached, so these setText calls reach
        // none of them; getCurrentOutputValues then records the default values and units so the
        // spinner listeners have something to convert from.
        initialValueForViews();
        getCurrentOutputValues();

        // Each watcher gets its field's spinner and a callback that replaces the matching
        // snapshot, so edits made in a field also become what a later unit change converts.
        vinET.addTextChangedListener(new SnapshotTextWatcher(vinSP, snapshot -> currentVinValueWithUnit = snapshot));
        voutET.addTextChangedListener(new SnapshotTextWatcher(voutSP, snapshot -> currentVoutValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentr1ValueWithUnit = snapshot));

        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentr2ValueWithUnit = snapshot));

        // Vout starts as the output, but the switch listeners are not attached yet, so checking it
        // does not run the Vout listener and its field is locked here by hand instead.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        /*------------------- For all Switches --------------------------*/

        calculateBT.setOnClickListener(view1 -> {

            // These trimmed copies serve only the numeric checks; the conversion methods read the
            // fields again themselves.
            String vinStringValue = vinET.getText().toString().trim();
            String voutStringValue = voutET.getText().toString().trim();
            String r1StringValue = r1ET.getText().toString().trim();
            String r2StringValue = r2ET.getText().toString().trim();

            // Branches are tried in the order Vout, Vin, R1, R2 and only the first checked switch
            // counts, although the switch listeners normally leave just one on. If every switch is
            // off, for example after the user turns the current one off, a click does nothing.
            // calculateGain must come last in each branch because it reads the output field the
            // calculation has just written.
            if (voutSwitch.isChecked()) {
                if (NumberChecker.isNumeric(vinStringValue) && NumberChecker.isNumeric(r1StringValue) && NumberChecker.isNumeric(r2StringValue)) {

                    // Example: Vin 1 V, R1 1 kΩ and R2 9 kΩ give 1 × (1 + 9000/1000) = 10 V, after
                    // which calculateGain shows 10.000 and 20.000 dB.
                    valuesConvertedToStandardUnitForVout();

                    calculateVout();

                    calculateGain();

                } else {
                    // Reached when any of the three inputs fails NumberChecker.isNumeric; nothing
                    // is recalculated and the previous results stay on screen.
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }

            } else if (vinSwitch.isChecked()) {

                if (NumberChecker.isNumeric(voutStringValue) && NumberChecker.isNumeric(r1StringValue) && NumberChecker.isNumeric(r2StringValue)) {

                    valuesConvertedToStandardUnitForVin();

                    calculateVin();

                    calculateGain();
                } else {
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }

            } else if (r1Switch.isChecked()) {

                if (NumberChecker.isNumeric(vinStringValue) && NumberChecker.isNumeric(voutStringValue) && NumberChecker.isNumeric(r2StringValue)) {

                    valuesConvertedToStandardUnitForR1();

                    calculateR1();

                    calculateGain();
                } else {
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }

            } else if (r2Switch.isChecked()) {
                if (NumberChecker.isNumeric(vinStringValue) && NumberChecker.isNumeric(voutStringValue) && NumberChecker.isNumeric(r1StringValue)) {

                    valuesConvertedToStandardUnitForR2();

                    calculateR2();

                    calculateGain();
                } else {
                    Toast.makeText(getContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }

            }

        });


        /*------------------- Switch Vin --------------------------*/
        vinSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Unchecking the other three switches calls their listeners with false, and those do
            // nothing, so the calls cannot loop. setFocusable(false) also turns off focus in touch
            // mode, which is why each field made editable again needs
            // setFocusableInTouchMode(true) as well.
            if (isChecked) {
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                voutSwitch.setChecked(false);

                vinET.setFocusable(false);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
            }

        });

        /*------------------- Switch r1 --------------------------*/
        r1Switch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Same rule as the Vin switch, with R1 as the locked output field.
            if (isChecked) {
                r2Switch.setChecked(false);
                vinSwitch.setChecked(false);
                voutSwitch.setChecked(false);

                r1ET.setFocusable(false);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                vinET.setFocusable(true);
                vinET.setFocusableInTouchMode(true);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }
        });

        /*------------------- Switch r2 --------------------------*/
        r2Switch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Same rule as the Vin switch, with R2 as the locked output field.
            if (isChecked) {
                vinSwitch.setChecked(false);
                r1Switch.setChecked(false);
                voutSwitch.setChecked(false);

                r2ET.setFocusable(false);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                vinET.setFocusable(true);
                vinET.setFocusableInTouchMode(true);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
            }

        });

        /*------------------- Switch Vout --------------------------*/
        voutSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // Also runs when the user switches back to Vout, recreating the state set up by hand
            // before the listeners existed.
            if (isChecked) {
                vinSwitch.setChecked(false);
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);

                voutET.setFocusable(false);

                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);

                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);

                vinET.setFocusable(true);
                vinET.setFocusableInTouchMode(true);

            }

        });

        vinET.setOnClickListener(view1 -> {
            // A non-focusable EditText still receives clicks, so tapping the locked output field
            // explains why it cannot be typed into; editable fields show nothing.
            if (!vinET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        voutET.setOnClickListener(view1 -> {
            if (!voutET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        r1ET.setOnClickListener(view1 -> {
            if (!r1ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        r2ET.setOnClickListener(view1 -> {
            if (!r2ET.isFocusable()) {
                Toast.makeText(getContext(), "Output field can not be edited. At first change it to others", Toast.LENGTH_SHORT).show();
            }
        });

        /*------------------- VinSP --------------------------*/
        vinSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Android calls this when the spinner is first laid out and whenever the selection
                // changes, including changes made by setValueInView. The stored snapshot goes to
                // volts, then to the chosen unit, and setValueInView writes the number back, which
                // fires the field's text watcher.
                String desiredUnit = vinSP.getSelectedItem().toString();
                Log.d("DesiredVinUnit", desiredUnit);

                // The snapshot carries its own unit, so a unit change converts the same quantity
                // instead of reading the old number in the new unit.
                double vinValueInStandardUnit = Converter.voltageAnyUnitToVolt(currentVinValueWithUnit);
                Log.d("StandardVinValue", String.valueOf(vinValueInStandardUnit));

                String valueInDesiredUnit = Converter.convertValueToSpecificUnit(vinValueInStandardUnit, desiredUnit);
                Log.d("SpecificVin", valueInDesiredUnit);

                setValueInView(valueInDesiredUnit, vinSP, vinET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*------------------- VoutSP --------------------------*/
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String desiredUnit = voutSP.getSelectedItem().toString();
                Log.d("DesiredVoutUnit", desiredUnit);

                // Same flow as the Vin spinner, starting from currentVoutValueWithUnit.
                double voutValueInStandardUnit = Converter.voltageAnyUnitToVolt(currentVoutValueWithUnit);
                Log.d("StandardVoutValue", String.valueOf(voutValueInStandardUnit));

                String valueInDesiredUnit = Converter.convertValueToSpecificUnit(voutValueInStandardUnit, desiredUnit);
                Log.d("SpecificVout", valueInDesiredUnit);

                setValueInView(valueInDesiredUnit, voutSP, voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*------------------- r1SP --------------------------*/

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String desiredUnit = r1SP.getSelectedItem().toString();
                Log.d("DesiredR1Unit", desiredUnit);

                // Resistances pass through ohms instead of volts; otherwise the flow matches the
                // Vin spinner.
                double r1ValueInStandardUnit = Converter.resistanceAnyUnitToOhm(currentr1ValueWithUnit);
                Log.d("StandardR1Value", String.valueOf(r1ValueInStandardUnit));

                String valueInDesiredUnit = Converter.convertValueToSpecificUnit(r1ValueInStandardUnit, desiredUnit);
                Log.d("SpecificVR1", valueInDesiredUnit);

                setValueInView(valueInDesiredUnit, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        /*------------------- r2SP --------------------------*/

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String desiredUnit = r2SP.getSelectedItem().toString();
                Log.d("DesiredR2Unit", desiredUnit);

                double r2ValueInStandardUnit = Converter.resistanceAnyUnitToOhm(currentr2ValueWithUnit);
                Log.d("StandardR2Value", String.valueOf(r2ValueInStandardUnit));

                String valueInDesiredUnit = Converter.convertValueToSpecificUnit(r2ValueInStandardUnit, desiredUnit);
                Log.d("SpecificVR2", valueInDesiredUnit);

                setValueInView(valueInDesiredUnit, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /*-------------------------- Initial Values Method--------------------------------------*/
    public void initialValueForViews() {
        // The defaults satisfy the formula: Vout = 1 × (1 + 1/1) = 2, gain 2/1 = 2.000, and 20 ×
        // log10(2) ≈ 6.0206, shown as 6.021.
        vinET.setText("1");
        r1ET.setText("1");
        r2ET.setText("1");
        voutET.setText("2");

        gainET.setText("2.000");
        gainInDbET.setText("6.021");

        // Position 4 is the one unitSelector gives when no prefix letter matches, and 5 the one it
        // gives for k.
        vinSP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        voutSP.setSelection(4);

    }


    /*------------------------ Assigning Values ----------------------------*/
    public void valuesConvertedToStandardUnitForVout() {

        // Stores Vin, R1 and R2 in volts and ohms for calculateVout; voutDoubleStandard keeps
        // whatever value it had.
        String vinStringValue = vinET.getText().toString();
        String r1StringValue = r1ET.getText().toString();
        String r2StringValue = r2ET.getText().toString();

        ValueWithUnit vinValueWithUnit = new ValueWithUnit(vinStringValue, vinSP.getSelectedItem().toString());
        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1StringValue, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2StringValue, r2SP.getSelectedItem().toString());

        vinDoubleStandard = Converter.voltageAnyUnitToVolt(vinValueWithUnit);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);

        Log.d("VinDoubleStandard", String.valueOf(vinDoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
    }

    /*--------------------------------------------------------------------*/
    public void valuesConvertedToStandardUnitForVin() {

        // Stores Vout, R1 and R2 for calculateVin, which does not read vinDoubleStandard.
        String voutStringValue = voutET.getText().toString();
        String r1StringValue = r1ET.getText().toString();
        String r2StringValue = r2ET.getText().toString();

        ValueWithUnit voutValueWithUnit = new ValueWithUnit(voutStringValue, voutSP.getSelectedItem().toString());
        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1StringValue, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2StringValue, r2SP.getSelectedItem().toString());

        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutValueWithUnit);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);

        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
    }

    /*--------------------------------------------------------------------*/
    public void valuesConvertedToStandardUnitForR1() {

        // Stores Vin, Vout and R2 for calculateR1.
        String vinStringValue = vinET.getText().toString();
        String voutStringValue = voutET.getText().toString();
        String r2StringValue = r2ET.getText().toString();

        ValueWithUnit vinValueWithUnit = new ValueWithUnit(vinStringValue, vinSP.getSelectedItem().toString());
        ValueWithUnit voutValueWithUnit = new ValueWithUnit(voutStringValue, voutSP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2StringValue, r2SP.getSelectedItem().toString());

        vinDoubleStandard = Converter.voltageAnyUnitToVolt(vinValueWithUnit);
        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutValueWithUnit);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);

        Log.d("VinDoubleStandard", String.valueOf(vinDoubleStandard));
        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));


    }

    /*--------------------------------------------------------------------*/
    public void valuesConvertedToStandardUnitForR2() {
        // Stores Vin, Vout and R1 for calculateR2.
        String vinStringValue = vinET.getText().toString();
        String voutStringValue = voutET.getText().toString();
        String r1StringValue = r1ET.getText().toString();

        ValueWithUnit vinValueWithUnit = new ValueWithUnit(vinStringValue, vinSP.getSelectedItem().toString());
        ValueWithUnit voutValueWithUnit = new ValueWithUnit(voutStringValue, voutSP.getSelectedItem().toString());
        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1StringValue, r1SP.getSelectedItem().toString());

        vinDoubleStandard = Converter.voltageAnyUnitToVolt(vinValueWithUnit);
        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutValueWithUnit);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);

        Log.d("VinDoubleStandard", String.valueOf(vinDoubleStandard));
        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
    }


    /*------------------------ Calculating Values ----------------------------*/
    public void calculateVout() {

        // The gain is 1 + R2/R1. Example: Vin 2 V, R1 10 kΩ and R2 30 kΩ give 2 × (1 + 3) = 8 V.
        // An R1 of 0 makes the double division infinite, or NaN when R2 is also 0, rather than
        // throwing.
        double outputInStandardUnit = vinDoubleStandard * (1 + (r2DoubleStandard / r1DoubleStandard));
        Log.d("VoutCalculatedStandard", String.valueOf(outputInStandardUnit));

        String valueWithUnit = Converter.convertValueToProperUnit(outputInStandardUnit);
        Log.d("VoutInProperUnit", valueWithUnit);

        setValueInView(valueWithUnit, voutSP, voutET);

        //remember the shown values for later unit changes
        getCurrentOutputValues();

    }

    public void calculateVin() {

        // Inverse of calculateVout: with Vout 8 V, R1 10 kΩ and R2 30 kΩ, Vin = 8 / (1 + 3) = 2 V.
        double outputInStandardUnit = voutDoubleStandard / (1 + (r2DoubleStandard / r1DoubleStandard));
        Log.d("VinCalculatedStandard", String.valueOf(outputInStandardUnit));

        String valueWithUnit = Converter.convertValueToProperUnit(outputInStandardUnit);
        Log.d("VinProperUnit", valueWithUnit);

        setValueInView(valueWithUnit, vinSP, vinET);

        //remember the shown values for later unit changes
        getCurrentOutputValues();


    }

    public void calculateR1() {

        // Solves Vout/Vin = 1 + R2/R1 for R1: Vin 2 V, Vout 8 V and R2 30 kΩ give 30000 / (4 − 1)
        // = 10000 Ω. Equal voltages divide by zero and give an infinite result, and a Vout below
        // Vin gives a negative one.
        double outputInStandardUnit = r2DoubleStandard / ((voutDoubleStandard / vinDoubleStandard) - 1);
        Log.d("R1CalculatedStandard", String.valueOf(outputInStandardUnit));

        String valueWithUnit = Converter.convertValueToProperUnit(outputInStandardUnit);
        Log.d("R1ProperUnit", valueWithUnit);

        setValueInView(valueWithUnit, r1SP, r1ET);

        //remember the shown values for later unit changes
        getCurrentOutputValues();

    }

    public void calculateR2() {

        // Example: Vin 2 V, Vout 8 V and R1 10 kΩ give 10000 × 3 = 30000 Ω; equal voltages give 0,
        // and a Vin of 0 makes the ratio infinite.
        double outputInStandardUnit = r1DoubleStandard * ((voutDoubleStandard / vinDoubleStandard) - 1);
        Log.d("R2CalculatedStandard", String.valueOf(outputInStandardUnit));

        String valueWithUnit = Converter.convertValueToProperUnit(outputInStandardUnit);
        Log.d("R2ProperUnit", valueWithUnit);

        setValueInView(valueWithUnit, r2SP, r2ET);

        //remember the shown values for later unit changes
        getCurrentOutputValues();
    }

    /*----------------------------- Calculate Gain --------------------------------*/
    public void calculateGain() {

        // Vin and Vout are read back from the fields rather than taken from the computed double,
        // so the gain matches the displayed values. This also overwrites the shared vin and vout
        // standard values.
        String vinStringValue = vinET.getText().toString();
        String voutStringValue = voutET.getText().toString();

        ValueWithUnit vinValueWithUnit = new ValueWithUnit(vinStringValue, vinSP.getSelectedItem().toString());
        ValueWithUnit voutValueWithUnit = new ValueWithUnit(voutStringValue, voutSP.getSelectedItem().toString());

        vinDoubleStandard = Converter.voltageAnyUnitToVolt(vinValueWithUnit);
        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutValueWithUnit);

        Log.d("GainVinDoubleStandard", String.valueOf(vinDoubleStandard));
        Log.d("GainVoutDoubleStandard", String.valueOf(voutDoubleStandard));

        // Example: 8 V over 2 V gives 4, and 20 × log10(4) ≈ 12.041 dB. A Vin of 0 makes the gain
        // infinite, a Vout of 0 makes the dB value negative infinity, and a negative ratio makes
        // log10 return NaN.
        double gain = voutDoubleStandard / vinDoubleStandard;
        double gainInDb = 20 * Math.log10(gain);

        Log.d("Gain", String.valueOf(gain));
        Log.d("GainInDb", String.valueOf(gainInDb));

        // String.format uses the default locale, so the decimal separator follows the device
        // setting.
        String gainString = String.format("%.3f", gain);
        String gainInDbString = String.format("%.3f", gainInDb);

        gainET.setText(gainString);
        gainInDbET.setText(gainInDbString);
    }


    /*----------------------------- Spinner Position For Unit --------------------------------*/

    public int unitSelector(String value) {
        int selectedUnitPosition;

        // The tests run in a fixed order and use contains on the whole string, so the first listed
        // letter found anywhere decides. m and M do not clash because the match is case-sensitive.
        // Example: a string with k and none of p, n, µ or m maps to 5, and one with none of the
        // letters maps to 4.
        if (value.contains("p")) {
            selectedUnitPosition = 0;

        } else if (value.contains("n")) {
            selectedUnitPosition = 1;

        } else if (value.contains("\u00b5")) {
            selectedUnitPosition = 2;

        } else if (value.contains("m")) {
            selectedUnitPosition = 3;

        } else if (value.contains("k")) {
            selectedUnitPosition = 5;

        } else if (value.contains("M")) {
            selectedUnitPosition = 6;

        } else if (value.contains("G")) {
            selectedUnitPosition = 7;

        } else {
            selectedUnitPosition = 4;

        }

        return selectedUnitPosition;

    }


    public void setValueInView(String value, AppCompatSpinner spinner, AppCompatEditText text) {

        // The text before the first space goes into the field, and a string without a space goes
        // in whole. The spinner position comes from unitSelector on the entire string, number
        // included. setText fires the field's text watcher, and setSelection fires the spinner
        // listener when the position changes.
        String afterSplit[] = value.split(" ");
        String retrievedValue = afterSplit[0];

        if (retrievedValue != null) {
            Log.d("Value", String.valueOf(retrievedValue));

            text.setText(afterSplit[0]);

        }

        int selectedUnitPosition = unitSelector(value);
        Log.d("UnitPosition", String.valueOf(selectedUnitPosition));
        //setting spinner selection
        spinner.setSelection(selectedUnitPosition);


    }


    /**
     * Each calculation calls this right after writing its output, so the spinner callback
     * triggered by setValueInView converts from the new value rather than the one from before the
     * calculation.
     */
    public void getCurrentOutputValues(){

        String vinValue = vinET.getText().toString();
        String vinUnit = vinSP.getSelectedItem().toString();
        currentVinValueWithUnit = new ValueWithUnit(vinValue, vinUnit);

        String voutValue = voutET.getText().toString();
        String voutUnit = voutSP.getSelectedItem().toString();
        currentVoutValueWithUnit = new ValueWithUnit(voutValue, voutUnit);

        String r1Value = r1ET.getText().toString();
        String r1Unit = r1SP.getSelectedItem().toString();
        currentr1ValueWithUnit = new ValueWithUnit(r1Value, r1Unit);


        String r2Value = r2ET.getText().toString();
        String r2Unit = r2SP.getSelectedItem().toString();
        currentr2ValueWithUnit = new ValueWithUnit(r2Value, r2Unit);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated unbind nulls every bound view field and throws if called twice, so the
        // Unbinder is dropped after first use; the null check also covers a view that was never
        // created.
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

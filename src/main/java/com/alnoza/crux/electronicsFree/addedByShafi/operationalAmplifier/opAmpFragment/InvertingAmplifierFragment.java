/*
 * Calculates one unknown of an inverting op-amp stage (input voltage, output voltage, R1 or R2)
 * from the other three, and shows the gain and the gain in decibels. Four switches pick which
 * quantity is computed; their listeners keep one switch checked and make that field refuse focus.
 * A button click checks the three inputs, converts them to volts and ohms in shared double fields,
 * computes the magnitude, adds a sign worked out from the input texts, and writes value and unit
 * back through setValueInView. It then recomputes gain from the vin and vout fields. A per-field
 * snapshot of value and unit lets a unit spinner change rescale the shown number.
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
import androidx.appcompat.widget.AppCompatImageView;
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
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class InvertingAmplifierFragment extends Fragment {

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases and clears it so
     * the bound views are not kept after the view is gone.
     */
    private Unbinder unbinder;

    @BindView(R.id.ivCircuit)
    AppCompatImageView ivCircuit;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Each of the four quantities has a text field for the number, a spinner for its unit prefix
     * and a switch marking it as the value to compute.
     */
    @BindView(R.id.vinET)
    AppCompatEditText vinET;
    @BindView(R.id.vinSP)
    AppCompatSpinner vinSP;
    @BindView(R.id.vinSwitch)
    SwitchCompat vinSwitch;

    @BindView(R.id.voutET)
    AppCompatEditText voutET;
    @BindView(R.id.voutSP)
    AppCompatSpinner voutSP;
    @BindView(R.id.voutSwitch)
    SwitchCompat voutSwitch;

    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;
    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;
    @BindView(R.id.r1Switch)
    SwitchCompat r1Switch;

    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;
    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;
    @BindView(R.id.r2Switch)
    SwitchCompat r2Switch;

    /**
     * Written only by initialValueForViews and calculateGain: gainET holds vout/vin with its sign,
     * gainInDbET the magnitude of that ratio in decibels.
     */
    @BindView(R.id.gainET)
    AppCompatEditText gainET;

    @BindView(R.id.gainInDbET)
    AppCompatEditText gainInDbET;

    /**
     * Volt and ohm values passed from the valuesConvertedToStandardUnitFor methods, which fill
     * them, to the calculate methods, which read them; calculateGain also overwrites vin and vout
     * here with signed values.
     */
    double vinDoubleStandard;
    double r1DoubleStandard;
    double r2DoubleStandard;
    double voutDoubleStandard;

    /**
     * Last value with unit for each field, replaced by the text watchers as the user types and by
     * getCurrentOutputValues after code changes the fields; the spinner listeners convert from
     * these when a unit changes.
     */
    ValueWithUnit currentVinValueWithUnit;
    ValueWithUnit currentVoutValueWithUnit;
    ValueWithUnit currentr1ValueWithUnit;
    ValueWithUnit currentr2ValueWithUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inverting_amplifier, container, false);
        // Every later method uses the bound fields, so this must run before onViewCreated touches
        // any view.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults are written before any text watcher is attached, so no watcher records them;
        // getCurrentOutputValues snapshots them straight away so a unit change before any typing
        // still has a value to convert.
        initialValueForViews();
        getCurrentOutputValues();

        // Each watcher pairs its field with that field's own spinner and hands the result to the
        // matching snapshot field.
        vinET.addTextChangedListener(new SnapshotTextWatcher(vinSP, snapshot -> currentVinValueWithUnit = snapshot));
        voutET.addTextChangedListener(new SnapshotTextWatcher(voutSP, snapshot -> currentVoutValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentr1ValueWithUnit = snapshot));

        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentr2ValueWithUnit = snapshot));

        // The vout switch is checked before its listener is attached below, so that listener does
        // not run now; the vout field is made to refuse focus by hand to match it.
        voutSwitch.setChecked(true);
        voutET.setFocusable(false);

        //actionListener for calculation btn
        calculateBT.setOnClickListener(clickedView -> {

            // Trimmed texts are used only for the numeric checks; the conversion methods read the
            // untrimmed text again from the fields.
            String vinTemp = vinET.getText().toString().trim();
            String voutTemp = voutET.getText().toString().trim();
            String r1Temp = r1ET.getText().toString().trim();
            String r2Temp = r2ET.getText().toString().trim();

            // Branches are tried in the order vout, vin, R1, R2, and only the first checked switch
            // counts; if none is checked the click does nothing. Each branch needs the other three
            // fields numeric, converts exactly those, computes the unknown, then calls
            // calculateGain last, because gain is read from the output text the calculation has
            // just written.
            if(voutSwitch.isChecked()){
                if(NumberChecker.isNumeric(vinTemp) &&  NumberChecker.isNumeric(r1Temp) && NumberChecker.isNumeric(r2Temp)){
                    valuesConvertedToStandardUnitForVout();
                    calculateVout();
                    calculateGain();
                }
                else{
                    Toast.makeText(getContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                }
            }
            else if(vinSwitch.isChecked()){
                if(NumberChecker.isNumeric(voutTemp) &&  NumberChecker.isNumeric(r1Temp) && NumberChecker.isNumeric(r2Temp)){
                    valuesConvertedToStandardUnitForVin();
                    calculateVin();
                    calculateGain();
                }
                else{
                    Toast.makeText(getContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                }
            }

            else if(r1Switch.isChecked()){
                if(NumberChecker.isNumeric(vinTemp) &&  NumberChecker.isNumeric(voutTemp) && NumberChecker.isNumeric(r2Temp)){
                    valuesConvertedToStandardUnitForR1();
                    calculateR1();
                    calculateGain();
                }
                else{
                    Toast.makeText(getContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                }
            }

            else if(r2Switch.isChecked()){
                if(NumberChecker.isNumeric(vinTemp) &&  NumberChecker.isNumeric(voutTemp) && NumberChecker.isNumeric(r1Temp)){
                    valuesConvertedToStandardUnitForR2();
                    calculateR2();
                    calculateGain();
                }
                else{
                    Toast.makeText(getContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                }
            }

        });

        //actionListener for vinSwitch
        vinSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking one switch unchecks the other three, whose listeners then receive false and
            // do nothing, so checking any switch leaves only that one on. Turning the active
            // switch off by hand leaves none checked.
            if(isChecked){
                r1Switch.setChecked(false);
                r2Switch.setChecked(false);
                voutSwitch.setChecked(false);

                // The computed field refuses focus so it cannot be typed into; the others get both
                // focus flags back so a touch can focus them again.
                vinET.setFocusable(false);

                voutET.setFocusable(true);
                voutET.setFocusableInTouchMode(true);
                r1ET.setFocusable(true);
                r1ET.setFocusableInTouchMode(true);
                r2ET.setFocusable(true);
                r2ET.setFocusableInTouchMode(true);
            }
        });

        //actionListener for r1Switch
        r1Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern as the vin switch listener, with R1 as the computed field.
            if(isChecked){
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

        //actionListener for r2Switch
        r2Switch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern as the vin switch listener, with R2 as the computed field.
            if(isChecked){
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

        //actionListener for voutSwitch
        voutSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Same pattern as the vin switch listener, with vout as the computed field, matching
            // the state set up by hand at start.
            if(isChecked){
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

        //adding click listeners to edittexts to warn when an output field is not editable.
        vinET.setOnClickListener( clickedView -> {
            // A field that refuses focus is the current output, so a tap on it only shows this
            // warning; a focusable field takes the tap without a message.
            if(!vinET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        voutET.setOnClickListener( clickedView -> {
            if(!voutET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        r1ET.setOnClickListener( clickedView -> {
            if(!r1ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        r2ET.setOnClickListener( clickedView -> {
            if(!r2ET.isFocusable()){
                Toast.makeText(getContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });

        //adding listener to vinSp
        vinSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rescales the shown number to the chosen unit: the snapshot is converted to
                // volts, then to a string in the desired unit, and setValueInView splits that into
                // text and spinner position.
                String desiredVinUnit = vinSP.getSelectedItem().toString();
                Log.d("DesiredVinUnit", desiredVinUnit);
                // Converts the last snapshot, which the field's SnapshotTextWatcher keeps in step
                // with numeric text typed into the field.
                double standardVinValue = Converter.voltageAnyUnitToVolt(currentVinValueWithUnit);
                Log.d("StandardVinValue", String.valueOf(standardVinValue));
                String specificVin = Converter.convertValueToSpecificUnit(standardVinValue,desiredVinUnit);
                Log.d("SpecificVin",specificVin);

                setValueInView(specificVin,vinSP,vinET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //adding listener to voutSp
        voutSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredVoutUnit = voutSP.getSelectedItem().toString();
                Log.d("DesiredVoutUnit", desiredVoutUnit);
                // Same path as the vin spinner, working on the vout snapshot.
                double standardVoutValue = Converter.voltageAnyUnitToVolt(currentVoutValueWithUnit);
                Log.d("StandardVoutValue", String.valueOf(standardVoutValue));
                String specificVout = Converter.convertValueToSpecificUnit(standardVoutValue,desiredVoutUnit);
                Log.d("SpecificVout",specificVout);

                setValueInView(specificVout,voutSP,voutET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //adding listener to r1Sp
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredR1Unit = r1SP.getSelectedItem().toString();
                Log.d("DesiredR1Unit", desiredR1Unit);
                // Resistance goes through the ohm converter; otherwise this follows the same path
                // as the voltage spinners.
                double standardR1Value = Converter.resistanceAnyUnitToOhm(currentr1ValueWithUnit);
                Log.d("StandardR1Value", String.valueOf(standardR1Value));
                String specificR1 = Converter.convertValueToSpecificUnit(standardR1Value,desiredR1Unit);
                Log.d("SpecificVR1",specificR1);

                setValueInView(specificR1,r1SP,r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //adding listener to r2Sp
        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredR2Unit = r2SP.getSelectedItem().toString();
                Log.d("DesiredR2Unit", desiredR2Unit);
                // Same path as the R1 spinner, working on the R2 snapshot.
                double standardR2Value = Converter.resistanceAnyUnitToOhm(currentr2ValueWithUnit);
                Log.d("StandardR2Value", String.valueOf(standardR2Value));
                String specificR2 = Converter.convertValueToSpecificUnit(standardR2Value,desiredR2Unit);
                Log.d("SpecificVR2",specificR2);

                setValueInView(specificR2,r2SP,r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    // set initial values in the views
    public void initialValueForViews(){
        // Loads the circuit drawing into the image view with Picasso.
        Picasso.get().load(R.drawable.inverting_opamp_circuit_tr).into(ivCircuit);
        // Defaults form a consistent solution: vin 2 and R1 = R2 = 2 give vout = -(2/2)·2 = -2,
        // gain -1.000 and 20·log10(1) = 0.000 dB.
        vinET.setText("2");
        r1ET.setText("2");
        r2ET.setText("2");
        voutET.setText("-2");
        gainET.setText("-1.000");
        gainInDbET.setText("0.000");
        // Position 4 is the one unitSelector returns for a value with no prefix and 5 the one it
        // returns for k, so both resistors start in the k unit.
        vinSP.setSelection(4);
        r1SP.setSelection(5);
        r2SP.setSelection(5);
        voutSP.setSelection(4);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the view is destroyed; the null check and reset
        // make a second call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the framework's own teardown.
        super.onDestroy();
    }

    //take texts from views and put into corresponding values and convert all into volt and ohm.
    public void valuesConvertedToStandardUnitForVout() {
        // Vout mode reads vin, R1 and R2 with their spinner units. Each of these four methods
        // fills exactly the three fields its calculate method reads, so values left by
        // calculateGain or by another mode never enter a result.
        String vinTemp = vinET.getText().toString();
        String r1Temp = r1ET.getText().toString();
        String r2Temp = r2ET.getText().toString();

        ValueWithUnit vinUnitTemp = new ValueWithUnit(vinTemp,vinSP.getSelectedItem().toString());
        ValueWithUnit r1UnitTemp = new ValueWithUnit(r1Temp,r1SP.getSelectedItem().toString());
        ValueWithUnit r2UnitTemp = new ValueWithUnit(r2Temp,r2SP.getSelectedItem().toString());

        // The Abs converters feed the calculation, and the sign is added afterwards from the raw
        // text by isMinusInInput.
        vinDoubleStandard = Converter.voltageAnyUnitToVoltAbs(vinUnitTemp);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r1UnitTemp);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r2UnitTemp);

        Log.d("VinDoubleStandard", String.valueOf(vinDoubleStandard));
        Log.d("R1DoubleStandard",String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard",String.valueOf(r2DoubleStandard));
    }
    //take texts from views and put into corresponding values and convert all into volt and ohm.
    public void valuesConvertedToStandardUnitForVin() {
        // Vin mode: vout, R1 and R2 are the inputs, converted the same way.
        String voutTemp = voutET.getText().toString();
        String r1Temp = r1ET.getText().toString();
        String r2Temp = r2ET.getText().toString();

        ValueWithUnit voutUnitTemp = new ValueWithUnit(voutTemp,voutSP.getSelectedItem().toString());
        ValueWithUnit r1UnitTemp = new ValueWithUnit(r1Temp,r1SP.getSelectedItem().toString());
        ValueWithUnit r2UnitTemp = new ValueWithUnit(r2Temp,r2SP.getSelectedItem().toString());

        voutDoubleStandard = Converter.voltageAnyUnitToVoltAbs(voutUnitTemp);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r1UnitTemp);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r2UnitTemp);

        Log.d("VoutDoubleStandard", String.valueOf(voutDoubleStandard));
        Log.d("R1DoubleStandard",String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard",String.valueOf(r2DoubleStandard));
    }
    //take texts from views and put into corresponding values and convert all into volt and ohm.
    public void valuesConvertedToStandardUnitForR1() {
        // R1 mode: vin, vout and R2 are the inputs, converted the same way.
        String vinTemp = vinET.getText().toString();
        String voutTemp = voutET.getText().toString();
        String r2Temp = r2ET.getText().toString();

        ValueWithUnit vinUnitTemp = new ValueWithUnit(vinTemp,vinSP.getSelectedItem().toString());
        ValueWithUnit voutUnitTemp = new ValueWithUnit(voutTemp,voutSP.getSelectedItem().toString());
        ValueWithUnit r2UnitTemp = new ValueWithUnit(r2Temp,r2SP.getSelectedItem().toString());

        vinDoubleStandard = Converter.voltageAnyUnitToVoltAbs(vinUnitTemp);
        voutDoubleStandard = Converter.voltageAnyUnitToVoltAbs(voutUnitTemp);
        r2DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r2UnitTemp);

        Log.d("VinDoubleStandard",String.valueOf(vinDoubleStandard));
        Log.d("VoutDoubleStandard",String.valueOf(voutDoubleStandard));
        Log.d("R2DoubleStandard",String.valueOf(r2DoubleStandard));
    }
    //take texts from views and put into corresponding values and convert all into volt and ohm.
    public void valuesConvertedToStandardUnitForR2() {
        // R2 mode: vin, vout and R1 are the inputs, converted the same way.
        String vinTemp = vinET.getText().toString();
        String voutTemp = voutET.getText().toString();
        String r1Temp = r1ET.getText().toString();

        ValueWithUnit vinUnitTemp = new ValueWithUnit(vinTemp,vinSP.getSelectedItem().toString());
        ValueWithUnit voutUnitTemp = new ValueWithUnit(voutTemp,voutSP.getSelectedItem().toString());
        ValueWithUnit r1UnitTemp = new ValueWithUnit(r1Temp,r1SP.getSelectedItem().toString());

        vinDoubleStandard = Converter.voltageAnyUnitToVoltAbs(vinUnitTemp);
        voutDoubleStandard = Converter.voltageAnyUnitToVoltAbs(voutUnitTemp);
        r1DoubleStandard = Converter.resistanceAnyUnitToOhmAbs(r1UnitTemp);

        Log.d("VinDoubleStandard",String.valueOf(vinDoubleStandard));
        Log.d("VoutDoubleStandard",String.valueOf(voutDoubleStandard));
        Log.d("R1DoubleStandard",String.valueOf(r1DoubleStandard));
    }


    // method to calculate vout
    public void calculateVout() {
        //Vout = (r2/r1)*vin
        double voutCalculatedStandard = (r2DoubleStandard/r1DoubleStandard) * vinDoubleStandard;
        Log.d("VoutCalculatedStandard", String.valueOf(voutCalculatedStandard));
        // The returned string holds the number and its unit, which setValueInView later splits
        // into text and spinner position.
        String voutInProperUnit = Converter.convertValueToProperUnit(voutCalculatedStandard);

        // Only the magnitude is computed here, from the converted inputs. The sign comes only from
        // the input text: a minus is prefixed when an even number of r1, r2 and vin start with "-".
        // So 2 V with 2 kΩ and 2 kΩ shows -2 V, while a minus on one input leaves the result unsigned.
        if (!(isMinusInInput(r1ET, r2ET, vinET))) {
            voutInProperUnit = "-" + voutInProperUnit;
        }

        Log.d("VoutInProperUnit", voutInProperUnit);

        // Writes the result and its unit, then re-snapshots all fields so a later unit change
        // starts from this value and spinner position.
        setValueInView(voutInProperUnit, voutSP, voutET);
        getCurrentOutputValues();
    }

    // method to calculate vin
    public void calculateVin() {
        // vin = (r1/r2)*vout;
        double vinCalculatedStandard = (r1DoubleStandard / r2DoubleStandard) * voutDoubleStandard;
        // Magnitude is (R1/R2)·vout; e.g. vout 10 V, R1 1 k and R2 10 k give 1 volt, shown with a
        // minus because none of the R1, R2 and vout texts starts with one.
        Log.d("VinCalculatedStandard", String.valueOf(vinCalculatedStandard));
        String vinInProperUnit = Converter.convertValueToProperUnit(vinCalculatedStandard);

        if (!(isMinusInInput(r1ET, r2ET, voutET))) {
            vinInProperUnit = "-" + vinInProperUnit;
        }

        Log.d("VinProperUnit", vinInProperUnit);

        setValueInView(vinInProperUnit, vinSP, vinET);
        getCurrentOutputValues();
    }

    // method to calculate r1
    public void calculateR1() {
        //r1 = (r2*vin)/vout
        double r1CalculatedStandardUnit = (r2DoubleStandard * vinDoubleStandard) / voutDoubleStandard;
        // R1 = R2·vin/vout; e.g. vin 1 V, vout -10 V and R2 10 k give 1000 ohms, and with one
        // minus among the inputs no sign is added.
        Log.d("R1CalculatedStandard", String.valueOf(r1CalculatedStandardUnit));
        String r1InProperUnit = Converter.convertValueToProperUnit(r1CalculatedStandardUnit);

        if (!(isMinusInInput(vinET, r2ET, voutET))) {
            r1InProperUnit = "-" + r1InProperUnit;
        }

        Log.d("R1ProperUnit", r1InProperUnit);

        setValueInView(r1InProperUnit, r1SP, r1ET);
        getCurrentOutputValues();
    }

    // method to calculate r2
    public void calculateR2() {
        //r2 = (r1 * vout) / (vin)
        double r2CalculatedStandard = (r1DoubleStandard * voutDoubleStandard) / vinDoubleStandard;
        // R2 = R1·vout/vin; e.g. R1 1 k, vout -10 V and vin 1 V give 10000 ohms, left unsigned
        // because one input carries a minus.
        Log.d("R2CalculatedStandard", String.valueOf(r2CalculatedStandard));
        String r2InProperUnit = Converter.convertValueToProperUnit(r2CalculatedStandard);

        if (!(isMinusInInput(r1ET, vinET, voutET))) {
            r2InProperUnit = "-" + r2InProperUnit;
        }

        Log.d("R2ProperUnit", r2InProperUnit);

        setValueInView(r2InProperUnit, r2SP, r2ET);
        getCurrentOutputValues();
    }

    // method to calculate gain
    public void calculateGain() {
        // Reads vin and vout from their fields after any computed value has been written, so the
        // gain always matches what is on screen, sign included.
        String vinToGain = vinET.getText().toString();
        String voutToGain = voutET.getText().toString();

        ValueWithUnit vinUnitTemp = new ValueWithUnit(vinToGain,vinSP.getSelectedItem().toString());
        ValueWithUnit voutUnitTemp = new ValueWithUnit(voutToGain,voutSP.getSelectedItem().toString());

        // The signed converters keep the sign the fields show; these shared fields are overwritten
        // here, and the next calculation fills them again before reading them.
        vinDoubleStandard = Converter.voltageAnyUnitToVolt(vinUnitTemp);
        voutDoubleStandard = Converter.voltageAnyUnitToVolt(voutUnitTemp);

        Log.d("GainVinDoubleStandard",String.valueOf(vinDoubleStandard));
        Log.d("GainVoutDoubleStandard",String.valueOf(voutDoubleStandard));

        // E.g. vin 2 and vout -2 in the same unit give -1.000 and 0.000 dB; vin 1 V and vout -10 V
        // give -10.000 and 20.000 dB.
        double gainDouble = voutDoubleStandard / vinDoubleStandard;
        // The absolute value keeps log10 defined for a negative gain. A zero gain or zero vin
        // gives a non-finite double, which %.3f prints as a word such as Infinity or NaN.
        double gainInDbDouble =  20 * Math.log10(Math.abs(gainDouble));

        Log.d("Gain", String.valueOf(gainDouble));
        Log.d("GainInDb", String.valueOf(gainInDbDouble));

        // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale is.
        String gainToSet = String.format(Locale.ENGLISH, "%.3f", gainDouble);
        String gainInDbToSet = String.format(Locale.ENGLISH, "%.3f", gainInDbDouble);

        gainET.setText(gainToSet);
        gainInDbET.setText(gainInDbToSet);
    }

    //through this method we can decide which unit id comes in the input/output.
    public int unitSelector(String value){
        // Maps a value string to a spinner position by the first prefix letter found, tested in
        // the order p, n, µ, m, k, M, G. The test is case-sensitive, so m gives 3 and M gives 6,
        // and a string with none of them gives 4. The whole string is searched, not only its unit
        // part: "4.7 k" gives 5 and "-2" gives 4.
        int position = 4;
        if(value.contains("p")){
            position = 0;
        }
        else if(value.contains("n")){
            position = 1;
        }
        else if(value.contains("\u00b5")){
            position = 2;
        }
        else if(value.contains("m")){
            position = 3;
        }
        else if(value.contains("k")){
            position = 5;
        }
        else if(value.contains("M")){
            position = 6;
        }
        else if(value.contains("G")){
            position = 7;
        }
        else{
            position = 4;
        }
        return position;
    }

    // this is just a validation function to check if an odd number of the inputs carry a leading minus.
    public boolean isMinusInInput(AppCompatEditText s, AppCompatEditText s1, AppCompatEditText s2) {
        // Trimming keeps a leading space from hiding a minus sign.
        String temp = s.getText().toString().trim();
        String temp1 = s1.getText().toString().trim();
        String temp2 = s2.getText().toString().trim();
        // True if an odd number of the three texts start with "-", so their signs do not cancel.
        if (temp.startsWith("-") ^ temp1.startsWith("-") ^ temp2.startsWith("-")) {
            // E.g. "-2", "2", "2" give true, while "-2", "-2", "2" give false, the same as three
            // plain values.
            return true;
        } else {
            return false;
        }
    }

    // method to set values into the views.
    public void setValueInView(String value, AppCompatSpinner appCompatSpinner, AppCompatEditText appCompatEditText) {
        // Splits on spaces: the first piece, the number with any sign, goes into the text field,
        // while the whole string picks the spinner position through unitSelector; "-1.5 k" sets
        // the text -1.5 and position 5.
        String[] valueInEachUnit = value.split(" ");

        String valueToShow = valueInEachUnit[0];
        if (valueToShow != null) {
            Log.d("Value", String.valueOf(valueToShow));
            // setText runs the field's text watcher before the spinner below moves; the calculate
            // methods take a fresh snapshot with getCurrentOutputValues after this returns.
            appCompatEditText.setText(valueInEachUnit[0]);
        }
        int position = unitSelector(value);
        Log.d("UnitPosition", String.valueOf(position));
        appCompatSpinner.setSelection(position);
    }

    // this method is basically used to have the values from each edittexts with desired unit.
    // these variables are later used when a unit spinner selection changes.
    public void getCurrentOutputValues(){

        // Rebuilds all four snapshots from the current text and spinner choice. It runs once after
        // the defaults, before any watcher exists, and again after each computed value and unit
        // are written.
        String currentVinValue = vinET.getText().toString();
        String currentVinUnit = vinSP.getSelectedItem().toString();
        currentVinValueWithUnit = new ValueWithUnit(currentVinValue,currentVinUnit);

        String currentVoutValue = voutET.getText().toString();
        String currentVoutUnit = voutSP.getSelectedItem().toString();
        currentVoutValueWithUnit = new ValueWithUnit(currentVoutValue,currentVoutUnit);

        String currentr1Value = r1ET.getText().toString();
        String currentr1Unit = r1SP.getSelectedItem().toString();
        currentr1ValueWithUnit = new ValueWithUnit(currentr1Value,currentr1Unit);

        String currentr2Value = r2ET.getText().toString();
        String currentr2Unit = r2SP.getSelectedItem().toString();
        currentr2ValueWithUnit = new ValueWithUnit(currentr2Value,currentr2Unit);
    }

}

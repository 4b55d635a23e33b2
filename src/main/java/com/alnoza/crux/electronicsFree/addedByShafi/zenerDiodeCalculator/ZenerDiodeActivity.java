/*
 * Sizes a zener diode shunt regulator from the maximum and minimum input voltage, the output
 * voltage and the load current, each typed as a number with a unit picked in a spinner.
 * calculateResult converts the inputs to base units in shared fields, then runs the calculate
 * methods in order, because the two power methods read the resistance field. Each result is
 * written back as a number plus a spinner position. getCurrentOutputValues then snapshots the
 * results, so the output spinner listeners can show the same result in whatever unit is picked.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.zenerDiodeCalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class ZenerDiodeActivity extends AppCompatActivity {

    @BindView(R.id.maxInputVoltageET) AppCompatEditText maxInputVoltageET;
    @BindView(R.id.minInputVoltageET) AppCompatEditText minInputVoltageET;
    @BindView(R.id.outputVoltageET) AppCompatEditText outputVoltageET;
    @BindView(R.id.loadCurrentET) AppCompatEditText loadCurrentET;
    @BindView(R.id.zenerVoltageET) AppCompatEditText zenerVoltageET;
    @BindView(R.id.zenerPowerET) AppCompatEditText zenerPowerET;
    @BindView(R.id.resistanceET) AppCompatEditText resistanceET;
    @BindView(R.id.resistancePowerET) AppCompatEditText resistancePowerET;
    @BindView(R.id.maxInputVoltageSP) AppCompatSpinner maxInputVoltageSP;
    @BindView(R.id.minInputVoltageSP) AppCompatSpinner minInputVoltageSP;
    @BindView(R.id.outputVoltageSP) AppCompatSpinner outputVoltageSP;
    @BindView(R.id.loadCurrentSP) AppCompatSpinner loadCurrentSP;
    @BindView(R.id.zenerVoltageSP) AppCompatSpinner zenerVoltageSP;
    @BindView(R.id.zenerPowerSP) AppCompatSpinner zenerPowerSP;
    @BindView(R.id.resistanceSP) AppCompatSpinner resistanceSP;
    @BindView(R.id.resistancePowerSP) AppCompatSpinner resistancePowerSP;
    @BindView(R.id.calculateBT) AppCompatButton calculateBT;

    /**
     * Inputs paired with the unit text of their spinners, rebuilt on each successful calculation.
     */
    ValueWithUnit valueWithUnit1, valueWithUnit2, valueWithUnit3, valueWithUnit4;
    /**
     * Base-unit values shared between calculateResult and the calculate methods; each calculate
     * method reads fields filled before it runs.
     */
    double maxInputVoltage, minInputVoltage, loadCurrent, outputVoltage, zenerVolt, zenerPower,
             resistance, resistancePower;

    /**
     * Snapshot of each output's displayed number and unit, which the spinner listeners convert
     * from. Null until a calculation succeeds.
     */
    private ValueWithUnit currentZenerVolt;
    private ValueWithUnit currentResistance;
    private ValueWithUnit currentResistancePower;
    private ValueWithUnit currentZenerPower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zener_diode);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // Binding must come before initialWithSomeValues and calculateResult, which both use the
        // bound views.
        ButterKnife.bind(this);

        initialWithSomeValues();
        calculateResult();

        // Edited inputs take effect only when this button recomputes.
        calculateBT.setOnClickListener(view -> calculateResult());


        // Converts the zener voltage snapshot to volts, then to the newly picked unit, and
        // rewrites the number and spinner. Starting from the snapshot means repeated unit switches
        // all start from the last calculated result.
        zenerVoltageSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String desiredUnit = zenerVoltageSP.getSelectedItem().toString();
                Log.d("DesiredZenVoltUnit", desiredUnit);
                double standardValue = Converter.voltageAnyUnitToVolt(currentZenerVolt);
                Log.d("StandardZenVolValue", String.valueOf(standardValue));


                String convertedVal = Converter.convertValueToSpecificUnit(standardValue, desiredUnit);
                Log.d("SpecificZenVolt", convertedVal);

                setValueInView(convertedVal, zenerVoltageSP, zenerVoltageET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same route for zener power, through watts.
        zenerPowerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String desiredUnit = zenerPowerSP.getSelectedItem().toString();
                Log.d("DesiredZenPowerUnit", desiredUnit);
                double standardValue = Converter.wattageAnyUnitToWatt(currentZenerPower);
                Log.d("StandardZenPowerValue", String.valueOf(standardValue));


                String convertedVal = Converter.convertValueToSpecificUnit(standardValue, desiredUnit);
                Log.d("SpecificZenPower", convertedVal);
                setValueInView(convertedVal, zenerPowerSP, zenerPowerET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same route for resistance, through ohms.
        resistanceSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String desiredUnit = resistanceSP.getSelectedItem().toString();
                Log.d("DesiredResistanceUnit", desiredUnit);

                double standardValue = Converter.resistanceAnyUnitToOhm(currentResistance);
                Log.d("StandardResistanceValue", String.valueOf(standardValue));

                String convertedVal = Converter.convertValueToSpecificUnit(standardValue, desiredUnit);
                Log.d("SpecificResistance", convertedVal);
                setValueInView(convertedVal, resistanceSP, resistanceET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Same route for resistor power, through watts.
        resistancePowerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String desiredUnit = resistancePowerSP.getSelectedItem().toString();
                Log.d("DesiredResPowerUnit", desiredUnit);

                double standardValue = Converter.wattageAnyUnitToWatt(currentResistancePower);
                Log.d("StandardResPowerValue", String.valueOf(standardValue));


                String convertedVal = Converter.convertValueToSpecificUnit(standardValue, desiredUnit);
                Log.d("SpecificResPower", convertedVal);
                setValueInView(convertedVal, resistancePowerSP, resistancePowerET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }
    /**
     * The zener voltage is taken to be the requested output voltage; nothing else is derived.
     */
    public double calculateZenerVoltage() {
        Log.d("CalculatedOutputVoltage", String.valueOf(outputVoltage));
        return outputVoltage;
    }

    /**
     * Sized at the minimum input so the resistor still carries the load current plus the zener's
     * current. With the defaults 5 V, 4 V and 0.01 A: 1000 × 0.01 + 10 = 20, 1 / 20 = 0.05, × 1000
     * = 50 Ω.
     */
    public double calculateResistance() {
        // load current in mA plus 10 mA zener current, result in ohms
        resistance = ((minInputVoltage - outputVoltage)/(10+1000*loadCurrent))*1000;

        Log.d("CalculatedResistance", String.valueOf(resistance));

        return resistance;
    }

    /**
     * Resistor dissipation at maximum input, drop squared over resistance; needs
     * calculateResistance first. Defaults: (7 − 4)² / 50 = 0.18 W.
     */
    public double calculateResistancePower() {
        resistancePower = ((maxInputVoltage - outputVoltage)*(maxInputVoltage - outputVoltage))/resistance;

        Log.d("CalculatedResPower", String.valueOf(resistancePower));

        return resistancePower;
    }

    /**
     * Zener dissipation when all resistor current at maximum input flows into the zener; the ×1000
     * and ÷1000 cancel. Defaults: 3 / 50 = 0.06 A, × 4 V = 0.24 W.
     */
    public double calculateZenerPower() {
        zenerPower = ((maxInputVoltage - outputVoltage)/resistance)*1000*(outputVoltage)/1000;

        Log.d("CalculatedZenerPower", String.valueOf(zenerPower));

        return zenerPower;
    }


    /**
     * Assumes every unit spinner lists p, n, µ, m, base unit, k, M, G at positions 0 to 7. The
     * checks are case-sensitive and run over the whole string in that order, and the first hit
     * wins. A string with none of these letters gets 4. For example "2.2 kΩ" gives 5.
     */
    public int unitSelector(String value) {
        int position = 4;
        if(value.contains("p")) {
            position = 0;
        }
        else if(value.contains("n")) {
            position = 1;
        }
        else if(value.contains("\u00b5")) {
            position = 2;
        }
        else if(value.contains("m")) {
            position = 3;
        }
        else if(value.contains("k")) {
            position = 5;
        }
        else if(value.contains("M")) {
            position = 6;
        }
        else if(value.contains("G")) {
            position = 7;
        }
        else {
            position = 4;
        }
        return position;
    }

    /**
     * Expects a number, a space, then the unit. The text before the first space goes into the edit
     * text, and the spinner moves to the position unitSelector reads from the whole string. Moving
     * an output spinner this way can fire its listener.
     */
    public void setValueInView(String value, AppCompatSpinner spinner, AppCompatEditText editText) {
        String[] parts = value.split(" ");
        if(parts[0] != null) {
            Log.d("Value", String.valueOf(parts[0]));
            editText.setText(parts[0]);
        }

        int unitPosition = unitSelector(value);
        Log.d("UnitPosition", String.valueOf(unitPosition));

        spinner.setSelection(unitPosition);

    }

    /**
     * Called only after all four outputs are written, so the snapshot matches what is on screen.
     */
    public void getCurrentOutputValues() {
        String value = zenerVoltageET.getText().toString();
        String unit = zenerVoltageSP.getSelectedItem().toString();

        currentZenerVolt = new ValueWithUnit(value, unit);

        String value1 = resistanceET.getText().toString();
        String unit1 = resistanceSP.getSelectedItem().toString();

        currentResistance = new ValueWithUnit(value1, unit1);

        String value2 = resistancePowerET.getText().toString();
        String unit2 = resistancePowerSP.getSelectedItem().toString();

        currentResistancePower = new ValueWithUnit(value2, unit2);

        String value3 = zenerPowerET.getText().toString();
        String unit3 = zenerPowerSP.getSelectedItem().toString();

        currentZenerPower = new ValueWithUnit(value3, unit3);
    }


    /**
     * Defaults: 7 V, 5 V and 4 V at position 4, the base unit, and a load current of 10 at
     * position 3, which unitSelector ties to the m prefix.
     */
    public void initialWithSomeValues() {
        maxInputVoltageET.setText("7");
        maxInputVoltageSP.setSelection(4);

        minInputVoltageET.setText("5");
        minInputVoltageSP.setSelection(4);

        outputVoltageET.setText("4");
        outputVoltageSP.setSelection(4);

        loadCurrentET.setText("10");
        loadCurrentSP.setSelection(3);

    }



    /**
     * When any of the four inputs fails NumberChecker, only a toast is shown and the outputs keep
     * their old values.
     */
    public void calculateResult() {
        String inpMaxVolt = maxInputVoltageET.getText().toString();
        String inpMinVolt = minInputVoltageET.getText().toString();
        String outVolt = outputVoltageET.getText().toString();
        String loadCurrentString = loadCurrentET.getText().toString();

        if(NumberChecker.isNumeric(inpMaxVolt) && NumberChecker.isNumeric(inpMinVolt) && NumberChecker.isNumeric(outVolt) &&
                NumberChecker.isNumeric(loadCurrentString)) {
            valueWithUnit1 = new ValueWithUnit(inpMaxVolt, maxInputVoltageSP.getSelectedItem().toString());
            valueWithUnit2 = new ValueWithUnit(inpMinVolt, minInputVoltageSP.getSelectedItem().toString());
            valueWithUnit3 = new ValueWithUnit(outVolt, outputVoltageSP.getSelectedItem().toString());
            valueWithUnit4 = new ValueWithUnit(loadCurrentString, loadCurrentSP.getSelectedItem().toString());


            maxInputVoltage = Converter.voltageAnyUnitToVolt(valueWithUnit1);
            Log.d("MaxInputVoltage", String.valueOf(maxInputVoltage));

            minInputVoltage = Converter.voltageAnyUnitToVolt(valueWithUnit2);
            Log.d("MinInputVoltage", String.valueOf(minInputVoltage));

            outputVoltage = Converter.voltageAnyUnitToVolt(valueWithUnit3);
            Log.d("OutputVoltage", String.valueOf(outputVoltage));

            loadCurrent = Converter.currentAnyUnitToAmpere(valueWithUnit4);
            Log.d("LoadCurrent", String.valueOf(loadCurrent));


            // Without a positive drop at the lowest input, the resistance would come out zero or
            // negative, so nothing is calculated.
            if(minInputVoltage <= outputVoltage) {
                Toast.makeText(this, "Minimum input voltage must be greater than the output voltage"
                        , Toast.LENGTH_SHORT).show();
                return;
            }

            // Resistance must be set before the two power methods, which divide by it.
            zenerVolt = calculateZenerVoltage();
            resistance = calculateResistance();
            resistancePower = calculateResistancePower();
            zenerPower = calculateZenerPower();


            String zenerVoltResultWithProperUnit = Converter.convertValueToProperUnit(zenerVolt);
            String resistanceResultWithProperUnit = Converter.convertValueToProperUnit(resistance);
            String resistancePowerResultWithProperUnit = Converter.convertValueToProperUnit(resistancePower);
            String zenerPowerResultWithProperUnit = Converter.convertValueToProperUnit(zenerPower);

            setValueInView(zenerVoltResultWithProperUnit, zenerVoltageSP, zenerVoltageET);
            setValueInView(resistanceResultWithProperUnit, resistanceSP, resistanceET);
            setValueInView(resistancePowerResultWithProperUnit, resistancePowerSP, resistancePowerET);
            setValueInView(zenerPowerResultWithProperUnit, zenerPowerSP, zenerPowerET);

            // The snapshot is taken last so the spinner listeners convert these new results.
            getCurrentOutputValues();

        }
        else {
            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty)
                    , Toast.LENGTH_SHORT).show();

        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}

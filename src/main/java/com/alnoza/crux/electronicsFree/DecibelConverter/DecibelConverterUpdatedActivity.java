/*
 * Converts between a decibel level and a pair of power, voltage, current or frequency values, and
 * shows their linear ratio as a gain. Two switches that exclude each other choose the output: with
 * the decibel switch on, the reference and variable values produce the decibel field, and with the
 * variable switch on, the reference and decibel values produce the variable value and its unit.
 * Each calculation reads the text fields, converts both values to the base unit of the chosen
 * quantity into shared double fields, applies that quantity's formula and writes the result back
 * to the views. The calculate button and the quantity spinner both start this sequence. Each
 * calculate method ends by reconverting, recomputing the gain and rereading the fields, so the
 * shared doubles match what is on screen.
 */
package com.alnoza.crux.electronicsFree.DecibelConverter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.util.Locale;

/**
 * Activity that owns the converter's views, bound by ButterKnife, and the doubles that carry
 * values from one calculation step to the next.
 */
public class DecibelConverterUpdatedActivity extends AppCompatActivity
{

    /**
     * Reference value text, read together with the unit selected in refValSP.
     */
    @BindView(R.id.refValueET)
    AppCompatEditText refValueET;

    /**
     * Variable value field: an input when the decibel switch is on, and the output when the
     * variable switch is on, in which case it is made non-focusable.
     */
    @BindView(R.id.variableValET)
    AppCompatEditText variableValET;

    /**
     * Decibel field: the output in decibel mode and an input in variable mode.
     * getCurrentOutputValues parses it with Double.parseDouble, so it must always hold a plain
     * number.
     */
    @BindView(R.id.decibelET)
    AppCompatEditText decibelET;

    /**
     * Unit spinner for the variable value; its adapter is replaced whenever the quantity changes,
     * and its index order must match unitSelectorWithoutFrequency or unitSelectorForFrequency.
     */
    @BindView(R.id.variableValSP)
    AppCompatSpinner variableValSP;

    /**
     * Unit spinner for the reference value; it shares its adapter with variableValSP, so both
     * always offer the same unit list.
     */
    @BindView(R.id.refValSP)
    AppCompatSpinner refValSP;

    /**
     * Quantity spinner. The code matches its items both by position 0 to 3 and by the texts Power,
     * Voltage, Current and Frequency, so its list must keep that order and exact wording.
     */
    @BindView(R.id.quantityChoosingSP)
    AppCompatSpinner quantityChoosingSP;

    /**
     * When checked, the variable value is the output.
     */
    @BindView(R.id.variableValSwitch)
    SwitchCompat variableValSwitch;

    /**
     * When checked, the decibel level is the output.
     */
    @BindView(R.id.decibelSwitch)
    SwitchCompat decibelSwitch;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    /**
     * Shows the explanation text for the quantity currently selected.
     */
    @BindView(R.id.infoTV)
    AppCompatTextView infoTV;

    @BindView(R.id.variableValNameTV)
    AppCompatTextView variableFieldNameTV;

    /**
     * Receives the linear ratio written by calculateGain and is parsed back by
     * getCurrentOutputValues.
     */
    @BindView(R.id.gainET) AppCompatEditText gainET;


    /**
     * Shared results: valuesConvertedToStandardUnit sets the two base-unit values, and
     * getCurrentOutputValues parses the decibel and gain numbers. The calculate methods only read
     * these fields, so both methods must run before each calculation.
     */
    double variableDoubleValueStandard,refDoubleValueStandard,decibelDoubleValue,gainDoubleValue;


    /**
     * Snapshots of each value's text and unit, rebuilt on every getCurrentOutputValues call.
     */
    ValueWithUnit currentRefValueWithUnit;
    ValueWithUnit currentVariableValueWithUnit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind can find any view.
        setContentView(R.layout.activity_decibel_converter_updated);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's navigation button closes the converter.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Binding has to come before initialValues and before every listener below, because they
        // all use the annotated fields.
        ButterKnife.bind(this);

        // initialValues puts a plain number into every field that gets parsed, so the following
        // getCurrentOutputValues can parse -4.26 and 0.375 without a NumberFormatException.
        initialValues();
        getCurrentOutputValues();

        // Dispatches first on the quantity's text and then on which switch is on. Each branch
        // checks only the two inputs needed in that direction before running the shared read,
        // convert and calculate sequence. If neither switch is on, no branch runs and the press
        // does nothing.
        calculateBT.setOnClickListener(view ->
        {
            // Here vString holds the decibel text and idString the variable value text, which is
            // the reverse of how the quantity listener below names them.
            String vString = decibelET.getText().toString();
            String rString = refValueET.getText().toString();
            String idString = variableValET.getText().toString();

            String selectedIndex = quantityChoosingSP.getSelectedItem().toString();


            switch (selectedIndex)
            {
                case "Power":

                    // Decibel output: the reference and variable values are the inputs, so only
                    // they must be numeric.
                    if(decibelSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(idString))
                        {
                            // Order matters here: getCurrentOutputValues parses the decibel and
                            // gain fields, valuesConvertedToStandardUnit fills the base-unit
                            // doubles, and only then can calculateInPowerMode use them.
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInPowerMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }


                    else if(variableValSwitch.isChecked())
                    {
                        // Variable output: the decibel and reference fields are the inputs. The
                        // decibel text must be numeric because getCurrentOutputValues parses it.
                        if(NumberChecker.isNumeric(vString) && NumberChecker.isNumeric(rString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInPowerMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;

                case "Voltage":

                    // Same input checks as in Power; only the formula inside
                    // calculateInVoltageMode differs.
                    if(decibelSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(idString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInVoltageMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }


                    else if(variableValSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(vString) && NumberChecker.isNumeric(rString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInVoltageMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;

                case "Current":

                    // Current uses the same checks and the same 20·log10 rule as voltage, applied
                    // through calculateInCurrentMode.
                    if(decibelSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(idString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInCurrentMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }


                    else if(variableValSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(vString) && NumberChecker.isNumeric(rString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInCurrentMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;

                case "Frequency":

                    // Frequency follows the same checks; its result goes through the frequency
                    // unit mapping in calculateInFrequencyMode.
                    if(decibelSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(idString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInFrequencyMode();
                        }
                        else
                        {
                            Toast.makeText(this, getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                        }
                    }


                    else if(variableValSwitch.isChecked())
                    {
                        if(NumberChecker.isNumeric(vString) && NumberChecker.isNumeric(rString))
                        {
                            getCurrentOutputValues();
                            valuesConvertedToStandardUnit();
                            calculateInFrequencyMode();
                        }
                        else
                        {
                            Toast.makeText(this, "Some fields may be empty", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;
            }




        });


        // decibel switch button click state will change the decibel field focusability
        decibelSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // Only the switch being turned on does anything. Its setChecked(false) on the other
            // switch fires that switch's listener with false, which does nothing, so the two
            // listeners never call each other in a loop. Turning a switch off by hand leaves both
            // switches off.
            if(isChecked)
            {
                // Making output variable not focusable when decibel output is on
                decibelET.setFocusable(false);

                // Other switch will be off when this switch is on
                variableValSwitch.setChecked(false);

                // Making the other field editable. That is the variable value field
                variableValET.setFocusable(true);
                // On Android, setFocusable(false) also clears touch-mode focusability, so both
                // flags have to be restored before the field accepts taps again.
                variableValET.setFocusableInTouchMode(true);
            }
        });


        variableValSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
        {
            // Mirror of the decibel switch listener, with the roles of the two fields swapped.
            if(isChecked)
            {
                // Making output variable not focusable when this output is on
                variableValET.setFocusable(false);

                // Other switch will be off when this switch is on
                decibelSwitch.setChecked(false);

                // Making the other field editable. That is the decibel field
                decibelET.setFocusable(true);
                decibelET.setFocusableInTouchMode(true);
            }
        });


        // Because at a time one output field will be disable, so we are showing toast when we click
        // on the disable field.
        decibelET.setOnClickListener(view ->
        {
            // A non-focusable EditText still receives clicks, so a click here tells the user why
            // the output field cannot be typed into. Once the field is focusable again, the check
            // is false and nothing is shown.
            if(!decibelET.isFocusable())
            {
                Toast.makeText(getApplicationContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });


        variableValET.setOnClickListener(view ->
        {
            // Same check for the variable field when the variable switch has made it the output.
            if(!variableValET.isFocusable())
            {
                Toast.makeText(getApplicationContext(),"Output field can not be edited. At first change it to others",Toast.LENGTH_SHORT).show();
            }
        });











        // Changing the units based on quantity selection
        quantityChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Rebuilds both unit spinners for the chosen quantity, resets their units,
            // recalculates from the values on screen and updates the info text. Positions 0 to 3
            // mean Power, Voltage, Current and Frequency, matching the text cases in the click
            // listener.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The texts are read before the adapters change. In this method dbString is the
                // decibel text and vString is the variable value text.
                String dbString = decibelET.getText().toString();
                String rString = refValueET.getText().toString();
                String vString = variableValET.getText().toString();



                switch (position)
                {
                    case 0:

                        // A single adapter is set on both spinners, so the reference and variable
                        // units always come from the same list.
                        ArrayAdapter<String> powerUnitArrayAdapter = new ArrayAdapter<String>(DecibelConverterUpdatedActivity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Power));
                        variableFieldNameTV.setText("Power:");
                        variableValSP.setAdapter(powerUnitArrayAdapter);
                        refValSP.setAdapter(powerUnitArrayAdapter);

                        // Index 1 is the position that unitSelectorWithoutFrequency assigns to an
                        // m prefix. Resetting both selections drops the units chosen for the
                        // previous quantity, so the numbers on screen are read in this unit from
                        // now on.
                        variableValSP.setSelection(1);
                        refValSP.setSelection(1);


                        // NumberChecker guards the texts that getCurrentOutputValues and
                        // valuesConvertedToStandardUnit parse.
                        if(decibelSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(vString))
                            {
                                // The recalculation reads the numbers already on screen against
                                // the units just selected and applies the power formula to them.
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInPowerMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(variableValSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(dbString) && NumberChecker.isNumeric(rString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInPowerMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }
                        }


                        // The info text changes even when the guard fails and nothing is
                        // recalculated.
                        infoTV.setText(getResources().getString(R.string.power_decibel_info));

                        break;



                    // Voltage gets the same rebuild as Power, with its own unit list and the
                    // 20·log10 formula.
                    case 1:

                        ArrayAdapter<String> voltArrayAdapter = new ArrayAdapter<String>(DecibelConverterUpdatedActivity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Volt));
                        variableFieldNameTV.setText("Voltage:");
                        variableValSP.setAdapter(voltArrayAdapter);
                        refValSP.setAdapter(voltArrayAdapter);

                        variableValSP.setSelection(1);
                        refValSP.setSelection(1);


                        if(decibelSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(vString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInVoltageMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }
                        }
                        else if(variableValSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(dbString) && NumberChecker.isNumeric(rString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInVoltageMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }

                        }


                        infoTV.setText(getResources().getString(R.string.voltage_decibel_info));

                        break;





                    // Current repeats the Voltage steps with its own unit list.
                    case 2:

                        ArrayAdapter<String> currentArrayAdapter = new ArrayAdapter<String>(DecibelConverterUpdatedActivity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Current));
                        variableFieldNameTV.setText("Current:");
                        variableValSP.setAdapter(currentArrayAdapter);
                        refValSP.setAdapter(currentArrayAdapter);

                        variableValSP.setSelection(1);
                        refValSP.setSelection(1);

                        if(decibelSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(vString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInCurrentMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(variableValSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(dbString) && NumberChecker.isNumeric(rString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInCurrentMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }
                        }


                        infoTV.setText(getResources().getString(R.string.current_decibel_info));

                        break;



                    // Frequency rebuild; its default unit index differs from the other quantities.
                    case 3:

                        ArrayAdapter<String> frequencyArrayAdapter = new ArrayAdapter<String>(DecibelConverterUpdatedActivity.this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Frequency));
                        variableFieldNameTV.setText("Frequency:");
                        variableValSP.setAdapter(frequencyArrayAdapter);
                        refValSP.setAdapter(frequencyArrayAdapter);

                        // Frequency resets to index 0, which unitSelectorForFrequency assigns to
                        // plain Hz, while the other quantities reset to index 1.
                        variableValSP.setSelection(0);
                        refValSP.setSelection(0);

                        if(decibelSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(rString) && NumberChecker.isNumeric(vString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInFrequencyMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }

                        }
                        else if(variableValSwitch.isChecked())
                        {
                            if(NumberChecker.isNumeric(dbString) && NumberChecker.isNumeric(rString))
                            {
                                getCurrentOutputValues();
                                valuesConvertedToStandardUnit();
                                calculateInFrequencyMode();
                            }
                            else
                            {
                                Toast.makeText(getApplicationContext(),"Some fields may be empty",Toast.LENGTH_SHORT).show();
                            }
                        }


                        infoTV.setText(getResources().getString(R.string.frequency_decibel_info));

                        break;

                }

            }

            // Nothing needs resetting when the selection is cleared.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    // Initial view Items
    public void initialValues()
    {
        // In onCreate the switch listeners are attached only after this method runs, so checking
        // the decibel switch here does not make the decibel field read-only; the next line does
        // that itself.
        decibelSwitch.setChecked(true);
        decibelET.setFocusable(false);

        // Index 1 is the same default unit that the Power case of the quantity listener selects.
        refValSP.setSelection(1);
        variableValSP.setSelection(1);

        // Every field set here is parsed later, so each default must be a plain number. -4.26 dB
        // matches a power ratio of 10^(-0.426) ≈ 0.375, which is the starting gain.
        decibelET.setText("-4.26");
        refValueET.setText("1");
        variableValET.setText("1");

        gainET.setText("0.375");

        // Power is quantity index 0, so its info text is the one shown at start.
        infoTV.setText(getResources().getString(R.string.power_decibel_info));
    }

    /**
     * Reads each value's current text and unit into new ValueWithUnit objects and parses the
     * decibel and gain fields into the shared doubles. Double.parseDouble throws
     * NumberFormatException on empty or non-numeric text, which is why callers check the input
     * fields with NumberChecker before calling this.
     */
    public void getCurrentOutputValues()
    {
        // ref value with unit
        String currentRefValueString = refValueET.getText().toString();
        String refValCurrentUnit = refValSP.getSelectedItem().toString();
        currentRefValueWithUnit = new ValueWithUnit(currentRefValueString,refValCurrentUnit);

        // variable value with unit
        String currentVariableValueString = variableValET.getText().toString();
        String variableValCurrentUnit = variableValSP.getSelectedItem().toString();
        currentVariableValueWithUnit = new ValueWithUnit(currentVariableValueString,variableValCurrentUnit);


        // Decibel and gain value
        decibelDoubleValue = Double.parseDouble(decibelET.getText().toString());
        // The gain field is written with a plain number by initialValues and by calculateGain,
        // which runs just before this method in every calculate method.
        gainDoubleValue = Double.parseDouble(gainET.getText().toString());

        // Decibel and gain log output
        Log.d("DecibelDoubleValue",String.valueOf(decibelDoubleValue));
        Log.d("GainDoubleValue",String.valueOf(gainDoubleValue));


    }


    /**
     * Builds fresh value and unit pairs from the fields and converts both to the base unit of the
     * quantity named by the quantity spinner's text. The results go into refDoubleValueStandard
     * and variableDoubleValueStandard; a text matching none of the four cases leaves both doubles
     * as they were. It reads the views directly, so it can run again on its own after a calculate
     * method has rewritten the variable field.
     */
    public void valuesConvertedToStandardUnit()
    {
        // This method will convert ref value and variable value to standard units (Volt,Watt etc)

        String selectedIndex = quantityChoosingSP.getSelectedItem().toString();


        // Ref Val and Variable Val String input
        String refValString = refValueET.getText().toString();
        String variableValString = variableValET.getText().toString();


        // Ref Value and variable with current unit
        ValueWithUnit refValueWithUnit = new ValueWithUnit(refValString,refValSP.getSelectedItem().toString());
        ValueWithUnit variableValueWithUnit = new ValueWithUnit(variableValString,variableValSP.getSelectedItem().toString());


        // The case texts must equal the quantity spinner's items exactly, since this switch
        // matches on the item text and not on its position.
        switch (selectedIndex)
        {
            case "Power":

                // Ref value converted to standard (Watt)

                refDoubleValueStandard = Converter.wattageAnyUnitToWatt(refValueWithUnit);
                variableDoubleValueStandard = Converter.wattageAnyUnitToWatt(variableValueWithUnit);

                break;



            case "Voltage":

                // Ref value converted to standard (Volt)

                refDoubleValueStandard = Converter.voltageAnyUnitToVolt(refValueWithUnit);
                variableDoubleValueStandard = Converter.voltageAnyUnitToVolt(variableValueWithUnit);

                break;




            case "Current":

                // Ref value converted to standard (Ampere)

                refDoubleValueStandard = Converter.currentAnyUnitToAmpere(refValueWithUnit);
                variableDoubleValueStandard = Converter.currentAnyUnitToAmpere(variableValueWithUnit);

                break;



            case "Frequency":

                // Ref value converted to standard (Hertz)

                refDoubleValueStandard = Converter.frequencyAnyUnitHertz(refValueWithUnit);
                variableDoubleValueStandard = Converter.frequencyAnyUnitHertz(variableValueWithUnit);

                break;

        }



        Log.d("RefDoubleValueStandard",String.valueOf(refDoubleValueStandard));
        Log.d("VariblDoubleValStandard",String.valueOf(variableDoubleValueStandard));




    }


    /**
     * Power ratio in decibels is 10·log10 of variable over reference. For example, base-unit
     * values of 2 and 1 give 3.010.
     */
    public void calculateInPowerMode()
    {
        if(decibelSwitch.isChecked())
        {
            // A zero reference makes the division give Infinity or NaN, and a zero variable gives
            // -Infinity; String.format writes these as words rather than digits.
            double decibelCalculated = 10.0 * Math.log10(variableDoubleValueStandard/refDoubleValueStandard);
            Log.d("DecibelCalcStandard",String.valueOf(decibelCalculated));

            // Locale.ENGLISH keeps a dot as the decimal separator, so the later Double.parseDouble
            // of this field works whatever the device locale is.
            String mLevelFormattedString = String.format(Locale.ENGLISH, "%.3f", decibelCalculated);

            decibelET.setText(mLevelFormattedString);
        }


        // Reference value and decibel value is given and output is value
        else if(variableValSwitch.isChecked())
        {
            Log.d("RefVal",String.valueOf(refDoubleValueStandard));
            Log.d("DecVal",String.valueOf(decibelDoubleValue));


            // Inverse of the power formula: reference·10^(dB/10). With a reference of 1 and -4.26
            // dB this gives 10^(-0.426) ≈ 0.375.
            double variableValueCalculated = refDoubleValueStandard * Math.pow(10.0,(decibelDoubleValue/10.0));
            Log.d("VariableCalcStandard",String.valueOf(variableValueCalculated));

            // convertValueToProperUnit returns a value with its unit;
            // setValueInViewExceptFrequency splits that text on spaces into the field text and a
            // spinner index.
            String variableValueCalculatedString = Converter.convertValueToProperUnit(variableValueCalculated);
            Log.d("VariableProperUnit",String.valueOf(variableValueCalculatedString));

            setValueInViewExceptFrequency(variableValueCalculatedString,variableValSP,variableValET);


        }


        // The variable field and its unit may have just been rewritten, so the base-unit values
        // are recomputed before calculateGain uses them. getCurrentOutputValues then reparses the
        // decibel and gain fields so the shared doubles match the screen.
        valuesConvertedToStandardUnit();
        calculateGain();

        getCurrentOutputValues();
    }


    public void calculateInVoltageMode()
    {

        if(decibelSwitch.isChecked())
        {
            // Voltage uses 20·log10 of the ratio: 2 against 1 gives 6.021 dB.
            double decibelCalculated = 20.0 * Math.log10(variableDoubleValueStandard/refDoubleValueStandard);
            Log.d("DecibelCalcStandard",String.valueOf(decibelCalculated));

            String mLevelFormattedString = String.format(Locale.ENGLISH, "%.3f", decibelCalculated);

            decibelET.setText(mLevelFormattedString);
        }


        // Reference value and decibel value is given and output is value
        else if(variableValSwitch.isChecked())
        {
            Log.d("RefVal",String.valueOf(refDoubleValueStandard));
            Log.d("DecVal",String.valueOf(decibelDoubleValue));


            // Inverse of the voltage formula: reference·10^(dB/20). 6 dB over a reference of 1
            // gives 10^0.3 ≈ 1.995.
            double variableValueCalculated = refDoubleValueStandard * Math.pow(10.0,(decibelDoubleValue/20.0));
            Log.d("VariableCalcStandard",String.valueOf(variableValueCalculated));

            String variableValueCalculatedString = Converter.convertValueToProperUnit(variableValueCalculated);
            Log.d("VariableProperUnit",String.valueOf(variableValueCalculatedString));

            setValueInViewExceptFrequency(variableValueCalculatedString,variableValSP,variableValET);


        }


        // Same refresh order as in calculateInPowerMode: convert, then gain, then reread.
        valuesConvertedToStandardUnit();
        calculateGain();

        getCurrentOutputValues();

    }


    public void calculateInCurrentMode()
    {
        if(decibelSwitch.isChecked())
        {
            // Same 20·log10 rule as voltage: 0.5 against 1 gives -6.021 dB.
            double decibelCalculated = 20.0 * Math.log10(variableDoubleValueStandard/refDoubleValueStandard);
            Log.d("DecibelCalcStandard",String.valueOf(decibelCalculated));

            String mLevelFormattedString = String.format(Locale.ENGLISH, "%.3f", decibelCalculated);
            decibelET.setText(mLevelFormattedString);
        }


        // Reference value and decibel value is given and output is value
        else if(variableValSwitch.isChecked())
        {
            Log.d("RefVal",String.valueOf(refDoubleValueStandard));
            Log.d("DecVal",String.valueOf(decibelDoubleValue));


            // Inverse of the current formula: -6 dB over a reference of 2 gives 2·10^(-0.3) ≈
            // 1.002.
            double variableValueCalculated = refDoubleValueStandard * Math.pow(10.0,(decibelDoubleValue/20.0));
            Log.d("VariableCalcStandard",String.valueOf(variableValueCalculated));

            String variableValueCalculatedString = Converter.convertValueToProperUnit(variableValueCalculated);
            Log.d("VariableProperUnit",String.valueOf(variableValueCalculatedString));

            setValueInViewExceptFrequency(variableValueCalculatedString,variableValSP,variableValET);


        }


        valuesConvertedToStandardUnit();
        calculateGain();

        getCurrentOutputValues();

    }

    public void calculateInFrequencyMode()
    {
        if(decibelSwitch.isChecked())
        {
            // Frequency uses the same 10·log10 rule as power, so 1000 against 100 gives 10.000.
            double decibelCalculated = 10.0 * Math.log10(variableDoubleValueStandard/refDoubleValueStandard);
            Log.d("DecibelCalcStandard",String.valueOf(decibelCalculated));

            String mLevelFormattedString = String.format(Locale.ENGLISH, "%.3f", decibelCalculated);
            decibelET.setText(mLevelFormattedString);
        }


        // Reference value and decibel value is given and output is value
        else if(variableValSwitch.isChecked())
        {
            Log.d("RefVal",String.valueOf(refDoubleValueStandard));
            Log.d("DecVal",String.valueOf(decibelDoubleValue));


            // Inverse of the frequency formula: reference·10^(dB/10). 10 dB over a reference of
            // 100 gives 1000.
            double variableValueCalculated = refDoubleValueStandard * Math.pow(10.0,(decibelDoubleValue/10.0));
            Log.d("VariableCalcStandard",String.valueOf(variableValueCalculated));

            // The frequency units have no prefix below Hz, so values under 1 Hz stay in Hz.
            String variableValueCalculatedString = variableValueCalculated < 1.0
                    ? String.valueOf(variableValueCalculated) + " Hz"
                    : Converter.convertValueToProperUnit(variableValueCalculated);
            Log.d("VariableProperUnit",String.valueOf(variableValueCalculatedString));

            // Uses the frequency setter so the spinner index comes from unitSelectorForFrequency;
            // the sub-1 Hz text contains no k, M or G and so selects index 0.
            setValueInViewForFrequency(variableValueCalculatedString,variableValSP,variableValET);


        }


        valuesConvertedToStandardUnit();
        // Gain is recomputed from the base-unit values that were just refreshed, as in the other
        // calculate methods.
        calculateGain();

        getCurrentOutputValues();
    }



    // For all values except frequency calculation
    public void setValueInViewExceptFrequency(String valueFullWithUnit,AppCompatSpinner getSpinner, AppCompatEditText getEt)
    {
        // Splitting value and unit from string to set in view
        String[] valUnit = valueFullWithUnit.split(" ");

        // Splitting text that has no space yields the whole text as the only element, so a first
        // element always exists. For "500 mW" the field receives "500".
        String val = valUnit[0];  // For value field
        if(val != null)
        {
            Log.d("Value",String.valueOf(val));
            Log.d("ValueFull",valueFullWithUnit);
            getEt.setText(valUnit[0]);
        }

        // For unit in spinner

        int unitPosition = unitSelectorWithoutFrequency(valueFullWithUnit);
        // The unit index is chosen from the whole string rather than from the second element: "500
        // mW" contains m and maps to 1.
        Log.d("UnitPosition",String.valueOf(unitPosition));
        getSpinner.setSelection(unitPosition);

    }


    // For only frequency value calculation
    public void setValueInViewForFrequency(String valueFullWithUnit,AppCompatSpinner getSpinner, AppCompatEditText getEt)
    {
        // Splitting value and unit from string to set in view
        String[] valUnit = valueFullWithUnit.split(" ");

        // For "2.5 kHz" the field receives "2.5", and the unit lookup below gives index 1.
        String val = valUnit[0];  // For value field
        if(val != null)
        {
            Log.d("Value",String.valueOf(val));
            Log.d("ValueFull",valueFullWithUnit);
            getEt.setText(valUnit[0]);
        }

        // For unit in spinner

        int unitPos = unitSelectorForFrequency(valueFullWithUnit);

        Log.d("UnitPosition",String.valueOf(unitPos));
        getSpinner.setSelection(unitPos);
    }



    // For All values except frequency, it will select the units based on the value in Spinner
    public int unitSelectorWithoutFrequency(String getValue)
    {

        // The checks run in this order, so a string containing both µ and m returns 0. The indexes
        // assume unit lists ordered µ prefix, m prefix, no prefix, k prefix; a string containing
        // none of these letters returns the unprefixed unit at 2.
        if(getValue.contains("µ"))
        {
            return 0; //µ
        }

        else if(getValue.contains("m"))
        {
            return 1; //m
        }

        else if(getValue.contains("k"))
        {
            return  3; //k
        }

        else
        {
            return 2; //normalValue


        }
    }


    // return only for frequency
    public int unitSelectorForFrequency(String getValue)
    {
        // Returns 1, 2 or 3 for a k, M or G anywhere in the string, and 0 otherwise. k is checked
        // first, so a string containing both k and M returns 1.
        if(getValue.contains("k"))
        {
            return 1; //k
        }
        else if(getValue.contains("M"))
        {
            return 2; //M
        }

        else if(getValue.contains("G"))
        {
            return 3; //G
        }


        else
        {
            return 0; //Hz [Standard]
        }
    }



    /**
     * Gain is the plain ratio of the two base-unit values for every quantity: 2 against 1 is
     * written as 2.00000000. It depends on valuesConvertedToStandardUnit having just run, and the
     * English locale keeps the text parsable by getCurrentOutputValues.
     */
    public void calculateGain()
    {
        // Gain calculation
        double gainCalculated = variableDoubleValueStandard/refDoubleValueStandard;

        String gainStr = String.format(Locale.ENGLISH, "%.8f", gainCalculated);
        gainET.setText(gainStr);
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

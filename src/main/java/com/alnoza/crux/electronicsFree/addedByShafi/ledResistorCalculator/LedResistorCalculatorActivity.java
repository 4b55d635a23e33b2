/*
 * Works out the series resistor for an LED, or the LED current for a given resistor, plus the
 * power in the resistor and in the LED, from a supply voltage and a forward voltage typed with
 * selectable unit prefixes. Each calculation first turns the texts into standard-unit doubles in
 * valuesConvertedToStandardUnit. Then calculateR or calculateIf, picked by whichever of two
 * mutually exclusive switches is on, writes results through setValueInView and refreshes the
 * ValueWithUnit snapshots with getCurrentOutputValues. The unit spinner listeners convert from
 * those snapshots when a unit changes, and picking a preset LED fills Vf and If and recalculates
 * at once.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.ledResistorCalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.SnapshotTextWatcher;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class LedResistorCalculatorActivity extends AppCompatActivity {
    @BindView(R.id.vccET)
    AppCompatEditText vccET;
    @BindView(R.id.vfET)
    AppCompatEditText vfET;
    @BindView(R.id.rET)
    AppCompatEditText rET;
    @BindView(R.id.ifET)
    AppCompatEditText ifET;
    @BindView(R.id.prET)
    AppCompatEditText prET;
    @BindView(R.id.pledET)
    AppCompatEditText pledET;
    @BindView(R.id.vccSP)
    AppCompatSpinner vccSP;
    @BindView(R.id.vfSP)
    AppCompatSpinner vfSP;
    @BindView(R.id.rSP)
    AppCompatSpinner rSP;
    @BindView(R.id.ifSP)
    AppCompatSpinner ifSP;
    @BindView(R.id.prSP)
    AppCompatSpinner prSP;
    @BindView(R.id.pledSP)
    AppCompatSpinner pledSP;
    @BindView(R.id.standardLedSP)
    AppCompatSpinner standardLedSP;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;
    @BindView(R.id.rSwitch)
    SwitchCompat rSwitch;
    @BindView(R.id.ifSwitch)
    SwitchCompat ifSwitch;

    /**
     * Each entry is a forward voltage and a current joined by "-", and the standardLedSP listener
     * picks one by its position. Entry 0 holds no numbers: splitting gives "    V" and "   mA ",
     * whose first space-separated token is empty, so choosing it blanks Vf and If.
     */
    String[] standardLedVfIFArray={"    V-   mA "  ,"1.5 V-50 mA"  ,"1.7 V-10 mA"  ,"1.7 V-2 mA"   ,"1.7 V-50 mA"  ,"1.85 V-20 mA",
            "2.0 V-10 mA" ,"2.1 V-10 mA" ,"2.1 V-10 mA" ,"2.2 V-10 mA" ,"3.2 V-20 mA" ,"3.6 V-20 mA" ,"3.6 V-20 mA" ,"4.5 V-20 mA"};

    /**
     * These are snapshots written by getCurrentOutputValues and by each field's SnapshotTextWatcher
     * when its text becomes numeric. The unit spinner listeners convert from them.
     */
    ValueWithUnit currentVccValueWithUnit,currentVfValueWithUnit,currentIfValueWithUnit,currentRValueWithUnit;
    /**
     * These are the standard-unit values that calculateR and calculateIf read. Only
     * valuesConvertedToStandardUnit assigns them, and a field whose text is not numeric keeps its
     * previous value, which is 0.0 before the first assignment.
     */
    double vccDoubleStandard,vfDoubleStandard,ifDoubleStandard,rDoubleStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_led_resistor_calculator);
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            finish();
        });
        // Binding must follow setContentView, because the views are looked up in the window's
        // layout.
        ButterKnife.bind(this);
        // Defaults are set before the snapshots are taken, so every snapshot is non-null before
        // any spinner listener attached below can read it.
        initialValueForViews();
        getCurrentOutputValues();

        // Each watcher is handed its field's unit spinner and a callback that replaces the
        // matching snapshot. Pr and Pled get no watcher and no snapshot.
        vccET.addTextChangedListener(new SnapshotTextWatcher(vccSP, snapshot -> currentVccValueWithUnit = snapshot));
        vfET.addTextChangedListener(new SnapshotTextWatcher(vfSP, snapshot -> currentVfValueWithUnit = snapshot));
        ifET.addTextChangedListener(new SnapshotTextWatcher(ifSP, snapshot -> currentIfValueWithUnit = snapshot));

        rET.addTextChangedListener(new SnapshotTextWatcher(rSP, snapshot -> currentRValueWithUnit = snapshot));

        calculateBT.setOnClickListener(view -> {
                  String vccCheckString = vccET.getText().toString();
                  String vfCheckString = vfET.getText().toString();
                  String ifCheckString = ifET.getText().toString();
                  // Vcc, Vf and If are always checked. rET is checked only when ifSwitch makes it
                  // an input.
                  if(!NumberChecker.isNumeric(vccCheckString) || !NumberChecker.isNumeric(vfCheckString) || !NumberChecker.isNumeric(ifCheckString)
                          || (ifSwitch.isChecked() && !NumberChecker.isNumeric(rET.getText().toString())))
                         {
                           // On failure only the toast is shown, and no field or snapshot changes.
                           Toast.makeText(getApplicationContext(),getResources().getString(R.string.some_fields_may_be_empty),Toast.LENGTH_SHORT).show();
                         }
                   else
                    {
                           // Conversion comes first because the calculate methods read only the
                           // double fields, never the texts.
                           valuesConvertedToStandardUnit();
                           // rSwitch wins when checked. With both switches off, the click only
                           // refreshes the doubles and no output changes.
                           if(rSwitch.isChecked())
                           {
                            calculateR();
                           }
                            else if(ifSwitch.isChecked())
                            {
                            calculateIf();
                            }

                   }
        });

        standardLedSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterViewParent, View view, int pos, long id) {

                // pos indexes standardLedVfIFArray directly. For example, "1.7 V-10 mA" splits
                // into "1.7 V" and "10 mA", so Vf gets 1.7 with spinner index 4 and If gets 10
                // with index 3 from unitSelector.
                String ledVfIF=standardLedVfIFArray[pos];
                String valueVfIF[]=ledVfIF.split("-");
                setValueInView(valueVfIF[0],vfSP,vfET);
                setValueInView(valueVfIF[1],ifSP,ifET);
                // Position 0 only clears Vf and If. Other positions recalculate without the
                // button's numeric check, so a non-numeric Vcc or R falls back to its last
                // converted value.
                if(pos!=0)
                {
                    valuesConvertedToStandardUnit();
                    if(rSwitch.isChecked())
                    {
                        calculateR();
                    }
                    else if(ifSwitch.isChecked())
                    {
                        calculateIf();
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        vccSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
             public void onItemSelected(AdapterView<?> adapterViewParent, View view, int pos, long id) {
              // The spinner already shows the new unit while the text is still in the old one, so
              // the old unit is taken from the snapshot rather than from the spinner.
              String desiredUnit=vccSP.getSelectedItem().toString();
               Log.d("VccDesiredUnit",desiredUnit);
               // The snapshot is never null here, since getCurrentOutputValues runs in onCreate
               // before this listener is attached.
               double vccStandardValue=Converter.voltageAnyUnitToVolt(currentVccValueWithUnit);
               Log.d("VccStandardValue",String.valueOf(vccStandardValue));
               String specificUnitValue=Converter.convertValueToSpecificUnit(vccStandardValue,desiredUnit);
               Log.d("VccSpecificUnit",specificUnitValue);
                // setValueInView expects the value and the unit separated by a space. It rewrites
                // the text, which lets the watcher update the snapshot.
                setValueInView(specificUnitValue,vccSP,vccET);
           }

               @Override
                  public void onNothingSelected(AdapterView<?> adapterView) {
               }
                });

        vfSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterViewParent, View view, int pos, long id) {
                String desiredUnit=vfSP.getSelectedItem().toString();
                Log.d("VfDesiredUnit",desiredUnit);
                // This is the same conversion as for Vcc, using the Vf snapshot and the voltage
                // converter.
                double vccStandardValue=Converter.voltageAnyUnitToVolt(currentVfValueWithUnit);
                Log.d("VfStandardValue",String.valueOf(vccStandardValue));
                String specificUnitValue=Converter.convertValueToSpecificUnit(vccStandardValue,desiredUnit);
                Log.d("VfSpecificUnit",specificUnitValue);
                setValueInView(specificUnitValue,vfSP,vfET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ifSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterViewParent, View view, int pos, long id) {
                String desiredUnit=ifSP.getSelectedItem().toString();
                Log.d("IfDesiredUnit",desiredUnit);
                // Current goes through the ampere converter, and the rest mirrors the Vcc
                // listener.
                double vccStandardValue=Converter.currentAnyUnitToAmpere(currentIfValueWithUnit);
                Log.d("IfStandardValue",String.valueOf(vccStandardValue));
                String specificUnitValue=Converter.convertValueToSpecificUnit(vccStandardValue,desiredUnit);
                Log.d("IfSpecificUnit",specificUnitValue);
                setValueInView(specificUnitValue,ifSP,ifET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        rSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterViewParent, View view, int pos, long id) {
                String desiredUnit=rSP.getSelectedItem().toString();
                Log.d("rDesiredUnit",desiredUnit);
                // Resistance goes through the ohm converter before being shown again in the chosen
                // unit.
                double rStandardValue=Converter.resistanceAnyUnitToOhm(currentRValueWithUnit);
                Log.d("RStandardValue",String.valueOf(rStandardValue));
                String specificUnitValue=Converter.convertValueToSpecificUnit(rStandardValue,desiredUnit);
                Log.d("RSpecificUnit",specificUnitValue);
                setValueInView(specificUnitValue,rSP,rET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The switches act as a pair: checking one unchecks the other, but unchecking one leaves
        // the other off, so both can be off.
        rSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b)
            {
               // rET becomes a read-only output while ifET becomes an input. setFocusable(false)
               // also clears focusability in touch mode, so making a field editable again needs
               // both setters.
               rET.setFocusable(false);
               ifET.setFocusable(true);
               ifET.setFocusableInTouchMode(true);
               ifSwitch.setChecked(false);
            };
        });


        ifSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b)
            {
                // This mirrors rSwitch: If becomes the output and R becomes an input.
                ifET.setFocusable(false);
                rET.setFocusable(true);
                rET.setFocusableInTouchMode(true);
                rSwitch.setChecked(false);
            };
        });

    }


    /**
     * The defaults agree with each other: 5 and 1.7 with If at 10 milli give R 330, Pr 33 milli
     * and Pled 17 milli. Spinner index 4 is the entry unitSelector gives for no prefix, and 3 is
     * the one it gives for m.
     */
    public void initialValueForViews() {

        vccET.setText("5");
        vfET.setText("1.7");
        ifET.setText("10");
        rET.setText("330");
        prET.setText("33");
        pledET.setText("17");
        vccSP.setSelection(4);
        vfSP.setSelection(4);
        ifSP.setSelection(3);
        rSP.setSelection(4);
        prSP.setSelection(3);
        pledSP.setSelection(3);
        // rSwitch's listener is attached later in onCreate, so its focus change is applied here.
        rSwitch.setChecked(true);
        rET.setFocusable(false);
    }


    /**
     * Maps the prefix found in a "value unit" string to a spinner index: p 0, n 1, µ 2, m 3, k 5,
     * M 6, G 7, and 4 when none is found. The checks are case-sensitive, so m and M differ; for
     * example, "10 mA" gives 3 and "1.7 V" gives 4.
     */
    public int unitSelector(String unit) {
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
     * Splits on single spaces and writes the first token as the value, then selects the unit by
     * passing the whole string to unitSelector. Leading spaces make the first token empty, which
     * clears the field.
     */
    public void setValueInView(String unit,AppCompatSpinner appCompatSpinner,AppCompatEditText appCompatEditText)
    {
        String[] valueUnit = unit.split(" ");
        if (valueUnit[0] != null)
        {
            Log.d("Value",String.valueOf(valueUnit[0]));
            appCompatEditText.setText(valueUnit[0]);
        }

        int unitPosition = unitSelector(unit);
        Log.d("UnitPosition", String.valueOf(unitPosition));
        appCompatSpinner.setSelection(unitPosition);
    }

    /**
     * Captures each input's text together with its selected unit as the snapshots that the unit
     * spinners convert from. It runs once in onCreate and again after each calculation, so the
     * snapshots match the values and units setValueInView just wrote.
     */
    public void getCurrentOutputValues()
    {
        String vccValue=vccET.getText().toString();
        String currentVccSelectedUnit=vccSP.getSelectedItem().toString();
        currentVccValueWithUnit=new ValueWithUnit(vccValue,currentVccSelectedUnit);

        String vfValue=vfET.getText().toString();
        String currentVfSelectedUnit=vfSP.getSelectedItem().toString();
        currentVfValueWithUnit=new ValueWithUnit(vfValue,currentVfSelectedUnit);

        String ifValue=ifET.getText().toString();
        String currentIfSelectedUnit=ifSP.getSelectedItem().toString();
        currentIfValueWithUnit=new ValueWithUnit(ifValue,currentIfSelectedUnit);

        String rValue=rET.getText().toString();
        String currentRSelectedUnit=rSP.getSelectedItem().toString();
        currentRValueWithUnit=new ValueWithUnit(rValue,currentRSelectedUnit);

    }

    /**
     * Reads the four texts with their current spinner units and converts each numeric one through
     * Converter into the double fields. R is converted even in R mode, though calculateR does not
     * read it.
     */
    public void valuesConvertedToStandardUnit()
    {
        String vccValue=vccET.getText().toString();
        String vfValue=vfET.getText().toString();
        String ifValue=ifET.getText().toString();
        String rValue=rET.getText().toString();

        ValueWithUnit vccValueWithUnit=new ValueWithUnit(vccValue,vccSP.getSelectedItem().toString());
        ValueWithUnit vfValueWithUnit=new ValueWithUnit(vfValue,vfSP.getSelectedItem().toString());
        ValueWithUnit ifValueWithUnit=new ValueWithUnit(ifValue,ifSP.getSelectedItem().toString());
        ValueWithUnit rValueWithUnit=new ValueWithUnit(rValue,rSP.getSelectedItem().toString());

        if(NumberChecker.isNumeric(vccValue))
        {
            vccDoubleStandard=Converter.voltageAnyUnitToVolt(vccValueWithUnit);

        }
        if(NumberChecker.isNumeric(vfValue))
        {
            vfDoubleStandard=Converter.voltageAnyUnitToVolt(vfValueWithUnit);

        }

        if(NumberChecker.isNumeric(ifValue))
        {
            ifDoubleStandard=Converter.currentAnyUnitToAmpere(ifValueWithUnit);

        }

        if(NumberChecker.isNumeric(rValue))
        {
            rDoubleStandard=Converter.resistanceAnyUnitToOhm(rValueWithUnit);

        }

        Log.d("VccDoubleStandard",String.valueOf(vccDoubleStandard));
        Log.d("VfDoubleStandard",String.valueOf(vfDoubleStandard));
        Log.d("IfDoubleStandard",String.valueOf(ifDoubleStandard));
        Log.d("RDoubleStandard",String.valueOf(rDoubleStandard));

    }


    /**
     * Uses Vcc, Vf and If as inputs. With 5, 1.7 and 0.01: R = 3.3 / 0.01 = 330, If = 3.3 / 330 =
     * 0.01, Pr = 3.3 × 0.01 = 0.033 and Pled = 0.01 × 1.7 = 0.017. The arithmetic is on doubles,
     * so an If of 0 yields Infinity or NaN rather than an exception.
     */
    public void calculateR()
    {
        double rCalcStandard,ifCalcStandard,prCalcStandard,pledCalcStandard;
        //r = (vcc – vf)/if
        rCalcStandard=(vccDoubleStandard-vfDoubleStandard)/ifDoubleStandard;
        //if= (vcc – vf)/r
         ifCalcStandard=(vccDoubleStandard-vfDoubleStandard)/rCalcStandard;
        //pr = ( vcc – vf) x if
         prCalcStandard=(vccDoubleStandard-vfDoubleStandard)*ifCalcStandard;
         //pled = vf x if
        pledCalcStandard=ifDoubleStandard*vfDoubleStandard;

        Log.d("RCalcStandard",String.valueOf(rCalcStandard));
        Log.d("ifCalcStandard",String.valueOf(ifCalcStandard));
        Log.d("PrCalcStandard",String.valueOf(prCalcStandard));
        Log.d("PledCalcStandard",String.valueOf(pledCalcStandard));


        // convertValueToProperUnit returns a "value unit" string. setValueInView writes the number
        // and moves the spinner to the prefix that string carries.
        String rCalcProperUnit=Converter.convertValueToProperUnit(rCalcStandard);
        Log.d("RProperUnit",rCalcProperUnit);
        setValueInView(rCalcProperUnit,rSP,rET);

        String ifCalcProperUnit=Converter.convertValueToProperUnit(ifCalcStandard);
        Log.d("IfProperUnit",ifCalcProperUnit);
        setValueInView(ifCalcProperUnit,ifSP,ifET);


        String prCalcProperUnit=Converter.convertValueToProperUnit(prCalcStandard);
        Log.d("PrProperUnit",prCalcProperUnit);
        setValueInView(prCalcProperUnit,prSP,prET);


        String pledCalcProperUnit=Converter.convertValueToProperUnit(pledCalcStandard);
        Log.d("PledProperUnit",pledCalcProperUnit);
        setValueInView(pledCalcProperUnit,pledSP,pledET);

        // Refreshing the snapshots makes later unit changes convert from the newly shown values.
        getCurrentOutputValues();

    }

    /**
     * Uses Vcc, Vf and R as inputs. With 5, 1.7 and 330: If = 3.3 / 330 = 0.01, Pr = 3.3 × 0.01 =
     * 0.033 and Pled = 0.01 × 1.7 = 0.017. An R of 0 gives Infinity or NaN, as in calculateR.
     */
    public void calculateIf()
    {
        double ifCalcStandard,prCalcStandard,pledCalcStandard;

        //if= (vcc – vf)/r
        ifCalcStandard=(vccDoubleStandard-vfDoubleStandard)/rDoubleStandard;
        //pr = ( vcc – vf) x if
        prCalcStandard=(vccDoubleStandard-vfDoubleStandard)*ifCalcStandard;
        //pled = vf x if
        pledCalcStandard=ifCalcStandard*vfDoubleStandard;
        Log.d("ifCalcStandard",String.valueOf(ifCalcStandard));
        Log.d("PrCalcStandard",String.valueOf(prCalcStandard));
        Log.d("PledCalcStandard",String.valueOf(pledCalcStandard));

        String ifCalcProperUnit=Converter.convertValueToProperUnit(ifCalcStandard);
        Log.d("IfProperUnit",ifCalcProperUnit);
        setValueInView(ifCalcProperUnit,ifSP,ifET);


        String prCalcProperUnit=Converter.convertValueToProperUnit(prCalcStandard);
        Log.d("PrProperUnit",prCalcProperUnit);
        setValueInView(prCalcProperUnit,prSP,prET);


        String pledCalcProperUnit=Converter.convertValueToProperUnit(pledCalcStandard);
        Log.d("PledProperUnit",pledCalcProperUnit);
        setValueInView(pledCalcProperUnit,pledSP,pledET);
        getCurrentOutputValues();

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

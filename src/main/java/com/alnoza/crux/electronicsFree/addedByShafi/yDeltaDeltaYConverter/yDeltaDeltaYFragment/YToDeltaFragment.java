/*
 * Converts a star network of three resistances r1, r2, r3 into the delta resistances ra, rb, rc,
 * and lets each of the six values be shown under a unit chosen in its spinner. onCreateView binds
 * the views; onViewCreated fills defaults, takes a value-and-unit snapshot of every field,
 * attaches text watchers and spinner listeners, and wires the calculate button. Pressing calculate
 * checks the three inputs, converts all six fields to ohms, computes the delta values and writes
 * them back with a fitting unit, then re-snapshots. Changing a spinner rescales that field's
 * snapshot into the new unit and writes it back. Each step relies on the views already being
 * bound.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment;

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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.SnapshotTextWatcher;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class YToDeltaFragment extends Fragment {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView releases it once and sets
     * it to null.
     */
    private Unbinder unbinder;

    private static final String TAG = "YToDeltaFragment";

    //  ========================================== ****START**** Declaring Variables  =================================================================================

    @BindView(R.id.raET)
    AppCompatEditText raET;

    @BindView(R.id.rbET)
    AppCompatEditText rbET;

    @BindView(R.id.rcET)
    AppCompatEditText rcET;

    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;

    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;

    @BindView(R.id.r3ET)
    AppCompatEditText r3ET;

    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;

    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;

    @BindView(R.id.r3SP)
    AppCompatSpinner r3SP;

    @BindView(R.id.raSP)
    AppCompatSpinner raSP;

    @BindView(R.id.rbSP)
    AppCompatSpinner rbSP;

    @BindView(R.id.rcSP)
    AppCompatSpinner rcSP;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;


    ////////  currents value variables /////////////

    ValueWithUnit currentRaValueWithUnit,currentRbValueWithUnit,currentRcValueWithUnit,currentR1ValueWithUnit,currentR2ValueWithUnit,currentR3ValueWithUnit;

    /**
     * Resistances in ohms as last set by valuesConvertedToStandardUnit; they start at 0.0 and keep
     * their previous value whenever a field's text is not numeric, and the calculation reads only
     * the r1 to r3 ones.
     */
    double r1DoubleStandard,r2DoubleStandard,r3DoubleStandard,raDoubleStandard,rbDoubleStandard,rcDoubleStandard;


    //  ========================================== ****END**** Declaring Variables  =================================================================================

    // ================================================ APPLICATION LIFECYCLE ====================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_yto_delta, container, false);

        // Binding must happen here, before onViewCreated, because every later method dereferences
        // the bound view fields.
        unbinder=ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Defaults go in before the watchers are attached, so these setText calls store no
        // snapshots; getCurrentOutputValues then builds all six from them, so a spinner change has
        // a value to rescale before anything is typed.
        initialValueForViews();

        getCurrentOutputValues();

        // Each watcher stores its field's snapshot into the matching current*ValueWithUnit field,
        // which that field's spinner listener reads when the unit changes.
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));
        r3ET.addTextChangedListener(new SnapshotTextWatcher(r3SP, snapshot -> currentR3ValueWithUnit = snapshot));
        raET.addTextChangedListener(new SnapshotTextWatcher(raSP, snapshot -> currentRaValueWithUnit = snapshot));
        rbET.addTextChangedListener(new SnapshotTextWatcher(rbSP, snapshot -> currentRbValueWithUnit = snapshot));
        rcET.addTextChangedListener(new SnapshotTextWatcher(rcSP, snapshot -> currentRcValueWithUnit = snapshot));

        calculateBT.setOnClickListener(v -> {
            String r1 = r1ET.getText().toString().trim();
            String r2 = r2ET.getText().toString().trim();
            String r3 = r3ET.getText().toString().trim();


            // Only the three star inputs are checked; ra to rc are outputs and get overwritten by
            // the calculation.
            if (NumberChecker.isNumeric(r1) && NumberChecker.isNumeric(r2) && NumberChecker.isNumeric(r3)){

                Log.d("YToDeltaFragment", "onViewCreated: all are numeric");

                // Order matters: the conversion fills the r*DoubleStandard fields that the
                // calculation reads, and skipping it would reuse the values from the last press,
                // or 0.0.
                valuesConvertedToStandardUnit();
                calculateYToDeltaTransformation();

            }
            else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        });


        // Rescales Ra when its unit changes: the snapshot goes to ohms, then to the chosen unit as
        // a string, and setValueInView writes the number and sets the spinner to the unit found in
        // that string.
        raSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredRaUnit = raSP.getSelectedItem().toString();
                Log.d("RaDesiredUnit",desiredRaUnit);
                // This reads the snapshot, which the field's SnapshotTextWatcher keeps in step with
                // numeric text typed into the field under the unit it was typed in.
                double raStandard = Converter.resistanceAnyUnitToOhm(currentRaValueWithUnit);
                Log.d("RaStandardValue",String.valueOf(raStandard));
                String specificRaValue = Converter.convertValueToSpecificUnit(raStandard,desiredRaUnit);
                Log.d("RaSpecificUnit",specificRaValue);
                setValueInView(specificRaValue,raSP,raET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Rb, Rc and r1 to r3 below repeat the Ra steps, each with its own field, spinner and
        // snapshot.
        rbSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredRbUnit = rbSP.getSelectedItem().toString();
                Log.d("RbDesiredUnit",desiredRbUnit);
                double rbStandard = Converter.resistanceAnyUnitToOhm(currentRbValueWithUnit);
                Log.d("RbStandardValue",String.valueOf(rbStandard));
                String specificRbValue = Converter.convertValueToSpecificUnit(rbStandard,desiredRbUnit);
                Log.d("RbSpecificUnit",specificRbValue);
                setValueInView(specificRbValue,rbSP,rbET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredRcUnit = rcSP.getSelectedItem().toString();
                Log.d("RcDesiredUnit",desiredRcUnit);
                double rcStandard = Converter.resistanceAnyUnitToOhm(currentRcValueWithUnit);
                Log.d("RcStandardValue",String.valueOf(rcStandard));
                String specificRcValue = Converter.convertValueToSpecificUnit(rcStandard,desiredRcUnit);
                Log.d("RcSpecificUnit",specificRcValue);
                setValueInView(specificRcValue,rcSP,rcET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredR1Unit = r1SP.getSelectedItem().toString();
                Log.d("R1DesiredUnit",desiredR1Unit);
                double r1Standard = Converter.resistanceAnyUnitToOhm(currentR1ValueWithUnit);
                Log.d("R1StandardValue",String.valueOf(r1Standard));
                String specificR1Value = Converter.convertValueToSpecificUnit(r1Standard,desiredR1Unit);
                Log.d("R1SpecificUnit",specificR1Value);
                setValueInView(specificR1Value,r1SP,r1ET);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredR2Unit = r2SP.getSelectedItem().toString();
                Log.d("R2DesiredUnit",desiredR2Unit);
                double r2Standard = Converter.resistanceAnyUnitToOhm(currentR2ValueWithUnit);
                Log.d("R2StandardValue",String.valueOf(r2Standard));
                String specificR2Value = Converter.convertValueToSpecificUnit(r2Standard,desiredR2Unit);
                Log.d("R2SpecificUnit",specificR2Value);
                setValueInView(specificR2Value,r2SP,r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r3SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String desiredR2Unit = r3SP.getSelectedItem().toString();
                Log.d("R2DesiredUnit",desiredR2Unit);
                double r3Standard = Converter.resistanceAnyUnitToOhm(currentR3ValueWithUnit);
                Log.d("R3StandardValue",String.valueOf(r3Standard));
                String specificR3Value = Converter.convertValueToSpecificUnit(r3Standard,desiredR2Unit);
                Log.d("R3SpecificUnit",specificR3Value);
                setValueInView(specificR3Value,r3SP,r3ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check keeps unbind to one call per view; a second call on the binding throws
        // IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // ================================================ APPLICATION LIFECYCLE ====================================================================


    // ================================================ Methods for all works ====================================================================

    public void initialValueForViews() {
        // The defaults agree with the formula: with r1 = r2 = r3 = 100 the sum of products is
        // 30000, and 30000 / 100 = 300 for each delta leg.
        r1ET.setText("100");
        r2ET.setText("100");
        r3ET.setText("100");
        raET.setText("300");
        rbET.setText("300");
        rcET.setText("300");

        // Index 4 is also what unitSelector returns when no prefix letter is found, so the
        // defaults and results without a prefix land on the same spinner entry.
        r1SP.setSelection(4);
        r2SP.setSelection(4);
        r3SP.setSelection(4);
        raSP.setSelection(4);
        rbSP.setSelection(4);
        rcSP.setSelection(4);
    }

    /**
     * Each ValueWithUnit is built before the numeric check, but only numeric text is handed to
     * Converter; non-numeric text leaves the matching double field unchanged.
     */
    public void valuesConvertedToStandardUnit(){
        String raValue, rbValue, rcValue,r1Value,r2Value,r3Value;

        raValue = raET.getText().toString();
        rbValue = rbET.getText().toString();
        rcValue = rcET.getText().toString();
        r1Value = r1ET.getText().toString();
        r2Value = r2ET.getText().toString();
        r3Value = r3ET.getText().toString();

        ValueWithUnit ra = new ValueWithUnit(raValue, raSP.getSelectedItem().toString());
        ValueWithUnit rb = new ValueWithUnit(rbValue, rbSP.getSelectedItem().toString());
        ValueWithUnit rc = new ValueWithUnit(rcValue, rcSP.getSelectedItem().toString());
        ValueWithUnit r1 = new ValueWithUnit(r1Value, r1SP.getSelectedItem().toString());
        ValueWithUnit r2 = new ValueWithUnit(r2Value, r2SP.getSelectedItem().toString());
        ValueWithUnit r3 = new ValueWithUnit(r3Value, r3SP.getSelectedItem().toString());


        if (NumberChecker.isNumeric(raValue)) {
            raDoubleStandard = Converter.resistanceAnyUnitToOhm(ra);
        }

        if (NumberChecker.isNumeric(rbValue)) {
            rbDoubleStandard = Converter.resistanceAnyUnitToOhm(rb);
        }

        if (NumberChecker.isNumeric(rcValue)) {
            rcDoubleStandard = Converter.resistanceAnyUnitToOhm(rc);
        }

        if (NumberChecker.isNumeric(r1Value)) {
            r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1);
        }

        if (NumberChecker.isNumeric(r2Value)) {
            r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2);
        }

        if (NumberChecker.isNumeric(r3Value)) {
            r3DoubleStandard = Converter.resistanceAnyUnitToOhm(r3);
        }

        Log.d("RaDoubleStandard", String.valueOf(raDoubleStandard));
        Log.d("RbDoubleStandard", String.valueOf(rbDoubleStandard));
        Log.d("RcDoubleStandard", String.valueOf(rcDoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("R3DoubleStandard", String.valueOf(r3DoubleStandard));

    }


    /**
     * Rebuilds all six snapshots straight from the current text and spinner selection, replacing
     * whatever the watchers last stored.
     */
    public void getCurrentOutputValues() {
        String currentR1Value = r1ET.getText().toString();
        String currentR1Unit = r1SP.getSelectedItem().toString();
        currentR1ValueWithUnit = new ValueWithUnit(currentR1Value,currentR1Unit);

        String currentR2Value = r2ET.getText().toString();
        String currentR2Unit = r2SP.getSelectedItem().toString();
        currentR2ValueWithUnit = new ValueWithUnit(currentR2Value,currentR2Unit);

        String currentR3Value = r3ET.getText().toString();
        String currentR3Unit = r3SP.getSelectedItem().toString();
        currentR3ValueWithUnit = new ValueWithUnit(currentR3Value,currentR3Unit);

        String currentRaValue = raET.getText().toString();
        String currentRaUnit = raSP.getSelectedItem().toString();
        currentRaValueWithUnit = new ValueWithUnit(currentRaValue,currentRaUnit);

        String currentRbValue = rbET.getText().toString();
        String currentRbUnit = rbSP.getSelectedItem().toString();
        currentRbValueWithUnit = new ValueWithUnit(currentRbValue,currentRbUnit);

        String currentRcValue = rcET.getText().toString();
        String currentRcUnit = rcSP.getSelectedItem().toString();
        currentRcValueWithUnit = new ValueWithUnit(currentRcValue,currentRcUnit);

    }

    /**
     * Maps a formatted value string to a spinner index by testing for prefix letters in the order
     * p, n, µ, m, k, M, G, first match wins and case-sensitive; the whole string is searched, so
     * "4.7 kΩ" gives 5 and a string with none of these letters gives 4.
     */
    public int unitSelector(String unit){

        int unitNo = 4;

        if (unit.contains("p")) {
            // pico
            unitNo = 0;

        }
        else if (unit.contains("n")) {
            // nano
            unitNo = 1;

        }
        else if (unit.contains("\u00b5")) {

            // micro
            unitNo = 2;
        }
        else if (unit.contains("m")) {

            // milli
            unitNo = 3;
        }
        else if (unit.contains("k")) {

            // kilo
            unitNo = 5;
        }
        else if (unit.contains("M")) {

            // mega
            unitNo = 6;
        }
        else if (unit.contains("G")) {

            // giga
            unitNo = 7;
        }

        return unitNo;
    }

    /**
     * Expects "number unit" split by a space: the text before the first space goes into the field,
     * and unitSelector on the whole string picks the index, so "300 Ω" sets text 300 and index 4.
     * A string with no space puts all of it in the field.
     */
    public void setValueInView(String valueWithUnit, AppCompatSpinner appCompatSpinner, AppCompatEditText appCompatEditText){

        String[] valueWithUnitAsArray = valueWithUnit.split(" ");
        String value = valueWithUnitAsArray[0];
        if (value != null){
            Log.d("Value", value);
            appCompatEditText.setText(valueWithUnitAsArray[0]);
        }

        int pos = unitSelector(valueWithUnit);
        Log.d("UnitPosition", String.valueOf(pos));

        // Changing the selection here can in turn fire this spinner's item-selected listener,
        // which rescales from the stored snapshot.
        appCompatSpinner.setSelection(pos);

    }


    /**
     * Applies Ra = S/r1, Rb = S/r2, Rc = S/r3 with S = r1·r2 + r2·r3 + r3·r1, all in ohms; e.g. r1
     * = 10, r2 = 20, r3 = 30 gives S = 200 + 600 + 300 = 1100, so Ra = 110, Rb = 55, Rc ≈ 36.67.
     */
    public void calculateYToDeltaTransformation() {

        double ra, rb, rc, r1, r2, r3, summation;

        r1 = r1DoubleStandard;
        r2 = r2DoubleStandard;
        r3 = r3DoubleStandard;

        summation = r1*r2+r2*r3+r3*r1;

        // A zero leg makes its output Infinity under double division, or NaN when S is also zero;
        // no exception is thrown.
        ra = summation/r1;
        rb = summation/r2;
        rc = summation/r3;


        Log.d("RaCalculatedStandard",String.valueOf(ra));
        Log.d("RbCalculatedStandard",String.valueOf(rb));
        Log.d("RcCalculatedStandard",String.valueOf(rc));

        //////////////Ra
        String raValue = Converter.convertValueToProperUnit(ra);
        Log.d("RaProperUnit",raValue);
        setValueInView(raValue,raSP,raET);

        //////////////Rb
        String rbValue = Converter.convertValueToProperUnit(rb);
        Log.d("RbProperUnit",rbValue);
        setValueInView(rbValue,rbSP,rbET);

        //////////////Rc
        String rcValue = Converter.convertValueToProperUnit(rc);
        Log.d("RcProperUnit",rcValue);
        setValueInView(rcValue,rcSP,rcET);

        // Runs after setValueInView has changed both text and spinner, so the snapshots used for
        // later unit changes match the final value and unit on screen.
        getCurrentOutputValues();

    }



    // ================================================Methods for all works ===================================================================



}

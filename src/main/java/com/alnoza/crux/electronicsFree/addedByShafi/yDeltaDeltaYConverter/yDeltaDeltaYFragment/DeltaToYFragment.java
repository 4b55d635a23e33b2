/*
 * Converts a delta network of three resistances into the equivalent star network, and lets each of
 * the six fields be shown in any unit. onViewCreated fills in defaults, seeds the per-field
 * snapshots, then attaches text watchers that refresh those snapshots and spinner listeners that
 * rewrite a field in the chosen unit. The calculate button checks the three delta inputs and
 * converts them to ohms into the shared double fields. It then computes the three star values,
 * writes them into r1 to r3 with a fitting unit, and reseeds every snapshot.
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

//Utility Fragment Inside YDeltaAndDeltaYActivity
public class DeltaToYFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; the null check there keeps unbind from
     * running twice for one view.
     */
    private Unbinder unbinder;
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

    /**
     * Delta-side values in ohms, filled by valuesConvertedToStandardUnit. A field whose text is
     * not numeric keeps its earlier value, which starts at 0.
     */
    double raDoubleStandard, rbDoubleStandard, rcDoubleStandard;
    /**
     * Star-side values in ohms, filled in the same pass, although the transformation reads only
     * the delta values above.
     */
    double r1DoubleStandard, r2DoubleStandard, r3DoubleStandard;

    /**
     * Snapshot of each field's text and unit as last shown or typed as a number. Unit changes
     * convert from this snapshot.
     */
    ValueWithUnit currentR1ValueWithUnit, currentR2ValueWithUnit, currentR3ValueWithUnit;
    ValueWithUnit currentRaValueWithUnit, currentRbValueWithUnit, currentRcValueWithUnit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_delta_to_y, container, false);
        unbinder=ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets texts and unit positions before any watcher or listener exists, so these writes do
        // not reach the snapshots.
        initialValueForViews();

        //store the initial values so that unit changes in the spinners can be
        // converted from them
        getCurrentOutputValues();

        // Each watcher hands a new snapshot for its own field to the lambda, and the field's
        // spinner is passed along so the snapshot pairs the text with that field's unit.
        raET.addTextChangedListener(new SnapshotTextWatcher(raSP, snapshot -> currentRaValueWithUnit = snapshot));
        rbET.addTextChangedListener(new SnapshotTextWatcher(rbSP, snapshot -> currentRbValueWithUnit = snapshot));
        rcET.addTextChangedListener(new SnapshotTextWatcher(rcSP, snapshot -> currentRcValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));

        r3ET.addTextChangedListener(new SnapshotTextWatcher(r3SP, snapshot -> currentR3ValueWithUnit = snapshot));

        // Only the three delta inputs are checked, after trimming; the star fields are not checked
        // here.
        calculateBT.setOnClickListener(v -> {
            String raText = raET.getText().toString().trim();
            String rbText = rbET.getText().toString().trim();
            String rcText = rcET.getText().toString().trim();
            if (NumberChecker.isNumeric(raText) && NumberChecker.isNumeric(rbText) &&
                    NumberChecker.isNumeric(rcText)){
                // The order matters: the conversion fills the double fields that the
                // transformation then reads.
                valuesConvertedToStandardUnit();
                calculateDeltaToYTransformation();
            }
            else {
                // Nothing is recalculated on bad input, so the star fields keep whatever they
                // showed before.
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        });
        // Re-expresses the snapshot value in the newly chosen unit and writes it back. Numeric
        // edits are part of the snapshot.
        raSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String raDesiredUnit = raSP.getSelectedItem().toString();
                Log.d("RaDesiredUnit", raDesiredUnit);
                // Reads the stored snapshot, not the field, because the field text is still in the
                // old unit while the spinner already shows the new one.
                double raValueDoubleInOhm = Converter.resistanceAnyUnitToOhm(currentRaValueWithUnit);
                Log.d("RaStandardValue", String.valueOf(raValueDoubleInOhm));
                String raFinalValueWithUnit = Converter.convertValueToSpecificUnit(raValueDoubleInOhm, raDesiredUnit);
                Log.d("RaSpecificUnit", raFinalValueWithUnit);
                // The spinner position is then set from the unit inside the result string, which
                // unitSelector maps back to an index.
                setValueInView(raFinalValueWithUnit, raSP, raET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same steps as the Ra listener, applied to Rb.
        rbSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String rbDesiredUnit = rbSP.getSelectedItem().toString();
                Log.d("RbDesiredUnit", rbDesiredUnit);
                double rbValueDoubleInOhm = Converter.resistanceAnyUnitToOhm(currentRbValueWithUnit);
                Log.d("RbStandardValue", String.valueOf(rbValueDoubleInOhm));
                String rbFinalValueWithUnit = Converter.convertValueToSpecificUnit(rbValueDoubleInOhm, rbDesiredUnit);
                Log.d("RbSpecificUnit", rbFinalValueWithUnit);
                setValueInView(rbFinalValueWithUnit, rbSP, rbET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same steps as the Ra listener, applied to Rc.
        rcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String rcDesiredUnit = rcSP.getSelectedItem().toString();
                Log.d("RcDesiredUnit", rcDesiredUnit);
                double rcValueDoubleInOhm = Converter.resistanceAnyUnitToOhm(currentRcValueWithUnit);
                Log.d("RcStandardValue", String.valueOf(rcValueDoubleInOhm));
                String rcFinalValueWithUnit = Converter.convertValueToSpecificUnit(rcValueDoubleInOhm, rcDesiredUnit);
                Log.d("RcSpecificUnit", rcFinalValueWithUnit);
                setValueInView(rcFinalValueWithUnit, rcSP, rcET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The three star-side listeners follow the same steps. After a calculation they convert
        // from the snapshot taken of the computed result.
        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String r1DesiredUnit = r1SP.getSelectedItem().toString();
                Log.d("R1DesiredUnit", r1DesiredUnit);
                double r1ValueDoubleInOhm = Converter.resistanceAnyUnitToOhm(currentR1ValueWithUnit);
                Log.d("R1StandardValue", String.valueOf(r1ValueDoubleInOhm));
                String r1FinalValueWithUnit = Converter.convertValueToSpecificUnit(r1ValueDoubleInOhm, r1DesiredUnit);
                Log.d("R1SpecificUnit", r1FinalValueWithUnit);
                setValueInView(r1FinalValueWithUnit, r1SP, r1ET);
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
                double r2ValueDoubleInOhm = Converter.resistanceAnyUnitToOhm(currentR2ValueWithUnit);
                Log.d("R2StandardValue", String.valueOf(r2ValueDoubleInOhm));
                String r2FinalValueWithUnit = Converter.convertValueToSpecificUnit(r2ValueDoubleInOhm, r2DesiredUnit);
                Log.d("R2SpecificUnit", r2FinalValueWithUnit);
                setValueInView(r2FinalValueWithUnit, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        r3SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String r3DesiredUnit = r3SP.getSelectedItem().toString();
                Log.d("R2DesiredUnit", r3DesiredUnit);
                double r3ValueDoubleInOhm = Converter.resistanceAnyUnitToOhm(currentR3ValueWithUnit);
                Log.d("R3StandardValue", String.valueOf(r3ValueDoubleInOhm));
                String r3FinalValueWithUnit = Converter.convertValueToSpecificUnit(r3ValueDoubleInOhm, r3DesiredUnit);
                Log.d("R3SpecificUnit", r3FinalValueWithUnit);
                setValueInView(r3FinalValueWithUnit, r3SP, r3ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * The defaults agree with each other: three 100 ohm delta resistors give 100·100/300 = 33.33
     * for each star resistor. Position 4 is the one unitSelector returns when no prefix letter is
     * found.
     */
    public void initialValueForViews(){
        raET.setText("100");
        rbET.setText("100");
        rcET.setText("100");

        r1ET.setText("33.33");
        r2ET.setText("33.33");
        r3ET.setText("33.33");

        r1SP.setSelection(4);
        r2SP.setSelection(4);
        r3SP.setSelection(4);

        raSP.setSelection(4);
        rbSP.setSelection(4);
        rcSP.setSelection(4);
    }
    /**
     * Pairs each field's text with its spinner's unit and converts it to ohms. Unlike the click
     * check, this text is not trimmed, and a field that fails isNumeric leaves its double
     * unchanged.
     */
    public void valuesConvertedToStandardUnit(){

        String raValueString = raET.getText().toString();
        String rbValueString = rbET.getText().toString();
        String rcValueString = rcET.getText().toString();
        String r1ValueString = r1ET.getText().toString();
        String r2ValueString = r2ET.getText().toString();
        String r3ValueString = r3ET.getText().toString();


        ValueWithUnit raValueWithUnit = new ValueWithUnit(raValueString, raSP.getSelectedItem().toString());
        ValueWithUnit rbValueWithUnit = new ValueWithUnit(rbValueString, rbSP.getSelectedItem().toString());
        ValueWithUnit rcValueWithUnit = new ValueWithUnit(rcValueString, rcSP.getSelectedItem().toString());

        ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1ValueString, r1SP.getSelectedItem().toString());
        ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2ValueString, r2SP.getSelectedItem().toString());
        ValueWithUnit r3ValueWithUnit = new ValueWithUnit(r3ValueString, r3SP.getSelectedItem().toString());

        if(NumberChecker.isNumeric(raValueString)){
            raDoubleStandard = Converter.resistanceAnyUnitToOhm(raValueWithUnit);
        }
        if(NumberChecker.isNumeric(rbValueString)){
            rbDoubleStandard = Converter.resistanceAnyUnitToOhm(rbValueWithUnit);
        }
        if(NumberChecker.isNumeric(rcValueString)){
            rcDoubleStandard = Converter.resistanceAnyUnitToOhm(rcValueWithUnit);
        }

        if(NumberChecker.isNumeric(r1ValueString)){
            r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
        }
        if(NumberChecker.isNumeric(r2ValueString)){
            r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);
        }
        if(NumberChecker.isNumeric(r3ValueString)){
            r3DoubleStandard = Converter.resistanceAnyUnitToOhm(r3ValueWithUnit);
        }
        Log.d("RaDoubleStandard", String.valueOf(raDoubleStandard));
        Log.d("RbDoubleStandard", String.valueOf(rbDoubleStandard));
        Log.d("RcDoubleStandard", String.valueOf(rcDoubleStandard));

        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("R3DoubleStandard", String.valueOf(r3DoubleStandard));
    }
    /**
     * Reads all six fields and spinners into the snapshots, so the next unit change converts from
     * what is now on screen. It is called once at start-up and again after each calculation.
     */
    public void getCurrentOutputValues(){
        String r1Value = r1ET.getText().toString();
        String r1Unit = r1SP.getSelectedItem().toString();
        currentR1ValueWithUnit = new ValueWithUnit(r1Value, r1Unit);

        String r2Value = r2ET.getText().toString();
        String r2Unit = r2SP.getSelectedItem().toString();
        currentR2ValueWithUnit = new ValueWithUnit(r2Value, r2Unit);

        String r3Value = r3ET.getText().toString();
        String r3Unit = r3SP.getSelectedItem().toString();
        currentR3ValueWithUnit = new ValueWithUnit(r3Value, r3Unit);

        String raValue = raET.getText().toString();
        String raUnit = raSP.getSelectedItem().toString();
        currentRaValueWithUnit = new ValueWithUnit(raValue, raUnit);

        String rbValue = rbET.getText().toString();
        String rbUnit = rbSP.getSelectedItem().toString();
        currentRbValueWithUnit = new ValueWithUnit(rbValue, rbUnit);

        String rcValue = rcET.getText().toString();
        String rcUnit = rcSP.getSelectedItem().toString();
        currentRcValueWithUnit = new ValueWithUnit(rcValue, rcUnit);

    }
    /**
     * Maps a value-and-unit string to a spinner position using the first prefix letter it
     * contains, tested in the order p, n, µ, m, k, M, G; with no match it returns 4. The match is
     * case-sensitive, so m gives 3 and M gives 6. The whole string is searched, digits included,
     * so a string holding several of these letters gets the position of the earliest test that
     * matches.
     */
    public int unitSelector(String s){

        if (s.contains("p")){
            return 0;
        }
        else if (s.contains("n")){
            return 1;
        }
        else if(s.contains("\u00B5")){
            return 2;
        }
        else if(s.contains("m")){
            return 3;
        }

        else if(s.contains("k")){
            return 5;
        }
        else if (s.contains("M")){
            return 6;
        }
        else if (s.contains("G")){
            return 7;
        }
        return 4;
    }
    /**
     * Splits on a space, writes the first token as the number, and picks the spinner position from
     * the whole string. Example: 33.33 followed by a space and a unit with no prefix letter writes
     * 33.33 and selects position 4.
     */
    public void setValueInView(String valueUnitString, AppCompatSpinner unitSP,
                               AppCompatEditText inputET){

        // A string with no space yields a single token, the whole string, so the value slot then
        // holds the unit as well.
        String[] valueAndUnitSeparated = valueUnitString.split(" ");

        String valueOnlyString = valueAndUnitSeparated[0];
        if(valueOnlyString!=null){
            Log.d("Value", String.valueOf(valueOnlyString));
            inputET.setText(valueAndUnitSeparated[0]);
        }
        int unitPosition = unitSelector(valueUnitString);
        Log.d("UnitPosition", String.valueOf(unitPosition));
        unitSP.setSelection(unitPosition);
    }
    /**
     * Applies the delta-to-star formulas: each star value is the product of the two delta values
     * other than its own letter, divided by the sum of all three. For Ra=100, Rb=200 and Rc=300
     * ohms the sum is 600, so R1=200·300/600=100, R2=100·300/600=50 and R3=100·200/600≈33.33. If
     * all three inputs are 0 the sum is 0, and each double result is NaN.
     */
    public void calculateDeltaToYTransformation(){
        // The locals named raValue, rbValue and rcValue hold the star values that go to r1, r2 and
        // r3.
        double raValue = this.rbDoubleStandard*this.rcDoubleStandard/(this.raDoubleStandard+this.rbDoubleStandard+this.rcDoubleStandard);
        double rbValue = this.raDoubleStandard*this.rcDoubleStandard/(this.raDoubleStandard+this.rbDoubleStandard+this.rcDoubleStandard);
        double rcValue = this.raDoubleStandard*this.rbDoubleStandard/(this.raDoubleStandard+this.rbDoubleStandard+this.rcDoubleStandard);

        Log.d("R1CalculatedStandard", String.valueOf(raValue));
        Log.d("R2CalculatedStandard", String.valueOf(rbValue));
        Log.d("R3CalculatedStandard", String.valueOf(rcValue));
        // convertValueToProperUnit chooses the unit itself, and each spinner follows whatever unit
        // it chose.
        String raFinalValueWithUnit = Converter.convertValueToProperUnit(raValue);
        Log.d("R1ProperUnit", raFinalValueWithUnit);

        setValueInView(raFinalValueWithUnit, r1SP, r1ET);

        String rbFinalValueWithUnit = Converter.convertValueToProperUnit(rbValue);
        Log.d("R2ProperUnit", rbFinalValueWithUnit);
        setValueInView(rbFinalValueWithUnit, r2SP, r2ET);

        String rcFinalValueWithUnit = Converter.convertValueToProperUnit(rcValue);
        Log.d("R3ProperUnit", rcFinalValueWithUnit);
        setValueInView(rcFinalValueWithUnit, r3SP, r3ET);

        // Reseeds the snapshots after these writes, including the delta fields, whose values and
        // units the calculation leaves as they were.
        getCurrentOutputValues();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field. Clearing unbinder afterwards keeps a later call
        // from unbinding the same view twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

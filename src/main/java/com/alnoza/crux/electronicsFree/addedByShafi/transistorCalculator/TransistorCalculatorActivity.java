/*
 * Computes a transistor stage's DC operating point from supply voltages, resistors, a gain factor
 * and a base-emitter drop, and shows each value with a selectable unit prefix. The base voltage
 * comes either from an R1/R2 divider on Vcc or straight from an input field, and a switch chooses
 * by showing one container and hiding the other. Pressing calculate checks that the active inputs
 * are numeric, valuesConvertToStandardUnit turns them into base units, and calculateOutput derives
 * Vb, Ve, Ie, Ic, Vc, Ib and power and writes them back with a prefix it picks. Each unit spinner
 * rescales its field's stored ValueWithUnit snapshot when its unit changes, so
 * getCurrentOutputValues must refresh those snapshots whenever fields are rewritten.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.transistorCalculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.Converter;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.SnapshotTextWatcher;
import com.alnoza.crux.electronicsFree.addedByShafi.helper.ValueWithUnit;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

/**
 * Holds the bound views, the unit snapshots and the base-unit inputs as fields shared by the
 * listeners set up in onCreate and by the conversion and calculation methods.
 */
public class TransistorCalculatorActivity extends AppCompatActivity {
    /**
     * Snapshots of each input's text and selected unit, taken by getCurrentOutputValues. The unit
     * listeners convert from these, and an input's snapshot is retaken whenever its text becomes
     * numeric, so a typed value is what gets rescaled.
     */
    ValueWithUnit currentVeeValueWithUnit;
    ValueWithUnit currentVccValueWithUnit;
    ValueWithUnit currentR1ValueWithUnit;
    ValueWithUnit currentR2ValueWithUnit;
    ValueWithUnit currentVbInputValueWithUnit;
    ValueWithUnit currentRcValueWithUnit;
    ValueWithUnit currentReValueWithUnit;
    ValueWithUnit currentXValueWithUnit;

    /**
     * Snapshots of the output fields, retaken by getCurrentOutputValues at the end of every
     * calculateOutput; the output unit listeners rescale from these, not from the text currently
     * shown.
     */
    ValueWithUnit currentVbValueWithUnit;
    ValueWithUnit currentVeValueWithUnit;
    ValueWithUnit currentVcValueWithUnit;
    ValueWithUnit currentPowerValueWithUnit;
    ValueWithUnit currentIcValueWithUnit,currentIbValueWithUnit, currentIeValueWithUnit;

    @BindView(R.id.veET)
    AppCompatEditText veET;

    @BindView(R.id.vbET)
    AppCompatEditText vbET;

    @BindView(R.id.vcET)
    AppCompatEditText vcET;

    @BindView(R.id.vccET)
    AppCompatEditText vccET;

    @BindView(R.id.veeET)
    AppCompatEditText veeET;

    @BindView(R.id.r1ET)
    AppCompatEditText r1ET;

    @BindView(R.id.r2ET)
    AppCompatEditText r2ET;

    @BindView(R.id.vbInputET)
    AppCompatEditText vbInputET;

    @BindView(R.id.rcET)
    AppCompatEditText rcET;

    @BindView(R.id.reET)
    AppCompatEditText reET;

    @BindView(R.id.bitaET)
    AppCompatEditText bitaET;

    @BindView(R.id.xET)
    AppCompatEditText xET;

    @BindView(R.id.powerET)
    AppCompatEditText powerET;

    @BindView(R.id.icET)
    AppCompatEditText icET;
    @BindView(R.id.ibET)
    AppCompatEditText ibET;
    @BindView(R.id.ieET)
    AppCompatEditText ieET;

    @BindView(R.id.vbSP)
    AppCompatSpinner vbSP;

    @BindView(R.id.veSP)
    AppCompatSpinner veSP;

    @BindView(R.id.vcSP)
    AppCompatSpinner vcSP;

    @BindView(R.id.vccSP)
    AppCompatSpinner vccSP;

    @BindView(R.id.veeSP)
    AppCompatSpinner veeSP;

    @BindView(R.id.r1SP)
    AppCompatSpinner r1SP;

    @BindView(R.id.r2SP)
    AppCompatSpinner r2SP;

    @BindView(R.id.vbInputSP)
    AppCompatSpinner vbInputSP;

    @BindView(R.id.rcSP)
    AppCompatSpinner rcSP;

    @BindView(R.id.reSP)
    AppCompatSpinner reSP;

    @BindView(R.id.xSP)
    AppCompatSpinner xSP;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;

    @BindView(R.id.powerSP)
    AppCompatSpinner powerSP;
    @BindView(R.id.ibSP)
    AppCompatSpinner ibSP;
    @BindView(R.id.icSP)
    AppCompatSpinner icSP;
    @BindView(R.id.ieSP)
    AppCompatSpinner ieSP;


    /**
     * Its visibility, rather than the switch, decides divider mode in the click handler,
     * valuesConvertToStandardUnit and calculateOutput.
     */
    @BindView(R.id.r1r2ContainerLL)
    LinearLayoutCompat r1r2ContainerLL;

    /**
     * Shown only when the switch is checked; when visible and the divider container is hidden, the
     * Vb input replaces the divider result.
     */
    @BindView(R.id.vbContainerCV)
    CardView vbContainerCV;


    /**
     * getCurrentOutputValues reads this checked state directly, while the other methods read the
     * container visibility it sets.
     */
    @BindView(R.id.rReplaceSwitch)
    SwitchCompat rReplaceSwitch;

    /**
     * Input values in base units, filled by valuesConvertToStandardUnit and read by
     * calculateOutput. The divider resistors and the Vb input are only refreshed in their own mode
     * and otherwise keep their previous values, which calculateOutput then ignores.
     */
    double veeDoubleStandard;
    double vccDoubleStandard;
    double r1DoubleStandard;
    double r2DoubleStandard;
    double vbInputDoubleStandard;
    double rcDoubleStandard;
    double reDoubleStandard;
    /**
     * The gain factor holds the raw number from its field, since that field has no unit spinner.
     */
    double bitaDoubleStandard;
    double xDoubleStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transistor_calculator);

        // Navigation on the toolbar closes the activity.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Binding must come before initialValueForViews and the listener setup, because both use
        // the annotated view fields.
        ButterKnife.bind(this);

        // Defaults are written before any SnapshotTextWatcher is attached, so these setText calls
        // never reach the watchers.
        initialValueForViews();

        // Takes the first snapshots from the defaults just written, before the unit listeners are
        // attached, so the selections delivered later have a value and unit to rescale from.
        getCurrentOutputValues();

        // Each watcher gets its input's spinner and stores the snapshots it builds in the matching
        // field; output fields have no watcher, and their snapshots come only from
        // getCurrentOutputValues.
        veeET.addTextChangedListener(new SnapshotTextWatcher(veeSP, snapshot -> currentVeeValueWithUnit = snapshot));
        vccET.addTextChangedListener(new SnapshotTextWatcher(vccSP, snapshot -> currentVccValueWithUnit = snapshot));
        r1ET.addTextChangedListener(new SnapshotTextWatcher(r1SP, snapshot -> currentR1ValueWithUnit = snapshot));
        r2ET.addTextChangedListener(new SnapshotTextWatcher(r2SP, snapshot -> currentR2ValueWithUnit = snapshot));
        vbInputET.addTextChangedListener(new SnapshotTextWatcher(vbInputSP, snapshot -> currentVbInputValueWithUnit = snapshot));
        rcET.addTextChangedListener(new SnapshotTextWatcher(rcSP, snapshot -> currentRcValueWithUnit = snapshot));
        reET.addTextChangedListener(new SnapshotTextWatcher(reSP, snapshot -> currentReValueWithUnit = snapshot));
        xET.addTextChangedListener(new SnapshotTextWatcher(xSP, snapshot -> currentXValueWithUnit = snapshot));

        // Swaps which base-voltage inputs are visible. Snapshots are retaken in both branches
        // because getCurrentOutputValues picks R1/R2 or the Vb input by this switch's state.
        rReplaceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                r1r2ContainerLL.setVisibility(View.GONE);
                vbContainerCV.setVisibility(View.VISIBLE);
                getCurrentOutputValues();
            } else {
                r1r2ContainerLL.setVisibility(View.VISIBLE);
                vbContainerCV.setVisibility(View.GONE);
                getCurrentOutputValues();
            }
        });

        calculateBT.setOnClickListener(v -> {
            // The trimmed copies are used only for this check; valuesConvertToStandardUnit reads
            // the fields again without trimming.
            String veeText = veeET.getText().toString().trim();
            String vccText = vccET.getText().toString().trim();
            String r1Text = r1ET.getText().toString().trim();
            String r2Text = r2ET.getText().toString().trim();
            String rcText = rcET.getText().toString().trim();
            String reText = reET.getText().toString().trim();
            String bitaText = bitaET.getText().toString().trim();
            String xText = xET.getText().toString().trim();

            String vbInputText = vbInputET.getText().toString().trim();
            // In divider mode R1 and R2 must both be numeric. Otherwise the Vb input must be
            // numeric only while its card is visible, and if neither container is visible this
            // part passes.
            boolean baseInputsValid = r1r2ContainerLL.getVisibility() == View.VISIBLE
                    ? NumberChecker.isNumeric(r1Text) && NumberChecker.isNumeric(r2Text)
                    : vbContainerCV.getVisibility() != View.VISIBLE || NumberChecker.isNumeric(vbInputText);

            // Every input the active base mode uses must be numeric before anything is converted.
            // On failure the outputs keep whatever they showed before.
            if (NumberChecker.isNumeric(veeText) && NumberChecker.isNumeric(vccText) && baseInputsValid
                    && NumberChecker.isNumeric(rcText) && NumberChecker.isNumeric(reText)
                    && NumberChecker.isNumeric(bitaText) && NumberChecker.isNumeric(xText)) {
                // Conversion must come first, because calculateOutput reads only the base-unit
                // fields that this call fills.
                valuesConvertToStandardUnit();
                calculateOutput();
            } else {
                // The same message appears for a non-numeric field as for an empty one.
                Toast.makeText(this, "Some fields may be empty", Toast.LENGTH_SHORT).show();
            }
        });


        //input conversion listeners
        veeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Rescales the stored snapshot from its old unit to the newly picked unit and writes
            // it back. Writing it back retakes its snapshot through its SnapshotTextWatcher, so
            // later conversions start from the new value and unit.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The desired unit is the new selection, while the unit being converted from is
                // the one stored in the snapshot.
                String veeDesiredUnit = veeSP.getSelectedItem().toString();
                Log.d("VeeDesiredUnit", veeDesiredUnit);

                // The snapshot, not the field's current text, is rescaled, so a number typed but
                // never snapshotted is not what gets converted.
                double veeStandardValue = Converter.voltageAnyUnitToVolt(currentVeeValueWithUnit);
                Log.d("VeeStandardValue", String.valueOf(veeStandardValue));

                String veeSpecificUnit = Converter.convertValueToSpecificUnit(veeStandardValue, veeDesiredUnit);
                Log.d("VeeSpecificUnit", veeSpecificUnit);

                // setValueInView writes the number and also sets the spinner to the position
                // unitSelector finds in the converted string.
                setValueInView(veeSpecificUnit, veeSP, veeET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        vccSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same rescaling as the Vee listener, applied to Vcc in volts.
                String vccDesiredUnit = vccSP.getSelectedItem().toString();
                Log.d("VccDesiredUnit", vccDesiredUnit);

                double vccStandardValue = Converter.voltageAnyUnitToVolt(currentVccValueWithUnit);
                Log.d("VccStandardValue", String.valueOf(vccStandardValue));

                String vccSpecificUnit = Converter.convertValueToSpecificUnit(vccStandardValue, vccDesiredUnit);
                Log.d("VccSpecificUnit", vccSpecificUnit);

                setValueInView(vccSpecificUnit, vccSP, vccET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        r1SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String r1DesiredUnit = r1SP.getSelectedItem().toString();
                Log.d("r1DesiredUnit", r1DesiredUnit);

                // Resistances go through the ohm converter; otherwise this follows the voltage
                // listeners step for step.
                double r1StandardValue = Converter.resistanceAnyUnitToOhm(currentR1ValueWithUnit);
                Log.d("R1StandardValue", String.valueOf(r1StandardValue));

                String r1SpecificUnit = Converter.convertValueToSpecificUnit(r1StandardValue, r1DesiredUnit);
                Log.d("R1SpecificUnit", r1SpecificUnit);

                setValueInView(r1SpecificUnit, r1SP, r1ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        r2SP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String r2DesiredUnit = r2SP.getSelectedItem().toString();
                Log.d("r2DesiredUnit", r2DesiredUnit);

                // R2 rescales like R1; its snapshot is only retaken by getCurrentOutputValues
                // while the switch is unchecked.
                double r2StandardValue = Converter.resistanceAnyUnitToOhm(currentR2ValueWithUnit);
                Log.d("R2StandardValue", String.valueOf(r2StandardValue));

                String r2SpecificUnit = Converter.convertValueToSpecificUnit(r2StandardValue, r2DesiredUnit);
                Log.d("R2SpecificUnit", r2SpecificUnit);

                setValueInView(r2SpecificUnit, r2SP, r2ET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        rcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String rcDesiredUnit = rcSP.getSelectedItem().toString();
                Log.d("rcDesiredUnit", rcDesiredUnit);

                // Collector resistance is rescaled through the ohm converter, like R1 and R2.
                double rcStandardValue = Converter.resistanceAnyUnitToOhm(currentRcValueWithUnit);
                Log.d("RcStandardValue", String.valueOf(rcStandardValue));

                String rcSpecificUnit = Converter.convertValueToSpecificUnit(rcStandardValue, rcDesiredUnit);
                Log.d("RcSpecificUnit", rcSpecificUnit);

                setValueInView(rcSpecificUnit, rcSP, rcET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        reSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String reDesiredUnit = reSP.getSelectedItem().toString();
                Log.d("reDesiredUnit", reDesiredUnit);

                // Emitter resistance is rescaled the same way as the collector resistance.
                double reStandardValue = Converter.resistanceAnyUnitToOhm(currentReValueWithUnit);
                Log.d("ReStandardValue", String.valueOf(reStandardValue));

                String reSpecificUnit = Converter.convertValueToSpecificUnit(reStandardValue, reDesiredUnit);
                Log.d("ReSpecificUnit", reSpecificUnit);

                setValueInView(reSpecificUnit, reSP, reET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        vbInputSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String vbInputDesiredUnit = vbInputSP.getSelectedItem().toString();
                Log.d("VbInputDesiredUnit", vbInputDesiredUnit);

                // The Vb input snapshot is only retaken by getCurrentOutputValues while the switch
                // is checked, though its watcher also updates it on typing.
                double vbInputStandardValue = Converter.voltageAnyUnitToVolt(currentVbInputValueWithUnit);
                Log.d("VbInputStandardValue", String.valueOf(vbInputStandardValue));

                String vbInputSpecificUnit = Converter.convertValueToSpecificUnit(vbInputStandardValue, vbInputDesiredUnit);
                Log.d("VbInputSpecificUnit", vbInputSpecificUnit);

                setValueInView(vbInputSpecificUnit, vbInputSP, vbInputET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        xSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String xDesiredUnit = xSP.getSelectedItem().toString();
                Log.d("XDesiredUnit", xDesiredUnit);

                // X is converted as a voltage, matching its use in calculateOutput as the drop
                // subtracted from Vb.
                double xStandardValue = Converter.voltageAnyUnitToVolt(currentXValueWithUnit);
                Log.d("XStandardValue", String.valueOf(xStandardValue));

                String xSpecificUnit = Converter.convertValueToSpecificUnit(xStandardValue, xDesiredUnit);
                Log.d("XSpecificUnit", xSpecificUnit);

                setValueInView(xSpecificUnit, xSP, xET);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //output conversion listeners

        powerSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Outputs are empty until the first successful calculation, so a unit change
                // before then does nothing. Afterwards the rescale starts from the snapshot taken
                // at the end of the last calculateOutput.
                if (!powerET.getText().toString().isEmpty()) {
                    String powerDesiredUnit = powerSP.getSelectedItem().toString();
                    Log.d("PowerDesiredUnit", powerDesiredUnit);

                    // Power goes through the watt converter; Vb, Ve and Vc below use volts and the
                    // three currents use amperes.
                    double powerStandardValue = Converter.wattageAnyUnitToWatt(currentPowerValueWithUnit);
                    Log.d("PowerStandardValue", String.valueOf(powerStandardValue));

                    String powerSpecificUnit = Converter.convertValueToSpecificUnit(powerStandardValue, powerDesiredUnit);
                    Log.d("PowerSpecificUnit", powerSpecificUnit);

                    setValueInView(powerSpecificUnit, powerSP, powerET);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        vbSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!vbET.getText().toString().isEmpty()) {
                    String vbDesiredUnit = vbSP.getSelectedItem().toString();
                    Log.d("VbDesiredUnit", vbDesiredUnit);

                    // Vb is rescaled from its output snapshot, so it reflects the last calculated
                    // value rather than anything typed into the field.
                    double vbStandardValue = Converter.voltageAnyUnitToVolt(currentVbValueWithUnit);
                    Log.d("VbStandardValue", String.valueOf(vbStandardValue));

                    String vbSpecificUnit = Converter.convertValueToSpecificUnit(vbStandardValue, vbDesiredUnit);
                    Log.d("VbSpecificUnit", vbSpecificUnit);

                    setValueInView(vbSpecificUnit, vbSP, vbET);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        veSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!veET.getText().toString().isEmpty()) {
                    String veDesiredUnit = veSP.getSelectedItem().toString();
                    Log.d("VeDesiredUnit", veDesiredUnit);

                    double veStandardValue = Converter.voltageAnyUnitToVolt(currentVeValueWithUnit);
                    Log.d("VeStandardValue", String.valueOf(veStandardValue));

                    String veSpecificUnit = Converter.convertValueToSpecificUnit(veStandardValue, veDesiredUnit);
                    Log.d("VeSpecificUnit", veSpecificUnit);

                    setValueInView(veSpecificUnit, veSP, veET);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        vcSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!vcET.getText().toString().isEmpty()) {
                    String vcDesiredUnit = vcSP.getSelectedItem().toString();
                    Log.d("VcDesiredUnit", vcDesiredUnit);

                    double vcStandardValue = Converter.voltageAnyUnitToVolt(currentVcValueWithUnit);
                    Log.d("VcStandardValue", String.valueOf(vcStandardValue));

                    String vcSpecificUnit = Converter.convertValueToSpecificUnit(vcStandardValue, vcDesiredUnit);
                    Log.d("VcSpecificUnit", vcSpecificUnit);

                    setValueInView(vcSpecificUnit, vcSP, vcET);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        icSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!icET.getText().toString().isEmpty()) {
                    String icDesiredUnit = icSP.getSelectedItem().toString();
                    Log.d("IcDesiredUnit", icDesiredUnit);

                    // Currents convert through the ampere converter before being written in the
                    // newly chosen prefix.
                    double icStandardValue = Converter.currentAnyUnitToAmpere(currentIcValueWithUnit);
                    Log.d("IcStandardValue", String.valueOf(icStandardValue));

                    String icSpecificUnit = Converter.convertValueToSpecificUnit(icStandardValue, icDesiredUnit);
                    Log.d("IcSpecificUnit", icSpecificUnit);

                    setValueInView(icSpecificUnit, icSP, icET);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ibSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!ibET.getText().toString().isEmpty()) {
                    String ibDesiredUnit = ibSP.getSelectedItem().toString();
                    Log.d("IbDesiredUnit", ibDesiredUnit);

                    double ibStandardValue = Converter.currentAnyUnitToAmpere(currentIbValueWithUnit);
                    Log.d("IbStandardValue", String.valueOf(ibStandardValue));

                    String ibSpecificUnit = Converter.convertValueToSpecificUnit(ibStandardValue, ibDesiredUnit);
                    Log.d("IbSpecificUnit", ibSpecificUnit);

                    setValueInView(ibSpecificUnit, ibSP, ibET);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ieSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (!ieET.getText().toString().isEmpty()) {
                    String ieDesiredUnit = ieSP.getSelectedItem().toString();
                    Log.d("IeDesiredUnit", ieDesiredUnit);

                    double ieStandardValue = Converter.currentAnyUnitToAmpere(currentIeValueWithUnit);
                    Log.d("IeStandardValue", String.valueOf(ieStandardValue));

                    String ieSpecificUnit = Converter.convertValueToSpecificUnit(ieStandardValue, ieDesiredUnit);
                    Log.d("IeSpecificUnit", ieSpecificUnit);

                    setValueInView(ieSpecificUnit, ieSP, ieET);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Loads a default circuit: Vee 0, Vcc 10, R1 220, R2 420, Vb input 1, Rc and Re 1000, gain 50
     * and X 0.7. Position 4 is the one unitSelector returns when no prefix letter appears, and
     * position 3 the one it returns for "m"; power and the three currents start at that position.
     */
    public void initialValueForViews() {

        veeET.setText("0");
        vccET.setText("10");
        r1ET.setText("220");
        r2ET.setText("420");
        vbInputET.setText("1");
        rcET.setText("1000");
        reET.setText("1000");
        bitaET.setText("50");
        xET.setText("0.7");

        powerSP.setSelection(3);
        vbSP.setSelection(4);
        veSP.setSelection(4);
        vcSP.setSelection(4);
        icSP.setSelection(3);
        ibSP.setSelection(3);
        ieSP.setSelection(3);

        veeSP.setSelection(4);
        vccSP.setSelection(4);
        r1SP.setSelection(4);
        r2SP.setSelection(4);
        vbInputSP.setSelection(4);
        rcSP.setSelection(4);
        reSP.setSelection(4);
        xSP.setSelection(4);

    }


    /**
     * Converts the current text and selected unit of each active input into base units for
     * calculateOutput. Only the active base mode's inputs are converted, tested by the same
     * visibility calculateOutput uses, so the hidden mode's stale values are never read. The click
     * handler's numeric check must pass first, since nothing here validates the text.
     */
    public void valuesConvertToStandardUnit() {
        String veeText = veeET.getText().toString();
        String vccText = vccET.getText().toString();

        String rcText = rcET.getText().toString();
        String reText = reET.getText().toString();
        String xText = xET.getText().toString();

        ValueWithUnit veeValueWithUnit = new ValueWithUnit(veeText, veeSP.getSelectedItem().toString());
        ValueWithUnit vccValueWithUnit = new ValueWithUnit(vccText, vccSP.getSelectedItem().toString());
        ValueWithUnit rcValueWithUnit = new ValueWithUnit(rcText, rcSP.getSelectedItem().toString());
        ValueWithUnit reValueWithUnit = new ValueWithUnit(reText, reSP.getSelectedItem().toString());
        ValueWithUnit xValueWithUnit = new ValueWithUnit(xText, xSP.getSelectedItem().toString());

        veeDoubleStandard = Converter.voltageAnyUnitToVolt(veeValueWithUnit);
        vccDoubleStandard = Converter.voltageAnyUnitToVolt(vccValueWithUnit);

        if (r1r2ContainerLL.getVisibility() == View.VISIBLE) {
            String r1Text = r1ET.getText().toString();
            String r2Text = r2ET.getText().toString();
            ValueWithUnit r1ValueWithUnit = new ValueWithUnit(r1Text, r1SP.getSelectedItem().toString());
            ValueWithUnit r2ValueWithUnit = new ValueWithUnit(r2Text, r2SP.getSelectedItem().toString());
            r1DoubleStandard = Converter.resistanceAnyUnitToOhm(r1ValueWithUnit);
            r2DoubleStandard = Converter.resistanceAnyUnitToOhm(r2ValueWithUnit);
        } else if (vbContainerCV.getVisibility() == View.VISIBLE) {
            String vbinputText = vbInputET.getText().toString();
            ValueWithUnit vbinputValueWithUnit = new ValueWithUnit(vbinputText, vbInputSP.getSelectedItem().toString());
            vbInputDoubleStandard = Converter.voltageAnyUnitToVolt(vbinputValueWithUnit);
        }

        rcDoubleStandard = Converter.resistanceAnyUnitToOhm(rcValueWithUnit);
        reDoubleStandard = Converter.resistanceAnyUnitToOhm(reValueWithUnit);
        xDoubleStandard = Converter.voltageAnyUnitToVolt(xValueWithUnit);

        Log.d("VeeDoubleStandard", String.valueOf(veeDoubleStandard));
        Log.d("VccDoubleStandard", String.valueOf(vccDoubleStandard));
        Log.d("R1DoubleStandard", String.valueOf(r1DoubleStandard));
        Log.d("R2DoubleStandard", String.valueOf(r2DoubleStandard));
        Log.d("VbinputStandard", String.valueOf(vbInputDoubleStandard));
        Log.d("RcDoubleStandard", String.valueOf(rcDoubleStandard));
        Log.d("ReDoubleStandard", String.valueOf(reDoubleStandard));
        Log.d("XDoubleStandard", String.valueOf(xDoubleStandard));

        // The gain is parsed as a plain number with no unit; a non-numeric field would throw here,
        // which the click handler's check prevents.
        bitaDoubleStandard = Double.parseDouble(bitaET.getText().toString());
        Log.d("BitaDoubleStandard", String.valueOf(bitaDoubleStandard));
    }


    /**
     * Uses only base-unit fields, so valuesConvertToStandardUnit must run first. Example with
     * defaults in Vb-input mode: Vb 1, Ve 0.3, Ie 0.3 / 1000 = 0.0003 A, Ic = 50 / 51 × 0.0003 ≈
     * 0.000294 A, Vc = 10 − 1000 × 0.000294 ≈ 9.706 V, Ib ≈ 0.0000059 A, power ≈ 9.406 × 0.000294
     * + 0.7 × 0.0000059 ≈ 0.00277 W.
     */
    public void calculateOutput() {

        // Stays 0 when neither base container is visible.
        double vbCal = 0;
        double veCal, ieCal, icCal, vcCal, ibCal, powerCal;
        if (r1r2ContainerLL.getVisibility() == View.VISIBLE) {
            // Unloaded divider ratio: with the defaults, 10 × 420 / (220 + 420) = 6.5625 V. If R1
            // + R2 is 0, the double division yields NaN or infinity rather than throwing.
            vbCal = vccDoubleStandard * (r2DoubleStandard / (r1DoubleStandard + r2DoubleStandard));
            Log.d("CalculatedVB", String.valueOf(vbCal));
        } else if (vbContainerCV.getVisibility() == View.VISIBLE) {
            vbCal = vbInputDoubleStandard;
            Log.d("CalculatedVB", String.valueOf(vbCal));
        }

        veCal = vbCal - xDoubleStandard;
        // Emitter current is the drop across Re from Ve down to Vee, in amperes because all inputs
        // are already in base units.
        ieCal = (veCal - veeDoubleStandard) / reDoubleStandard;
        // Ic = β / (1 + β) × Ie, so Ib = Ie − Ic below comes out as Ie / (1 + β); with β 50 that
        // is Ie / 51.
        icCal = (bitaDoubleStandard / (1 + bitaDoubleStandard)) * ieCal;
        vcCal = vccDoubleStandard - (rcDoubleStandard * icCal);
        ibCal = ieCal - icCal;
        // Collector-emitter voltage times Ic plus base-emitter voltage times Ib; Vb − Ve always
        // equals X here, because Ve was derived as Vb − X.
        powerCal = (vcCal - veCal) * icCal + (vbCal - veCal) * ibCal;


        Log.d("Vb", String.valueOf(vbCal));
        Log.d("Ve", String.valueOf(veCal));
        Log.d("Ie", String.valueOf(ieCal));
        Log.d("Ic", String.valueOf(icCal));
        Log.d("Vc", String.valueOf(vcCal));
        Log.d("Ib", String.valueOf(ibCal));
        Log.d("Power", String.valueOf(powerCal));

        // Each raw result becomes a string whose part before the first space is the number for the
        // field, and whose prefix letter sets the spinner position in setValueInView.
        String vbProperUnit = Converter.convertValueToProperUnit(vbCal);
        String veProperUnit = Converter.convertValueToProperUnit(veCal);
        String ieProperUnit = Converter.convertValueToProperUnit(ieCal);
        String icProperUnit = Converter.convertValueToProperUnit(icCal);
        String vcProperUnit = Converter.convertValueToProperUnit(vcCal);
        String ibProperUnit = Converter.convertValueToProperUnit(ibCal);
        String powerProperUnit = Converter.convertValueToProperUnit(powerCal);

        Log.d("VbInProperUnit", String.valueOf(vbProperUnit));
        Log.d("VeInProperUnit", String.valueOf(veProperUnit));
        Log.d("IeInProperUnit", String.valueOf(ieProperUnit));
        Log.d("IcInProperUnit", String.valueOf(icProperUnit));
        Log.d("VcInProperUnit", String.valueOf(vcProperUnit));
        Log.d("IbInProperUnit", String.valueOf(ibProperUnit));
        Log.d("PowerInProperUnit", String.valueOf(powerProperUnit));

        // Outputs are written before the snapshots are retaken below, so those snapshots hold the
        // new text and prefix. Output unit listeners that respond to these spinner changes then
        // rescale from matching values.
        setValueInView(vbProperUnit, vbSP, vbET);
        setValueInView(veProperUnit, veSP, veET);
        setValueInView(ieProperUnit, ieSP, ieET);
        setValueInView(icProperUnit, icSP, icET);
        setValueInView(vcProperUnit, vcSP, vcET);
        setValueInView(ibProperUnit, ibSP, ibET);
        setValueInView(powerProperUnit, powerSP, powerET);

        //set current values also
        getCurrentOutputValues();

    }


    /**
     * Maps a value string to a spinner position by the first prefix letter found, testing p, n, µ,
     * m, k, M and G in that order and returning 4 when none appear. The whole string is searched,
     * not just its unit part. Case matters, so "m" gives 3 and "M" gives 6; "2.2 k" gives 5.
     */
    public int unitSelector(String valueWithUnit) {
        int unitPosition = 4;

        if (valueWithUnit.contains("p")) {
            unitPosition = 0;
        } else if (valueWithUnit.contains("n")) {
            unitPosition = 1;
        } else if (valueWithUnit.contains("\u00b5")) {
            unitPosition = 2;
        } else if (valueWithUnit.contains("m")) {
            unitPosition = 3;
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
     * Puts the text before the first space into the field and selects the position unitSelector
     * derives from the whole string; a string without a space goes into the field unchanged. For
     * an input field, the setText passes through its SnapshotTextWatcher.
     */
    public void setValueInView(String value, AppCompatSpinner spinner, AppCompatEditText editText) {

        String[] splittedValue = value.split(" ");

        String valueInputString = splittedValue[0];
        if (valueInputString != null) {
            Log.d("Value", String.valueOf(valueInputString));
            editText.setText(splittedValue[0]);
        }
        int valuePosition = unitSelector(value);
        Log.d("UnitPosition", String.valueOf(valuePosition));
        spinner.setSelection(valuePosition);
    }


    /**
     * Captures the text and selected unit of every input and output field into the matching
     * current snapshot field. The switch state, not container visibility, chooses between R1/R2
     * and the Vb input, and the other mode's snapshot is left as it was. It runs in onCreate after
     * the defaults, on each switch toggle, at the end of calculateOutput and in
     * onRestoreInstanceState.
     */
    public void getCurrentOutputValues()
    {
        // Get the text and unit for vee
        String veeText = veeET.getText().toString();
        String veeUnit = veeSP.getSelectedItem().toString();
        currentVeeValueWithUnit = new ValueWithUnit(veeText, veeUnit);

        // Get the text and unit for vcc
        String vccText = vccET.getText().toString();
        String vccUnit = vccSP.getSelectedItem().toString();
        currentVccValueWithUnit = new ValueWithUnit(vccText, vccUnit);

        // Check if the rReplaceSwitch is not checked
        if (!rReplaceSwitch.isChecked()) {
            // Get the text and unit for r1
            String r1Text = r1ET.getText().toString();
            String r1Unit = r1SP.getSelectedItem().toString();
            currentR1ValueWithUnit = new ValueWithUnit(r1Text, r1Unit);

            // Get the text and unit for r2
            String r2Text = r2ET.getText().toString();
            String r2Unit = r2SP.getSelectedItem().toString();
            currentR2ValueWithUnit = new ValueWithUnit(r2Text, r2Unit);
        } else {
            // Get the text and unit for vbInput
            String vbInputText = vbInputET.getText().toString();
            String vbInputUnit = vbInputSP.getSelectedItem().toString();
            currentVbInputValueWithUnit = new ValueWithUnit(vbInputText, vbInputUnit);
        }

        // Get the text and unit for rc
        String rcText = rcET.getText().toString();
        String rcUnit = rcSP.getSelectedItem().toString();
        currentRcValueWithUnit = new ValueWithUnit(rcText, rcUnit);

        // Get the text and unit for re
        String reText = reET.getText().toString();
        String reUnit = reSP.getSelectedItem().toString();
        currentReValueWithUnit = new ValueWithUnit(reText, reUnit);

        // Get the text and unit for x
        String xText = xET.getText().toString();
        String xUnit = xSP.getSelectedItem().toString();
        currentXValueWithUnit = new ValueWithUnit(xText, xUnit);

        // Get the text and unit for power
        String powerText = powerET.getText().toString();
        String powerUnit = powerSP.getSelectedItem().toString();
        currentPowerValueWithUnit = new ValueWithUnit(powerText, powerUnit);

        // Get the text and unit for vb
        String vbText = vbET.getText().toString();
        String vbUnit = vbSP.getSelectedItem().toString();
        currentVbValueWithUnit = new ValueWithUnit(vbText, vbUnit);

        // Get the text and unit for ve
        String veText = veET.getText().toString();
        String veValueUnit = veSP.getSelectedItem().toString();
        currentVeValueWithUnit = new ValueWithUnit(veText, veValueUnit);

        // Get the text and unit for vc
        String vcText = vcET.getText().toString();
        String vcUnit = vcSP.getSelectedItem().toString();
        currentVcValueWithUnit = new ValueWithUnit(vcText, vcUnit);

        // Get the text and unit for ic
        String icText = icET.getText().toString();
        String icUnit = icSP.getSelectedItem().toString();
        currentIcValueWithUnit = new ValueWithUnit(icText, icUnit);

        // Get the text and unit for ib
        String ibText = ibET.getText().toString();
        String ibUnit = ibSP.getSelectedItem().toString();
        currentIbValueWithUnit = new ValueWithUnit(ibText, ibUnit);

        // Get the text and unit for ie
        String ieText = ieET.getText().toString();
        String ieUnit = ieSP.getSelectedItem().toString();
        currentIeValueWithUnit = new ValueWithUnit(ieText, ieUnit);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The super call can put saved text and selections back into the views after onCreate took
        // its snapshots, so they are retaken from the restored contents.
        super.onRestoreInstanceState(savedInstanceState);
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

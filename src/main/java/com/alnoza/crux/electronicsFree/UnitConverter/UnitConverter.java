/*
 * Converts one number, typed into valueEt in the unit picked on unitSpinner, into a fixed ladder
 * of units for the quantity picked on typeSpinner, and shows each result beside its label in card
 * rows. Three handlers do the computing: the convert button, the Enter key on the input, and a new
 * unitSpinner selection. Each switches on the type label, calls UnitConverterClass once per row
 * with the unit string and the parsed number, and writes the decimalFormatter text. The type
 * spinner's listener computes nothing; it swaps the unit list and sets row visibility. All
 * handlers share the value fields, the views and one converter instance.
 */
package com.alnoza.crux.electronicsFree.UnitConverter;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.text.DecimalFormat;

/**
 * All listeners and the converter instance are wired once in onCreate and live as long as the
 * activity. The other lifecycle overrides only delegate to the superclass, so nothing here is
 * saved, restored or released beyond what AppCompatActivity does.
 */
public class UnitConverter extends AppCompatActivity {

    /**
     * typeSpinner picks the quantity by its display label, and every switch in this class matches
     * that label as a literal string, so its items must carry exactly those labels, including
     * case. unitSpinner picks the input unit. Its items are replaced with one of the arrays below
     * whenever the type changes, and its selected string is passed to every converter call as the
     * source unit.
     */
    AppCompatSpinner typeSpinner,unitSpinner;

    /**
     * Result rows pair a value view with a unit view: firstValue to seventhValue go with unit1 to
     * unit7, the eighth value view is a local in onCreate paired with unit8, and inchValueTV with
     * inchUnitTV forms an extra row that only Length branches write. The same views are reused for
     * every type, so each branch must rewrite both the numbers and the labels of the rows it uses.
     */
    TextView unit1,
            unit2,
            unit3,
            unit4,
            unit5,
            unit6,
            unit8,
            unit7,
            firstValue,
            secondValue,
            thirdValue,
            fourthValue,
            sixthValue,
            seventhValue,
            fifthValue, inchValueTV, inchUnitTV;

    /**
     * Convert button whose listener holds the main conversion switch; the Enter-key handler also
     * reaches it through callOnClick for Resistor and Inductor.
     */
    Button btnConvert;

    /**
     * Row containers. cardView1 to cardView3 are hidden only for Capacitor, whose ladder starts at
     * farads and leaves rows one to three uncomputed. cardView8 is hidden for Weight, which fills
     * only seven rows, and inchCV is made visible only in Length branches. Rows four to seven have
     * no card here, so they stay visible for every type.
     */
    CardView cardView1, cardView2, cardView3,cardView8, inchCV;

    /**
     * Shared converter instance. Every number on screen comes from one of its convertTo methods,
     * called with the selected unit string and the parsed input; nothing else in this class does
     * arithmetic on the values.
     */
    UnitConverterClass unitConverterClass;

    /**
     * Last computed numbers for rows one to eight and for the inch row, overwritten by whichever
     * handler ran last. A branch that skips a row (Capacitor skips one to three, Weight skips
     * eight, and every type but Length skips inch) leaves the previous number in that field and
     * the previous text in that view, hidden or not.
     */
    double value1,value2,value3,value4,value5,value6,value7,value8,inchValue;

    double value = 0;


    /**
     * Input units offered for Weight. Each string is passed unchanged to the converter methods as
     * the source unit name, so any edit here must still match the names those methods recognise.
     * Its seven entries line up with the seven rows the Weight branches fill, from ton down to
     * ounce.
     */
    String[] weight = {"Ton","KG","G","mG","\u00B5G","Pound","ounce"};

    /**
     * Length input units. The trailing inch entry lets the user convert from inches, and Length is
     * the one type with a ninth output, the inch row.
     */
    String[] length = {"Mm","km","m","cm","mm","\u00B5m","nm","pm","inch"};

    /**
     * Power units. This array also seeds unitSpinner in onCreate before any type selection has
     * been reported, so the first list the user sees is this one.
     */
    String[] power = {"MW","kW","W","mW","\u00B5W","nW","pW"};

    /**
     * Voltage, current, power, frequency, resistor and inductor lists each hold seven units from
     * mega down to pico, while their result ladders also include a giga row that has no matching
     * input unit.
     */
    String[] voltage = {"MV","kV","V","mV","\u00B5V","nV","pV"};

    String[] current = {"MA","kA","A","mA","\u00B5A","nA","pA"};

    String[] frequency = {"MHz","kHz","Hz","mHz","\u00B5Hz","nHz","pHz"};

    /**
     * Capacitor offers only five units, farad to picofarad, matching rows four to eight, the only
     * rows its branches write.
     */
    String[] capacitor = {"F","mF","\u00B5F","nF","pF"};

    /**
     * Micro and ohm are written as Unicode escapes; the labels written to the unit views use the
     * same escapes, so a selected unit and its row label render the same glyphs.
     */
    String[] resistor = {"M\u2126","k\u2126","\u2126","m\u2126","\u00B5\u2126","n\u2126","p\u2126"};

    String[] inductor = {"MH","kH","H","mH","\u00B5H","nH","pH"};

    /**
     * Single numeric input shared by all handlers. Its text is parsed again with
     * Double.parseDouble inside each converter call rather than once per handler, so all calls in
     * one branch see the same number only because nothing edits the field in between.
     */
    EditText valueEt;



    /**
     * Looks up every view, installs the initial unit list, then registers the button, Enter-key
     * and two spinner listeners. The order matters in two places: the eighth value view is a local
     * that the listeners capture, and unitConverterClass must be assigned before the spinner
     * listeners can report a selection. No conversion runs inside this method itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every findViewById below needs this layout inflated first; without it the lookups return
        // null.
        setContentView(R.layout.activity_unit_converter);

        typeSpinner = findViewById(R.id.typeSpinner);

        unitSpinner = findViewById(R.id.unitSpinner);

        firstValue = findViewById(R.id.firstValue);

        secondValue = findViewById(R.id.secondValue);

        thirdValue = findViewById(R.id.thirdValue);

        fourthValue = findViewById(R.id.fourthValue);

        fifthValue = findViewById(R.id.fifthValue);

        sixthValue = findViewById(R.id.sixthValue);

        seventhValue = findViewById(R.id.seventhValue);

        // Kept as a local rather than a field; the lambdas and anonymous listeners below capture
        // it, which Java allows because it is never reassigned.
        TextView eighthValue = findViewById(R.id.eighthValue);

        btnConvert = findViewById(R.id.btnConvert);

        unit1 = findViewById(R.id.unit1);

        unit2 = findViewById(R.id.unit2);

        unit3 = findViewById(R.id.unit3);

        unit4 = findViewById(R.id.unit4);

        unit5 = findViewById(R.id.unit5);

        unit6 = findViewById(R.id.unit6);

        unit7 = findViewById(R.id.unit7);

        // Card views wrap only the rows whose presence varies by type; there are no card lookups
        // for rows four to seven.
        cardView1 = findViewById(R.id.cardView1);

        cardView2 = findViewById(R.id.cardView2);

        cardView3 = findViewById(R.id.cardView3);

        cardView8 = findViewById(R.id.cardView8);

        // Inch row views, written only by the Length branches.
        inchValueTV=findViewById(R.id.inchValueTV);

        inchUnitTV=findViewById(R.id.inchUnitTV);

        inchCV=findViewById(R.id.inchCV);

        Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar's navigation icon finishes the activity directly.
        toolbar.setNavigationOnClickListener(v -> finish());


        unit8 = findViewById(R.id.unit8);


        valueEt = findViewById(R.id.valueEt);

        // Initial adapter built from the power units; typeSpinner's listener replaces it with the
        // list for the selected type when that listener runs.
        ArrayAdapter<String> lengthAd = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,power);

        unitSpinner.setAdapter(lengthAd);

        // Main conversion path. When the input passes NumberChecker, the type label selects a
        // branch that calls one converter per row, each with the selected unit string and a fresh
        // parse of the raw text, then formats and writes every value and unit label of that
        // branch. The Enter key repeats this logic inline, so a change made here is not picked up
        // there.
        btnConvert.setOnClickListener(v -> {
            // The check uses the trimmed text while the converter calls parse the untrimmed text;
            // Double.parseDouble ignores leading and trailing whitespace, so both see the same
            // number for an input such as " 12 ".
            if(NumberChecker.isNumeric(valueEt.getText().toString().trim())) {
            // Labels not listed in the cases produce no output and no message, because there is no
            // default branch.
            switch (typeSpinner.getSelectedItem().toString()) {
                // Voltage shows all eight rows, GV down to pV. For input 5 with unit kV, each of
                // the eight calls receives ("kV", 5.0); which prefix a result stands for is
                // decided only by the converter method called and the field it is stored in.
                case "Voltage":

                    // Visibility is set here because an earlier Capacitor or Weight selection may
                    // have hidden cardView1 to cardView3 or cardView8, and the type spinner's
                    // listener does not restore them when Voltage is chosen.
                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // Each call repeats getSelectedItem and parseDouble; within one click both
                    // read views that do not change, so all eight rows describe the same input.
                    value1 = unitConverterClass.convertToGV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToMV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertTokV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertTomV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertTouV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertTonV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertTopV(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    // Formatting comes after all conversions. A result such as 1234.56789, whose
                    // default text is ten characters, stays in plain form, while one whose text is
                    // longer switches to the exponent pattern in decimalFormatter.
                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    // Unit labels are rewritten on every conversion because the same eight views
                    // serve all types; without this the previous type's units would sit beside the
                    // new numbers.
                    unit1.setText("GV");

                    unit2.setText("MV");

                    unit3.setText("kV");

                    unit4.setText("V");

                    unit5.setText("mV");

                    unit6.setText("\u00B5V");

                    unit7.setText("nV");

                    unit8.setText("pV");

                    break;

                // Current mirrors Voltage row for row, with ampere-named converters and labels.
                case "Current":

                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // Row one is giga, a prefix the current input list does not offer, since that
                    // list starts at MA.
                    value1 = unitConverterClass.convertToGA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToMA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertTokA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertTomA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertTouA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertTonA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertTopA(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    unit1.setText("GA");

                    unit2.setText("MA");

                    unit3.setText("kA");

                    unit4.setText("A");

                    unit5.setText("mA");

                    unit6.setText("\u00B5A");

                    unit7.setText("nA");

                    unit8.setText("pA");

                    break;

                // Power follows the same eight-row layout in watts.
                case "Power":

                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    value1 = unitConverterClass.convertToGW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToMW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertTokW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertTomW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertTouW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertTonW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertTopW(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));
                    // Debug log of the formatted picowatt text under the PowerPico tag; it does
                    // not affect the display.
                    Log.d("PowerPico", String.valueOf(decimalFormatter(value8)));

                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    unit1.setText("GW");

                    unit2.setText("MW");

                    unit3.setText("kW");

                    unit4.setText("W");

                    unit5.setText("mW");

                    unit6.setText("\u00B5W");

                    unit7.setText("nW");

                    unit8.setText("pW");

                    break;

                // Frequency uses eight hertz rows, GHz down to pHz.
                case "Frequency":

                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // For input 2 in kHz, all eight calls receive ("kHz", 2.0); only the method
                    // name decides which hertz prefix comes back.
                    value1 = unitConverterClass.convertToGHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToMHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertTokHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertTomHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertTouHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertTonHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertTopHz(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    unit1.setText("GHz");

                    unit2.setText("MHz");

                    unit3.setText("kHz");

                    unit4.setText("Hz");

                    unit5.setText("mHz");

                    unit6.setText("\u00B5Hz");

                    unit7.setText("nHz");

                    unit8.setText("pHz");

                    break;

                // Capacitor writes only rows four to eight and sets no card visibility. Hiding
                // cardView1 to cardView3 and showing cardView8 is left to the type spinner's
                // listener, which must have run for Capacitor first. Rows one to three keep the
                // numbers and labels of whatever type was shown before, behind their hidden cards.
                case "Capacitor":

                    value4 = unitConverterClass.convertToF(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertTomF(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertTouF(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertTonF(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertTopF(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));


                    // Farads land in the fourth row because there are no capacitor units for rows
                    // one to three; which row a unit lands in is set by the views, not by the
                    // array index.
                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    unit4.setText("F");

                    unit5.setText("mF");

                    unit6.setText("\u00B5F");

                    unit7.setText("nF");

                    unit8.setText("pF");

                    break;

                // Inductor and Resistor both use the prefix-named converters convertToGiga through
                // convertToPico, so only the labels tell henries from ohms; the converters see
                // just the unit string, such as mH.
                case "Inductor":

                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // These prefix-named methods take a unit string from the inductor list, for
                    // example MH or pH, and the same methods serve Resistor below.
                    value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    unit1.setText("GH");

                    unit2.setText("MH");

                    unit3.setText("kH");

                    unit4.setText("H");

                    unit5.setText("mH");

                    unit6.setText("\u00B5H");

                    unit7.setText("nH");

                    unit8.setText("pH");

                    break;

                // Resistor repeats the Inductor branch with ohm labels.
                case "Resistor":

                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // Same eight calls as Inductor; the unit strings differ only by the ohm sign,
                    // for example kΩ instead of kH.
                    value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    unit1.setText("G\u2126");

                    unit2.setText("M\u2126");

                    unit3.setText("k\u2126");

                    unit4.setText("\u2126");

                    unit5.setText("m\u2126");

                    unit6.setText("\u00B5\u2126");

                    unit7.setText("n\u2126");

                    unit8.setText("p\u2126");

                    break;

                // Length fills eight metric rows plus the inch row, and in this listener it is the
                // only branch that makes inchCV visible.
                case "Length":

                    cardView8.setVisibility(View.VISIBLE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // Setting inchCV here pairs with the type listener hiding it for every other
                    // type; together they keep the inch row visible only while Length is selected.
                    inchCV.setVisibility(View.VISIBLE);

                    // Metre-based converters fill rows one to eight from megametre down to
                    // picometre.
                    value1 = unitConverterClass.convertToMegaMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToKiloMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertToMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertToCenteMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertToMiliMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value6 = unitConverterClass.convertToMicroMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertToNanoMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value8 = unitConverterClass.convertToPicoMetre(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    // The inch value uses the same selected unit, so choosing inch on unitSpinner
                    // feeds "inch" into every metric converter and into convertToInch itself.
                    inchValue = unitConverterClass.convertToInch(unitSpinner.getSelectedItem()
                            .toString(), Double.parseDouble(valueEt.getText().toString()));

                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    eighthValue.setText(decimalFormatter(value8));

                    // The inch row goes through the same ten-character rule as the other rows.
                    inchValueTV.setText(decimalFormatter(inchValue));

                    // Length labels are written out as words rather than symbols, unlike the other
                    // types.
                    unit1.setText("Mega Meter");

                    unit2.setText("Kilo Meter");

                    unit3.setText("Meter");

                    unit4.setText("Centimeter");

                    unit5.setText("Mili Meter");

                    unit6.setText("Micro Meter");

                    unit7.setText("Nano Meter");

                    unit8.setText("Pico Meter");

                    inchUnitTV.setText("inch");

                    break;

                // Weight has seven rows, ton, kilogram, gram, milligram, microgram, pound and
                // ounce, so cardView8 is hidden and value8 is not recomputed.
                case "Weight":

                    cardView8.setVisibility(View.GONE);

                    cardView1.setVisibility(View.VISIBLE);

                    cardView2.setVisibility(View.VISIBLE);

                    cardView3.setVisibility(View.VISIBLE);

                    // As in the other branches, the selected unit string, such as KG or Pound from
                    // the weight array, is what each converter matches against.
                    value1 = unitConverterClass.convertToTon(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value2 = unitConverterClass.convertToKG(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value3 = unitConverterClass.convertToG(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value4 = unitConverterClass.convertTomG(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value5 = unitConverterClass.convertTouG(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    // The sixth and seventh rows hold the imperial results from convertTouPound
                    // and convertTouOunce, after the five metric rows.
                    value6 = unitConverterClass.convertTouPound(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    value7 = unitConverterClass.convertTouOunce(unitSpinner.getSelectedItem().toString(),
                            Double.parseDouble(valueEt.getText().toString()));

                    // Only seven value views are written, so the eighth value view keeps its old
                    // text while its card is hidden.
                    firstValue.setText(decimalFormatter(value1));

                    secondValue.setText(decimalFormatter(value2));

                    thirdValue.setText(decimalFormatter(value3));

                    fourthValue.setText(decimalFormatter(value4));

                    fifthValue.setText(decimalFormatter(value5));

                    sixthValue.setText(decimalFormatter(value6));

                    seventhValue.setText(decimalFormatter(value7));

                    unit1.setText("Ton");

                    unit2.setText("kG");

                    unit3.setText("G");

                    unit4.setText("mG");

                    unit5.setText("\u00B5G");

                    unit6.setText("pound");

                    // Weight is the last case, so control leaves the switch here without a break.
                    unit7.setText("ounce");

            }

            }else{
                // Shown when NumberChecker rejects the trimmed text; every row keeps its earlier
                // value.
                Toast.makeText(UnitConverter.this,"Nothing to convert", Toast.LENGTH_SHORT).show();
            }
        });



        // The Enter key on the input runs the same conversion as the button, but only for key
        // events that reach the view; soft keyboards do not always send them.
        valueEt.setOnKeyListener((v, keyCode, event) -> {
            // Filtering on ACTION_DOWN makes one press, which arrives as a down event and an up
            // event, convert once. The up event and every other key fall through to return false,
            // so the field still receives normal typing.
            if(event.getAction()==KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_ENTER) {

                // Same NumberChecker gate as the button path, applied before any parse, so
                // rejected text never reaches Double.parseDouble.
                if (!NumberChecker.isNumeric(valueEt.getText().toString().trim())) {
                    Toast.makeText(UnitConverter.this,"Nothing to convert", Toast.LENGTH_SHORT).show();
                    // Returning true consumes the Enter event even when nothing is converted.
                    return true;
                }

                // Most types repeat the button's work inline below; only Resistor and Inductor
                // hand back to the button.
                switch (typeSpinner.getSelectedItem().toString()) {
                    // Same voltage converters, order and labels as the button's Voltage branch.
                    // The code is duplicated rather than shared, so an edit to one copy has to be
                    // made in the other by hand.
                    case "Voltage":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        // Eight voltage-named converters, the same calls the button path makes.
                        value1 = unitConverterClass.convertToGV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertTokV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTomV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTonV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertTopV(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GV");

                        unit2.setText("MV");

                        unit3.setText("kV");

                        unit4.setText("V");

                        unit5.setText("mV");

                        unit6.setText("\u00B5V");

                        unit7.setText("nV");

                        unit8.setText("pV");

                        break;

                    case "Current":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertTokA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTomA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTonA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertTopA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GA");

                        unit2.setText("MA");

                        unit3.setText("kA");

                        unit4.setText("A");

                        unit5.setText("mA");

                        unit6.setText("\u00B5A");

                        unit7.setText("nA");

                        unit8.setText("pA");

                        break;

                    // The PowerPico debug log appears in this path too.
                    case "Power":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertTokW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTomW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTonW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertTopW(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));
                        Log.d("PowerPico", String.valueOf(decimalFormatter(value8)));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GW");

                        unit2.setText("MW");

                        unit3.setText("kW");

                        unit4.setText("W");

                        unit5.setText("mW");

                        unit6.setText("\u00B5W");

                        unit7.setText("nW");

                        unit8.setText("pW");

                        break;

                    case "Frequency":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertTokHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTomHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTonHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertTopHz(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GHz");

                        unit2.setText("MHz");

                        unit3.setText("kHz");

                        unit4.setText("Hz");

                        unit5.setText("mHz");

                        unit6.setText("\u00B5Hz");

                        unit7.setText("nHz");

                        unit8.setText("pHz");

                        break;

                    // As in the button path, Capacitor writes rows four to eight only and relies
                    // on the type listener for card visibility.
                    case "Capacitor":

                        value4 = unitConverterClass.convertToF(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTomF(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouF(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTonF(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertTopF(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit4.setText("F");

                        unit5.setText("mF");

                        unit6.setText("\u00B5F");

                        unit7.setText("nF");

                        unit8.setText("pF");

                        break;

                    // Length in this path sets no inchCV visibility; the inch row shows because
                    // the type spinner's listener made it visible when Length was chosen.
                    case "Length":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        // Order within a branch does not matter for the results; each call reads
                        // only the unit string and the parsed number, never the views written
                        // below.
                        value1 = unitConverterClass.convertToMegaMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToKiloMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToCenteMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMiliMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicroMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNanoMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPicoMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        // This path spells the length labels as Metre, while the button and
                        // unit-spinner paths write Meter, so the labels shown depend on which
                        // trigger ran last.
                        unit1.setText("Mega Metre");

                        unit2.setText("Kilo Metre");

                        unit3.setText("Metre");

                        unit4.setText("Centimetre");

                        unit5.setText("Mili Metre");

                        unit6.setText("Micro Metre");

                        unit7.setText("Nano Metre");

                        unit8.setText("Pico Metre");

                        // The inch row is computed after the labels here; each converter call is
                        // independent of the views, so this ordering does not change the result.
                        inchValue = unitConverterClass.convertToInch(unitSpinner.getSelectedItem()
                                .toString(), Double.parseDouble(valueEt.getText().toString()));

                        inchValueTV.setText(decimalFormatter(inchValue));

                        inchUnitTV.setText("inch");

                        break;

                    // Weight in this path matches the button's seven-row branch.
                    case "Weight":

                        cardView8.setVisibility(View.GONE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToTon(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToKG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertTomG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTouG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouPound(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTouOunce(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        unit1.setText("Ton");

                        unit2.setText("kG");

                        unit3.setText("G");

                        unit4.setText("mG");

                        unit5.setText("\u00B5G");

                        unit6.setText("pound");

                        unit7.setText("ounce");

                        break;

                    // Resistor and Inductor are not duplicated here; both labels fall through to
                    // one shared delegation.
                    case "Resistor":
                    case "Inductor":

                        // callOnClick runs the button's listener synchronously on this thread; it
                        // re-checks NumberChecker, which already passed, and then takes the
                        // button's Resistor or Inductor branch, so those two types give identical
                        // output from either trigger.
                        btnConvert.callOnClick();

                        break;

                }

                // Consumes the Enter down event after handling any type, including labels no case
                // matches.
                return true;

            }
            // Non-Enter keys and key-up events are not consumed, so the EditText processes them
            // normally.
            return false;
        });



        // Created after the button and key listeners are registered, which is enough because those
        // only run on later user events; the spinner listeners below are registered after this
        // assignment.
        unitConverterClass = new UnitConverterClass();

        // Reacts to a type change by installing that type's unit list and adjusting row
        // visibility; it computes nothing. A Spinner also reports its initial selection once it is
        // laid out, so this runs at startup too and replaces the initial power list with the list
        // for the first type.
        typeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected (AdapterView < ? > parent, View view,int position, long id){

                // Seeds an empty field with 0 so that a later Double.parseDouble in the
                // unit-spinner listener has text to parse; text made only of spaces is not empty
                // and is left as it is.
                if(valueEt.getText().toString().isEmpty()){

                    // Setting text programmatically does not trigger the key listener, so no
                    // conversion starts from this line.
                    valueEt.setText("0");

                }

                // Matches on the selected label rather than the position argument, so only the
                // label text decides the branch, not where it sits in the list.
                switch (typeSpinner.getSelectedItem().toString()){

                    // Voltage, Current, Power, Frequency, Resistor and Inductor only swap the list
                    // and hide the inch row. They leave cardView1 to cardView3 and cardView8 as
                    // they were, so after Capacitor or Weight those rows stay hidden until a
                    // compute handler's branch for the new type makes them visible.
                    case "Voltage":

                        ArrayAdapter<String> voltageAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        voltage);

                        // Replacing the adapter resets unitSpinner to the new list, so the unit
                        // string seen by the next conversion comes from this array, starting at
                        // its first entry.
                        unitSpinner.setAdapter(voltageAd);

                        inchCV.setVisibility(View.GONE);

                        break;

                    case "Current":

                        ArrayAdapter<String> currentAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        current);

                        unitSpinner.setAdapter(currentAd);

                        inchCV.setVisibility(View.GONE);

                        break;

                    case "Power":

                        ArrayAdapter<String> powerAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        power);

                        unitSpinner.setAdapter(powerAd);

                        inchCV.setVisibility(View.GONE);

                        break;

                    case "Frequency":

                        ArrayAdapter<String> frequencyAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        frequency);

                        unitSpinner.setAdapter(frequencyAd);

                        inchCV.setVisibility(View.GONE);

                        break;

                    // Length is the only type for which this listener shows the inch row.
                    case "Length":

                        ArrayAdapter<String> lengthAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        length);

                        unitSpinner.setAdapter(lengthAd);

                        inchCV.setVisibility(View.VISIBLE);

                        break;

                    // Weight sets every card itself: row eight hidden, rows one to three shown and
                    // the inch row hidden, matching the seven rows its branches fill.
                    case "Weight":

                        ArrayAdapter<String> weightAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        weight);

                        unitSpinner.setAdapter(weightAd);

                        // cardView8 is hidden here and again in each Weight compute branch, so the
                        // row stays hidden whichever runs first.
                        cardView8.setVisibility(View.GONE);

                        inchCV.setVisibility(View.GONE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        break;

                    // Capacitor is the only type that hides cardView1 to cardView3; the compute
                    // handlers' Capacitor branches depend on this, since they set no visibility
                    // themselves.
                    case "Capacitor":

                        ArrayAdapter<String> capacitorAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        capacitor);

                        unitSpinner.setAdapter(capacitorAd);

                        // Row eight is shown because picofarads fill the fifth capacitor row,
                        // which lands in row eight.
                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.GONE);

                        cardView2.setVisibility(View.GONE);

                        cardView3.setVisibility(View.GONE);

                        inchCV.setVisibility(View.GONE);

                        break;

                    // Resistor and Inductor only swap the list and hide the inch row.
                    case "Resistor":

                        ArrayAdapter<String> resistorAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        resistor);

                        unitSpinner.setAdapter(resistorAd);

                        inchCV.setVisibility(View.GONE);

                        break;

                    case "Inductor":

                        ArrayAdapter<String> inductorAd = new ArrayAdapter<>
                                (UnitConverter.this,
                                        android.R.layout.simple_spinner_dropdown_item,
                                        inductor);

                        unitSpinner.setAdapter(inductorAd);

                        inchCV.setVisibility(View.GONE);

                        break;
                }
            }

            // Nothing to react to when the selection is cleared; the previous list and rows stay.
            @Override
            public void onNothingSelected (AdapterView < ? > parent){

            }
        });


        // Recomputes on a new input unit without pressing convert. It has no NumberChecker gate:
        // only empty text is replaced with 0, so otherwise the field must hold text
        // Double.parseDouble accepts whenever a unit is picked. Its branches call their own copies
        // of the converter list, which are not always the ones the button uses.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView < ? > parent, View view, int position, long id){

                // Same empty-to-0 seeding as the type listener, done before any parse in this
                // handler.
                if(valueEt.getText().toString().isEmpty()){
                    valueEt.setText("0");
                }

                // Dispatches on the type label like the other handlers, with its own copy of each
                // branch.
                switch (typeSpinner.getSelectedItem().toString()) {
                    // Voltage here calls the prefix-named converters convertToGiga through
                    // convertToPico instead of the voltage-named ones used by the button and Enter
                    // paths, with the same GV to pV labels.
                    case "Voltage":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GV");

                        unit2.setText("MV");

                        unit3.setText("kV");

                        unit4.setText("V");

                        unit5.setText("mV");

                        unit6.setText("\u00B5V");

                        unit7.setText("nV");

                        unit8.setText("pV");

                        break;

                    // Current here uses the prefix-named converters for rows one to seven and
                    // convertTopA for row eight.
                    case "Current":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertTopA(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GA");

                        unit2.setText("MA");

                        unit3.setText("kA");

                        unit4.setText("A");

                        unit5.setText("mA");

                        unit6.setText("\u00B5A");

                        unit7.setText("nA");

                        unit8.setText("pA");

                        break;

                    // Power here also uses the prefix-named converters, with watt labels.
                    case "Power":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));
                        Log.d("PowerPico", String.valueOf(decimalFormatter(value8)));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GW");

                        unit2.setText("MW");

                        unit3.setText("kW");

                        unit4.setText("W");

                        unit5.setText("mW");

                        unit6.setText("\u00B5W");

                        unit7.setText("nW");

                        unit8.setText("pW");

                        break;

                    // Frequency here likewise uses the prefix-named converters, with hertz labels.
                    case "Frequency":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GHz");

                        unit2.setText("MHz");

                        unit3.setText("kHz");

                        unit4.setText("Hz");

                        unit5.setText("mHz");

                        unit6.setText("\u00B5Hz");

                        unit7.setText("nHz");

                        unit8.setText("pHz");

                        break;

                    // Capacitor maps F through pF onto convertToNormal through convertToPico, so
                    // the farad row comes from the unprefixed converter; card visibility is again
                    // left to the type listener.
                    case "Capacitor":

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit4.setText("F");

                        unit5.setText("mF");

                        unit6.setText("\u00B5F");

                        unit7.setText("nF");

                        unit8.setText("pF");

                        break;

                    // Resistor and Inductor use the same prefix-named converters as in the other
                    // two paths, so all three entry points compute the same values for these
                    // types.
                    case "Resistor":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("G\u2126");

                        unit2.setText("M\u2126");

                        unit3.setText("k\u2126");

                        unit4.setText("\u2126");

                        unit5.setText("m\u2126");

                        unit6.setText("\u00B5\u2126");

                        unit7.setText("n\u2126");

                        unit8.setText("p\u2126");

                        break;

                    // Length here both shows inchCV and computes the inch row, matching the
                    // button's branch, including its Meter spellings.
                    case "Length":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        inchCV.setVisibility(View.VISIBLE);

                        // Metre converters are shared with the other Length branches, so only the
                        // trigger differs.
                        value1 = unitConverterClass.convertToMegaMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToKiloMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToCenteMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMiliMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicroMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNanoMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPicoMetre(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        // The inch result is computed last and written to inchValueTV through the
                        // same formatter.
                        inchValue = unitConverterClass.convertToInch(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        inchValueTV.setText(decimalFormatter(inchValue));

                        unit1.setText("Mega Meter");

                        unit2.setText("Kilo Meter");

                        unit3.setText("Meter");

                        unit4.setText("Centimeter");

                        unit5.setText("Mili Meter");

                        unit6.setText("Micro Meter");

                        unit7.setText("Nano Meter");

                        unit8.setText("Pico Meter");

                        inchUnitTV.setText("inch");

                        break;

                    case "Inductor":

                        cardView8.setVisibility(View.VISIBLE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToGiga(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToMega(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToKilo(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertToNormal(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertToMilli(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertToMicro(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertToNano(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value8 = unitConverterClass.convertToPico(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        eighthValue.setText(decimalFormatter(value8));

                        unit1.setText("GH");

                        unit2.setText("MH");

                        unit3.setText("kH");

                        unit4.setText("H");

                        unit5.setText("mH");

                        unit6.setText("\u00B5H");

                        unit7.setText("nH");

                        unit8.setText("pH");

                        break;

                    // Weight uses the weight-named converters in every path, so its results do not
                    // depend on which handler ran.
                    case "Weight":

                        cardView8.setVisibility(View.GONE);

                        cardView1.setVisibility(View.VISIBLE);

                        cardView2.setVisibility(View.VISIBLE);

                        cardView3.setVisibility(View.VISIBLE);

                        value1 = unitConverterClass.convertToTon(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value2 = unitConverterClass.convertToKG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value3 = unitConverterClass.convertToG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value4 = unitConverterClass.convertTomG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value5 = unitConverterClass.convertTouG(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value6 = unitConverterClass.convertTouPound(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        value7 = unitConverterClass.convertTouOunce(unitSpinner.getSelectedItem().toString(),
                                Double.parseDouble(valueEt.getText().toString()));

                        // Seven rows are written, matching the seven weight units; the eighth
                        // value view is left as it was.
                        firstValue.setText(decimalFormatter(value1));

                        secondValue.setText(decimalFormatter(value2));

                        thirdValue.setText(decimalFormatter(value3));

                        fourthValue.setText(decimalFormatter(value4));

                        fifthValue.setText(decimalFormatter(value5));

                        sixthValue.setText(decimalFormatter(value6));

                        seventhValue.setText(decimalFormatter(value7));

                        unit1.setText("Ton");

                        unit2.setText("kG");

                        unit3.setText("G");

                        unit4.setText("mG");

                        unit5.setText("\u00B5G");

                        unit6.setText("pound");

                        unit7.setText("ounce");

                        break;

                }
            }

            // No selection change to react to; rows keep their current values.
            @Override
            public void onNothingSelected (AdapterView < ? > parent){

            }
        });

    }


    /**
     * Formats a result for display: short decimal strings pass through unchanged, and longer ones
     * are rewritten with at most six fraction digits in the mantissa and an exponent of at least
     * two digits.
     */
    String decimalFormatter(double val){
        // Logs the raw double under the ExpoSpilt tag before formatting.
        Log.d("ExpoSpilt", String.valueOf(val));
        // The test is on the length of Java's default double text, which already uses E notation
        // below 0.001 and from ten million up. For example, 0.000123 gives "1.23E-4" (7
        // characters) and 9999999.0 gives "9999999.0" (9), both returned unchanged, while
        // 1234.567891 gives "1234.567891" (11) and goes to the pattern. A minus sign counts toward
        // the ten.
        if (String.valueOf(val).length()>10){
            // With two optional integer digits before the point, DecimalFormat keeps the exponent
            // a multiple of two, so the mantissa can have one or two integer digits, and E00 pads
            // the exponent to at least two digits. A new formatter is built on each call, and its
            // symbols follow the default locale, so the decimal separator may be a comma.
            DecimalFormat decimalFormat = new DecimalFormat("##.######E00");
            return String.valueOf(decimalFormat.format(val));
        }
        // Short values are shown exactly as String.valueOf prints them, including a trailing .0
        // for whole numbers, such as 5.0.
        return String.valueOf(val);
    }


    /**
     * Only calls the superclass; no listeners or views are released here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Default back handling; no state is saved or cleared first.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

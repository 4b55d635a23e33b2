/*
 * Converts a capacitance typed by the user from the unit picked in a spinner into the other four
 * of F, mF, µF, nF and pF, and shows each result beside its unit label. onCreate looks up the
 * views and installs a click handler. The handler parses the input, asks the shared ConvertClass
 * for each target unit, and writes the formatted numbers and their labels into four fixed rows.
 * formatValue and after are text helpers that split a double's string form around its decimal
 * point and exponent.
 */
package com.alnoza.crux.electronicsFree.CapacitorUnitConversion;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.text.DecimalFormat;

public class CapacitorUnitConversionActivity extends AppCompatActivity {
    AppCompatSpinner unitSpinner;
    EditText givenValue;
    TextView firstValue,secondValue,thirdValue,fourthValue,more,unit1,unit2,unit3,unit4;
    Button btnConvert;
    double parsedValue,scaledProduct;
    /**
     * One converter instance serves every click. Its methods keep their last result in a field, so
     * each call here passes a source unit that differs from the target to get a fresh value.
     */
    ConvertClass convertClass;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capacitor_unit_conversion1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        convertClass=new ConvertClass();
        unitSpinner=findViewById(R.id.unitSpinner);
        givenValue=findViewById(R.id.givenValue);
        firstValue=findViewById(R.id.firstValue);
        secondValue=findViewById(R.id.secondValue);
        thirdValue=findViewById(R.id.thirdValue);
        fourthValue=findViewById(R.id.fourthValue);
        btnConvert=findViewById(R.id.btnConvert);
        unit1=findViewById(R.id.unit1);
        unit2=findViewById(R.id.unit2);
        unit3=findViewById(R.id.unit3);
        unit4=findViewById(R.id.unit4);

        btnConvert.setOnClickListener(v -> {


            // If NumberChecker rejects the input, no conversion runs and the toast in the else
            // branch appears, so earlier results stay on screen.
            if(NumberChecker.isNumeric(givenValue.getText().toString())){
                parsedValue=Float.parseFloat(givenValue.getText().toString());
                // The branches compare the spinner's selected item with the unit symbols. The rows
                // always list the remaining units in the order F, mF, µF, nF, pF, leaving out the
                // source unit. An item that matches none of the five leaves the rows untouched.
                if(unitSpinner.getSelectedItem().equals("F")){
                    scaledProduct = 123 * Math.pow(1.327945464E+9 , 2)  ;
                    // The pattern "##.#####E00" gives scientific notation with up to five fraction
                    // digits and a two-digit exponent. With two optional integer digits, the
                    // exponent is kept a multiple of 2, so an input of 2 F shows 2000 mF as
                    // "20E02" and 2e12 pF as "2E12".
                    firstValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTomF("F",parsedValue))));
                    secondValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTouF("F",parsedValue))));
                    thirdValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTonF("F",parsedValue))));
                    fourthValue.setText(new DecimalFormat("##.#####E00").format(convertClass.convertTopF("F",parsedValue)));
                    // Labels are rewritten on every conversion because each source unit shifts a
                    // different unit into each row.
                    unit1.setText("mF");
                    unit2.setText("\u00B5F");
                    unit3.setText("nF");
                    unit4.setText("pF");


                }
                else if(unitSpinner.getSelectedItem().equals("mF")){

                    firstValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertToF("mF",parsedValue))));
                    secondValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTouF("mF",parsedValue))));
                    thirdValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTonF("mF",parsedValue))));
                    fourthValue.setText(new DecimalFormat("##.#####E00").format(convertClass.convertTopF("mF",parsedValue)));

                    unit1.setText("F");
                    unit2.setText("\u00B5F");
                    unit3.setText("nF");
                    unit4.setText("pF");

                }
                else if(unitSpinner.getSelectedItem().equals("\u00B5F")){
                    String.format("%.3f", convertClass.convertTomF("\u00B5F",parsedValue));
                    firstValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertToF("\u00B5F",parsedValue))));
                    secondValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTomF("\u00B5F",parsedValue))));
                    thirdValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTonF("\u00B5F",parsedValue))));
                    fourthValue.setText(new DecimalFormat("##.#####E00").format(convertClass.convertTopF("\u00B5F",parsedValue)));
                    unit2.setText("mF");
                    unit1.setText("F");
                    unit3.setText("nF");
                    unit4.setText("pF");

                }
                else if(unitSpinner.getSelectedItem().equals("nF")){
                    firstValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertToF("nF",parsedValue))));
                    secondValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTomF("nF",parsedValue))));
                    thirdValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTouF("nF",parsedValue))));
                    fourthValue.setText(new DecimalFormat("##.#####E00").format(convertClass.convertTopF("nF",parsedValue)));
                    unit2.setText("mF");
                    unit1.setText("F");
                    unit3.setText("\u00B5F");
                    unit4.setText("pF");

                }

                else if(unitSpinner.getSelectedItem().equals("pF")) {
                    firstValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertToF("pF",parsedValue))));
                    secondValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTomF("pF",parsedValue))));
                    thirdValue.setText(String.valueOf(new DecimalFormat("##.#####E00").format(convertClass.convertTouF("pF",parsedValue))));
                    fourthValue.setText(new DecimalFormat("##.#####E00").format(convertClass.convertTonF("pF",parsedValue)));
                    unit2.setText("mF");
                    unit1.setText("F");
                    unit3.setText("\u00B5F");
                    unit4.setText("nF");
                }

                }
                else{
                    Toast.makeText(CapacitorUnitConversionActivity.this,"Value can not be empty", Toast.LENGTH_SHORT).show();
                }

        });

    }

    /**
     * Takes String.valueOf of the double, keeps the text after its last ".", and splits that at
     * "E" into fraction digits and exponent text. Math.getExponent supplies the base-2 exponent,
     * so the first test holds only for magnitudes of 64 and up. For 1.5E10 the pieces are "5" and
     * "10" and getExponent gives 33. The result is String.format("%.5f") of the value followed by
     * "E-10".
     */
    String formatValue(double doubleValue){
        // Keep only 5 decimal places for large exponents.

        String s = String.valueOf(doubleValue);

        Log.d("ValuePassed", String.valueOf(Math.getExponent(doubleValue)));
        String afterDot = String.valueOf(after(s,"."));
        String partValues[] = afterDot.split("E");
        String expValueString = "E-"+partValues[1];
        Log.d("ValueSplit", String.valueOf(Integer.parseInt(partValues[0])));
        /**Compare exponent with 5**/
        return ((Math.getExponent(doubleValue)>5) && (Integer.parseInt(partValues[0])!=0))? String.format("%.5f",doubleValue)+expValueString : String.valueOf(doubleValue);

    }

    /**
     * Searches from the end, so only the text after the final occurrence counts. after("1.5E10",
     * ".") gives "5E10", and a missing separator or one at the very end gives "".
     */
    static String after(String value, String a) {
        // Return a substring containing all characters after a string.
        int posA = value.lastIndexOf(a);
        if (posA == -1) {
            return "";
        }
        // Starts just past the whole separator, not only its first character, so separators longer
        // than one character work too.
        int adjustedPosA = posA + a.length();
        if (adjustedPosA >= value.length()) {
            return "";
        }
        return value.substring(adjustedPosA);
    }


    /**
     * Both lifecycle overrides only defer to AppCompatActivity and add no behaviour of their own.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}

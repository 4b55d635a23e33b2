/*
 * Lets the user set an ADC's bit count, its low and high reference voltages and a digital reading,
 * then shows the step size and the voltage that matches the reading. Every input uses the same
 * dialog layout, inflated again on each button tap. Each OK handler parses the typed text, updates
 * the shared fields and redraws the labels. The fields lowrefmV, highrefmV, resolutionValue and
 * adcValue hold the current state. resolutionFinal, the millivolt span divided by the number of
 * quantization levels, is recomputed whenever the bit count or a reference changes, and the
 * voltage shown is adcValue times resolutionFinal, converted to volts.
 */
package com.alnoza.crux.electronicsFree.AnalogDigitalConverter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.UnitConverter.UnitConverterClass;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import static java.lang.Math.abs;
import static java.lang.Math.pow;

public class AnalogDigitalConverterMain extends AppCompatActivity {

    Toolbar toolbar;
    Button btnLowRefVolt, btnHighRefVolt, btnVoltValue, btnAdcValue;
    /**
     * Each time a dialog opens, btnOk, btnCancel, resolutionValueEt, spinnerAD and titleValue are
     * reassigned. The OK handlers read these fields rather than locals, so they act on the views
     * of the most recently inflated dialog.
     */
    Button btnOk, btnCancel;
    EditText resolutionValueEt;
    AppCompatSpinner spinnerAD;
    TextView titleValue, textResolution, textResolutioninMicro,textQuantization;
    /**
     * Derived values: both references in millivolts, the millivolt size of one step, and the last
     * computed voltage in volts.
     */
    double lowrefmV, highrefmV, resolutionFinal, newAdc;
    Button resolutionBtn;
    /**
     * Number of quantization levels, which is 2 raised to the bit count; the default of 1024
     * matches 10 bits.
     */
    double resolutionValue = 1024;
    /**
     * Unit labels for the starting reference values, passed to convertTomV only at startup; the
     * dialogs pass the spinner's label instead.
     */
    String hrefType = "V";
    String lrefType = "V";
    double lowRef = 0;
    double highRef = 5;
    /**
     * Starting digital reading; with the defaults it sits at the midpoint of 1024 levels.
     */
    double adcValue = 512;

    UnitConverterClass unitConverterClass;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_digital_converter_main);

        resolutionBtn = findViewById(R.id.resolutionBtn);
        toolbar = findViewById(R.id.toolbar);
        btnLowRefVolt = findViewById(R.id.btnLowRefVolt);
        btnHighRefVolt = findViewById(R.id.btnHighRefVolt);
        btnVoltValue = findViewById(R.id.btnVoltValue);
        btnAdcValue = findViewById(R.id.btnAdcValue);
        textResolution = findViewById(R.id.textResolution);
        textResolutioninMicro = findViewById(R.id.textResolutioninMicro);
        textQuantization = findViewById(R.id.textQuantization);

        unitConverterClass = new UnitConverterClass();


        toolbar.setNavigationOnClickListener(view -> finish());

        lowrefmV = unitConverterClass.convertTomV(hrefType, lowRef);
        highrefmV = unitConverterClass.convertTomV(lrefType, highRef);
        // For example, a 5000 mV span over 1024 levels gives 5000 / 1024 ≈ 4.883 mV per step.
        resolutionFinal = ((highrefmV - lowrefmV) / resolutionValue);


        // Opens the bit-count dialog; its spinner holds only "bit" and is made non-interactive
        // because no other unit applies.
        resolutionBtn.setOnClickListener(view -> {
            String[] units = new String[]{"bit"};

            final View view1 = LayoutInflater.from(AnalogDigitalConverterMain.this).inflate(R.layout.analog_digital_spinner, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(AnalogDigitalConverterMain.this);
            builder.setView(view1);

            btnOk = view1.findViewById(R.id.btnOk);
            btnCancel = view1.findViewById(R.id.btnCancel);

            resolutionValueEt = view1.findViewById(R.id.valueEt);
            spinnerAD = view1.findViewById(R.id.spinnerAD);
            titleValue = view1.findViewById(R.id.titleValue);

            titleValue.setText("Insert the Value of Resolution ");

            ArrayAdapter adapter = new ArrayAdapter(AnalogDigitalConverterMain.this, android.R.layout.simple_spinner_dropdown_item, units);
            spinnerAD.setAdapter(adapter);

            spinnerAD.setClickable(false);
            spinnerAD.setActivated(false);

            final AppCompatDialog dialog = builder.create();
            dialog.show();

            btnOk.setOnClickListener(view2 -> {
                // A numeric entry turns the bit count into a level count and refreshes the level,
                // both resolution labels and the voltage, keeping the stored references and
                // adcValue. For 12 bits there are 4096 levels, and a 5000 mV span gives about
                // 1.221 mV, or 1220.703 µV, per step. Non-numeric input leaves the dialog open and
                // shows a toast.
                if (NumberChecker.isNumeric(resolutionValueEt.getText().toString())) {
                    // quantization levels from the number of bits
                    resolutionValue = pow(2, Double.parseDouble(resolutionValueEt.getText().toString()));
                    textQuantization.setText("Quantization Level = " +resolutionValue);
                    resolutionFinal = ((highrefmV - lowrefmV) / resolutionValue);
                    // abs keeps the displayed step size positive when the low reference is above
                    // the high one, while newAdc below uses the signed value.
                    textResolution.setText("Resolution = " + stringFormatter(abs(resolutionFinal))+" mV");
                    textResolutioninMicro.setText("Resolution = " + stringFormatter(abs(resolutionFinal*1000))+" \u00B5V");
                    // adcValue times the step size gives millivolts, which are then converted to
                    // volts through the "mV" unit label; for example, 512 × 4.883 ≈ 2500 mV.
                    newAdc = unitConverterClass.convertToV("mV", (adcValue * resolutionFinal));
                    btnVoltValue.setText("Voltage\n" + stringFormatter(newAdc) + " V");
                    Log.d("ResolutionValue", String.valueOf(resolutionValue));
                    // The button label repeats the raw typed text, not the parsed number.
                    resolutionBtn.setText(resolutionValueEt.getText().toString()+" bit");
                    dialog.dismiss();
                } else
                    Toast.makeText(AnalogDigitalConverterMain.this, "Field can not empty", Toast.LENGTH_SHORT).show();
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        });

        // Low-reference dialog offering V, mV and µV; the chosen unit label and the number go to
        // convertTomV, and the result replaces lowrefmV.
        btnLowRefVolt.setOnClickListener((View view) -> {
            String[] units = new String[]{"V", "mV", "\u00B5V"};

            final View view1 = LayoutInflater.from(AnalogDigitalConverterMain.this).inflate(R.layout.analog_digital_spinner, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(AnalogDigitalConverterMain.this);
            builder.setView(view1);

            btnOk = view1.findViewById(R.id.btnOk);
            btnCancel = view1.findViewById(R.id.btnCancel);

            resolutionValueEt = view1.findViewById(R.id.valueEt);
            spinnerAD = view1.findViewById(R.id.spinnerAD);
            titleValue = view1.findViewById(R.id.titleValue);
            titleValue.setText("Insert the Value of Low Reference Voltage");

            ArrayAdapter adapter = new ArrayAdapter(AnalogDigitalConverterMain.this, android.R.layout.simple_spinner_dropdown_item, units);
            spinnerAD.setAdapter(adapter);

            final AppCompatDialog dialog = builder.create();
            dialog.show();

            btnOk.setOnClickListener(view2 -> {
                if (NumberChecker.isNumeric(resolutionValueEt.getText().toString())) {
                    // convert the selected unit to mV
                    Log.d("SpinnerValue", spinnerAD.getSelectedItem().toString());
                    // The text is parsed as a float and then widened to double for lowRef.
                    lowRef = Float.parseFloat(resolutionValueEt.getText().toString());
                    lowrefmV = unitConverterClass.convertTomV(spinnerAD.getSelectedItem().toString(), lowRef);
                    // Only the low side changes here, so highrefmV from earlier input or from
                    // startup is reused, and resolutionValue is left as it is.
                    resolutionFinal = ((highrefmV - lowrefmV) / resolutionValue);
                    textResolution.setText("Resolution = " + stringFormatter(abs(resolutionFinal))+" mV");
                    textResolutioninMicro.setText("Resolution = " + stringFormatter(abs(resolutionFinal*1000))+" \u00B5V");
                    newAdc = unitConverterClass.convertToV("mV", (adcValue * resolutionFinal));
                    btnVoltValue.setText("Voltage\n" + stringFormatter(newAdc) + " V");
                    btnLowRefVolt.setText(resolutionValueEt.getText().toString() + " " + spinnerAD.getSelectedItem().toString());
                    Log.d("ResolutionValue", String.valueOf(resolutionValue));
                    dialog.dismiss();
                } else
                    Toast.makeText(AnalogDigitalConverterMain.this, "Field can not be empty", Toast.LENGTH_SHORT).show();
            });

            btnCancel.setOnClickListener(view2 -> dialog.dismiss());

        });


        // High-reference dialog that works like the low one but updates highRef and highrefmV.
        btnHighRefVolt.setOnClickListener((View view) -> {
            String[] units = new String[]{"V", "mV", "\u00B5V"};

            final View view1 = LayoutInflater.from(AnalogDigitalConverterMain.this).inflate(R.layout.analog_digital_spinner, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(AnalogDigitalConverterMain.this);
            builder.setView(view1);

            btnOk = view1.findViewById(R.id.btnOk);
            btnCancel = view1.findViewById(R.id.btnCancel);

            resolutionValueEt = view1.findViewById(R.id.valueEt);
            spinnerAD = view1.findViewById(R.id.spinnerAD);
            titleValue = view1.findViewById(R.id.titleValue);

            titleValue.setText("Insert the Value of High Reference Voltage ");

            ArrayAdapter adapter = new ArrayAdapter(AnalogDigitalConverterMain.this, android.R.layout.simple_spinner_dropdown_item, units);
            spinnerAD.setAdapter(adapter);

            final AppCompatDialog dialog = builder.create();
            dialog.show();

            btnOk.setOnClickListener(view2 -> {

                if (NumberChecker.isNumeric(resolutionValueEt.getText().toString())) {
                    // convert the selected unit to mV
                    highRef = Float.parseFloat(resolutionValueEt.getText().toString());
                    highrefmV = unitConverterClass.convertTomV(spinnerAD.getSelectedItem().toString(), highRef);
                    resolutionFinal = ((highrefmV - lowrefmV) / resolutionValue);
                    newAdc = unitConverterClass.convertToV("mV", (adcValue * resolutionFinal));
                    btnVoltValue.setText("Voltage\n" + stringFormatter(newAdc) + " V");
                    textResolution.setText("Resolution = " + stringFormatter(abs(resolutionFinal))+" mV");
                    textResolutioninMicro.setText("Resolution = " + stringFormatter(abs(resolutionFinal*1000))+" \u00B5V");
                    btnHighRefVolt.setText(resolutionValueEt.getText().toString() + " " + spinnerAD.getSelectedItem().toString());
                    dialog.dismiss();
                } else
                    Toast.makeText(AnalogDigitalConverterMain.this, "Field can not be empty", Toast.LENGTH_SHORT).show();
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        });


        // ADC-value dialog; the spinner is hidden because a reading has no unit.
        btnAdcValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final View view1 = LayoutInflater.from(AnalogDigitalConverterMain.this).inflate(R.layout.analog_digital_spinner, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(AnalogDigitalConverterMain.this);
                builder.setView(view1);

                btnOk = view1.findViewById(R.id.btnOk);
                btnCancel = view1.findViewById(R.id.btnCancel);

                resolutionValueEt = view1.findViewById(R.id.valueEt);
                spinnerAD = view1.findViewById(R.id.spinnerAD);
                titleValue = view1.findViewById(R.id.titleValue);

                titleValue.setText("Insert the Value of ADC Value ");

                spinnerAD.setVisibility(View.GONE);

                final AppCompatDialog dialog = builder.create();
                dialog.show();

                btnOk.setOnClickListener(view2 -> {
                    if (NumberChecker.isNumeric(resolutionValueEt.getText().toString())) {

                        // A reading above the level count is ignored with no message, and the
                        // dialog stays open. A reading equal to resolutionValue passes, so with 10
                        // bits any value up to and including 1024 is accepted.
                        if ((Double.parseDouble(resolutionValueEt.getText().toString())) <= resolutionValue) {
                            // convert mV to V

                            adcValue = Double.parseDouble(resolutionValueEt.getText().toString());
                            // Uses resolutionFinal from the last confirmed resolution or reference
                            // dialog, or the one computed at startup from the default values.
                            double voltageValueV = (Double.parseDouble(resolutionValueEt.getText().toString()) * resolutionFinal);
                            // Same millivolt-to-volt step as the other handlers, but it reads the
                            // typed text again instead of adcValue; here both hold the same
                            // number.
                            double output = unitConverterClass.convertToV("mV", voltageValueV);
                            btnAdcValue.setText("ADC value\n" + resolutionValueEt.getText().toString());
                            btnVoltValue.setText("Voltage\n" + stringFormatter(output) + " V");

                            dialog.dismiss();
                        }
                    } else
                        Toast.makeText(AnalogDigitalConverterMain.this, "Filed can not be empty", Toast.LENGTH_SHORT).show();

                });

                btnCancel.setOnClickListener(view2 -> dialog.dismiss());

            }
        });
    }

    /**
     * Rounds to three decimals using the default locale, so 4.8828125 becomes "4.883", and on some
     * locales the decimal separator is a comma.
     */
    String stringFormatter(double value) {
        return String.format("%.3f", value);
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

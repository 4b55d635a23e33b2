package com.alnoza.crux.electronicsFree.SMDRsistorCalc;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Decodes the code printed on an SMD resistor, typed on an on-screen keypad.
 * <ul>
 * <li>3 digits: two digits and a power of ten, ±5% ("472" = 4.7 kΩ; "000" is a 0 Ω jumper).</li>
 * <li>4 digits: three digits and a power of ten, ±1% ("4701" = 4.7 kΩ).</li>
 * <li>R is the decimal point in ohms ("4R7" = 4.7 Ω, "R47" = 0.47 Ω) and M the decimal point in
 * milliohms ("2M2" = 2.2 mΩ).</li>
 * <li>EIA-96: two digits 01 to 96 pick a value of the E96 series and a letter its multiplier,
 * ±1% ("01C" = 10 kΩ).</li>
 * <li>A trailing bar marks a 3-character code as ±1% ("122_" = 1.2 kΩ ±1%).</li>
 * </ul>
 * R is both an EIA-96 letter (×0.01) and the decimal point. The rule here: R is read as the
 * EIA-96 letter only when it is the last of exactly two digits and a letter ("10R" = 1.24 Ω);
 * anywhere else it is the decimal point ("4R7", "R10", "1R00").
 */
public class SMDResistorCalcActivity extends AppCompatActivity {

    TextView dispTextView, resultTextView;
    Button buttonDel, buttonClear, buttonCalc;

    /**
     * Keys that append a character to the code, and the character each one appends.
     */
    int[] keyIds = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9,
            R.id.buttonA, R.id.buttonB, R.id.buttonC, R.id.buttonD, R.id.buttonE, R.id.buttonF,
            R.id.buttonH, R.id.buttonR, R.id.buttonS, R.id.buttonX, R.id.buttonY, R.id.buttonZ,
            R.id.buttonM, R.id.buttonUnderscore};
    String[] keyChars = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E", "F", "H", "R", "S", "X", "Y", "Z", "M", "_"};

    /**
     * E96 values for the EIA-96 codes 01 to 96, in code order.
     */
    static final int[] EIA96 = {100, 102, 105, 107, 110, 113, 115, 118, 121, 124, 127, 130, 133, 137,
            140, 143, 147, 150, 154, 158, 162, 165, 169, 174, 178, 182, 187, 191, 196, 200, 205, 210,
            215, 221, 226, 232, 237, 243, 249, 255, 261, 267, 274, 280, 287, 294, 301, 309, 316, 324,
            332, 340, 348, 357, 365, 374, 383, 392, 402, 412, 422, 432, 442, 453, 464, 475, 487, 499,
            511, 523, 536, 549, 562, 576, 590, 604, 619, 634, 649, 665, 681, 698, 715, 732, 750, 768,
            787, 806, 825, 845, 866, 887, 909, 931, 953, 976};
    static final String EIA96_LETTERS = "ZYRXSABHCDEF";
    static final double[] EIA96_MULTIPLIERS = {0.001, 0.01, 0.01, 0.1, 0.1, 1, 10, 10, 100, 1000,
            10000, 100000};

    /**
     * The longest code is a 4-character code with its bar.
     */
    static final int MAX_LENGTH = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smdresistor_calc);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("SMD Resistor Calculator");
        toolbar.setNavigationOnClickListener(v -> finish());

        dispTextView = findViewById(R.id.dispTextView);
        resultTextView = findViewById(R.id.resultTextView);
        buttonDel = findViewById(R.id.buttonDel);
        buttonClear = findViewById(R.id.buttonClear);
        buttonCalc = findViewById(R.id.buttonCalc);

        for (int i = 0; i < keyIds.length; i++) {
            final String key = keyChars[i];
            Button button = findViewById(keyIds[i]);
            button.setOnClickListener(v -> {
                String code = dispTextView.getText().toString();
                if (code.length() < MAX_LENGTH) {
                    dispTextView.setText(code + key);
                }
            });
        }

        buttonDel.setOnClickListener(v -> {
            String code = dispTextView.getText().toString();
            if (!code.isEmpty()) {
                dispTextView.setText(code.substring(0, code.length() - 1));
            }
        });

        buttonClear.setOnClickListener(v -> {
            dispTextView.setText("");
            resultTextView.setText("");
        });

        buttonCalc.setOnClickListener(v -> {
            String code = dispTextView.getText().toString();
            if (code.isEmpty()) {
                Toast.makeText(SMDResistorCalcActivity.this, "Enter the code first", Toast.LENGTH_SHORT).show();
                return;
            }
            String result = decode(code);
            if (result == null) {
                resultTextView.setText("");
                Toast.makeText(SMDResistorCalcActivity.this, "Invalid code", Toast.LENGTH_SHORT).show();
            } else {
                resultTextView.setText(result);
            }
        });
    }

    /**
     * Returns the value and tolerance of a code, e.g. "4.7 kΩ ±5%", or null if the code is none
     * of the forms above.
     */
    static String decode(String code) {
        boolean bar = code.endsWith("_");
        if (bar) {
            code = code.substring(0, code.length() - 1);
            // Only a 3-character code carries the bar.
            if (code.length() != 3) {
                return null;
            }
        }
        if (code.length() < 2 || code.length() > 4 || code.contains("_")) {
            return null;
        }

        double ohms;
        String tolerance;
        if (code.matches("\\d\\d[" + EIA96_LETTERS + "]")) {
            if (bar) {
                return null;
            }
            int index = Integer.parseInt(code.substring(0, 2));
            if (index < 1 || index > 96) {
                return null;
            }
            ohms = EIA96[index - 1] * EIA96_MULTIPLIERS[EIA96_LETTERS.indexOf(code.charAt(2))];
            tolerance = "1%";
        } else if (code.matches("\\d*R\\d*") && code.length() >= 3) {
            ohms = Double.parseDouble(code.replace('R', '.'));
            tolerance = code.length() == 3 ? "5%" : "1%";
        } else if (code.matches("\\d+M\\d+") && code.length() >= 3) {
            ohms = Double.parseDouble(code.replace('M', '.')) / 1000;
            tolerance = code.length() == 3 ? "5%" : "1%";
        } else if (code.matches("\\d{3}")) {
            ohms = Integer.parseInt(code.substring(0, 2)) * Math.pow(10, code.charAt(2) - '0');
            tolerance = "5%";
        } else if (code.matches("\\d{4}")) {
            ohms = Integer.parseInt(code.substring(0, 3)) * Math.pow(10, code.charAt(3) - '0');
            tolerance = "1%";
        } else {
            return null;
        }
        if (bar) {
            tolerance = "1%";
        }
        if (ohms == 0) {
            return "0 \u2126 (jumper)";
        }
        return resistanceText(ohms) + " \u00B1" + tolerance;
    }

    /**
     * Writes ohms with a prefix, at most three decimals: 4700 gives "4.7 kΩ", 0.0022 "2.2 mΩ".
     */
    static String resistanceText(double ohms) {
        DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (ohms >= 1e9) {
            return format.format(ohms / 1e9) + " G\u2126";
        } else if (ohms >= 1e6) {
            return format.format(ohms / 1e6) + " M\u2126";
        } else if (ohms >= 1e3) {
            return format.format(ohms / 1e3) + " k\u2126";
        } else if (ohms >= 0.1) {
            return format.format(ohms) + " \u2126";
        }
        return format.format(ohms * 1e3) + " m\u2126";
    }
}

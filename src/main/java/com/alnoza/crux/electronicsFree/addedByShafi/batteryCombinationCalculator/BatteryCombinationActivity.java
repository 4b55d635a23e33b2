/*
 * Calculates totals for a battery pack built from cells in series and parallel, given per-cell
 * voltage, capacity and a discharge rating in either C or amps. Two switches pick the rating mode,
 * and their listeners keep them mutually exclusive and lock the unused rating field. The Calculate
 * button checks the needed fields with NumberChecker and then calls one of the two calculation
 * methods. Each of those writes four formatted totals and clears the other mode's rating field.
 * ButterKnife binding must run before the defaults and listeners are set up, since both use the
 * bound fields.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.batteryCombinationCalculator;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;
import com.alnoza.crux.electronicsFree.utils.StaticValue;

import java.util.Locale;

public class BatteryCombinationActivity extends AppCompatActivity {

    @BindView(R.id.seriesBatteryET)
    AppCompatEditText seriesBatteryET;
    @BindView(R.id.parallelBatteryET)
    AppCompatEditText parallelBatteryET;
    @BindView(R.id.eachBatteryVoltageET)
    AppCompatEditText eachBatteryVoltageET;
    @BindView(R.id.eachBatteryCapacityET)
    AppCompatEditText eachBatteryCapacityET;
    @BindView(R.id.eachBatteryCRatingCET)
    AppCompatEditText eachBatteryCRatingCET;
    @BindView(R.id.eachBatteryCRatingAmpET)
    AppCompatEditText eachBatteryCRatingAmpET;
    @BindView(R.id.totalBatteryVoltET)
    AppCompatEditText totalBatteryVoltET;
    @BindView(R.id.totalBatteryCapacityET)
    AppCompatEditText totalBatteryCapacityET;
    @BindView(R.id.totalDischargeAmpET)
    AppCompatEditText totalDischargeAmpET;
    @BindView(R.id.totalDischargeCET)
    AppCompatEditText totalDischargeCET;
    @BindView(R.id.batteryCRatingCSwitch)
    SwitchCompat batteryCRatingCSwitch;
    @BindView(R.id.batteryCRatingAmpSwitch)
    SwitchCompat batteryCRatingAmpSwitch;
    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_combination);

        // The toolbar is looked up directly rather than bound; its navigation icon just closes the
        // screen.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Must come before any use of the @BindView fields, otherwise initialValueForViews would
        // find them still null.
        ButterKnife.bind(this);

        initialValueForViews();


        // Validation uses trimmed text, while the calculation methods parse the field text again
        // themselves.
        calculateBT.setOnClickListener(view -> {
            String seriesBatteryTxt = seriesBatteryET.getText().toString().trim();
            String parallelBatteryTxt = parallelBatteryET.getText().toString().trim();
            String eachBatteryVoltageTxt = eachBatteryVoltageET.getText().toString().trim();
            String eachBatteryCapacityTxt = eachBatteryCapacityET.getText().toString().trim();
            String eachBatteryCRatingCTxt = eachBatteryCRatingCET.getText().toString().trim();
            String eachBatteryCRatingAmpTxt = eachBatteryCRatingAmpET.getText().toString().trim();

            // The C switch is checked first. If the user has turned both switches off, a tap does
            // nothing and shows no message.
            if (batteryCRatingCSwitch.isChecked()) {
                // Only the rating field for the active mode is checked, so the other rating field
                // may be empty.
                if (NumberChecker.isNumeric(seriesBatteryTxt) &&
                        NumberChecker.isNumeric(parallelBatteryTxt) &&
                        NumberChecker.isNumeric(eachBatteryVoltageTxt) &&
                        NumberChecker.isNumeric(eachBatteryCapacityTxt) &&
                        NumberChecker.isNumeric(eachBatteryCRatingCTxt)) {

                    calculateResWithEachBatteryCRatingInC();
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }
            } else if (batteryCRatingAmpSwitch.isChecked()) {
                if (NumberChecker.isNumeric(seriesBatteryTxt) &&
                        NumberChecker.isNumeric(parallelBatteryTxt) &&
                        NumberChecker.isNumeric(eachBatteryVoltageTxt) &&
                        NumberChecker.isNumeric(eachBatteryCapacityTxt) &&
                        NumberChecker.isNumeric(eachBatteryCRatingAmpTxt)) {
                    calculateResWithEachBatteryCRatingInAmp();
                } else {
                    Toast.makeText(getApplicationContext(), "Some fields may be empty", Toast.LENGTH_SHORT).show();
                }
            }


        });

        // The listener acts only when a switch turns on. Switching the other one off fires that
        // switch's listener with false, which does nothing, so the two never bounce back and
        // forth.
        batteryCRatingCSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                // setFocusable(false) also clears focus in touch mode, so both flags are set back
                // here to let the field take taps again.
                eachBatteryCRatingCET.setFocusable(true);
                eachBatteryCRatingCET.setFocusableInTouchMode(true);
                batteryCRatingAmpSwitch.setChecked(false);
                eachBatteryCRatingAmpET.setFocusable(false);
            }
        });
        batteryCRatingAmpSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                eachBatteryCRatingAmpET.setFocusable(true);
                eachBatteryCRatingAmpET.setFocusableInTouchMode(true);

                batteryCRatingCSwitch.setChecked(false);
                eachBatteryCRatingCET.setFocusable(false);
            }
        });
    }

    /**
     * The defaults describe a 3S3P pack of 3.7 cells at 2200 each with a 10C rating, and start in
     * C mode.
     */
    public void initialValueForViews() {
        seriesBatteryET.setText("3");
        parallelBatteryET.setText("3");
        eachBatteryVoltageET.setText("3.7");
        eachBatteryCapacityET.setText("2200");
        eachBatteryCRatingCET.setText("10");

        // When this runs from onCreate, the switch listeners are not yet registered, so checking
        // the switch does not lock the amp field. The next line does that by hand.
        batteryCRatingCSwitch.setChecked(true);
        eachBatteryCRatingAmpET.setFocusable(false);
    }

    /**
     * With the defaults of 3 series, 3 parallel, 3.7 and 2200 at 10C: voltage 11.100, capacity
     * 6600.000, C 10.000, and amps (6600 / 1000) * 10 = 66.000.
     */
    public void calculateResWithEachBatteryCRatingInC() {
        // Parsing assumes the caller has already validated the text with NumberChecker. Called on
        // non-numeric text, parseDouble would throw NumberFormatException.
        double seriesBatteryDouble = Double.parseDouble(seriesBatteryET.getText().toString());
        double parallelBatteryDouble = Double.parseDouble(parallelBatteryET.getText().toString());
        double eachBatteryVoltage = Double.parseDouble(eachBatteryVoltageET.getText().toString());
        double eachBatteryCapacity = Double.parseDouble(eachBatteryCapacityET.getText().toString());
        double eachBatteryCRating = Double.parseDouble(eachBatteryCRatingCET.getText().toString());

        double totalBatteryVoltage = seriesBatteryDouble * eachBatteryVoltage;
        double totalBatteryCapacity = eachBatteryCapacity * parallelBatteryDouble;
        // The pack's C rating equals the cell's, because parallel cells scale capacity and current
        // by the same factor.
        double totalDisRatePossibleInC = eachBatteryCRating;
        // Dividing the capacity by 1000 gives amp-hours, so times C gives amps.
        double totalDisRatePossblInAmp = (totalBatteryCapacity / 1000) * totalDisRatePossibleInC;

        Log.d("TotalBatteryVoltage", String.valueOf(totalBatteryVoltage));
        Log.d("totalBatteryCapacity", String.valueOf(totalBatteryCapacity));
        Log.d("totalDisRatePossibleInC", String.valueOf(totalDisRatePossibleInC));
        Log.d("totalDisRatePossblInAmp", String.valueOf(totalDisRatePossblInAmp));
//        C × (AH Rating ÷ 1000) = Rate of discharge current

        totalBatteryVoltET.setText(String.format(Locale.ENGLISH, "%.3f", totalBatteryVoltage));
        totalBatteryCapacityET.setText(String.format(Locale.ENGLISH, "%.3f", totalBatteryCapacity));
        totalDischargeCET.setText(String.format(Locale.ENGLISH, "%.3f", totalDisRatePossibleInC));
        totalDischargeAmpET.setText(String.format(Locale.ENGLISH, "%.3f", totalDisRatePossblInAmp));

        // Clears the amp rating field, which this mode neither reads nor updates.
        eachBatteryCRatingAmpET.setText("");
    }

    /**
     * With 3 series, 3 parallel, 3.7, 2200 and 5: capacity 6600, amps 5 * 3 = 15, and C = 15 *
     * 1000 / 6600 = 2.273. A zero capacity or parallel count divides by zero, shown as NaN or
     * Infinity.
     */
    public void calculateResWithEachBatteryCRatingInAmp() {
        double seriesBatteryDouble = Double.parseDouble(seriesBatteryET.getText().toString());
        double parallelBatteryDouble = Double.parseDouble(parallelBatteryET.getText().toString());
        double eachBatteryVoltage = Double.parseDouble(eachBatteryVoltageET.getText().toString());
        double eachBatteryCapacity = Double.parseDouble(eachBatteryCapacityET.getText().toString());
        double eachBatteryCRatingAmp = Double.parseDouble(eachBatteryCRatingAmpET.getText().toString());

        double totalBatteryVoltage = seriesBatteryDouble * eachBatteryVoltage;
        double totalBatteryCapacity = parallelBatteryDouble * eachBatteryCapacity;
        // Only parallel cells add current, so the series count does not enter the amp total.
        double totalDisRatePossInAmp = eachBatteryCRatingAmp * parallelBatteryDouble;
        // Turns the pack current back into a C rating against the total capacity in
        // milliamp-hours.
        double totalDisRatePossInC = (totalDisRatePossInAmp * 1000) / totalBatteryCapacity;

        Log.d("TotalBatteryVoltage", String.valueOf(totalBatteryVoltage));
        Log.d("totalBatteryCapacity", String.valueOf(totalBatteryCapacity));
        Log.d("totalDisRatePossInAmp", String.valueOf(totalDisRatePossInAmp));
        Log.d("totalDisRatePossInC", String.valueOf(totalDisRatePossInC));

        // Locale.ENGLISH fixes a dot as the decimal separator on every device, and %.3f rounds to
        // three places.
        totalBatteryVoltET.setText(String.format(Locale.ENGLISH, "%.3f", totalBatteryVoltage));
        totalBatteryCapacityET.setText(String.format(Locale.ENGLISH, "%.3f", totalBatteryCapacity));
        totalDischargeAmpET.setText(String.format(Locale.ENGLISH, "%.3f", totalDisRatePossInAmp));
        totalDischargeCET.setText(String.format(Locale.ENGLISH, "%.3f", totalDisRatePossInC));

        // Clears the C rating field, which this mode neither reads nor updates.
        eachBatteryCRatingCET.setText("");

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, but this still executes. Each back press adds one to the
        // shared static counter until it reaches 4, and it then stays at 4.
        if (StaticValue.FB_INTERSTITIAL_AD_COUNTER < 4) {
            StaticValue.FB_INTERSTITIAL_AD_COUNTER += 1;
        }
    }
}

/*
 * Computes the pulse width of a 555 monostable from a resistor and a capacitor value typed by the
 * user. Each field has a unit spinner whose listener stores a multiplier in RA_SPINNERS or
 * C_SPINNERS. The Calculate handler parses both fields, scales them by those multipliers, applies
 * t = 1.1·R·C and prints the result in a unit chosen by its size. Step buttons write running
 * counters into the fields, and Clear empties both fields and the result. All listeners are
 * registered in onCreateView and share state through the fragment's fields.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class MonostableFrequencyFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the page index that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;

    EditText resistor, capacitor;
    /**
     * Raw numbers last parsed from the two fields by Calculate, before unit scaling; both stay 0
     * until a calculation runs, and the decrement buttons test them.
     */
    double resistance, capacitance;
    Button calculate, clear, monostable_r_increment, monostable_r_decrement, monostable_c_increment, monostable_c_decrement;

    Spinner monostable_r_spinner, monostable_c_spinner;
    /**
     * Multiplier that turns the capacitor field into farads; it starts at 1 and is replaced by
     * 1e-6, 1e-9 or 1e-12 when the spinner reports a selection.
     */
    double C_SPINNERS = 1;
    /**
     * Multiplier that turns the resistor field into ohms: 1, 1000 or 1000000 depending on the
     * spinner position.
     */
    int RA_SPINNERS = 1;
    TextView pulse_width_result;

    /**
     * Counters that the step buttons add to or subtract from and then write into the fields; they
     * start at 0 and are never read back from what the user types.
     */
    double resistanceStep, capacitanceStep;

    /**
     * Stores the page in the arguments so onCreate can read it back; onCreate calls getArguments()
     * without a null check, so the fragment has to be built through this factory.
     */
    public static MonostableFrequencyFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);

        MonostableFrequencyFragment fragment = new MonostableFrequencyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_monostable_frequency, container, false);

        /********** initialization ********/
        calculate = rootview.findViewById(R.id.monostable_pulse_calculate);
        clear = rootview.findViewById(R.id.clear);
        resistor = rootview.findViewById(R.id.monostable_r);
        capacitor = rootview.findViewById(R.id.monostable_c);

        pulse_width_result = rootview.findViewById(R.id.pulse_width_result);

        monostable_r_increment = rootview.findViewById(R.id.monostable_r_increment);
        monostable_r_decrement = rootview.findViewById(R.id.monostable_r_decrement);

        monostable_c_increment = rootview.findViewById(R.id.monostable_c_increment);
        monostable_c_decrement = rootview.findViewById(R.id.monostable_c_decrement);

        calculate.setOnClickListener(view -> {
            // Only the resistor text is trimmed before the check. When a field fails
            // NumberChecker.isNumeric, the first failing field gets a hint and nothing is
            // computed.
            if(!NumberChecker.isNumeric(resistor.getText().toString().trim())){
                resistor.setHint("Fill This");
            }else if(! NumberChecker.isNumeric(capacitor.getText().toString())){
                capacitor.setHint("Fill This");
            }else {

                // Both values are parsed as float and widened to double, so they carry only float
                // precision.
                resistance = Float.parseFloat(resistor.getText().toString());
                capacitance = Float.parseFloat(capacitor.getText().toString());

                // These locals shadow the fields: the fields keep the unscaled input, and the
                // locals hold ohms and farads.
                double resistance = (this.resistance * RA_SPINNERS);

                double capacitance = (this.capacitance * C_SPINNERS);

                // The limit applies to scaled ohms: for example, 20 with the 1000000 multiplier
                // gives 20000000 and shows a toast instead of a result.
                if(resistance>10000000){
                    Toast.makeText(getActivity(), "Resistor value is not greater than 10mΩ ", Toast.LENGTH_SHORT).show();
                }else {

                    // Example: 10 with the 1000 multiplier and 100 with 1e-6 give 1.1 × 10000 ×
                    // 0.0001 = 1.1, which the last branch prints as "Pulse width : 1.100 s".
                    double pulse_width = 1.1*(resistance*capacitance);

                    // The bounds are strict, so a width of exactly 0.001 or 0.000001 falls through
                    // to the seconds branch. Example: 1000 ohms and 100e-9 farads give 1.1e-4,
                    // shown as "110.000 us".
                    if (pulse_width < 0.001 && pulse_width > 0.000001) {
                        pulse_width_result.setText(String.valueOf("Pulse width : " + String.format("%.3f", pulse_width * 1e6) + " us"));
                    } else if (pulse_width > 0.001 && pulse_width < 1) {
                        pulse_width_result.setText(String.valueOf("Pulse width : " + String.format("%.3f", pulse_width * 1000) + " ms"));
                    } else if (pulse_width < 0.000001) {
                        pulse_width_result.setText(String.valueOf("Pulse width : " + String.format("%.3f", pulse_width * 1e9) + " ns"));
                    } else {
                        pulse_width_result.setText(String.valueOf("Pulse width : " + String.format("%.3f", pulse_width) + " s"));
                    }

                }

            }
        });

        // Clears only the visible text; the parsed values, the unit multipliers and the step
        // counters keep their state.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resistor.setText("");
                capacitor.setText("");
                pulse_width_result.setText("");
            }
        });

        monostable_r_spinner = rootview.findViewById(R.id.monostable_resistor_spinner);
        // Resistor units come from R.array.Ohms. The listener below maps item positions 1 and 2 to
        // the 1000 and 1000000 factors, and every other position to 1.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.Ohms, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monostable_r_spinner.setAdapter(adapter);

        monostable_r_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int selectedItemPosition, long selectId) {

                  if (selectedItemPosition == 1) {
                    RA_SPINNERS = 1000;
                    monostable_r_spinner.setSelection(1);
                } else if (selectedItemPosition == 2) {
                    RA_SPINNERS = 1000000;
                    monostable_r_spinner.setSelection(2);
                } else {
                    monostable_r_spinner.setSelection(0);
                    RA_SPINNERS = 1;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        monostable_c_spinner = rootview.findViewById(R.id.monostable_capacitor_spinner);
        // Capacitor units come from R.array.P: position 0 maps to 1e-6, position 1 to 1e-9, and
        // every other position to 1e-12.
        ArrayAdapter<CharSequence> adapters = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapters.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monostable_c_spinner.setAdapter(adapters);

        monostable_c_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                if (i == 0) {
                    C_SPINNERS = 1e-6;
                }else if(i == 1){
                    C_SPINNERS = 1e-9;
                }else {
                    C_SPINNERS = 1e-12;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        monostable_r_increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps from the counter rather than from the field's current text, so the first
                // click after the view is created shows "1.0" whatever was typed.
                resistanceStep += 1.0;
                resistor.setText(String.valueOf(resistanceStep));

            }
        });

        monostable_r_decrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch tests the last parsed resistance, so before any calculation with a
                // nonzero value it writes 970.0 instead of stepping; afterwards it subtracts 1
                // from the counter, which can go below zero.
                if (resistance == 0) {
                    resistor.setText(String.valueOf(970.0F));
                } else {
                    resistanceStep -= 1.00;
                    resistor.setText(String.valueOf(resistanceStep));
                }

            }
        });

        monostable_c_increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Capacitor steps are 0.5, so two clicks starting from 0 show "1.0".
                capacitanceStep += 0.5;
                capacitor.setText(String.valueOf(capacitanceStep));

            }
        });

        monostable_c_decrement.setOnClickListener(view -> {
            // Until Calculate has parsed a nonzero capacitance, this writes 1.0; after that it
            // subtracts 0.5 from the counter.
            if (capacitance == 0) {
                capacitor.setText(String.valueOf((float) 1.0));
            } else {
                capacitanceStep -= 0.5;
                capacitor.setText(String.valueOf(capacitanceStep));
            }

        });

        return rootview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Computes the resistor for one page of the monostable calculator. The user types a pulse width
 * into monostable_frequency and a capacitance into monostable_capacitor, picks units on two
 * spinners, and Calculate derives R = T / (1.1 × C), shown in Ω, kΩ or MΩ. The spinner listeners
 * store unit factors and labels in fields that onClick reads, so each calculation uses the units
 * last selected. Save stores the three shown result strings, with a name the user types, in
 * DataBaseHandler as a DataMonostable, then offers to open MonostableSaveDataActivity. Clear
 * empties inputs and outputs, which also blocks saving until the next calculation.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

public class MonostableComponentValueFragment extends Fragment implements View.OnClickListener {

    private int mPage;
    public static final String ARG_PAGE = "ARG_PAGE";
    EditText monostable_frequency, monostable_capacitor;
    TextView resistorOutput, p_output, c_output;
    Button calculate, clear, saveData;
    Spinner pulse_time_spinner, m_f_c_v_spinner;
    /**
     * Holds the typed pulse width in the unit chosen on pulse_time_spinner, despite the name.
     */
    float Frequency;
    /**
     * PULSE_SPINNER divides the typed pulse width into seconds: 1 for s, 1000 for ms, 1000000 for
     * us. It starts at 1 until a selection is reported.
     */
    int PULSE_SPINNER = 1, CS2_SPINNERS = 1;
    /**
     * Multiplies the typed capacitance into farads: 1e-6 for µF, 1e-9 for nF, 1e-12 for pF. It
     * starts at 1.
     */
    double CS_SPINNERS = 1;
    /**
     * Unit labels appended to the shown pulse and capacitor text; each stays null until its
     * spinner reports a selection.
     */
    String capacitorUnit, pulseUnit;
    List<DataMonostable> dataListName = new ArrayList<>();
    DataBaseHandler db;


    /**
     * Create the fragment through this method, because onCreate reads the page from the arguments
     * bundle that a bare constructor would not set.
     */
    public static MonostableComponentValueFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        MonostableComponentValueFragment fragment = new MonostableComponentValueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created per fragment with its context; the save button writes through it.
        db = new DataBaseHandler(this.getContext());
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monostable_component_value, container, false);

        // saveData is only looked up here; its listener is attached in onViewCreated, which runs
        // after this method returns.
        saveData = (Button) view.findViewById(R.id.saveMonostableData);
        monostable_frequency = (EditText) view.findViewById(R.id.monostable_frequency);
        monostable_capacitor = (EditText) view.findViewById(R.id.monostable_capacitor);
        resistorOutput = (TextView) view.findViewById(R.id.resistor_result);
        p_output = (TextView) view.findViewById(R.id.pulse);
        c_output = (TextView) view.findViewById(R.id.capci);
        calculate = (Button) view.findViewById(R.id.calculates);
        calculate.setOnClickListener(this);
        clear = (Button) view.findViewById(R.id.clears);
        clear.setOnClickListener(this);

        //putting text to to spinner
        pulse_time_spinner = (Spinner) view.findViewById(R.id.pulse_time_spinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.S, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        pulse_time_spinner.setAdapter(adapter);
        pulse_time_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 selects seconds and position 2 microseconds; every other position,
                // including 0, selects milliseconds.
                if (position == 1) {
                    PULSE_SPINNER = 1;
                    pulseUnit = "s";

                } else if (position == 2) {
                    PULSE_SPINNER = 1000000;
                    pulseUnit = "us";
                } else {
                    PULSE_SPINNER = 1000;
                    pulseUnit = "ms";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //putting text to m_f_c_v_spinner
        m_f_c_v_spinner = (Spinner) view.findViewById(R.id.m_f_c_v_spinner);
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
        m_f_c_v_spinner.setAdapter(adapter1);
        m_f_c_v_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 selects µF and position 1 nF; every other position selects pF.
                if (position == 0) {
                    CS_SPINNERS = 0.000001;
                    capacitorUnit = "\u00B5F";


                } else if (position == 1) {
                    CS_SPINNERS = 0.000000001;
                    capacitorUnit = "nF";
                } else {
                    CS_SPINNERS = 0.000000000001;
                    capacitorUnit = "pF";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        return view;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.calculates:

                String frequency = monostable_frequency.getText().toString();
                String capacitance = monostable_capacitor.getText().toString();
                // Both raw strings must pass NumberChecker.isNumeric before the blank and range
                // checks below; otherwise only the toast appears.
                if (NumberChecker.isNumeric(frequency) && NumberChecker.isNumeric(capacitance)) {
                    // A pulse width that is blank after trimming only gets a hint. A blank
                    // capacitance is filled with 4.7, and nothing is computed until Calculate is
                    // pressed again.
                    if (monostable_frequency.getText().toString().trim().length() <= 0) {
                        monostable_frequency.setHint("Fill This");
                    } else if (monostable_capacitor.getText().toString().trim().length() <= 0) {
                        monostable_capacitor.setText("4.7");

                    } else if (Float.parseFloat(frequency) > 10000000) {
                        Toast.makeText(getActivity(), "Frequency range 0~10 Mhz", Toast.LENGTH_SHORT).show();
                    } else {

                        Frequency = Float.parseFloat(monostable_frequency.getText().toString());
                        float capacitor_value = Float.parseFloat(monostable_capacitor.getText().toString());

                        // Pulse in seconds divided by 1.1 × C in farads gives ohms. Example: 10 ms
                        // and 10 µF give 10/1000 = 0.01 s and 1.1 × 0.00001 = 0.000011, so result
                        // = 909.09. 1 s and 10 µF give 90909.09.
                        float result = (float) (Frequency / PULSE_SPINNER / ((float) (capacitor_value * CS_SPINNERS) * 1.1));

                        // The 11000 limit applies to the pulse width converted to seconds.
                        // 11000 s is 183.33 min.
                        if (Frequency / PULSE_SPINNER > 11000) {
                            Toast.makeText(getActivity(), "pulse time must not be larger than 11000 Secs or 183.33 Mins", Toast.LENGTH_SHORT).show();
                        } else if (result > 0.0001 && result < 1000) {
                            p_output.setText("Pulse width : " + Frequency + pulseUnit);
                            c_output.setText("Capacitor : " + capacitor_value + capacitorUnit);
                            // String.format without a locale uses the device default, so the
                            // decimal separator can be a comma, and that text is what Save stores.
                            resistorOutput.setText("Resistor :" + String.format("%.2f", result) + "\u03A9"); //outputs Resistor result in Ohm
                        } else if (result >= 1000 && result < 99900) {
                            p_output.setText("Pulse width : " + Frequency + pulseUnit);
                            c_output.setText("Capacitor : " + capacitor_value + capacitorUnit);
                            resistorOutput.setText("Resistor :" + String.format("%.2f", result / 1000) + "k\u03A9");//outputs Resistor result in kilo-ohm
                        } else {
                            p_output.setText("Pulse width : " + Frequency + pulseUnit);
                            c_output.setText("Capacitor : " + capacitor_value + capacitorUnit);
                            resistorOutput.setText("Resistor :" + String.format("%.2f", result / 1000000) + "M\u03A9");//outputs Resistor result in Mega-ohm
                        }
                    }

                } else {
                    Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
                }

                break;

            // Clearing resistorOutput also blocks Save, whose check reads that text.
            case R.id.clears:
                monostable_frequency.setText("");
                monostable_capacitor.setText("");
                p_output.setText("");
                c_output.setText("");
                resistorOutput.setText("");


        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Attached here because saveData is only found in onCreateView, which has already run by
        // now.
        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a non-blank resistor line counts as data, meaning a calculation reached an
                // output branch since the last clear.
                if (resistorOutput.getText().toString().trim().length() <= 0) {
                    Toast.makeText(getActivity(), "You have no data to save", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    LayoutInflater inflater1 = LayoutInflater.from(getActivity());
                    View mView = inflater1.inflate(R.layout.alert_dialog_data_list_name, null);
                    final EditText fileName = (EditText) mView.findViewById(R.id.editText);

                    Button mOkButton = (Button) mView.findViewById(R.id.button);
                    Button cancel = (Button) mView.findViewById(R.id.cancel);

                    alertDialog.setView(mView);

                    final AlertDialog dialog = alertDialog.create();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //transparent background below the alertDialog layout.
                    mOkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String file_name = fileName.getText().toString();
                            String mP_output = p_output.getText().toString();
                            String mC_output = c_output.getText().toString();
                            String mR_output = resistorOutput.getText().toString();

                            // An empty name saves nothing and keeps the naming dialog open. The
                            // name is not trimmed, so a name of only spaces is accepted.
                            if (!file_name.isEmpty()) {
                                // Stores the labelled display strings, such as "Pulse width :
                                // 10.0ms", not numbers.
                                db.addMonostableData(new DataMonostable(file_name, mP_output, mC_output, mR_output));
                                Toast.makeText(getActivity(), "Successfully Added", Toast.LENGTH_SHORT).show();

                                // The confirmation uses the androidx dialog, while the naming
                                // dialog is the android.app one. Its Ok starts
                                // MonostableSaveDataActivity without finishing this page.
                                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                                alertDialog.setCancelable(true);
                                alertDialog.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), MonostableSaveDataActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                alertDialog.create().show();
                                // The naming dialog closes right after the confirmation is shown.
                                dialog.dismiss();

                            }
                            // Runs on every Ok press, whether or not a record was saved.
                            Log.d("Total dataListName: ", String.valueOf(db.getDataListNameCount()));
                        }
                    });

                    // Closes without saving; the calculated results stay on screen.
                    cancel.setOnClickListener(view1 -> dialog.dismiss());
                    dialog.show();
                }

            }
        });

    }
}

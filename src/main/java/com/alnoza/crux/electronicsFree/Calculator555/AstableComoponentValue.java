/*
 * Works out the two resistor values for an astable 555 timer from a typed frequency and
 * capacitance, each scaled by a unit chosen in a spinner, and shows them with frequency and
 * capacitor labels. The spinner listeners keep unit multipliers and suffixes in fields that the
 * Calculate handler reads; that handler also stores the parsed capacitance in Cap, which the plus
 * and minus buttons then step. Save takes the four result texts, asks for a name in a dialog and
 * writes them as a DataListName through DataBaseHandler, then offers to open
 * AstableSaveDataActivity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.util.ArrayList;
import java.util.List;

public class AstableComoponentValue extends Fragment {
    /**
     * Argument key shared by newInstance and onCreate for the page number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * Created in onCreate from the fragment's context; the save dialog uses it to add records and
     * to count them.
     */
    DataBaseHandler db;
    Button calculate_RA_RB, capacitor_increment, capacitor_decrement, clearAl, saveData;
    EditText frequency, capacitor;
    Spinner fe_spinner, ca_spinner;
    /**
     * Unit suffixes appended to the echoed inputs; both stay null until the matching spinner
     * listener sets them.
     */
    String Frequency_S, CAPACITOR_S;
    /**
     * Multiplier that turns the typed frequency into hertz: 1, 1000 or 1000000 depending on the
     * spinner, and 1 until its listener first runs.
     */
    float FREQUENCY_SPINNER = 1;
    /**
     * Multiplier that turns the typed capacitance into farads: 1e-6 for µF, 1e-9 for nF, 1e-12 for
     * pF; it starts at 1 until the capacitor spinner listener runs.
     */
    double CAPACITOR_SPINNER = 1;
    float RA = 0;
    /**
     * Fre and Cap hold the raw typed numbers from the last successful calculation, before unit
     * scaling; Cap is also changed by the plus and minus buttons.
     */
    float Fre;
    float Cap;
    TextView RA_RESULT, RB_RESULT, Capacitor_output, Frequency_output;
    /**
     * Inside the save handler a local EditText with the same name shadows this list.
     */
    List<DataListName> dataListName = new ArrayList<>();
    private int mPage;

    public AstableComoponentValue() {
    }

    /**
     * Only way the page number gets into the arguments, which onCreate expects to find.
     */
    public static AstableComoponentValue newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AstableComoponentValue fragment = new AstableComoponentValue();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        db = new DataBaseHandler(getContext());
        // getArguments() is null unless the fragment came from newInstance, in which case this
        // line throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astable_comoponent_value, container, false);

        // The save button's listener is attached later in onViewCreated, which runs after this
        // method has assigned the field.
        saveData = (Button) view.findViewById(R.id.saveData);
        calculate_RA_RB = (Button) view.findViewById(R.id.calculate_RA_RB);
        clearAl = (Button) view.findViewById(R.id.clear_RA_RB);
        frequency = (EditText) view.findViewById(R.id.monostable_frequency);
        capacitor = (EditText) view.findViewById(R.id.monostable_c);
        RA_RESULT = (TextView) view.findViewById(R.id.output_RA);
        RB_RESULT = (TextView) view.findViewById(R.id.output_RB);

        Frequency_output = (TextView) view.findViewById(R.id.output_output_fre);
        Capacitor_output = (TextView) view.findViewById(R.id.output_outPut_cap);


        //frequency spinner
        fe_spinner = view.findViewById(R.id.spinner_frequency);
        ArrayAdapter<CharSequence> adapter_fe = ArrayAdapter.createFromResource(getActivity(), R.array.Harz, android.R.layout.simple_spinner_item);
        adapter_fe.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        fe_spinner.setAdapter(adapter_fe);
        fe_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 1 maps to kilohertz, 2 to megahertz and every other position, including
                // 0, to hertz.
                if (position == 1) {
                    FREQUENCY_SPINNER = 1000;
                    Frequency_S = "KHz";
                } else if (position == 2) {
                    FREQUENCY_SPINNER = 1000000;
                    Frequency_S = "MHz";
                } else {
                    FREQUENCY_SPINNER = 1;
                    Frequency_S = "Hz";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //capacitor spinner
        ca_spinner = view.findViewById(R.id.spinner_capacitors);
        ArrayAdapter<CharSequence> adapter_cap = ArrayAdapter.createFromResource(getActivity(), R.array.P, android.R.layout.simple_spinner_item);
        adapter_cap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ca_spinner.setAdapter(adapter_cap);
        ca_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 maps to microfarads, 1 to nanofarads and any other position to
                // picofarads.
                if (position == 0) {
                    CAPACITOR_SPINNER = 0.000001;
                    CAPACITOR_S = "\u00b5F";
                } else if (position == 1) {
                    CAPACITOR_SPINNER = 0.000000001;
                    CAPACITOR_S = "nF";
                } else {
                    CAPACITOR_SPINNER = 0.000000000001;
                    CAPACITOR_S = "pF";
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculate_RA_RB.setOnClickListener(v -> {
            // Both texts must pass NumberChecker.isNumeric first; otherwise the
            // some-fields-may-be-empty toast shows. The blank checks below run only for text that
            // passed that test, and they put a hint on the field instead of computing.
            if (NumberChecker.isNumeric(frequency.getText().toString()) &&
                    NumberChecker.isNumeric(capacitor.getText().toString())) {
                if (frequency.getText().toString().trim().length() <= 0) {
                    frequency.setHint("Fill This");
                } else if (capacitor.getText().toString().trim().length() <= 0) {
                    capacitor.setHint("Fill This");
                } else if (Float.parseFloat(frequency.getText().toString()) * FREQUENCY_SPINNER > 10000000) {
                    Toast.makeText(getActivity(), "Frequency range 0~10 Mhz", Toast.LENGTH_SHORT).show();
                } else {
                    Fre = Float.parseFloat(frequency.getText().toString());
                    Cap = Float.parseFloat(capacitor.getText().toString());
                    // astable formula
                    RA = (float) ((1 / (Fre * FREQUENCY_SPINNER)) / (Cap * 0.693 * CAPACITOR_SPINNER) / 5);
                    float RB = 2 * RA;

                    // Each resistor is scaled on its own. Above 0.0001 and below 1000 it prints in
                    // Ω; above 1000 and below 109900 it prints divided by 1000 in kΩ. Any other
                    // value, including exactly 1000, prints divided by 1000000 in MΩ. Example: 100
                    // Hz and 1 µF give RA ≈ 2886 and RB ≈ 5772, shown as 2.89 kΩ and 5.77 kΩ.
                    if (RA > 0.0001 && RA < 1000) {
                        if (RB > 0.0001 && RB < 1000) {
                            // The frequency and capacitor echoes print the unscaled float with no
                            // space before the suffix, so 1 with KHz selected shows "Frequency :
                            // 1.0KHz".
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            // String.format uses the default locale, so the decimal separator can
                            // be a comma on some devices.
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA) + " " + "\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB) + " " + "\u03a9");
                        } else if (RB > 1000 && RB < 109900) {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA) + " " + "\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB / 1000) + " " + "k\u03a9");
                        } else {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA) + " " + "\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB / 1000000) + " " + "M\u03a9");
                        }
                    } else if (RA > 1000 && RA < 109900) {
                        if (RB > 0.0001 && RB < 1000) {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA / 1000) + " " + "k\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB) + " " + "\u03a9");
                        } else if (RB > 1000 && RB < 109900) {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA / 1000) + " " + "k\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB / 1000) + " " + "k\u03a9");
                        } else {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA / 1000) + " " + "k\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB / 1000000) + " " + "M\u03a9");
                        }
                    } else {
                        if (RB > 0.0001 && RB < 1000) {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA / 1000000) + " " + "M\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB) + " " + "\u03a9");
                        } else if (RB > 1000 && RB < 109900) {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA / 1000000) + " " + "M\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB / 1000) + " " + "k\u03a9");
                        } else {
                            Frequency_output.setText("Frequency : " + Fre + Frequency_S);
                            Capacitor_output.setText("Capacitor : " + Cap + CAPACITOR_S);
                            RA_RESULT.setText("ResistorA : " + String.format("%.2f", RA / 1000000) + " " + "M\u03a9");
                            RB_RESULT.setText("ResistorB : " + String.format("%.2f", RB / 1000000) + " " + "M\u03a9");
                        }
                    }
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }
        });
        clearAl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties all four outputs, which also makes the save button report that there is
                // no data; Fre, Cap and RA keep their last values.
                Frequency_output.setText("");
                Capacitor_output.setText("");
                RA_RESULT.setText("");
                RB_RESULT.setText("");
                frequency.setText("");
                capacitor.setText("");
            }
        });

        capacitor_increment = (Button) view.findViewById(R.id.Capacitor_increment);
        capacitor_decrement = (Button) view.findViewById(R.id.Capacitor_decrement);
        capacitor_increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps the stored Cap, not the current text: after calculating with 2 and then
                // typing 5, a press shows 2.5.
                Cap += 0.5;
                capacitor.setText(String.valueOf(Cap));
            }
        });
        capacitor_decrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Cap is exactly 0 the text becomes 1.0 but Cap stays 0; otherwise Cap drops
                // by 0.5 and is clamped at 0, so 0.3 becomes 0.0.
                if (Cap == 0) {
                    capacitor.setText(String.valueOf(1.0F));
                } else {
                    Cap = Math.max(0f, Cap - 0.5f);
                    capacitor.setText(String.valueOf(Cap));
                }
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        saveData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The RA text serves as the sign that a result exists; it is empty at start and
                // after Clear.
                if (RA_RESULT.getText().toString().trim().length() <= 0) {
                    Toast.makeText(getActivity(), "You have no data to save", Toast.LENGTH_SHORT).show();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    View alertDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.alert_dialog_data_list_name, null);
                    final EditText dataListName = alertDialogView.findViewById(R.id.editText);
                    Button button = alertDialogView.findViewById(R.id.button);
                    Button cancel = alertDialogView.findViewById(R.id.cancel);
                    builder.setView(alertDialogView);
                    AlertDialog alertDialog = builder.create();

                    // A transparent window background means only the inflated layout draws a
                    // background.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String dataListNameInput = dataListName.getText().toString();
                            // The stored values are the full label texts, such as "ResistorA :
                            // 288.60 Ω", not bare numbers.
                            String freInput = Frequency_output.getText().toString();
                            String capacitorInput = Capacitor_output.getText().toString();
                            String raInput = RA_RESULT.getText().toString();
                            String rbInput = RB_RESULT.getText().toString();


                            // An empty name leaves the dialog open and saves nothing; only the
                            // count is logged below.
                            if (!dataListNameInput.isEmpty()) {
                                db.addDataListName(new DataListName(dataListNameInput, freInput, capacitorInput, raInput, rbInput));
                                Toast.makeText(getActivity(), "Successfully Added", Toast.LENGTH_SHORT).show();

                                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                                alertDialogBuilder.setCancelable(true);
                                // Ok opens AstableSaveDataActivity; because the confirmation is
                                // cancelable, dismissing it any other way just closes it.
                                alertDialogBuilder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent i = new Intent(getContext(), AstableSaveDataActivity.class);
                                        startActivity(i);
                                    }
                                });

                                androidx.appcompat.app.AlertDialog alertDialog1 = alertDialogBuilder.create();
                                alertDialog1.show();
                                // The name dialog is closed after the confirmation is shown, so
                                // the confirmation stays on screen.
                                alertDialog.dismiss();
                            }
                            // Runs on every press, saved or not, and queries the database for the
                            // current record count.
                            Log.d("Total dataListName: ", String.valueOf(db.getDataListNameCount()));
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.show();
                }
            }
        });
    }

}

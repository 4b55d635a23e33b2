/*
 * Computes the two timing resistors of a 555 astable circuit from a target frequency, capacitance
 * and duty cycle, shows them with the inputs as text, and lets the user store that text as a named
 * record. The spinner callbacks keep unit multipliers and unit labels in fields. The Calculate
 * handler reads those fields when it converts the typed numbers to hertz and farads. Results exist
 * only as the strings in the five result TextViews, and the Save handler reads those strings back
 * to build a DutyCycle for DataBaseHandler.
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

public class AstableDutyCycleComponentValueFragment extends Fragment {

    Spinner d_FRE_SPINNER, d_CAP_SPINNER;
    Button d_calculate,d_Clear,data_save;
    EditText fEditText,CEditText,d_EditText;
    TextView r1TextView,r2TextView,cTextView,fTextView,dTextView;
    /**
     * The unit multipliers start at 1 and the label strings start null. Results therefore show the
     * units of whichever spinner item the callbacks last reported as selected.
     */
    float FREQUENCY_SPINNERS = 1, Frequency,f;
    double CAPACITOR_SPINNERS = 1f;
    String CAPACITOR_Ss, Frequency_Ss;
    /**
     * Ra and Rb in ohms from the latest calculation. They are overwritten on every press that gets
     * past the scaled-frequency check, even when a later range check rejects the result.
     */
    float RA_RESULT = 0, RB_RESULT = 0, Capacitor;
    List<DutyCycle> dutyCycles = new ArrayList<>();
    DataBaseHandler db;



    public static final String ARG_PAGE = "ARG_PAGE";
    private int mPage;
    /**
     * Stores the page index in the arguments Bundle. onCreate reads that Bundle without a null
     * check, so the fragment must be created here or be given arguments some other way.
     */
    public static AstableDutyCycleComponentValueFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AstableDutyCycleComponentValueFragment fragment = new AstableDutyCycleComponentValueFragment();
        fragment.setArguments(args);
        return fragment;
    }



    /**
     * Opens the database handler that the save dialog uses later, and reads back the page index
     * that newInstance stored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = new DataBaseHandler(getContext());
        mPage = getArguments().getInt(ARG_PAGE);
    }
    /**
     * Inflates the layout, wires the two unit spinners and the Calculate and Clear buttons, and
     * returns the view. The save button is only looked up here; it gets its listener in
     * onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_astable_duty_cycle_component_value, container, false);

        data_save=(Button) view.findViewById(R.id.Image_saveData);

        d_calculate = (Button) view.findViewById(R.id.duty_cycle_BtnCalculate);
        d_Clear = (Button) view.findViewById(R.id.duty_cycle_BtnClear);

        r1TextView =(TextView)view.findViewById(R.id.du_r1);
        r2TextView =(TextView)view.findViewById(R.id.du_r2);
        cTextView =(TextView)view.findViewById(R.id.du_c);
        fTextView=(TextView)view.findViewById(R.id.du_freq);
        dTextView=(TextView)view.findViewById(R.id.du_d);

        fEditText =(EditText) view.findViewById(R.id.duty_cycle_freqEditText);
        CEditText =(EditText) view.findViewById(R.id.duty_cycle_capacitorEditText);
        d_EditText=(EditText) view.findViewById(R.id.duty_cycleEditText);


//FREQUENCY_SPINNER
        d_FRE_SPINNER = (Spinner) view.findViewById(R.id.duty_cycle_freEditTextSpinner);
        final ArrayAdapter<CharSequence> frequencyadapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.Harz, android.R.layout.simple_spinner_item);
        frequencyadapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        d_FRE_SPINNER.setAdapter(frequencyadapter);
        d_FRE_SPINNER.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 1 selects kilohertz and position 2 megahertz. Position 0 and any other
                // index fall back to hertz with multiplier 1.
                if (i == 1) {
                    FREQUENCY_SPINNERS = 1000f;
                    Frequency_Ss = "KHz";

                } else if (i == 2) {
                    FREQUENCY_SPINNERS = 1000000f;
                    Frequency_Ss = "MHz";
                } else {
                    FREQUENCY_SPINNERS = 1f;
                    Frequency_Ss = "Hz";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

//CAPACITOR_SPINNER
        d_CAP_SPINNER = (Spinner) view.findViewById(R.id.duty_cycle_capEditTextSpinner);
        final ArrayAdapter<CharSequence> capacitoradapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.P, android.R.layout.simple_spinner_item);
        capacitoradapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        d_CAP_SPINNER.setAdapter(capacitoradapter);
        d_CAP_SPINNER.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Each multiplier converts the typed value to farads. Position 0 is microfarads, 1
                // is nanofarads, and every other position is picofarads.
                if (i == 0) {
                    CAPACITOR_SPINNERS = 1e-06;
                    CAPACITOR_Ss = "µF";
                } else if (i == 1) {
                    CAPACITOR_SPINNERS = 1e-09;
                    CAPACITOR_Ss = "nF";
                } else {
                    CAPACITOR_SPINNERS = 1e-12;
                    CAPACITOR_Ss = "pF";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // All three inputs must pass NumberChecker before anything is parsed; otherwise only the
        // generic empty-fields toast is shown.
        d_calculate.setOnClickListener(view1 -> {
            if (NumberChecker.isNumeric(fEditText.getText().toString()) && NumberChecker.isNumeric(d_EditText.getText().toString()) && NumberChecker.isNumeric(CEditText.getText().toString())) {
                // Blank fields are tested in the order frequency, capacitor, duty cycle, so at
                // most one "Fill This" hint is set per press.
                if (fEditText.getText().toString().trim().length() <= 0) {

                    fEditText.setHint("Fill This");
                } else if (CEditText.getText().toString().trim().length() <= 0) {

                    CEditText.setHint("Fill This");
                } else if (d_EditText.getText().toString().trim().length() <= 0) {
                    d_EditText.setHint("Fill This");
                } else if (Float.parseFloat(fEditText.getText().toString()) * FREQUENCY_SPINNERS > 10000000.0f) {
                    Toast.makeText(getActivity(), "Frequency range 0~10 Mhz", Toast.LENGTH_SHORT).show();
                }else{
                    f = Float.parseFloat(fEditText.getText().toString());
                    final float cp = Float.parseFloat(CEditText.getText().toString());
                    final float dc = Float.parseFloat(d_EditText.getText().toString());
                    Frequency = f * FREQUENCY_SPINNERS;
                    Capacitor = (float) (cp * CAPACITOR_SPINNERS);
                    // Ra = 1.44·D / (f·C), where D is the duty cycle as a fraction. For example, 1
                    // kHz, 1 µF and 50 % give add = 0.72, f·C = 0.001, and Ra = 720 Ω.
                    final double add = (dc / 100) * 1.44;
                    RA_RESULT = (float) (add / (Frequency * Capacitor));
                    // Rb = Ra/D − Ra, which equals Ra·(1 − D)/D. So 50 % gives Rb = Ra, 25 % gives
                    // Rb = 3·Ra, and 100 % gives Rb = 0.
                    RB_RESULT = (RA_RESULT / (dc / 100)) - RA_RESULT;
                    // Both rejections leave the previous result text in place. The second one
                    // catches a duty cycle of zero or less or above 100 %, and an Ra that is not
                    // positive, including NaN, since the negated comparisons are true for NaN. It
                    // also catches infinite values, such as those from a zero frequency or zero
                    // capacitance that make f·C zero.
                    if (f > 10000000.0f) {
                        Toast.makeText(getActivity(), "Frequency range 0~10 Mhz", Toast.LENGTH_SHORT).show();
                    } else if (dc <= 0 || dc > 100 || !(RA_RESULT > 0) || !(RB_RESULT >= 0)
                            || Float.isInfinite(RA_RESULT) || Float.isInfinite(RB_RESULT)) {
                        Toast.makeText(getActivity(), "Duty cycle range 0~100 %, frequency and capacitance above 0", Toast.LENGTH_SHORT).show();
                    } else if (RA_RESULT > 1000000f) {
                        r1TextView.setText("Ra :" +(String.format( "%.2f", (RA_RESULT) / 1000000f)) + " MΩ");
                        r2TextView.setText("Rb :" +(String.format( "%.2f", (RB_RESULT) / 1000000f)) + " MΩ");
                        cTextView.setText("C :" + cp + CAPACITOR_Ss);
                        fTextView.setText("Frequency :" + f + Frequency_Ss);
                        dTextView.setText("Duty cycle :" + dc + "%");

                    } else if (RA_RESULT > 1000f && RA_RESULT < 1000000f) {
                        // Between 1,000 and 1,000,000 Ω both values are shown in kΩ, so Ra 4,700
                        // reads 4.70 kΩ. An Ra of exactly 1,000 or 1,000,000 matches neither test
                        // and falls through to the plain-ohm branch.
                        r1TextView.setText("Ra :" + (String.format( "%.2f", (RA_RESULT) / 1000f))+ " kΩ");
                        r2TextView.setText("Rb :" +(String.format( "%.2f", (RB_RESULT) / 1000f)) + " kΩ");
                        cTextView.setText("C :" + cp + CAPACITOR_Ss);
                        fTextView.setText("Frequency :" + f + Frequency_Ss);
                        dTextView.setText("Duty cycle :" + dc + "%");
                    } else {
                        // Resistances are shown with two decimals. The echoed capacitor, frequency
                        // and duty-cycle lines use the raw typed numbers with the unit labels, not
                        // the scaled values.
                        r1TextView.setText("Ra :" +(String.format( "%.2f", (RA_RESULT)))+ " Ω");
                        r2TextView.setText("Rb :" +(String.format( "%.2f", (RB_RESULT)))+ " Ω");
                        cTextView.setText("C :" + cp + CAPACITOR_Ss);
                        fTextView.setText("Frequency :" + f + Frequency_Ss);
                        dTextView.setText("Duty cycle :" + dc + "%");
                    }


                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }



        });


        // Clears the inputs and all five result views. With r1TextView empty, the save button then
        // reports that there is no data.
        d_Clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fEditText.setText("");
                CEditText.setText("");
                d_EditText.setText("");
                r1TextView.setText("");
                r2TextView.setText("");
                cTextView.setText("");
                fTextView.setText("");
                dTextView.setText("");

            }
        });


        return  view;
    }
    /**
     * The save listener is attached here, after onCreateView has assigned data_save and the result
     * views it reads.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        data_save.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                // An empty Ra line means no result is on screen, either since creation or since
                // Clear.
                if (r1TextView.getText().toString().trim().length() <= 0){
                    Toast.makeText(getActivity(), "You have no data to save", Toast.LENGTH_SHORT).show();
                }else{
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    LayoutInflater layoutInflaterAndroid = LayoutInflater.from(getActivity());
                    View view1 = layoutInflaterAndroid.inflate(R.layout.alert_dialog_data_list_name, null);
                    final EditText dutyCycleFileName = (EditText) view1.findViewById(R.id.editText);
                    Button btnCancel = (Button) view1.findViewById(R.id.button);
                    Button btnCancel2 = (Button) view1.findViewById(R.id.cancel);
                    dialogBuilder.setView(view1);
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // btnCancel, bound to R.id.button, performs the save; btnCancel2 only
                    // dismisses the dialog.
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The record stores the display strings with their labels and units,
                            // such as "Ra :720.00 Ω", not the numeric results.
                            String dataSetName = dutyCycleFileName.getText().toString();
                            String ra = r1TextView.getText().toString();
                            String rb = r2TextView.getText().toString();
                            String fr = fTextView.getText().toString();
                            String c = cTextView.getText().toString();
                            String dc =dTextView.getText().toString();
                            // With an empty name nothing is saved and the dialog stays open,
                            // though the row count is still logged below.
                            if (!dataSetName.isEmpty()) {
                                DutyCycle dutyCycles = new DutyCycle(dataSetName, ra,rb,c, fr, dc);
                                db.addDutyCycleItem(dutyCycles);

                                Toast.makeText(getActivity(), "Successfully Added", Toast.LENGTH_SHORT).show();
                                // After the insert, the name dialog is dismissed and a cancelable
                                // confirmation is shown. Only its Ok button opens
                                // DutyCycleSaveDataActivity.
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                                builder.setCancelable(true);
                                builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Intent intent = new Intent(getContext(), DutyCycleSaveDataActivity.class);
                                        startActivity(intent);

                                    }
                                });
                                androidx.appcompat.app.AlertDialog alert11 = builder.create();
                                alert11.show();
                                alertDialog.dismiss();
                            }
                            Log.d("Total dataListName: ", String.valueOf(db.getDataListNameCount()));

                        }
                    });
                    btnCancel2.setOnClickListener(view12 -> alertDialog.dismiss());
                    alertDialog.show();
                }
            }
        });
    }

}

/*
 * Multiplies a motor value by a voltage and shows the product as an RPM figure. onCreateView
 * inflates and binds the layout, and onViewCreated fills the two default inputs and wires the
 * button. The button calls calculateRPM only when both trimmed inputs pass NumberChecker.
 * onDestroyView unbinds once, leaving the bound fields null.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

import java.util.Locale;

public class QdCptrRPMCalFrgmnt extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.motorET)
    AppCompatEditText motorET;

    @BindView(R.id.motorVoltET)
    AppCompatEditText motorVoltageET;

    @BindView(R.id.rpmET)
    AppCompatEditText rpmET;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;


    public QdCptrRPMCalFrgmnt() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView=inflater.inflate(R.layout.fragment_quad_copter_rpmcalculator,container,false);

        unbinder=ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        getInitialValue();


        calculateBT.setOnClickListener(view1 -> {

            String mtr = motorET.getText().toString().trim();
            String mtrV = motorVoltageET.getText().toString().trim();

            if(NumberChecker.isNumeric(mtr) && NumberChecker.isNumeric(mtrV)){

                calculateRPM();

            }
            else{
                Toast.makeText(getContext(),getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }

        });


    }



    /**
     * With the defaults, 2200 * 11.1 rounds to exactly 24420.0 in double arithmetic, so the
     * whole-number branch shows 24420. Inputs of 3 and 2.5 give 7.5, shown as 7.50.
     */
    public void calculateRPM(){
        double mtr=Double.parseDouble(motorET.getText().toString());
        double mtrVt=Double.parseDouble(motorVoltageET.getText().toString());

        double rpm=mtr*mtrVt;
        Log.d("RPM",""+rpm);

        // NaN is caught through its string form and reported in a toast instead of being written
        // to the output field.
        if(("" + rpm).equals("NaN")){
            Toast.makeText(getContext(),"Ambiguous input," +
                    "can not calculate output",Toast.LENGTH_SHORT).show();
        }
        else if (Math.floor(rpm) == rpm) {
            rpmET.setText((long)rpm+"");
        }
        else {
            rpmET.setText(String.format(Locale.ENGLISH, "%.2f", rpm));
        }

    }



    /**
     * Called on each view creation, so the inputs return to these defaults whenever the fragment's
     * view is rebuilt.
     */
    private void getInitialValue(){
        String mtr="2200";
        String mtrV="11.1";

        motorET.setText(mtr);
        motorVoltageET.setText(mtrV);

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Computes a battery's current from its C rating and capacity and shows the result in an output
 * field. onCreateView inflates the layout and binds the fields, and onViewCreated fills default
 * inputs and wires the button. The button checks both inputs with NumberChecker before
 * calculateCtoAmp runs. The bound fields are valid only between onCreateView and onDestroyView,
 * where the unbinder nulls them.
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

public class BatCToACalFrmnt extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.batteryCRatingET)
    AppCompatEditText batteryCRatingET;

    @BindView(R.id.batteryCapacityET)
    AppCompatEditText batteryCapacityET;

    @BindView(R.id.ampereET)
    AppCompatEditText ampereET;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;


    public BatCToACalFrmnt() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView=inflater.inflate(R.layout.fragment_battery_cto_amp_calculator,container,false);

        unbinder=ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        getInitialValue();


        calculateBT.setOnClickListener(view1 -> {

            String batCR = batteryCRatingET.getText().toString().trim();
            String batC = batteryCapacityET.getText().toString().trim();

            if(NumberChecker.isNumeric(batCR) && NumberChecker.isNumeric(batC)){

                calculateCtoAmp();

            }
            else{
                Toast.makeText(getContext(),getResources().getString(R.string.some_fields_may_be_empty),Toast.LENGTH_SHORT).show();
            }

        });


    }



    /**
     * Parses the untrimmed text, which Double.parseDouble accepts because it ignores surrounding
     * whitespace. The capacity is divided by 1000 before multiplying; with the defaults, 20 *
     * (4000 / 1000.0) = 80.0.
     */
    public void calculateCtoAmp(){
        double batC=Double.parseDouble(batteryCRatingET.getText().toString());
        double batCap=Double.parseDouble(batteryCapacityET.getText().toString())/1000.0;

        double ampere=batC*batCap;
        Log.d("Ampere",""+ampere);

        if (("" + ampere).equals("NaN")){
            Toast.makeText(getContext(),"Ambiguous input," +
                    "can not calculate output",Toast.LENGTH_SHORT).show();
        }
        else if (Math.floor(ampere) == ampere) {
            ampereET.setText((long)ampere+"");
        }
        else{
            ampereET.setText(String.format(Locale.ENGLISH,"%.2f",ampere));
        }
    }



    private void getInitialValue(){
        String bRating="20";
        String bCapacity="4000";

        batteryCRatingET.setText(bRating);
        batteryCapacityET.setText(bCapacity);

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check turns a repeated call into a no-op rather than the unbinder's exception
        // on a second unbind.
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

/*
 * Estimates a flight time from battery capacity, current draw and a usable-capacity percentage.
 * onCreateView inflates and binds the layout, and onViewCreated fills defaults and wires the
 * button. The button runs calculateEstimatedFlightTime only when all three trimmed inputs pass
 * NumberChecker. The unbinder is released in onDestroyView, after which the bound fields are null.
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

public class QdCptrCalrFrgmnt extends Fragment {

    private Unbinder unbinder;

    @BindView(R.id.batteryCapacityET)
    AppCompatEditText batteryCapacityET;

    @BindView(R.id.ampDrawET)
    AppCompatEditText ampDrawET;

    @BindView(R.id.effectiveBatteryCapacityET)
    AppCompatEditText effectiveBatteryCapacityET;

    @BindView(R.id.flightTimeET)
    AppCompatEditText flightTimeET;

    @BindView(R.id.calculateBT)
    AppCompatButton calculateBT;


    public QdCptrCalrFrgmnt() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView=inflater.inflate(R.layout.fragment_quad_copter_calculator,container,false);

        unbinder=ButterKnife.bind(this,rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getInitialValues();

        calculateBT.setOnClickListener(view1 -> {

            String batCap = batteryCapacityET.getText().toString().trim();
            String ampDraw = ampDrawET.getText().toString().trim();
            String effBatCap = effectiveBatteryCapacityET.getText().toString().trim();

            if(NumberChecker.isNumeric(batCap) &&
                    NumberChecker.isNumeric(ampDraw) &&
                    NumberChecker.isNumeric(effBatCap)){

                calculateEstimatedFlightTime();

            }
            else{
                Toast.makeText(getContext(),getResources().getString(R.string.some_fields_may_be_empty), Toast.LENGTH_SHORT).show();
            }

        });


    }



    /**
     * Computes (capacity / (draw * 1000)) * 60 * (percent / 100). With the defaults, 4000 / 40000
     * = 0.1, times 60 is 6.0, and times 0.8 is about 4.8, shown as 4.80.
     */
    public void calculateEstimatedFlightTime(){
        double batCap=Double.parseDouble(batteryCapacityET.getText().toString());
        double ampDr=Double.parseDouble(ampDrawET.getText().toString());
        double effBatCap=Double.parseDouble(effectiveBatteryCapacityET.getText().toString());

        double EFT=((batCap/(ampDr*1000))*60d)*(effBatCap/100);
        Log.d("Eft",""+EFT);

        // Rejects infinity as well as NaN. A draw of zero with a non-zero capacity gives Infinity,
        // for example 4000 / 0.0, while a zero capacity with a zero draw gives 0 / 0, which is
        // NaN.
        if (("" + EFT).equals("NaN") || Double.isInfinite(EFT)){
            Toast.makeText(getContext(),"Ambiguous input," +
                    "can not calculate output",Toast.LENGTH_SHORT).show();
        }
        else if (Math.floor(EFT) == EFT) {
            flightTimeET.setText((long)EFT+"");
        }
        else{
            flightTimeET.setText(String.format(Locale.ENGLISH,"%.2f",EFT));
        }

    }



    /**
     * Runs on every view creation, so returning to this fragment restores these three defaults
     * over any earlier entries.
     */
    private void getInitialValues(){
        String batCap="4000";
        String ampDr="40";
        String effBatCap="80";

        batteryCapacityET.setText(batCap);
        ampDrawET.setText(ampDr);
        effectiveBatteryCapacityET.setText(effBatCap);

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a second unbind, which would throw.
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

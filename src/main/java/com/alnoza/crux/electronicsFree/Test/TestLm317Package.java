/*
 * Shows a screen with three buttons that each open one LM317 calculator screen: voltage, current
 * or power dissipation. onCreate loads the layout, looks up the three buttons and registers the
 * activity itself as their click listener, so every tap reaches onClick, which picks the screen to
 * start by comparing the tapped view with the stored button references.
 */
package com.alnoza.crux.electronicsFree.Test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnoza.crux.electronicsFree.LM317.CurrentCalculator_Activity;
import com.alnoza.crux.electronicsFree.LM317.PowerDissipation_Activity;
import com.alnoza.crux.electronicsFree.LM317.VoltCalculator_Activity;
import com.alnoza.crux.electronicsFree.R;
import com.firebase.client.Firebase;

import java.util.Map;

public class TestLm317Package extends AppCompatActivity implements View.OnClickListener {
    /**
     * Only voltCalc, crrntCalc and pwrDissip are looked up and given a listener in onCreate; the
     * other button fields are never assigned here and stay null.
     */
    Button voltCalc, crrntCalc, pwrDissip, dataSheet, application, projCircuit;
    ImageView view1;
    Firebase myRef;
    String name = "Hy";
    String link = null;
    Map<String, String> map;
    TextView textViewHeader, textView;
    Toast sToast;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_lm317_package);

        // These lookups must come after setContentView, because findViewById searches the view
        // tree that call inflated and returns null before it exists.
        voltCalc = (Button) findViewById(R.id.btnVoltCalc);
        crrntCalc = (Button) findViewById(R.id.btnCrntCalc);
        pwrDissip = (Button) findViewById(R.id.btnPowerDissip);

        voltCalc.setOnClickListener(this);
        crrntCalc.setOnClickListener(this);
        pwrDissip.setOnClickListener(this);
    }


    @Override
    public void onClick(View v){
        // Views are compared by reference, so only the exact button objects stored in onCreate
        // match; a click from any other view falls through every branch and starts nothing.
        if(v==voltCalc){
            startActivity(new Intent(this,VoltCalculator_Activity.class));
        }
        else if(v==crrntCalc){
            startActivity(new Intent(this,CurrentCalculator_Activity.class));
        }
        else if(v==pwrDissip){
            startActivity(new Intent(this,PowerDissipation_Activity.class));
        }
    }


}

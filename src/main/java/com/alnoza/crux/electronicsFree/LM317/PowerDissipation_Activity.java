/*
 * Computes a dissipation figure from three typed inputs as (vin − vout) × crnt / 1000, truncates
 * it to three decimals and shows it in resultDissip. The activity is the click listener for all
 * three buttons, and onClick chooses a branch by comparing the clicked view with the stored button
 * references. Save asks for a name in a dialog and stores the inputs and the shown result through
 * DatabaseHandler317. Load opens PowerDissipiationListActivity, which reads those records back.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class PowerDissipation_Activity extends AppCompatActivity implements View.OnClickListener {

    EditText vin,vout,crnt;
    TextView resultDissip;
    Button btnCalc;
    Button btnLoad, btnSave;
    /**
     * Holds the last toast shown by showToast, so the next message can cancel it before it
     * appears.
     */
    Toast sToast;
    DatabaseHandler317 databaseHandler317;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_dissipation_);
        vin = (EditText)findViewById(R.id.editVin);
        vout = (EditText)findViewById(R.id.editVout);
        crnt = (EditText)findViewById(R.id.editCrnt);
        resultDissip = (TextView) findViewById(R.id.dissipResult);
        btnCalc = (Button)findViewById(R.id.btnDissipCalculate);
        btnSave = (Button)findViewById(R.id.btnDissipSave);
        btnLoad = (Button)findViewById(R.id.btnDissipLoad);
        btnCalc.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // Created once per activity instance, then used later by the save dialog's OK callback.
        databaseHandler317 = new DatabaseHandler317(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes the screen, and the action bar home item does the
        // same in onOptionsItemSelected.
        toolbar.setNavigationOnClickListener(v -> finish());
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        CustomBannerAdController.controlBannerAd(
                (LinearLayoutCompat) findViewById(R.id.llcCustomBanner)
        );
    }

    @Override
    public void onClick(View view) {
        if(view == btnCalc){
            // The calculation runs only when all three fields pass NumberChecker.isNumeric; if any
            // one fails, this single toast covers every case, not only empty fields.
            if(!NumberChecker.isNumeric(vin.getText().toString()) || !NumberChecker.isNumeric(vout.getText().toString()) || !NumberChecker.isNumeric(crnt.getText().toString())){
                showToast("You Entered Nothing!!!");
            }
            else{
                double doubleVin = Double.parseDouble(vin.getText().toString());
                double doubleVout = Double.parseDouble(vout.getText().toString());
                double doubleCrnt = Double.parseDouble(crnt.getText().toString());
                // crnt is divided by 1000 before the multiplication, matching the list screen's mA
                // label for current and Watt label for the result; e.g. vin 12, vout 5 and crnt
                // 500 give 7 × 0.5 = 3.5.
                double result=((doubleVin-doubleVout)*(doubleCrnt/1000));
                // Math.floor truncates instead of rounding, so 1.23456 becomes 1.234; a negative
                // result, when vout is above vin, moves away from zero, so -0.5004 becomes -0.501.
                result = Math.floor(result * 1000) / 1000;
                resultDissip.setText(String.valueOf(result));
            }
        }
        // This is a separate if rather than an else-if, so the comparisons below still run after
        // the calculate branch; only one of them can match a given view.
        if(view == btnSave){

            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Enter A Name");

                final EditText editText = new EditText(this);

                builder.setView(editText);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(editText.getText().toString().isEmpty()) {
                            showToast("Please Enter A Name");
                        }
                        else{
                            // Stores whatever the fields and resultDissip show when OK is pressed,
                            // not the values from the last calculation; the "-Power Dissipiation"
                            // suffix becomes part of the stored name that the list displays and
                            // looks up by.
                            databaseHandler317.addDataDissip(editText.getText().toString()+"-Power Dissipiation",vin.getText().toString(),
                                    vout.getText().toString(), crnt.getText().toString(),resultDissip.getText().toString());
                        }
                    }
                });
                // show() returns at once, so the try/catch covers only building and showing the
                // dialog, not the later OK callback.
                builder.show();
            } catch (Exception e) {
                showToast("Something Error!!!");
            }
        }
        else if(view == btnLoad){
            Intent myIntent = new Intent(PowerDissipation_Activity.this, PowerDissipiationListActivity.class);
            PowerDissipation_Activity.this.startActivity(myIntent);
        }
    }

    /**
     * Cancels the previous toast before making a new one, so quick successive messages replace
     * each other instead of queuing.
     */
    public void showToast(String msg){
        if(sToast !=null){
            sToast.cancel();
            sToast = null;
        }
        if(sToast == null){
            sToast = Toast.makeText(this,msg,Toast.LENGTH_SHORT);
            sToast.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The home arrow in the action bar finishes the activity and returns to the screen
            // that started it.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

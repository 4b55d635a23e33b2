/*
 * Computes an output value from two inputs, r1 and r2, as 1.25 × (r2 / r1 + 1), truncates it to
 * three decimals and shows it in voutResult. The activity is the single click listener and
 * branches on which stored view was clicked. Save stores the inputs and the shown result under a
 * user-given name through DatabaseHandler317.addDataVolt, Load opens VoltListActivity, and
 * voltImage opens popup with the "Volt" key. Toasts go through a static field shared by every
 * instance of this class.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class VoltCalculator_Activity extends AppCompatActivity implements View.OnClickListener {

    EditText num1,num2;
    TextView voutResult;
    Button btnCalc;
    Button btnLoad, btnSave;
    ImageView voltImage;

    DatabaseHandler317 databaseHandler317;
    /**
     * Holds the last computed value; the save path reads voutResult's text, not this field.
     */
    double result;
    /**
     * Static, so a single toast reference is shared across all instances of this activity, and
     * cancelling it in one instance also cancels a toast from another.
     */
    public static Toast sToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volt_calculator_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        databaseHandler317 = new DatabaseHandler317(this);
        num1 = (EditText)findViewById(R.id.editR1);
        num2 = (EditText)findViewById(R.id.editR2);
        voutResult = (TextView)findViewById(R.id.voutResult);
        btnCalc = (Button)findViewById(R.id.btnCalculate);
        btnSave = (Button)findViewById(R.id.btnSave);
        btnLoad = (Button)findViewById(R.id.btnLoad);
        voltImage = (ImageView)findViewById(R.id.voltImg);
        btnCalc.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        CustomBannerAdController.controlBannerAd(
                (LinearLayoutCompat) findViewById(R.id.llcCustomBanner)
        );
    }

    public void showToast(String msg){
        if(sToast !=null){
            sToast.cancel();
            sToast = null;
        }
        if(sToast == null){
            // Built with the application context because the toast is stored in a static field
            // that can outlive this activity.
            sToast = Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT);
            sToast.show();

        }
    }
    @Override
    public void onClick(View view) {
        if(view == btnCalc){
            try {
                if (num1.equals("") || num2.equals("")) {
                    showToast("You Entered Nothing");
                } else {
                    double r1 = Double.parseDouble(num1.getText().toString());
                    double r2 = Double.parseDouble(num2.getText().toString());

                    // Example: r1 240 and r2 720 give (3 + 1) × 1.25 = 5.0. Because this is double
                    // division, an r1 of 0 does not throw: it gives Infinity, shown as "Infinity",
                    // and 0 / 0 gives NaN.
                    result = ((r2 / r1) + 1) * 1.25;
                    // Truncates rather than rounds, so 2.0833 becomes 2.083.
                    result = Math.floor(result * 1000) / 1000;
                    voutResult.setText(String.valueOf(result));
                }
            } catch (Exception ex) {
                // Reached when either field holds text that parseDouble rejects, including an
                // empty field, so every bad input ends in this one message.
                showToast("You Entered Nothing");
            }

        }
        if(view == btnSave){
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Enter A Name");

                final EditText editText = new EditText(this);
                builder.setView(editText);

                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(editText.getText().toString().isEmpty()){
                            showToast("Please Enter A Name");
                        }
                        else{
                            // Saves the field texts and the displayed result as they are when OK
                            // is pressed; the typed name gets the "-Volt Calc" suffix before it is
                            // stored.
                            databaseHandler317.addDataVolt(editText.getText().toString()+"-Volt Calc",num1.getText().toString(),
                                    num2.getText().toString(),voutResult.getText().toString());

                        }
                    }
                });
                builder.show();
            } catch (Exception e) {
                // Unlike the dissipation screen, a failure while building the dialog shows the
                // exception's own message as a long toast.
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        else if(view == btnLoad){
            Intent myIntent = new Intent(VoltCalculator_Activity.this, VoltListActivity.class);
            VoltCalculator_Activity.this.startActivity(myIntent);
        }
        else if(view == voltImage){
            // "Volt" is the key popup maps to the lm317_volt drawable.
            Intent myIntent = new Intent(VoltCalculator_Activity.this, popup.class);
            myIntent.putExtra("view","Volt");
            VoltCalculator_Activity.this.startActivity(myIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The home arrow finishes the activity.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

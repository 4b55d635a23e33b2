/*
 * Computes a resistor value and a power figure from a typed target current, and lets the user save
 * the result under a name or open the saved list. onCreate binds the input, the two result texts
 * and three buttons, routes the buttons to onClick, and opens the DatabaseHandler317 that the save
 * path writes to. Calculate writes its results into the TextViews, and save reads them back from
 * there. Saving before calculating therefore stores whatever text those views already hold.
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
import com.alnoza.crux.electronicsFree.utils.NumberChecker;

public class CurrentCalculator_Activity extends AppCompatActivity implements View.OnClickListener {

    EditText targetCrnt;
    Button btnCalc, btnSave, btnLoad;
    TextView ressistor, rPower;
    ImageView crntImage;

    /**
     * Holds the last toast shown, so showToast can cancel it before a new one appears.
     */
    Toast sToast;
    DatabaseHandler317 databaseHandler317;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_current_calculator_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        targetCrnt = this.<EditText>findViewById(R.id.editTargetCrnt);
        ressistor = this.<TextView>findViewById(R.id.ressistorResult);
        rPower = (TextView) findViewById(R.id.rpowerResult);
        btnCalc = (Button) findViewById(R.id.btnCrntCalculate);
        btnSave = (Button) findViewById(R.id.btnCrntSave);
        btnLoad = (Button) findViewById(R.id.btnCrntLoad);
        crntImage = (ImageView) findViewById(R.id.crntImg);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        btnCalc.setOnClickListener(this);
        btnLoad.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        databaseHandler317 = new DatabaseHandler317(this);

        LinearLayoutCompat llcAdView = (LinearLayoutCompat) findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(llcAdView);
    }

    @Override
    public void onClick(View view) {

        if (view == btnCalc) {

            // Validation is left to NumberChecker. When it rejects the text, only a toast is shown
            // and the previous results stay on screen.
            boolean isNum = NumberChecker.isNumeric(targetCrnt.getText().toString());


            if (!isNum) {
                showToast("You Entered Nothing");
            } else {

                double targetCurrent = Double.parseDouble(targetCrnt.getText().toString());
                // Both values are truncated, not rounded, to three decimals by the multiply, floor
                // and divide steps. For an input of 10, power is 1.25*10/1000 = 0.0125, which
                // floors to 0.012, and resistor is 1.25/10*1000 = 125, shown as 125.0. An input of
                // 0 gives Infinity for the resistor and 0.0 for the power.
                double rP = Math.floor(((1.25 * targetCurrent) / (1000)) * 1000) / 1000;
                double rR = Math.floor(((1.25 / targetCurrent) * 1000) * 1000) / 1000;
                ressistor.setText(String.valueOf(rR));
                rPower.setText(String.valueOf(rP));
            }

        }

        if (view == btnSave) {

            // The try covers only building and showing the dialog. The database insert runs later
            // in the Ok callback, outside this catch.
            try {
                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                alert.setTitle("Enter A Name");


                // The dialog's own EditText supplies the name, and "-Current Calc" is appended
                // before storing, so the row's NAME differs from what was typed.
                final EditText name = new EditText(this);
                alert.setView(name);

                alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        if (name.getText().toString().isEmpty()) {
                            showToast("Please Enter A Name");
                        } else {

                            // NAME is not unique, so saving the same name twice adds a second row
                            // instead of replacing the first.
                            databaseHandler317.addDataCurrent(name.getText().toString() + "-Current Calc",
                                    targetCrnt.getText().toString(),
                                    ressistor.getText().toString(),
                                    rPower.getText().toString()
                            );
                        }


                    }
                });

                alert.show();
            } catch (Exception e) {
                showToast("Something Error!!!");
            }

        } else if (view == btnLoad) {

            Intent i = new Intent(CurrentCalculator_Activity.this, CurrentListActivity.class);
            startActivity(i);

        }
        if (view == crntImage) {
            Intent i = new Intent(CurrentCalculator_Activity.this, popup.class);
            i.putExtra("view", "Crnt");
            startActivity(i);
        }
    }

    public void showToast(String message) {


        // Cancelling the previous toast makes a new message replace it at once instead of waiting
        // in the queue. sToast is always null after this block, so the second check always passes.
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
        if (sToast == null) {

            sToast = Toast.makeText(CurrentCalculator_Activity.this, message, Toast.LENGTH_SHORT);
            sToast.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected
            (MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

        }


        return super.onOptionsItemSelected(item);
    }


}

/*
 * Shows the results of an LM2576/96 calculation that arrive as Intent string extras, and lets the
 * user store them under a name or open the saved list. onCreate binds the result TextViews, copies
 * each extra into its view and wires the Save and Load buttons to onClick. Saving reads the values
 * back from those same TextViews, so the stored row matches what is on screen. The save path asks
 * for a name in a dialog, searches the database for that name with a suffix added, and writes a
 * row only when no match exists.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

/**
 * Acts as the click listener for its own Save and Load buttons, so onClick must tell them apart by
 * view id.
 */
public class LM2576CalculateResult extends AppCompatActivity implements View.OnClickListener {

    // CREATE A INSTANT TEXT VIEW
    TextView r1, r2, vin, vout, iout, lcurrent, actualv, jt220, jt263, h220, h263, mcin, cout, linductext, d1, amt, l1, couVolt;
    EditText eCout;

    // CREATE A INSTANCE FROM THE DATABASE HANDLER
    DatabaseHandler databaseHandler;

    Button saveBtn, Loadbtn;
    /**
     * Count of stored rows whose name matches the one being saved; it is reset to 0 on each Ok
     * press, so an earlier attempt never affects a later one.
     */
    int duplicate = 0;
    /**
     * Name typed by the user with "-LM2576" appended; this suffixed form is both what is searched
     * for and what is stored.
     */
    String savedName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_calculate_result);

        // ActionBar to custom title
        Toolbar mToolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon just finishes this activity, returning to whichever screen
        // launched it.
        mToolbar.setNavigationOnClickListener(view -> finish());
        mToolbar.setTitle("LM2576/96 Adj Calculator");

        // instant the database handler class
        databaseHandler = new DatabaseHandler(this);

        r1 = findViewById(R.id.r1out);
        r2 = findViewById(R.id.r2out);
        vin = findViewById(R.id.vinOut);
        vout = findViewById(R.id.voutOut);
        iout = findViewById(R.id.ioutOut);
        lcurrent = findViewById(R.id.lcurrent);
        actualv = findViewById(R.id.actualVolt);
        jt220 = findViewById(R.id.junk220);
        jt263 = findViewById(R.id.junk263);
        h220 = findViewById(R.id.heat220);
        h263 = findViewById(R.id.heat263);
        mcin = findViewById(R.id.cinvlue);
        cout = findViewById(R.id.mcoutvalue);
        linductext = findViewById(R.id.linduct);
        d1 = findViewById(R.id.D1type);
        iout = findViewById(R.id.ioutOut);
        amt = findViewById(R.id.ambtOut);
        l1 = findViewById(R.id.l1type);
        couVolt = findViewById(R.id.coutvoltrating);

        // Buttons from the xml
        saveBtn = findViewById(R.id.btnSave76);
        Loadbtn = findViewById(R.id.btnLoad76);
        // LINK THE BUTTON WITH CLICK LISTENER
        saveBtn.setOnClickListener(this);
        Loadbtn.setOnClickListener(this);

        // values passed in by the launching activity
        Intent intent = getIntent();

        // Retrieve the String Values from the Intent
        String rassistor1Value = intent.getStringExtra("rassistor1");
        // Each key must match the one the launching activity used; an absent key gives null, and
        // the matching TextView then shows no text.
        String rassistor2Value = intent.getStringExtra("rassistor2");
        String vinValue = intent.getStringExtra("Vin");
        String voutValue = intent.getStringExtra("Vout");
        String lcurrentValue = intent.getStringExtra("Lcurrent");
        String actualVoltValue = intent.getStringExtra("ActualVoul");
        String to263Value = intent.getStringExtra("to263");
        String to220Value = intent.getStringExtra("to220");
        String to220hsValue = intent.getStringExtra("to220hs");
        String to263hsValue = intent.getStringExtra("to263hs");
        String coutValue = intent.getStringExtra("cout");
        String linductValue = intent.getStringExtra("Linduct");
        String d1typeValue = intent.getStringExtra("D1type");
        String ioutValue = intent.getStringExtra("Iout");
        String ambtValue = intent.getStringExtra("Ambt");
        String l1typeValue = intent.getStringExtra("L1type");
        String coutVoltValue = intent.getStringExtra("CoutVolt");


        // value settings to TextView
        r1.setText(rassistor1Value);
        r2.setText(rassistor2Value);
        vin.setText(vinValue);
        vout.setText(voutValue);
        lcurrent.setText(lcurrentValue);
        actualv.setText(actualVoltValue);
        jt220.setText(to220Value);
        jt263.setText(to263Value);
        h263.setText(to263hsValue);
        h220.setText(to220hsValue);
        // The input capacitor field gets a fixed literal rather than an extra, so it reads the
        // same for every calculation and is saved that way.
        mcin.setText("100");
        cout.setText(coutValue);
        linductext.setText(linductValue);
        d1.setText(d1typeValue);
        amt.setText(ambtValue);
        iout.setText(ioutValue);
        l1.setText(l1typeValue);
        couVolt.setText(coutVoltValue);

        // Hands the banner container from this layout to the shared ad controller.
        CustomBannerAdController.controlBannerAd(findViewById(R.id.llcCustomBanner));
    }

    // ON CLICK LISTENER
    @Override
    public void onClick(View view) {
        // Both buttons share this listener, and the clicked view's id picks the branch.
        if (view.getId() == R.id.btnSave76) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Enter A Name");
                // Enter Dialog
                final EditText editText = new EditText(this);
                builder.setView(editText);
                // Ok Button
                builder.setPositiveButton("Ok", (dialogInterface, i) -> {
                    if (editText.getText().toString().length() > 0) {
                        savedName = editText.getText().toString();
                        // Example: typing Buck gives savedName "Buck-LM2576", and both the search
                        // below and the stored row use this suffixed form.
                        savedName += "-LM2576";
                        // count entries that already use this name
                        duplicate = 0;
                        // Walks every stored row and compares column index 4, the column addData
                        // fills from savedName, with the suffixed name; each exact match raises
                        // the count.
                        Cursor cursor = databaseHandler.getListContent();
                        while (cursor.moveToNext()) {
                            if (cursor.getString(4).equals(savedName)) {
                                duplicate++;
                            }
                        }
                        // Closed as soon as the scan ends, before any write, so the cursor is not
                        // left open across the insert.
                        cursor.close();
                        // show a toast
                        Toast.makeText(LM2576CalculateResult.this, editText.getText().toString(), Toast.LENGTH_LONG).show();
                        // Only a name with no match is written. Values are read back from the
                        // TextViews in the argument order addData expects, and the last argument
                        // is the count, which is always 0 when this branch runs.
                        if (duplicate == 0) {
                            // save the result
                            databaseHandler.addData(vin.getText().toString(), vout.getText().toString(),
                                    iout.getText().toString(), savedName, r1.getText().toString(), r2.getText().toString(),
                                    amt.getText().toString(), actualv.getText().toString(), mcin.getText().toString(), cout.getText().toString(),
                                    couVolt.getText().toString(), " ", linductext.getText().toString(), lcurrent.getText().toString(), jt263.getText().toString(),
                                    jt220.getText().toString(), h263.getText().toString(), h220.getText().toString(), l1.getText().toString(),
                                    d1.getText().toString(), duplicate);
                        } else {
                            Toast.makeText(LM2576CalculateResult.this, "This Name Has Already Taken", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(LM2576CalculateResult.this, "Please Give a Name", Toast.LENGTH_LONG).show();
                    }
                });

                // show returns at once and the Ok handler runs later, so this try does not catch
                // exceptions thrown inside that handler.
                builder.show();
                new ViewLIstContent();
            } catch (Exception ex) {
                Toast.makeText(LM2576CalculateResult.this, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else if (view.getId() == R.id.btnLoad76) {
            try {
                // Opens the saved-results screen with no extras attached to the Intent.
                startActivity(new Intent(LM2576CalculateResult.this, VIewListContent76.class));
            } catch (Exception ex) {
                Toast.makeText(LM2576CalculateResult.this, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}

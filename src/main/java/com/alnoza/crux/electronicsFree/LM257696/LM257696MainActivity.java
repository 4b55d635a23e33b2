/*
 * Acts as the menu for the LM2576/LM2596 section, routing each button to its calculator,
 * introduction, datasheet, application or circuit screen. onCreate binds six buttons and registers
 * this activity as their shared click listener. onClick then matches the clicked view's id to pick
 * which screen to start with an explicit intent.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.firebase.client.Firebase;

import java.util.Map;

public class LM257696MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button lm317,lm2596, lm, introbtn, Loadbtn, datasheet, application, circuits;
    TextView textViewHeader;
    Map<String, String> map;
    Firebase myRef;
    TextView textView;
    String name = "Hy";
    String link =null;
    DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm257696_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation icon closes this menu and returns to the screen that
                // opened it.
                finish();
            }
        });
        toolbar.setTitle("LM2576/96 Adj Calculator");


        lm = findViewById(R.id.btnLm2576);
        introbtn = findViewById(R.id.btnIntro);
        datasheet = findViewById(R.id.btnDatasheet);
        application = findViewById(R.id.btnApplication);
        lm2596 = findViewById(R.id.btnLm2596);
        circuits = findViewById(R.id.btnCircuit);

        // All six buttons share this activity's onClick, which tells them apart by view id, so a
        // new button needs both a listener here and a branch there.
        lm.setOnClickListener(this);
        introbtn.setOnClickListener(this);
        datasheet.setOnClickListener(this);
        application.setOnClickListener(this);
        lm2596.setOnClickListener(this);
        circuits.setOnClickListener(this);

        if (name.length() == 0) {
            textView.setText("Wellcome to CRUX");
        }

    }


    @Override
    public void onClick(View view) {

        // Each branch starts exactly one screen with an explicit intent; an id with no branch
        // starts nothing.
        if (view.getId() == R.id.btnLm2576) {

            Intent intent = new Intent(LM257696MainActivity.this, LM2576_Calculator.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnIntro) {
            Intent intent = new Intent(LM257696MainActivity.this, Introduction.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnDatasheet) {
            Intent intent = new Intent(LM257696MainActivity.this, Datasheet.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btnApplication) {
            Intent intent = new Intent(LM257696MainActivity.this, Application.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnLm2596) {
            Intent intent = new Intent(LM257696MainActivity.this, LM2596Calculator.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnCircuit) {
            Intent intent = new Intent(LM257696MainActivity.this, Circuits.class);
            startActivity(intent);

        } else if (view.getId() == R.id.customAd) {
            // Opens link in an outside app through a view intent; if building or starting it
            // throws, for example when no app can handle the address, a short toast is shown
            // instead.
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link));
                startActivity(webIntent);
            } catch (Exception e) {
                Toast.makeText(LM257696MainActivity.this,"Server is not available now, Please try again",Toast.LENGTH_SHORT).show();
            }



        }

    }




    @Override
    public void onBackPressed() {

        // Only defers to the default back handling, which finishes this activity.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

/*
 * A menu screen with two buttons: one opens Circuit_Activity and the other opens Project_Activity.
 * The activity listens for both buttons and tells them apart by comparing the clicked view with
 * the stored references. It also shows the shared custom banner, and it closes on the toolbar or
 * action bar back arrow.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class ProjectCircuit_Activity extends AppCompatActivity implements View.OnClickListener {

    Button btnPro, btnCirc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_circuit_);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        btnCirc = (Button)findViewById(R.id.btnCircuit);
        btnPro = (Button)findViewById(R.id.btnProject);
        btnCirc.setOnClickListener(this);
        btnPro.setOnClickListener(this);

        // Banner control is handed to CustomBannerAdController with this layout's llcCustomBanner
        // container, the same call the calculator screens make.
        CustomBannerAdController.controlBannerAd(
                (LinearLayoutCompat) findViewById(R.id.llcCustomBanner)
        );
    }

    @Override
    public void onClick(View view) {
        if(view == btnCirc){
            Intent myIntent = new Intent(ProjectCircuit_Activity.this, Circuit_Activity.class);
            ProjectCircuit_Activity.this.startActivity(myIntent);
        }
        else if(view == btnPro){
            Intent myIntent = new Intent(ProjectCircuit_Activity.this, Project_Activity.class);
            ProjectCircuit_Activity.this.startActivity(myIntent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // The home arrow finishes this screen and returns to the one that started it.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows a screen of data-sheet buttons and opens the matching viewer activity for the button
 * tapped. onCreate wires the toolbar back action, the button listeners and the banner; onClick
 * then picks the activity from the id of the clicked view.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class DataSheetActivity extends AppCompatActivity implements View.OnClickListener {

    Button data_sheet_ti, data_sheet_fair, data_sheet_nxp, data_sheet_intersil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_sheet);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar's navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        /*
        * Code for view id
        * */

        data_sheet_ti = (Button)findViewById(R.id.ti_data_sheet);
        // The activity itself is the click listener, so onClick must tell the buttons apart by
        // view id.
        data_sheet_ti.setOnClickListener(this);

        data_sheet_fair = (Button)findViewById(R.id.fairchild);
        data_sheet_fair.setOnClickListener(this);

        // Hands the banner container to CustomBannerAdController after the content view is set, so
        // the view can be found.
        LinearLayoutCompat customBanner = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(customBanner);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Only the two wired ids start an activity; a click from any other view falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.ti_data_sheet:
                intent = new Intent(this,DataSheetTexasIntrumentsActivity.class);
                startActivity(intent);
                break;

            case R.id.fairchild:
                intent = new Intent(this, DataSheetFairchildActivity.class);
                startActivity(intent);
                break;
        }
    }
}

/*
 * Menu screen for saved results. All three buttons use the activity as their click listener, and
 * onClick switches on the clicked view's id to open the astable, monostable or duty-cycle
 * saved-data screen. The toolbar's navigation icon finishes the activity, and the banner ad
 * container is set up at the end of onCreate.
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

public class MyDataActivity extends AppCompatActivity implements View.OnClickListener {
    Button astable_data, monostable_data, dutyCycleData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        astable_data = (Button)findViewById(R.id.astableData);
        astable_data.setOnClickListener(this);

        monostable_data = (Button)findViewById(R.id.monostableData);
        monostable_data.setOnClickListener(this);

        dutyCycleData = (Button)findViewById(R.id.dutyCycleData);
        dutyCycleData.setOnClickListener(this);

        CustomBannerAdController.controlBannerAd((LinearLayoutCompat) findViewById(R.id.llcCustomBanner));
    }

    @Override
    public void onClick(View view) {
        // Each case opens a new screen on top of this one, which stays on the back stack; an id
        // not listed here does nothing.
        switch (view.getId()){
            case R.id.astableData:
                startActivity(new Intent(MyDataActivity.this,AstableSaveDataActivity.class));
                break;

            case R.id.monostableData:
                startActivity(new Intent(MyDataActivity.this,MonostableSaveDataActivity.class));
                break;

            case R.id.dutyCycleData:
                startActivity(new Intent(MyDataActivity.this,DutyCycleSaveDataActivity.class));
                break;
        }
    }
}

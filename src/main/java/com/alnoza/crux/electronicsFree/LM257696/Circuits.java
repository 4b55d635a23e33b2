/*
 * Presents a chooser with two buttons that open the LM2576 and LM2596 circuit screens. onCreate
 * wires the toolbar's navigation icon to finish(), so going back closes this screen. It then
 * registers this activity as the single click listener for both buttons and fills the banner slot
 * through the shared ad helper.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class Circuits extends AppCompatActivity implements View.OnClickListener {
    Button lm2576btn, lm2596btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circuits);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitle("LM2576/96 Adj Calculator");

        lm2576btn = findViewById(R.id.btnLm2576circuit);
        lm2596btn = findViewById(R.id.btnLm2596circuit);

        lm2596btn.setOnClickListener(this);
        lm2576btn.setOnClickListener(this);

        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; each branch starts a new screen on top of this one,
        // and an unmatched id starts nothing.
        if (view.getId() == R.id.btnLm2576circuit) {
            Intent intent = new Intent(Circuits.this, LM2576Circuit.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btnLm2596circuit) {
            Intent intent = new Intent(Circuits.this, LM2596Circuit.class);
            startActivity(intent);
        }
    }
}

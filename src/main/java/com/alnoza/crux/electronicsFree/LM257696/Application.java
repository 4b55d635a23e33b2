/*
 * Shows a menu screen with two buttons, one opening the LM2576 application screen and one the
 * LM2596 application screen, through explicit intents. onCreate binds the views, gives the toolbar
 * a back action and a title, and registers this activity as the one click listener for both
 * buttons, so onClick has to tell them apart by view id.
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

public class Application extends AppCompatActivity implements View.OnClickListener {
    Button lm2576app, lm2596app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application);
        lm2576app = findViewById(R.id.btnLm2576Application);
        lm2596app = findViewById(R.id.btnLm2596Application);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitle("LM2576/96 Adj Calculator");

        lm2576app.setOnClickListener(this);
        lm2596app.setOnClickListener(this);

        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        // Passes the banner container from this layout to the shared banner ad helper.
        CustomBannerAdController.controlBannerAd(linearLayout);

    }

    @Override
    public void onClick(View view) {
        // Both buttons land here; an id matching neither branch starts nothing.
        if (view.getId() == R.id.btnLm2576Application) {
            Intent intent = new Intent(Application.this, LM2576Application.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btnLm2596Application) {
            Intent intent = new Intent(Application.this, LM2596Application.class);
            startActivity(intent);
        }

    }
}

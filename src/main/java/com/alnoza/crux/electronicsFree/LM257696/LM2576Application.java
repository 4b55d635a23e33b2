/*
 * Shows the fixed LM2576 application layout, with a toolbar whose navigation icon finishes the
 * screen and a banner slot handed to the shared ad helper.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class LM2576Application extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_application);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The lambda finishes this screen, returning the user to the previous one.
        toolbar.setNavigationOnClickListener(view -> finish());
        toolbar.setTitle("LM2576/96 Adj Calculator");


        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);


    }
}

/*
 * Displays the static introduction layout, with a toolbar whose navigation icon closes the screen
 * and a banner slot filled by the shared ad helper. It has no other behavior.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class Introduction extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        Toolbar
                toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("LM2576/96 Adj Calculator");

        // finish() pops this screen, so the user returns to whichever screen launched it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);


    }
}

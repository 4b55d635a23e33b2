/*
 * Shows a static page on the regulator's applications from its layout. Tapping the toolbar's
 * navigation icon closes the screen, and the banner container is handed to the shared ad
 * controller.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class Application_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The banner container is looked up after setContentView, because findViewById only finds
        // views in the layout that has already been inflated.
        LinearLayoutCompat llcAdView = (LinearLayoutCompat) findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(llcAdView);
    }
}

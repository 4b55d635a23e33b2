/*
 * Shows a credits screen. Its toolbar navigation button closes the screen, and each of its three
 * cards opens an external website through an ACTION_VIEW intent, letting the system pick a browser
 * or other handler. All views are looked up after setContentView, which must come first for
 * findViewById to find them.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

public class CreditActivity extends AppCompatActivity {
    CardView icons8CardView, rcPlaneCardView, easyCalcCardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
        Toolbar tool = findViewById(R.id.toolbar);
        tool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() ends this activity and returns to the one that started it.
                finish();
            }
        });
        icons8CardView = findViewById(R.id.icons8CardView);
        rcPlaneCardView = findViewById(R.id.rcPlaneCardView);
        easyCalcCardView = findViewById(R.id.easyCalcCardView);

        icons8CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The https URI goes to whatever app is registered to view web links; nothing is
                // returned to this screen.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.icons8.com/")));
            }
        });

        rcPlaneCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://rcplanes.online/")));
            }
        });

        easyCalcCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.easycalculation.com/")));
            }
        });

    }
}

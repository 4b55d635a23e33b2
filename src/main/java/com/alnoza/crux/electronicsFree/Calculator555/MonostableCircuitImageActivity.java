/*
 * Shows the monostable circuit drawable in a zoomable PhotoView loaded through Picasso. A toolbar
 * whose navigation button finishes the screen sits above it, and CustomBannerAdController places a
 * banner ad in the llcCustomBanner layout.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class MonostableCircuitImageActivity extends AppCompatActivity {

    PhotoView imageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostable_circuit_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        imageView1 = findViewById(R.id.mono_circuit_image2);
        // Picasso sets the drawable on the PhotoView, which supplies zoom and pan.
        Picasso.get()
                .load(R.drawable.monostable_circuit_image)
                .into(imageView1);

        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);

    }
}

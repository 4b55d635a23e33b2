package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

/**
 * Shows how the 555 works as a picture, in a zoomable PhotoView, with a back toolbar and a banner
 * area.
 */
public class SimulateActivity extends AppCompatActivity {

    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulate);

        // Set Toolbar back navigate
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> finish());

        // Set image
        photoView = findViewById(R.id.imageView);
        Picasso.get().load(R.drawable.simulate_anim).into(photoView);

        // Controlling Ad view
        LinearLayoutCompat bannerLinearLayoutCompact = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(bannerLinearLayoutCompact);
    }
}

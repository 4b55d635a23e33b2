/*
 * Shows one zoomable pulse position modulation picture. onCreate sets the layout, makes the
 * toolbar's navigation icon finish the activity, loads the drawable into the PhotoView, and sets
 * up the banner ad container.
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

public class PulsePositionModulationActivity extends AppCompatActivity {
    PhotoView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_position_modulation);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        imageView=(PhotoView)findViewById(R.id.pulse_position_image);
        // Picasso loads the drawable into the PhotoView, which supplies pinch zoom and panning for
        // the image.
        Picasso.get().load(R.drawable.pulse_position).into(imageView);

        CustomBannerAdController.controlBannerAd((LinearLayoutCompat) findViewById(R.id.llcCustomBanner));
    }
}

/*
 * Shows two zoomable pulse width modulation pictures, a diagram and a waveform, each loaded from
 * its own drawable into its own PhotoView. The toolbar's navigation icon finishes the activity,
 * and the banner ad container is set up last in onCreate.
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

public class PulseWidthModulationActivity extends AppCompatActivity {
    PhotoView imageView;
    PhotoView imageView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pulse_width_modulation);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        imageView=(PhotoView)findViewById(R.id.pulse_width_modulation_image);
        imageView1=(PhotoView)findViewById(R.id.pulse_width_modulation_image_wave);

        // Each Picasso request runs on its own, so the two images load separately and either one
        // may appear first.
        Picasso.get().load(R.drawable.pulse_width_modulation).into(imageView);
        Picasso.get().load(R.drawable.pulse_width_modulation_wave).into(imageView1);

        CustomBannerAdController.controlBannerAd((LinearLayoutCompat) findViewById(R.id.llcCustomBanner));
    }
}

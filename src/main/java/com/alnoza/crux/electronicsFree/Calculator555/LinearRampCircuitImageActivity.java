/*
 * Shows the linear ramp circuit drawable in a zoomable PhotoView, loaded through Picasso, under a
 * toolbar whose navigation button closes the screen.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class LinearRampCircuitImageActivity extends AppCompatActivity {

    PhotoView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linear_ramp_circuit_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        imageView = findViewById(R.id.linear_ramp_image);
        // Picasso loads the drawable resource by id and sets it on the PhotoView, which handles
        // pinch zoom and panning.
        Picasso.get()
                .load(R.drawable.linear_circuit)
                .into(imageView);
    }
}

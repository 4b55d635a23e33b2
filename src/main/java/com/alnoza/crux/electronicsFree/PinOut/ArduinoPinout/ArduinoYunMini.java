/*
 * Shows one Arduino pinout image in a zoomable PhotoView. The toolbar title comes from the "name"
 * extra and the picture from the drawable resource id in the "Position" extra, both set by
 * ArduinoPinoutAdapter.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class ArduinoYunMini extends AppCompatActivity {

    PhotoView pinoutImageView;
    PhotoViewAttacher photoViewAttacher;

    String checkName = "";

    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arduino_yun_mini);

        pinoutImageView = findViewById(R.id.pinoutIV);
        Intent intent = getIntent();


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> this.finish());


        checkName = intent.getStringExtra("name");
        toolbar.setTitle(checkName);

        // The int is a drawable resource id, not a row index; Picasso.load with an int decodes
        // that resource off the main thread before setting it on the view.
        Integer integer = intent.getIntExtra("Position", 0);

        Picasso.get().load(integer).into(pinoutImageView);

    }
}

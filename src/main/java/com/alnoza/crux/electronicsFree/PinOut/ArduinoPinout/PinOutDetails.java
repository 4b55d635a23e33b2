/*
 * Shows one pinout image with pinch zoom. The toolbar title and the drawable resource id come from
 * the "name" and "Position" extras set by PinOutAdapterUpdate.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.alnoza.crux.electronicsFree.R;
import com.squareup.picasso.Picasso;

public class PinOutDetails extends AppCompatActivity {

    ImageView pinoutImageView ;
    PhotoViewAttacher photoViewAttacher;

    int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_out_details);

        pinoutImageView = findViewById(R.id.pinoutIV);


        Toolbar toolbar = findViewById(R.id.toolbar);
        Intent intent = getIntent();

        position = intent.getIntExtra("Position", 0);
        toolbar.setTitle(intent.getStringExtra("name"));

        toolbar.setNavigationOnClickListener(view -> this.finish());
        // resize(500, 2000) with centerInside scales the image to fit inside 500 by 2000 pixels
        // while keeping its aspect ratio, so a tall pinout keeps its shape.
        Picasso.get().load(position).resize(500, 2000).centerInside().into(pinoutImageView);



        // PhotoViewAttacher adds pinch zoom and panning to the plain ImageView that Picasso fills.
        photoViewAttacher = new PhotoViewAttacher(pinoutImageView);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }




}

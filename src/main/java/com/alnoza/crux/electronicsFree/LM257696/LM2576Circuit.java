/*
 * Shows a set of LM2576/96 circuit pictures and opens a tapped one in the popup activity. onCreate
 * binds seven ImageViews to the layout ids image7601 through image7607 and registers this activity
 * as their click listener. onClick matches the tapped view's id and launches popup with an
 * "Image1" extra naming that picture, so popup must recognise these seven string values.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

public class LM2576Circuit extends AppCompatActivity implements View.OnClickListener {


    /**
     * Field names do not follow the layout ids in order: for example imageView3 holds image7603
     * while imageView5 holds image7604.
     */
    ImageView imageView, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
            imageView7, imageView8, imageView9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2576_circuit);

        // ActionBar to custom title
        Toolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setNavigationOnClickListener(view -> finish());
        mToolbar.setTitle("LM2576/96 Adj Calculator");

        // Image View
        imageView = findViewById(R.id.image7601);
        imageView1 = findViewById(R.id.image7602);
        imageView3 = findViewById(R.id.image7603);
        imageView5 = findViewById(R.id.image7604);
        imageView6 = findViewById(R.id.image7605);
        imageView7 = findViewById(R.id.image7606);
        imageView8 = findViewById(R.id.image7607);
        // Set a click listener for the image
        imageView.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);
        imageView8.setOnClickListener(this);
        // Hands the banner container from this layout to the shared ad controller.
        CustomBannerAdController.controlBannerAd(findViewById(R.id.llcCustomBanner));
    }

    @Override
    public void onClick(View view) {
        // The branches differ only in the string sent: id image76NN maps to the extra value
        // Image76NN, always under the key Image1. An id outside these seven starts nothing.
        if (view.getId() == R.id.image7601) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7601");
            // Starts popup as a new screen on top of this one, so pressing back returns here.
            startActivity(startIntent);
        }
        else if (view.getId() == R.id.image7602) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7602");

            startActivity(startIntent);
        }
        else if (view.getId() == R.id.image7603) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7603");
            startActivity(startIntent);
        }
        else if (view.getId() == R.id.image7604) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7604");
            startActivity(startIntent);
        }else if (view.getId() == R.id.image7605) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7605");
            startActivity(startIntent);
        }else if (view.getId() == R.id.image7606) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7606");
            startActivity(startIntent);
        }
        else if (view.getId() == R.id.image7607) {
            // Handle the click event here

            Intent startIntent = new Intent(LM2576Circuit.this, popup.class);
            startIntent.putExtra("Image1", "Image7607");
            startActivity(startIntent);
        }

    }

}

/*
 * Shows a gallery of circuit images and opens the tapped one enlarged in the popup activity.
 * onCreate binds seven image views, loads a bundled drawable into each through Picasso and makes
 * the activity their shared click listener. onClick turns the tapped view's id into a key string
 * sent as the "Image1" extra, and popup uses that key to pick a drawable again. Each key sent here
 * must have a branch in popup that picks the same drawable loaded here, or the enlarged image will
 * not match the thumbnail.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.squareup.picasso.Picasso;

public class LM2596Circuit extends AppCompatActivity implements View.OnClickListener {
    /**
     * Held as fields so onCreate can bind, load and register them in one pass; onClick tells the
     * views apart by id, not by these references.
     */
    ImageView imageView,
            imageView1,
            imageView2,
            imageView3,
            imageView4,
            imageView5,
            imageView6,
            imageView7,
            imageView8,
            imageView9;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm2596_circuit);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Back navigation finishes the activity, returning to whichever screen started it.
        toolbar.setNavigationOnClickListener(v ->
                finish()
        );

        imageView = findViewById(R.id.image9601);
        imageView1 = findViewById(R.id.image9602);
        imageView3 = findViewById(R.id.image9604);
        imageView5 = findViewById(R.id.image9606);
        imageView6 = findViewById(R.id.image9607);
        imageView7 = findViewById(R.id.image9608);
        imageView8 = findViewById(R.id.image9609);


        // Resource ids and drawable numbers stop lining up from the fourth view on: image9604
        // shows circuit9603 and image9609 shows circuit9607, so keep popup's mapping in step when
        // editing this list.
        Picasso.get()
                .load(R.drawable.circuit9601)
                .into(imageView);
        Picasso.get()
                .load(R.drawable.circuit9602)
                .into(imageView1);
        Picasso.get()
                .load(R.drawable.circuit9603)
                .into(imageView3);
        Picasso.get()
                .load(R.drawable.circuit9604)
                .into(imageView5);
        Picasso.get()
                .load(R.drawable.circuit9605)
                .into(imageView6);
        Picasso.get()
                .load(R.drawable.circuit9606)
                .into(imageView7);
        Picasso.get()
                .load(R.drawable.circuit9607)
                .into(imageView8);


        toolbar.setTitle("LM2576/96 Adj Calculator");
        // Every view registered here goes to the same onClick, so each id needs a branch there; an
        // id without one does nothing when tapped.
        imageView.setOnClickListener(this);
        imageView1.setOnClickListener(this);
        imageView3.setOnClickListener(this);
        imageView5.setOnClickListener(this);
        imageView6.setOnClickListener(this);
        imageView7.setOnClickListener(this);
        imageView8.setOnClickListener(this);
        // Hands the banner container to CustomBannerAdController; what appears in it is decided by
        // that class.
        LinearLayoutCompat layoutCompat = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(layoutCompat);
    }

    @Override
    public void onClick(View v) {
        // Each branch starts popup with a different key under "Image1"; keys skip numbers to match
        // popup's branches, e.g. image9604 sends "Image4", which popup maps to circuit9603, the
        // drawable loaded above.
        if (v.getId() == R.id.image9601) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image1");
            startActivity(intent);

        } else if (v.getId() == R.id.image9602) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image2");
            startActivity(intent);

        } else if (v.getId() == R.id.image9604) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image4");
            startActivity(intent);

        } else if (v.getId() == R.id.image9606) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image6");
            startActivity(intent);

        }  else if (v.getId() == R.id.image9607) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image7");
            startActivity(intent);

        } else if (v.getId() == R.id.image9608) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image8");
            startActivity(intent);

        } else if (v.getId() == R.id.image9609) {
            Intent intent = new Intent(this, popup.class);
            intent.putExtra("Image1", "Image9");
            startActivity(intent);

        }
    }
}

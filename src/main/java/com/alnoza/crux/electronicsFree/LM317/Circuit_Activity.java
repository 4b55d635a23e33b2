/*
 * Displays eleven circuit diagrams from drawable resources and opens a popup screen for a clicked
 * image. onCreate inflates the layout, makes toolbar navigation call finish, binds the eleven
 * image views, has Picasso load one drawable into each, and then attaches the banner ad. onClick
 * identifies the clicked view by reference, maps it to a tag string, and starts the popup activity
 * with that tag as an extra. The home menu item also closes the screen.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.squareup.picasso.Picasso;

public class Circuit_Activity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Each field holds one diagram image. onClick compares the clicked view against these fields
     * by reference, so they must be bound in onCreate before any click arrives.
     */
    ImageView view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_circuit_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The action bar exists only when the theme or a setSupportActionBar call provides one.
        // The guard stops the up-arrow setup from dereferencing null.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        view1 = this.<ImageView>findViewById(R.id.imageView1);
        view2 = this.<ImageView>findViewById(R.id.imageView2);
        view3 = this.<ImageView>findViewById(R.id.imageView3);
        view4 = this.<ImageView>findViewById(R.id.imageView4);
        view5 = this.<ImageView>findViewById(R.id.imageView5);
        view6 = this.<ImageView>findViewById(R.id.imageView6);
        view7 = this.<ImageView>findViewById(R.id.imageView7);
        view8 = this.<ImageView>findViewById(R.id.imageView8);
        view9 = this.<ImageView>findViewById(R.id.imageView9);
        view10 = this.<ImageView>findViewById(R.id.imageView10);
        view11 = this.<ImageView>findViewById(R.id.imageView11);


        // Picasso loads each drawable asynchronously and sets it on its target when it is ready,
        // so large diagrams do not block onCreate. The loads follow field order: view1 gets
        // circuit_minimum_comp_volt and view11 gets current_limiter.
        Picasso.get().load(R.drawable.circuit_minimum_comp_volt).into(view1);
        Picasso.get().load(R.drawable.charger_circuit).into(view2);
        Picasso.get().load(R.drawable.circuit_4amp).into(view3);
        Picasso.get().load(R.drawable.circuit_50ma).into(view4);
        Picasso.get().load(R.drawable.circuit_6v_charger).into(view5);
        Picasso.get().load(R.drawable.circuit_ac_regulator).into(view6);
        Picasso.get().load(R.drawable.circuit_high_current_adj).into(view7);
        Picasso.get().load(R.drawable.circuit_preregulator).into(view8);
        Picasso.get().load(R.drawable.circuit_ripple_rijection).into(view9);
        Picasso.get().load(R.drawable.circuit_slow_turn_15v).into(view10);
        Picasso.get().load(R.drawable.current_limiter).into(view11);


        LinearLayoutCompat llcAdView = (LinearLayoutCompat) findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(llcAdView);
    }

    @Override
    public void onClick(View view) {

        // Every branch sends the same extra key "view" with the field's own name as the value; for
        // example, a tap on view7 starts popup with "view7". A click on any other view matches no
        // branch and does nothing.
        if (view == view1) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view1");
            startActivity(i);

        } else if (view == view2) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view2");
            startActivity(i);

        } else if (view == view3) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view3");
            startActivity(i);
        } else if (view == view4) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view4");
            startActivity(i);
        } else if (view == view5) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view5");
            startActivity(i);
        } else if (view == view6) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view6");
            startActivity(i);

        } else if (view == view7) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view7");
            startActivity(i);
        } else if (view == view8) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view8");
            startActivity(i);
        } else if (view == view9) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view9");
            startActivity(i);
        } else if (view == view10) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view10");
            startActivity(i);
        } else if (view == view11) {
            Intent i = new Intent(Circuit_Activity.this, popup.class);
            i.putExtra("view", "view11");
            startActivity(i);
        }
    }


    @Override
    public boolean onOptionsItemSelected
            (MenuItem item) {
        // A home selection finishes the activity and then, since there is no break, still falls
        // through to the superclass handler, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

        }


        return super.onOptionsItemSelected(item);
    }
}

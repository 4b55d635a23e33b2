/*
 * Shows a splash screen with a white status bar and four letter images, then opens Main2Activity
 * after half a second and closes itself. Picasso loads each drawable and uses the same drawable as
 * its placeholder, so each letter appears at once. Because the splash finishes after starting
 * Main2Activity, going back from there does not return to it.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class SplashActivity extends AppCompatActivity {

    public static final String MY_PREFS_NAME = "INTRO_ALERT_PREF";
    public static final String FIRST_TIME_ALERT = "firstIntroAlert";
    ImageView my_image, my_image2, my_image3, my_image4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // status bar color
        Window window = getWindow();
        // This flag is required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        my_image = findViewById(R.id.my_image);
        my_image2 = findViewById(R.id.my_image2);
        my_image3 = findViewById(R.id.my_image3);
        my_image4 = findViewById(R.id.my_image4);


        // load the letter images

        Picasso.get().load(R.drawable.letter_c)
                .placeholder(R.drawable.letter_c)
                .into(my_image);

        Picasso.get().load(R.drawable.letter_r)
                .placeholder(R.drawable.letter_r)
                .into(my_image2);

        Picasso.get().load(R.drawable.letter_u)
                .placeholder(R.drawable.letter_u)
                .into(my_image3);

        Picasso.get().load(R.drawable.letter_x)
                .placeholder(R.drawable.letter_x)
                .into(my_image4);

        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here, after a 500 ms delay.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, Main2Activity.class));
            finish();
        }, 500);

    }


}

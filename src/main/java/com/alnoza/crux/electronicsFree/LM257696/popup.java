/*
 * Shows one circuit drawable in a zoomable PhotoView inside a window of 80% of the screen's width
 * and 35% of its height. Callers pick the image with a key string in the "Image1" extra, and an
 * if-chain maps each known key to a drawable. The keys "Image1" to "Image9" come from
 * LM2596Circuit; the other keys must be sent by other screens and must match exactly, since equals
 * is case-sensitive.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;

public class popup extends Activity {
    PhotoView view;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_popup);
        // Metrics are in pixels; e.g. a 1080×2340 screen gives an 864×819 window, because the int
        // casts below truncate fractions.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        view = findViewById(R.id.bitmapView);

        // Sizing the window to a fraction of the screen is what gives the activity its popup look.
        getWindow().setLayout((int) (width * 0.8), (int) (height * 0.35));

    // Every caller must put this extra, because value is used without a check.
    String value = getIntent().getStringExtra("Image1");

        // Keys from LM2596Circuit skip numbers, and from "Image4" on the drawable number is lower:
        // "Image4" shows circuit9603 and "Image9" shows circuit9607.
        if (value.equals("Image1")) {

            view.setImageResource(R.drawable.circuit9601);


        } else if (value.equals("Image2")) {
            view.setImageResource(R.drawable.circuit9602);


        } else if (value.equals("Image4")) {
            view.setImageResource(R.drawable.circuit9603);


        } else if (value.equals("Image6")) {
            view.setImageResource(R.drawable.circuit9604);


        } else if (value.equals("Image7")) {
            view.setImageResource(R.drawable.circuit9605);


        } else if (value.equals("Image8")) {
            view.setImageResource(R.drawable.circuit9606);

        } else if (value.equals("Image9")) {
            view.setImageResource(R.drawable.circuit9607);

        }
        else if (value.equals("Image7601")) {
            view.setImageResource(R.drawable.ciruite7601);
        }
        else if (value.equals("Image7602")) {
            view.setImageResource(R.drawable.circuit7602);


        }
        else if (value.equals("Image7603")) {
            view.setImageResource(R.drawable.circuit7603);


        }
        else if (value.equals("Image7604")) {
            view.setImageResource(R.drawable.circuit7604);

        }
        else if (value.equals("Image7605")) {
            view.setImageResource(R.drawable.circuit7605);

        }
        else if (value.equals("Image7606")) {
            view.setImageResource(R.drawable.circuit7606);

        }
        else if (value.equals("Image7607")) {
            view.setImageResource(R.drawable.circuit7607);

        }
        else if (value.equals("ImageTitle")) {
            view.setImageResource(R.drawable.lmcircuite);

        }
        else if (value.equals("ImageTitle96")) {
            view.setImageResource(R.drawable.lm2596title);

        }
    }
}

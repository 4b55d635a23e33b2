/*
 * A popup activity that shows one zoomable image, chosen by the "view" string extra. onCreate
 * sizes the window to a fraction of the display, then walks a fixed chain of key comparisons and
 * loads the matching drawable into a PhotoView. A key that matches none of them leaves the view
 * without an image. Callers in this package send keys such as "hello", "projectAudioAmp" and
 * "Volt", and each must match a key here character for character.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.github.chrisbanes.photoview.PhotoView;
import com.alnoza.crux.electronicsFree.R;

public class popup extends Activity {
    /**
     * A PhotoView from the chrisbanes PhotoView library, which adds pinch zoom and panning to an
     * image view.
     */
    PhotoView view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_up);
        DisplayMetrics dm  = new DisplayMetrics();
        // Reads the display size in pixels, so the window can be sized as fractions of it.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        view = findViewById(R.id.bitmapView);
        // The window becomes 80% of the display width and 35% of its height, cast down to int; on
        // a 1080 × 2400 display that is 864 × 840 pixels.
        getWindow().setLayout((int)(width*.8), (int)(height*.35));
        Intent intent = getIntent();
        // Every caller in this package puts this extra, and the chain below calls equals on it
        // directly, so it has to be set.
        String imageSelect = intent.getStringExtra("view");

        // The comparisons run in order, are case-sensitive and stop at the first match; the keys
        // are all distinct, so their order does not change the result.
        if(imageSelect.equals("hello")){
            view.setImageResource(R.drawable.project_50v);
        }
        else if(imageSelect.equals("projectAudioAmp")){
            view.setImageResource(R.drawable.project_audio_amp);
        }
        else if(imageSelect.equals("DesktopLinierPower")){
            view.setImageResource(R.drawable.project_desktop_linear_power_supply);
        }
        else if(imageSelect.equals("SollerCharger")){
            view.setImageResource(R.drawable.project_solar_charger);
        }
        else if(imageSelect.equals("UsbSocket")){
            view.setImageResource(R.drawable.project_usb_socket);
        }
        else if(imageSelect.equals("view1")){
            view.setImageResource(R.drawable.circuit_minimum_comp_volt);
        }
        else if(imageSelect.equals("view2")) {
            view.setImageResource(R.drawable.charger_circuit);
        }
        else if(imageSelect.equals("view3")){
            view.setImageResource(R.drawable.circuit_4amp);
        }
        else if(imageSelect.equals("view4")){
            view.setImageResource(R.drawable.circuit_50ma);
        }
        else if(imageSelect.equals("view5")){
            view.setImageResource(R.drawable.circuit_6v_charger);
        }
        else if(imageSelect.equals("view6")){
            view.setImageResource(R.drawable.circuit_ac_regulator);
        }
        else if(imageSelect.equals("view7")){
            view.setImageResource(R.drawable.circuit_high_current_adj);
        }
        else if(imageSelect.equals("view8")){
            view.setImageResource(R.drawable.circuit_preregulator);
        }
        else if(imageSelect.equals("view9")){
            view.setImageResource(R.drawable.circuit_ripple_rijection);
        }
        else if(imageSelect.equals("view10")){
            view.setImageResource(R.drawable.circuit_slow_turn_15v);
        }
        else if(imageSelect.equals("view11")){
            view.setImageResource(R.drawable.current_limiter);
        }
        else if(imageSelect.equals("Volt")){
            view.setImageResource(R.drawable.lm317_volt);
        }
        else if(imageSelect.equals("Crnt")){
            view.setImageResource(R.drawable.lm317_current);
        }
    }
}

/*
 * Shows a screen listing ESP boards. It inflates the layout and lets the toolbar's navigation icon
 * close the screen. It wraps the shared name and image arrays from ArrayListInstance in lists and
 * hands both to an ArduinoPinoutAdapter. The adapter runs on a vertical RecyclerView with divider
 * lines between rows.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ESPPinout;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.ArrayListInstance;
import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ArduinoPinoutAdapter;
import com.alnoza.crux.electronicsFree.R;

import java.util.Arrays;
import java.util.List;

public class ESPPinout extends AppCompatActivity {
    CardView esp32_pico_kit_v3_layout, esp14_board_pinout, esp32_espressif_Pinout, esp13_pinout, esp_12f, esp_12,
            esp_wroom_2, esp_12s_pinout, esp_12E_development_board, esp_12E_pinout, esp_11_pinouts, esp_10_pinout, esp_09_pinout,
            esp_07_pinout, esp_06_pinout, esp_05_pinout, esp_04_pinout, esp_03_pinout, esp_02_pinout, esp_01_pinout,
            allEspBoardSumm,esp_wroom_32_mainboard,esp32_development_board,esp8266_chip_pinout;

    /**
     * Fixed-size views over the shared arrays, set in onCreate. Arrays.asList does not copy, so
     * these lists read through to the arrays in ArrayListInstance.
     */
    List<String> nameArrList;
    List<Integer> imageArrList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esppinout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Tapping the navigation icon finishes this activity, which returns the user to the screen
        // below it on the back stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        nameArrList = Arrays.asList(ArrayListInstance.espPinName);
        imageArrList = Arrays.asList(ArrayListInstance.espPinoutImage);

        RecyclerView pinoutRV = findViewById(R.id.pinoutEspRV);
        pinoutRV.setAdapter(new ArduinoPinoutAdapter(this, nameArrList, imageArrList));

        // The divider below takes its orientation from this manager, so rows and separators stay
        // vertical together.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        pinoutRV.setLayoutManager(linearLayoutManager);

        // Each divider is drawn between adjacent rows, matching the layout manager's vertical
        // orientation.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,linearLayoutManager.getOrientation());
        pinoutRV.addItemDecoration(dividerItemDecoration);

    }
}

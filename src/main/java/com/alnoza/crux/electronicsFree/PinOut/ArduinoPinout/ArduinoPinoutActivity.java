/*
 * Shows the list of Arduino board pinouts. Names from ArrayListInstance.androidPinName and
 * drawables from arduinoPinoutImage become parallel lists, which ArduinoPinoutAdapter shows in a
 * vertical RecyclerView with dividers; the toolbar's navigation button closes the screen.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.ArrayListInstance;
import com.alnoza.crux.electronicsFree.R;

import java.util.Arrays;
import java.util.List;

public class ArduinoPinoutActivity extends AppCompatActivity {

    List<String> nameArrList;
    List<Integer> imageArrList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arduino_pinout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The two lists are matched by index: when name i is tapped, the adapter sends image i.
        // The arrays must stay in the same order, and the image array must be at least as long as
        // the name array.
        nameArrList = Arrays.asList(ArrayListInstance.androidPinName);
        imageArrList = Arrays.asList(ArrayListInstance.arduinoPinoutImage);


        RecyclerView pinoutRV = findViewById(R.id.pinoutArduinoRV);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        ArduinoPinoutAdapter arduinoPinoutAdapter = new ArduinoPinoutAdapter(this, nameArrList, imageArrList);
        pinoutRV.setAdapter(arduinoPinoutAdapter);
        pinoutRV.setLayoutManager(linearLayoutManager);

        //Line for adding divider between the RecyclerView items
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                linearLayoutManager.getOrientation());
        pinoutRV.addItemDecoration(dividerItemDecoration);

    }
}

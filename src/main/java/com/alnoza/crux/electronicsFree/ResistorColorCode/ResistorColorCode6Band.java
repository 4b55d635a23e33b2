package com.alnoza.crux.electronicsFree.ResistorColorCode;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnoza.crux.electronicsFree.R;

/**
 * Fragment that computes a six-band resistor value: the five bands of ResistorColorCode5Band and
 * a temperature coefficient band, picked from its own list.
 */
public class ResistorColorCode6Band extends ResistorColorCode5Band {

    private ListView list6;
    private ImageView band6;
    private TextView temCoefTextView;
    /**
     * Defaults give red, red, black, black, brown, brown: 220 × 10^0 = 220 Ω ±1%, 100 ppm/K. The
     * band colours set in onViewCreated match these values.
     */
    private String temperatureCoefficient = "100 ppm/K";

    /**
     * Temperature coefficient of each colour, in list order. White, gold and silver carry none.
     */
    String[] temperatureCoefficientText = {"250 ppm/K", "100 ppm/K", "50 ppm/K", "15 ppm/K", "25 ppm/K",
            "20 ppm/K", "10 ppm/K", "5 ppm/K", "1 ppm/K", null, null, null};

    public ResistorColorCode6Band() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resistor_color_code6_band, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Found before the five bands are set up, since their first doCalculation writes here too.
        list6 = view.findViewById(R.id.list6);
        band6 = view.findViewById(R.id.band6);
        temCoefTextView = view.findViewById(R.id.temCoefTextView);
        super.onViewCreated(view, savedInstanceState);
        //Start the temperature coefficient with 100 ppm/K
        band6.setBackgroundColor(Color.parseColor("#A52A2A"));
        // The temperature coefficient column shows the colours only, like the tolerance column.
        list6.setAdapter(list5.getAdapter());

        list6.setOnItemClickListener((parent, v, position, id) -> {
            if (temperatureCoefficientText[(int) id] == null) {
                showToast("Invalid temperature coefficient");
                return;
            }
            band6.setBackgroundColor(Color.parseColor(bandHex[(int) id]));
            showToast(bandName[(int) id]);
            temperatureCoefficient = temperatureCoefficientText[(int) id];
            doCalculation();
        });
    }

    /**
     * Writes the five-band result, then the temperature coefficient to its own text view.
     */
    @Override
    public void doCalculation() {
        super.doCalculation();
        temCoefTextView.setText(temperatureCoefficient);
    }
}

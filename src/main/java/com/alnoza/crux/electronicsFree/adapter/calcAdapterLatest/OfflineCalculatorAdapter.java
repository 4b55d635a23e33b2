/*
 * Feeds a RecyclerView from one mixed list in which each entry is either an OfflineCalculator or
 * an Ads object. getItemViewType picks the row type from the entry's runtime class,
 * onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder fills
 * calculator rows with a name and an icon. Tapping a calculator row logs a FirebaseAnalytics event
 * named after the calculator, then starts the activity whose switch case matches the display name
 * exactly. Ad rows are only inflated; binding puts nothing into them.
 */
package com.alnoza.crux.electronicsFree.adapter.calcAdapterLatest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.AnalogDigitalConverter.AnalogDigitalConverterMain;
import com.alnoza.crux.electronicsFree.BatteryLifeCalculator.BatteryLifeCalculatorMain;
import com.alnoza.crux.electronicsFree.Calculator555.Calculator555MainActivity;
import com.alnoza.crux.electronicsFree.CapacitorCodeValueCalculator.CapacitorCodeValueMainActivity;
import com.alnoza.crux.electronicsFree.CapacitorUnitConversion.CapacitorUnitConversionActivity;
import com.alnoza.crux.electronicsFree.DecibelConverter.DecibelConverterUpdatedActivity;
import com.alnoza.crux.electronicsFree.ICDictionary.ActivityMain;
import com.alnoza.crux.electronicsFree.InductorColorCode.InductorColorCode;
import com.alnoza.crux.electronicsFree.LM257696.LM257696MainActivity;
import com.alnoza.crux.electronicsFree.LM317.Lm317MainActivity;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.ResistorColorCode.ResistorColorCodeMain;
import com.alnoza.crux.electronicsFree.SMDRsistorCalc.SMDResistorCalcActivity;
import com.alnoza.crux.electronicsFree.UnitConverter.UnitConverter;
import com.alnoza.crux.electronicsFree.addedByShafi.batteryCombinationCalculator.BatteryCombinationActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.inductorDesignTool.InductorDesignToolActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.ledResistorCalculator.LedResistorCalculatorActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.ohmsLawCalculator.OhmsLawCalcActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.operationalAmplifier.OpAmpActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.QuadOrDrnActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator.ReactanceActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.transistorCalculator.TransistorCalculatorActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.voltageDivider.VoltageDividerActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter.YDeltaAndDeltaYActivity;
import com.alnoza.crux.electronicsFree.addedByShafi.zenerDiodeCalculator.ZenerDiodeActivity;
import com.alnoza.crux.electronicsFree.dataSource.pojo.Ads;
import com.alnoza.crux.electronicsFree.dataSource.pojo.OfflineCalculator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class OfflineCalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter keeps the caller's list itself, so positions passed in by RecyclerView index
     * straight into it and the caller's changes show up here once the adapter is notified.
     */
    private ArrayList<Object> items;
    /**
     * These values must match what getItemViewType returns, since onCreateViewHolder and
     * onBindViewHolder both switch on them to choose the layout and the holder cast.
     */
    private final int CALCULATOR = 1, ADS = 2;

    public OfflineCalculatorAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * RecyclerView passes in the viewType that getItemViewType returned for some position, so this
     * switch and that method must stay in step; a type with no case here returns the null holder.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CALCULATOR:
                View calcView = inflate.inflate(R.layout.single_offline_calc, null);
                viewHolder = new OfflineCalcViewHolder(calcView);
                break;
            case ADS:
                View adsView = inflate.inflate(R.layout.single_ad_view, null);
                viewHolder = new AdsViewHolder(adsView);
                break;
        }

        return viewHolder;
    }

    /**
     * Filled on the first click of any calculator row and overwritten on each later click, so all
     * rows share one field.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = "OfflineCalculatorAdapte";

    /**
     * The switch uses the holder's own view type, which RecyclerView set when it created the
     * holder, so the cast below matches the layout that was inflated.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case CALCULATOR:
                OfflineCalcViewHolder offlineCalcViewHolder = (OfflineCalcViewHolder) holder;

                // The cast holds because getItemViewType returned CALCULATOR for this same
                // position, which only happens when the entry is an OfflineCalculator.
                final OfflineCalculator offlineCalculator = (OfflineCalculator) items.get(position);
                offlineCalcViewHolder.textView.setText(offlineCalculator.getName());
                offlineCalcViewHolder.imageView.setImageResource(offlineCalculator.getImageId());

                // A new listener is set on every bind, replacing the one from the holder's
                // previous row when it is recycled, so each tap acts on the calculator bound most
                // recently.
                offlineCalcViewHolder.rlOfflineCalc.setOnClickListener(v -> {

                    // Obtain the FirebaseAnalytics instance.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    //Setting Custom Event Using bundle.
                    Bundle bundle = null;
                    // The starting value is never used; the assignment below always replaces it.
                    String eventName=" ";
                    // The event name is the display name with spaces, "/" and "-" turned into "_".
                    // For example, "Quadcopter/Drone Calculator" becomes
                    // "Quadcopter_Drone_Calculator". Any other character that is not a letter, digit
                    // or "_" also becomes "_". A name not starting with a letter gets a "Calc_"
                    // prefix, and the result is cut to 40 characters.
                    eventName=offlineCalculator.getName().replaceAll(" ","_").replace("/","_").replace("-","_").replaceAll("[^A-Za-z0-9_]","_");
                    // Example: "555 Calculator" becomes "555_Calculator", which starts with a
                    // digit, so it is logged as "Calc_555_Calculator".
                    if (!eventName.matches("^[A-Za-z].*")) eventName = "Calc_" + eventName;
                    // Example: "Battery Consumption & Endurance Calculator" becomes
                    // "Battery_Consumption___Endurance_Calculator", 42 characters, and is cut to
                    // "Battery_Consumption___Endurance_Calculat".
                    if (eventName.length() > 40) eventName = eventName.substring(0, 40);
                    Log.d("FireBasePassingName",eventName);
                    bundle = new Bundle();
                    // The event name is altered and may be cut short, so the parameter keeps the
                    // exact display name.
                    bundle.putString("Offline_Calculator",offlineCalculator.getName());
                    mFirebaseAnalytics.logEvent(eventName, bundle);

                    // The match is on the exact display string, including case, spaces and
                    // punctuation; a name with no case logs the event above and starts nothing.
                    switch (offlineCalculator.getName()) {
                        case "Battery Consumption & Endurance Calculator":
                            Intent battery = new Intent(context, BatteryLifeCalculatorMain.class);
                            context.startActivity(battery);
                            break;
                        case "Ohms Law Calculator":
                            Intent ohmsLaw = new Intent(context, OhmsLawCalcActivity.class);
                            context.startActivity(ohmsLaw);
                            break;
                        case "Op-amp Calculator":
                            Intent opAmp = new Intent(context, OpAmpActivity.class);
                            context.startActivity(opAmp);
                            break;
                        case "Unit Converter":
                            Intent intent = new Intent(context, UnitConverter.class);
                            context.startActivity(intent);
                            break;
                        case "Quadcopter/Drone Calculator":
                            Intent quadcopter = new Intent(context, QuadOrDrnActivity.class);
                            context.startActivity(quadcopter);
                            break;
                        case "Y-Delta Converter":
                            Intent yDelta = new Intent(context, YDeltaAndDeltaYActivity.class);
                            context.startActivity(yDelta);
                            break;
                        case "Battery Combination Calculator":
                            Intent batteryCombination = new Intent(context, BatteryCombinationActivity.class);
                            context.startActivity(batteryCombination);
                            break;
                        case "SMD Resistor Calculator":
                            Intent smdResistorCalc = new Intent(context, SMDResistorCalcActivity.class);
                            context.startActivity(smdResistorCalc);
                            break;
                        case "Zener Diode Calculator":
                            Intent zenerDiode = new Intent(context, ZenerDiodeActivity.class);
                            context.startActivity(zenerDiode);
                            break;
                        case "IC Dictionary":
                            Intent icDictionary = new Intent(context, ActivityMain.class);
                            context.startActivity(icDictionary);
                            break;
                        case "LED Resistor Current Calculator":
                            Intent ledResistor = new Intent(context, LedResistorCalculatorActivity.class);
                            context.startActivity(ledResistor);
                            break;
                        case "Voltage Divider":
                            Intent voltageDivider = new Intent(context, VoltageDividerActivity.class);
                            context.startActivity(voltageDivider);
                            break;
                        case "Inductor Design Calculator":
                            Intent inductorDesign = new Intent(context, InductorDesignToolActivity.class);
                            context.startActivity(inductorDesign);
                            break;
                        case "Transistor Calculator":
                            Intent transistor=new Intent(context, TransistorCalculatorActivity.class);
                            context.startActivity(transistor);
                            break;
                        case "LM317 Calculator & Tools":
                            Intent lm317Calc = new Intent(context, Lm317MainActivity.class);
                            context.startActivity(lm317Calc);
                            break;
                        case "Decibel Converter": {
                            Intent decibelConverter = new Intent(context, DecibelConverterUpdatedActivity.class);
                            context.startActivity(decibelConverter);
                            break;
                        }

                        // Each case block is wrapped in braces so that it gets its own scope,
                        // which lets this case and the next one both declare a local named
                        // intent1.
                        case "555 Calculator": {
                            Intent intent1 = new Intent(context, Calculator555MainActivity.class);
                            context.startActivity(intent1);
                            break;
                        }

                        case "Analog-Digital Converter": {
                            Intent intent1 = new Intent(context, AnalogDigitalConverterMain.class);
                            context.startActivity(intent1);
                            break;
                        }

                        case "Resistor Color Code Calculator": {
                            Intent resisColorCode = new Intent(context, ResistorColorCodeMain.class);
                            context.startActivity(resisColorCode);
                            break;
                        }

                        case "Inductor Color Code Calculator": {
                            Intent indColorCode = new Intent(context, InductorColorCode.class);
                            context.startActivity(indColorCode);
                            break;
                        }
                        case "LM2576/96 Adj Calculator & Tools":
                            Intent lm317_96Calc = new Intent(context, LM257696MainActivity.class);
                            context.startActivity(lm317_96Calc);
                            break;

                        case "Capacitive & Inductive Reactance Calculator":
                            Intent reactance = new Intent(context, ReactanceActivity.class);
                            context.startActivity(reactance);
                            break;
                        case "Capacitor Unit Converter":
                            Intent capacitorUnitConverter = new Intent(context, CapacitorUnitConversionActivity.class);
                            context.startActivity(capacitorUnitConverter);
                            break;
                        case "Capacitor Code Calculator":
                            Intent capacitorCodeCalc = new Intent(context, CapacitorCodeValueMainActivity.class);
                            context.startActivity(capacitorCodeCalc);
                            break;
                    }

                });

                break;

        }
    }

    /**
     * Counts calculator rows and ad rows alike, because both live in the same list.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The row type comes only from the entry's class; an entry that is neither an
     * OfflineCalculator nor an Ads object gets -1, which no case in onCreateViewHolder handles.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof OfflineCalculator) {
            return CALCULATOR;
        } else if (items.get(position) instanceof Ads) {
            return ADS;
        }

        return -1;
    }

    //region ViewHolder Classes
    public class OfflineCalcViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        RelativeLayout rlOfflineCalc;

        /**
         * Views are looked up once per holder here and then reused on every bind instead of being
         * searched again.
         */
        OfflineCalcViewHolder(@NonNull View itemView) {
            super(itemView);

            // The click listener goes on this row layout, so a tap anywhere on the row counts, not
            // only on the name or icon.
            rlOfflineCalc = itemView.findViewById(R.id.rlOfflineCalc);
            textView = itemView.findViewById(R.id.singleCalcName);
            imageView = itemView.findViewById(R.id.singleCalcIcon);
        }
    }

    /**
     * Holds the views of an ad row; onBindViewHolder has no ADS case, so these fields are filled
     * here but never written to by this adapter.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat linearLayout;
        CardView adContainerCV;
        RelativeLayout adReplaceRR;

        AdsViewHolder(@NonNull View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.banner_container);
            adContainerCV = itemView.findViewById(R.id.adContainerCV);
            adReplaceRR = itemView.findViewById(R.id.adReplaceRR);
        }
    }
    //endregion
}

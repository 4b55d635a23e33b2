/*
 * Feeds a RecyclerView from a mixed list of OnlineCalculator and Ads entries, choosing the row
 * type from each entry's class as in the offline adapter. Calculator rows show only a name. A tap
 * logs a FirebaseAnalytics event, whose name is built by modifiedText, then decides in order: the
 * "Aeronautics Calculator" name opens its own activity, one fixed bind position opens RCPlaneCalc,
 * the first three rows try to open the entry's link in an external app, and every other row opens
 * the link inside OnlineItemLoader.
 */
package com.alnoza.crux.electronicsFree.adapter.calcAdapterLatest;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.ArrayListInstance;
import com.alnoza.crux.electronicsFree.OnlineCalc.OnlineItemLoader;
import com.alnoza.crux.electronicsFree.OnlineCalc.RCPlaneCalc;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.onlineAeronauticsCalculator.AeronauticsCalcActivity;
import com.alnoza.crux.electronicsFree.dataSource.pojo.Ads;
import com.alnoza.crux.electronicsFree.dataSource.pojo.OnlineCalculator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class OnlineCalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<Object> items;
    private final int CALCULATOR = 1, ADS = 2;

    public OnlineCalculatorAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case CALCULATOR:
                // Calculator rows here use a different layout from the offline list, and their
                // holder reads no icon.
                View calcView = inflate.inflate(R.layout.single_calc_view, null);
                viewHolder = new OnlineCalcViewHolder(calcView);
                break;
            case ADS:
                View adsView = inflate.inflate(R.layout.single_ad_view, null);
                viewHolder = new AdsViewHolder(adsView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case CALCULATOR:
                OnlineCalcViewHolder onlineCalcViewHolder = (OnlineCalcViewHolder) holder;

                // The cast holds because getItemViewType returned CALCULATOR for this position,
                // which only happens for an OnlineCalculator entry.
                final OnlineCalculator onlineCalculator = (OnlineCalculator) items.get(position);
                onlineCalcViewHolder.textView.setText(onlineCalculator.getName());


                onlineCalcViewHolder.rlOnlineCalc.setOnClickListener(v -> {
                    //region Firebase Analytics Event

                    String eventName = modifiedText(onlineCalculator.getName());
                    FirebaseAnalytics mFirebaseAnalytics;

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    // The parameter keeps the unaltered display name, since the event name may
                    // have lost digits and been cut short.
                    bundle.putString("Online_Calculator",onlineCalculator.getName());
                    mFirebaseAnalytics.logEvent(eventName, bundle);
                    Log.d("FireBaseAnalytics",eventName);
                    //endregion Firebase Analytics Event

                    if(onlineCalculator.getName().equals("Aeronautics Calculator")) {
                        Intent aeroCalcActivity = new Intent(context,AeronauticsCalcActivity.class);
                        context.startActivity(aeroCalcActivity);
                    }else if(position == (ArrayListInstance.calcNameArrMain.length)+1) {
                        Intent intent = new Intent(context, RCPlaneCalc.class);
                        context.startActivity(intent);
                    }else if(holder.getAdapterPosition() ==0 ||holder.getAdapterPosition() ==1 || holder.getAdapterPosition() ==2  ) {
                        try {
                            // ACTION_VIEW hands the parsed link to whatever installed app handles
                            // it; when none does, startActivity throws ActivityNotFoundException
                            // and the catch opens the link in OnlineItemLoader.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(onlineCalculator.getLink())));
                        } catch (ActivityNotFoundException ignored) {
                            Intent intent = new Intent(context, OnlineItemLoader.class);
                            intent.putExtra("Link", onlineCalculator.getLink());
                            intent.putExtra("Name", onlineCalculator.getName());
                            context.startActivity(intent);
                        }
                    } else {
                        // OnlineItemLoader gets the link and name as extras under the keys "Link"
                        // and "Name", the same keys the fallback above uses.
                        Intent intent = new Intent(context, OnlineItemLoader.class);
                        intent.putExtra("Link", onlineCalculator.getLink());
                        intent.putExtra("Name", onlineCalculator.getName());
                        context.startActivity(intent);
                    }

                });

                break;

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof OnlineCalculator) {
            return CALCULATOR;
        } else if (items.get(position) instanceof Ads) {
            return ADS;
        }

        return -1;
    }
    /**
     * Builds the analytics event name: digits are removed, "e_" is put in front, and spaces,
     * slashes and hyphens become underscores; other characters pass through unchanged.
     */
    private String modifiedText(String text)
    {
        //region Replace Digit from String
        String eventName = "e_"+text.replaceAll("\\d","");
        String eventName1 = eventName.replaceAll(" ","_");
        String eventName2 = eventName1.replace("/","_");
        String eventName3 = eventName2.replace("-","_");
        Log.d("ModifiedString",eventName3);
        Log.d("ModifiedLength",String.valueOf(eventName3.length()));
        //endregion Replace Digit from String

        // region Getting String Length
        if(eventName3.length()>30)
        {
            // Only names longer than 30 characters are cut, and they keep their first 29; a
            // 35-character result becomes 29 characters, while one of exactly 30 stays whole.
            eventName3 = eventName3.substring(0,29);
            Log.d("SmallString",eventName3);
        }
        return eventName3;
    }
    //region ViewHolder Classes
    public class OnlineCalcViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout rlOnlineCalc;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        OnlineCalcViewHolder(@NonNull View itemView) {
            super(itemView);

            rlOnlineCalc = itemView.findViewById(R.id.rlOnlineCalc);
            textView = itemView.findViewById(R.id.singleCalcName);
        }
    }

    /**
     * Holds the views of an ad row; onBindViewHolder has no ADS case, so this adapter never writes
     * to them.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {
        LinearLayoutCompat linearLayout;
        RelativeLayout adReplaceRR;

        AdsViewHolder(@NonNull View itemView) {
            super(itemView);

            linearLayout = itemView.findViewById(R.id.banner_container);
            adReplaceRR = itemView.findViewById(R.id.adReplaceRR);
        }
    }
    //endregion
}

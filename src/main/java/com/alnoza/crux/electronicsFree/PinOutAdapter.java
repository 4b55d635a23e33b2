/*
 * Binds parallel lists of names, icons and image ids to the rows of a RecyclerView, one row per
 * name. Each row shows its icon and name and shows a banner container on every fifth position. On
 * tap, a row logs a "Pinout" analytics event and opens a screen chosen by position. The three
 * lists must line up by index, and the icon and image lists must be at least as long as the name
 * list, because getItemCount counts only names.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ArduinoPinoutActivity;
import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ESPPinout.ESPPinout;
import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.PinOutDetails;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class PinOutAdapter extends RecyclerView.Adapter<PinOutAdapter.ViewHolder> {
    private Context context;
    List<String> nameArrList;
    List<Integer> iconArrList;
    List<Integer> imageArrList;
    private static final int CONTENT_TYPE = 0;
    private static final int AD_TYPE = 1;

    public PinOutAdapter(Context context, List<String> nameArrList, List<Integer> iconArrList, List<Integer> imageArrList) {
        this.context = context;
        this.nameArrList = nameArrList;
        this.iconArrList = iconArrList;
        this.imageArrList = imageArrList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_pinout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Positions 0, 5, 10 and so on show the banner container and all others hide it. Both
        // branches set visibility because a recycled holder keeps its previous state.
        if (position % 5 != 0) {
            holder.linearLayout.setVisibility(View.GONE);
        } else {
            holder.linearLayout.setVisibility(View.VISIBLE);
        }
        holder.imageView.setImageResource(iconArrList.get(position));
        holder.textView.setText(nameArrList.get(position));
        holder.rlPinOut.setOnClickListener(view -> {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putString("Pinout", "Pinout");
            mFirebaseAnalytics.logEvent("Pinout", bundle);
            // Rows 0 and 1 open their own screens. Any other row opens PinOutDetails with that
            // row's image id in the "Position" extra, so row 3 sends imageArrList.get(3).
            if (position == 0) {
                context.startActivity(new Intent(context, ArduinoPinoutActivity.class));
            } else if (position == 1) {
                context.startActivity(new Intent(context, ESPPinout.class));
            } else {
                Intent intent = new Intent(context, PinOutDetails.class);
                intent.putExtra("Position", imageArrList.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return nameArrList.size();
    }

    /**
     * Looks up the row's views once, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        RelativeLayout rlPinOut;
        LinearLayout linearLayout;

        public ViewHolder(@NonNull View inflate) {
            super(inflate);
            rlPinOut = inflate.findViewById(R.id.rlPinOut);
            textView = inflate.findViewById(R.id.singleCalcName);
            linearLayout = inflate.findViewById(R.id.banner_container);
            imageView = inflate.findViewById(R.id.icon_pinout);
        }
    }
}

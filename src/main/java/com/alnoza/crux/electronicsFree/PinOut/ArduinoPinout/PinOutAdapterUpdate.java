/*
 * Builds the top-level pinout menu. Each row shows an icon loaded by Picasso and a name; a tap
 * logs a "Pinout" analytics event, then opens a screen chosen by row position. Names, icons and
 * detail images arrive as three parallel lists matched by index. Every position is reported as
 * CONTENT_TYPE, so rows use the single_pinout layout and ViewHolder1.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout;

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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ESPPinout.ESPPinout;
import com.alnoza.crux.electronicsFree.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PinOutAdapterUpdate extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int AD_TYPE = 1;
    private static final int CONTENT_TYPE = 0;

    private Context context;

    List<String> nameArrList;
    List<Integer> iconArrList, imageArrList;

    /**
     * The lists are kept by reference and read by index. The row count comes from nameArrList, so
     * iconArrList needs an entry for each name, and so does imageArrList from index 2 on.
     */
    public PinOutAdapterUpdate(Context context, List<String> nameArrList, List<Integer> iconArrList,
                               List<Integer> imageArrList) {
        this.context = context;
        this.nameArrList = nameArrList;
        this.iconArrList = iconArrList;
        this.imageArrList = imageArrList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case AD_TYPE:
                View adView = inflater.inflate(R.layout.single_ad_view, null);
                viewHolder = new ViewHolder2(adView);
                break;
            case CONTENT_TYPE:
                View menuItemLayoutView = inflater.inflate(R.layout.single_pinout, null);
                viewHolder = new ViewHolder1(menuItemLayoutView);
                break;
        }

        return viewHolder;




    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:


                ViewHolder1 holder1 = (ViewHolder1) holder;
                // The icon list holds drawable resource ids, which Picasso loads and sets on the
                // row's image view asynchronously.
                Picasso.get().load(iconArrList.get(position)).into(holder1.imageView);



                holder1.textView.setText(nameArrList.get(position));


                // The first two entries open their own list screens; the rest show a single pinout image.
                holder1.rlPinOut.setOnClickListener(view -> {
                    // The event is logged on every tap before navigation, whichever screen opens,
                    // with a fixed "Pinout" parameter that does not identify the row.
                    FirebaseAnalytics analyticsLogger = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putString("Pinout", "Pinout");
                    analyticsLogger.logEvent("Pinout", bundle);

                    // Row 0 opens ArduinoPinoutActivity and row 1 opens ESPPinout. Any later row,
                    // say row 4, opens PinOutDetails with nameArrList.get(4) and the drawable id
                    // imageArrList.get(4); imageArrList entries 0 and 1 are never read here.
                    if (position == 0) {
                        context.startActivity(new Intent(context, ArduinoPinoutActivity.class));
                    }
                    else if (position == 1) {
                        context.startActivity(new Intent(context, ESPPinout.class));
                    }
                    else {
                        Intent intent = new Intent(context, PinOutDetails.class);
                        intent.putExtra("name", nameArrList.get(position));
                        // PinOutDetails reads "name" for the toolbar title and "Position" as the
                        // drawable id to display.
                        intent.putExtra("Position", imageArrList.get(position));
                        context.startActivity(intent);
                    }
                });

                break;

        }


    }

    @Override
    public int getItemCount() {
        return nameArrList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_TYPE;
    }


    /**
     * Holder for single_pinout rows: rlPinOut is the tap target, icon_pinout holds the icon and
     * singleCalcName the name.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {

        RelativeLayout rlPinOut;
        ImageView imageView;
        LinearLayout linearLayout;
        TextView textView;


        ViewHolder1(View itemView) {
            super(itemView);
            rlPinOut = itemView.findViewById(R.id.rlPinOut);
            textView = itemView.findViewById(R.id.singleCalcName);
            linearLayout = itemView.findViewById(R.id.banner_container);
            imageView = itemView.findViewById(R.id.icon_pinout);

        }


    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {

        LinearLayoutCompat linearLayout;
        RelativeLayout adReplaceRR;

        ViewHolder2(View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.banner_container);
            adReplaceRR = itemView.findViewById(R.id.adReplaceRR);
        }


    }

}

/*
 * Feeds a RecyclerView from a list of names and a parallel list of drawable ids. getItemViewType
 * decides for each position whether the row is a name row or an ad banner slot. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills only name rows. Tapping a name row
 * opens ArduinoYunMini with the name and drawable id from the same index of both lists. The image
 * list must therefore be at least as long as the name list.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ESPPinout;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.ArduinoYunMini;
import com.alnoza.crux.electronicsFree.R;

import java.util.List;

public class ESPPinoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build the Intent and to start the detail activity when a row is tapped.
     */
    private Context context;
    List<String> nameArrList;
    List<Integer> imageArrList;

    // view types: every 7th position (except the first) shows an ad
    private static final int CONTENT_TYPE = 0;
    private static final int AD_TYPE = 1;


    /**
     * Both lists are kept by reference, and the row count comes from the name list alone.
     */
    public ESPPinoutAdapter(Context context, List<String> nameArrList, List<Integer> imageArrList) {
        this.context = context;
        this.nameArrList = nameArrList;
        this.imageArrList = imageArrList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The viewType comes from getItemViewType, so only these two cases arise.
        switch (viewType) {

            case AD_TYPE:
                // ad view
                View view = layoutInflater.inflate(R.layout.single_ad_view, null);
                return new ViewHolder2(view);

            case CONTENT_TYPE:
                // item view
                View view1 = layoutInflater.inflate(R.layout.pinout_name_holder, null);
                return new ViewHolder1(view1);

        }


        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Ad slots fall through to default and stay as inflated; nothing is bound into their
        // banner container here.
        switch (getItemViewType(position)) {
            case CONTENT_TYPE:
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;

                viewHolder1.textView.setText(nameArrList.get(position));

                // The lambda captures the position from this bind and reads both lists only when
                // the row is tapped.
                viewHolder1.rlPinOutArduino.setOnClickListener(view -> {
                    String assertName = nameArrList.get(position);
                    int drawable = imageArrList.get(position);

                    // The title travels under the key "name" and the drawable resource id under
                    // the key "Position".
                    Intent intent = new Intent(context, ArduinoYunMini.class);
                    intent.putExtra("name", assertName);
                    intent.putExtra("Position", drawable);
                    context.startActivity(intent);
                });
                break;

            default:
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example with 10 names: position 7 gives AD_TYPE, and positions 0 to 6, 8 and 9 give
        // CONTENT_TYPE. Because getItemCount is the name count, the ad replaces the name at index
        // 7 instead of adding an extra row.
        if (position % 7 == 0 && position != 0) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Ad slots are counted inside this size, not added to it.
        return nameArrList.size();
    }

    /**
     * Holder for ad rows; it only looks up the banner container in single_ad_view.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        LinearLayout linearLayout;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            linearLayout = itemView.findViewById(R.id.banner_container);
        }
    }

    /**
     * Holder for name rows: the RelativeLayout receives the click and the TextView shows the name.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout rlPinOutArduino;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);

            rlPinOutArduino = itemView.findViewById(R.id.rlPinOutArduino);
            textView = itemView.findViewById(R.id.singleCalcName);
        }
    }

}

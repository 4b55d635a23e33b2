/*
 * Binds Arduino pinout names to rows; when a row is tapped, it starts ArduinoYunMini with the
 * row's name and drawable resource id. The adapter can build two row kinds, content rows and
 * promotion rows, chosen by view type. getItemViewType reports CONTENT_TYPE for every position, so
 * each row uses the pinout_name_holder layout and the content branch of onBindViewHolder.
 */
package com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.R;

import java.util.List;

public class ArduinoPinoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: onCreateViewHolder and onBindViewHolder switch on the same values that
     * getItemViewType returns, so all three must agree.
     */
    private static final int AD_TYPE = 1;
    private static final int CONTENT_TYPE = 0;
    private Context context;
    List<String> nameArrList;
    List<Integer> imageArrList;


    public ArduinoPinoutAdapter(Context context, List<String> nameArrList, List<Integer> imageArrList) {
        this.context = context;
        this.nameArrList = nameArrList;
        this.imageArrList = imageArrList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it to the parent, which the RecyclerView does itself.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case AD_TYPE:
                View adView = inflater.inflate(R.layout.single_ad_view, parent, false);
                viewHolder = new ViewHolder2(adView);
                break;
            case CONTENT_TYPE:
                    View menuItemLayoutView = inflater.inflate(R.layout.pinout_name_holder, parent, false);
                    viewHolder = new ViewHolder1(menuItemLayoutView);
                break;
        }

        return viewHolder;


    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder's own view type picks the cast, so each branch casts to the holder class that
        // onCreateViewHolder made for that type.
        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
                ViewHolder1 holder1 = (ViewHolder1) holder;

                holder1.textView.setText(nameArrList.get(position));


                holder1.rlPinOutArduino.setOnClickListener(view -> {

                    Intent intent = new Intent(context, ArduinoYunMini.class);
                    // ArduinoYunMini reads the keys "name" and "Position"; "Position" carries the
                    // drawable resource id from imageArrList, not the row index.
                    intent.putExtra("name", nameArrList.get(position));
                    intent.putExtra("Position", imageArrList.get(position));
                    context.startActivity(intent);
                });

                break;


            case AD_TYPE:
                ViewHolder2 holder2 = (ViewHolder2) holder;

                // Opens the Pro version in the store app, falling back to the web store.
                holder2.adReplaceRR.setOnClickListener(view -> {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.alnoza.crux.electronicsPro")));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.alnoza.crux.electronicsPro")));
                    }
                });



                break;

        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the name list only, so imageArrList needs an entry for every name.
        return nameArrList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT_TYPE;
    }


    public class ViewHolder1 extends RecyclerView.ViewHolder {

        RelativeLayout rlPinOutArduino;
        TextView textView;

        ViewHolder1(View itemView) {
            super(itemView);
            rlPinOutArduino = itemView.findViewById(R.id.rlPinOutArduino);
            textView = itemView.findViewById(R.id.singleCalcName);
        }
    }

    /**
     * Holder for the promotion row; adReplaceRR is the tap target that opens the store listing.
     */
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

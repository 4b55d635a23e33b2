/*
 * Lists online calculators by name in a RecyclerView and, on a tap, opens OnlineItemLoader with
 * the row's name and link as intent extras. Names and links come in as two parallel lists matched
 * by index.
 */
package com.alnoza.crux.electronicsFree.OnlineCalc;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.R;

import java.util.List;

public class RCPlaneAdapter extends RecyclerView.Adapter<RCPlaneAdapter.ViewHolder> {

    private Context context;
    private List<String> nameArrList;
    private List<String> linkArrList;

    /**
     * Both lists are kept by reference. linkArrList must hold at least as many entries as
     * nameArrList, since the row count comes from the names alone.
     */
    public RCPlaneAdapter(Context context, List<String> nameArrList, List<String> linkArrList) {
        this.context = context;
        this.nameArrList = nameArrList;
        this.linkArrList = linkArrList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_calc_view, null);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView.setText(nameArrList.get(position));

        // The listener captures the position from this bind, so a tap on row 2 sends
        // nameArrList.get(2) and linkArrList.get(2) under the keys OnlineItemLoader reads.
        holder.rlOnlineCalc.setOnClickListener(view -> {

            Intent intent = new Intent(context, OnlineItemLoader.class);
            intent.putExtra("Link", linkArrList.get(position));
            intent.putExtra("Name", nameArrList.get(position));

            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return nameArrList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlOnlineCalc;
        TextView textView;


        public ViewHolder(View itemView) {
            super(itemView);

            rlOnlineCalc = itemView.findViewById(R.id.rlOnlineCalc);
            textView = itemView.findViewById(R.id.singleCalcName);

        }

    }
}

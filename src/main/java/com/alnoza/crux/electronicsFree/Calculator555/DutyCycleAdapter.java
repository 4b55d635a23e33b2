/*
 * Builds one list row per DutyCycle from the layout resource passed to the constructor. Each row
 * shows the file name and the r1, r2, frequency, capacitor and duty-cycle strings in TextViews
 * found by id. DutyCycleSaveDataActivity gives it the list of saved records and removes items
 * through it after each delete.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alnoza.crux.electronicsFree.R;

import java.util.List;

public class DutyCycleAdapter extends ArrayAdapter<DutyCycle> {

    /**
     * Kept because getView inflates rows itself instead of relying on ArrayAdapter's own view
     * creation.
     */
    int itemLayout;

    public DutyCycleAdapter(Context context, int resource, List<DutyCycle> objects) {
        super(context, resource, objects);
        itemLayout = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DutyCycle item = getItem(position);
        // A recycled row is reused as is, and a new one is inflated only when none is offered.
        // Inflating with no parent means the root's layout attributes in the row layout are not
        // applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(itemLayout, null);
        }
        // A null item returns the view untouched, so a recycled row would keep the previous
        // record's text.
        if (item != null) {
            TextView file_nameTextView = convertView.findViewById(R.id.file_nameTextView);
            TextView d_r1TextView = convertView.findViewById(R.id.d_r1TextView);
            TextView d_r2TextView = convertView.findViewById(R.id.d_r2TextView);
            TextView d_freqTextView = convertView.findViewById(R.id.d_freqTextView);
            TextView d_capaTextView = convertView.findViewById(R.id.d_capaTextView);
            TextView d_dutyCycleTextView = convertView.findViewById(R.id.d_dutyCycleTextView);

            // Each lookup is null-checked, so a row layout without one of these ids just leaves
            // that field out instead of failing.
            if (file_nameTextView != null) {
                file_nameTextView.setText(item.getFileName());
            }
            if (d_r1TextView != null) {
                d_r1TextView.setText(item.getDuty_cycle_r1());
            }
            if (d_r2TextView != null) {
                d_r2TextView.setText(item.getDuty_cycle_r2());
            }
            if (d_freqTextView != null) {
                d_freqTextView.setText(item.getDuty_cycle_frequency());
            }
            if (d_capaTextView != null) {
                d_capaTextView.setText(item.getDuty_cycle_capacitor());
            }
            if (d_dutyCycleTextView != null) {
                d_dutyCycleTextView.setText(item.getDuty_cycle_Duty_Cycle());

            }

        }
        return convertView;
    }
}

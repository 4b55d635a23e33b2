/*
 * Binds each saved monostable record to one row of a list. The constructor keeps the row layout
 * id. getView fetches the record at the given position, reuses or inflates a row view, then copies
 * the record's name, pulse width and component strings into the row's text views.
 * MonostableSaveDataActivity creates it with the list it loads from the database.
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

public class MonostableDataAdapter extends ArrayAdapter<DataMonostable> {
/**
 * Layout resource inflated for new rows, set once in the constructor and read only in getView.
 */
int layoutResId;

    public MonostableDataAdapter(Context context, int resource, List<DataMonostable> objects) {
        super(context, resource, objects);
        layoutResId=resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DataMonostable data = getItem(position);
        // A non-null convertView is a recycled row from the ListView, so inflation only happens
        // for new rows; a reused row keeps its old text unless the record below is non-null and
        // overwrites it.
        if(convertView==null){
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId,null);
        }

        if(data!=null){
          TextView monostableDataListName;
          TextView pulseWidthTextView;
          TextView resistorTextView;
          TextView capacitorTextView;

            monostableDataListName=(TextView)convertView.findViewById(R.id.monostable_file_name_TextView);
            pulseWidthTextView=(TextView)convertView.findViewById(R.id.pulseTextView);
            resistorTextView=(TextView)convertView.findViewById(R.id.capTextView);
            capacitorTextView=(TextView)convertView.findViewById(R.id.resistorTextView);

            // Each text is written only if its view exists in the inflated layout, so a layout
            // without one of these ids still shows the other values instead of throwing.
            if(monostableDataListName!=null){
                monostableDataListName.setText(data.getMonostable_data_list_name());
            }
            if(pulseWidthTextView!=null){
                pulseWidthTextView.setText(data.getM_pulse_width());
            }
            if(resistorTextView!=null) {
                resistorTextView.setText(data.getM_capacitor());
            }
            if(capacitorTextView!=null){
                capacitorTextView.setText(data.getM_resistor());
            }

        }

        return convertView;
    }
}

/*
 * Fills each row of a list view from a DataListName. Each row's layout comes from the resource id
 * passed to the constructor, and getView copies the name, frequency, capacitor and both resistor
 * values into TextViews found by fixed ids.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnoza.crux.electronicsFree.R;

import java.util.List;

/**
 * An {@link ArrayAdapter} for {@link DataListName}s.
 */
public class DataListNameAdapter extends ArrayAdapter<DataListName> {

    /**
     * Layout inflated for each new row; the superclass also receives it, but getView inflates it
     * itself.
     */
    int listViewResourceId;

    public DataListNameAdapter(@NonNull Context context, int listViewResourceId, List<DataListName>items) {
        super(context, listViewResourceId, items);
        this.listViewResourceId = listViewResourceId;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        DataListName item = getItem(position);


        // A recycled row view passed in by the list is reused as is; a new view is inflated only
        // when convertView is null.
        if (convertView==null) {
            convertView = LayoutInflater.from(getContext()).inflate(listViewResourceId,null);
        }

        // When getItem returns null, no text is set and the view is returned unchanged.
        if (item !=null) {
            TextView nameTextView, frequencyTextView, capacitorTextView, resistor1TextView, resistor2TextView;
            // Each TextView is looked up by id, and every later setText is guarded by a null
            // check. A layout given as listViewResourceId may therefore leave out any of the five
            // views without causing an error.
            nameTextView = convertView.findViewById(R.id.nameTextView);
            frequencyTextView = convertView.findViewById(R.id.frequencyTextView);
            capacitorTextView = convertView.findViewById(R.id.capacitorTextView);
            resistor1TextView = convertView.findViewById(R.id.resistor1TextView);
            resistor2TextView = convertView.findViewById(R.id.resistor2TextView);

            if (nameTextView!=null) {
                nameTextView.setText(item.getDataListName());
            }

            if (frequencyTextView!=null) {
                frequencyTextView.setText(item.getA_frequency());
            }

            if (capacitorTextView!=null) {
                capacitorTextView.setText(item.getA_capacitor());
            }

            if (resistor1TextView!=null) {
                resistor1TextView.setText(item.getA_resistor1());
            }

            if (resistor2TextView!=null) {
                resistor2TextView.setText(item.getA_resistor2());
            }
        }

        return convertView;
    }
}

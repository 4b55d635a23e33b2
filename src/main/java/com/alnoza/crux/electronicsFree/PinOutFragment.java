/*
 * Fills a vertical list of pinout entries from the static arrays in ArrayListInstance, passing
 * names, icons and images to PinOutAdapterUpdate in that order. A divider separates the rows, and
 * nested scrolling is turned off for the list.
 */
package com.alnoza.crux.electronicsFree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.PinOut.ArduinoPinout.PinOutAdapterUpdate;

import java.util.Arrays;
import java.util.List;

public class PinOutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pin_out, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookup the recyclerview in activity layout
        RecyclerView rvPinOut = view.findViewById(R.id.pinoutRV);

        // Initialize lists
        List<String> pinoutNameList = Arrays.asList(ArrayListInstance.pinoutNames);
        // Arrays.asList gives fixed-size lists backed by the arrays, so entries cannot be added or
        // removed through them.
        List<Integer> imageList = Arrays.asList(ArrayListInstance.images);
        List<Integer> iconList = Arrays.asList(ArrayListInstance.icons);

        // setting linear layout and adapter
        PinOutAdapterUpdate pinOutAdapter = new PinOutAdapterUpdate(getContext(), pinoutNameList, iconList, imageList);
        rvPinOut.setAdapter(pinOutAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvPinOut.setLayoutManager(layoutManager);
        // The divider uses the layout manager's orientation, vertical by default, so lines fall
        // between rows.
        rvPinOut.addItemDecoration(new DividerItemDecoration(rvPinOut.getContext(), layoutManager.getOrientation()));
        // With nested scrolling off, the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        rvPinOut.setNestedScrollingEnabled(false);
    }
}

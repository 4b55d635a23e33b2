/*
 * Shows the project cards layout and opens Project_Activity when the LM317 card is tapped.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.LM317.Project_Activity;

public class ProjectFragment extends Fragment {
    CardView lm317CardView, lm2576CardView, lm2596CardView;

    public ProjectFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_project, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lm317CardView = view.findViewById(R.id.lm317ImageCardView);

        lm317CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the host activity as its context and is started through
                // the fragment.
                startActivity(new Intent(getActivity(), Project_Activity.class));
            }
        });
    }
}

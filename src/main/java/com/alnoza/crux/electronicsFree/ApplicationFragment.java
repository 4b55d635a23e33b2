/*
 * Shows the applications tab and makes each of its three cards open its own screen:
 * LM2576Application, LM2596Application, or Application_Activity from the LM317 package. The layout
 * is inflated in onCreateView, and the cards are looked up and wired in onViewCreated, once the
 * view exists.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.LM257696.LM2576Application;
import com.alnoza.crux.electronicsFree.LM257696.LM2596Application;
import com.alnoza.crux.electronicsFree.LM317.Application_Activity;

public class ApplicationFragment extends Fragment {

    CardView lm317CardView, lm2576CardView, lm2596CardView;

    public ApplicationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_application, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each id must exist in fragment_application; a missing id leaves the field null, and the
        // setOnClickListener call below then throws NullPointerException.
        lm2576CardView = view.findViewById(R.id.lm2576ImageCardView);
        lm2596CardView = view.findViewById(R.id.lm2596ImageCardView);
        lm317CardView = view.findViewById(R.id.lm317ImageCardView);

        lm2576CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // Starts the target activity with no extras, using the hosting activity as the
                // context, so the activity class alone decides what is shown.
                startActivity(new Intent(getActivity(), LM2576Application.class));
            }
        });
        lm2596CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), LM2596Application.class));
            }
        });
        lm317CardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent ff = new Intent(getActivity(), Application_Activity.class);
                startActivity(ff);
            }
        });

    }
}

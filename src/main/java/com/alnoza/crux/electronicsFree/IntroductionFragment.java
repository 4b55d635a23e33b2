/*
 * Shows the introduction tab and links its LM2576 and LM2596 cards to the same Introduction
 * activity. The layout is inflated in onCreateView, and the cards are found and wired in
 * onViewCreated.
 */
package com.alnoza.crux.electronicsFree;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.LM257696.Introduction;

public class IntroductionFragment extends Fragment {
    CardView lm317, lm2576, lm2596;

    public IntroductionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_introduction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lm2576 and lm2596 ids must exist in fragment_introduction, because the listener
        // calls below use those fields directly.
        lm317 = view.findViewById(R.id.lm317ImageCardView);
        lm2576 = view.findViewById(R.id.lm2576ImageCardView);
        lm2596 = view.findViewById(R.id.lm2596ImageCardView);


        lm2576.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                startActivity(new Intent(getActivity(), Introduction.class));
            }
        });

        lm2596.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both cards send the same intent with no extras, so Introduction receives nothing
                // that tells the two taps apart.
                startActivity(new Intent(getActivity(), Introduction.class));
            }
        });
    }
}

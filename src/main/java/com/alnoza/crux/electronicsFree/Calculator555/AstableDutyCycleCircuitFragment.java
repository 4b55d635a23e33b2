/*
 * One pager page that shows the duty-cycle circuit drawing in a zoomable PhotoView. newInstance
 * puts the page number in the arguments and onCreate reads it back. onCreateView inflates the
 * layout, finds the PhotoView and has Picasso load the drawable into it before returning the view.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

public class AstableDutyCycleCircuitFragment extends Fragment {
    public static final String ARG_PAGE = "ARG_PAGE";
    PhotoView imageView;
    private int mPage;

    public static AstableDutyCycleCircuitFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AstableDutyCycleCircuitFragment dutyCycleCircuitFragment = new AstableDutyCycleCircuitFragment();
        dutyCycleCircuitFragment.setArguments(args);
        return dutyCycleCircuitFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment made with the bare constructor has
        // none, and getInt on null throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_astable_duty_cycle_circuit, container, false);

        //find imageViews
        imageView = view.findViewById(R.id.astable_duty_cycle_circuit);

        //Set down Image
        Picasso.get().load(R.drawable.astable_duty_cycle_circuit).into(imageView);

        return view;
    }
}

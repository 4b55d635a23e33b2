/*
 * Shows one zoomable circuit picture as a pager page. newInstance stores the page number in the
 * arguments and onCreate reads it back. onCreateView inflates the layout and binds the PhotoView
 * through ButterKnife, then onViewCreated has Picasso load the drawable once the view exists.
 * onDestroyView releases the binding when the view goes away.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

/**
 * A simple {@link Fragment} subclass.
 */
public class AstableCircuitFragment extends Fragment {

    private static final String ARG_PAGE = "ARG_PAGE";
    private Unbinder unbinder;
    @BindView(R.id.imageButton)
    PhotoView imageView;

    private int mPage;

    public static AstableCircuitFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        AstableCircuitFragment fragment = new AstableCircuitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment came from newInstance; with the bare
        // constructor this line throws.
        mPage = getArguments().getInt(ARG_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_astable_circuit, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Looks up the same view ButterKnife has just assigned, so imageView is set either way.
        imageView = view.findViewById(R.id.imageButton);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Picasso.get().load(R.drawable.astable).into(imageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the reference keeps a later onDestroyView from calling unbind again, which
            // the binding class rejects with IllegalStateException.
            unbinder = null;
        }
    }

}

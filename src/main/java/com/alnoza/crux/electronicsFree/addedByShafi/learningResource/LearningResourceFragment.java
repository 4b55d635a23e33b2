/*
 * Shows the learning resources returned by Data.getAllLearningResource() as a vertical list.
 * onCreateView inflates the layout and binds learningResourceRV through ButterKnife, keeping the
 * Unbinder. onViewCreated runs after it and attaches a LearningResourceAdapter and a
 * LinearLayoutManager to that bound view. onDestroyView releases the binding so the fragment stops
 * holding the list once its view is torn down.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.learningResource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.adapter.learningResourceAdapter.LearningResourceAdapter;
import com.alnoza.crux.electronicsFree.dataSource.Data;

public class LearningResourceFragment extends Fragment {

    @BindView(R.id.learningResourceRV)
    RecyclerView learningResourceRV;

    /**
     * Held from onCreateView to onDestroyView, and null once the binding has been released.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_learning_resource,container,false);
        unbinder=ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        LearningResourceAdapter learningResourceAdapter=new LearningResourceAdapter(getContext(), Data.getAllLearningResource());
        learningResourceRV.setAdapter(learningResourceAdapter);
        learningResourceRV.setLayoutManager(new LinearLayoutManager(getContext()));
        learningResourceRV.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws IllegalStateException, so the field is cleared after use and a
        // repeated call does nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

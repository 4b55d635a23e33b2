/*
 * Shows two vertical lists of calculators, one filled from Data.allOfLineCalculator() and one from
 * Data.allOnlineCalculator(), each with its own adapter. ButterKnife binds the two RecyclerView
 * fields in onCreateView, and onViewCreated then configures both lists. onDestroyView releases the
 * bindings, so the fragment holds no views once its view is gone.
 */
package com.alnoza.crux.electronicsFree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoza.crux.electronicsFree.adapter.calcAdapterLatest.OfflineCalculatorAdapter;
import com.alnoza.crux.electronicsFree.adapter.calcAdapterLatest.OnlineCalculatorAdapter;
import com.alnoza.crux.electronicsFree.dataSource.Data;

/**
 * A simple {@link Fragment} subclass.
 */
public class CalcFragmentLatest extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and cleared in onDestroyView; it is null whenever no
     * view is bound.
     */
    private Unbinder unbinder;

    @BindView(R.id.offlineCalcRV)
    RecyclerView offLineCalRV;
    @BindView(R.id.onlineCalcRV)
    RecyclerView onlineCalcRV;

    public CalcFragmentLatest() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_calc_fragment_latest, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each list gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager llmInternet = new LinearLayoutManager(getContext());
        OfflineCalculatorAdapter offlineCalculatorAdapter = new OfflineCalculatorAdapter(getContext(), Data.allOfLineCalculator());
        offLineCalRV.setAdapter(offlineCalculatorAdapter);
        offLineCalRV.setLayoutManager(llmInternet);

        // The divider takes the layout manager's orientation, which is vertical by default, so
        // lines are drawn between rows.
        offLineCalRV.addItemDecoration(new DividerItemDecoration(offLineCalRV.getContext(), llmInternet.getOrientation()));
        // With nested scrolling off, this list does not take part in nested scrolling with an
        // enclosing scroll container.
        offLineCalRV.setNestedScrollingEnabled(false);

        // The online calculators from Data.allOnlineCalculator() fill the second list.
        LinearLayoutManager llmOnline = new LinearLayoutManager(getContext());
        onlineCalcRV.setAdapter(new OnlineCalculatorAdapter(getContext(), Data.allOnlineCalculator()));
        onlineCalcRV.setLayoutManager(llmOnline);
        onlineCalcRV.addItemDecoration(new DividerItemDecoration(onlineCalcRV.getContext(), llmOnline.getOrientation()));
        onlineCalcRV.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset stop a second onDestroyView from calling unbind again,
        // which would throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

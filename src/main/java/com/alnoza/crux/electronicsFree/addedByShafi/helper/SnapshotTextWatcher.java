package com.alnoza.crux.electronicsFree.addedByShafi.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Spinner;

import com.alnoza.crux.electronicsFree.utils.NumberChecker;

/**
 * Retakes a field's snapshot, under the unit its spinner shows at that moment, each time an edit
 * leaves the field numeric; other edits are passed over. A unit change then rescales the typed
 * value rather than an older one.
 */
public class SnapshotTextWatcher implements TextWatcher {
    public interface Snapshot {
        void take(ValueWithUnit snapshot);
    }

    private final Spinner unitSpinner;
    private final Snapshot snapshot;

    public SnapshotTextWatcher(Spinner unitSpinner, Snapshot snapshot) {
        this.unitSpinner = unitSpinner;
        this.snapshot = snapshot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (NumberChecker.isNumeric(text.trim())) {
            snapshot.take(new ValueWithUnit(text, unitSpinner.getSelectedItem().toString()));
        }
    }
}

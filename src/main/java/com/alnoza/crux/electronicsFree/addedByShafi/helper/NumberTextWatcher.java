package com.alnoza.crux.electronicsFree.addedByShafi.helper;

import android.text.Editable;
import android.text.TextWatcher;

import com.alnoza.crux.electronicsFree.utils.NumberChecker;

/**
 * Hands a field's text on each time an edit leaves it numeric; other edits are passed over.
 */
public abstract class NumberTextWatcher implements TextWatcher {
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
            onNumber(text);
        }
    }

    public abstract void onNumber(String text);
}

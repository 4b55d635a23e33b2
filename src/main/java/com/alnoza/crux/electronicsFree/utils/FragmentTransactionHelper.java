package com.alnoza.crux.electronicsFree.utils;

import androidx.fragment.app.FragmentActivity;

public class FragmentTransactionHelper {

    private FragmentActivity fragmentActivity;

    /**
     * Keeps the given activity for the helper's lifetime.
     */
    public FragmentTransactionHelper(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }


    public void loadMainFragment() {
    }
}

/*
 * Puts a new MainFragment into the activity's R.id.frameLayout container, replacing whatever
 * fragment is there.
 */
package com.alnoza.crux.electronicsFree.utils;

import androidx.fragment.app.FragmentActivity;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.fragments.MainFragment;

public class FragmentTransactionHelper {

    private FragmentActivity fragmentActivity;

    public FragmentTransactionHelper(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }


    public void loadMainFragment() {
        // commit() runs asynchronously and throws if called after the activity has saved its
        // state.
        fragmentActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, MainFragment.newInstance())
                .commit();
    }
}

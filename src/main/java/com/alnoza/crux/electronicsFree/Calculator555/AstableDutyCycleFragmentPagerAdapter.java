/*
 * Supplies the three tabs of the astable duty-cycle screen to a pager. Positions 0, 1 and 2 map to
 * the circuit, frequency and component-value fragments, each created with its own position as the
 * page argument and titled from tabTitles.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class AstableDutyCycleFragmentPagerAdapter extends FragmentPagerAdapter {
    final int PAGE_COUNT = 3;
    private String tabTitles[] = new String[] { "Circuit", "Frequency", "Value" };
    private Context context;

    public AstableDutyCycleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment instance is built on each call; positions outside 0 to 2 return null.
        switch (position) {
            case 0:

                return AstableDutyCycleCircuitFragment.newInstance(0);
            case 1:

                return AstableDutyCycleFrequencyFragment.newInstance(1);
            case 2:
                return AstableDutyCycleComponentValueFragment.newInstance(2);
            default:
                return null;
        }
    }

    /**
     * Indexes tabTitles directly, so a position outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return tabTitles[position];
    }
}

/*
 * Supplies the three tabs of the monostable calculator pager. getCount fixes the number of pages
 * at three, getItem builds a new fragment for a position, and getPageTitle returns the matching
 * entry of tabTitles, so the switch and the array must list pages in the same order.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MonostableFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must not exceed the length of tabTitles, since getPageTitle indexes that array directly with
     * the pager position.
     */
    final int PAGE_COUNT = 3;

    private String[] tabTitles = new String[]{"Circuit","Frequency","Value"};

    private Context context;

    public MonostableFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {
        // Each fragment is given its own position as its page argument; a position outside 0 to 2
        // falls through to null.
        switch (position){
            case 0:
                return MonostableCircuitFragment.newInstance(0);

            case 1:
                return MonostableFrequencyFragment.newInstance(1);

            case 2:
                return MonostableComponentValueFragment.newInstance(2);

        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}

/*
 * Shows three reference pages as swipeable tabs. A ViewPager driven by SectionPagerAdapter
 * supplies one fragment per position, and the TabLayout takes its tab labels from the adapter's
 * page titles. The toolbar's navigation icon closes the screen, and the banner container is handed
 * to CustomBannerAdController once the layout is set.
 */
package com.alnoza.crux.electronicsFree.CapacitorCodeValueCalculator;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.google.android.material.tabs.TabLayout;

public class ColorCodeWebViewMain extends AppCompatActivity {

    ViewPager webViewmainViewPager;
    TabLayout tabLayout;

    SectionPagerAdapter sectionPagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_code_web_view_main);

        webViewmainViewPager = findViewById(R.id.webViewmainViewPager);
        tabLayout = findViewById(R.id.tabLayout);
        sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());
        webViewmainViewPager.setAdapter(sectionPagerAdapter);
        // With only three pages, a limit of 3 keeps the fragment view of every page alive, so a
        // WebView is not torn down and reloaded when the user switches tabs.
        webViewmainViewPager.setOffscreenPageLimit(3);
        // Called after setAdapter, so the tabs are built at once from the adapter's count and
        // titles.
        tabLayout.setupWithViewPager(webViewmainViewPager);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        LinearLayoutCompat linearLayoutCompat = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayoutCompat);
    }

    /**
     * Positions 0 to 2 map in order to Reference1Fragment through Reference3Fragment and to
     * matching tab titles. A getCount of 3 keeps the pager from asking for any other position, so
     * the null defaults are not reached in normal use.
     */
    public class SectionPagerAdapter extends FragmentPagerAdapter {
        public SectionPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0: return new Reference1Fragment();
                case 1:
                    return new Reference2Fragment();

                case 2: return new Reference3Fragment();
                default: return null;

            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0: return "Reference1";
                case 1: return "Reference2";
                case 2: return "Reference3";
                default: return null;
            }
        }
    }
}

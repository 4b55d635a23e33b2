/*
 * Hosts the astable 555 screens: a ViewPager filled by AstablesFragmentPagerAdapter, a TabLayout
 * bound to that pager, a toolbar whose navigation icon finishes the activity, and the custom
 * banner handed to CustomBannerAdController. All wiring happens in onCreate after setContentView,
 * because every lookup needs the inflated layout.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;
import com.google.android.material.tabs.TabLayout;

public class AstableActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable);
        ViewPager viewPager = findViewById(R.id.viewpager);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish()); // Act as back Button
        viewPager.setAdapter(new AstablesFragmentPagerAdapter(getSupportFragmentManager(), AstableActivity.this));
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // The adapter is set on the pager above before this call, since setupWithViewPager builds
        // the tabs from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);

        // Controlling Ad View
        LinearLayoutCompat bannerLinearLayoutCompact = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(bannerLinearLayoutCompact);
    }
}

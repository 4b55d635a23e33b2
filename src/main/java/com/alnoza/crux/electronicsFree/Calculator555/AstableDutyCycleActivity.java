/*
 * Hosts the astable duty-cycle screens: a ViewPager whose pages come from
 * AstableDutyCycleFragmentPagerAdapter, a TabLayout tied to that pager, a toolbar whose navigation
 * icon finishes the activity, and the custom banner handed to CustomBannerAdController. Everything
 * is wired in onCreate once setContentView has inflated the layout.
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

public class AstableDutyCycleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_astable_duty_cycle);
        ViewPager viewPager = findViewById(R.id.viewpager);
        AstableDutyCycleFragmentPagerAdapter adapter = new AstableDutyCycleFragmentPagerAdapter(getSupportFragmentManager(), AstableDutyCycleActivity.this);
        viewPager.setAdapter(adapter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish()); // Act as back button

        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // The pager already has its adapter before this call, since setupWithViewPager builds the
        // tabs from the adapter's pages and titles.
        tabLayout.setupWithViewPager(viewPager);

        // Controlling Ad view
        LinearLayoutCompat bannerLinearLayoutCompact = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(bannerLinearLayoutCompact);
    }
}

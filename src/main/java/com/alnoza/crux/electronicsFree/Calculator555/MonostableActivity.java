/*
 * Hosts the monostable calculator pages as swipeable tabs: a ViewPager fed by
 * MonostableFragmentPagerAdapter and a TabLayout tied to it. It also sets up a toolbar that closes
 * the screen and a banner ad.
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

public class MonostableActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostable);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());


        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new MonostableFragmentPagerAdapter(getSupportFragmentManager(), MonostableActivity.this));

        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        // Called after setAdapter, so the TabLayout builds its tabs from the adapter's pages and
        // keeps tab selection and swiping in step.
        tabLayout.setupWithViewPager(viewPager);


        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);

    }
}

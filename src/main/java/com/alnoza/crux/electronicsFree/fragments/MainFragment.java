/*
 * Runs the main screen: a seven-tab pager with a navigation drawer and a toolbar toggle.
 * onCreateView inflates the layout. onViewCreated then finds the views, attaches
 * SectionPagerAdapter to the ViewPager through the child fragment manager, links the TabLayout to
 * the pager, and wires the drawer toggle and the header's website link. Taps on drawer items go
 * through setupDrawerContent to selectDrawerItem, which starts share or email intents and then
 * closes the drawer held in the drawer field. The adapter maps each pager position to a new
 * fragment and a tab title.
 */
package com.alnoza.crux.electronicsFree.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnoza.crux.electronicsFree.CalcFragmentLatest;
import com.alnoza.crux.electronicsFree.ICDictionary.DatasheetFragment;
import com.alnoza.crux.electronicsFree.PinOutFragment;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.learningResource.LearningResourceFragment;
import com.alnoza.crux.electronicsFree.addedByShafi.resource.ResourceFragment;
import com.alnoza.crux.electronicsFree.course.CourseFragment;
import com.alnoza.crux.electronicsFree.techNews.TechNewsFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainFragment extends Fragment {
    private static final String TAG = "MainFragment";

    /**
     * Set in onViewCreated and read by selectDrawerItem, so menu selections must not arrive before
     * the view is created.
     */
    private DrawerLayout drawer;

    /**
     * The arguments bundle is empty. It is attached so that getArguments returns a Bundle rather
     * than null.
     */
    public static MainFragment newInstance() {

        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_with_drawer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NavigationView navigationView = view.findViewById(R.id.nav_view);
        // Passing null removes the default tint, so menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        // Index 0 is the first header view of the navigation drawer. The website link is looked up
        // inside it.
        final View headerView = navigationView.getHeaderView(0);

        final Toolbar toolbar = view.findViewById(R.id.toolbar_main);

        final ViewPager viewPager = view.findViewById(R.id.mainViewPager);
        final TabLayout tabLayout = view.findViewById(R.id.tabLayout);

        // The child fragment manager scopes the tab fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPager.setAdapter(new SectionPagerAdapter(getChildFragmentManager()));
        // Keeps three pages on each side of the current one. Opening tab 0 therefore also creates
        // tabs 1 to 3.
        viewPager.setOffscreenPageLimit(3);
        // Builds one tab per adapter page and takes each tab's label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));

        drawer = view.findViewById(R.id.drawer_layout);

        // Puts the drawer indicator on the toolbar and uses the two string resources as
        // accessibility descriptions for opening and closing.
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
               getActivity(), drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawer.addDrawerListener(toggle);
        // Matches the indicator icon to the drawer's current open or closed state. Registering the
        // toggle as a listener keeps it in step after that.
        toggle.syncState();

        TextView websiteTV = headerView.findViewById(R.id.websiteTV);
        websiteTV.setOnClickListener(v -> {
            // Opens the address held in the crux_web_address string resource in whatever app
            // handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.crux_web_address)));
            startActivity(intent);
        });

        setupDrawerContent(navigationView);
    }

    private void setupDrawerContent(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                menuItem -> {
                    selectDrawerItem(menuItem);
                    // Returning true marks the tapped item as the selected item in the navigation
                    // view.
                    return true;
                });
    }

    /**
     * Matches the item id against four ids. Share sends plain text through a chooser, and the two
     * email items build mailto intents. After any branch, including the fbPage branch that does
     * nothing and any unmatched id, the drawer on the start edge is closed.
     */
    public void selectDrawerItem(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_fbPage) {
            // nothing to do
        } else if (itemId == R.id.nav_share) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Robo Course Free");
            String shareMessage = "Robo Course is a very useful app. I highly recommend you to use it." + "\n" +
                    "https://play.google.com/store/apps/details?id=" + getContext().getPackageName();
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        } else if (itemId == R.id.error_report) {
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps. The recipient
            // comes from the email string resource.
            Intent intentEmailError = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getString(R.string.email), null));
            intentEmailError.putExtra(Intent.EXTRA_SUBJECT, "Subject: Error Report Robo Course Free");
            intentEmailError.putExtra(Intent.EXTRA_TEXT, "Hi Dear,");
            startActivity(Intent.createChooser(intentEmailError, "Send email..."));
        } else if (itemId == R.id.nav_contact_us) {
            Intent intentEmailContact = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getString(R.string.email), null));
            intentEmailContact.putExtra(Intent.EXTRA_SUBJECT, "Subject: General Contact Electronics Plus Free");
            intentEmailContact.putExtra(Intent.EXTRA_TEXT, "Hi Dear,");
            startActivity(Intent.createChooser(intentEmailContact, "Send email..."));
        }
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Creates a new fragment for each of the seven positions. Tabs and pages share the same
     * position order, so a page added here needs a matching title case and a higher getCount.
     */
    public class SectionPagerAdapter extends FragmentPagerAdapter {
        SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the Course tab and position 6 is the Learning tab, in the same order
            // as getPageTitle.
            switch (position) {
                case 0:
                    return new CourseFragment();
                case 1:
                    return new TechNewsFragment();
                case 2:
                    return new CalcFragmentLatest();
                case 3:
                    return new DatasheetFragment();
                case 4:
                    return new PinOutFragment();
                case 5:
                    return new ResourceFragment();
                case 6:
                    return new LearningResourceFragment();
                default:
                    // Positions run only from 0 to 6 because getCount returns 7, so this branch is
                    // not reached through the pager.
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of cases in getItem and getPageTitle.
            return 7;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "Course";
                case 1:
                    return "Tech News";
                case 2:
                    return "Calculator";
                case 3:
                    return "Datasheet";
                case 4:
                    return "Pinout";
                case 5:
                    return "Resource";
                case 6:
                    return "Learning";
                default:
                    return null;
            }
        }
    }
}

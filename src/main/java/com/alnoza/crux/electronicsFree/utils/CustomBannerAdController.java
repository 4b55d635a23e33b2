/*
 * Wires up a banner view: its image opens a fixed ad link in a viewer activity, and a Remote
 * Config value fetched in the background decides whether it is visible. controlBannerAd starts the
 * fetch first and then sets the click handler. The view keeps its current visibility until the
 * fetch succeeds.
 */
package com.alnoza.crux.electronicsFree.utils;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.alnoza.crux.electronicsFree.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;

public class CustomBannerAdController {

    private static final String TAG = "CustomBannerAdControlle";

    public static void controlBannerAd(View view)
    {
        setupFirebaseRemoteConfig(view);
        AppCompatImageView ivAd = view.findViewById(R.id.ivAd);
        // The view must contain an R.id.ivAd child, or ivAd is null and this line throws.
        ivAd.setOnClickListener(v -> v.getContext().startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(view.getContext().getResources().getString(R.string.jlcpcb_add_link_e_plus_free)))));
    }

    private static void setupFirebaseRemoteConfig(View view) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

       // An interval of 0 lets every call fetch from the server instead of reusing a cached
       // result.
       FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        Map<String, Object> firebaseDefaults = new HashMap<>();
        firebaseDefaults.put(StaticValue.PCBWAY_CUSTOM_AD_PREF, 0);

        Task<Boolean> fetchedTask = mFirebaseRemoteConfig.fetchAndActivate();

        fetchedTask.addOnSuccessListener(task -> {
            // The cast truncates the double, so 1.0 and 1.7 both give 1 and show the banner, while
            // 0 or 2 hide it. If the fetch fails, this listener never runs.
            final int customAdPref = (int) mFirebaseRemoteConfig.getDouble(StaticValue.PCBWAY_CUSTOM_AD_PREF);

            Log.d(TAG, "setupFirebaseRemoteConfig customAdPref : " + customAdPref);

            if (customAdPref==1) {
                view.setVisibility(View.VISIBLE);
            }
            else {
                view.setVisibility(View.GONE);
            }

        });

    }

}

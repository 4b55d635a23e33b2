/*
 * Holds one banner view and starts a Remote Config fetch as soon as it is built. The caller then
 * picks which ad image and link the view's R.id.ivAd child shows. The show methods change only the
 * image and the click target. Only the fetch's success callback sets visibility, and it may arrive
 * before or after either show call.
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

public class CustomBannerAdControllerMainActivity {

    private static final String TAG = "CustomBannerAdControlle";
    /**
     * Root of the banner. It must contain an R.id.ivAd child, or both show methods throw.
     */
    private View view;

    public CustomBannerAdControllerMainActivity(View view) {
        this.view = view;
        setupFirebaseRemoteConfig(view);
    }

    /**
     * Calling this and then showJlcPcbAd leaves the later image and link in place, since each call
     * replaces both.
     */
    public void showPcbWayAd() {
        AppCompatImageView ivAd = view.findViewById(R.id.ivAd);
        ivAd.setImageResource(R.drawable.pcbway_banner_one);
        ivAd.setOnClickListener(v -> v.getContext().startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(view.getContext().getResources().getString(R.string.pcbway_ad_link_e_plus_free)))));
    }

    public void showJlcPcbAd() {
        AppCompatImageView ivAd = view.findViewById(R.id.ivAd);
        ivAd.setImageResource(R.drawable.jlcpcb_banner_21);
        ivAd.setOnClickListener(v -> v.getContext().startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(StaticValue.NEW_JLCPCB_AD_LINK))));
    }

    private void setupFirebaseRemoteConfig(View view) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        Map<String, Object> firebaseDefaults = new HashMap<>();
        firebaseDefaults.put(StaticValue.PCBWAY_CUSTOM_AD_PREF, 0);

        Task<Boolean> fetchedTask = mFirebaseRemoteConfig.fetchAndActivate();

        fetchedTask.addOnSuccessListener(task -> {
            final int customAdPref = (int) mFirebaseRemoteConfig.getDouble(StaticValue.PCBWAY_CUSTOM_AD_PREF);

            Log.d(TAG, "setupFirebaseRemoteConfig customAdPref : " + customAdPref);

            // Only a truncated value of exactly 1 shows the banner: 1.0 shows it, while 0 or 2
            // hide it. A failed fetch leaves visibility unchanged.
            if (customAdPref == 1) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }

        });

    }

}

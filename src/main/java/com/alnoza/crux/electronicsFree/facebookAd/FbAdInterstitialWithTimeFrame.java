/*
 * Wraps a context and an ad id. showAdd checks a flag and, when it is true, schedules a task to
 * run 30 seconds later.
 */
package com.alnoza.crux.electronicsFree.facebookAd;

import android.content.Context;
import android.os.Handler;

public class FbAdInterstitialWithTimeFrame {
    private static final String TAG = "FbAdInterstitialWithTim";
    private Context context;
    private String interstitialAdId;
    /**
     * Static, so it is shared by every instance. It starts true, and nothing in this class writes
     * it.
     */
    private static boolean flag = true;

    public FbAdInterstitialWithTimeFrame(Context context, String interstitialAdId) {
        this.context = context;
        this.interstitialAdId = interstitialAdId;
    }

    public void showAdd() {
        if (isFlagTrue()) {
            adAfterSomeTime();
        }
    }

    private void adAfterSomeTime() {
        // The no-argument Handler attaches to the calling thread's Looper, so showAdd must be
        // called on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 30000); //30 seconds
    }

    private boolean isFlagTrue() {
        return flag;
    }

    private void loadGoogleAdmobInterstitialAd(Context context) {
    }

    public void destroyFbInterstitialAd() {
    }
}

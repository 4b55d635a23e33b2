/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here):
 * the members the app calls, getInstance(Context) and logEvent(String, Bundle). Instead of
 * sending events to a server it writes each one to the Android log under the tag
 * "FirebaseAnalytics" (readable in tests through Robolectric's ShadowLog).
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Logs "Logging event: name=<name>, params={key=value, ...}" at info level.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("{");
        if (params != null) {
            for (String key : params.keySet()) {
                if (text.length() > 1) {
                    text.append(", ");
                }
                text.append(key).append('=').append(params.get(key));
            }
        }
        text.append('}');
        Log.i(TAG, "Logging event: name=" + name + ", params=" + text);
    }
}

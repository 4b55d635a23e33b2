/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here):
 * the members the app calls, getInstance(Context) and logEvent(String, Bundle). Instead of
 * sending events to a server it writes each one to the Android log under the tag
 * "FirebaseAnalytics" (readable in tests through Robolectric's ShadowLog). Like the real
 * client it rejects event names that are not 1-40 letters, digits or underscores starting with a
 * letter, or that use a reserved prefix; such events are reported as an error and not logged.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};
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
     * Logs "Logging event: name=<name>, params={key=value, ...}" at info level, or an error line
     * when the name is not a valid event name.
     */
    public void logEvent(String name, Bundle params) {
        if (!isValidName(name)) {
            Log.e(TAG, "Invalid event name, event not logged: " + name);
            return;
        }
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

    private static boolean isValidName(String name) {
        if (name == null || name.isEmpty() || name.length() > 40
                || !Character.isLetter(name.charAt(0))) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            boolean asciiLetterOrDigit = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
                    || (c >= '0' && c <= '9');
            if (!asciiLetterOrDigit && c != '_') {
                return false;
            }
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}

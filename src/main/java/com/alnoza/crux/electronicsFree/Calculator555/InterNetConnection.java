package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells the datasheet screens whether the device is online before they load a page.
 */
public class InterNetConnection {
    private Context context;

    public InterNetConnection(Context context) {
        this.context = context;
    }

    /**
     * True when the active network is connected; false when there is none.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

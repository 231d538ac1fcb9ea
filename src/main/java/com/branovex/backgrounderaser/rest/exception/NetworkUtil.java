package com.branovex.backgrounderaser.rest.exception;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Network state from the active network's capabilities. isOnline() without a context uses the
 * application context remembered by initNetwork, which App.onCreate calls; before that it
 * reports offline.
 */
public class NetworkUtil {
    private static Context sContext;

    public static void initNetwork(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isOnline() {
        if (sContext == null) {
            return false;
        }
        return isOnline(sContext);
    }

    /**
     * True when there is an active network that offers internet access.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        return capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

/*
 * Reacts to connectivity broadcasts by showing a Connected or Disconnected toast and forwarding
 * the state to the listener held in the public field, which a screen must assign itself.
 * isConnected answers the same question on demand through the application context, so it needs no
 * receiver instance. A missing connectivity service or no active network counts as disconnected.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;

/**
 * Check the internet connection
 */

public class ConnectivityReceiver extends BroadcastReceiver {

    public ConnectionReceiverListener connectionReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService
                (Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // "Connecting" already counts as connected, so true can be reported before traffic flows.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        if (isConnected)
            Toast.makeText(context, "Connected", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, "Disconnected", Toast.LENGTH_SHORT).show();
        // With no listener assigned, only the toast appears.
        if (connectionReceiverListener != null) {
            connectionReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) EServiceMobileApplication.getInstance()
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public interface ConnectionReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}

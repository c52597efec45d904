/*
 * Answers connectivity questions at three levels. It reports whether the platform has a connected
 * active network, whether the app's server answers a short HEAD request, and which local IP
 * address the device has. hasActiveInternetConnection runs the platform check before opening any
 * socket. No state is kept between calls.
 */
package mf.myeg.com.eservicemobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Collections;

import mf.myeg.com.eservicemobile.EServiceMobileApplication;

import timber.log.Timber;

public class NetworkHelper {

    private static final int PING_TIMEOUT_MS = 1500;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both mean offline.
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Blocking: asks the app's server for an answer, so call it off the main thread. Any HTTP
     * answer counts as online.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (!isNetworkAvailable(context)) {
            return false;
        }
        String serverUrl = ((EServiceMobileApplication) context.getApplicationContext()).getURL();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            // The connect and the read are each limited to 1500 ms, so an unreachable server ends
            // in an IOException and false instead of a long block.
            connection.setConnectTimeout(PING_TIMEOUT_MS);
            connection.setReadTimeout(PING_TIMEOUT_MS);
            connection.setRequestMethod("HEAD");
            // HEAD fetches no body. Even a 500 status is above 0, while getResponseCode gives -1
            // for a reply that is not valid HTTP.
            return connection.getResponseCode() > 0;
        } catch (IOException e) {
            Timber.d(e, "No connection to %s", serverUrl);
            return false;
        } finally {
            // The connection is released on every path, whether the request succeeded or failed.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The first non-loopback address of the device, or "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String hostAddress = address.getHostAddress();
                    // IPv6 text forms contain ':' and IPv4 dotted forms do not, so the colon
                    // decides the family.
                    boolean isIPv4 = hostAddress.indexOf(':') < 0;
                    if (useIPv4 && isIPv4) {
                        return hostAddress;
                    }
                    if (!useIPv4 && !isIPv4) {
                        // Drops the scope suffix and uppercases the rest, so "fe80::1%wlan0"
                        // becomes "FE80::1".
                        int zoneIndex = hostAddress.indexOf('%');
                        return (zoneIndex < 0 ? hostAddress : hostAddress.substring(0, zoneIndex)).toUpperCase();
                    }
                }
            }
        } catch (SocketException e) {
            Timber.e(e);
        }
        return "";
    }
}

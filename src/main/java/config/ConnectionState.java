/*
 * Answers whether the device has an active, connected network; callers go through the static
 * Companion instance, which keeps no state.
 */
package config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device is online. */
public final class ConnectionState {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public boolean isConnected(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            // No active network gives null, which counts as offline.
            return network != null && network.isConnected();
        }
    }
}

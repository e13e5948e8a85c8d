/*
 * Forwards system network events to NetworkManager: an available network is passed on as is, while
 * a lost one sets NetworkManager.hadInternet before the shared loss handler runs.
 */
package connectivity;

import kotlin.stdlib.obfuscated.k_2;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCallbackPrimary extends ConnectivityManager.NetworkCallback {
    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        k_2.e(network, "network");
        NetworkManager.onNetworkAvailable(network);
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        k_2.e(network, "network");
        NetworkManager.hadInternet = true;
        NetworkManager.onConnectionLost();
    }
}

/*
 * Reads the stored subscription flag and, only for non-subscribers, sets up ads on the IO
 * dispatcher: it stores the connectivity manager, registers network callbacks, creates
 * interstitial and banner loaders and initializes the Mobile Ads SDK. For every user it then sets
 * the unlocked template preference to -1 and cancels the given scope.
 */
package app.bootstrap

import app.ads2.AdCallbackHost
import app.ads2.AdCallbackStub
import app.ads2.AdsManager
import app.ads2.InterstitialAdLoader
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import android.os.RemoteException
import banner.BannerAdLoader
import com.ai.resumemaker.cvmaker.App
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import connectivity.NetworkCallbackPrimary
import connectivity.NetworkCallbackSecondary
import connectivity.NetworkManager

class SubscriptionCheckTask(private val app: App) {

    suspend fun run(scope: CoroutineScope) {

        val prefs = app.getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE)
        // A missing key reads as false, so an install with no stored purchase gets the ad setup.
        val isSubscriptionPurchased = prefs.getBoolean("subscriptionPurchasedRBP", false)
        if (!isSubscriptionPurchased) {

            // withContext suspends until this block completes, so the preference write and the
            // cancel below run only after the setup.
            withContext(Dispatchers.IO) {
                with(app) {
                    // Makes sure AdsManager is initialized
                    AdsManager.isShowingInterstitial

                    // This must be assigned first because both registrations read the manager back
                    // from NetworkManager.
                    NetworkManager.connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // With two transports added, a network that offers either cellular or Wi-Fi
                    // satisfies this request.
                    val request = NetworkRequest.Builder()
                        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                        .build()

                    // registerDefaultNetworkCallback needs API 24, so older devices register only
                    // the request-based secondary callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        NetworkManager.connectivityManager.registerDefaultNetworkCallback(
                            NetworkCallbackPrimary()
                        )
                    }
                    NetworkManager.connectivityManager.registerNetworkCallback(
                        request,
                        NetworkCallbackSecondary()
                    )


                    AdsManager.interstitialAdManager = InterstitialAdLoader()
                    val callbackHost = AdCallbackHost()
                    AdCallbackStub(callbackHost)
                    val fullScreenListener = AdCallbackStub(callbackHost)

                    AdsManager.isShowingInterstitial

                    AdsManager.bannerAdManager = BannerAdLoader()

                    // Mobile Ads SDK initialization
                    MobileAds.initialize(app)
                }
            }

        }


        // This runs whether or not a subscription was found; apply queues the write before the
        // scope is cancelled.
        val editor = prefs.edit()
        editor.putInt("unlockedTemplateRBP", -1)
        editor.apply()
        scope.cancel()
    }
}

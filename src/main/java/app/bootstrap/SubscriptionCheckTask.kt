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
import com.google.android.gms.internal.ads.Of
import com.google.android.gms.internal.ads.Zb
import com.google.android.gms.internal.ads.ob
import com.google.android.gms.measurement.internal.M1_2
import jobs.JobTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import connectivity.NetworkCallbackPrimary
import connectivity.NetworkCallbackSecondary
import connectivity.NetworkManager
import u3.A0_2
import u3.B0_2
import u3.r_2
import u3.z0_2

/**
 * Startup work that sets up ads and connectivity only when no subscription is recorded. The
 * template reset at the end runs for everyone.
 */
class SubscriptionCheckTask(private val app: App) {

    suspend fun run(scope: CoroutineScope) {

        val prefs = app.getSharedPreferences("ResumeBuilderProPrefs", Context.MODE_PRIVATE)
        // A missing key reads as false, so a fresh install is treated as not subscribed.
        val isSubscriptionPurchased = prefs.getBoolean("subscriptionPurchasedRBP", false)
        if (!isSubscriptionPurchased) {

            withContext(Dispatchers.IO) {
                with(app) {
                    // Makes sure AdsManager is initialized
                    AdsManager.isShowingInterstitial

                    NetworkManager.connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // Several transport types on one request match a network with any of them:
                    // cellular or Wi-Fi.
                    val request = NetworkRequest.Builder()
                        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                        .build()

                    // registerDefaultNetworkCallback exists only from API 24, so older devices get
                    // just the request-based callback below.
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

                    // Mobile Ads SDK initialization, started only once
                    val mobileAds = B0_2.c()
                    // Check-and-set under one lock, so only one caller sees true. If either flag
                    // is already set, this call skips initialization.
                    val shouldInitialize = synchronized(mobileAds.a) {
                        if (mobileAds.c || mobileAds.d) {
                            false
                        } else {
                            mobileAds.c = true
                            true
                        }
                    }
                    if (shouldInitialize) {
                        // The setup steps hold a separate lock from the flag check above.
                        synchronized(mobileAds.e) {
                            try {
                                mobileAds.b(app)
                                mobileAds.f.R2(A0_2(mobileAds))
                                mobileAds.f.E0(Of())
                            } catch (e: RemoteException) {
                                y3.j_2.h("MobileAdsSettingManager initialization failed", e)
                            }
                            ob.a(app)
                            // Both off-thread branches also need the same r_2 flag. Otherwise
                            // initialization runs synchronously on this IO dispatcher thread.
                            if (Zb.a.c() as Boolean && r_2.d.c.a(ob.Ka) as Boolean) {
                                y3.j_2.b("Initializing on bg thread")
                                y3.b_2.a.execute(z0_2(mobileAds, app))
                            } else if (Zb.b.c() as Boolean && r_2.d.c.a(ob.Ka) as Boolean) {
                                y3.b_2.b.execute(M1_2(mobileAds, app))
                            } else {
                                y3.j_2.b("Initializing on calling thread")
                                mobileAds.a(app)
                            }
                        }
                    }
                }
            }

            // Runs on the main thread, only after the IO block above has returned.
            withContext(Dispatchers.Main) {
                com.ai.resumemaker.cvmaker.App.At()
            }

            withContext(Dispatchers.Main) {
                LayoutDrawer()
            }
        }


        // Reached for subscribed users too, so the stored template value is overwritten with -1 on
        // every run.
        val editor = prefs.edit()
        editor.putInt("unlockedTemplateRBP", -1)
        editor.apply()
        JobTracker.track(scope)
    }
}

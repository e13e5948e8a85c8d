package app.ads.nativead

import kotlinx.coroutines.delay

/** Waits while a load for the same key is in flight, then reports whether an ad is cached. */
class AdConfig(private val key: String, private val callback: (Boolean) -> Unit) {
    suspend fun run() {
        while (NativeAdsExtensions.adLoaders[key] == true) {
            delay(100L)
        }
        callback(NativeAdsExtensions.adKeys[key] != null)
    }
}

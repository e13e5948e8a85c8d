/*
 * Tracks whether the device has validated internet, driven from outside by onNetworkAvailable and
 * onConnectionLost. On availability it requires the internet capability and at least 5 Kbps
 * downstream, then polls for validation on an IO coroutine; if that gives up, a periodic loop
 * re-checks the active network every 10 seconds until validated. Each outcome sets isOnline and
 * launches a hook on the main scope. connectivityManager must be assigned before either entry
 * point runs. A reported loss cancels both jobs and resets the flags so the next availability
 * starts a fresh check.
 */
package connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object NetworkManager {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var connectivityManager: ConnectivityManager

    val loggingEnabled = true

    /**
     * Stops a second check from launching; only onConnectionLost clears it, so later availability
     * calls skip checking until a loss is reported.
     */
    private var checkingNetwork = false

    // Set by the network callback; both must be true for a loss to be reported
    @JvmField
    var hadNetwork = false
    @JvmField
    var hadInternet = false


    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Atomic because callback threads and IO coroutines both write it.
     */
    private val isOnline = AtomicBoolean(false)

    private var periodicJob: Job? = null

    private var checkJob: Job? = null

    @JvmStatic
    fun onNetworkAvailable(network: Network) {
        log("Network Available")

        // Check if the network has internet connectivity
        val ncap = connectivityManager.getNetworkCapabilities(network)

        if (ncap != null && ncap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {

            log("Network Has Internet")


            val downSpeed = ncap.linkDownstreamBandwidthKbps
            // Bandwidth is in Kbps, so a value of 4 falls through to the slow branch.
            if (downSpeed >= 5) {

                log("Network Speed is acceptable")

                if (!checkingNetwork) {
                    log("Checking Network state .... ")

                    checkingNetwork = true

                    checkJob = ioScope.launch {
                        waitForOnline(network)
                        // Still false here means waitForOnline ran out of retries.
                        if (!isOnline.get()) {
                           log("Start Priodic  .... ")

                            // priodic task to check connectivity
                            log("Periodic Connectivity Check start")

                            // Cancelling first keeps at most one periodic loop alive.
                            periodicJob?.cancel()

                            periodicJob = ioScope.launch {
                                while (isActive) {
                                    delay(10000)
                                    // A null active network gives null capabilities, so _online
                                    // becomes false.
                                    val _n = connectivityManager.activeNetwork
                                    val _nc = connectivityManager.getNetworkCapabilities(_n)
                                    val _online = _nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

                                    log("Periodic Connectivity Check isOnline $_online")

                                    isOnline.set(_online)
                                    mainScope.launch {
                                        networkRetry(_online)
                                    }
                                    // The job cancels itself; the loop ends at the next isActive
                                    // or delay check.
                                    if (_online) {
                                        periodicJob?.cancel()
                                        log("Periodic Connectivity Check Stop")
                                    }

                                }
                            }

                        }
                    }
                }


            } else {
                isOnline.set(false)
                mainScope.launch {
                    networkState()
                }

                log("Network speed is too slow")
            }


        } else {

            isOnline.set(false)
            mainScope.launch {
                networkProbe()
            }

            log("Network Does Not Has Internet")
        }


    }

    @JvmStatic
    fun onConnectionLost() {
        if (hadNetwork && hadInternet) {
            log("Connection lost")

            isOnline.set(false)
            mainScope.launch {
                networkCheck()
            }

            periodicJob?.cancel()
            log("Periodic Connectivity Check Stop")

            checkJob?.cancel()
            // Clearing this lets the next onNetworkAvailable start a new check.
            checkingNetwork = false
            hadNetwork = false
            hadInternet = false


        }


    }

    /**
     * With the defaults it makes up to 4 checks 1.5 s apart, sleeping even after the last failure,
     * so giving up takes about 6 s.
     */
    private suspend fun waitForOnline(network: Network, delayInMillis: Long = 1500,  maxRetries : Int = 4) {
        var retryCount = 0

        while (retryCount < maxRetries) {
            val _nc = connectivityManager.getNetworkCapabilities(network)
            val _online = _nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

            if (_online) {
                log("Network Is Online")

                isOnline.set(true)
                mainScope.launch {
                    networkSync()
                }

                return
            } else {
                log("Network Is Not Online. Retrying...")
                retryCount++
                delay(delayInMillis)
            }
        }



        log("Exceeded maximum retries. Network is still not online.")
        isOnline.set(false)
        mainScope.launch {
            networkDrain()
        }
    }

    // Hooks run on the main scope after each state change; the app does nothing in them.
    private fun networkRetry(online: Boolean) {}
    private fun networkState() {}
    private fun networkProbe() {}
    private fun networkCheck() {}
    private fun networkSync() {}
    private fun networkDrain() {}

    private fun log(message: String) {
        if (loggingEnabled) Log.d("NetMonitor", "NetworkManager : $message")
    }
}

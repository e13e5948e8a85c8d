/*
 * Delivers a value for a request code by finding the key mapped to that code, then either passing
 * the value to the stored callback or keeping it for later.
 */
package ui.activity

import androidx.activity.result.ActivityResultCallback
import ui.activity.s_2
import N0.J_2

class ActivityResultDispatcher(
    val registry: s_2,
    val requestCode: Int,
    val result: J_2
) : Runnable {

    override fun run() {
        val value = result.x
        val key = registry.a[requestCode] ?: return
        val info = registry.e[key]
        val callback = info?.a

        if (callback == null) {
            registry.g.remove(key)
            registry.f_3[key] = value
        } else {


            val call = callback as ActivityResultCallback<Any?>
            // The callback fires only when the key is removed from d_3 here, so a second run for
            // the same key delivers nothing.
            if (registry.d_3.remove(key)) {
                call.onActivityResult(value)
            }
        }
    }
}

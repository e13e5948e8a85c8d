package ui.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ui.activity.I_2
import ui.activity.J_2
import ui.activity.y_2

/**
 * When the activity is destroyed, lets the input method manager drop a view
 * that is no longer attached to a window.
 */
class ImeCleanupObserver(
    val activity: y_2
) : LifecycleEventObserver {

    companion object {
        val lazyManager = lazy(J_2.y)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event != Lifecycle.Event.ON_DESTROY) return

        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val reflector = lazyManager.value as I_2

        // With no lock object there is nothing to guard, so nothing is cleared.
        val lock = reflector.b(imm) ?: return

        // The view is read and cleared under the same lock, so the attachment check cannot go
        // stale before the clear.
        val cleared = synchronized(lock) {
            val view = reflector.c(imm) ?: return

            // If a view is still attached to a window, skip cleanup
            if (view.isAttachedToWindow) return

            // Its result decides whether imm.isActive is read afterwards.
            reflector.a(imm)
        }
        if (cleared) {
            imm.isActive
        }
    }
}

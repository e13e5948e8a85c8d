package app.ixderix.tasks

import android.graphics.Rect
import android.view.KeyEvent
import app.resume.UiUtils
import app.ui.binding.ListPanelBinding
import com.ai.resumemaker.cvmaker.ui.teltania.ixderix.IxdeRixFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The academic screen's keyboard check, as on the other editors: the keyboard counts as shown when
 * it hides more than 15% of the root view. Once it is hidden, the root takes focus and a released
 * back key opens the discard dialog while there are unsaved edits.
 */
class IxdeRixPanelCoroutine(private val fragment: IxdeRixFragment, private val binding: ListPanelBinding) {
    fun run(scope: CoroutineScope) {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val height = binding.root.rootView.height
        if (height - rect.bottom > height * 0.15) return
        val view = fragment.view ?: return
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            val discard = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && UiUtils.isReady
            if (discard) fragment.showDiscardDialog()
            discard
        }
    }
}

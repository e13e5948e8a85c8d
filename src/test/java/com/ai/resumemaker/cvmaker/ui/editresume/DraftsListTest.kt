/*
 * Stores one draft through the view model, then opens EditResumeActivity. It waits for a single
 * row showing the name and the saved time as day/month/year on a 24-hour clock. Clicking the row's
 * delete view shows loadingDialog, and the second button of the two-button binding confirms the
 * delete. The activity's templates then empty and its footer shows, and the view model's liveData
 * delivers an empty list. Each wait polls for up to ten seconds, idling the main looper on every
 * pass.
 */
package com.ai.resumemaker.cvmaker.ui.editresume

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.test.core.app.ApplicationProvider
import app.cvdata.CvSerializer
import app.resume.usecase.IxdeRixViewModel
import app.resume.usecase.updateTemplate
import app.ui.binding.TwoButtonBinding
import com.ai.resumemaker.cvmaker.ui.teltania.data.CvParcelTestAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

/** The drafts list: a stored draft shows as a row, and delete, once confirmed, removes it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DraftsListTest {

    /**
     * Returns quietly on timeout; the assertion after each call reports the failure.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun storedDraftIsListedAndConfirmedDeleteRemovesIt() {
        val cv = CvParcelTestAccess.sampleCv()
        // Zeroing the milliseconds makes dateSaved a whole second, matching the seconds the row
        // displays.
        val evening = Calendar.getInstance().apply { set(2023, Calendar.NOVEMBER, 14, 22, 13, 20); set(Calendar.MILLISECOND, 0) }
        cv.dateSaved = evening.timeInMillis.toString()
        val viewModel = IxdeRixViewModel(ApplicationProvider.getApplicationContext())
        // The draft is written and joined before the activity is built, so the activity's first
        // query finds it.
        runBlocking { launch(Dispatchers.IO) { updateTemplate(viewModel, CvSerializer.toRecord(cv)) }.join() }

        val drafts = Robolectric.buildActivity(EditResumeActivity::class.java).setup().visible().get()
        val list = drafts.binding.recyclerList
        // Rows appear only after the activity's query result reaches the adapter, so this waits
        // for one child.
        await { list.childCount == 1 }
        assertEquals(1, list.childCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ada Lovelace", row.findViewById<AppCompatTextView>(2131362016)!!.text.toString())
        // Saved in the evening: the time shows on the 24-hour clock, not as 10:13.
        assertEquals("14/11/2023 22:13:20", row.findViewById<AppCompatTextView>(2131362009)!!.text.toString())

        row.findViewById<View>(2131362358)!!.performClick()
        assertTrue(drafts.loadingDialog.isShowing)
        (drafts.fileHelperDelegate.value as TwoButtonBinding).secondButton.performClick()
        await { drafts.templates.isEmpty() }

        assertTrue(drafts.templates.isEmpty())
        assertEquals(View.VISIBLE, drafts.binding.footerLayout.visibility)
        // Observing makes this separate view model's query run, so its list reflects the delete
        // made through the activity.
        viewModel.liveData.observeForever {}
        await { viewModel.liveData.value != null }
        assertEquals(emptyList<Any>(), viewModel.liveData.value)
    }
}

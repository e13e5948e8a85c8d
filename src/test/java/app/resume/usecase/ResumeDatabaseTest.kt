/*
 * Drives Room through IxdeRixViewModel and the use cases. A draft record goes in by updateTemplate
 * and appears in liveData. A second updateTemplate with a changed dateSaved leaves only the edited
 * record, and deleteResume empties the list. A saved record goes in by updateResume and appears in
 * resumeList. saveResume with its path removes both the row and the PDF. Each use case is joined
 * before the LiveData is polled.
 */
package app.resume.usecase

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.cvdata.CvSerializer
import com.ai.resumemaker.cvmaker.room.data.JalmeBex
import com.ai.resumemaker.cvmaker.ui.teltania.data.CvParcelTest
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Drafts and saved CVs through the view model's DAO and use cases, as the screens reach them. */
@RunWith(RobolectricTestRunner::class)
class ResumeDatabaseTest {
    private val viewModel = IxdeRixViewModel(ApplicationProvider.getApplicationContext())

    /** Runs a use case as the screens do: launched on IO, ending with its own cancel. */
    private fun run(useCase: suspend CoroutineScope.() -> Unit) = runBlocking { launch(Dispatchers.IO) { useCase() }.join() }

    /** The list once Room has delivered one that meets the check. */
    private fun <T> LiveData<List<T>>.awaitList(check: (List<T>) -> Boolean): List<T> {
        // The empty observer keeps the LiveData active, so Room runs its query and keeps posting
        // new lists.
        observeForever {}
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Idling the main looper lets the values Room posts reach the LiveData.
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (check(it)) return it }
            Thread.sleep(10)
        }
        // On timeout this returns the last value, or an empty list if none arrived, so the
        // caller's assertEquals shows what was seen.
        return value.orEmpty()
    }

    @Test
    fun draftIsSavedListedReplacedAndDeleted() {
        val cv = CvParcelTest.sampleCv()
        val draft = CvSerializer.toRecord(cv)
        run { updateTemplate(viewModel, draft) }
        val listed = viewModel.liveData.awaitList { it.isNotEmpty() }
        assertEquals(listOf(draft), listed)
        // A draft read back through toCv comes with an empty filePath, so the expected CV is given
        // one before comparing.
        cv.filePath = ""
        assertEquals(cv, CvSerializer.toCv(listed[0]))

        cv.dateSaved = "1700000000000"
        val edited = CvSerializer.toRecord(cv)
        run { updateTemplate(viewModel, edited) }
        // Waiting for a list that differs from the first keeps the stale list from passing the
        // check.
        assertEquals(listOf(edited), viewModel.liveData.awaitList { it != listed })

        run { deleteResume(viewModel, edited) }
        assertEquals(emptyList<Any>(), viewModel.liveData.awaitList { it.isEmpty() })
    }

    @Test
    fun savedCvIsListedAndDeletedWithItsFile() {
        val record = CvSerializer.toRecord(CvParcelTest.sampleCv())
        val pdf = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "Ada Lovelace.pdf")
        pdf.writeText("%PDF-1.4")
        // The first argument joins the file's path with dateSaved, and the second is the path
        // itself; the other fields are copied from the sample's record.
        val saved = JalmeBex(pdf.path + record.dateSaved, pdf.path, record.academicRecords, record.achievements,
            record.certificates, record.dateSaved, record.experienceType, record.freshExperience, record.hobbies,
            record.interests, record.labourExperience, record.languages, record.personalInfo,
            record.professionalExperience, record.skills)
        run { updateResume(viewModel, saved) }
        assertEquals(listOf(saved), viewModel.resumeList.awaitList { it.isNotEmpty() })

        // Called with the record and its own path, saveResume removes the row and deletes the
        // file, as the next two checks show.
        run { saveResume(viewModel, saved, saved.filePath) }
        assertEquals(emptyList<Any>(), viewModel.resumeList.awaitList { it.isEmpty() })
        assertFalse(pdf.exists())
    }
}

/*
 * Robolectric tests of the preview screen's Save card. preview() follows the user's path: it opens
 * the editor with the sample CV, clicks Next through EditorNextTest.hub, builds
 * TemplateCreationActivity from the started intent, and waits until UiUtils.pdfState is TRUE. The
 * first test saves and checks three things: JalmeBexActivity is started, a byte-for-byte copy sits
 * under the app's files folder, and one database row points at it. The second test deletes the PDF
 * first and expects the loading dialog to close, an error toast to show and no activity to start.
 */
package com.ai.resumemaker.cvmaker.ui.teltania;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import app.resume.TemplateCatalog;
import app.resume.UiUtils;
import app.resume.usecase.IxdeRixViewModel;
import com.ai.resumemaker.cvmaker.R;
import com.ai.resumemaker.cvmaker.room.data.JalmeBex;
import com.ai.resumemaker.cvmaker.ui.jalmebex.JalmeBexActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.data.CvParcelTestAccess;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The preview: once the template's PDF is written, Save files a copy under Saved Cvs and lists it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PreviewSaveTest {

    /**
     * Polls for up to fifteen seconds, idling the main looper between checks; it returns quietly
     * on timeout and leaves the failure to the assertions that follow.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Opens the preview from the editor's Next, as the user does, and waits for its PDF. */
    private static TemplateCreationActivity preview() throws Exception {
        @SuppressWarnings("unchecked")
        Template free = ((List<Template>) new TemplateCatalog().invoke()).get(4);
        Cv cv = CvParcelTestAccess.sampleCv();
        cv.setFilePath("");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeltaNiaActivity.class)
                .putExtra("edit_View", cv).putExtra("template", free);
        TeltaNiaActivity editor = Robolectric.buildActivity(TeltaNiaActivity.class, intent).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EditorNextTest.hub(editor).binding.cardOctonary.performClick();
        Intent next = Shadows.shadowOf(editor).getNextStartedActivity();
        TemplateCreationActivity preview = Robolectric.buildActivity(TemplateCreationActivity.class, next).setup().visible().get();
        // Boolean.TRUE.equals treats both a null state and false as not yet written.
        await(() -> Boolean.TRUE.equals(UiUtils.pdfState.getValue()));
        return preview;
    }

    @Test
    public void saveCopiesTheWrittenPdfIntoSavedCvsAndOpensTheSavedList() throws Exception {
        TemplateCreationActivity preview = preview();
        File written = preview.pdfFile;
        // A non-empty source keeps the byte comparison with the copy from passing trivially.
        assertTrue(written.length() > 0);

        preview.getBinding().card.performClick();
        IxdeRixViewModel viewModel = new IxdeRixViewModel(preview.getApplication());
        // Keeps resumeList active so the database query runs and its value can be polled.
        viewModel.resumeList.observeForever(v -> { });
        Intent[] saved = new Intent[1];
        // Each call to getNextStartedActivity removes the intent it returns, so the first non-null
        // one is kept in saved[0]; otherwise a later poll would get null and lose it. The
        // one-element array lets the lambda write the value, since captured locals must be
        // effectively final.
        await(() -> (saved[0] = saved[0] != null ? saved[0] : Shadows.shadowOf(preview).getNextStartedActivity()) != null
                && viewModel.resumeList.getValue() != null && !viewModel.resumeList.getValue().isEmpty());

        assertEquals(JalmeBexActivity.class.getName(), saved[0].getComponent().getClassName());
        // The expected name uses the sample CV's first and last names, Ada and Lovelace.
        File copy = new File(preview.getFilesDir(), "Offline CV Maker/Saved Cvs/Ada Lovelace.pdf");
        assertArrayEquals(Files.readAllBytes(written.toPath()), Files.readAllBytes(copy.toPath()));
        List<JalmeBex> rows = viewModel.resumeList.getValue();
        assertEquals(1, rows.size());
        assertEquals(copy.getAbsolutePath(), rows.get(0).filePath);
    }

    /** A copy that fails leaves the user on the preview with the error, not behind the loading dialog. */
    @Test
    public void aFailedCopyClosesTheLoadingDialogAndStoresNothing() throws Exception {
        TemplateCreationActivity preview = preview();
        // Removing the written PDF makes the copy step fail; assertTrue also confirms the file
        // existed.
        assertTrue(preview.pdfFile.delete());

        preview.getBinding().card.performClick();
        await(() -> !preview.getLoadingDialog().isShowing());
        // Runs whatever was posted after the dialog closed, such as the toast, before the
        // assertions read it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(preview.getLoadingDialog().isShowing());
        assertEquals(preview.getString(R.string.preview_pdf_error), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(preview).getNextStartedActivity());
    }
}

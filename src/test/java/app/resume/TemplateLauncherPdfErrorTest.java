package app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ai.resumemaker.cvmaker.ui.teltania.data.CvParcelTestAccess;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** A PDF that cannot be written leaves the preview waiting and tells the user why. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateLauncherPdfErrorTest {
    @Test
    public void aFailedWriteShowsTheToastAndLeavesTheFlagDown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A folder where the PDF should go makes the write fail.
        assertTrue(new File(activity.getFilesDir(), "Offline CV Maker/Ada Lovelace.pdf").mkdirs());

        TemplateLauncher.startTemplateCreation(activity, CvParcelTestAccess.sampleCv(),
                new Template(1, "Template 1", 0, false, "", "", false),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertEquals("Failed to create PDF", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, UiUtils.pdfState.getValue());
    }
}

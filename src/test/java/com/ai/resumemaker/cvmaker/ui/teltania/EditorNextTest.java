/*
 * Robolectric test of the editor's Next action. It opens TeltaNiaActivity with the sample CV, a
 * catalogue template and an experience type, then finds the hub fragment nested inside a host
 * fragment and clicks cardOctonary. It checks that TemplateCreationActivity is started with the
 * same template and CV. It also checks that the database, read through a new IxdeRixViewModel,
 * holds exactly one draft with the CV's id. The static hub helper is also used by PreviewSaveTest.
 */
package com.ai.resumemaker.cvmaker.ui.teltania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.test.core.app.ApplicationProvider;
import app.record.CvRecord;
import app.resume.TemplateCatalog;
import app.resume.usecase.IxdeRixViewModel;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.data.CvParcelTestAccess;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;
import com.ai.resumemaker.cvmaker.ui.templatecreation.TemplateCreationActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The editor's hub: Next with a named CV writes the draft and opens the chosen template's preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorNextTest {

    /**
     * Looks one level deep only, among the child fragments of each top-level fragment; a hub added
     * straight to the activity's manager is not found, and the result is null when no hub exists.
     */
    static TeltaNiaFragment hub(FragmentActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof TeltaNiaFragment) return (TeltaNiaFragment) f;
            }
        }
        return null;
    }

    /** The list once Room has delivered one that is not empty. */
    static <T> List<T> awaitNonEmpty(LiveData<List<T>> live) throws InterruptedException {
        // LiveData only computes and dispatches while it has an active observer, so an empty one
        // is attached; it is never removed.
        live.observeForever(v -> { });
        // Polls for up to ten seconds, idling the main looper on each pass so that values posted
        // from a background thread reach the LiveData. On timeout it returns whatever value is
        // there, possibly null or empty, and the caller's assertions fail.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (live.getValue() != null && !live.getValue().isEmpty()) break;
        }
        return live.getValue();
    }

    @Test
    public void nextWithANamedCvWritesTheDraftAndOpensThePreview() throws Exception {
        @SuppressWarnings("unchecked")
        Template free = ((List<Template>) new TemplateCatalog().invoke()).get(4);
        assertEquals(1, free.id);
        Cv cv = CvParcelTestAccess.sampleCv();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeltaNiaActivity.class)
                .putExtra("edit_View", cv).putExtra("template", free).putExtra("experienceType", "PROFESSIONAL");
        TeltaNiaActivity editor = Robolectric.buildActivity(TeltaNiaActivity.class, intent).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TeltaNiaFragment hub = hub(editor);
        assertNotNull(hub);

        hub.binding.cardOctonary.performClick();

        Intent next = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(TemplateCreationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(free, next.getParcelableExtra("template"));
        // "Ada" is the first name set by CvParcelTest.sampleCv, which shows that the CV itself
        // travelled in the "cv" extra.
        assertEquals("Ada", ((Cv) next.getParcelableExtra("cv")).getPersonalInfo().getFirstName());
        // A fresh view model on the same application reads what the editor wrote, so exactly one
        // row with id "cv-1" means Next stored the draft once.
        List<CvRecord> drafts = awaitNonEmpty(new IxdeRixViewModel(editor.getApplication()).liveData);
        assertEquals(1, drafts.size());
        assertEquals(cv.getId(), drafts.get(0).id);
    }
}

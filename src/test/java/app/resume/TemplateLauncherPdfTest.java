package app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;

import com.ai.resumemaker.cvmaker.shadows.ShadowPdfDocument;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.data.AdditionalField;
import com.ai.resumemaker.cvmaker.ui.teltania.data.Cv;
import com.ai.resumemaker.cvmaker.ui.teltania.data.CvParcelTestAccess;
import com.ai.resumemaker.cvmaker.ui.teltania.experience.data.ExperienceType;
import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.data.PersonalInfo;
import com.ai.resumemaker.cvmaker.ui.template.data.Template;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Each professional, fresher and labour template turns the CV into a one-page PDF that the preview can open. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateLauncherPdfTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "template {0}")
    public static Collection<Object[]> ids() {
        return Arrays.asList(new Object[][]{{1}, {2}, {3}, {4}, {5}, {6}, {7}, {8}, {9}, {10}, {11}, {12}, {13}, {14}, {15}, {16}, {17}, {18}, {19}, {20}, {21}, {22}, {101}, {102}, {103}, {104}, {105}, {106}, {107}, {108}, {109}, {110}, {111}, {112}, {113}, {114}, {115}, {116}, {117}, {118}, {119}, {120}, {121}, {201}, {202}, {203}, {204}, {205}, {206}, {207}, {208}, {209}, {210}});
    }

    private final int id;

    public TemplateLauncherPdfTest(int id) {
        this.id = id;
    }

    @Test
    public void writesTheCvAsPdfAndRaisesTheFlag() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cv cv = CvParcelTestAccess.sampleCv();
        boolean fresher = id > 100 && id < 200;
        boolean labour = id > 200;
        if (fresher) {
            cv.setExperienceType(ExperienceType.FRESHER);
        } else if (labour) {
            cv.setExperienceType(ExperienceType.LABOR);
        }
        byte[] bytes = write(activity, cv);
        assertTrue(new String(bytes, 0, 5).equals("%PDF-"));
        List<String> text = ShadowPdfDocument.lastText.get(0);
        String page = String.join("\n", text).toLowerCase(Locale.ROOT);
        // A fresher or labour template draws the CV's entry of its kind in place of the professional ones.
        String experience = fresher ? "researcher" : labour ? "forge" : "engines ltd";
        for (String entry : new String[]{"ada", "lovelace", "city college", experience, "algorithms", "cpa", "french"}) {
            assertTrue("template " + id + " lacks " + entry + ":\n" + page, page.contains(entry));
        }
        // Each run of these that the page draws must read against what the page shows behind it.
        for (ShadowPdfDocument.DrawnRun run : ShadowPdfDocument.lastRuns.get(0)) {
            String drawn = run.text.toLowerCase(Locale.ROOT);
            for (String entry : new String[]{"lovelace", "engineer", "city college", experience, "algorithms", "cpa", "french"}) {
                if (drawn.contains(entry)) {
                    assertReadable(run);
                }
            }
        }
    }

    /** Writes the CV through the template as the app does and returns the PDF once the flag is up. */
    private byte[] write(Activity activity, Cv cv) throws Exception {
        File pdf = new File(activity.getFilesDir(), "Offline CV Maker/Ada Lovelace.pdf");
        pdf.delete();
        Template template = new Template(id, "Template " + id, 0, false, "", "", false);

        TemplateLauncher.startTemplateCreation(activity, cv, template, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        long end = System.currentTimeMillis() + 20000;
        while (!Boolean.TRUE.equals(UiUtils.pdfState.getValue()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertEquals(Boolean.TRUE, UiUtils.pdfState.getValue());
        return Files.readAllBytes(pdf.toPath());
    }

    /** The personal info screen saves an empty address as ""; nothing drawn after the marital status row may land on it. */
    @Test
    public void drawsNothingOverTheMaritalStatusWithoutAnAddress() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cv cv = CvParcelTestAccess.sampleCv();
        cv.getPersonalInfo().setAddress("");
        write(activity, cv);
        List<ShadowPdfDocument.DrawnRun> runs = ShadowPdfDocument.lastRuns.get(0);
        // The label beside the value is drawn before it; what is drawn after it comes below or beside it
        // (template 16 draws its rows twice, the second time on the header's background, in the same place).
        for (int i = 0; i < runs.size(); i++) {
            ShadowPdfDocument.DrawnRun marital = runs.get(i);
            if (marital.text.trim().equalsIgnoreCase("married")) {
                for (ShadowPdfDocument.DrawnRun run : runs.subList(i + 1, runs.size())) {
                    assertTrue("template " + id + ": \"" + run.text + "\" is drawn over the marital status",
                            run.text.equals(marital.text) || !Rect.intersects(run.box, marital.box));
                }
            }
        }
    }

    /** A photo file that is no image gets the template's own default picture, and the PDF is still written. */
    @Test
    public void writesThePdfWhenThePhotoIsNoImage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(activity.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), "no image".getBytes(StandardCharsets.US_ASCII));
        Cv cv = CvParcelTestAccess.sampleCv();
        PersonalInfo info = cv.getPersonalInfo();
        cv.setPersonalInfo(new PersonalInfo(photo.getPath(), info.getFirstName(), info.getLastName(), info.getProfession(),
                info.getDateOfBirth(), info.getNationality(), info.getGender(), info.getMaritalStatus(), info.getPhone(),
                info.getEmail(), info.getAddress(), info.getSocialMediaType(), info.getSocialMediaLink(), true));
        assertTrue(new String(write(activity, cv), 0, 5).equals("%PDF-"));
    }

    /** A blank hobby left in a draft does not hide the languages, which have their own section. */
    @Test
    public void showsTheLanguagesWhenTheHobbiesAreBlank() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cv cv = CvParcelTestAccess.sampleCv();
        cv.getHobbies().add(new AdditionalField(""));
        write(activity, cv);
        String page = String.join("\n", ShadowPdfDocument.lastText.get(0)).toLowerCase(Locale.ROOT);
        assertTrue("template " + id + " lacks french:\n" + page, page.contains("french"));
    }

    /** The box's commonest colour is the background; the run's colour must stand off it at a ratio of 3 and show in the box. */
    private void assertReadable(ShadowPdfDocument.DrawnRun run) {
        Map<Integer, Integer> counts = new HashMap<>();
        int background = 0xffffffff;
        for (int pixel : run.pixels) {
            int n = counts.merge(pixel | 0xff000000, 1, Integer::sum);
            if (n > counts.getOrDefault(background, 0)) {
                background = pixel | 0xff000000;
            }
        }
        int alpha = run.color >>> 24;
        int color = 0xff000000;
        for (int shift = 0; shift <= 16; shift += 8) {
            int over = ((run.color >> shift) & 0xff) * alpha + ((background >> shift) & 0xff) * (255 - alpha);
            color |= (over / 255) << shift;
        }
        double ratio = contrast(color, background);
        boolean shows = false;
        for (int pixel : run.pixels) {
            // Anti-aliased strokes come a little short of the full colour.
            shows |= contrast(pixel | 0xff000000, background) >= 2.7;
        }
        assertTrue(String.format(Locale.ROOT, "template %d: \"%s\" in #%06X on #%06X (%.2f)%s", id, run.text,
                color & 0xffffff, background & 0xffffff, ratio, shows ? "" : ", not shown"), ratio >= 3 && shows);
    }

    private static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int color) {
        double l = 0;
        double[] weights = {0.0722, 0.7152, 0.2126};
        for (int i = 0; i < 3; i++) {
            double c = ((color >> (8 * i)) & 0xff) / 255.0;
            l += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    @Test
    public void showsItsToastAndLeavesTheFlagDownWhenTheFileCannotBeWritten() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A folder in the file's place makes the write fail.
        new File(activity.getFilesDir(), "Offline CV Maker/Ada Lovelace.pdf").mkdirs();
        Template template = new Template(id, "Template " + id, 0, false, "", "", false);

        TemplateLauncher.startTemplateCreation(activity, CvParcelTestAccess.sampleCv(), template,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
        long end = System.currentTimeMillis() + 20000;
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertNotNull("template " + id + " showed no toast", ShadowToast.getLatestToast());
        assertEquals(Boolean.FALSE, UiUtils.pdfState.getValue());
    }
}

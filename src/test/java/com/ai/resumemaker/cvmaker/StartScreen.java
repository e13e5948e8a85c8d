package com.ai.resumemaker.cvmaker;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does (MAIN/LAUNCHER of the manifest), follows the started
 * activities until the first screen settles, and writes a PNG of its window. Run by StartMain; the
 * tests use launch().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    /** Launches the manifest's launcher activity and returns the activity shown once it settles. */
    public static Activity launch() {
        App app = ApplicationProvider.getApplicationContext();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = Robolectric.buildActivity(activityClass(main), main).setup().visible().get();
        return follow(shown);
    }

    /**
     * Idles the main looper past the splash timeout and builds each activity started meanwhile. A
     * started screen that finishes hands its result back to the screen that launched it.
     */
    public static Activity follow(Activity shown) {
        Activity launcher = null;
        Intent shownIntent = null;
        for (int hop = 0; hop < 6; hop++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = Shadows.shadowOf(shown.getApplication()).getNextStartedActivity();
            if (next == null && shown.isFinishing() && launcher != null && !launcher.isFinishing()) {
                Shadows.shadowOf(launcher).receiveResult(shownIntent,
                        Shadows.shadowOf(shown).getResultCode(), Shadows.shadowOf(shown).getResultIntent());
                shown = launcher;
                launcher = null;
                continue;
            }
            if (next == null) return shown;
            launcher = shown;
            shownIntent = next;
            shown = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        }
        return shown;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() throws Exception {
        Activity shown = launch();
        System.out.println("shown: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File f = new File("target/screenshots/start.png");
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, o));
        }
        System.out.println("screenshot " + f + " " + root.getWidth() + "x" + root.getHeight());
    }
}

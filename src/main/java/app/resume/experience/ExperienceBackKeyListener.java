/*
 * Intercepts key events so that releasing Back opens the fragment's discard dialog while
 * UiUtils.isReady is set; otherwise the event passes on unchanged.
 */
package app.resume.experience;

import android.view.KeyEvent;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.teltania.experience.ExperienceFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

import app.resume.UiUtils;

public final class ExperienceBackKeyListener implements View.OnKeyListener {
    public final ExperienceFragment fragment;

    public ExperienceBackKeyListener(ExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ExperienceFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Back key released while there are unsaved changes
        if (keyCode == 4) {
            int action = keyEvent.getAction();
            // Only ACTION_UP (1) is acted on, so one press opens the dialog once. Returning true
            // consumes the event, and false lets normal Back handling run.
            if (action == 1 && UiUtils.isReady) {
                fragment.showDiscardDialog();
                return true;
            }
        }
        return false;
    }
}

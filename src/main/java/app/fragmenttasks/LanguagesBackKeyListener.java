/*
 * Key listener that shows the languages fragment's discard dialog when the back key is released
 * and UiUtils.isReady is true.
 */
package app.fragmenttasks;

import android.view.KeyEvent;
import android.view.View;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class LanguagesBackKeyListener implements View.OnKeyListener {

    public final LanguagesFragment owner;

    public LanguagesBackKeyListener(LanguagesFragment languagesFragment) {
        this.owner = languagesFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        LanguagesFragment languagesFragment = this.owner;
        Intrinsics.checkNotNullParameter(languagesFragment, "this$0");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the key press itself is
        // ignored. True consumes the release; every other case returns false and lets the event
        // continue.
        if (i == 4 && keyEvent.getAction() == 1 && UiUtils.isReady) {
            languagesFragment.showDiscardDialog();
            return true;
        }
        return false;
    }
}

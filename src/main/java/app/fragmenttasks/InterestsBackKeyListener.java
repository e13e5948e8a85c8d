/*
 * Intercepts the back key on a view in the interests screen and opens the fragment's discard
 * dialog instead of passing the key on, but only when UiUtils.isReady is set.
 */
package app.fragmenttasks;

import android.view.KeyEvent;
import android.view.View;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.InterestsFragment;

import app.resume.UiUtils;

public final class InterestsBackKeyListener implements View.OnKeyListener {
    public final InterestsFragment fragment;

    public InterestsBackKeyListener(InterestsFragment interestsFragment) {
        this.fragment = interestsFragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        InterestsFragment interestsFragment = this.fragment;
        // 4 is the back key, action 1 is its release
        if (keyCode != 4) {
            return false;
        }
        // Key-down and other actions, or a UI that is not ready, return false so the event
        // continues to other handlers.
        if (keyEvent.getAction() != 1 || !UiUtils.isReady) {
            return false;
        }
        interestsFragment.showDiscardDialog();
        // Returning true consumes the release, so the default back handling does not also run.
        return true;
    }
}

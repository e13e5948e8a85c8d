/*
 * Uses the shared UiUtils.isReady flag, which the field watchers set on any edit, to decide
 * whether back is consumed.
 */
package app.resume.personalinfo;

import android.view.KeyEvent;
import android.view.View;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.personalinfo.PersonalInfoFragment;

/** A released back key opens the discard dialog while the form has unsaved edits. */
public final class FragmentKeyListener implements View.OnKeyListener {
    public final PersonalInfoFragment fragment;

    public FragmentKeyListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Matching only ACTION_UP keeps the dialog from opening twice, once for the press and once
        // for the release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && UiUtils.isReady) {
            this.fragment.showDiscardDialog();
            return true;
        }
        return false;
    }
}

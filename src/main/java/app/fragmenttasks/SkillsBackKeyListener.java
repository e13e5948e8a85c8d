/*
 * Consumes the back key on release for the skills screen and opens the discard dialog, but only
 * while UiUtils.isReady is set. Any other event returns false.
 */
package app.fragmenttasks;

import android.view.KeyEvent;
import android.view.View;

import app.resume.UiUtils;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.SkillsFragment;

public final class SkillsBackKeyListener implements View.OnKeyListener {

    public final SkillsFragment fragment;

    public SkillsBackKeyListener(SkillsFragment skillsFragment) {
        this.fragment = skillsFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        SkillsFragment skillsFragment = this.fragment;
        a7.k_2.e(skillsFragment, "this$0");
        // keyCode 4 is KEYCODE_BACK and action 1 is ACTION_UP, so a press opens the dialog once,
        // on release.
        if (keyCode != 4 || event.getAction() != 1 || !UiUtils.isReady) {
            return false;
        }
        skillsFragment.showDiscardDialog();
        return true;
    }
}

/*
 * Key listener that opens the certificates fragment's discard dialog on a back-key release while
 * UiUtils.isReady is true.
 */
package app.fragmenttasks;

import android.view.KeyEvent;
import android.view.View;

import app.resume.UiUtils;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class CertificatesBackKeyListener implements View.OnKeyListener {

    public final CertificatesFragment owner;

    public CertificatesBackKeyListener(CertificatesFragment certificatesFragment) {
        this.owner = certificatesFragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        CertificatesFragment certificatesFragment = this.owner;
        Intrinsics.checkNotNullParameter(certificatesFragment, "this$0");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release triggers.
        // Returning true consumes it; any other key, the press, or a not-ready state returns false
        // so the event passes on.
        if (i == 4 && keyEvent.getAction() == 1 && UiUtils.isReady) {
            certificatesFragment.showDiscardDialog();
            return true;
        }
        return false;
    }
}

/*
 * Click handler for the certificates fragment's discard dialog that closes the dialog, logs
 * "Certificates_yes" and then saves the certificates.
 */
package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class CertificatesYesClickListener implements View.OnClickListener {
    public final CertificatesFragment owner;

    public CertificatesYesClickListener(CertificatesFragment certificatesFragment) {
        this.owner = certificatesFragment;
    }

    @Override
    public final void onClick(View view) {
        CertificatesFragment certificatesFragment = this.owner;
        Intrinsics.checkNotNullParameter(certificatesFragment, "this$0");
        // The dialog is dismissed and the event logged before saving, so an exception from
        // saveCertificates still leaves the dialog closed.
        certificatesFragment.getDiscardDialog().dismiss();
        App app = App.instance;
        Analytics.logEvent("Certificates_yes");
        certificatesFragment.saveCertificates();
    }
}

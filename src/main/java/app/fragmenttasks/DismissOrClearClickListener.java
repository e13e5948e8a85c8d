package app.fragmenttasks;

import android.view.View;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;

import kotlin.stdlib.obfuscated.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

public final class DismissOrClearClickListener implements View.OnClickListener {

  public final int kind;
  public final Object owner;

  public DismissOrClearClickListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // kind 0 handles the certificates discard "no" button. (The other kind, Material's clear-text
    // end icon, is the library's own and is not built here.)
    if (kind == 0) {
      CertificatesFragment fragment = (CertificatesFragment) owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getDiscardDialog().dismiss();
      App app = App.instance;
      Analytics.logEvent("Certificates_no");
      fragment.getResumeViewModel().setEditing(false);
      // Editing is switched off first. Navigating up happens only while the fragment is attached.
      if (fragment.isAttached) {
        NavHostFragment.findNavController(fragment).navigateUp();
        return;
      }
      return;
    }
  }
}

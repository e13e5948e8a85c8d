package app.fragmenttasks;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.bootstrap.Analytics;

import com.ai.resumemaker.cvmaker.App;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import com.google.android.material.textfield.g_2;

import kotlin.stdlib.obfuscated.Intrinsics;

import androidx.navigation.NavController;

public final class DismissOrClearClickListener implements View.OnClickListener {

  public final int kind;
  public final Object owner;

  public DismissOrClearClickListener(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // kind 0 handles the certificates discard "no" button. Other kinds clear the text of a g_2
    // field.
    if (kind == 0) {
      CertificatesFragment fragment = (CertificatesFragment) owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      fragment.getDiscardDialog().dismiss();
      App app = App.instance;
      Analytics.logEvent("Certificates_no");
      fragment.getResumeViewModel().setEditing(false);
      // Editing is switched off first. Navigating up happens only while the fragment is attached.
      if (fragment.isAttached) {
        NavController.findNavController(fragment).navigateUp();
        return;
      }
      return;
    }
    g_2 textFieldDelegate = (g_2) owner;
    EditText editText = textFieldDelegate.i;
    // Nothing happens without an EditText. q runs even when the text is null.
    if (editText != null) {
      Editable text = editText.getText();
      if (text != null) {
        text.clear();
      }
      textFieldDelegate.q();
    }
  }
}

/*
 * Lazy value provider with two modes. Kind 0 builds a cancelable inset bottom-sheet dialog for the
 * certificates fragment that shows the root of its two-button panel binding. Any other kind
 * inflates a layout through a HomeActivity, checks that seven child views exist, and returns a
 * ButtonPairFrameBinding. invoke returns Object, so the actual type depends on kind.
 */
package app.fragmenttasks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ButtonPairFrameBinding;
import app.ui.binding.TwoButtonPanelBinding;
import app.ui.dialog.InsetBottomSheetDialog;

import com.ai.resumemaker.cvmaker.ui.home.HomeActivity;
import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.CertificatesFragment;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class DialogOrLayoutProvider implements Function0 {

  /**
   * 0 selects the certificates dialog; every other value is handled as the HomeActivity case, and
   * owner is cast to match.
   */
  public final int kind;
  public final Object owner;

  public DialogOrLayoutProvider(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    if (kind == 0) {
      CertificatesFragment fragment = (CertificatesFragment) owner;
      Activity activity = fragment.activity;
      if (activity == null) {
        // throwUninitializedPropertyAccessException always throws, so the following throw null is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
      }
      InsetBottomSheetDialog insetBottomSheetDialog = new InsetBottomSheetDialog(activity);
      Object value = fragment.dialogBinding$delegate.getValue();
      // Throws if the delegate's value is null.
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      TwoButtonPanelBinding twoButtonPanelBinding = (TwoButtonPanelBinding) value;
      InsetBottomSheetDialog params = insetBottomSheetDialog;
      // The view and cancelable flag are set before create(), so the built dialog uses them.
      params.setView(twoButtonPanelBinding.root);
      params.setCancelable(true);
      return insetBottomSheetDialog.create();
    }
    int requestCode = HomeActivity.requestCode;
    HomeActivity activity2 = (HomeActivity) owner;
    // Inflated with no parent and without attaching; the root is later cast to ConstraintLayout.
    View inflate = activity2.getLayoutInflater().inflate(2131558467, null, false);
    // i2 holds the ID currently being checked, so the error message names the first missing view.
    int i2 = 2131361821;
    AppCompatButton appCompatButton = (AppCompatButton) runtime.Checks.findChildViewById(2131361821, inflate);
    if (appCompatButton != null) {
      i2 = 2131361831;
      AppCompatButton appCompatButton2 = (AppCompatButton) runtime.Checks.findChildViewById(2131361831, inflate);
      if (appCompatButton2 != null) {
        i2 = 2131362103;
        ConstraintLayout constraintLayout = (ConstraintLayout) runtime.Checks.findChildViewById(2131362103, inflate);
        if (constraintLayout != null) {
          i2 = 2131362214;
          FrameLayout frameLayout = (FrameLayout) runtime.Checks.findChildViewById(2131362214, inflate);
          if (frameLayout != null) {
            i2 = 2131362289;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) runtime.Checks.findChildViewById(2131362289, inflate);
            if (linearLayoutCompat != null) {
              i2 = 2131362327;
              MaterialCardView materialCardView = (MaterialCardView) runtime.Checks.findChildViewById(2131362327, inflate);
              if (materialCardView != null) {
                i2 = 2131362687;
                TextView textView = (TextView) runtime.Checks.findChildViewById(2131362687, inflate);
                if (textView != null) {
                  // A binding is returned only when all seven lookups succeed; it is built from
                  // the root and four of the found views.
                  return new ButtonPairFrameBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, constraintLayout, frameLayout);
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null; getResourceName turns the ID in i2 into its name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
  }
}

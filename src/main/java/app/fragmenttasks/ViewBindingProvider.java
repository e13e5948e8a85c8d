/*
 * Two-mode provider. Kind 0 inflates a TwoButtonPanelBinding with the languages fragment's
 * activity inflater. Any other kind builds a billing client for SplashActivity with pending
 * one-time purchases enabled and a new BillingListener.
 */
package app.fragmenttasks;

import android.app.Activity;

import app.splash.billing.BillingListener;
import app.ui.binding.TwoButtonPanelBinding;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import com.ai.resumemaker.cvmaker.ui.teltania.aditionalfield.LanguagesFragment;
import com.ai.resumemaker.cvmaker.ui.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

import kotlin.stdlib.obfuscated.Intrinsics;

public final class ViewBindingProvider implements Function0 {

  public final int kind;
  public final Object owner;

  public ViewBindingProvider(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    if (kind == 0) {
      LanguagesFragment fragment = (LanguagesFragment) owner;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Activity activity = fragment.activity;
      if (activity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
      }
      // Each invoke inflates a new binding; the activity must already be set or this throws first.
      return TwoButtonPanelBinding.inflate(activity.getLayoutInflater());
    }
    SplashActivity splashActivity = (SplashActivity) owner;
    int requestCode = SplashActivity.requestCode;
    BillingClient.Builder builder = BillingClient.newBuilder(splashActivity);
    // The billing library's build() rejects a builder without pending purchases enabled, so this
    // must come before build().
    builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    builder.setListener(new BillingListener());
    return builder.build();
  }
}

/*
 * Object whose role depends on what target holds. It slides a swipe-dismiss behavior's child out
 * of view, handles a billing proxy activity's result, or collects providers into a map for k30.
 * Each method casts target to the type it needs, so a call that does not match the held object
 * throws ClassCastException.
 */
package app.behavior;

import accessibility.ViewCommand;

import activityresult.ResultCallback;

import android.content.Intent;
import android.os.ResultReceiver;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.Zs;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.n30;
import com.google.android.gms.internal.play_billing.E0_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.LinkedHashMap;
import java.util.WeakHashMap;

import viewsupport.ViewCompat;

public final class SwipeDismissDelegate implements ViewCommand, ResultCallback {

  public final Object target;

  public SwipeDismissDelegate(Object target) {
    this.target = target;
  }

  @Override
  public boolean hideWithSlide(View child) {
    SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
    // If v rejects the child, the method returns false and leaves the view untouched.
    if (!behavior.v(child)) {
      return false;
    }
    WeakHashMap viewMap = ViewCompat.viewMap;
    boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    // With A == 0 in a right-to-left layout, or A == 1 in left-to-right, the sign is -1 and the
    // child moves left by its full width (width 300 gives -300). Any other A value, including 2,
    // moves it right.
    int translationSign =
        (behavior.A == 0 && isRtl)
            || (behavior.A == 1 && !isRtl)
            ? -1
            : 1;
    child.offsetLeftAndRight(translationSign * child.getWidth());
    child.setAlpha(0f);
    return true;
  }

  @Override
  public void onActivityResult(Object o) {
    ActivityResult result = (ActivityResult) o;
    ProxyBillingActivityV2 delegate = (ProxyBillingActivityV2) target;
    Intent resultData = result.y;
    // The response code is the a field of what E0_2.c returns for the result data under the given
    // tag.
    int billingResultCode = E0_2.c(resultData, "ProxyBillingActivityV2").a;

    // Pass intent back to the presenting app.
    ResultReceiver receiver = delegate.z;
    if (receiver != null) {
      // Null result data sends a null bundle instead of calling getExtras.
      receiver.send(billingResultCode, resultData == null ? null : resultData.getExtras());
    }

    // Logs only when the activity result is not -1 (RESULT_OK) or the billing code is nonzero; the
    // activity finishes in both cases.
    if (result.x != -1 || billingResultCode != 0) {
      E0_2.g("ProxyBillingActivityV2",
          "Alternative billing only dialog finished with resultCode "
              + result.x
              + " and billing's responseCode: "
              + billingResultCode);
    }
    delegate.finish();
  }

  public void put(String key, n30 provider) {
    // Zs.a is called with the provider and the label "provider" before storing. A repeated key
    // replaces the earlier provider but keeps its first insertion position.
    Zs.a(provider, "provider");
    ((LinkedHashMap) target).put(key, provider);
  }

  public void add(String key, n30 provider) {
    put(key, provider);
  }

  public k30 build() {
    return new k30((LinkedHashMap) target);
  }

  public SwipeDismissDelegate(int capacity) {
    // Os.c(capacity) supplies the map object that put and build later cast to LinkedHashMap.
    target = Os.c(capacity);
  }

}

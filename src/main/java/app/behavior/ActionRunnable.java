/*
 * Runnable with two modes chosen by the constructor used. Kind 0 holds a swipe-dismiss behavior
 * and a child view, and keeps reposting itself on each animation frame while the behavior's drag
 * helper is still settling. Kind 1 passes a JSON object to an Hl handle through q under the name
 * "AFMA_updateActiveView".
 */
package app.behavior;

import android.view.View;

import com.google.android.gms.internal.ads.Hl;
import com.google.android.material.behavior.SwipeDismissBehavior;

import dragging.ViewDragHelper;

import java.util.WeakHashMap;

import org.json.JSONObject;

import viewsupport.ViewCompat;

public final class ActionRunnable implements Runnable {
  /**
   * Set to 0 by the behavior/view constructor and to 1 by the Hl/JSON constructor; run() branches
   * on it and casts target and payload to match.
   */
  public final int kind;
  public final Object target;
  public final Object payload;

  public ActionRunnable(SwipeDismissBehavior behavior, View child, boolean dismiss) {
    this.kind = 0;
    this.payload = behavior;
    this.target = child;
  }

  public ActionRunnable(Hl handle, JSONObject json) {
    this.kind = 1;
    this.target = handle;
    this.payload = json;
  }

  @Override
  public void run() {
    if (kind == 0) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior) payload;
      ViewDragHelper dragHelper = behavior.x;
      if (dragHelper != null && dragHelper.continueSettling()) {
        View child = (View) target;
        WeakHashMap viewMap = ViewCompat.viewMap;
        // Reposting this same instance repeats until continueSettling returns false, so settling
        // advances one step per frame; when x is null nothing is posted.
        child.postOnAnimation(this);
      }
      return;
    }
    Hl handle = (Hl) target;
    JSONObject json = (JSONObject) payload;
    handle.q("AFMA_updateActiveView", json);
  }
}

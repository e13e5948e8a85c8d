/*
 * Holds two CoordinatorLayout references from one layout, the outer one returned by getRoot and a
 * content container, both fixed at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DoubleCoordinatorBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final CoordinatorLayout contentLayout;
  
  /**
   * Only the order tells the two apart, and the first argument always becomes root.
   */
  public DoubleCoordinatorBinding(CoordinatorLayout paramCoordinatorLayout1, CoordinatorLayout paramCoordinatorLayout2) {
    this.root = paramCoordinatorLayout1;
    this.contentLayout = paramCoordinatorLayout2;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

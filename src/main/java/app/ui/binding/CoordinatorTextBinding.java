/*
 * Binds a CoordinatorLayout root, a title text view and a second CoordinatorLayout. The
 * constructor stores them by position, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorTextBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final AppCompatTextView titleText;
  
  public final CoordinatorLayout contentLayout;
  
  /**
   * Both CoordinatorLayout arguments have the same type, so passing them in the wrong order
   * compiles but makes getRoot return contentLayout's view.
   */
  public CoordinatorTextBinding(CoordinatorLayout paramCoordinatorLayout1, AppCompatTextView paramAppCompatTextView, CoordinatorLayout paramCoordinatorLayout2) {
    this.root = paramCoordinatorLayout1;
    this.titleText = paramAppCompatTextView;
    this.contentLayout = paramCoordinatorLayout2;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

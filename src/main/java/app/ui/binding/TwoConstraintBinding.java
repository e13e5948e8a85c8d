/*
 * Binds a ConstraintLayout root, a title text and an inner ConstraintLayout. The constructor
 * stores them by position, and getRoot returns the first.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoConstraintBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;
  
  public final AppCompatTextView titleText;
  
  public final ConstraintLayout contentLayout;
  
  /**
   * Both ConstraintLayout arguments share a type, so swapping them compiles but makes getRoot
   * return the inner layout.
   */
  public TwoConstraintBinding(ConstraintLayout paramConstraintLayout1, AppCompatTextView paramAppCompatTextView, ConstraintLayout paramConstraintLayout2) {
    this.root = paramConstraintLayout1;
    this.titleText = paramAppCompatTextView;
    this.contentLayout = paramConstraintLayout2;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

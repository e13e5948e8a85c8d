/*
 * Binds a layout with two AppCompatButtons under a ConstraintLayout, either by inflating it
 * through inflate or by wrapping views the caller already has through the public constructor.
 * inflate checks each required id in turn, stops at the first one that yields null, and reports
 * that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoButtonBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;
  
  public final AppCompatButton firstButton;
  
  public final AppCompatButton secondButton;
  
  public TwoButtonBinding(ConstraintLayout paramConstraintLayout, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2) {
    this.root = paramConstraintLayout;
    this.firstButton = paramAppCompatButton1;
    this.secondButton = paramAppCompatButton2;
  }
  
  /** Inflates the layout and binds both required buttons, failing if one is missing. */
  public static TwoButtonBinding inflate(LayoutInflater paramLayoutInflater) {
    // With no parent and attachToRoot false, the returned view is not attached anywhere, so the
    // caller must add getRoot to a container.
    View view = paramLayoutInflater.inflate(2131558465, null, false);
    // i holds the id currently being checked, so the exception below names that id. It is updated
    // before the second check.
    int i = 2131361821;
    // A null here skips the second check and goes straight to the exception, with i still set to
    // the first id.
    AppCompatButton appCompatButton2 = (AppCompatButton)a7.k_2.g(2131361821, view);
    if (appCompatButton2 != null) {
      i = 2131361831;
      AppCompatButton appCompatButton1 = (AppCompatButton)a7.k_2.g(2131361831, view);
      // Only when both results are non-null is a binding built. The first id's button becomes
      // firstButton and the second becomes secondButton. The cast to ConstraintLayout throws
      // ClassCastException if the layout's root is another type.
      if (appCompatButton1 != null)
        return new TwoButtonBinding((ConstraintLayout)view, appCompatButton2, appCompatButton1); 
    } 
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is not a known resource.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

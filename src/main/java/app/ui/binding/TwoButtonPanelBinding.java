/*
 * Binds a layout with two AppCompatButtons under a ConstraintLayout, either by inflating it
 * through inflate or by wrapping existing views through the constructor. inflate checks the same
 * two ids in turn, stops at the first that yields null, and reports its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoButtonPanelBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;
  
  public final AppCompatButton noButton;
  
  public final AppCompatButton yesButton;
  
  public TwoButtonPanelBinding(ConstraintLayout paramConstraintLayout, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2) {
    this.root = paramConstraintLayout;
    this.noButton = paramAppCompatButton1;
    this.yesButton = paramAppCompatButton2;
  }
  
  /** Inflates the layout and binds both required buttons, failing if one is missing. */
  public static TwoButtonPanelBinding inflate(LayoutInflater paramLayoutInflater) {
    // Inflated with no parent and attachToRoot false, so the returned view is detached until the
    // caller adds getRoot to a container.
    View view = paramLayoutInflater.inflate(2131558469, null, false);
    // i records the id being checked so the exception names whichever lookup failed. It is
    // reassigned before the second check.
    int i = 2131361821;
    // A null here skips the second check, and the message names the first id.
    AppCompatButton appCompatButton2 = (AppCompatButton)a7.k_2.g(2131361821, view);
    if (appCompatButton2 != null) {
      i = 2131361831;
      AppCompatButton appCompatButton1 = (AppCompatButton)a7.k_2.g(2131361831, view);
      // With both present, the first id's button is stored as noButton and the second as
      // yesButton. The cast to ConstraintLayout throws ClassCastException if the root is another
      // type.
      if (appCompatButton1 != null)
        return new TwoButtonPanelBinding((ConstraintLayout)view, appCompatButton2, appCompatButton1); 
    } 
    // getResourceName converts the numeric id into its package:type/name text, and it throws
    // Resources.NotFoundException for an unknown id.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

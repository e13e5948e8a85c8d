/*
 * Holds references to the views of one inflated layout: an outer ConstraintLayout, two buttons, an
 * inner ConstraintLayout and a FrameLayout. The constructor stores its arguments in order without
 * looking anything up or checking for null, and getRoot hands back the outer layout so a caller
 * can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPairFrameBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;
  
  public final AppCompatButton firstButton;
  
  public final AppCompatButton secondButton;
  
  public final ConstraintLayout innerLayout;
  
  public final FrameLayout frameContainer;
  
  public ButtonPairFrameBinding(ConstraintLayout paramConstraintLayout1, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2, ConstraintLayout paramConstraintLayout2, FrameLayout paramFrameLayout) {
    this.root = paramConstraintLayout1;
    this.firstButton = paramAppCompatButton1;
    this.secondButton = paramAppCompatButton2;
    this.innerLayout = paramConstraintLayout2;
    this.frameContainer = paramFrameLayout;
  }
  
  /**
   * Returns root, never innerLayout; both are ConstraintLayout, so only the constructor's argument
   * order decides which one is returned.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}

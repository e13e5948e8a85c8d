/*
 * Wraps a layout whose root is a single MaterialCardView; the constructor stores it and getRoot
 * returns it unchanged, with no other views bound.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardOnlyBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView root;
  
  public CardOnlyBinding(MaterialCardView paramMaterialCardView) {
    this.root = paramMaterialCardView;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * The card itself is the root; no child views are held.
 */
public final class CardOnlyBinding implements I0.a_2 {
  public final MaterialCardView root;
  
  public CardOnlyBinding(MaterialCardView paramMaterialCardView) {
    this.root = paramMaterialCardView;
  }
  
  @Override
  public final View b() {
    return root;
  }
}

/*
 * Bundles the views of a screen built on an outer CoordinatorLayout holding a toolbar, a card, a
 * RecyclerView, a FrameLayout and inner ConstraintLayout and CoordinatorLayout containers. Callers
 * pass in views they already have, and the constructor stores each in a final field; getRoot
 * exposes the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardRecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final ConstraintLayout constraintLayout;
  
  public final CoordinatorLayout contentLayout;
  
  public final FrameLayout frameContainer;
  
  public final MaterialCardView card;
  
  public final RecyclerView itemList;
  
  public final Toolbar toolbar;
  
  /**
   * Both CoordinatorLayout parameters share a type, so only position separates root (first) from
   * contentLayout (third); swapping them compiles but changes what getRoot returns.
   */
  public CardRecyclerBinding(CoordinatorLayout paramCoordinatorLayout1, ConstraintLayout paramConstraintLayout, CoordinatorLayout paramCoordinatorLayout2, FrameLayout paramFrameLayout, MaterialCardView paramMaterialCardView, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    this.root = paramCoordinatorLayout1;
    this.constraintLayout = paramConstraintLayout;
    this.contentLayout = paramCoordinatorLayout2;
    this.frameContainer = paramFrameLayout;
    this.card = paramMaterialCardView;
    this.itemList = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

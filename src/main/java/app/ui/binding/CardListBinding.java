/*
 * Keeps typed references to the views of a CoordinatorLayout screen with a toolbar, a title text,
 * two images and two cards, so callers reach them as fields. Every field is final and set once by
 * the constructor, which copies its arguments by position and does not check them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final AppCompatImageView primaryImage;
  
  public final AppCompatImageView secondaryImage;
  
  public final AppCompatTextView titleText;
  
  public final CoordinatorLayout contentLayout;
  
  public final MaterialCardView firstCard;
  
  public final MaterialCardView secondCard;
  
  public final Toolbar toolbar;
  
  /**
   * The image views and the cards are same-typed pairs, and so are the two CoordinatorLayouts, so
   * swapping any pair still compiles but binds the wrong view; the first CoordinatorLayout becomes
   * root and the fifth argument becomes contentLayout.
   */
  public CardListBinding(CoordinatorLayout paramCoordinatorLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView, CoordinatorLayout paramCoordinatorLayout1, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, Toolbar paramToolbar) {
    this.root = paramCoordinatorLayout;
    this.primaryImage = paramAppCompatImageView1;
    this.secondaryImage = paramAppCompatImageView2;
    this.titleText = paramAppCompatTextView;
    this.contentLayout = paramCoordinatorLayout1;
    this.firstCard = paramMaterialCardView1;
    this.secondCard = paramMaterialCardView2;
    this.toolbar = paramToolbar;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

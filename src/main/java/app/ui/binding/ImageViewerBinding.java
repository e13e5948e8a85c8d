/*
 * References the views of a screen with a ZoomageView image, a card, a RecyclerView and a toolbar
 * inside nested CoordinatorLayouts. The constructor copies its arguments into final fields without
 * checks, and getRoot returns the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jsibbold.zoomage.ZoomageView;

public final class ImageViewerBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final ZoomageView zoomImage;
  
  public final CoordinatorLayout contentLayout;
  
  public final MaterialCardView card;
  
  public final RecyclerView itemList;
  
  public final Toolbar toolbar;
  
  /**
   * The first and third arguments are both CoordinatorLayout, so only their position makes the
   * first one root and the third contentLayout.
   */
  public ImageViewerBinding(CoordinatorLayout paramCoordinatorLayout1, ZoomageView paramZoomageView, CoordinatorLayout paramCoordinatorLayout2, MaterialCardView paramMaterialCardView, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    this.root = paramCoordinatorLayout1;
    this.zoomImage = paramZoomageView;
    this.contentLayout = paramCoordinatorLayout2;
    this.card = paramMaterialCardView;
    this.itemList = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

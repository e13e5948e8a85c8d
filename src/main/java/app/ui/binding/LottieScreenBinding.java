/*
 * Collects the views of a screen with a toolbar, an image, an animation view, a LinearLayoutCompat
 * row, a RecyclerView and a FrameLayout, nested in ConstraintLayout and CoordinatorLayout
 * containers. Each reference is passed in and stored once in a final field. This class does not
 * find, inflate or change any view. getRoot exposes the outer CoordinatorLayout for attaching to a
 * parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieScreenBinding implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final AppCompatImageView imageView;
  
  public final ConstraintLayout constraintLayout;
  
  public final CoordinatorLayout contentLayout;
  
  public final FrameLayout frameContainer;
  
  /**
   * Only held here; loading, starting or stopping an animation is up to whoever uses this field.
   */
  public final LottieAnimationView animationView;
  
  public final LinearLayoutCompat buttonRow;
  
  /**
   * No adapter is attached here, so the list shows nothing until a caller sets one.
   */
  public final RecyclerView itemList;
  
  public final Toolbar toolbar;
  
  /**
   * The first CoordinatorLayout is root. The second, passed after constraintLayout, is
   * contentLayout. Swapping them compiles but changes what getRoot() returns.
   */
  public LottieScreenBinding(CoordinatorLayout paramCoordinatorLayout1, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, CoordinatorLayout paramCoordinatorLayout2, FrameLayout paramFrameLayout, LottieAnimationView paramLottieAnimationView, LinearLayoutCompat paramLinearLayoutCompat, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    this.root = paramCoordinatorLayout1;
    this.imageView = paramAppCompatImageView;
    this.constraintLayout = paramConstraintLayout;
    this.contentLayout = paramCoordinatorLayout2;
    this.frameContainer = paramFrameLayout;
    this.animationView = paramLottieAnimationView;
    this.buttonRow = paramLinearLayoutCompat;
    this.itemList = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
  
  /**
   * Hands back the field set from the first constructor argument, not contentLayout.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}

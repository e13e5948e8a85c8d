package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds direct references to the views of one layout so callers need no view lookups. Every field
 * is final, set once in the constructor, and none is checked for null here.
 */
public final class MainScreenBinding2 implements androidx.viewbinding.ViewBinding {
  public final CoordinatorLayout root;
  
  public final AppCompatImageView primaryImage;
  
  public final AppCompatImageView secondaryImage;
  
  public final AppCompatImageView firstIcon;
  
  public final AppCompatImageView secondIcon;
  
  public final AppCompatImageView thirdIcon;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView captionText;
  
  /**
   * A second CoordinatorLayout, separate from root; code that needs the whole screen must use root
   * instead.
   */
  public final CoordinatorLayout contentLayout;
  
  public final ConstraintLayout headerLayout;
  
  public final DrawerLayout drawerLayout;
  
  public final FrameLayout frameContainer;
  
  public final LinearLayoutCompat firstRow;
  
  public final LinearLayoutCompat secondRow;
  
  public final LinearLayoutCompat thirdRow;
  
  public final LinearLayoutCompat fourthRow;
  
  public final LinearLayoutCompat fifthRow;
  
  public final LinearLayoutCompat sixthRow;
  
  public final LinearLayoutCompat seventhRow;
  
  public final LinearLayoutCompat eighthRow;
  
  public final MaterialCardView firstCard;
  
  public final MaterialCardView secondCard;
  
  public final MaterialCardView thirdCard;
  
  public final RecyclerView itemList;
  
  public final Toolbar toolbar;
  
  /**
   * Arguments are positional and many share a type (five image views, three text views, eight
   * rows, three cards). Swapping two of the same type still compiles but wires the wrong view. The
   * first CoordinatorLayout becomes root; the one after the text views becomes contentLayout.
   */
  public MainScreenBinding2(CoordinatorLayout paramCoordinatorLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, CoordinatorLayout paramCoordinatorLayout1, ConstraintLayout paramConstraintLayout, DrawerLayout paramDrawerLayout, FrameLayout paramFrameLayout, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, LinearLayoutCompat paramLinearLayoutCompat4, LinearLayoutCompat paramLinearLayoutCompat5, LinearLayoutCompat paramLinearLayoutCompat6, LinearLayoutCompat paramLinearLayoutCompat7, LinearLayoutCompat paramLinearLayoutCompat8, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    this.root = paramCoordinatorLayout;
    this.primaryImage = paramAppCompatImageView1;
    this.secondaryImage = paramAppCompatImageView2;
    this.firstIcon = paramAppCompatImageView3;
    this.secondIcon = paramAppCompatImageView4;
    this.thirdIcon = paramAppCompatImageView5;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.captionText = paramAppCompatTextView3;
    this.contentLayout = paramCoordinatorLayout1;
    this.headerLayout = paramConstraintLayout;
    this.drawerLayout = paramDrawerLayout;
    this.frameContainer = paramFrameLayout;
    this.firstRow = paramLinearLayoutCompat1;
    this.secondRow = paramLinearLayoutCompat2;
    this.thirdRow = paramLinearLayoutCompat3;
    this.fourthRow = paramLinearLayoutCompat4;
    this.fifthRow = paramLinearLayoutCompat5;
    this.sixthRow = paramLinearLayoutCompat6;
    this.seventhRow = paramLinearLayoutCompat7;
    this.eighthRow = paramLinearLayoutCompat8;
    this.firstCard = paramMaterialCardView1;
    this.secondCard = paramMaterialCardView2;
    this.thirdCard = paramMaterialCardView3;
    this.itemList = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
  
  /**
   * Returns root, the view passed first to the constructor, not contentLayout or drawerLayout.
   */
  @Override
  public final View b() {
    return root;
  }
}

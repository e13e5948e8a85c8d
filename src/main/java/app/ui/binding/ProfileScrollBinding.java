/*
 * Holds the views of a scrolling screen with weekly, monthly and yearly cards, each with a title
 * and a price text, plus a further card named subscribeButton, a close image and a second image.
 * The constructor assigns fourteen positional arguments straight to final fields and sets no text,
 * listener or visibility. getRoot returns the outer NestedScrollView, which is kept apart from the
 * scrollView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

public final class ProfileScrollBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView root;
  
  public final AppCompatImageView closeButton;
  
  public final AppCompatImageView secondaryImage;
  
  public final AppCompatTextView monthlyTitle;
  
  public final AppCompatTextView monthlyPrice;
  
  public final AppCompatTextView weeklyTitle;
  
  public final AppCompatTextView weeklyPrice;
  
  public final AppCompatTextView yearlyTitle;
  
  public final AppCompatTextView yearlyPrice;
  
  public final MaterialCardView monthlyCard;
  
  /**
   * A MaterialCardView, not a Button, so it has no text of its own and receives clicks as a plain
   * View.
   */
  public final MaterialCardView subscribeButton;
  
  public final MaterialCardView weeklyCard;
  
  public final MaterialCardView yearlyCard;
  
  /**
   * A second NestedScrollView taken from the last argument; getRoot never returns it.
   */
  public final NestedScrollView scrollView;
  
  /**
   * The text views arrive as monthly title, monthly price, weekly title, weekly price, yearly
   * title and yearly price. The cards arrive as monthly, subscribeButton, weekly and yearly. All
   * six texts share a type, and so do all four cards, so a wrong order still compiles and silently
   * binds the wrong view.
   */
  public ProfileScrollBinding(NestedScrollView paramNestedScrollView1, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, MaterialCardView paramMaterialCardView4, NestedScrollView paramNestedScrollView2) {
    this.root = paramNestedScrollView1;
    this.closeButton = paramAppCompatImageView1;
    this.secondaryImage = paramAppCompatImageView2;
    this.monthlyTitle = paramAppCompatTextView1;
    this.monthlyPrice = paramAppCompatTextView2;
    this.weeklyTitle = paramAppCompatTextView3;
    this.weeklyPrice = paramAppCompatTextView4;
    this.yearlyTitle = paramAppCompatTextView5;
    this.yearlyPrice = paramAppCompatTextView6;
    this.monthlyCard = paramMaterialCardView1;
    this.subscribeButton = paramMaterialCardView2;
    this.weeklyCard = paramMaterialCardView3;
    this.yearlyCard = paramMaterialCardView4;
    this.scrollView = paramNestedScrollView2;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

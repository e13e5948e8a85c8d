/*
 * Holds the views of a scrolling screen with two images, weekly, monthly and yearly title and
 * price texts, and four cards, under a NestedScrollView root. The constructor assigns its fourteen
 * arguments to final fields by position and does nothing else, so all content and listeners are
 * set by callers. getRoot returns the outer NestedScrollView, not the separate scrollView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

public final class ScrollDetailBinding implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView root;
  
  public final AppCompatImageView primaryImage;
  
  public final AppCompatImageView secondaryImage;
  
  public final AppCompatTextView monthlyTitle;
  
  public final AppCompatTextView monthlyPrice;
  
  public final AppCompatTextView weeklyTitle;
  
  public final AppCompatTextView weeklyPrice;
  
  public final AppCompatTextView yearlyTitle;
  
  public final AppCompatTextView yearlyPrice;
  
  /**
   * The four cards are named only by position; firstCard comes from the first MaterialCardView
   * argument, and the others follow in order.
   */
  public final MaterialCardView firstCard;
  
  public final MaterialCardView secondCard;
  
  public final MaterialCardView thirdCard;
  
  public final MaterialCardView fourthCard;
  
  /**
   * A second NestedScrollView taken from the last argument; getRoot never returns it.
   */
  public final NestedScrollView scrollView;
  
  /**
   * The text views arrive as monthly title, monthly price, weekly title, weekly price, yearly
   * title and yearly price, which is not the weekly, monthly, yearly order a reader might expect.
   * All six share a type, so a misplaced argument still compiles. Root and scrollView are likewise
   * told apart only by being first and last.
   */
  public ScrollDetailBinding(NestedScrollView paramNestedScrollView1, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, MaterialCardView paramMaterialCardView4, NestedScrollView paramNestedScrollView2) {
    this.root = paramNestedScrollView1;
    this.primaryImage = paramAppCompatImageView1;
    this.secondaryImage = paramAppCompatImageView2;
    this.monthlyTitle = paramAppCompatTextView1;
    this.monthlyPrice = paramAppCompatTextView2;
    this.weeklyTitle = paramAppCompatTextView3;
    this.weeklyPrice = paramAppCompatTextView4;
    this.yearlyTitle = paramAppCompatTextView5;
    this.yearlyPrice = paramAppCompatTextView6;
    this.firstCard = paramMaterialCardView1;
    this.secondCard = paramMaterialCardView2;
    this.thirdCard = paramMaterialCardView3;
    this.fourthCard = paramMaterialCardView4;
    this.scrollView = paramNestedScrollView2;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

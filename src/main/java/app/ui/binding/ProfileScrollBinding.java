package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

/**
 * Has the same fields as ScrollDetailBinding, but it is a separate class, so a change to one does
 * not carry over to the other.
 */
public final class ProfileScrollBinding implements I0.a_2 {
  public final NestedScrollView root;
  
  public final AppCompatImageView primaryImage;
  
  public final AppCompatImageView secondaryImage;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView captionText;
  
  public final AppCompatTextView valueText;
  
  public final AppCompatTextView detailText;
  
  public final AppCompatTextView noteText;
  
  public final MaterialCardView firstCard;
  
  public final MaterialCardView secondCard;
  
  public final MaterialCardView thirdCard;
  
  public final MaterialCardView fourthCard;
  
  /**
   * A NestedScrollView separate from root. Since both share a type, root is the first constructor
   * argument and scrollView the last.
   */
  public final NestedScrollView scrollView;
  
  /**
   * Text views are mapped by position in the order titleText, subtitleText, captionText,
   * valueText, detailText, noteText, then the four cards in order. Reordering the call silently
   * rewires them.
   */
  public ProfileScrollBinding(NestedScrollView paramNestedScrollView1, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, MaterialCardView paramMaterialCardView4, NestedScrollView paramNestedScrollView2) {
    this.root = paramNestedScrollView1;
    this.primaryImage = paramAppCompatImageView1;
    this.secondaryImage = paramAppCompatImageView2;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.captionText = paramAppCompatTextView3;
    this.valueText = paramAppCompatTextView4;
    this.detailText = paramAppCompatTextView5;
    this.noteText = paramAppCompatTextView6;
    this.firstCard = paramMaterialCardView1;
    this.secondCard = paramMaterialCardView2;
    this.thirdCard = paramMaterialCardView3;
    this.fourthCard = paramMaterialCardView4;
    this.scrollView = paramNestedScrollView2;
  }
  
  /**
   * Returns root, not scrollView.
   */
  @Override
  public final View b() {
    return root;
  }
}

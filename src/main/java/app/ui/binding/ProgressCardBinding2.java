package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one layout: four text views, five cards and three progress bars, all set once
 * in the constructor.
 */
public final class ProgressCardBinding2 implements I0.a_2 {
  public final NestedScrollView root;
  
  public final AppCompatImageView imageView;
  
  public final AppCompatTextView headerText;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView captionText;
  
  public final MaterialButton actionButton;
  
  public final MaterialCardView firstCard;
  
  public final MaterialCardView secondCard;
  
  public final MaterialCardView thirdCard;
  
  public final MaterialCardView fourthCard;
  
  public final MaterialCardView fifthCard;
  
  public final NestedScrollView scrollView;
  
  public final ProgressBar firstProgress;
  
  public final ProgressBar secondProgress;
  
  public final ProgressBar thirdProgress;
  
  /**
   * Arguments are positional and grouped by type, so order within each group decides the mapping.
   * headerText is the first text view, ahead of titleText. Root is the first NestedScrollView;
   * scrollView comes just before the three progress bars.
   */
  public ProgressCardBinding2(NestedScrollView paramNestedScrollView1, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, MaterialButton paramMaterialButton, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, MaterialCardView paramMaterialCardView4, MaterialCardView paramMaterialCardView5, NestedScrollView paramNestedScrollView2, ProgressBar paramProgressBar1, ProgressBar paramProgressBar2, ProgressBar paramProgressBar3) {
    this.root = paramNestedScrollView1;
    this.imageView = paramAppCompatImageView;
    this.headerText = paramAppCompatTextView1;
    this.titleText = paramAppCompatTextView2;
    this.subtitleText = paramAppCompatTextView3;
    this.captionText = paramAppCompatTextView4;
    this.actionButton = paramMaterialButton;
    this.firstCard = paramMaterialCardView1;
    this.secondCard = paramMaterialCardView2;
    this.thirdCard = paramMaterialCardView3;
    this.fourthCard = paramMaterialCardView4;
    this.fifthCard = paramMaterialCardView5;
    this.scrollView = paramNestedScrollView2;
    this.firstProgress = paramProgressBar1;
    this.secondProgress = paramProgressBar2;
    this.thirdProgress = paramProgressBar3;
  }
  
  /**
   * Returns root, not scrollView.
   */
  @Override
  public final View b() {
    return root;
  }
}

/*
 * Holds the views of a scrolling screen with weekly, monthly and yearly cards, three progress
 * bars, header, subtitle and caption texts, an ad button with an indicator, and a subscribe card.
 * Sixteen references come in through the constructor. Six more, an error text and a content view
 * for each plan, are found under root by id during construction, so they reflect the hierarchy as
 * it stands when the binding is built. getRoot returns the outer NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.ai.resumemaker.cvmaker.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ProgressCardBinding2 implements androidx.viewbinding.ViewBinding {
  public final NestedScrollView root;
  
  public final AppCompatImageView imageView;
  
  public final AppCompatTextView headerText;
  
  public final AppCompatTextView closeText;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView captionText;
  
  public final MaterialButton adIndicator;
  
  public final MaterialCardView adButton;
  
  public final MaterialCardView monthlyCard;
  
  public final MaterialCardView subscribeButton;
  
  public final MaterialCardView weeklyCard;
  
  public final MaterialCardView yearlyCard;
  
  public final NestedScrollView scrollView;
  
  public final ProgressBar firstProgress;
  
  public final ProgressBar secondProgress;
  
  public final ProgressBar thirdProgress;

  /** Each plan card's offline message and the price row it replaces (looked up by id). */
  public final AppCompatTextView weeklyErrorText, monthlyErrorText, yearlyErrorText;

  /**
   * Typed only as View, so anything beyond visibility or layout changes needs a cast.
   */
  public final View weeklyContent, monthlyContent, yearlyContent;
  
  /**
   * The five cards map in order to adButton, monthlyCard, subscribeButton, weeklyCard and
   * yearlyCard. The four texts map to headerText, closeText, subtitleText and captionText. The
   * three progress bars map to first, second and third. Same-typed arguments passed in the wrong
   * order compile but bind the wrong views.
   */
  public ProgressCardBinding2(NestedScrollView paramNestedScrollView1, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, MaterialButton paramMaterialButton, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, MaterialCardView paramMaterialCardView4, MaterialCardView paramMaterialCardView5, NestedScrollView paramNestedScrollView2, ProgressBar paramProgressBar1, ProgressBar paramProgressBar2, ProgressBar paramProgressBar3) {
    this.root = paramNestedScrollView1;
    this.imageView = paramAppCompatImageView;
    this.headerText = paramAppCompatTextView1;
    this.closeText = paramAppCompatTextView2;
    this.subtitleText = paramAppCompatTextView3;
    this.captionText = paramAppCompatTextView4;
    this.adIndicator = paramMaterialButton;
    this.adButton = paramMaterialCardView1;
    this.monthlyCard = paramMaterialCardView2;
    this.subscribeButton = paramMaterialCardView3;
    this.weeklyCard = paramMaterialCardView4;
    this.yearlyCard = paramMaterialCardView5;
    this.scrollView = paramNestedScrollView2;
    this.firstProgress = paramProgressBar1;
    this.secondProgress = paramProgressBar2;
    this.thirdProgress = paramProgressBar3;
    // These lookups must follow the assignments above because they search from the root argument.
    // findViewById checks that view and its descendants and returns null when none has the id, so
    // any of these six fields can be null if the inflated layout lacks that id. Callers should
    // check before use. The generic result is cast on assignment, so a view of another type under
    // one of the text ids throws ClassCastException here. The search runs only once, so views
    // added later are not picked up.
    this.weeklyErrorText = paramNestedScrollView1.findViewById(R.id.weekly_error_text);
    this.monthlyErrorText = paramNestedScrollView1.findViewById(R.id.monthly_error_text);
    this.yearlyErrorText = paramNestedScrollView1.findViewById(R.id.yearly_error_text);
    this.weeklyContent = paramNestedScrollView1.findViewById(R.id.weekly_content);
    this.monthlyContent = paramNestedScrollView1.findViewById(R.id.monthly_content);
    this.yearlyContent = paramNestedScrollView1.findViewById(R.id.yearly_content);
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

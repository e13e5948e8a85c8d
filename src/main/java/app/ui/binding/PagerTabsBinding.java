/*
 * Holds the views of a screen with a toolbar, an image, a ViewPager2, a FrameLayout and a
 * three-button RadioGroup in a row, all under a LinearLayoutCompat root. The constructor only
 * stores its eleven references in order. Linking the pager to the radio buttons or to a page
 * adapter is not done in this class. getRoot returns the outer LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerTabsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayoutCompat root;
  
  public final AppCompatImageView imageView;
  
  public final ConstraintLayout constraintLayout;
  
  public final FrameLayout frameContainer;
  
  public final LinearLayoutCompat tabRow;
  
  public final RadioButton firstRadio;
  
  public final RadioButton secondRadio;
  
  public final RadioButton thirdRadio;
  
  public final RadioGroup radioGroup;
  
  public final Toolbar toolbar;
  
  /**
   * A ViewPager2 shows no pages until a caller gives it an adapter.
   */
  public final ViewPager2 pager;
  
  /**
   * The first LinearLayoutCompat is root and the fifth argument is tabRow. The three radio buttons
   * map in order to firstRadio, secondRadio and thirdRadio. Swapping same-typed arguments compiles
   * but binds the wrong views.
   */
  public PagerTabsBinding(LinearLayoutCompat paramLinearLayoutCompat1, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, FrameLayout paramFrameLayout, LinearLayoutCompat paramLinearLayoutCompat2, RadioButton paramRadioButton1, RadioButton paramRadioButton2, RadioButton paramRadioButton3, RadioGroup paramRadioGroup, Toolbar paramToolbar, ViewPager2 paramViewPager2) {
    this.root = paramLinearLayoutCompat1;
    this.imageView = paramAppCompatImageView;
    this.constraintLayout = paramConstraintLayout;
    this.frameContainer = paramFrameLayout;
    this.tabRow = paramLinearLayoutCompat2;
    this.firstRadio = paramRadioButton1;
    this.secondRadio = paramRadioButton2;
    this.thirdRadio = paramRadioButton3;
    this.radioGroup = paramRadioGroup;
    this.toolbar = paramToolbar;
    this.pager = paramViewPager2;
  }
  
  @Override
  public final View getRoot() {
    return root;
  }
}

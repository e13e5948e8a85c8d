/*
 * Holds a fixed reference to each of twenty-six views and passes them to callers as plain fields,
 * so no view has to be looked up by id. The constructor fills every field once from its arguments
 * in the order given, and the fields are final, so no field can be pointed at another view
 * afterwards. b() hands back root, the first argument. The class keeps no other state and has no
 * order of calls beyond building it first.
 */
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
 * Implements the interface's b() by returning root; the other fields are reached directly.
 */
public final class ActivityHomeBinding implements I0.a_2 {
  /**
   * Set from the first constructor argument and returned by b(); it is a different field from
   * mainContent even though both are CoordinatorLayouts.
   */
  public final CoordinatorLayout root;
  
  public final AppCompatImageView editResumeProBadge;
  
  public final AppCompatImageView editResumeProIcon;
  
  public final AppCompatImageView myFolderProBadge;
  
  public final AppCompatImageView myFolderProIcon;
  
  public final AppCompatImageView closeDrawerButton;
  
  public final AppCompatTextView premiumBadge;
  
  public final AppCompatTextView seeMoreButton;
  
  public final AppCompatTextView versionText;
  
  /**
   * Set from the tenth of the twenty-six arguments, the CoordinatorLayout that comes after the
   * three text views.
   */
  public final CoordinatorLayout mainContent;
  
  public final ConstraintLayout adContainer;
  
  public final DrawerLayout drawerLayout;
  
  public final FrameLayout adPlaceholder;
  
  public final LinearLayoutCompat myFolderButton;
  
  public final LinearLayoutCompat privacySettingsButton;
  
  public final LinearLayoutCompat rateUsButton;
  
  public final LinearLayoutCompat feedbackButton;
  
  public final LinearLayoutCompat shareAppButton;
  
  public final LinearLayoutCompat languageButton;
  
  public final LinearLayoutCompat moreAppsButton;
  
  public final LinearLayoutCompat privacyPolicyButton;
  
  public final MaterialCardView subscriptionButton;
  
  public final MaterialCardView createResumeButton;
  
  public final MaterialCardView editResumeButton;
  
  public final RecyclerView templatesRecycler;
  
  public final Toolbar toolbar;
  
  /**
   * Arguments are positional and many share a type (five image views, three text views, eight
   * rows, three cards). Swapping two of the same type still compiles but wires the wrong view. The
   * first CoordinatorLayout becomes root; the one after the text views becomes mainContent.
   */
  public ActivityHomeBinding(CoordinatorLayout paramCoordinatorLayout, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatImageView paramAppCompatImageView3, AppCompatImageView paramAppCompatImageView4, AppCompatImageView paramAppCompatImageView5, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, CoordinatorLayout paramCoordinatorLayout1, ConstraintLayout paramConstraintLayout, DrawerLayout paramDrawerLayout, FrameLayout paramFrameLayout, LinearLayoutCompat paramLinearLayoutCompat1, LinearLayoutCompat paramLinearLayoutCompat2, LinearLayoutCompat paramLinearLayoutCompat3, LinearLayoutCompat paramLinearLayoutCompat4, LinearLayoutCompat paramLinearLayoutCompat5, LinearLayoutCompat paramLinearLayoutCompat6, LinearLayoutCompat paramLinearLayoutCompat7, LinearLayoutCompat paramLinearLayoutCompat8, MaterialCardView paramMaterialCardView1, MaterialCardView paramMaterialCardView2, MaterialCardView paramMaterialCardView3, RecyclerView paramRecyclerView, Toolbar paramToolbar) {
    // No argument is checked for null, so a null view is stored as it is and only fails when a
    // caller uses that field.
    this.root = paramCoordinatorLayout;
    // The five image views go to their fields in argument order: 2nd to editResumeProBadge, and so
    // on up to 6th to closeDrawerButton.
    this.editResumeProBadge = paramAppCompatImageView1;
    this.editResumeProIcon = paramAppCompatImageView2;
    this.myFolderProBadge = paramAppCompatImageView3;
    this.myFolderProIcon = paramAppCompatImageView4;
    this.closeDrawerButton = paramAppCompatImageView5;
    this.premiumBadge = paramAppCompatTextView1;
    this.seeMoreButton = paramAppCompatTextView2;
    this.versionText = paramAppCompatTextView3;
    this.mainContent = paramCoordinatorLayout1;
    this.adContainer = paramConstraintLayout;
    this.drawerLayout = paramDrawerLayout;
    this.adPlaceholder = paramFrameLayout;
    // The eight LinearLayoutCompat arguments go to their fields in order: the first to
    // myFolderButton and the eighth to privacyPolicyButton.
    this.myFolderButton = paramLinearLayoutCompat1;
    this.privacySettingsButton = paramLinearLayoutCompat2;
    this.rateUsButton = paramLinearLayoutCompat3;
    this.feedbackButton = paramLinearLayoutCompat4;
    this.shareAppButton = paramLinearLayoutCompat5;
    this.languageButton = paramLinearLayoutCompat6;
    this.moreAppsButton = paramLinearLayoutCompat7;
    this.privacyPolicyButton = paramLinearLayoutCompat8;
    // The three cards go to their fields in order: the first to subscriptionButton, then
    // createResumeButton, then editResumeButton.
    this.subscriptionButton = paramMaterialCardView1;
    this.createResumeButton = paramMaterialCardView2;
    this.editResumeButton = paramMaterialCardView3;
    this.templatesRecycler = paramRecyclerView;
    this.toolbar = paramToolbar;
  }
  
  /**
   * Returns root, the view passed first to the constructor, not mainContent or drawerLayout.
   */
  @Override
  public final View b() {
    return root;
  }
}
